package pelbetix.com.guardwatch;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * View and state fields used by the suspend-restart data screen, including table rows,
 * text views and layout containers.
 */
public class ActRestartSuspendedData2RO extends Activity {
	/**
	 * Every field here keeps its Java default until something assigns it: null for each view,
	 * string and record, 0 for remaining. Nothing in this class assigns any of them, so code that
	 * reads a view must run after that view has been bound, or it will hit a null reference.
	 */
	TextView txtNoData;
	TextView txtbtnEmpty;
	TableRow trtxtNoData;
	TextView txtSns;
	TextView txtLubricatorOtherName;
	/**
	 * Both ids start as null and are declared together. A null check is needed before using either
	 * one as a key or in a comparison.
	 */
	String suspendRegId, suspendId;
	/**
	 * This record reference is null until it is assigned. Dereferencing it earlier throws a
	 * NullPointerException.
	 */
	SuspendRegRecordRO srr;
	/**
	 * As an int field this reads 0 until it is set. A zero value cannot tell "never set" apart
	 * from a real count of zero.
	 */
	int remaining;
	TextView txtEmpty01DownloadTypes;
	TextView txtEmpty02DownloadTypes;
	TextView txtEmpty03DownloadTypes;
	TextView txtEmpty03DownloadTypesBottom;
	TableRow trSn;
	TextView txtPatrollingSn;
	TableRow trdownloadTypes;
	TextView txtDateViewShow;
	TableRow whiteLine01;
	TextView txtTitleBottom;
	TextView txtTitlec;
	TableRow whiteLine02;
	TableRow trTitle3_4;
	TableRow trtxtTitle3_4;
	TableRow whiteLine03;
	TableRow trSetting;
	TableRow trActiveSetting;
	RelativeLayout rootLayoutcheckhome;
	TextView txtDone;
	TextView txtCloseWindow;
	TextView txtErrorReport;
	TableRow trDone;
	TableRow trCloseWindow;
	TableRow trErrorReport;
	TextView txtPrePatrollStateTitle;
	TextView txtPrePatrollTemperature;
	TextView txtPrePatrollMaintain;
	TextView txtPrePatrollDate;
	TextView txtPrePatrollFrom;
	TextView txtPrePatrollTemperature2;
	TextView txtPrePatrollWasteGrease;
	TextView txtPrePatrollTemperature3;
	TextView txtPrePatrollVibration;
	TextView txtPrePatrollVibration2;
	TextView txtPrePatrollVibration3;
	TextView txtPrePatrollAbnormal;
	TextView txtPrePatrollRemark;
	TableRow whiteLine04;
	/**
	 * Pre-patrol rows come in pairs: a trtxt row and a tredt row for the same name, for example
	 * trtxtPrePatrollDate and tredtPrePatrollDate. Changing the visibility of only one row in a
	 * pair leaves a label without its value, or a value without its label.
	 */
	TableRow trtxtPrePatrollStateTitle;
	TableRow trtxtPrePatrollDate;
	TextView txtlastPatrolBy;
	TableRow trtxtPrePatrollFrom;
	TableRow whiteLine05;
	TableRow trtxtPrePatrollTemperature;
	TableRow trtxtPrePatrollTemperature2;
	TableRow whiteLine06;
	TableRow trtxtPrePatrollTemperature3;
	TableRow trtxtPrePatrollVibration2;
	TableRow trtxtPrePatrollVibration3;
	TableRow whiteLine07;
	TableRow whiteLine08;
	TableRow trtxtPrePatrollVibration;
	TableRow tredtPrePatrollDate;
	TableRow tredtPrePatrollTemperature;
	TableRow tredtPrePatrollTemperature2;
	TableRow tredtPrePatrollTemperature3;
	TableRow tredtPrePatrollVibration;
	TableRow tredtPrePatrollVibration2;
	TableRow tredtPrePatrollVibration3;
	RelativeLayout relativeLayoutVolumn;

