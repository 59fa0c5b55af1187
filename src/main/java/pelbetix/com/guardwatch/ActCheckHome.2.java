package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Activity that shows lubrication check details. Its fields hold table rows and text views for
 * bearings, electric motors, grease guns, manual lubrication and patrol records, plus the state of
 * the "please tag RFID" dialog.
 */
public class ActCheckHome extends Activity {

    TableRow tredtEtrDate,

    tredtElectricMotorNo,
    tredtElectricMotorRecommendLubricant,
    tredtElectricMotorRecommendLubricant2,
    tredtElectricMotorWorkingTime,
    tredtElectricMotorRotationSpeed,
    tredtElectricMotorAdjustK,
    tredtElectricMotorEnvironmentTemperature,
    tredtElectricMotorEnvironmentMoisture,
    tredtElectricMotorEnvironmentVibration,
    tredtElectricMotorEnvironmentShaftOrientation,
    tredtElectricMotorEnvironmentContamination,
    tredtElectricMotorSpeedFactorNDM,
    tredtElectricMotorRelubricatingInterval,
    tredtElectricMotorReplenishingVolume,
    tredtElectricMotorRefSetting,
    tredtElectricMotorSelectedLubricatorType,

    tredtGreaseGunNo,
    tredtGreaseGunRefSetting,
    tredtGreaseGunSelectedLubricatorType, //黄油槍

    tredtManualBearingNo,
    tredtManualRefSetting,
    tredtManualEnvironmentTemperature,
    tredtManualEnvironmentMoisture,
    tredtManualEnvironmentVibration,
    tredtManualEnvironmentShaftOrientation,
    tredtManualEnvironmentContamination,
    tredtManualRotationSpeed,
    tredtManualRelubricatingInterval,
    tredtManualReplenishingVolume,
    tredtManualInitialGreaseVolume,
    tredtManualSelectedLubricatorType,
    tredtManualAdjustK,

    tredtPatrollingInstallRegion,
    tredtPatrollingDivision,
    tredtPatrollingGroup, //巡檢資訊
    tredtPatrollingEquipmentNo,
    tredtPatrollingSn,
    tredtPatrollingInstallDate,
    tredtPatrollingRegDate, //巡檢資訊
    tredtPatrollingActiveSetting,
    tredtPatrollingRefSetting,
    tredtPatrollingRefLubricantNo,
    tredtPatrollingLubricantNo,
    tredtPatrollingLubricatorType,
    tredtPatrollingServicePack,
    tredtPatrollingRoot,
    tredtPatrollingApp,

    tredtRecommendLubricatorType,
    tredtRecommendRefSetting

    ;
    TextView txtEtrDate, txtDate1, txtDate2, txtDate3,

    txtRecommendSettingsTitle,
    txtBearingNo,
    txtBearingType,
    txtBearingWidth, txtBearingWidthMM,
    txtBearingInner, txtBearingInnerMM,
    txtBearingOuter, txtBearingOuterMM,
    txtBearingRecommendLubricant,
    txtBearingRecommendLubricant2,
    txtBearingWorkingTime, txtBearingWorkingTimehr,
    txtBearingRotationSpeed, txtBearingRotationSpeedrpm,
    txtBearingLubricationDuct,
    txtBearingAdjustK,
    txtBearingEnvironmentTemperature,
    txtBearingEnvironmentMoisture,
    txtBearingEnvironmentVibration,
    txtBearingEnvironmentShaftOrientation,
    txtBearingEnvironmentContamination,
    txtBearingSpeedFactorNDM,
    txtBearingRelubricatingInterval, txtBearingRelubricatingIntervalhr,
    txtBearingReplenishingVolume, txtBearingReplenishingVolumeml,
    txtBearingRefSetting, txtBearingRefSettingM,
    txtBearingSelectedLubricatorType,
    txtBearingSelectedLubricatorVolumeUnitMl,

