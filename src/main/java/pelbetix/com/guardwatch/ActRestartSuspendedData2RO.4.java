package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.BufferedWriter;
import java.io.FileWriter;

//功能：開啟一半掛置資料．

public class ActRestartSuspendedData2RO extends Activity {

	// 画面用参数群．
	ImageButton ibtnHomec, ibtnToHelpc, ibtnDonec, ibtnErrorReportc,
			ibtnSNInfo, ibtnSwitchMiddleSpace, ibtnSwitch;

	ImageView imgMachine3_4, imgCup3_4, imgCup_empty3_4, imgCup;
	LinearLayout linearLayoutPrePatrollState;
	LinearLayout linearLayoutMachine;

	LinearLayout linearLayoutSettingAndSN,
			linearLayoutMachineAndVolumn, linearLayoutVolumn,
			linearLayoutDateView, linearLayoutDateViewShowClickArea,
			linearLayoutButtons;
	/**
	 * VolumeMaskView draws the remaining-volume bar and sits between the bottom and calibration
	 * images.
	 */
	VolumeMaskView imgVolumn_Balance;
	ImageView imgLubricatorType, imgVolumn_bottom,
			imgVolumn_calibration, imgDateViewShow, imgIsPatrol, imgIsReplace,
			imgIsTrouble, imgIsError, imgCloseWindow;

	ImageView imgChangeWarnDate;

	// 一半保留数据用参数群．
	ImageView imgtxtPrePatrollStateTitle, imgtxtPrePatrollDate,
			imgtxtAbnormal, imgtxtPrePatrollMaintain,
			imgtxtPrePatrollWasteGrease, imgedtPrePatrollDate,
			imgedtPrePatrollAbnormal, imgedtPrePatrollMaintain,
			imgedtPrePatrollWasteGrease, imgtxtPrePatrollTemperature,
			imgedtPrePatrollTemperature, imgtxtPrePatrollTemperature2,
			imgedtPrePatrollTemperature2, imgtxtPrePatrollTemperature3,
			imgedtPrePatrollTemperature3, imgtxtPrePatrollVibration,
			imgedtPrePatrollVibration, imgtxtPrePatrollVibration2,
			imgedtPrePatrollVibration2, imgtxtPrePatrollVibration3,
			imgedtPrePatrollVibration3, imgtxtPrePatrollRemark,
			imgedtPrePatrollRemark;

	ImageView imgtxtPatrollingStateTitle, imgtxtPatrollingSn,
			imgedtPatrollingSn, imgtxtPatrollingLubricatorType,
			imgedtPatrollingLubricatorType, imgtxtPatrollingRegDate,
			imgedtPatrollingRegDate, imgtxtPatrollingDivision,
			imgedtPatrollingDivision, imgtxtPatrollingGroup,
			imgedtPatrollingGroup, imgtxtPatrollingInstallDate,
			imgedtPatrollingInstallDate, imgtxtPatrollingInstallRegion,
			imgedtPatrollingInstallRegion, imgtxtPatrollingApp,
			imgedtPatrollingApp, imgtxtPatrollingEquipmentNo,
			imgedtPatrollingEquipmentNo, imgtxtPatrollingActiveSetting,
			imgedtPatrollingActiveSetting, imgtxtPatrollingServicePack,
			imgedtPatrollingServicePack, imgtxtPatrollingLubricantNo,
			imgedtPatrollingLubricantNo;

	/**
	 * Input fields for the previously saved patrol record; each one is nulled again in onDestroy.
	 */
	EditText edtPrePatrollDate,
			edtPrePatrollAbnormal, edtPrePatrollMaintain,
			edtPrePatrollWasteGrease,
			edtPrePatrollTemperature,
			edtPrePatrollTemperature2,
			edtPrePatrollTemperature3,
			edtPrePatrollVibration,
			edtPrePatrollVibration2,
			edtPrePatrollVibration3, edtPrePatrollRemark;

	/**
	 * Input fields for the patrol currently in progress; edtPatrollingLubricatorType2 is a second
	 * field for the lubricator type.
	 */
	EditText edtPatrollingSn;
	EditText edtPatrollingLubricatorType, edtPatrollingLubricatorType2,
			edtPatrollingRegDate, edtPatrollingDivision,
			edtPatrollingGroup, edtPatrollingInstallDate,
			edtPatrollingInstallRegion, edtPatrollingApp,
			edtPatrollingEquipmentNo, edtPatrollingActiveSetting,
			edtPatrollingServicePack, edtPatrollingLubricantNo;

