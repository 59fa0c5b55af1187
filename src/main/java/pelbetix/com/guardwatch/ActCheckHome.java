/*
 * Shows the inspection screen for one lubricator unit. onCreate takes the shared RegRecord from
 * ActHomepage, loads it by NFCsencer.RFID or by the "sn" extra, and then fills the cup gauges, the
 * date panel, the last-record panel and one calculation panel chosen by the stored calculation
 * type. The next, error and replace controls act at once, unless NFCsencer.snClicked is set and
 * the unit is neither Patrolled nor ErrorReport; then they open a tag prompt and store the pending
 * action in TaggingActionTemp. A tag read goes through onNewIntent, processIntent and writeTag,
 * which replays that action. State passes to ActErrorReport and back through static NFCsencer
 * fields.
 */
package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import pelbetix.com.guardwatch.DatabaseTableStringList.ActiveSetting;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorTypeIndex;

/**
 * Every handler below reads the view fields directly. So setupViewComponent must run in onCreate
 * before any listener fires and before any call to setLubricatorNormal, setLubricatorOther or
 * resetView. All of them also expect reg to be loaded, because nearly every branch reads its
 * capacity, type, dates or balance.
 */
public class ActCheckHome extends Activity {

	/**
	 * Fields are package-private rather than private, so other classes in pelbetix.com.guardwatch
	 * can read and replace them directly. Narrowing their access can break callers in this
	 * package.
	 */
	ImageButton ibtnToHelpc, ibtnErrorReportc, ibtnDonec, ibtnHomec,ibtnSwitch,ibtnSwitchMiddleSpace, ibtnSNInfo;
	/**
	 * The listeners and the setLubricator methods cast the drawables of imgCup, imgCup_empty3_4
	 * and imgWarnDateCupEmpty to ClipDrawable, so the layout must give those three views clip
	 * drawables or the casts throw. imgRFID does not come from the activity layout. pleaseTagRFID
	 * rebinds it to the image inside each newly inflated tag prompt, and tagShining blinks
	 * whichever view it points to at that moment.
	 */
	ImageView imgCup, imgCupWarned, imgCupEmpty, imgPlaceArrow, imgReplaceArrow,
			imgLubricatorType, imgCup3_4, imgCup_empty3_4, imgDateCupEmpty,
			 imgWarnDateCupEmpty, imgPlaceArrowToDate3,
			imgRFID,   imgReplaceButton, imgCloseWindow,
			imgChangeWarnDate, 
			imgIsError, imgIsReplace, imgIsPatrol, imgIsTrouble, imgIsTagOrSnClicked;
	/**
	 * imgMachine3_4 gets a drive image chosen by lubricator type. The empty variant is used once
	 * the ETR date has passed or the balance is under 1. imgVolumn_calibration gets the
	 * calibration overlay that setSwitch picks for the active month setting; month 1 and half a
	 * month leave it with no background at all.
	 */
	ImageView imgMachine3_4, imgVolumn_bottom, imgVolumn_calibration;
	ImageView imgtxtPatrollingSn;
	/**
	 * Round volume gauge. The code always passes setVolume a percentage from 0 to 100, which is
	 * remain over capacity times 100, or 0 past the ETR date. After each setBitmap it calls
	 * onSizeChanged with the view's current width and height, so the new bitmap is laid out at
	 * once rather than at the next real size change.
	 */
	VolumeMaskView imgVolumn_Balance;
	/**
	 * Arrow images on the date line. The setLubricator methods switch imgCupFullToWarned and
	 * imgCupWarnedToEmpty between a half arrow and the no-arrow drawable, depending on whether
	 * today is before, on or after the warned date, or past the ETR date.
	 */
	ImageView imgCupFullToWarned, imgCupWarnedToEmpty, imgCupFull,imgDateViewShow;
	ImageView imgCupEnd, imgWarnDateCupFull, imgWarnDateRestArrow;
	/**
	 * The visibility of linearLayoutWarnDateCupAndArrow is the only flag that says whether the
	 * date panel is expanded. showDates, closeDates and onKeyDown all test it before resizing
	 * linearLayoutDateView, so any other code that shows or hides this view also changes what
	 * those handlers do next.
	 */
	LinearLayout linearLayoutDateLine, linearLayoutButtons,
			linearLayoutMachine, linearLayoutWarnDateCupAndArrow,
			linearlayoutRecommendSettingsTitle,
			linearLayoutWarnDateCup, linearLayoutPrePatrollState,
			linearLayoutMachineAndVolumn, linearLayoutDateViewShowClickArea,
			linearLayoutEmpty, linearLayoutDateView, linearLayoutEmptyDate;
	/**
	 * linearLayoutPatrollingCalNoData is made visible only when the stored calculation type
	 * matches none of the known branches. The calculation-title toggle reads its visibility to
	 * decide whether to hide the recommended-settings title again after opening the section.
	 */
	LinearLayout linearLayoutPatrollingCalNoData,linearLayoutRecommendSettings, linearLayoutRecommendSettingsLine,
			linearLayoutPlaceAndDays, linearLayoutDays, linearLayoutVolumn,
			linearLayoutWarnDateArrowAndRestDate,linearLayoutPatrollingData,linearLayoutPatrollingCal;
	/**
	 * Body of the last-record panel. The title row's click handler switches it between VISIBLE and
	 * GONE and changes the arrow image to match.
	 */
	LinearLayout LinearLayoutPrePatrollData;
	/**
	 * Scroll container of the last-record panel, which sits inside linearLayoutPrePatrollState.
	 * That panel is hidden until ibtnSNInfo is tapped, and trCloseWindow hides it again.
	 */
	ScrollView scvPrePatrollState;
	RelativeLayout relativeLayoutVolumn, relativeLayoutWarnDateCup,
			relativeLayoutCup;
	/**
	 * Root of the layout. It holds closeDates as its click listener, onDestroy passes it to
	 * NFCsencer.unbindDrawables, and onCreate passes it to NFCsencer.setupUI as its last step.
	 */
	RelativeLayout rootLayoutcheckhome;
	LinearLayout linearLayouttxtWarnDateToday;
	/**
	 * imgliabilityInsurance is not one fixed view. setupViewComponent binds it to the info icon of
	 * whichever calculation panel is shown, or to the bearing panel's icon when the type is
	 * unknown, and only then attaches the recommendation dialog. Any new calculation branch must
	 * also assign it, or the setOnClickListener call after the branches throws
	 * NullPointerException.
	 */
	ImageView imgtxtAbnormal, imgliabilityInsurance;

	/**
	 * setupViewComponent makes one of these calculation panels visible per record, chosen by
	 * reg.getCalculationType(). The grease-gun and diameter panels show only a size option and the
	 * ref setting, with no interval or volume rows.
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
	 * Read-only fields filled from reg in the general-bearing branch. Several of them show option
	 * texts found by a stored index, so an index outside its option array throws
	 * ArrayIndexOutOfBoundsException while the screen is being built.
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
	 * trErrorReport and trDone are also clicked from code. writeTag calls performClick on them to
	 * replay the action chosen before the tag prompt, and the prompt's suspend button clicks
	 * trErrorReport, so their listeners must stay attached for the tag flow to complete.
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
	/**
	 * Motor fields. The code writes edtElectricMotorReplenishingVolume from volumeValue and then
	 * reads it back as text to set ReplenishingVolume. It also reads edtElectricMotorWorkingTime
	 * back to compute the working-time factor. These views therefore hold the working values of
	 * the motor calculation as well as showing them.
	 */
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
	ImageView ibtnElectricMotorRecommendLubricant;
	//-- views for '电动机器'

	//-- views for '轴径'
	ImageView imgtxtDiameterOfShifterNo,
			imgtxtDiameterOfShifterSelectedLubricatorType,  imgtxtDiameterOfShifterRefSetting;
	/**
	 * Shaft-diameter fields. edtDiameterOfShifterNo shows the DOSList entry at the stored index
	 * plus one, and the ref-setting text is read back to check whether it is empty before both
	 * numbers are parsed.
	 */
	EditText edtDiameterOfShifterNo,
			edtDiameterOfShifterSelectedLubricatorType, edtDiameterOfShifterSelectedLubricatorType2, edtDiameterOfShifterRefSetting;
	ImageView imgedtDiameterOfShifterNo,
			imgedtDiameterOfShifterSelectedLubricatorType,  imgedtDiameterOfShifterRefSetting;
	TableRow tredtDiameterOfShifterNo,
			tredtDiameterOfShifterSelectedLubricatorType;
	TableRow tredtDiameterOfShifterRefSetting;
	//-- views for '轴径'

	//-- views for '手动润滑'
	ImageView imgtxtManualBearingNo,imgtxtManualSelectedLubricatorType,  imgtxtManualInitialGreaseVolume,
			imgtxtManualRotationSpeed, imgtxtManualEnvironmentTemperature,
			imgtxtManualEnvironmentVibration, imgtxtManualEnvironmentContamination,
			imgtxtManualEnvironmentMoisture, imgtxtManualEnvironmentShaftOrientation,
			imgtxtManualReplenishingVolume, imgtxtManualRelubricatingInterval,
			imgtxtManualAdjustK, imgtxtManualRefSetting;
	/**
	 * Manual fields. edtManualRelubricatingInterval is changed after it is filled: one leading '0'
	 * is removed, and when the field is blank or "0" the ref-setting field next to it is cleared
	 * instead.
	 */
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

	/**
	 * Grease-gun fields. edtGreaseGunNo is filled from greaseGunOptions only when the stored
	 * selected index is not "-1"; otherwise it keeps its layout text.
	 */
	EditText edtGreaseGunNo, edtGreaseGunSelectedLubricatorType, edtGreaseGunSelectedLubricatorType2, edtGreaseGunRefSetting;
	ImageView imgedtGreaseGunNo, imgedtGreaseGunSelectedLubricatorType,
			imgedtGreaseGunRefSetting;
	//-- views for '润滑枪'


	//-- views for 'MQL-G'
	ImageView imgtxtPatrollingRoot, imgtxtPatrollingServicePack,imgtxtPatrollingDivision, imgtxtPatrollingGroup, imgtxtPatrollingEquipmentNo, imgtxtPatrollingRegDate,
			imgtxtPatrollingInstallDate,  imgtxtPatrollingInstallRegion,imgtxtPatrollingApp, imgtxtPatrollingLubricatorType, imgtxtPatrollingLubricantNo,imgtxtPatrollingRefLubricantNo,
			imgtxtPatrollingActiveSetting, imgtxtPatrollingRefSetting,imgtxtPatrollingStateTitle,imgtxtPatrollingStateArrow,imgtxtPatrollingCalTitle,imgtxtPatrollingCalArrow;
	/**
	 * Lubricator info fields. In onCreate each of the six SelectedLubricatorType pairs gets the
	 * same two values: the type name, or the free-text name for type 5, and the capacity in ml
	 * from reg.getLubricatorVolume().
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
	/**
	 * Recommendation fields shared by all calculation types. The service-pack pair is hidden for
	 * manual, diameter and grease-gun records, which do not fill it.
	 */
	EditText edtRecommendRefSetting,edtRecommendServicepack,edtRecommendLubricatorType,edtRecommendServicepack2,edtRecommendLubricatorType2;
	/**
	 * Last-record fields, filled from the first row of reg.getPrePatrollData(). Abnormality,
	 * maintenance and waste grease appear as localized texts chosen by the stored integer codes;
	 * dates, readings and the remark appear as the raw column text.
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
	 * Tag prompt dialog. pleaseTagRFID replaces it each time it runs. processIntent and writeTag
	 * dismiss it when the tag matches, and writeTag posts a new prompt when the tag did not match
	 * while the old one was showing.
	 */
	AlertDialog about_dialog;
	/**
	 * Shared builder field, overwritten by pleaseTagRFID on every run. The insurance dialog uses
	 * its own local builder, so it never touches this one.
	 */
	AlertDialog.Builder builder;

	/**
	 * Registration record of the unit on screen. onCreate points it at ActHomepage.reg, so both
	 * screens share one object, and changes made here, such as setIsSuspendWithoutTag or
	 * setDownloadState, are visible through ActHomepage as well.
	 */
	RegRecord reg = null;
	/**
	 * Holds the MissRecord being built. nextpagelistener passes it on through
	 * NFCsencer.checkNormalMissRecord, and every replacement first calls clearDBConnection on the
	 * old one so that no connection is left open.
	 */
	MissRecord ms = null;

	/**
	 * Specification1 picks the outer row of speedOptionAndIntervalValue from the motor type, and
	 * Specification2 picks the zero-based size column. The electric-motor branch sets both, but
	 * only when mType is not 0.
	 */
	int Specification1 = 0, Specification2 = 0;
	boolean change = false;
	int remaining;

	SectorDrawable mDrawable;


    /**
     * Value rows of every panel. Most are only looked up, but the bearing and motor branches make
     * tredtPatrollingRefLubricantNo visible together with its label row.
     */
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
    /**
     * nextpagelistener reads txtBalances back with Integer.parseInt, so every writer must leave a
     * whole number in it. The writers put in the remaining balance, 0 after the ETR date, the
     * capacity after a refill, or the int-cast remain for the Other type.
     */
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
    /**
     * Label rows. trtxtPrePatrollStateTitle is made visible in onCreate only when a previous
     * record exists, so the last-record title stays as the layout defines it for a unit with no
     * history.
     */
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

    /**
     * Separator rows, looked up at the end of setupViewComponent and not changed anywhere else in
     * this class.
     */
    TableRow whiteLine01, whiteLine02, whiteLine03, whiteLine04, whiteLine05, whiteLine06, whiteLine07,
            whiteLine08, whiteLine09, whiteLine10, whiteLine11, whiteLine12, whiteLine13, whiteLine14, whiteLine15, whiteLine16,
            whiteLine17, whiteLine18, whiteLine19, whiteLine20, whiteLine21;
    /**
     * Rows of the last-record panel. Each pairs a label row with a value row that holds an image
     * and an EditText filled from the previous record cursor.
     */
    TableRow tredtPrePatrollWasteGrease, tredtPrePatrollDate, tredtPrePatrollTemperature, tredtPrePatrollTemperature2,
            tredtPrePatrollTemperature3, tredtPrePatrollVibration, tredtPrePatrollVibration2, tredtPrePatrollVibration3,
            tredtPrePatrollAbnormal, tredtPrePatrollMaintain, tredtPrePatrollRemark,
            trtxtPrePatrollDate, trtxtPrePatrollTemperature, trtxtPrePatrollTemperature2, trtxtPrePatrollTemperature3,
            trtxtPrePatrollVibration, trtxtPrePatrollVibration2, trtxtPrePatrollVibration3,
            trtxtPrePatrollWasteGrease, trtxtPrePatrollAbnormal, trtxtPrePatrollMaintain, trtxtPrePatrollRemark;

