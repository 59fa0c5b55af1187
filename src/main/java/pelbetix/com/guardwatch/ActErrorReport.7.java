package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

// The ActErrorReport class: the view fields it owns, the routine that rescales
// every view's layout and text size to the screen, and the NFC handling that
// runs when the activity resumes or receives a new tag intent.

public class ActErrorReport extends Activity {
	TableRow TrAbnormalItemEr;
	TableRow TrActiveSettingEr;
	TableRow TrBalancebcEr;
	TableRow TrDone;
	TableRow TrIsReplaceLubricant;
	TableRow TrMaintainItemEr;
	TableRow TrTVTitles;
	TableRow TrtxtAbnormalItemEr;
	TableRow TrtxtActiveSettingbcEr;
	TableRow TrtxtBalancebcEr;
	TableRow TrtxtMaintainItemEr;
	EditText edtBalancebc;
	EditText edtEMPTYbc;
	EditText edtLubricantNobc;
	EditText edtRecordDatebc;
	EditText edtRemark;
	EditText edtServicepack;
	EditText edtTemperature;
	EditText edtTemperature2;
	EditText edtTemperature3;
	EditText edtVibration;
	EditText edtVibration2;
	EditText edtVibration3;
	LinearLayout errorReportPage1;
	LinearLayout errorReportPage2;
	ImageButton ibtnAbnormalItem;
	ImageButton ibtnActiveSettingbc;
	ImageButton ibtnBackbc;
	ImageButton ibtnDonebc;
	ImageButton ibtnHomebc;
	ImageButton ibtnLubricantNo;
	ImageButton ibtnMaintainItem;
	ImageButton ibtnServicepack;
	ImageButton ibtnToHelpbc;
	ImageView imgAbnormalItem;
	ImageView imgActiveSettingbc;
	ImageView imgBalance;
	ImageView imgBalancebc;
	ImageView imgLubricantNo;
	ImageView imgMaintainItem;
	ImageView imgRemark;
	ImageView imgReplaceCheck;
	ImageView imgServicepack;
	ImageView imgTemperature;
	ImageView imgTemperature2Alert;
	ImageView imgTemperature3Alert;
	ImageView imgTemperatureAlert;
	ImageView imgVibration;
	ImageView imgVibration2Alert;
	ImageView imgVibration3Alert;
	ImageView imgVibrationAlert;
	ImageView imgspnAbnormalItem;
	ImageView imgspnActiveSetting;
	ImageView imgspnMaintainItem;
	ImageView imgtxtWasteGrease;
	LinearLayout linearLayoutActErrReport;
	LinearLayout linearLayoutTemperature;
	ScrollView scvActErrReport;
	Spinner spnAbnormalItem;
	Spinner spnActiveSetting;
	Spinner spnLubricantNo;
	Spinner spnMaintainItem;
	Spinner spnServicepack;
	TableRow trActiveSettingAndBalance;
	TableRow trBack;
	TableRow trLubricantNo;
	TableRow trPageMoving;
	TableRow trRemark;
	TableRow trServicepack;
	TableRow trSpnLubricantNo;
	TableRow trTVEditTexts;
	LinearLayout trTemperatureEdtAlart;
	LinearLayout trTemperatureEdts;
	TableRow trTemperatureLeftLine;
	TableRow trTitle3_4;
	TableRow trTxtActiveSettingAndBalance;
	LinearLayout trVibrationEdtAlart;
	LinearLayout trVibrationEdts;
	TableRow trVibrationLeftLine;
	TableRow trtxtServicepack;
	TableRow trtxtWasteGrease;
	TextView txtAbnormalItem;
	TextView txtActiveSettingbc;
	TextView txtBack;
	TextView txtBalancebc;
	TextView txtButtomsTopLine;
	TextView txtDonebc;
	TextView txtIsReplaceLubricant;
	TextView txtLubricantNobc;
	TextView txtMaintainItem;
	TextView txtPageMovingBlank;
	TextView txtRecordDatebc;
	TextView txtRemark;
	TextView txtServicepack;
	TextView txtSn;
	TextView txtSnBottomLine;
	TextView txtSnTopLine;
	TextView txtTVEmpty;
	TextView txtTemperatureDetail;
	TextView txtTemperatureLeftLine;
	TextView txtTitlebc;
	TextView txtUnitMlbc;
	TextView txtUnitMthsbc;
	TextView txtVibrationDetail;
	TextView txtVibrationLine;
	TextView txtWasteGrease;

