package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;

/**
 * Activity that holds references to the check screen's views and the record data the screen shows.
 * No field here is assigned a view in this class body, so each view reference stays null until
 * something assigns it, and touching one earlier throws a NullPointerException.
 */
public class ActCheckHome extends Activity {

	/**
	 * Fields are package-private rather than private, so other classes in pelbetix.com.guardwatch
	 * can read and replace them directly. Narrowing their access can break callers in this
	 * package.
	 */
	ImageButton ibtnToHelpc, ibtnErrorReportc, ibtnDonec, ibtnHomec,ibtnSwitch,ibtnSwitchMiddleSpace, ibtnSNInfo;
	ImageView imgCup, imgCupWarned, imgCupEmpty, imgPlaceArrow, imgReplaceArrow,
			imgLubricatorType, imgCup3_4, imgCup_empty3_4, imgDateCupEmpty,
			 imgWarnDateCupEmpty, imgPlaceArrowToDate3,
			imgRFID,   imgReplaceButton, imgCloseWindow,
			imgChangeWarnDate, 
			imgIsError, imgIsReplace, imgIsPatrol, imgIsTrouble, imgIsTagOrSnClicked;
	ImageView imgMachine3_4, imgVolumn_bottom, imgVolumn_calibration;
	ImageView imgtxtPatrollingSn;
	/**
	 * Declared with its own type rather than ImageView, so whatever is assigned here must be a
	 * VolumeMaskView or a subclass of it.
	 */
	VolumeMaskView imgVolumn_Balance;
	ImageView imgCupFullToWarned, imgCupWarnedToEmpty, imgCupFull,imgDateViewShow;
	ImageView imgCupEnd, imgWarnDateCupFull, imgWarnDateRestArrow;
	LinearLayout linearLayoutDateLine, linearLayoutButtons,
			linearLayoutMachine, linearLayoutWarnDateCupAndArrow,
			linearlayoutRecommendSettingsTitle,
			linearLayoutWarnDateCup, linearLayoutPrePatrollState,
			linearLayoutMachineAndVolumn, linearLayoutDateViewShowClickArea,
			linearLayoutEmpty, linearLayoutDateView, linearLayoutEmptyDate;
	LinearLayout linearLayoutPatrollingCalNoData,linearLayoutRecommendSettings, linearLayoutRecommendSettingsLine,
			linearLayoutPlaceAndDays, linearLayoutDays, linearLayoutVolumn,
			linearLayoutWarnDateArrowAndRestDate,linearLayoutPatrollingData,linearLayoutPatrollingCal;
	/**
	 * This name starts with a capital L, unlike the other layout fields, so a search for a
	 * lowercase prefix will miss it.
	 */
	LinearLayout LinearLayoutPrePatrollData;
	ScrollView scvPrePatrollState;
	RelativeLayout relativeLayoutVolumn, relativeLayoutWarnDateCup,
			relativeLayoutCup;
	RelativeLayout rootLayoutcheckhome;
	LinearLayout linearLayouttxtWarnDateToday;
	ImageView imgtxtAbnormal, imgliabilityInsurance;