	LinearLayout LinearLayoutPrePatrollData;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drawables are unbound while rootLayoutcheckhome still points at the view tree; this call
		// must stay before that field is nulled further down.
		NFCsencer.unbindDrawables(rootLayoutcheckhome);

		// Every view and drawable reference is cleared so the destroyed activity's field graph
		// holds nothing after onDestroy.
		mDrawable = null;
		remark = null;

		// 画面用参数群．
		rootLayoutcheckhome = null;
		trTitle3_4 = null;
		ibtnHomec = null;
		txtTitlec = null;
		ibtnToHelpc = null;
		txtTitleBottom = null;
		trdownloadTypes = null;
		imgIsPatrol = null;
		txtEmpty01DownloadTypes = null;
		imgIsReplace = null;
		txtEmpty02DownloadTypes = null;
		imgIsTrouble = null;
		txtEmpty03DownloadTypes = null;
		imgIsError = null;
		txtEmpty03DownloadTypesBottom = null;
		linearLayoutSettingAndSN = null;
		trSetting = null;
		txtActiveSettings = null;
		ibtnSwitch = null;
		trSn = null;
		txtSns = null;
		ibtnSNInfo = null;
		linearLayoutMachineAndVolumn = null;
		linearLayoutMachine = null;
		imgMachine3_4 = null;
		relativeLayoutCup = null;
		imgCup3_4 = null;
		imgCup_empty3_4 = null;
		imgCup = null;
		linearLayoutVolumn = null;
		relativeLayoutVolumn = null;
		imgVolumn_bottom = null;
		imgVolumn_Balance = null;
		imgVolumn_calibration = null;
		txtBalances = null;
		txtBalancePercent = null;
		txtBalancesML = null;
		txtLubricatorOtherName = null;
		linearLayoutDateView = null;
		txtDateViewShow = null;
		linearLayoutDateViewShowClickArea = null;
		imgDateViewShow = null;
		trLubricatorTypeAndLubricant = null;
		txtLubricatorTypeAndLubricant = null;
		imgChangeWarnDate = null;
		linearLayoutButtons = null;
		trErrorReport = null;
		txtErrorReport = null;
		ibtnErrorReportc = null;
		txtbtnEmpty = null;
		trDone = null;
		txtDone = null;
		ibtnDonec = null;
		imgLubricatorType = null;
		trActiveSetting = null;
		ibtnSwitchMiddleSpace = null;

		// 辅助画面：过去路巡用参数群．
		linearLayoutPrePatrollState = null;
		scvPrePatrollState = null;
		trtxtPrePatrollStateTitle = null;
		imgtxtPrePatrollStateTitle = null;
		txtPrePatrollStateTitle = null;

		// The container of the previous-patrol rows is cleared before its child rows.
		LinearLayoutPrePatrollData = null;
		trtxtPrePatrollDate = null;
		imgtxtPrePatrollDate = null;
		txtPrePatrollDate = null;
		tredtPrePatrollDate = null;
		imgedtPrePatrollDate = null;
		edtPrePatrollDate = null;

		trtxtPrePatrollAbnormal = null;
		imgtxtAbnormal = null;
		txtPrePatrollAbnormal = null;
		tredtPrePatrollAbnormal = null;
		imgedtPrePatrollAbnormal = null;
		edtPrePatrollAbnormal = null;

		trtxtPrePatrollMaintain = null;
		imgtxtPrePatrollMaintain = null;
		txtPrePatrollMaintain = null;
		tredtPrePatrollMaintain = null;
		imgedtPrePatrollMaintain = null;
		edtPrePatrollMaintain = null;

		trtxtPrePatrollWasteGrease = null;
		imgtxtPrePatrollWasteGrease = null;
		txtPrePatrollWasteGrease = null;
		tredtPrePatrollWasteGrease = null;
		imgedtPrePatrollWasteGrease = null;
		edtPrePatrollWasteGrease = null;

		trtxtPrePatrollTemperature = null;
		imgtxtPrePatrollTemperature = null;
		txtPrePatrollTemperature = null;
		tredtPrePatrollTemperature = null;
		imgedtPrePatrollTemperature = null;
		edtPrePatrollTemperature = null;

