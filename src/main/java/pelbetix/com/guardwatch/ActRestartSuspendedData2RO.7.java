package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Read-only screen for a suspended lubricator. It shows the last patrol record, the lubricator
 * data and the stored calculation inputs for the restart flow. Nothing on it is written back from
 * these fields.
 */
public class ActRestartSuspendedData2RO extends Activity {
	LinearLayout LinearLayoutPrePatrollData;
	int Specification1;
	int Specification2;
	EditText edtBearingAdjustK;
	EditText edtBearingEnvironmentContamination;
	EditText edtBearingEnvironmentMoisture;
	EditText edtBearingEnvironmentShaftOrientation;
	EditText edtBearingEnvironmentTemperature;
	EditText edtBearingEnvironmentVibration;
	EditText edtBearingInner;
	EditText edtBearingLubricationDuct;
	EditText edtBearingNo;
	EditText edtBearingOuter;
	EditText edtBearingRecommendLubricant;
	EditText edtBearingRecommendLubricant2;
	EditText edtBearingRefSetting;
	EditText edtBearingRelubricatingInterval;
	EditText edtBearingReplenishingVolume;
	EditText edtBearingRotationSpeed;
	EditText edtBearingSelectedLubricatorType;
	EditText edtBearingSelectedLubricatorType2;
	EditText edtBearingSpeedFactorNDM;
	EditText edtBearingType;
	EditText edtBearingWidth;
	EditText edtBearingWorkingTime;
	EditText edtDiameterOfShifterNo;
	EditText edtDiameterOfShifterRefSetting;
	EditText edtDiameterOfShifterSelectedLubricatorType;
	EditText edtDiameterOfShifterSelectedLubricatorType2;
	EditText edtElectricMotorAdjustK;
	EditText edtElectricMotorEnvironmentContamination;
	EditText edtElectricMotorEnvironmentMoisture;
	EditText edtElectricMotorEnvironmentShaftOrientation;
	EditText edtElectricMotorEnvironmentTemperature;
	EditText edtElectricMotorEnvironmentVibration;
	EditText edtElectricMotorNo;
	EditText edtElectricMotorRecommendLubricant;
	EditText edtElectricMotorRecommendLubricant2;
	EditText edtElectricMotorRefSetting;
	EditText edtElectricMotorRelubricatingInterval;
	EditText edtElectricMotorReplenishingVolume;
	EditText edtElectricMotorRotationSpeed;
	EditText edtElectricMotorSelectedLubricatorType;
	EditText edtElectricMotorSelectedLubricatorType2;
	EditText edtElectricMotorSpeedFactorNDM;
	EditText edtElectricMotorWorkingTime;
	EditText edtEtrDate;
	EditText edtGreaseGunNo;
	EditText edtGreaseGunRefSetting;
	EditText edtGreaseGunSelectedLubricatorType;
	EditText edtGreaseGunSelectedLubricatorType2;
	EditText edtManualAdjustK;
	EditText edtManualBearingNo;
	EditText edtManualEnvironmentContamination;
	EditText edtManualEnvironmentMoisture;
	EditText edtManualEnvironmentShaftOrientation;
	EditText edtManualEnvironmentTemperature;
	EditText edtManualEnvironmentVibration;
	EditText edtManualInitialGreaseVolume;
	EditText edtManualRefSetting;
	EditText edtManualRelubricatingInterval;
	EditText edtManualReplenishingVolume;
	EditText edtManualRotationSpeed;
	EditText edtManualSelectedLubricatorType;
	EditText edtManualSelectedLubricatorType2;
	EditText edtPatrollingActiveSetting;
	EditText edtPatrollingApp;
	EditText edtPatrollingDivision;
	EditText edtPatrollingEquipmentNo;
	EditText edtPatrollingGroup;
	EditText edtPatrollingInstallDate;
	EditText edtPatrollingInstallRegion;
	EditText edtPatrollingLubricantNo;
	EditText edtPatrollingLubricatorType;
	EditText edtPatrollingLubricatorType2;
	EditText edtPatrollingRefLubricantNo;
	EditText edtPatrollingRefSetting;
	EditText edtPatrollingRegDate;
	EditText edtPatrollingRoot;
	EditText edtPatrollingServicePack;
	EditText edtPatrollingSn;
	EditText edtPrePatrollAbnormal;
	EditText edtPrePatrollDate;
	EditText edtPrePatrollMaintain;
	EditText edtPrePatrollRemark;
	EditText edtPrePatrollTemperature;
	EditText edtPrePatrollTemperature2;
	EditText edtPrePatrollTemperature3;
	EditText edtPrePatrollVibration;
	EditText edtPrePatrollVibration2;
	EditText edtPrePatrollVibration3;
	EditText edtPrePatrollWasteGrease;
	EditText edtRecommendLubricatorType;
	EditText edtRecommendLubricatorType2;
	EditText edtRecommendRefSetting;
	EditText edtRecommendServicepack;
	EditText edtRecommendServicepack2;
	ImageView ibtnBearingRecommendLubricant;
	ImageButton ibtnDonec;
	ImageView ibtnElectricMotorRecommendLubricant;
	ImageButton ibtnErrorReportc;
	ImageButton ibtnHomec;
	ImageButton ibtnSNInfo;
	ImageButton ibtnSwitch;
	ImageButton ibtnTitle;

