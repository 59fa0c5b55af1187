package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Activity whose fields hold the views, adapters, listeners and working values of the calculation
 * screen; every view field stays null until it is assigned.
 */
public class ActTestCaculation extends Activity {
	RelativeLayout rootLayout;
	// -------------------------new reg----------------------
	TextView txtPageBarTop, txtNewReg, txtLubricatorType,
			txtEnvironmentTitle, txtBearingNo, txtTemperature, txtContamination,
			txtMoisture, txtVibration, txtShaftOrientation, txtRotationSpeed,
			txtRotationSpeedUnit, txtLubricatorVolume,
			txtSuggestionsTitle, txtSuitableLubricatorType,
			txtSuitableLubricatorVolume, txtSuggestActiveSetting,
			txtRelubricatingIntervalHrscal, txtReplenishingVolumeMlcal,
			txtVolume, txtUnitMl, txtTitleBottom, txtK, txtUnitHrs, txtUnitMths,
			txtFirstLubeVolume, txtRelubeInterval,
			txtUnitM, txtRelubeSettingTitle, txtWorktime, txtEmptytcal4,
			txtNowCaculationType, txtNowCaculationTypeLine, txtSelectCaculationWays,
			txtBack, txtCaculationType, txtCaculationType1, txtCaculationType2,
			txtCaculationType3, txtCaculationType4, txtGreaseNo,
			txtRelubricatingIntervalcal, txtReplenishingVolumecal,
			txtServicepack, txtLubeTypeTitle, txtActiveSetting,
			txtRefSetting, txtFirstLubeUnitMl, txtActiveSettingMessage,
			txtCaculationWaystcal1, txtSOPTitle, txtServicePackMessage,
			txtTitler3, txtbtnEmpty, txtliabilityInsurance;

	ImageView imgtxtActiveSetting, imgLubricatorType,
			imgtxtContamination, imgtxtMoisture, imgGreaseNo, imgCalInfo, imgBackPage,
			imgPageBarPage1, imgPageBarPage2, imgServicepack, imgLubricatorIsSelected,
			imgGreaseNoIsSelected, imgedtGreaseNo, imgtxtRelubeInterval,
			imgtxtShaftOrientation, imgtxtTemperature, imgtxtVibration, imgtxtVolume;

	ImageButton ibtnLubricatorType, ibtnActiveSetting, ibtnBackc,
			ibtnCaculationMQL_1, ibtnCaculationNormal_1, ibtnCaculationGreaseGun_1,
			ibtnCaculationShifter_1, ibtnNewRegc, ibtnGreaseNo, ibtnToHelpr3,
			ibtnHomer3, ibtnContamination, ibtnMoisture, ibtnServicepack,
			ibtnCaculationAllPageManul,ibtnCaculationAllPageMQL, ibtnCaculationAllPageDiameter,
			ibtnCaculationAllPageGreaseGun, ibtnGGDOS, ibtnShaftOrientation,
			ibtnTemperature, ibtnVibration;

	Spinner spnLubricatorType, spnActiveSetting, spnContamination,
			spnMoisture, spnVibration, spnShaftOrientation, spnGreaseNo,
			spnServicepack, spnTemperature;
	LinearLayout btnCaculationAllPageManul,btnCaculationAllPageMQL, btnCaculationAllPageDiameter,
			btnCaculationAllPageGreaseGun, LinearLayoutSuitableLubricatorType,
			LinearLayoutServicePack, LinearLayoutSuggestionsTitle,
			LinearLayoutSettingsAll, LinearLayoutedtRotationSpeed,
			LinearLayoutActiveSetting, LinearLayoutRelubeSettingTitle,
			LinearLayoutSOPTitle, linearLayoutSOP, LinearLayoutEnvironmentTitle,
			LinearLayoutLubeTypeTitle, LinearLayoutManualSettings,
			LinearLayoutLubricatorType;
	ImageView imgActSettingIsSelected, imgspnLubricatorType,
			imgServicePackMessage;
	ImageView imgActiveSetting, imgActiveSettingMessage;
	CustomArrayAdapter adptLubricatorType;
	CustomArrayAdapter adptServicePack;
	ImageView ibtnCaculationType1, ibtnCaculationType2,
			ibtnCaculationType3, ibtnCaculationType4, imgliabilityInsurance;
	EditText edtWorktime,edtK;
	EditText edtLubricatorVolume, edtRefSetting, edtServicepack,
			edtRotationSpeed, edtSuitableLubricatorType,
			edtSuitableLubricatorVolume, edtRelubricatingIntervalcal,
			edtFirstLubeVolume, edtVolume, edtRelubeInterval,
			edtReplenishingVolumecal, edtBearingNor3, edtGreaseNo,
			edtOther;
	TextWatcher relubeIntervalWatcher, volumeWatcher;
	AutoCompleteTextView ActBearingNoAutor3;
	TableRow trRefSetting, trFirstLubeVolume, trVolume,
			trRelubeInterval, trRelubricatingIntervalcal,
			trReplenishingVolumecal, trLubricatorTypereg1,
			trGreaseNo, trBack, trCaculations1, trCaculations2,
			trCaculations3, trCaculations4, trK,
			trCaculationsAllPage, tredtVolume, tredtFirstLubeVolume,
			tredtRefSetting, tredtRelubeInterval,
			tredtRelubricatingIntervalcal, tredtReplenishingVolumecal,
			tredtGreaseNo, trGGDOS, trPageBar, trNewReg, trTitle3_4;
	TableRow trTemperature, trContamination, trMoisture, trVibration,
			trShaftOrientation, trServicepack, trliabilityInsurance, trtxtActiveSetting;
	TableRow trtxtLubricatorType,trtxtTemperature,trtxtContamination,trtxtMoisture,trtxtVibration,trtxtShaftOrientation,trtxtServicepack,trtxtGreaseNo;
	TableRow trServicePackMessage, trActiveSettingMessage;
	LinearLayout linearLayoutButtons;
	ScrollView scvActReg3;