	/**
	 * Declares one container per field group below. A new group needs its own container here as
	 * well as its label, edit and row fields.
	 */
	LinearLayout linearLayoutPatrollingCalDiameterOfShifter,linearLayoutSettingAndSN,linearLayoutPatrollingCalMQLG,linearLayoutPatrollingCalMQLE,linearLayoutPatrollingCalManual,linearLayoutPatrollingCalGreaseGun;
	//-- views for '深沟球轴承'
	ImageView imgtxtBearingType, imgtxtBearingNo, imgtxtBearingInner,
			imgtxtBearingOuter, imgtxtBearingWidth,
			imgtxtBearingSelectedLubricatorType, imgtxtBearingRecommendLubricant,
			imgtxtBearingRecommendLubricant2,
			imgtxtBearingLubricationDuct, imgtxtBearingSpeedFactorNDM,
			imgtxtBearingRotationSpeed, imgtxtBearingEnvironmentTemperature,
			imgtxtBearingEnvironmentVibration, imgtxtBearingEnvironmentContamination,
			imgtxtBearingEnvironmentMoisture,
			imgtxtBearingEnvironmentShaftOrientation, imgtxtBearingWorkingTime,
			imgtxtBearingReplenishingVolume, imgtxtBearingRelubricatingInterval,
			imgtxtBearingAdjustK, imgtxtBearingRefSetting;
	/**
	 * Each group mostly pairs an imgtxt field, an edt field and an imgedt field with the same
	 * suffix. Keep the lists parallel when adding or removing an entry. Some edt fields, such as
	 * the SelectedLubricatorType2 ones, have no imgtxt or imgedt counterpart.
	 */
	EditText edtBearingType, edtBearingNo, edtBearingInner, edtBearingOuter,
			edtBearingWidth, edtBearingSelectedLubricatorType, edtBearingSelectedLubricatorType2, edtBearingRecommendLubricant,
			edtBearingRecommendLubricant2,
			edtBearingLubricationDuct, edtBearingSpeedFactorNDM,
			edtBearingRotationSpeed, edtBearingEnvironmentTemperature,
			edtBearingEnvironmentVibration, edtBearingEnvironmentContamination,
			edtBearingEnvironmentMoisture, edtBearingEnvironmentShaftOrientation,
			edtBearingWorkingTime, edtBearingReplenishingVolume,
			edtBearingRelubricatingInterval, edtBearingAdjustK,
			edtBearingRefSetting;
	/**
	 * Typed as ImageView despite the ibtn prefix, so ImageButton-only calls are not available on
	 * it without a cast.
	 */
	ImageView ibtnBearingRecommendLubricant;
	ImageView imgedtBearingType, imgedtBearingNo, imgedtBearingInner,
			imgedtBearingOuter, imgedtBearingWidth,
			imgedtBearingSelectedLubricatorType, imgedtBearingRecommendLubricant,
			imgedtBearingRecommendLubricant2,
			imgedtBearingLubricationDuct, imgedtBearingSpeedFactorNDM,
			imgedtBearingRotationSpeed, imgedtBearingEnvironmentTemperature,
			imgedtBearingEnvironmentVibration, imgedtBearingEnvironmentContamination,
			imgedtBearingEnvironmentMoisture,
			imgedtBearingEnvironmentShaftOrientation, imgedtBearingWorkingTime,
			imgedtBearingReplenishingVolume, imgedtBearingRelubricatingInterval,
			imgedtBearingAdjustK, imgedtBearingRefSetting;
	TableRow trCloseWindow, trSn, trSetting, trActiveSetting,
			trLubricatorTypeAndLubricant;

	/**
	 * Only some edt fields have a matching tredt row field, so row lookups cannot assume a row
	 * exists for every edit field.
	 */
	TableRow trReplaceArrow, trReplaceButton, trTitle3_4, trdownloadTypes, trDone,
			tredtBearingType, tredtBearingNo, tredtBearingInner,
			tredtBearingOuter, tredtBearingWidth, tredtBearingSelectedLubricatorType,
			tredtBearingRecommendLubricant,
			tredtBearingRecommendLubricant2, tredtBearingLubricationDuct,
			tredtBearingSpeedFactorNDM, tredtBearingRotationSpeed,
			tredtBearingEnvironmentTemperature, tredtBearingEnvironmentVibration,
			tredtBearingEnvironmentContamination, tredtBearingEnvironmentMoisture,
			tredtBearingEnvironmentShaftOrientation, tredtBearingWorkingTime,
			tredtBearingReplenishingVolume, tredtBearingRelubricatingInterval,
			tredtBearingAdjustK, tredtBearingRefSetting, trErrorReport;
	//-- views for '深沟球轴承'

	//-- views for '电动机器'
	ImageView imgtxtElectricMotorNo,
			imgtxtElectricMotorSelectedLubricatorType, imgtxtElectricMotorRecommendLubricant,
			imgtxtElectricMotorRecommendLubricant2,
			imgtxtElectricMotorSpeedFactorNDM, imgtxtElectricMotorRotationSpeed,
			imgtxtElectricMotorEnvironmentTemperature,
			imgtxtElectricMotorEnvironmentVibration,
			imgtxtElectricMotorEnvironmentContamination,
			imgtxtElectricMotorEnvironmentMoisture,
			imgtxtElectricMotorEnvironmentShaftOrientation,
			imgtxtElectricMotorWorkingTime, imgtxtElectricMotorReplenishingVolume,
			imgtxtElectricMotorRelubricatingInterval, imgtxtElectricMotorAdjustK,
			imgtxtElectricMotorRefSetting;
	EditText edtElectricMotorNo,
			edtElectricMotorSelectedLubricatorType, edtElectricMotorSelectedLubricatorType2, edtElectricMotorRecommendLubricant,
			edtElectricMotorRecommendLubricant2,
			edtElectricMotorSpeedFactorNDM, edtElectricMotorRotationSpeed,
			edtElectricMotorEnvironmentTemperature,
			edtElectricMotorEnvironmentVibration,
			edtElectricMotorEnvironmentContamination,
			edtElectricMotorEnvironmentMoisture,
			edtElectricMotorEnvironmentShaftOrientation,
			edtElectricMotorWorkingTime, edtElectricMotorReplenishingVolume,
			edtElectricMotorRelubricatingInterval, edtElectricMotorAdjustK,
			edtElectricMotorRefSetting;
	ImageView imgedtElectricMotorNo,
			imgedtElectricMotorSelectedLubricatorType,  imgedtElectricMotorRecommendLubricant,
			imgedtElectricMotorRecommendLubricant2,
			imgedtElectricMotorSpeedFactorNDM, imgedtElectricMotorRotationSpeed,
			imgedtElectricMotorEnvironmentTemperature,
			imgedtElectricMotorEnvironmentVibration,
			imgedtElectricMotorEnvironmentContamination,
			imgedtElectricMotorEnvironmentMoisture,
			imgedtElectricMotorEnvironmentShaftOrientation,
			imgedtElectricMotorWorkingTime, imgedtElectricMotorReplenishingVolume,
			imgedtElectricMotorRelubricatingInterval, imgedtElectricMotorAdjustK,
			imgedtElectricMotorRefSetting;
	/**
	 * Same ibtn-prefix-on-ImageView pattern as ibtnBearingRecommendLubricant.
	 */
	ImageView ibtnElectricMotorRecommendLubricant;
	//-- views for '电动机器'

