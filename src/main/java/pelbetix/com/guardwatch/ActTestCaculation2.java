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

public class ActTestCaculation2 extends Activity {
    AutoCompleteTextView ActBearingNoAutocal;
    float B;
    float Contamination;
    float D;
    float K;
    LinearLayout LinearLayoutActiveSetting;
    LinearLayout LinearLayoutEnvironmentTitle;
    LinearLayout LinearLayoutLubeTypeTitle;
    LinearLayout LinearLayoutLubricatorType;
    LinearLayout LinearLayoutSOPTitle;
    LinearLayout LinearLayoutServicePack;
    LinearLayout LinearLayoutSuggestionsTitle;
    LinearLayout LinearLayoutSuitableLubricatorType;
    float LubricationDuct;
    float LubricatorVolume;
    float Moisture;
    float RefSetting;
    float RelubricatingInterval;
    float ReplenishingVolume;
    float ShaftOrientation;
    int Specification1;
    int Specification2;
    float Vibration;
    String[] activeSetting;
    String[] activeSettingEX;
    CustomArrayAdapter adptGreaseNo;
    CustomArrayAdapter adptLubricatorType;
    CustomArrayAdapter adptServicePack;
    BearingDataRecord bearingDb;
    float bearingType;
    LinearLayout btnCaculationAllPageDiameter;
    LinearLayout btnCaculationAllPageGreaseGun;
    LinearLayout btnCaculationAllPageMQL;
    LinearLayout btnCaculationAllPageManul;
    int caculationType;
    ImageView chbAdjusted;
    float d;
    Bundle datasFromTest1;
    EditText edtAdjustedK;
    EditText edtB;
    EditText edtBearingNocal;
    EditText edtBearingTypecal;
    EditText edtD;
    EditText edtGreaseNo;
    EditText edtK;
    EditText edtLubricatorVolume;
    EditText edtMotorNocal;
    EditText edtOther;
    EditText edtRecommendLubricant;
    EditText edtRecommendLubricant2;
    EditText edtRefSettingcal;
    EditText edtRelubricatingIntervalcal;
    EditText edtReplenishingVolumecal;
    EditText edtRotationSpeedcal;
    EditText edtServicepack;
    EditText edtSpeedFactorNDM;
    EditText edtSuitableLubricantType;
    EditText edtSuitableLubricatorType;
    EditText edtSuitableLubricatorVolume;
    EditText edtd;
    ImageButton ibtnActiveSetting;
    ImageButton ibtnBackc;
    ImageButton ibtnBearingTypecal;
    ImageButton ibtnBearingcal;
    ImageButton ibtnCaculationAllPageDiameter;
    ImageButton ibtnCaculationAllPageGreaseGun;
    ImageButton ibtnCaculationAllPageMQL;
    ImageButton ibtnCaculationAllPageManul;
    ImageButton ibtnContamination;
    ImageButton ibtnGreaseNo;
    ImageButton ibtnHomecal;
    ImageButton ibtnLubricationDuctcal;
    ImageButton ibtnLubricatorType;
    ImageButton ibtnMoisture;
    ImageButton ibtnMotorcal;
    ImageButton ibtnNewRegc;
    ImageButton ibtnServicepack;
    ImageButton ibtnShaftOrientation;
    ImageButton ibtnSpecification1cal;
    ImageButton ibtnSpecification2cal;
    ImageButton ibtnTemperature;
    ImageButton ibtnToHelpr1;
    ImageButton ibtnVibration;
    ImageButton ibtnWorkingTimecal;
    ImageButton ibtnedtRecommendLubricant;
    ImageView imgActSettingIsSelected;
    ImageView imgActiveSetting;
    ImageView imgActiveSettingMessage;
    ImageView imgB;
    ImageView imgB2;
    ImageView imgBackPage;
    ImageView imgBearingNocal;
    ImageView imgBearingTypecal;
    ImageView imgD;
    ImageView imgD2;
    ImageView imgGreaseNo;
    ImageView imgGreaseNoIsSelected;
    ImageView imgKeepBearingData;
    ImageView imgKeepMotorData;
    ImageView imgLubricationDuct;
    ImageView imgLubricationDuctcal;
    ImageView imgLubricatorType;
    ImageView imgPageBarPage1;
    ImageView imgPageBarPage2;
    ImageView imgRotationSpeedcal;
    ImageView imgRotationSpeedcal2;
    ImageView imgServicePackIsSelected;
    ImageView imgServicePackMessage;
    ImageView imgServicepack;
    ImageView imgSpecificationcal;
    ImageView imgWorkingTimecal;
    ImageView imgWorkingTimecal2;
    ImageView imgd;
    ImageView imgd2;
    ImageView imgedtGreaseNo;
    ImageView imgliabilityInsurance;
    ImageView imgspnBearingNocal;
    ImageView imgspnBearingTypecal;
    ImageView imgspnLubricatorType;
    ImageView imgspnMotorNocal;
    ImageView imgtxtActiveSetting;
    ImageView imgtxtContamination;
    ImageView imgtxtMoisture;
    ImageView imgtxtShaftOrientation;
    ImageView imgtxtTemperature;
    ImageView imgtxtVibration;
    LinearLayout linearLayoutBackPage;
    LinearLayout linearLayoutBearingType;
    LinearLayout linearLayoutButtons;
    LinearLayout linearLayoutSOP;
    LinearLayout linerlayoutRecommendLubricant;
    LinearLayout linerlayoutedtRecommendLubricant;
    String[] listBearingType;
    String[] listLubricationDuct;
    String[] lubricatorType;