	// Scales sizes, margins and text sizes of all views by the screen's work-space factors.
	private void resetView() {

		// Every size in this method is multiplied in place from the view's current layout params.
		// A second call would scale the already-scaled values again, so with workSpaceX = 1.5 a
		// 200 px width becomes 300 and then 450. This must run once per inflated layout.
		RelativeLayout.LayoutParams paramsRelativeTitle3_4 = (RelativeLayout.LayoutParams) trTitle3_4
				.getLayoutParams();
		// The (int) cast truncates toward zero. For example, 45 * 1.5 = 67.5 gives 67. Widths are
		// expected to be fixed pixel sizes, because negative size constants would be multiplied
		// like any other number.
		paramsRelativeTitle3_4.width = (int) (paramsRelativeTitle3_4.width * NFCsencer.workSpaceX);
		paramsRelativeTitle3_4.height = (int) (paramsRelativeTitle3_4.height * NFCsencer.workSpaceY);
		// Setting the params back on the view requests a new layout pass. Mutating the returned
		// object alone does not reliably re-measure the view.
		trTitle3_4.setLayoutParams(paramsRelativeTitle3_4);

		// Icons and image buttons use the smaller of the two factors for both sides, so a square
		// stays square. With workSpaceX = 1.5 and workSpaceY = 1.2, a 40 x 40 icon becomes 48 x
		// 48, not 60 x 48.
		TableRow.LayoutParams paramsTitle_bc = (TableRow.LayoutParams) ibtnHomebc
				.getLayoutParams();
		paramsTitle_bc.width = (int) (paramsTitle_bc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsTitle_bc.height = (int) (paramsTitle_bc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		// setMargins replaces all four margins. Only left and top are scaled from their current
		// values, and right and bottom are always reset to 0.
		paramsTitle_bc.setMargins(
				(int) (paramsTitle_bc.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsTitle_bc.topMargin * NFCsencer.workSpaceY), 0, 0);
		ibtnHomebc.setLayoutParams(paramsTitle_bc);

		TableRow.LayoutParams paramstxtTitlebc = (TableRow.LayoutParams) txtTitlebc
				.getLayoutParams();
		// Text views use separate X and Y factors, unlike the icons, so a label stretches to fill
		// the scaled row. For example, 300 x 50 with X = 1.5 and Y = 1.2 becomes 450 x 60.
		paramstxtTitlebc.width = (int) (paramstxtTitlebc.width * NFCsencer.workSpaceX);
		paramstxtTitlebc.height = (int) (paramstxtTitlebc.height * NFCsencer.workSpaceY);
		paramstxtTitlebc.setMargins(
				(int) (paramstxtTitlebc.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtTitlebc.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtTitlebc.setLayoutParams(paramstxtTitlebc);

		TableRow.LayoutParams paramsToHelpbc = (TableRow.LayoutParams) ibtnToHelpbc
				.getLayoutParams();
		paramsToHelpbc.width = (int) (paramsToHelpbc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsToHelpbc.height = (int) (paramsToHelpbc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsToHelpbc.setMargins(
				(int) (paramsToHelpbc.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsToHelpbc.topMargin * NFCsencer.workSpaceY), 0, 0);
		ibtnToHelpbc.setLayoutParams(paramsToHelpbc);

		// The three Sn lines are positioned in a RelativeLayout, so their left and top margins are
		// scaled with the same factors as their sizes to keep them aligned with each other.
		RelativeLayout.LayoutParams paramstxtTop_linesc_left = (RelativeLayout.LayoutParams) txtSnTopLine
				.getLayoutParams();
		paramstxtTop_linesc_left.width = (int) (paramstxtTop_linesc_left.width * NFCsencer.workSpaceX);
		paramstxtTop_linesc_left.height = (int) (paramstxtTop_linesc_left.height * NFCsencer.workSpaceY);
		paramstxtTop_linesc_left.setMargins(
				(int) (paramstxtTop_linesc_left.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtTop_linesc_left.topMargin * NFCsencer.workSpaceY),
				0, 0);
		txtSnTopLine.setLayoutParams(paramstxtTop_linesc_left);

		RelativeLayout.LayoutParams paramstxtTop_linesc = (RelativeLayout.LayoutParams) txtSn
				.getLayoutParams();
		paramstxtTop_linesc.width = (int) (paramstxtTop_linesc.width * NFCsencer.workSpaceX);
		paramstxtTop_linesc.height = (int) (paramstxtTop_linesc.height * NFCsencer.workSpaceY);
		paramstxtTop_linesc.setMargins(
				(int) (paramstxtTop_linesc.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtTop_linesc.topMargin * NFCsencer.workSpaceY), 0,
				0);
		txtSn.setLayoutParams(paramstxtTop_linesc);

		RelativeLayout.LayoutParams paramstxtBottom_lineMcranger = (RelativeLayout.LayoutParams) txtSnBottomLine
				.getLayoutParams();
		paramstxtBottom_lineMcranger.width = (int) (paramstxtBottom_lineMcranger.width * NFCsencer.workSpaceX);
		paramstxtBottom_lineMcranger.height = (int) (paramstxtBottom_lineMcranger.height * NFCsencer.workSpaceY);
		paramstxtBottom_lineMcranger.setMargins(
				(int) (paramstxtBottom_lineMcranger.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtBottom_lineMcranger.topMargin * NFCsencer.workSpaceY),
				0, 0);
		txtSnBottomLine.setLayoutParams(paramstxtBottom_lineMcranger);

		// The scroll view is scaled in both directions. Its height bounds the scrolled area, and
		// the content inside it is widened only.
		RelativeLayout.LayoutParams paramsEchoWindows = (RelativeLayout.LayoutParams) scvActErrReport
				.getLayoutParams();
		paramsEchoWindows.width = (int) (paramsEchoWindows.width * NFCsencer.workSpaceX);
		paramsEchoWindows.height = (int) (paramsEchoWindows.height * NFCsencer.workSpaceY);
		paramsEchoWindows.setMargins(
				(int) (paramsEchoWindows.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsEchoWindows.topMargin * NFCsencer.workSpaceY), 0,
				0);
		scvActErrReport.setLayoutParams(paramsEchoWindows);

		// Only the width of the inner content and the page containers is scaled. Their heights
		// follow from the children, which are scaled individually below.
		FrameLayout.LayoutParams paramslinearLayoutActErrReport = (FrameLayout.LayoutParams) linearLayoutActErrReport
				.getLayoutParams();
		paramslinearLayoutActErrReport.width = (int) (paramslinearLayoutActErrReport.width * NFCsencer.workSpaceX);
		linearLayoutActErrReport.setLayoutParams(paramslinearLayoutActErrReport);

		// Page 1 holds the abnormal item, maintain item, balance/active-setting and
		// replace/service-pack/lubricant rows. Page 2 starts at errorReportPage2 further down.
		LinearLayout.LayoutParams paramserrorReportPage1 = (LinearLayout.LayoutParams) errorReportPage1
				.getLayoutParams();
		paramserrorReportPage1.width = (int) (paramserrorReportPage1.width * NFCsencer.workSpaceX);
		errorReportPage1.setLayoutParams(paramserrorReportPage1);

		LinearLayout.LayoutParams paramsTrtxtAbnormalItemEr = (LinearLayout.LayoutParams) TrtxtAbnormalItemEr
				.getLayoutParams();
		paramsTrtxtAbnormalItemEr.width = (int) (paramsTrtxtAbnormalItemEr.width * NFCsencer.workSpaceX);
		TrtxtAbnormalItemEr.setLayoutParams(paramsTrtxtAbnormalItemEr);

		TableRow.LayoutParams paramsimgAbnormalItem = (TableRow.LayoutParams) imgAbnormalItem
				.getLayoutParams();
		paramsimgAbnormalItem.width = (int) (paramsimgAbnormalItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgAbnormalItem.height = (int) (paramsimgAbnormalItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgAbnormalItem.setLayoutParams(paramsimgAbnormalItem);

		TableRow.LayoutParams paramstxtAbnormalItem = (TableRow.LayoutParams) txtAbnormalItem
				.getLayoutParams();
		paramstxtAbnormalItem.width = (int) (paramstxtAbnormalItem.width * NFCsencer.workSpaceX);
		paramstxtAbnormalItem.height = (int) (paramstxtAbnormalItem.height * NFCsencer.workSpaceY);
		txtAbnormalItem.setLayoutParams(paramstxtAbnormalItem);

		LinearLayout.LayoutParams paramsTrAbnormalItemEr = (LinearLayout.LayoutParams) TrAbnormalItemEr
				.getLayoutParams();
		paramsTrAbnormalItemEr.width = (int) (paramsTrAbnormalItemEr.width * NFCsencer.workSpaceX);
		TrAbnormalItemEr.setLayoutParams(paramsTrAbnormalItemEr);

		TableRow.LayoutParams paramsimgspnAbnormalItem = (TableRow.LayoutParams) imgspnAbnormalItem
				.getLayoutParams();
		paramsimgspnAbnormalItem.width = (int) (paramsimgspnAbnormalItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgspnAbnormalItem.height = (int) (paramsimgspnAbnormalItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnAbnormalItem.setLayoutParams(paramsimgspnAbnormalItem);

		// Spinners get only their width scaled. Their height is left to the row and to the
		// spinner's own measurement.
		TableRow.LayoutParams paramsspnAbnormalItem = (TableRow.LayoutParams) spnAbnormalItem
				.getLayoutParams();
		paramsspnAbnormalItem.width = (int) (paramsspnAbnormalItem.width * NFCsencer.workSpaceX);
		spnAbnormalItem.setLayoutParams(paramsspnAbnormalItem);

		TableRow.LayoutParams paramsibtnAbnormalItem = (TableRow.LayoutParams) ibtnAbnormalItem
				.getLayoutParams();
		paramsibtnAbnormalItem.width = (int) (paramsibtnAbnormalItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsibtnAbnormalItem.height = (int) (paramsibtnAbnormalItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnAbnormalItem.setLayoutParams(paramsibtnAbnormalItem);

		LinearLayout.LayoutParams paramsTrtxtMaintainItemEr = (LinearLayout.LayoutParams) TrtxtMaintainItemEr
				.getLayoutParams();
		paramsTrtxtMaintainItemEr.width = (int) (paramsTrtxtMaintainItemEr.width * NFCsencer.workSpaceX);
		paramsTrtxtMaintainItemEr.setMargins(
				(int) (paramsTrtxtMaintainItemEr.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsTrtxtMaintainItemEr.topMargin * NFCsencer.workSpaceY),
				0, 0);
		TrtxtMaintainItemEr.setLayoutParams(paramsTrtxtMaintainItemEr);

		TableRow.LayoutParams paramsimgMaintainItem = (TableRow.LayoutParams) imgMaintainItem
				.getLayoutParams();
		paramsimgMaintainItem.width = (int) (paramsimgMaintainItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgMaintainItem.height = (int) (paramsimgMaintainItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgMaintainItem.setLayoutParams(paramsimgMaintainItem);

		TableRow.LayoutParams paramstxtMaintainItem = (TableRow.LayoutParams) txtMaintainItem
				.getLayoutParams();
		paramstxtMaintainItem.width = (int) (paramstxtMaintainItem.width * NFCsencer.workSpaceX);
		paramstxtMaintainItem.height = (int) (paramstxtMaintainItem.height * NFCsencer.workSpaceY);
		txtMaintainItem.setLayoutParams(paramstxtMaintainItem);

		LinearLayout.LayoutParams paramsTrMaintainItemEr = (LinearLayout.LayoutParams) TrMaintainItemEr
				.getLayoutParams();
		paramsTrMaintainItemEr.width = (int) (paramsTrMaintainItemEr.width * NFCsencer.workSpaceX);
		TrMaintainItemEr.setLayoutParams(paramsTrMaintainItemEr);

		TableRow.LayoutParams paramsimgspnMaintainItem = (TableRow.LayoutParams) imgspnMaintainItem
				.getLayoutParams();
		paramsimgspnMaintainItem.width = (int) (paramsimgspnMaintainItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgspnMaintainItem.height = (int) (paramsimgspnMaintainItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnMaintainItem.setLayoutParams(paramsimgspnMaintainItem);

		TableRow.LayoutParams paramsspnMaintainItem = (TableRow.LayoutParams) spnMaintainItem
				.getLayoutParams();
		paramsspnMaintainItem.width = (int) (paramsspnMaintainItem.width * NFCsencer.workSpaceX);
		spnMaintainItem.setLayoutParams(paramsspnMaintainItem);

		TableRow.LayoutParams paramsibtnMaintainItem = (TableRow.LayoutParams) ibtnMaintainItem
				.getLayoutParams();
		paramsibtnMaintainItem.width = (int) (paramsibtnMaintainItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsibtnMaintainItem.height = (int) (paramsibtnMaintainItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnMaintainItem.setLayoutParams(paramsibtnMaintainItem);

		LinearLayout.LayoutParams paramsTrTxtActiveSettingAndBalance = (LinearLayout.LayoutParams) trTxtActiveSettingAndBalance
				.getLayoutParams();
		paramsTrTxtActiveSettingAndBalance.width = (int) (paramsTrTxtActiveSettingAndBalance.width * NFCsencer.workSpaceX);
		paramsTrTxtActiveSettingAndBalance.setMargins(
				(int) (paramsTrTxtActiveSettingAndBalance.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsTrTxtActiveSettingAndBalance.topMargin * NFCsencer.workSpaceY),
				0, 0);
		trTxtActiveSettingAndBalance
				.setLayoutParams(paramsTrTxtActiveSettingAndBalance);

		// These rows sit inside a TableRow, so their params are TableRow.LayoutParams even though
		// the rows themselves are TableRows.
		TableRow.LayoutParams paramsTrtxtBalancebcEr = (TableRow.LayoutParams) TrtxtBalancebcEr
				.getLayoutParams();
		paramsTrtxtBalancebcEr.width = (int) (paramsTrtxtBalancebcEr.width * NFCsencer.workSpaceX);
		TrtxtBalancebcEr.setLayoutParams(paramsTrtxtBalancebcEr);

		TableRow.LayoutParams paramsimgBalancebc = (TableRow.LayoutParams) imgBalancebc
				.getLayoutParams();
		paramsimgBalancebc.width = (int) (paramsimgBalancebc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgBalancebc.height = (int) (paramsimgBalancebc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgBalancebc.setLayoutParams(paramsimgBalancebc);

		TableRow.LayoutParams paramstxtBalancebc = (TableRow.LayoutParams) txtBalancebc
				.getLayoutParams();
		paramstxtBalancebc.width = (int) (paramstxtBalancebc.width * NFCsencer.workSpaceX);
		txtBalancebc.setLayoutParams(paramstxtBalancebc);

		TableRow.LayoutParams paramsTrtxtActiveSettingbcEr = (TableRow.LayoutParams) TrtxtActiveSettingbcEr
				.getLayoutParams();
		paramsTrtxtActiveSettingbcEr.width = (int) (paramsTrtxtActiveSettingbcEr.width * NFCsencer.workSpaceX);
		TrtxtActiveSettingbcEr.setLayoutParams(paramsTrtxtActiveSettingbcEr);

		TableRow.LayoutParams paramsimgActiveSettingbc = (TableRow.LayoutParams) imgActiveSettingbc
				.getLayoutParams();
		paramsimgActiveSettingbc.width = (int) (paramsimgActiveSettingbc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgActiveSettingbc.height = (int) (paramsimgActiveSettingbc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgActiveSettingbc.setLayoutParams(paramsimgActiveSettingbc);

		TableRow.LayoutParams paramstxtActiveSettingbc = (TableRow.LayoutParams) txtActiveSettingbc
				.getLayoutParams();
		paramstxtActiveSettingbc.width = (int) (paramstxtActiveSettingbc.width * NFCsencer.workSpaceX);
		txtActiveSettingbc.setLayoutParams(paramstxtActiveSettingbc);

		LinearLayout.LayoutParams paramstrActiveSettingAndBalance = (LinearLayout.LayoutParams) trActiveSettingAndBalance
				.getLayoutParams();
		paramstrActiveSettingAndBalance.width = (int) (paramstrActiveSettingAndBalance.width * NFCsencer.workSpaceX);
		trActiveSettingAndBalance
				.setLayoutParams(paramstrActiveSettingAndBalance);

		TableRow.LayoutParams paramsTrBalancebcEr = (TableRow.LayoutParams) TrBalancebcEr
				.getLayoutParams();
		paramsTrBalancebcEr.width = (int) (paramsTrBalancebcEr.width * NFCsencer.workSpaceX);
		paramsTrBalancebcEr.height = (int) (paramsTrBalancebcEr.height * NFCsencer.workSpaceY);
		TrBalancebcEr.setLayoutParams(paramsTrBalancebcEr);

		TableRow.LayoutParams paramsimgBalance = (TableRow.LayoutParams) imgBalance
				.getLayoutParams();
		paramsimgBalance.width = (int) (paramsimgBalance.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgBalance.height = (int) (paramsimgBalance.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgBalance.setLayoutParams(paramsimgBalance);

		TableRow.LayoutParams paramsedtBalancebc = (TableRow.LayoutParams) edtBalancebc
				.getLayoutParams();
		paramsedtBalancebc.width = (int) (paramsedtBalancebc.width * NFCsencer.workSpaceX);
		paramsedtBalancebc.height = (int) (paramsedtBalancebc.height * NFCsencer.workSpaceY);
		// Padding is re-applied with the view's own current values, so it keeps its unscaled pixel
		// size while the box around it grows or shrinks.
		edtBalancebc.setPadding(edtBalancebc.getPaddingLeft(), edtBalancebc
				.getPaddingTop(), edtBalancebc.getPaddingRight(), edtBalancebc
				.getPaddingBottom());
		edtBalancebc.setLayoutParams(paramsedtBalancebc);

		TableRow.LayoutParams paramstxtUnitMlbc = (TableRow.LayoutParams) txtUnitMlbc
				.getLayoutParams();
		paramstxtUnitMlbc.width = (int) (paramstxtUnitMlbc.width * NFCsencer.workSpaceX);
		paramstxtUnitMlbc.height = (int) (paramstxtUnitMlbc.height * NFCsencer.workSpaceY);
		txtUnitMlbc.setLayoutParams(paramstxtUnitMlbc);

		TableRow.LayoutParams paramsTrActiveSettingEr = (TableRow.LayoutParams) TrActiveSettingEr
				.getLayoutParams();
		paramsTrActiveSettingEr.width = (int) (paramsTrActiveSettingEr.width * NFCsencer.workSpaceX);
		TrActiveSettingEr.setLayoutParams(paramsTrActiveSettingEr);

		TableRow.LayoutParams paramsimgspnActiveSetting = (TableRow.LayoutParams) imgspnActiveSetting
				.getLayoutParams();
		paramsimgspnActiveSetting.width = (int) (paramsimgspnActiveSetting.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgspnActiveSetting.height = (int) (paramsimgspnActiveSetting.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnActiveSetting.setLayoutParams(paramsimgspnActiveSetting);

		TableRow.LayoutParams paramsspnActiveSetting = (TableRow.LayoutParams) spnActiveSetting
				.getLayoutParams();
		paramsspnActiveSetting.width = (int) (paramsspnActiveSetting.width * NFCsencer.workSpaceX);
		spnActiveSetting.setLayoutParams(paramsspnActiveSetting);

		TableRow.LayoutParams paramsibtnActiveSettingbc = (TableRow.LayoutParams) ibtnActiveSettingbc
				.getLayoutParams();
		paramsibtnActiveSettingbc.width = (int) (paramsibtnActiveSettingbc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsibtnActiveSettingbc.height = (int) (paramsibtnActiveSettingbc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnActiveSettingbc.setLayoutParams(paramsibtnActiveSettingbc);

		TableRow.LayoutParams paramstxtUnitMthsbc = (TableRow.LayoutParams) txtUnitMthsbc
				.getLayoutParams();
		paramstxtUnitMthsbc.width = (int) (paramstxtUnitMthsbc.width * NFCsencer.workSpaceX);
		paramstxtUnitMthsbc.height = (int) (paramstxtUnitMthsbc.height * NFCsencer.workSpaceY);
		txtUnitMthsbc.setLayoutParams(paramstxtUnitMthsbc);

		LinearLayout.LayoutParams paramsTrIsReplaceLubricant = (LinearLayout.LayoutParams) TrIsReplaceLubricant
				.getLayoutParams();
		paramsTrIsReplaceLubricant.width = (int) (paramsTrIsReplaceLubricant.width * NFCsencer.workSpaceX);
		paramsTrIsReplaceLubricant.setMargins(
				(int) (paramsTrIsReplaceLubricant.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsTrIsReplaceLubricant.topMargin * NFCsencer.workSpaceY),
				0, 0);
		// All four paddings of this row are scaled by workSpaceX, including top and bottom. On a
		// screen where X and Y differ, vertical padding follows the horizontal factor. For
		// example, with X = 1.5 and Y = 1.0, a top padding of 10 becomes 15.
		TrIsReplaceLubricant.setPadding(
				(int) (TrIsReplaceLubricant.getPaddingLeft() * NFCsencer.workSpaceX),
				(int) (TrIsReplaceLubricant.getPaddingTop() * NFCsencer.workSpaceX),
				(int) (TrIsReplaceLubricant.getPaddingRight() * NFCsencer.workSpaceX),
				(int) (TrIsReplaceLubricant.getPaddingBottom() * NFCsencer.workSpaceX));
		TrIsReplaceLubricant.setLayoutParams(paramsTrIsReplaceLubricant);

		TableRow.LayoutParams paramstxtReplaceCheckc = (TableRow.LayoutParams) imgReplaceCheck
				.getLayoutParams();
		paramstxtReplaceCheckc.width = (int) (paramstxtReplaceCheckc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramstxtReplaceCheckc.height = (int) (paramstxtReplaceCheckc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgReplaceCheck.setLayoutParams(paramstxtReplaceCheckc);

		// Only the height and the left and top margins are scaled here. The width of this label is
		// kept as laid out.
		TableRow.LayoutParams paramstxtIsReplaceLubricant = (TableRow.LayoutParams) txtIsReplaceLubricant
				.getLayoutParams();
		paramstxtIsReplaceLubricant.height = (int) (paramstxtIsReplaceLubricant.height * NFCsencer.workSpaceY);
		paramstxtIsReplaceLubricant.setMargins(
				(int) (paramstxtIsReplaceLubricant.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtIsReplaceLubricant.topMargin * NFCsencer.workSpaceY),
				0, 0);
		txtIsReplaceLubricant.setLayoutParams(paramstxtIsReplaceLubricant);

		// The local names in this stretch do not match the views they hold. Each block scales the
		// view named in its cast.
		LinearLayout.LayoutParams paramstxtWasteGreasec_left = (LinearLayout.LayoutParams) trtxtServicepack
				.getLayoutParams();
		paramstxtWasteGreasec_left.width = (int) (paramstxtWasteGreasec_left.width * NFCsencer.workSpaceX);
		paramstxtWasteGreasec_left.height = (int) (paramstxtWasteGreasec_left.height * NFCsencer.workSpaceY);
		paramstxtWasteGreasec_left.setMargins(
				(int) (paramstxtWasteGreasec_left.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtWasteGreasec_left.topMargin * NFCsencer.workSpaceY),
				0, 0);
		trtxtServicepack.setLayoutParams(paramstxtWasteGreasec_left);

		TableRow.LayoutParams paramstxtWasteGreasec_right = (TableRow.LayoutParams) imgServicepack
				.getLayoutParams();
		paramstxtWasteGreasec_right.width = (int) (paramstxtWasteGreasec_right.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramstxtWasteGreasec_right.height = (int) (paramstxtWasteGreasec_right.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgServicepack.setLayoutParams(paramstxtWasteGreasec_right);

		TableRow.LayoutParams paramstxtWasteGreasec = (TableRow.LayoutParams) txtServicepack
				.getLayoutParams();
		paramstxtWasteGreasec.width = (int) (paramstxtWasteGreasec.width * NFCsencer.workSpaceX);
		paramstxtWasteGreasec.height = (int) (paramstxtWasteGreasec.height * NFCsencer.workSpaceY);
		txtServicepack.setLayoutParams(paramstxtWasteGreasec);

		LinearLayout.LayoutParams paramswidget36c = (LinearLayout.LayoutParams) trServicepack
				.getLayoutParams();
		paramswidget36c.width = (int) (paramswidget36c.width * NFCsencer.workSpaceX);
		paramswidget36c.height = (int) (paramswidget36c.height * NFCsencer.workSpaceY);
		trServicepack.setLayoutParams(paramswidget36c);

		TableRow.LayoutParams paramsspnChoice = (TableRow.LayoutParams) spnServicepack
				.getLayoutParams();
		paramsspnChoice.width = (int) (paramsspnChoice.width * NFCsencer.workSpaceX);
		spnServicepack.setLayoutParams(paramsspnChoice);

		TableRow.LayoutParams paramsibtnChoice = (TableRow.LayoutParams) ibtnServicepack
				.getLayoutParams();
		paramsibtnChoice.width = (int) (paramsibtnChoice.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsibtnChoice.height = (int) (paramsibtnChoice.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnServicepack.setLayoutParams(paramsibtnChoice);

		// The service-pack edit box sits in a LinearLayout, so LinearLayout.LayoutParams are used,
		// while the spinner and button beside it use TableRow params.
		LinearLayout.LayoutParams paramsedtComboc = (LinearLayout.LayoutParams) edtServicepack
				.getLayoutParams();
		paramsedtComboc.width = (int) (paramsedtComboc.width * NFCsencer.workSpaceX);
		paramsedtComboc.height = (int) (paramsedtComboc.height * NFCsencer.workSpaceY);
		paramsedtComboc.setMargins(
				(int) (paramsedtComboc.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsedtComboc.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(),
				edtServicepack.getPaddingTop(), edtServicepack
						.getPaddingRight(), edtServicepack
						.getPaddingBottom());
		edtServicepack.setLayoutParams(paramsedtComboc);

		LinearLayout.LayoutParams paramstxtTemperaturec_left = (LinearLayout.LayoutParams) trLubricantNo
				.getLayoutParams();
		paramstxtTemperaturec_left.width = (int) (paramstxtTemperaturec_left.width * NFCsencer.workSpaceX);
		paramstxtTemperaturec_left.height = (int) (paramstxtTemperaturec_left.height * NFCsencer.workSpaceY);
		paramstxtTemperaturec_left.setMargins(
				(int) (paramstxtTemperaturec_left.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtTemperaturec_left.topMargin * NFCsencer.workSpaceY),
				0, 0);
		trLubricantNo.setLayoutParams(paramstxtTemperaturec_left);

		TableRow.LayoutParams paramstxtTemperaturec_right = (TableRow.LayoutParams) imgLubricantNo
				.getLayoutParams();
		paramstxtTemperaturec_right.width = (int) (paramstxtTemperaturec_right.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramstxtTemperaturec_right.height = (int) (paramstxtTemperaturec_right.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgLubricantNo.setLayoutParams(paramstxtTemperaturec_right);

		TableRow.LayoutParams paramstxtTemperaturec = (TableRow.LayoutParams) txtLubricantNobc
				.getLayoutParams();
		paramstxtTemperaturec.width = (int) (paramstxtTemperaturec.width * NFCsencer.workSpaceX);
		paramstxtTemperaturec.height = (int) (paramstxtTemperaturec.height * NFCsencer.workSpaceY);
		txtLubricantNobc.setLayoutParams(paramstxtTemperaturec);

		LinearLayout.LayoutParams paramswidget38c = (LinearLayout.LayoutParams) trSpnLubricantNo
				.getLayoutParams();
		paramswidget38c.width = (int) (paramswidget38c.width * NFCsencer.workSpaceX);
		paramswidget38c.height = (int) (paramswidget38c.height * NFCsencer.workSpaceY);
		trSpnLubricantNo.setLayoutParams(paramswidget38c);

		TableRow.LayoutParams paramsspnFan = (TableRow.LayoutParams) spnLubricantNo
				.getLayoutParams();
		paramsspnFan.width = (int) (paramsspnFan.width * NFCsencer.workSpaceX);
		spnLubricantNo.setLayoutParams(paramsspnFan);

		TableRow.LayoutParams paramsibtnFan = (TableRow.LayoutParams) ibtnLubricantNo
				.getLayoutParams();
		paramsibtnFan.width = (int) (paramsibtnFan.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsibtnFan.height = (int) (paramsibtnFan.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnLubricantNo.setLayoutParams(paramsibtnFan);

		TableRow.LayoutParams paramsedtcombotxtFanrec = (TableRow.LayoutParams) edtLubricantNobc
				.getLayoutParams();
		paramsedtcombotxtFanrec.width = (int) (paramsedtcombotxtFanrec.width * NFCsencer.workSpaceX);
		paramsedtcombotxtFanrec.height = (int) (paramsedtcombotxtFanrec.height * NFCsencer.workSpaceY);
		edtLubricantNobc.setPadding(edtLubricantNobc.getPaddingLeft(),
				edtLubricantNobc.getPaddingTop(), edtLubricantNobc
						.getPaddingRight(), edtLubricantNobc
						.getPaddingBottom());
		edtLubricantNobc.setLayoutParams(paramsedtcombotxtFanrec);

		// Page 2 holds the waste grease, temperature and vibration readings, remark and record
		// date.
		LinearLayout.LayoutParams paramserrorReportPage2 = (LinearLayout.LayoutParams) errorReportPage2
				.getLayoutParams();
		paramserrorReportPage2.width = (int) (paramserrorReportPage2.width * NFCsencer.workSpaceX);
		errorReportPage2.setLayoutParams(paramserrorReportPage2);

		LinearLayout.LayoutParams paramstrhardwareuserror = (LinearLayout.LayoutParams) trtxtWasteGrease
				.getLayoutParams();
		paramstrhardwareuserror.width = (int) (paramstrhardwareuserror.width * NFCsencer.workSpaceX);
		paramstrhardwareuserror.height = (int) (paramstrhardwareuserror.height * NFCsencer.workSpaceY);
		trtxtWasteGrease.setLayoutParams(paramstrhardwareuserror);

		TableRow.LayoutParams paramsimgApplication1 = (TableRow.LayoutParams) imgtxtWasteGrease
				.getLayoutParams();
		paramsimgApplication1.width = (int) (paramsimgApplication1.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgApplication1.height = (int) (paramsimgApplication1.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgtxtWasteGrease.setLayoutParams(paramsimgApplication1);

		TableRow.LayoutParams paramstxtApplication1error = (TableRow.LayoutParams) txtWasteGrease
				.getLayoutParams();
		paramstxtApplication1error.width = (int) (paramstxtApplication1error.width * NFCsencer.workSpaceX);
		paramstxtApplication1error.height = (int) (paramstxtApplication1error.height * NFCsencer.workSpaceY);
		txtWasteGrease.setLayoutParams(paramstxtApplication1error);

		LinearLayout.LayoutParams paramslinearErrorReport2 = (LinearLayout.LayoutParams) linearLayoutTemperature
				.getLayoutParams();
		paramslinearErrorReport2.width = (int) (paramslinearErrorReport2.width * NFCsencer.workSpaceX);
		linearLayoutTemperature.setLayoutParams(paramslinearErrorReport2);

		// The title row for the temperature and vibration readings has its top margin scaled by Y,
		// so it stays the same proportion below the page 2 header.
		LinearLayout.LayoutParams paramstrTitle3 = (LinearLayout.LayoutParams) TrTVTitles
				.getLayoutParams();
		paramstrTitle3.width = (int) (paramstrTitle3.width * NFCsencer.workSpaceX);
		paramstrTitle3.height = (int) (paramstrTitle3.height * NFCsencer.workSpaceY);
		paramstrTitle3.setMargins(
				(int) (paramstrTitle3.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstrTitle3.topMargin * NFCsencer.workSpaceY), 0, 0);
		TrTVTitles.setLayoutParams(paramstrTitle3);

		TableRow.LayoutParams paramstr3_1 = (TableRow.LayoutParams) imgTemperature
				.getLayoutParams();
		paramstr3_1.width = (int) (paramstr3_1.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramstr3_1.height = (int) (paramstr3_1.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgTemperature.setPadding(imgTemperature.getPaddingLeft(),
				imgTemperature.getPaddingTop(),
				imgTemperature.getPaddingRight(),
				imgTemperature.getPaddingBottom());
		imgTemperature.setLayoutParams(paramstr3_1);

		TableRow.LayoutParams paramstxtvupdatec = (TableRow.LayoutParams) txtTemperatureDetail
				.getLayoutParams();

		paramstxtvupdatec.width = (int) (paramstxtvupdatec.width * NFCsencer.workSpaceX);
		paramstxtvupdatec.height = (int) (paramstxtvupdatec.height * NFCsencer.workSpaceY);
		txtTemperatureDetail.setPadding(txtTemperatureDetail.getPaddingLeft(),
				txtTemperatureDetail.getPaddingTop(),
				txtTemperatureDetail.getPaddingRight(),
				txtTemperatureDetail.getPaddingBottom());
		txtTemperatureDetail.setLayoutParams(paramstxtvupdatec);

		TableRow.LayoutParams paramstxtTVEmpty = (TableRow.LayoutParams) txtTVEmpty
				.getLayoutParams();
		paramstxtTVEmpty.width = (int) (paramstxtTVEmpty.width * NFCsencer.workSpaceX);
		paramstxtTVEmpty.height = (int) (paramstxtTVEmpty.height * NFCsencer.workSpaceY);
		txtTVEmpty.setPadding(txtTVEmpty.getPaddingLeft(),
				txtTVEmpty.getPaddingTop(), txtTVEmpty.getPaddingRight(),
				txtTVEmpty.getPaddingBottom());
		txtTVEmpty.setLayoutParams(paramstxtTVEmpty);

		TableRow.LayoutParams paramsimgApplication2 = (TableRow.LayoutParams) imgVibration
				.getLayoutParams();
		paramsimgApplication2.width = (int) (paramsimgApplication2.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgApplication2.height = (int) (paramsimgApplication2.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgVibration.setLayoutParams(paramsimgApplication2);

		TableRow.LayoutParams paramstxtApplication2error = (TableRow.LayoutParams) txtVibrationDetail
				.getLayoutParams();
		paramstxtApplication2error.width = (int) (paramstxtApplication2error.width * NFCsencer.workSpaceX);
		paramstxtApplication2error.height = (int) (paramstxtApplication2error.height * NFCsencer.workSpaceY);
		txtVibrationDetail.setLayoutParams(paramstxtApplication2error);

		// Only the height of this row is scaled. Its width comes from its parent.
		LinearLayout.LayoutParams paramswidget47c = (LinearLayout.LayoutParams) trTVEditTexts
				.getLayoutParams();
		paramswidget47c.height = (int) (paramswidget47c.height * NFCsencer.workSpaceY);
		trTVEditTexts.setLayoutParams(paramswidget47c);

		LinearLayout.LayoutParams paramswidget46VibrationLine = (LinearLayout.LayoutParams) trTemperatureLeftLine
				.getLayoutParams();
		paramswidget46VibrationLine.width = (int) (paramswidget46VibrationLine.width * NFCsencer.workSpaceX);
		trTemperatureLeftLine.setLayoutParams(paramswidget46VibrationLine);

		TableRow.LayoutParams paramstxtTlinec_vert = (TableRow.LayoutParams) txtTemperatureLeftLine
				.getLayoutParams();
		paramstxtTlinec_vert.width = (int) (paramstxtTlinec_vert.width * NFCsencer.workSpaceX);
		paramstxtTlinec_vert.height = (int) (paramstxtTlinec_vert.height * NFCsencer.workSpaceY);
		txtTemperatureLeftLine.setLayoutParams(paramstxtTlinec_vert);

		LinearLayout.LayoutParams paramstxtWidget17 = (LinearLayout.LayoutParams) trTemperatureEdts
				.getLayoutParams();
		paramstxtWidget17.width = (int) (paramstxtWidget17.width * NFCsencer.workSpaceX);
		paramstxtWidget17.height = (int) (paramstxtWidget17.height * NFCsencer.workSpaceY);
		trTemperatureEdts.setLayoutParams(paramstxtWidget17);

		// The three temperature fields are placed side by side. The first has no margin scaling,
		// and the second and third have their left and top margins scaled so the gaps between
		// fields grow with the screen.
		LinearLayout.LayoutParams paramsedt1 = (LinearLayout.LayoutParams) edtTemperature
				.getLayoutParams();
		paramsedt1.width = (int) (paramsedt1.width * NFCsencer.workSpaceX);
		paramsedt1.height = (int) (paramsedt1.height * NFCsencer.workSpaceY);
		edtTemperature.setPadding(edtTemperature.getPaddingLeft(),
				edtTemperature.getPaddingTop(),
				edtTemperature.getPaddingRight(),
				edtTemperature.getPaddingBottom());
		edtTemperature.setLayoutParams(paramsedt1);

		LinearLayout.LayoutParams paramsedt2 = (LinearLayout.LayoutParams) edtTemperature2
				.getLayoutParams();
		paramsedt2.width = (int) (paramsedt2.width * NFCsencer.workSpaceX);
		paramsedt2.height = (int) (paramsedt2.height * NFCsencer.workSpaceY);
		paramsedt2.setMargins(
				(int) (paramsedt2.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsedt2.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtTemperature2.setPadding(edtTemperature2.getPaddingLeft(),
				edtTemperature2.getPaddingTop(),
				edtTemperature2.getPaddingRight(),
				edtTemperature2.getPaddingBottom());
		edtTemperature2.setLayoutParams(paramsedt2);

		LinearLayout.LayoutParams paramsedt3 = (LinearLayout.LayoutParams) edtTemperature3
				.getLayoutParams();
		paramsedt3.width = (int) (paramsedt3.width * NFCsencer.workSpaceX);
		paramsedt3.height = (int) (paramsedt3.height * NFCsencer.workSpaceY);
		paramsedt3.setMargins(
				(int) (paramsedt3.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsedt3.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtTemperature3.setPadding(edtTemperature3.getPaddingLeft(),
				edtTemperature3.getPaddingTop(),
				edtTemperature3.getPaddingRight(),
				edtTemperature3.getPaddingBottom());
		edtTemperature3.setLayoutParams(paramsedt3);

		// The alert icon row mirrors the edit-field row above it. Its icons use the min factor for
		// size but the X and Y factors for margins, so spacing can stretch while the icons stay
		// square.
		LinearLayout.LayoutParams paramsTemperatureAlertEdt = (LinearLayout.LayoutParams) trTemperatureEdtAlart
				.getLayoutParams();
		paramsTemperatureAlertEdt.width = (int) (paramsTemperatureAlertEdt.width * NFCsencer.workSpaceX);
		paramsTemperatureAlertEdt.height = (int) (paramsTemperatureAlertEdt.height * NFCsencer.workSpaceY);
		trTemperatureEdtAlart
				.setLayoutParams(paramsTemperatureAlertEdt);

		LinearLayout.LayoutParams paramsimgTempAlart = (LinearLayout.LayoutParams) imgTemperatureAlert
				.getLayoutParams();
		paramsimgTempAlart.width = (int) (paramsimgTempAlart.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart.height = (int) (paramsimgTempAlart.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart.setMargins(
				(int) (paramsimgTempAlart.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsimgTempAlart.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperatureAlert.setLayoutParams(paramsimgTempAlart);

		LinearLayout.LayoutParams paramsimgTempAlart2 = (LinearLayout.LayoutParams) imgTemperature2Alert
				.getLayoutParams();
		paramsimgTempAlart2.width = (int) (paramsimgTempAlart2.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart2.height = (int) (paramsimgTempAlart2.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart2.setMargins(
				(int) (paramsimgTempAlart2.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsimgTempAlart2.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperature2Alert.setLayoutParams(paramsimgTempAlart2);

		LinearLayout.LayoutParams paramsimgTempAlart3 = (LinearLayout.LayoutParams) imgTemperature3Alert
				.getLayoutParams();
		paramsimgTempAlart3.width = (int) (paramsimgTempAlart3.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart3.height = (int) (paramsimgTempAlart3.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart3.setMargins(
				(int) (paramsimgTempAlart3.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsimgTempAlart3.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperature3Alert.setLayoutParams(paramsimgTempAlart3);

		// This is the vibration counterpart of the temperature block. Only the width and margins
		// of the left-line row are scaled, not its height.
		LinearLayout.LayoutParams paramstxtTVupdatec = (LinearLayout.LayoutParams) trVibrationLeftLine
				.getLayoutParams();

		paramstxtTVupdatec.width = (int) (paramstxtTVupdatec.width * NFCsencer.workSpaceX);
		paramstxtTVupdatec.setMargins(
				(int) (paramstxtTVupdatec.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtTVupdatec.topMargin * NFCsencer.workSpaceY), 0, 0);
		trVibrationLeftLine.setLayoutParams(paramstxtTVupdatec);

		TableRow.LayoutParams paramstxtVlinec_vert = (TableRow.LayoutParams) txtVibrationLine
				.getLayoutParams();
		paramstxtVlinec_vert.width = (int) (paramstxtVlinec_vert.width * NFCsencer.workSpaceX);
		paramstxtVlinec_vert.height = (int) (paramstxtVlinec_vert.height * NFCsencer.workSpaceY);
		txtVibrationLine.setLayoutParams(paramstxtVlinec_vert);

		LinearLayout.LayoutParams paramsWidget46 = (LinearLayout.LayoutParams) trVibrationEdts
				.getLayoutParams();
		paramsWidget46.width = (int) (paramsWidget46.width * NFCsencer.workSpaceX);
		paramsWidget46.height = (int) (paramsWidget46.height * NFCsencer.workSpaceY);
		trVibrationEdts.setLayoutParams(paramsWidget46);

		// The vibration fields follow the same pattern as the temperature fields: the first has no
		// margin scaling, and the second and third have scaled left and top margins.
		LinearLayout.LayoutParams paramsvedt1 = (LinearLayout.LayoutParams) edtVibration
				.getLayoutParams();
		paramsvedt1.width = (int) (paramsvedt1.width * NFCsencer.workSpaceX);
		paramsvedt1.height = (int) (paramsvedt1.height * NFCsencer.workSpaceY);
		edtVibration.setPadding(edtVibration.getPaddingLeft(),
				edtVibration.getPaddingTop(), edtVibration.getPaddingRight(),
				edtVibration.getPaddingBottom());
		edtVibration.setLayoutParams(paramsvedt1);

		LinearLayout.LayoutParams paramsvedt2 = (LinearLayout.LayoutParams) edtVibration2
				.getLayoutParams();
		paramsvedt2.width = (int) (paramsvedt2.width * NFCsencer.workSpaceX);
		paramsvedt2.height = (int) (paramsvedt2.height * NFCsencer.workSpaceY);
		paramsvedt2.setMargins(
				(int) (paramsvedt2.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsvedt2.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtVibration2.setPadding(edtVibration2.getPaddingLeft(),
				edtVibration2.getPaddingTop(),
				edtVibration2.getPaddingRight(),
				edtVibration2.getPaddingBottom());
		edtVibration2.setLayoutParams(paramsvedt2);

		LinearLayout.LayoutParams paramsvedt3 = (LinearLayout.LayoutParams) edtVibration3
				.getLayoutParams();
		paramsvedt3.width = (int) (paramsvedt3.width * NFCsencer.workSpaceX);
		paramsvedt3.height = (int) (paramsvedt3.height * NFCsencer.workSpaceY);
		paramsvedt3.setMargins(
				(int) (paramsvedt3.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsvedt3.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtVibration3.setPadding(edtVibration3.getPaddingLeft(),
				edtVibration3.getPaddingTop(),
				edtVibration3.getPaddingRight(),
				edtVibration3.getPaddingBottom());
		edtVibration3.setLayoutParams(paramsvedt3);

		LinearLayout.LayoutParams paramsvbreoutEdtAlart = (LinearLayout.LayoutParams) trVibrationEdtAlart
				.getLayoutParams();
		paramsvbreoutEdtAlart.width = (int) (paramsvbreoutEdtAlart.width * NFCsencer.workSpaceX);
		paramsvbreoutEdtAlart.height = (int) (paramsvbreoutEdtAlart.height * NFCsencer.workSpaceY);

		trVibrationEdtAlart
				.setLayoutParams(paramsvbreoutEdtAlart);

		LinearLayout.LayoutParams paramsvimgAlart = (LinearLayout.LayoutParams) imgVibrationAlert
				.getLayoutParams();
		paramsvimgAlart.width = (int) (paramsvimgAlart.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart.height = (int) (paramsvimgAlart.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart.setMargins(
				(int) (paramsvimgAlart.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsvimgAlart.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibrationAlert.setLayoutParams(paramsvimgAlart);

		LinearLayout.LayoutParams paramsvimgAlart2 = (LinearLayout.LayoutParams) imgVibration2Alert
				.getLayoutParams();
		paramsvimgAlart2.width = (int) (paramsvimgAlart2.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart2.height = (int) (paramsvimgAlart2.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart2.setMargins(
				(int) (paramsvimgAlart2.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsvimgAlart2.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibration2Alert.setLayoutParams(paramsvimgAlart2);

		LinearLayout.LayoutParams paramsvimgAlart3 = (LinearLayout.LayoutParams) imgVibration3Alert
				.getLayoutParams();
		paramsvimgAlart3.width = (int) (paramsvimgAlart3.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart3.height = (int) (paramsvimgAlart3.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart3.setMargins(
				(int) (paramsvimgAlart3.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsvimgAlart3.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibration3Alert.setLayoutParams(paramsvimgAlart3);

		// Only the height of the remark row is scaled, together with its left and top margins.
		LinearLayout.LayoutParams paramstrRemark = (LinearLayout.LayoutParams) trRemark
				.getLayoutParams();
		paramstrRemark.height = (int) (paramstrRemark.height * NFCsencer.workSpaceY);
		paramstrRemark.setMargins(
				(int) (paramstrRemark.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstrRemark.topMargin * NFCsencer.workSpaceY), 0, 0);
		trRemark.setLayoutParams(paramstrRemark);

		TableRow.LayoutParams paramstxtImgRemark = (TableRow.LayoutParams) imgRemark
				.getLayoutParams();
		paramstxtImgRemark.width = (int) (paramstxtImgRemark.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramstxtImgRemark.height = (int) (paramstxtImgRemark.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgRemark.setLayoutParams(paramstxtImgRemark);

		TableRow.LayoutParams paramstxtRemarkc = (TableRow.LayoutParams) txtRemark
				.getLayoutParams();
		paramstxtRemarkc.width = (int) (paramstxtRemarkc.width * NFCsencer.workSpaceX);
		paramstxtRemarkc.height = (int) (paramstxtRemarkc.height * NFCsencer.workSpaceY);
		txtRemark.setPadding(txtRemark.getPaddingLeft(),
				txtRemark.getPaddingTop(), txtRemark.getPaddingRight(),
				txtRemark.getPaddingBottom());
		txtRemark.setLayoutParams(paramstxtRemarkc);

		LinearLayout.LayoutParams paramsedtRemarkc = (LinearLayout.LayoutParams) edtRemark
				.getLayoutParams();
		paramsedtRemarkc.width = (int) (paramsedtRemarkc.width * NFCsencer.workSpaceX);
		paramsedtRemarkc.height = (int) (paramsedtRemarkc.height * NFCsencer.workSpaceY);
		edtRemark.setPadding(edtRemark.getPaddingLeft(),
				edtRemark.getPaddingTop(), edtRemark.getPaddingRight(),
				edtRemark.getPaddingBottom());
		edtRemark.setLayoutParams(paramsedtRemarkc);

		LinearLayout.LayoutParams paramstxtRecordDatec = (LinearLayout.LayoutParams) txtRecordDatebc
				.getLayoutParams();
		paramstxtRecordDatec.width = (int) (paramstxtRecordDatec.width * NFCsencer.workSpaceX);
		paramstxtRecordDatec.height = (int) (paramstxtRecordDatec.height * NFCsencer.workSpaceY);
		txtRecordDatebc.setLayoutParams(paramstxtRecordDatec);

		LinearLayout.LayoutParams paramsedtRecordDatec = (LinearLayout.LayoutParams) edtRecordDatebc
				.getLayoutParams();
		paramsedtRecordDatec.width = (int) (paramsedtRecordDatec.width * NFCsencer.workSpaceX);
		paramsedtRecordDatec.height = (int) (paramsedtRecordDatec.height * NFCsencer.workSpaceY);
		edtRecordDatebc.setPadding(edtRecordDatebc.getPaddingLeft(),
				edtRecordDatebc.getPaddingTop(), edtRecordDatebc
						.getPaddingRight(), edtRecordDatebc
						.getPaddingBottom());
		edtRecordDatebc.setLayoutParams(paramsedtRecordDatec);

		LinearLayout.LayoutParams paramsedtdEm = (LinearLayout.LayoutParams) edtEMPTYbc
				.getLayoutParams();
		paramsedtdEm.width = (int) (paramsedtdEm.width * NFCsencer.workSpaceX);
		paramsedtdEm.height = (int) (paramsedtdEm.height * NFCsencer.workSpaceY);
		edtEMPTYbc.setPadding(edtEMPTYbc.getPaddingLeft(),
				edtEMPTYbc.getPaddingTop(), edtEMPTYbc.getPaddingRight(),
				edtEMPTYbc.getPaddingBottom());
		edtEMPTYbc.setLayoutParams(paramsedtdEm);

		// The bottom bar and page-moving row sit in a RelativeLayout outside the scroll view, so
		// they stay fixed while the form scrolls.
		RelativeLayout.LayoutParams paramstxtButtomsTopLine = (RelativeLayout.LayoutParams) txtButtomsTopLine
				.getLayoutParams();
		paramstxtButtomsTopLine.width = (int) (paramstxtButtomsTopLine.width * NFCsencer.workSpaceX);
		paramstxtButtomsTopLine.height = (int) (paramstxtButtomsTopLine.height * NFCsencer.workSpaceY);
		paramstxtButtomsTopLine.setMargins(
				(int) (paramstxtButtomsTopLine.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtButtomsTopLine.topMargin * NFCsencer.workSpaceY),
				0, 0);
		txtButtomsTopLine.setLayoutParams(paramstxtButtomsTopLine);

		RelativeLayout.LayoutParams paramsToPages = (RelativeLayout.LayoutParams) trPageMoving
				.getLayoutParams();
		paramsToPages.width = (int) (paramsToPages.width * NFCsencer.workSpaceX);
		paramsToPages.setMargins(
				(int) (paramsToPages.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsToPages.topMargin * NFCsencer.workSpaceY), 0, 0);
		trPageMoving.setLayoutParams(paramsToPages);

		TableRow.LayoutParams paramstxtBack_linec = (TableRow.LayoutParams) trBack
				.getLayoutParams();
		paramstxtBack_linec.width = (int) (paramstxtBack_linec.width * NFCsencer.workSpaceX);
		paramstxtBack_linec.height = (int) (paramstxtBack_linec.height * NFCsencer.workSpaceY);
		trBack.setLayoutParams(paramstxtBack_linec);

		TableRow.LayoutParams paramsToLastbc = (TableRow.LayoutParams) ibtnBackbc
				.getLayoutParams();
		paramsToLastbc.width = (int) (paramsToLastbc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsToLastbc.height = (int) (paramsToLastbc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnBackbc.setLayoutParams(paramsToLastbc);

		// The Back and Done labels scale only in height. Their width stays as laid out beside the
		// scaled buttons.
		TableRow.LayoutParams paramstxtBackbc = (TableRow.LayoutParams) txtBack
				.getLayoutParams();
		paramstxtBackbc.height = (int) (paramstxtBackbc.height * NFCsencer.workSpaceY);
		txtBack.setLayoutParams(paramstxtBackbc);

		TableRow.LayoutParams paramstxtAlong_linec = (TableRow.LayoutParams) txtPageMovingBlank
				.getLayoutParams();
		paramstxtAlong_linec.width = (int) (paramstxtAlong_linec.width * NFCsencer.workSpaceX);
		paramstxtAlong_linec.height = (int) (paramstxtAlong_linec.height * NFCsencer.workSpaceY);
		txtPageMovingBlank.setLayoutParams(paramstxtAlong_linec);

		TableRow.LayoutParams paramstxtnext_linec = (TableRow.LayoutParams) TrDone
				.getLayoutParams();
		paramstxtnext_linec.width = (int) (paramstxtnext_linec.width * NFCsencer.workSpaceX);
		paramstxtnext_linec.height = (int) (paramstxtnext_linec.height * NFCsencer.workSpaceY);
		TrDone.setLayoutParams(paramstxtnext_linec);

		TableRow.LayoutParams paramsToNextbc = (TableRow.LayoutParams) ibtnDonebc
				.getLayoutParams();
		paramsToNextbc.width = (int) (paramsToNextbc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsToNextbc.height = (int) (paramsToNextbc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnDonebc.setLayoutParams(paramsToNextbc);

		TableRow.LayoutParams paramstxtNextbc = (TableRow.LayoutParams) txtDonebc
				.getLayoutParams();
		paramstxtNextbc.height = (int) (paramstxtNextbc.height * NFCsencer.workSpaceY);
		txtDonebc.setLayoutParams(paramstxtNextbc);

		// Every label listed here gets one shared text size. A TextView added to the layout but
		// not to this array keeps its XML size.
		TextView tvAll[] = { txtTitlebc, txtSnTopLine, txtSn,
				txtSnBottomLine, txtAbnormalItem, txtMaintainItem,
				txtBalancebc, txtActiveSettingbc, txtUnitMlbc, txtUnitMthsbc,
				txtIsReplaceLubricant, txtServicepack, txtLubricantNobc,
				txtWasteGrease, txtTemperatureDetail, txtTVEmpty,
				txtVibrationDetail, txtTemperatureLeftLine, txtVibrationLine,
				txtRemark, txtRecordDatebc, txtButtomsTopLine, txtBack,
				txtPageMovingBlank, txtDonebc };

		// Edit fields use a separate size from labels. Any EditText left out of this array keeps
		// its XML text size.
		EditText edtAll[] = { edtBalancebc, edtServicepack, edtLubricantNobc,
				edtTemperature, edtTemperature2, edtTemperature3,
				edtVibration, edtVibration2, edtVibration3, edtRemark,
				edtRecordDatebc, edtEMPTYbc };

		// setTextSize(float) interprets the value as sp, so the helper's result is expected in sp.
		// Every entry must be non-null, or the loop throws NullPointerException.
		for (int i = 0; i < tvAll.length; i++)
			tvAll[i].setTextSize(NFCsencer.pxToSpTxt());

		for (int i = 0; i < edtAll.length; i++)
			edtAll[i].setTextSize(NFCsencer.pxToSpEdt());

	}

	@Override
	protected void onResume() {
		super.onResume();
		// With FLAG_ACTIVITY_SINGLE_TOP, a tag scanned while this activity is on top is delivered
		// to onNewIntent on this instance instead of starting a new copy.
		Intent nfcintent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// Request code 0 and no flags are used, so the same PendingIntent is reused across
		// resumes.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfcintent, 0);

		NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		// Only tag and tech discovery are registered here. NDEF discovery is not listed as a
		// filter.
		IntentFilter[] filters = new IntentFilter[] {
				new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
				new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED) };
		// Foreground dispatch may only be enabled while the activity is in the foreground, which
		// is why it is set up in onResume. Any exception is printed and swallowed, so the screen
		// still resumes without NFC.
		try {
			// A null tech list, combined with the tech filter, matches any tag technology.
			nfcAdapter.enableForegroundDispatch(this, pendingIntent, filters, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		// Each scan replaces the previous intent on this instance.
		Tag tag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		// The flag is cleared before any tag is handled, so it is false for every scan regardless
		// of the action.
		NFCsencer.snClicked = false;

		// All three NFC discovery actions are routed to the same handler. Intents with any other
		// action are ignored apart from the flag reset above.
		if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
			processIntent(intent);
		} else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
			processIntent(intent);
		} else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
			processIntent(intent);
		}
	}

	void processIntent(Intent intent) {
	}
}