    txtElectricMotorNo,
    txtElectricMotorRecommendLubricant,
    txtElectricMotorRecommendLubricant2,
    txtElectricMotorWorkingTime, txtElectricMotorWorkingTimehr,
    txtElectricMotorRotationSpeed, txtElectricMotorRotationSpeedRpm,
    txtElectricMotorAdjustK,
    txtElectricMotorEnvironmentTemperature,
    txtElectricMotorEnvironmentMoisture,
    txtElectricMotorEnvironmentVibration,
    txtElectricMotorEnvironmentShaftOrientation,
    txtElectricMotorEnvironmentContamination,
    txtElectricMotorSpeedFactorNDM,
    txtElectricMotorRelubricatingInterval, txtElectricMotorRelubricatingIntervalhr,
    txtElectricMotorReplenishingVolume, txtElectricMotorReplenishingVolumeml,
    txtElectricMotorRefSetting, txtElectricMotorRefSettingM,
    txtElectricMotorSelectedLubricatorType,
    txtElectricMotorSelectedLubricatorVolumeUnitMl,

    txtDiameterOfShifterNo, //軸徑(g)施打器 沒補充容量欄位
    txtDiameterOfShifterSelectedLubricatorType,
    txtDiameterOfShifterSelectedLubricatorVolumeUnitMl,
    txtDiameterOfShifterRefSetting, txtDiameterOfShifterRefSettingM,

    txtGreaseGunNo,
    txtGreaseGunRefSetting, txtGreaseGunRefSettingM,
    txtGreaseGunSelectedLubricatorType, //黄油槍 沒補充容量欄位
    txtGreaseGunSelectedLubricatorVolumeUnitMl,

    txtManualBearingNo,
    txtManualRefSetting, txtManualRefSettingM,
    txtManualEnvironmentTemperature,
    txtManualEnvironmentMoisture,
    txtManualEnvironmentVibration,
    txtManualEnvironmentShaftOrientation,
    txtManualEnvironmentContamination,
    txtManualRotationSpeed, txtManualRotationSpeedrpm,
    txtManualRelubricatingInterval, txtManualRelubricatingIntervalhr,
    txtManualReplenishingVolume, txtManualReplenishingVolumeml,
    txtManualInitialGreaseVolume, txtManualInitialGreaseVolumeml,
    txtManualSelectedLubricatorType,
    txtManualSelectedLubricatorVolumeUnitMl,
    txtManualAdjustK,

    txtPatrollingServicePack,
    txtPatrollingInstallRegion,
    txtPatrollingDivision,
    txtPatrollingGroup,
    txtPatrollingEquipmentNo, txtPatrollingSn,
    txtPatrollingInstallDate,
    txtPatrollingRegDate,
    txtPatrollingActiveSetting,
    txtPatrollingRefSetting,
    txtPatrollingRefLubricantNo,
    txtPatrollingLubricantNo,
    txtPatrollingLubricatorType,
    txtPatrollingLubricatorVolumeUnitMl,
    txtPatrollingRoot,
    txtPatrollingApp,

    txtRecommendLubricatorType,
    txtRecommendLubricatorVolumeUnitMl,
    txtRecommendRefSetting, txtRecommendRefSettingM,
    txtRecommendServicepack, txtRecommendServicepack2, txtRecommendServicepackTitle,

