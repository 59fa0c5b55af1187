/*
 * Shows a read-only record of a suspended lubricator with a restart button. onCreate loads the
 * registration named by the suspendRegId and sn extras into srr. setupViewComponent then binds the
 * views and fills the labels, the last-patrol panel and the calculation panel that matches the
 * stored calculation type. onCreate then draws the cup and gauge art, fills the info rows and
 * scales the layout with resetView last. Every exit handler recycles and nulls the shared
 * NFCsencer.bmp, and the home, return and back handlers reset the NFCsencer patrol flags first.
 * processIntent changes NFCsencer.RFID only while NFCsencer_2 is true, and onCreate clears that
 * flag.
 */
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
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import java.io.BufferedWriter;
import java.io.FileWriter;
import android.database.Cursor;
import android.nfc.NfcManager;
import android.nfc.tech.NfcA;
import android.os.Handler;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import pelbetix.com.guardwatch.DatabaseTableStringList.AbnormalityTypeIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorTypeIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.MaintainProperlyIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.Record;
import pelbetix.com.guardwatch.LanguageTextNameList.languageTextNameList;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ClipDrawable;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.nfc.Tag;
import android.view.KeyEvent;

/**
 * View fields are bound once in setupViewComponent and set to null in onDestroy. The number and
 * array fields further down hold factors and table lookups that setupViewComponent derives from
 * srr while it fills the calculation panels.
 */
public class ActRestartSuspendedData2RO extends Activity {

    /**
     * Filled in onCreate inside a try block whose exceptions are swallowed, so any of these can
     * stay null. onResume builds its own pending intent and filters when it registers foreground
     * dispatch.
     */
    public NfcAdapter mAdapter;
    public IntentFilter[] mFilters;
    public PendingIntent mPendingIntent;
    public String[][] mTechLists;

    boolean change;

    /**
     * Row selectors for the motor tables. Specification1 picks the group, the first index of
     * speedOptionAndIntervalValue, from the motor type. Specification2 is the stored motor number
     * minus one; it picks the row inside that group and the column of volumeValue. Both are set
     * only in the electric motor branch of setupViewComponent.
     */
    int Specification1, Specification2;

    SectorDrawable mDrawable;

    /**
     * The view fields follow one pattern per item: tr-prefixed TableRows, img-prefixed ImageViews,
     * txt-prefixed TextViews that get localized captions, and edt-prefixed EditTexts that get the
     * record's values. All are looked up by id in setupViewComponent, so any use before it runs
     * meets null.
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

    /**
     * Calculation-panel value fields. setupViewComponent fills only the set that belongs to srr's
     * calculation type and makes that panel visible; the other sets keep whatever the layout gives
     * them.
     */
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
     * Custom gauge view. The setLubricator methods give it a square scaled bitmap with setBitmap
     * and a remaining percentage with setVolume.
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

	/**
	 * Caption of the panel that appears when the stored calculation type matches none of the known
	 * branches.
	 */
	TextView txtNoData;
	TextView txtbtnEmpty;
	TableRow trtxtNoData;
	TextView txtSns;
	TextView txtLubricatorOtherName;
	/**
	 * suspendRegId arrives through the intent extras. It keys both last-patrol queries and is
	 * forwarded to ActRestartSuspendedData2 by the restart button.
	 */
	String suspendRegId, suspendId;
	/**
	 * Registration record loaded in onCreate before any view is filled. setupViewComponent, both
	 * setLubricator methods and the insurance dialog all read it, so it has to be loaded first.
	 */
	SuspendRegRecordRO srr;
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


    /**
     * The "#" pattern with English symbols prints a whole number with no grouping or decimal mark.
     * The motor interval loop formats its rounded result with it, so a value of 706 prints as
     * "706".
     */
    DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Serial number taken from the "sn" extra. It is used to look the record up when suspendRegId
     * is "-1", and the restart button forwards it.
     */
    String Sn = "";

    int checkRemain = 3;
    float temperature = -999.0F;
    float vibration = -999.0F;
    /**
     * Environment factors set from srr's stored indexes in setupViewComponent. The value 0.0 means
     * not set, and every K formula requires all of the factors to be above zero before it computes
     * anything.
     */
    float Environmenttemperature = 0.0F;
    float EnvironmentContamination = 0.0F;
    float EnvironmentMoisture = 0.0F;
    float EnvironmentVibration = 0.0F;
    float EnvironmentShaftOrientation = 0.0F;
    /**
     * Bearing type factor. Stored types 1 to 5 give 10, 7, 5, 1 and 1; any other value gives 0,
     * which stops the general bearing K from being computed.
     */
    float bearingType = 0.0F;
    /**
     * Set to 0.005 or 0.002 from the stored replenishment type, and to 0 otherwise.
     */
    float LubricationDuct = 0.0F;
    /**
     * Text values shared across the branches. They start from the record's stored interval and
     * volume and may be replaced by derived values. An interval above 99999 becomes the text
     * ">99999".
     */
    String RelubricatingInterval = "";
    String ReplenishingVolume = "";
    /**
     * Localized option labels indexed by the stored motor type and motor number. Index 0 is an
     * empty string, so a stored 0 reads as blank. listSpecification2 holds 13 or 16 entries
     * depending on the motor type.
     */
    String[] listSpecification1 = null;
    String[] listSpecification2 = null;

