package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActCheckHome extends Activity{
    LinearLayout LinearLayoutPrePatrollData;
    int Specification1,Specification2;
    AlertDialog.Builder builder ;

    EditText edtBearingAdjustK,edtBearingEnvironmentContamination,edtBearingEnvironmentMoisture,edtBearingEnvironmentShaftOrientation,
            edtBearingEnvironmentTemperature,edtBearingEnvironmentVibration,edtBearingInner,edtBearingLubricationDuct,edtBearingNo,
            edtBearingOuter,edtBearingRecommendLubricant,edtBearingRecommendLubricant2,edtBearingRefSetting,edtBearingRelubricatingInterval,
            edtBearingReplenishingVolume,edtBearingRotationSpeed,edtBearingSelectedLubricatorType,edtBearingSelectedLubricatorType2,
            edtBearingSpeedFactorNDM,edtBearingType,edtBearingWidth,edtBearingWorkingTime;
    EditText edtDiameterOfShifterNo,edtDiameterOfShifterRefSetting,edtDiameterOfShifterSelectedLubricatorType,edtDiameterOfShifterSelectedLubricatorType2;
    EditText edtElectricMotorAdjustK,edtElectricMotorEnvironmentContamination,edtElectricMotorEnvironmentMoisture,
            edtElectricMotorEnvironmentShaftOrientation,edtElectricMotorEnvironmentTemperature,edtElectricMotorEnvironmentVibration,
            edtElectricMotorNo,edtElectricMotorRecommendLubricant,edtElectricMotorRecommendLubricant2,edtElectricMotorRefSetting,
            edtElectricMotorRelubricatingInterval,edtElectricMotorReplenishingVolume,edtElectricMotorRotationSpeed,
            edtElectricMotorSelectedLubricatorType,edtElectricMotorSelectedLubricatorType2,edtElectricMotorSpeedFactorNDM,edtElectricMotorWorkingTime;
    EditText edtEtrDate;
    EditText edtGreaseGunNo,edtGreaseGunRefSetting,edtGreaseGunSelectedLubricatorType,edtGreaseGunSelectedLubricatorType2;
    EditText edtManualAdjustK,edtManualBearingNo,edtManualEnvironmentContamination,edtManualEnvironmentMoisture,
            edtManualEnvironmentShaftOrientation,edtManualEnvironmentTemperature,edtManualEnvironmentVibration,edtManualInitialGreaseVolume,
            edtManualRefSetting,edtManualRelubricatingInterval,edtManualReplenishingVolume,edtManualRotationSpeed,
            edtManualSelectedLubricatorType,edtManualSelectedLubricatorType2;
    EditText edtPatrollingActiveSetting,edtPatrollingApp,edtPatrollingDivision,edtPatrollingEquipmentNo,edtPatrollingGroup,
            edtPatrollingInstallDate,edtPatrollingInstallRegion,edtPatrollingLubricantNo,edtPatrollingLubricatorType,
            edtPatrollingLubricatorType2,edtPatrollingRefLubricantNo,edtPatrollingRefSetting,edtPatrollingRegDate,edtPatrollingRoot,
            edtPatrollingServicePack,edtPatrollingSn;
    EditText edtPrePatrollAbnormal,edtPrePatrollDate,edtPrePatrollMaintain,edtPrePatrollRemark,edtPrePatrollTemperature,
            edtPrePatrollTemperature2,edtPrePatrollTemperature3,edtPrePatrollVibration,edtPrePatrollVibration2,edtPrePatrollVibration3,
            edtPrePatrollWasteGrease;
    EditText edtRecommendLubricatorType,edtRecommendLubricatorType2,edtRecommendRefSetting,edtRecommendServicepack,edtRecommendServicepack2;
    ImageView ibtnBearingRecommendLubricant;
    ImageButton ibtnDonec;
    ImageView ibtnElectricMotorRecommendLubricant;
    ImageButton ibtnErrorReportc,ibtnHomec,ibtnSNInfo,ibtnSwitch;

    private void setupViewComponent(){
        rootLayoutcheckhome = (RelativeLayout)findViewById(R.id.rootLayoutcheckhome);

        //title_section
        trTitle3_4=(TableRow)findViewById(R.id.trTitle3_4);
        ibtnHomec =(ImageButton)findViewById(R.id.ibtnHomec);
        imgIsTagOrSnClicked = (ImageView) findViewById(R.id.imgIsTagOrSnClicked);
        txtTitlec =(TextView)findViewById(R.id.txtTitlec);
        ibtnToHelpc=(ImageButton)findViewById(R.id.ibtnToHelpc);
        txtTitleBottom =(TextView)findViewById(R.id.txtTitleBottom);
        trdownloadTypes =(TableRow)findViewById(R.id.trdownloadTypes);
        imgIsPatrol =(ImageView)findViewById(R.id.imgIsPatrol);
        txtEmpty01DownloadTypes =(TextView)findViewById(R.id.txtEmpty01DownloadTypes);
        imgIsReplace=(ImageView)findViewById(R.id.imgIsReplace);
        txtEmpty02DownloadTypes=(TextView)findViewById(R.id.txtEmpty02DownloadTypes);
        imgIsTrouble=(ImageView)findViewById(R.id.imgIsTrouble);
        txtEmpty03DownloadTypes=(TextView)findViewById(R.id.txtEmpty03DownloadTypes);
        imgIsError=(ImageView)findViewById(R.id.imgIsError);
        txtEmpty03DownloadTypesBottom=(TextView)findViewById(R.id.txtEmpty03DownloadTypesBottom);
        linearLayoutSettingAndSN=(LinearLayout)findViewById(R.id.linearLayoutSettingAndSN);
        trSetting=(TableRow)findViewById(R.id.trSetting);
        txtActiveSettings =(TextView)findViewById(R.id.txtActiveSettings);
        ibtnSwitch=(ImageButton)findViewById(R.id.ibtnSwitch);
        trSn =(TableRow)findViewById(R.id.trSn);
        txtSns =(TextView)findViewById(R.id.txtSns);
        txtlastPatrolBy=(TextView)findViewById(R.id.txtlastPatrolBy);
        ibtnSNInfo=(ImageButton)findViewById(R.id.ibtnSNInfo);

        //machine_and_volumn
        linearLayoutMachineAndVolumn=(LinearLayout)findViewById(R.id.linearLayoutMachineAndVolumn);
        linearLayoutMachine=(LinearLayout)findViewById(R.id.linearLayoutMachine);
        imgMachine3_4=(ImageView)findViewById(R.id.imgMachine3_4);
        relativeLayoutCup =(RelativeLayout)findViewById(R.id.relativeLayoutCup);
        imgCup3_4=(ImageView)findViewById(R.id.imgCup3_4);
        imgCup_empty3_4=(ImageView)findViewById(R.id.imgCup_empty3_4);
        imgCup=(ImageView)findViewById(R.id.imgCup);
        linearLayoutVolumn=(LinearLayout)findViewById(R.id.linearLayoutVolumn);
        trReplaceButton =(TableRow)findViewById(R.id.trReplaceButton);
        imgReplaceButton=(ImageView)findViewById(R.id.imgReplaceButton);
        trReplaceArrow =(TableRow)findViewById(R.id.trReplaceArrow);
        imgReplaceArrow=(ImageView)findViewById(R.id.imgReplaceArrow);
        relativeLayoutVolumn=(RelativeLayout)findViewById(R.id.relativeLayoutVolumn);
        imgVolumn_bottom=(ImageView)findViewById(R.id.imgVolumn_bottom);
        imgVolumn_Balance=(VolumeMaskView)findViewById(R.id.imgVolumn_Balance);
        imgVolumn_calibration=(ImageView)findViewById(R.id.imgVolumn_calibration);
        txtBalances =(TextView)findViewById(R.id.txtBalances);
        txtBalancePercent=(TextView)findViewById(R.id.txtBalancePercent);
        txtBalancesML=(TextView)findViewById(R.id.txtBalancesML);
        txtLubricatorOtherName=(TextView)findViewById(R.id.txtLubricatorOtherName);

        //日期表格
        linearLayoutDateView=(LinearLayout)findViewById(R.id.linearLayoutDateView);
        txtDateViewShow=(TextView)findViewById(R.id.txtDateViewShow);
        linearLayoutDateViewShowClickArea=(LinearLayout)findViewById(R.id.linearLayoutDateViewShowClickArea);
        imgDateViewShow=(ImageView)findViewById(R.id.imgDateViewShow);

        //lubricatorType&Lubricant
        trLubricatorTypeAndLubricant =(TableRow)findViewById(R.id.trLubricatorTypeAndLubricant);
        txtLubricatorTypeAndLubricant =(TextView)findViewById(R.id.txtLubricatorTypeAndLubricant);

        //ChangeWarnDate
        imgChangeWarnDate=(ImageView)findViewById(R.id.imgChangeWarnDate);
        linearLayoutWarnDateCupAndArrow =(LinearLayout)findViewById(R.id.linearLayoutWarnDateCupAndArrow);
        linearLayouttxtWarnDateToday=(LinearLayout)findViewById(R.id.linearLayouttxtWarnDateToday);
        txtWarnDateToday =(TextView)findViewById(R.id.txtWarnDateToday);
        txtWarnDateTodayMargin =(TextView)findViewById(R.id.txtWarnDateTodayMargin);
        linearLayoutWarnDateCup =(LinearLayout)findViewById(R.id.linearLayoutWarnDateCup);
        relativeLayoutWarnDateCup=(RelativeLayout)findViewById(R.id.relativeLayoutWarnDateCup);
        imgWarnDateCupFull =(ImageView)findViewById(R.id.imgWarnDateCupFull);
        imgWarnDateCupEmpty=(ImageView)findViewById(R.id.imgWarnDateCupEmpty);
        linearLayoutWarnDateArrowAndRestDate =(LinearLayout)findViewById(R.id.linearLayoutWarnDateArrowAndRestDate);
        txtWarnDateRestDay=(TextView)findViewById(R.id.txtWarnDateRestDay);
        imgWarnDateRestArrow =(ImageView)findViewById(R.id.imgWarnDateRestArrow);

        //date_table
        linearLayoutEmpty=(LinearLayout)findViewById(R.id.linearLayoutEmpty);
        linearLayoutEmptyDate=(LinearLayout)findViewById(R.id.linearLayoutEmptyDate);
        txtDate3 =(TextView)findViewById(R.id.txtDate3);
        imgPlaceArrowToDate3 =(ImageView)findViewById(R.id.imgPlaceArrowToDate3);
        imgDateCupEmpty=(ImageView)findViewById(R.id.imgDateCupEmpty);
        linearLayoutPlaceAndDays =(LinearLayout)findViewById(R.id.linearLayoutPlaceAndDays);
        imgPlaceArrow =(ImageView)findViewById(R.id.imgPlaceArrow);
        txtPlaceArrowToDate1Empty =(TextView)findViewById(R.id.txtPlaceArrowToDate1Empty);
        txtDate1 =(TextView)findViewById(R.id.txtDate1);
        txtDate2 =(TextView)findViewById(R.id.txtDate2);
        linearLayoutDateLine=(LinearLayout)findViewById(R.id.linearLayoutDateLine);
        imgCupFull=(ImageView)findViewById(R.id.imgCupFull);
        imgCupFullToWarned=(ImageView)findViewById(R.id.imgCupFullToWarned);
        imgCupWarned=(ImageView)findViewById(R.id.imgCupWarned);
        imgCupWarnedToEmpty=(ImageView)findViewById(R.id.imgCupWarnedToEmpty);
        imgCupEmpty=(ImageView)findViewById(R.id.imgCupEmpty);
        imgCupEnd=(ImageView)findViewById(R.id.imgCupEnd);
        linearLayoutDays =(LinearLayout)findViewById(R.id.linearLayoutDays);
        txtDaysFull=(TextView)findViewById(R.id.txtDaysFull);
        txtDaysWarned=(TextView)findViewById(R.id.txtDaysWarned);
        txtDaysEmpty=(TextView)findViewById(R.id.txtDaysEmpty);

        //txtLastReplaceBalance
        txtLastReplaceBalance =(TextView)findViewById(R.id.txtLastReplaceBalance);

        //buttons
        linearLayoutButtons=(LinearLayout)findViewById(R.id.linearLayoutButtons);
        trErrorReport =(TableRow)findViewById(R.id.trErrorReport);
        txtErrorReport =(TextView)findViewById(R.id.txtErrorReport);
        ibtnErrorReportc=(ImageButton)findViewById(R.id.ibtnErrorReportc);
        txtbtnEmpty=(TextView)findViewById(R.id.txtbtnEmpty);
        trDone=(TableRow)findViewById(R.id.trDone);
        txtDone =(TextView)findViewById(R.id.txtDone);
        ibtnDonec=(ImageButton)findViewById(R.id.ibtnDonec);

        imgLubricatorType=(ImageView)findViewById(R.id.imgLubricatorType);
        //trActiveSetting
        trActiveSetting=(TableRow)findViewById(R.id.trActiveSetting);
        ibtnSwitchMiddleSpace=(ImageButton)findViewById(R.id.ibtnSwitchMiddleSpace);

        //前次巡檢的所有資訊
        linearLayoutPrePatrollState=(LinearLayout)findViewById(R.id.linearLayoutPrePatrollState);
        scvPrePatrollState=(ScrollView)findViewById(R.id.scvPrePatrollState);

        trtxtPrePatrollStateTitle = (TableRow) findViewById(R.id.trtxtPrePatrollStateTitle);
        imgtxtPrePatrollStateTitle = (ImageView) findViewById(R.id.imgtxtPrePatrollStateTitle);
        txtPrePatrollStateTitle = (TextView) findViewById(R.id.txtPrePatrollStateTitle);
        LinearLayoutPrePatrollData = (LinearLayout) findViewById(R.id.LinearLayoutPrePatrollData);

        trtxtPrePatrollDate = (TableRow) findViewById(R.id.trtxtPrePatrollDate);
        imgtxtPrePatrollDate = (ImageView) findViewById(R.id.imgtxtPrePatrollDate);
        txtPrePatrollDate = (TextView) findViewById(R.id.txtPrePatrollDate);
        tredtPrePatrollDate = (TableRow) findViewById(R.id.tredtPrePatrollDate);
        imgedtPrePatrollDate = (ImageView) findViewById(R.id.imgedtPrePatrollDate);
        edtPrePatrollDate=(EditText)findViewById(R.id.edtPrePatrollDate);

        trtxtPrePatrollAbnormal = (TableRow) findViewById(R.id.trtxtPrePatrollAbnormal);
        imgtxtAbnormal = (ImageView) findViewById(R.id.imgtxtAbnormal);
        txtPrePatrollAbnormal = (TextView) findViewById(R.id.txtPrePatrollAbnormal);
        tredtPrePatrollAbnormal = (TableRow) findViewById(R.id.tredtPrePatrollAbnormal);
        imgedtPrePatrollAbnormal = (ImageView) findViewById(R.id.imgedtPrePatrollAbnormal);
        edtPrePatrollAbnormal=(EditText)findViewById(R.id.edtPrePatrollAbnormal);

        trtxtPrePatrollMaintain = (TableRow) findViewById(R.id.trtxtPrePatrollMaintain);
        imgtxtPrePatrollMaintain = (ImageView) findViewById(R.id.imgtxtPrePatrollMaintain);
        txtPrePatrollMaintain = (TextView) findViewById(R.id.txtPrePatrollMaintain);
        tredtPrePatrollMaintain = (TableRow) findViewById(R.id.tredtPrePatrollMaintain);
        imgedtPrePatrollMaintain = (ImageView) findViewById(R.id.imgedtPrePatrollMaintain);
        edtPrePatrollMaintain=(EditText)findViewById(R.id.edtPrePatrollMaintain);

        trtxtPrePatrollWasteGrease = (TableRow) findViewById(R.id.trtxtPrePatrollWasteGrease);
        imgtxtPrePatrollWasteGrease = (ImageView) findViewById(R.id.imgtxtPrePatrollWasteGrease);
        txtPrePatrollWasteGrease = (TextView) findViewById(R.id.txtPrePatrollWasteGrease);
        tredtPrePatrollWasteGrease = (TableRow) findViewById(R.id.tredtPrePatrollWasteGrease);
        imgedtPrePatrollWasteGrease = (ImageView) findViewById(R.id.imgedtPrePatrollWasteGrease);
        edtPrePatrollWasteGrease=(EditText)findViewById(R.id.edtPrePatrollWasteGrease);

        trtxtPrePatrollTemperature = (TableRow) findViewById(R.id.trtxtPrePatrollTemperature);
        imgtxtPrePatrollTemperature = (ImageView) findViewById(R.id.imgtxtPrePatrollTemperature);
        txtPrePatrollTemperature = (TextView) findViewById(R.id.txtPrePatrollTemperature);
        tredtPrePatrollTemperature = (TableRow) findViewById(R.id.tredtPrePatrollTemperature);
        imgedtPrePatrollTemperature = (ImageView) findViewById(R.id.imgedtPrePatrollTemperature);
        edtPrePatrollTemperature=(EditText)findViewById(R.id.edtPrePatrollTemperature);

        trtxtPrePatrollTemperature2 = (TableRow) findViewById(R.id.trtxtPrePatrollTemperature2);
        imgtxtPrePatrollTemperature2 = (ImageView) findViewById(R.id.imgtxtPrePatrollTemperature2);
        txtPrePatrollTemperature2 = (TextView) findViewById(R.id.txtPrePatrollTemperature2);
        tredtPrePatrollTemperature2 = (TableRow) findViewById(R.id.tredtPrePatrollTemperature2);
        imgedtPrePatrollTemperature2 = (ImageView) findViewById(R.id.imgedtPrePatrollTemperature2);
        edtPrePatrollTemperature2=(EditText)findViewById(R.id.edtPrePatrollTemperature2);

        trtxtPrePatrollTemperature3 = (TableRow) findViewById(R.id.trtxtPrePatrollTemperature3);
        imgtxtPrePatrollTemperature3 = (ImageView) findViewById(R.id.imgtxtPrePatrollTemperature3);
        txtPrePatrollTemperature3 = (TextView) findViewById(R.id.txtPrePatrollTemperature3);
        tredtPrePatrollTemperature3 = (TableRow) findViewById(R.id.tredtPrePatrollTemperature3);
        imgedtPrePatrollTemperature3 = (ImageView) findViewById(R.id.imgedtPrePatrollTemperature3);
        edtPrePatrollTemperature3=(EditText)findViewById(R.id.edtPrePatrollTemperature3);

        trtxtPrePatrollVibration = (TableRow) findViewById(R.id.trtxtPrePatrollVibration);
        imgtxtPrePatrollVibration = (ImageView) findViewById(R.id.imgtxtPrePatrollVibration);
        txtPrePatrollVibration = (TextView) findViewById(R.id.txtPrePatrollVibration);
        tredtPrePatrollVibration = (TableRow) findViewById(R.id.tredtPrePatrollVibration);
        imgedtPrePatrollVibration = (ImageView) findViewById(R.id.imgedtPrePatrollVibration);
        edtPrePatrollVibration=(EditText)findViewById(R.id.edtPrePatrollVibration);

        trtxtPrePatrollVibration2 = (TableRow) findViewById(R.id.trtxtPrePatrollVibration2);
        imgtxtPrePatrollVibration2 = (ImageView) findViewById(R.id.imgtxtPrePatrollVibration2);
        txtPrePatrollVibration2 = (TextView) findViewById(R.id.txtPrePatrollVibration2);
        tredtPrePatrollVibration2 = (TableRow) findViewById(R.id.tredtPrePatrollVibration2);
        imgedtPrePatrollVibration2 = (ImageView) findViewById(R.id.imgedtPrePatrollVibration2);
        edtPrePatrollVibration2=(EditText)findViewById(R.id.edtPrePatrollVibration2);

        trtxtPrePatrollVibration3 = (TableRow) findViewById(R.id.trtxtPrePatrollVibration3);
        imgtxtPrePatrollVibration3 = (ImageView) findViewById(R.id.imgtxtPrePatrollVibration3);
        txtPrePatrollVibration3 = (TextView) findViewById(R.id.txtPrePatrollVibration3);
        tredtPrePatrollVibration3 = (TableRow) findViewById(R.id.tredtPrePatrollVibration3);
        imgedtPrePatrollVibration3 = (ImageView) findViewById(R.id.imgedtPrePatrollVibration3);
        edtPrePatrollVibration3=(EditText)findViewById(R.id.edtPrePatrollVibration3);

        trtxtPrePatrollRemark = (TableRow) findViewById(R.id.trtxtPrePatrollRemark);
        imgtxtPrePatrollRemark = (ImageView) findViewById(R.id.imgtxtPrePatrollRemark);
        txtPrePatrollRemark = (TextView) findViewById(R.id.txtPrePatrollRemark);
        tredtPrePatrollRemark = (TableRow) findViewById(R.id.tredtPrePatrollRemark);
        imgedtPrePatrollRemark = (ImageView) findViewById(R.id.imgedtPrePatrollRemark);
        edtPrePatrollRemark=(EditText)findViewById(R.id.edtPrePatrollRemark);
        //巡檢資訊
        trtxtPatrollingStateTitle = (TableRow) findViewById(R.id.trtxtPatrollingStateTitle);
        imgtxtPatrollingStateTitle = (ImageView) findViewById(R.id.imgtxtPatrollingStateTitle);
        txtPatrollingStateTitle = (TextView) findViewById(R.id.txtPatrollingStateTitle);
        trtxtPatrollingSn = (TableRow) findViewById(R.id.trtxtPatrollingSn);
        imgtxtPatrollingSn = (ImageView) findViewById( R.id.imgtxtPatrollingSn);
        txtPatrollingSn = (TextView) findViewById(R.id.txtPatrollingSn);
        tredtPatrollingSn = (TableRow) findViewById(R.id.tredtPatrollingSn);
        imgedtPatrollingSn = (ImageView) findViewById(R.id.imgedtPatrollingSn);
        edtPatrollingSn=(EditText)findViewById(R.id.edtPatrollingSn);

        trtxtPatrollingLubricatorType = (TableRow) findViewById(R.id.trtxtPatrollingLubricatorType);
        imgtxtPatrollingLubricatorType = (ImageView) findViewById( R.id.imgtxtPatrollingLubricatorType);
        txtPatrollingLubricatorType = (TextView) findViewById(R.id.txtPatrollingLubricatorType);
        tredtPatrollingLubricatorType = (TableRow) findViewById(R.id.tredtPatrollingLubricatorType);
        imgedtPatrollingLubricatorType = (ImageView) findViewById(R.id.imgedtPatrollingLubricatorType);
        edtPatrollingLubricatorType=(EditText)findViewById(R.id.edtPatrollingLubricatorType);
        edtPatrollingLubricatorType2=(EditText)findViewById(R.id.edtPatrollingLubricatorType2);

        trtxtPatrollingRegDate = (TableRow) findViewById(R.id.trtxtPatrollingRegDate);
        imgtxtPatrollingRegDate = (ImageView) findViewById(R.id.imgtxtPatrollingRegDate);
        txtPatrollingRegDate = (TextView) findViewById(R.id.txtPatrollingRegDate);
        tredtPatrollingRegDate = (TableRow) findViewById(R.id.tredtPatrollingRegDate);
        imgedtPatrollingRegDate = (ImageView) findViewById(R.id.imgedtPatrollingRegDate);
        edtPatrollingRegDate=(EditText)findViewById(R.id.edtPatrollingRegDate);

        trtxtPatrollingRoot = (TableRow) findViewById(R.id.trtxtPatrollingRoot);
        imgtxtPatrollingRoot = (ImageView) findViewById(R.id.imgtxtPatrollingRoot);
        txtPatrollingRoot = (TextView) findViewById(R.id.txtPatrollingRoot);
        tredtPatrollingRoot = (TableRow) findViewById(R.id.tredtPatrollingRoot);
        imgedtPatrollingRoot = (ImageView) findViewById(R.id.imgedtPatrollingRoot);
        edtPatrollingRoot=(EditText)findViewById(R.id.edtPatrollingRoot);

        trtxtPatrollingDivision = (TableRow) findViewById(R.id.trtxtPatrollingDivision);
        imgtxtPatrollingDivision = (ImageView) findViewById( R.id.imgtxtPatrollingDivision);
        txtPatrollingDivision = (TextView) findViewById(R.id.txtPatrollingDivision);
        tredtPatrollingDivision = (TableRow) findViewById(R.id.tredtPatrollingDivision);
        imgedtPatrollingDivision = (ImageView) findViewById(R.id.imgedtPatrollingDivision);
        edtPatrollingDivision=(EditText)findViewById(R.id.edtPatrollingDivision);

        trtxtPatrollingGroup = (TableRow) findViewById(R.id.trtxtPatrollingGroup);
        imgtxtPatrollingGroup = (ImageView) findViewById( R.id.imgtxtPatrollingGroup);
        txtPatrollingGroup = (TextView) findViewById(R.id.txtPatrollingGroup);
        tredtPatrollingGroup = (TableRow) findViewById(R.id.tredtPatrollingGroup);
        imgedtPatrollingGroup = (ImageView) findViewById(R.id.imgedtPatrollingGroup);
        edtPatrollingGroup=(EditText)findViewById(R.id.edtPatrollingGroup);

        trtxtPatrollingInstallDate = (TableRow) findViewById(R.id.trtxtPatrollingInstallDate);
        imgtxtPatrollingInstallDate = (ImageView) findViewById(R.id.imgtxtPatrollingInstallDate);
        txtPatrollingInstallDate = (TextView) findViewById(R.id.txtPatrollingInstallDate);
        tredtPatrollingInstallDate = (TableRow) findViewById(R.id.tredtPatrollingInstallDate);
        imgedtPatrollingInstallDate = (ImageView) findViewById( R.id.imgedtPatrollingInstallDate);
        edtPatrollingInstallDate=(EditText)findViewById(R.id.edtPatrollingInstallDate);

        trtxtPatrollingInstallRegion = (TableRow) findViewById(R.id.trtxtPatrollingInstallRegion);
        imgtxtPatrollingInstallRegion = (ImageView) findViewById( R.id.imgtxtPatrollingInstallRegion);
        txtPatrollingInstallRegion = (TextView) findViewById(R.id.txtPatrollingInstallRegion);
        tredtPatrollingInstallRegion = (TableRow) findViewById(R.id.tredtPatrollingInstallRegion);
        imgedtPatrollingInstallRegion = (ImageView) findViewById(R.id.imgedtPatrollingInstallRegion);
        edtPatrollingInstallRegion=(EditText)findViewById(R.id.edtPatrollingInstallRegion);

        trtxtPatrollingApp = (TableRow) findViewById(R.id.trtxtPatrollingApp);
        imgtxtPatrollingApp = (ImageView) findViewById(R.id.imgtxtPatrollingApp);
        txtPatrollingApp = (TextView) findViewById(R.id.txtPatrollingApp);
        tredtPatrollingApp = (TableRow) findViewById(R.id.tredtPatrollingApp);
        imgedtPatrollingApp = (ImageView) findViewById(R.id.imgedtPatrollingApp);
        edtPatrollingApp=(EditText)findViewById(R.id.edtPatrollingApp);

        trtxtPatrollingEquipmentNo = (TableRow) findViewById(R.id.trtxtPatrollingEquipmentNo);
        imgtxtPatrollingEquipmentNo = (ImageView) findViewById(R.id.imgtxtPatrollingEquipmentNo);
        txtPatrollingEquipmentNo = (TextView) findViewById(R.id.txtPatrollingEquipmentNo);
        tredtPatrollingEquipmentNo = (TableRow) findViewById(R.id.tredtPatrollingEquipmentNo);
        imgedtPatrollingEquipmentNo = (ImageView) findViewById( R.id.imgedtPatrollingEquipmentNo);
        edtPatrollingEquipmentNo=(EditText)findViewById(R.id.edtPatrollingEquipmentNo);


        trtxtPatrollingActiveSetting = (TableRow) findViewById(R.id.trtxtPatrollingActiveSetting);
        imgtxtPatrollingActiveSetting = (ImageView) findViewById(R.id.imgtxtPatrollingActiveSetting);
        txtPatrollingActiveSetting = (TextView) findViewById(R.id.txtPatrollingActiveSetting);
        tredtPatrollingActiveSetting = (TableRow) findViewById(R.id.tredtPatrollingActiveSetting);
        imgedtPatrollingActiveSetting = (ImageView) findViewById(R.id.imgedtPatrollingActiveSetting);
        edtPatrollingActiveSetting=(EditText)findViewById(R.id.edtPatrollingActiveSetting);

        trtxtPatrollingRefSetting = (TableRow) findViewById(R.id.trtxtPatrollingRefSetting);
        imgtxtPatrollingRefSetting = (ImageView) findViewById( R.id.imgtxtPatrollingRefSetting);
        txtPatrollingRefSetting = (TextView) findViewById(R.id.txtPatrollingRefSetting);
        tredtPatrollingRefSetting = (TableRow) findViewById(R.id.tredtPatrollingRefSetting);
        imgedtPatrollingRefSetting = (ImageView) findViewById(R.id.imgedtPatrollingRefSetting);
        edtPatrollingRefSetting=(EditText)findViewById(R.id.edtPatrollingRefSetting);

        trtxtPatrollingServicePack = (TableRow) findViewById(R.id.trtxtPatrollingServicePack);
        imgtxtPatrollingServicePack = (ImageView) findViewById( R.id.imgtxtPatrollingServicePack);
        txtPatrollingServicePack = (TextView) findViewById(R.id.txtPatrollingServicePack);
        tredtPatrollingServicePack = (TableRow) findViewById(R.id.tredtPatrollingServicePack);
        imgedtPatrollingServicePack = (ImageView) findViewById( R.id.imgedtPatrollingServicePack);
        edtPatrollingServicePack=(EditText)findViewById(R.id.edtPatrollingServicePack);

        trtxtPatrollingLubricantNo = (TableRow) findViewById(R.id.trtxtPatrollingLubricantNo);
        imgtxtPatrollingLubricantNo = (ImageView) findViewById(R.id.imgtxtPatrollingLubricantNo);
        txtPatrollingLubricantNo = (TextView) findViewById(R.id.txtPatrollingLubricantNo);
        tredtPatrollingLubricantNo = (TableRow) findViewById(R.id.tredtPatrollingLubricantNo);
        imgedtPatrollingLubricantNo = (ImageView) findViewById( R.id.imgedtPatrollingLubricantNo);
        edtPatrollingLubricantNo=(EditText)findViewById(R.id.edtPatrollingLubricantNo);

        trtxtPatrollingRefLubricantNo = (TableRow) findViewById(R.id.trtxtPatrollingRefLubricantNo);
        imgtxtPatrollingRefLubricantNo = (ImageView) findViewById(R.id.imgtxtPatrollingRefLubricantNo);
        txtPatrollingRefLubricantNo = (TextView) findViewById(R.id.txtPatrollingRefLubricantNo);
        tredtPatrollingRefLubricantNo = (TableRow) findViewById(R.id.tredtPatrollingRefLubricantNo);
        imgedtPatrollingRefLubricantNo = (ImageView) findViewById(R.id.imgedtPatrollingRefLubricantNo);
        edtPatrollingRefLubricantNo=(EditText)findViewById(R.id.edtPatrollingRefLubricantNo);

        trtxtEtrDate = (TableRow) findViewById(R.id.trtxtEtrDate);
        imgtxtEtrDate = (ImageView) findViewById(R.id.imgtxtEtrDate);
        txtEtrDate = (TextView) findViewById(R.id.txtEtrDate);
        tredtEtrDate = (TableRow) findViewById(R.id.tredtEtrDate);
        imgedtEtrDate = (ImageView) findViewById(R.id.imgedtEtrDate);
        edtEtrDate=(EditText)findViewById(R.id.edtEtrDate);

        trCloseWindow = (TableRow) findViewById(R.id.trCloseWindow);
        imgCloseWindow=(ImageView)findViewById(R.id.imgCloseWindow);
        txtCloseWindow=(TextView) findViewById(R.id.txtCloseWindow);

        linearLayoutPatrollingData = (LinearLayout) findViewById(R.id.linearLayoutPatrollingData);
        imgtxtPrePatrollStateArrow = (ImageView) findViewById(R.id.imgtxtPrePatrollStateArrow);
        imgtxtPatrollingStateArrow = (ImageView) findViewById(R.id.imgtxtPatrollingStateArrow);
        //潤滑計算設定
        trtxtPatrollingCalTitle=(TableRow)findViewById(R.id.trtxtPatrollingCalTitle);
        linearLayoutPatrollingCal = (LinearLayout) findViewById(R.id.linearLayoutPatrollingCal);
        imgtxtPatrollingCalArrow = (ImageView) findViewById(R.id.imgtxtPatrollingCalArrow);
        imgtxtPatrollingCalTitle = (ImageView) findViewById(R.id.imgtxtPatrollingCalTitle);
        txtPatrollingCalTitle = (TextView) findViewById(R.id.txtPatrollingCalTitle);

        //---BearingCalS

        linearLayoutPatrollingCalMQLG = (LinearLayout)findViewById(R.id.linearLayoutPatrollingCalMQLG);

        trtxtBearingNo = (TableRow) findViewById(R.id.trtxtBearingNo);
        imgtxtBearingNo = (ImageView) findViewById(R.id.imgtxtBearingNo);
        txtBearingNo = (TextView) findViewById(R.id.txtBearingNo);
        tredtBearingNo = (TableRow) findViewById(R.id.tredtBearingNo);
        imgedtBearingNo = (ImageView) findViewById(R.id.imgedtBearingNo);
        edtBearingNo=(EditText)findViewById(R.id.edtBearingNo);

        trtxtBearingType = (TableRow) findViewById(R.id.trtxtBearingType);
        imgtxtBearingType = (ImageView) findViewById(R.id.imgtxtBearingType);
        txtBearingType = (TextView) findViewById(R.id.txtBearingType);
        tredtBearingType = (TableRow) findViewById(R.id.tredtBearingType);
        imgedtBearingType = (ImageView) findViewById(R.id.imgedtBearingType);
        edtBearingType=(EditText)findViewById(R.id.edtBearingType);

        trtxtBearingOuter = (TableRow) findViewById(R.id.trtxtBearingOuter);
        imgtxtBearingOuter = (ImageView) findViewById(R.id.imgtxtBearingOuter);
        txtBearingOuter = (TextView) findViewById(R.id.txtBearingOuter);
        tredtBearingOuter = (TableRow) findViewById(R.id.tredtBearingOuter);
        imgedtBearingOuter = (ImageView) findViewById(R.id.imgedtBearingOuter);
        edtBearingOuter=(EditText)findViewById(R.id.edtBearingOuter);

        trtxtBearingInner = (TableRow) findViewById(R.id.trtxtBearingInner);
        imgtxtBearingInner = (ImageView) findViewById(R.id.imgtxtBearingInner);
        txtBearingInner = (TextView) findViewById(R.id.txtBearingInner);
        tredtBearingInner = (TableRow) findViewById(R.id.tredtBearingInner);
        imgedtBearingInner = (ImageView) findViewById(R.id.imgedtBearingInner);
        edtBearingInner=(EditText)findViewById(R.id.edtBearingInner);

        trtxtBearingWidth = (TableRow) findViewById(R.id.trtxtBearingWidth);
        imgtxtBearingWidth = (ImageView) findViewById(R.id.imgtxtBearingWidth);
        txtBearingWidth = (TextView) findViewById(R.id.txtBearingWidth);
        tredtBearingWidth = (TableRow) findViewById(R.id.tredtBearingWidth);
        imgedtBearingWidth = (ImageView) findViewById(R.id.imgedtBearingWidth);
        edtBearingWidth=(EditText)findViewById(R.id.edtBearingWidth);

        trtxtBearingLubricationDuct = (TableRow) findViewById(R.id.trtxtBearingLubricationDuct);
        imgtxtBearingLubricationDuct = (ImageView) findViewById(R.id.imgtxtBearingLubricationDuct);
        txtBearingLubricationDuct = (TextView) findViewById(R.id.txtBearingLubricationDuct);
        tredtBearingLubricationDuct = (TableRow) findViewById(R.id.tredtBearingLubricationDuct);
        imgedtBearingLubricationDuct = (ImageView) findViewById(R.id.imgedtBearingLubricationDuct);
        edtBearingLubricationDuct=(EditText)findViewById(R.id.edtBearingLubricationDuct);

        trtxtBearingRotationSpeed = (TableRow) findViewById(R.id.trtxtBearingRotationSpeed);
        imgtxtBearingRotationSpeed = (ImageView) findViewById( R.id.imgtxtBearingRotationSpeed);
        txtBearingRotationSpeed = (TextView) findViewById(R.id.txtBearingRotationSpeed);
        tredtBearingRotationSpeed = (TableRow) findViewById(R.id.tredtBearingRotationSpeed);
        imgedtBearingRotationSpeed = (ImageView) findViewById( R.id.imgedtBearingRotationSpeed);
        edtBearingRotationSpeed=(EditText)findViewById(R.id.edtBearingRotationSpeed);

        trtxtBearingWorkingTime = (TableRow) findViewById(R.id.trtxtBearingWorkingTime);
        imgtxtBearingWorkingTime = (ImageView) findViewById( R.id.imgtxtBearingWorkingTime);
        txtBearingWorkingTime = (TextView) findViewById(R.id.txtBearingWorkingTime);
        tredtBearingWorkingTime = (TableRow) findViewById(R.id.tredtBearingWorkingTime);
        imgedtBearingWorkingTime = (ImageView) findViewById( R.id.imgedtBearingWorkingTime);
        edtBearingWorkingTime=(EditText)findViewById(R.id.edtBearingWorkingTime);

        trtxtBearingEnvironmentTemperature = (TableRow) findViewById(R.id.trtxtBearingEnvironmentTemperature);
        imgtxtBearingEnvironmentTemperature = (ImageView) findViewById( R.id.imgtxtBearingEnvironmentTemperature);
        txtBearingEnvironmentTemperature = (TextView) findViewById(R.id.txtBearingEnvironmentTemperature);
        tredtBearingEnvironmentTemperature = (TableRow) findViewById(R.id.tredtBearingEnvironmentTemperature);
        imgedtBearingEnvironmentTemperature = (ImageView) findViewById( R.id.imgedtBearingEnvironmentTemperature);
        edtBearingEnvironmentTemperature=(EditText)findViewById(R.id.edtBearingEnvironmentTemperature);

        trtxtBearingEnvironmentContamination = (TableRow) findViewById(R.id.trtxtBearingEnvironmentContamination);
        imgtxtBearingEnvironmentContamination = (ImageView) findViewById( R.id.imgtxtBearingEnvironmentContamination);
        txtBearingEnvironmentContamination = (TextView) findViewById(R.id.txtBearingEnvironmentContamination);
        tredtBearingEnvironmentContamination = (TableRow) findViewById(R.id.tredtBearingEnvironmentContamination);
        imgedtBearingEnvironmentContamination = (ImageView) findViewById( R.id.imgedtBearingEnvironmentContamination);
        edtBearingEnvironmentContamination=(EditText)findViewById(R.id.edtBearingEnvironmentContamination);

        trtxtBearingEnvironmentMoisture = (TableRow) findViewById(R.id.trtxtBearingEnvironmentMoisture);
        imgtxtBearingEnvironmentMoisture = (ImageView) findViewById( R.id.imgtxtBearingEnvironmentMoisture);
        txtBearingEnvironmentMoisture = (TextView) findViewById(R.id.txtBearingEnvironmentMoisture);
        tredtBearingEnvironmentMoisture = (TableRow) findViewById(R.id.tredtBearingEnvironmentMoisture);
        imgedtBearingEnvironmentMoisture = (ImageView) findViewById( R.id.imgedtBearingEnvironmentMoisture);
        edtBearingEnvironmentMoisture=(EditText)findViewById(R.id.edtBearingEnvironmentMoisture);

        trtxtBearingEnvironmentVibration = (TableRow) findViewById(R.id.trtxtBearingEnvironmentVibration);
        imgtxtBearingEnvironmentVibration = (ImageView) findViewById( R.id.imgtxtBearingEnvironmentVibration);
        txtBearingEnvironmentVibration = (TextView) findViewById(R.id.txtBearingEnvironmentVibration);
        tredtBearingEnvironmentVibration = (TableRow) findViewById(R.id.tredtBearingEnvironmentVibration);
        imgedtBearingEnvironmentVibration = (ImageView) findViewById( R.id.imgedtBearingEnvironmentVibration);
        edtBearingEnvironmentVibration=(EditText)findViewById(R.id.edtBearingEnvironmentVibration);

        trtxtBearingEnvironmentShaftOrientation = (TableRow) findViewById(R.id.trtxtBearingEnvironmentShaftOrientation);
        imgtxtBearingEnvironmentShaftOrientation = (ImageView) findViewById( R.id.imgtxtBearingEnvironmentShaftOrientation);
        txtBearingEnvironmentShaftOrientation = (TextView) findViewById(R.id.txtBearingEnvironmentShaftOrientation);
        tredtBearingEnvironmentShaftOrientation = (TableRow) findViewById(R.id.tredtBearingEnvironmentShaftOrientation);
        imgedtBearingEnvironmentShaftOrientation = (ImageView) findViewById( R.id.imgedtBearingEnvironmentShaftOrientation);
        edtBearingEnvironmentShaftOrientation=(EditText)findViewById(R.id.edtBearingEnvironmentShaftOrientation);

        trtxtBearingAdjustK = (TableRow) findViewById(R.id.trtxtBearingAdjustK);
        imgtxtBearingAdjustK = (ImageView) findViewById( R.id.imgtxtBearingAdjustK);
        txtBearingAdjustK = (TextView) findViewById(R.id.txtBearingAdjustK);
        tredtBearingAdjustK = (TableRow) findViewById(R.id.tredtBearingAdjustK);
        imgedtBearingAdjustK = (ImageView) findViewById( R.id.imgedtBearingAdjustK);
        edtBearingAdjustK=(EditText)findViewById(R.id.edtBearingAdjustK);

        trtxtBearingReplenishingVolume = (TableRow) findViewById(R.id.trtxtBearingReplenishingVolume);
        imgtxtBearingReplenishingVolume = (ImageView) findViewById( R.id.imgtxtBearingReplenishingVolume);
        txtBearingReplenishingVolume = (TextView) findViewById(R.id.txtBearingReplenishingVolume);
        tredtBearingReplenishingVolume = (TableRow) findViewById(R.id.tredtBearingReplenishingVolume);
        imgedtBearingReplenishingVolume = (ImageView) findViewById( R.id.imgedtBearingReplenishingVolume);
        edtBearingReplenishingVolume=(EditText)findViewById(R.id.edtBearingReplenishingVolume);

        trtxtBearingRelubricatingInterval = (TableRow) findViewById(R.id.trtxtBearingRelubricatingInterval);
        imgtxtBearingRelubricatingInterval = (ImageView) findViewById( R.id.imgtxtBearingRelubricatingInterval);
        txtBearingRelubricatingInterval = (TextView) findViewById(R.id.txtBearingRelubricatingInterval);
        tredtBearingRelubricatingInterval = (TableRow) findViewById(R.id.tredtBearingRelubricatingInterval);
        imgedtBearingRelubricatingInterval = (ImageView) findViewById( R.id.imgedtBearingRelubricatingInterval);
        edtBearingRelubricatingInterval=(EditText)findViewById(R.id.edtBearingRelubricatingInterval);

        //建議潤滑脂確認之用
        txtRecommendLubricatorType = (TextView) findViewById(R.id.txtRecommendLubricatorType);
        tredtRecommendLubricatorType = (TableRow) findViewById(R.id.tredtRecommendLubricatorType);
        edtRecommendLubricatorType=(EditText)findViewById(R.id.edtRecommendLubricatorType);
        edtRecommendLubricatorType2=(EditText)findViewById(R.id.edtRecommendLubricatorType2);
        trtxtBearingSelectedLubricatorType = (TableRow) findViewById(R.id.trtxtBearingSelectedLubricatorType);
        imgtxtBearingSelectedLubricatorType = (ImageView) findViewById( R.id.imgtxtBearingSelectedLubricatorType);
        txtBearingSelectedLubricatorType = (TextView) findViewById(R.id.txtBearingSelectedLubricatorType);
        tredtBearingSelectedLubricatorType = (TableRow) findViewById(R.id.tredtBearingSelectedLubricatorType);
        imgedtBearingSelectedLubricatorType = (ImageView) findViewById( R.id.imgedtBearingSelectedLubricatorType);
        edtBearingSelectedLubricatorType=(EditText)findViewById(R.id.edtBearingSelectedLubricatorType);
        edtBearingSelectedLubricatorType2=(EditText)findViewById(R.id.edtBearingSelectedLubricatorType2);

        trtxtBearingRefSetting = (TableRow) findViewById(R.id.trtxtBearingRefSetting);
        imgtxtBearingRefSetting = (ImageView) findViewById( R.id.imgtxtBearingRefSetting);
        txtBearingRefSetting = (TextView) findViewById(R.id.txtBearingRefSetting);
        tredtBearingRefSetting = (TableRow) findViewById(R.id.tredtBearingRefSetting);
        imgedtBearingRefSetting = (ImageView) findViewById( R.id.imgedtBearingRefSetting);
        edtBearingRefSetting=(EditText)findViewById(R.id.edtBearingRefSetting);

        trtxtBearingSpeedFactorNDM = (TableRow) findViewById(R.id.trtxtBearingSpeedFactorNDM);
        imgtxtBearingSpeedFactorNDM = (ImageView) findViewById( R.id.imgtxtBearingSpeedFactorNDM);
        txtBearingSpeedFactorNDM = (TextView) findViewById(R.id.txtBearingSpeedFactorNDM);
        tredtBearingSpeedFactorNDM = (TableRow) findViewById(R.id.tredtBearingSpeedFactorNDM);
        imgedtBearingSpeedFactorNDM = (ImageView) findViewById( R.id.imgedtBearingSpeedFactorNDM);
        edtBearingSpeedFactorNDM=(EditText)findViewById(R.id.edtBearingSpeedFactorNDM);

        trtxtBearingRecommendLubricant = (TableRow) findViewById(R.id.trtxtBearingRecommendLubricant);
        imgtxtBearingRecommendLubricant = (ImageView) findViewById( R.id.imgtxtBearingRecommendLubricant);
        txtBearingRecommendLubricant = (TextView) findViewById(R.id.txtBearingRecommendLubricant);
        tredtBearingRecommendLubricant = (TableRow) findViewById(R.id.tredtBearingRecommendLubricant);
        imgedtBearingRecommendLubricant = (ImageView) findViewById( R.id.imgedtBearingRecommendLubricant);
        edtBearingRecommendLubricant=(EditText)findViewById(R.id.edtBearingRecommendLubricant);

        trtxtBearingRecommendLubricant2 = (TableRow) findViewById(R.id.trtxtBearingRecommendLubricant2);
        imgtxtBearingRecommendLubricant2 = (ImageView) findViewById( R.id.imgtxtBearingRecommendLubricant2);
        txtBearingRecommendLubricant2 = (TextView) findViewById(R.id.txtBearingRecommendLubricant2);
        tredtBearingRecommendLubricant2 = (TableRow) findViewById(R.id.tredtBearingRecommendLubricant2);
        imgedtBearingRecommendLubricant2 = (ImageView) findViewById( R.id.imgedtBearingRecommendLubricant2);
        edtBearingRecommendLubricant2=(EditText)findViewById(R.id.edtBearingRecommendLubricant2);


        txtBearingOuterMM=(TextView) findViewById(R.id.txtBearingOuterMM);
        txtBearingInnerMM=(TextView) findViewById(R.id.txtBearingInnerMM);
        txtBearingWidthMM=(TextView) findViewById(R.id.txtBearingWidthMM);
        txtBearingRotationSpeedrpm=(TextView) findViewById(R.id.txtBearingRotationSpeedrpm);
        txtBearingWorkingTimehr=(TextView) findViewById(R.id.txtBearingWorkingTimehr);
        txtBearingReplenishingVolumeml=(TextView) findViewById(R.id.txtBearingReplenishingVolumeml);
        txtBearingRelubricatingIntervalhr=(TextView) findViewById(R.id.txtBearingRelubricatingIntervalhr);
        txtBearingRefSettingM=(TextView) findViewById(R.id.txtBearingRefSettingM);
        ibtnBearingRecommendLubricant = (ImageView) findViewById(R.id.ibtnBearingRecommendLubricant);
        //---BearingCalE

        //---ElectricMotorCalS
        linearLayoutPatrollingCalMQLE = (LinearLayout)findViewById(R.id.linearLayoutPatrollingCalMQE);

        trtxtElectricMotorNo = (TableRow) findViewById(R.id.trtxtElectricMotorNo);
        imgtxtElectricMotorNo = (ImageView) findViewById(R.id.imgtxtElectricMotorNo);
        txtElectricMotorNo = (TextView) findViewById(R.id.txtElectricMotorNo);
        tredtElectricMotorNo = (TableRow) findViewById(R.id.tredtElectricMotorNo);
        imgedtElectricMotorNo = (ImageView) findViewById(R.id.imgedtElectricMotorNo);
        edtElectricMotorNo=(EditText)findViewById(R.id.edtElectricMotorNo);

        trtxtElectricMotorRotationSpeed = (TableRow) findViewById(R.id.trtxtElectricMotorRotationSpeed);
        imgtxtElectricMotorRotationSpeed = (ImageView) findViewById( R.id.imgtxtElectricMotorRotationSpeed);
        txtElectricMotorRotationSpeed = (TextView) findViewById(R.id.txtElectricMotorRotationSpeed);
        tredtElectricMotorRotationSpeed = (TableRow) findViewById(R.id.tredtElectricMotorRotationSpeed);
        imgedtElectricMotorRotationSpeed = (ImageView) findViewById( R.id.imgedtElectricMotorRotationSpeed);
        edtElectricMotorRotationSpeed=(EditText)findViewById(R.id.edtElectricMotorRotationSpeed);


        trtxtElectricMotorWorkingTime = (TableRow) findViewById(R.id.trtxtElectricMotorWorkingTime);
        imgtxtElectricMotorWorkingTime = (ImageView) findViewById( R.id.imgtxtElectricMotorWorkingTime);
        txtElectricMotorWorkingTime = (TextView) findViewById(R.id.txtElectricMotorWorkingTime);
        tredtElectricMotorWorkingTime = (TableRow) findViewById(R.id.tredtElectricMotorWorkingTime);
        imgedtElectricMotorWorkingTime = (ImageView) findViewById( R.id.imgedtElectricMotorWorkingTime);
        edtElectricMotorWorkingTime=(EditText)findViewById(R.id.edtElectricMotorWorkingTime);

        trtxtElectricMotorEnvironmentTemperature = (TableRow) findViewById(R.id.trtxtElectricMotorEnvironmentTemperature);
        imgtxtElectricMotorEnvironmentTemperature = (ImageView) findViewById( R.id.imgtxtElectricMotorEnvironmentTemperature);
        txtElectricMotorEnvironmentTemperature = (TextView) findViewById(R.id.txtElectricMotorEnvironmentTemperature);
        tredtElectricMotorEnvironmentTemperature = (TableRow) findViewById(R.id.tredtElectricMotorEnvironmentTemperature);
        imgedtElectricMotorEnvironmentTemperature = (ImageView) findViewById( R.id.imgedtElectricMotorEnvironmentTemperature);
        edtElectricMotorEnvironmentTemperature=(EditText)findViewById(R.id.edtElectricMotorEnvironmentTemperature);


        trtxtElectricMotorEnvironmentContamination = (TableRow) findViewById(R.id.trtxtElectricMotorEnvironmentContamination);
        imgtxtElectricMotorEnvironmentContamination = (ImageView) findViewById( R.id.imgtxtElectricMotorEnvironmentContamination);
        txtElectricMotorEnvironmentContamination = (TextView) findViewById(R.id.txtElectricMotorEnvironmentContamination);
        tredtElectricMotorEnvironmentContamination = (TableRow) findViewById(R.id.tredtElectricMotorEnvironmentContamination);
        imgedtElectricMotorEnvironmentContamination = (ImageView) findViewById( R.id.imgedtElectricMotorEnvironmentContamination);
        edtElectricMotorEnvironmentContamination=(EditText)findViewById(R.id.edtElectricMotorEnvironmentContamination);

        trtxtElectricMotorEnvironmentMoisture = (TableRow) findViewById(R.id.trtxtElectricMotorEnvironmentMoisture);
        imgtxtElectricMotorEnvironmentMoisture = (ImageView) findViewById( R.id.imgtxtElectricMotorEnvironmentMoisture);
        txtElectricMotorEnvironmentMoisture = (TextView) findViewById(R.id.txtElectricMotorEnvironmentMoisture);
        tredtElectricMotorEnvironmentMoisture = (TableRow) findViewById(R.id.tredtElectricMotorEnvironmentMoisture);
        imgedtElectricMotorEnvironmentMoisture = (ImageView) findViewById( R.id.imgedtElectricMotorEnvironmentMoisture);
        edtElectricMotorEnvironmentMoisture=(EditText)findViewById(R.id.edtElectricMotorEnvironmentMoisture);

        trtxtElectricMotorEnvironmentVibration = (TableRow) findViewById(R.id.trtxtElectricMotorEnvironmentVibration);
        imgtxtElectricMotorEnvironmentVibration = (ImageView) findViewById( R.id.imgtxtElectricMotorEnvironmentVibration);
        txtElectricMotorEnvironmentVibration = (TextView) findViewById(R.id.txtElectricMotorEnvironmentVibration);
        tredtElectricMotorEnvironmentVibration = (TableRow) findViewById(R.id.tredtElectricMotorEnvironmentVibration);
        imgedtElectricMotorEnvironmentVibration = (ImageView) findViewById( R.id.imgedtElectricMotorEnvironmentVibration);
        edtElectricMotorEnvironmentVibration=(EditText)findViewById(R.id.edtElectricMotorEnvironmentVibration);

        trtxtElectricMotorEnvironmentShaftOrientation = (TableRow) findViewById(R.id.trtxtElectricMotorEnvironmentShaftOrientation);
        imgtxtElectricMotorEnvironmentShaftOrientation = (ImageView) findViewById( R.id.imgtxtElectricMotorEnvironmentShaftOrientation);
        txtElectricMotorEnvironmentShaftOrientation = (TextView) findViewById(R.id.txtElectricMotorEnvironmentShaftOrientation);
        tredtElectricMotorEnvironmentShaftOrientation = (TableRow) findViewById(R.id.tredtElectricMotorEnvironmentShaftOrientation);
        imgedtElectricMotorEnvironmentShaftOrientation = (ImageView) findViewById( R.id.imgedtElectricMotorEnvironmentShaftOrientation);
        edtElectricMotorEnvironmentShaftOrientation=(EditText)findViewById(R.id.edtElectricMotorEnvironmentShaftOrientation);

        trtxtElectricMotorAdjustK = (TableRow) findViewById(R.id.trtxtElectricMotorAdjustK);
        imgtxtElectricMotorAdjustK = (ImageView) findViewById( R.id.imgtxtElectricMotorAdjustK);
        txtElectricMotorAdjustK = (TextView) findViewById(R.id.txtElectricMotorAdjustK);
        tredtElectricMotorAdjustK = (TableRow) findViewById(R.id.tredtElectricMotorAdjustK);
        imgedtElectricMotorAdjustK = (ImageView) findViewById( R.id.imgedtElectricMotorAdjustK);
        edtElectricMotorAdjustK=(EditText)findViewById(R.id.edtElectricMotorAdjustK);

        trtxtElectricMotorReplenishingVolume = (TableRow) findViewById(R.id.trtxtElectricMotorReplenishingVolume);
        imgtxtElectricMotorReplenishingVolume = (ImageView) findViewById( R.id.imgtxtElectricMotorReplenishingVolume);
        txtElectricMotorReplenishingVolume = (TextView) findViewById(R.id.txtElectricMotorReplenishingVolume);
        tredtElectricMotorReplenishingVolume = (TableRow) findViewById(R.id.tredtElectricMotorReplenishingVolume);
        imgedtElectricMotorReplenishingVolume = (ImageView) findViewById( R.id.imgedtElectricMotorReplenishingVolume);
        edtElectricMotorReplenishingVolume=(EditText)findViewById(R.id.edtElectricMotorReplenishingVolume);

        trtxtElectricMotorRelubricatingInterval = (TableRow) findViewById(R.id.trtxtElectricMotorRelubricatingInterval);
        imgtxtElectricMotorRelubricatingInterval = (ImageView) findViewById( R.id.imgtxtElectricMotorRelubricatingInterval);
        txtElectricMotorRelubricatingInterval = (TextView) findViewById(R.id.txtElectricMotorRelubricatingInterval);
        tredtElectricMotorRelubricatingInterval = (TableRow) findViewById(R.id.tredtElectricMotorRelubricatingInterval);
        imgedtElectricMotorRelubricatingInterval = (ImageView) findViewById( R.id.imgedtElectricMotorRelubricatingInterval);
        edtElectricMotorRelubricatingInterval=(EditText)findViewById(R.id.edtElectricMotorRelubricatingInterval);

        trtxtElectricMotorSelectedLubricatorType = (TableRow) findViewById(R.id.trtxtElectricMotorSelectedLubricatorType);
        imgtxtElectricMotorSelectedLubricatorType = (ImageView) findViewById( R.id.imgtxtElectricMotorSelectedLubricatorType);
        txtElectricMotorSelectedLubricatorType = (TextView) findViewById(R.id.txtElectricMotorSelectedLubricatorType);
        tredtElectricMotorSelectedLubricatorType = (TableRow) findViewById(R.id.tredtElectricMotorSelectedLubricatorType);
        imgedtElectricMotorSelectedLubricatorType = (ImageView) findViewById( R.id.imgedtElectricMotorSelectedLubricatorType);
        edtElectricMotorSelectedLubricatorType=(EditText)findViewById(R.id.edtElectricMotorSelectedLubricatorType);
        edtElectricMotorSelectedLubricatorType2=(EditText)findViewById(R.id.edtElectricMotorSelectedLubricatorType2);

        trtxtElectricMotorRefSetting = (TableRow) findViewById(R.id.trtxtElectricMotorRefSetting);
        imgtxtElectricMotorRefSetting = (ImageView) findViewById( R.id.imgtxtElectricMotorRefSetting);
        txtElectricMotorRefSetting = (TextView) findViewById(R.id.txtElectricMotorRefSetting);
        tredtElectricMotorRefSetting = (TableRow) findViewById(R.id.tredtElectricMotorRefSetting);
        imgedtElectricMotorRefSetting = (ImageView) findViewById( R.id.imgedtElectricMotorRefSetting);
        edtElectricMotorRefSetting=(EditText)findViewById(R.id.edtElectricMotorRefSetting);

        trtxtElectricMotorSpeedFactorNDM = (TableRow) findViewById(R.id.trtxtElectricMotorSpeedFactorNDM);
        imgtxtElectricMotorSpeedFactorNDM = (ImageView) findViewById( R.id.imgtxtElectricMotorSpeedFactorNDM);
        txtElectricMotorSpeedFactorNDM = (TextView) findViewById(R.id.txtElectricMotorSpeedFactorNDM);
        tredtElectricMotorSpeedFactorNDM = (TableRow) findViewById(R.id.tredtElectricMotorSpeedFactorNDM);
        imgedtElectricMotorSpeedFactorNDM = (ImageView) findViewById( R.id.imgedtElectricMotorSpeedFactorNDM);
        edtElectricMotorSpeedFactorNDM=(EditText)findViewById(R.id.edtElectricMotorSpeedFactorNDM);

        trtxtElectricMotorRecommendLubricant = (TableRow) findViewById(R.id.trtxtElectricMotorRecommendLubricant);
        imgtxtElectricMotorRecommendLubricant = (ImageView) findViewById( R.id.imgtxtElectricMotorRecommendLubricant);
        txtElectricMotorRecommendLubricant = (TextView) findViewById(R.id.txtElectricMotorRecommendLubricant);
        tredtElectricMotorRecommendLubricant = (TableRow) findViewById(R.id.tredtElectricMotorRecommendLubricant);
        imgedtElectricMotorRecommendLubricant = (ImageView) findViewById( R.id.imgedtElectricMotorRecommendLubricant);
        edtElectricMotorRecommendLubricant=(EditText)findViewById(R.id.edtElectricMotorRecommendLubricant);

        trtxtElectricMotorRecommendLubricant2 = (TableRow) findViewById(R.id.trtxtElectricMotorRecommendLubricant2);
        imgtxtElectricMotorRecommendLubricant2 = (ImageView) findViewById( R.id.imgtxtElectricMotorRecommendLubricant2);
        txtElectricMotorRecommendLubricant2 = (TextView) findViewById(R.id.txtElectricMotorRecommendLubricant2);
        tredtElectricMotorRecommendLubricant2 = (TableRow) findViewById(R.id.tredtElectricMotorRecommendLubricant2);
        imgedtElectricMotorRecommendLubricant2 = (ImageView) findViewById( R.id.imgedtElectricMotorRecommendLubricant2);
        edtElectricMotorRecommendLubricant2=(EditText)findViewById(R.id.edtElectricMotorRecommendLubricant2);

        txtElectricMotorRotationSpeedRpm=(TextView) findViewById(R.id.txtElectricMotorRotationSpeedrpm);
        txtElectricMotorWorkingTimehr=(TextView) findViewById(R.id.txtElectricMotorWorkingTimehr);
        txtElectricMotorReplenishingVolumeml=(TextView) findViewById(R.id.txtElectricMotorReplenishingVolumeml);
        txtElectricMotorRelubricatingIntervalhr=(TextView) findViewById(R.id.txtElectricMotorRelubricatingIntervalhr);
        txtElectricMotorRefSettingM=(TextView) findViewById(R.id.txtElectricMotorRefSettingM);
        ibtnElectricMotorRecommendLubricant = (ImageView) findViewById(R.id.ibtnElectricMotorRecommendLubricant);

        // The keep-bearing-data note is appended to the label only when that flag is above 0.
        txtElectricMotorNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value)
                + (reg.getIsKeepBearingData()>0 ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnKeepBearingDataAtInfo.Value) : ""));
        txtElectricMotorRotationSpeed.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
        txtElectricMotorWorkingTime.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
        txtElectricMotorEnvironmentTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature.Value));
        txtElectricMotorEnvironmentContamination.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination.Value));
        txtElectricMotorEnvironmentMoisture.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture.Value));
        txtElectricMotorEnvironmentVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration.Value));
        txtElectricMotorEnvironmentShaftOrientation.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation.Value));
        txtElectricMotorAdjustK.setText("K ");
        txtElectricMotorReplenishingVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplenishVolume.Value));
        txtElectricMotorRelubricatingInterval.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value));
        txtElectricMotorRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value));
        txtElectricMotorSpeedFactorNDM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSpeedFactorNDm.Value));
        txtElectricMotorRecommendLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefGrease.Value));
        txtElectricMotorRecommendLubricant2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant2.Value));
        txtElectricMotorRotationSpeedRpm.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitRpm.Value));
        txtElectricMotorWorkingTimehr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
        txtElectricMotorReplenishingVolumeml.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtElectricMotorRelubricatingIntervalhr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
        txtElectricMotorRefSettingM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
        //---ElectricMotorCalE

        //---ManualCalS
        linearLayoutPatrollingCalManual=(LinearLayout)findViewById(R.id.linearLayoutPatrollingCalManual);
        trtxtManualEnvironmentTemperature = (TableRow) findViewById(R.id.trtxtManualEnvironmentTemperature);
        imgtxtManualEnvironmentTemperature = (ImageView) findViewById(R.id.imgtxtManualEnvironmentTemperature);
        txtManualEnvironmentTemperature = (TextView) findViewById(R.id.txtManualEnvironmentTemperature);
        tredtManualEnvironmentTemperature = (TableRow) findViewById(R.id.tredtManualEnvironmentTemperature);
        imgedtManualEnvironmentTemperature = (ImageView) findViewById(R.id.imgedtManualEnvironmentTemperature);
        edtManualEnvironmentTemperature=(EditText)findViewById(R.id.edtManualEnvironmentTemperature);

        trtxtManualEnvironmentContamination = (TableRow) findViewById(R.id.trtxtManualEnvironmentContamination);
        imgtxtManualEnvironmentContamination = (ImageView) findViewById(R.id.imgtxtManualEnvironmentContamination);
        txtManualEnvironmentContamination = (TextView) findViewById(R.id.txtManualEnvironmentContamination);
        tredtManualEnvironmentContamination = (TableRow) findViewById(R.id.tredtManualEnvironmentContamination);
        imgedtManualEnvironmentContamination = (ImageView) findViewById(R.id.imgedtManualEnvironmentContamination);
        edtManualEnvironmentContamination=(EditText)findViewById(R.id.edtManualEnvironmentContamination);

        trtxtManualEnvironmentMoisture = (TableRow) findViewById(R.id.trtxtManualEnvironmentMoisture);
        imgtxtManualEnvironmentMoisture = (ImageView) findViewById(R.id.imgtxtManualEnvironmentMoisture);
        txtManualEnvironmentMoisture = (TextView) findViewById(R.id.txtManualEnvironmentMoisture);
        tredtManualEnvironmentMoisture = (TableRow) findViewById(R.id.tredtManualEnvironmentMoisture);
        imgedtManualEnvironmentMoisture = (ImageView) findViewById(R.id.imgedtManualEnvironmentMoisture);
        edtManualEnvironmentMoisture=(EditText)findViewById(R.id.edtManualEnvironmentMoisture);

        trtxtManualEnvironmentVibration = (TableRow) findViewById(R.id.trtxtManualEnvironmentVibration);
        imgtxtManualEnvironmentVibration = (ImageView) findViewById(R.id.imgtxtManualEnvironmentVibration);
        txtManualEnvironmentVibration = (TextView) findViewById(R.id.txtManualEnvironmentVibration);
        tredtManualEnvironmentVibration = (TableRow) findViewById(R.id.tredtManualEnvironmentVibration);
        imgedtManualEnvironmentVibration = (ImageView) findViewById(R.id.imgedtManualEnvironmentVibration);
        edtManualEnvironmentVibration=(EditText)findViewById(R.id.edtManualEnvironmentVibration);

        trtxtManualEnvironmentShaftOrientation = (TableRow) findViewById(R.id.trtxtManualEnvironmentShaftOrientation);
        imgtxtManualEnvironmentShaftOrientation = (ImageView) findViewById(R.id.imgtxtManualEnvironmentShaftOrientation);
        txtManualEnvironmentShaftOrientation = (TextView) findViewById(R.id.txtManualEnvironmentShaftOrientation);
        tredtManualEnvironmentShaftOrientation = (TableRow) findViewById(R.id.tredtManualEnvironmentShaftOrientation);
        imgedtManualEnvironmentShaftOrientation = (ImageView) findViewById(R.id.imgedtManualEnvironmentShaftOrientation);
        edtManualEnvironmentShaftOrientation=(EditText)findViewById(R.id.edtManualEnvironmentShaftOrientation);

        trtxtManualAdjustK = (TableRow) findViewById(R.id.trtxtManualAdjustK);
        imgtxtManualAdjustK = (ImageView) findViewById(R.id.imgtxtManualAdjustK);
        txtManualAdjustK = (TextView) findViewById(R.id.txtManualAdjustK);
        tredtManualAdjustK = (TableRow) findViewById(R.id.tredtManualAdjustK);
        imgedtManualAdjustK = (ImageView) findViewById(R.id.imgedtManualAdjustK);
        edtManualAdjustK=(EditText)findViewById(R.id.edtManualAdjustK);

        trtxtManualInitialGreaseVolume = (TableRow) findViewById(R.id.trtxtManualInitialGreaseVolume);
        imgtxtManualInitialGreaseVolume = (ImageView) findViewById(R.id.imgtxtManualInitialGreaseVolume);
        txtManualInitialGreaseVolume = (TextView) findViewById(R.id.txtManualInitialGreaseVolume);
        tredtManualInitialGreaseVolume = (TableRow) findViewById(R.id.tredtManualInitialGreaseVolume);
        imgedtManualInitialGreaseVolume = (ImageView) findViewById(R.id.imgedtManualInitialGreaseVolume);
        edtManualInitialGreaseVolume=(EditText)findViewById(R.id.edtManualInitialGreaseVolume);

        trtxtManualReplenishingVolume = (TableRow) findViewById(R.id.trtxtManualReplenishingVolume);
        imgtxtManualReplenishingVolume = (ImageView) findViewById(R.id.imgtxtManualReplenishingVolume);
        txtManualReplenishingVolume = (TextView) findViewById(R.id.txtManualReplenishingVolume);
        tredtManualReplenishingVolume = (TableRow) findViewById(R.id.tredtManualReplenishingVolume);
        imgedtManualReplenishingVolume = (ImageView) findViewById(R.id.imgedtManualReplenishingVolume);
        edtManualReplenishingVolume=(EditText)findViewById(R.id.edtManualReplenishingVolume);

        trtxtManualRelubricatingInterval = (TableRow) findViewById(R.id.trtxtManualRelubricatingInterval);
        imgtxtManualRelubricatingInterval = (ImageView) findViewById(R.id.imgtxtManualRelubricatingInterval);
        txtManualRelubricatingInterval = (TextView) findViewById(R.id.txtManualRelubricatingInterval);
        tredtManualRelubricatingInterval = (TableRow) findViewById(R.id.tredtManualRelubricatingInterval);
        imgedtManualRelubricatingInterval = (ImageView) findViewById(R.id.imgedtManualRelubricatingInterval);
        edtManualRelubricatingInterval=(EditText)findViewById(R.id.edtManualRelubricatingInterval);

        trtxtManualSelectedLubricatorType = (TableRow) findViewById(R.id.trtxtManualSelectedLubricatorType);
        imgtxtManualSelectedLubricatorType = (ImageView) findViewById(R.id.imgtxtManualSelectedLubricatorType);
        txtManualSelectedLubricatorType = (TextView) findViewById(R.id.txtManualSelectedLubricatorType);
        tredtManualSelectedLubricatorType = (TableRow) findViewById(R.id.tredtManualSelectedLubricatorType);
        imgedtManualSelectedLubricatorType = (ImageView) findViewById(R.id.imgedtManualSelectedLubricatorType);
        edtManualSelectedLubricatorType=(EditText)findViewById(R.id.edtManualSelectedLubricatorType);
        edtManualSelectedLubricatorType2=(EditText)findViewById(R.id.edtManualSelectedLubricatorType2);

        trtxtManualRefSetting = (TableRow) findViewById(R.id.trtxtManualRefSetting);
        imgtxtManualRefSetting = (ImageView) findViewById(R.id.imgtxtManualRefSetting);
        txtManualRefSetting = (TextView) findViewById(R.id.txtManualRefSetting);
        tredtManualRefSetting = (TableRow) findViewById(R.id.tredtManualRefSetting);
        imgedtManualRefSetting = (ImageView) findViewById(R.id.imgedtManualRefSetting);
        edtManualRefSetting=(EditText)findViewById(R.id.edtManualRefSetting);

        txtManualReplenishingVolumeml=(TextView) findViewById(R.id.txtManualReplenishingVolumeml);
        txtManualInitialGreaseVolumeml=(TextView) findViewById(R.id.txtManualInitialGreaseVolumeml);
        txtManualRelubricatingIntervalhr=(TextView) findViewById(R.id.txtManualRelubricatingIntervalhr);
        txtManualRefSettingM=(TextView) findViewById(R.id.txtManualRefSettingM);

        trtxtManualBearingNo = (TableRow) findViewById(R.id.trtxtManualBearingNo);
        imgtxtManualBearingNo = (ImageView) findViewById(R.id.imgtxtManualBearingNo);
        txtManualBearingNo = (TextView) findViewById(R.id.txtManualBearingNo);
        tredtManualBearingNo = (TableRow) findViewById(R.id.tredtManualBearingNo);
        imgedtManualBearingNo = (ImageView) findViewById(R.id.imgedtManualBearingNo);
        edtManualBearingNo=(EditText)findViewById(R.id.edtManualBearingNo);

        trtxtManualRotationSpeed = (TableRow) findViewById(R.id.trtxtManualRotationSpeed);
        imgtxtManualRotationSpeed = (ImageView) findViewById(R.id.imgtxtManualRotationSpeed);
        txtManualRotationSpeed = (TextView) findViewById(R.id.txtManualRotationSpeed);
        tredtManualRotationSpeed = (TableRow) findViewById(R.id.tredtManualRotationSpeed);
        imgedtManualRotationSpeed = (ImageView) findViewById(R.id.imgedtManualRotationSpeed);
        edtManualRotationSpeed=(EditText)findViewById(R.id.edtManualRotationSpeed);

        txtManualRotationSpeedrpm=(TextView) findViewById(R.id.txtManualRotationSpeedrpm);

        txtManualBearingNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
        txtManualRotationSpeedrpm.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitRpm.Value));
        txtManualRotationSpeed.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
        txtManualEnvironmentTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature.Value));
        txtManualEnvironmentContamination.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination.Value));
        txtManualEnvironmentMoisture.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture.Value));
        txtManualEnvironmentVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration.Value));
        txtManualEnvironmentShaftOrientation.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation.Value));
        txtManualAdjustK.setText("K ");

        txtManualInitialGreaseVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInitialGreaseVolume.Value));
        txtManualReplenishingVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeGreaseVolume.Value));
        txtManualRelubricatingInterval.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeTimeDistance.Value));
        txtManualRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value));

        txtManualInitialGreaseVolumeml.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtManualReplenishingVolumeml.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtManualRelubricatingIntervalhr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
        txtManualRefSettingM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));

        //---ManualCalE

        //---DiameterOfShifterCalS
        linearLayoutPatrollingCalDiameterOfShifter=(LinearLayout)findViewById(R.id.linearLayoutPatrollingCalDiameterOfShifter);

        trtxtDiameterOfShifterNo = (TableRow) findViewById(R.id.trtxtDiameterOfShifterNo);
        imgtxtDiameterOfShifterNo = (ImageView) findViewById(R.id.imgtxtDiameterOfShifterNo);
        txtDiameterOfShifterNo = (TextView) findViewById(R.id.txtDiameterOfShifterNo);
        tredtDiameterOfShifterNo = (TableRow) findViewById(R.id.tredtDiameterOfShifterNo);
        imgedtDiameterOfShifterNo = (ImageView) findViewById(R.id.imgedtDiameterOfShifterNo);
        edtDiameterOfShifterNo=(EditText)findViewById(R.id.edtDiameterOfShifterNo);

        trtxtDiameterOfShifterSelectedLubricatorType = (TableRow) findViewById(R.id.trtxtDiameterOfShifterSelectedLubricatorType);
        imgtxtDiameterOfShifterSelectedLubricatorType = (ImageView) findViewById(R.id.imgtxtDiameterOfShifterSelectedLubricatorType);
        txtDiameterOfShifterSelectedLubricatorType = (TextView) findViewById(R.id.txtDiameterOfShifterSelectedLubricatorType);
        tredtDiameterOfShifterSelectedLubricatorType = (TableRow) findViewById(R.id.tredtDiameterOfShifterSelectedLubricatorType);
        imgedtDiameterOfShifterSelectedLubricatorType = (ImageView) findViewById(R.id.imgedtDiameterOfShifterSelectedLubricatorType);
        edtDiameterOfShifterSelectedLubricatorType=(EditText)findViewById(R.id.edtDiameterOfShifterSelectedLubricatorType);
        edtDiameterOfShifterSelectedLubricatorType2=(EditText)findViewById(R.id.edtDiameterOfShifterSelectedLubricatorType2);

        trtxtDiameterOfShifterRefSetting = (TableRow) findViewById(R.id.trtxtDiameterOfShifterRefSetting);
        imgtxtDiameterOfShifterRefSetting = (ImageView) findViewById(R.id.imgtxtDiameterOfShifterRefSetting);
        txtDiameterOfShifterRefSetting = (TextView) findViewById(R.id.txtDiameterOfShifterRefSetting);
        tredtDiameterOfShifterRefSetting = (TableRow) findViewById(R.id.tredtDiameterOfShifterRefSetting);
        imgedtDiameterOfShifterRefSetting = (ImageView) findViewById(R.id.imgedtDiameterOfShifterRefSetting);
        edtDiameterOfShifterRefSetting=(EditText)findViewById(R.id.edtDiameterOfShifterRefSetting);

        txtDiameterOfShifterRefSettingM=(TextView) findViewById(R.id.txtDiameterOfShifterRefSettingM);
        //再以其他計算指定
        txtDiameterOfShifterNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
        txtDiameterOfShifterRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value));
        txtDiameterOfShifterRefSettingM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
        //---DiameterOfShifterCalE

        //---GreaseGunCalS
        linearLayoutPatrollingCalGreaseGun=(LinearLayout)findViewById(R.id.linearLayoutPatrollingCalGreaseGun);
        trtxtGreaseGunNo = (TableRow) findViewById(R.id.trtxtGreaseGunNo);
        imgtxtGreaseGunNo = (ImageView) findViewById(R.id.imgtxtGreaseGunNo);
        txtGreaseGunNo = (TextView) findViewById(R.id.txtGreaseGunNo);
        tredtGreaseGunNo = (TableRow) findViewById(R.id.tredtGreaseGunNo);
        imgedtGreaseGunNo = (ImageView) findViewById(R.id.imgedtGreaseGunNo);
        edtGreaseGunNo=(EditText)findViewById(R.id.edtGreaseGunNo);

        trtxtGreaseGunSelectedLubricatorType = (TableRow) findViewById(R.id.trtxtGreaseGunSelectedLubricatorType);
        imgtxtGreaseGunSelectedLubricatorType = (ImageView) findViewById(R.id.imgtxtGreaseGunSelectedLubricatorType);
        txtGreaseGunSelectedLubricatorType = (TextView) findViewById(R.id.txtGreaseGunSelectedLubricatorType);
        tredtGreaseGunSelectedLubricatorType = (TableRow) findViewById(R.id.tredtGreaseGunSelectedLubricatorType);
        imgedtGreaseGunSelectedLubricatorType = (ImageView) findViewById(R.id.imgedtGreaseGunSelectedLubricatorType);
        edtGreaseGunSelectedLubricatorType=(EditText)findViewById(R.id.edtGreaseGunSelectedLubricatorType);
        edtGreaseGunSelectedLubricatorType2=(EditText)findViewById(R.id.edtGreaseGunSelectedLubricatorType2);

        trtxtGreaseGunRefSetting = (TableRow) findViewById(R.id.trtxtGreaseGunRefSetting);
        imgtxtGreaseGunRefSetting = (ImageView) findViewById(R.id.imgtxtGreaseGunRefSetting);
        txtGreaseGunRefSetting = (TextView) findViewById(R.id.txtGreaseGunRefSetting);
        tredtGreaseGunRefSetting = (TableRow) findViewById(R.id.tredtGreaseGunRefSetting);
        imgedtGreaseGunRefSetting = (ImageView) findViewById(R.id.imgedtGreaseGunRefSetting);
        edtGreaseGunRefSetting=(EditText)findViewById(R.id.edtGreaseGunRefSetting);
        txtGreaseGunRefSettingM=(TextView) findViewById(R.id.txtGreaseGunRefSettingM);
        //再以其他計算指定
        txtGreaseGunNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
        txtGreaseGunRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value));
        txtGreaseGunRefSettingM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
        //---GreaseGunCalE

        txtPatrollingLubricatorVolumeUnitMl = (TextView) findViewById(R.id.txtPatrollingLubricatorVolumeUnitMl);
        txtRecommendLubricatorVolumeUnitMl = (TextView) findViewById(R.id.txtRecommendLubricatorVolumeUnitMl);
        txtBearingSelectedLubricatorVolumeUnitMl = (TextView) findViewById(R.id.txtBearingSelectedLubricatorVolumeUnitMl);
        txtElectricMotorSelectedLubricatorVolumeUnitMl = (TextView) findViewById(R.id.txtElectricMotorSelectedLubricatorVolumeUnitMl);
        txtManualSelectedLubricatorVolumeUnitMl = (TextView) findViewById(R.id.txtManualSelectedLubricatorVolumeUnitMl);
        txtDiameterOfShifterSelectedLubricatorVolumeUnitMl = (TextView) findViewById(R.id.txtDiameterOfShifterSelectedLubricatorVolumeUnitMl);
        txtGreaseGunSelectedLubricatorVolumeUnitMl = (TextView) findViewById(R.id.txtGreaseGunSelectedLubricatorVolumeUnitMl);

        txtPatrollingLubricatorVolumeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtBearingSelectedLubricatorVolumeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtElectricMotorSelectedLubricatorVolumeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtManualSelectedLubricatorVolumeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtDiameterOfShifterSelectedLubricatorVolumeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtRecommendLubricatorVolumeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtGreaseGunSelectedLubricatorVolumeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));

        //---NoDataS
        //沒有潤滑計算資料可餵
        linearLayoutPatrollingCalNoData=(LinearLayout)findViewById(R.id.linearLayoutPatrollingCalNoData);
        trtxtNoData = (TableRow) findViewById(R.id.trtxtNoData);
        txtNoData = (TextView) findViewById(R.id.txtNoData);
        txtNoData.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnNoCalData.Value));
       //---NoDataE

        trtxtRecommendSettingsTitle=(TableRow)findViewById(R.id.trtxtRecommendSettingsTitle);//建議值隱藏標題列
        //---以下為建議值資訊
        linearlayoutRecommendSettingsTitle=(LinearLayout)findViewById(R.id.linearlayoutRecommendSettingsTitle);//建議值標題列
        linearLayoutRecommendSettings=(LinearLayout)findViewById(R.id.linearLayoutRecommendSettings);//建議值標題與內容
        linearLayoutRecommendSettingsLine=(LinearLayout)findViewById(R.id.linearLayoutRecommendSettingsLine);//建議值內線

        imgtxtRecommendSettingsArrow = (ImageView) findViewById(R.id.imgtxtRecommendSettingsArrow);//建議值箭頭
        imgtxtRecommendSettingsTitle = (ImageView) findViewById(R.id.imgtxtRecommendSettingsTitle);
        txtRecommendSettingsTitle = (TextView) findViewById(R.id.txtRecommendSettingsTitle);
        //再以其他計算指定
        txtRecommendSettingsTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleRecommendLubeType.Value));

        txtRecommendRefSetting = (TextView) findViewById(R.id.txtRecommendRefSetting);
        tredtRecommendRefSetting = (TableRow) findViewById(R.id.tredtRecommendRefSetting);
        edtRecommendRefSetting=(EditText)findViewById(R.id.edtRecommendRefSetting);
        txtRecommendRefSettingM=(TextView) findViewById(R.id.txtRecommendRefSettingM);

        txtRecommendRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRefSetting.Value));

        txtRecommendRefSettingM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));

        txtRecommendServicepackTitle=(TextView) findViewById(R.id.txtRecommendServicepackTitle);
        txtRecommendServicepack=(TextView) findViewById(R.id.txtBearingRecommendServicepack);
        edtRecommendServicepack=(EditText)findViewById(R.id.edtBearingRecommendServicepack);
        txtRecommendServicepack2=(TextView) findViewById(R.id.txtBearingRecommendServicepack2);
        edtRecommendServicepack2=(EditText)findViewById(R.id.edtBearingRecommendServicepack2);
        txtRecommendServicepackTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
        txtRecommendServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricantshort.Value));
        txtRecommendServicepack2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant2short.Value));

        //=====================================================================================
        //=====================================欄位設置區=========================================
        //=====================================================================================
        /** 軸承 **/
        /*這裡是軸承資訊 名稱設置區*/
        txtBearingNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value)
                + (reg.getIsKeepBearingData()>0 ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnKeepBearingDataAtInfo.Value) : ""));
        txtBearingType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBBearingType.Value));
        txtBearingOuter.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBDiameter.Value));
        txtBearingInner.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBInnerDiameter.Value));
        txtBearingWidth.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBWidth.Value));
        txtBearingLubricationDuct.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBLubricationDuct.Value));
        txtBearingRotationSpeed.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
        txtBearingWorkingTime.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
        txtBearingEnvironmentTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature.Value));
        txtBearingEnvironmentContamination.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination.Value));
        txtBearingEnvironmentMoisture.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture.Value));
        txtBearingEnvironmentVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration.Value));
        txtBearingEnvironmentShaftOrientation.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation.Value));
        txtBearingAdjustK.setText("K ");
        txtBearingReplenishingVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplenishVolume.Value));
        txtBearingRelubricatingInterval.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value));
        txtBearingRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value));
        txtBearingSpeedFactorNDM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSpeedFactorNDm.Value));
        txtBearingRecommendLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefGrease.Value));
        txtBearingRecommendLubricant2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant2.Value));
        txtBearingOuterMM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
        txtBearingInnerMM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
        txtBearingWidthMM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
        txtBearingRotationSpeedrpm.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitRpm.Value));
        txtBearingWorkingTimehr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
        txtBearingReplenishingVolumeml.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtBearingRelubricatingIntervalhr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
        txtBearingRefSettingM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));

        // option texts of the stored calculation indexes
        String[] temperatureOptions = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature1.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature2.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature3.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature4.Value)};
        String[] contaminationOptions = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination1.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination2.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination3.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination4.Value)};
        String[] moistureOptions = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture1.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture2.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture3.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture4.Value)};
        String[] vibrationOptions = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration1.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration2.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration3.Value)};
        String[] orientationOptions = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation1.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation2.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation3.Value)};
        String[] lubricationDuctOptions = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB1.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB2.Value)};
        String[] bearingTypeOptions = {"",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType1RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType2RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType3RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType4RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType5RB.Value)};

        // environment factors of the K value
        switch (reg.getBmTemperature()) {
            // Each environment index maps to a factor of the K value. An index outside the cases
            // leaves the field at its previous value, which is why the K products below first
            // check that every factor is above zero.
            case 0: Environmenttemperature = 10.0F; break;
            case 1: Environmenttemperature = 5.0F; break;
            case 2: Environmenttemperature = 2.0F; break;
            case 3: Environmenttemperature = 1.0F; break;
        }
        switch (reg.getBmContamination()) {
            case 0: EnvironmentContamination = 10.0F; break;
            case 1: EnvironmentContamination = 7.0F; break;
            case 2: EnvironmentContamination = 4.0F; break;
            case 3: EnvironmentContamination = 2.0F; break;
        }
        switch (reg.getBmMoisture()) {
            case 0: EnvironmentMoisture = 10.0F; break;
            case 1: EnvironmentMoisture = 7.0F; break;
            case 2: EnvironmentMoisture = 4.0F; break;
            case 3: EnvironmentMoisture = 1.0F; break;
        }
        switch (reg.getBmVibration()) {
            case 0: EnvironmentVibration = 10.0F; break;
            case 1: EnvironmentVibration = 6.0F; break;
            case 2: EnvironmentVibration = 3.0F; break;
        }
        switch (reg.getBmOrientation()) {
            case 0: EnvironmentShaftOrientation = 10.0F; break;
            case 1: EnvironmentShaftOrientation = 5.0F; break;
            case 2: EnvironmentShaftOrientation = 3.0F; break;
        }
        // Bearing type indexes start at 1. Any other value gives 0, and that 0 makes the K
        // computation below fall back to an empty K.
        switch (reg.getbType()) {
            case 1: bearingType = 10.0F; break;
            case 2: bearingType = 7.0F; break;
            case 3: bearingType = 5.0F; break;
            case 4: bearingType = 1.0F; break;
            case 5: bearingType = 1.0F; break;
            default: bearingType = 0.0F; break;
        }
        // The replenishment type only picks the duct factor here. The same index is also used
        // below as a position in the two-entry duct option list, so only 0 and 1 have a text.
        if (reg.getReplenishmentType() == 0) {
            LubricationDuct = 0.005F;
        } else if (reg.getReplenishmentType() == 1) {
            LubricationDuct = 0.002F;
        } else {
            LubricationDuct = 0.0F;
        }
        // Entry 0 is blank so that the one-based motor type (getmType) can index this list
        // directly without subtracting one.
        listSpecification1 = new String[]{"",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType1RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType2RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType3RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType4RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType5RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType6RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType7RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType8RB.Value)};
        String[] greaseGunOptions = {"",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun0.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun1.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun2.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun3.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun4.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun5.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun6.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun7.Value)};
        // Entry 0 is blank because the stored shaft selection is zero-based and is shifted by one
        // when read. A stored -1 therefore lands on the blank entry.
        DOSList = new String[]{"",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftOver100mm.Value),
                "86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm", "38mm ~ 50mm",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftUnder38mm.Value)};

        // This throws NumberFormatException if the stored calculation type is blank or not
        // numeric. No panel is chosen in that case.
        int calculationType = Integer.parseInt(reg.getCalculationType());
        // Only the branch that matches the calculation type fills its panel and makes it visible.
        // Every branch, including the fallback, assigns imgliabilityInsurance, which the listener
        // further down needs.
        if (calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
            tredtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
            trtxtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
            imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceBearing);
            imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_bearing);
            txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value)
                    + " : "
                    + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));
            linearLayoutPatrollingCalMQLG.setVisibility(View.VISIBLE);
            edtBearingNo.setText(reg.getBmBearingNo());
            // bType is used directly as an index into the bearing type list. 0 shows the blank
            // entry, and values above 5 fall outside the list.
            edtBearingType.setText(bearingTypeOptions[reg.getbType()]);
            edtBearingOuter.setText(reg.getDiameter());
            edtBearingInner.setText(reg.getInnerDiameter());
            edtBearingWidth.setText(reg.getWidth());
            // The replenishment type must be 0 or 1 here, because the duct option list has only
            // two entries.
            edtBearingLubricationDuct.setText(lubricationDuctOptions[reg.getReplenishmentType()]);
            edtBearingRotationSpeed.setText(reg.getSpeed());
            edtBearingWorkingTime.setText(reg.getdutyCycle());
            // The stored environment indexes must stay within the option lists: 0..3 for
            // temperature, contamination and moisture, and 0..2 for vibration and orientation.
            edtBearingEnvironmentTemperature.setText(temperatureOptions[reg.getBmTemperature()]);
            edtBearingEnvironmentContamination.setText(contaminationOptions[reg.getBmContamination()]);
            edtBearingEnvironmentMoisture.setText(moistureOptions[reg.getBmMoisture()]);
            edtBearingEnvironmentVibration.setText(vibrationOptions[reg.getBmVibration()]);
            edtBearingEnvironmentShaftOrientation.setText(orientationOptions[reg.getBmOrientation()]);
            // Removes the lubricator-size prefixes and suffixes so that only the grease code is
            // shown. The last replace runs after the others, so "00-3A" becomes "00".
            edtBearingRecommendLubricant.setText(reg.getSelectedrecommendedLubricant().replace("ES-60-", "")
                    .replace("ES-150-", "").replace("ES-250-", "").replace("EX-150-", "").replace("-3B(3A)", "")
                    .replace("00-3A", "00"));
            // The patrol section's reference lubricant copies the trimmed text, not the raw stored
            // value.
            edtPatrollingRefLubricantNo.setText(edtBearingRecommendLubricant.getText().toString());
            edtBearingRecommendLubricant2.setText(reg.getSelectedsecondaryLubricant());
            edtRecommendServicepack.setText(reg.getSuitablerecommendedLubricant());
            edtRecommendServicepack2.setText(reg.getSuitablesecondaryLubricant());
            edtBearingRefSetting.setText(reg.getSelectedRefSetting());
            edtRecommendRefSetting.setText(reg.getRecommendRefSetting());
            edtPatrollingRefSetting.setText(reg.getSelectedRefSetting());
            linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
            String adjustedK;
            // A stored K always wins over the value computed from the environment factors.
            if (reg.getAdjustedK() != null) {
                adjustedK = reg.getAdjustedK();
            } else {
                // Locale.ENGLISH keeps '.' as the decimal separator, and "#.#####" allows up to
                // five fraction digits with no trailing zeros.
                DecimalFormat format = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                // Bearing K is the product of the six factors divided by 100000. For example,
                // 5*7*4*6*5*7 = 29400, and 29400 / 100000 gives "0.294". With all factors at 10
                // the result is 10.
                if (Environmenttemperature > 0.0F && EnvironmentContamination > 0.0F && EnvironmentMoisture > 0.0F
                        && EnvironmentVibration > 0.0F && EnvironmentShaftOrientation > 0.0F && bearingType > 0.0F) {
                    adjustedK = "" + format.format(Environmenttemperature * EnvironmentContamination
                            * EnvironmentMoisture * EnvironmentVibration * EnvironmentShaftOrientation * bearingType
                            / 100000.0F);
                } else {
                    adjustedK = "";
                }
            }
            edtBearingAdjustK.setText(adjustedK);
            String speed = reg.getSpeed();
            String innerDiameter = reg.getInnerDiameter();
            // These parses throw NumberFormatException on a blank or non-numeric K, speed or inner
            // diameter, so all three must be numeric for the lines below to run.
            Float.parseFloat(adjustedK);
            Float.parseFloat(speed);
            Math.sqrt(Float.parseFloat(innerDiameter));
            Float.parseFloat(innerDiameter);
            RelubricatingInterval = reg.getrInterval();
            ReplenishingVolume = reg.getrVolume();
            // NDm is (outer + inner) / 2 * speed, rounded to an int. For example, (72 + 35) * 1500
            // = 160500, and 160500 / 2 = 80250.
            double diameterSpeed = (Float.parseFloat(reg.getDiameter().toString()) + Float.parseFloat(reg.getInnerDiameter()))
                    * Float.parseFloat(speed);
            int speedFactor = (int) Math.round(diameterSpeed / 2.0);
            try {
                // Intervals above 99999 are shown as ">99999". A value that is not an integer is
                // left as stored, because the parse failure is swallowed.
                if (Integer.parseInt(RelubricatingInterval) > 99999) {
                    RelubricatingInterval = ">99999";
                }
            } catch (Exception e) {}
            try {
                String recommendedLubricatorType = reg.getRecommendedLubricatorType();
                edtRecommendLubricatorType.setText(recommendedLubricatorType);
                // The second field shows the lubricator type without the "RFID", "Elite" and
                // "Classic" words. A null type skips both fields through the empty catch.
                edtRecommendLubricatorType2.setText(recommendedLubricatorType.replace("RFID", "")
                        .replace("Elite", "").replace("Classic", ""));
            } catch (Exception e) {}
            edtBearingReplenishingVolume.setText(ReplenishingVolume);
            edtBearingRelubricatingInterval.setText(RelubricatingInterval);
            edtBearingSpeedFactorNDM.setText("" + speedFactor);
        } else if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) {
            tredtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
            trtxtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
            imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceElectricMotor);
            imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_motor);
            txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value)
                    + " : "
                    + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value));
            linearLayoutPatrollingCalMQLE.setVisibility(View.VISIBLE);
            edtElectricMotorRotationSpeed.setText(reg.getSpeed());
            edtElectricMotorWorkingTime.setText(reg.getdutyCycle());
            edtElectricMotorEnvironmentTemperature.setText(temperatureOptions[reg.getBmTemperature()]);
            edtElectricMotorEnvironmentContamination.setText(contaminationOptions[reg.getBmContamination()]);
            edtElectricMotorEnvironmentMoisture.setText(moistureOptions[reg.getBmMoisture()]);
            edtElectricMotorEnvironmentVibration.setText(vibrationOptions[reg.getBmVibration()]);
            edtElectricMotorEnvironmentShaftOrientation.setText(orientationOptions[reg.getBmOrientation()]);
            edtElectricMotorRecommendLubricant.setText(reg.getSelectedrecommendedLubricant().replace("ES-60-", "")
                    .replace("ES-150-", "").replace("ES-250-", "").replace("EX-150-", "").replace("-3B(3A)", "")
                    .replace("00-3A", "00"));
            edtPatrollingRefLubricantNo.setText(edtElectricMotorRecommendLubricant.getText().toString());
            edtElectricMotorRecommendLubricant2.setText(reg.getSelectedsecondaryLubricant());
            edtRecommendServicepack.setText(reg.getSuitablerecommendedLubricant());
            edtRecommendServicepack2.setText(reg.getSuitablesecondaryLubricant());
            edtElectricMotorRefSetting.setText(reg.getSelectedRefSetting());
            edtRecommendRefSetting.setText(reg.getRecommendRefSetting());
            edtPatrollingRefSetting.setText(reg.getSelectedRefSetting());
            linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
            // mType 0 means no motor specification was chosen. The whole motor calculation is then
            // skipped, and the panel keeps only the fields filled above.
            if (reg.getmType() != 0) {
                // Motor types 1 to 4 offer 12 sizes and the other types offer 15. In both lists
                // entry 0 is blank, so the one-based mNo indexes them directly.
                if (reg.getmType() < 5) {
                    listSpecification2 = new String[]{"",
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value)};
                } else {
                    listSpecification2 = new String[]{"",
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo13RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo14RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo15RB.Value)};
                }
                // Specification1 selects the table row. Types 1 and 3 share row 0, types 2 and 4
                // share row 1, and from type 5 on the row is mType - 3 (5 gives row 2, 9 gives row
                // 6). The volume switch below uses the same rows.
                if (reg.getmType() == 1 || reg.getmType() == 3) {
                    Specification1 = 0;
                } else if (reg.getmType() == 2 || reg.getmType() == 4) {
                    Specification1 = 1;
                } else {
                    Specification1 = reg.getmType() - 3;
                }
                // mNo is one-based, so Specification2 is the zero-based column. An mNo of 0 gives
                // -1, and the interval loop below skips that case.
                Specification2 = reg.getmNo() - 1;
                switch (reg.getmType()) {
                    case 1:
                    case 3:
                        edtElectricMotorReplenishingVolume.setText("" + volumeValue[0][Specification2]);
                        break;
                    case 2:
                    case 4:
                        edtElectricMotorReplenishingVolume.setText("" + volumeValue[1][Specification2]);
                        break;
                    case 5:
                        edtElectricMotorReplenishingVolume.setText("" + volumeValue[2][Specification2]);
                        break;
                    case 6:
                        edtElectricMotorReplenishingVolume.setText("" + volumeValue[3][Specification2]);
                        break;
                    case 7:
                        edtElectricMotorReplenishingVolume.setText("" + volumeValue[4][Specification2]);
                        break;
                    case 8:
                        edtElectricMotorReplenishingVolume.setText("" + volumeValue[5][Specification2]);
                        break;
                    case 9:
                        edtElectricMotorReplenishingVolume.setText("" + volumeValue[6][Specification2]);
                        break;
                    default:
                        break;
                }
                DecimalFormat format = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                float adjustK;
                // The motor K uses only the five environment factors, without a bearing type. With
                // all five at 10 the result is 1.
                if (Environmenttemperature > 0.0F && EnvironmentContamination > 0.0F && EnvironmentMoisture > 0.0F
                        && EnvironmentVibration > 0.0F && EnvironmentShaftOrientation > 0.0F) {
                    adjustK = Environmenttemperature * EnvironmentContamination * EnvironmentMoisture
                            * EnvironmentVibration * EnvironmentShaftOrientation / 100000.0F;
                    edtElectricMotorAdjustK.setText(NFCsencer.checkSpanishFloat("" + format.format(adjustK)));
                } else {
                    adjustK = 0.0F;
                }
                // A stored K replaces both the computed K and the text shown for it.
                if (reg.getAdjustedK() != null) {
                    adjustK = Float.parseFloat(reg.getAdjustedK());
                    edtElectricMotorAdjustK.setText(reg.getAdjustedK());
                }
                // The stored replenishing volume is replaced by the table value whenever the table
                // filled the field. parseInt throws if that text is not an integer.
                if (!edtElectricMotorReplenishingVolume.getText().toString().trim().isEmpty()) {
                    ReplenishingVolume = "" + Integer.parseInt(edtElectricMotorReplenishingVolume.getText().toString());
                }
                float workingTimeFactor;
                if (!edtElectricMotorWorkingTime.getText().toString().trim().isEmpty()) {
                    // Scales the interval to a 24-hour day: 12 hours of running per day gives 24 /
                    // 12 = 2.0. A comma decimal separator is accepted, but "0" hours divides by
                    // zero.
                    workingTimeFactor = 24.0F / Float.parseFloat(edtElectricMotorWorkingTime.getText().toString().replace(",", "."));
                } else {
                    workingTimeFactor = 1.0F;
                }
                float speed;
                try {
                    speed = Float.parseFloat(reg.getSpeed());
                } catch (Exception e) {
                    speed = 0.0F;
                }
                float interval = 0.0F;
                if (reg.getmType() > 0 && Specification2 >= 0) {
                    // speedOptions[0] holds indexes into speedValue, and speedOptions[1] holds the
                    // base interval for each of those indexes.
                    int[][] speedOptions = speedOptionAndIntervalValue[Specification1][Specification2];
                    // first speed option reaching the speed; -1 marks the end of the options
                    for (int i = 0; i < 5; i++) {
                        // The loop stops at the first option whose speed limit reaches the running
                        // speed, or at the fifth option whatever the speed is.
                        if (speedOptions[0][i] != -1 && i != 4 && !(speed <= speedValue[speedOptions[0][i]])) {
                            continue;
                        }
                        // Reaching a -1 entry means no earlier option covered the speed, so the
                        // previous option, the last real one, is used.
                        int index = speedOptions[0][i] == -1 ? i - 1 : i;
                        float factor = adjustK * workingTimeFactor;
                        // Interval = base * K * day factor, rounded. For example, a base of 10000
                        // with K 0.294 and day factor 2 gives 5880.
                        edtElectricMotorRelubricatingInterval.setText("" + df2.format(Math.round(speedOptions[1][index] * factor)));
                        RelubricatingInterval = "" + df2.format(Math.round(factor * speedOptions[1][index]));
                        break;
                    }
                }
                float lubricatorVolume = Float.parseFloat(reg.getLubricatorVolume());
                try {
                    interval = Float.parseFloat(RelubricatingInterval);
                } catch (Exception e) {}
                if (lubricatorVolume > 0.0F && Float.parseFloat(ReplenishingVolume) > 0.0F && interval > 0.0F) {
                    float months = (float) Math.floor(lubricatorVolume / Float.parseFloat(ReplenishingVolume) * interval / 24.0F / 30.0F);
                }
                // The designation is the type text with "XX" removed plus the last two characters
                // of the size text. This assumes the size text is at least two characters long.
                String designation = listSpecification1[reg.getmType()].replace("XX", "")
                        + listSpecification2[reg.getmNo()].substring(listSpecification2[reg.getmNo()].length() - 2);
                // When bearing data is kept, the stored bearing number is shown instead of the
                // built designation.
                if (reg.getIsKeepBearingData() == 0) {
                    edtElectricMotorNo.setText(designation);
                } else {
                    edtElectricMotorNo.setText(reg.getBmBearingNo());
                }
                BearingDataRecord record = new BearingDataRecord();
                String[] bearingData = record.getDataByDesignationLike(designation);
                // The record's database handles are closed right after the lookup, and a failure
                // to close is ignored.
                try {
                    record.db.close();
                    record.DH.close();
                } catch (Exception e) {}
                // bearingData[0] and [1] are read as integer outer and inner diameters for NDm,
                // using the same formula as the bearing branch.
                if (bearingData != null && !listSpecification1[reg.getmType()].trim().isEmpty()) {
                    int innerDiameter = Integer.parseInt(bearingData[1]);
                    double diameterSpeed = (Integer.parseInt(bearingData[0]) + innerDiameter)
                            * Float.parseFloat(reg.getSpeed().trim());
                    int speedFactor = (int) Math.round(diameterSpeed / 2.0);
                    edtElectricMotorSpeedFactorNDM.setText("" + speedFactor);
                }
            }
            try {
                String recommendedLubricatorType = reg.getRecommendedLubricatorType();
                edtRecommendLubricatorType.setText(recommendedLubricatorType);
                edtRecommendLubricatorType2.setText(recommendedLubricatorType.replace("RFID", "").replace("Elite", "")
                        .replace("Classic", ""));
            } catch (Exception e) {}
            // The bearing fields below take the stored interval and volume, not the values
            // computed in the motor block above.
            RelubricatingInterval = reg.getrInterval();
            ReplenishingVolume = reg.getrVolume();
            try {
                if (Integer.parseInt(RelubricatingInterval) > 99999) {
                    RelubricatingInterval = ">99999";
                }
            } catch (Exception e) {}
            edtBearingReplenishingVolume.setText(ReplenishingVolume);
            edtBearingRelubricatingInterval.setText(RelubricatingInterval);
        } else if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
            imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceManual);
            imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_instructions);
            txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
            linearLayoutPatrollingCalManual.setVisibility(View.VISIBLE);
            edtManualEnvironmentTemperature.setText(temperatureOptions[reg.getBmTemperature()]);
            edtManualEnvironmentContamination.setText(contaminationOptions[reg.getBmContamination()]);
            edtManualEnvironmentMoisture.setText(moistureOptions[reg.getBmMoisture()]);
            edtManualEnvironmentVibration.setText(vibrationOptions[reg.getBmVibration()]);
            edtManualEnvironmentShaftOrientation.setText(orientationOptions[reg.getBmOrientation()]);
            edtManualRelubricatingInterval.setText(reg.getBmInterval());
            edtManualReplenishingVolume.setText(reg.getBmVolume());
            ReplenishingVolume = reg.getBmVolume();
            RelubricatingInterval = reg.getBmInterval();
            edtManualBearingNo.setText(reg.getBmBearingNo());
            edtManualRotationSpeed.setText(reg.getSpeed());
            edtManualInitialGreaseVolume.setText(reg.getinitialGreaseVolume());
            edtManualRefSetting.setText(reg.getSelectedRefSetting());
            edtRecommendRefSetting.setText(reg.getRecommendRefSetting());
            edtPatrollingRefSetting.setText(reg.getSelectedRefSetting());
            txtRecommendServicepackTitle.setVisibility(View.GONE);
            txtRecommendServicepack.setVisibility(View.GONE);
            edtRecommendServicepack.setVisibility(View.GONE);
            txtRecommendServicepack2.setVisibility(View.GONE);
            edtRecommendServicepack2.setVisibility(View.GONE);
            // Only one leading '0' is removed from the interval. An empty or "0" interval also
            // clears the manual reference setting.
            if (!edtManualRelubricatingInterval.getText().toString().isEmpty()
                    && edtManualRelubricatingInterval.getText().toString().charAt(0) == '0') {
                edtManualRelubricatingInterval.setText(edtManualRelubricatingInterval.getText().toString().substring(1));
            } else if (edtManualRelubricatingInterval.getText().toString().isEmpty()
                    || edtManualRelubricatingInterval.getText().toString().trim().equals("0")) {
                edtManualRefSetting.setText("");
            }
            if (Environmenttemperature > 0.0F && EnvironmentContamination > 0.0F && EnvironmentMoisture > 0.0F
                    && EnvironmentVibration > 0.0F && EnvironmentShaftOrientation > 0.0F) {
                edtManualAdjustK.setText(NFCsencer.checkSpanishFloat("" + df.format(Environmenttemperature
                        * EnvironmentContamination * EnvironmentMoisture * EnvironmentVibration
                        * EnvironmentShaftOrientation / 100000.0F)));
            }
            if (reg.getAdjustedK() != null) {
                Float.parseFloat(reg.getAdjustedK());
                edtManualAdjustK.setText(reg.getAdjustedK());
            }
            if (!edtManualReplenishingVolume.getText().toString().isEmpty()
                    && !edtManualRelubricatingInterval.getText().toString().isEmpty()) {
                // Daily volume = volume * 24 / interval hours. For example, 2 ml every 48 h gives
                // 1 ml per day. A comma decimal separator is accepted.
                float dailyVolume = Float.parseFloat(edtManualReplenishingVolume.getText().toString().trim().replace(",", "."))
                        * (24.0F / Float.parseFloat(edtManualRelubricatingInterval.getText().toString()
                        .replace(",", ".").trim()));
                int months = (int) (Integer.parseInt(reg.getLubricatorVolume()) / dailyVolume / 30.0F);
            }
            try {
                String recommendedLubricatorType = reg.getRecommendedLubricatorType();
                edtRecommendLubricatorType.setText(recommendedLubricatorType);
                edtRecommendLubricatorType2.setText(recommendedLubricatorType.replace("RFID", "")
                        .replace("Elite", "").replace("Classic", ""));
            } catch (Exception e) {}
        } else if (calculationType == DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value) {
            imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceDiameterOfShifter);
            imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_diameter);
            txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
            linearLayoutPatrollingCalDiameterOfShifter.setVisibility(View.VISIBLE);
            edtDiameterOfShifterRefSetting.setText(reg.getSelectedRefSetting());
            edtRecommendRefSetting.setText(reg.getRecommendRefSetting());
            edtPatrollingRefSetting.setText(reg.getSelectedRefSetting());
            txtRecommendServicepackTitle.setVisibility(View.GONE);
            txtRecommendServicepack.setVisibility(View.GONE);
            edtRecommendServicepack.setVisibility(View.GONE);
            txtRecommendServicepack2.setVisibility(View.GONE);
            edtRecommendServicepack2.setVisibility(View.GONE);
            float cups = Integer.parseInt(reg.getLubricatorVolume()) / 150.0F;
            // The stored selection is zero-based. Adding 1 skips the blank first entry of DOSList.
            int shaftIndex = Integer.parseInt(reg.getotherCalTypeSelectedIndex()) + 1;
            edtDiameterOfShifterNo.setText(DOSList[shaftIndex]);
            if (edtDiameterOfShifterRefSetting.getText().toString().length() > 0
                    && !reg.getLubricatorVolume().isEmpty()) {
                Float.parseFloat(reg.getLubricatorVolume());
                Float.parseFloat(edtDiameterOfShifterRefSetting.getText().toString().replace(",", "."));
            }
            try {
                String recommendedLubricatorType = reg.getRecommendedLubricatorType();
                edtRecommendLubricatorType.setText(recommendedLubricatorType);
                edtRecommendLubricatorType2.setText(recommendedLubricatorType.replace("RFID", "")
                        .replace("Elite", "").replace("Classic", ""));
            } catch (Exception e) {}
        } else if (calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {
            imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceGreaseGun);
            imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_oilgun);
            txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
            edtGreaseGunRefSetting.setText(reg.getSelectedRefSetting());
            edtRecommendRefSetting.setText(reg.getRecommendRefSetting());
            edtPatrollingRefSetting.setText(reg.getSelectedRefSetting());
            txtRecommendServicepackTitle.setVisibility(View.GONE);
            txtRecommendServicepack.setVisibility(View.GONE);
            edtRecommendServicepack.setVisibility(View.GONE);
            txtRecommendServicepack2.setVisibility(View.GONE);
            edtRecommendServicepack2.setVisibility(View.GONE);
            linearLayoutPatrollingCalGreaseGun.setVisibility(View.VISIBLE);
            float cups = Integer.parseInt(reg.getLubricatorVolume()) / 150.0F;
            // "-1" means no grease gun was selected, and the field is then left empty. Otherwise
            // the +1 skips the blank first option.
            if (!reg.getotherCalTypeSelectedIndex().equals("-1")) {
                edtGreaseGunNo.setText(greaseGunOptions[Integer.parseInt(reg.getotherCalTypeSelectedIndex()) + 1]);
            }
            if (edtGreaseGunRefSetting.getText().toString().length() > 0 && !reg.getLubricatorVolume().isEmpty()) {
                Float.parseFloat(reg.getLubricatorVolume());
                Float.parseFloat(edtGreaseGunRefSetting.getText().toString().replace(",", "."));
            }
            try {
                String recommendedLubricatorType = reg.getRecommendedLubricatorType();
                edtRecommendLubricatorType.setText(recommendedLubricatorType);
                edtRecommendLubricatorType2.setText(recommendedLubricatorType.replace("RFID", "")
                        .replace("Elite", "").replace("Classic", ""));
            } catch (Exception e) {}
        } else {
            // An unknown calculation type shows the no-data panel, and the bearing image is reused
            // for the recommendation dialog.
            linearLayoutPatrollingCalNoData.setVisibility(View.VISIBLE);
            linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
            txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnCalType.Value));
            imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceBearing);
        }

        // Builds a fresh dialog on every tap. It can only be closed through its confirm text,
        // because it is not cancelable.
        imgliabilityInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = LayoutInflater.from(ActCheckHome.this).inflate(R.layout.dialogwithbottoninside, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActCheckHome.this);
                builder.setView(view);
                TextView txtInsurance = (TextView) view.findViewById(R.id.txtInsurance);
                TextView txtConfirm = (TextView) view.findViewById(R.id.txtConfir);
                TextView txtMessage = (TextView) view.findViewById(R.id.txtMessage);
                txtConfirm.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value));
                txtMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value)
                        + "\n\n"
                        + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value));
                // Lubricator type 5 hides the insurance entry. The same type 5 shows its own
                // other-name text in the lubricator line below.
                if (reg.getLubricatorType() == 5) {
                    txtInsurance.setVisibility(View.GONE);
                }
                txtInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
                txtInsurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
                txtInsurance.setTextColor(Color.WHITE);
                final AlertDialog dialog = builder.setCancelable(false).create();
                txtConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                txtInsurance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder insuranceBuilder = new AlertDialog.Builder(ActCheckHome.this);
                        insuranceBuilder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
                                .setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
                                .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {}
                                        });
                        AlertDialog insuranceDialog = insuranceBuilder.create();
                        insuranceDialog.setCanceledOnTouchOutside(false);
                        insuranceDialog.setCancelable(false);
                        insuranceDialog.show();
                    }
                });
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        txtDone.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
        txtErrorReport.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnError.Value));
        txtLastReplaceBalance.setText("( " + reg.getBalance() + " ml )");
        trtxtPatrollingStateTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayoutPatrollingData.getVisibility() == View.VISIBLE) {
                    linearLayoutPatrollingData.setVisibility(View.GONE);
                    imgtxtPatrollingStateArrow.setBackgroundResource(R.drawable.go_back);
                } else {
                    linearLayoutPatrollingData.setVisibility(View.VISIBLE);
                    imgtxtPatrollingStateArrow.setBackgroundResource(R.drawable.go_down);
                }
            }
        });
        trtxtPrePatrollStateTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LinearLayoutPrePatrollData.getVisibility() == View.VISIBLE) {
                    LinearLayoutPrePatrollData.setVisibility(View.GONE);
                    imgtxtPrePatrollStateArrow.setBackgroundResource(R.drawable.go_back);
                } else {
                    LinearLayoutPrePatrollData.setVisibility(View.VISIBLE);
                    imgtxtPrePatrollStateArrow.setBackgroundResource(R.drawable.go_down);
                }
            }
        });
        trtxtPatrollingCalTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayoutPatrollingCal.getVisibility() == View.VISIBLE) {
                    linearLayoutPatrollingCal.setVisibility(View.GONE);
                    imgtxtPatrollingCalArrow.setBackgroundResource(R.drawable.go_back);
                    linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
                } else {
                    linearLayoutPatrollingCal.setVisibility(View.VISIBLE);
                    imgtxtPatrollingCalArrow.setBackgroundResource(R.drawable.go_down);
                    if (linearLayoutPatrollingCalNoData.getVisibility() == View.GONE) {
                        linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
                    }
                }
            }
        });
        trtxtRecommendSettingsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayoutRecommendSettings.getVisibility() == View.VISIBLE) {
                    linearLayoutRecommendSettings.setVisibility(View.GONE);
                    linearLayoutRecommendSettingsLine.setVisibility(View.GONE);
                    imgtxtRecommendSettingsArrow.setBackgroundResource(R.drawable.go_back);
                } else {
                    linearLayoutRecommendSettings.setVisibility(View.VISIBLE);
                    linearLayoutRecommendSettingsLine.setVisibility(View.VISIBLE);
                    imgtxtRecommendSettingsArrow.setBackgroundResource(R.drawable.go_down);
                }
            }
        });
        // The second line falls back from the service pack to the grease number, and shows nothing
        // when both are empty.
        txtLubricatorTypeAndLubricant.setText(" "
                + (reg.getLubricatorType() == 5 ? reg.getLubricatorTypeOtherName()
                : DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name)
                + "\n"
                + (reg.getServicePack().isEmpty() ? (reg.getGreaseNo().isEmpty() ? "" : reg.getGreaseNo())
                : reg.getServicePack()));

        /** 前次巡檢狀態 **/
        /*這裡是前次巡檢資訊 名稱語言設置區*/
        txtPrePatrollStateTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLastPatrol.Value));
        txtPrePatrollDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDate.Value));
        txtPrePatrollAbnormal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value));
        txtPrePatrollMaintain.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value));
        txtPrePatrollWasteGrease.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGreaseDischarge.Value));
        txtPrePatrollRemark.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRemark.Value));
        /** 巡檢狀態 **/
        /*這裡是巡檢資訊 名稱語言設置區*/
        txtPatrollingStateTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleLubricatorInfo.Value));
        txtPatrollingSn.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
        txtPatrollingLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
        txtPatrollingRegDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRegisterDate.Value));
        txtPatrollingRoot.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnOpRootName.Value));
        txtPatrollingDivision.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value));
        txtPatrollingGroup.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value));
        txtPatrollingInstallDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstalldate.Value));
        txtPatrollingInstallRegion.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value));
        txtPatrollingApp.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnApplication.Value));
        txtPatrollingEquipmentNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEquipNo.Value));
        txtPatrollingLubricantNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
        txtPatrollingRefLubricantNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefGrease.Value));

        txtEtrDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEtrDate.Value));
        txtPatrollingServicePack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
        txtPatrollingActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
        txtPatrollingRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value));
        txtCloseWindow.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value));
        txtPrePatrollTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value) + "  I (" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value)+ ")");
        txtPrePatrollTemperature2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature2.Value) + "  O (" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value)+ ")");
        txtPrePatrollTemperature3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature2.Value) + "  S (" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value) + ")");

        // Simplified Chinese gets no " X" axis suffix on the first vibration label.
        txtPrePatrollVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration.Value)+ (ActLogin.languageSelect == DatabaseTableStringList.LanguageList.SimplifiedChinese.Value ? "" : " X"));
        txtPrePatrollVibration2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration2.Value)+" Y");
        txtPrePatrollVibration3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration2.Value)+" Z");

        txtRecommendLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricatorType.Value));

        txtBearingSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
        txtElectricMotorSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
        txtManualSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
        txtDiameterOfShifterSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
        txtGreaseGunSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));

        ibtnSNInfo.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v) {
                linearLayoutPrePatrollState.setVisibility(View.VISIBLE);
            }
        });

        // The tag icon is shown when the lubricator is already patrolled or error-reported, or
        // when the serial number was not clicked. Otherwise the read icon is shown.
        if (reg.getDownloadState().equals("" + DatabaseTableStringList.DownloadState.Patrolled.Value)
                || reg.getDownloadState().equals("" + DatabaseTableStringList.DownloadState.ErrorReport.Value)
                || !NFCsencer.snClicked) {
            imgIsTagOrSnClicked.setBackgroundResource(R.drawable.ins_tag);
        } else {
            imgIsTagOrSnClicked.setBackgroundResource(R.drawable.ins_read);
        }


        //----------------------------add_fill_up------------------------
        imgReplaceButton.setOnClickListener(fillup);
        //----------------------------add_fill_up------------------------
        ////------------------ 替換日期view----------------------------
        //於show時點選日期開啟
        txtDateViewShow.setOnClickListener(showDates);
        imgDateViewShow.setOnClickListener(showDates);

        //click on it to close
        rootLayoutcheckhome.setOnClickListener(closeDates);

        linearLayoutDateViewShowClickArea.setOnClickListener(showDates);
        // getDates must return at least four entries: full, warned, empty and today.
        String[] dates = reg.getDates();
        txtDaysFull.setText(dates[0]);
        txtDaysWarned.setText(dates[1]);
        txtDaysEmpty.setText(dates[2]);
        txtWarnDateToday.setText(dates[3]);
        ////------------------ 替換日期view----------------------------

        txtSns.setClickable(true);
        txtActiveSettings.setClickable(true);
        setClickListener();
        imgLubricatorType.setClickable(true);
        imgLubricatorType.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v){
                if (ms != null)
                    ms.clearDBConnection();
                Intent intent = new Intent();
                intent.setClass(ActCheckHome.this,ActCheckPage.class);
                // CLEAR_TOP removes this screen from the stack above the check page before this
                // activity finishes.
                intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // The shared bitmap is recycled and nulled after the next activity has been
                // started. Any later reader must check it for null.
                NFCsencer.bmp.recycle();
                NFCsencer.bmp=null;
                finish();
            }
        });

        txtTitlec.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titlePatrolAll.Value));



        //----------------------隱藏行區---------------------------
        whiteLine01=(TableRow)findViewById(R.id.whiteLine01);
        whiteLine02=(TableRow)findViewById(R.id.whiteLine02);
        whiteLine03=(TableRow)findViewById(R.id.whiteLine03);
        whiteLine04=(TableRow)findViewById(R.id.whiteLine04);
        whiteLine05=(TableRow)findViewById(R.id.whiteLine05);
        whiteLine06=(TableRow)findViewById(R.id.whiteLine06);
        whiteLine07=(TableRow)findViewById(R.id.whiteLine07);
        whiteLine08=(TableRow)findViewById(R.id.whiteLine08);
        whiteLine09=(TableRow)findViewById(R.id.whiteLine09);
        whiteLine10=(TableRow)findViewById(R.id.whiteLine10);
        whiteLine11=(TableRow)findViewById(R.id.whiteLine11);
        whiteLine12=(TableRow)findViewById(R.id.whiteLine12);
        whiteLine13=(TableRow)findViewById(R.id.whiteLine13);
        whiteLine14=(TableRow)findViewById(R.id.whiteLine14);
        whiteLine15=(TableRow)findViewById(R.id.whiteLine15);
        whiteLine16=(TableRow)findViewById(R.id.whiteLine16);
        whiteLine17=(TableRow)findViewById(R.id.whiteLine17);
        whiteLine18=(TableRow)findViewById(R.id.whiteLine18);
        whiteLine19=(TableRow)findViewById(R.id.whiteLine19);
        whiteLine20=(TableRow)findViewById(R.id.whiteLine20);
        whiteLine21=(TableRow)findViewById(R.id.whiteLine21);
    }
}
