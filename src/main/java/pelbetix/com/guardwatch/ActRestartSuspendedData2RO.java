package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * An Activity that only declares state: NFC dispatch fields and references to its views. Every
 * field starts at the Java default (null, false or 0), so any code reading a view before it is
 * assigned gets a null reference.
 */
public class ActRestartSuspendedData2RO extends Activity {

    /**
     * On a device without NFC the platform returns no adapter, so this can stay null and every use
     * of it needs a null check.
     */
    public NfcAdapter mAdapter;
    /**
     * These three fields have the types NfcAdapter.enableForegroundDispatch takes: a
     * PendingIntent, an IntentFilter array and a String[][] of tech lists. A null filter array or
     * null tech list is accepted there, so either field may stay unset.
     */
    public IntentFilter[] mFilters;
    public PendingIntent mPendingIntent;
    public String[][] mTechLists;

    /**
     * Defaults to false until something assigns it.
     */
    boolean change;

    /**
     * Both default to 0, so code that divides by or indexes with them must run after they are set.
     */
    int Specification1, Specification2;

    SectorDrawable mDrawable;

    /**
     * The layout and view fields below hold views owned by this Activity. Keeping them past the
     * Activity's lifetime keeps the whole view tree in memory.
     */
    LinearLayout linearLayoutSettingAndSN;
    ImageButton ibtnTitle;
    LinearLayout linearLayoutMachineAndVolumn;
    LinearLayout linearlayoutRecommendSettingsTitle;
    ImageView imgtxtRecommendSettingsTitle;
    ImageView imgtxtRecommendSettingsArrow;
    LinearLayout linearLayoutRecommendSettings;
    LinearLayout linearLayoutButtons;
    LinearLayout linearLayoutVolumn;
    LinearLayout linearLayoutDateView;
    ImageView imgDateViewShow;
    LinearLayout linearLayoutDateViewShowClickArea;
    LinearLayout linearLayoutPatrollingData;
    LinearLayout linearLayoutPatrollingCal;
    LinearLayout linearLayoutPatrollingCalNoData;
    LinearLayout LinearLayoutPrePatrollData;
    LinearLayout linearLayoutPrePatrollState;
    LinearLayout linearLayoutPatrollingCalMQLE;
    LinearLayout linearLayoutPatrollingCalMQLG;
    LinearLayout linearLayoutPatrollingCalDiameterOfShifter;
    LinearLayout linearLayoutPatrollingCalGreaseGun;
    LinearLayout linearLayoutPatrollingCalManual;
    LinearLayout linearLayoutMachine;
    ImageView imgLubricatorType;
    ImageView imgVolumn_calibration;