    /**--------------------------------------
     * 	NFC
     * 	--------------------------------------
     */
    public NfcAdapter mAdapter;
    /**
     * These are public and unset here; they are null until the NFC setup assigns them, so any
     * foreground-dispatch call made before that receives nulls.
     */
    public IntentFilter[] mFilters;
    public PendingIntent mPendingIntent;
    public String[][] mTechLists;

    float n;
    RegRecord reg;
    RelativeLayout rootLayout;
    ScrollView scvActcalculation;
    Spinner spnActiveSetting;
    Spinner spnBearingTypecal;
    Spinner spnContamination;
    Spinner spnGreaseNo;
    Spinner spnLubricationDuctcal;
    Spinner spnLubricatorType;
    Spinner spnMoisture;
    Spinner spnServicepack;
    Spinner spnShaftOrientation;
    Spinner spnSpecification1cal;
    Spinner spnSpecification2cal;
    Spinner spnTemperature;
    Spinner spnVibration;
    Spinner spnWorkingTimecal;
    String[] stracontamination;
    String[] stramoisture;
    String[] strashaftOrientation;
    String[] stratemperature;
    String[] stravibration;
    float temperature;
    TableRow trActiveSettingMessage;
    TableRow trAdjusted;
    TableRow trBack;
    TableRow trBearingTypecal;
    TableRow trCaculationsAllPage;
    TableRow trCaculationsTypeSwitch;
    TableRow trContamination;
    TableRow trEdtBearingNocal;
    TableRow trEdtMotorNocal;
    TableRow trGreaseNo;
    TableRow trKValues;
    TableRow trKeepBearingData;
    TableRow trKeepMotorData;
    TableRow trLubricationDuctcal;
    TableRow trLubricatorcal;
    TableRow trMoisture;
    TableRow trNewReg;
    TableRow trPageBar;
    TableRow trRefSettingcal;
    TableRow trRelubricatingIntervalcal;
    TableRow trReplenishingVolumecal;
    TableRow trServicePackMessage;
    TableRow trServicepack;
    TableRow trShaftOrientation;
    TableRow trSpecification1cal;
    TableRow trTemperature;
    TableRow trTitle3_4;
    TableRow trTxtBearingNocal;
    TableRow trTxtSpecificationcal;
    TableRow trVibration;
    TableRow tredtB;
    TableRow tredtD;
    TableRow tredtGreaseNo;
    TableRow tredtRefSettingcal;
    TableRow tredtRelubricatingIntervalcal;
    TableRow tredtReplenishingVolumecal;
    TableRow tredtRotationSpeedcal;
    TableRow tredtWorkingTimecal;
    TableRow tredtd;
    TableRow trliabilityInsurance;
    TableRow trtxtActiveSetting;
    TableRow trtxtB;
    TableRow trtxtBearingTypecal;
    TableRow trtxtContamination;
    TableRow trtxtD;
    TableRow trtxtGreaseNo;
    TableRow trtxtLubricationDuctcal;
    TableRow trtxtLubricatorType;
    TableRow trtxtMoisture;
    TableRow trtxtRotationSpeedcal;
    TableRow trtxtServicepack;
    TableRow trtxtShaftOrientation;
    TableRow trtxtTemperature;
    TableRow trtxtVibration;
    TableRow trtxtWorkingTimecal;
    TableRow trtxtd;
    TextView txtActiveSetting;
    TextView txtActiveSettingMessage;
    TextView txtAdjustedK;
    TextView txtB;
    TextView txtBMType;
    TextView txtBack;
    TextView txtBearingNocal;
    TextView txtBearingTypecal;
    TextView txtBmm;
    TextView txtContamination;
    TextView txtD;
    TextView txtDmm;
    TextView txtEnvironmentTitle;
    TextView txtGreaseNo;
    TextView txtHrsDay;
    TextView txtK;
    TextView txtKValuesCenterSpace;
    TextView txtKeepBearingData;
    TextView txtKeepMotorData;
    TextView txtLubeTypeTitle;
    TextView txtLubricationDuctcal;
    TextView txtLubricatorVolume;
    TextView txtLubricatorcal;
    TextView txtMoisture;
    TextView txtNewReg;
    TextView txtPageBarTop;
    TextView txtRecommendLubricant;
    TextView txtRecommendLubricant2;
    TextView txtRecommendServicePack;
    TextView txtRefSettingcal;
    TextView txtRelubricatingIntervalHrscal;
    TextView txtRelubricatingIntervalcal;
    TextView txtReplenishingVolumeMlcal;
    TextView txtReplenishingVolumecal;
    TextView txtRotationSpeedcal;
    TextView txtRpmcal;
    TextView txtSOPTitle;
    TextView txtServicePackMessage;
    TextView txtServicepack;
    TextView txtShaftOrientation;
    TextView txtSpecification;
    TextView txtSpeedFactorNDM;
    TextView txtSuggestActiveSetting;
    TextView txtSuggestGreaseNoSetting;
    TextView txtSuggestionsTitle;
    TextView txtSuitableLubricantType;
    TextView txtSuitableLubricatorType;
    TextView txtSuitableLubricatorVolume;
    TextView txtTemperature;
    TextView txtTitleBottom;
    TextView txtTitlecal;
    TextView txtUnitM;
    TextView txtUnitMths;
    TextView txtVibration;
    TextView txtWorkingTimecal;
    TextView txtbtnEmpty;
    TextView txtd;
    TextView txtdmm;
    TextView txtempty2;
    TextView txtliabilityInsurance;
    String[] workingTime;
    /**
     * Kept next to the chbAdjusted ImageView, which holds no checked state of its own, so this
     * flag is the only record of whether the box is ticked.
     */
    boolean chbAdjustedChecked=false ;
    /**
     * Both lists are null until they are filled, so any use before then must check for null.
     */
    String[] listSpecification1=null,listSpecification2=null;
    /**
     * Each environment factor starts at 1 until the matching spinner sets it.
     */
    float selectTemperature=1, selectContamination=1, selectMoisture=1, selectVibration=1, selectShaftOrientation=1;
    /**
     * Both start false, so the screen opens on the non-motor page with the lubricator fields not
     * editable.
     */
    boolean pageMotor=false, lubricatorEditable=false;
    int mNo=0;
    /**
     * Starts at 1 rather than 0, so the first grease-number event is counted as already pending a
     * skip.
     */
    int greaseNoskipcount=1;