    /**
     * Action to replay after the tag is written: "patrol", "errorreport", "fill", or empty when
     * nothing is pending. The prompt's buttons clear it. writeTag clicks the matching control only
     * when the value is exactly one of those three strings.
     */
    private String TaggingActionTemp="";
    /**
     * True while the screen shows a refilled cup. fillup sets it and notfillup clears it.
     * nextpagelistener and errorlistener copy it into NFCsencer.isRefilledInActCheckHome, so
     * onCreate can draw the refilled state again when this screen is rebuilt.
     */
    boolean isReplaced=false;   //交換 施打器
    /**
     * Initialised to 3 and not read anywhere else in this class.
     */
    int checkRemain=3;
    /**
     * The code treats -999 as "no reading". onCreate copies NFCsencer.temperatureTemp or
     * vibrationTemp only when they differ from -999, and the home and back handlers reset those
     * statics to -999.
     */
    float temperature= -999;
    float vibration= -999;
    /**
     * Remark passed to ActErrorReport through NFCsencer.remarkTemp. onCreate takes it from that
     * static when it is not blank, otherwise from the stored record when that value is not null.
     */
    String remark="";
    /**
     * Blink phase for tagShining. When true, the plain RFID image is drawn next; when false, the
     * lit image is drawn next.
     */
    boolean shiningSwitch=true;
    /**
     * Created during field initialization, so it posts to the thread that constructs the Activity.
     * Both runnables run on it and change views directly.
     */
    private Handler handler = new Handler();