    EditText edtManualEnvironmentTemperature;
    EditText edtManualRotationSpeed;
    EditText edtPrePatrollTemperature;
    EditText edtPrePatrollVibration;
    EditText edtBearingWorkingTime;
    EditText edtElectricMotorWorkingTime;
    ////////////ndm/////////////
    EditText edtElectricMotorSpeedFactorNDM;
    EditText edtBearingSpeedFactorNDM;
    //////////////////////////////
    ImageView imgMachine3_4;
    ImageView imgCup;
    ImageView imgVolumn_bottom;
    /**
     * Declared as VolumeMaskView rather than ImageView, so it must be bound to a view of that type
     * or the cast fails.
     */
    VolumeMaskView imgVolumn_Balance;
    ImageView imgCup3_4;
    ImageView imgCup_empty3_4;
    ImageView imgSleeping;
    RelativeLayout relativeLayoutCup;
    LinearLayout linearLayoutRecommendSettingsLine;
    ImageView imgtxtPatrollingStateTitle;
    ImageView imgtxtPatrollingStateArrow;
    ImageView imgtxtPatrollingCalTitle;
    ImageView imgtxtPatrollingCalArrow;
    ImageButton ibtnSwitch;
    ImageButton ibtnSwitchMiddleSpace;
    ImageButton ibtnDonec;
    ImageButton ibtnErrorReportc;
    ImageButton ibtnHomec;
    ImageButton ibtnToHelpc;
    ImageButton ibtnSNInfo;
    ImageView imgliabilityInsurance;
    ImageView imgCloseWindow;
    ImageView imgChangeWarnDate;
    EditText edtRecommendRefSetting;
    EditText edtRecommendServicepack;
    EditText edtRecommendLubricatorType;
    EditText edtRecommendLubricatorType2;
    EditText edtRecommendServicepack2;
    /**
     * These two are declared as ImageView even though their names start with "ibtn". Binding them
     * as ImageButton still works, because ImageButton extends ImageView.
     */
    ImageView ibtnBearingRecommendLubricant;
    ImageView ibtnElectricMotorRecommendLubricant;
    /*****************Error Flags******************/
    ImageView imgIsPatrol;
    ImageView imgIsReplace;
    ImageView imgIsError;
    ImageView imgIsTrouble;
    /*****************Prepatrol Data******************/
    EditText edtPrePatrollDate;
    EditText edtEtrDate;
    EditText edtPrePatrollTemperature2;
    EditText edtPrePatrollTemperature3;
    EditText edtPrePatrollVibration2;
    EditText edtPrePatrollVibration3;
    EditText edtPrePatrollMaintain;
    EditText edtPrePatrollAbnormal;
    EditText edtPrePatrollWasteGrease;
    EditText edtPrePatrollRemark;
    ImageView imgtxtPrePatrollStateTitle;
    ImageView imgtxtPrePatrollStateArrow;

    /**
     * Fields follow a naming pattern: "imgtxt" for the label image of a row and "imgedt" for the
     * image beside the matching "edt" EditText. Renaming one member of a pair means renaming the
     * others to keep them matched.
     */
    ImageView imgtxtPrePatrollFrom;
    ImageView imgtxtPrePatrollDate;
    ImageView imgtxtPrePatrollTemperature;
    ImageView imgtxtPrePatrollTemperature2;
    ImageView imgtxtPrePatrollTemperature3;
    ImageView imgtxtPrePatrollVibration;
    ImageView imgtxtPrePatrollVibration2;
    ImageView imgtxtPrePatrollVibration3;
    ImageView imgtxtPrePatrollMaintain;
    ImageView imgtxtAbnormal;
    ImageView imgtxtPrePatrollWasteGrease;
    ImageView imgtxtPrePatrollRemark;
    ImageView imgtxtEtrDate;

    /**
     * This group has no image for the "From" label, so the label and edit groups are not
     * one-to-one.
     */
    ImageView imgedtPrePatrollDate;
    ImageView imgedtEtrDate;
    ImageView imgedtPrePatrollTemperature;
    ImageView imgedtPrePatrollTemperature2;
    ImageView imgedtPrePatrollTemperature3;
    ImageView imgedtPrePatrollVibration;
    ImageView imgedtPrePatrollVibration2;
    ImageView imgedtPrePatrollVibration3;
    ImageView imgedtPrePatrollMaintain;
    ImageView imgedtPrePatrollAbnormal;
    ImageView imgedtPrePatrollWasteGrease;
    ImageView imgedtPrePatrollRemark;
    /*****************Common Data******************/
    EditText edtPatrollingGroup;
    EditText edtPatrollingDivision;
    EditText edtPatrollingRoot;
    EditText edtPatrollingApp;
    EditText edtPatrollingInstallRegion;
    EditText edtPatrollingRefLubricantNo;
    EditText edtPatrollingServicePack;
    EditText edtPatrollingActiveSetting;
    EditText edtPatrollingRefSetting;
    EditText edtPatrollingRegDate;
    EditText edtPatrollingInstallDate;
    EditText edtPatrollingEquipmentNo;
    EditText edtPatrollingLubricantNo;
    EditText edtPatrollingSn;
    EditText edtPatrollingLubricatorType;
    EditText edtPatrollingLubricatorType2;