    /**
     * Restart button. Forwards suspendRegId and sn to ActRestartSuspendedData2 and closes this
     * screen. CLEAR_TOP removes the activities above an existing instance of the target in the
     * task.
     */
    private View.OnClickListener nextpagelistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("suspendRegId", suspendRegId);
            bundle.putString("sn", Sn);
            Runtime.getRuntime().gc();
            Intent intent = new Intent();
            intent.setClass(ActRestartSuspendedData2RO.this, ActRestartSuspendedData2.class);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            // Precondition: NFCsencer.bmp is non-null here. The setLubricator methods are what
            // assign it. It is recycled and nulled before the next activity starts.
            NFCsencer.bmp.recycle();
            NFCsencer.bmp = null;
            startActivity(intent);
            finish();
        }
    };

    /**
     * Return button, also wired to the error-report row. Clears the scanned RFID, gives
     * ActHomepage a fresh RegRecord, puts the NFCsencer patrol scratch values back to their idle
     * values (-999 readings, empty remark, no suspended serial, no pending miss record) and goes
     * home.
     */
    private View.OnClickListener errorlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NFCsencer.RFID = "";
            ActHomepage.reg = new RegRecord();
            Runtime.getRuntime().gc();
            Intent intent = new Intent();
            intent.setClass(ActRestartSuspendedData2RO.this, ActHomepage.class);
            // Setting NFCsencer_2 back to true lets processIntent record tag ids again. isAtHome
            // is set for the home screen.
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.temperatureTemp = -999.0F;
            NFCsencer.checkNormalMissRecord = null;
            NFCsencer.vibrationTemp = -999.0F;
            NFCsencer.remarkTemp = "";
            NFCsencer.isIsSuspendedSn = false;
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Unlike the restart handler, this one recycles the bitmap after startActivity. Both
            // handlers finish this activity right afterwards.
            NFCsencer.bmp.recycle();
            NFCsencer.bmp = null;
            finish();
        }
    };

    /**
     * Toggles the lubricator summary row under the date view and resizes the date view to match.
     * The test reads txtLubricatorTypeAndLubricant's visibility, so that view serves as the toggle
     * state. Margins are given in design units multiplied by workSpaceY, the same scale resetView
     * applies.
     */
    View.OnClickListener showDates = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (txtLubricatorTypeAndLubricant.getVisibility() == View.GONE) {
                trLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                trSetting.setVisibility(View.VISIBLE);
                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams rLp = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                // Expanded state. With workSpaceY at 0.5, the top margin becomes 665 and the
                // height 850. The left margin is kept, and the right and bottom margins are reset
                // to 0.
                rLp.setMargins(rLp.leftMargin, (int) (NFCsencer.workSpaceY * 1330), 0, 0);// 4个参数按顺
                rLp.height = (int) (NFCsencer.workSpaceY * 1700);
                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                linearLayoutDateView.setLayoutParams(rLp);
            } else {
                trSetting.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);

                RelativeLayout.LayoutParams rLp = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                // Collapsed state: top margin 1480 and height 400 in design units, for example 740
                // and 200 at workSpaceY 0.5. This branch hides trSetting and the summary text but
                // leaves trLubricatorTypeAndLubricant as it is.
                rLp.setMargins(rLp.leftMargin, (int) (NFCsencer.workSpaceY * 1480), 0, 0);// 4个参数按顺
                rLp.height = (int) (NFCsencer.workSpaceY * 400);
                linearLayoutDateView.setLayoutParams(rLp);
            }

        }
    };
    /**
     * Divider rows, bound at the end of setupViewComponent.
     */
    TableRow whiteLine13, whiteLine14, whiteLine17, whiteLine18, whiteLine20, whiteLine21, whiteLine19, whiteLine16, whiteLine15;
    /**
     * Set on the root layout. Its empty body means a tap on the background is consumed and does
     * nothing.
     */
    View.OnClickListener closeDates = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    // Per table and row: {speed option indexes, interval values}; -1 marks an unused slot.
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
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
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
                    {{-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1}},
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
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}},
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
                    {{0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1}},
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
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}},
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
                    {{0, -1, -1, -1, -1}, {300, -1, -1, -1, -1}},
            },
    };
    /**
     * Replenishing volume for each motor row. The row comes from the motor type: types 1 and 3 use
     * row 0, types 2 and 4 row 1, and types 5 to 8 rows 2 to 5. The column is the motor number
     * minus one. Example: type 6 with number 3 reads row 3, column 2, which is 100. The first two
     * rows hold 12 values and three -1 slots, matching the 12 size captions used for types below
     * 5.
     */
    int[][] volumeValue = {
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, -1, -1, -1},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, -1, -1, -1},
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, 400, 450, 500},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, 900, 950, 1000},
            {40, 50, 60, 80, 100, 120, 160, 180, 200, 250, 300, 350, 400, 450, 500},
            {50, 80, 100, 120, 160, 240, 360, 450, 500, 600, 700, 800, 900, 950, 1000},
    };
    /**
     * Speed thresholds, addressed by the option indexes in the first array of each table row; the
     * indexes run from 0 to 24. Example: option 3 reads 1900 and option 21 reads 4100.
     */
    int[] speedValue = {750, 1000, 1300, 1900,
            1000, 1300, 1500, 1600, 1900, 2400, 2600, 3000, 3600,
            1400, 1700, 1900, 2100, 2300, 2900, 3100, 3500, 4100,
            1800,
            1200, 900
    };

    /**
     * Shaft diameter ranges, indexed by the stored selection plus one, with a blank at index 0.
     * setupViewComponent rebuilds the array with localized texts for the first and last range.
     */
    private String[] DOSList = {"", "over 100mm", "86mm ~ 100mm", "73mm ~ 85mm",
            "63mm ~ 72mm", "51mm ~ 62mm", "38mm ~ 50mm", "under 38mm"};

    String remark = "";
    boolean isReplaced = false;

	/**
	 * Releases what the screen holds. It unbinds the drawables under the root layout, drops every
	 * view reference so the views can be collected, and ends with a garbage-collection request.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Needs rootLayoutcheckhome to be set, so it runs before the long series of null
		// assignments below.
		NFCsencer.unbindDrawables(rootLayoutcheckhome);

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

		trCloseWindow = null;
		imgCloseWindow = null;
		txtCloseWindow = null;
		// Runtime.gc is only a request, and the runtime may ignore it.
		Runtime.getRuntime().gc();
	}

	// 程序异常后触发的事件处理方法
	public void handleUncaughtException(Thread thread, Throwable e) {

		// 输出到错误LOG档案．
		e.printStackTrace();
		// Runs from the default handler installed in onCreate, for an uncaught exception on any
		// thread. Appends the time, the message and the stack frames to GuardWatchErrorLog.txt
		// under NFCsencer.savePath. The file is opened in append mode, so earlier entries remain.
		// A crash flag is recorded afterwards.
		try {
			NFCsencer.checkErrorLog();
			FileWriter fw2 = new FileWriter(NFCsencer.savePath
					+ "/GuardWatchErrorLog.txt", true);
			BufferedWriter bw_forError = new BufferedWriter(fw2);
			bw_forError.write(NFCsencer.getDateTime() + "        "
					+ e.getMessage());
			// Each frame is written as a separator, a line break and then the frame text, so every
			// frame starts its own line. The message line therefore ends with the first separator.
			StackTraceElement[] stackElements = e.getStackTrace();
			for (int i = 0; i < stackElements.length; i++) {
				bw_forError.write("  ...  ");
				bw_forError.newLine();
				bw_forError.write(stackElements[i] + "  ...  ");
			}
			bw_forError.write("  ...  ");
			bw_forError.newLine();
			bw_forError.write("  ...  ");
			bw_forError.newLine();
			bw_forError.flush();
			bw_forError.close();

			// 记录崩溃标志．
			Context mContext = ActLogin.getAppContext();
			// commit writes the flag synchronously, so it is stored before System.exit ends the
			// process. An asynchronous apply could still be pending at that point.
			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(mContext);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("crash", true);
			editor.commit();

			// Exit happens only after the log is closed and the flag is committed. If any earlier
			// step throws, the catch below runs instead; it ends the process, and the crash flag
			// may be left unset.
			System.exit(1);
		} catch (Exception ex) {
			// Failures while logging are printed, not rethrown, and the process still ends.
			ex.printStackTrace();
			System.exit(1);
		}
	}

	// 错误LOG手续档写用函数．
	protected void errorLogOutput(String Log) {
		// Appends one timestamped line, followed by two separator lines, to the same log file the
		// crash handler uses. Any exception is printed and swallowed, so the caller never sees a
		// logging failure.
		try {
			NFCsencer.checkErrorLog();
			FileWriter fw2 = new FileWriter(NFCsencer.savePath
					+ "/GuardWatchErrorLog.txt", true);
			BufferedWriter bw_forError = new BufferedWriter(fw2);
			bw_forError.write(NFCsencer.getDateTime() + "        " + Log);
			bw_forError.write("  ...  ");
			bw_forError.newLine();
			bw_forError.write("  ...  ");
			bw_forError.newLine();
			bw_forError.flush();
			bw_forError.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


    /**
     * Builds the screen in a fixed order: window setup and layout, record load,
     * setupViewComponent, NFC fields, header values, cup art, last-patrol panel, info rows, then
     * scaling. Steps that read views need setupViewComponent to have run, and setupViewComponent
     * needs srr to be loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action-bar feature has to be requested before setContentView adds content. It is
        // requested here and then hidden.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        setContentView(R.layout.actrestartsuspendeddata2ro);
        // Called directly with the possibly null saved state. setupViewComponent has not bound
        // txtActiveSettings yet, so a saved bundle that holds NFCsencer.DBid sends the user to
        // ActLogin and finishes this instance.
        onRestoreInstanceState(savedInstanceState);

        // Replaces the process-wide default handler. An uncaught exception on any thread then ends
        // in handleUncaughtException, which logs it and exits.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });

        // Precondition: the starting intent carries both "suspendRegId" and "sn". suspendRegId is
        // compared with equals right below.
        Bundle bundle = getIntent().getExtras();
        suspendRegId = bundle.getString("suspendRegId");
        Sn = bundle.getString("sn");

        // A new instance starts with srr null, so this branch only runs if srr was set earlier. It
        // releases that record's database connection before the reference is replaced.
        if (srr != null) {
            srr.clearDBConnection();
        }

        srr = new SuspendRegRecordRO();

        // The id "-1" selects the overload that also takes the serial number. Any other id is
        // looked up by id alone.
        if (suspendRegId.equals("-1"))
            srr.loadDataFromSuspendRegForMultiSn(Sn, suspendRegId);
        else
            srr.loadDataFromSuspendRegForMultiSn(suspendRegId);

        // Must follow the load, because setupViewComponent reads srr for its captions and for
        // every calculation panel.
        setupViewComponent();

        // NFC setup. On a device without NFC the adapter can be null. Any exception here is
        // swallowed, which leaves the NFC fields null.
        try {


            NfcManager nfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
            mAdapter = nfcManager.getDefaultAdapter();

            // SINGLE_TOP makes a tag delivered to this activity arrive through onNewIntent on the
            // existing instance instead of starting another one.
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

            // Intent filter for tag technology dispatches
            IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
            mFilters = new IntentFilter[]{
                    ndef,
            };

            // Tech list that limits the stored filters to NfcA tags.
            mTechLists = new String[][]{new String[]{NfcA.class.getName()}};
        } catch (Exception ex) {
        }

        // Header: the serial number, the active setting followed by "  M", and the remaining
        // balance as text.
        txtSns.setText(srr.getSn());
        txtActiveSettings.setText(srr.getActiveSetting() + "  M");
        txtBalances.setText(srr.getBalance() + "");
        // Balance percentage, truncated toward zero. A balance of "37.5" with volume "150" gives
        // 0.25 × 100 = 25, shown as "25%". The balance is parsed as a float, so this is not
        // integer division.
        txtBalancePercent.setText((int) ((Float.parseFloat(srr.getBalance())
                / Integer.parseInt(srr.getLubricatorVolume())) * 100) + "%");


        //=========================================== Read Tag Start Here ===========================================
        NFCsencer.NFCsencer_2 = false;
        //=========================================== Read Tag End Here =============================================
        NFCsencer.isAtHome = false;


        // The lines just above clear NFCsencer_2 and isAtHome for this screen. The record's type
        // name decides the art: the Other type goes to setLubricatorOther, which shows the custom
        // name, and every other type goes to setLubricatorNormal. Both can assign NFCsencer.bmp,
        // which the exit handlers later recycle.
        if (srr.getLubricatorType().equals(LubricatorTypeIndex.Other.Name)) {
            setLubricatorOther();
        } else {
            setLubricatorNormal();
        }


        // Makes the active-setting row blink. Alpha goes from 1 to 0 in 500 ms, reverses and
        // repeats forever, so one fade out and back takes a second.
        final Animation anim = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        anim.setDuration(500); // duration - half a second
        anim.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        anim.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        anim.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in
        trActiveSetting.setAnimation(anim);


        // Source of the user's date format; its database connection is closed near the end of
        // onCreate.
        DownloadInfoRecordRO databaseDownloadInfo = new DownloadInfoRecordRO();


        // Stored dates are parsed with the fixed yyyy-MM-dd HH:mm:ss pattern and shown with the
        // configured date pattern plus the time. If getDateFormat returned "dd/MM/yyyy", the
        // display pattern would be "dd/MM/yyyy HH:mm:ss".
        SimpleDateFormat TDBDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFormat = new SimpleDateFormat(databaseDownloadInfo.getDateFormat() + " HH:mm:ss");

        // Starts at the current time. If parsing the stored date fails, the exception is printed
        // and the current time is what gets displayed.
        Calendar lastErrorCalendar = Calendar.getInstance();


        RegRecordRO rr = new RegRecordRO();


        // Second fill of the last-patrol fields, from a query keyed by suspendRegId. It runs after
        // setupViewComponent filled the same fields, so when a row exists its values replace the
        // earlier ones.
        Cursor prePatrollDataCursor = rr.getPrePatrollData(suspendRegId);
        if (prePatrollDataCursor.getCount() > 0) {
            // Positional label tables. The stored abnormality, maintenance and waste-grease codes
            // are used directly as indexes, so the order must match the stored codes: 9, 13 and 5
            // entries, each starting at code 0.
            String[] abnormalTypeArray = {
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityNil.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityLowLevel.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityFeedRateError.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityBlockage.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityImproperLubricant.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityMalfunction.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityOverhaul.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityOther.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityMissPatrol.Value)};
            String[] maintainTypeArray = {
                    LanguageTextParseHandler.getString(languageTextNameList.maintainNil.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainRefillLubricant.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainReviseFeedRate.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainChangeLubricantNo.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainRenewBattery.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainOther.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainSuspend.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainRenewTag.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainRestart.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainRoutineInspection.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainNewRegistration.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainReviseRegistration.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainConflictRegistration.Value)};

            String[] wasteGreaseStateArray = {
                    LanguageTextParseHandler.getString(languageTextNameList.selectionUnchecked.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.selectionNoDischarge.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.selectionDryCaked.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.selectionFreshWet.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.selectionCannotViewBearing.Value)
            };

            // Only the first row is read.
            prePatrollDataCursor.moveToFirst();

            String recordDate = "";

            // A null date leaves the date text empty and skips the title color choice.
            if (prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.recordDate.toString())) != null) {

                try {
                    lastErrorCalendar.setTime(TDBDateFormat.parse(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.recordDate.toString()))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A missed patrol gets its own color whatever the maintenance code is. Otherwise
                // the maintenance code picks the color.
                if (AbnormalityTypeIndex.MissPatrol.Value != prePatrollDataCursor.getInt(prePatrollDataCursor.getColumnIndex(Record.abnormality.toString()))) {
                    // Maintenance codes without a case here keep the title's current background.
                    switch (MaintainProperlyIndex.ById(prePatrollDataCursor.getInt(prePatrollDataCursor.getColumnIndex(Record.maintainProperly.toString())))) {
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
                } else {
                    // Missed-patrol color, used when the stored abnormality equals MissPatrol's
                    // value.
                    imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_misspatrol_color);
                }
                // Reformats the parsed time with the display pattern.
                recordDate = dateFormat.format(lastErrorCalendar.getTime());
            }

            // Runs for every record that has a row, after the choice above, so on this screen the
            // title always ends with this background.
            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.index_suspend_color);

            edtPrePatrollDate.setText(recordDate);
            // Stored codes index the label tables directly. A code outside 0..8 or 0..12 throws
            // ArrayIndexOutOfBoundsException here.
            edtPrePatrollAbnormal.setText(abnormalTypeArray[prePatrollDataCursor.getInt(prePatrollDataCursor.getColumnIndex(Record.abnormality.toString()))]);
            edtPrePatrollMaintain.setText(maintainTypeArray[prePatrollDataCursor.getInt(prePatrollDataCursor.getColumnIndex(Record.maintainProperly.toString()))]);

            // The waste-grease column may be null. In that case the field keeps what
            // setupViewComponent wrote.
            if (!prePatrollDataCursor.isNull(prePatrollDataCursor.getColumnIndex(Record.wasteGreaseState.toString()))) {
                edtPrePatrollWasteGrease.setText(wasteGreaseStateArray[prePatrollDataCursor.getInt(prePatrollDataCursor.getColumnIndex(Record.wasteGreaseState.toString()))]);
            }
            // The readings and the remark are copied as stored text. A null value shows as an
            // empty field.
            edtPrePatrollRemark.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.remark.toString())));
            edtPrePatrollTemperature.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.temperature.toString())));
            edtPrePatrollTemperature2.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.temperature2.toString())));
            edtPrePatrollTemperature3.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.temperature3.toString())));
            edtPrePatrollVibration.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.vibration.toString())));
            edtPrePatrollVibration2.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.vibration2.toString())));
            edtPrePatrollVibration3.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.vibration3.toString())));
            // Hides trtxtPrePatrollFrom, shows the title row, and switches the info button to its
            // last-error image because a previous record exists.
            trtxtPrePatrollFrom.setVisibility(View.GONE);
            trtxtPrePatrollStateTitle.setVisibility(View.VISIBLE);

            ibtnSNInfo.setBackgroundResource(R.drawable.inspection_info_lasterror);
        }


        edtPatrollingSn.setText(srr.getSn());


        // Display name for the type: the record's custom name when the type equals the entry with
        // id 5, otherwise the type name. The name and the volume are copied into every panel's
        // selected-type pair, so whichever panel is visible shows the same values.
        String lubricatorType = "";

        if (srr.getLubricatorType().equals(LubricatorTypeIndex.ById(5).Name)) {
            lubricatorType = srr.getLubricatorTypeOtherName();
        } else {
            lubricatorType = srr.getLubricatorType();
        }
        edtPatrollingLubricatorType.setText(lubricatorType);
        edtPatrollingLubricatorType2.setText(srr.getLubricatorVolume());
        edtBearingSelectedLubricatorType.setText(lubricatorType);
        edtBearingSelectedLubricatorType2.setText(srr.getLubricatorVolume());
        edtElectricMotorSelectedLubricatorType.setText(lubricatorType);
        edtElectricMotorSelectedLubricatorType2.setText(srr.getLubricatorVolume());
        edtManualSelectedLubricatorType.setText(lubricatorType);
        edtManualSelectedLubricatorType2.setText(srr.getLubricatorVolume());
        edtDiameterOfShifterSelectedLubricatorType.setText(lubricatorType);
        edtDiameterOfShifterSelectedLubricatorType2.setText(srr.getLubricatorVolume());
        edtGreaseGunSelectedLubricatorType.setText(lubricatorType);
        edtGreaseGunSelectedLubricatorType2.setText(srr.getLubricatorVolume());

        edtPatrollingRegDate.setText(srr.getRegDate());


        // The root name comes from a separate DivisionGroupRecord.
        DivisionGroupRecord dgr = new DivisionGroupRecord();
        edtPatrollingRoot.setText(dgr.getRootName());


        String[] divideGroup = new String[2];
        divideGroup[0] = srr.getDivision();
        divideGroup[1] = srr.getGroup();

        boolean isNoDivideGroup = false;

        // A division id of -99 sets isNoDivideGroup. Division and group are then shown blank
        // instead of the stored names.
        if (-99 == srr.getDivisionId())
            isNoDivideGroup = true;

        edtPatrollingDivision.setText(isNoDivideGroup ? "" : divideGroup[0]);
        edtPatrollingGroup.setText(isNoDivideGroup ? "" : divideGroup[1]);
        edtPatrollingInstallDate.setText(srr.getInstallDate());
        edtPatrollingInstallRegion.setText(srr.getInstallRegion());

        edtPatrollingApp.setText(srr.getApp());
        edtPatrollingEquipmentNo.setText(srr.getEquipNo());
        edtPatrollingLubricantNo.setText(srr.getGreaseNo());

        edtPatrollingServicePack.setText(srr.getServicePack());
        edtPatrollingActiveSetting.setText("" + srr.getActiveSetting());
        // The renew date goes into the field captioned with the suspend-date label.
        edtEtrDate.setText(srr.getRenewDate());

        // Confirm text of the last-patrol overlay. It only hides the overlay that ibtnSNInfo
        // opens.
        trCloseWindow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                linearLayoutPrePatrollState.setVisibility(View.GONE);
            }
        });

        // Scaling runs only when a factor differs from 1, and only after every layout size set
        // above is in place. That includes setLubricatorOther's fixed pixel sizes, so those are
        // scaled too.
        if (NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f) {
            resetView();
        }

        // Releases both database resources once the last-patrol and date-format reads are done.
        prePatrollDataCursor.close();
        databaseDownloadInfo.clearDBConnection();

        NFCsencer.setupUI(findViewById(R.id.rootLayoutcheckhome), this);


        ////////////////////
        /////////=========================================> Adjust Text Size Start Here
        ////////////////////
        Handler handler = new Handler();
        // Runs 50 ms later on the main thread, after onCreate has returned, so
        // NFCsencer.textAutoAdjust works on the Done and Return captions that setupViewComponent
        // set.
        handler.postDelayed(new Runnable() {
            public void run() {
                NFCsencer.textAutoAdjust(txtDone, 2);
                NFCsencer.textAutoAdjust(txtErrorReport, 2);
            }
        }, 50);
        ////////////////////
        ////////// =========================================> Adjust Text Size End Here
        ///////////////////


    }

    /**
     * Draws the machine, cup and gauge art for the built-in lubricator types and sets the fill
     * levels from balance divided by volume. Each volume branch decodes a gauge image into
     * NFCsencer.bmp. For volumes other than 250, 150 and 60 no branch runs, and the bitmap and cup
     * images stay as they were.
     */
    private void setLubricatorNormal() {
        // Types without a case keep the machine image the layout gives them.
        switch (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType())) {
            case Classic150:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic_suspend);
                break;
            case Elite150:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit_suspend);
                break;
            case RFID150:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid_suspend);
                break;
            case Elite250:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit_suspend);
                break;
            case RFID250:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid_suspend);
                break;
            case RFID60:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid_suspend);
                break;
            case Elite60:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit_suspend);
                break;
            case EX150:
                imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_off);
                break;

        }

        // The volume text must be an integer string. Each of the three supported volumes has its
        // own set of cup art.
        if (Integer.parseInt(srr.getLubricatorVolume()) == 250) {
            String greaseNos = srr.getGreaseNo();
            // The grease number chooses one of three art sets. "1000", or any number ending in
            // "4600", uses the 1000x4600 images. Exactly "1500" uses the 2218 images. Anything
            // else, including null and empty, uses the 1200x2000 images.
            if (greaseNos != null && !greaseNos.isEmpty() && (greaseNos.equals("1000") || greaseNos.endsWith("4600"))) {// grease_250_1000x4600
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_1000x4600);
                // The decoded gauge image goes into the shared NFCsencer.bmp. The view gets a
                // square copy whose side is 508 times the smaller workspace factor, for example
                // 254 × 254 when the factors are 0.5 and 0.75.
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp, (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else if ((greaseNos != null) && greaseNos.equals("1500")) {
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_2218);
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else {
                imgCup3_4.setBackgroundResource(R.drawable.grease_250_1200x2000);
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            }
            // Passes the view's current size as both the new and the old size. In onCreate the
            // view is not laid out yet, so both sizes are 0.
            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(),
                    imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
            // Empty-cup image; its clip drawable gets a level at the end of this method.
            imgCup_empty3_4.setImageResource(R.drawable.main250empty);
        } else if (Integer.parseInt(srr.getLubricatorVolume()) == 150) {
            String greaseNos = srr.getGreaseNo();
            if ((greaseNos != null) && (greaseNos.equals("1000") || greaseNos.endsWith("4600"))) {
                // EX150 units use their own red, blue and brown cup drawables for the same three
                // grease cases.
                if( DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()) == DatabaseTableStringList.LubricatorTypeIndex.EX150){
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_red);
                }
                else {
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_1000x4600);

                }

                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else if ((greaseNos != null) && greaseNos.equals("1500")) {
                if( DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()) == DatabaseTableStringList.LubricatorTypeIndex.EX150){
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_blue);
                }
                else {
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_2218);
                }

                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else {
                if( DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()) == DatabaseTableStringList.LubricatorTypeIndex.EX150){
                    imgCup3_4.setBackgroundResource(R.drawable.grease_ex6_150_brown);
                }
                else {
                    imgCup3_4.setBackgroundResource(R.drawable.grease_150_1200x2000);
                }
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            }

            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(),
                    imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
            // EX150 gets its own empty-cup image at this volume as well.
            if( DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()) == DatabaseTableStringList.LubricatorTypeIndex.EX150){
                imgCup_empty3_4.setImageResource(R.drawable.main150exempty);
            }
            else {
                imgCup_empty3_4.setImageResource(R.drawable.main150empty);
            }

        } else if (Integer.parseInt(srr.getLubricatorVolume()) == 60) {
            String greaseNos = srr.getGreaseNo();
            if ((greaseNos != null) && (greaseNos.equals("1000") || greaseNos.endsWith("4600"))) {// grease_60_1000x4600
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_1000x4600);
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1000x4600);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,  (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else if ((greaseNos != null) && greaseNos.equals("1500")) {
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_2218);
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_2218);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,   (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            } else {
                imgCup3_4.setBackgroundResource(R.drawable.grease_60_1200x2000);
                NFCsencer.bmp = BitmapFactory.decodeResource(
                        this.getBaseContext().getResources(),
                        R.drawable.ins_info_valume_1200x2000);
                imgVolumn_Balance.setBitmap(Bitmap
                        .createScaledBitmap(NFCsencer.bmp,   (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                                (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
            }

            imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(),
                    imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
            imgCup_empty3_4.setImageResource(R.drawable.main60empty);
        }

        // Sets the type icon for five types and always calls setSwitch with the active setting as
        // text. Only Classic150 passes true as the second argument.
        switch (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType())) {
            case Classic150:
                imgLubricatorType.setImageResource(R.drawable.cfy);
                setSwitch(srr.getActiveSetting() + "", true);
                break;
            case Elite150:
                imgLubricatorType.setImageResource(R.drawable.efyg);
                setSwitch(srr.getActiveSetting() + "", false);
                break;
            case RFID150:
                imgLubricatorType.setImageResource(R.drawable.rfyg);
                setSwitch(srr.getActiveSetting() + "", false);
                break;
            case Elite250:
                imgLubricatorType.setImageResource(R.drawable.etfg);
                setSwitch(srr.getActiveSetting() + "", false);
                break;
            case RFID250:
                imgLubricatorType.setImageResource(R.drawable.rtfg);
                setSwitch(srr.getActiveSetting() + "", false);
                break;
            default:
                setSwitch(srr.getActiveSetting() + "", false);
                break;
        }

        // ClipDrawable levels run from 0, showing nothing, to 10000, showing everything. The level
        // here is the used share: a balance of 75 out of 150 gives (1 - 0.5) × 10000 = 5000.
        ClipDrawable temp = (ClipDrawable) imgCup.getDrawable();

        float wave = (1 - (Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume()))) * 10000;
        temp.setLevel((int) wave);

        // The empty-cup overlay maps the used share into a narrower band. The 60 types use share ×
        // 4200 + 620, all others share × 6150 + 750. Example: a balance of 50 out of 150 gives
        // 0.667 × 6150 + 750 ≈ 4850.
        ClipDrawable grease3_4 = (ClipDrawable) imgCup_empty3_4.getDrawable();
        if (grease3_4 != null) {
            if ((srr.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.Elite60.Name)
                    || srr.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.RFID60.Name))) {
                grease3_4.setLevel((int) ((1 - (Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume()))) * 4200) + 620);
            } else {
                grease3_4.setLevel((int) ((1 - (Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume()))) * 6150) + 750);
            }
        }
        // The gauge percentage is the remaining share, so 50 out of 150 gives about 33.3.
        imgVolumn_Balance.setVolume(((Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume())) * 100));

        // Only the exact text "0" forces the overlay to the full 10000; "0.0" keeps the computed
        // level.
        if( srr.getBalance().equals("0")){
            grease3_4.setLevel(10000);
        }
    }

    /**
     * Variant for the custom (Other) type. There is no machine image. The cup art is chosen by
     * grease number as in setLubricatorNormal, the custom name is shown, and the method uses fixed
     * cup sizes and its own overlay band.
     */
    private void setLubricatorOther() {
        //全自定義
        imgMachine3_4.setVisibility(View.GONE);
        // The same balance text that onCreate already set.
        txtBalances.setText(srr.getBalance() + "");

        // The cast types must match the parents in the layout: the cup container sits in a
        // LinearLayout and both cup images in a RelativeLayout. Otherwise these casts throw
        // ClassCastException.
        LinearLayout.LayoutParams relativeLayoutCup_param = (LinearLayout.LayoutParams) this.relativeLayoutCup
                .getLayoutParams();
        RelativeLayout.LayoutParams imgCup3_4_param = (RelativeLayout.LayoutParams) this.imgCup3_4.getLayoutParams();
        RelativeLayout.LayoutParams imgCup_empty3_4_param = (RelativeLayout.LayoutParams) this.imgCup_empty3_4.getLayoutParams();

        // Same grease-number rule as setLubricatorNormal: "1000" or ending in "4600" gives the red
        // art, "1500" the blue art, and anything else the plain image.
        String greaseNos = srr.getGreaseNo();
        if ((greaseNos != null) && (greaseNos.equals("1000") || greaseNos.endsWith("4600"))) {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_red);
            NFCsencer.bmp = BitmapFactory.decodeResource(
                    this.getBaseContext().getResources(),
                    R.drawable.ins_info_valume_1000x4600);
            imgVolumn_Balance.setBitmap(Bitmap
                    .createScaledBitmap(NFCsencer.bmp,   (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                            (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
        } else if ((greaseNos != null) && greaseNos.equals("1500")) {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_blue);
            NFCsencer.bmp = BitmapFactory.decodeResource(
                    this.getBaseContext().getResources(),
                    R.drawable.ins_info_valume_2218);
            imgVolumn_Balance.setBitmap(Bitmap
                    .createScaledBitmap(NFCsencer.bmp,   (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                            (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
        } else {
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full);
            NFCsencer.bmp = BitmapFactory.decodeResource(
                    this.getBaseContext().getResources(),
                    R.drawable.ins_info_valume_1200x2000);
            imgVolumn_Balance.setBitmap(Bitmap
                    .createScaledBitmap(NFCsencer.bmp,   (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)),
                            (int) (508 * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), false));
        }

        imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(),
                imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());

        txtLubricatorOtherName.setText(srr.getLubricatorTypeName());
        txtLubricatorOtherName.setVisibility(View.VISIBLE);
        imgCup_empty3_4.setImageResource(R.drawable.other_empty);

        // Sizes are in design pixels. onCreate calls resetView afterwards, which multiplies them
        // by the workspace factors; for example 498 becomes 249 at workSpaceX 0.5.
        relativeLayoutCup_param.height = 820;
        relativeLayoutCup_param.width = 498;
        imgCup3_4_param.height = 820;
        imgCup3_4_param.width = 498;
        imgCup_empty3_4_param.height = 739;
        imgCup_empty3_4_param.width = 498;

        this.relativeLayoutCup.setLayoutParams(relativeLayoutCup_param);
        this.imgCup3_4.setLayoutParams(imgCup3_4_param);
        this.imgCup_empty3_4.setLayoutParams(imgCup_empty3_4_param);

        // Same used-share level as the built-in types: 100 left out of 250 gives 6000.
        ClipDrawable temp = (ClipDrawable) imgCup.getDrawable();

        float wave = (1 - (Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume()))) * 10000;
        temp.setLevel((int) wave);

        ClipDrawable grease3_4 = (ClipDrawable) imgCup_empty3_4.getDrawable();
        // The overlay band here is share × 6300 + 3700. A full cup gives 3700 and an empty one
        // 10000; 125 out of 250 gives 6850.
        wave = (1 - (Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume()))) * 6300;
        grease3_4.setLevel((int) wave + 3700);

        imgVolumn_Balance.setVolume((Float.parseFloat(srr.getBalance()) / Integer.parseInt(srr.getLubricatorVolume())) * 100);
        // Custom types always pass false.
        setSwitch(srr.getActiveSetting() + "", false);

    }

	/**
	 * Binds every view, sets the localized captions and fills a first copy of the last-patrol
	 * panel. Installs the panel toggles, derives the environment factors and fills the calculation
	 * panel for srr's calculation type. Then sets up the insurance dialog, the button captions and
	 * the click handlers. It reads srr throughout, so onCreate must load srr first.
	 */
	private void setupViewComponent() {
		rootLayoutcheckhome = (RelativeLayout) findViewById(R.id.rootLayoutcheckhome);
		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
		ibtnHomec = (ImageButton) findViewById(R.id.ibtnHomec);
		trtxtTitle3_4 = (TableRow) findViewById(R.id.trtxtTitle3_4);
		ibtnTitle = (ImageButton) findViewById(R.id.ibtnTitle);
		txtTitlec = (TextView) findViewById(R.id.txtTitlec);
		ibtnToHelpc = (ImageButton) findViewById(R.id.ibtnToHelpc);
		txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);
		trdownloadTypes = (TableRow) findViewById(R.id.trdownloadTypes);
		imgIsPatrol = (ImageView) findViewById(R.id.imgIsPatrol);
		txtEmpty01DownloadTypes = (TextView) findViewById(R.id.txtEmpty01DownloadTypes);
		imgIsReplace = (ImageView) findViewById(R.id.imgIsReplace);
		txtEmpty02DownloadTypes = (TextView) findViewById(R.id.txtEmpty02DownloadTypes);
		imgIsTrouble = (ImageView) findViewById(R.id.imgIsTrouble);
		txtEmpty03DownloadTypes = (TextView) findViewById(R.id.txtEmpty03DownloadTypes);
		imgIsError = (ImageView) findViewById(R.id.imgIsError);
		txtEmpty03DownloadTypesBottom = (TextView) findViewById(R.id.txtEmpty03DownloadTypesBottom);
		linearLayoutSettingAndSN = (LinearLayout) findViewById(R.id.linearLayoutSettingAndSN);
		trSetting = (TableRow) findViewById(R.id.trSetting);
		txtActiveSettings = (TextView) findViewById(R.id.txtActiveSettings);
		ibtnSwitch = (ImageButton) findViewById(R.id.ibtnSwitch);
		trSn = (TableRow) findViewById(R.id.trSn);
		txtSns = (TextView) findViewById(R.id.txtSns);
		txtlastPatrolBy = (TextView) findViewById(R.id.txtlastPatrolBy);
		ibtnSNInfo = (ImageButton) findViewById(R.id.ibtnSNInfo);
		linearLayoutMachineAndVolumn = (LinearLayout) findViewById(R.id.linearLayoutMachineAndVolumn);
		linearLayoutMachine = (LinearLayout) findViewById(R.id.linearLayoutMachine);
		imgMachine3_4 = (ImageView) findViewById(R.id.imgMachine3_4);
		relativeLayoutCup = (RelativeLayout) findViewById(R.id.relativeLayoutCup);
		imgCup3_4 = (ImageView) findViewById(R.id.imgCup3_4);
		imgCup_empty3_4 = (ImageView) findViewById(R.id.imgCup_empty3_4);
		imgCup = (ImageView) findViewById(R.id.imgCup);
		linearLayoutVolumn = (LinearLayout) findViewById(R.id.linearLayoutVolumn);
		relativeLayoutVolumn = (RelativeLayout) findViewById(R.id.relativeLayoutVolumn);
		imgVolumn_bottom = (ImageView) findViewById(R.id.imgVolumn_bottom);
		imgVolumn_Balance = (VolumeMaskView) findViewById(R.id.imgVolumn_Balance);
		imgVolumn_calibration = (ImageView) findViewById(R.id.imgVolumn_calibration);
		txtBalances = (TextView) findViewById(R.id.txtBalances);
		txtBalancePercent = (TextView) findViewById(R.id.txtBalancePercent);
		txtBalancesML = (TextView) findViewById(R.id.txtBalancesML);
		txtLubricatorOtherName = (TextView) findViewById(R.id.txtLubricatorOtherName);
		linearLayoutDateView = (LinearLayout) findViewById(R.id.linearLayoutDateView);
		txtDateViewShow = (TextView) findViewById(R.id.txtDateViewShow);
		linearLayoutDateViewShowClickArea = (LinearLayout) findViewById(R.id.linearLayoutDateViewShowClickArea);
		imgDateViewShow = (ImageView) findViewById(R.id.imgDateViewShow);
		trLubricatorTypeAndLubricant = (TableRow) findViewById(R.id.trLubricatorTypeAndLubricant);
		txtLubricatorTypeAndLubricant = (TextView) findViewById(R.id.txtLubricatorTypeAndLubricant);
		imgChangeWarnDate = (ImageView) findViewById(R.id.imgChangeWarnDate);
		imgSleeping = (ImageView) findViewById(R.id.imgSleeping);
		linearLayoutButtons = (LinearLayout) findViewById(R.id.linearLayoutButtons);
		trErrorReport = (TableRow) findViewById(R.id.trErrorReport);
		this.txtErrorReport = (TextView) findViewById(R.id.txtErrorReport);
		ibtnErrorReportc = (ImageButton) findViewById(R.id.ibtnErrorReportc);
		txtbtnEmpty = (TextView) findViewById(R.id.txtbtnEmpty);
		trDone = (TableRow) findViewById(R.id.trDone);
		txtDone = (TextView) findViewById(R.id.txtDone);
		ibtnDonec = (ImageButton) findViewById(R.id.ibtnDonec);
		imgLubricatorType = (ImageView) findViewById(R.id.imgLubricatorType);
		trActiveSetting = (TableRow) findViewById(R.id.trActiveSetting);
		ibtnSwitchMiddleSpace = (ImageButton) findViewById(R.id.ibtnSwitchMiddleSpace);
		linearLayoutPrePatrollState = (LinearLayout) findViewById(R.id.linearLayoutPrePatrollState);
		scvPrePatrollState = (ScrollView) findViewById(R.id.scvPrePatrollState);
		trtxtPrePatrollStateTitle = (TableRow) findViewById(R.id.trtxtPrePatrollStateTitle);
		imgtxtPrePatrollStateTitle = (ImageView) findViewById(R.id.imgtxtPrePatrollStateTitle);
		txtPrePatrollStateTitle = (TextView) findViewById(R.id.txtPrePatrollStateTitle);
		LinearLayoutPrePatrollData = (LinearLayout) findViewById(R.id.LinearLayoutPrePatrollData);
		trtxtPrePatrollFrom = (TableRow) findViewById(R.id.trtxtPrePatrollFrom);
		imgtxtPrePatrollFrom = (ImageView) findViewById(R.id.imgtxtPrePatrollFrom);
		txtPrePatrollFrom = (TextView) findViewById(R.id.txtPrePatrollFrom);
		trtxtPrePatrollDate = (TableRow) findViewById(R.id.trtxtPrePatrollDate);
		imgtxtPrePatrollDate = (ImageView) findViewById(R.id.imgtxtPrePatrollDate);
		txtPrePatrollDate = (TextView) findViewById(R.id.txtPrePatrollDate);
		tredtPrePatrollDate = (TableRow) findViewById(R.id.tredtPrePatrollDate);
		imgedtPrePatrollDate = (ImageView) findViewById(R.id.imgedtPrePatrollDate);
		edtPrePatrollDate = (EditText) findViewById(R.id.edtPrePatrollDate);
		trtxtPrePatrollAbnormal = (TableRow) findViewById(R.id.trtxtPrePatrollAbnormal);
		imgtxtAbnormal = (ImageView) findViewById(R.id.imgtxtAbnormal);
		txtPrePatrollAbnormal = (TextView) findViewById(R.id.txtPrePatrollAbnormal);
		tredtPrePatrollAbnormal = (TableRow) findViewById(R.id.tredtPrePatrollAbnormal);
		imgedtPrePatrollAbnormal = (ImageView) findViewById(R.id.imgedtPrePatrollAbnormal);
		edtPrePatrollAbnormal = (EditText) findViewById(R.id.edtPrePatrollAbnormal);
		trtxtPrePatrollMaintain = (TableRow) findViewById(R.id.trtxtPrePatrollMaintain);
		imgtxtPrePatrollMaintain = (ImageView) findViewById(R.id.imgtxtPrePatrollMaintain);
		txtPrePatrollMaintain = (TextView) findViewById(R.id.txtPrePatrollMaintain);
		tredtPrePatrollMaintain = (TableRow) findViewById(R.id.tredtPrePatrollMaintain);
		imgedtPrePatrollMaintain = (ImageView) findViewById(R.id.imgedtPrePatrollMaintain);
		edtPrePatrollMaintain = (EditText) findViewById(R.id.edtPrePatrollMaintain);
		trtxtPrePatrollWasteGrease = (TableRow) findViewById(R.id.trtxtPrePatrollWasteGrease);
		imgtxtPrePatrollWasteGrease = (ImageView) findViewById(R.id.imgtxtPrePatrollWasteGrease);
		txtPrePatrollWasteGrease = (TextView) findViewById(R.id.txtPrePatrollWasteGrease);
		tredtPrePatrollWasteGrease = (TableRow) findViewById(R.id.tredtPrePatrollWasteGrease);
		imgedtPrePatrollWasteGrease = (ImageView) findViewById(R.id.imgedtPrePatrollWasteGrease);
		edtPrePatrollWasteGrease = (EditText) findViewById(R.id.edtPrePatrollWasteGrease);
		trtxtPrePatrollTemperature = (TableRow) findViewById(R.id.trtxtPrePatrollTemperature);
		imgtxtPrePatrollTemperature = (ImageView) findViewById(R.id.imgtxtPrePatrollTemperature);
		txtPrePatrollTemperature = (TextView) findViewById(R.id.txtPrePatrollTemperature);
		tredtPrePatrollTemperature = (TableRow) findViewById(R.id.tredtPrePatrollTemperature);
		imgedtPrePatrollTemperature = (ImageView) findViewById(R.id.imgedtPrePatrollTemperature);
		edtPrePatrollTemperature = (EditText) findViewById(R.id.edtPrePatrollTemperature);
		trtxtPrePatrollTemperature2 = (TableRow) findViewById(R.id.trtxtPrePatrollTemperature2);
		imgtxtPrePatrollTemperature2 = (ImageView) findViewById(R.id.imgtxtPrePatrollTemperature2);
		txtPrePatrollTemperature2 = (TextView) findViewById(R.id.txtPrePatrollTemperature2);
		tredtPrePatrollTemperature2 = (TableRow) findViewById(R.id.tredtPrePatrollTemperature2);
		imgedtPrePatrollTemperature2 = (ImageView) findViewById(R.id.imgedtPrePatrollTemperature2);
		edtPrePatrollTemperature2 = (EditText) findViewById(R.id.edtPrePatrollTemperature2);
		trtxtPrePatrollTemperature3 = (TableRow) findViewById(R.id.trtxtPrePatrollTemperature3);
		imgtxtPrePatrollTemperature3 = (ImageView) findViewById(R.id.imgtxtPrePatrollTemperature3);
		txtPrePatrollTemperature3 = (TextView) findViewById(R.id.txtPrePatrollTemperature3);
		tredtPrePatrollTemperature3 = (TableRow) findViewById(R.id.tredtPrePatrollTemperature3);
		imgedtPrePatrollTemperature3 = (ImageView) findViewById(R.id.imgedtPrePatrollTemperature3);
		edtPrePatrollTemperature3 = (EditText) findViewById(R.id.edtPrePatrollTemperature3);
		trtxtPrePatrollVibration = (TableRow) findViewById(R.id.trtxtPrePatrollVibration);
		imgtxtPrePatrollVibration = (ImageView) findViewById(R.id.imgtxtPrePatrollVibration);
		txtPrePatrollVibration = (TextView) findViewById(R.id.txtPrePatrollVibration);
		tredtPrePatrollVibration = (TableRow) findViewById(R.id.tredtPrePatrollVibration);
		imgedtPrePatrollVibration = (ImageView) findViewById(R.id.imgedtPrePatrollVibration);
		edtPrePatrollVibration = (EditText) findViewById(R.id.edtPrePatrollVibration);
		trtxtPrePatrollVibration2 = (TableRow) findViewById(R.id.trtxtPrePatrollVibration2);
		imgtxtPrePatrollVibration2 = (ImageView) findViewById(R.id.imgtxtPrePatrollVibration2);
		txtPrePatrollVibration2 = (TextView) findViewById(R.id.txtPrePatrollVibration2);
		tredtPrePatrollVibration2 = (TableRow) findViewById(R.id.tredtPrePatrollVibration2);
		imgedtPrePatrollVibration2 = (ImageView) findViewById(R.id.imgedtPrePatrollVibration2);
		edtPrePatrollVibration2 = (EditText) findViewById(R.id.edtPrePatrollVibration2);
		trtxtPrePatrollVibration3 = (TableRow) findViewById(R.id.trtxtPrePatrollVibration3);
		imgtxtPrePatrollVibration3 = (ImageView) findViewById(R.id.imgtxtPrePatrollVibration3);
		txtPrePatrollVibration3 = (TextView) findViewById(R.id.txtPrePatrollVibration3);
		tredtPrePatrollVibration3 = (TableRow) findViewById(R.id.tredtPrePatrollVibration3);
		imgedtPrePatrollVibration3 = (ImageView) findViewById(R.id.imgedtPrePatrollVibration3);
		edtPrePatrollVibration3 = (EditText) findViewById(R.id.edtPrePatrollVibration3);
		trtxtPrePatrollRemark = (TableRow) findViewById(R.id.trtxtPrePatrollRemark);
		imgtxtPrePatrollRemark = (ImageView) findViewById(R.id.imgtxtPrePatrollRemark);
		txtPrePatrollRemark = (TextView) findViewById(R.id.txtPrePatrollRemark);
		tredtPrePatrollRemark = (TableRow) findViewById(R.id.tredtPrePatrollRemark);
		imgedtPrePatrollRemark = (ImageView) findViewById(R.id.imgedtPrePatrollRemark);
		edtPrePatrollRemark = (EditText) findViewById(R.id.edtPrePatrollRemark);
		trtxtPatrollingStateTitle = (TableRow) findViewById(R.id.trtxtPatrollingStateTitle);
		imgtxtPatrollingStateTitle = (ImageView) findViewById(R.id.imgtxtPatrollingStateTitle);
		txtPatrollingStateTitle = (TextView) findViewById(R.id.txtPatrollingStateTitle);
		trtxtPatrollingSn = (TableRow) findViewById(R.id.trtxtPatrollingSn);
		imgtxtPatrollingSn = (ImageView) findViewById(R.id.imgtxtPatrollingSn);
		txtPatrollingSn = (TextView) findViewById(R.id.txtPatrollingSn);
		tredtPatrollingSn = (TableRow) findViewById(R.id.tredtPatrollingSn);
		imgedtPatrollingSn = (ImageView) findViewById(R.id.imgedtPatrollingSn);
		edtPatrollingSn = (EditText) findViewById(R.id.edtPatrollingSn);
		trtxtPatrollingLubricatorType = (TableRow) findViewById(R.id.trtxtPatrollingLubricatorType);
		imgtxtPatrollingLubricatorType = (ImageView) findViewById(R.id.imgtxtPatrollingLubricatorType);
		txtPatrollingLubricatorType = (TextView) findViewById(R.id.txtPatrollingLubricatorType);
		tredtPatrollingLubricatorType = (TableRow) findViewById(R.id.tredtPatrollingLubricatorType);
		imgedtPatrollingLubricatorType = (ImageView) findViewById(R.id.imgedtPatrollingLubricatorType);
		edtPatrollingLubricatorType = (EditText) findViewById(R.id.edtPatrollingLubricatorType);
		edtPatrollingLubricatorType2 = (EditText) findViewById(R.id.edtPatrollingLubricatorType2);
		trtxtPatrollingRegDate = (TableRow) findViewById(R.id.trtxtPatrollingRegDate);
		imgtxtPatrollingRegDate = (ImageView) findViewById(R.id.imgtxtPatrollingRegDate);
		txtPatrollingRegDate = (TextView) findViewById(R.id.txtPatrollingRegDate);
		tredtPatrollingRegDate = (TableRow) findViewById(R.id.tredtPatrollingRegDate);
		imgedtPatrollingRegDate = (ImageView) findViewById(R.id.imgedtPatrollingRegDate);
		edtPatrollingRegDate = (EditText) findViewById(R.id.edtPatrollingRegDate);
		trtxtPatrollingRoot = (TableRow) findViewById(R.id.trtxtPatrollingRoot);
		imgtxtPatrollingRoot = (ImageView) findViewById(R.id.imgtxtPatrollingRoot);
		txtPatrollingRoot = (TextView) findViewById(R.id.txtPatrollingRoot);
		tredtPatrollingRoot = (TableRow) findViewById(R.id.tredtPatrollingRoot);
		imgedtPatrollingRoot = (ImageView) findViewById(R.id.imgedtPatrollingRoot);
		edtPatrollingRoot = (EditText) findViewById(R.id.edtPatrollingRoot);
		trtxtPatrollingDivision = (TableRow) findViewById(R.id.trtxtPatrollingDivision);
		imgtxtPatrollingDivision = (ImageView) findViewById(R.id.imgtxtPatrollingDivision);
		txtPatrollingDivision = (TextView) findViewById(R.id.txtPatrollingDivision);
		tredtPatrollingDivision = (TableRow) findViewById(R.id.tredtPatrollingDivision);
		imgedtPatrollingDivision = (ImageView) findViewById(R.id.imgedtPatrollingDivision);
		edtPatrollingDivision = (EditText) findViewById(R.id.edtPatrollingDivision);
		trtxtPatrollingGroup = (TableRow) findViewById(R.id.trtxtPatrollingGroup);
		imgtxtPatrollingGroup = (ImageView) findViewById(R.id.imgtxtPatrollingGroup);
		txtPatrollingGroup = (TextView) findViewById(R.id.txtPatrollingGroup);
		tredtPatrollingGroup = (TableRow) findViewById(R.id.tredtPatrollingGroup);
		imgedtPatrollingGroup = (ImageView) findViewById(R.id.imgedtPatrollingGroup);
		edtPatrollingGroup = (EditText) findViewById(R.id.edtPatrollingGroup);
		trtxtPatrollingInstallDate = (TableRow) findViewById(R.id.trtxtPatrollingInstallDate);
		imgtxtPatrollingInstallDate = (ImageView) findViewById(R.id.imgtxtPatrollingInstallDate);
		txtPatrollingInstallDate = (TextView) findViewById(R.id.txtPatrollingInstallDate);
		tredtPatrollingInstallDate = (TableRow) findViewById(R.id.tredtPatrollingInstallDate);
		imgedtPatrollingInstallDate = (ImageView) findViewById(R.id.imgedtPatrollingInstallDate);
		edtPatrollingInstallDate = (EditText) findViewById(R.id.edtPatrollingInstallDate);
		trtxtPatrollingInstallRegion = (TableRow) findViewById(R.id.trtxtPatrollingInstallRegion);
		imgtxtPatrollingInstallRegion = (ImageView) findViewById(R.id.imgtxtPatrollingInstallRegion);
		txtPatrollingInstallRegion = (TextView) findViewById(R.id.txtPatrollingInstallRegion);
		tredtPatrollingInstallRegion = (TableRow) findViewById(R.id.tredtPatrollingInstallRegion);
		imgedtPatrollingInstallRegion = (ImageView) findViewById(R.id.imgedtPatrollingInstallRegion);
		edtPatrollingInstallRegion = (EditText) findViewById(R.id.edtPatrollingInstallRegion);
		trtxtPatrollingApp = (TableRow) findViewById(R.id.trtxtPatrollingApp);
		imgtxtPatrollingApp = (ImageView) findViewById(R.id.imgtxtPatrollingApp);
		txtPatrollingApp = (TextView) findViewById(R.id.txtPatrollingApp);
		tredtPatrollingApp = (TableRow) findViewById(R.id.tredtPatrollingApp);
		imgedtPatrollingApp = (ImageView) findViewById(R.id.imgedtPatrollingApp);
		edtPatrollingApp = (EditText) findViewById(R.id.edtPatrollingApp);
		trtxtPatrollingEquipmentNo = (TableRow) findViewById(R.id.trtxtPatrollingEquipmentNo);
		imgtxtPatrollingEquipmentNo = (ImageView) findViewById(R.id.imgtxtPatrollingEquipmentNo);
		txtPatrollingEquipmentNo = (TextView) findViewById(R.id.txtPatrollingEquipmentNo);
		tredtPatrollingEquipmentNo = (TableRow) findViewById(R.id.tredtPatrollingEquipmentNo);
		imgedtPatrollingEquipmentNo = (ImageView) findViewById(R.id.imgedtPatrollingEquipmentNo);
		edtPatrollingEquipmentNo = (EditText) findViewById(R.id.edtPatrollingEquipmentNo);
		trtxtPatrollingActiveSetting = (TableRow) findViewById(R.id.trtxtPatrollingActiveSetting);
		imgtxtPatrollingActiveSetting = (ImageView) findViewById(R.id.imgtxtPatrollingActiveSetting);
		txtPatrollingActiveSetting = (TextView) findViewById(R.id.txtPatrollingActiveSetting);
		tredtPatrollingActiveSetting = (TableRow) findViewById(R.id.tredtPatrollingActiveSetting);
		imgedtPatrollingActiveSetting = (ImageView) findViewById(R.id.imgedtPatrollingActiveSetting);
		edtPatrollingActiveSetting = (EditText) findViewById(R.id.edtPatrollingActiveSetting);
		trtxtPatrollingRefSetting = (TableRow) findViewById(R.id.trtxtPatrollingRefSetting);
		imgtxtPatrollingRefSetting = (ImageView) findViewById(R.id.imgtxtPatrollingRefSetting);
		txtPatrollingRefSetting = (TextView) findViewById(R.id.txtPatrollingRefSetting);
		tredtPatrollingRefSetting = (TableRow) findViewById(R.id.tredtPatrollingRefSetting);
		imgedtPatrollingRefSetting = (ImageView) findViewById(R.id.imgedtPatrollingRefSetting);
		edtPatrollingRefSetting = (EditText) findViewById(R.id.edtPatrollingRefSetting);
		trtxtPatrollingServicePack = (TableRow) findViewById(R.id.trtxtPatrollingServicePack);
		imgtxtPatrollingServicePack = (ImageView) findViewById(R.id.imgtxtPatrollingServicePack);
		txtPatrollingServicePack = (TextView) findViewById(R.id.txtPatrollingServicePack);
		tredtPatrollingServicePack = (TableRow) findViewById(R.id.tredtPatrollingServicePack);
		imgedtPatrollingServicePack = (ImageView) findViewById(R.id.imgedtPatrollingServicePack);
		edtPatrollingServicePack = (EditText) findViewById(R.id.edtPatrollingServicePack);
		trtxtPatrollingLubricantNo = (TableRow) findViewById(R.id.trtxtPatrollingLubricantNo);
		imgtxtPatrollingLubricantNo = (ImageView) findViewById(R.id.imgtxtPatrollingLubricantNo);
		txtPatrollingLubricantNo = (TextView) findViewById(R.id.txtPatrollingLubricantNo);
		tredtPatrollingLubricantNo = (TableRow) findViewById(R.id.tredtPatrollingLubricantNo);
		imgedtPatrollingLubricantNo = (ImageView) findViewById(R.id.imgedtPatrollingLubricantNo);
		edtPatrollingLubricantNo = (EditText) findViewById(R.id.edtPatrollingLubricantNo);
		trtxtPatrollingRefLubricantNo = (TableRow) findViewById(R.id.trtxtPatrollingRefLubricantNo);
		imgtxtPatrollingRefLubricantNo = (ImageView) findViewById(R.id.imgtxtPatrollingRefLubricantNo);
		txtPatrollingRefLubricantNo = (TextView) findViewById(R.id.txtPatrollingRefLubricantNo);
		tredtPatrollingRefLubricantNo = (TableRow) findViewById(R.id.tredtPatrollingRefLubricantNo);
		imgedtPatrollingRefLubricantNo = (ImageView) findViewById(R.id.imgedtPatrollingRefLubricantNo);
		edtPatrollingRefLubricantNo = (EditText) findViewById(R.id.edtPatrollingRefLubricantNo);
		trtxtEtrDate = (TableRow) findViewById(R.id.trtxtEtrDate);
		imgtxtEtrDate = (ImageView) findViewById(R.id.imgtxtEtrDate);
		txtEtrDate = (TextView) findViewById(R.id.txtEtrDate);
		tredtEtrDate = (TableRow) findViewById(R.id.tredtEtrDate);
		imgedtEtrDate = (ImageView) findViewById(R.id.imgedtEtrDate);
		edtEtrDate = (EditText) findViewById(R.id.edtEtrDate);
		trCloseWindow = (TableRow) findViewById(R.id.trCloseWindow);
		imgCloseWindow = (ImageView) findViewById(R.id.imgCloseWindow);
		txtCloseWindow = (TextView) findViewById(R.id.txtCloseWindow);
		// Containers that the title-row listeners further down show and hide.
		linearLayoutPatrollingData = (LinearLayout) findViewById(R.id.linearLayoutPatrollingData);
		imgtxtPrePatrollStateArrow = (ImageView) findViewById(R.id.imgtxtPrePatrollStateArrow);
		imgtxtPatrollingStateArrow = (ImageView) findViewById(R.id.imgtxtPatrollingStateArrow);
		trtxtPatrollingCalTitle = (TableRow) findViewById(R.id.trtxtPatrollingCalTitle);
		linearLayoutPatrollingCal = (LinearLayout) findViewById(R.id.linearLayoutPatrollingCal);
		imgtxtPatrollingCalArrow = (ImageView) findViewById(R.id.imgtxtPatrollingCalArrow);
		imgtxtPatrollingCalTitle = (ImageView) findViewById(R.id.imgtxtPatrollingCalTitle);
		txtPatrollingCalTitle = (TextView) findViewById(R.id.txtPatrollingCalTitle);
		linearLayoutPatrollingCalMQLG = (LinearLayout) findViewById(R.id.linearLayoutPatrollingCalMQLG);
		trtxtBearingNo = (TableRow) findViewById(R.id.trtxtBearingNo);
		imgtxtBearingNo = (ImageView) findViewById(R.id.imgtxtBearingNo);
		this.txtBearingNo = (TextView) findViewById(R.id.txtBearingNo);
		tredtBearingNo = (TableRow) findViewById(R.id.tredtBearingNo);
		imgedtBearingNo = (ImageView) findViewById(R.id.imgedtBearingNo);
		edtBearingNo = (EditText) findViewById(R.id.edtBearingNo);
		trtxtBearingType = (TableRow) findViewById(R.id.trtxtBearingType);
		imgtxtBearingType = (ImageView) findViewById(R.id.imgtxtBearingType);
		txtBearingType = (TextView) findViewById(R.id.txtBearingType);
		tredtBearingType = (TableRow) findViewById(R.id.tredtBearingType);
		imgedtBearingType = (ImageView) findViewById(R.id.imgedtBearingType);
		edtBearingType = (EditText) findViewById(R.id.edtBearingType);
		trtxtBearingOuter = (TableRow) findViewById(R.id.trtxtBearingOuter);
		imgtxtBearingOuter = (ImageView) findViewById(R.id.imgtxtBearingOuter);
		txtBearingOuter = (TextView) findViewById(R.id.txtBearingOuter);
		tredtBearingOuter = (TableRow) findViewById(R.id.tredtBearingOuter);
		imgedtBearingOuter = (ImageView) findViewById(R.id.imgedtBearingOuter);
		edtBearingOuter = (EditText) findViewById(R.id.edtBearingOuter);
		trtxtBearingInner = (TableRow) findViewById(R.id.trtxtBearingInner);
		imgtxtBearingInner = (ImageView) findViewById(R.id.imgtxtBearingInner);
		txtBearingInner = (TextView) findViewById(R.id.txtBearingInner);
		tredtBearingInner = (TableRow) findViewById(R.id.tredtBearingInner);
		imgedtBearingInner = (ImageView) findViewById(R.id.imgedtBearingInner);
		edtBearingInner = (EditText) findViewById(R.id.edtBearingInner);
		trtxtBearingWidth = (TableRow) findViewById(R.id.trtxtBearingWidth);
		imgtxtBearingWidth = (ImageView) findViewById(R.id.imgtxtBearingWidth);
		txtBearingWidth = (TextView) findViewById(R.id.txtBearingWidth);
		tredtBearingWidth = (TableRow) findViewById(R.id.tredtBearingWidth);
		imgedtBearingWidth = (ImageView) findViewById(R.id.imgedtBearingWidth);
		edtBearingWidth = (EditText) findViewById(R.id.edtBearingWidth);
		trtxtBearingLubricationDuct = (TableRow) findViewById(R.id.trtxtBearingLubricationDuct);
		imgtxtBearingLubricationDuct = (ImageView) findViewById(R.id.imgtxtBearingLubricationDuct);
		txtBearingLubricationDuct = (TextView) findViewById(R.id.txtBearingLubricationDuct);
		tredtBearingLubricationDuct = (TableRow) findViewById(R.id.tredtBearingLubricationDuct);
		imgedtBearingLubricationDuct = (ImageView) findViewById(R.id.imgedtBearingLubricationDuct);
		edtBearingLubricationDuct = (EditText) findViewById(R.id.edtBearingLubricationDuct);
		trtxtBearingRotationSpeed = (TableRow) findViewById(R.id.trtxtBearingRotationSpeed);
		imgtxtBearingRotationSpeed = (ImageView) findViewById(R.id.imgtxtBearingRotationSpeed);
		txtBearingRotationSpeed = (TextView) findViewById(R.id.txtBearingRotationSpeed);
		tredtBearingRotationSpeed = (TableRow) findViewById(R.id.tredtBearingRotationSpeed);
		imgedtBearingRotationSpeed = (ImageView) findViewById(R.id.imgedtBearingRotationSpeed);
		edtBearingRotationSpeed = (EditText) findViewById(R.id.edtBearingRotationSpeed);
		trtxtBearingWorkingTime = (TableRow) findViewById(R.id.trtxtBearingWorkingTime);
		imgtxtBearingWorkingTime = (ImageView) findViewById(R.id.imgtxtBearingWorkingTime);
		txtBearingWorkingTime = (TextView) findViewById(R.id.txtBearingWorkingTime);
		tredtBearingWorkingTime = (TableRow) findViewById(R.id.tredtBearingWorkingTime);
		imgedtBearingWorkingTime = (ImageView) findViewById(R.id.imgedtBearingWorkingTime);
		edtBearingWorkingTime = (EditText) findViewById(R.id.edtBearingWorkingTime);
		trtxtBearingEnvironmentTemperature = (TableRow) findViewById(R.id.trtxtBearingEnvironmentTemperature);
		imgtxtBearingEnvironmentTemperature = (ImageView) findViewById(R.id.imgtxtBearingEnvironmentTemperature);
		txtBearingEnvironmentTemperature = (TextView) findViewById(R.id.txtBearingEnvironmentTemperature);
		tredtBearingEnvironmentTemperature = (TableRow) findViewById(R.id.tredtBearingEnvironmentTemperature);
		imgedtBearingEnvironmentTemperature = (ImageView) findViewById(R.id.imgedtBearingEnvironmentTemperature);
		edtBearingEnvironmentTemperature = (EditText) findViewById(R.id.edtBearingEnvironmentTemperature);
		trtxtBearingEnvironmentContamination = (TableRow) findViewById(R.id.trtxtBearingEnvironmentContamination);
		imgtxtBearingEnvironmentContamination = (ImageView) findViewById(R.id.imgtxtBearingEnvironmentContamination);
		txtBearingEnvironmentContamination = (TextView) findViewById(R.id.txtBearingEnvironmentContamination);
		tredtBearingEnvironmentContamination = (TableRow) findViewById(R.id.tredtBearingEnvironmentContamination);
		imgedtBearingEnvironmentContamination = (ImageView) findViewById(R.id.imgedtBearingEnvironmentContamination);
		edtBearingEnvironmentContamination = (EditText) findViewById(R.id.edtBearingEnvironmentContamination);
		trtxtBearingEnvironmentMoisture = (TableRow) findViewById(R.id.trtxtBearingEnvironmentMoisture);
		imgtxtBearingEnvironmentMoisture = (ImageView) findViewById(R.id.imgtxtBearingEnvironmentMoisture);
		txtBearingEnvironmentMoisture = (TextView) findViewById(R.id.txtBearingEnvironmentMoisture);
		tredtBearingEnvironmentMoisture = (TableRow) findViewById(R.id.tredtBearingEnvironmentMoisture);
		imgedtBearingEnvironmentMoisture = (ImageView) findViewById(R.id.imgedtBearingEnvironmentMoisture);
		edtBearingEnvironmentMoisture = (EditText) findViewById(R.id.edtBearingEnvironmentMoisture);
		trtxtBearingEnvironmentVibration = (TableRow) findViewById(R.id.trtxtBearingEnvironmentVibration);
		imgtxtBearingEnvironmentVibration = (ImageView) findViewById(R.id.imgtxtBearingEnvironmentVibration);
		txtBearingEnvironmentVibration = (TextView) findViewById(R.id.txtBearingEnvironmentVibration);
		tredtBearingEnvironmentVibration = (TableRow) findViewById(R.id.tredtBearingEnvironmentVibration);
		imgedtBearingEnvironmentVibration = (ImageView) findViewById(R.id.imgedtBearingEnvironmentVibration);
		edtBearingEnvironmentVibration = (EditText) findViewById(R.id.edtBearingEnvironmentVibration);
		trtxtBearingEnvironmentShaftOrientation = (TableRow) findViewById(R.id.trtxtBearingEnvironmentShaftOrientation);
		imgtxtBearingEnvironmentShaftOrientation = (ImageView) findViewById(R.id.imgtxtBearingEnvironmentShaftOrientation);
		txtBearingEnvironmentShaftOrientation = (TextView) findViewById(R.id.txtBearingEnvironmentShaftOrientation);
		tredtBearingEnvironmentShaftOrientation = (TableRow) findViewById(R.id.tredtBearingEnvironmentShaftOrientation);
		imgedtBearingEnvironmentShaftOrientation = (ImageView) findViewById(R.id.imgedtBearingEnvironmentShaftOrientation);
		edtBearingEnvironmentShaftOrientation = (EditText) findViewById(R.id.edtBearingEnvironmentShaftOrientation);
		trtxtBearingAdjustK = (TableRow) findViewById(R.id.trtxtBearingAdjustK);
		imgtxtBearingAdjustK = (ImageView) findViewById(R.id.imgtxtBearingAdjustK);
		txtBearingAdjustK = (TextView) findViewById(R.id.txtBearingAdjustK);
		tredtBearingAdjustK = (TableRow) findViewById(R.id.tredtBearingAdjustK);
		imgedtBearingAdjustK = (ImageView) findViewById(R.id.imgedtBearingAdjustK);
		edtBearingAdjustK = (EditText) findViewById(R.id.edtBearingAdjustK);
		trtxtBearingReplenishingVolume = (TableRow) findViewById(R.id.trtxtBearingReplenishingVolume);
		imgtxtBearingReplenishingVolume = (ImageView) findViewById(R.id.imgtxtBearingReplenishingVolume);
		txtBearingReplenishingVolume = (TextView) findViewById(R.id.txtBearingReplenishingVolume);
		tredtBearingReplenishingVolume = (TableRow) findViewById(R.id.tredtBearingReplenishingVolume);
		imgedtBearingReplenishingVolume = (ImageView) findViewById(R.id.imgedtBearingReplenishingVolume);
		edtBearingReplenishingVolume = (EditText) findViewById(R.id.edtBearingReplenishingVolume);
		trtxtBearingRelubricatingInterval = (TableRow) findViewById(R.id.trtxtBearingRelubricatingInterval);
		imgtxtBearingRelubricatingInterval = (ImageView) findViewById(R.id.imgtxtBearingRelubricatingInterval);
		txtBearingRelubricatingInterval = (TextView) findViewById(R.id.txtBearingRelubricatingInterval);
		tredtBearingRelubricatingInterval = (TableRow) findViewById(R.id.tredtBearingRelubricatingInterval);
		imgedtBearingRelubricatingInterval = (ImageView) findViewById(R.id.imgedtBearingRelubricatingInterval);
		edtBearingRelubricatingInterval = (EditText) findViewById(R.id.edtBearingRelubricatingInterval);
		txtRecommendLubricatorType = (TextView) findViewById(R.id.txtRecommendLubricatorType);
		tredtRecommendLubricatorType = (TableRow) findViewById(R.id.tredtRecommendLubricatorType);
		edtRecommendLubricatorType = (EditText) findViewById(R.id.edtRecommendLubricatorType);
		edtRecommendLubricatorType2 = (EditText) findViewById(R.id.edtRecommendLubricatorType2);
		trtxtBearingSelectedLubricatorType = (TableRow) findViewById(R.id.trtxtBearingSelectedLubricatorType);
		imgtxtBearingSelectedLubricatorType = (ImageView) findViewById(R.id.imgtxtBearingSelectedLubricatorType);
		txtBearingSelectedLubricatorType = (TextView) findViewById(R.id.txtBearingSelectedLubricatorType);
		tredtBearingSelectedLubricatorType = (TableRow) findViewById(R.id.tredtBearingSelectedLubricatorType);
		imgedtBearingSelectedLubricatorType = (ImageView) findViewById(R.id.imgedtBearingSelectedLubricatorType);
		edtBearingSelectedLubricatorType = (EditText) findViewById(R.id.edtBearingSelectedLubricatorType);
		edtBearingSelectedLubricatorType2 = (EditText) findViewById(R.id.edtBearingSelectedLubricatorType2);
		trtxtBearingRefSetting = (TableRow) findViewById(R.id.trtxtBearingRefSetting);
		imgtxtBearingRefSetting = (ImageView) findViewById(R.id.imgtxtBearingRefSetting);
		txtBearingRefSetting = (TextView) findViewById(R.id.txtBearingRefSetting);
		tredtBearingRefSetting = (TableRow) findViewById(R.id.tredtBearingRefSetting);
		imgedtBearingRefSetting = (ImageView) findViewById(R.id.imgedtBearingRefSetting);
		edtBearingRefSetting = (EditText) findViewById(R.id.edtBearingRefSetting);
		trtxtBearingSpeedFactorNDM = (TableRow) findViewById(R.id.trtxtBearingSpeedFactorNDM);
		imgtxtBearingSpeedFactorNDM = (ImageView) findViewById(R.id.imgtxtBearingSpeedFactorNDM);
		txtBearingSpeedFactorNDM = (TextView) findViewById(R.id.txtBearingSpeedFactorNDM);
		tredtBearingSpeedFactorNDM = (TableRow) findViewById(R.id.tredtBearingSpeedFactorNDM);
		imgedtBearingSpeedFactorNDM = (ImageView) findViewById(R.id.imgedtBearingSpeedFactorNDM);
		edtBearingSpeedFactorNDM = (EditText) findViewById(R.id.edtBearingSpeedFactorNDM);
		trtxtBearingRecommendLubricant = (TableRow) findViewById(R.id.trtxtBearingRecommendLubricant);
		imgtxtBearingRecommendLubricant = (ImageView) findViewById(R.id.imgtxtBearingRecommendLubricant);
		txtBearingRecommendLubricant = (TextView) findViewById(R.id.txtBearingRecommendLubricant);
		tredtBearingRecommendLubricant = (TableRow) findViewById(R.id.tredtBearingRecommendLubricant);
		imgedtBearingRecommendLubricant = (ImageView) findViewById(R.id.imgedtBearingRecommendLubricant);
		edtBearingRecommendLubricant = (EditText) findViewById(R.id.edtBearingRecommendLubricant);
		trtxtBearingRecommendLubricant2 = (TableRow) findViewById(R.id.trtxtBearingRecommendLubricant2);
		imgtxtBearingRecommendLubricant2 = (ImageView) findViewById(R.id.imgtxtBearingRecommendLubricant2);
		txtBearingRecommendLubricant2 = (TextView) findViewById(R.id.txtBearingRecommendLubricant2);
		tredtBearingRecommendLubricant2 = (TableRow) findViewById(R.id.tredtBearingRecommendLubricant2);
		imgedtBearingRecommendLubricant2 = (ImageView) findViewById(R.id.imgedtBearingRecommendLubricant2);
		edtBearingRecommendLubricant2 = (EditText) findViewById(R.id.edtBearingRecommendLubricant2);
		txtBearingOuterMM = (TextView) findViewById(R.id.txtBearingOuterMM);
		txtBearingInnerMM = (TextView) findViewById(R.id.txtBearingInnerMM);
		txtBearingWidthMM = (TextView) findViewById(R.id.txtBearingWidthMM);
		txtBearingRotationSpeedrpm = (TextView) findViewById(R.id.txtBearingRotationSpeedrpm);
		txtBearingWorkingTimehr = (TextView) findViewById(R.id.txtBearingWorkingTimehr);
		txtBearingReplenishingVolumeml = (TextView) findViewById(R.id.txtBearingReplenishingVolumeml);
		txtBearingRelubricatingIntervalhr = (TextView) findViewById(R.id.txtBearingRelubricatingIntervalhr);
		txtBearingRefSettingM = (TextView) findViewById(R.id.txtBearingRefSettingM);
		ibtnBearingRecommendLubricant = (ImageView) findViewById(R.id.ibtnBearingRecommendLubricant);
		// Bearing number caption, with the keep-bearing-data note appended when the record's keep
		// flag is above 0.
		this.txtBearingNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value)
				+ (srr.getIsKeepBearingData() > 0
				? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnKeepBearingDataAtInfo.Value)
				: ""));
		// Used as the vibration caption suffix for Simplified Chinese, where no axis letter is
		// added.
		String emptyText = "";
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
		// This field is bound to the layout id linearLayoutPatrollingCalMQE.
		linearLayoutPatrollingCalMQLE = (LinearLayout) findViewById(R.id.linearLayoutPatrollingCalMQE);
		trtxtElectricMotorNo = (TableRow) findViewById(R.id.trtxtElectricMotorNo);
		imgtxtElectricMotorNo = (ImageView) findViewById(R.id.imgtxtElectricMotorNo);
		txtElectricMotorNo = (TextView) findViewById(R.id.txtElectricMotorNo);
		tredtElectricMotorNo = (TableRow) findViewById(R.id.tredtElectricMotorNo);
		imgedtElectricMotorNo = (ImageView) findViewById(R.id.imgedtElectricMotorNo);
		edtElectricMotorNo = (EditText) findViewById(R.id.edtElectricMotorNo);
		trtxtElectricMotorRotationSpeed = (TableRow) findViewById(R.id.trtxtElectricMotorRotationSpeed);
		imgtxtElectricMotorRotationSpeed = (ImageView) findViewById(R.id.imgtxtElectricMotorRotationSpeed);
		txtElectricMotorRotationSpeed = (TextView) findViewById(R.id.txtElectricMotorRotationSpeed);
		tredtElectricMotorRotationSpeed = (TableRow) findViewById(R.id.tredtElectricMotorRotationSpeed);
		imgedtElectricMotorRotationSpeed = (ImageView) findViewById(R.id.imgedtElectricMotorRotationSpeed);
		edtElectricMotorRotationSpeed = (EditText) findViewById(R.id.edtElectricMotorRotationSpeed);
		trtxtElectricMotorWorkingTime = (TableRow) findViewById(R.id.trtxtElectricMotorWorkingTime);
		imgtxtElectricMotorWorkingTime = (ImageView) findViewById(R.id.imgtxtElectricMotorWorkingTime);
		txtElectricMotorWorkingTime = (TextView) findViewById(R.id.txtElectricMotorWorkingTime);
		tredtElectricMotorWorkingTime = (TableRow) findViewById(R.id.tredtElectricMotorWorkingTime);
		imgedtElectricMotorWorkingTime = (ImageView) findViewById(R.id.imgedtElectricMotorWorkingTime);
		edtElectricMotorWorkingTime = (EditText) findViewById(R.id.edtElectricMotorWorkingTime);
		trtxtElectricMotorEnvironmentTemperature = (TableRow) findViewById(R.id.trtxtElectricMotorEnvironmentTemperature);
		imgtxtElectricMotorEnvironmentTemperature = (ImageView) findViewById(R.id.imgtxtElectricMotorEnvironmentTemperature);
		txtElectricMotorEnvironmentTemperature = (TextView) findViewById(R.id.txtElectricMotorEnvironmentTemperature);
		tredtElectricMotorEnvironmentTemperature = (TableRow) findViewById(R.id.tredtElectricMotorEnvironmentTemperature);
		imgedtElectricMotorEnvironmentTemperature = (ImageView) findViewById(R.id.imgedtElectricMotorEnvironmentTemperature);
		edtElectricMotorEnvironmentTemperature = (EditText) findViewById(R.id.edtElectricMotorEnvironmentTemperature);
		trtxtElectricMotorEnvironmentContamination = (TableRow) findViewById(R.id.trtxtElectricMotorEnvironmentContamination);
		imgtxtElectricMotorEnvironmentContamination = (ImageView) findViewById(R.id.imgtxtElectricMotorEnvironmentContamination);
		txtElectricMotorEnvironmentContamination = (TextView) findViewById(R.id.txtElectricMotorEnvironmentContamination);
		tredtElectricMotorEnvironmentContamination = (TableRow) findViewById(R.id.tredtElectricMotorEnvironmentContamination);
		imgedtElectricMotorEnvironmentContamination = (ImageView) findViewById(R.id.imgedtElectricMotorEnvironmentContamination);
		edtElectricMotorEnvironmentContamination = (EditText) findViewById(R.id.edtElectricMotorEnvironmentContamination);
		trtxtElectricMotorEnvironmentMoisture = (TableRow) findViewById(R.id.trtxtElectricMotorEnvironmentMoisture);
		imgtxtElectricMotorEnvironmentMoisture = (ImageView) findViewById(R.id.imgtxtElectricMotorEnvironmentMoisture);
		txtElectricMotorEnvironmentMoisture = (TextView) findViewById(R.id.txtElectricMotorEnvironmentMoisture);
		tredtElectricMotorEnvironmentMoisture = (TableRow) findViewById(R.id.tredtElectricMotorEnvironmentMoisture);
		imgedtElectricMotorEnvironmentMoisture = (ImageView) findViewById(R.id.imgedtElectricMotorEnvironmentMoisture);
		edtElectricMotorEnvironmentMoisture = (EditText) findViewById(R.id.edtElectricMotorEnvironmentMoisture);
		trtxtElectricMotorEnvironmentVibration = (TableRow) findViewById(R.id.trtxtElectricMotorEnvironmentVibration);
		imgtxtElectricMotorEnvironmentVibration = (ImageView) findViewById(R.id.imgtxtElectricMotorEnvironmentVibration);
		txtElectricMotorEnvironmentVibration = (TextView) findViewById(R.id.txtElectricMotorEnvironmentVibration);
		tredtElectricMotorEnvironmentVibration = (TableRow) findViewById(R.id.tredtElectricMotorEnvironmentVibration);
		imgedtElectricMotorEnvironmentVibration = (ImageView) findViewById(R.id.imgedtElectricMotorEnvironmentVibration);
		edtElectricMotorEnvironmentVibration = (EditText) findViewById(R.id.edtElectricMotorEnvironmentVibration);
		trtxtElectricMotorEnvironmentShaftOrientation = (TableRow) findViewById(R.id.trtxtElectricMotorEnvironmentShaftOrientation);
		imgtxtElectricMotorEnvironmentShaftOrientation = (ImageView) findViewById(R.id.imgtxtElectricMotorEnvironmentShaftOrientation);
		txtElectricMotorEnvironmentShaftOrientation = (TextView) findViewById(R.id.txtElectricMotorEnvironmentShaftOrientation);
		tredtElectricMotorEnvironmentShaftOrientation = (TableRow) findViewById(R.id.tredtElectricMotorEnvironmentShaftOrientation);
		imgedtElectricMotorEnvironmentShaftOrientation = (ImageView) findViewById(R.id.imgedtElectricMotorEnvironmentShaftOrientation);
		edtElectricMotorEnvironmentShaftOrientation = (EditText) findViewById(R.id.edtElectricMotorEnvironmentShaftOrientation);
		trtxtElectricMotorAdjustK = (TableRow) findViewById(R.id.trtxtElectricMotorAdjustK);
		imgtxtElectricMotorAdjustK = (ImageView) findViewById(R.id.imgtxtElectricMotorAdjustK);
		txtElectricMotorAdjustK = (TextView) findViewById(R.id.txtElectricMotorAdjustK);
		tredtElectricMotorAdjustK = (TableRow) findViewById(R.id.tredtElectricMotorAdjustK);
		imgedtElectricMotorAdjustK = (ImageView) findViewById(R.id.imgedtElectricMotorAdjustK);
		edtElectricMotorAdjustK = (EditText) findViewById(R.id.edtElectricMotorAdjustK);
		trtxtElectricMotorReplenishingVolume = (TableRow) findViewById(R.id.trtxtElectricMotorReplenishingVolume);
		imgtxtElectricMotorReplenishingVolume = (ImageView) findViewById(R.id.imgtxtElectricMotorReplenishingVolume);
		txtElectricMotorReplenishingVolume = (TextView) findViewById(R.id.txtElectricMotorReplenishingVolume);
		tredtElectricMotorReplenishingVolume = (TableRow) findViewById(R.id.tredtElectricMotorReplenishingVolume);
		imgedtElectricMotorReplenishingVolume = (ImageView) findViewById(R.id.imgedtElectricMotorReplenishingVolume);
		edtElectricMotorReplenishingVolume = (EditText) findViewById(R.id.edtElectricMotorReplenishingVolume);
		trtxtElectricMotorRelubricatingInterval = (TableRow) findViewById(R.id.trtxtElectricMotorRelubricatingInterval);
		imgtxtElectricMotorRelubricatingInterval = (ImageView) findViewById(R.id.imgtxtElectricMotorRelubricatingInterval);
		txtElectricMotorRelubricatingInterval = (TextView) findViewById(R.id.txtElectricMotorRelubricatingInterval);
		tredtElectricMotorRelubricatingInterval = (TableRow) findViewById(R.id.tredtElectricMotorRelubricatingInterval);
		imgedtElectricMotorRelubricatingInterval = (ImageView) findViewById(R.id.imgedtElectricMotorRelubricatingInterval);
		this.edtElectricMotorRelubricatingInterval = (EditText) findViewById(R.id.edtElectricMotorRelubricatingInterval);
		trtxtElectricMotorSelectedLubricatorType = (TableRow) findViewById(R.id.trtxtElectricMotorSelectedLubricatorType);
		imgtxtElectricMotorSelectedLubricatorType = (ImageView) findViewById(R.id.imgtxtElectricMotorSelectedLubricatorType);
		txtElectricMotorSelectedLubricatorType = (TextView) findViewById(R.id.txtElectricMotorSelectedLubricatorType);
		tredtElectricMotorSelectedLubricatorType = (TableRow) findViewById(R.id.tredtElectricMotorSelectedLubricatorType);
		imgedtElectricMotorSelectedLubricatorType = (ImageView) findViewById(R.id.imgedtElectricMotorSelectedLubricatorType);
		edtElectricMotorSelectedLubricatorType = (EditText) findViewById(R.id.edtElectricMotorSelectedLubricatorType);
		edtElectricMotorSelectedLubricatorType2 = (EditText) findViewById(R.id.edtElectricMotorSelectedLubricatorType2);
		trtxtElectricMotorRefSetting = (TableRow) findViewById(R.id.trtxtElectricMotorRefSetting);
		imgtxtElectricMotorRefSetting = (ImageView) findViewById(R.id.imgtxtElectricMotorRefSetting);
		txtElectricMotorRefSetting = (TextView) findViewById(R.id.txtElectricMotorRefSetting);
		tredtElectricMotorRefSetting = (TableRow) findViewById(R.id.tredtElectricMotorRefSetting);
		imgedtElectricMotorRefSetting = (ImageView) findViewById(R.id.imgedtElectricMotorRefSetting);
		edtElectricMotorRefSetting = (EditText) findViewById(R.id.edtElectricMotorRefSetting);
		trtxtElectricMotorSpeedFactorNDM = (TableRow) findViewById(R.id.trtxtElectricMotorSpeedFactorNDM);
		imgtxtElectricMotorSpeedFactorNDM = (ImageView) findViewById(R.id.imgtxtElectricMotorSpeedFactorNDM);
		txtElectricMotorSpeedFactorNDM = (TextView) findViewById(R.id.txtElectricMotorSpeedFactorNDM);
		tredtElectricMotorSpeedFactorNDM = (TableRow) findViewById(R.id.tredtElectricMotorSpeedFactorNDM);
		imgedtElectricMotorSpeedFactorNDM = (ImageView) findViewById(R.id.imgedtElectricMotorSpeedFactorNDM);
		edtElectricMotorSpeedFactorNDM = (EditText) findViewById(R.id.edtElectricMotorSpeedFactorNDM);
		trtxtElectricMotorRecommendLubricant = (TableRow) findViewById(R.id.trtxtElectricMotorRecommendLubricant);
		imgtxtElectricMotorRecommendLubricant = (ImageView) findViewById(R.id.imgtxtElectricMotorRecommendLubricant);
		txtElectricMotorRecommendLubricant = (TextView) findViewById(R.id.txtElectricMotorRecommendLubricant);
		tredtElectricMotorRecommendLubricant = (TableRow) findViewById(R.id.tredtElectricMotorRecommendLubricant);
		imgedtElectricMotorRecommendLubricant = (ImageView) findViewById(R.id.imgedtElectricMotorRecommendLubricant);
		edtElectricMotorRecommendLubricant = (EditText) findViewById(R.id.edtElectricMotorRecommendLubricant);
		trtxtElectricMotorRecommendLubricant2 = (TableRow) findViewById(R.id.trtxtElectricMotorRecommendLubricant2);
		imgtxtElectricMotorRecommendLubricant2 = (ImageView) findViewById(R.id.imgtxtElectricMotorRecommendLubricant2);
		txtElectricMotorRecommendLubricant2 = (TextView) findViewById(R.id.txtElectricMotorRecommendLubricant2);
		tredtElectricMotorRecommendLubricant2 = (TableRow) findViewById(R.id.tredtElectricMotorRecommendLubricant2);
		imgedtElectricMotorRecommendLubricant2 = (ImageView) findViewById(R.id.imgedtElectricMotorRecommendLubricant2);
		edtElectricMotorRecommendLubricant2 = (EditText) findViewById(R.id.edtElectricMotorRecommendLubricant2);
		txtElectricMotorRotationSpeedRpm = (TextView) findViewById(R.id.txtElectricMotorRotationSpeedrpm);
		txtElectricMotorWorkingTimehr = (TextView) findViewById(R.id.txtElectricMotorWorkingTimehr);
		txtElectricMotorReplenishingVolumeml = (TextView) findViewById(R.id.txtElectricMotorReplenishingVolumeml);
		txtElectricMotorRelubricatingIntervalhr = (TextView) findViewById(R.id.txtElectricMotorRelubricatingIntervalhr);
		txtElectricMotorRefSettingM = (TextView) findViewById(R.id.txtElectricMotorRefSettingM);
		ibtnElectricMotorRecommendLubricant = (ImageView) findViewById(R.id.ibtnElectricMotorRecommendLubricant);
		txtElectricMotorNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value)
				+ (srr.getIsKeepBearingData() > 0
				? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnKeepBearingDataAtInfo.Value)
				: ""));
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
		linearLayoutPatrollingCalManual = (LinearLayout) findViewById(R.id.linearLayoutPatrollingCalManual);
		trtxtManualEnvironmentTemperature = (TableRow) findViewById(R.id.trtxtManualEnvironmentTemperature);
		imgtxtManualEnvironmentTemperature = (ImageView) findViewById(R.id.imgtxtManualEnvironmentTemperature);
		txtManualEnvironmentTemperature = (TextView) findViewById(R.id.txtManualEnvironmentTemperature);
		tredtManualEnvironmentTemperature = (TableRow) findViewById(R.id.tredtManualEnvironmentTemperature);
		imgedtManualEnvironmentTemperature = (ImageView) findViewById(R.id.imgedtManualEnvironmentTemperature);
		edtManualEnvironmentTemperature = (EditText) findViewById(R.id.edtManualEnvironmentTemperature);
		trtxtManualEnvironmentContamination = (TableRow) findViewById(R.id.trtxtManualEnvironmentContamination);
		imgtxtManualEnvironmentContamination = (ImageView) findViewById(R.id.imgtxtManualEnvironmentContamination);
		txtManualEnvironmentContamination = (TextView) findViewById(R.id.txtManualEnvironmentContamination);
		tredtManualEnvironmentContamination = (TableRow) findViewById(R.id.tredtManualEnvironmentContamination);
		imgedtManualEnvironmentContamination = (ImageView) findViewById(R.id.imgedtManualEnvironmentContamination);
		edtManualEnvironmentContamination = (EditText) findViewById(R.id.edtManualEnvironmentContamination);
		trtxtManualEnvironmentMoisture = (TableRow) findViewById(R.id.trtxtManualEnvironmentMoisture);
		imgtxtManualEnvironmentMoisture = (ImageView) findViewById(R.id.imgtxtManualEnvironmentMoisture);
		txtManualEnvironmentMoisture = (TextView) findViewById(R.id.txtManualEnvironmentMoisture);
		tredtManualEnvironmentMoisture = (TableRow) findViewById(R.id.tredtManualEnvironmentMoisture);
		imgedtManualEnvironmentMoisture = (ImageView) findViewById(R.id.imgedtManualEnvironmentMoisture);
		edtManualEnvironmentMoisture = (EditText) findViewById(R.id.edtManualEnvironmentMoisture);
		trtxtManualEnvironmentVibration = (TableRow) findViewById(R.id.trtxtManualEnvironmentVibration);
		imgtxtManualEnvironmentVibration = (ImageView) findViewById(R.id.imgtxtManualEnvironmentVibration);
		txtManualEnvironmentVibration = (TextView) findViewById(R.id.txtManualEnvironmentVibration);
		tredtManualEnvironmentVibration = (TableRow) findViewById(R.id.tredtManualEnvironmentVibration);
		imgedtManualEnvironmentVibration = (ImageView) findViewById(R.id.imgedtManualEnvironmentVibration);
		edtManualEnvironmentVibration = (EditText) findViewById(R.id.edtManualEnvironmentVibration);
		trtxtManualEnvironmentShaftOrientation = (TableRow) findViewById(R.id.trtxtManualEnvironmentShaftOrientation);
		imgtxtManualEnvironmentShaftOrientation = (ImageView) findViewById(R.id.imgtxtManualEnvironmentShaftOrientation);
		txtManualEnvironmentShaftOrientation = (TextView) findViewById(R.id.txtManualEnvironmentShaftOrientation);
		tredtManualEnvironmentShaftOrientation = (TableRow) findViewById(R.id.tredtManualEnvironmentShaftOrientation);
		imgedtManualEnvironmentShaftOrientation = (ImageView) findViewById(R.id.imgedtManualEnvironmentShaftOrientation);
		edtManualEnvironmentShaftOrientation = (EditText) findViewById(R.id.edtManualEnvironmentShaftOrientation);
		trtxtManualAdjustK = (TableRow) findViewById(R.id.trtxtManualAdjustK);
		imgtxtManualAdjustK = (ImageView) findViewById(R.id.imgtxtManualAdjustK);
		txtManualAdjustK = (TextView) findViewById(R.id.txtManualAdjustK);
		tredtManualAdjustK = (TableRow) findViewById(R.id.tredtManualAdjustK);
		imgedtManualAdjustK = (ImageView) findViewById(R.id.imgedtManualAdjustK);
		edtManualAdjustK = (EditText) findViewById(R.id.edtManualAdjustK);
		trtxtManualInitialGreaseVolume = (TableRow) findViewById(R.id.trtxtManualInitialGreaseVolume);
		imgtxtManualInitialGreaseVolume = (ImageView) findViewById(R.id.imgtxtManualInitialGreaseVolume);
		txtManualInitialGreaseVolume = (TextView) findViewById(R.id.txtManualInitialGreaseVolume);
		tredtManualInitialGreaseVolume = (TableRow) findViewById(R.id.tredtManualInitialGreaseVolume);
		imgedtManualInitialGreaseVolume = (ImageView) findViewById(R.id.imgedtManualInitialGreaseVolume);
		edtManualInitialGreaseVolume = (EditText) findViewById(R.id.edtManualInitialGreaseVolume);
		trtxtManualReplenishingVolume = (TableRow) findViewById(R.id.trtxtManualReplenishingVolume);
		imgtxtManualReplenishingVolume = (ImageView) findViewById(R.id.imgtxtManualReplenishingVolume);
		txtManualReplenishingVolume = (TextView) findViewById(R.id.txtManualReplenishingVolume);
		tredtManualReplenishingVolume = (TableRow) findViewById(R.id.tredtManualReplenishingVolume);
		imgedtManualReplenishingVolume = (ImageView) findViewById(R.id.imgedtManualReplenishingVolume);
		edtManualReplenishingVolume = (EditText) findViewById(R.id.edtManualReplenishingVolume);
		trtxtManualRelubricatingInterval = (TableRow) findViewById(R.id.trtxtManualRelubricatingInterval);
		imgtxtManualRelubricatingInterval = (ImageView) findViewById(R.id.imgtxtManualRelubricatingInterval);
		txtManualRelubricatingInterval = (TextView) findViewById(R.id.txtManualRelubricatingInterval);
		tredtManualRelubricatingInterval = (TableRow) findViewById(R.id.tredtManualRelubricatingInterval);
		imgedtManualRelubricatingInterval = (ImageView) findViewById(R.id.imgedtManualRelubricatingInterval);
		this.edtManualRelubricatingInterval = (EditText) findViewById(R.id.edtManualRelubricatingInterval);
		trtxtManualSelectedLubricatorType = (TableRow) findViewById(R.id.trtxtManualSelectedLubricatorType);
		imgtxtManualSelectedLubricatorType = (ImageView) findViewById(R.id.imgtxtManualSelectedLubricatorType);
		txtManualSelectedLubricatorType = (TextView) findViewById(R.id.txtManualSelectedLubricatorType);
		tredtManualSelectedLubricatorType = (TableRow) findViewById(R.id.tredtManualSelectedLubricatorType);
		imgedtManualSelectedLubricatorType = (ImageView) findViewById(R.id.imgedtManualSelectedLubricatorType);
		edtManualSelectedLubricatorType = (EditText) findViewById(R.id.edtManualSelectedLubricatorType);
		edtManualSelectedLubricatorType2 = (EditText) findViewById(R.id.edtManualSelectedLubricatorType2);
		trtxtManualRefSetting = (TableRow) findViewById(R.id.trtxtManualRefSetting);
		imgtxtManualRefSetting = (ImageView) findViewById(R.id.imgtxtManualRefSetting);
		txtManualRefSetting = (TextView) findViewById(R.id.txtManualRefSetting);
		tredtManualRefSetting = (TableRow) findViewById(R.id.tredtManualRefSetting);
		imgedtManualRefSetting = (ImageView) findViewById(R.id.imgedtManualRefSetting);
		edtManualRefSetting = (EditText) findViewById(R.id.edtManualRefSetting);
		txtManualReplenishingVolumeml = (TextView) findViewById(R.id.txtManualReplenishingVolumeml);
		txtManualInitialGreaseVolumeml = (TextView) findViewById(R.id.txtManualInitialGreaseVolumeml);
		txtManualRelubricatingIntervalhr = (TextView) findViewById(R.id.txtManualRelubricatingIntervalhr);
		txtManualRefSettingM = (TextView) findViewById(R.id.txtManualRefSettingM);
		trtxtManualBearingNo = (TableRow) findViewById(R.id.trtxtManualBearingNo);
		imgtxtManualBearingNo = (ImageView) findViewById(R.id.imgtxtManualBearingNo);
		txtManualBearingNo = (TextView) findViewById(R.id.txtManualBearingNo);
		tredtManualBearingNo = (TableRow) findViewById(R.id.tredtManualBearingNo);
		imgedtManualBearingNo = (ImageView) findViewById(R.id.imgedtManualBearingNo);
		edtManualBearingNo = (EditText) findViewById(R.id.edtManualBearingNo);
		trtxtManualRotationSpeed = (TableRow) findViewById(R.id.trtxtManualRotationSpeed);
		imgtxtManualRotationSpeed = (ImageView) findViewById(R.id.imgtxtManualRotationSpeed);
		txtManualRotationSpeed = (TextView) findViewById(R.id.txtManualRotationSpeed);
		tredtManualRotationSpeed = (TableRow) findViewById(R.id.tredtManualRotationSpeed);
		imgedtManualRotationSpeed = (ImageView) findViewById(R.id.imgedtManualRotationSpeed);
		edtManualRotationSpeed = (EditText) findViewById(R.id.edtManualRotationSpeed);
		txtManualRotationSpeedrpm = (TextView) findViewById(R.id.txtManualRotationSpeedrpm);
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
		linearLayoutPatrollingCalDiameterOfShifter = (LinearLayout) findViewById(R.id.linearLayoutPatrollingCalDiameterOfShifter);
		trtxtDiameterOfShifterNo = (TableRow) findViewById(R.id.trtxtDiameterOfShifterNo);
		imgtxtDiameterOfShifterNo = (ImageView) findViewById(R.id.imgtxtDiameterOfShifterNo);
		txtDiameterOfShifterNo = (TextView) findViewById(R.id.txtDiameterOfShifterNo);
		tredtDiameterOfShifterNo = (TableRow) findViewById(R.id.tredtDiameterOfShifterNo);
		imgedtDiameterOfShifterNo = (ImageView) findViewById(R.id.imgedtDiameterOfShifterNo);
		edtDiameterOfShifterNo = (EditText) findViewById(R.id.edtDiameterOfShifterNo);
		trtxtDiameterOfShifterSelectedLubricatorType = (TableRow) findViewById(R.id.trtxtDiameterOfShifterSelectedLubricatorType);
		imgtxtDiameterOfShifterSelectedLubricatorType = (ImageView) findViewById(R.id.imgtxtDiameterOfShifterSelectedLubricatorType);
		txtDiameterOfShifterSelectedLubricatorType = (TextView) findViewById(R.id.txtDiameterOfShifterSelectedLubricatorType);
		tredtDiameterOfShifterSelectedLubricatorType = (TableRow) findViewById(R.id.tredtDiameterOfShifterSelectedLubricatorType);
		imgedtDiameterOfShifterSelectedLubricatorType = (ImageView) findViewById(R.id.imgedtDiameterOfShifterSelectedLubricatorType);
		edtDiameterOfShifterSelectedLubricatorType = (EditText) findViewById(R.id.edtDiameterOfShifterSelectedLubricatorType);
		edtDiameterOfShifterSelectedLubricatorType2 = (EditText) findViewById(R.id.edtDiameterOfShifterSelectedLubricatorType2);
		trtxtDiameterOfShifterRefSetting = (TableRow) findViewById(R.id.trtxtDiameterOfShifterRefSetting);
		imgtxtDiameterOfShifterRefSetting = (ImageView) findViewById(R.id.imgtxtDiameterOfShifterRefSetting);
		txtDiameterOfShifterRefSetting = (TextView) findViewById(R.id.txtDiameterOfShifterRefSetting);
		tredtDiameterOfShifterRefSetting = (TableRow) findViewById(R.id.tredtDiameterOfShifterRefSetting);
		imgedtDiameterOfShifterRefSetting = (ImageView) findViewById(R.id.imgedtDiameterOfShifterRefSetting);
		edtDiameterOfShifterRefSetting = (EditText) findViewById(R.id.edtDiameterOfShifterRefSetting);
		txtDiameterOfShifterRefSettingM = (TextView) findViewById(R.id.txtDiameterOfShifterRefSettingM);
		txtDiameterOfShifterNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
		txtDiameterOfShifterRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value));
		txtDiameterOfShifterRefSettingM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
		linearLayoutPatrollingCalGreaseGun = (LinearLayout) findViewById(R.id.linearLayoutPatrollingCalGreaseGun);
		trtxtGreaseGunNo = (TableRow) findViewById(R.id.trtxtGreaseGunNo);
		imgtxtGreaseGunNo = (ImageView) findViewById(R.id.imgtxtGreaseGunNo);
		txtGreaseGunNo = (TextView) findViewById(R.id.txtGreaseGunNo);
		tredtGreaseGunNo = (TableRow) findViewById(R.id.tredtGreaseGunNo);
		imgedtGreaseGunNo = (ImageView) findViewById(R.id.imgedtGreaseGunNo);
		edtGreaseGunNo = (EditText) findViewById(R.id.edtGreaseGunNo);
		trtxtGreaseGunSelectedLubricatorType = (TableRow) findViewById(R.id.trtxtGreaseGunSelectedLubricatorType);
		imgtxtGreaseGunSelectedLubricatorType = (ImageView) findViewById(R.id.imgtxtGreaseGunSelectedLubricatorType);
		txtGreaseGunSelectedLubricatorType = (TextView) findViewById(R.id.txtGreaseGunSelectedLubricatorType);
		tredtGreaseGunSelectedLubricatorType = (TableRow) findViewById(R.id.tredtGreaseGunSelectedLubricatorType);
		imgedtGreaseGunSelectedLubricatorType = (ImageView) findViewById(R.id.imgedtGreaseGunSelectedLubricatorType);
		edtGreaseGunSelectedLubricatorType = (EditText) findViewById(R.id.edtGreaseGunSelectedLubricatorType);
		edtGreaseGunSelectedLubricatorType2 = (EditText) findViewById(R.id.edtGreaseGunSelectedLubricatorType2);
		trtxtGreaseGunRefSetting = (TableRow) findViewById(R.id.trtxtGreaseGunRefSetting);
		imgtxtGreaseGunRefSetting = (ImageView) findViewById(R.id.imgtxtGreaseGunRefSetting);
		txtGreaseGunRefSetting = (TextView) findViewById(R.id.txtGreaseGunRefSetting);
		tredtGreaseGunRefSetting = (TableRow) findViewById(R.id.tredtGreaseGunRefSetting);
		imgedtGreaseGunRefSetting = (ImageView) findViewById(R.id.imgedtGreaseGunRefSetting);
		edtGreaseGunRefSetting = (EditText) findViewById(R.id.edtGreaseGunRefSetting);
		txtGreaseGunRefSettingM = (TextView) findViewById(R.id.txtGreaseGunRefSettingM);
		txtGreaseGunNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
		txtGreaseGunRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value));
		txtGreaseGunRefSettingM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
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
		// No-data panel and its caption. The final else of the calculation-type chain makes it
		// visible.
		linearLayoutPatrollingCalNoData = (LinearLayout) findViewById(R.id.linearLayoutPatrollingCalNoData);
		trtxtNoData = (TableRow) findViewById(R.id.trtxtNoData);
		txtNoData = (TextView) findViewById(R.id.txtNoData);
		txtNoData.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnNoCalData.Value));
		trtxtRecommendSettingsTitle = (TableRow) findViewById(R.id.trtxtRecommendSettingsTitle);
		linearlayoutRecommendSettingsTitle = (LinearLayout) findViewById(R.id.linearlayoutRecommendSettingsTitle);
		linearLayoutRecommendSettings = (LinearLayout) findViewById(R.id.linearLayoutRecommendSettings);
		linearLayoutRecommendSettingsLine = (LinearLayout) findViewById(R.id.linearLayoutRecommendSettingsLine);
		imgtxtRecommendSettingsArrow = (ImageView) findViewById(R.id.imgtxtRecommendSettingsArrow);
		imgtxtRecommendSettingsTitle = (ImageView) findViewById(R.id.imgtxtRecommendSettingsTitle);
		txtRecommendSettingsTitle = (TextView) findViewById(R.id.txtRecommendSettingsTitle);
		txtRecommendSettingsTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleRecommendLubeType.Value));
		txtRecommendRefSetting = (TextView) findViewById(R.id.txtRecommendRefSetting);
		tredtRecommendRefSetting = (TableRow) findViewById(R.id.tredtRecommendRefSetting);
		edtRecommendRefSetting = (EditText) findViewById(R.id.edtRecommendRefSetting);
		txtRecommendRefSettingM = (TextView) findViewById(R.id.txtRecommendRefSettingM);
		txtRecommendRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRefSetting.Value));
		txtRecommendRefSettingM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
		txtRecommendServicepackTitle = (TextView) findViewById(R.id.txtRecommendServicepackTitle);
		txtRecommendServicepack = (TextView) findViewById(R.id.txtBearingRecommendServicepack);
		edtRecommendServicepack = (EditText) findViewById(R.id.edtBearingRecommendServicepack);
		txtRecommendServicepack2 = (TextView) findViewById(R.id.txtBearingRecommendServicepack2);
		edtRecommendServicepack2 = (EditText) findViewById(R.id.edtBearingRecommendServicepack2);
		txtRecommendServicepackTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
		txtRecommendServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricantshort.Value));
		txtRecommendServicepack2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant2short.Value));

		// last patrol record of the suspended lubricator
		DownloadInfoRecordRO downloadInfo = new DownloadInfoRecordRO();
		// The query runs through srr with suspendRegId. onCreate later fills the same fields again
		// from its own query.
		Cursor prePatrollData = srr.getPrePatrollData(suspendRegId);
		if (prePatrollData.getCount() > 0) {
			Calendar recordTime = Calendar.getInstance();
			SimpleDateFormat recordDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Stored times use the fixed pattern. The display pattern is the configured date
			// format followed by HH:mm:ss.
			SimpleDateFormat displayDateFormat = new SimpleDateFormat(downloadInfo.getDateFormat() + " HH:mm:ss");
			String[] abnormalityNames = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityLowLevel.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityFeedRateError.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityBlockage.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityImproperLubricant.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMalfunction.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOverhaul.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMissPatrol.Value)};
			String[] maintainNames = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRefillLubricant.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseFeedRate.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainChangeLubricantNo.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewBattery.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainOther.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainSuspend.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewTag.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRestart.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRoutineInspection.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNewRegistration.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseRegistration.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainConflictRegistration.Value)};
			String[] wasteGreaseNames = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionUnchecked.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionNoDischarge.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDryCaked.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionFreshWet.Value),
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionCannotViewBearing.Value)};
			// Only the first row counts.
			prePatrollData.moveToFirst();
			String prePatrollDate;
			String recordDate = prePatrollData.getString(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.recordDate.toString()));
			// A null date gives an empty date text and leaves the title background unchanged.
			if (recordDate != null) {
				try {
					recordTime.setTime(recordDateFormat.parse(recordDate));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// A missed patrol overrides the maintenance-code color. Unknown maintenance codes
				// fall to default and keep the background.
				if (DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value
						!= prePatrollData.getInt(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString()))) {
					switch (DatabaseTableStringList.MaintainProperlyIndex.ById(prePatrollData.getInt(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.maintainProperly.toString())))) {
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
						default:
							break;
					}
				} else {
					imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_misspatrol_color);
				}
				// A failed parse leaves recordTime at the current time, and that time is what gets
				// displayed.
				prePatrollDate = displayDateFormat.format(recordTime.getTime());
			} else {
				prePatrollDate = "";
			}
			edtPrePatrollDate.setText(prePatrollDate);
			// Stored codes index the label arrays directly, so they must lie within 0..8 and
			// 0..12.
			edtPrePatrollAbnormal.setText(abnormalityNames[prePatrollData.getInt(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString()))]);
			edtPrePatrollMaintain.setText(maintainNames[prePatrollData.getInt(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.maintainProperly.toString()))]);
			// A null waste-grease state leaves the field as the layout gives it.
			if (!prePatrollData.isNull(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.wasteGreaseState.toString()))) {
				edtPrePatrollWasteGrease.setText(wasteGreaseNames[prePatrollData.getInt(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.wasteGreaseState.toString()))]);
			}
			edtPrePatrollRemark.setText(prePatrollData.getString(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.remark.toString())));
			edtPrePatrollTemperature.setText(prePatrollData.getString(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.temperature.toString())));
			edtPrePatrollTemperature2.setText(prePatrollData.getString(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.temperature2.toString())));
			edtPrePatrollTemperature3.setText(prePatrollData.getString(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.temperature3.toString())));
			edtPrePatrollVibration.setText(prePatrollData.getString(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.vibration.toString())));
			edtPrePatrollVibration2.setText(prePatrollData.getString(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.vibration2.toString())));
			edtPrePatrollVibration3.setText(prePatrollData.getString(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.vibration3.toString())));
			trtxtPrePatrollFrom.setVisibility(View.GONE);
			trtxtPrePatrollStateTitle.setVisibility(View.VISIBLE);
			ibtnSNInfo.setBackgroundResource(R.drawable.inspection_info_lasterror);
		}
		// Each title row toggles its panel. A visible panel becomes GONE with the go_back arrow;
		// otherwise it becomes VISIBLE with the go_down arrow.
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
		// The same toggle for the last-patrol data block inside the overlay.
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
		// Collapsing the calculation panel also hides the recommendation title. Expanding hides it
		// again unless the no-data panel is showing. Neither branch makes the title visible.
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
		// Toggles the recommendation settings body together with its divider line.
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
		// Captions for the stored environment indexes: 4 temperature, 4 contamination, 4 moisture,
		// 3 vibration and 3 shaft orientation entries, indexed from 0. Stored values must stay
		// within those ranges.
		String[] temperatureNames = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature1.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature2.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature3.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature4.Value)};
		String[] contaminationNames = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination1.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination2.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination3.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination4.Value)};
		String[] moistureNames = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture1.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture2.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture3.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture4.Value)};
		String[] vibrationNames = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration1.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration2.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration3.Value)};
		String[] shaftOrientationNames = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation1.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation2.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation3.Value)};
		// Two lubrication duct captions, for replenishment types 0 and 1.
		String[] lubricationDuctNames = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB1.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB2.Value)};
		// Bearing type captions with a blank at 0, so types 1 to 5 line up with their stored
		// numbers.
		String[] bearingTypeNames = {"",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType1RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType2RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType3RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType4RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType5RB.Value)};

		// environment factors used for the K value; an unknown index keeps the previous factor
		switch (srr.getBmTemperature()) {
			case 0:
				Environmenttemperature = 10.0F;
				break;
			case 1:
				Environmenttemperature = 5.0F;
				break;
			case 2:
				Environmenttemperature = 2.0F;
				break;
			case 3:
				Environmenttemperature = 1.0F;
				break;
			default:
				break;
		}
		switch (srr.getBmContamination()) {
			case 0:
				EnvironmentContamination = 10.0F;
				break;
			case 1:
				EnvironmentContamination = 7.0F;
				break;
			case 2:
				EnvironmentContamination = 4.0F;
				break;
			case 3:
				EnvironmentContamination = 2.0F;
				break;
			default:
				break;
		}
		switch (srr.getBmMoisture()) {
			case 0:
				EnvironmentMoisture = 10.0F;
				break;
			case 1:
				EnvironmentMoisture = 7.0F;
				break;
			case 2:
				EnvironmentMoisture = 4.0F;
				break;
			case 3:
				EnvironmentMoisture = 1.0F;
				break;
			default:
				break;
		}
		switch (srr.getBmVibration()) {
			case 0:
				EnvironmentVibration = 10.0F;
				break;
			case 1:
				EnvironmentVibration = 6.0F;
				break;
			case 2:
				EnvironmentVibration = 3.0F;
				break;
			default:
				break;
		}
		switch (srr.getBmOrientation()) {
			case 0:
				EnvironmentShaftOrientation = 10.0F;
				break;
			case 1:
				EnvironmentShaftOrientation = 5.0F;
				break;
			case 2:
				EnvironmentShaftOrientation = 3.0F;
				break;
			default:
				break;
		}
		// Bearing type factor, used only in the general bearing K. Types 4 and 5 share 1.0, and
		// any other value gives 0, which blocks the computed K.
		if (srr.getbType() == 1) {
			bearingType = 10.0F;
		} else if (srr.getbType() == 2) {
			bearingType = 7.0F;
		} else if (srr.getbType() == 3) {
			bearingType = 5.0F;
		} else if (srr.getbType() == 4) {
			bearingType = 1.0F;
		} else if (srr.getbType() == 5) {
			bearingType = 1.0F;
		} else {
			bearingType = 0.0F;
		}
		// Duct factor from the replenishment type: 0 gives 0.005, 1 gives 0.002, and anything else
		// gives 0.
		if (srr.getReplenishmentType() == 0) {
			LubricationDuct = 0.005F;
		} else if (srr.getReplenishmentType() == 1) {
			LubricationDuct = 0.002F;
		} else {
			LubricationDuct = 0.0F;
		}
		// Motor type captions with a blank at index 0. The stored motor type indexes this array
		// when the designation is built.
		listSpecification1 = new String[]{"",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType1RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType2RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType3RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType4RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType5RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType6RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType7RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType8RB.Value)};
		// Grease gun captions with a blank at 0, indexed by the stored selection plus one.
		String[] greaseGunNames = {"",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun0.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun1.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun2.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun3.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun4.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun5.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun6.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun7.Value)};
		// Rebuilt with localized texts for the first and last ranges; the middle ranges stay fixed
		// text.
		DOSList = new String[]{"",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftOver100mm.Value),
				"86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm", "38mm ~ 50mm",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftUnder38mm.Value)};
		// The stored calculation type text is parsed again in each test, and a non-numeric value
		// throws here. The matching branch picks the insurance icon, sets the panel title and
		// shows one panel.
		if (Integer.parseInt(srr.getCalculationType())
				== DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
			tredtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
			trtxtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
			// Each branch binds imgliabilityInsurance to its own panel's icon. The click handler
			// is attached once, after the chain.
			this.imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceBearing);
			imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_bearing);
			txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value)
					+ " : "
					+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));
			linearLayoutPatrollingCalMQLG.setVisibility(View.VISIBLE);
			edtBearingNo.setText(srr.getBmBearingNo());
			// Index lookups: bearing type 0..5, replenishment type 0..1, and the environment
			// indexes within their caption arrays.
			edtBearingType.setText(bearingTypeNames[srr.getbType()]);
			edtBearingOuter.setText(srr.getDiameter());
			edtBearingInner.setText(srr.getInnerDiameter());
			edtBearingWidth.setText(srr.getWidth());
			edtBearingLubricationDuct.setText(lubricationDuctNames[srr.getReplenishmentType()]);
			edtBearingRotationSpeed.setText(srr.getSpeed());
			edtBearingWorkingTime.setText(srr.getdutyCycle());
			edtBearingEnvironmentTemperature.setText(temperatureNames[srr.getBmTemperature()]);
			edtBearingEnvironmentContamination.setText(contaminationNames[srr.getBmContamination()]);
			edtBearingEnvironmentMoisture.setText(moistureNames[srr.getBmMoisture()]);
			edtBearingEnvironmentVibration.setText(vibrationNames[srr.getBmVibration()]);
			edtBearingEnvironmentShaftOrientation.setText(shaftOrientationNames[srr.getBmOrientation()]);
			// Strips unit prefixes and suffixes from the stored lubricant name.
			// "ES-150-1200-3B(3A)" becomes "1200". "ES-60-1500-3A" first loses "ES-60-", and then
			// "00-3A" becomes "00", giving "1500".
			edtBearingRecommendLubricant.setText(srr.getSelectedrecommendedLubricant().replace("ES-60-", "")
					.replace("ES-150-", "").replace("ES-250-", "").replace("EX-150-", "").replace("-3B(3A)", "")
					.replace("00-3A", "00"));
			// The reference lubricant row copies the stripped name from the field just set.
			edtPatrollingRefLubricantNo.setText(edtBearingRecommendLubricant.getText().toString());
			edtBearingRecommendLubricant2.setText(srr.getSelectedsecondaryLubricant());
			edtRecommendServicepack.setText(srr.getSuitablerecommendedLubricant());
			edtRecommendServicepack2.setText(srr.getSuitablesecondaryLubricant());
			edtBearingRefSetting.setText(srr.getSelectedRefSetting());
			edtRecommendRefSetting.setText(srr.getRecommendRefSetting());
			edtPatrollingRefSetting.setText(srr.getSelectedRefSetting());
			linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
			// K comes from the record when it is stored. Otherwise it is the product of the six
			// factors divided by 100000, printed with up to five decimals. Example: 5 × 7 × 4 × 6
			// × 3 × 7 = 17640 gives "0.1764", and all factors at 10 give "10". If any factor is
			// still 0, K is empty.
			String adjustedK;
			if (srr.getAdjustedK() != null) {
				adjustedK = srr.getAdjustedK();
			} else {
				DecimalFormat kFormat = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
				if (Environmenttemperature > 0.0F && EnvironmentContamination > 0.0F && EnvironmentMoisture > 0.0F
						&& EnvironmentVibration > 0.0F && EnvironmentShaftOrientation > 0.0F && bearingType > 0.0F) {
					adjustedK = "" + kFormat.format(Environmenttemperature * EnvironmentContamination
							* EnvironmentMoisture * EnvironmentVibration * EnvironmentShaftOrientation * bearingType
							/ 100000.0F);
				} else {
					adjustedK = "";
				}
			}
			edtBearingAdjustK.setText(adjustedK);
			String speed = srr.getSpeed();
			String innerDiameter = srr.getInnerDiameter();
			// These parse results are discarded. Their only effect is to throw
			// NumberFormatException when a non-empty K, speed or inner diameter is not numeric, and
			// that stops setup.
			if (!adjustedK.isEmpty()) {
				Float.parseFloat(adjustedK);
			}
			Float.parseFloat(speed);
			Math.sqrt(Float.parseFloat(innerDiameter));
			Float.parseFloat(innerDiameter);
			// speed factor n*dm, dm being the mean of outer and inner diameter
			double diameterSumTimesSpeed = (Float.parseFloat(srr.getDiameter().toString()) + Float.parseFloat(srr.getInnerDiameter()))
					* Float.parseFloat(speed);
			// Rounded half of (outer + inner) × speed. Outer 80 and inner 40 at speed 1500 give
			// 120 × 1500 / 2 = 90000.
			int speedFactorNDM = (int) Math.round(diameterSumTimesSpeed / 2.0);
			// The interval and volume shown in this branch are the record's stored values; nothing
			// derived replaces them here.
			RelubricatingInterval = srr.getrInterval();
			ReplenishingVolume = srr.getrVolume();
			// Intervals above 99999 show as ">99999". A non-numeric interval is kept as stored.
			try {
				if (Integer.parseInt(RelubricatingInterval) > 99999) {
					RelubricatingInterval = ">99999";
				}
			} catch (Exception e) {
			}
			// Shows the recommended type as stored, and again with "RFID", "Elite" and "Classic"
			// removed, so "Elite 250" becomes " 250". If the stored type is null, the first field
			// is set empty, the replace throws inside the try, and the second field keeps its
			// text.
			try {
				String recommendedLubricatorType = srr.getRecommendedLubricatorType();
				edtRecommendLubricatorType.setText(recommendedLubricatorType);
				edtRecommendLubricatorType2.setText(recommendedLubricatorType.replace("RFID", "")
						.replace("Elite", "").replace("Classic", ""));
			} catch (Exception e) {
			}
			edtBearingReplenishingVolume.setText(ReplenishingVolume);
			edtBearingRelubricatingInterval.setText(RelubricatingInterval);
			edtBearingSpeedFactorNDM.setText("" + speedFactorNDM);
		} else if (Integer.parseInt(srr.getCalculationType())
				== DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) {
			// Electric motor branch. Shows the stored speed, working time and environment
			// captions. When a motor type is stored, it also looks up the replenishing volume and
			// derives K, the relubricating interval and n*dm.
			tredtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
			trtxtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
			this.imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceElectricMotor);
			imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_motor);
			txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value)
					+ " : "
					+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value));
			linearLayoutPatrollingCalMQLE.setVisibility(View.VISIBLE);
			edtElectricMotorRotationSpeed.setText(srr.getSpeed());
			edtElectricMotorWorkingTime.setText(srr.getdutyCycle());
			edtElectricMotorEnvironmentTemperature.setText(temperatureNames[srr.getBmTemperature()]);
			edtElectricMotorEnvironmentContamination.setText(contaminationNames[srr.getBmContamination()]);
			edtElectricMotorEnvironmentMoisture.setText(moistureNames[srr.getBmMoisture()]);
			edtElectricMotorEnvironmentVibration.setText(vibrationNames[srr.getBmVibration()]);
			edtElectricMotorEnvironmentShaftOrientation.setText(shaftOrientationNames[srr.getBmOrientation()]);
			edtElectricMotorRecommendLubricant.setText(srr.getSelectedrecommendedLubricant().replace("ES-60-", "")
					.replace("ES-150-", "").replace("ES-250-", "").replace("EX-150-", "").replace("-3B(3A)", "")
					.replace("00-3A", "00"));
			edtPatrollingRefLubricantNo.setText(edtElectricMotorRecommendLubricant.getText().toString());
			edtElectricMotorRecommendLubricant2.setText(srr.getSelectedsecondaryLubricant());
			edtRecommendServicepack.setText(srr.getSuitablerecommendedLubricant());
			edtRecommendServicepack2.setText(srr.getSuitablesecondaryLubricant());
			edtElectricMotorRefSetting.setText(srr.getSelectedRefSetting());
			edtRecommendRefSetting.setText(srr.getRecommendRefSetting());
			edtPatrollingRefSetting.setText(srr.getSelectedRefSetting());
			linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
			// A motor type of 0 skips every derived value.
			if (srr.getmType() != 0) {
				// Types below 5 get 12 size captions and later types get 15, matching the usable
				// columns of volumeValue.
				if (srr.getmType() < 5) {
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
				// motor types 1/3 and 2/4 share a table group, later types follow one group each
				if (srr.getmType() != 1 && srr.getmType() != 3) {
					if (srr.getmType() != 2 && srr.getmType() != 4) {
						// Types from 5 upward map to groups 2 and higher; for example type 7 gives
						// group 4. Types 1 and 3 give group 0, and types 2 and 4 give group 1.
						Specification1 = srr.getmType() - 3;
					} else {
						Specification1 = 1;
					}
				} else {
					Specification1 = 0;
				}
				// The motor number minus one is the row and column index. A stored 0 gives -1,
				// which sends the switch below to default and skips the interval loop.
				Specification2 = srr.getmNo() - 1;
				// The switch value is the motor type minus one. Values 0 and 2 read volumeValue
				// row 0, values 1 and 3 read row 1, and values 4 to 7 read rows 2 to 5.
				switch (Specification2 >= 0 ? srr.getmType() - 1 : -1) {
					case 0:
					case 2:
						edtElectricMotorReplenishingVolume.setText("" + volumeValue[0][Specification2]);
						break;
					case 1:
					case 3:
						edtElectricMotorReplenishingVolume.setText("" + volumeValue[1][Specification2]);
						break;
					case 4:
						edtElectricMotorReplenishingVolume.setText("" + volumeValue[2][Specification2]);
						break;
					case 5:
						edtElectricMotorReplenishingVolume.setText("" + volumeValue[3][Specification2]);
						break;
					case 6:
						edtElectricMotorReplenishingVolume.setText("" + volumeValue[4][Specification2]);
						break;
					case 7:
						edtElectricMotorReplenishingVolume.setText("" + volumeValue[5][Specification2]);
						break;
					case 8:
						edtElectricMotorReplenishingVolume.setText("" + volumeValue[6][Specification2]);
						break;
					default:
						break;
				}
				DecimalFormat kFormat = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
				float adjustK;
				// A stored K wins and is shown as a float. Otherwise K comes from the five
				// environment factors, without the bearing type: 5 × 7 × 4 × 6 × 3 / 100000 =
				// 0.0252. If a factor is missing, K stays 0 and the field is left untouched.
				if (srr.getAdjustedK() != null) {
					adjustK = Float.parseFloat(srr.getAdjustedK());
					edtElectricMotorAdjustK.setText("" + adjustK);
				} else if (Environmenttemperature > 0.0F && EnvironmentContamination > 0.0F && EnvironmentMoisture > 0.0F
						&& EnvironmentVibration > 0.0F && EnvironmentShaftOrientation > 0.0F) {
					adjustK = Environmenttemperature * EnvironmentContamination * EnvironmentMoisture
							* EnvironmentVibration * EnvironmentShaftOrientation / 100000.0F;
					edtElectricMotorAdjustK.setText(NFCsencer.checkSpanishFloat("" + kFormat.format(adjustK)));
				} else {
					adjustK = 0.0F;
				}
				// Normalizes the volume text through an integer parse, so "080" becomes "80".
				if (!edtElectricMotorReplenishingVolume.getText().toString().trim().isEmpty()) {
					ReplenishingVolume = "" + Integer.parseInt(edtElectricMotorReplenishingVolume.getText().toString());
				}
				float workingTimeFactor;
				// The working-time factor is 24 divided by the working-time value. "12" gives 2,
				// "6,5" is read as 6.5 and gives about 3.69, and an empty field gives 1.
				if (!edtElectricMotorWorkingTime.getText().toString().trim().isEmpty()) {
					workingTimeFactor = 24.0F / Float.parseFloat(edtElectricMotorWorkingTime.getText().toString().replace(",", "."));
				} else {
					workingTimeFactor = 1.0F;
				}
				float motorSpeed;
				// An unparsable speed counts as 0, and 0 stops the loop at its first step.
				try {
					motorSpeed = Float.parseFloat(srr.getSpeed());
				} catch (Exception e) {
					motorSpeed = 0.0F;
				}
				float relubricatingInterval = 0.0F;
				// first speed step reaching the motor speed gives the interval; -1 marks the end of the steps
				if (srr.getmType() > 0 && Specification2 >= 0) {
					// Walks the five steps of the row; the first step whose threshold speed is at
					// least the motor speed supplies the interval. Example, group 0 row 0 with
					// options 3, 11, 12 and 21: speed 2500 fails 1900, meets 3000 at step 1 and
					// gives 2000. Speed 5000 runs past all four options to the -1 at step 4 and
					// takes step 3's value, 500.
					for (int step = 0; step < 5; step++) {
						int speedOption = speedOptionAndIntervalValue[Specification1][Specification2][0][step];
						if (speedOption != -1 && step != 4 && !(motorSpeed <= speedValue[speedOption])) {
							continue;
						}
						// A -1 option ends the row, so the previous step's interval is used. At
						// step 4 a real option is used whatever the speed, so speeds above the
						// last threshold get the last interval.
						int intervalStep = speedOption == -1 ? step - 1 : step;
						float intervalFactor = adjustK * workingTimeFactor;
						// Interval = base × K × working-time factor, rounded to a whole number.
						// For example 2000 × 0.1764 × 2 = 705.6 becomes "706".
						String interval = "" + df2.format(Math.round(speedOptionAndIntervalValue[Specification1][Specification2][1][intervalStep]
								* intervalFactor));
						this.edtElectricMotorRelubricatingInterval.setText(interval);
						RelubricatingInterval = interval;
						break;
					}
				}
				// The volume must parse as a float here. An interval text that does not parse,
				// such as ">99999", leaves relubricatingInterval at 0.
				float lubricatorVolume = Float.parseFloat(srr.getLubricatorVolume());
				try {
					relubricatingInterval = Float.parseFloat(RelubricatingInterval);
				} catch (Exception e) {
				}
				if (lubricatorVolume > 0.0F && !ReplenishingVolume.isEmpty() && Float.parseFloat(ReplenishingVolume) > 0.0F && relubricatingInterval > 0.0F) {
					float supplyMonths = (float) Math.floor(lubricatorVolume / Float.parseFloat(ReplenishingVolume) * relubricatingInterval / 24.0F / 30.0F);
				}
				// The designation is the type text with "XX" removed plus the last two characters
				// of the size text. A size text shorter than two characters is used whole.
				String motorDesignation = listSpecification1[srr.getmType()].replace("XX", "") + listSpecification2[srr.getmNo()]
						.substring(Math.max(0, listSpecification2[srr.getmNo()].length() - 2),
						listSpecification2[srr.getmNo()].length());
				// With the keep flag at 0 the designation is shown; otherwise the stored bearing
				// number is shown.
				if (srr.getIsKeepBearingData() == 0) {
					edtElectricMotorNo.setText(motorDesignation);
				} else {
					edtElectricMotorNo.setText(srr.getBmBearingNo());
				}
				// Looks up bearing data by designation. The first two entries are parsed as
				// integers and summed as the two diameters.
				String[] bearingData = new BearingDataRecord().getDataByDesignationLike(motorDesignation);
				// n*dm is computed only when a row was found and the motor type caption is not
				// blank. Entries 90 and 45 at speed 1500 give 135 × 1500 / 2 = 101250.
				if (bearingData != null && !listSpecification1[srr.getmType()].trim().isEmpty()) {
					int innerDiameter = Integer.parseInt(bearingData[1]);
					double diameterSumTimesSpeed = (Integer.parseInt(bearingData[0]) + innerDiameter)
							* Float.parseFloat(srr.getSpeed().trim());
					int speedFactorNDM = (int) Math.round(diameterSumTimesSpeed / 2.0);
					edtElectricMotorSpeedFactorNDM.setText("" + speedFactorNDM);
				}
			}
			try {
				String recommendedLubricatorType = srr.getRecommendedLubricatorType();
				edtRecommendLubricatorType.setText(recommendedLubricatorType);
				edtRecommendLubricatorType2.setText(recommendedLubricatorType.replace("RFID", "").replace("Elite", "")
						.replace("Classic", ""));
			} catch (Exception e) {
			}
			// After the motor block, the stored interval and volume are reloaded and written to
			// the bearing panel's fields, which this branch does not make visible. The motor
			// fields keep the derived values.
			RelubricatingInterval = srr.getrInterval();
			ReplenishingVolume = srr.getrVolume();
			try {
				if (Integer.parseInt(RelubricatingInterval) > 99999) {
					RelubricatingInterval = ">99999";
				}
			} catch (Exception e) {
			}
			edtBearingReplenishingVolume.setText(ReplenishingVolume);
			edtBearingRelubricatingInterval.setText(RelubricatingInterval);
		} else if (Integer.parseInt(srr.getCalculationType()) == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
			this.imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceManual);
			imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_instructions);
			txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
			linearLayoutPatrollingCalManual.setVisibility(View.VISIBLE);
			edtManualEnvironmentTemperature.setText(temperatureNames[srr.getBmTemperature()]);
			edtManualEnvironmentContamination.setText(contaminationNames[srr.getBmContamination()]);
			edtManualEnvironmentMoisture.setText(moistureNames[srr.getBmMoisture()]);
			edtManualEnvironmentVibration.setText(vibrationNames[srr.getBmVibration()]);
			edtManualEnvironmentShaftOrientation.setText(shaftOrientationNames[srr.getBmOrientation()]);
			// Raw stored text; the leading-zero handling follows below.
			this.edtManualRelubricatingInterval.setText(srr.getBmInterval());
			edtManualReplenishingVolume.setText(srr.getBmVolume());
			ReplenishingVolume = srr.getBmVolume();
			RelubricatingInterval = srr.getBmInterval();
			edtManualBearingNo.setText(srr.getBmBearingNo());
			edtManualRotationSpeed.setText(srr.getSpeed());
			edtManualInitialGreaseVolume.setText(srr.getinitialGreaseVolume());
			edtManualRefSetting.setText(srr.getSelectedRefSetting());
			edtRecommendRefSetting.setText(srr.getRecommendRefSetting());
			edtPatrollingRefSetting.setText(srr.getSelectedRefSetting());
			txtRecommendServicepackTitle.setVisibility(View.GONE);
			txtRecommendServicepack.setVisibility(View.GONE);
			edtRecommendServicepack.setVisibility(View.GONE);
			txtRecommendServicepack2.setVisibility(View.GONE);
			edtRecommendServicepack2.setVisibility(View.GONE);
			new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
			// One leading '0' is dropped, so "024" becomes "24" and "0" becomes empty. The second
			// branch, which clears the reference setting, therefore runs only for empty text or
			// for text such as " 0" whose first character is not '0'.
			if (!this.edtManualRelubricatingInterval.getText().toString().isEmpty()
					&& this.edtManualRelubricatingInterval.getText().toString().charAt(0) == '0') {
				this.edtManualRelubricatingInterval.setText(this.edtManualRelubricatingInterval.getText().toString()
						.substring(1));
			} else if (this.edtManualRelubricatingInterval.getText().toString().isEmpty()
					|| this.edtManualRelubricatingInterval.getText().toString().trim().equals("0")) {
				edtManualRefSetting.setText("");
			}
			// Same K rule as the motor branch. The value is printed with float's toString, so
			// 0.0252 shows as "0.0252".
			float adjustK;
			if (srr.getAdjustedK() != null) {
				adjustK = Float.parseFloat(srr.getAdjustedK());
			} else if (Environmenttemperature > 0.0F && EnvironmentContamination > 0.0F && EnvironmentMoisture > 0.0F
					&& EnvironmentVibration > 0.0F && EnvironmentShaftOrientation > 0.0F) {
				adjustK = Environmenttemperature * EnvironmentContamination * EnvironmentMoisture
						* EnvironmentVibration * EnvironmentShaftOrientation / 100000.0F;
			} else {
				adjustK = 0.0F;
			}
			edtManualAdjustK.setText("" + adjustK);
			if (!edtManualReplenishingVolume.getText().toString().isEmpty()
					&& !this.edtManualRelubricatingInterval.getText().toString().isEmpty()) {
				float dailyVolume = Float.parseFloat(edtManualReplenishingVolume.getText().toString().trim().replace(",", "."))
						* (24.0F / Float.parseFloat(this.edtManualRelubricatingInterval.getText().toString()
						.replace(",", ".").trim()));
				int supplyMonths = (int) (Integer.parseInt(srr.getLubricatorVolume()) / dailyVolume / 30.0F);
			}
			try {
				String recommendedLubricatorType = srr.getRecommendedLubricatorType();
				edtRecommendLubricatorType.setText(recommendedLubricatorType);
				edtRecommendLubricatorType2.setText(recommendedLubricatorType.replace("RFID", "")
						.replace("Elite", "").replace("Classic", ""));
			} catch (Exception e) {
			}
		} else if (Integer.parseInt(srr.getCalculationType())
				== DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value) {
			// Shaft-diameter branch. Shows the reference setting and the range caption for the
			// stored selection, and hides the service pack rows.
			this.imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceDiameterOfShifter);
			imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_diameter);
			txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
			linearLayoutPatrollingCalDiameterOfShifter.setVisibility(View.VISIBLE);
			edtDiameterOfShifterRefSetting.setText(srr.getSelectedRefSetting());
			edtRecommendRefSetting.setText(srr.getRecommendRefSetting());
			edtPatrollingRefSetting.setText(srr.getSelectedRefSetting());
			txtRecommendServicepackTitle.setVisibility(View.GONE);
			txtRecommendServicepack.setVisibility(View.GONE);
			edtRecommendServicepack.setVisibility(View.GONE);
			txtRecommendServicepack2.setVisibility(View.GONE);
			edtRecommendServicepack2.setVisibility(View.GONE);
			// The result is discarded. The integer parse still throws NumberFormatException when
			// the volume is not an integer.
			Float.valueOf(Integer.parseInt(srr.getLubricatorVolume()) / 150.0F);
			// The stored selection plus one is the index, so stored 0 shows the first range and
			// stored 2 shows "73mm ~ 85mm".
			int shaftIndex = Integer.parseInt(srr.getotherCalTypeSelectedIndex()) + 1;
			edtDiameterOfShifterNo.setText(DOSList[shaftIndex]);
			// Both parse results are discarded. They only throw when the volume or the reference
			// setting (with a comma read as a point) is not numeric.
			if (edtDiameterOfShifterRefSetting.getText().toString().length() > 0
					&& !srr.getLubricatorVolume().isEmpty()) {
				Float.parseFloat(srr.getLubricatorVolume());
				Float.parseFloat(edtDiameterOfShifterRefSetting.getText().toString().replace(",", "."));
			}
			try {
				String recommendedLubricatorType = srr.getRecommendedLubricatorType();
				edtRecommendLubricatorType.setText(recommendedLubricatorType);
				edtRecommendLubricatorType2.setText(recommendedLubricatorType.replace("RFID", "")
						.replace("Elite", "").replace("Classic", ""));
			} catch (Exception e) {
			}
		} else if (Integer.parseInt(srr.getCalculationType())
				== DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {
			// Grease gun branch. Same steps as the shaft branch, with greaseGunNames used for the
			// selection caption.
			this.imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceGreaseGun);
			imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_oilgun);
			txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
			linearLayoutPatrollingCalGreaseGun.setVisibility(View.VISIBLE);
			edtGreaseGunRefSetting.setText(srr.getSelectedRefSetting());
			edtRecommendRefSetting.setText(srr.getRecommendRefSetting());
			edtPatrollingRefSetting.setText(srr.getSelectedRefSetting());
			txtRecommendServicepackTitle.setVisibility(View.GONE);
			txtRecommendServicepack.setVisibility(View.GONE);
			edtRecommendServicepack.setVisibility(View.GONE);
			txtRecommendServicepack2.setVisibility(View.GONE);
			edtRecommendServicepack2.setVisibility(View.GONE);
			Float.valueOf(Integer.parseInt(srr.getLubricatorVolume()) / 150.0F);
			// The selection plus one is the index, so stored 0 shows the first grease gun caption
			// and index 0 stays the blank entry.
			int greaseGunIndex = Integer.parseInt(srr.getotherCalTypeSelectedIndex()) + 1;
			edtGreaseGunNo.setText(greaseGunNames[greaseGunIndex]);
			if (edtGreaseGunRefSetting.getText().toString().length() > 0 && !srr.getLubricatorVolume().isEmpty()) {
				Float.parseFloat(srr.getLubricatorVolume());
				Float.parseFloat(edtGreaseGunRefSetting.getText().toString().replace(",", "."));
			}
			try {
				String recommendedLubricatorType = srr.getRecommendedLubricatorType();
				edtRecommendLubricatorType.setText(recommendedLubricatorType);
				edtRecommendLubricatorType2.setText(recommendedLubricatorType.replace("RFID", "")
						.replace("Elite", "").replace("Classic", ""));
			} catch (Exception e) {
			}
		} else {
			// Unknown calculation type. Shows only the no-data panel and a generic title, and the
			// bearing insurance icon gets the click handler.
			linearLayoutPatrollingCalNoData.setVisibility(View.VISIBLE);
			linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
			txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnCalType.Value));
			this.imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceBearing);
		}
		// The icon opens a non-cancelable recommendation dialog with a confirm text and an
		// insurance link.
		if (imgliabilityInsurance != null) {
			imgliabilityInsurance.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog content comes from the dialogwithbottoninside layout. The three
					// texts are looked up inside it, so their ids must exist there.
					View dialogView = LayoutInflater.from(ActRestartSuspendedData2RO.this)
							.inflate(R.layout.dialogwithbottoninside, null);
					AlertDialog.Builder recommendBuilder = new AlertDialog.Builder(ActRestartSuspendedData2RO.this);
					recommendBuilder.setView(dialogView);
					TextView txtInsurance = (TextView) dialogView.findViewById(R.id.txtInsurance);
					TextView txtConfirm = (TextView) dialogView.findViewById(R.id.txtConfir);
					TextView txtMessage = (TextView) dialogView.findViewById(R.id.txtMessage);
					txtConfirm.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value));
					txtMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value)
							+ "\n\n"
							+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value));
					// The insurance link is hidden when the type's Value is 5 or -1.
					if (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value == 5
							|| DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value == -1) {
						txtInsurance.setVisibility(View.GONE);
					}
					txtInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
					txtInsurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
					txtInsurance.setTextColor(Color.WHITE);
					// Built non-cancelable, so only the confirm text closes the dialog.
					final AlertDialog recommendDialog = recommendBuilder.setCancelable(false).create();
					txtConfirm.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							recommendDialog.dismiss();
						}
					});
					// The insurance link opens a second non-cancelable dialog. Its confirm button
					// dismisses it, as dialog buttons do by default, after the empty handler runs.
					txtInsurance.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AlertDialog.Builder insuranceBuilder = new AlertDialog.Builder(ActRestartSuspendedData2RO.this);
							insuranceBuilder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
									.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
									.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
									new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							});
							AlertDialog insuranceDialog = insuranceBuilder.create();
							insuranceDialog.setCanceledOnTouchOutside(false);
							insuranceDialog.setCancelable(false);
							insuranceDialog.show();
						}
					});
					recommendDialog.setOnShowListener(new DialogInterface.OnShowListener() {
						@Override
						public void onShow(DialogInterface dialog) {
							recommendDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
							recommendDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									recommendDialog.dismiss();
								}
							});
						}
					});
					recommendDialog.setCancelable(false);
					recommendDialog.show();
				}
			});
		}
		// The Done button carries the restart caption.
		txtDone.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnRestart.Value));
		// shrink the button caption until it fits the button width
		this.txtErrorReport.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each pass sets the size from the current width. A measured width of 400 px at
				// scaledDensity 2 gives 400 / 9 / 2 - 0.5 ≈ 21.7 sp. The loop repeats until the
				// width is at most 282 × workSpaceX.
				while (txtErrorReport.getPaint().measureText(txtErrorReport.getText().toString())
						> NFCsencer.workSpaceX * 282.0F) {
					txtErrorReport.setTextSize(txtErrorReport.getPaint().measureText(txtErrorReport.getText().toString()) / 9.0F
							/ getResources().getDisplayMetrics().scaledDensity - 0.5F);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
		});
		// Setting the caption fires the watcher above, which shrinks the text.
		this.txtErrorReport.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnReturn.Value));
		// The same shrink loop, run directly after setText.
		while (this.txtErrorReport.getPaint().measureText(this.txtErrorReport.getText().toString())
				> NFCsencer.workSpaceX * 282.0F) {
			this.txtErrorReport.setTextSize(this.txtErrorReport.getPaint().measureText(this.txtErrorReport.getText().toString())
					/ 9.0F / getResources().getDisplayMetrics().scaledDensity - 0.5F);
		}
		// Summary text: a leading space, then the type name (the custom name for the type with id
		// 5), a newline, and the service pack. The grease number is used instead when the service
		// pack is empty.
		txtLubricatorTypeAndLubricant.setText(" "
				+ (srr.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.ById(5).Name)
				? srr.getLubricatorTypeName()
				: DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Name) + "\n"
				+ (srr.getServicePack().isEmpty() ? srr.getGreaseNo().isEmpty() ? "" : srr.getGreaseNo()
				: srr.getServicePack()));
		txtPrePatrollStateTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLastPatrol.Value));
		txtPrePatrollDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDate.Value));
		txtPrePatrollAbnormal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value));
		txtPrePatrollMaintain.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value));
		txtPrePatrollWasteGrease.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGreaseDischarge.Value));
		txtPrePatrollRemark.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRemark.Value));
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
		txtPatrollingServicePack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
		txtPatrollingActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
		txtPatrollingRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value));
		txtEtrDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuspendDate.Value));
		txtCloseWindow.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value));
		// Three temperature captions. The second and third share columnTemperature2 and differ
		// only by the outer and shaft suffixes.
		txtPrePatrollTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value)
				+ " "
				+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value));
		txtPrePatrollTemperature2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature2.Value)
				+ " "
				+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value));
		txtPrePatrollTemperature3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature2.Value)
				+ " "
				+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value));
		// The vibration captions get the axis letters X, Y and Z. The exception is the first
		// caption in Simplified Chinese, which gets no letter.
		txtPrePatrollVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration.Value)
				+ (ActLogin.languageSelect != DatabaseTableStringList.LanguageList.SimplifiedChinese.Value ? " X" : emptyText));
		txtPrePatrollVibration2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration2.Value)
				+ " Y");
		txtPrePatrollVibration3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration2.Value)
				+ " Z");
		txtRecommendLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricatorType.Value));
		txtBearingSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
		txtElectricMotorSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
		txtManualSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
		txtDiameterOfShifterSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
		txtGreaseGunSelectedLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectedLubricatorType.Value));
		// Opens the last-patrol overlay, which trCloseWindow closes.
		ibtnSNInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				linearLayoutPrePatrollState.setVisibility(View.VISIBLE);
			}
		});
		// The date text, its arrow image and the click area all toggle the summary row.
		txtDateViewShow.setOnClickListener(showDates);
		imgDateViewShow.setOnClickListener(showDates);
		rootLayoutcheckhome.setOnClickListener(closeDates);
		linearLayoutDateViewShowClickArea.setOnClickListener(showDates);
		txtSns.setClickable(true);
		txtActiveSettings.setClickable(true);
		// Installs the home, return, restart and help handlers.
		setClickListener();
		imgLubricatorType.setClickable(true);
		// The lubricator icon opens ActCheckPage and closes this screen, recycling the shared
		// bitmap after startActivity.
		imgLubricatorType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActRestartSuspendedData2RO.this, ActCheckPage.class);
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				NFCsencer.bmp.recycle();
				NFCsencer.bmp = null;
				finish();
			}
		});
		txtTitlec.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSuspended.Value));
		// The divider rows are bound last.
		whiteLine01 = (TableRow) findViewById(R.id.whiteLine01);
		whiteLine02 = (TableRow) findViewById(R.id.whiteLine02);
		whiteLine03 = (TableRow) findViewById(R.id.whiteLine03);
		whiteLine04 = (TableRow) findViewById(R.id.whiteLine04);
		whiteLine05 = (TableRow) findViewById(R.id.whiteLine05);
		whiteLine06 = (TableRow) findViewById(R.id.whiteLine06);
		whiteLine07 = (TableRow) findViewById(R.id.whiteLine07);
		whiteLine08 = (TableRow) findViewById(R.id.whiteLine08);
		whiteLine09 = (TableRow) findViewById(R.id.whiteLine09);
		whiteLine10 = (TableRow) findViewById(R.id.whiteLine10);
		whiteLine11 = (TableRow) findViewById(R.id.whiteLine11);
		whiteLine12 = (TableRow) findViewById(R.id.whiteLine12);
		whiteLine13 = (TableRow) findViewById(R.id.whiteLine13);
		whiteLine14 = (TableRow) findViewById(R.id.whiteLine14);
		whiteLine15 = (TableRow) findViewById(R.id.whiteLine15);
		whiteLine16 = (TableRow) findViewById(R.id.whiteLine16);
		whiteLine17 = (TableRow) findViewById(R.id.whiteLine17);
		whiteLine18 = (TableRow) findViewById(R.id.whiteLine18);
		whiteLine19 = (TableRow) findViewById(R.id.whiteLine19);
		whiteLine20 = (TableRow) findViewById(R.id.whiteLine20);
		whiteLine21 = (TableRow) findViewById(R.id.whiteLine21);
	}
	
	/**
	 * Waits on the handler's monitor with Object.wait. Only InterruptedException is caught, and it
	 * is printed.
	 */
	void waith(Handler handler){  
	

		try {
			handler.wait();
			
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		
	}	
	
	
	
	/**
	 * Wires the title-bar and bottom buttons. Restart and return use the listener fields.
	 */
	private void setClickListener() {
		
		ibtnHomec.setOnClickListener(new View.OnClickListener() {@Override
												public void onClick(View v) {
						
					// Disabled first, so a second tap cannot start the home screen twice.
					ibtnHomec.setClickable(false);
					NFCsencer.RFID = "";
					// ActHomepageRO gets a fresh RegRecordRO, while the class started is
					// ActHomepage.
					if (ActHomepageRO.reg != null) {ActHomepageRO.reg = null;}					
					ActHomepageRO.reg = new RegRecordRO(); //new Record
					Runtime.getRuntime().gc(); 
					
					//intent
					Intent intent = new Intent();                
					intent.setClass(ActRestartSuspendedData2RO.this, ActHomepage.class);    	                
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NEW_TASK);
					
					//put data -> initial
					NFCsencer.NFCsencer_2=true;
					NFCsencer.isAtHome=true;
					NFCsencer.isPatrolled=false;
					
					NFCsencer.temperatureTemp=-999;
					NFCsencer.checkNormalMissRecord = null;
					
					NFCsencer.isIsSuspendedSn=false;
					NFCsencer.vibrationTemp=-999;
					NFCsencer.remarkTemp="";
				
					
					// Besides isPatrolled, this flag is set only by this handler and not by the
					// return or back paths.
					NFCsencer.homeCloseAllTab = true;
									
					startActivity(intent);
					NFCsencer.bmp.recycle();
					NFCsencer.bmp=null;
					finish(); 
											}
		});
		
		
		//for error report
		trErrorReport.setOnClickListener(errorlistener);   //跳到error report page		    		
		
		// The error-report row and its button share errorlistener; their caption reads as the
		// return text.
		ibtnErrorReportc.setOnClickListener(errorlistener);   //跳到error report page
		//for done
		
		trDone.setOnClickListener(nextpagelistener);
		// The Done row and its button share nextpagelistener, the restart path.
		ibtnDonec.setOnClickListener(nextpagelistener);
					
		//tab3
		ibtnToHelpc.setOnClickListener(new View.OnClickListener() {			
			// Help opens ActHelp without finishing this screen, after marking where the help page
			// was opened from.
			@Override
			public void onClick(View v) {
				Runtime.getRuntime().gc(); 
				Intent intent = new Intent();                
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NEW_TASK);
				
				NFCsencer.fromActCheckHome = true;
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActCheckHome.Value;
				intent.setClass(ActRestartSuspendedData2RO.this, ActHelp.class);    	                
				
				
				startActivity(intent);			
										}
		});
		
		
	}	
	
	/**
	 * Suggests the smallest lubricator whose fill lasts long enough. It computes f = 720 × p / l,
	 * then the whole number of times f fits in 60, 150 and 250. Example: p 20 and l 360 give f =
	 * 40 and counts 1, 3 and 6, so the 150 type is chosen.
	 */
	private void countSuitable(double p ,double l, EditText edtSuitableLubricatorType,EditText edtSuitableLubricatorVolume){
	 	//Replenishing Volume
	 	double f =  720 * p / l ;
		
		int mcapacity = (int) (Math.floor(60/f));
		int lcapacity = (int) (Math.floor(150/f));
		int llcapacity = (int) (Math.floor(250/f));		
		
		// The 60 type wins when 60 holds f at least 3 times or 150 holds it more than 6 times. The
		// 150 type wins when 150 holds f 3 times or 250 holds it more than 6 times. The 250 type
		// wins when 250 holds f at all; otherwise both fields are cleared. Example: f 60 gives
		// counts 1, 2 and 4, so 250 is chosen.
		if(mcapacity >= 3 || lcapacity > 6){
			edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
			edtSuitableLubricatorVolume.setText("60");				
		}else if(lcapacity >= 3 || llcapacity > 6){
			edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.rfid150.Name);
			edtSuitableLubricatorVolume.setText("150");
		}else if(llcapacity > 0){
			edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.rfid250.Name);
			edtSuitableLubricatorVolume.setText("250");
		}else{
			edtSuitableLubricatorType.setText("");
			edtSuitableLubricatorVolume.setText("");
		}
	}
	
	
	/**
	 * Suggestion for grease gun or shaft-diameter selections. A stored 0 returns without touching
	 * the fields. Selections from 5 upward count extra steps: 5 counts as 6, 6 as 8, 7 as 10, and
	 * for the grease gun 8 counts as 12.
	 */
	private void countSuitable(boolean isGG,boolean isDOS,int injecting,EditText edtSuitableLubricatorType,EditText edtSuitableLubricatorVolume){
		
		int mcapacity = 0;int lcapacity = 0;int llcapacity = 0;		
		
		if(injecting==0){return;}		
		
		if(isGG){
			switch (injecting) {
			case 1:case 2:case 3:case 4:				
				// The counts are the effective value times 0.4, 1 and 5/3, each truncated, so 4
				// gives 1, 4 and 6.
				mcapacity = (int)((injecting) * 0.4);
				lcapacity = (int)((injecting) * 1.0);
				llcapacity = (int)((injecting) * 1.66666666666666667);
				break;
			case 5:
				mcapacity = (int)((injecting+1) * 0.4);
				lcapacity = (int)((injecting+1) * 1.0);
				llcapacity = (int)((injecting+1) * 1.66666666666666667);
				break;
			case 6:
				mcapacity = (int)((injecting+2) * 0.4);
				lcapacity = (int)((injecting+2) * 1.0);
				llcapacity = (int)((injecting+2) * 1.66666666666666667);
				break;
			case 7:
				// Example 7: the effective value 10 gives counts 4, 10 and 16.
				mcapacity = (int)((injecting+3) * 0.4);
				lcapacity = (int)((injecting+3) * 1.0);
				llcapacity = (int)((injecting+3) * 1.66666666666666667);
				break;
			case 8:
				mcapacity = (int)((injecting+4) * 0.4);
				lcapacity = (int)((injecting+4) * 1.0);
				llcapacity = (int)((injecting+4) * 1.66666666666666667);
				break;	
			default:
				break;
				
				
			}
		}else if(isDOS){
			// Shaft selections stop at 7, so 8 and above leave all counts at 0 and the fields are
			// cleared.
			switch (injecting) {
			case 1:case 2:case 3:case 4:
				mcapacity = (int)((injecting) * 0.4);
				lcapacity = (int)((injecting) * 1.0);
				llcapacity = (int)((injecting) * 1.66666666666666667);
				break;
			case 5:
				mcapacity = (int)((injecting+1) * 0.4);
				lcapacity = (int)((injecting+1) * 1.0);
				llcapacity = (int)((injecting+1) * 1.66666666666666667);
				break;
			case 6:
				mcapacity = (int)((injecting+2) * 0.4);
				lcapacity = (int)((injecting+2) * 1.0);
				llcapacity = (int)((injecting+2) * 1.66666666666666667);
				break;
			case 7:
				mcapacity = (int)((injecting+3) * 0.4);
				lcapacity = (int)((injecting+3) * 1.0);
				llcapacity = (int)((injecting+3) * 1.66666666666666667);
				break;	
			default:
				break;				
				
			}
		}
		
		// Same choice as the other overload, and the chosen count is kept in injecting. Example,
		// grease gun 3: counts 1, 3 and 5, so 150 is chosen. Grease gun 7 gives a 60 count of 4,
		// so 60 is chosen.
		if(mcapacity >= 3 || lcapacity > 6){
			edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
			edtSuitableLubricatorVolume.setText("60");
			injecting = mcapacity;
		}else if(lcapacity >= 3 || llcapacity > 6){
			edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.rfid150.Name);
			edtSuitableLubricatorVolume.setText("150");	
			injecting = lcapacity;
		}else if(llcapacity > 0){
			edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.rfid250.Name);
			edtSuitableLubricatorVolume.setText("250");
			injecting = llcapacity;
		}else{
			edtSuitableLubricatorType.setText("");
			edtSuitableLubricatorVolume.setText("");
		}					
		
		if(injecting == 0){
			edtSuitableLubricatorType.setText("");
			edtSuitableLubricatorVolume.setText("");			
		}
		
	}
	
	