	//-- views for '轴径'
	ImageView imgtxtDiameterOfShifterNo,
			imgtxtDiameterOfShifterSelectedLubricatorType,  imgtxtDiameterOfShifterRefSetting;
	EditText edtDiameterOfShifterNo,
			edtDiameterOfShifterSelectedLubricatorType, edtDiameterOfShifterSelectedLubricatorType2, edtDiameterOfShifterRefSetting;
	ImageView imgedtDiameterOfShifterNo,
			imgedtDiameterOfShifterSelectedLubricatorType,  imgedtDiameterOfShifterRefSetting;
	/**
	 * Only two of this group's three edit fields have a row field here.
	 */
	TableRow tredtDiameterOfShifterNo,
			tredtDiameterOfShifterSelectedLubricatorType;
	//-- views for '轴径'

	//-- views for '手动润滑'
	ImageView imgtxtManualBearingNo,imgtxtManualSelectedLubricatorType,  imgtxtManualInitialGreaseVolume,
			imgtxtManualRotationSpeed, imgtxtManualEnvironmentTemperature,
			imgtxtManualEnvironmentVibration, imgtxtManualEnvironmentContamination,
			imgtxtManualEnvironmentMoisture, imgtxtManualEnvironmentShaftOrientation,
			imgtxtManualReplenishingVolume, imgtxtManualRelubricatingInterval,
			imgtxtManualAdjustK, imgtxtManualRefSetting;
	EditText edtManualBearingNo,edtManualSelectedLubricatorType, edtManualSelectedLubricatorType2, edtManualInitialGreaseVolume,
			edtManualRotationSpeed, edtManualEnvironmentTemperature,
			edtManualEnvironmentVibration, edtManualEnvironmentContamination,
			edtManualEnvironmentMoisture, edtManualEnvironmentShaftOrientation,
			edtManualReplenishingVolume, edtManualRelubricatingInterval,
			edtManualAdjustK, edtManualRefSetting;
	ImageView imgedtManualBearingNo,imgedtManualSelectedLubricatorType,  imgedtManualInitialGreaseVolume,
			imgedtManualRotationSpeed, imgedtManualEnvironmentTemperature,
			imgedtManualEnvironmentVibration, imgedtManualEnvironmentContamination,
			imgedtManualEnvironmentMoisture, imgedtManualEnvironmentShaftOrientation,
			imgedtManualReplenishingVolume, imgedtManualRelubricatingInterval,
			imgedtManualAdjustK, imgedtManualRefSetting;
	//-- views for '手动润滑'

	//-- views for '润滑枪'
	ImageView imgtxtGreaseGunNo, imgtxtGreaseGunSelectedLubricatorType,
			imgtxtGreaseGunRefSetting;

	EditText edtGreaseGunNo, edtGreaseGunSelectedLubricatorType, edtGreaseGunSelectedLubricatorType2, edtGreaseGunRefSetting;
	ImageView imgedtGreaseGunNo, imgedtGreaseGunSelectedLubricatorType,
			imgedtGreaseGunRefSetting;
	//-- views for '润滑枪'