    /**
     * Fifteen label images against sixteen EditTexts above. edtPatrollingLubricatorType2 has no
     * label or edit image of its own.
     */
    ImageView imgtxtPatrollingGroup;
    ImageView imgtxtPatrollingDivision;
    ImageView imgtxtPatrollingRoot;
    ImageView imgtxtPatrollingApp;
    ImageView imgtxtPatrollingInstallRegion;
    ImageView imgtxtPatrollingRefLubricantNo;
    ImageView imgtxtPatrollingServicePack;
    ImageView imgtxtPatrollingActiveSetting;
    ImageView imgtxtPatrollingRefSetting;
    ImageView imgtxtPatrollingRegDate;
    ImageView imgtxtPatrollingInstallDate;
    ImageView imgtxtPatrollingEquipmentNo;
    ImageView imgtxtPatrollingLubricantNo;
    ImageView imgtxtPatrollingSn;
    ImageView imgtxtPatrollingLubricatorType;

    ImageView imgedtPatrollingGroup;
    ImageView imgedtPatrollingDivision;
    ImageView imgedtPatrollingRoot;
    ImageView imgedtPatrollingApp;
    ImageView imgedtPatrollingInstallRegion;
    ImageView imgedtPatrollingRefLubricantNo;
    ImageView imgedtPatrollingServicePack;
    ImageView imgedtPatrollingActiveSetting;
    ImageView imgedtPatrollingRefSetting;
    ImageView imgedtPatrollingRegDate;
    ImageView imgedtPatrollingInstallDate;
    ImageView imgedtPatrollingEquipmentNo;
    ImageView imgedtPatrollingLubricantNo;
    ImageView imgedtPatrollingSn;
    ImageView imgedtPatrollingLubricatorType;
    /*****************DiameterOfShifter******************/
    EditText edtDiameterOfShifterNo;
    EditText edtDiameterOfShifterRefSetting;
    EditText edtDiameterOfShifterSelectedLubricatorType;
    EditText edtDiameterOfShifterSelectedLubricatorType2;
    /*****************GreaseGun******************/
    EditText edtGreaseGunNo;
    EditText edtGreaseGunRefSetting;
    EditText edtGreaseGunSelectedLubricatorType;
    EditText edtGreaseGunSelectedLubricatorType2;
    /*****************Manual******************/
    EditText edtManualBearingNo;
    EditText edtManualRefSetting;
    EditText edtManualSelectedLubricatorType;
    EditText edtManualSelectedLubricatorType2;

    EditText edtManualInitialGreaseVolume;

    EditText edtManualEnvironmentVibration;
    EditText edtManualEnvironmentMoisture;
    EditText edtManualEnvironmentContamination;
    EditText edtManualEnvironmentShaftOrientation;
    EditText edtManualReplenishingVolume;
    EditText edtManualAdjustK;
    EditText edtManualRelubricatingInterval;
    /*****************Bearing******************/
    EditText edtBearingNo;
    EditText edtBearingInner;
    EditText edtBearingOuter;
    EditText edtBearingRotationSpeed;
    EditText edtBearingRefSetting;
    EditText edtBearingRecommendLubricant;
    EditText edtBearingRecommendLubricant2;
    EditText edtBearingSelectedLubricatorType;
    EditText edtBearingSelectedLubricatorType2;
    EditText edtBearingEnvironmentContamination;
    EditText edtBearingType;
    EditText edtBearingEnvironmentShaftOrientation;
    EditText edtBearingReplenishingVolume;
    EditText edtBearingWidth;
    EditText edtBearingAdjustK;
    EditText edtBearingLubricationDuct;
    EditText edtBearingRelubricatingInterval;
    EditText edtBearingEnvironmentMoisture;
    EditText edtBearingEnvironmentVibration;
    EditText edtBearingEnvironmentTemperature;
    /*****************ElectricMotor******************/
    EditText edtElectricMotorNo;
    EditText edtElectricMotorRotationSpeed;
    EditText edtElectricMotorRefSetting;
    EditText edtElectricMotorRecommendLubricant;
    EditText edtElectricMotorRecommendLubricant2;
    EditText edtElectricMotorSelectedLubricatorType;
    EditText edtElectricMotorSelectedLubricatorType2;
    EditText edtElectricMotorEnvironmentContamination;
    EditText edtElectricMotorEnvironmentShaftOrientation;
    EditText edtElectricMotorEnvironmentMoisture;
    EditText edtElectricMotorReplenishingVolume;
    EditText edtElectricMotorRelubricatingInterval;
    EditText edtElectricMotorAdjustK;
    EditText edtElectricMotorEnvironmentVibration;
    EditText edtElectricMotorEnvironmentTemperature;
    /******************Arrows********************/
    ImageView imgtxtManualBearingNo;
    ImageView imgtxtManualRefSetting;
    ImageView imgtxtManualSelectedLubricatorType;