		trtxtPrePatrollTemperature2 = null;
		imgtxtPrePatrollTemperature2 = null;
		txtPrePatrollTemperature2 = null;
		tredtPrePatrollTemperature2 = null;
		imgedtPrePatrollTemperature2 = null;
		edtPrePatrollTemperature2 = null;

		trtxtPrePatrollTemperature3 = null;
		imgtxtPrePatrollTemperature3 = null;
		txtPrePatrollTemperature3 = null;
		tredtPrePatrollTemperature3 = null;
		imgedtPrePatrollTemperature3 = null;
		edtPrePatrollTemperature3 = null;

		trtxtPrePatrollVibration = null;
		imgtxtPrePatrollVibration = null;
		txtPrePatrollVibration = null;
		tredtPrePatrollVibration = null;
		imgedtPrePatrollVibration = null;
		edtPrePatrollVibration = null;

		trtxtPrePatrollVibration2 = null;
		imgtxtPrePatrollVibration2 = null;
		txtPrePatrollVibration2 = null;
		tredtPrePatrollVibration2 = null;
		imgedtPrePatrollVibration2 = null;
		edtPrePatrollVibration2 = null;

		trtxtPrePatrollVibration3 = null;
		imgtxtPrePatrollVibration3 = null;
		txtPrePatrollVibration3 = null;
		tredtPrePatrollVibration3 = null;
		imgedtPrePatrollVibration3 = null;
		edtPrePatrollVibration3 = null;

		trtxtPrePatrollRemark = null;
		imgtxtPrePatrollRemark = null;
		txtPrePatrollRemark = null;
		tredtPrePatrollRemark = null;
		imgedtPrePatrollRemark = null;
		edtPrePatrollRemark = null;

		// 辅助画面：当前路巡用参数群．
		trtxtPatrollingStateTitle = null;
		imgtxtPatrollingStateTitle = null;
		txtPatrollingStateTitle = null;
		trtxtPatrollingSn = null;
		imgtxtPatrollingSn = null;
		txtPatrollingSn = null;
		tredtPatrollingSn = null;
		imgedtPatrollingSn = null;
		edtPatrollingSn = null;
		trtxtPatrollingLubricatorType = null;
		imgtxtPatrollingLubricatorType = null;
		txtPatrollingLubricatorType = null;
		tredtPatrollingLubricatorType = null;
		imgedtPatrollingLubricatorType = null;
		edtPatrollingLubricatorType = null;
		edtPatrollingLubricatorType2 = null;
		trtxtPatrollingRegDate = null;
		imgtxtPatrollingRegDate = null;
		txtPatrollingRegDate = null;
		tredtPatrollingRegDate = null;
		imgedtPatrollingRegDate = null;
		edtPatrollingRegDate = null;
		trtxtPatrollingDivision = null;
		imgtxtPatrollingDivision = null;
		txtPatrollingDivision = null;
		tredtPatrollingDivision = null;
		imgedtPatrollingDivision = null;
		edtPatrollingDivision = null;
		trtxtPatrollingGroup = null;
		imgtxtPatrollingGroup = null;
		txtPatrollingGroup = null;
		tredtPatrollingGroup = null;
		imgedtPatrollingGroup = null;
		edtPatrollingGroup = null;
		trtxtPatrollingInstallDate = null;
		imgtxtPatrollingInstallDate = null;
		txtPatrollingInstallDate = null;
		tredtPatrollingInstallDate = null;
		imgedtPatrollingInstallDate = null;
		edtPatrollingInstallDate = null;
		trtxtPatrollingInstallRegion = null;
		imgtxtPatrollingInstallRegion = null;
		txtPatrollingInstallRegion = null;
		tredtPatrollingInstallRegion = null;
		imgedtPatrollingInstallRegion = null;
		edtPatrollingInstallRegion = null;
		trtxtPatrollingApp = null;
		imgtxtPatrollingApp = null;
		txtPatrollingApp = null;
		tredtPatrollingApp = null;
		imgedtPatrollingApp = null;
		edtPatrollingApp = null;
		trtxtPatrollingEquipmentNo = null;
		imgtxtPatrollingEquipmentNo = null;
		txtPatrollingEquipmentNo = null;
		tredtPatrollingEquipmentNo = null;
		imgedtPatrollingEquipmentNo = null;
		edtPatrollingEquipmentNo = null;
		trtxtPatrollingActiveSetting = null;
		imgtxtPatrollingActiveSetting = null;
		txtPatrollingActiveSetting = null;
		tredtPatrollingActiveSetting = null;
		imgedtPatrollingActiveSetting = null;
		edtPatrollingActiveSetting = null;
		trtxtPatrollingServicePack = null;
		imgtxtPatrollingServicePack = null;
		txtPatrollingServicePack = null;
		tredtPatrollingServicePack = null;
		imgedtPatrollingServicePack = null;
		edtPatrollingServicePack = null;
		trtxtPatrollingLubricantNo = null;
		imgtxtPatrollingLubricantNo = null;
		txtPatrollingLubricantNo = null;
		tredtPatrollingLubricantNo = null;
		imgedtPatrollingLubricantNo = null;
		edtPatrollingLubricantNo = null;