	//-- views for 'MQL-G'
	ImageView imgtxtPatrollingRoot, imgtxtPatrollingServicePack,imgtxtPatrollingDivision, imgtxtPatrollingGroup, imgtxtPatrollingEquipmentNo, imgtxtPatrollingRegDate,
			imgtxtPatrollingInstallDate,  imgtxtPatrollingInstallRegion,imgtxtPatrollingApp, imgtxtPatrollingLubricatorType, imgtxtPatrollingLubricantNo,imgtxtPatrollingRefLubricantNo,
			imgtxtPatrollingActiveSetting, imgtxtPatrollingRefSetting,imgtxtPatrollingStateTitle,imgtxtPatrollingStateArrow,imgtxtPatrollingCalTitle,imgtxtPatrollingCalArrow;
	/**
	 * edtPatrollingSn and imgedtPatrollingSn have no matching imgtxt field in this group. The view
	 * that pairs with them is imgtxtPatrollingSn, declared separately above.
	 */
	EditText edtPatrollingRoot, edtPatrollingServicePack,edtPatrollingDivision, edtPatrollingGroup, edtPatrollingEquipmentNo, edtPatrollingRegDate,
			edtPatrollingInstallDate,  edtPatrollingInstallRegion,edtPatrollingApp, edtPatrollingLubricatorType, edtPatrollingLubricatorType2, edtPatrollingLubricantNo,edtPatrollingRefLubricantNo,
			edtPatrollingActiveSetting, edtPatrollingRefSetting, edtPatrollingSn;
	ImageView imgedtPatrollingRoot, imgedtPatrollingServicePack,imgedtPatrollingDivision, imgedtPatrollingGroup, imgedtPatrollingEquipmentNo, imgedtPatrollingRegDate,
			imgedtPatrollingInstallDate,  imgedtPatrollingInstallRegion,imgedtPatrollingApp, imgedtPatrollingLubricatorType, imgedtPatrollingLubricantNo,imgedtPatrollingRefLubricantNo,
			imgedtPatrollingActiveSetting, imgedtPatrollingRefSetting, imgedtPatrollingSn;

	//-- views for 'MQL-G'

	//-- views for 'MQL-E'
	ImageView imgtxtRecommendSettingsTitle,imgtxtRecommendSettingsArrow,imgtxtPrePatrollStateTitle,imgtxtPrePatrollStateArrow,
			imgtxtPrePatrollDate,imgtxtPrePatrollMaintain,imgtxtPrePatrollRemark,imgtxtPrePatrollTemperature,imgtxtPrePatrollVibration,imgtxtPrePatrollWasteGrease,
						imgtxtPrePatrollTemperature2,imgtxtPrePatrollTemperature3,imgtxtPrePatrollVibration2,imgtxtPrePatrollVibration3;
	EditText edtRecommendRefSetting,edtRecommendServicepack,edtRecommendLubricatorType,edtRecommendServicepack2,edtRecommendLubricatorType2;
	/**
	 * edtPrePatrollAbnormal has an imgedt partner but no imgtxt partner in this group.
	 * imgtxtAbnormal is declared separately.
	 */
	EditText edtPrePatrollDate,edtPrePatrollMaintain,edtPrePatrollRemark,edtPrePatrollTemperature,edtPrePatrollVibration,edtPrePatrollWasteGrease,
			edtPrePatrollAbnormal,edtPrePatrollTemperature2,edtPrePatrollTemperature3,edtPrePatrollVibration2,edtPrePatrollVibration3;
	ImageView imgedtPrePatrollDate,imgedtPrePatrollMaintain,imgedtPrePatrollRemark,imgedtPrePatrollTemperature,imgedtPrePatrollVibration,imgedtPrePatrollWasteGrease,
			imgedtPrePatrollAbnormal,imgedtPrePatrollTemperature2,imgedtPrePatrollTemperature3,imgedtPrePatrollVibration2,imgedtPrePatrollVibration3;

	//-- views for 'MQL-E'

	ImageView imgtxtEtrDate;
	ImageView imgedtEtrDate;
	EditText edtEtrDate;



	/**
	 * Starts as null. It must be built through builder before it is shown or dismissed.
	 */
	AlertDialog about_dialog;
	AlertDialog.Builder builder;

	/**
	 * Explicitly starts as null, so code that reads reg or ms before they are loaded must check
	 * for null first.
	 */
	RegRecord reg = null;
	MissRecord ms = null;

	/**
	 * Both start at 0. Code that divides by them or uses them as sizes must handle the 0 case
	 * until real values are set.
	 */
	int Specification1 = 0, Specification2 = 0;
	/**
	 * Starts false on every new instance of the activity, so the flag does not carry over if the
	 * activity is recreated.
	 */
	boolean change = false;
	/**
	 * Not explicitly initialized, so it defaults to 0 until it is assigned.
	 */
	int remaining;

	/**
	 * Starts as null until it is assigned.
	 */
	SectorDrawable mDrawable;

}
