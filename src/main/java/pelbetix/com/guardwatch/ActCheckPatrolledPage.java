/*
 * Shows a read-only summary of the patrol record for the tag whose id is in NFCsencer.RFID, and
 * offers buttons that leave for the home, help, error-report or check-home screens. onCreate
 * builds a RecordRecord and fills it by RFID, then a DivisionGroupRecord, and only then calls
 * setupViewComponent, because that method reads both objects to fill the fields. When either
 * shared workspace factor in NFCsencer differs from 1, resetView then rescales every view that
 * setupViewComponent has bound. State shared with other screens passes only through NFCsencer's
 * static fields: RFID and the workspace factors are read here, and the home button sets two flags.
 */
package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Every exit path starts the next screen and then calls finish(), so this page does not stay under
 * the screen it opens.
 */
public class ActCheckPatrolledPage extends Activity
{
	/**
	 * Scroll container for the form. It is looked up so that resetView can rescale its layout
	 * parameters with the other views.
	 */
	ScrollView scvActcp;
	/**
	 * Label views. Their text comes from LanguageTextParseHandler rather than the layout, and
	 * txtTitle shows the download type of the record.
	 */
	TextView txtSn, txtDivision, txtGroup, txtInstallRegion, txtApplication, txtEquipmentNo, txtLubricator, txtLubricatorMl, txtLubricantNo, txtLubricantNoMl, txtActiveSetting, txtActiveSettingMonth, txtETR, txtRecordDate, txtTitle;
	/**
	 * Value fields, filled once in setupViewComponent from record and dgr. Nothing in this class
	 * reads their text back.
	 */
	EditText edtSn, edtDivision, edtGroup, edtInstallRegion, edtApplication, edtEquipmentNo, edtLubricator, edtLubricatorMl, edtLubricantNo, edtLubricantNoMl, edtActiveSetting, edtETR, edtRecordDate;
	/**
	 * Navigation buttons. ibtnNext is looked up only so that resetView can scale it.
	 */
	ImageButton ibtnHome, ibtnBack, ibtnToHelp, ibtnNext, ibtnErrorReport;
	
	/**
	 * Holds the data loaded for NFCsencer.RFID. Every getter used in setupViewComponent depends on
	 * searchPatrolledData having run first.
	 */
	RecordRecord record;
	/**
	 * Turns the numeric division and group ids from record into display names via loadSingalData.
	 */
	DivisionGroupRecord dgr;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The action-bar feature has to be requested before setContentView, which is why it comes
		// first; it is hidden right away, so the page fills the window.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		setContentView(R.layout.actcheckpage);
		
		// A new instance starts with a null field, so clearDBConnection runs only if an earlier
		// RecordRecord is still held.
		if (record != null)
		{
			record.clearDBConnection();
		}
		record = new RecordRecord();
		// Loads the record for the tag in the shared static RFID. This must happen before
		// setupViewComponent, which reads its getters.
		record.searchPatrolledData(NFCsencer.RFID);
		
		if (dgr != null)
		{
			dgr.clearDBConnection();
		}
		// Prepared before setupViewComponent, which calls loadSingalData on it with ids taken from
		// record.
		dgr = new DivisionGroupRecord();
		
		// Binds and fills the views. It must run before resetView, which uses the fields it
		// assigns; otherwise they would still be null.
		setupViewComponent();
		