    /**
     * imgtxtManualEnvironmentTemperature and imgtxtManualRotationSpeed pair with EditTexts
     * declared near the top of the class, not in the Manual group.
     */
    ImageView imgtxtManualInitialGreaseVolume;

    ImageView imgtxtManualEnvironmentTemperature;
    ImageView imgtxtManualEnvironmentVibration;
    ImageView imgtxtManualEnvironmentMoisture;
    ImageView imgtxtManualEnvironmentContamination;
    ImageView imgtxtManualEnvironmentShaftOrientation;
    ImageView imgtxtManualRotationSpeed;
    ImageView imgtxtManualReplenishingVolume;
    ImageView imgtxtManualAdjustK;
    ImageView imgtxtManualRelubricatingInterval;

    ImageView imgedtManualBearingNo;
    ImageView imgedtManualRefSetting;
    ImageView imgedtManualSelectedLubricatorType;
    ImageView imgedtManualInitialGreaseVolume;
    ImageView imgedtManualEnvironmentTemperature;
    ImageView imgedtManualEnvironmentVibration;
    ImageView imgedtManualEnvironmentMoisture;
    ImageView imgedtManualEnvironmentContamination;
    ImageView imgedtManualEnvironmentShaftOrientation;
    ImageView imgedtManualRotationSpeed;
    ImageView imgedtManualReplenishingVolume;
    ImageView imgedtManualAdjustK;
    ImageView imgedtManualRelubricatingInterval;

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ImageView imgtxtDiameterOfShifterNo;
    ImageView imgtxtDiameterOfShifterRefSetting;
    ImageView imgtxtDiameterOfShifterSelectedLubricatorType;

    ImageView imgedtDiameterOfShifterNo;
    ImageView imgedtDiameterOfShifterRefSetting;
    ImageView imgedtDiameterOfShifterSelectedLubricatorType;

    //GreaseGun
    ImageView imgtxtGreaseGunNo;
    ImageView imgtxtGreaseGunRefSetting;
    ImageView imgtxtGreaseGunSelectedLubricatorType;

    ImageView imgedtGreaseGunNo;
    ImageView imgedtGreaseGunRefSetting;
    ImageView imgedtGreaseGunSelectedLubricatorType;
    //Bearing
    ImageView imgtxtBearingNo;
    ImageView imgtxtBearingInner;
    ImageView imgtxtBearingOuter;
    ImageView imgtxtBearingRotationSpeed;
    ImageView imgtxtBearingRefSetting;
    ImageView imgtxtBearingRecommendLubricant;
    ImageView imgtxtBearingSelectedLubricatorType;
    ImageView imgtxtBearingEnvironmentContamination;
    ImageView imgtxtBearingType;
    ImageView imgtxtBearingEnvironmentShaftOrientation;
    ImageView imgtxtBearingReplenishingVolume;
    ImageView imgtxtBearingWidth;
    ImageView imgtxtBearingAdjustK;
    ImageView imgtxtBearingLubricationDuct;
    ImageView imgtxtBearingRelubricatingInterval;
    ImageView imgtxtBearingEnvironmentMoisture;
    ImageView imgtxtBearingRecommendLubricant2;
    ImageView imgtxtBearingEnvironmentVibration;
    ImageView imgtxtBearingEnvironmentTemperature;
    /**
     * The NDM and working-time images here pair with edtBearingSpeedFactorNDM and
     * edtBearingWorkingTime, declared near the top of the class, not in the Bearing EditText
     * group.
     */
    ImageView imgtxtBearingSpeedFactorNDM;
    ImageView imgtxtBearingWorkingTime;