    txtLastReplaceBalance, txtBalancePercent, txtBalances, txtBalancesML,
    txtLubricatorTypeAndLubricant, txtLubricatorOtherName, txtActiveSettings,
    txtPrePatrollStateTitle,
    txtPlaceArrowToDate1Empty,
    txtEmpty01DownloadTypes, txtEmpty02DownloadTypes,
    txtEmpty03DownloadTypes, txtEmpty03DownloadTypesBottom,
    txtNoData,
    txtSns, txtDone,
    txtDaysFull, txtDaysWarned, txtDaysEmpty, txtlastPatrolBy,
    txtWarnDateToday, txtWarnDateTodayMargin, txtWarnDateRestDay, txtDateViewShow,
    txtTitlec, txtTitleBottom,
    txtErrorReport, txtPrePatrollDate, txtPrePatrollTemperature, txtPrePatrollTemperature2,
    txtPrePatrollTemperature3, txtPrePatrollVibration, txtPrePatrollVibration2, txtPrePatrollVibration3,
    txtPrePatrollWasteGrease, txtPrePatrollAbnormal, txtPrePatrollMaintain,
    txtPrePatrollRemark, txtbtnEmpty, txtCloseWindow,
    txtPatrollingCalTitle,
    txtPatrollingStateTitle,
    txtPleaseTagRFID
            ;
    TableRow trtxtNoData, trtxtBearingNo, trtxtBearingType, trtxtBearingWidth, trtxtBearingInner, trtxtBearingOuter, trtxtBearingRecommendLubricant, trtxtBearingRecommendLubricant2,
            trtxtBearingWorkingTime, trtxtBearingRotationSpeed, trtxtBearingLubricationDuct, trtxtBearingAdjustK,
            trtxtBearingEnvironmentTemperature, trtxtBearingEnvironmentMoisture, trtxtBearingEnvironmentVibration, trtxtBearingEnvironmentShaftOrientation,
            trtxtBearingEnvironmentContamination, trtxtBearingSpeedFactorNDM, trtxtBearingRelubricatingInterval, trtxtBearingReplenishingVolume, trtxtBearingRefSetting,
            trtxtBearingSelectedLubricatorType,
            trtxtElectricMotorNo, trtxtElectricMotorRecommendLubricant, trtxtElectricMotorRecommendLubricant2,
            trtxtElectricMotorWorkingTime, trtxtElectricMotorRotationSpeed, trtxtElectricMotorAdjustK,
            trtxtElectricMotorEnvironmentTemperature, trtxtElectricMotorEnvironmentMoisture, trtxtElectricMotorEnvironmentVibration, trtxtElectricMotorEnvironmentShaftOrientation,
            trtxtElectricMotorEnvironmentContamination, trtxtElectricMotorSpeedFactorNDM, trtxtElectricMotorRelubricatingInterval, trtxtElectricMotorReplenishingVolume, trtxtElectricMotorRefSetting,
            trtxtElectricMotorSelectedLubricatorType,
            trtxtDiameterOfShifterNo, //軸徑(g)施打器 沒補充容量欄位
            trtxtDiameterOfShifterSelectedLubricatorType,
            trtxtDiameterOfShifterRefSetting,

            trtxtGreaseGunNo,
            trtxtGreaseGunRefSetting,
            trtxtGreaseGunSelectedLubricatorType, //黄油槍 沒補充容量欄位

            trtxtManualBearingNo,
            trtxtManualRefSetting,
            trtxtManualEnvironmentTemperature,
            trtxtManualEnvironmentMoisture,
            trtxtManualEnvironmentVibration,
            trtxtManualEnvironmentShaftOrientation,
            trtxtManualEnvironmentContamination,
            trtxtManualRotationSpeed,
            trtxtManualRelubricatingInterval,
            trtxtManualReplenishingVolume,
            trtxtManualInitialGreaseVolume,
            trtxtManualSelectedLubricatorType,
            trtxtManualAdjustK,
            trtxtPatrollingCalTitle, trtxtPatrollingStateTitle,  //Factory calibration  state
            trtxtRecommendSettingsTitle,
            trtxtPrePatrollStateTitle,
            trtxtPatrollingInstallRegion, trtxtPatrollingDivision, trtxtPatrollingGroup,
            trtxtPatrollingEquipmentNo, trtxtPatrollingSn, trtxtPatrollingInstallDate,
            trtxtPatrollingActiveSetting, trtxtPatrollingRefSetting, trtxtPatrollingRefLubricantNo,
            trtxtPatrollingLubricantNo, trtxtPatrollingLubricatorType, trtxtPatrollingServicePack,
            trtxtPatrollingRoot, trtxtPatrollingApp,
    trtxtEtrDate, trtxtPatrollingRegDate;
    ImageView imgRFID;

    TableRow trErrorReport, whiteLine01, whiteLine02, whiteLine03, whiteLine04, whiteLine05, whiteLine06, whiteLine07,
            whiteLine08, whiteLine09, whiteLine10, whiteLine11, whiteLine12, whiteLine13, whiteLine14, whiteLine15, whiteLine16,
            whiteLine17, whiteLine18, whiteLine19, whiteLine20, whiteLine21;
    TableRow tredtPrePatrollWasteGrease, tredtPrePatrollDate, tredtPrePatrollTemperature, tredtPrePatrollTemperature2,
            tredtPrePatrollTemperature3, tredtPrePatrollVibration, tredtPrePatrollVibration2, tredtPrePatrollVibration3,
            tredtPrePatrollAbnormal, tredtPrePatrollMaintain, tredtPrePatrollRemark,
            trtxtPrePatrollDate, trtxtPrePatrollTemperature, trtxtPrePatrollTemperature2, trtxtPrePatrollTemperature3,
            trtxtPrePatrollVibration, trtxtPrePatrollVibration2, trtxtPrePatrollVibration3,
            trtxtPrePatrollWasteGrease, trtxtPrePatrollAbnormal, trtxtPrePatrollMaintain, trtxtPrePatrollRemark;