    // Shows the "please tag RFID" dialog and starts the blinking RFID image
    private Runnable pleaseTagRFID = new Runnable() {
        @Override
        public void run() {
            // A new builder on every run, so the old about_dialog is not reused. A prompt that is
            // still showing stays on screen unless something dismisses it.
            builder=new AlertDialog.Builder(ActCheckHome.this);
            LayoutInflater inflater = getLayoutInflater();
            // Removes any blink loop still queued from an earlier prompt before starting a new
            // one, so only one loop reposts itself at a time.
            handler.removeCallbacks(tagShining);
            View view = inflater.inflate(R.layout.pleasetagrfid, null);
            // Suspend button. It marks the record as suspended without a tag and clicks
            // trErrorReport. errorlistener then passes its tag check, because
            // getIsSuspendWithoutTag now returns true, and opens the error report directly.
            builder.setView(view)
                    .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnDirectSuspend.Value), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clearing the pending action means a later tag read will not replay
                            // patrol, error or fill.
                            TaggingActionTemp="";
                            handler.removeCallbacks(tagShining);

                            // The flag must be set before performClick, because errorlistener
                            // reads it synchronously inside that click.
                            reg.setIsSuspendWithoutTag(true);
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
            // These lookups search the inflated prompt view, not the activity layout, so imgRFID
            // now points at the prompt's image for tagShining to change.
            imgRFID = (ImageView)view.findViewById(R.id.imgRFID);
            txtPleaseTagRFID=(TextView)view.findViewById(R.id.txtPleaseTagRFID);
            txtPleaseTagRFID.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.msgPleaseTagRFIDToPatrol.Value));
            // First blink after 100 ms; tagShining then repeats every 500 ms until a
            // removeCallbacks call stops it.
            handler.postDelayed(tagShining, 100);
            about_dialog = builder.create();
            // When the Activity is finishing, no dialog is shown, even though the blink loop above
            // has already been posted.
            if (!ActCheckHome.this.isFinishing()) {
                // Outside taps and the back key do not close the prompt. Only its two buttons, a
                // matching tag in processIntent or writeTag can dismiss it.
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
            // imgRFID is null until the first prompt is inflated. A tick before that returns
            // without rescheduling, which ends the loop.
            if (imgRFID==null){
                return;
            }
            // Switches between two drawables. With the 500 ms delay each image shows for half a
            // second, so one full blink takes one second.
            if (shiningSwitch==true){
                imgRFID.setImageDrawable(getResources().getDrawable(R.drawable.rfid01));
                shiningSwitch=!shiningSwitch;
            }else{
                imgRFID.setImageDrawable(getResources().getDrawable(R.drawable.rfid_light01));
                shiningSwitch=!shiningSwitch;
            }
            // The loop reposts itself and ends only through handler.removeCallbacks(tagShining),
            // which the prompt's buttons and the start of a later prompt call.
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Pattern "#" prints no fraction digits, so the motor interval passes through as a whole
     * number. English symbols keep the output free of grouping or comma decimals on any device
     * locale.
     */
    DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    DecimalFormat df3 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));//使用DecimalFormatSymbols.getInstance(Locale.ENGLISH)強制小數點為.。
	/**
	 * Environment factors of the K value, set from stored indexes in setupViewComponent. A value
	 * of 0 means the index matched no case, and each K formula below runs only when all of its
	 * factors are above 0.
	 */
	float Environmenttemperature = 0f;
	float EnvironmentContamination = 0f;
	float EnvironmentMoisture = 0f;
	float EnvironmentVibration = 0f;
	float EnvironmentShaftOrientation = 0f;
	/**
	 * Bearing-type factor: 10, 7, 5, 1 and 1 for bType 1 to 5, otherwise 0. Only the
	 * general-bearing K multiplies it in.
	 */
	float bearingType = 0f;
	/**
	 * Lubrication duct factor: 0.005 for replenishment type 0, 0.002 for type 1, and 0 for
	 * anything else.
	 */
	float LubricationDuct = 0f;
	/**
	 * Working texts for the interval and volume. Each calculation branch overwrites them, and an
	 * interval that parses above 99999 becomes the text ">99999".
	 */
	String RelubricatingInterval = "";
	String ReplenishingVolume = "";
	/**
	 * Localized option texts with a blank entry at index 0. The motor designation is built from
	 * listSpecification1[mType] and listSpecification2[mNo].
	 */
	String[] listSpecification1 = null;
	String[] listSpecification2 = null;
	/**
	 * At most five fraction digits, English symbols; used for the manual K. For example, 0.84
	 * stays "0.84" and 1.0 prints as "1".
	 */
	DecimalFormat df = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

	/**
	 * Next-button handler. It builds the patrol MissRecord for this unit, passes it with reg to
	 * ActErrorReport through NFCsencer statics, frees the gauge bitmap and finishes this screen.
	 */
	private View.OnClickListener nextpagelistener = new View.OnClickListener() {

		public void onClick(View v) {
			// Tag gate. While NFCsencer.snClicked is set and the record is neither Patrolled nor
			// ErrorReport, the user must tap the tag first. The prompt is posted and "patrol" is
			// stored, and writeTag clicks trDone again once the tag matches.
			if (!reg.getDownloadState().equals(
					"" + DatabaseTableStringList.DownloadState.Patrolled.Value)
					&& !reg.getDownloadState()
							.equals(
									""
											+ DatabaseTableStringList.DownloadState.ErrorReport.Value)&& NFCsencer.snClicked) {
				handler.post(pleaseTagRFID);
				TaggingActionTemp = "patrol";
				return;
			}

			// Stops a second tap on the image button while this one is handled. trDone stays
			// clickable.
			ibtnDonec.setClickable(false);
			// Each new MissRecord replaces the previous one, and the old one's database connection
			// is closed first.
			if (ms != null) {
				ms.clearDBConnection();
			}
			ms = new MissRecord();
			// Stored before leaving, so a return to this screen can draw the refilled cup again in
			// onCreate.
			NFCsencer.isRefilledInActCheckHome = isReplaced;
			// For a unit already patrolled, only the existing record is searched. Otherwise the
			// record is searched and a previous MissPatrol result is cleared as shown below.
			if(NFCsencer.isPatrolled){
				ms.searchFromRecord();
			}else{
			
			ms.searchFromRecord();
			// A MissPatrol record means the unit was marked as missed. Its rows in the Record
			// table are deleted, isPatrolled is cleared, reg is reloaded by RFID and set to
			// UnderPatrol, and a new MissRecord is filled from reg's hash table.
			if (ms.getAbnormalItem() == DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value) {
				NFCsencer.isPatrolled = false;
				// sqlEscapeString wraps the RFID in single quotes and doubles any quote inside it,
				// so the value stays one SQL literal in the delete statement.
				ms.insertRecord("delete from "
						+ DatabaseTableStringList.TableName.Record.toString()
						+ " where "
						+ DatabaseTableStringList.Record.rfid.toString()
						+ " = " + DatabaseUtils.sqlEscapeString("" + NFCsencer.RFID));
				if (ms != null) {
					ms.clearDBConnection();
				}
				ms = new MissRecord();
				// Reloaded after the delete, so reg's fields come fresh from the database before
				// its state is changed.
				reg.searchRfid(NFCsencer.RFID);
				// Setting UnderPatrol here also decides the branch below: that state leads to the
				// ActErrorReport launch that adds FLAG_ACTIVITY_NO_HISTORY.
				reg.setDownloadState(DatabaseTableStringList.DownloadState.UnderPatrol.Value);
				
				ms.getMissData(reg.getHashTable());
			} else {
				if (ms != null){
					ms.clearDBConnection();
				}
				ms = new MissRecord();
				// Any other previous result: a new MissRecord is filled from reg's hash table and
				// nothing is deleted.
				ms.getMissData(reg.getHashTable());

			}
			}
				// The balance on screen becomes the record's balance. It must be a whole number,
				// and every writer of txtBalances keeps it that way.
				ms.setBalance(Integer.parseInt(txtBalances.getText().toString()));
				// Listen, feel and look all start at 0 for a normal patrol.
				ms.setListen(0);
				ms.setFeel(0);
				ms.setLook(0);

			// A patrol through this button records no abnormality. The maintenance item shows
			// whether the cup was refilled on this screen: RefillLubricant when isReplaced is
			// true, RoutineInspection otherwise.
			ms.setAbnormalItem(DatabaseTableStringList.AbnormalityTypeIndex.Nil.Value);
			if (isReplaced) {
				ms.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant.Value);
			} else {
				ms.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RoutineInspection.Value);
			}
			// Date and operator are taken at the moment of the tap.
			ms.setRecordDate();
			ms.setOpName();

			ms.setRecordState(DatabaseTableStringList.RecordState.Patrolled.Value);
			// A reading stays -999 when none was carried into this screen.
			ms.setTemperature(temperature);
			ms.setVibration(vibration);
			ms.setRemark(remark);
			// The download state must parse as an int here; a non-numeric state throws
			// NumberFormatException before anything is launched.
			if (Integer.parseInt(reg.getDownloadState()) == DatabaseTableStringList.DownloadState.UnderPatrol.Value) {
				Intent intent = new Intent();
				
				// Values are passed to ActErrorReport through statics, because the Intent carries
				// no extras.
				NFCsencer.temperatureTemp = temperature;
				NFCsencer.vibrationTemp = vibration;
				NFCsencer.remarkTemp = remark;
				NFCsencer.checkNormalMissRecord = ms;
				NFCsencer.checkNormalRegRecord = reg ;
				intent.setClass(ActCheckHome.this, ActErrorReport.class);
				// NO_HISTORY is added only on this branch, so the error-report screen opened for
				// an UnderPatrol record does not stay on the back stack once the user leaves it.
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY);

				startActivity(intent);
				// The gauge bitmap decoded by setLubricatorNormal or setLubricatorOther is freed
				// on every path that leaves this screen. The static is cleared so that the next
				// screen decodes a fresh one.
				NFCsencer.bmp.recycle();
				NFCsencer.bmp = null;
				ActCheckHome.this.finish();
			} else {
				// The preference file name is built from the live account through
				// NFCsencer.preferenceReplace. The counter key is the PMS account followed by
				// "NotUploadCount".
				SharedPreferences pref = getSharedPreferences(
						NFCsencer.preferenceReplace("GuardWatch"
								+ NFCsencer.opLiveAccount), Context.MODE_PRIVATE);
				// The counter only goes from 0 to 1. With a stored 0 it becomes 1; with 1 or more
				// this branch writes nothing.
				if (pref.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) == 0) {
					SharedPreferences.Editor editor = pref.edit();
					editor.putInt(NFCsencer.pmsAccount + "NotUploadCount", pref
							.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0)
							+ 1);
					// commit writes synchronously, so the counter is saved before the next
					// Activity starts.
					editor.commit();
				}
				// The connection is closed before the record is passed on, so the receiving screen
				// gets a MissRecord with no connection left open by this one.
				if (ms != null) {
					ms.clearDBConnection();
				}
				Intent intent = new Intent();
				NFCsencer.temperatureTemp = temperature;
				NFCsencer.vibrationTemp = vibration;
				NFCsencer.remarkTemp = remark;
				NFCsencer.checkNormalMissRecord = ms;
				NFCsencer.checkNormalRegRecord = reg ;
				intent.setClass(ActCheckHome.this, ActErrorReport.class);
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);

				startActivity(intent);
				NFCsencer.bmp.recycle();
				NFCsencer.bmp = null;
				ActCheckHome.this.finish();
			}

		}
	};

	/**
	 * Error-button handler. It opens ActErrorReport with the carried readings and refill flag,
	 * frees the gauge bitmap and finishes this screen.
	 */
	private View.OnClickListener errorlistener = new View.OnClickListener() {

		public void onClick(View v) {
			// Same tag gate as the next button, with one more way through: after the prompt's
			// suspend button, getIsSuspendWithoutTag is true and the report opens without a tag.
			if ((!reg.getDownloadState().equals(
					"" + DatabaseTableStringList.DownloadState.Patrolled.Value)
					&& !reg.getDownloadState()
							.equals(
									""
											+ DatabaseTableStringList.DownloadState.ErrorReport.Value)&& NFCsencer.snClicked)
					&& !reg.getIsSuspendWithoutTag()) {
				handler.post(pleaseTagRFID);
				// The stored action makes writeTag click trErrorReport once the tag matches.
				TaggingActionTemp = "errorreport";
				return;
			}

			// Only this screen's reference is dropped. NFCsencer.checkNormalMissRecord keeps
			// whatever an earlier next tap stored there.
			if (ms != null) {
				ms = null;
			}
			NFCsencer.isRefilledInActCheckHome = isReplaced;
			NFCsencer.temperatureTemp = temperature;
			NFCsencer.vibrationTemp = vibration;
			NFCsencer.remarkTemp = remark;
			Intent intent = new Intent();

			intent.setClass(ActCheckHome.this, ActErrorReport.class);
			// No NO_HISTORY flag here, unlike the UnderPatrol branch of the next button.
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intent);
			NFCsencer.bmp.recycle();
			NFCsencer.bmp = null;
			ActCheckHome.this.finish();
		}
	};
	
	/**
	 * Replace-button handler while the cup shows its real level. It switches the screen to a full
	 * cup and sets notfillup as the next tap's handler. Nothing is saved until next or error is
	 * pressed, which copy isReplaced onward.
	 */
	View.OnClickListener fillup = new View.OnClickListener() {

		public void onClick(View v) {
			// Same tag gate. "fill" makes writeTag click imgReplaceButton again, which runs
			// whichever of fillup and notfillup is attached at that moment.
			if (!reg.getDownloadState().equals(
					"" + DatabaseTableStringList.DownloadState.Patrolled.Value)
					&& !reg.getDownloadState()
							.equals(
									""
											+ DatabaseTableStringList.DownloadState.ErrorReport.Value)&& NFCsencer.snClicked) {
				handler.post(pleaseTagRFID);
				TaggingActionTemp = "fill";

				return;
			}
			((ClipDrawable) imgCup.getDrawable()).setLevel(0);
			((ClipDrawable) imgCup_empty3_4.getDrawable()).setLevel(0);
			((ClipDrawable) imgWarnDateCupEmpty.getDrawable()).setLevel(0);
			// 100 is the full percentage for the gauge, matching the "100%" text below.
			imgVolumn_Balance.setVolume(100f);
			// replace_11 and replace_arrow_no mark the refilled state. notfillup puts back the
			// grease-specific image and the yes arrow.
			imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
			imgReplaceArrow.setBackgroundResource(R.drawable.replace_arrow_no);
			imgVolumn_Balance.setVolume(100f);
			// The capacity text, such as "150", becomes the balance on screen, which
			// nextpagelistener later parses as the record balance.
			txtBalances.setText("" + reg.getLubricatorVolume());
			txtBalancePercent.setText("100%");
			// Sets the toggle: after this tap the same button runs notfillup.
			isReplaced = true;
			imgReplaceButton.setOnClickListener(notfillup);
			// A refilled cup always uses the normal drive image, never the empty one, whatever the
			// ETR date or balance. Other and unknown types leave the image unchanged.
			switch (DatabaseTableStringList.LubricatorTypeIndex
					.ById(reg.getLubricatorType())) {
			case Classic150:
				imgMachine3_4
						.setBackgroundResource(R.drawable.drive_150_classic_suspend);
				break;
			case Elite150:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit);
				break;
			case RFID150:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid);
				break;
			case Elite250:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit);
				break;
			case RFID250:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid);
				break;
			case RFID60:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid);
				break;
			case Elite60:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
				break;
			case EX150:
				imgMachine3_4
						.setBackgroundResource(R.drawable.drive_ex6_150_on);
				break;
			default:
				break;
			}

		}
	};

	/**
	 * Undoes fillup. It puts the cup, gauge, texts and drive image back to the values from reg and
	 * sets fillup as the handler again.
	 */
	View.OnClickListener notfillup = new View.OnClickListener() {

		public void onClick(View v) {
			// Same tag gate as fillup, also stored as "fill".
			if (!reg.getDownloadState().equals(
					"" + DatabaseTableStringList.DownloadState.Patrolled.Value)
					&& !reg.getDownloadState()
							.equals(
									""
											+ DatabaseTableStringList.DownloadState.ErrorReport.Value)&& NFCsencer.snClicked) {
				handler.post(pleaseTagRFID);
				TaggingActionTemp = "fill";

				return;
			}

			((ClipDrawable) imgCup.getDrawable())
					.setLevel((int) (10000 * (1 - reg.getRemainWhenPartrol()
							/ Integer.parseInt(reg.getLubricatorVolume()))));
			// Clip level 0 shows nothing of a ClipDrawable and 10000 shows all of it. These levels
			// grow as remain falls, so an empty cup draws the whole empty-cup layer.
			ClipDrawable drawCup34 = ((ClipDrawable) imgCup_empty3_4
					.getDrawable());
			// Inside the protected period with grease left, the level maps onto part of the clip
			// range: 3700 to 10000 for the Other cup and 750 to 6900 for the rest. Otherwise the
			// empty layer is drawn in full.
			if (reg.getRemainWhenPartrol() > 0 && !reg.isPassedEtrDate()) {
				if (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value)
					drawCup34.setLevel((int) (6300 * (1 - reg
							.getRemainWhenPartrol()
							/ Integer.parseInt(reg.getLubricatorVolume()))) + 3700);
				else
					drawCup34.setLevel((int) (6150 * (1 - reg
							.getRemainWhenPartrol()
							/ Integer.parseInt(reg.getLubricatorVolume()))) + 750);
			} else {
				drawCup34.setLevel(10000);
			}
			((ClipDrawable) imgWarnDateCupEmpty.getDrawable())
					.setLevel((int) (10000 * (1 - reg.getRemainWhenPartrol()
							/ Integer.parseInt(reg.getLubricatorVolume()))));
			// A stored balance of "9999" is read as 0 here. The later setVolume call, based on the
			// remain ratio, is the value that stays on the gauge.
			imgVolumn_Balance
					.setVolume((Float.parseFloat(reg.getBalance().equals(
							"9999") ? "0" : reg.getBalance()))
							/ Integer.parseInt(reg.getLubricatorVolume())
							* 100f);

			// The button image follows the grease number as in the setLubricator methods: "1000"
			// or any number ending in "4600" gives replace_02, "1500" gives replace_04, and
			// anything else gives replace_05.
			String greaseNo = reg.getGreaseNo();
			if (!greaseNo.isEmpty()
					&& (greaseNo.equals("1000") || greaseNo.endsWith("4600")))
				imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
			else if (greaseNo != null && greaseNo.equals("1500"))
				imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
			else
				imgReplaceButton.setBackgroundResource(R.drawable.replace_05);

			imgReplaceArrow.setBackgroundResource(R.drawable.replace_arrow_yes);
			// The remaining balance, not the remain-at-patrol value, becomes the text that
			// nextpagelistener parses.
			txtBalances.setText("" + reg.getRemainBalance());
			// The percentage is remain over capacity times 100, truncated by the int cast.
			txtBalancePercent
					.setText((int) (reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()) * 100f) + "%");
			imgVolumn_Balance.setVolume(reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()) * 100f);

			// Sets fillup again, so the button keeps alternating between the two handlers.
			isReplaced = false;
			imgReplaceButton.setOnClickListener(fillup);
			// Drive-image rule shared with setLubricatorNormal: a passed ETR date or a balance
			// under 1 selects the empty variant.
			switch (DatabaseTableStringList.LubricatorTypeIndex.ById(reg
					.getLubricatorType())) {
			case Classic150:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_classic_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_classic_suspend);
				break;
			case Elite150:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_elit_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_elit);
				break;
			case RFID150:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_rfid_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_rfid);
				break;
			case Elite250:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_250_elit_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_250_elit);
				break;
			case RFID250:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_250_rfid_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_250_rfid);
				break;
			case RFID60:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_60_rfid_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_60_rfid);
				break;
			case Elite60:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
					.setBackgroundResource(R.drawable.drive_60_elit_suspend_empty);
				else
					imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
				break;
			case EX150:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
					.setBackgroundResource(R.drawable.drive_ex6_150_empty);
				else
					imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_on);
				break;
			default:
				break;
			}
		}
	};

    /**
     * Shaft-diameter texts, indexed by the stored selected index plus one, so index 0 stays blank.
     * setupViewComponent replaces the array, keeping the middle ranges and localizing the first
     * and last texts.
     */
    private String[] DOSList = {"", "over 100mm",
            "86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm",
            "38mm ~ 50mm", "under 38mm"};

    /**
     * Speed limits in rpm, 25 entries, reached only through the index lists in
     * speedOptionAndIntervalValue. For example, index 2 is 1300 and index 8 is 1900.
     */
    int[] speedValue = {750, 1000, 1300, 1900, 1000, 1300, 1500, 1600,
            1900, 2400, 2600, 3000, 3600, 1400, 1700, 1900,
            2100, 2300, 2900, 3100, 3500, 4100, 1800, 1200, 900};
    /**
     * Replenishing volumes per motor size. The row follows mType (1 and 3 use row 0, 2 and 4 row
     * 1, 5 to 8 rows 2 to 5) and the column is mNo minus 1. The first two rows have 12 sizes, so
     * their last three slots hold -1.
     */
    int[][] volumeValue = {
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, -1, -1, -1},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, -1, -1, -1},
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, 400, 450, 500},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, 900, 950, 1000},
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, 400, 450, 500},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, 900, 950, 1000}};

    // Each entry pairs indexes into speedValue with the matching interval values; -1 marks an unused slot.
    int[][][][] speedOptionAndIntervalValue = {
            {
                    {{3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1}},
                    {{3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 720, 300}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 10, 19}, {3000, 2000, 1500, 720, 300}},
                    {{1, 5, 8, 9, 18}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300}},
                    {{0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}}
            },
            {
                    {{3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1}},
                    {{3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 720, 300}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 10, 19}, {3000, 2000, 1500, 720, 300}},
                    {{1, 5, 8, 9, 18}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1}},
                    {{0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300}},
                    {{0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}}
            },
            {
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1500, 720, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1}},
                    {{0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300}},
                    {{0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 6, 15, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}}
            },
            {
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1500, 720, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1}},
                    {{1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1}},
                    {{0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300}},
                    {{0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300}},
                    {{1, 5, 6, 15, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1}},
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}}
            },
            {
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 20, -1}, {2500, 1800, 1300, 800, -1}},
                    {{1, 5, 22, 17, -1}, {2000, 1500, 1000, 500, -1}},
                    {{1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 24, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 24, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 24, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 24, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}},
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}}
            },
            {
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500}},
                    {{2, 8, 11, 20, -1}, {2500, 1800, 1300, 800, -1}},
                    {{1, 5, 22, 17, -1}, {2000, 1500, 1000, 500, -1}},
                    {{1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1}},
                    {{0, 4, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 4, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 4, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, 4, -1, -1, -1}, {500, 300, -1, -1, -1}},
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}},
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}}
            }
    };
    // Toggles the date panel between its expanded and collapsed layout.
    View.OnClickListener showDates = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Collapsed to expanded: the panel moves to a top margin of 830 and a height of 1700
            // design units times workSpaceY. With workSpaceY at 0.5 that is 415 and 850 pixels.
            // Collapsing restores 1480 and 400.
            if (linearLayoutWarnDateCupAndArrow.getVisibility() == View.GONE) {

                // Expanding shows the type row and the setting row. Collapsing hides the setting
                // row and the type text, but leaves trLubricatorTypeAndLubricant as it was.
                trLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                trSetting.setVisibility(View.VISIBLE);


                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.VISIBLE);
                // leftMargin is kept, top is replaced, and right and bottom become 0.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, (int) (NFCsencer.workSpaceY * 830), 0, 0);
                layoutParams.height = (int) (NFCsencer.workSpaceY * 1700);
                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                linearLayoutDateView.setLayoutParams(layoutParams);
            } else {
                // Collapse branch. The same sizes are used by closeDates, so both paths leave the
                // panel in the same place.
                trSetting.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, (int) (NFCsencer.workSpaceY * 1480), 0, 0);
                layoutParams.height = (int) (NFCsencer.workSpaceY * 400);
                linearLayoutDateView.setLayoutParams(layoutParams);
            }
        }
    };
    // Collapses the date panel if it is expanded.
    View.OnClickListener closeDates = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only collapses, using the same sizes as showDates. It is attached to the root
            // layout, so a tap on any part of the screen that does not handle the click itself
            // folds the panel.
            if (linearLayoutWarnDateCupAndArrow.getVisibility() != View.GONE) {
                trSetting.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.GONE);

                // Top margin 1480 and height 400 design units times workSpaceY, the same as the
                // collapse in showDates.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, (int) (NFCsencer.workSpaceY * 1480), 0, 0);
                layoutParams.height = (int) (NFCsencer.workSpaceY * 400);
                linearLayoutDateView.setLayoutParams(layoutParams);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The platform teardown runs first; the references this screen holds are then released
        // below.
        super.onDestroy();
        // unbindDrawables walks the layout from the root. It runs before the fields are nulled
        // because it needs rootLayoutcheckhome.
        NFCsencer.unbindDrawables(rootLayoutcheckhome);

        // Only this field is cleared. ActHomepage.reg may still point at the same record.
        reg=null;
        ms=null;
        mDrawable=null;
        remark = null;

        // Callbacks that still run after this point find these fields null.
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
     * Crash handler that onCreate installs for every thread. It prints the trace, appends it to a
     * log file, sets a crash flag in the default preferences and ends the process with status 1,
     * even when logging fails.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        //将报错信息输出至控制台
        e.printStackTrace();
        try {
            //创建输出文件
            NFCsencer.checkErrorLog();
            // true opens the file in append mode, so each crash is added to the same
            // GuardWatchErrorLog.txt under NFCsencer.savePath.
            FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bw = new BufferedWriter(fw);

            //以字符串形式打印异常内容
            bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            //获取 StackTraceElement 数组
            //数组索引0处的元素（stackTrace[0]）是该堆栈轨迹中的最后一次方法调用；通常，这是创建 Throwable 的位置。
            //数组中最后一个元素（stackTrace[stackTrace.length - 1]）表示堆栈轨迹中最初的方法调用。
            StackTraceElement[] ste = e.getStackTrace();
            // Each frame is preceded by a separator and a line break. For two frames the file gets
            // the timestamp and message, then "  ...  ", a new line, frame 0 with "  ...  ", and
            // the same again for frame 1.
            for (int i = 0 ; i < ste.length ; i++) {
                bw.write("  ...  ");
                bw.newLine();
                //ste[i]中存储该元素的类名、方法名、文件名 以及行号
                bw.write(ste[i] + "  ...  ");
            }
            // Two closing separators, each followed by a line break, end the entry before the next
            // crash is appended.
            bw.write("  ...  ");
            bw.newLine();
            bw.write("  ...  ");
            bw.newLine();
            // flush and close run before the preference write, so the log is on disk even if the
            // commit fails.
            bw.flush();
            bw.close();

            //记录程序崩溃标记
            SharedPreferences mysp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            //创建Editor对象
            SharedPreferences.Editor editor = mysp.edit();
            // The crash flag lives in the default preferences of ActLogin's application context,
            // not in this Activity's, so it outlasts the process exit below.
            editor.putBoolean("crash", true);
            editor.commit();
            // The process exits right after the flag is committed. The original exception is never
            // passed on to the platform's handler.
            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
            // A failure while logging still ends the process with the same status.
            System.exit(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView; otherwise the platform throws
        // AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        // Extras are read only when NFCsencer.RFID is empty, and in that case the Intent must
        // carry an "sn" string.
        Bundle extras= this.getIntent().getExtras();
        setContentView(R.layout.actcheckhome);


        // Replaces the default handler for the whole process, so a crash on any thread is logged
        // through handleUncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                handleUncaughtException(thread, ex);
            }
        });
        // In a new Activity reg is still null, so this line matters only if onCreate runs on an
        // instance that already holds a different record.
        if(reg!=null && reg!=ActHomepage.reg)  reg=null;
        // Shares ActHomepage's record. A new RegRecord is created only when that static is null.
        reg = ActHomepage.reg;

        if(reg==null){
            reg= new RegRecord();
        }
        // A tag read (a non-empty RFID) takes priority over the serial number passed from the home
        // list.
        if(!NFCsencer.RFID.isEmpty()){

            reg.searchRfid(NFCsencer.RFID);
        } else {
            String sn=extras.getString("sn");
            reg.searchSn(sn);
        }
        // Must run before any text is set below, because every view field is null until then.
        setupViewComponent();


        txtSns.setText(reg.getSn());
        // A value such as 3.0 shows as "3  M" and 0.5 shows as "0.5  M".
        txtActiveSettings.setText((""+reg.getActiveSetting()).replace(".0","")+"  M");
        // Inside the protected period the balance and its share of capacity are shown; 75 of 150
        // gives "50%" after the float division and int cast. Past the ETR date both show 0.
        if(!reg.isPassedEtrDate()) {
            txtBalances.setText(""+reg.getRemainBalance());
            txtBalancePercent.setText(  ((int) ((((float) reg.getRemainBalance() / Integer.parseInt(reg.getLubricatorVolume())) * 100)))+"%");

        }else{
            txtBalances.setText(""+0);
            txtBalancePercent.setText(""+0+"%");

        }
        // These two flags tell NFCsencer that the home screen is no longer active. The home and
        // back handlers set them to true again.
        NFCsencer.NFCsencer_2 = false;
        NFCsencer.isAtHome = false;
        // The Other type gets its own cup layout and fixed sizes. Every other type goes through
        // setLubricatorNormal.
        if (reg.getLubricatorType()== DatabaseTableStringList.LubricatorTypeIndex.Other.Value){
            setLubricatorOther();
        }else{
            setLubricatorNormal();
        }
        // Patrol-type flags. Entries 0 to 2 colour the patrol, replace and trouble icons when
        // above 0. Entry 3 marks an error and is read only when a previous record exists.
        int[] iParray = reg.getPatrolTypes();
        if (iParray[0] > 0) {
            imgIsPatrol.setImageResource(R.drawable.gw_inspection_color);
        } else {
            imgIsPatrol.setImageResource(R.drawable.gw_inspection_dark);
        }

        if (iParray[1] > 0) {
            imgIsReplace.setImageResource(R.drawable.gw_replacement_color);
        } else {
            imgIsReplace.setImageResource(R.drawable.gw_replacement_dark);
        }
        if (iParray[2] > 0) {
            imgIsTrouble.setImageResource(R.drawable.gw_troubleshooting_color);
        } else {
            imgIsTrouble.setImageResource(R.drawable.gw_troubleshooting_dark);
        }


        // A unit patrolled in this session reloads its record, so the readings and the refill
        // state survive a return from the error report.
        if(NFCsencer.isPatrolled){
            if(ms!=null)ms=null;
            ms= new MissRecord();
            ms.searchFromRecord();//搜尋巡檢紀錄
            //優先使用暫存溫度，否則取資料庫紀錄
            if(NFCsencer.temperatureTemp!=-999){
                temperature = NFCsencer.temperatureTemp;
            }else{
                // A blank stored value leaves the -999 default; a non-numeric one throws
                // NumberFormatException.
                if(!ms.getTemperature().trim().isEmpty()){
                    temperature= Float.parseFloat(ms.getTemperature());
                }
            }
            //優先使用暫存振動值，否則取資料庫紀錄
            if(NFCsencer.vibrationTemp!=-999){
                vibration = NFCsencer.vibrationTemp;
            }else{
                if(!ms.getVibration().trim().isEmpty()){
                    vibration = Float.parseFloat(ms.getVibration());
                }
            }
            //優先使用暫存備註，否則取資料庫紀錄
            if(!NFCsencer.remarkTemp.trim().isEmpty()){
                remark = NFCsencer.remarkTemp;
            }else{
                if(ms.getRemark() != null){
                    remark = ms.getRemark();
                }
            }


            // A refill record, or a record whose replace type is grease cup plus battery, restores
            // the refilled view exactly as fillup draws it, including setting notfillup as the
            // handler.
            if ((ms.getMaintainItem() == DatabaseTableStringList.MaintainProperlyUsed.RefillLubricant.Value) || (Integer.parseInt(ms.getReplaceCartridgeType()) == DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery.Value)) {
                // Record state must be 0. Any other state leaves the cup at its real level.
                if(ms.getRcordState() == 0) {
                    isReplaced = true;
                    imgReplaceButton.setOnClickListener(notfillup);
                    ClipDrawable d = (ClipDrawable) imgCup.getDrawable();
                    d.setLevel(0);//100% level = 10000
                    ClipDrawable dd = (ClipDrawable) imgCup_empty3_4.getDrawable();
                    dd.setLevel(0);
                    ClipDrawable imgWarnDateCupEmptyClip = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
                    imgWarnDateCupEmptyClip.setLevel(0);
                    // Full gauge, matching the "100%" text below.
                    imgVolumn_Balance.setVolume(100.0);
                    //更換潤滑油後可見剩餘量為設定值
                    txtBalances.setText(reg.getLubricatorVolume());
                    txtBalancePercent.setText("100%");
                    imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
                    // Same drive-image table as fillup: the normal image for each type and no
                    // empty variant. Other and unknown types keep the image setLubricator chose.
                    switch (DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType())) {
                        case Classic150:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic_suspend);
                            break;
                        case Elite150:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit);
                            break;
                        case RFID150:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid);
                            break;
                        case Elite250:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit);
                            break;
                        case RFID250:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid);
                            break;
                        case RFID60:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid);
                            break;
                        case Elite60:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
                            break;
                        case EX150:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_on);
                            break;
                    }
                }
            }

        }

        // Set by the next or error button before leaving. When this screen is rebuilt the refilled
        // view is drawn again, so the user sees the same state as before leaving.
        if(NFCsencer.isRefilledInActCheckHome){
            isReplaced = true;
            imgReplaceButton.setOnClickListener(notfillup);
            ClipDrawable d = (ClipDrawable) imgCup.getDrawable();
            d.setLevel(0);//100% level = 10000
            ClipDrawable dd = (ClipDrawable) imgCup_empty3_4.getDrawable();
            dd.setLevel(0);
            ClipDrawable imgWarnDateCupEmptyClip = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
            imgWarnDateCupEmptyClip.setLevel(0);
            imgVolumn_Balance.setVolume(100.0);
            txtBalances.setText(reg.getLubricatorVolume());
            txtBalancePercent.setText("100%");

            imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
            switch(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType())) {
                case Classic150:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic_suspend);
                    break;
                case Elite150:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit);
                    break;
                case RFID150:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid);
                    break;
                case Elite250:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit);
                    break;
                case RFID250:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid);
                    break;
                case RFID60:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid);
                    break;
                case Elite60:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
                    break;
                case EX150:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_on);
                    break;
            }
        }

        final Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setDuration(500); // duration - half a second
        animation.setInterpolator(new LinearInterpolator()); // do not alter animation
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        animation.setRepeatMode(Animation.REVERSE);
        // setAnimation only attaches the animation; it starts when the row is next drawn. The
        // active-setting row then fades out and back in once per second without end.
        trActiveSetting.setAnimation(animation);
        //通知過期才能重設
        if(!reg.isPassedWarnedDate()){
            // Before the warned date the replace button and its arrow are hidden, so fillup cannot
            // be reached from the screen.
            imgReplaceButton.setVisibility(View.GONE);
            imgReplaceArrow.setVisibility(View.GONE);
        }
        // Used only for its date format. Its connection is cleared at the end of onCreate.
        DownloadInfoRecord d2= new DownloadInfoRecord();
        // Stored record dates use this fixed pattern. The two formats below use the display format
        // from DownloadInfoRecord.
        SimpleDateFormat dfDate =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dfDate_show =new SimpleDateFormat(d2.getDateFormat());//不顯示時間
        SimpleDateFormat dfDate_show_complete =new SimpleDateFormat(d2.getDateFormat()+"  HH:mm:ss");
        Calendar c = Calendar.getInstance();


        // First row of this unit's previous records. With no rows, the panel fields keep their
        // layout values. The cursor is closed at the end of onCreate.
        Cursor cursor = reg.getPrePatrollData();
        if(cursor.getCount()>0) {
            String[] str;
            String[] strMaintain;
            String[] strWast;
            // The array position must equal the abnormality code stored in the record, since the
            // stored int is used directly as the index.
            str = new String[]{
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityLowLevel.Value), //缺漏
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityFeedRateError.Value), //給油誤差
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityBlockage.Value), //閉塞
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityImproperLubricant.Value), //潤滑油不適
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMalfunction.Value), //機能
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOverhaul.Value), //分解
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value), //其他
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMissPatrol.Value)//偵測未巡檢
            };
            // Thirteen texts, indexed by the stored maintainProperly code in code order.
            strMaintain = new String[]{
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value), //無
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRefillLubricant.Value), //加脂(潤滑油)
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseFeedRate.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainChangeLubricantNo.Value), //更換潤滑油型號
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewBattery.Value),//更換電池或瓦數
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainOther.Value),//其他
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainSuspend.Value),//停機
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewTag.Value),//更新掛牌
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRestart.Value),//重新啟動
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRoutineInspection.Value),//定期檢查(有巡檢/紀錄錯誤)
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNewRegistration.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseRegistration.Value),//改版登陸
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainConflictRegistration.Value)//衝突登陸
            };
            // Waste-grease texts indexed by the stored state. A null column leaves the field
            // empty.
            strWast = new String[]{
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionUnchecked.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionNoDischarge.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDryCaked.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionFreshWet.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionCannotViewBearing.Value),
            };
            cursor.moveToFirst();

            // An error flag shows the coloured error icon and the last-error info image. Otherwise
            // the remark image is used and, when recordDevice is above 0, the name of the
            // recording device is shown.
            if (iParray[3] > 0) {
                imgIsError.setImageResource(R.drawable.gw_reporter_error_color);
                ibtnSNInfo.setBackgroundResource(R.drawable.inspection_info_lasterror);
            } else {
                ibtnSNInfo.setBackgroundResource(R.drawable.form_remark);

                int b = cursor.getInt(cursor.getColumnIndex("recordDevice"));
                if (b > 0) {
                    txtlastPatrolBy.setText(DatabaseTableStringList.RecordDevice.ById(b).Name);
                }
                imgIsError.setImageResource(R.drawable.gw_reporter_error_dark);
            }

            // Left empty when the record has no date.
            String dateshow = "";
            if (cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.recordDate.toString())) != null) {
                try {
                    // On a ParseException c keeps the value Calendar.getInstance gave it, and that
                    // time is what gets formatted.
                    c.setTime(dfDate.parse(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.recordDate.toString()))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //顯示巡檢日期文字及圖示
                if(DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value == cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString()))) {
                    imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_misspatrol_color);
                } else {
                    // Error-like maintenance codes share the error icon. Routine inspection and
                    // new registration share the inspection icon, and revised and conflicting
                    // registrations share the troubleshooting icon. A code that matches no case
                    // leaves the icon unchanged.
                    switch (DatabaseTableStringList.MaintainProperlyIndex.ById(cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Record.maintainProperly.toString())))) {
                        case Nil:
                        case ReviseFeedRate:
                        case ChangeLubricantNo:
                        case RenewBattery:
                        case Other:
                        case RenewTag:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_reporter_error_color);
                            break;
                        case RoutineInspection:
                        case NewRegistration:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_inspection_color);
                            break;
                        case ReviseRegistration:
                        case ConflictRegistration:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_troubleshooting_color);
                            break;
                        case Suspend:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_suspend_color);
                            break;
                        case Restart:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_restart_color);
                            break;
                        case RefillLubricant:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_replacement_color);
                            break;
                    }
                }
                dateshow = dfDate_show_complete.format(c.getTime());
            }
            edtPrePatrollDate.setText(dateshow);

            // Stored codes outside the arrays throw ArrayIndexOutOfBoundsException here.
            edtPrePatrollAbnormal.setText(str[cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString()))]);
            edtPrePatrollMaintain.setText(strMaintain[cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Record.maintainProperly.toString()))]);
            if (!cursor.isNull(cursor.getColumnIndex(DatabaseTableStringList.Record.wasteGreaseState.toString()))) {
                edtPrePatrollWasteGrease.setText(strWast[cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Record.wasteGreaseState.toString()))]);
            }

            // Remark, temperatures and vibrations are shown as stored text. A null column gives an
            // empty field.
            edtPrePatrollRemark.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.remark.toString())));

            edtPrePatrollTemperature.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.temperature.toString())));
            edtPrePatrollTemperature2.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.temperature2.toString())));
            edtPrePatrollTemperature3.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.temperature3.toString())));
            edtPrePatrollVibration.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.vibration.toString())));
            edtPrePatrollVibration2.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.vibration2.toString())));
            edtPrePatrollVibration3.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.vibration3.toString())));

            // The title row appears only when a previous record was found.
            trtxtPrePatrollStateTitle.setVisibility(View.VISIBLE);

        }


        edtPatrollingSn.setText(reg.getSn());
        String lubricatorType;

        // Type id 5 shows the free-text other name. Every other id shows the enum's Name.
        if (reg.getLubricatorType()==5){
            lubricatorType=reg.getLubricatorTypeOtherName();
        }else{
            lubricatorType=DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name;
        }
        // The same type text and capacity go to the info panel and to every calculation panel,
        // whether or not that panel is shown.
        edtPatrollingLubricatorType.setText(lubricatorType);
        edtPatrollingLubricatorType2.setText(reg.getLubricatorVolume());
        edtBearingSelectedLubricatorType.setText(lubricatorType);
        edtBearingSelectedLubricatorType2.setText(reg.getLubricatorVolume());
        edtElectricMotorSelectedLubricatorType.setText(lubricatorType);
        edtElectricMotorSelectedLubricatorType2.setText(reg.getLubricatorVolume());
        edtManualSelectedLubricatorType.setText(lubricatorType);
        edtManualSelectedLubricatorType2.setText(reg.getLubricatorVolume());
        edtDiameterOfShifterSelectedLubricatorType.setText(lubricatorType);
        edtDiameterOfShifterSelectedLubricatorType2.setText(reg.getLubricatorVolume());
        edtGreaseGunSelectedLubricatorType.setText(lubricatorType);
        edtGreaseGunSelectedLubricatorType2.setText(reg.getLubricatorVolume());
        edtPatrollingRegDate.setText(reg.getRegDate());
        // The division and group names come back joined by the literal "aabbccd". Index 0 is the
        // division and index 1, when present, is the group.
        String[] divisionGroup = reg.getdivisionAndGroupName(reg.getDivision(),reg.getGroup()).split("aabbccd");
        DivisionGroupRecord divisionGroupRecord= new DivisionGroupRecord();
        edtPatrollingRoot.setText(divisionGroupRecord.getRootName());
        // A division of -99 blanks both fields. The division must parse as an int.
        edtPatrollingDivision.setText((-99==Integer.parseInt(reg.getDivision()))?"":divisionGroup[0]);
        if (divisionGroup.length > 1){
            edtPatrollingGroup.setText((-99==Integer.parseInt(reg.getDivision()))?"":divisionGroup[1]);
        }else{
            edtPatrollingGroup.setText("");
        }

        if(
                (cursor.getCount() > 0) &&
                (cursor.getString (cursor.getColumnIndex (DatabaseTableStringList.Record.installDate.toString ())) != null)){

            try {
                c.setTime(dfDate.parse(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.installDate.toString()))));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            dfDate_show.format(c.getTime());
        }
        // The field shows the install date as stored in reg, not the value parsed from the cursor
        // above.
        edtPatrollingInstallDate.setText(reg.getInstallDate());

        edtPatrollingInstallRegion.setText(reg.getInstallRegion());


        edtPatrollingApp.setText(reg.getApp());
        edtPatrollingEquipmentNo.setText(reg.getEquipNo());
        edtPatrollingLubricantNo.setText(reg.getGreaseNo());
        edtPatrollingServicePack.setText(reg.getServicePack());
        // Same ".0" trimming as the header, without the unit.
        edtPatrollingActiveSetting.setText((""+reg.getActiveSetting()).replace(".0",""));
        edtEtrDate.setText(reg.getETRDate());




        // Closes the last-record panel that ibtnSNInfo opens.
        trCloseWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutPrePatrollState.setVisibility(View.GONE);
            }

        });
        // Scaling runs only when the screen differs from the design size on at least one axis; at
        // factor 1 the sizes already fit.
        if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1)
            resetView();
        // Closed only now because the install-date check above still reads the cursor.
        cursor.close();
        d2.clearDBConnection();
        // setupUI receives the root layout and this Activity once all the views are in place.
        NFCsencer.setupUI(findViewById(R.id.rootLayoutcheckhome),this);

    }

    // Scales, once, the views this class sizes in design pixels (txtWarnDateToday and
    // linearLayoutWarnDateArrowAndRestDate are left out: setLubricator* already scales them).
    private void resetView(){
        // Top and left margins are scaled by the matching factor, and right and bottom margins
        // become 0. With workSpaceX 0.75 and workSpaceY 0.5, a left margin of 100, a top margin of
        // 40, a width of 200 and a height of 300 become 75, 20, 150 and 150.
        for (View view : new View[]{linearLayoutDateView, imgCup3_4, imgCup_empty3_4}) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
            params.height = (int)(params.height*NFCsencer.workSpaceY);
            params.width = (int)(params.width*NFCsencer.workSpaceX);
            view.setLayoutParams(params);
        }
        // Same scaling for views inside LinearLayouts. Each cast must match the view's parent, so
        // moving one of these views into another parent type breaks it.
        for (View view : new View[]{relativeLayoutCup, imgWarnDateRestArrow, txtWarnDateRestDay, txtDate2,
                txtPlaceArrowToDate1Empty, txtWarnDateTodayMargin}) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
            params.height = (int)(params.height*NFCsencer.workSpaceY);
            params.width = (int)(params.width*NFCsencer.workSpaceX);
            view.setLayoutParams(params);
        }
    }

    /**
     * Draws the cup, gauge, button images and date panel for every type except Other. It chooses
     * images by capacity, grease number and type and sets clip levels from remain over capacity.
     * It then lays out the date arrows for before, on or after the warned date, or the empty state
     * after the ETR date.
     */
    private void setLubricatorNormal() {
        // Drive image: the empty variant once the ETR date has passed or the balance is under 1.
        // Types not listed keep the layout's image.
        switch (DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType())) {
            case Classic150:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic_suspend);
                break;
            case Elite150:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit);
                break;
            case RFID150:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid);
                break;
            case Elite250:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit);
                break;
            case RFID250:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid);
                break;
            case Elite60:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
                break;
            case RFID60:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid_suspend_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid);
                break;
            case EX150:
                if(reg.isPassedEtrDate() || reg.getRemainBalance()<1)
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_empty);
                else
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_on);
                break;

            default:
                break;
        }

        // Only capacities of 250, 150 and 60 get cup and gauge images. Any other capacity keeps
        // the layout's images, and a non-numeric capacity throws here.
        if (Integer.parseInt(reg.getLubricatorVolume()) == 250) {
            String greaseNo=reg.getGreaseNo();
            // Grease "1000" or any number ending in "4600" uses one colour set, "1500" a second,
            // and everything else a third. This branch calls isEmpty, so it needs a non-null
            // grease number.
            if(!greaseNo.isEmpty() && (greaseNo.equals("1000") || greaseNo.endsWith("4600"))) {
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_1000x4600);
                // Decoded into the static so that the handlers that leave this screen can recycle
                // it.
                NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                // The scaled square side is 508 times the smaller factor. With factors 0.8 and 0.9
                // it is 406 pixels.
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int) (508.0f * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                        (int) (508.0f * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
            }
            else if(greaseNo!=null && greaseNo.equals("1500")){
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_2218);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
            }
            else {
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_1200x2000);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
            }

            // Called directly with the current size so the gauge takes up the new bitmap at once.
            // Before the first layout both sizes are 0.
            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(),
                    imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());

            // Empty-cup layer for the 250 ml cup.
            imgCup_empty3_4.setImageResource(R.drawable.main250empty);
        }
        else if (Integer.parseInt(reg.getLubricatorVolume())== 150) {
            String greaseNo=reg.getGreaseNo();
            if(greaseNo!=null && (greaseNo.equals("1000") || greaseNo.endsWith("4600"))) {
                // EX150 units use their own cup colours for the three grease groups.
                if(LubricatorTypeIndex.ById(reg.getLubricatorType())==LubricatorTypeIndex.EX150)
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_red);
                else
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_1000x4600);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
            }
            else if(greaseNo!=null && greaseNo.equals("1500")){
                if(LubricatorTypeIndex.ById(reg.getLubricatorType())==LubricatorTypeIndex.EX150)
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_blue);
                else
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_2218);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
            }
            else {
                if(LubricatorTypeIndex.ById(reg.getLubricatorType())==LubricatorTypeIndex.EX150)
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_brown);
                else
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_1200x2000);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
            }

            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(),
                    imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
            // EX150 has its own empty layer; the other 150 ml types share one.
            if(LubricatorTypeIndex.ById(reg.getLubricatorType())==LubricatorTypeIndex.EX150)
                imgCup_empty3_4.setImageResource(R.drawable.main150exempty);
            else
                imgCup_empty3_4.setImageResource(R.drawable.main150empty);
        }
        else if (Integer.parseInt(reg.getLubricatorVolume())== 60) {
            String greaseNo=reg.getGreaseNo();
            if(greaseNo!=null && (greaseNo.equals("1000") || greaseNo.endsWith("4600"))){
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_1000x4600);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
            }
            else if(greaseNo!=null && greaseNo.equals("1500")){
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_2218);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
            }
            else {
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_1200x2000);
                NFCsencer.bmp= BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),
                        (int)(508.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX)),false));
                imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
                imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
            }

            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(),
                    imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
            imgCup_empty3_4.setImageResource(R.drawable.main60empty);
        }

        // Type badge and month switch. Classic150 passes true as the second argument and the
        // others pass false. Only the five listed types set a badge.
        switch (LubricatorTypeIndex.ById(reg.getLubricatorType())) {
            case Elite250:
                imgLubricatorType.setImageResource(R.drawable.etfg);
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),false);
                break;
            case Elite150:
                imgLubricatorType.setImageResource(R.drawable.efyg);
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),false);
                break;
            case RFID250:
                imgLubricatorType.setImageResource(R.drawable.rtfg);
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),false);
                break;
            case RFID150:
                imgLubricatorType.setImageResource(R.drawable.rfyg);
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),false);
                break;
            case Classic150:
                imgLubricatorType.setImageResource(R.drawable.cfy);
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),true);
                break;
            default:
                setSwitch(ActiveSetting.ByShownValue(reg.getActiveSetting()),false);
                break;
        }

        // Level 0 hides the overlay and 10000 shows it fully, so these levels grow with the used
        // share of the cup.
        ClipDrawable cd = (ClipDrawable) imgCup.getDrawable();// 0-10000
        if(!reg.isPassedEtrDate()) {
            // Used share times 10000; a used share of 0.5 gives 5000.
            cd.setLevel((int)((1- reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000));
            ClipDrawable cd_empty = (ClipDrawable) imgCup_empty3_4.getDrawable(); // 0-10000
            // the empty-cup image only covers part of the clip range, so the level is scaled and offset per cup size
            if(reg.getLubricatorType()==LubricatorTypeIndex.Elite60.Value || reg.getLubricatorType()==LubricatorTypeIndex.RFID60.Value)
                cd_empty.setLevel((int)((1- reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*4200)+620);
            else
                cd_empty.setLevel((int)((1- reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*6150)+750);
            // The warned-date cup uses the full clip range, like imgCup.
            ClipDrawable cd_warn = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();// 0-10000
            cd_warn.setLevel((int)((1- reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000));

            // The gauge percentage is remain over capacity times 100.
            imgVolumn_Balance.setVolume((double) ((reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume())) *100));

            // Days from today to the ETR date, shown by the arrow beside the cup.
            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.VISIBLE);
            txtDate3.setVisibility(View.GONE);
            txtWarnDateRestDay.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
            // Before the warned date: the today-to-warned, warned-to-ETR and today-to-ETR day
            // counts, the long arrow and wide margins.
            if (!reg.isPassedWarnedDate()) {
                txtDate1.setText("" +reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getWarnedDate()));
                txtDate2.setText("" + reg.DateCompare(reg.getWarnedDate(), reg.getETRDate()));
                txtDate3.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));

                // The widths below are design pixels, except txtWarnDateToday, which is scaled
                // here. resetView, which onCreate runs after this, scales the others; 490 at
                // workSpaceX 0.5 becomes 245.
                imgWarnDateRestArrow.setBackgroundResource(R.drawable.ins_info_date_arrow_top_half);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgWarnDateRestArrow.getLayoutParams();
                linearParams.width = 490;
                imgWarnDateRestArrow.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) txtWarnDateRestDay.getLayoutParams();
                linearParams.width = 490;
                txtWarnDateRestDay.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();
                linearParams.width = 355;
                txtDate2.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
                linearParams.width = 70;
                txtPlaceArrowToDate1Empty.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                linearParams.width = 744;
                txtWarnDateTodayMargin.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                // 810 design pixels times the smaller factor.
                linearParams.width = (int) (810.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
                txtWarnDateToday.setLayoutParams(linearParams);

                imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
            }
            else{
                // On the warned date: the today-to-warned count is hidden, and the arrow and
                // margins shrink.
                if(reg.isOnWarnedDate()){
                    txtDate2.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    txtDate3.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));

                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgWarnDateRestArrow.getLayoutParams();
                    linearParams.width = 286;
                    imgWarnDateRestArrow.setLayoutParams(linearParams);
                    imgWarnDateRestArrow.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_long);

                    linearParams = (LinearLayout.LayoutParams) txtWarnDateRestDay.getLayoutParams();
                    linearParams.width = 286;
                    txtWarnDateRestDay.setLayoutParams(linearParams);

                    txtDate1.setVisibility(View.GONE);

                    linearParams = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();
                    linearParams.width = 350;
                    txtDate2.setLayoutParams(linearParams);

                    linearParams = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                    linearParams.width = 596;
                    txtWarnDateTodayMargin.setLayoutParams(linearParams);

                    linearParams = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                    linearParams.width = (int) (550.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
                    txtWarnDateToday.setLayoutParams(linearParams);

                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
                else if(reg.isPassedWarnedDate()){
                    imgWarnDateRestArrow.setBackgroundDrawable(null);

                    txtDate2.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    txtDate3.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));

                    txtWarnDateRestDay.setVisibility(View.GONE);
                    imgWarnDateRestArrow.setVisibility(View.GONE);
                    txtDate1.setVisibility(View.GONE);

                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
                    linearParams.width = (int) (110.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
                    linearLayoutWarnDateArrowAndRestDate.setLayoutParams(linearParams);

                    linearParams = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                    linearParams.width = (int) (400.0f*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
                    txtWarnDateToday.setLayoutParams(linearParams);

                    linearParams = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
                    linearParams.width = 35;
                    txtPlaceArrowToDate1Empty.setLayoutParams(linearParams);

                    linearParams = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                    linearParams.width = 345;
                    txtWarnDateTodayMargin.setLayoutParams(linearParams);

                    // The arrow now points from the warned mark toward empty, and the
                    // full-to-warned arrow is cleared.
                    imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
            }
        }
        else{
            cd.setLevel(10000);
            ClipDrawable cd_empty = (ClipDrawable) imgCup_empty3_4.getDrawable();
            // The empty layer in this state uses level 8000.
            cd_empty.setLevel(8000);

            ClipDrawable cd_warn = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();//0-10000
            cd_warn.setLevel(10000);

            imgVolumn_Balance.setVolume((double) 0);

            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.GONE);
            relativeLayoutWarnDateCup.setVisibility(View.GONE);
            txtDate3.setVisibility(View.VISIBLE);
            txtDate3.setText("-" + reg.getPassedDateAfterEmpty());

            imgPlaceArrowToDate3.setVisibility(View.VISIBLE);
            imgDateCupEmpty.setVisibility(View.VISIBLE);
            txtDate1.setVisibility(View.GONE);
            txtDate2.setVisibility(View.GONE);

            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
            linearParams.width = 25;
            txtPlaceArrowToDate1Empty.setLayoutParams(linearParams);

            linearParams = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
            // A zero margin puts the today text at the start of the line.
            linearParams.width = 0;
            txtWarnDateTodayMargin.setLayoutParams(linearParams);

            imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
            imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
        }
    }
    /**
     * Layout for the Other type. It hides the drive image, shows the free-text type name and gives
     * the cup fixed design sizes. It then sets levels and the date panel much as
     * setLubricatorNormal does, with the empty layer mapped onto 3700 to 10000.
     */
    private void setLubricatorOther() {
        imgMachine3_4.setVisibility(View.GONE);
        // The int cast drops any fraction, so nextpagelistener can parse the text.
        txtBalances.setText("" + (int) reg.getRemainWhenPartrol());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) relativeLayoutCup.getLayoutParams();
        RelativeLayout.LayoutParams lpOther = (RelativeLayout.LayoutParams)imgCup3_4.getLayoutParams();
        RelativeLayout.LayoutParams lpEmptyOther = (RelativeLayout.LayoutParams)imgCup_empty3_4.getLayoutParams();
        // Same three grease groups as the normal layout, with the Other cup colours. Here a null
        // grease number falls into the third group.
        String greaseNo = reg.getGreaseNo();
        if(greaseNo != null && (greaseNo.equals("1000") || greaseNo.endsWith("4600")))
        {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_red);
            NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1000x4600);
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508), (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508),false));
            imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
        }
        else if(greaseNo != null && greaseNo.equals("1500"))
        {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_blue);
            NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_2218);
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508), (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508),false));
            imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
        }
        else {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full);
            NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508), (int)(Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)*508),false));
            imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
        }
        imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(),imgVolumn_Balance.getHeight(),imgVolumn_Balance.getWidth(),imgVolumn_Balance.getHeight());
        txtLubricatorOtherName.setText(reg.getLubricatorTypeOtherName());
        txtLubricatorOtherName.setVisibility(View.VISIBLE);
        imgCup_empty3_4.setImageResource(R.drawable.other_empty);
        // Fixed design sizes. relativeLayoutCup, imgCup3_4 and imgCup_empty3_4 are all in
        // resetView's lists, so they are scaled afterwards when the screen is not the design size.
        lp.height = 820;
        lp.width = 498;
        lpOther.height = 820;
        lpOther.width = 498;
        lpEmptyOther.height = 739;
        lpEmptyOther.width = 498;
        relativeLayoutCup.setLayoutParams(lp);
        imgCup3_4.setLayoutParams(lpOther);
        imgCup_empty3_4.setLayoutParams(lpEmptyOther);
        // 設定油杯水位
        ClipDrawable cDrawableBalance = (ClipDrawable) imgCup.getDrawable();
        // With explicit float division, remain 30 of 120 gives a used share of 0.75, so the level
        // is 7500.
        cDrawableBalance.setLevel((int)((1-(float)reg.getRemainWhenPartrol()/(float)Integer.parseInt(reg.getLubricatorVolume()))*10000));
        ClipDrawable cDrawable = (ClipDrawable) imgCup_empty3_4.getDrawable();
        // Empty layer mapped onto 3700 to 10000: the same share gives 4725 + 3700 = 8425.
        cDrawable.setLevel((int)((1-(float)reg.getRemainWhenPartrol()/(float)Integer.parseInt(reg.getLubricatorVolume()))*6300)+3700);
        ClipDrawable cDrawableWarnBalance = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
        cDrawableWarnBalance.setLevel((int)((1-(float)reg.getRemainWhenPartrol()/(float)Integer.parseInt(reg.getLubricatorVolume()))*10000));
        // Remain 30 of 120 puts the gauge at 25.
        imgVolumn_Balance.setVolume((float)reg.getRemainWhenPartrol()/(float)Integer.parseInt(reg.getLubricatorVolume())*100);
        // active setting
        setSwitch(DatabaseTableStringList.ActiveSetting.ByShownValue(reg.getActiveSetting()), false);
        if(!reg.isPassedEtrDate())
        {
            // 顯示Warned kit產生位置於Cup的箭頭指示
            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.VISIBLE);
            // 隱藏再補充日期
            txtDate3.setVisibility(View.GONE);
            // 隱藏再補充日到Cup的箭頭
            imgPlaceArrowToDate3.setVisibility(View.GONE);
            // 隱藏設定日期Cup image
            imgDateCupEmpty.setVisibility(View.GONE);
            // Days to the ETR date; the branches below decide whether the text stays visible.
            txtWarnDateRestDay.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
            if (!reg.isPassedWarnedDate())
            {
                // 警示日前
                // 日期
                txtDate1.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getWarnedDate()));
                txtDate2.setText(""+reg.DateCompare(reg.getWarnedDate(), reg.getETRDate()));
                txtDate3.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                {
                    imgWarnDateRestArrow.setBackgroundResource(R.drawable.ins_info_date_arrow_top_half);
                    LinearLayout.LayoutParams lpWarnDateArrowRestDay = (LinearLayout.LayoutParams) imgWarnDateRestArrow.getLayoutParams();
                    lpWarnDateArrowRestDay.width = 490;
                    imgWarnDateRestArrow.setLayoutParams(lpWarnDateArrowRestDay);
                    LinearLayout.LayoutParams lpWarnDateRestDay = (LinearLayout.LayoutParams) txtWarnDateRestDay.getLayoutParams();
                    lpWarnDateRestDay.width = 490;
                    txtWarnDateRestDay.setLayoutParams(lpWarnDateRestDay);
                    LinearLayout.LayoutParams lpWarnDateTodayToWarn = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();
                    lpWarnDateTodayToWarn.width = 355;
                    txtDate2.setLayoutParams(lpWarnDateTodayToWarn);
                    LinearLayout.LayoutParams lpEmptyMarginWarnDateTodayToWarn = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
                    lpEmptyMarginWarnDateTodayToWarn.width = 70;
                    txtPlaceArrowToDate1Empty.setLayoutParams(lpEmptyMarginWarnDateTodayToWarn);
                    LinearLayout.LayoutParams lpEmptyMarginWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                    lpEmptyMarginWarnDateToday.width = 744;
                    txtWarnDateTodayMargin.setLayoutParams(lpEmptyMarginWarnDateToday);
                    LinearLayout.LayoutParams lpWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                    // Scaled by workSpaceX alone, where the normal layout uses the smaller of the
                    // two factors.
                    lpWarnDateToday.width = (int)(NFCsencer.workSpaceX * 810);
                    txtWarnDateToday.setLayoutParams(lpWarnDateToday);
                }
                // 箭頭
                imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
            }
            else
            {
                // On the warned date this layout hides the rest-days arrow and text, which
                // setLubricatorNormal keeps.
                if (reg.isOnWarnedDate())
                {
                    // 警示日
                    // 箭頭
                    imgWarnDateRestArrow.setBackgroundDrawable(null);
                    // 隱藏剩餘日期
                    txtWarnDateRestDay.setVisibility(View.GONE);
                    imgWarnDateRestArrow.setVisibility(View.GONE);
                    // 日期
                    txtDate2.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    txtDate3.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    // 補充口到日期框(仍在Cup內)的垂直箭頭
                    LinearLayout.LayoutParams lpLinearLayoutWarnDateArrowAndRestDate = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
                    // The arrow column width is scaled here by workSpaceX, since the container is
                    // not in resetView's lists.
                    lpLinearLayoutWarnDateArrowAndRestDate.width = (int)(NFCsencer.workSpaceX * 286);
                    linearLayoutWarnDateArrowAndRestDate.setLayoutParams(lpLinearLayoutWarnDateArrowAndRestDate);
                    // 隱藏今天到日期框
                    txtDate1.setVisibility(View.GONE);
                    // 警示口到日期框的箭頭需要調整寬度
                    LinearLayout.LayoutParams lpWarnDateTodayToWarn = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();
                    lpWarnDateTodayToWarn.width = 350;
                    txtDate2.setLayoutParams(lpWarnDateTodayToWarn);
                    // 為了文字位置需要將前方空白文字調寬
                    LinearLayout.LayoutParams lpEmptyMarginWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                    lpEmptyMarginWarnDateToday.width = 596;
                    txtWarnDateTodayMargin.setLayoutParams(lpEmptyMarginWarnDateToday);
                    // 日期位置
                    LinearLayout.LayoutParams lpWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                    lpWarnDateToday.width = (int)(NFCsencer.workSpaceX * 550);
                    txtWarnDateToday.setLayoutParams(lpWarnDateToday);
                    // 箭頭
                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
                else if (reg.isPassedWarnedDate())
                {
                    // 已錯過警示日
                    // 箭頭
                    imgWarnDateRestArrow.setBackgroundDrawable(null);
                    // 日期
                    txtDate2.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    txtDate3.setText("" + reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
                    // 隱藏剩餘日期
                    txtWarnDateRestDay.setVisibility(View.GONE);
                    imgWarnDateRestArrow.setVisibility(View.GONE);
                    // 隱藏今天到日期框
                    txtDate1.setVisibility(View.GONE);
                    // 補充口到日期框(仍在Cup內)的垂直箭頭
                    LinearLayout.LayoutParams lpLinearLayoutWarnDateArrowAndRestDate = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
                    // 110 design units times workSpaceX, the same column width as the after-warned
                    // case of the normal layout except for the factor used.
                    lpLinearLayoutWarnDateArrowAndRestDate.width = (int)(NFCsencer.workSpaceX * 110);
                    linearLayoutWarnDateArrowAndRestDate.setLayoutParams(lpLinearLayoutWarnDateArrowAndRestDate);
                    // 日期位置
                    LinearLayout.LayoutParams lpWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
                    lpWarnDateToday.width = (int)(NFCsencer.workSpaceX * 400);
                    txtWarnDateToday.setLayoutParams(lpWarnDateToday);
                    // 為了文字位置需要將前方空白文字調寬
                    LinearLayout.LayoutParams lpEmptyMarginWarnDateTodayToWarn = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
                    lpEmptyMarginWarnDateTodayToWarn.width = (int)(NFCsencer.workSpaceX * 35);
                    txtPlaceArrowToDate1Empty.setLayoutParams(lpEmptyMarginWarnDateTodayToWarn);
                    // 為了文字位置需要將前方空白文字調窄
                    LinearLayout.LayoutParams lpEmptyMarginWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
                    lpEmptyMarginWarnDateToday.width = 345;
                    txtWarnDateTodayMargin.setLayoutParams(lpEmptyMarginWarnDateToday);
                    // 箭頭
                    imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
            }
        }
        else
        {
            // 無保護狀態
            imgVolumn_Balance.setVolume(0.0);
            // Past the ETR date the Other cup keeps the clip levels set above; only the gauge,
            // date texts and arrows change.
            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.GONE);
            relativeLayoutWarnDateCup.setVisibility(View.GONE);
            txtDate3.setVisibility(View.VISIBLE);
            txtDate3.setText("-" + reg.getPassedDateAfterEmpty());
            imgPlaceArrowToDate3.setVisibility(View.VISIBLE);
            imgDateCupEmpty.setVisibility(View.VISIBLE);
            txtDate1.setVisibility(View.GONE);
            txtDate2.setVisibility(View.GONE);
            LinearLayout.LayoutParams lpEmptyMarginWarnDateTodayToWarn = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
            lpEmptyMarginWarnDateTodayToWarn.width = 25;
            txtPlaceArrowToDate1Empty.setLayoutParams(lpEmptyMarginWarnDateTodayToWarn);
            LinearLayout.LayoutParams lpEmptyMarginWarnDateToday = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
            lpEmptyMarginWarnDateToday.width = 0;
            txtWarnDateTodayMargin.setLayoutParams(lpEmptyMarginWarnDateToday);
            // 隱藏箭頭
            imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
            imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
        }
    }

    /**
     * Binds every view field, sets the localized labels and fills the calculation panel for the
     * stored calculation type. It also connects the section toggles, info dialogs, date panel and
     * navigation buttons. It reads reg throughout, so onCreate must load the record first.
     */
    private void setupViewComponent(){
        // The root is bound first; closeDates is attached to it later in this method.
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
        // The layout must use a VolumeMaskView here; with a plain ImageView the cast fails.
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

        // A record that keeps its bearing data gets an extra label suffix; the bearing panel's
        // label follows the same rule.
        txtElectricMotorNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value)
                + (reg.getIsKeepBearingData()>0 ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnKeepBearingDataAtInfo.Value) : ""));
        txtElectricMotorRotationSpeed.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
        txtElectricMotorWorkingTime.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
        txtElectricMotorEnvironmentTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature.Value));
        txtElectricMotorEnvironmentContamination.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination.Value));
        txtElectricMotorEnvironmentMoisture.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture.Value));
        txtElectricMotorEnvironmentVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration.Value));
        txtElectricMotorEnvironmentShaftOrientation.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation.Value));
        // The K label is a fixed literal, not a localized text.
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

        // Every ml unit label uses the same localized text.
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
        // The service-pack fields are bound to ids in the bearing panel, but they are filled or
        // hidden for every calculation type.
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
        // Four texts per factor, except vibration and orientation, which have three. Stored
        // indexes outside these lengths throw where they are used.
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
        // Index 0 is blank, so stored bearing types 1 to 5 index the array directly and bType 0
        // shows an empty field.
        String[] bearingTypeOptions = {"",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType1RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType2RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType3RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType4RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType5RB.Value)};

        // environment factors of the K value
        switch (reg.getBmTemperature()) {
            // Factor per stored index; the products are divided by 100000 later. Temperature 1
            // (5), contamination 2 (4), moisture 0 (10), vibration 1 (6), orientation 0 (10) and
            // bearing type 2 (7) give 84000 / 100000 = 0.84.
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
        // Types 4 and 5 share factor 1. Any other value gives 0, which blocks the bearing K.
        switch (reg.getbType()) {
            case 1: bearingType = 10.0F; break;
            case 2: bearingType = 7.0F; break;
            case 3: bearingType = 5.0F; break;
            case 4: bearingType = 1.0F; break;
            case 5: bearingType = 1.0F; break;
            default: bearingType = 0.0F; break;
        }
        // Duct factor per replenishment type; values other than 0 and 1 give 0.
        if (reg.getReplenishmentType() == 0) {
            LubricationDuct = 0.005F;
        } else if (reg.getReplenishmentType() == 1) {
            LubricationDuct = 0.002F;
        } else {
            LubricationDuct = 0.0F;
        }
        // Index 0 is blank; real motor types start at 1.
        listSpecification1 = new String[]{"",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType1RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType2RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType3RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType4RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType5RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType6RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType7RB.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType8RB.Value)};
        // Index 0 is blank, so a stored selected index of 0 shows the first option.
        String[] greaseGunOptions = {"",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun0.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun1.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun2.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun3.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun4.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun5.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun6.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun7.Value)};
        // Rebuilt so the two outer ranges come from the language file; the middle ranges stay as
        // literals.
        DOSList = new String[]{"",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftOver100mm.Value),
                "86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm", "38mm ~ 50mm",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftUnder38mm.Value)};

        // The calculation type must parse as an int. The branches below compare it with the enum
        // values and fall back to the no-data panel.
        int calculationType = Integer.parseInt(reg.getCalculationType());
        // General bearing. Fields come straight from reg, K is either stored or computed, and NDm
        // is derived from the diameters and speed.
        if (calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
            tredtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
            trtxtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
            // This panel's info icon gets the recommendation dialog at the end of the method.
            imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceBearing);
            imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_bearing);
            txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value)
                    + " : "
                    + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));
            linearLayoutPatrollingCalMQLG.setVisibility(View.VISIBLE);
            edtBearingNo.setText(reg.getBmBearingNo());
            edtBearingType.setText(bearingTypeOptions[reg.getbType()]);
            edtBearingOuter.setText(reg.getDiameter());
            edtBearingInner.setText(reg.getInnerDiameter());
            edtBearingWidth.setText(reg.getWidth());
            // The replenishment type must be 0 or 1 here, the only entries of
            // lubricationDuctOptions.
            edtBearingLubricationDuct.setText(lubricationDuctOptions[reg.getReplenishmentType()]);
            edtBearingRotationSpeed.setText(reg.getSpeed());
            edtBearingWorkingTime.setText(reg.getdutyCycle());
            edtBearingEnvironmentTemperature.setText(temperatureOptions[reg.getBmTemperature()]);
            edtBearingEnvironmentContamination.setText(contaminationOptions[reg.getBmContamination()]);
            edtBearingEnvironmentMoisture.setText(moistureOptions[reg.getBmMoisture()]);
            edtBearingEnvironmentVibration.setText(vibrationOptions[reg.getBmVibration()]);
            edtBearingEnvironmentShaftOrientation.setText(orientationOptions[reg.getBmOrientation()]);
            // Strips size prefixes and two suffix forms, so "ES-150-ABC" becomes "ABC" and
            // "ABC00-3A" becomes "ABC00".
            edtBearingRecommendLubricant.setText(reg.getSelectedrecommendedLubricant().replace("ES-60-", "")
                    .replace("ES-150-", "").replace("ES-250-", "").replace("EX-150-", "").replace("-3B(3A)", "")
                    .replace("00-3A", "00"));
            // The ref lubricant in the info section copies the stripped text.
            edtPatrollingRefLubricantNo.setText(edtBearingRecommendLubricant.getText().toString());
            edtBearingRecommendLubricant2.setText(reg.getSelectedsecondaryLubricant());
            edtRecommendServicepack.setText(reg.getSuitablerecommendedLubricant());
            edtRecommendServicepack2.setText(reg.getSuitablesecondaryLubricant());
            edtBearingRefSetting.setText(reg.getSelectedRefSetting());
            edtRecommendRefSetting.setText(reg.getRecommendRefSetting());
            edtPatrollingRefSetting.setText(reg.getSelectedRefSetting());
            // Hidden for bearings; the calculation-title toggle keeps it hidden.
            linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
            String adjustedK;
            // A stored K takes priority. Otherwise K is the product of the six factors over
            // 100000, printed with at most five fraction digits, such as 0.84. If any factor is 0
            // it stays blank.
            if (reg.getAdjustedK() != null) {
                adjustedK = reg.getAdjustedK();
            } else {
                DecimalFormat format = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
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
            // These parses throw NumberFormatException on a non-numeric K or a blank or non-numeric
            // speed or inner diameter. A blank K is skipped.
            if (!adjustedK.isEmpty()) Float.parseFloat(adjustedK);
            Float.parseFloat(speed);
            Math.sqrt(Float.parseFloat(innerDiameter));
            Float.parseFloat(innerDiameter);
            // The interval and volume shown are the stored results; they are not recalculated
            // here.
            RelubricatingInterval = reg.getrInterval();
            ReplenishingVolume = reg.getrVolume();
            // NDm is (outer + inner) times speed, halved and rounded. Outer 62, inner 30 and 1500
            // rpm give 92 × 1500 / 2 = 69000. Both diameters must parse.
            double diameterSpeed = (Float.parseFloat(reg.getDiameter().toString()) + Float.parseFloat(reg.getInnerDiameter()))
                    * Float.parseFloat(speed);
            int speedFactor = (int) Math.round(diameterSpeed / 2.0);
            try {
                // Intervals above 99999 show as ">99999". A non-numeric interval is shown
                // unchanged because the exception is swallowed.
                if (Integer.parseInt(RelubricatingInterval) > 99999) {
                    RelubricatingInterval = ">99999";
                }
            } catch (Exception e) {}
            try {
                // The second field drops the series words, so "RFID150" shows as "150". A null
                // type empties the first field and leaves the second as it was.
                String recommendedLubricatorType = reg.getRecommendedLubricatorType();
                edtRecommendLubricatorType.setText(recommendedLubricatorType);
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
            // mType 0 skips the whole table calculation and leaves the motor fields empty.
            if (reg.getmType() != 0) {
                // Types under 5 list 12 sizes, matching the 12 real columns in the first two rows
                // of volumeValue; the others list 15.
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
                // Types 1 and 3 share outer row 0, types 2 and 4 row 1, and types 5 to 8 use rows
                // 2 to 5.
                if (reg.getmType() == 1 || reg.getmType() == 3) {
                    Specification1 = 0;
                } else if (reg.getmType() == 2 || reg.getmType() == 4) {
                    Specification1 = 1;
                } else {
                    Specification1 = reg.getmType() - 3;
                }
                // mNo is one-based, so Specification2 is the zero-based column. An mNo of 0 gives
                // -1, and both the volume switch and the interval loop below skip that case.
                Specification2 = reg.getmNo() - 1;
                switch (Specification2 >= 0 ? reg.getmType() : 0) {
                    case 1:
                    case 3:
                        // mType 3 with mNo 4 reads volumeValue[0][3], which is 80.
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
                // The motor K leaves out the bearing-type factor. The five environment factors
                // from the example above give 12000 / 100000 = 0.12.
                if (Environmenttemperature > 0.0F && EnvironmentContamination > 0.0F && EnvironmentMoisture > 0.0F
                        && EnvironmentVibration > 0.0F && EnvironmentShaftOrientation > 0.0F) {
                    adjustK = Environmenttemperature * EnvironmentContamination * EnvironmentMoisture
                            * EnvironmentVibration * EnvironmentShaftOrientation / 100000.0F;
                    // checkSpanishFloat is applied to the printed K before it is shown.
                    edtElectricMotorAdjustK.setText(NFCsencer.checkSpanishFloat("" + format.format(adjustK)));
                } else {
                    adjustK = 0.0F;
                }
                // A stored K overrides the computed one for both the field and the interval below.
                // It must parse as a float.
                if (reg.getAdjustedK() != null) {
                    adjustK = Float.parseFloat(reg.getAdjustedK());
                    edtElectricMotorAdjustK.setText(reg.getAdjustedK());
                }
                // The round trip through parseInt normalizes the text, so "080" becomes "80".
                if (!edtElectricMotorReplenishingVolume.getText().toString().trim().isEmpty()) {
                    ReplenishingVolume = "" + Integer.parseInt(edtElectricMotorReplenishingVolume.getText().toString());
                }
                float workingTimeFactor;
                // The working-time factor is 24 over the daily hours, so 12 h gives 2.0 and 24 h
                // gives 1.0. A comma decimal is accepted, and a blank field gives 1.
                if (!edtElectricMotorWorkingTime.getText().toString().trim().isEmpty()) {
                    workingTimeFactor = 24.0F / Float.parseFloat(edtElectricMotorWorkingTime.getText().toString().replace(",", "."));
                } else {
                    workingTimeFactor = 1.0F;
                }
                float speed;
                // A speed that cannot be parsed counts as 0, which stops the loop at the first
                // speed option.
                try {
                    speed = Float.parseFloat(reg.getSpeed());
                } catch (Exception e) {
                    speed = 0.0F;
                }
                float interval = 0.0F;
                if (reg.getmType() > 0 && Specification2 >= 0) {
                    int[][] speedOptions = speedOptionAndIntervalValue[Specification1][Specification2];
                    // first speed option reaching the speed; -1 marks the end of the options
                    for (int i = 0; i < 5; i++) {
                        // The loop continues while the slot is in use, is not the last one, and
                        // the speed is above that option's limit. Example: outer row 0, column 3
                        // and 1800 rpm skip speedValue[2] = 1300 and stop at speedValue[8] = 1900,
                        // taking 2000; with K 0.84 and 12 hours that is 2000 × 1.68 = 3360.
                        if (speedOptions[0][i] != -1 && i != 4 && !(speed <= speedValue[speedOptions[0][i]])) {
                            continue;
                        }
                        // At a -1 slot the previous option's interval applies. For {3, 11, 12, 21,
                        // -1} and 5000 rpm every limit is below the speed, so slot 3 gives 500.
                        int index = speedOptions[0][i] == -1 ? i - 1 : i;
                        float factor = adjustK * workingTimeFactor;
                        // Rounded and printed without fraction digits through df2.
                        edtElectricMotorRelubricatingInterval.setText("" + df2.format(Math.round(speedOptions[1][index] * factor)));
                        // The same number is kept as text for the interval fields.
                        RelubricatingInterval = "" + df2.format(Math.round(factor * speedOptions[1][index]));
                        break;
                    }
                }
                // The capacity must parse as a float here.
                float lubricatorVolume = Float.parseFloat(reg.getLubricatorVolume());
                try {
                    interval = Float.parseFloat(RelubricatingInterval);
                } catch (Exception e) {}
                // Months of supply is capacity over volume per refill, times the interval in
                // hours, divided by 24 and 30, then floored. 150 ml with 10 ml every 720 hours
                // gives 15 × 720 / 720 = 15.
                if (lubricatorVolume > 0.0F && !ReplenishingVolume.isEmpty() && Float.parseFloat(ReplenishingVolume) > 0.0F && interval > 0.0F) {
                    float months = (float) Math.floor(lubricatorVolume / Float.parseFloat(ReplenishingVolume) * interval / 24.0F / 30.0F);
                }
                // The designation is the type text with "XX" removed plus the last two characters
                // of the size text. A size text shorter than two characters is used whole.
                String designation = listSpecification1[reg.getmType()].replace("XX", "")
                        + listSpecification2[reg.getmNo()].substring(Math.max(0, listSpecification2[reg.getmNo()].length() - 2));
                // A record that keeps its bearing data shows its stored bearing number instead of
                // the built designation.
                if (reg.getIsKeepBearingData() == 0) {
                    edtElectricMotorNo.setText(designation);
                } else {
                    edtElectricMotorNo.setText(reg.getBmBearingNo());
                }
                // Looks up the bearing by designation. The two close calls follow right away, and
                // any exception they throw is swallowed.
                BearingDataRecord record = new BearingDataRecord();
                String[] bearingData = record.getDataByDesignationLike(designation);
                try {
                    record.db.close();
                    record.DH.close();
                } catch (Exception e) {}
                // NDm is computed only when the lookup found data and the type text is not blank.
                // The first two entries are the diameters used, and the speed is trimmed before
                // parsing.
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
            // After the table calculation, the stored interval and volume replace the working
            // texts and are shown in the bearing panel's fields, with the same >99999 cap.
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
            // One leading '0' is removed, so "0720" shows "720". A blank or "0" interval clears
            // the ref-setting field instead.
            if (!edtManualRelubricatingInterval.getText().toString().isEmpty()
                    && edtManualRelubricatingInterval.getText().toString().charAt(0) == '0') {
                edtManualRelubricatingInterval.setText(edtManualRelubricatingInterval.getText().toString().substring(1));
            } else if (edtManualRelubricatingInterval.getText().toString().isEmpty()
                    || edtManualRelubricatingInterval.getText().toString().trim().equals("0")) {
                edtManualRefSetting.setText("");
            }
            // Same five-factor K as the motor, printed through df.
            if (Environmenttemperature > 0.0F && EnvironmentContamination > 0.0F && EnvironmentMoisture > 0.0F
                    && EnvironmentVibration > 0.0F && EnvironmentShaftOrientation > 0.0F) {
                edtManualAdjustK.setText(NFCsencer.checkSpanishFloat("" + df.format(Environmenttemperature
                        * EnvironmentContamination * EnvironmentMoisture * EnvironmentVibration
                        * EnvironmentShaftOrientation / 100000.0F)));
            }
            // A stored K overrides the computed one; it must parse as a float.
            if (reg.getAdjustedK() != null) {
                Float.parseFloat(reg.getAdjustedK());
                edtManualAdjustK.setText(reg.getAdjustedK());
            }
            // Daily volume is the volume times 24 over the interval in hours. 5 ml every 240 hours
            // is 0.5 ml a day, and a 150 ml cup then lasts 150 / 0.5 / 30 = 10 months.
            if (!edtManualReplenishingVolume.getText().toString().isEmpty()
                    && !edtManualRelubricatingInterval.getText().toString().isEmpty()) {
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
            // Capacity in units of 150 ml, so 250 gives about 1.67.
            float cups = Integer.parseInt(reg.getLubricatorVolume()) / 150.0F;
            // Stored index plus one skips the blank entry: 0 shows the over-100 mm text and 6 the
            // under-38 mm text.
            int shaftIndex = Integer.parseInt(reg.getotherCalTypeSelectedIndex()) + 1;
            edtDiameterOfShifterNo.setText(DOSList[shaftIndex]);
            // When the ref setting is not blank, both values must parse; the setting may use a
            // comma decimal.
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
            // "-1" means no gun option was chosen; otherwise the index plus one selects the text.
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
            linearLayoutPatrollingCalNoData.setVisibility(View.VISIBLE);
            linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
            txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnCalType.Value));
            imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceBearing);
        }

        // Info icon. It shows the recommendation text with a confirm button and, except for type
        // 5, a link to the insurance note.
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
                // Type 5 hides the insurance link; the text and colours below are still set on the
                // hidden view.
                if (reg.getLubricatorType() == 5) {
                    txtInsurance.setVisibility(View.GONE);
                }
                txtInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
                txtInsurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
                txtInsurance.setTextColor(Color.WHITE);
                // Not cancelable, so only the confirm text closes it.
                final AlertDialog dialog = builder.setCancelable(false).create();
                txtConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Opens a second, non-cancelable dialog on top of the first; its confirm button
                // closes only that second dialog.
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
        // The last replacement balance, taken straight from reg and shown with its unit.
        txtLastReplaceBalance.setText("( " + reg.getBalance() + " ml )");
        // Each section title toggles its body and arrow: go_down when open, go_back when closed.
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
        // Closing the calculation section also hides the recommended-settings title. Opening it
        // hides that title again when a calculation panel exists, so this toggle never makes the
        // title visible.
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
        // The recommended settings and their inner line are toggled together.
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
        // Two lines: the type name, or the free-text name for type 5, and then the service pack,
        // or the grease number when the pack is empty.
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
        // The temperature labels carry the I, O and S suffixes with localized names; the second
        // and third use the same base text.
        txtPrePatrollTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value) + "  I (" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value)+ ")");
        txtPrePatrollTemperature2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature2.Value) + "  O (" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value)+ ")");
        txtPrePatrollTemperature3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature2.Value) + "  S (" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value) + ")");

        // Simplified Chinese drops the axis letter on the first vibration label; Y and Z are
        // always added.
        txtPrePatrollVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration.Value)+ (ActLogin.languageSelect == DatabaseTableStringList.LanguageList.SimplifiedChinese.Value ? "" : " X"));
        txtPrePatrollVibration2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration2.Value)+" Y");
        txtPrePatrollVibration3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration2.Value)+" Z");

        txtRecommendLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricatorType.Value));

        txtBearingSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
        txtElectricMotorSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
        txtManualSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
        txtDiameterOfShifterSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
        txtGreaseGunSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));

        // Opens the last-record panel.
        ibtnSNInfo.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v) {
                linearLayoutPrePatrollState.setVisibility(View.VISIBLE);
            }
        });

        // Tag icon: ins_tag when no tag read is pending or the unit is already Patrolled or
        // ErrorReport, and ins_read while the tag gate is active.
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
        // The date text, its arrow and the click area all expand the panel; closeDates on the root
        // folds it.
        imgDateViewShow.setOnClickListener(showDates);

        //click on it to close
        rootLayoutcheckhome.setOnClickListener(closeDates);

        linearLayoutDateViewShowClickArea.setOnClickListener(showDates);
        // reg.getDates must return at least four texts, in the order full, warned, empty and
        // today.
        String[] dates = reg.getDates();
        txtDaysFull.setText(dates[0]);
        txtDaysWarned.setText(dates[1]);
        txtDaysEmpty.setText(dates[2]);
        txtWarnDateToday.setText(dates[3]);
        ////------------------ 替換日期view----------------------------

        txtSns.setClickable(true);
        txtActiveSettings.setClickable(true);
        // Navigation listeners are attached only after all the views they use are bound.
        setClickListener();
        imgLubricatorType.setClickable(true);
        // The type badge opens the detail page: the patrolled page for a unit patrolled in this
        // session, the normal check page otherwise.
        imgLubricatorType.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v){
                if (ms != null)
                    ms.clearDBConnection();
                Intent intent = new Intent();
                // a unit already patrolled shows its last Record
                intent.setClass(ActCheckHome.this, NFCsencer.isPatrolled ? ActCheckPatrolledPage.class : ActCheckPage.class);
                intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Same bitmap release as on the other exits; finish follows the launch.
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

    /**
     * Blocks the calling thread on handler's monitor. Object.wait requires the caller to hold that
     * monitor, for example inside synchronized (handler); otherwise it throws
     * IllegalMonitorStateException. An interrupt is printed and the method returns.
     */
    void waith(Handler handler) {
        try {
            handler.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes how many refills a 60, 150 and 250 ml cup would allow for a dose of mL every days,
     * writes reg's recommended type and its short form into the two fields, and compares the
     * per-refill residuals. With mL 1 and days 30 the dose value is 24, the periods are 2, 6 and
     * 10, and the residuals are 30, 25 and 25.
     */
    private void countSuitable(double mL,double days,EditText edtSuitableLubricatorType,EditText edtSuitableLubricatorVolume){

        double fpy = mL * 720 / days;
        int recyclePeriod1 = (int) Math.floor(60D / fpy);
        int recyclePeriod2 = (int) Math.floor(150D / fpy);
        int recyclePeriod3 = (int) Math.floor(250D / fpy);

        edtSuitableLubricatorType.setText(reg.getRecommendedLubricatorType());
        // Upper-cased with "RFID" removed, so "RFID150" gives "150".
        edtSuitableLubricatorVolume.setText(reg.getRecommendedLubricatorType().toUpperCase().replace("RFID",""));
        // A period of 0 keeps its residual at Double.MAX_VALUE, so it is never the smallest.
        double residual1=Double.MAX_VALUE,residual2=Double.MAX_VALUE,residual3=Double.MAX_VALUE;
        if(recyclePeriod1 != 0)
            residual1 = 60D/(double)recyclePeriod1;
        if(recyclePeriod2 != 0)
            residual2 = 150D/(double)recyclePeriod2;
        if(recyclePeriod3 != 0)
            residual3 = 250D/(double)recyclePeriod3;

        // Returns early when the 250 ml period is 0. For period 2 at most 6, the conditions below
        // only decide whether to return before reaching the end.
        if(recyclePeriod3 == 0)
            return;
        if(recyclePeriod2 <= 6)
        {
            if((recyclePeriod3 <= 6 && recyclePeriod2 > 6) || (residual1 < residual2 && residual1 < residual3) ||recyclePeriod3 <= 6 && residual2 < residual3 )
            {
                return;
            }

        }


    }

    /**
     * Table version. The periods come from a switch on the evaporator id under the two series
     * flags instead of from a dose; the same text writes and residual comparison follow.
     */
    private void countSuitable(boolean isGG,boolean isOXC,int evaporator_id,EditText edtSuitableLubricatorType,EditText edtSuitableLubricatorVolume)
    {
        // Id 0 returns before the fields are written.
        if (evaporator_id == 0)
            return;
        int recyclePeriod1 = 0, recyclePeriod2 = 0, recyclePeriod3 = 0;

        // isGG is checked first. Ids outside the cases leave all periods at 0, and isOXC has no
        // case 8.
        if (isGG) {
            switch (evaporator_id) {
                case 1:
                    recyclePeriod1 = 0;
                    recyclePeriod2 = 1;
                    recyclePeriod3 = 2;
                    break;
                case 2:
                    recyclePeriod1 = 0;
                    recyclePeriod2 = 2;
                    recyclePeriod3 = 4;
                    break;
                case 3:
                    recyclePeriod1 = 1;
                    recyclePeriod2 = 3;
                    recyclePeriod3 = 6;
                    break;
                case 4:
                    recyclePeriod1 = 1;
                    recyclePeriod2 = 4;
                    recyclePeriod3 = 6;
                    break;
                case 5:
                    recyclePeriod1 = 2;
                    recyclePeriod2 = 6;
                    recyclePeriod3 = 10;
                    break;
                case 6:
                    recyclePeriod1 = 3;
                    recyclePeriod2 = 8;
                    recyclePeriod3 = 12;
                    break;
                case 7:
                    recyclePeriod1 = 4;
                    recyclePeriod2 = 10;
                    recyclePeriod3 = 12;
                    break;
                case 8:
                    recyclePeriod1 = 4;
                    recyclePeriod2 = 12;
                    recyclePeriod3 = 12;
                    break;
            }
        } else if (isOXC) {
            switch (evaporator_id) {
                case 1:
                    recyclePeriod1 = 0;
                    recyclePeriod2 = 1;
                    recyclePeriod3 = 2;
                    break;
                case 2:
                    recyclePeriod1 = 0;
                    recyclePeriod2 = 2;
                    recyclePeriod3 = 4;
                    break;
                case 3:
                    recyclePeriod1 = 1;
                    recyclePeriod2 = 3;
                    recyclePeriod3 = 6;
                    break;
                case 4:
                    recyclePeriod1 = 1;
                    recyclePeriod2 = 4;
                    recyclePeriod3 = 6;
                    break;
                case 5:
                    recyclePeriod1 = 2;
                    recyclePeriod2 = 6;
                    recyclePeriod3 = 10;
                    break;
                case 6:
                    recyclePeriod1 = 3;
                    recyclePeriod2 = 8;
                    recyclePeriod3 = 12;
                    break;
                case 7:
                    recyclePeriod1 = 4;
                    recyclePeriod2 = 10;
                    recyclePeriod3 = 12;
                    break;
            }
        }
        edtSuitableLubricatorType.setText(reg.getRecommendedLubricatorType());
        edtSuitableLubricatorVolume.setText(reg.getRecommendedLubricatorType().toUpperCase().replace("RFID", ""));

        double residual1 = Double.MAX_VALUE, residual2 = Double.MAX_VALUE, residual3 = Double.MAX_VALUE;
        if (recyclePeriod1 != 0)
            residual1 = 60D / (double) recyclePeriod1;
        if (recyclePeriod2 != 0)
            residual2 = 150D / (double) recyclePeriod2;
        if (recyclePeriod3 != 0)
            residual3 = 250D / (double) recyclePeriod3;

        if (recyclePeriod3 == 0)
            return;
        if (recyclePeriod2 <= 6) {
            if ((recyclePeriod3 <= 6 && recyclePeriod2 > 6) || (residual1 < residual2 && residual1 < residual3) || recyclePeriod3 <= 6 && residual2 < residual3) {
                return;
            }
        }
    }

    /**
     * Binds the home, error, next and help buttons. Error and next each have a row and an image
     * button that share one listener.
     */
    private void setClickListener() {

        ibtnHomec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks repeated taps while the home screen starts.
                ibtnHomec.setClickable(false);
                // Clearing the RFID and giving ActHomepage a new record means the next screen
                // starts with no unit selected.
                NFCsencer.RFID = "";
                if (ActHomepage.reg != null) {
                    ActHomepage.reg = null;
                }
                ActHomepage.reg=new RegRecord();
                if (ms != null) {
                    ms.clearDBConnection();
                }
                Intent iig = new Intent();
                iig.setClass(ActCheckHome.this,
                        ActHomepage.class);
                iig.setFlags(iig.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Resets the session statics: home flags on, patrolled off, carried readings back
                // to -999, an empty remark and no pending MissRecord.
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                NFCsencer.isPatrolled = false;
                NFCsencer.temperatureTemp = -999;
                NFCsencer.checkNormalMissRecord = null;
                NFCsencer.vibrationTemp = -999;
                NFCsencer.remarkTemp = "";
                startActivity(iig);

                //BitMap
                NFCsencer.bmp.recycle();
                NFCsencer.bmp = null;
                finish();
            }
        });

        // Both controls share errorlistener, so its tag gate and suspend bypass apply to either
        // one.
        trErrorReport.setOnClickListener(errorlistener);
        ibtnErrorReportc.setOnClickListener(errorlistener);

        // Both controls share nextpagelistener; only ibtnDonec is made unclickable while it runs.
        trDone.setOnClickListener(nextpagelistener);
        ibtnDonec.setOnClickListener(nextpagelistener);

        // Help does not finish this screen. It only tells NFCsencer which help page to show and
        // that the request came from here.
        ibtnToHelpc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent iig = new Intent();
                iig.setFlags(iig.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NFCsencer.fromActCheckHome=true;
                NFCsencer.toHelpPage= DatabaseTableStringList.toHelpPage.ActCheckHome.Value;
                iig.setClass(ActCheckHome.this, ActHelp.class);
                ActCheckHome.this.startActivity(iig);
            }
        });

    }

    /**
     * Sets the period image for the active month setting and the matching gauge calibration
     * overlay. Months 1 and 0.5 clear the overlay, and a value that matches no case changes
     * nothing.
     */
    private void setSwitch(DatabaseTableStringList.ActiveSetting month, boolean isClicked) {
        switch (month) {
            case Mtonth1:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_1);
               imgVolumn_calibration.setBackgroundDrawable(null);
                break;
            case Mtonth2:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_2);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_2);

                break;
            case Mtonth3:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_3);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_3);

                break;
            case Mtonth4:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_4);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_4);

                break;
            case Mtonth5:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_5);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_5);

                break;
            case Mtonth6:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_6);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_6);

                break;
            case Mtonth7:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_7);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_7);

                break;
            case Mtonth8:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_8);
                imgVolumn_calibration
                        .setBackgroundResource(R.drawable.ins_info_calibration_8);

                break;
            case Mtonth9:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_9);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_9);

                break;
            case Mtonth10:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_10);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_10);

                break;
            case Mtonth11:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_11);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_11);

                break;
            case Mtonth12:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_12);
                imgVolumn_calibration
                        .setBackgroundResource(R.drawable.ins_info_calibration_12);

                break;
            case Mtonth0_5:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_13);
                imgVolumn_calibration.setBackgroundDrawable(null);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // SINGLE_TOP delivers the tag to this instance instead of creating a new one; request code
        // and flags are both 0.
        PendingIntent pi = PendingIntent.getActivity(this,0,new Intent(this,getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),0);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(this);
        try {
            // With null filters and tech lists, every tag is dispatched here while this screen is
            // in front. On a device without NFC the adapter is null and the exception is printed.
            nfc.enableForegroundDispatch(this,pi,null,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        // All three NFC discovery actions are handled the same way; other actions are ignored.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);

        }else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())){
            processIntent(intent);
        }else if(NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())){
            processIntent(intent);
        }
    }

    /**
     * Acts only while a tag read is pending. It compares the tag's hardware id in hex with the
     * text stored on the tag and with NFCsencer.RFID. Any mismatch writes the id to the tag; a
     * full match just ends the pending state.
     */
    void processIntent(Intent intent) {

        if(NFCsencer.snClicked){
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            String id=NFCsencer.getHex(tag.getId());

            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            // Reads the first record of the last NDEF message and removes "zh" and surrounding
            // spaces. The leading status byte is below the space character, so trim drops it. A
            // tag with no NDEF message gives an empty string.
            String rfidTemp=rawMsgs!=null?new String(((NdefMessage)rawMsgs[rawMsgs.length - 1]).getRecords()[0].getPayload()).trim().replace("zh",""):"";

            // Both must match: the tag already holds its own id, and that id is the unit on
            // screen.
            if(!rfidTemp.equals(id) || !NFCsencer.RFID.equals(id))
                writeTag(tag, createTextMessage(id),id);
            else {
                // Match: the pending state is switched off, the tag icon goes back to ins_tag and
                // the prompt closes. The stored action is not replayed on this path.
                NFCsencer.snClicked = false;
                imgIsTagOrSnClicked.setBackgroundResource(R.drawable.ins_tag);
                if(about_dialog!=null){
                    try {
                        about_dialog.dismiss();
                    }
                    catch (Exception ex){

                    }
                }
                return;
            }
        }
    }

    /**
     * Builds an NDEF Text record made of a status byte, the language code and the payload, all in
     * UTF-8. Language "zh" and payload "A1" give the bytes 0x02, 'z', 'h', 'A', '1'.
     */
    public NdefMessage createTextMessage (String payload){
        NdefMessage ndefMessage = null;
        try {

            byte[] langBytes = new byte[0];
            // Below KitKat both arrays stay empty, so the record holds only a zero status byte.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                langBytes = Locale.getDefault().getLanguage().getBytes(StandardCharsets.UTF_8);
            }
            byte[] textBytes = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                textBytes = payload.getBytes(StandardCharsets.UTF_8);
            }
            int utfBit = 0;
            // The status byte is the language length with the UTF-8 bit clear; the 0x1f mask
            // limits it to 5 bits.
            char status = (char) (utfBit + langBytes.length);
            byte[] data = new byte[1 + langBytes.length + textBytes.length];
            data[0] = (byte) (status & 0x1f);
            System.arraycopy(langBytes, 0, data, 1, langBytes.length);
            System.arraycopy(textBytes, 0, data, 1 + langBytes.length, textBytes.length);
            // Well-known type Text with an empty id.
            NdefRecord record = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], data);
            ndefMessage = new NdefMessage(new NdefRecord[]{record});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ndefMessage;
    }

    /**
     * Writes the message and reads the tag back. When NFCsencer.RFID equals the id passed in, it
     * clears the pending state, closes the prompt and replays the stored action; otherwise it
     * reopens the prompt if it was showing.
     */
    public void writeTag(Tag tag, NdefMessage ndefMessage,String rfidsTemp) {
        if (tag != null) {
            try {
                Ndef ndef = Ndef.get(tag);
                // A tag without NDEF is formatted with the message in one step. An NDEF tag is
                // written only if it is writable.
                if (ndef == null) {
                    // format tag with the ndef format and writes the message.
                    NdefFormatable format = NdefFormatable.get(tag);
                    if (format != null) {
                        format.connect();
                        format.format(ndefMessage);
                        format.close();
                    }
                    ndef.connect();
                } else {
                    // Write the tag
                    ndef.connect();
                    if (ndef.isWritable()) {
                        ndef.writeNdefMessage(ndefMessage);
                    }
                }

                //verification
                NdefMessage ndefsg=ndef.getNdefMessage();
                // The payload is read back and cleaned the same way as in processIntent.
                String rfidTemp=new String(ndef.getNdefMessage().getRecords()[0].getPayload()).trim().replace("zh","");
                // Completion depends on the passed id matching NFCsencer.RFID, so a tag from
                // another unit leads to the new prompt below.
                if(NFCsencer.RFID.equals(rfidsTemp))
                {
                    NFCsencer.snClicked = false;
                    imgIsTagOrSnClicked.setBackgroundResource(R.drawable.ins_tag);
                    about_dialog.dismiss();
                    // The replay goes through performClick, so the listener runs again with
                    // snClicked now false and passes the gate.
                    if(TaggingActionTemp.equals("patrol")){
                        trDone.performClick();
                    }else if(TaggingActionTemp.equals("errorreport")){
                        trErrorReport.performClick();
                    }else if(TaggingActionTemp.equals("fill")){
                        imgReplaceButton.performClick();
                    }
                    ndef.close();
                    return;
                }
                ndef.close();
                // A mismatched tag closes the prompt and posts a new one, which leaves
                // TaggingActionTemp as it was.
                if(about_dialog!=null&&about_dialog.isShowing()){
                    about_dialog.dismiss();
                    handler.post(pleaseTagRFID);//Please tag your RFID card.
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * 實作返回鍵
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// KeyEvent.KEYCODE_BACK

        // Back key, first press only. It folds an expanded date panel, here to a top margin of
        // 1550 and a height of 140 design units times workSpaceY; otherwise it goes to the home
        // screen the way the home button does.
        if ((keyCode) == 4 && event.getRepeatCount() == 0) {
            if(linearLayoutWarnDateCupAndArrow.getVisibility()==View.VISIBLE)
            {
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.GONE);
                RelativeLayout.LayoutParams relativeLayoutParam=(RelativeLayout.LayoutParams)linearLayoutDateView.getLayoutParams();
                relativeLayoutParam.setMargins(relativeLayoutParam.leftMargin,(int)(NFCsencer.workSpaceY * 1550F), 0, 0);
                relativeLayoutParam.height=(int) (NFCsencer.workSpaceY * 140F);
                linearLayoutDateView.setLayoutParams(relativeLayoutParam);
            }else{

                // Same session reset as the home button, except that NFCsencer.isPatrolled is not
                // cleared here.
                NFCsencer.RFID = "";
                if (reg != null) {
                    reg=null;
                }
                ActHomepage.reg=new RegRecord();
                if (ms != null) {
                    ms=null;
                }
                Intent iig = new Intent();
                iig.setClass(ActCheckHome.this,
                        ActHomepage.class);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                NFCsencer.temperatureTemp = -999;
                NFCsencer.checkNormalMissRecord = null;
                NFCsencer.vibrationTemp = -999;
                NFCsencer.remarkTemp = "";
                iig.setFlags(iig.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActCheckHome.this.startActivity(iig);

                //BitMap
                NFCsencer.bmp.recycle();
                NFCsencer.bmp = null;
                finish();
            }

            // The key is consumed in both cases, so the platform's default back action never runs.
            return true;
        }
        // Other keys and repeated presses go to the platform.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the used heap, the maximum heap and their difference, each as a byte count divided
     * by 1048.
     */
    private long[] memoryusage() {
        final Runtime runtime = Runtime.getRuntime();
        final long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048;
        final long maxHeapSizeInMB = runtime.maxMemory() / 1048;

        return new long[]{usedMemInMB, maxHeapSizeInMB, maxHeapSizeInMB - usedMemInMB};
    }
}