		// The close-window row of the auxiliary screen is cleared last.
		trCloseWindow = null;
		imgCloseWindow = null;
		txtCloseWindow = null;
		// This only requests a collection after the references above are dropped; the runtime may
		// ignore it.
		Runtime.getRuntime().gc();
	}

	// 程序异常后触发的事件处理方法
	public void handleUncaughtException(Thread thread, Throwable e) {

		// 输出到错误LOG档案．
		e.printStackTrace();
		try {
			// The error log is prepared through NFCsencer before the file under savePath is opened
			// for writing.
			NFCsencer.checkErrorLog();
			// Opened in append mode (true), so each crash adds to GuardWatchErrorLog.txt instead
			// of replacing earlier entries.
			FileWriter fw2 = new FileWriter(NFCsencer.savePath
					+ "/GuardWatchErrorLog.txt", true);
			BufferedWriter bw_forError = new BufferedWriter(fw2);
			// An entry starts with the timestamp, eight spaces and the exception message.
			// getMessage() may be null, which is then written as the text "null".
			bw_forError.write(NFCsencer.getDateTime() + "        "
					+ e.getMessage());
			StackTraceElement[] stackElements = e.getStackTrace();
			// Each frame goes on its own line after a separator, so an exception with no frames
			// writes only the header and the closing separators.
			for (int i = 0; i < stackElements.length; i++) {
				bw_forError.write("  ...  ");
				bw_forError.newLine();
				bw_forError.write(stackElements[i] + "  ...  ");
			}
			// Two separator lines close every entry so consecutive entries stay apart;
			// errorLogOutput ends its entries the same way.
			bw_forError.write("  ...  ");
			bw_forError.newLine();
			bw_forError.write("  ...  ");
			bw_forError.newLine();
			bw_forError.flush();
			// The writer is closed only on the success path. A write failure skips close() and
			// goes straight to the catch.
			bw_forError.close();

			// 记录崩溃标志．
			Context mContext = ActLogin.getAppContext();
			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(mContext);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("crash", true);
			// commit() writes synchronously, so the crash flag is on disk before System.exit(1)
			// below ends the process; an asynchronous apply() could be lost.
			editor.commit();

			// Exit happens only after the log is closed and the flag is committed. If any earlier
			// step throws, the catch below runs instead, so the process is not ended here and the
			// crash flag may be left unset.
			System.exit(1);
		} catch (Exception ex) {
			// Failures while logging are only printed; they are not rethrown and the process keeps
			// running.
			ex.printStackTrace();
		}
	}

	// 错误LOG手续档写用函数．
	protected void errorLogOutput(String Log) {
		// Writes one free-text entry to the same append-mode log file used for crashes, without a
		// stack trace.
		try {
			NFCsencer.checkErrorLog();
			FileWriter fw2 = new FileWriter(NFCsencer.savePath
					+ "/GuardWatchErrorLog.txt", true);
			BufferedWriter bw_forError = new BufferedWriter(fw2);
			// Log is concatenated as-is; a null argument becomes the text "null".
			bw_forError.write(NFCsencer.getDateTime() + "        " + Log);
			bw_forError.write("  ...  ");
			bw_forError.newLine();
			bw_forError.write("  ...  ");
			bw_forError.newLine();
			bw_forError.flush();
			bw_forError.close();
		} catch (Exception ex) {
			// Any I/O failure is swallowed here, so callers never learn whether the entry was
			// written.
			ex.printStackTrace();
		}
	}
}