		// Scaling is skipped only when both factors are exactly 1. For example, X = 1 and Y = 1.2
		// still rescales the layout, but resetView then leaves text sizes alone.
		if (NFCsencer.workSpaceX != 1f || NFCsencer.workSpaceY != 1f)
		{
			resetView();
		}
	}
	
	/**
	 * Binds every view, sets labels from the language table, copies record values into the fields,
	 * wires the buttons and picks the title from the download type. Lookups by RFID happen here
	 * and again for the title, so NFCsencer.RFID must not change during onCreate.
	 */
	private void setupViewComponent()
	{
		txtSn = (TextView) findViewById(R.id.txtSnc);
		txtDivision = (TextView) findViewById(R.id.txtDivisionc);
		txtGroup = (TextView) findViewById(R.id.txtGroupc);
		txtInstallRegion = (TextView) findViewById(R.id.txtInstallRegionc);
		txtApplication = (TextView) findViewById(R.id.txtApplicationc);
		txtEquipmentNo = (TextView) findViewById(R.id.txtEquipmentNoc);
		txtLubricator = (TextView) findViewById(R.id.txtLubricatorc);
		txtLubricatorMl = (TextView) findViewById(R.id.txtLubricatorMlc);
		txtLubricantNo = (TextView) findViewById(R.id.txtLubricantNoc);
		txtLubricantNoMl = (TextView) findViewById(R.id.txtLubricantNoMlc);
		txtActiveSetting = (TextView) findViewById(R.id.txtActiveSettingc);
		txtActiveSettingMonth = (TextView) findViewById(R.id.txtActiveSettingMonthc);
		txtETR = (TextView) findViewById(R.id.txtETRc);
		txtRecordDate = (TextView) findViewById(R.id.txtRecordDatec);
		
		ibtnToHelp = (ImageButton) findViewById(R.id.ibtnToHelpcp);
		ibtnNext = (ImageButton) findViewById(R.id.ibtnNextcp);
		
		// Help is opened without finish(), so returning from it comes back to this page, unlike
		// the other buttons.
		ibtnToHelp.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent _intent = new Intent();
				_intent.setClass(ActCheckPatrolledPage.this, ActHelp.class);
				startActivity(_intent);
			}
		});
		
		// Each label is a string lookup by a name key. Both millilitre labels use the same unitMl
		// key.
		txtSn.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
		txtDivision.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value));
		txtGroup.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value));
		txtInstallRegion.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value));
		txtApplication.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnApplication.Value));
		txtEquipmentNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEquipNo.Value));
		txtLubricator.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
		txtLubricatorMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtLubricantNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
		txtLubricantNoMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
		txtActiveSettingMonth.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
		txtETR.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEtrDate.Value));
		txtRecordDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecordDate.Value));
		
		// Looked up only for resetView; its content is defined in the layout.
		scvActcp = (ScrollView) findViewById(R.id.scvActcp);
		
		edtSn = (EditText) findViewById(R.id.edtSnc);
		edtSn.setText(record.getSn());
		
		// Division and group are stored as strings and parsed here. A non-numeric or empty value
		// makes Integer.parseInt throw NumberFormatException and stops onCreate. The lookup must
		// come before the getSingalDivision and getSingalGroup calls below.
		dgr.loadSingalData(Integer.parseInt(record.getDivision()), Integer.parseInt(record.getGroup()));
		
		edtDivision = (EditText) findViewById(R.id.edtDivisionc);
		edtDivision.setText(dgr.getSingalDivision());
		edtGroup = (EditText) findViewById(R.id.edtGroupc);
		edtGroup.setText(dgr.getSingalGroup());
		edtInstallRegion = (EditText) findViewById(R.id.edtInstallRegionc);
		edtInstallRegion.setText(record.getInstallRegion());
		edtApplication = (EditText) findViewById(R.id.edtApplicationc);
		edtApplication.setText(record.getApp());
		edtEquipmentNo = (EditText) findViewById(R.id.edtEquipmentNoc);
		edtEquipmentNo.setText(record.getEquipNo());
		edtLubricator = (EditText) findViewById(R.id.edtLubricatorc);
		// When the stored type equals the Other index, the free-text name saved with the record is
		// shown. Any other id is resolved to the fixed name of the matching LubricatorTypeIndex
		// entry.
		if (record.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value)
		{
			edtLubricator.setText(record.getLubricatorTypeNames());
		}
		else
		{
			edtLubricator.setText(DatabaseTableStringList.LubricatorTypeIndex.ById(record.getLubricatorType()).Name);
		}
		edtLubricatorMl = (EditText) findViewById(R.id.edtLubricatorMlc);
		edtLubricatorMl.setText(record.getLubricatorVolume());
		edtLubricantNo = (EditText) findViewById(R.id.edtLubricantNoc);
		edtLubricantNo.setText(record.getGreaseNo());
		edtLubricantNoMl = (EditText) findViewById(R.id.edtLubricantNoMlc);
		// The cast drops any fraction, so a remaining value of 12.7 shows as "12". Prefixing ""
		// makes it a String; a bare int would call the setText(int) overload, which treats the
		// number as a resource id.
		edtLubricantNoMl.setText("" + (int) record.getRemainWhenPartrol());
		edtActiveSetting = (EditText) findViewById(R.id.edtActiveSettingc);
		// Same string conversion as above, so the number is shown as text and not looked up as a
		// resource id.
		edtActiveSetting.setText("" + record.getActiveSetting());
		edtETR = (EditText) findViewById(R.id.edtETRc);
		edtETR.setText(record.getETRDate());
		edtRecordDate = (EditText) findViewById(R.id.edtRecordDatec);
		// Shows the current date from the record helper. Its name indicates that nothing is
		// written, and this page stores no data of its own.
		edtRecordDate.setText(record.getDateTodayWithoutSave());
		
		ibtnHome = (ImageButton) findViewById(R.id.ibtnHomecp);
		ibtnBack = (ImageButton) findViewById(R.id.ibtnBackcp);
		ibtnErrorReport = (ImageButton) findViewById(R.id.ibtnErrorReportcp);
		
		// Each listener is a field initialised when the instance is built, so it exists before
		// this wiring runs.
		ibtnHome.setOnClickListener(imgbHomeLis);
		ibtnErrorReport.setOnClickListener(imgbErrorReport);
		ibtnBack.setOnClickListener(imgbBackLis);
		txtTitle = (TextView) findViewById(R.id.txtTitlecp);
		// The download type is fetched again by RFID and mapped to an enum constant by ById. Each
		// of the five known types selects its own title string.
		DatabaseTableStringList.DownloadType _dt = DatabaseTableStringList.DownloadType.ById(record.getDownloadType(NFCsencer.RFID));
		switch (_dt)
		{
			case Suspend:
				txtTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.pa1TitleSuspend.Value));
				break;
			case ErrorReport:
				txtTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.pa1TitleErrorReport.Value));
				break;
			case TroubleShooting:
				txtTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.pa1TitleTroubleShooting.Value));
				break;
			case RoutineReplacement:
				txtTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.pa1TitleRoutineReplacement.Value));
				break;
			case RoutineInspection:
				txtTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.pa1TitleRoutineInspection.Value));
				break;
			// Any other type leaves the title text from the layout unchanged.
			default:
				break;
		}
		
	}
	
	/**
	 * Goes home and sets the shared NFCsencer flags NFCsencer_2 and isAtHome to true before
	 * starting it, so the flags already hold when the home screen is created.
	 */
	private View.OnClickListener imgbHomeLis = new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v)
		{
			Intent _intent = new Intent();
			_intent.setClass(ActCheckPatrolledPage.this, ActHomepage.class);
			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			startActivity(_intent);
			// Finishing removes this page, so the back key on the home screen does not return
			// here.
			ActCheckPatrolledPage.this.finish();
		}
	};
	
	/**
	 * Replaces this page with the error-report screen. That screen reads no extras from this
	 * intent, so any record it needs has to come from shared state.
	 */
	private View.OnClickListener imgbErrorReport = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			Intent _intent = new Intent();
			_intent.setClass(ActCheckPatrolledPage.this, ActErrorReport.class);
			startActivity(_intent);
			ActCheckPatrolledPage.this.finish();
		}
	};
	
	/**
	 * On-screen back: same target as the hardware back key in onKeyDown, so both leave the same
	 * way.
	 */
	private View.OnClickListener imgbBackLis = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			Intent _intent = new Intent();
			_intent.setClass(ActCheckPatrolledPage.this, ActCheckHome.class);
			startActivity(_intent);
			ActCheckPatrolledPage.this.finish();
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the first press is handled; repeat events from a held key have a count above 0 and
		// go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
		{
			Intent _intent = new Intent();
			_intent.setClass(this, ActCheckHome.class);
			startActivity(_intent);
			finish();
			// Returning true consumes the event, so the default back behaviour does not also
			// finish the page.
			return true;
		}
		// Every other key keeps the platform's default handling.
		return super.onKeyDown(keyCode, event);
	}
	
	// Scales the view components to the current workspace size
	private void resetView()
	{
		// Each block multiplies left margin and width by workSpaceX, and top margin and height by
		// workSpaceY, truncating to int. Right and bottom margins are set to 0. Example:
		// leftMargin 20 with X = 1.5 becomes 30, and height 45 with Y = 0.7 becomes 31. The cast
		// to LinearLayout.LayoutParams assumes these views sit in a LinearLayout; otherwise it
		// throws ClassCastException.
		LinearLayout.LayoutParams lnp = (LinearLayout.LayoutParams) txtSn.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtSn.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtDivision.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtDivision.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtGroup.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtGroup.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtInstallRegion.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtInstallRegion.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtApplication.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtApplication.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtEquipmentNo.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtEquipmentNo.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtLubricator.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtLubricator.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtLubricatorMl.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtLubricatorMl.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtLubricantNo.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtLubricantNo.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtLubricantNoMl.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtLubricantNoMl.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtActiveSetting.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtActiveSetting.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtActiveSettingMonth.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtActiveSettingMonth.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtETR.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtETR.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) txtRecordDate.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		txtRecordDate.setLayoutParams(lnp);
		
		// The value fields get the same scaling as their labels, so each pair stays aligned.
		lnp = (LinearLayout.LayoutParams) edtSn.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtSn.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtDivision.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtDivision.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtGroup.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtGroup.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtInstallRegion.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtInstallRegion.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtApplication.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtApplication.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtEquipmentNo.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtEquipmentNo.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtLubricator.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtLubricator.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtLubricatorMl.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtLubricatorMl.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtLubricantNo.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtLubricantNo.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtLubricantNoMl.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtLubricantNoMl.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtActiveSetting.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtActiveSetting.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtETR.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtETR.setLayoutParams(lnp);
		
		lnp = (LinearLayout.LayoutParams) edtRecordDate.getLayoutParams();
		lnp.setMargins((int) (lnp.leftMargin * NFCsencer.workSpaceX), (int) (lnp.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnp.height = (int) (lnp.height * NFCsencer.workSpaceY);
		lnp.width = (int) (lnp.width * NFCsencer.workSpaceX);
		edtRecordDate.setLayoutParams(lnp);
		
		// The title sits in a RelativeLayout, so its parameters are cast to that type. The scaling
		// rule is unchanged.
		RelativeLayout.LayoutParams lnpTitle = (RelativeLayout.LayoutParams) txtTitle.getLayoutParams();
		lnpTitle.setMargins((int) (lnpTitle.leftMargin * NFCsencer.workSpaceX), (int) (lnpTitle.topMargin * NFCsencer.workSpaceY), 0, 0);
		lnpTitle.height = (int) (lnpTitle.height * NFCsencer.workSpaceY);
		lnpTitle.width = (int) (lnpTitle.width * NFCsencer.workSpaceX);
		txtTitle.setLayoutParams(lnpTitle);
		
		// The buttons and the scroll view below are also children of a RelativeLayout and are
		// scaled the same way, ibtnNext included, although it has no click handler.
		RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) ibtnHome.getLayoutParams();
		rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
		rlp.height = (int) (rlp.height * NFCsencer.workSpaceY);
		rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
		ibtnHome.setLayoutParams(rlp);
		
		rlp = (RelativeLayout.LayoutParams) ibtnErrorReport.getLayoutParams();
		rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
		rlp.height = (int) (rlp.height * NFCsencer.workSpaceY);
		rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
		ibtnErrorReport.setLayoutParams(rlp);
		
		rlp = (RelativeLayout.LayoutParams) ibtnBack.getLayoutParams();
		rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
		rlp.height = (int) (rlp.height * NFCsencer.workSpaceY);
		rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
		ibtnBack.setLayoutParams(rlp);
		
		rlp = (RelativeLayout.LayoutParams) ibtnNext.getLayoutParams();
		rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
		rlp.height = (int) (rlp.height * NFCsencer.workSpaceY);
		rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
		ibtnNext.setLayoutParams(rlp);
		
		rlp = (RelativeLayout.LayoutParams) ibtnToHelp.getLayoutParams();
		rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
		rlp.height = (int) (rlp.height * NFCsencer.workSpaceY);
		rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
		ibtnToHelp.setLayoutParams(rlp);
		
		// Scaling the scroll view's own box changes the visible area. The content inside it is
		// scaled one view at a time above.
		rlp = (RelativeLayout.LayoutParams) scvActcp.getLayoutParams();
		rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
		rlp.height = (int) (rlp.height * NFCsencer.workSpaceY);
		rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
		scvActcp.setLayoutParams(rlp);
		
		// Override the text sizes set in the XML layout
		if (NFCsencer.workSpaceX != 1f)
		{
			// Text sizes change only when workSpaceX is not 1; a change in Y alone keeps the
			// layout's sizes. All labels get the single size from pxToSpTxt, not a size based on
			// their own.
			txtSn.setTextSize(NFCsencer.pxToSpTxt());
			txtDivision.setTextSize(NFCsencer.pxToSpTxt());
			txtGroup.setTextSize(NFCsencer.pxToSpTxt());
			txtInstallRegion.setTextSize(NFCsencer.pxToSpTxt());
			txtApplication.setTextSize(NFCsencer.pxToSpTxt());
			txtEquipmentNo.setTextSize(NFCsencer.pxToSpTxt());
			txtLubricator.setTextSize(NFCsencer.pxToSpTxt());
			txtLubricatorMl.setTextSize(NFCsencer.pxToSpTxt());
			txtLubricantNo.setTextSize(NFCsencer.pxToSpTxt());
			txtLubricantNoMl.setTextSize(NFCsencer.pxToSpTxt());
			txtActiveSetting.setTextSize(NFCsencer.pxToSpTxt());
			txtActiveSettingMonth.setTextSize(NFCsencer.pxToSpTxt());
			txtETR.setTextSize(NFCsencer.pxToSpTxt());
			txtRecordDate.setTextSize(NFCsencer.pxToSpTxt());
			
			// getTextSize returns pixels, while setTextSize(float) takes sp, so the scaled pixel
			// size goes through pxToSp. For example, 30 px with X = 1.5 gives 45 px, converted to
			// sp before it is set.
			txtTitle.setTextSize(NFCsencer.pxToSp(txtTitle.getTextSize() * NFCsencer.workSpaceX));
			
			// Value fields share one size from pxToSpEdt, kept apart from the label size.
			edtSn.setTextSize(NFCsencer.pxToSpEdt());
			edtDivision.setTextSize(NFCsencer.pxToSpEdt());
			edtGroup.setTextSize(NFCsencer.pxToSpEdt());
			edtInstallRegion.setTextSize(NFCsencer.pxToSpEdt());
			edtApplication.setTextSize(NFCsencer.pxToSpEdt());
			edtEquipmentNo.setTextSize(NFCsencer.pxToSpEdt());
			edtLubricator.setTextSize(NFCsencer.pxToSpEdt());
			edtLubricatorMl.setTextSize(NFCsencer.pxToSpEdt());
			edtLubricantNo.setTextSize(NFCsencer.pxToSpEdt());
			edtLubricantNoMl.setTextSize(NFCsencer.pxToSpEdt());
			edtActiveSetting.setTextSize(NFCsencer.pxToSpEdt());
			edtETR.setTextSize(NFCsencer.pxToSpEdt());
			edtRecordDate.setTextSize(NFCsencer.pxToSpEdt());
		}
	}
}