	TableRow trtxtPrePatrollWasteGrease;

	TableRow tredtPrePatrollWasteGrease;

	TableRow trtxtPrePatrollRemark;
	TableRow tredtPrePatrollRemark;
	TableRow trtxtPrePatrollMaintain;
	TableRow tredtPrePatrollMaintain;

	TableRow whiteLine09;

	TextView txtBalances;

	TextView txtBalancesML;

	TextView txtBalancePercent;

	TableRow whiteLine10;

	TableRow trtxtPrePatrollAbnormal;

	TableRow tredtPrePatrollAbnormal;

	TableRow whiteLine11;
	TableRow whiteLine12;

	TextView txtRecommendServicepackTitle;

	TextView txtRecommendServicepack;

	TextView txtRecommendServicepack2;

	TextView txtRecommendSettingsTitle;

	TableRow trtxtRecommendSettingsTitle;
	TextView txtRecommendLubricatorType;

	TextView txtRecommendRefSetting;

	TextView txtRecommendRefSettingM;

	TextView txtRecommendLubricatorVolumeUnitMl;

	/**
	 * Grease gun, bearing, electric motor, manual and diameter-of-shifter each keep their own set
	 * of selected-type, ref-setting and number views. A value written into one group's view does
	 * not show up in another group's view with the same suffix.
	 */
	TextView txtGreaseGunSelectedLubricatorType;
	TextView txtGreaseGunRefSetting;
	TextView txtGreaseGunRefSettingM;
	TextView txtGreaseGunSelectedLubricatorVolumeUnitMl;
	TextView txtGreaseGunNo;
	TableRow trtxtGreaseGunSelectedLubricatorType;
	TableRow trtxtGreaseGunRefSetting;
	TableRow tredtGreaseGunSelectedLubricatorType;
	TableRow tredtGreaseGunRefSetting;
	TableRow trtxtGreaseGunNo;
	TableRow tredtGreaseGunNo;
	/**
	 * Several bearing measures have a second TextView with a unit suffix, for example
	 * txtBearingInner with txtBearingInnerMM, or txtBearingRotationSpeed with
	 * txtBearingRotationSpeedrpm. The number and its unit are separate views, so showing or hiding
	 * one does not affect the other.
	 */
	TextView txtBearingSelectedLubricatorType;
	TextView txtBearingRefSetting;
	TextView txtBearingRefSettingM;
	TextView txtBearingSelectedLubricatorVolumeUnitMl;
	TextView txtBearingNo;
	TextView txtBearingType;
	TextView txtBearingInner;
	TextView txtBearingInnerMM;
	TextView txtBearingOuter;
	TextView txtBearingOuterMM;
	TextView txtBearingWidth;
	TextView txtBearingWidthMM;
	TextView txtBearingRecommendLubricant;
	TextView txtBearingRecommendLubricant2;
	TextView txtBearingLubricationDuct;
	TextView txtBearingRotationSpeed;
	TextView txtBearingRotationSpeedrpm;
	TextView txtBearingSpeedFactorNDM;
	TextView txtBearingRelubricatingInterval;
	TextView txtBearingRelubricatingIntervalhr;
	TextView txtBearingWorkingTime;
	TextView txtBearingWorkingTimehr;
	TextView txtBearingEnvironmentTemperature;
	TextView txtBearingEnvironmentContamination;
	TextView txtBearingEnvironmentVibration;
	TextView txtBearingEnvironmentShaftOrientation;
	TextView txtBearingEnvironmentMoisture;
	TextView txtBearingReplenishingVolume;
	TextView txtBearingReplenishingVolumeml;
	TextView txtBearingAdjustK;
	TableRow tredtBearingSelectedLubricatorType;
	TableRow tredtBearingRefSetting;
	TableRow tredtBearingNo;
	TableRow tredtBearingType;
	TableRow tredtBearingInner;
	TableRow tredtBearingOuter;
	TableRow tredtBearingWidth;
	TableRow tredtBearingRecommendLubricant;
	TableRow tredtBearingRecommendLubricant2;
	TableRow tredtBearingLubricationDuct;
	TableRow tredtBearingRotationSpeed;
	TableRow tredtBearingSpeedFactorNDM;
	TableRow tredtBearingRelubricatingInterval;
	TableRow tredtBearingWorkingTime;
	TableRow tredtBearingEnvironmentTemperature;
	TableRow tredtBearingEnvironmentContamination;
	TableRow tredtBearingEnvironmentVibration;
	TableRow tredtBearingEnvironmentShaftOrientation;
	TableRow tredtBearingEnvironmentMoisture;
	TableRow tredtBearingReplenishingVolume;
	TableRow tredtBearingAdjustK;
	TableRow trtxtBearingSelectedLubricatorType;
	TableRow trtxtBearingRefSetting;
	TableRow trtxtBearingNo;
	TableRow trtxtBearingType;
	TableRow trtxtBearingInner;
	TableRow trtxtBearingOuter;
	TableRow trtxtBearingWidth;
	TableRow trtxtBearingRecommendLubricant;
	TableRow trtxtBearingRecommendLubricant2;
	TableRow trtxtBearingLubricationDuct;
	TableRow trtxtBearingRotationSpeed;
	TableRow trtxtBearingSpeedFactorNDM;
	TableRow trtxtBearingRelubricatingInterval;
	TableRow trtxtBearingWorkingTime;
	TableRow trtxtBearingEnvironmentTemperature;
	TableRow trtxtBearingEnvironmentContamination;
	TableRow trtxtBearingEnvironmentVibration;
	TableRow trtxtBearingEnvironmentShaftOrientation;
	TableRow trtxtBearingEnvironmentMoisture;
	TableRow trtxtBearingReplenishingVolume;
	TableRow trtxtBearingAdjustK;
	TextView txtActiveSettings;
	/**
	 * The electric motor rows mirror the bearing rows by name but have no type, inner, outer,
	 * width or lubrication-duct rows. Code that loops over both groups by the same suffix must
	 * allow for those absent fields.
	 */
	TableRow trtxtElectricMotorSelectedLubricatorType;
	TableRow trtxtElectricMotorRefSetting;
	TableRow trtxtElectricMotorNo;
	TableRow trtxtElectricMotorRecommendLubricant;
	TableRow trtxtElectricMotorRecommendLubricant2;
	TableRow trtxtElectricMotorRotationSpeed;
	TableRow trtxtElectricMotorSpeedFactorNDM;
	TableRow trtxtElectricMotorRelubricatingInterval;
	TableRow trtxtElectricMotorWorkingTime;
	TableRow trtxtElectricMotorEnvironmentTemperature;
	TableRow trtxtElectricMotorEnvironmentContamination;
	TableRow trtxtElectricMotorEnvironmentVibration;
	TableRow trtxtElectricMotorEnvironmentShaftOrientation;
	TableRow trtxtElectricMotorEnvironmentMoisture;
	TableRow trtxtElectricMotorReplenishingVolume;
	TableRow trtxtElectricMotorAdjustK;
	TableRow tredtElectricMotorSelectedLubricatorType;
	TableRow tredtElectricMotorRefSetting;
	TableRow tredtElectricMotorNo;
	TableRow tredtElectricMotorRecommendLubricant;
	TableRow tredtElectricMotorRecommendLubricant2;
	TableRow tredtElectricMotorRotationSpeed;
	TableRow tredtElectricMotorSpeedFactorNDM;
	TableRow tredtElectricMotorRelubricatingInterval;
	TableRow tredtElectricMotorWorkingTime;
	TableRow tredtElectricMotorEnvironmentTemperature;
	TableRow tredtElectricMotorEnvironmentContamination;
	TableRow tredtElectricMotorEnvironmentVibration;
	TableRow tredtElectricMotorEnvironmentShaftOrientation;
	TableRow tredtElectricMotorEnvironmentMoisture;
	TableRow tredtElectricMotorReplenishingVolume;
	TableRow tredtElectricMotorAdjustK;
	TextView txtElectricMotorSelectedLubricatorType;
	TextView txtElectricMotorRefSetting;
	TextView txtElectricMotorRefSettingM;
	TextView txtElectricMotorSelectedLubricatorVolumeUnitMl;
	TextView txtElectricMotorNo;
	TextView txtElectricMotorRecommendLubricant;
	TextView txtElectricMotorRecommendLubricant2;
	TextView txtElectricMotorRotationSpeed;
	TextView txtElectricMotorRotationSpeedRpm;
	TextView txtElectricMotorSpeedFactorNDM;
	TextView txtElectricMotorRelubricatingInterval;
	TextView txtElectricMotorRelubricatingIntervalhr;
	TextView txtElectricMotorWorkingTime;
	TextView txtElectricMotorWorkingTimehr;
	TextView txtElectricMotorEnvironmentTemperature;
	TextView txtElectricMotorEnvironmentContamination;
	TextView txtElectricMotorEnvironmentVibration;
	TextView txtElectricMotorEnvironmentShaftOrientation;
	TextView txtElectricMotorEnvironmentMoisture;
	TextView txtElectricMotorReplenishingVolume;
	TextView txtElectricMotorReplenishingVolumeml;
	TextView txtElectricMotorAdjustK;
	/**
	 * The manual group declares its own InitialGreaseVolume rows and views, which no other group
	 * here declares. Its bearing-number rows use the BearingNo suffix rather than plain No.
	 */
	TableRow trtxtManualSelectedLubricatorType;
	TableRow trtxtManualRefSetting;
	TableRow trtxtManualBearingNo;
	TableRow tredtManualSelectedLubricatorType;
	TableRow tredtManualRefSetting;
	TableRow trtxtManualInitialGreaseVolume;
	TableRow trtxtManualRelubricatingInterval;
	TableRow trtxtManualRotationSpeed;
	TableRow trtxtManualEnvironmentTemperature;
	TableRow trtxtManualEnvironmentContamination;
	TableRow trtxtManualEnvironmentVibration;
	TableRow trtxtManualEnvironmentShaftOrientation;
	TableRow trtxtManualEnvironmentMoisture;
	TableRow trtxtManualAdjustK;
	TextView txtManualSelectedLubricatorType;
	TextView txtManualRefSetting;
	TextView txtManualRefSettingM;
	TextView txtManualSelectedLubricatorVolumeUnitMl;
	TextView txtManualBearingNo;
	TextView txtManualInitialGreaseVolume;
	TextView txtManualInitialGreaseVolumeml;
	TextView txtManualRelubricatingInterval;
	TextView txtManualRelubricatingIntervalhr;
	TextView txtManualRotationSpeed;
	TextView txtManualRotationSpeedrpm;
	TextView txtManualEnvironmentTemperature;
	TextView txtManualEnvironmentContamination;
	TextView txtManualEnvironmentVibration;
	TextView txtManualEnvironmentShaftOrientation;
	TextView txtManualEnvironmentMoisture;
	TextView txtManualAdjustK;
	TextView txtManualReplenishingVolume;
	TextView txtManualReplenishingVolumeml;
	TableRow tredtManualBearingNo;
	TableRow trtxtManualReplenishingVolume;
	TableRow tredtManualInitialGreaseVolume;
	TableRow tredtManualRelubricatingInterval;
	TableRow tredtManualRotationSpeed;
	TableRow tredtManualEnvironmentTemperature;
	TableRow tredtManualEnvironmentContamination;
	TableRow tredtManualEnvironmentVibration;
	TableRow tredtManualEnvironmentShaftOrientation;
	TableRow tredtManualEnvironmentMoisture;
	TableRow tredtManualReplenishingVolume;
	TableRow tredtManualAdjustK;
	/**
	 * The diameter-of-shifter group declares only selected-type, ref-setting and number rows and
	 * views. It has none of the environment, interval or volume rows that the other groups
	 * declare.
	 */
	TableRow trtxtDiameterOfShifterSelectedLubricatorType;
	TableRow trtxtDiameterOfShifterRefSetting;
	TableRow trtxtDiameterOfShifterNo;
	TableRow tredtDiameterOfShifterSelectedLubricatorType;
	TableRow tredtDiameterOfShifterRefSetting;
	TableRow tredtDiameterOfShifterNo;
	TextView txtDiameterOfShifterSelectedLubricatorType;
	TextView txtDiameterOfShifterRefSetting;
	TextView txtDiameterOfShifterRefSettingM;
	TextView txtDiameterOfShifterSelectedLubricatorVolumeUnitMl;
	TextView txtDiameterOfShifterNo;
	/**
	 * Patrolling rows follow the same trtxt/tredt pairing as the pre-patrol rows. The exceptions
	 * are trtxtPatrollingStateTitle and trtxtPatrollingCalTitle, which have no tredt partner.
	 */
	TableRow trtxtPatrollingStateTitle;
	TableRow trtxtPatrollingSn;
	TableRow trtxtPatrollingRegDate;
	TextView txtPatrollingStateTitle;
	TextView txtPatrollingRegDate;
	TableRow tredtPatrollingSn;
	TableRow tredtPatrollingRegDate;
	TableRow trtxtPatrollingLubricatorType;
	TableRow trtxtPatrollingInstallRegion;
	TableRow tredtPatrollingLubricatorType;
	TableRow tredtPatrollingInstallRegion;
	TextView txtPatrollingLubricatorType;
	TextView txtPatrollingLubricatorVolumeUnitMl;
	TextView txtPatrollingInstallRegion;