    ImageView imgedtBearingNo;
    ImageView imgedtBearingInner;
    ImageView imgedtBearingOuter;
    ImageView imgedtBearingRotationSpeed;
    ImageView imgedtBearingRefSetting;
    ImageView imgedtBearingRecommendLubricant;
    ImageView imgedtBearingSelectedLubricatorType;
    ImageView imgedtBearingEnvironmentContamination;
    ImageView imgedtBearingType;
    ImageView imgedtBearingEnvironmentShaftOrientation;
    ImageView imgedtBearingReplenishingVolume;
    ImageView imgedtBearingWidth;
    ImageView imgedtBearingAdjustK;
    ImageView imgedtBearingLubricationDuct;
    ImageView imgedtBearingRelubricatingInterval;
    ImageView imgedtBearingEnvironmentMoisture;
    ImageView imgedtBearingRecommendLubricant2;
    ImageView imgedtBearingEnvironmentVibration;
    ImageView imgedtBearingEnvironmentTemperature;
    ImageView imgedtBearingSpeedFactorNDM;
    ImageView imgedtBearingWorkingTime;
    //ElectricMotor
    ImageView imgtxtElectricMotorNo;
    ImageView imgtxtElectricMotorRotationSpeed;
    ImageView imgtxtElectricMotorRefSetting;
    ImageView imgtxtElectricMotorRecommendLubricant;
    ImageView imgtxtElectricMotorSelectedLubricatorType;
    ImageView imgtxtElectricMotorEnvironmentContamination;
    ImageView imgtxtElectricMotorEnvironmentShaftOrientation;
    ImageView imgtxtElectricMotorEnvironmentMoisture;
    ImageView imgtxtElectricMotorReplenishingVolume;
    ImageView imgtxtElectricMotorRelubricatingInterval;
    ImageView imgtxtElectricMotorAdjustK;
    ImageView imgtxtElectricMotorRecommendLubricant2;
    ImageView imgtxtElectricMotorEnvironmentVibration;
    ImageView imgtxtElectricMotorEnvironmentTemperature;
    /**
     * Same as for Bearing: the NDM and working-time images pair with EditTexts declared near the
     * top. The ElectricMotor EditText group itself has no such fields.
     */
    ImageView imgtxtElectricMotorSpeedFactorNDM;
    ImageView imgtxtElectricMotorWorkingTime;

    ImageView imgedtElectricMotorNo;
    ImageView imgedtElectricMotorRotationSpeed;
    ImageView imgedtElectricMotorRefSetting;
    ImageView imgedtElectricMotorRecommendLubricant;
    ImageView imgedtElectricMotorSelectedLubricatorType;
    ImageView imgedtElectricMotorEnvironmentContamination;
    ImageView imgedtElectricMotorEnvironmentShaftOrientation;
    ImageView imgedtElectricMotorEnvironmentMoisture;
    ImageView imgedtElectricMotorReplenishingVolume;
    ImageView imgedtElectricMotorRelubricatingInterval;
    ImageView imgedtElectricMotorAdjustK;
    ImageView imgedtElectricMotorRecommendLubricant2;
    ImageView imgedtElectricMotorEnvironmentVibration;
    ImageView imgedtElectricMotorEnvironmentTemperature;
    ImageView imgedtElectricMotorSpeedFactorNDM;
    ImageView imgedtElectricMotorWorkingTime;
}
