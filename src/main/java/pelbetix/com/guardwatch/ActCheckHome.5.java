package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Check screen showing lubricator state, volume, dates and patrol data fields; onDestroy drops
 * every view reference it holds.
 */
public class ActCheckHome extends Activity {
    ImageButton ibtnHomec, ibtnSwitchMiddleSpace, ibtnToHelpc, ibtnDonec, ibtnErrorReportc;
    ImageView imgIsTagOrSnClicked, imgIsPatrol, imgIsReplace, imgIsTrouble, imgIsError;
    EditText edtPrePatrollDate, edtPrePatrollAbnormal, edtPrePatrollMaintain, edtPrePatrollWasteGrease, edtPrePatrollTemperature, edtPrePatrollTemperature2, edtPrePatrollTemperature3, edtPrePatrollVibration, edtPrePatrollVibration2, edtPrePatrollVibration3, edtPrePatrollRemark, edtPatrollingSn, edtPatrollingLubricatorType, edtPatrollingLubricatorType2, edtPatrollingRegDate, edtPatrollingDivision, edtPatrollingGroup, edtPatrollingInstallDate, edtPatrollingInstallRegion, edtPatrollingApp, edtPatrollingEquipmentNo, edtPatrollingActiveSetting, edtPatrollingServicePack, edtPatrollingLubricantNo;
    ImageView imgedtPrePatrollDate, imgedtPrePatrollAbnormal, imgedtPrePatrollMaintain, imgedtPrePatrollWasteGrease, imgedtPrePatrollTemperature, imgedtPrePatrollTemperature2, imgedtPrePatrollTemperature3, imgedtPrePatrollVibration, imgedtPrePatrollVibration2, imgedtPrePatrollVibration3, imgedtPrePatrollRemark, imgedtPatrollingSn, imgedtPatrollingLubricatorType, imgedtPatrollingRegDate, imgedtPatrollingDivision, imgedtPatrollingGroup, imgedtPatrollingInstallDate, imgedtPatrollingInstallRegion, imgedtPatrollingApp, imgedtPatrollingEquipmentNo, imgedtPatrollingActiveSetting, imgedtPatrollingServicePack, imgedtPatrollingLubricantNo;
    ImageView imgtxtAbnormal,imgtxtPatrollingSn, imgtxtPatrollingLubricatorType, imgtxtPatrollingRegDate, imgtxtPatrollingDivision, imgtxtPatrollingGroup, imgtxtPatrollingInstallDate, imgtxtPatrollingInstallRegion, imgtxtPatrollingApp, imgtxtPatrollingEquipmentNo, imgtxtPatrollingActiveSetting, imgtxtPatrollingServicePack, imgtxtPatrollingLubricantNo;
    ImageView imgtxtPrePatrollDate, imgtxtPrePatrollTemperature, imgtxtPrePatrollTemperature2, imgtxtPrePatrollMaintain, imgtxtPrePatrollVibration, imgtxtPrePatrollRemark, imgtxtPrePatrollStateTitle, imgtxtPatrollingStateTitle;
    ImageView imgCloseWindow;

    ImageButton ibtnSNInfo, ibtnSwitch;
    ImageView imgLubricatorType, imgCup, imgMachine3_4, imgCup3_4, imgCup_empty3_4, imgReplaceArrow, imgReplaceButton,
            imgVolumn_bottom, imgVolumn_calibration, imgCupFullToWarned,
            imgCupWarned, imgCupEmpty, imgCupWarnedToEmpty, imgCupEnd, imgCupFull, imgPlaceArrow, imgPlaceArrowToDate3,
            imgDateCupEmpty, imgChangeWarnDate, imgWarnDateRestArrow,
            imgWarnDateCupFull, imgWarnDateCupEmpty, imgDateViewShow;
    VolumeMaskView imgVolumn_Balance;

    LinearLayout LinearLayoutPrePatrollData;

    /**
     * Starts as an empty string so reads before any input see "" rather than null; onDestroy sets
     * it to null, so reads after destroy see null.
     */
    String remark = "";