	LinearLayout linearLayoutBackPage;

	int otherCalTypeSelectedIndex;
	CustomArrayAdapter adptGreaseNo;
	String[] bearingData;
	RegRecord reg;
	BearingDataRecord bearingDb;
	String[] lubricatorType;
	String[] stratemperature, stracontamination, stramoisture, stravibration, strashaftOrientation;
	String[] activeSetting, activeSettingEX;
	public NfcAdapter mAdapter;
	public PendingIntent mPendingIntent;
	public String[][] mTechLists;
	public IntentFilter[] mFilters;
	/**
	 * Static, so one value is shared by every instance of this activity and outlives a single
	 * activity object for as long as the process lives.
	 */
	static int calculationType;
	NoDefaultSpinner spnGG, spnDOS;
	View.OnFocusChangeListener ofcl;
	Handler handler;
	boolean first;
	boolean lubricatorEditable;

	boolean GGPressed = false;
	boolean DOSPressed = false;
	boolean NormalPress = true;
	boolean skipOnceGN = false;
	boolean skipOnceServicePack = true;
	/**
	 * The five environment selections start at 1.0f rather than the float default of 0.0f.
	 */
	float selectTemperature = 1.0f;
	float selectContamination = 1.0f;
	float selectMoisture = 1.0f;
	float selectVibration = 1.0f;
	float selectShaftOrientation = 1.0f;
	Bundle datasFromTest2;
	int greaseNoskipcount = 1;
	float volumeToMonth = 1.0f;
	/**
	 * English symbols keep the decimal separator a dot on every device locale, so formatted text
	 * does not vary with the phone's language. The pattern gives at most two fraction digits and
	 * drops trailing zeros: 3.456 gives "3.46" and 2.0 gives "2".
	 */
	DecimalFormat df = new DecimalFormat("#.##",
			DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	/**
	 * Whole numbers only, with the fraction rounded away: 2.6 gives "3".
	 */
	DecimalFormat df2 = new DecimalFormat("#",
			DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	/**
	 * Boxed Double, so it can be null. Unboxing it into a double while it is null throws
	 * NullPointerException.
	 */
	Double refsettingTemp;
	double K;

	private String[] GGList;
	private String[] DOSList;

	int M60, M150, M250;
	/**
	 * Also a boxed Double that may be null, unlike the int fields beside it, which default to 0.
	 */
	Double  M150EX;

	/**
	 * The focus and selection listeners are kept in fields so the same instance can be attached,
	 * detached and reattached.
	 */
	private View.OnFocusChangeListener edtGreaseNoListener;
	private AdapterView.OnItemSelectedListener listenerServicePack;
	private View.OnFocusChangeListener edtServicepackListener;
	private AdapterView.OnItemSelectedListener listenerGreaseNo;
	private AdapterView.OnItemSelectedListener listenerGG;
	private AdapterView.OnItemSelectedListener listenerDOS;

	private View.OnClickListener imgbToHelp;

	private View.OnClickListener imgbBackLis;
	private View.OnClickListener NormalType;
	private View.OnClickListener MQLType;
	private View.OnClickListener DOSType;
	private View.OnClickListener calInfoOnClick;
	private View.OnClickListener GGType;
	View.OnClickListener listenerBackToHome;
	View.OnClickListener listenerNewReg;
	AdapterView.OnItemSelectedListener listenerLubricator;
	AdapterView.OnItemSelectedListener listenerActiveSetting;
	private AdapterView.OnItemSelectedListener EnvirimentListener;
	View.OnClickListener liabilityInsurance;
}