    private String TaggingActionTemp="";
    boolean isReplaced=false;   //交換 施打器
    int checkRemain=3;
    AlertDialog.Builder builder;
    AlertDialog about_dialog;

    RegRecord reg;
    float temperature= -999;
    float vibration= -999;
    String remark="";
    boolean shiningSwitch=true;
    /**
     * Created when the activity is constructed, so posted Runnables run on that thread's looper,
     * the UI thread. This lets them touch views directly.
     */
    private Handler handler = new Handler();

    // Shows the "please tag RFID" dialog and starts the blinking RFID image
    private Runnable pleaseTagRFID = new Runnable() {
        @Override
        public void run() {
            builder=new AlertDialog.Builder(ActCheckHome.this);
            LayoutInflater inflater = getLayoutInflater();
            // Stop any blink loop left from an earlier dialog before the new one is posted below.
            // Without this, running this Runnable twice would leave two loops toggling the same
            // image, and it would flicker at twice the rate.
            handler.removeCallbacks(tagShining);
            View view = inflater.inflate(R.layout.pleasetagrfid, null);
            builder.setView(view)
                    .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnDirectSuspend.Value), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both buttons clear the pending tagging action and stop the blink
                            // loop. The dialog cannot be cancelled by touch or back, so these two
                            // handlers are the only ways it closes, and each must do this cleanup.
                            TaggingActionTemp="";
                            handler.removeCallbacks(tagShining);

                            // The suspend flag must be set on reg before the click below, so the
                            // error report handler sees it. reg must already be assigned when this
                            // button is pressed.
                            reg.setIsSuspendWithoutTag(true);
                            // Reuses the error report row's own click handling rather than
                            // repeating that logic here.
                            trErrorReport.performClick();
                        }
                    })
                    .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            TaggingActionTemp="";
                            handler.removeCallbacks(tagShining);
                        }
                    });
            // imgRFID is rebound to the newly inflated dialog view each time. tagShining always
            // animates the most recent dialog's image.
            imgRFID = (ImageView)view.findViewById(R.id.imgRFID);
            txtPleaseTagRFID=(TextView)view.findViewById(R.id.txtPleaseTagRFID);
            txtPleaseTagRFID.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.msgPleaseTagRFIDToPatrol.Value));
            // The first toggle comes 100 ms after the dialog is built. Later toggles follow every
            // 500 ms.
            handler.postDelayed(tagShining, 100);
            about_dialog = builder.create();
            // Showing a dialog on an activity that is finishing would fail, so it is only shown
            // while the activity is alive.
            if (!ActCheckHome.this.isFinishing()) {
                // Outside touches and back are both disabled, so the user has to choose suspend or
                // cancel.
                about_dialog.setCanceledOnTouchOutside(false);
                about_dialog.setCancelable(false);
                about_dialog.show();
            }

        }
    };



    // Toggles the RFID image every 500 ms
    private Runnable tagShining = new Runnable() {
        @Override
        public void run() {
            // imgRFID stays null until pleaseTagRFID has inflated its dialog. A tick that runs
            // before then does nothing, and it does not reschedule itself.
            if (imgRFID==null){
                return;
            }
            // Alternates between the two drawables, starting with rfid01 while shiningSwitch is
            // true. The switch keeps its value between dialogs, so a new dialog may start on
            // either image.
            if (shiningSwitch==true){
                imgRFID.setImageDrawable(getResources().getDrawable(R.drawable.rfid01));
                shiningSwitch=!shiningSwitch;
            }else{
                imgRFID.setImageDrawable(getResources().getDrawable(R.drawable.rfid_light01));
                shiningSwitch=!shiningSwitch;
            }
            // Reschedules itself indefinitely. The loop only ends through
            // handler.removeCallbacks(tagShining) or a null imgRFID.
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Formats with no decimals. DecimalFormat uses HALF_EVEN rounding by default, so 12.5 becomes
     * "12" and 13.5 becomes "14". English symbols keep the output independent of the device
     * locale.
     */
    DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Formats with at most two decimals and drops trailing zeros. For example, 3.14159 becomes
     * "3.14", 2.50 becomes "2.5", and 2.0 becomes "2".
     */
    DecimalFormat df3 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));//使用DecimalFormatSymbols.getInstance(Locale.ENGLISH)強制小數點為.。
}