	/**
	 * Binds every view, fills labels from the language tables and loads the last patrol record. It
	 * then fills the one calculation panel matching the stored calculation type and wires the
	 * click handlers. srr and suspendRegId must already be set, because both are read here without
	 * a null check.
	 */
	private void setupViewComponent() {
		// Each lookup below must match an id in the current layout. A missing id gives null, and
		// that field then fails on its first setText.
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
		// The bearing-number label carries an extra suffix when the record keeps bearing data. The
		// electric-motor label further down uses the same rule.
		this.txtBearingNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value)
				+ (srr.getIsKeepBearingData() > 0
				? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnKeepBearingDataAtInfo.Value)
				: ""));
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
		// The K label is literal text, not a language entry, so it reads the same in every
		// language.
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
		// The field is named MQLE but it binds the layout id linearLayoutPatrollingCalMQE.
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
		// The "Recommend" service-pack fields bind the layout ids that carry the Bearing prefix.
		txtRecommendServicepack = (TextView) findViewById(R.id.txtBearingRecommendServicepack);
		edtRecommendServicepack = (EditText) findViewById(R.id.edtBearingRecommendServicepack);
		txtRecommendServicepack2 = (TextView) findViewById(R.id.txtBearingRecommendServicepack2);
		edtRecommendServicepack2 = (EditText) findViewById(R.id.edtBearingRecommendServicepack2);
		txtRecommendServicepackTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
		txtRecommendServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricantshort.Value));
		txtRecommendServicepack2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant2short.Value));

		// last patrol record of the suspended lubricator
		DownloadInfoRecordRO downloadInfo = new DownloadInfoRecordRO();
		// Only the first row of this cursor is read. An empty cursor leaves the whole
		// previous-patrol panel on its layout defaults.
		Cursor prePatrollData = srr.getPrePatrollData(suspendRegId);
		if (prePatrollData.getCount() > 0) {
			Calendar recordTime = Calendar.getInstance();
			// The stored record date must follow this pattern. If parsing fails, the trace is
			// printed and recordTime keeps the current time, so the current time is what gets
			// displayed.
			SimpleDateFormat recordDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The display keeps the user's date format and appends a fixed 24-hour time.
			SimpleDateFormat displayDateFormat = new SimpleDateFormat(downloadInfo.getDateFormat() + " HH:mm:ss");
			// Each of these name arrays is indexed directly by the integer stored in the record.
			// Their order must match the stored index values, and an index outside the array
			// length throws.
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
			// Moves to the first row before any column is read. Without this call the cursor sits
			// before the first row.
			prePatrollData.moveToFirst();
			String prePatrollDate;
			String recordDate = prePatrollData.getString(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.recordDate.toString()));
			// A null record date leaves the date empty and also skips the title colouring, so the
			// title keeps its layout background.
			if (recordDate != null) {
				try {
					recordTime.setTime(recordDateFormat.parse(recordDate));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// A missed patrol takes its own colour whatever the maintain value is. Otherwise
				// the maintain value picks the colour group.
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
						// Maintain values without a case here leave the title background
						// unchanged.
						default:
							break;
					}
				} else {
					imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_misspatrol_color);
				}
				prePatrollDate = displayDateFormat.format(recordTime.getTime());
			} else {
				prePatrollDate = "";
			}
			edtPrePatrollDate.setText(prePatrollDate);
			edtPrePatrollAbnormal.setText(abnormalityNames[prePatrollData.getInt(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString()))]);
			edtPrePatrollMaintain.setText(maintainNames[prePatrollData.getInt(prePatrollData.getColumnIndex(DatabaseTableStringList.Record.maintainProperly.toString()))]);
			// A null waste-grease column leaves the field untouched. Reading it would give 0 and
			// show the first name instead.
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
			// Once a previous record exists, the "from" row is replaced by the collapsible state
			// title, and the info button switches to the last-error icon.
			trtxtPrePatrollFrom.setVisibility(View.GONE);
			trtxtPrePatrollStateTitle.setVisibility(View.VISIBLE);
			ibtnSNInfo.setBackgroundResource(R.drawable.inspection_info_lasterror);
		}
		// Each section title toggles its body between VISIBLE and GONE and swaps the arrow between
		// go_back and go_down.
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
					// Collapsing the calculation section also hides the recommend-settings title.
					// Expanding it keeps that title hidden unless the no-data panel is the one
					// showing.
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
		// These environment name arrays have no leading blank entry, so they are indexed from 0.
		// The bearing-type, motor, grease-gun and shaft lists further down start with "" and are
		// indexed from 1.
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
		String[] lubricationDuctNames = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB1.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB2.Value)};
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
		// Bearing types outside 1..5 give factor 0. That blocks the bearing K calculation, and K
		// then stays empty.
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
		// Replenishment types other than 0 and 1 give a duct factor of 0.
		if (srr.getReplenishmentType() == 0) {
			LubricationDuct = 0.005F;
		} else if (srr.getReplenishmentType() == 1) {
			LubricationDuct = 0.002F;
		} else {
			LubricationDuct = 0.0F;
		}
		// The leading "" lets motor type numbers, which start at 1, index this list directly.
		listSpecification1 = new String[]{"",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType1RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType2RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType3RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType4RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType5RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType6RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType7RB.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType8RB.Value)};
		String[] greaseGunNames = {"",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun0.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun1.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun2.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun3.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun4.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun5.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun6.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun7.Value)};
		// Index 0 is blank, so the stored shaft selection is shifted by +1 before the lookup.
		DOSList = new String[]{"",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftOver100mm.Value),
				"86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm", "38mm ~ 50mm",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftUnder38mm.Value)};
		// The calculation type is stored as text. A non-numeric value throws here, before any
		// panel is filled.
		if (Integer.parseInt(srr.getCalculationType())
				== DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
			tredtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
			trtxtPatrollingRefLubricantNo.setVisibility(View.VISIBLE);
			// Each branch binds its own insurance icon. The click handler after the branches
			// attaches to whichever one was bound last.
			this.imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceBearing);
			imgtxtPatrollingCalTitle.setBackgroundResource(R.drawable.menu_bearing);
			txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value)
					+ " : "
					+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));
			linearLayoutPatrollingCalMQLG.setVisibility(View.VISIBLE);
			edtBearingNo.setText(srr.getBmBearingNo());
			// bType indexes the list directly, so 0 shows the blank entry and a value above 5
			// throws.
			edtBearingType.setText(bearingTypeNames[srr.getbType()]);
			edtBearingOuter.setText(srr.getDiameter());
			edtBearingInner.setText(srr.getInnerDiameter());
			edtBearingWidth.setText(srr.getWidth());
			// The duct list has only entries 0 and 1. Any other replenishment type throws here.
			edtBearingLubricationDuct.setText(lubricationDuctNames[srr.getReplenishmentType()]);
			edtBearingRotationSpeed.setText(srr.getSpeed());
			edtBearingWorkingTime.setText(srr.getdutyCycle());
			edtBearingEnvironmentTemperature.setText(temperatureNames[srr.getBmTemperature()]);
			edtBearingEnvironmentContamination.setText(contaminationNames[srr.getBmContamination()]);
			edtBearingEnvironmentMoisture.setText(moistureNames[srr.getBmMoisture()]);
			edtBearingEnvironmentVibration.setText(vibrationNames[srr.getBmVibration()]);
			edtBearingEnvironmentShaftOrientation.setText(shaftOrientationNames[srr.getBmOrientation()]);
			// The replacements run in order: the prefixes are removed first, then "-3B(3A)", then
			// "00-3A" becomes "00". The reference-lubricant field copies the result.
			edtBearingRecommendLubricant.setText(srr.getSelectedrecommendedLubricant().replace("ES-60-", "")
					.replace("ES-150-", "").replace("ES-250-", "").replace("EX-150-", "").replace("-3B(3A)", "")
					.replace("00-3A", "00"));
			edtPatrollingRefLubricantNo.setText(edtBearingRecommendLubricant.getText().toString());
			edtBearingRecommendLubricant2.setText(srr.getSelectedsecondaryLubricant());
			edtRecommendServicepack.setText(srr.getSuitablerecommendedLubricant());
			edtRecommendServicepack2.setText(srr.getSuitablesecondaryLubricant());
			edtBearingRefSetting.setText(srr.getSelectedRefSetting());
			edtRecommendRefSetting.setText(srr.getRecommendRefSetting());
			edtPatrollingRefSetting.setText(srr.getSelectedRefSetting());
			linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
			String adjustedK;
			// A stored K wins. Otherwise K is computed from the factors, and it stays empty if any
			// factor is 0.
			if (srr.getAdjustedK() != null) {
				adjustedK = srr.getAdjustedK();
			} else {
				// English symbols force a '.' decimal separator, so the text parses back with
				// Float.parseFloat in every locale. "#.#####" keeps at most five decimals, so
				// 0.5145 stays "0.5145".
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
			// NumberFormatException when K, speed or inner diameter is not numeric, and that stops
			// setup.
			Float.parseFloat(adjustedK);
			Float.parseFloat(speed);
			Math.sqrt(Float.parseFloat(innerDiameter));
			Float.parseFloat(innerDiameter);
			// speed factor n*dm, dm being the mean of outer and inner diameter
			double diameterSumTimesSpeed = (Float.parseFloat(srr.getDiameter().toString()) + Float.parseFloat(srr.getInnerDiameter()))
					* Float.parseFloat(speed);
			int speedFactorNDM = (int) Math.round(diameterSumTimesSpeed / 2.0);
			// The displayed interval and volume are the stored ones, not values recalculated here.
			RelubricatingInterval = srr.getrInterval();
			ReplenishingVolume = srr.getrVolume();
			try {
				// Intervals above 99999 show as ">99999". Non-numeric text is kept as it is.
				if (Integer.parseInt(RelubricatingInterval) > 99999) {
					RelubricatingInterval = ">99999";
				}
			} catch (Exception e) {
			}
			try {
				String recommendedLubricatorType = srr.getRecommendedLubricatorType();
				edtRecommendLubricatorType.setText(recommendedLubricatorType);
				// The second field shows the recommended type with the words "RFID", "Elite" and
				// "Classic" removed. A null type throws, and the catch leaves both fields as they
				// were.
				edtRecommendLubricatorType2.setText(recommendedLubricatorType.replace("RFID", "")
						.replace("Elite", "").replace("Classic", ""));
			} catch (Exception e) {
			}
			edtBearingReplenishingVolume.setText(ReplenishingVolume);
			edtBearingRelubricatingInterval.setText(RelubricatingInterval);
			edtBearingSpeedFactorNDM.setText("" + speedFactorNDM);
		} else if (Integer.parseInt(srr.getCalculationType())
				== DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) {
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
			// Motor type 0 means no motor was chosen. The volume, interval, K and designation
			// steps are then all skipped.
			if (srr.getmType() != 0) {
				if (srr.getmType() < 5) {
					// Types 1 to 4 offer 12 size entries and later types offer 15. Both lists
					// start with "" so that mNo indexes them from 1.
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
						Specification1 = srr.getmType() - 3;
					} else {
						Specification1 = 1;
					}
				} else {
					Specification1 = 0;
				}
				// mNo is 1-based in storage. Here it becomes the 0-based column of the volume and
				// interval tables, so an mNo of 0 gives -1.
				Specification2 = srr.getmNo() - 1;
				// The volume table row follows the same grouping: 1/3 use row 0, 2/4 use row 1,
				// and 5 to 9 use rows 2 to 6. Types above 9 leave the volume field empty.
				switch (srr.getmType() - 1) {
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
				// A stored K is shown as it was parsed, without the five-decimal format. A
				// computed K goes through the locale helper. If no K is available, it counts as 0
				// for the interval.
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
				// Only a non-blank computed volume replaces ReplenishingVolume. It has to be a
				// whole number or the parse throws.
				if (!edtElectricMotorReplenishingVolume.getText().toString().trim().isEmpty()) {
					ReplenishingVolume = "" + Integer.parseInt(edtElectricMotorReplenishingVolume.getText().toString());
				}
				float workingTimeFactor;
				if (!edtElectricMotorWorkingTime.getText().toString().trim().isEmpty()) {
					// The base intervals assume 24 hours of running per day, so 8 h/day gives a
					// factor of 24/8 = 3. A comma decimal is accepted, and "0" gives an infinite
					// factor.
					workingTimeFactor = 24.0F / Float.parseFloat(edtElectricMotorWorkingTime.getText().toString().replace(",", "."));
				} else {
					workingTimeFactor = 1.0F;
				}
				float motorSpeed;
				// A missing or non-numeric speed counts as 0, which matches the first speed step.
				try {
					motorSpeed = Float.parseFloat(srr.getSpeed());
				} catch (Exception e) {
					motorSpeed = 0.0F;
				}
				float relubricatingInterval = 0.0F;
				// first speed step reaching the motor speed gives the interval; -1 marks the end of the steps
				if (srr.getmType() > 0 && Specification2 >= 0) {
					for (int step = 0; step < 5; step++) {
						int speedOption = speedOptionAndIntervalValue[Specification1][Specification2][0][step];
						if (speedOption != -1 && step != 4 && !(motorSpeed <= speedValue[speedOption])) {
							continue;
						}
						int intervalStep = speedOption == -1 ? step - 1 : step;
						float intervalFactor = adjustK * workingTimeFactor;
						String interval = "" + df2.format(Math.round(speedOptionAndIntervalValue[Specification1][Specification2][1][intervalStep]
								* intervalFactor));
						this.edtElectricMotorRelubricatingInterval.setText(interval);
						RelubricatingInterval = interval;
						break;
					}
				}
				// An empty or non-numeric lubricator volume throws here.
				float lubricatorVolume = Float.parseFloat(srr.getLubricatorVolume());
				try {
					relubricatingInterval = Float.parseFloat(RelubricatingInterval);
				} catch (Exception e) {
				}
				// Supply months = volume / volume per refill * interval hours / 24 / 30. For
				// example, 120 / 2 * 168 / 720 = 14. The result is not used further here.
				if (lubricatorVolume > 0.0F && Float.parseFloat(ReplenishingVolume) > 0.0F && relubricatingInterval > 0.0F) {
					float supplyMonths = (float) Math.floor(lubricatorVolume / Float.parseFloat(ReplenishingVolume) * relubricatingInterval / 24.0F / 30.0F);
				}
				// The designation is the type text with "XX" removed plus the last two characters
				// of the size text. A size text shorter than two characters throws.
				String motorDesignation = listSpecification1[srr.getmType()].replace("XX", "") + listSpecification2[srr.getmNo()]
						.substring(listSpecification2[srr.getmNo()].length() - 2,
						listSpecification2[srr.getmNo()].length());
				// When bearing data is kept, the stored bearing number is shown instead of the
				// built designation. The designation is still used for the lookup below.
				if (srr.getIsKeepBearingData() == 0) {
					edtElectricMotorNo.setText(motorDesignation);
				} else {
					edtElectricMotorNo.setText(srr.getBmBearingNo());
				}
				String[] bearingData = new BearingDataRecord().getDataByDesignationLike(motorDesignation);
				// bearingData[0] is the outer diameter and bearingData[1] the inner one. Both must
				// be whole numbers, and n*dm follows the same formula as the bearing branch.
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
			// These stored values overwrite the interval computed above. The formatted ones are
			// written to the bearing fields, not to the motor fields.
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
			// This DecimalFormat is created and then discarded.
			new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
			// Only one leading '0' is removed, so "05" becomes "5". A bare "0" takes this first
			// branch and becomes empty, so the reference setting is not cleared for it.
			if (!this.edtManualRelubricatingInterval.getText().toString().isEmpty()
					&& this.edtManualRelubricatingInterval.getText().toString().charAt(0) == '0') {
				this.edtManualRelubricatingInterval.setText(this.edtManualRelubricatingInterval.getText().toString()
						.substring(1));
			} else if (this.edtManualRelubricatingInterval.getText().toString().isEmpty()
					|| this.edtManualRelubricatingInterval.getText().toString().trim().equals("0")) {
				edtManualRefSetting.setText("");
			}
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
			// K is shown as raw float text here, with no five-decimal format.
			edtManualAdjustK.setText("" + adjustK);
			if (!edtManualReplenishingVolume.getText().toString().isEmpty()
					&& !this.edtManualRelubricatingInterval.getText().toString().isEmpty()) {
				// The daily volume is the refill volume * 24 / interval hours. For example, 2 ml
				// every 168 h gives 2 * 24 / 168 ≈ 0.286 ml/day, and a 120 ml lubricator then
				// lasts 120 / 0.286 / 30 ≈ 14 months. The result is not used further.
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
			// Both of these parses are discarded. A non-numeric lubricator volume throws here and
			// stops setup.
			Float.valueOf(Integer.parseInt(srr.getLubricatorVolume()) / 150.0F);
			// The stored selection is 0-based, and +1 skips the blank head of the list. An index
			// past the last entry throws.
			int shaftIndex = Integer.parseInt(srr.getotherCalTypeSelectedIndex()) + 1;
			edtDiameterOfShifterNo.setText(DOSList[shaftIndex]);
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
			// The grease-gun names use the same +1 shift past the leading "".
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
			// Unknown calculation types show the no-data panel. The insurance icon still binds to
			// the bearing icon so that it has a handler.
			linearLayoutPatrollingCalNoData.setVisibility(View.VISIBLE);
			linearlayoutRecommendSettingsTitle.setVisibility(View.GONE);
			txtPatrollingCalTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnCalType.Value));
			this.imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsuranceBearing);
		}
		if (imgliabilityInsurance != null) {
			imgliabilityInsurance.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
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
					// For lubricator type value 5, and for a type name with no match (-1), the
					// insurance link is hidden.
					if (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value == 5
							|| DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value == -1) {
						txtInsurance.setVisibility(View.GONE);
					}
					txtInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
					txtInsurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
					txtInsurance.setTextColor(Color.WHITE);
					// The dialog cannot be cancelled, so it closes only through the confirm text
					// or the positive button.
					final AlertDialog recommendDialog = recommendBuilder.setCancelable(false).create();
					txtConfirm.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							recommendDialog.dismiss();
						}
					});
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
							// This result is unused. A dialog built from a custom view may have no
							// positive button, and the chained setOnClickListener needs one.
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
		txtDone.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnRestart.Value));
		// shrink the button caption until it fits the button width
		this.txtErrorReport.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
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
		// The watcher is registered before this setText, so this text change is already shrunk
		// through the watcher.
		this.txtErrorReport.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnReturn.Value));
		// The same fit loop runs again directly, in case the watcher did not run.
		while (this.txtErrorReport.getPaint().measureText(this.txtErrorReport.getText().toString())
				> NFCsencer.workSpaceX * 282.0F) {
			this.txtErrorReport.setTextSize(this.txtErrorReport.getPaint().measureText(this.txtErrorReport.getText().toString())
					/ 9.0F / getResources().getDisplayMetrics().scaledDensity - 0.5F);
		}
		// Type 5 shows its own stored name, and the others show the enum name. The second line
		// prefers the service pack and falls back to the grease number.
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
		txtPrePatrollTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value)
				+ " "
				+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value));
		txtPrePatrollTemperature2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature2.Value)
				+ " "
				+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value));
		// The Temperature3 label is built from the Temperature2 key with the "shaft" suffix.
		txtPrePatrollTemperature3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature2.Value)
				+ " "
				+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value));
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
		ibtnSNInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				linearLayoutPrePatrollState.setVisibility(View.VISIBLE);
			}
		});
		txtDateViewShow.setOnClickListener(showDates);
		imgDateViewShow.setOnClickListener(showDates);
		rootLayoutcheckhome.setOnClickListener(closeDates);
		linearLayoutDateViewShowClickArea.setOnClickListener(showDates);
		txtSns.setClickable(true);
		txtActiveSettings.setClickable(true);
		// Shared listeners are set outside this method, after the clickable flags are set.
		setClickListener();
		imgLubricatorType.setClickable(true);
		imgLubricatorType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The next screen is started before NFCsencer.bmp is recycled, and the field is
				// set to null so that nothing draws the recycled bitmap. A null bmp at this point
				// throws.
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
}