    /**
     * Releases drawables and view references so a lingering reference to this activity does not
     * keep the whole view tree and its images alive.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must run before rootLayoutcheckhome is set to null below, otherwise the tree can no
        // longer be reached to release its drawables.
        NFCsencer.unbindDrawables(rootLayoutcheckhome);

        // Clearing these fields only helps collection if nothing else still holds the same
        // objects.
        reg=null;
        ms=null;
        mDrawable=null;
        remark = null;

        rootLayoutcheckhome = null;
        trTitle3_4 = null;
        ibtnHomec = null;
        imgIsTagOrSnClicked = null;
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
        trReplaceButton = null;
        imgReplaceButton = null;
        trReplaceArrow = null;
        imgReplaceArrow = null;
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
        linearLayoutWarnDateCupAndArrow = null;
        linearLayouttxtWarnDateToday = null;
        txtWarnDateToday = null;
        txtWarnDateTodayMargin = null;
        linearLayoutWarnDateCup = null;
        relativeLayoutWarnDateCup = null;
        imgWarnDateCupFull = null;
        imgWarnDateCupEmpty = null;
        linearLayoutWarnDateArrowAndRestDate = null;
        txtWarnDateRestDay = null;
        imgWarnDateRestArrow = null;
        linearLayoutEmpty = null;
        linearLayoutEmptyDate = null;
        txtDate3 = null;
        imgPlaceArrowToDate3 = null;
        imgDateCupEmpty = null;
        linearLayoutPlaceAndDays = null;
        imgPlaceArrow = null;
        txtPlaceArrowToDate1Empty = null;
        txtDate1 = null;
        txtDate2 = null;
        linearLayoutDateLine = null;
        imgCupFull = null;
        imgCupFullToWarned = null;
        imgCupWarned = null;
        imgCupWarnedToEmpty = null;
        imgCupEmpty = null;
        imgCupEnd = null;
        linearLayoutDays = null;
        txtDaysFull = null;
        txtDaysWarned = null;
        txtDaysEmpty = null;
        txtLastReplaceBalance = null;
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
        // Two statements share this line; the pre patrol and patrolling fields are cleared from
        // here on, each group in row, label image, text, edit image, edit field order.
        ibtnSwitchMiddleSpace = null;        linearLayoutPrePatrollState = null;
        scvPrePatrollState = null;
        trtxtPrePatrollStateTitle = null;
        imgtxtPrePatrollStateTitle = null;
        txtPrePatrollStateTitle = null;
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
        trCloseWindow = null;
        imgCloseWindow = null;
        txtCloseWindow = null;
    }

    /**
     * Signature matches Thread.UncaughtExceptionHandler.uncaughtException; the log write, crash
     * flag and exit happen only where this method is actually called.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        //将报错信息输出至控制台
        e.printStackTrace();
        try {
            //创建输出文件
            NFCsencer.checkErrorLog();
            // The second argument opens the file in append mode, so each crash adds an entry and
            // the log grows without limit.
            FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bw = new BufferedWriter(fw);

            //以字符串形式打印异常内容
            bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            //获取 StackTraceElement 数组
            //数组索引0处的元素（stackTrace[0]）是该堆栈轨迹中的最后一次方法调用；通常，这是创建 Throwable 的位置。
            //数组中最后一个元素（stackTrace[stackTrace.length - 1]）表示堆栈轨迹中最初的方法调用。
            StackTraceElement[] ste = e.getStackTrace();
            // Each pass writes a separator, ends the line, then the frame, so every frame starts
            // on its own line after the date and message line; an empty trace writes nothing here.
            for (int i = 0 ; i < ste.length ; i++) {
                bw.write("  ...  ");
                bw.newLine();
                //ste[i]中存储该元素的类名、方法名、文件名 以及行号
                bw.write(ste[i] + "  ...  ");
            }
            // Closes the last frame line and adds one more separator line, leaving a visible gap
            // before the next appended entry.
            bw.write("  ...  ");
            bw.newLine();
            bw.write("  ...  ");
            bw.newLine();
            // Flush and close must finish before System.exit below, or buffered text would be lost
            // when the process ends.
            bw.flush();
            bw.close();

            //记录程序崩溃标记
            SharedPreferences mysp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            //创建Editor对象
            SharedPreferences.Editor editor = mysp.edit();
            // Persistent marker that survives the exit; it is only set after the log write
            // succeeded, because any earlier exception jumps to the catch block.
            editor.putBoolean("crash", true);
            // commit writes synchronously, unlike apply, so the flag is on disk before the process
            // is killed on the next line.
            editor.commit();
            // Ends the process with a non zero status; nothing after this runs.
            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