/**
 * Shows the active setting. The texts "1" to "12" pick the matching period icon and calibration
 * overlay, with no overlay for "1". "0.5" picks the period_13 icon with no overlay. Any other
 * text, such as "3.0", matches no case and changes nothing, because callers pass
 * getActiveSetting() + "" and the string switch compares with equals.
 */
private void setSwitch(String string ,boolean releasePaused){
	switch (string){
	case "1" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_1);		
		imgVolumn_calibration.setBackgroundDrawable(null);
		break;
	case "2" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_2);
		imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_2);
		break;
	case "3" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_3);
		imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_3);			
		break;
	case "4" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_4);
		imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_4);		
		break;	
	case "5" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_5);
		imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_5);
		break;
	case "6" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_6);
		imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_6);
		break;
	case "7" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_7);
		imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_7);		
		break;
	case "8" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_8);
		imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_8);
		break;	
	case "9" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_9);
		imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_9);
		break;
	case "10" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_10);
		imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_10);
		break;
	case "11" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_11);
		imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_11);			
		break;
	case "12" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_12);
		imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_12);		
		break;
	case "0.5" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_13);
		imgVolumn_calibration.setBackgroundDrawable(null);
		break;		
	}
}
	
	
	/**
	 * Back key. On the first press event (repeat count 0) it resets the same home state as the
	 * return button and opens ActHomepage. Held-key repeats and other keys go to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){		
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	if(event.getRepeatCount() == 0)
    		{
	        	NFCsencer.RFID = "";
				ActHomepage.reg = new RegRecord(); //new Record
				Runtime.getRuntime().gc(); 
				
				//intent
				Intent intent = new Intent();                
				intent.setClass(ActRestartSuspendedData2RO.this, ActHomepage.class);    	                
				
				//put data 
				//1. initial
	        	NFCsencer.NFCsencer_2=true;
	        	NFCsencer.isAtHome=true;
				
				NFCsencer.temperatureTemp=-999;
				NFCsencer.checkNormalMissRecord = null;
				
				NFCsencer.vibrationTemp=-999;
				NFCsencer.remarkTemp="";
				
				NFCsencer.isIsSuspendedSn=false;
				
				
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				
				NFCsencer.bmp.recycle();
				NFCsencer.bmp=null;
				
				finish();
			
			// Consumes the key, so the default back handling does not also act on it.
			return true; //always keep last 
    		}
	    }
		return super.onKeyDown(keyCode, event);
	}
	
	
	/**
	 * Memory figures in units of 1048 bytes: used memory (total minus free), the maximum, and the
	 * maximum minus used. Example: a total of 64,000,000 and free of 16,000,000 bytes give a used
	 * figure of 45801.
	 */
	private long[] memoryusage()
	{      
            Runtime runtime = Runtime.getRuntime();
            long freemem = (runtime.totalMemory() - runtime.freeMemory()) / 1048L;//已使用記憶體
            long allmem = runtime.maxMemory() /1048L;//最大可用記憶體
            long freesize = allmem - freemem;//剩餘可用記憶體
            return new long[] { freemem, allmem, freesize };
	}
	
	/**
	 * Saves the two NFCsencer values that onRestoreInstanceState reads back, under keys named
	 * after the fields.
	 */
	@Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle); 
        
        String strtmp = "NFCsencer.DBid";    		 
        bundle.putString(strtmp, NFCsencer.DBid);        
        
        strtmp = "NFCsencer.opLiveAccount";   		 
        bundle.putString(strtmp, NFCsencer.opLiveAccount);            
        
    }
 
    /**
     * Also called directly from onCreate before any view is bound. A null txtActiveSettings is how
     * that call is told apart from the framework's later one.
     */
    @Override
    public void onRestoreInstanceState(Bundle bundle)
    {
    	
        // Refreshes ActLogin's static context with the application context.
        ActLogin.context = getApplicationContext();
        
        //初始頁面都不見了，進Login page
    	if(txtActiveSettings == null){
	        // A bundle that holds DBid means a recreated instance, which is sent to ActLogin
	        // instead of rebuilding this screen.
	        if(    bundle != null 
	        	&& bundle.containsKey("NFCsencer.DBid")
	            )
	        {
	        	Intent intent = new Intent();                
				intent.setClass(ActRestartSuspendedData2RO.this, ActLogin.class);                                
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();  
	        }
        }
    	
    	 
    	if(bundle != null) 
         {
    		// super is called only with a non-null bundle, because onCreate passes its
    		// savedInstanceState, which is null on a fresh start.
    		super.onRestoreInstanceState(bundle);
             String strtmp="";
             
        	
             strtmp ="NFCsencer.DBid";
            
             // Restores the static NFCsencer values when they were saved.
             if(bundle.containsKey(strtmp))
             {
            	System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
            	System.err.println(bundle.getString(strtmp));
            	System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
             	NFCsencer.DBid = bundle.getString(strtmp);   
             }
             
             strtmp ="NFCsencer.opLiveAccount";
            
             if(bundle.containsKey(strtmp))
             {
            	
             	NFCsencer.opLiveAccount = bundle.getString(strtmp);            	
             }
         }
    	}
    
    
	 // For NFC Read //////////////////////////////////////////////////////////////////////////
    
    @Override
    protected void onResume() {
        // Registers foreground dispatch on each resume for plain tag and tech discovery, with no
        // tech-list filter. Matching tags are delivered to onNewIntent through a SINGLE_TOP
        // pending intent.
        super.onResume();
        
        PendingIntent pi = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        IntentFilter discovery = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter[] filters = new IntentFilter[]{
                discovery, tech
        };
        
        // getDefaultAdapter returns null on a device without NFC. The resulting exception is
        // caught and printed, and the screen continues without tag reading.
        try {
        	adapter.enableForegroundDispatch(this, pi, filters, null);
        	
        } catch (Exception e) {
        	e.printStackTrace();
		}
    }
    
    /**
     * All three discovery actions go to processIntent, and snClicked is cleared first for every
     * new intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
    	
    	
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        
        NFCsencer.snClicked=false;
       	       
        if(NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())){        	
        	
        	processIntent(intent);
        
        }else if(NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())){        	
        		
        		processIntent(intent);    		
        
        }else if(NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())){        		
        		
        		processIntent(intent);
        }
        
    }

    /**
     * Reads the tag from the intent and stores NFCsencer.getHex of its id bytes in NFCsencer.RFID.
     */
    void processIntent(Intent intent) {
        // onCreate sets NFCsencer_2 to false, so this screen keeps the RFID it loaded.
        if (NFCsencer.NFCsencer_2) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            NFCsencer.RFID = NFCsencer.getHex(tag.getId());
        }
    }

    // Scales every view of the layout, drawn in design pixels, by the workspace factors.
    private void resetView() {
        resetView(rootLayoutcheckhome);
    }

    /**
     * Scales one view and then its descendants, depth first.
     */
    private void resetView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only fixed sizes are scaled. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative and
        // are kept, while a width of 498 becomes 249 at workSpaceX 0.5.
        if (params.width > 0) params.width = (int) (params.width * NFCsencer.workSpaceX);
        if (params.height > 0) params.height = (int) (params.height * NFCsencer.workSpaceY);
        // Horizontal margins use workSpaceX and vertical margins use workSpaceY, truncated to
        // ints.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.setMargins((int) (margins.leftMargin * NFCsencer.workSpaceX), (int) (margins.topMargin * NFCsencer.workSpaceY),
                    (int) (margins.rightMargin * NFCsencer.workSpaceX), (int) (margins.bottomMargin * NFCsencer.workSpaceY));
        }
        // Reassigning the params requests a new layout with the scaled values.
        view.setLayoutParams(params);
        // Runs once per screen build. A second call on the same tree would scale the already
        // scaled values again.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                resetView(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