	TextView txtLubricatorTypeAndLubricant;

	TableRow trLubricatorTypeAndLubricant;

	TableRow tredtRecommendLubricatorType;

	TableRow tredtRecommendRefSetting;

	ScrollView scvPrePatrollState;

	TextView txtPatrollingRoot;

	TextView txtPatrollingCalTitle;

	TableRow trtxtPatrollingCalTitle;

	TableRow trtxtPatrollingRoot;

	TableRow tredtPatrollingRoot;

	TextView txtPatrollingLubricantNo;

	TextView txtPatrollingEquipmentNo;

	TableRow trtxtPatrollingLubricantNo;

	TableRow trtxtPatrollingEquipmentNo;

	TableRow trtxtPatrollingActiveSetting;

	TableRow trtxtPatrollingServicePack;

	TextView txtPatrollingActiveSetting;

	TextView txtPatrollingServicePack;

	TextView txtPatrollingApp;

	TextView txtPatrollingGroup;

	TextView txtPatrollingDivision;

	TableRow trtxtPatrollingApp;

	TableRow trtxtPatrollingGroup;

	TableRow trtxtPatrollingDivision;

	TextView txtPatrollingInstallDate;

	TableRow trtxtPatrollingInstallDate;

	TableRow tredtPatrollingLubricantNo;

	TableRow tredtPatrollingEquipmentNo;

	TableRow tredtPatrollingActiveSetting;

	TableRow tredtPatrollingServicePack;

	TableRow tredtPatrollingApp;

	TableRow tredtPatrollingGroup;

	TableRow tredtPatrollingDivision;

	TableRow tredtPatrollingInstallDate;

	TextView txtPatrollingRefLubricantNo;

	TextView txtPatrollingRefSetting;

	TableRow trtxtPatrollingRefLubricantNo;

	TableRow trtxtPatrollingRefSetting;

	TableRow tredtPatrollingRefLubricantNo;

	TableRow tredtPatrollingRefSetting;

	TextView txtEtrDate;

	TableRow trtxtEtrDate;

	TableRow tredtEtrDate;

}