    //------------------------------
    //  number for calculation Constant
    //------------------------------
    Double refsettingTemp=99.0;
    /**
     * Uses English symbols so the decimal separator is always '.', whatever the device locale, so
     * the text can be parsed back as a number. Up to five fraction digits are kept and trailing
     * zeros are dropped: 1.2345678 prints as "1.23457" and 2.0 prints as "2". DecimalFormat is not
     * thread-safe, so share this instance only on one thread.
     */
    DecimalFormat df= new DecimalFormat( "#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Prints whole numbers only, with English digits and no grouping. The default rounding is
     * HALF_EVEN, so 2.5 prints as "2", 3.5 as "4" and 2.6 as "3".
     */
    DecimalFormat df2=new DecimalFormat( "#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Both keep-data options start unticked.
     */
    boolean KeepBearingDataChecked=false, KeepMotorDataChecked=false ;
    /**
     * The two one-shot skip flags start in opposite states: the service-pack skip is armed from
     * the start, while the grease-number skip is armed only when something sets it.
     */
    boolean skipOnceGN=false,skipOnceServicePack=true;
    /**
     * Starts as an empty string, not null, so it can be compared or concatenated before the first
     * suggestion is stored.
     */
    String RecommendLubricantTemp="";
    /**
     * These are boxed Doubles with no initial value, so they stay null until assigned. Unboxing
     * one before then, in arithmetic or in a comparison, throws a NullPointerException.
     */
    Double M60;
    Double M150;
    Double M250;
    Double M150EX;
    /**
     * The runnable is posted through this handler, so both must be created before the first post.
     */
    private Handler handler;
    private Runnable renewSuggestlubricant;
    View.OnClickListener listenerKeepBearingData;
    View.OnClickListener listenerKeepMotorData;
    AdapterView.OnItemSelectedListener listenerBearingType;
    AdapterView.OnItemSelectedListener listenerSpecification1;
    AdapterView.OnItemSelectedListener listenerSpecification2;
    AdapterView.OnItemSelectedListener listenerLubricationDuct;
    AdapterView.OnItemSelectedListener listenerLubricator;
    AdapterView.OnItemSelectedListener listenerActiveSetting;
    View.OnClickListener listenerBackToHome;
    View.OnClickListener listenerNewReg;
    private TextWatcher GreaseNoTextWacher;
    private AdapterView.OnItemSelectedListener listenerServicePack;
    private View.OnFocusChangeListener edtServicepackListener;
    private AdapterView.OnItemSelectedListener listenerGreaseNo;
    private View.OnFocusChangeListener edtGreaseNoListener;
    View.OnClickListener changePageToBearing;
    View.OnClickListener changePageToMotor;
    TextWatcher edtAdjustedKw;
    TextWatcher edtBw;
    TextWatcher edtdw;
    TextWatcher edtDw;
    TextWatcher edtBearingNow;
    TextWatcher ActBearingNoAutocalw;
    TextWatcher edtRotationSpeedw;
    AdapterView.OnItemSelectedListener spnWorkingTimeListener;
    TextWatcher edtLubricatorcalw;
    TextWatcher edtReplenishingVolumew;
    private AdapterView.OnItemSelectedListener reCount;
    View.OnClickListener liabilityInsurance;
    /**
     * These lookup tables are null until populated. Indexing one before then throws a
     * NullPointerException.
     */
    int[][] volumeValue;
    int[][][][] speedOptionAndIntervalValue;
    int[] speedValue;
    private String[] suitableLubricantType;
    private double[][] viscositymainOld;
    private double[][] viscositymain;
    private double[][] viscositysecond;
    private String[] recommandedLubricantmain;
    private String[] recommandedLubricantsecond;
}
