package pelbetix.com.guardwatch;

import static pelbetix.com.guardwatch.LanguageTextNameList.languageTextNameList;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorType;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorTypeIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.calculationTypeIndex;
import pelbetix.com.guardwatch.LanguageTextNameList.LanguageNameList;

/**
 * Lubrication calculator screen with two modes, general bearing and electric motor, selected by
 * pageMotor. Spinner and text listeners feed the shared fields and then post renewSuggestlubricant
 * to rebuild the lubricant recommendation.
 *
 * Calculation screen for lubrication settings. It binds every view in setupViewComponent, fills
 * the spinners with localized text, and wires navigation to the other calculation pages, the home
 * page and the help page.
 *
 * Calculation screen: derives the factor K from operating-condition spinners, then compares the
 * selected active setting with refsettingTemp to pick warning or suggestion messages and the
 * service pack list.
 *
 * Screen for the second calculation page. It holds the bearing, motor, environment, lubricator,
 * service pack and grease inputs, and resizes its views by the workspace factors from NFCsencer.
 */
public class ActTestCaculation2 extends Activity {
    AutoCompleteTextView ActBearingNoAutocal;
    float Contamination;
    LinearLayout LinearLayoutActiveSetting;
    LinearLayout LinearLayoutEnvironmentTitle;
    LinearLayout LinearLayoutLubeTypeTitle;
    LinearLayout LinearLayoutLubricatorType;
    LinearLayout LinearLayoutSOPTitle;
    LinearLayout LinearLayoutServicePack;
    LinearLayout LinearLayoutSuggestionsTitle;
    LinearLayout LinearLayoutSuitableLubricatorType;
    float Moisture;
    float ShaftOrientation;
    float Vibration;
    /**
     * Month choices for the active setting, from blank to 12.
     */
    String[] activeSetting;
    /**
     * Month choices with an added 0.5 entry after the blank.
     */
    String[] activeSettingEX;
    CustomArrayAdapter adptGreaseNo;
    CustomArrayAdapter adptLubricatorType;
    CustomArrayAdapter adptServicePack;
    // db
    BearingDataRecord bearingDb;
    LinearLayout btnCaculationAllPageDiameter;
    LinearLayout btnCaculationAllPageGreaseGun;
    LinearLayout btnCaculationAllPageMQL;
    LinearLayout btnCaculationAllPageManul;
    int caculationType;
    ImageView chbAdjusted;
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
    /**
     * Options of the bearing type spinner, with a blank first entry.
     */
    String[] listBearingType;
    String[] listLubricationDuct;
    /**
     * Options of the lubricator type spinner, with a blank first entry and a localized "other"
     * entry last.
     */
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
    // Layout of motor and bearing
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
    /**
     * One-shot preselection index for the second specification spinner. It is consumed and reset
     * to 0 the next time the first specification changes.
     */
    int mNo=0;
    /**
     * Starts at 1 rather than 0, so the first grease-number event is counted as already pending a
     * skip.
     */
    int greaseNoskipcount=1;

    //------------------------------
    //  number for calculation Constant
    //------------------------------
    /**
     * The reference setting starts at 99.0 until it is set elsewhere, so any lower numeric
     * selection is treated as below it.
     */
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
	
	/**
	 * Appends the message and every stack frame to GuardWatchErrorLog.txt under
	 * NFCsencer.savePath, sets the "crash" preference, then exits. The preference is written and
	 * the process exits only if the log write succeeds. Any exception in that path is printed and
	 * the method returns normally.
	 */
	public void handleUncaughtException(Thread thread, Throwable e) {
		e.printStackTrace();

		try {
			NFCsencer.checkErrorLog();
			FileWriter fstream_ftp = new FileWriter(NFCsencer.savePath +"/GuardWatchErrorLog.txt",true);
			BufferedWriter out_ftp = new BufferedWriter(fstream_ftp);
			out_ftp.write(NFCsencer.getDateTime()+"        "+e.getMessage());
			StackTraceElement[] arr = e.getStackTrace();
			for (int i = 0; i < arr.length; i++) {
				out_ftp.write("  ...  ");out_ftp.newLine();
				out_ftp.write(arr[i]  +"  ...  ");
			}
			out_ftp.write("  ...  ");out_ftp.newLine();
			out_ftp.write("  ...  ");out_ftp.newLine();			
			out_ftp.flush();
			out_ftp.close();
			
			// The crash flag uses the login activity's application context, so it lands in the
			// same default preferences as the rest of the app.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("crash", true);
			editor.commit();
			
			System.exit(1); 
			} catch (Exception e2) {
				e2.printStackTrace();
		}
		
	}
	Double M60=-1.0,M150=-1.0,M250=-1.0,M150EX=-1.0;
	
	int Specification1=0,Specification2=0;
	
	float 	
		bearingType=0,  //Bearing
		RelubricatingInterval=0,
		ReplenishingVolume=0,
		LubricatorVolume=0,
		LubricationDuct=0,
		RefSetting=0,
		B=0,
		D=0,
		K=0,
		d=0,
		n=0;
	

	/**
	 * The runnable is posted through this handler, so both must be created before the first post.
	 */
	private Handler handler = new Handler();
	/**
	 * Rebuilds the speed factor, suitable lubricant type and both recommended lubricants from the
	 * current inputs, then syncs the service pack spinner. The motor page takes dimensions from
	 * the bearing table; the bearing page takes them from the D and d fields.
	 */
	private Runnable renewSuggestlubricant = new Runnable() {
	    public void run() {
	    
	    	int speedFactor;
	    	int recomlevel;
	    	int recomlevel2;
	    	String measureRecommandedLubricant;
	    	
	    	if(pageMotor){
	    		if(spnSpecification1cal.getSelectedItemPosition()>0 && spnSpecification2cal.getSelectedItemPosition()>0){
		    		// The designation is spec1 text with "XX" removed plus the last two characters
		    		// of spec2. This requires the spec2 label to be at least two characters long.
		    		String DesignationSub = spnSpecification1cal.getSelectedItem().toString().replace("XX", "")
							+spnSpecification2cal.getSelectedItem().toString().substring(spnSpecification2cal.getSelectedItem().toString().length()-2);
		    		String [] bearingDimension=bearingDb.getDataByDesignationLike(DesignationSub);
		    		if(bearingDimension != null && !edtRotationSpeedcal.getText().toString().trim().isEmpty()){
						reg.setBearingNo(edtBearingNocal.getText().toString());
			    		int bearingWidth=Integer.parseInt(bearingDimension[1]);
						int bearingDiameter= Integer.parseInt(bearingDimension[0]);
						int rotationSpeed=Integer.parseInt(edtRotationSpeedcal.getText().toString().trim());
						
			    		// The speed factor is the mean diameter times speed, rounded. For example,
			    		// dimensions 52 and 25 at 1500 rpm give (77*1500)/2 = 57750.
			    		speedFactor= (int) Math.round((((bearingDiameter+bearingWidth)*rotationSpeed)/2.0));
				    	edtSpeedFactorNDM.setText(""+speedFactor);    		
			        	measureRecommandedLubricant = edtSuitableLubricatorType.getText().toString();
			        	
			        	// The default level 3 applies when the speed factor exceeds none of the
			        	// three limits in the temperature row. Rows fall from left to right, so a
			        	// faster bearing reaches a lower level sooner.
			        	recomlevel= 3;
						for(int j = 0;j < 3;j++){
							// The first limit exceeded wins. With temperature row 0, 400000
							// exceeds 309106 at j=1 and gives level 1; 57750 exceeds none and
							// stays at level 3.
							if (speedFactor > viscositymain[spnTemperature.getSelectedItemPosition()][j]){
								recomlevel =j;
								break;	
							}
						}
			
			        	edtSuitableLubricantType.setText(suitableLubricantType[recomlevel]);
			        	// A suitable lubricator type longer than one character switches the output
			        	// to an "ES-<volume>-<grease>-3B(3A)" service pack code. Otherwise only
			        	// the bare grease number is shown.
			        	if(measureRecommandedLubricant.length()>1){
			        	// Level 0 has no grease number, so the grease field is cleared and the
			        	// level-0 text is shown as is.
			        	if (recomlevel == 0) {
			        		edtRecommendLubricant.setText(recommandedLubricantmain[recomlevel]);
			        		txtRecommendServicePack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
							edtGreaseNo.setText("");
						}
						else 
						{
							edtRecommendLubricant.setText("ES-" + edtSuitableLubricatorVolume.getText().toString()+"-"+  recommandedLubricantmain[recomlevel]  +"-3B(3A)");
							 txtRecommendServicePack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
		
						}
			        	}else{
			        		txtRecommendServicePack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
			        		spnServicepack.setSelection(0);
							edtRecommendLubricant.setText(recommandedLubricantmain[recomlevel]);
							if(recomlevel > 0){
								edtGreaseNo.setText(recommandedLubricantmain[recomlevel]);
							}else{
								edtGreaseNo.setText("");
							}
			        	}
			           
		
			        	/* Reccommend Lubricant No 2 **/
		
						recomlevel2= 5;
						for(int j = 0;j < 5;j++){
							if (speedFactor > viscositysecond[spnTemperature.getSelectedItemPosition()][j])
							{
								recomlevel2 = j;
								break;	
							}
						}
		
						if(measureRecommandedLubricant.length()>1){ 
							if(recomlevel2 == 5){
							edtRecommendLubricant2.setText("-");
							}else if(recomlevel2 == 0){
								// At level 0 the second line shows "-" whenever the first line is
								// already an ES- code, so the level-0 text never appears beside a
								// service pack code.
								if(edtRecommendLubricant.getText().toString().startsWith("ES-")){
									edtRecommendLubricant2.setText("-");
								}else{
									edtRecommendLubricant2.setText(recommandedLubricantsecond[recomlevel2]);
								}
							}else{
				           edtRecommendLubricant2.setText("ES-" + edtSuitableLubricatorVolume.getText().toString()+"-"+  recommandedLubricantsecond[recomlevel2] +"-3B(3A)");
							}
						}else{
							if(recomlevel2 == 5){
								edtRecommendLubricant2.setText("-");
								}else{
							edtRecommendLubricant2.setText(recommandedLubricantsecond[recomlevel2]);
				        	}}
						// Resizing runs in a separate message after these texts are set, so the
						// auto-fit works on the new content.
						new Handler().postDelayed(new Runnable() {
							
							@Override
							public void run() {
								edtRecommendLubricant.setTextSize(NFCsencer.pxToSpEdt());
								edtRecommendLubricant2.setTextSize(NFCsencer.pxToSpEdt());
								NFCsencer.textAutoAdjust(edtRecommendLubricant2,1);
								NFCsencer.textAutoAdjust(edtRecommendLubricant,1);
							}
						}, 5);
	    			}
	    		}	
	    	}else{	    		
				// The bearing page needs D, d and speed. Any parse failure below clears the
				// derived fields instead of leaving stale values.
				if (!edtD.getText().toString().trim().isEmpty() && !edtd.getText().toString().trim().isEmpty() && !edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
			 
		    		int outerDiameter=0;
		    		int innerDiameter=0;
		    		int rotationSpeed=0;
		    		try{
		    		outerDiameter=Integer.parseInt(edtD.getText().toString().trim());
		    		innerDiameter=Integer.parseInt(edtd.getText().toString().trim());
		    		rotationSpeed=Integer.parseInt(edtRotationSpeedcal.getText().toString().trim());
		    		speedFactor= (int) Math.round(((innerDiameter+outerDiameter)*rotationSpeed)/2.0);
		    		edtSpeedFactorNDM.setText(""+speedFactor); 
		        	measureRecommandedLubricant = edtSuitableLubricatorType.getText().toString();
		         	recomlevel=3;
					for(int j = 0;j < 3;j++){
						if (speedFactor > viscositymain[spnTemperature.getSelectedItemPosition()][j]) {
							recomlevel =j;
							break;	
						}
					}
			
		        	edtSuitableLubricantType.setText(suitableLubricantType[recomlevel]);
		      
		        				
		        	if(measureRecommandedLubricant.length()>1){
					if (recomlevel == 0) 
					{
					edtRecommendLubricant.setText(recommandedLubricantmain[recomlevel]);
		            txtRecommendServicePack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
					edtGreaseNo.setText("");}
					else
					{
						// Lubricator index 8 with a suitable volume of exactly "150" produces an
						// EX- code. Note that this code has no dash before "3A", unlike the ES-
						// form.
						if ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value) == 8
								&& edtSuitableLubricatorVolume.getText().toString().equals("150")) {
								edtRecommendLubricant.setText("EX-" + edtSuitableLubricatorVolume.getText().toString()+"-"+  recommandedLubricantmain[recomlevel] +"3A");
							}
							else{
	
								edtRecommendLubricant.setText("ES-" + edtSuitableLubricatorVolume.getText().toString()+"-"+  recommandedLubricantmain[recomlevel]  +"-3B(3A)");
							}
					
					txtRecommendServicePack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
					}
		        	}else{
			        	txtRecommendServicePack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
			        	spnServicepack.setSelection(0);
						edtRecommendLubricant.setText(recommandedLubricantmain[recomlevel]);
						if(recomlevel > 0){
							edtGreaseNo.setText(recommandedLubricantmain[recomlevel]);
						}else{
							edtGreaseNo.setText("");
						}
		        	}
		        	/* Reccommend Lubricant No 2 **/
		
					recomlevel2= 5;
					for(int j = 0;j < 5;j++){
						if (speedFactor > viscositysecond[spnTemperature.getSelectedItemPosition()][j]) {
							recomlevel2 = j;
							break;	
						}
					}
					if(measureRecommandedLubricant.length()>1){
						if(recomlevel2 == 5){
							edtRecommendLubricant2.setText("-");
						}else if(recomlevel2 == 0){
							if(edtRecommendLubricant.getText().toString().startsWith("ES-")){
								edtRecommendLubricant2.setText("-");
							}else{
								edtRecommendLubricant2.setText(recommandedLubricantsecond[recomlevel2]);
							}
						}else{
			        		 edtRecommendLubricant2.setText("ES-" + edtSuitableLubricatorVolume.getText().toString()+"-"+recommandedLubricantsecond[recomlevel2]  +"-3B(3A)");
			        	}
					}else{
						if(recomlevel2 == 5){
							edtRecommendLubricant2.setText("-");
						}else{
							edtRecommendLubricant2.setText(recommandedLubricantsecond[recomlevel2]);
			        	}
					}
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							edtRecommendLubricant.setTextSize(NFCsencer.pxToSpEdt());
							edtRecommendLubricant2.setTextSize(NFCsencer.pxToSpEdt());
							NFCsencer.textAutoAdjust(edtRecommendLubricant2,1);
							NFCsencer.textAutoAdjust(edtRecommendLubricant,1);
						}
					}, 5);
	    		}catch(Exception e){
		    		edtSpeedFactorNDM.setText("");
		        	edtSuitableLubricantType.setText("");
		        	edtRecommendLubricant.setText("");
		    		}	    		    	
	    	}
	    	}
	    	// Selects the first service pack whose text is a prefix of the recommendation and
	    	// longer than one character. The recommendation is kept in RecommendLubricantTemp.
	    	if(edtRecommendLubricant.getText().length()>1 && !edtRecommendLubricant.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))){
	    		for (int i=0;i<spnServicepack.getAdapter().getCount();i++){
	    			if(edtRecommendLubricant.getText().toString().startsWith(spnServicepack.getItemAtPosition(i).toString()) && spnServicepack.getItemAtPosition(i).toString().length()>1){
	    			RecommendLubricantTemp=edtRecommendLubricant.getText().toString();
	    			spnServicepack.setSelection(i);
	    			break;
	    			}
	    		}
	    	}else{
	    		// The level-0 "contact" recommendation resets the service pack spinner to its
	    		// blank first entry.
	    		if(edtRecommendLubricant.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))){
	    			spnServicepack.setSelection(0);
	    		}
	    	}
	    }
	};
	/**
	 * Toggles the keep-bearing-data checkbox image. The image reflects the state before the flip.
	 */
	OnClickListener listenerKeepBearingData=new OnClickListener() {
		public void onClick(View v) {
			if(KeepBearingDataChecked)
			{
				imgKeepBearingData.setBackgroundResource(R.drawable.form_btn_checkbox_w_0);	
			}
			else
			{
				imgKeepBearingData.setBackgroundResource(R.drawable.form_btn_checkbox_w_1);
			}
			KeepBearingDataChecked = !KeepBearingDataChecked;
		}
	};
	/**
	 * Unchecking hides the motor number row and rebuilds the motor number from both specification
	 * spinners. The spec2 suffix is added only when something other than the blank first entry is
	 * selected.
	 */
	OnClickListener listenerKeepMotorData=new OnClickListener() {
		public void onClick(View v) {
			if(KeepMotorDataChecked)
			{
				imgKeepMotorData.setBackgroundResource(R.drawable.form_btn_checkbox_w_0);
				trEdtMotorNocal.setVisibility(View.GONE);
				 edtMotorNocal.setText(spnSpecification1cal.getSelectedItem().toString().replace("XX", "")+(spnSpecification2cal.getSelectedItemPosition()>=1?spnSpecification2cal.getSelectedItem().toString().substring(spnSpecification2cal.getSelectedItem().toString().length()-2):""));
			}
			else
			{
				imgKeepMotorData.setBackgroundResource(R.drawable.form_btn_checkbox_w_1);
				trEdtMotorNocal.setVisibility(View.VISIBLE);
			}
			KeepMotorDataChecked = !KeepMotorDataChecked;
		}
	};
	OnItemSelectedListener listenerBearingType = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// Maps spinner positions 1 to 5 to bearingType values 10, 7, 5, 1 and 1; position 0
			// gives 0. K is recomputed right after.
			if (spnBearingTypecal.getSelectedItemPosition() == 1) bearingType=10;
			else if (spnBearingTypecal.getSelectedItemPosition() == 2) bearingType=7;
			else if (spnBearingTypecal.getSelectedItemPosition() == 3) bearingType=5;
			else if (spnBearingTypecal.getSelectedItemPosition() == 4) bearingType=1;
			else if (spnBearingTypecal.getSelectedItemPosition() == 5) bearingType=1;
			else bearingType=0;
			edtBearingTypecal.setText(spnBearingTypecal.getSelectedItem().toString());
			setK();
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};
	OnItemSelectedListener listenerSpecification1 = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			if (spnSpecification1cal.getSelectedItemPosition() != 0) {
				// Positions 1 to 4 offer 12 sizes and positions 5 and up offer 15. This matches
				// volumeValue, whose first two rows end in three -1 entries.
				if(spnSpecification1cal.getSelectedItemPosition() < 5)
			       listSpecification2 = new String [] {"",LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
					 		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
					 		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
					 		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
					 		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
					 		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value)};		
				else if (spnSpecification1cal.getSelectedItemPosition() >= 5)
					listSpecification2 = new String [] {"",LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
				 		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
				 		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
				 		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
				 		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
				 		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo13RB.Value),
				 		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo14RB.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo15RB.Value)};
				// Collapses the spinner position into a group index for the tables. Positions 1
				// and 3 give 0, 2 and 4 give 1, and 5 onward give position-3, so 5 gives 2 and 8
				// gives 5.
				if (arg2 == 1 || arg2 == 3) 
					Specification1=0;
				else if (arg2 == 2 || arg2 == 4) 
					Specification1=1;
				else
					Specification1=arg2-3;
				
				CustomArrayAdapter dataAdapter2= new CustomArrayAdapter(ActTestCaculation2.this,
						NFCsencer.spinnerPxCheck(), listSpecification2){
						@Override
						public View getView(int position, View convertView, ViewGroup parent) {
							View v = super.getView(position, convertView, parent);
							TextView tv = (TextView) v;
							tv.setTextSize(NFCsencer.pxToSpTxt());
							tv.setGravity(Gravity.CENTER);
							return v;
						}
					};
				
				spnSpecification2cal.setAdapter(dataAdapter2);

				
				spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
				// Restores a pending size only if it fits the new list; otherwise the blank entry
				// is selected. mNo is cleared only when it was applied.
				if(mNo <= listSpecification2.length-1){
				spnSpecification2cal.setSelection((int) mNo);
				mNo = 0;
				}else{
					spnSpecification2cal.setSelection(0);
				}
				spnSpecification2cal.setEnabled(true);
				ibtnSpecification2cal.setClickable(true);
				
			}
			else { 
				spnSpecification2cal.setSelection(0);
				spnSpecification2cal.setEnabled(false);
				ibtnSpecification2cal.setClickable(false);
			}
			 // Runs on both paths so the motor number always matches the spinners, including the
			 // cleared state.
			 edtMotorNocal.setText(spnSpecification1cal.getSelectedItem().toString().replace("XX", "")+(spnSpecification2cal.getSelectedItemPosition()>=1?spnSpecification2cal.getSelectedItem().toString().substring(spnSpecification2cal.getSelectedItem().toString().length()-2):""));
			 
			 handler.post(renewSuggestlubricant);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};
	OnItemSelectedListener listenerSpecification2 = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			if (arg2 != 0) {
				// Spinner entry 0 is blank, so size index = position-1 (position 1 gives column 0
				// of volumeValue).
				Specification2 = arg2-1;
				int majorRow = 0;
				// Positions 1 and 3 share row 0 and 2 and 4 share row 1; later positions step one
				// row each.
				switch(spnSpecification1cal.getSelectedItemPosition()-1) {
					case 0 : majorRow = 0;
							 break;
					case 1 : majorRow = 1;
					 	     break;
					case 2 : majorRow = 0;
			             break;
					case 3 : majorRow = 1;
				     break;
					case 4 : majorRow = 2;
		             break;
					case 5 : majorRow = 3;
		     		 break;
					case 6 : majorRow = 4;
					        break;
					case 7 : majorRow = 5;
				 	        break;
					case 8 : majorRow = 6;
			                break;
				}
				switch(spnSpecification1cal.getSelectedItemPosition()-1) {
					case 0 : 
					case 1 : 
					case 2 : 
					case 3 : 
					case 4 : 
					case 5 :
					case 6 : 
					case 7 : 
					case 8 : 
					edtReplenishingVolumecal.setText(""+volumeValue[majorRow][Specification2]); /*Replenishing volume (ml)*/
					break;
				}
				edtMotorNocal.setText(spnSpecification1cal.getSelectedItem().toString().replace("XX", "")+spnSpecification2cal.getSelectedItem().toString().substring(spnSpecification2cal.getSelectedItem().toString().length()-2));
				if (!edtReplenishingVolumecal.getText().toString().trim().isEmpty())	{
					// Parsed as an int; the field is only ever filled from the int table above.
					ReplenishingVolume = Integer.parseInt(edtReplenishingVolumecal.getText().toString());
				}
				countF();
				// The suitable lubricator is computed only when both interval and volume are
				// positive.
				if (RelubricatingInterval > 0 && ReplenishingVolume > 0){
					countSuitable(ReplenishingVolume,RelubricatingInterval);
				}

			}else{
				edtMotorNocal.setText(spnSpecification1cal.getSelectedItem().toString().replace("XX", ""));
			}
			
			handler.post(renewSuggestlubricant);

		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};
	OnItemSelectedListener listenerLubricationDuct = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// Duct position 0 gives 0.005, position 1 gives 0.002, and any other position gives 0.
			// countA and countC then refresh the dependent values.
			if (spnLubricationDuctcal.getSelectedItemPosition() == 0) LubricationDuct = (float) 0.005;
			else if (spnLubricationDuctcal.getSelectedItemPosition() == 1) LubricationDuct = (float) 0.002;
			else LubricationDuct = (float) 0.000;
			countA();
			countC();
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};
	
	OnItemSelectedListener listenerLubricator = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int selectedIndex,
				long arg3) {
			if (edtSuitableLubricatorType.getText().length() > 1 && edtSuitableLubricatorType.getText().toString().equals(spnLubricatorType.getItemAtPosition(selectedIndex).toString())){
			}
			edtLubricatorVolume.setText("");
			// The EX150 lubricator uses its own active setting list. The current setting is
			// reselected by text so a value present in both lists survives the swap.
			if(spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)){
				String currentSetting = spnActiveSetting.getSelectedItem().toString();
				CustomArrayAdapter dataAdapter= new CustomArrayAdapter(ActTestCaculation2.this,NFCsencer.spinnerPxCheck(), activeSettingEX){
					@Override
					public View getView(int position, View convertView, ViewGroup parent) {
						View v = super.getView(position, convertView, parent);
						TextView tv = (TextView) v;
						tv.setGravity(Gravity.CENTER);
						return v;
					}
				};
				spnActiveSetting.setAdapter(dataAdapter);
				NFCsencer.setSpinnerSelectionByText(spnActiveSetting, currentSetting);

			}else{
				String currentSetting = spnActiveSetting.getSelectedItem().toString();
				CustomArrayAdapter dataAdapter= new CustomArrayAdapter(ActTestCaculation2.this,NFCsencer.spinnerPxCheck(), activeSetting){
					@Override
					public View getView(int position, View convertView, ViewGroup parent) {
						View v = super.getView(position, convertView, parent);
						TextView tv = (TextView) v;
						tv.setGravity(Gravity.CENTER);
						return v;
					}
				};
				spnActiveSetting.setAdapter(dataAdapter);
				NFCsencer.setSpinnerSelectionByText(spnActiveSetting, currentSetting);
			}
			// The last lubricator entry is the "other" slot. It hides the spinner and opens a
			// free-text field with an editable volume.
			if(selectedIndex == spnLubricatorType.getAdapter().getCount()-1)
			{	
				updateServicePackList(0);
				if(!lubricatorEditable){
				spnLubricatorType.setVisibility(View.GONE);
				ibtnLubricatorType.setVisibility(View.GONE);
				edtOther.setVisibility(View.VISIBLE);
				edtOther.setSelected(true);
				edtOther.setText(reg.getLubricatorTypeOtherName());
				edtLubricatorVolume.setFocusableInTouchMode(true);
				edtLubricatorVolume.setFocusable(true);
				edtLubricatorVolume.setBackgroundColor(Color.WHITE);
				edtLubricatorVolume.setTextColor(Color.BLACK);
				edtOther.requestFocus();
				edtLubricatorVolume.setText("");	
				edtOther.setOnFocusChangeListener(new OnFocusChangeListener() {
					@Override
					public void onFocusChange(View arg0, boolean arg1) {
						if (!arg1) {
							spnLubricatorType.setVisibility(View.VISIBLE);
							edtOther.setVisibility(View.GONE);
							lubricatorEditable = false;
							if (!edtOther.getText().toString().trim().isEmpty()) {
								// The new list is the old list without its last entry, plus the
								// typed name, plus a freshly localised "other" entry. For example,
								// [A, B, Other] becomes [A, B, typed, Other], and the typed entry
								// is selected at length-2.
								String [] lubricatorTypeTmp = new String[lubricatorType.length+1];
								for (int i = 0;i < lubricatorType.length ; i++){
									lubricatorTypeTmp[i] = lubricatorType[i];
								}	
								int k = 0;
								while (k < lubricatorType.length){
									// A case-insensitive match with an existing entry just selects
									// it, so a name is never added twice.
									if (lubricatorType[k].toLowerCase().equals(edtOther.getText().toString().trim().toLowerCase())){
										break;
									}else{
										k = k + 1;
									}
								}	
								if (k >= lubricatorType.length){
										for (int i = 0;i < lubricatorType.length ; i++){
											lubricatorTypeTmp[i] = lubricatorType[i];
										}	
										lubricatorTypeTmp[lubricatorType.length-1] = edtOther.getText().toString().trim();
										lubricatorTypeTmp[lubricatorType.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value);
										lubricatorType = lubricatorTypeTmp;
										adptLubricatorType = new CustomArrayAdapter(getBaseContext(),NFCsencer.spinnerPxCheck(), lubricatorType);
										spnLubricatorType.setAdapter(adptLubricatorType);
										spnLubricatorType.setAdapter(adptLubricatorType);
										edtLubricatorVolume.setFocusableInTouchMode(true);
										edtLubricatorVolume.setFocusable(true);
										edtLubricatorVolume.setText(reg.getLubricatorVolume());
										spnLubricatorType.setSelection(lubricatorType.length-2);
										ibtnLubricatorType.setVisibility(View.VISIBLE);
										lubricatorEditable = true;
								}else{
									spnLubricatorType.setSelection(k);
								}
						}else{
							// Leaving the field empty falls back to the classic150 entry with a
							// read-only volume.
							NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.classic150.Name);
							ibtnLubricatorType.setVisibility(View.VISIBLE);
							edtLubricatorVolume.setFocusable(false);
							lubricatorEditable = true;
							}	
					}
					}
				});
			}
			}else if(selectedIndex == 0){
				updateServicePackList(0);
				edtLubricatorVolume.setText("");	
				lubricatorEditable = false;
				edtLubricatorVolume.setFocusable(false);
				edtLubricatorVolume.setBackgroundResource(R.drawable.word);
				edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
			}
			else if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value == -1)
			{
				updateServicePackList(0);
				lubricatorEditable = false;
				edtLubricatorVolume.setFocusable(true);
				edtLubricatorVolume.setFocusableInTouchMode(true);
				edtLubricatorVolume.setBackgroundResource(0);
				edtLubricatorVolume.setBackgroundColor(Color.WHITE);
				edtLubricatorVolume.setTextColor(Color.BLACK);
			}
			else
			{
				// Known types take their volume from the name prefix: "150 " gives 150, "250 "
				// gives 250, and anything else gives 60. The service pack list is rebuilt for that
				// volume.
				if(spnLubricatorType.getSelectedItem().toString().startsWith("150 ")){
					imgActiveSettingMessage.setVisibility(View.VISIBLE);
					edtLubricatorVolume.setText("150");
					updateServicePackList(150);
				}else if(spnLubricatorType.getSelectedItem().toString().startsWith("250 ")){
					imgActiveSettingMessage.setVisibility(View.VISIBLE);
					edtLubricatorVolume.setText("250");
					updateServicePackList(250);
				}else{
					imgActiveSettingMessage.setVisibility(View.VISIBLE);
					edtLubricatorVolume.setText("60");
					updateServicePackList(60);
				}
				lubricatorEditable = false;
				edtLubricatorVolume.setFocusable(false);
				edtLubricatorVolume.setBackgroundResource(R.drawable.word);
				edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));	
			}
			// The setting and warranty rows are hidden for user-added or "other" lubricators, and
			// on the motor page until both specifications are chosen.
			if((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value ==-1 ||
			DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == DatabaseTableStringList.LubricatorTypeIndex.Other) 
					||(pageMotor &&(spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0))){
				trActiveSettingMessage.setVisibility(View.GONE);
				trServicePackMessage.setVisibility(View.GONE);	
				trliabilityInsurance.setVisibility(View.GONE);	
			}
			else{
				trliabilityInsurance.setVisibility(View.VISIBLE);	
					
					// Position 0 (no setting) and any numeric setting above refsettingTemp (99.0)
					// both show the red warning. Only settings at or below it get the yellow
					// "good" text.
					if (spnActiveSetting.getSelectedItemPosition() == 0){
						txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
						txtActiveSettingMessage.setTextColor(Color.RED);
						imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);	
						imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
					}else if (Float.parseFloat(spnActiveSetting.getSelectedItem().toString()) > refsettingTemp){
						if((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value !=-1 &&
								DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != DatabaseTableStringList.LubricatorTypeIndex.Other) )					
						{
							trActiveSettingMessage.setVisibility(View.VISIBLE);	
						}
						txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
						txtActiveSettingMessage.setTextColor(Color.RED);
						imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);	
						imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
					}
					else{
						txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
						txtActiveSettingMessage.setTextColor(Color.YELLOW);
						imgActiveSettingMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
						imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
					}
					
					String activeServicePack1 = edtRecommendLubricant.getText().toString().replace("(3A)", "");
					String activeServicePack1Changed;
					if(edtSuitableLubricatorVolume.getText().toString().length() > 0 && edtLubricatorVolume.getText().toString().length() > 0){
						activeServicePack1Changed = activeServicePack1.replace("ES-"+edtSuitableLubricatorVolume.getText().toString(),"ES-"+edtLubricatorVolume.getText().toString());
					}
					
					String activeServicePack2 = edtRecommendLubricant2.getText().toString().replace("(3A)", "");
					String activeServicePack2Changed;
					if(edtSuitableLubricatorVolume.getText().toString().length() > 0 && edtLubricatorVolume.getText().toString().length() > 0){
							activeServicePack2Changed = activeServicePack2.replace("ES-"+edtSuitableLubricatorVolume.getText().toString(),"ES-"+edtLubricatorVolume.getText().toString());
						}
					}
			}
	
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};
	OnItemSelectedListener listenerActiveSetting = new OnItemSelectedListener() {
		@Override 
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			resetActSettingMessage(position);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};
	
	/**
	 * Returns home while clearing the stored RFID and raising the NFCsencer home flags. CLEAR_TOP
	 * drops the activities above home.
	 */
	OnClickListener listenerBackToHome=new OnClickListener() {
		@Override
		public void onClick(View v) {
			final Intent intent = new Intent();
			intent.setClass(ActTestCaculation2.this,  ActHomepage.class);
			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			NFCsencer.RFID="";
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	};
	OnClickListener listenerNewReg=new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Nothing is inserted or navigated unless checkInsert passes.
			if(!checkInsert()){
				return;
			}
			insertData();
			// Goes straight to registration only for a lubricator unknown to LubricatorTypeIndex
			// whose recommendation, reduced to its grease number, equals the entered grease
			// number. Every other case asks for confirmation first.
			if((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value <= -1 &&
				!(spnActiveSetting.getSelectedItemPosition()>refsettingTemp)) && edtRecommendLubricant.getText().toString().replace("-3B(3A)", "").replace("ES-","").replace("150-","").replace("250-","").replace("60-","").equals(edtGreaseNo.getText().toString())){
			Intent intentReg11 = new Intent();
			intentReg11.setClass(ActTestCaculation2.this,  ActReg1.class);
				ActHomepage.reg = reg;
				intentReg11.setFlags(intentReg11.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intentReg11);
			finish();
			}else{
				// The confirmation dialog can only be closed with its buttons. "Back to edit" just
				// dismisses it.
				AlertDialog.Builder dialog = new AlertDialog.Builder(ActTestCaculation2.this);
				dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
						.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
						.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnStillReg.Value), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						Intent intentReg1 = new Intent();
					intentReg1.setClass(ActTestCaculation2.this,  ActReg1.class);
						ActHomepage.reg = reg;
						intentReg1.setFlags(intentReg1.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intentReg1);
					finish();							
					}
					})
					.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnBackToEdit.Value), new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				AlertDialog alertDialog = dialog.create();
				alertDialog.setCanceledOnTouchOutside(false);
				alertDialog.setCancelable(false);
				alertDialog.show();
				}
			}
	};
	
	private TextWatcher GreaseNoTextWacher = new TextWatcher() {
		  @Override
		  public void onTextChanged(CharSequence s, int start, int before,
				  int count) {
				  // Reduces a service pack code to its grease number. For example,
				  // "ES-150-1500-3B(3A)" becomes "ES-150-1500", then "150-1500", then "1500".
				  String temp = edtRecommendLubricant.getText().toString().replace("-3B(3A)","").replace("ES-","").replace("150-","").replace("250-","").replace("60-","");
				  if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value==-1){
					  imgServicePackMessage.setVisibility(View.GONE);
				  }else{
					  imgServicePackMessage.setVisibility(View.VISIBLE);
				  }
				  // With an empty grease field, the hint appears only for the level-0 "contact"
				  // text, shown in red.
				  if(edtGreaseNo.getText().toString().length() < 1){
					  trServicePackMessage.setVisibility(View.GONE);
					  txtSuggestGreaseNoSetting.setVisibility(View.GONE);
					  if(temp.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))){
						  txtSuggestGreaseNoSetting.setVisibility(View.VISIBLE);
						  txtSuggestGreaseNoSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefGrease.Value)+" : "+temp);
					  }
					  if(temp.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))){
						  txtSuggestGreaseNoSetting.setTextColor(Color.RED);
					  }else{
						  txtSuggestGreaseNoSetting.setTextColor(Color.parseColor("#FFFF37"));
					  }
				  }else{
					// A grease number equal to the recommendation shows the yellow "good" message.
					// Any other non-empty recommendation shows the red warning plus the reference
					// grease.
					if(edtGreaseNo.getText().toString().equals(temp)){
						trServicePackMessage.setVisibility(View.VISIBLE);
						txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
						txtServicePackMessage.setTextColor(Color.YELLOW);
						imgServicePackMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
						txtSuggestGreaseNoSetting.setVisibility(View.GONE);
					}else if(!temp.isEmpty()){
						trServicePackMessage.setVisibility(View.VISIBLE);
						txtSuggestGreaseNoSetting.setVisibility(View.VISIBLE);
						txtSuggestGreaseNoSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefGrease.Value)+" : "+temp);
						if(temp.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))){
							  txtSuggestGreaseNoSetting.setTextColor(Color.RED);
						  }else{
							  txtSuggestGreaseNoSetting.setTextColor(Color.parseColor("#FFFF37"));
						  }
						txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
						txtServicePackMessage.setTextColor(Color.RED);
						imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);	
						imgServicePackMessage.setVisibility(View.VISIBLE);
					}else{
						trServicePackMessage.setVisibility(View.GONE);
						txtSuggestGreaseNoSetting.setVisibility(View.GONE);
					}
				}
		  }
		  @Override
		  public void afterTextChanged(Editable s) {
		  }
		  @Override
		  public void beforeTextChanged(CharSequence s,
		    int start, int count, int after) {
		  }
		 };
		

	public ActTestCaculation2() {
	listenerServicePack = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int selecedIndex,
				long arg3) {
			// temp2 is not reassigned from the replace result and is not read afterwards.
			String temp = edtRecommendLubricant.getText().toString().replace("(3A)", "");
			if(edtSuitableLubricatorVolume.getText().toString().length() > 0 && edtLubricatorVolume.getText().toString().length() > 0){
				temp=temp.replace("ES-"+edtSuitableLubricatorVolume.getText().toString(),"ES-"+edtLubricatorVolume.getText().toString());
			}
			String temp2 = edtRecommendLubricant2.getText().toString().replace("(3A)", "");
			if(edtSuitableLubricatorVolume.getText().toString().length() > 0 && edtLubricatorVolume.getText().toString().length() > 0){
				temp2.replace("ES-"+edtSuitableLubricatorVolume.getText().toString(),"ES-"+edtLubricatorVolume.getText().toString());
			}
			String recommendLubrucant =edtRecommendLubricant.getText().toString().replace("-3B(3A)","").replace("ES-","").replace("150-","").replace("250-","").replace("60-","");
	    	// The message row appears only when both a service pack and a lubricator other than
	    	// the blank first entries are selected.
	    	if(selecedIndex>0 && spnLubricatorType.getSelectedItemPosition()>0){ trServicePackMessage.setVisibility(View.VISIBLE); }
			// The last service pack entry is the custom slot. It opens a text field and makes the
			// grease number editable.
			if(selecedIndex == spnServicepack.getCount()-1)
			{
				if(!skipOnceServicePack){
					trServicepack.setVisibility(View.GONE);
					edtServicepack.setVisibility(View.VISIBLE);
					edtServicepack.requestFocus();
					edtServicepack.setText("");
					edtServicepack.setOnFocusChangeListener(edtServicepackListener);
				}else{
					skipOnceServicePack=false;
				}
				edtGreaseNo.setTextColor(Color.BLACK);	
				edtGreaseNo.setBackgroundResource(0);
				edtGreaseNo.setBackgroundColor(Color.WHITE);
				edtGreaseNo.setText("");	
				edtGreaseNo.setFocusable(true);
				edtGreaseNo.setFocusableInTouchMode(true);
			}
			else
			{
				String temp2ServicePack = spnServicepack.getSelectedItem().toString();
				skipOnceServicePack=false;
				edtServicepack.setText(temp2ServicePack);	
				// Post-decrement, so the first pass sees 1 and skips this block, and later passes
				// run it.
				if(greaseNoskipcount--<=0){
					// Only ES-/EX- codes ending in "00-3A" or "00-3B" carry a grease number. For
					// example, "ES-150-1500-3A" reduces to "1500", which is then locked read-only.
					if((temp2ServicePack.startsWith("ES-")|| temp2ServicePack.startsWith("EX-")) && (temp2ServicePack.endsWith("00-3A")|| temp2ServicePack.endsWith("00-3B"))){
						edtGreaseNo.setText(temp2ServicePack.replace("-3A","").replace("-3B","").replace("ES-","").replace("EX-","").replace("60-","").replace("150-","").replace("250-",""));
						edtGreaseNo.setBackgroundResource(R.drawable.word);
						edtGreaseNo.setTextColor(Color.parseColor("#FFFF37"));
						edtGreaseNo.setFocusable(false);
						if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value==-1)
						{
							imgServicePackMessage.setVisibility(View.GONE);
						}else{
							imgServicePackMessage.setVisibility(View.VISIBLE);
						}
						if(edtGreaseNo.getText().toString().equals(recommendLubrucant)){
							txtSuggestGreaseNoSetting.setVisibility(View.GONE);
							trServicePackMessage.setVisibility(View.VISIBLE);
							txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
							txtServicePackMessage.setTextColor(Color.YELLOW);
							imgServicePackMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
						}else{
							txtSuggestGreaseNoSetting.setVisibility(View.VISIBLE);
							txtSuggestGreaseNoSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefGrease.Value)+" : "+recommendLubrucant);
							if(temp.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))){
								  txtSuggestGreaseNoSetting.setTextColor(Color.RED);
							  }else{
								  txtSuggestGreaseNoSetting.setTextColor(Color.parseColor("#FFFF37"));
							  }
							txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
							txtServicePackMessage.setTextColor(Color.RED);
							imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);	
							imgServicePackMessage.setVisibility(View.VISIBLE);
						}
						// For the "contact" recommendation the message row stays hidden while the
						// grease field is locked.
						if(temp.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))){
							if(!edtGreaseNo.isFocusable()){
								trServicePackMessage.setVisibility(View.GONE);
							}
						}
					}else{
						edtGreaseNo.setTextColor(Color.BLACK);	
						edtGreaseNo.setBackgroundResource(0);
						edtGreaseNo.setBackgroundColor(Color.WHITE);
						edtGreaseNo.setText("");	
						edtGreaseNo.setFocusable(true);
						edtGreaseNo.setFocusableInTouchMode(true);
						if(temp.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))){
							trServicePackMessage.setVisibility(View.VISIBLE);
							txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
							txtServicePackMessage.setTextColor(Color.RED);
							imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);	
							imgServicePackMessage.setVisibility(View.VISIBLE);
						}
						}
				}
			} 
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {	
		}
	};	
	
	
	edtServicepackListener = new OnFocusChangeListener() {		
		@Override
		public void onFocusChange(View arg0, boolean arg1) {
			// Acts only once focus has really left the field.
			if (!edtServicepack.isFocused() && !arg1){
				boolean checkListExist=false;
				for (int i = 0;i < spnServicepack.getAdapter().getCount() ; i++){
					if (edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(i).toString())){
						spnServicepack.setSelection(i);
						checkListExist=true;
						break;
					}
				}
				
				if (!checkListExist){
					String[] lubricatortypeTmp = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());					
					if (!edtServicepack.getText().toString().trim().isEmpty()){
						// Insert the typed service pack before the three fixed trailing entries
						String [] newLubricatorType = new String[lubricatortypeTmp.length+1];
						for (int i = 0;i < lubricatortypeTmp.length - 3 ; i++){
							newLubricatorType[i] = lubricatortypeTmp[i];
						}
						newLubricatorType[lubricatortypeTmp.length - 3] = edtServicepack.getText().toString().trim();
						newLubricatorType[lubricatortypeTmp.length-2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
						newLubricatorType[lubricatortypeTmp.length-1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
						newLubricatorType[lubricatortypeTmp.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);			
						adptServicePack = new CustomArrayAdapter(getBaseContext(),NFCsencer.spinnerPxCheck(), newLubricatorType);
						spnServicepack.setAdapter(adptServicePack);
						// Suppresses the custom editor for the programmatic selection that
						// follows.
						skipOnceServicePack=true;
						spnServicepack.setSelection(lubricatortypeTmp.length-3);
						edtServicepack.setVisibility(View.GONE);
						trServicepack.setVisibility(View.VISIBLE);
				  }else{
						// An empty entry falls back to the stored service pack if it is found from
						// index 1 on. Otherwise the blank first entry is selected. In both cases
						// the last slot is relabelled "other".
						String servicePack = reg.getServicePack();
						if(!servicePack.isEmpty()){
							for (int i = 1;i < spnServicepack.getAdapter().getCount() ; i++){
								if (servicePack.equals(spnServicepack.getItemAtPosition(i).toString())){
									lubricatortypeTmp[lubricatortypeTmp.length - 1] = 
											edtServicepack.getText().toString().trim().isEmpty()?LanguageTextParseHandler.getString((LanguageTextNameList.languageTextNameList.selectionOther.Value)):edtServicepack.getText().toString(); 
									adptServicePack = new CustomArrayAdapter(getBaseContext(),NFCsencer.spinnerPxCheck(), lubricatortypeTmp);
									spnServicepack.setAdapter(adptServicePack);
									skipOnceServicePack=true;
									spnServicepack.setSelection(i);
								    break;
								}
								}
						}else{		
							lubricatortypeTmp[lubricatortypeTmp.length - 1] = 
									edtServicepack.getText().toString().trim().isEmpty()?LanguageTextParseHandler.getString((LanguageTextNameList.languageTextNameList.selectionOther.Value)):edtServicepack.getText().toString(); 
							adptServicePack = new CustomArrayAdapter(getBaseContext(),NFCsencer.spinnerPxCheck(), lubricatortypeTmp);
							spnServicepack.setAdapter(adptServicePack);
							skipOnceServicePack=true;
							spnServicepack.setSelection(0);
						}
				  }
			}
				edtServicepack.setVisibility(View.GONE);
				trServicepack.setVisibility(View.VISIBLE);
		}
		}	
 
	};
	listenerGreaseNo = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int selecedIndex,
				long arg3) {
			
			// The last grease entry opens the free-text grease field unless a programmatic
			// selection set skipOnceGN.
			if(selecedIndex == spnGreaseNo.getCount()-1)
			{
				if(!skipOnceGN){
				trGreaseNo.setVisibility(View.GONE);				
				tredtGreaseNo.setVisibility(View.VISIBLE);
				edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
				}

			}
			else
			{
				// Compares the chosen grease with the number inside the selected service pack; EX-
				// is not stripped here.
				if(spnGreaseNo.getSelectedItem().toString().equals(spnServicepack.getSelectedItem().toString().replace("-3A","").replace("-3B","").replace("ES-","").replace("60-","").replace("150-","").replace("250-",""))){
					txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
					txtServicePackMessage.setTextColor(Color.YELLOW);
					imgServicePackMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
				}else{
					txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
					txtServicePackMessage.setTextColor(Color.RED);
					imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
				}
				edtGreaseNo.setText(spnGreaseNo.getSelectedItem().toString());
			}
			skipOnceGN=false;
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {	
		}
	};	
	
	edtGreaseNoListener = new OnFocusChangeListener() {		
		@Override
		public void onFocusChange(View arg0, boolean arg1) {
			if (!edtGreaseNo.isFocused() && !arg1){
				if(reg.getGreaseNoData()!=null){
				String[] greaseNoTmp = reg.getGreaseNoData();
				// The new list is the old list minus its last entry, plus the typed grease, plus
				// "other", and the typed entry is selected. A case-insensitive duplicate just
				// selects the existing entry.
				String [] newGreaseNo = new String[greaseNoTmp.length+1];
				int k = 0;
				while (k < greaseNoTmp.length){
					if (greaseNoTmp[k].toLowerCase().equals(edtGreaseNo.getText().toString().trim().toLowerCase())){
						break;
					}
					else
						k++;
				}	
				
				if (k >= greaseNoTmp.length)
				{
					for (int i = 0;i < greaseNoTmp.length ; i++){
						newGreaseNo[i] = greaseNoTmp[i];
					}	
					newGreaseNo[greaseNoTmp.length - 1] = edtGreaseNo.getText().toString().trim();
					newGreaseNo[greaseNoTmp.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
					adptGreaseNo = new CustomArrayAdapter(getBaseContext(),NFCsencer.spinnerPxCheck(), newGreaseNo);
					spnGreaseNo.setAdapter(adptGreaseNo);	
					skipOnceGN=true;
					spnGreaseNo.setSelection(greaseNoTmp.length-1);
				}
				else
				{
					skipOnceGN=true;
					spnGreaseNo.setSelection(k);
				}
				
			}
			}
		}
	};		
	changePageToBearing=new OnClickListener() {
		public void onClick(View v) {
			if(pageMotor)										// the last page is define in motor page
			{
				// The watchers are detached first so that clearing the fields below does not
				// trigger countF or countC on half-reset motor values.
				edtLubricatorVolume.removeTextChangedListener(edtLubricatorcalw); 
				edtReplenishingVolumecal.removeTextChangedListener(edtReplenishingVolumew);
				edtRefSettingcal.setText("");
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
				edtSuitableLubricatorType.setText("");
				edtSuitableLubricatorVolume.setText("");
				edtK.setText("");
				edtRelubricatingIntervalcal.setText("");
				edtReplenishingVolumecal.setText("");
				edtRecommendLubricant.setText("");
				edtRecommendLubricant2.setText("");
				
				imgBearingTypecal.setVisibility(View.VISIBLE);
				imgD.setVisibility(View.VISIBLE);
				imgB.setVisibility(View.VISIBLE);
				imgd.setVisibility(View.VISIBLE);
				imgLubricationDuctcal.setVisibility(View.VISIBLE);					
				
				trTxtBearingNocal.setVisibility(View.VISIBLE);
				ActBearingNoAutocal.setVisibility(View.VISIBLE);
				trEdtBearingNocal.setVisibility(View.VISIBLE);
				trEdtMotorNocal.setVisibility(View.GONE);
				trKeepMotorData.setVisibility(View.GONE);				
				trKeepBearingData.setVisibility(View.VISIBLE); 
				
				trtxtBearingTypecal.setVisibility(View.VISIBLE);
				trBearingTypecal.setVisibility(View.VISIBLE);
				ibtnBearingTypecal.setVisibility(View.VISIBLE);
				
				trtxtD.setVisibility(View.VISIBLE);
				edtD.setVisibility(View.VISIBLE);			
				trtxtd.setVisibility(View.VISIBLE);
				edtd.setVisibility(View.VISIBLE);
				trtxtB.setVisibility(View.VISIBLE);				
				edtB.setVisibility(View.VISIBLE);
				tredtB.setVisibility(View.VISIBLE);
				tredtD.setVisibility(View.VISIBLE);
				tredtd.setVisibility(View.VISIBLE);	
				
				
				trtxtLubricationDuctcal.setVisibility(View.VISIBLE);
				trLubricationDuctcal.setVisibility(View.VISIBLE);
				ibtnLubricationDuctcal.setVisibility(View.VISIBLE);				
				txtdmm.setVisibility(View.VISIBLE);
				txtDmm.setVisibility(View.VISIBLE);
				txtBmm.setVisibility(View.VISIBLE);
				
				setTextChanged();	
				
				trTxtSpecificationcal.setVisibility(View.GONE);
				spnSpecification1cal.setVisibility(View.GONE);
				ibtnSpecification1cal.setVisibility(View.GONE);
				spnSpecification2cal.setVisibility(View.GONE);
				ibtnSpecification2cal.setVisibility(View.GONE);
				ibtnBearingcal.setBackgroundResource( R.drawable.calculate_bearing_select); 
				ibtnMotorcal.setBackgroundResource( R.drawable.calculate_motor);
				txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));
				scvActcalculation.scrollTo(0, 0);
				edtRecommendLubricant.setText("");
				edtRecommendLubricant2.setText("");
				spnServicepack.setSelection(0);
				edtGreaseNo.setText("");
				spnActiveSetting.setSelection(0);
				
				trServicePackMessage.setVisibility(View.GONE);
				trActiveSettingMessage.setVisibility(View.GONE);
				txtLubricatorVolume.setVisibility(View.VISIBLE);
			}
			// The flag is set after the layout switch, so countA below always runs for the bearing
			// page.
			pageMotor=false;
			if (!chbAdjustedChecked){
				setK();
			}
			else{
				// An empty adjusted K falls back to 1.0, and commas are accepted as decimal
				// separators.
				K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", ".").trim().isEmpty()?NFCsencer.checkSpanishFloat("1.0"):edtAdjustedK.getText().toString().replace(",", ".") );
			}
			if(!pageMotor){
				countA();
				}
			countC();

			if(edtD.getText().toString().trim().isEmpty() ||edtd.getText().toString().trim().isEmpty() || edtRotationSpeedcal.getText().toString().trim().isEmpty()){	
	    		edtSpeedFactorNDM.setText("");
	    		
	    	}else{
	    		int od,id;
	    		int rs;
	    		int sf;
	    		od = Integer.parseInt(edtD.getText().toString().trim());
	    		id = Integer.parseInt(edtd.getText().toString().trim());
	    		rs = Integer.parseInt(edtRotationSpeedcal.getText().toString().trim());
	    		// Same speed factor as the recommendation: round((D+d)*n/2).
	    		sf = (int) Math.round((od+id)*rs/2.0);
	        	edtSpeedFactorNDM.setText(""+sf);
	        	
	    	}
		}
	};
	changePageToMotor=new OnClickListener() {
		public void onClick(View v) {			
			if(!pageMotor)	
			{
				trTxtBearingNocal.setVisibility(View.GONE);
				ActBearingNoAutocal.setVisibility(View.GONE);
				trEdtBearingNocal.setVisibility(View.GONE);
				trKeepMotorData.setVisibility(View.VISIBLE);
				if (KeepMotorDataChecked)
					trEdtMotorNocal.setVisibility(View.VISIBLE);
				trKeepBearingData.setVisibility(View.GONE);				
				
				trtxtBearingTypecal.setVisibility(View.GONE);
				trBearingTypecal.setVisibility(View.GONE);
				ibtnBearingTypecal.setVisibility(View.GONE);

				imgBearingTypecal.setVisibility(View.GONE);
				imgD.setVisibility(View.GONE);
				imgB.setVisibility(View.GONE);
				imgd.setVisibility(View.GONE);
				imgLubricationDuctcal.setVisibility(View.GONE);
				
				trtxtD.setVisibility(View.GONE);
				edtD.setVisibility(View.GONE);			
				trtxtd.setVisibility(View.GONE);
				edtd.setVisibility(View.GONE);
				trtxtB.setVisibility(View.GONE);				
				edtB.setVisibility(View.GONE);
				tredtB.setVisibility(View.GONE);
				tredtD.setVisibility(View.GONE);
				tredtd.setVisibility(View.GONE);
				trtxtLubricationDuctcal.setVisibility(View.GONE);
				trLubricationDuctcal.setVisibility(View.GONE);
				ibtnLubricationDuctcal.setVisibility(View.GONE);				
				txtdmm.setVisibility(View.GONE);
				txtDmm.setVisibility(View.GONE);
				txtBmm.setVisibility(View.GONE);
				// The interval, volume and setting become 1, which is above zero, when the motor
				// page opens.
				RelubricatingInterval=1;
				LubricatorVolume=1;
				RefSetting=1;
				trTxtSpecificationcal.setVisibility(View.VISIBLE);
			    spnSpecification1cal.setVisibility(View.VISIBLE);
			    ibtnSpecification1cal.setVisibility(View.VISIBLE);
			    spnSpecification2cal.setVisibility(View.VISIBLE);
			    ibtnSpecification2cal.setVisibility(View.VISIBLE);
			    ibtnBearingcal.setBackgroundResource( R.drawable.calculate_bearing); 
			    ibtnMotorcal.setBackgroundResource( R.drawable.calculate_motor_select);
			    txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value));
			    scvActcalculation.scrollTo(0, 0);
			    edtRecommendLubricant.setText("");
			    edtRecommendLubricant2.setText("");
			    spnServicepack.setSelection(0);
			    edtGreaseNo.setText("");
			    spnActiveSetting.setSelection(0);
			    
				trServicePackMessage.setVisibility(View.GONE);
				trActiveSettingMessage.setVisibility(View.GONE);
				txtLubricatorVolume.setVisibility(View.VISIBLE);
			}
			pageMotor=true;
			if (!chbAdjustedChecked){
				setK();
			}
			else{
				
				K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", ".").trim().isEmpty()?NFCsencer.checkSpanishFloat("1.0"):edtAdjustedK.getText().toString().replace(",", ".") );
			}
			if(!pageMotor){
				countA();
				}else{
					switch(spnSpecification1cal.getSelectedItemPosition()-1) {
					case 0 : 
					case 2 : 
					// Size index = spec2 position-1, clamped to 0 while the blank entry is
					// selected.
					edtReplenishingVolumecal.setText(""+volumeValue[0][(spnSpecification2cal.getSelectedItemPosition()-1)>=0?(spnSpecification2cal.getSelectedItemPosition()-1):0]); /*Replenishing volume (ml)*/
					break;
					case 1 :
					case 3 :
					edtReplenishingVolumecal.setText(""+volumeValue[1][(spnSpecification2cal.getSelectedItemPosition()-1)>=0?(spnSpecification2cal.getSelectedItemPosition()-1):0]); /*Replenishing volume (ml)*/
					break;
					case 4 : 
					edtReplenishingVolumecal.setText(""+volumeValue[2][(spnSpecification2cal.getSelectedItemPosition()-1)>=0?(spnSpecification2cal.getSelectedItemPosition()-1):0]); /*Replenishing volume (ml)*/
					break;
					case 5 : 
					edtReplenishingVolumecal.setText(""+volumeValue[3][(spnSpecification2cal.getSelectedItemPosition()-1)>=0?(spnSpecification2cal.getSelectedItemPosition()-1):0]); /*Replenishing volume (ml)*/
					break;
					case 6 : 
					edtReplenishingVolumecal.setText(""+volumeValue[4][(spnSpecification2cal.getSelectedItemPosition()-1)>=0?(spnSpecification2cal.getSelectedItemPosition()-1):0]); /*Replenishing volume (ml)*/
					break;
					case 7 : 
					edtReplenishingVolumecal.setText(""+volumeValue[5][(spnSpecification2cal.getSelectedItemPosition()-1)>=0?(spnSpecification2cal.getSelectedItemPosition()-1):0]); /*Replenishing volume (ml)*/
					break;
					case 8 : 
					edtReplenishingVolumecal.setText(""+volumeValue[6][(spnSpecification2cal.getSelectedItemPosition()-1)>=0?(spnSpecification2cal.getSelectedItemPosition()-1):0]); /*Replenishing volume (ml)*/
					break;
					}
					if (!edtReplenishingVolumecal.getText().toString().trim().isEmpty()){
						ReplenishingVolume = Float.parseFloat(edtReplenishingVolumecal.getText().toString().replace(",", ".").trim());
					}
				}
			countC();
				// The speed factor is shown only when both specifications are chosen, the table
				// has the designation, and a speed is entered.
				if( spnSpecification1cal.getSelectedItemPosition() == 0 ||  spnSpecification2cal.getSelectedItemPosition() == 0){
			    	edtSpeedFactorNDM.setText("");
				}
				else{
					String DesignationSub = spnSpecification1cal.getSelectedItem().toString().replace("XX", "")
								+spnSpecification2cal.getSelectedItem().toString().substring(spnSpecification2cal.getSelectedItem().toString().length()-2);
			    	String [] bearingDimension=bearingDb.getDataByDesignationLike(DesignationSub);
			    	if(bearingDimension != null && !edtRotationSpeedcal.getText().toString().trim().isEmpty()){
			    		int bearingWidth=Integer.parseInt(bearingDimension[1]);
						int bearingDiameter= Integer.parseInt(bearingDimension[0]);
						int rotationSpeed=Integer.parseInt(edtRotationSpeedcal.getText().toString().trim());
						
				    	int sf = (int) Math.round((bearingDiameter+bearingWidth)*rotationSpeed/2.0);
					    edtSpeedFactorNDM.setText(""+sf);
			    		}else{
			    			edtSpeedFactorNDM.setText("");
			    		}
				}
		}
	};
	edtAdjustedKw = new TextWatcher() {
		  @Override
		  public void onTextChanged(CharSequence s, int start, int before,
				  int count) {
			  if(!edtAdjustedK.getText().toString().trim().isEmpty()){
				  // The literal text "null" resets the adjusted K: the box is unchecked, the field
				  // is cleared, and K is recalculated from setK.
				  if(edtAdjustedK.getText().toString().trim().equals("null")){
					  chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
					  	chbAdjustedChecked=false;
					  	edtAdjustedK.setText("");
						setK();
						countA();
						countC();	
				  }
				  String tAdjsustedK = edtAdjustedK.getText().toString().replace(",", ".");
				  if(tAdjsustedK.trim().isEmpty()){
					  return;
				  }else if(tAdjsustedK.equals(".")){
					  edtAdjustedK.setText(NFCsencer.checkSpanishFloat("0."));
					  return;
				  }
				  else if(tAdjsustedK.startsWith(".")){
					  edtAdjustedK.setText(NFCsencer.checkSpanishFloat("0."+tAdjsustedK.replace(".", "")));
					  return;
				  }
					  
					  // Keep only the first decimal point
					  boolean dotFirst = false;
					  // Doubled dashes and dots are collapsed, and every dot after the first is
					  // blanked and removed. For example, "1.2.3" becomes "1.23". A dot at index 0
					  // is not counted as the first dot.
					  char[] c = tAdjsustedK.replace("--","-").replace("..",".").toCharArray();
					  for(int i = 0;i<c.length;i++)
					  { 
						  if (dotFirst == false && i > 0 && c[i] == '.')
							  dotFirst = true;
						  else if (dotFirst != false && c[i] == '.')
							  c[i] = ' ';
					  }
					  String m = new String(c).trim().replace(" ", "");
					  // When cleaning changed the length, the cleaned text is written back and
					  // parsing waits for the re-entry.
					  if(m.length() != edtAdjustedK.getText().toString().length()){
						  edtAdjustedK.setText(NFCsencer.checkSpanishFloat(m));
						  return;
					  }
					  // A trailing dot is allowed while typing but not parsed yet.
					  if (m.endsWith(".")){
						  	edtAdjustedK.setSelection(edtAdjustedK.getText().length());
						  	return;
					  }
					  
				  K = Float.parseFloat(m);
			  }
				 countC(); 
				 edtAdjustedK.setSelection(edtAdjustedK.getText().length());
		  }
		  @Override
		  public void afterTextChanged(Editable s) {
			
		  }
		  @Override
		  public void beforeTextChanged(CharSequence s,
		    int start, int count, int after) {
		  }
		 };
	 edtBw = new TextWatcher() {
	    	  @Override
	    	  public void onTextChanged(CharSequence s, int start, int before,
	    			  int count) {
	    		  if (!edtB.getText().toString().trim().isEmpty()){
	    			 // An empty field keeps the previous B value; countA still runs.
	    			 B=Float.parseFloat(edtB.getText().toString()); 	 
	    		  }
	    		  countA();
	    		  handler.post(renewSuggestlubricant);
	    	  }
	    	  @Override
	    	  public void afterTextChanged(Editable s) {
	    	  }
	    	  @Override
	    	  public void beforeTextChanged(CharSequence s,
	    	    int start, int count, int after) {
	    	  }
	    	 };	 
	 
	 edtdw = new TextWatcher() {
		  @Override
		  public void onTextChanged(CharSequence s, int start, int before,
				  int count) {
				  if (!edtd.getText().toString().trim().isEmpty()){
					  d=Float.parseFloat(edtd.getText().toString());
				  }
				  countC();
				  handler.post(renewSuggestlubricant);
		  }
		  @Override
		  public void afterTextChanged(Editable s) {
		  }
		  @Override
		  public void beforeTextChanged(CharSequence s,
		    int start, int count, int after) {
		  }
		 };	
	edtDw = new TextWatcher() {
		  @Override
		  public void onTextChanged(CharSequence s, int start, int before,
				  int count) {
			  if (!edtD.getText().toString().trim().isEmpty()){
					 D=Float.parseFloat(edtD.getText().toString());  	 
			   }
			  countA();
			  handler.post(renewSuggestlubricant);
		  }
		  @Override
		  public void afterTextChanged(Editable s) {
		  }
		  @Override
		  public void beforeTextChanged(CharSequence s,
		    int start, int count, int after) {
		  }
		 };	

	  edtBearingNow = new TextWatcher() {
		  @Override
		  public void onTextChanged(CharSequence s, int start, int before, int count) 
		  {
			  if(edtBearingNocal.getText().length()>0){
				  trKeepBearingData.setVisibility(View.VISIBLE);	  
			  }  
			  // With no autocomplete text, typing a number refreshes the suggestion list. The
			  // dimension fields are cleared unless keep-data is checked.
			  if(ActBearingNoAutocal.getText().toString().trim().isEmpty())
			   {
				  if(!KeepBearingDataChecked){
					  edtd.setText("");	 
					  edtD.setText("");
					  edtB.setText("");			   
					  spnBearingTypecal.setSelection(0);
				  } 
				  
				  String[] tmpTable = null;  			    
				  tmpTable = bearingDb.getDesignationList(edtBearingNocal.getText().toString());	
				  // An empty result is replaced by a single blank entry, so tmpTable[0] is always
				  // safe to read.
				  if(tmpTable.length <1)
					  tmpTable = new String[]{""};
				  
				  CustomArrayAdapter adapter = new CustomArrayAdapter(ActTestCaculation2.this,
						  android.R.layout.simple_spinner_item,tmpTable);
				  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);			 
				  ActBearingNoAutocal.setAdapter(adapter);
				  ActBearingNoAutocal.setThreshold(1);
				  if(tmpTable[0].trim().isEmpty() || edtBearingNocal.getText().toString().trim().isEmpty() || KeepBearingDataChecked)
					  ActBearingNoAutocal.dismissDropDown();
				  else
					  ActBearingNoAutocal.showDropDown();
		          setDdB();		
			   }
			   
			   
			  else
			  {
				  trKeepBearingData.setVisibility(View.VISIBLE);
				  setDdB();
				  ActBearingNoAutocal.setText("");
			  }
			  
			 
		  }
		  @Override
		  public void afterTextChanged(Editable s) {
		  }
		  @Override
		  public void beforeTextChanged(CharSequence s,
		    int start, int count, int after) {
		  }
		 };
		 
	ActBearingNoAutocalw = new TextWatcher() {
		  @Override
		  public void onTextChanged(CharSequence s, int start, int before, int count)
		  {
			  if(!ActBearingNoAutocal.getText().toString().trim().isEmpty()){ 
					  // Picking a suggestion turns keep-data off by clicking its checkbox, then
					  // copies the pick into the bearing number.
					  if(KeepBearingDataChecked){
						  imgKeepBearingData.performClick();
					  }					  
					  edtBearingNocal.setText(ActBearingNoAutocal.getText().toString());
			  } 
		  }
		  @Override
		  public void afterTextChanged(Editable s) {}
		  @Override
		  public void beforeTextChanged(CharSequence s,
		    int start, int count, int after) {}
		 };
		 
	edtRotationSpeedw = new TextWatcher() {
		  @Override
		  public void onTextChanged(CharSequence s, int start, int before,
				  int count) {  
			  // Speeds above 100000000 are clamped to it; setText re-enters this watcher with the
			  // clamped value.
			  int limit = 100000000;
			  if(!edtRotationSpeedcal.getText().toString().trim().isEmpty()  && Integer.parseInt(edtRotationSpeedcal.getText().toString().trim())>limit){ 
				  edtRotationSpeedcal.setText(""+limit);
			  }
			  if(pageMotor){ 
				  if(!edtRotationSpeedcal.getText().toString().trim().isEmpty()){ 
					  int rotationSpeed = Integer.parseInt(edtRotationSpeedcal.getText().toString());
					  // Walks up to five speed slots and stops at the first one that is not
					  // exceeded. Slot value 4 is never treated as exceeded, and a -1 slot reuses
					  // the interval of the slot before it. For example, group 0 size 0 has limits
					  // 1900, 3000, 3600 and 4100, so 2500 rpm stops at slot 1 and gives interval
					  // 2000*K.
					  for(int i = 0;i < 5; i++)
						  if( speedOptionAndIntervalValue[Specification1][Specification2][0][i]!=-1  && speedOptionAndIntervalValue[Specification1][Specification2][0][i]!=4 && rotationSpeed > speedValue[speedOptionAndIntervalValue[Specification1][Specification2][0][i]])
						  {
						  }
						  else{
							  if(speedOptionAndIntervalValue[Specification1][Specification2][0][i]==-1)
							  {
								  RelubricatingInterval = K*speedOptionAndIntervalValue[Specification1][Specification2][1][i-1];
								  // Intervals above 99999 are displayed as ">99999".
								  edtRelubricatingIntervalcal.setText(""+((RelubricatingInterval>99999)?">99999":RelubricatingInterval));
							  } 
							  else{
								  RelubricatingInterval = K*speedOptionAndIntervalValue[Specification1][Specification2][1][i]; 
								  edtRelubricatingIntervalcal.setText(""+((RelubricatingInterval>99999)?">99999":RelubricatingInterval));
							  }
							  break;
						  }
						  
				  }else{
					edtRelubricatingIntervalcal.setText("");
				  }
				  
		
				  if (!edtRelubricatingIntervalcal.getText().toString().trim().isEmpty()){
				  }
	
				  countC();
			  }else{ 
	   				if(!edtRotationSpeedcal.getText().toString().trim().isEmpty())
	   					n=Float.parseFloat(edtRotationSpeedcal.getText().toString().replace(",", "."));		    			
					countC();
			  }
			  handler.post(renewSuggestlubricant);
				edtRotationSpeedcal.requestFocus();
		  }
		  @Override
		  public void afterTextChanged(Editable s) {
			  
		  }
		  @Override
		  public void beforeTextChanged(CharSequence s,
		    int start, int count, int after) {
		  }
		 };
	
	 spnWorkingTimeListener = new OnItemSelectedListener() {
		
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			countC();
		}
	};
	
	edtLubricatorcalw = new TextWatcher() {
		  @Override
		  public void onTextChanged(CharSequence s, int start, int before,
				  int count) {
			  if(!edtLubricatorVolume.getText().toString().trim().isEmpty())
				  LubricatorVolume=Float.parseFloat(edtLubricatorVolume.getText().toString().replace(",", "."));
			  countF();
		  }
		  @Override
		  public void afterTextChanged(Editable s) {
			  
		  }
		  @Override
		  public void beforeTextChanged(CharSequence s,
		    int start, int count, int after) {
		  }
		 };
	edtReplenishingVolumew = new TextWatcher() {
		  @Override
		  public void onTextChanged(CharSequence s, int start, int before,
				  int count) {
			  countC();
		  }
		  @Override
		  public void afterTextChanged(Editable s) {
		  }
		  @Override
		  public void beforeTextChanged(CharSequence s,
		    int start, int count, int after) {
		  }
		 };
	// Shared listener: any change recomputes K and then the recommendation.
	reCount = new OnItemSelectedListener() {
		
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
		
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			setK();
			handler.post(renewSuggestlubricant);
		}
	};
	// Shows the liability notice; the button only dismisses it.
	liabilityInsurance = new OnClickListener() {
		@Override
		public void onClick(View v) {
			new AlertDialog.Builder(ActTestCaculation2.this)
					.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
					.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
					.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					})
					.show();
		}
	};
	
	 	 // Replenishing volume for each motor specification group
	 	volumeValue = new int[][] {
	 			{40,50,60,80,100,120,160,180,200,250,300,350,-1,-1,-1},
	 			{50,80,100,120,160,240,360,450,500,600,700,800,-1,-1,-1},
	 			{40,50,60,80,100,120,160,180,200,250,300,350,400,450,500},
	 			{50,80,100,120,160,240,360,450,500,600,700,800,900,950,1000},
	 			{40,50,60,80,100,120,160,180,200,250,300,350,400,450,500},
	 			{50,80,100,120,160,240,360,450,500,600,700,800,900,950,1000}
	 	};
		
	 	 // [group][specification][0] = indexes into speedValue, [1] = relubricating interval for that speed range
	 	speedOptionAndIntervalValue = new int[][][][] { 
	 			{
	 				{{3,11,12,21,-1},{3000,2000,1000,500,-1}},
	 				{{3,11,12,21,-1},{3000,2000,1000,500,-1}},
	 				{{2,8,11,12,21},{3000,2000,1500,720,300}},
	 				{{2,8,11,12,21},{3000,2000,1000,500,300}},
	 				{{2,8,11,12,21},{3000,2000,1000,500,300}},
	 				{{1,5,8,10,19},{3000,2000,1500,720,300}},
	 				{{1,5,8,9,18},{3000,2000,1000,500,300}},
	 				{{1,5,7,16,-1},{3000,1500,720,300,-1}},
	 				{{1,5,7,16,-1},{3000,1500,720,300,-1}},
	 				{{1,5,7,16,-1},{3000,1500,720,300,-1}},
	 				{{0,4,5,6,15},{3000,2000,1000,500,300}},
	 				{{0,4,5,6,15},{3000,2000,1000,500,300}},
	 				{{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
	 				{{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
	 				{{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}}
	 			},
	 			{
	 				{{3,11,12,21,-1},{3000,2000,1000,500,-1}},
	 				{{3,11,12,21,-1},{3000,2000,1000,500,-1}},
	 				{{2,8,11,12,21},{3000,2000,1500,720,300}},
	 				{{2,8,11,12,21},{3000,2000,1000,500,300}},
	 				{{2,8,11,12,21},{3000,2000,1000,500,300}},
	 				{{1,5,8,10,19},{3000,2000,1500,720,300}},
	 				{{1,5,8,9,18},{3000,2000,1000,500,300}},
	 				{{1,5,7,16,-1},{3000,1500,720,300,-1}},
	 				{{1,5,7,16,-1},{3000,1500,720,300,-1}},
	 				{{1,5,7,16,-1},{3000,1500,720,300,-1}},
	 				{{0,4,5,6,15},{3000,2000,1000,500,300}},
	 				{{0,4,5,6,15},{3000,2000,1000,500,300}},
	 				{{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
	 				{{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
	 				{{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}}
	 			},
	 			{
	 				{{2,8,11,12,21},{3000,2000,1500,1000,500}},
	 				{{2,8,11,12,21},{3000,2000,1500,1000,500}},
	 				{{2,8,11,12,21},{3000,2000,1000,500,300}},
	 				{{1,5,8,11,20},{3000,2000,1500,720,300}},
	 				{{1,5,8,11,20},{3000,2000,1000,500,300}},
	 				{{1,5,8,11,20},{3000,2000,1000,500,300}},
	 				{{1,5,22,17,-1},{3000,1500,720,300,-1}},
	 				{{1,5,22,17,-1},{3000,1500,720,300,-1}},
	 				{{0,4,5,22,17},{3000,2000,1000,500,300}},
	 				{{0,4,5,22,17},{3000,2000,1000,500,300}},
	 				{{1,5,6,15,-1},{2000,1000,500,300,-1}},
	 				{{0,4,23,14,-1},{2000,1000,500,300,-1}},
	 				{{0,4,23,14,-1},{2000,1000,500,300,-1}},
	 				{{0,24,13,-1,-1},{1000,500,300,-1,-1}},
	 				{{0,24,13,-1,-1},{1000,500,300,-1,-1}}
	 			},
	 			{
	 				{{2,8,11,12,21},{3000,2000,1500,1000,500}},
	 				{{2,8,11,12,21},{3000,2000,1500,1000,500}},
	 				{{2,8,11,12,21},{3000,2000,1000,500,300}},
	 				{{1,5,8,11,20},{3000,2000,1500,720,300}},
	 				{{1,5,8,11,20},{3000,2000,1000,500,300}},
	 				{{1,5,8,11,20},{3000,2000,1000,500,300}},
	 				{{1,5,22,17,-1},{3000,1500,720,300,-1}},
	 				{{1,5,22,17,-1},{3000,1500,720,300,-1}},
	 				{{0,4,5,22,17},{3000,2000,1000,500,300}},
	 				{{0,4,5,22,17},{3000,2000,1000,500,300}},
	 				{{1,5,6,15,-1},{2000,1000,500,300,-1}},
	 				{{0,4,23,14,-1},{2000,1000,500,300,-1}},
	 				{{0,4,23,14,-1},{2000,1000,500,300,-1}},
	 				{{0,24,13,-1,-1},{1000,500,300,-1,-1}},
	 				{{0,24,13,-1,-1},{1000,500,300,-1,-1}}
	 			},
	 			{
	 				{{2,8,11,12,21},{3000,2000,1500,1000,500}},
	 				{{2,8,11,12,21},{3000,2000,1500,1000,500}},
	 				{{2,8,11,20,-1},{2500,1800,1300,800,-1}},
	 				{{1,5,22,17,-1},{2000,1500,1000,500,-1}},
	 				{{1,5,22,-1,-1},{1000,500,300,-1,-1}},
	 				{{1,5,22,-1,-1},{1000,500,300,-1,-1}},
	 				{{0,4,23,-1,-1},{1000,500,300,-1,-1}},
	 				{{0,4,23,-1,-1},{1000,500,300,-1,-1}},
	 				{{0,4,23,-1,-1},{1000,500,300,-1,-1}},
	 				{{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
	 				{{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
	 				{{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
	 				{{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
	 				{{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}},
	 				{{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}}
	 			},
	 			{
	 				{{2,8,11,12,21},{3000,2000,1500,1000,500}},
	 				{{2,8,11,12,21},{3000,2000,1500,1000,500}},
	 				{{2,8,11,20,-1},{2500,1800,1300,800,-1}},
	 				{{1,5,22,17,-1},{2000,1500,1000,500,-1}},
	 				{{1,5,22,-1,-1},{1000,500,300,-1,-1}},
	 				{{1,5,22,-1,-1},{1000,500,300,-1,-1}},
	 				{{0,4,5,-1,-1},{1000,500,300,-1,-1}},
	 				{{0,4,5,-1,-1},{1000,500,300,-1,-1}},
	 				{{0,4,5,-1,-1},{1000,500,300,-1,-1}},
	 				{{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
	 				{{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
	 				{{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
	 				{{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
	 				{{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}},
	 				{{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}}
	 			}
	 		};
	 	 // Bearing speed limits
	 	speedValue = new int[] {
	 			750,1000,1300,1900,
				1000,1300,1500,1600,1900,2400,2600,3000,3600,
				1400,1700,1900,2100,2300,2900,3100,3500,4100,
				1800,
				1200,
				900
	 	};
	 	 // suitable lubricant type 
	 	suitableLubricantType = new String[] {
	 			"-","High Performance","Multi-Purpose","Heavy Duty"
	 	};
	 	// speed factor limits per temperature level for the suitable lubricant type
	 	viscositymainOld = new double[][] {
	 			{625169,309106,137380},
	 			{1197181,636916,283074},
	 			{2136116,1208837,537261},
	 			{3588531,2139848,951044}
	 	};
		
		// Speed factor limits by temperature row. The first value exceeded picks lubricant level 0
		// to 2, and exceeding none gives level 3. Each row must stay in descending order for that
		// search.
		viscositymain = new double[][] {
	 			{625169,309106,225061},
	 			{1197181,636916,430985},
	 			{2136116,1208837,769002},
	 			{3588531,2139848,1291871}
	 	};
		
	 	// A five-step version of the same search for the second recommendation; exceeding none
	 	// gives level 5, shown as "-".
	 	viscositysecond = new double[][] {
	 			{381612,309106,225061,137380,61058},
	 			{786316,636916,430985,283074,125811},
	 			{1492391,1208837,769002,537261,238783},
	 			{2641788,2139848,1291871,951044,422686}
	 	};
	 	// recommended lubricant per level
	 	recommandedLubricantmain = new String[] {
	 			"Please Contact Example Vendor","1000","1500","2000"
	 	};
	 	// Indexed by the level from viscositysecond, so it needs one entry per column (five).
	 	recommandedLubricantsecond = new String[] {
	 			"Please Contact Example Vendor","1500","1000","2000","1500"
	 	};
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        android.app.ActionBar act = getActionBar();
        act.hide();
        if (ActLogin.languageSelect == LanguageNameList.pdaSimplifiedChinese.Value || ActLogin.languageSelect == LanguageNameList.pdaSimplifiedChineseSpecial.Value || ActLogin.languageSelect == LanguageNameList.pdaTraditionalChinese.Value || ActLogin.languageSelect == LanguageNameList.pdaEnglish.Value || ActLogin.languageSelect == LanguageNameList.pdaKorean.Value || ActLogin.languageSelect == LanguageNameList.pdaJapanese.Value) {
            setContentView(R.layout.acttestcalculation2);
        } else {
            setContentView(R.layout.acttestcalculation2long);
        }
        onRestoreInstanceState(savedInstanceState);
        datasFromTest1 = getIntent().getExtras();
        // Both branches do the same construction, so a failure in the retry is not caught.
        try {
            bearingDb = new BearingDataRecord();
        } catch (Exception e) {
            bearingDb = new BearingDataRecord();
        }
        reg = ActHomepage.reg;
        if (reg == null) {
            reg = new RegRecord();
        }
        // These writes require both arrays to already exist with at least one slot, otherwise this
        // line throws.
        recommandedLubricantmain[0] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value);
        recommandedLubricantsecond[0] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value);

        setupViewComponent();

        // NFC setup failures are ignored, so on devices without NFC the adapter and filters may
        // remain null.
        try {
            NfcManager nm = (NfcManager) getSystemService(NFC_SERVICE);
            mAdapter = nm.getDefaultAdapter();
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            mFilters = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),};
            mTechLists = new String[][]{new String[]{NfcA.class.getName()}};
        } catch (Exception e) {
        }
        txtSuitableLubricantType.setVisibility(View.GONE);
        edtSuitableLubricantType.setVisibility(View.GONE);
        if (datasFromTest1 != null && !datasFromTest1.isEmpty()) {

            if (datasFromTest1.containsKey("LubricatorVolume"))
                edtLubricatorVolume.setText(datasFromTest1.getString("LubricatorVolume"));
            if (datasFromTest1.containsKey("RotationSpeed"))
                edtRotationSpeedcal.setText(datasFromTest1.getString("RotationSpeed"));

            if (datasFromTest1.containsKey("LubricatorType")) {
                spnLubricatorType.setSelection(datasFromTest1.getInt("LubricatorType"));
                // Lubricator type 6 sets the volume again after the selection, in case the
                // selection has changed the volume field.
                if (datasFromTest1.getInt("LubricatorType") == 6) {
                    if (datasFromTest1.containsKey("LubricatorVolume"))
                        edtLubricatorVolume.setText(datasFromTest1.getString("LubricatorVolume"));
                }
            }

            if (datasFromTest1.containsKey("RefSetting"))
                edtRefSettingcal.setText("" + datasFromTest1.getString("RefSetting"));

            if (datasFromTest1.containsKey("CalculationType")) {
                if (datasFromTest1.getInt("CalculationType") == calculationTypeIndex.ElectricMotor.Value) {
                    if (datasFromTest1.containsKey("mType")) {
                        // Incoming type and number values start at 0 while spinner position 0 is
                        // blank, so each one is shifted up by one.
                        spnSpecification1cal.setSelection(datasFromTest1.getInt("mType") + 1);
                    }
                    if (datasFromTest1.containsKey("mNo")) {
                        mNo = datasFromTest1.getInt("mNo") + 1;
                    }
                } else if (datasFromTest1.getInt("CalculationType") == calculationTypeIndex.GeneralBearing.Value) {
                    pageMotor = false;
                    if (datasFromTest1.containsKey("Diameter"))
                        edtD.setText("" + datasFromTest1.getInt("Diameter"));
                    if (datasFromTest1.containsKey("Width"))
                        edtB.setText("" + datasFromTest1.getInt("Width"));
                    if (datasFromTest1.containsKey("InnerDiameter"))
                        edtd.setText("" + datasFromTest1.getInt("InnerDiameter"));
                    if (datasFromTest1.containsKey("ReplenishmentType"))
                        spnLubricationDuctcal.setSelection(datasFromTest1.getInt("ReplenishmentType"));
                    if (datasFromTest1.containsKey("bType"))
                        spnBearingTypecal.setSelection(datasFromTest1.getInt("bType") + 1);
                }
            }
            if (datasFromTest1.containsKey("BearingNo")) {
                ActBearingNoAutocal.setText(datasFromTest1.getString("BearingNo"));
            }

            View v2 = this.getCurrentFocus();
            if (v2 != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v2.getWindowToken(), 0);
            }
            linearLayoutBackPage.requestFocus();
        }
        // Any display scale other than 1.0 on either axis triggers a rescale of the views.
        if (NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f) {
            resetView();
        }
        // The stored calculation type decides which form gets restored. A value of -1 means no
        // calculation has been saved, so only the specification listeners are attached.
        caculationType = Integer.parseInt(reg.getCalculationType());
        if (caculationType == -1) {
            spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
            spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
        } else {
            if (caculationType == calculationTypeIndex.GeneralBearing.Value) {
                spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
                spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
                edtBearingNocal.setText(reg.getBmBearingNo());
                edtd.setText(reg.getInnerDiameter());
                edtD.setText(reg.getDiameter().toString());
                edtB.setText(reg.getWidth().toString());
                spnBearingTypecal.setSelection(reg.getbType());
                edtBearingTypecal.setText(spnBearingTypecal.getSelectedItem().toString());

                // Drops a trailing ".0" so a whole speed such as "1500.0" shows as "1500". The
                // replace affects every ".0" in the string, not only the last one.
                edtRotationSpeedcal.setText(reg.getSpeed().endsWith(".0") ? reg.getSpeed().replace(".0", "") : reg.getSpeed());

                spnLubricationDuctcal.setSelection(reg.getReplenishmentType());

                // Bearing type positions 1 to 5 map to factors 10, 7, 5, 1 and 1. Position 0 is
                // the empty entry and gives 0.
                if (spnBearingTypecal.getSelectedItemPosition() == 1) {
                    bearingType = (float) 10;
                } else if (spnBearingTypecal.getSelectedItemPosition() == 2) {
                    bearingType = (float) 7;
                } else if (spnBearingTypecal.getSelectedItemPosition() == 3) {
                    bearingType = (float) 5;
                } else if (spnBearingTypecal.getSelectedItemPosition() == 4) {
                    bearingType = (float) 1;
                } else if (spnBearingTypecal.getSelectedItemPosition() == 5) {
                    bearingType = (float) 1;
                } else {
                    bearingType = (float) 0;
                }
                // Duct position 0 gives 0.005, position 1 gives 0.002, and anything else gives 0.
                if (spnLubricationDuctcal.getSelectedItemPosition() == 0) {
                    LubricationDuct = (float) 0.005;
                } else if (spnLubricationDuctcal.getSelectedItemPosition() == 1) {
                    LubricationDuct = (float) 0.002;
                } else {
                    LubricationDuct = (float) 0;
                }
                // These parse whole numbers only, so an empty or decimal value stored in the
                // record throws NumberFormatException here.
                D = Integer.parseInt(edtD.getText().toString().trim());
                d = Integer.parseInt(edtd.getText().toString().trim());
                B = Integer.parseInt(edtB.getText().toString().trim());

                // The stored duty cycle starts at 1 while spinner positions start at 0, so 1
                // selects position 0.
                spnWorkingTimecal.setSelection(Integer.parseInt(reg.getdutyCycle()) - 1);
            } else if (caculationType == calculationTypeIndex.ElectricMotor.Value) {
                trTxtBearingNocal.setVisibility(View.GONE);
                ActBearingNoAutocal.setVisibility(View.GONE);
                trEdtBearingNocal.setVisibility(View.GONE);
                trtxtBearingTypecal.setVisibility(View.GONE);
                trBearingTypecal.setVisibility(View.GONE);
                ibtnBearingTypecal.setVisibility(View.GONE);
                imgBearingTypecal.setVisibility(View.GONE);

                trKeepBearingData.setVisibility(View.GONE);
                imgD.setVisibility(View.GONE);
                imgB.setVisibility(View.GONE);
                imgd.setVisibility(View.GONE);
                imgLubricationDuctcal.setVisibility(View.GONE);
                trtxtD.setVisibility(View.GONE);
                edtD.setVisibility(View.GONE);
                trtxtd.setVisibility(View.GONE);
                edtd.setVisibility(View.GONE);
                trtxtB.setVisibility(View.GONE);
                edtB.setVisibility(View.GONE);
                tredtB.setVisibility(View.GONE);
                tredtD.setVisibility(View.GONE);
                tredtd.setVisibility(View.GONE);
                trtxtLubricationDuctcal.setVisibility(View.GONE);
                trLubricationDuctcal.setVisibility(View.GONE);
                ibtnLubricationDuctcal.setVisibility(View.GONE);

                txtdmm.setVisibility(View.GONE);
                txtDmm.setVisibility(View.GONE);
                txtBmm.setVisibility(View.GONE);

                // The motor calculation has no bearing dimensions, so these factors are set to 1
                // to keep them neutral in the later products.
                RelubricatingInterval = 1;
                LubricatorVolume = 1;
                RefSetting = 1;

                trTxtSpecificationcal.setVisibility(View.VISIBLE);
                spnSpecification1cal.setVisibility(View.VISIBLE);
                ibtnSpecification1cal.setVisibility(View.VISIBLE);
                spnSpecification2cal.setVisibility(View.VISIBLE);
                ibtnSpecification2cal.setVisibility(View.VISIBLE);
                trKeepMotorData.setVisibility(View.VISIBLE);
                // Clicking the keep-data row reproduces the user's toggle, so the saved motor
                // number is kept visible and filled in.
                if (reg.getIsKeepBearingData() > 0) {
                    trKeepMotorData.performClick();
                    edtMotorNocal.setText(reg.getBmBearingNo());
                }
                ibtnBearingcal.setBackgroundResource(R.drawable.calculate_bearing);
                ibtnMotorcal.setBackgroundResource(R.drawable.calculate_motor_select);


                edtRotationSpeedcal.setText(reg.getSpeed().endsWith(".0") ? reg.getSpeed().replace(".0", "") : reg.getSpeed());
                spnWorkingTimecal.setSelection(Integer.parseInt(reg.getdutyCycle()) - 1);
                txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value));
                scvActcalculation.scrollTo(0, 0);
                pageMotor = true;

                spnSpecification1cal.setSelection(reg.getmType());
                if (reg.getmType() != 0) {
                    // Motor types below 5 offer motor numbers 1 to 12, and types from 5 up offer 1
                    // to 15. The leading empty string keeps position 0 blank, so list positions
                    // line up with motor numbers.
                    if (reg.getmType() < 5) {
                        String[] motorNumbers = {"",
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
                        listSpecification2 = motorNumbers;
                    } else if (reg.getmType() >= 5) {
                        String[] motorNumbers = {"",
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
                        listSpecification2 = motorNumbers;
                    }

                    // Motor types 1 and 3 map to specification 0, and types 2 and 4 map to
                    // specification 1. Types from 5 up are shifted down by 3, so type 5 gives
                    // specification 2.
                    if (reg.getmType() == 1 || reg.getmType() == 3) {
                        Specification1 = 0;
                    } else if (reg.getmType() == 2 || reg.getmType() == 4) {
                        Specification1 = 1;
                    } else {
                        Specification1 = reg.getmType() - 3;
                    }

                    CustomArrayAdapter adptMotorSpecificationNo = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), listSpecification2) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View rowview = super.getView(position, convertView, parent);
                            TextView txtView = (TextView) rowview;
                            txtView.setTextSize(NFCsencer.pxToSpTxt());
                            txtView.setGravity(Gravity.CENTER);
                            return rowview;
                        }
                    };
                    spnSpecification2cal.setAdapter(adptMotorSpecificationNo);
                } else {
                    spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
                    spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
                }
                spnSpecification2cal.setSelection(reg.getmNo());
                Specification2 = spnSpecification2cal.getSelectedItemPosition() - 1;
                // Spinner positions are shifted by one because position 0 is an empty entry, so
                // case 0 matches the first real motor type. Types 0 and 2 share row 0 of
                // volumeValue and types 1 and 3 share row 1; every later type has its own row, so
                // type 4 reads row 2.
                switch (spnSpecification1cal.getSelectedItemPosition() - 1) {
                    case 0:
                    case 2:
                        // The column index is also the motor number position minus one. If that
                        // spinner is still on its empty entry, the index becomes -1 and the lookup
                        // throws.
                        edtReplenishingVolumecal.setText("" + volumeValue[0][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 1:
                    case 3:
                        edtReplenishingVolumecal.setText("" + volumeValue[1][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 4:
                        edtReplenishingVolumecal.setText("" + volumeValue[2][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 5:
                        edtReplenishingVolumecal.setText("" + volumeValue[3][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 6:
                        edtReplenishingVolumecal.setText("" + volumeValue[4][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 7:
                        edtReplenishingVolumecal.setText("" + volumeValue[5][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 8:
                        edtReplenishingVolumecal.setText("" + volumeValue[6][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                }
                ReplenishingVolume = Float.parseFloat(edtReplenishingVolumecal.getText().toString());
            } else {
                spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
            }
            if (reg.getIsKeepBearingData() > 0 && caculationType == calculationTypeIndex.GeneralBearing.Value) {
                imgKeepBearingData.performClick();
            }
            // 999 marks an unset environment value
            if (reg.getBmTemperature() != 999)
                spnTemperature.setSelection(reg.getBmTemperature());
            if (reg.getBmMoisture() != 999)
                spnMoisture.setSelection(reg.getBmMoisture());
            if (reg.getBmContamination() != 999)
                spnContamination.setSelection(reg.getBmContamination());
            if (reg.getBmOrientation() != 999)
                spnShaftOrientation.setSelection(reg.getBmOrientation());
            if (reg.getBmVibration() != 999)
                spnVibration.setSelection(reg.getBmVibration());
        }

        setK();
        countA();
        countC();
        countF();

        // When there is no usable volume or interval, every suggestion field is reset to "-" or
        // its empty selection, and the reference is set to zero so the low-lubrication warning
        // logic treats it as unset.
        if (edtReplenishingVolumecal.getText().length() > 0 && edtRelubricatingIntervalcal.getText().length() > 0 && !edtRelubricatingIntervalcal.getText().toString().equals("None")) {
            // A relubricating interval that starts with ">" is not a number, so the last computed
            // RelubricatingInterval value is used in its place.
            countSuitable(Double.parseDouble(edtReplenishingVolumecal.getText().toString()), (edtRelubricatingIntervalcal.getText().toString().startsWith(">") ? RelubricatingInterval : Double.parseDouble(edtRelubricatingIntervalcal.getText().toString())));
        } else {
            edtSuitableLubricatorType.setText("-");
            edtSuitableLubricatorVolume.setText("-");
            edtRefSettingcal.setText("-");
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
            spnActiveSetting.setSelection(0);
            spnServicepack.setSelection(0);
            spnGreaseNo.setSelection(0);
            refsettingTemp = 0d;
            handler.post(renewSuggestlubricant);
        }

        handler.post(renewSuggestlubricant);

        // Restore the saved lubricator, service pack and grease selections step by step
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (reg.getLubricatorType() == LubricatorTypeIndex.Other.Value) {
                    String[] lubricatorTypeNames = {"", LubricatorType.EX150.Name, LubricatorType.rfid150.Name, LubricatorType.elite150.Name, LubricatorType.classic150.Name, LubricatorType.rfid250.Name, LubricatorType.elite250.Name, LubricatorType.RFID60.Name, LubricatorType.Elite60.Name, "", LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value)};
                    lubricatorType = lubricatorTypeNames;
                    // The second-to-last slot is blank in the list above and is replaced with the
                    // stored type name, so a custom lubricator type shows up as a selectable
                    // entry.
                    lubricatorType[lubricatorType.length - 2] = reg.getLubricatorTypeNames();
                    edtOther.setText(reg.getLubricatorTypeOtherName());
                    adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType);
                    spnLubricatorType.setAdapter(adptLubricatorType);
                    // Selects the slot that was just filled with the stored name, not the final
                    // "Other" entry.
                    spnLubricatorType.setSelection(lubricatorType.length - 2);
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setFocusableInTouchMode(true);
                    edtLubricatorVolume.setText(reg.getLubricatorVolume());
                    // The lubricator listener is attached 500 ms after the selection is set, so
                    // the restored "Other" entry does not immediately fire it and reset the volume
                    // that was just written.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            spnLubricatorType.setOnItemSelectedListener(listenerLubricator);
                        }
                    }, 500);

                } else {
                    adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType);
                    spnLubricatorType.setAdapter(adptLubricatorType);
                    if (reg.getLubricatorType() == -1) {
                        NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
                    } else {
                        if (reg.getLubricatorType() == LubricatorTypeIndex.Other.Value) {
                            spnLubricatorType.setSelection(spnLubricatorType.getAdapter().getCount() - 1);
                        } else {
                            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
                        }
                    }
                    spnLubricatorType.setOnItemSelectedListener(listenerLubricator);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (caculationType == calculationTypeIndex.ElectricMotor.Value) {
                            spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
                            spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
                        }
                        edtGreaseNo.setText(reg.getGreaseNo());
                        // The service pack choices depend on the selected lubricator, which is why
                        // this runs after the lubricator step.
                        String[] servicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());

                        ibtnServicepack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                spnServicepack.performClick();
                                edtServicepack.requestFocus();
                            }
                        });

                        ibtnGreaseNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                spnGreaseNo.performClick();
                                edtGreaseNo.requestFocus();
                            }
                        });
                        adptServicePack = new CustomArrayAdapter(ActTestCaculation2.this, NFCsencer.spinnerPxCheck(), servicePackList);
                        spnServicepack.setAdapter(adptServicePack);
                        String serviceToSet = reg.getServicePack();
                        if (!serviceToSet.isEmpty()) {
                            // The search starts at 1, which skips the blank first entry.
                            for (int ct = 1; ct < spnServicepack.getAdapter().getCount(); ct++) {
                                if (serviceToSet.equals(spnServicepack.getItemAtPosition(ct).toString())) {
                                    spnServicepack.setSelection(ct);
                                    break;
                                }
                            }
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String greaseToSet = reg.getGreaseNo();
                                if (greaseToSet != null && !greaseToSet.isEmpty()) {
                                    for (int ct = 0; ct < spnGreaseNo.getCount(); ct++) {
                                        if (spnGreaseNo.getItemAtPosition(ct).toString().equals(greaseToSet)) {
                                            spnGreaseNo.setSelection(ct);
                                            edtGreaseNo.setText(greaseToSet);
                                            break;
                                        }
                                    }
                                }
                                String lubricatorVolumeText = edtLubricatorVolume.getText().toString();
                                // This only runs when the volume text has at least two characters
                                // and every model reference value is non-negative. It picks the
                                // reference that matches the lubricator size, and if none of the
                                // sizes match, the earlier refsettingTemp is kept.
                                if (lubricatorVolumeText != null && lubricatorVolumeText.length() > 1 && M60 > -1 && M150 > -1 && M150EX > -1 && M250 > -1) {
                                    if (lubricatorVolumeText.equals("60"))
                                        refsettingTemp = M60;
                                    else if (lubricatorVolumeText.equals("150")) {
                                        // Stored lubricator type 8 selects the EX reference for
                                        // the 150 size. Any other type uses the standard 150
                                        // value.
                                        if (reg.getLubricatorType() == 8) {
                                            refsettingTemp = M150EX;
                                        } else {
                                            refsettingTemp = M150;
                                        }
                                    } else if (lubricatorVolumeText.equals("250"))
                                        refsettingTemp = M250;

                                    // The suggested reference setting is capped at 12.
                                    if (refsettingTemp > 12)
                                        refsettingTemp = 12d;

                                }

                                // A positive reference hides the warning. Any value of zero or
                                // below shows it in red, and the text is only filled in when the
                                // active setting or the lubricator type has a selection.
                                if (refsettingTemp > 0) {
                                    txtSuggestActiveSetting.setVisibility(View.GONE);
                                } else if (refsettingTemp < 0.5) {
                                    txtSuggestActiveSetting.setTextColor(Color.RED);
                                    if (!spnActiveSetting.getSelectedItem().toString().trim().isEmpty() || !spnLubricatorType.getSelectedItem().toString().trim().isEmpty()) {
                                        txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                                    }
                                    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                                }
                                // 999 means no active setting was saved, so the spinner keeps its
                                // current choice.
                                if (reg.getActiveSetting() != 999) {
                                    NFCsencer.setActiveSettingByValue(spnActiveSetting, "" + reg.getActiveSetting());
                                }

                                resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
                                setTextChanged();
                                setFocusChanges();
                                spnTemperature.setOnItemSelectedListener(reCount);
                                spnContamination.setOnItemSelectedListener(reCount);
                                spnMoisture.setOnItemSelectedListener(reCount);
                                spnVibration.setOnItemSelectedListener(reCount);
                                spnShaftOrientation.setOnItemSelectedListener(reCount);
                                spnBearingTypecal.setOnItemSelectedListener(listenerBearingType);
                                ibtnBearingcal.setOnClickListener(changePageToBearing);
                                ibtnMotorcal.setOnClickListener(changePageToMotor);
                            }
                        }, 300);
                    }
                }, 300);
            }
        }, 300);
        // A short delay gives the text view time to be laid out before its size is adjusted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NFCsencer.textAutoAdjust(txtRecommendLubricant, 1);
            }
        }, 50);

        // Keeps the soft keyboard hidden even though edit fields are focusable when the page
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        NFCsencer.setupUI(this.findViewById(R.id.rootLayout), this);
    }

    /**
     * Looks up and wires every view, so the content view must already be set before this runs,
     * because findViewById only finds views in the inflated layout. Labels come from
     * LanguageTextParseHandler, so they follow the current language table rather than string
     * resources.
     */
    private void setupViewComponent() {
        rootLayout = findViewById(R.id.rootLayout);
        trTitle3_4 = findViewById(R.id.trTitle3_4);
        ibtnHomecal = findViewById(R.id.ibtnHomecal);
        txtTitlecal = findViewById(R.id.txtTitlecal);
        ibtnToHelpr1 = findViewById(R.id.ibtnToHelpr1);
        txtTitleBottom = findViewById(R.id.txtTitleBottom);
        trCaculationsAllPage = findViewById(R.id.trCaculationsAllPage);
        ibtnCaculationAllPageMQL = findViewById(R.id.ibtnCaculationAllPageMQL);
        ibtnCaculationAllPageManul = findViewById(R.id.ibtnCaculationAllPageManul);
        ibtnCaculationAllPageDiameter = findViewById(R.id.ibtnCaculationAllPageDiameter);
        ibtnCaculationAllPageGreaseGun = findViewById(R.id.ibtnCaculationAllPageGreaseGun);
        btnCaculationAllPageMQL = findViewById(R.id.btnCaculationAllPageMQL);
        btnCaculationAllPageManul = findViewById(R.id.btnCaculationAllPageManul);
        btnCaculationAllPageDiameter = findViewById(R.id.btnCaculationAllPageDiameter);
        btnCaculationAllPageGreaseGun = findViewById(R.id.btnCaculationAllPageGreaseGun);
        trCaculationsTypeSwitch = findViewById(R.id.trCaculationsTypeSwitch);
        ibtnBearingcal = findViewById(R.id.ibtnBearingcal);
        txtBMType = findViewById(R.id.txtBMType);
        ibtnMotorcal = findViewById(R.id.ibtnMotorcal);

        scvActcalculation = findViewById(R.id.scvActcalculation);

        trTxtSpecificationcal = findViewById(R.id.trTxtSpecificationcal);
        txtSpecification = findViewById(R.id.txtSpecification);
        imgSpecificationcal = findViewById(R.id.imgSpecificationcal);
        trSpecification1cal = findViewById(R.id.trSpecification1cal);
        spnSpecification1cal = findViewById(R.id.spnSpecification1cal);
        ibtnSpecification1cal = findViewById(R.id.ibtnSpecification1cal);
        spnSpecification2cal = findViewById(R.id.spnSpecification2cal);
        ibtnSpecification2cal = findViewById(R.id.ibtnSpecification2cal);
        trKeepMotorData = findViewById(R.id.trKeepMotorData);
        imgKeepMotorData = findViewById(R.id.imgKeepMotorData);
        txtKeepMotorData = findViewById(R.id.txtKeepMotorData);
        trEdtMotorNocal = findViewById(R.id.trEdtMotorNocal);
        imgspnMotorNocal = findViewById(R.id.imgspnMotorNocal);
        edtMotorNocal = findViewById(R.id.edtMotorNocal);

        trTxtBearingNocal = findViewById(R.id.trTxtBearingNocal);
        imgBearingNocal = findViewById(R.id.imgBearingNocal);
        txtBearingNocal = findViewById(R.id.txtBearingNocal);
        trEdtBearingNocal = findViewById(R.id.trEdtBearingNocal);
        imgspnBearingNocal = findViewById(R.id.imgspnBearingNocal);
        edtBearingNocal = findViewById(R.id.edtBearingNocal);
        trKeepBearingData = findViewById(R.id.trKeepBearingData);
        imgKeepBearingData = findViewById(R.id.imgKeepBearingData);
        txtKeepBearingData = findViewById(R.id.txtKeepBearingData);
        ActBearingNoAutocal = findViewById(R.id.ActBearingNoAutocal);
        trtxtBearingTypecal = findViewById(R.id.trtxtBearingTypecal);
        imgBearingTypecal = findViewById(R.id.imgBearingTypecal);
        txtBearingTypecal = findViewById(R.id.txtBearingTypecal);
        trBearingTypecal = findViewById(R.id.trBearingTypecal);
        imgspnBearingTypecal = findViewById(R.id.imgspnBearingTypecal);
        linearLayoutBearingType = findViewById(R.id.linearLayoutBearingType);
        edtBearingTypecal = findViewById(R.id.edtBearingTypecal);
        spnBearingTypecal = findViewById(R.id.spnBearingTypecal);
        ibtnBearingTypecal = findViewById(R.id.ibtnBearingTypecal);
        trtxtD = findViewById(R.id.trtxtD);
        imgD = findViewById(R.id.imgD);
        txtD = findViewById(R.id.txtD);
        edtD = findViewById(R.id.edtD);
        txtDmm = findViewById(R.id.txtDmm);
        trtxtd = findViewById(R.id.trtxtd);
        imgd = findViewById(R.id.imgd);
        txtd = findViewById(R.id.txtd);
        edtd = findViewById(R.id.edtd);
        txtdmm = findViewById(R.id.txtdmm);
        trtxtB = findViewById(R.id.trtxtB);
        imgB = findViewById(R.id.imgB);
        txtB = findViewById(R.id.txtB);
        edtB = findViewById(R.id.edtB);
        txtBmm = findViewById(R.id.txtBmm);
        trtxtLubricationDuctcal = findViewById(R.id.trtxtLubricationDuctcal);
        imgLubricationDuctcal = findViewById(R.id.imgLubricationDuctcal);
        txtLubricationDuctcal = findViewById(R.id.txtLubricationDuctcal);
        trLubricationDuctcal = findViewById(R.id.trLubricationDuctcal);
        imgLubricationDuct = findViewById(R.id.imgLubricationDuct);
        spnLubricationDuctcal = findViewById(R.id.spnLubricationDuctcal);
        ibtnLubricationDuctcal = findViewById(R.id.ibtnLubricationDuctcal);
        trtxtRotationSpeedcal = findViewById(R.id.trtxtRotationSpeedcal);
        imgRotationSpeedcal = findViewById(R.id.imgRotationSpeedcal);
        txtRotationSpeedcal = findViewById(R.id.txtRotationSpeedcal);
        edtRotationSpeedcal = findViewById(R.id.edtRotationSpeedcal);
        txtRpmcal = findViewById(R.id.txtRpmcal);
        trtxtWorkingTimecal = findViewById(R.id.trtxtWorkingTimecal);
        imgWorkingTimecal = findViewById(R.id.imgWorkingTimecal);
        txtWorkingTimecal = findViewById(R.id.txtWorkingTimecal);
        spnWorkingTimecal = findViewById(R.id.spnWorkingTimecal);
        ibtnWorkingTimecal = findViewById(R.id.ibtnWorkingTimecal);
        txtHrsDay = findViewById(R.id.txtHrsDay);

        LinearLayoutEnvironmentTitle = findViewById(R.id.LinearLayoutEnvironmentTitle);
        txtEnvironmentTitle = findViewById(R.id.txtEnvironmentTitle);

        trtxtTemperature = findViewById(R.id.trtxtTemperature);
        imgtxtTemperature = findViewById(R.id.imgtxtTemperature);
        txtTemperature = findViewById(R.id.txtTemperature);
        trTemperature = findViewById(R.id.trTemperature);
        spnTemperature = findViewById(R.id.spnTemperature);
        ibtnTemperature = findViewById(R.id.ibtnTemperature);

        trtxtContamination = findViewById(R.id.trtxtContamination);
        imgtxtContamination = findViewById(R.id.imgtxtContamination);
        txtContamination = findViewById(R.id.txtContamination);
        trContamination = findViewById(R.id.trContamination);
        spnContamination = findViewById(R.id.spnContamination);
        ibtnContamination = findViewById(R.id.ibtnContamination);

        trtxtMoisture = findViewById(R.id.trtxtMoisture);
        imgtxtMoisture = findViewById(R.id.imgtxtMoisture);
        txtMoisture = findViewById(R.id.txtMoisture);
        trMoisture = findViewById(R.id.trMoisture);
        spnMoisture = findViewById(R.id.spnMoisture);
        ibtnMoisture = findViewById(R.id.ibtnMoisture);

        trtxtVibration = findViewById(R.id.trtxtVibration);
        imgtxtVibration = findViewById(R.id.imgtxtVibration);
        txtVibration = findViewById(R.id.txtVibration);
        trVibration = findViewById(R.id.trVibration);
        spnVibration = findViewById(R.id.spnVibration);
        ibtnVibration = findViewById(R.id.ibtnVibration);

        trtxtShaftOrientation = findViewById(R.id.trtxtShaftOrientation);
        imgtxtShaftOrientation = findViewById(R.id.imgtxtShaftOrientation);
        txtShaftOrientation = findViewById(R.id.txtShaftOrientation);
        trShaftOrientation = findViewById(R.id.trShaftOrientation);
        spnShaftOrientation = findViewById(R.id.spnShaftOrientation);
        ibtnShaftOrientation = findViewById(R.id.ibtnShaftOrientation);

        LinearLayoutSOPTitle = findViewById(R.id.LinearLayoutSOPTitle);
        txtSOPTitle = findViewById(R.id.txtSOPTitle);
        LinearLayoutLubeTypeTitle = findViewById(R.id.LinearLayoutLubeTypeTitle);
        txtLubeTypeTitle = findViewById(R.id.txtLubeTypeTitle);
        linearLayoutSOP = findViewById(R.id.linearLayoutSOP);

        trReplenishingVolumecal = findViewById(R.id.trReplenishingVolumecal);
        txtReplenishingVolumecal = findViewById(R.id.txtReplenishingVolumecal);
        edtReplenishingVolumecal = findViewById(R.id.edtReplenishingVolumecal);
        txtReplenishingVolumeMlcal = findViewById(R.id.txtReplenishingVolumeMlcal);
        trRelubricatingIntervalcal = findViewById(R.id.trRelubricatingIntervalcal);
        txtRelubricatingIntervalcal = findViewById(R.id.txtRelubricatingIntervalcal);
        edtRelubricatingIntervalcal = findViewById(R.id.edtRelubricatingIntervalcal);
        txtRelubricatingIntervalHrscal = findViewById(R.id.txtRelubricatingIntervalHrscal);

        LinearLayoutSuggestionsTitle = findViewById(R.id.LinearLayoutSuggestionsTitle);
        txtSuggestionsTitle = findViewById(R.id.txtSuggestionsTitle);
        txtSuitableLubricatorType = findViewById(R.id.txtSuitableLubricatorType);
        edtSuitableLubricatorType = findViewById(R.id.edtSuitableLubricatorType);
        edtSuitableLubricatorVolume = findViewById(R.id.edtSuitableLubricatorVolume);
        txtSuitableLubricatorVolume = findViewById(R.id.txtSuitableLubricatorVolume);

        LinearLayoutSuitableLubricatorType = findViewById(R.id.LinearLayoutSuitableLubricatorType);

        LinearLayoutLubricatorType = findViewById(R.id.LinearLayoutLubricatorType);
        trtxtLubricatorType = findViewById(R.id.trtxtLubricatorType);
        imgLubricatorType = findViewById(R.id.imgLubricatorType);
        txtLubricatorcal = findViewById(R.id.txtLubricatorcal);
        trLubricatorcal = findViewById(R.id.trLubricatorcal);
        imgspnLubricatorType = findViewById(R.id.imgspnLubricatorType);
        spnLubricatorType = findViewById(R.id.spnLubricatorcal);
        edtOther = findViewById(R.id.edtOther);
        ibtnLubricatorType = findViewById(R.id.ibtnLubricatorcal);
        txtLubricatorVolume = findViewById(R.id.txtLubricatorVolume);
        edtLubricatorVolume = findViewById(R.id.edtLubricatorcal);
        trRefSettingcal = findViewById(R.id.trRefSettingcal);
        txtRefSettingcal = findViewById(R.id.txtRefSettingcal);
        edtRefSettingcal = findViewById(R.id.edtRefSettingcal);
        txtUnitM = findViewById(R.id.txtUnitM);
        trAdjusted = findViewById(R.id.trAdjusted);
        txtK = findViewById(R.id.txtK);
        chbAdjusted = findViewById(R.id.chbAdjusted);
        txtAdjustedK = findViewById(R.id.txtAdjustedK);
        trKValues = findViewById(R.id.trKValues);
        edtK = findViewById(R.id.edtK);
        txtKValuesCenterSpace = findViewById(R.id.txtKValuesCenterSpace);
        edtAdjustedK = findViewById(R.id.edtAdjustedK);
        txtSpeedFactorNDM = findViewById(R.id.txtSpeedFactorNDM);
        edtSpeedFactorNDM = findViewById(R.id.edtSpeedFactorNDM);
        txtSuitableLubricantType = findViewById(R.id.txtSuitableLubricantType);
        edtSuitableLubricantType = findViewById(R.id.edtSuitableLubricantType);
        linerlayoutRecommendLubricant = findViewById(R.id.linerlayoutRecommendLubricant);
        txtRecommendLubricant = findViewById(R.id.txtRecommendLubricant);
        linerlayoutedtRecommendLubricant = findViewById(R.id.linerlayoutedtRecommendLubricant);
        edtRecommendLubricant = findViewById(R.id.edtRecommendLubricant);
        ibtnedtRecommendLubricant = findViewById(R.id.ibtnedtRecommendLubricant);
        txtRecommendLubricant2 = findViewById(R.id.txtRecommendLubricant2);
        txtRecommendServicePack = findViewById(R.id.txtRecommendServicePack);
        edtRecommendLubricant2 = findViewById(R.id.edtRecommendLubricant2);
        txtempty2 = findViewById(R.id.txtempty2);
        tredtD = findViewById(R.id.tredtD);
        imgD2 = findViewById(R.id.imgD2);
        tredtd = findViewById(R.id.tredtd);
        imgd2 = findViewById(R.id.imgd2);
        tredtB = findViewById(R.id.tredtB);
        imgB2 = findViewById(R.id.imgB2);
        tredtRotationSpeedcal = findViewById(R.id.tredtRotationSpeedcal);
        imgRotationSpeedcal2 = findViewById(R.id.imgRotationSpeedcal2);
        tredtWorkingTimecal = findViewById(R.id.tredtWorkingTimecal);
        imgWorkingTimecal2 = findViewById(R.id.imgWorkingTimecal2);
        tredtReplenishingVolumecal = findViewById(R.id.tredtReplenishingVolumecal);
        tredtRelubricatingIntervalcal = findViewById(R.id.tredtRelubricatingIntervalcal);
        tredtRefSettingcal = findViewById(R.id.tredtRefSettingcal);
        linearLayoutButtons = findViewById(R.id.linearLayoutButtons);
        trBack = findViewById(R.id.trBack);
        txtBack = findViewById(R.id.txtBack);
        ibtnBackc = findViewById(R.id.ibtnBackc);
        txtbtnEmpty = findViewById(R.id.txtbtnEmpty);
        trNewReg = findViewById(R.id.trNewReg);
        txtNewReg = findViewById(R.id.txtNewReg);
        ibtnNewRegc = findViewById(R.id.ibtnNewRegc);

        LinearLayoutActiveSetting = findViewById(R.id.LinearLayoutActiveSetting);
        trtxtActiveSetting = findViewById(R.id.trtxtActiveSetting);
        txtActiveSetting = findViewById(R.id.txtActiveSetting);
        imgtxtActiveSetting = findViewById(R.id.imgtxtActiveSetting);
        imgActiveSetting = findViewById(R.id.imgActiveSetting);
        spnActiveSetting = findViewById(R.id.spnActiveSetting);
        ibtnActiveSetting = findViewById(R.id.ibtnActiveSetting);
        txtUnitMths = findViewById(R.id.txtUnitMths);
        imgActSettingIsSelected = findViewById(R.id.imgActSettingIsSelected);
        txtSuggestActiveSetting = findViewById(R.id.txtSuggestActiveSetting);
        trActiveSettingMessage = findViewById(R.id.trActiveSettingMessage);
        imgActiveSettingMessage = findViewById(R.id.imgActiveSettingMessage);
        txtActiveSettingMessage = findViewById(R.id.txtActiveSettingMessage);

        LinearLayoutServicePack = findViewById(R.id.LinearLayoutServicePack);
        trtxtServicepack = findViewById(R.id.trtxtServicepack);
        imgServicepack = findViewById(R.id.imgServicepack);
        txtServicepack = findViewById(R.id.txtServicepack);
        trServicepack = findViewById(R.id.trServicepack);
        spnServicepack = findViewById(R.id.spnServicepack);
        ibtnServicepack = findViewById(R.id.ibtnServicepack);
        edtServicepack = findViewById(R.id.edtServicepack);
        imgServicePackIsSelected = findViewById(R.id.imgServicePackIsSelected);
        trServicePackMessage = findViewById(R.id.trServicePackMessage);
        imgServicePackMessage = findViewById(R.id.imgServicePackMessage);
        txtServicePackMessage = findViewById(R.id.txtServicePackMessage);

        trtxtGreaseNo = findViewById(R.id.trtxtGreaseNo);
        imgGreaseNo = findViewById(R.id.imgGreaseNo);
        txtGreaseNo = findViewById(R.id.txtGreaseNo);
        trGreaseNo = findViewById(R.id.trGreaseNo);
        spnGreaseNo = findViewById(R.id.spnGreaseNo);
        ibtnGreaseNo = findViewById(R.id.ibtnGreaseNo);
        tredtGreaseNo = findViewById(R.id.tredtGreaseNo);
        imgedtGreaseNo = findViewById(R.id.imgedtGreaseNo);
        edtGreaseNo = findViewById(R.id.edtGreaseNo);
        imgGreaseNoIsSelected = findViewById(R.id.imgGreaseNoIsSelected);
        txtSuggestGreaseNoSetting = findViewById(R.id.txtSuggestGreaseNoSetting);
        trliabilityInsurance = findViewById(R.id.trliabilityInsurance);
        imgliabilityInsurance = findViewById(R.id.imgliabilityInsurance);
        txtliabilityInsurance = findViewById(R.id.txtliabilityInsurance);

        txtPageBarTop = findViewById(R.id.txtPageBarTop);
        trPageBar = findViewById(R.id.trPageBar);
        imgPageBarPage1 = findViewById(R.id.imgPageBarPage1);
        imgPageBarPage2 = findViewById(R.id.imgPageBarPage2);

        linearLayoutBackPage = findViewById(R.id.linearLayoutBackPage);
        imgBackPage = findViewById(R.id.imgBackPage);

        txtGreaseNo.setText(LanguageTextParseHandler.getString(languageTextNameList.columnLubricantNo.Value));
        txtActiveSetting.setText(LanguageTextParseHandler.getString(languageTextNameList.columnSettingActiveMths.Value));
        txtSOPTitle.setText(LanguageTextParseHandler.getString(languageTextNameList.titleLubeWorkSOP.Value));
        txtLubeTypeTitle.setText(LanguageTextParseHandler.getString(languageTextNameList.titleSelectLubeType.Value));
        txtEnvironmentTitle.setText(LanguageTextParseHandler.getString(languageTextNameList.titleEnvironmentSetting.Value));
        txtSuggestionsTitle.setText(LanguageTextParseHandler.getString(languageTextNameList.titleRecommendLubeType.Value));
        txtSuitableLubricatorType.setText(LanguageTextParseHandler.getString(languageTextNameList.columnSuitableLubricatorType.Value));

        // The image, the label and the whole row share one listener, so a tap anywhere on the row
        // toggles the keep-bearing-data option.
        imgKeepBearingData.setOnClickListener(listenerKeepBearingData);
        txtKeepBearingData.setOnClickListener(listenerKeepBearingData);
        trKeepBearingData.setOnClickListener(listenerKeepBearingData);
        // Only the row gets the keep-motor-data listener; its image and label are not wired
        // separately.
        trKeepMotorData.setOnClickListener(listenerKeepMotorData);

        // Thirteen entries: index 0 is blank, so nothing is chosen by default, and index i holds
        // the text of i for i from 1 to 12. A spinner position therefore equals its month count.
        activeSetting = new String[13];
        activeSetting[0] = "";
        for (int i = 1; i < 13; i++) {
            activeSetting[i] = Integer.toString(i);
        }
        // The extended list adds a "0.5" choice ahead of the whole months. Index 0 is "", index 1
        // is "0.5", and indexes 2 to 13 hold "1" to "12", so every whole month sits one position
        // later than in activeSetting.
        activeSettingEX = new String[14];
        activeSettingEX[0] = "";
        activeSettingEX[1] = "0.5";
        for (int i = 1; i < 13; i++) {
            activeSettingEX[i + 1] = Integer.toString(i);
        }
        // Overrides getView only to center the selected item's text; the dropdown rows keep the
        // adapter's default layout.
        CustomArrayAdapter adptActiveSetting = new CustomArrayAdapter(ActTestCaculation2.this, NFCsencer.spinnerPxCheck(), activeSetting) {
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setGravity(Gravity.CENTER);

                return v;
            }
        };

        spnActiveSetting.setAdapter(adptActiveSetting);
        ibtnActiveSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnActiveSetting.performClick();
            }
        });
        spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);

        txtliabilityInsurance.setText(LanguageTextParseHandler.getString(languageTextNameList.titleliabilityInsurance.Value));

        imgliabilityInsurance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                View dialogViews = LayoutInflater.from(ActTestCaculation2.this).inflate(R.layout.dialogwithbottoninside, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation2.this);
                builder.setView(dialogViews);
                TextView button_Insurance = (TextView) dialogViews.findViewById(R.id.txtInsurance);
                TextView button_confir = (TextView) dialogViews.findViewById(R.id.txtConfir);
                TextView showMessage = (TextView) dialogViews.findViewById(R.id.txtMessage);
                button_confir.setText(LanguageTextParseHandler.getString(languageTextNameList.allMsgCaptionComfirm.Value));
                showMessage.setText(LanguageTextParseHandler.getString(languageTextNameList.alertRecommendInfo.Value)
                        + "\n\n"
                        + LanguageTextParseHandler.getString(languageTextNameList.alertRecommendInfo2.Value));

                // The insurance button is hidden when the selected lubricator name maps to an
                // index of -1 or lower in LubricatorTypeIndex. This covers the blank first entry
                // and the "other" entry, which are not lubricator type names.
                int LubricatorType = DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value;
                if (LubricatorType <= -1) {
                    button_Insurance.setVisibility(View.GONE);
                }


                button_Insurance.setText(LanguageTextParseHandler.getString(languageTextNameList.titleliabilityInsurance.Value));
                button_Insurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
                button_Insurance.setTextColor(Color.WHITE);

                // Not cancelable, so the dialog closes only through the confirm text view, whose
                // listener dismisses it.
                AlertDialog dialog = builder.setCancelable(false)
                        .create();

                button_confir.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Opens a second, stacked dialog with the liability text. It cannot be dismissed
                // by back or an outside touch, only by its confirm button, whose empty handler
                // lets the builder's default dismissal close it.
                button_Insurance.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation2.this);
                        builder.setMessage(LanguageTextParseHandler.getString(languageTextNameList.alertliabilityInsurance.Value))
                                .setTitle(LanguageTextParseHandler.getString(languageTextNameList.titleliabilityInsurance.Value))
                                .setPositiveButton(LanguageTextParseHandler.getString(languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // User clicked OK button
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false); // 是否能按返回按鍵離開
                        alertDialog.show();

                    }
                });
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }

                        });
                    }
                });


                dialog.setCancelable(false); // 是否能按返回按鍵離開(一開始)
                dialog.show();

            }

        });

        // Read-only mode is shown only by a darker root background; no inputs are disabled here.
        if (NFCsencer.isReadOnly) {
            rootLayout.setBackgroundColor(Color.parseColor("#282543"));
        }

        txtUnitM.setText(LanguageTextParseHandler.getString(languageTextNameList.unitM.Value));

        ibtnToHelpr1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // These static flags tell the help page which page it came from; they must be set
                // before startActivity so the help page sees them when it starts.
                NFCsencer.fromActReg3 = true;
                NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg3.Value;
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActHelp.class);
                startActivity(it);
            }
        });

        //all-page button
        View.OnClickListener listenerCalGreaseGun = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NFCsencer.testCalType = LanguageTextParseHandler
                        .getString(languageTextNameList.calGreaseGun.Value);
                ActHomepage.reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value);
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                // CLEAR_TOP reuses an existing ActTestCaculation instance in the task instead of
                // stacking a new one, and finish() then removes this page, so back does not return
                // here.
                it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                // These statics are set after startActivity, but still before the new page's
                // lifecycle runs, because both run on the main thread after this click handler
                // returns.
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageGreaseGun.setOnClickListener(listenerCalGreaseGun);
        btnCaculationAllPageGreaseGun.setOnClickListener(listenerCalGreaseGun);

        View.OnClickListener listenerCalDiameter = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NFCsencer.testCalType = LanguageTextParseHandler
                        .getString(languageTextNameList.calDiameterOfShafter.Value);
                ActHomepage.reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value);
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageDiameter.setOnClickListener(listenerCalDiameter);
        btnCaculationAllPageDiameter.setOnClickListener(listenerCalDiameter);

        View.OnClickListener listenerCalManul = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the manual path sets toPage; the grease gun and diameter paths leave
                // whatever value it had before.
                NFCsencer.toPage = "testManul";
                NFCsencer.testCalType = LanguageTextParseHandler
                        .getString(languageTextNameList.calManual.Value);
                ActHomepage.reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.Manual.Value);
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageManul.setOnClickListener(listenerCalManul);
        btnCaculationAllPageManul.setOnClickListener(listenerCalManul);

        txtServicepack.setText(LanguageTextParseHandler.getString(languageTextNameList.columnServicePack.Value));

        // The service pack list comes from reg with an empty filter string.
        String[] list_servicePack = reg.getServicePackList("");

        ibtnServicepack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnServicepack.performClick();
                // Focus moves to the paired edit text, so typed input and the spinner popup refer
                // to the same field.
                edtServicepack.requestFocus();
            }
        });
        ibtnGreaseNo.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnGreaseNo.performClick();
                edtGreaseNo.requestFocus();

            }
        });
        // Service pack entries use the shared adapter without centering, unlike the month and
        // working-time spinners.
        adptServicePack = new CustomArrayAdapter(ActTestCaculation2.this,
                NFCsencer.spinnerPxCheck(), list_servicePack);
        spnServicepack.setAdapter(adptServicePack);
        spnServicepack.setOnItemSelectedListener(listenerServicePack);

        // When reg has no grease number list, the spinner row is hidden and a free-text field is
        // shown instead. Only in that case does the field get the focus listener.
        if (reg.getGreaseNoData() != null) {
            // This adapter is built with the base context rather than the activity, unlike the
            // other adapters here.
            adptGreaseNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getGreaseNoData());
            spnGreaseNo.setAdapter(adptGreaseNo);
            spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
        } else {
            trGreaseNo.setVisibility(View.GONE);
            tredtGreaseNo.setVisibility(View.VISIBLE);
            edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
        }
        // The text watcher is attached in both branches, so typed grease numbers are tracked
        // whether or not the spinner exists.
        edtGreaseNo.addTextChangedListener(GreaseNoTextWacher);

        txtBMType.setText(LanguageTextParseHandler.getString(languageTextNameList.info1GeneralBearing.Value));

        // The title depends on whether the calculation was reached with a tag, showing "new
        // registration" or the test calculation title.
        if (NFCsencer.calWithTag) {
            txtTitlecal.setText(LanguageTextParseHandler.getString(languageTextNameList.titleNewRegistration.Value));
        } else {
            txtTitlecal.setText(LanguageTextParseHandler.getString(languageTextNameList.testCaculationTitle.Value));
        }

        txtSpeedFactorNDM.setText(LanguageTextParseHandler.getString(languageTextNameList.columnSpeedFactorNDm.Value));
        txtSuitableLubricantType.setText(LanguageTextParseHandler.getString(languageTextNameList.columnSuitableLubricantType.Value));
        txtRecommendLubricant.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRecommenedLubricantshort.Value));
        txtRecommendLubricant2.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRecommenedLubricant2short.Value));
        txtRecommendServicePack.setText(LanguageTextParseHandler.getString(languageTextNameList.columnServicePack.Value));
        txtSpecification.setText(LanguageTextParseHandler.getString(languageTextNameList.columnBearingNo.Value));
        txtKeepMotorData.setText(LanguageTextParseHandler.getString(languageTextNameList.columnKeepBearingData.Value));
        txtBearingNocal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnBearingNo.Value));
        txtKeepBearingData.setText(LanguageTextParseHandler.getString(languageTextNameList.columnKeepBearingData.Value));

        txtBearingTypecal.setText(LanguageTextParseHandler.getString(languageTextNameList.calBBearingType.Value));
        txtD.setText(LanguageTextParseHandler.getString(languageTextNameList.calBDiameter.Value));
        txtd.setText(LanguageTextParseHandler.getString(languageTextNameList.calBInnerDiameter.Value));

        txtB.setText(LanguageTextParseHandler.getString(languageTextNameList.calBWidth.Value));
        txtLubricationDuctcal.setText(LanguageTextParseHandler.getString(languageTextNameList.calBLubricationDuct.Value));
        txtRotationSpeedcal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRotationSpeed.Value));
        txtRpmcal.setText(LanguageTextParseHandler.getString(languageTextNameList.unitRpm.Value));
        txtWorkingTimecal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnWorkingTime.Value));
        txtHrsDay.setText(LanguageTextParseHandler.getString(languageTextNameList.unitHrs.Value));
        txtReplenishingVolumecal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnReplenishVolume.Value));
        txtReplenishingVolumeMlcal.setText(LanguageTextParseHandler.getString(languageTextNameList.unitMl.Value));
        txtRelubricatingIntervalcal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRelubeInterval.Value));
        txtRelubricatingIntervalHrscal.setText(LanguageTextParseHandler.getString(languageTextNameList.unitHrs.Value));

        txtLubricatorcal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnLubricatorType.Value));
        txtRefSettingcal.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRefSetting.Value));
        txtDmm.setText(LanguageTextParseHandler.getString(languageTextNameList.unitMM.Value));
        txtdmm.setText(LanguageTextParseHandler.getString(languageTextNameList.unitMM.Value));
        txtBmm.setText(LanguageTextParseHandler.getString(languageTextNameList.unitMM.Value));
        txtK.setText("K");
        txtAdjustedK.setText(LanguageTextParseHandler.getString(languageTextNameList.calAdjustedK.Value));

        // Working time runs from 1 to 24 hours per day; position p holds p + 1 hours.
        workingTime = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
        CustomArrayAdapter adapter_Time = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), workingTime) {
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setGravity(Gravity.CENTER);

                return v;
            }
        };
        spnWorkingTimecal.setAdapter(adapter_Time);
        ibtnWorkingTimecal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                spnWorkingTimecal.performClick();
            }
        });

        txtNewReg.setText(LanguageTextParseHandler.getString(languageTextNameList.maintainNewRegistration.Value));
        txtBack.setText(LanguageTextParseHandler.getString(languageTextNameList.bntBackToHome.Value));
        trBack.setOnClickListener(listenerBackToHome);
        trNewReg.setOnClickListener(listenerNewReg);

        // Pads the spacer between the two buttons to the taller button's line count
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                TextView tmp = txtNewReg;
                if (txtNewReg.getLineCount() > txtBack.getLineCount()) {
                    tmp = txtNewReg;
                } else {
                    tmp = txtBack;
                }
                String temp = " ";
                // One " \n " is appended per line of the taller label after the leading space. For
                // example, a label wrapping to 2 lines gives "  \n  \n ", which is 3 lines of
                // text.
                for (int i = 0; i < tmp.getLineCount(); i++) {
                    temp += " \n ";
                }
                txtbtnEmpty.setText(temp);
            }
        }, 500);

        // Position 23 selects "24", so the default assumes round-the-clock running.
        spnWorkingTimecal.setSelection(23);

        ibtnedtRecommendLubricant.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        ActTestCaculation2.this);
                builder.setMessage(LanguageTextParseHandler.getString(languageTextNameList.alertRecommendInfo.Value)
                        + "\n\n"
                        + LanguageTextParseHandler.getString(languageTextNameList.alertRecommendInfo2.Value))
                        .setNegativeButton(LanguageTextParseHandler.getString(languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User clicked OK button
                            }
                        });
                // The message view is looked up after show(), because AlertDialog builds its
                // content views only when it is first shown.
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false); // 是否能按返回按鍵離開
                dialog.show();
                TextView message = dialog.findViewById(android.R.id.message);
                message.setTextSize(NFCsencer.pxToSpTxt());
            }
        });

        // The lubricator volume field is not focusable, so it can only display values and not take
        // typed input.
        spnLubricatorType.setClickable(true);
        edtLubricatorVolume.setFocusable(false);

        ibtnLubricationDuctcal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnLubricationDuctcal.performClick();

            }
        });
        ibtnBearingTypecal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnBearingTypecal.performClick();
            }
        });
        // Tapping the read-only bearing type text opens the same spinner as its arrow button.
        edtBearingTypecal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnBearingTypecal.performClick();
            }
        });
        // The back-page link returns to the first calculation page without changing the
        // calculation type or the NFCsencer flags, unlike the type buttons.
        linearLayoutBackPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                finish();
            }
        });
        ibtnHomecal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disabled before navigating so a second tap during the transition cannot start
                // the home page twice.
                ibtnHomecal.setClickable(false);
                Intent it = new Intent();
                it.setClass(ActTestCaculation2.this, ActHomepage.class);
                // CLEAR_TOP with NEW_TASK brings back an existing home page and clears the screens
                // above it, instead of adding another copy.
                it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        });

        //LubricatorType下拉式選單
        ibtnLubricatorType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                spnLubricatorType.performClick();

            }
        });

        txtTemperature.setText(LanguageTextParseHandler.getString(languageTextNameList.info2Temperature.Value));
        txtContamination.setText(LanguageTextParseHandler.getString(languageTextNameList.info2Contamination.Value));
        txtMoisture.setText(LanguageTextParseHandler.getString(languageTextNameList.info2Moisture.Value));
        txtVibration.setText(LanguageTextParseHandler.getString(languageTextNameList.info2Vibration.Value));
        txtShaftOrientation.setText(LanguageTextParseHandler.getString(languageTextNameList.info2ShaftOrientation.Value));


        ibtnTemperature.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnTemperature.performClick();
            }
        });

        ibtnContamination.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnContamination.performClick();
            }
        });

        ibtnMoisture.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnMoisture.performClick();
            }
        });

        ibtnVibration.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnVibration.performClick();
            }
        });

        ibtnShaftOrientation.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnShaftOrientation.performClick();
            }
        });

        // Temperature, contamination and moisture each offer four levels, and vibration and shaft
        // orientation three. None has a blank entry, so the first level is selected by default.
        stratemperature = new String[4];
        stratemperature[0] = LanguageTextParseHandler.getString(languageTextNameList.info2Temperature1.Value);
        stratemperature[1] = LanguageTextParseHandler.getString(languageTextNameList.info2Temperature2.Value);
        stratemperature[2] = LanguageTextParseHandler.getString(languageTextNameList.info2Temperature3.Value);
        stratemperature[3] = LanguageTextParseHandler.getString(languageTextNameList.info2Temperature4.Value);

        stracontamination = new String[4];
        stracontamination[0] = LanguageTextParseHandler.getString(languageTextNameList.info2Contamination1.Value);
        stracontamination[1] = LanguageTextParseHandler.getString(languageTextNameList.info2Contamination2.Value);
        stracontamination[2] = LanguageTextParseHandler.getString(languageTextNameList.info2Contamination3.Value);
        stracontamination[3] = LanguageTextParseHandler.getString(languageTextNameList.info2Contamination4.Value);

        stramoisture = new String[4];
        stramoisture[0] = LanguageTextParseHandler.getString(languageTextNameList.info2Moisture1.Value);
        stramoisture[1] = LanguageTextParseHandler.getString(languageTextNameList.info2Moisture2.Value);
        stramoisture[2] = LanguageTextParseHandler.getString(languageTextNameList.info2Moisture3.Value);
        stramoisture[3] = LanguageTextParseHandler.getString(languageTextNameList.info2Moisture4.Value);

        stravibration = new String[3];
        stravibration[0] = LanguageTextParseHandler.getString(languageTextNameList.info2Vibration1.Value);
        stravibration[1] = LanguageTextParseHandler.getString(languageTextNameList.info2Vibration2.Value);
        stravibration[2] = LanguageTextParseHandler.getString(languageTextNameList.info2Vibration3.Value);

        strashaftOrientation = new String[3];
        strashaftOrientation[0] = LanguageTextParseHandler.getString(languageTextNameList.info2ShaftOrientation1.Value);
        strashaftOrientation[1] = LanguageTextParseHandler.getString(languageTextNameList.info2ShaftOrientation2.Value);
        strashaftOrientation[2] = LanguageTextParseHandler.getString(languageTextNameList.info2ShaftOrientation3.Value);


        CustomArrayAdapter adaptertemperatureadapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), stratemperature);
        spnTemperature.setAdapter(adaptertemperatureadapter);

        CustomArrayAdapter adaptercontaminationadapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), stracontamination);
        spnContamination.setAdapter(adaptercontaminationadapter);

        CustomArrayAdapter adaptermoistureadapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), stramoisture);
        spnMoisture.setAdapter(adaptermoistureadapter);

        CustomArrayAdapter adaptervibrationadapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), stravibration);
        spnVibration.setAdapter(adaptervibrationadapter);

        CustomArrayAdapter adaptershaftOrientationadapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), strashaftOrientation);
        spnShaftOrientation.setAdapter(adaptershaftOrientationadapter);

        // setK runs once before the checkbox listener exists, so the K fields are filled from the
        // initial, unchecked state.
        setK();
        chbAdjusted.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // chbAdjustedChecked holds the checkbox state, because the ImageView only swaps
                // its drawable.
                if (!chbAdjustedChecked) {
                    chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
                    chbAdjustedChecked = true;

                    edtAdjustedK.setFocusable(true);
                    edtAdjustedK.setFocusableInTouchMode(true);
                    edtAdjustedK.setBackgroundColor(Color.WHITE);
                    edtAdjustedK.setTextColor(Color.BLACK);
                    // An empty adjusted K defaults to "1" when enabled, so the following
                    // calculations get a number instead of blank text.
                    if (edtAdjustedK.getText().toString().trim().isEmpty()) {
                        edtAdjustedK.setText("1");
                    }
                    setK();
                } else {
                    chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                    chbAdjustedChecked = false;
                    edtAdjustedK.setBackgroundColor(Color.TRANSPARENT);
                    edtAdjustedK.setTextColor(Color.YELLOW);
                    // Unchecking clears the adjusted value and makes the field non-focusable, so
                    // setK and the counts run without an adjustment.
                    edtAdjustedK.setText("");

                    edtAdjustedK.setFocusable(false);

                    setK();
                }
                // countA and countC run after setK in both branches, so the results always reflect
                // the new K.
                countA();
                countC();
            }
        });


        // Index 0 is a blank entry, so no bearing type is selected until the user picks one;
        // indexes 1 to 5 are the localized types.
        listBearingType = new String[]{"",
                LanguageTextParseHandler.getString(languageTextNameList.calBType1RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calBType2RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calBType3RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calBType4RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calBType5RB.Value),};

        CustomArrayAdapter bearingTypeArray;
        bearingTypeArray = new CustomArrayAdapter(ActTestCaculation2.this, R.layout.spinner_item_autotextsize_multilines, listBearingType) {
        };
        spnBearingTypecal.setAdapter(bearingTypeArray);
        // The duct list has no blank entry, so the first duct option is selected as soon as the
        // adapter is set.
        listLubricationDuct = new String[]{LanguageTextParseHandler.getString(languageTextNameList.calBRepenishRB1.Value), LanguageTextParseHandler.getString(languageTextNameList.calBRepenishRB2.Value)};
        // Index 0 is blank and indexes 1 to 8 hold the localized specification types.
        listSpecification1 = new String[]{"", LanguageTextParseHandler.getString(languageTextNameList.calEType1RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType2RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType3RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType4RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType5RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType6RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType7RB.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calEType8RB.Value),};

        // Unlike the other centered adapters, this one also sets the text size from
        // NFCsencer.pxToSpTxt().
        CustomArrayAdapter adapterSpecification1Array = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), listSpecification1) {
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setTextSize(NFCsencer.pxToSpTxt());
                tv.setGravity(Gravity.CENTER);

                return v;
            }
        };

        spnSpecification1cal.setAdapter(adapterSpecification1Array);

        listLubricationDuct = new String[]{LanguageTextParseHandler.getString(languageTextNameList.calBRepenishRB1.Value),
                LanguageTextParseHandler.getString(languageTextNameList.calBRepenishRB2.Value)};

        // Limit the height of the duct spinner's dropdown through its private popup
        try {
            // Reaches into the Spinner's private "mPopup" field to cap the dropdown height of the
            // lubrication duct spinner. The value is scaled by NFCsencer.workSpaceY; for example,
            // a factor of 2.0 gives 1000 px.
            Field listPopup = Spinner.class.getDeclaredField("mPopup");
            listPopup.setAccessible(true);
            ListPopupWindow window = (ListPopupWindow) listPopup.get(spnLubricationDuctcal);
            window.setHeight((int) (NFCsencer.workSpaceY * 500.0F));
        } catch (Exception e) {
        }

        CustomArrayAdapter adapter6;
        adapter6 = new CustomArrayAdapter(this, R.layout.spinner_item_autotextsize_multilines, listLubricationDuct);
        spnLubricationDuctcal.setAdapter(adapter6);
        spnLubricationDuctcal.setOnItemSelectedListener(listenerLubricationDuct);

        // Index 0 is blank, then the lubricator names from DatabaseTableStringList, and the last
        // entry is the localized "other" text, which is not a lubricator name.
        lubricatorType = new String[]{"",
                DatabaseTableStringList.LubricatorType.EX150.Name,
                DatabaseTableStringList.LubricatorType.rfid150.Name,
                DatabaseTableStringList.LubricatorType.elite150.Name,
                DatabaseTableStringList.LubricatorType.classic150.Name,
                DatabaseTableStringList.LubricatorType.rfid250.Name,
                DatabaseTableStringList.LubricatorType.elite250.Name,
                DatabaseTableStringList.LubricatorType.RFID60.Name,
                DatabaseTableStringList.LubricatorType.Elite60.Name,
                LanguageTextParseHandler.getString(languageTextNameList.abnormalityOther.Value)};
        adptLubricatorType = new CustomArrayAdapter(ActTestCaculation2.this,
                NFCsencer.spinnerPxCheck(), lubricatorType) {
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setGravity(Gravity.CENTER);

                return v;
            }
        };
        spnLubricatorType.setAdapter(adptLubricatorType);
        // D, d and B are filled from the bearing number only when one is already entered; with an
        // empty field they keep their current values.
        if (!edtBearingNocal.getText().toString().trim().isEmpty()) {
            setDdB();
        }
        ibtnSpecification1cal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnSpecification1cal.performClick();

            }
        });
        ibtnSpecification2cal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spnSpecification2cal.performClick();

            }
        });

    }
	

	
	// Computes the factor K from the selected operating conditions, or takes the manually adjusted value
	protected void setK()
	{
		switch (spnTemperature.getSelectedItemPosition()) {
		case 0: 	temperature = 1; 	break;
		case 1:   temperature = (float) 0.5; 	break;
		case 2:   temperature = (float) 0.2; 	break;
		case 3:   temperature = (float) 0.1; 	break;
		}

		 
		switch (spnContamination.getSelectedItemPosition()) {
		case 0: 	Contamination = (float) 1.0; 	break;
		case 1: 	Contamination = (float) 0.7; 	break;
		case 2: 	Contamination = (float) 0.4; 	break;
		case 3: 	Contamination = (float) 0.2; 	break;
		}

		switch (spnMoisture.getSelectedItemPosition()) {
		case 0: 	Moisture = (float) 1.0; 	break;
		case 1: 	Moisture = (float) 0.7; 	break;
		case 2: 	Moisture = (float) 0.4; 	break;
		case 3: 	Moisture = (float) 0.1; 	break;
		}
		
		switch (spnVibration.getSelectedItemPosition()) {
		case 0: 	Vibration = (float) 1.0; 	break;
		case 1: 	Vibration = (float) 0.6; 	break;
		case 2: 	Vibration = (float) 0.3; 	break;
		}
		
		switch (spnShaftOrientation.getSelectedItemPosition()) {
		case 0: 	ShaftOrientation = (float) 1.0;	break;
		case 1: 	ShaftOrientation = (float) 0.5;	break;
		case 2: 	ShaftOrientation = (float) 0.3;	break;
		}
		
		
		// Any factor that is still zero skips the product entirely, leaving K and the K field
		// unchanged. The bearing type factor is required only off the motor page.
		if (!pageMotor && temperature>0 && Contamination>0 && Moisture>0 && Vibration>0&& ShaftOrientation>0 && bearingType>0){
			// K is rounded through df to at most five decimals so it matches the shown text, e.g.
			// 0.5 * 0.7 * 0.4 * 0.6 * 0.3 * 1 = 0.0252.
			K=Float.parseFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType));
			// The same product is formatted a second time for display and passed through
			// checkSpanishFloat, so the field may differ from K in its decimal separator only.
			edtK.setText(NFCsencer.checkSpanishFloat(""+df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType )));
			countC();
		}else if (pageMotor && temperature>0 && Contamination>0 && Moisture>0 && Vibration>0&& ShaftOrientation>0){
			K=Float.parseFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation));
			edtK.setText(NFCsencer.checkSpanishFloat(""+df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation )));
			countC();
		}if (chbAdjustedChecked && !edtAdjustedK.getText().toString().trim().isEmpty()){
			// Commas are turned into points so a value typed with a comma decimal separator
			// parses; any other non-numeric text throws NumberFormatException here.
			K=Float.parseFloat(edtAdjustedK.getText().toString().replace(",", "."));
			countC();
		}

	}
	/**
	 * Shows the warning, the suggestion text and the icons for the chosen active setting against
	 * refsettingTemp. A reselectRecommendInterval of 0 always gives the warning state.
	 */
	private void resetActSettingMessage(int reselectRecommendInterval ) {

		// If the selected setting is not a number, a stays 0 and is then treated as lower than any
		// positive reference.
		float a = 0;
		try {
			a = Float.parseFloat( spnActiveSetting.getSelectedItem().toString());
		}catch (Exception ex){}

		if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
				.toString()).Value == -1)
		{
			// The last lubricator type entry hides both message rows instead of comparing
			// settings.
			if(spnLubricatorType.getSelectedItemPosition() == spnLubricatorType.getAdapter().getCount()-1 ) {
				trActiveSettingMessage.setVisibility(View.GONE);
				txtSuggestActiveSetting.setVisibility(View.GONE);
			}else {

				imgActiveSettingMessage.setVisibility(View.GONE);

				if (reselectRecommendInterval == 0) {
					txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
					txtActiveSettingMessage.setTextColor(Color.RED);
					imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
					imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
				} else if (a > refsettingTemp) {
					trActiveSettingMessage.setVisibility(View.VISIBLE);
					txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
					txtActiveSettingMessage.setTextColor(Color.RED);
					imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
					imgActiveSettingMessage.setVisibility(View.VISIBLE);
					imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);

					// A reference below 0.5 shows the not-enough-to-lube text in place of a
					// suggested value.
					if (refsettingTemp < 0.5) {
						txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
						txtSuggestActiveSetting.setTextColor(Color.RED);
					} else {
						// replace(".0", "") drops a trailing ".0", so 12.0 is shown as 12. Any
						// other ".0" in the text is removed too, so 10.05 would appear as 105.
						txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
						txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
					}
					txtSuggestActiveSetting.setVisibility(View.VISIBLE);
				} else if (a == refsettingTemp) {
					txtSuggestActiveSetting.setVisibility(View.GONE);
					trActiveSettingMessage.setVisibility(View.VISIBLE);
					txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGoodOther.Value));
					txtActiveSettingMessage.setTextColor(Color.YELLOW);
					imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
					if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
							.toString()).Value != -1 &&
							DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
							.toString()) !=DatabaseTableStringList.LubricatorTypeIndex.Other  ){
						imgActiveSettingMessage.setVisibility(View.VISIBLE);
					}else {
						imgActiveSettingMessage.setVisibility(View.GONE);
					}


				} else {
					if (a < refsettingTemp) {
						if (refsettingTemp < 0.5) {
							txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
							txtSuggestActiveSetting.setTextColor(Color.RED);
						} else {
							txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
							txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
						}
						txtSuggestActiveSetting.setVisibility(View.VISIBLE);
					} else {
						txtSuggestActiveSetting.setVisibility(View.GONE);
					}
					trActiveSettingMessage.setVisibility(View.VISIBLE);
					txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGoodOther.Value));
					txtActiveSettingMessage.setTextColor(Color.YELLOW);
					imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
					if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
							.toString()).Value != -1 &&
							DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
									.toString()) !=DatabaseTableStringList.LubricatorTypeIndex.Other  ){
						imgActiveSettingMessage.setVisibility(View.VISIBLE);
					}else {
						imgActiveSettingMessage.setVisibility(View.GONE);
					}
				}

				}
		}else {

			// Types with a known index take this branch, which uses the Good texts and the
			// warranty icon instead of the GoodOther texts.
			if (reselectRecommendInterval == 0) {
				txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
				txtActiveSettingMessage.setTextColor(Color.RED);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
			} else if (a > refsettingTemp) {
				if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
						.toString()).Value != -1 &&
						DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem()
								.toString()) !=DatabaseTableStringList.LubricatorTypeIndex.Other  ) {
					trActiveSettingMessage.setVisibility(View.VISIBLE);
				}
				txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));

				txtActiveSettingMessage.setTextColor(Color.RED);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);

				if (refsettingTemp < 0.5) {
					txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
					txtSuggestActiveSetting.setTextColor(Color.RED);
				} else {
					txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
					txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
				}
				txtSuggestActiveSetting.setVisibility(View.VISIBLE);
			} else if (a == refsettingTemp) {
				txtSuggestActiveSetting.setVisibility(View.GONE);
				trActiveSettingMessage.setVisibility(View.VISIBLE);
				txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
				txtActiveSettingMessage.setTextColor(Color.YELLOW);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);

			} else {
				if (a < refsettingTemp) {
					if (refsettingTemp < 0.5) {
						txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
						txtSuggestActiveSetting.setTextColor(Color.RED);
					} else {
						txtSuggestActiveSetting.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
						txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
					}
					txtSuggestActiveSetting.setVisibility(View.VISIBLE);
				} else {
					txtSuggestActiveSetting.setVisibility(View.GONE);
				}
				trActiveSettingMessage.setVisibility(View.VISIBLE);
				txtActiveSettingMessage.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
				txtActiveSettingMessage.setTextColor(Color.YELLOW);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
			}
		}
	}
	/**
	 * Rebuilds the service pack spinner so the pack matching calculateReselectRecommendInterval is
	 * listed and selected.
	 */
	private void updateServicePackList(int calculateReselectRecommendInterval) {
		
		String selectedPack="";
		
		// If the volume field already equals the interval, the recommended pack name is used as
		// is, minus the "(3A)" tag.
		if(edtSuitableLubricatorVolume.getText().toString().equals(""+calculateReselectRecommendInterval) && !edtRecommendLubricant.getText().
				toString().
				equals( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))){
			selectedPack=edtRecommendLubricant.getText().toString().replace("(3A)", "");
		}else if(calculateReselectRecommendInterval== 0 || edtSuitableLubricatorVolume.getText().toString().length()<1 || edtRecommendLubricant.getText().
				toString().
				equals( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value)))
		{
			selectedPack="";
		}	
		else{
			// Otherwise the volume in the pack name is swapped for the interval, e.g. ES-120
			// becomes ES-60 when the interval is 60.
			selectedPack=edtRecommendLubricant.getText().toString().replace("(3A)", "").replace("ES-"+edtSuitableLubricatorVolume.getText().toString(), "ES-"+calculateReselectRecommendInterval);
			
		}
		String[] serviceList=reg.
				getServicePackList(spnLubricatorType.getSelectedItem().toString());

		if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) ==DatabaseTableStringList.LubricatorTypeIndex.EX150) {
			// EX150 packs are listed under the EX-150 name
			selectedPack = selectedPack.replaceFirst("ES-150", "EX-150").replace("00-3B", "00-3A");
		}
		// With an empty serviceList the loop never runs and the new array holds only a null entry,
		// so the selected pack is never added.
		if(!Arrays.asList(serviceList).contains(selectedPack)){
			// Insert the suggested pack just before the last entry of the list
			String[] servicePackList = new String[serviceList.length+1];
			for(int i=0;i<serviceList.length; i++)
			{
				servicePackList   [i]=   serviceList[i];
					// The last original entry moves one place up and the selected pack takes its
					// slot, so the list keeps its last item at the end.
					if(i==serviceList.length-1){
					servicePackList[i+1]=serviceList[i];
						servicePackList[i]= selectedPack;
					}
			}
			serviceList=servicePackList;
		}
		CustomArrayAdapter adapter=new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), serviceList);

		spnServicepack.setAdapter(adapter);
		// Select the relevant item for the recommended Service Pack
		NFCsencer.setSpinnerSelectionByText(spnServicepack, selectedPack);
	}

    /**
     * Validates the form before saving, in order: page-specific fields, rotation speed, lubricator
     * type and volume, active setting. It stops at the first gap and opens or focuses that
     * control, returning false.
     */
    private boolean checkInsert() {
        edtOther.clearFocus();
        if (pageMotor == true) {
            if (spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0) {
                // open the specification that is still unselected
                if (pageMotor) {
                    if (spnSpecification1cal.getSelectedItemPosition() == 0) {
                        spnSpecification1cal.performClick();
                    } else {
                        spnSpecification2cal.performClick();
                    }
                }

                return false;
            }
        } else {
                if (spnBearingTypecal.getSelectedItemPosition() == 0) {
                    spnBearingTypecal.performClick();
                    return false;
                } else {
                    if (edtB.getText().toString().trim().isEmpty()) {
                        edtB.requestFocus();
                        return false;
                    }

                    if (edtD.getText().toString().trim().isEmpty()) {
                        edtD.requestFocus();
                        return false;
                    }

                    if (edtd.getText().toString().trim().isEmpty()) {
                        edtd.requestFocus();
                        return false;
                    }

                    // The ',' to '.' swap applies to D only, so a comma in d throws
                    // NumberFormatException here; inner diameter d must be strictly less than
                    // outer diameter D, otherwise d is cleared and refocused.
                    if (Float.parseFloat(edtd.getText().toString()) >= Float.parseFloat(edtD.getText().toString().replace(",", "."))) {
                        edtd.setText("");
                        edtd.requestFocus();
                        return false;
                    }


                }
        }
        if (edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value), Toast.LENGTH_SHORT).show();
            edtRotationSpeedcal.requestFocus();
            return false;
        }

        if (spnLubricatorType.getSelectedItemPosition() == 0) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value), Toast.LENGTH_SHORT).show();
            return false;
        } else if (edtLubricatorVolume.getText().toString().length() == 0) {
            // Shows the lubricator type label, not the volume label, for a missing volume.
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value), Toast.LENGTH_SHORT).show();

            // The last spinner entry is the free-entry type, so focus goes to the volume box;
            // other types get their volume from the spinner, so it is reopened instead.
            if (spnLubricatorType.getSelectedItemPosition() == spnLubricatorType.getAdapter().getCount() - 1) {
                edtLubricatorVolume.requestFocus();
            } else {
                 spnLubricatorType.performClick();
            }

            return false;
        }

        if (spnActiveSetting.getSelectedItemPosition() == 0) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Copies the form into reg, creating it when absent; expects checkInsert to have returned
     * true, since the parses below throw on empty text.
     */
    private void insertData() {
        if (reg == null) {
            reg = new RegRecord();
        }
        reg.setBearingNo(edtBearingNocal.getText().toString());

        //<editor-fold desc="Bearing Data">

        reg.setRotationSpeed(edtRotationSpeedcal.getText().toString());


        reg.setrVolume(edtReplenishingVolumecal.getText().toString().replace(",", "."));

        // The "#" pattern with English symbols keeps no decimals and never uses a comma separator,
        // so 1234.6 is stored as "1235".
        reg.setrInterval(df2.format(RelubricatingInterval));

        reg.setRecommendRefSetting(edtRefSettingcal.getText().toString());
        // Drops the ".0" that Double-to-String adds, so 99.0 is stored as "99". replace hits every
        // ".0", so 10.05 would become "105".
        reg.setSelectedRefSetting((refsettingTemp + "").replace(".0", ""));


        // A name ByName cannot resolve returns Empty and is stored as Other, keeping the displayed
        // name so it can be shown again.
        if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != DatabaseTableStringList.LubricatorTypeIndex.Empty) {
            reg.setLubricatorType( DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value);
        } else {
            // unknown type: store as "Other" together with its name
            reg.setLubricatorType( DatabaseTableStringList.LubricatorTypeIndex.Other.Value);
            reg.setLubricatorTypeName(spnLubricatorType.getSelectedItem().toString());
        }

        // Lubricator Volume
        reg.setLubricatorVolume(edtLubricatorVolume.getText().toString());

        if (pageMotor) {
            // Spinner position 0 is the "not selected" entry, so stored indices are shifted down
            // by one; checkInsert makes sure neither is 0 on the motor page.
            reg.setmType(spnSpecification1cal.getSelectedItemPosition() - 1);
            reg.setmNo(spnSpecification2cal.getSelectedItemPosition() - 1);

            reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
            // Overwrites the bearing number set above, so on the motor page the motor number is
            // stored in its place.
            reg.setBearingNo(edtMotorNocal.getText().toString());
            reg.setIsKeepBearingData(KeepMotorDataChecked);
        } else {
            reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);
            // Integer.parseInt throws on decimals or commas in D, B or d; checkInsert only makes
            // sure they are non-empty.
            reg.setDiameter(Integer.parseInt(edtD.getText().toString()));
            reg.setWidth(Integer.parseInt(edtB.getText().toString()));
            reg.setInnerDiameter(Integer.parseInt(edtd.getText().toString()));
            reg.setReplenishmentType(spnLubricationDuctcal.getSelectedItemPosition());
            // Shifted by one like the motor specifications; setDdB adds the one back when
            // restoring the spinner from stored data.
            reg.setbType(spnBearingTypecal.getSelectedItemPosition() - 1);
            reg.setIsKeepBearingData(KeepBearingDataChecked);
        }

        // Saves the adjusted K under the page that is active, so motor and bearing values do not
        // overwrite each other.
        if (pageMotor) {
            reg.LastMQL = DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value;
            reg.ElectricMotorAdjustK = edtAdjustedK.getText().toString().replace(",", ".");
            reg.ElectricMotorSelection1 = spnSpecification1cal.getSelectedItemPosition();
            reg.ElectricMotorSelection2 = spnSpecification2cal.getSelectedItemPosition();
        } else {
            reg.LastMQL = DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value;
            reg.GeneralBearingAdjustK = edtAdjustedK.getText().toString().replace(",", ".");
        }


        // Speed must be an integer string; checkInsert only rejects empty text.
        reg.setspeed(Integer.parseInt(edtRotationSpeedcal.getText().toString()));
        // Duty cycle is stored one-based, while the spinner position is zero-based.
        reg.setdutyCycle(spnWorkingTimecal.getSelectedItemPosition() + 1);

        // When the service-pack label reads the "lubricant no" text, all lubricant fields are
        // cleared, so no stale selection is kept.
        if (txtRecommendServicePack.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value))) {
            reg.setSelectedrecommendedLubricant("");
            reg.setSelectedsecondaryLubricant("");

            reg.setSuitablerecommendedLubricant("");
            reg.setSuitablesecondaryLubricant("");
        } else {
            reg.setSuitablerecommendedLubricant(edtRecommendLubricant.getText().toString());
            reg.setSuitablesecondaryLubricant(edtRecommendLubricant2.getText().toString());

            // Compares the stored type code, so it relies on setLubricatorType above having run
            // first.
            if (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.EX150.Value) {
                // For EX150, the "ES-<suitable volume>" token becomes "EX-150" and "3B(3A)"
                // becomes "3A"; e.g. suitable volume 125 turns "ES-125 3B(3A)" into "EX-150 3A".
                reg.setSelectedrecommendedLubricant(edtRecommendLubricant.getText().toString().replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "EX-150").replace("3B(3A)", "3A"));
                reg.setSelectedsecondaryLubricant(edtRecommendLubricant2.getText().toString().replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "EX-150").replace("3B(3A)", "3A"));
            } else if (reg.getLubricatorType() != DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
                // Other known types swap the suitable volume for the chosen one: suitable 125,
                // chosen 250 turns "ES-125" into "ES-250". If the suitable volume is empty, the
                // match is just "ES-".
                reg.setSelectedrecommendedLubricant(edtRecommendLubricant.getText().toString().replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "ES-" + edtLubricatorVolume.getText().toString()));
                reg.setSelectedsecondaryLubricant(edtRecommendLubricant2.getText().toString().replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "ES-" + edtLubricatorVolume.getText().toString()));
            } else {
                reg.setSelectedrecommendedLubricant("");
                reg.setSelectedsecondaryLubricant("");
            }
        }


        reg.setBmTemperature(spnTemperature.getSelectedItemPosition());
        reg.setBmContamination(spnContamination.getSelectedItemPosition());
        reg.setBmMoisture(spnMoisture.getSelectedItemPosition());
        reg.setBmVibration(spnVibration.getSelectedItemPosition());
        reg.setBmOrientation(spnShaftOrientation.getSelectedItemPosition());

        if (spnServicepack.getSelectedItemPosition() != 0) {
            // "Other" takes its value from the free-text box; if that box is empty the earlier
            // service pack in reg is kept unchanged.
            if (spnServicepack.getSelectedItem().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
                if (edtServicepack.getText().length() > 0) {
                    reg.setServicePack(edtServicepack.getText().toString());
                }

            } else {
                reg.setServicePack(spnServicepack.getSelectedItem().toString());
            }
        }

        // Sets the same value again as the earlier volume assignment.
        reg.setLubricatorVolume(edtLubricatorVolume.getText().toString());
        reg.setGreaseNo(edtGreaseNo.getText().toString());
        reg.setActiveSetting(spnActiveSetting.getSelectedItem().toString());
        reg.setRecommendedLubricatorType(edtSuitableLubricatorType.getText().toString());
        //</editor-fold>
    }

    /**
     * Attaches the stored watchers and the working-time listener; each add call registers again,
     * so calling this twice fires handlers twice.
     */
    private void setTextChanged() {
        edtAdjustedK.addTextChangedListener(edtAdjustedKw);
        edtB.addTextChangedListener(edtBw);
        edtd.addTextChangedListener(edtdw);
        edtD.addTextChangedListener(edtDw);
        edtBearingNocal.addTextChangedListener(edtBearingNow);
        ActBearingNoAutocal.addTextChangedListener(ActBearingNoAutocalw);

        edtRotationSpeedcal.addTextChangedListener(edtRotationSpeedw);

        spnWorkingTimecal.setOnItemSelectedListener(spnWorkingTimeListener);
        edtLubricatorVolume.addTextChangedListener(edtLubricatorcalw);
        edtReplenishingVolumecal.addTextChangedListener(edtReplenishingVolumew);
    }

    /**
     * Fills d, D, B and bearing type from the bearing table for the typed designation, unless the
     * user chose to keep their own values. Data order is d, D, B, type index.
     */
    private void setDdB() {
        String[] bearingData = bearingDb.getDataByDesignation(edtBearingNocal.getText().toString());
        if (bearingData != null) {
            if (!KeepBearingDataChecked) {
                edtd.setText(bearingData[0]);
                edtD.setText(bearingData[1]);
                edtB.setText(bearingData[2]);
                spnBearingTypecal.setSelection(Integer.parseInt(bearingData[3]) + 1);
            }
        }
    }




    private void countSuitable(double ReplenishingVolume, double RelubricatingInterval){
    // Because && binds tighter than ||, this returns whenever the second specification is
    // unselected, on any page, but skips on an unselected first specification only when pageMotor
    // is true.
    if(pageMotor && spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0){
        return;
    }
    // Lubricant used per month divided into 60 ml, 150 ml and 250 ml; e.g. volume 5 and interval
    // 2400 give 720*5/2400 = 1.5, so M60 = 40, M150 = 100, M250 = 166.
    double viscosityLimit60Equation =( 720 * ReplenishingVolume / RelubricatingInterval);
    M60 = Math.floor(60 / viscosityLimit60Equation);
    M150EX =  150.0 / viscosityLimit60Equation;
    M150 = Math.floor(150.0 / viscosityLimit60Equation);
    M250 = Math.floor(250 / viscosityLimit60Equation);



    // A 150 ml unit that would last between half and one cycle is kept at 0.5 rather than floored
    // to 0; any other value falls back to the floored M150.
    if(M150EX>=0.5&&M150EX<1){
        M150EX=0.5;
    }else{	M150EX=M150;
    }



    double viscosityLimit60Remain, viscosityLimit150Remain, viscosityLimit250Remain;

    // A zero multiple gets Double.MAX_VALUE as its remainder, so that size can never win the
    // smaller-remainder comparisons below.
    if (M60 == 0)  viscosityLimit60Remain = Double.MAX_VALUE; else viscosityLimit60Remain = 60.0 / M60;
    if (M150 == 0) viscosityLimit150Remain = Double.MAX_VALUE; else viscosityLimit150Remain = 150.0 / M150;
    if (M250 == 0) viscosityLimit250Remain = Double.MAX_VALUE; else viscosityLimit250Remain = 250.0 / M250;
// If even 250 ml lasts under one cycle, no size fits, so every suggestion field is reset to "-" or
// position 0.
if(M250==0){
    edtSuitableLubricatorType.setText("-");
    edtSuitableLubricatorVolume.setText("-");

    edtRefSettingcal.setText("-");
    NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
    spnActiveSetting.setSelection(0);
    spnServicepack.setSelection(0);
    spnGreaseNo.setSelection(0);
    refsettingTemp = 0.0;
    handler.post(renewSuggestlubricant);
    return;
}



    int Sv = 0; // Suitable Lubricator Volume
    // Size 60 is chosen when 150 ml would last more than six cycles, or when 60 ml divides into
    // whole cycles with less per-cycle leftover than the larger sizes.
    if ((M150 > 6) ||
            (M250 > 6 && M150 <= 6 && viscosityLimit60Remain < viscosityLimit150Remain) ||
            (viscosityLimit60Remain < viscosityLimit150Remain && viscosityLimit60Remain < viscosityLimit250Remain)) {
        Sv = 60;
        edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
        edtSuitableLubricatorVolume.setText("60");
        NFCsencer.setSpinnerSelectionByText(spnLubricatorType,DatabaseTableStringList.LubricatorType.RFID60.Name);
    } else if(M250>6 || ( viscosityLimit150Remain <= viscosityLimit250Remain)) {
        Sv = 150;
        edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.rfid150.Name);
        edtSuitableLubricatorVolume.setText("150");
        NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.rfid150.Name);
    }
    else{
        Sv = 250;
        edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.rfid250.Name);
        edtSuitableLubricatorVolume.setText("250");
        NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.rfid250.Name);

    }

	handler.post(renewSuggestlubricant);

    // Lubricant used per day: volume * 24 / interval hours. Dividing a size by it and by 30 gives
    // the months that size lasts, capped at 12.
    Double refsettingTempEquation = 24.0 / RelubricatingInterval *  ReplenishingVolume;
    int basErS = (int) (Sv / refsettingTempEquation / 30);
    if(basErS > 12) basErS = 12;
    edtRefSettingcal.setText("" + basErS);

     // Without a lubricator volume the suggested setting is left unchanged and only the reference
     // setting above is shown.
     if(edtLubricatorVolume.getText().length()<1) return;
     int hasLubVol = Integer.parseInt(edtLubricatorVolume.getText().toString());

     refsettingTemp = hasLubVol / refsettingTempEquation / 30 ;
	    // Months map to the setting spinner: above 12 is capped at 12, under 0.5 becomes 0, an
	    // EX150 cartridge keeps 0.5, and anything else is floored to whole months.
	    if (refsettingTemp > 12) {
		    refsettingTemp = 12.0;
	    } else if (refsettingTemp < 0.5) {
            refsettingTemp = 0.0;
	    } else if (refsettingTemp < 1 && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
		    refsettingTemp = 0.5;
	    } else {
		    refsettingTemp = Math.floor(refsettingTemp);
	    }

	    spnActiveSetting.setSelection(0);
	    if(refsettingTemp > 0) {
		    txtSuggestActiveSetting.setVisibility(View.GONE);
	    }else if (refsettingTemp < 0.5){
		    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
		    txtSuggestActiveSetting.setTextColor(Color.RED);
		    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
	    }
		    // "12.0" becomes "12" to match the spinner text, but "0.5" is left intact because it
		    // has no ".0".
		    NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0", ""));
		    resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
		

    }

	private void countA(){

		if(pageMotor) return;

        if(LubricationDuct > 0 && D > 0 && B > 0) {
		// Replenishing volume = D * B * LubricationDuct, rounded to two decimals; e.g. 0.1234
		// becomes round(12.34)/100 = 0.12.
		ReplenishingVolume = (float) (Math.round(D * B * LubricationDuct * 10 * 10))/ 100;
		edtReplenishingVolumecal.setText(NFCsencer.checkSpanishFloat(ReplenishingVolume + ""));
		// countF runs before countSuitable, so the setting reflects the new volume even when the
		// interval is still zero.
		countF();

		if(RelubricatingInterval > 0 && ReplenishingVolume > 0)
		countSuitable(ReplenishingVolume, RelubricatingInterval);
	}

	}



	private void countC(){
		if(!pageMotor) {

            if(!edtRotationSpeedcal.getText().toString().isEmpty()){
                n = Float.parseFloat(edtRotationSpeedcal.getText().toString());
            }

            if (K > 0 && n > 0 && d > 0) {
                // Interval = K * (14,000,000 / (n * sqrt(d)) - 4d) hours; a high speed or large
                // bore can push it below zero, which is handled below as "None".
                RelubricatingInterval = (float) (K * ((14000000 / (n * Math.sqrt(d))) - (4 * d)));

            Float workingTime = (spnWorkingTimecal.getSelectedItemPosition() + 1f);
            if (RelubricatingInterval < 0) {
                refsettingTemp = -1.;
                edtRelubricatingIntervalcal.setText("None");
                edtRefSettingcal.setText("-");
                edtSuitableLubricatorType.setText("-");
                edtSuitableLubricatorVolume.setText("-");
                NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
                spnActiveSetting.setSelection(0);
            } else {
                // Scales a 24-hour-per-day interval to the selected working time; spinner position
                // p means p+1 hours a day, so 12 hours doubles the interval.
                RelubricatingInterval = (float) (Math.round(RelubricatingInterval * (24f / workingTime)));
                edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999f ? ">99999": df2.format(RelubricatingInterval)));
                countF();

                if (RelubricatingInterval > 0 && ReplenishingVolume > 0)
                    countSuitable(ReplenishingVolume, RelubricatingInterval);


                handler.post(renewSuggestlubricant);
            }
        }


		}else {
            if(edtRotationSpeedcal.getText().toString().trim().isEmpty()){
                edtRelubricatingIntervalcal.setText("");
            }else{

                // Hours-per-day factor for the table lookup: position 0 (1 hour) gives 24,
                // position 23 (24 hours) gives 1.
                Float workingTimeMotor = (24f / (float)(spnWorkingTimecal.getSelectedItemPosition()+1));
                int inputSpeed = Integer.parseInt(edtRotationSpeedcal.getText().toString());

                if(spnSpecification1cal.getSelectedItemPosition() > 0 && spnSpecification2cal.getSelectedItemPosition() > 0) {
                    // Row 0 of the table holds speed-option indexes ending in -1; row 1 holds the
                    // matching base intervals. The first band whose speed limit is at or above the
                    // input speed is used.
                    for (int i = 0; i < 5; i++) {
                        // At a -1 end marker, or at the fifth slot, the loop stops and uses the
                        // last real band. This relies on slot 0 never being -1, otherwise the
                        // index i-1 would be -1.
                        if (speedOptionAndIntervalValue[Specification1][Specification2][0][i] == -1 || i == 4) {
                            if (speedOptionAndIntervalValue[Specification1][Specification2][0][i] == -1) {
                                RelubricatingInterval = (float) (K * workingTimeMotor * speedOptionAndIntervalValue[Specification1][Specification2][1][i-1]);
                                edtRelubricatingIntervalcal.setText("" + ((RelubricatingInterval > 99999) ? ">99999" : df2.format(RelubricatingInterval)));
                            } else {
                                RelubricatingInterval = (float) (K * workingTimeMotor * speedOptionAndIntervalValue[Specification1][Specification2][1][i]);
                                edtRelubricatingIntervalcal.setText("" + ((RelubricatingInterval > 99999) ? ">99999" : df2.format(RelubricatingInterval)));
                            }

                            break;
                        }

                        if (inputSpeed <= speedValue[speedOptionAndIntervalValue[Specification1][Specification2][0][i]]) {
                            RelubricatingInterval = (float) (K * workingTimeMotor * speedOptionAndIntervalValue[Specification1][Specification2][1][i]);
                            edtRelubricatingIntervalcal.setText("" + ((RelubricatingInterval > 99999) ? ">99999" : df2.format(RelubricatingInterval)));
                            break;
                        }
                    }
                }
            }

            if(!edtRelubricatingIntervalcal.getText().toString().trim().isEmpty()){
                // "None" means no valid interval, so it is taken as 0. countSuitable then divides
                // by zero, making its results infinite or NaN.
                if(edtRelubricatingIntervalcal.getText().toString().equals("None")) {
                    RelubricatingInterval = 0;
                }
            }

            // Unlike the other mode, countSuitable is called here even when the interval or volume
            // is zero.
            countSuitable(ReplenishingVolume, RelubricatingInterval);

            countF();

        }


	}

    private void countF(){ // derives the suggested active setting from the lubricator volume
        // Here the parentheses make either unselected specification clear the setting, unlike the
        // check in countSuitable.
        if(pageMotor && (spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0)){
            refsettingTemp = -1.;
            return;
        }

        if(edtLubricatorVolume.getText().length()>0){
            int hasLubVol = Integer.parseInt(edtLubricatorVolume.getText().toString());

            Double refsettingTempEquation = 0.0;

            // A zero interval makes this infinite, which gives 0 months and shows the
            // not-enough-lubricant alert.
            refsettingTempEquation = ReplenishingVolume * (24.0 / RelubricatingInterval);

            refsettingTemp = hasLubVol / refsettingTempEquation / 30 ;

            if (refsettingTemp > 12) {
                refsettingTemp = 12.0;
            } else if (refsettingTemp < 0.5) {
                refsettingTemp = 0.0;
            } else if (refsettingTemp < 1 && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
                refsettingTemp = 0.5;
            } else {
                refsettingTemp = Math.floor(refsettingTemp);
            }

            spnActiveSetting.setSelection(0);
            if(refsettingTemp > 0) {
                txtSuggestActiveSetting.setVisibility(View.GONE);
            }else if (refsettingTemp < 0.5){
                txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                txtSuggestActiveSetting.setTextColor(Color.RED);
                txtSuggestActiveSetting.setVisibility(View.VISIBLE);
            }

            if(refsettingTemp > 0)
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0", ""));
            else
                spnActiveSetting.setSelection(0);

            resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
        }else{
            spnActiveSetting.setSelection(0);

        }




    }






    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back always goes to the home page and resets the shared NFC flags and RFID, rather than
        // returning to the previous screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(ActTestCaculation2.this, ActHomepage.class);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.RFID = "";
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString("NFCsencer.DBid", NFCsencer.DBid);
		outState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
	}
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
        ActLogin.context = getApplicationContext();
        // If the layout was never bound (txtAdjustedK is null) while saved session data exists,
        // the process was recreated, so the user is sent back to login.
        if(txtAdjustedK == null && savedInstanceState != null && savedInstanceState.containsKey("NFCsencer.DBid"))
        {
            Intent intent = new Intent();
            intent.setClass(ActTestCaculation2.this, ActLogin.class);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
            finish();
        }
        // The static session values are restored from the bundle because the process may have been
        // killed and lost them.
        if(savedInstanceState != null){
			super.onRestoreInstanceState(savedInstanceState);

			if (savedInstanceState.containsKey("NFCsencer.DBid")) {
				System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
				System.err.println(savedInstanceState.getString("NFCsencer.DBid"));
				System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
				NFCsencer.DBid = savedInstanceState.getString("NFCsencer.DBid");
			}
			if (savedInstanceState.containsKey("NFCsencer.opLiveAccount")) {
				NFCsencer.opLiveAccount = savedInstanceState.getString("NFCsencer.opLiveAccount");

			}
		}


	}

	@Override
	protected void onResume() {
		super.onResume();
		// get tag (foregroundDispatch)
		Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// A flag of 0 gives a mutable PendingIntent; newer Android versions require FLAG_IMMUTABLE
		// or FLAG_MUTABLE here.
		PendingIntent pending = PendingIntent.getActivity(this, 0, intent, 0);
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
// filter for tag dispatch
		IntentFilter[] mFilters = new IntentFilter[] {
				new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
				new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
		};
// add to foreground
		try {
			// getDefaultAdapter returns null on devices without NFC; the resulting exception is
			// caught so the screen still opens.
			adapter.enableForegroundDispatch(this, pending, mFilters, null);
		} catch (Exception ce) {
			ce.printStackTrace();
		}

	}

	/**
	 * Called when a tag is read through foreground dispatch.
     */
	@Override
	public void onNewIntent(Intent intent) {
		Tag myTag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		// This clears the snClicked flag before any intent is processed, even when the action is
		// not an NFC discovery.
		NFCsencer.snClicked = false;

        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) processIntent(intent);
		  else
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) processIntent(intent);
            else
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) processIntent(intent);

	}

    void processIntent(Intent thisIntent) {

    }

    // Scales every view of the page by the workspace factors
    private void resetView() {


        // Title row
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();

// Scale width and height by the workspace factors
            int scaledWidth = (int) (layoutParams.width * NFCsencer.workSpaceX);
            int scaledHeight = (int) (layoutParams.height * NFCsencer.workSpaceY);

            layoutParams.width = scaledWidth;
            layoutParams.height = scaledHeight;

            // getLayoutParams hands back the view's own params object. setLayoutParams is still
            // needed so the view requests a new layout pass with the changed values.
            trTitle3_4.setLayoutParams(layoutParams);






        // TableRow.LayoutParams extends LinearLayout.LayoutParams, so the LinearLayout-typed
        // variables below can hold either kind. Each cast must match the parent the view has in
        // the layout, or it throws ClassCastException.
        TableRow.LayoutParams tableRowParams;

        // Home button
        tableRowParams = (TableRow.LayoutParams) ibtnHomecal.getLayoutParams();
        // Icons use the smaller of the two factors on both axes, so a square icon stays square.
        // For example, X 1.5 and Y 1.2 turn a 40x40 button into 48x48.
        tableRowParams.width = (int) (tableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tableRowParams.height = (int) (tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnHomecal.setLayoutParams(tableRowParams);

        // topic
        TableRow.LayoutParams layoutParamstitle;
        layoutParamstitle = (TableRow.LayoutParams) txtTitlecal.getLayoutParams();
        // Text cells scale each axis by its own factor, so their aspect ratio follows the screen.
        layoutParamstitle.width = (int) (layoutParamstitle.width * NFCsencer.workSpaceX);
        layoutParamstitle.height = (int) (layoutParamstitle.height * (NFCsencer.workSpaceY));
        txtTitlecal.setLayoutParams(layoutParamstitle);

        layoutParamstitle = (TableRow.LayoutParams) ibtnToHelpr1.getLayoutParams();
        layoutParamstitle.width = (int) (layoutParamstitle.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        layoutParamstitle.height = (int) (layoutParamstitle.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnToHelpr1.setLayoutParams(layoutParamstitle);

        // Title bottom
        RelativeLayout.LayoutParams txtTitleBottomParams = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
        txtTitleBottomParams.height = (int) (txtTitleBottomParams.height * NFCsencer.workSpaceY);
        // setMargins replaces all four margins. Right and bottom are written as 0 here, whatever
        // the layout set.
        txtTitleBottomParams.setMargins((int) (txtTitleBottomParams.leftMargin * NFCsencer.workSpaceX),
                (int) (txtTitleBottomParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitleBottom.setLayoutParams(txtTitleBottomParams);
        //Button MQL,Diameter,Greasegun,Manual Button
        RelativeLayout.LayoutParams layoutParamsl = (RelativeLayout.LayoutParams) trCaculationsAllPage.getLayoutParams();
        layoutParamsl.width = (int) (layoutParamsl.width * NFCsencer.workSpaceX);
        // Only the width and the left and top margins of this row scale. Its height stays as the
        // layout gives it.
        layoutParamsl.setMargins((int) (layoutParamsl.leftMargin * NFCsencer.workSpaceX), (int) (layoutParamsl.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsAllPage.setLayoutParams(layoutParamsl);
        TableRow.LayoutParams layoutParamsll;
        layoutParamsll = (TableRow.LayoutParams) btnCaculationAllPageMQL.getLayoutParams();
        // Only the heights of these four tabs scale, by the smaller factor. Their widths come from
        // the row.
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        btnCaculationAllPageMQL.setLayoutParams(layoutParamsll);

        layoutParamsll = (TableRow.LayoutParams) btnCaculationAllPageManul.getLayoutParams();
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        btnCaculationAllPageManul.setLayoutParams(layoutParamsll);


        layoutParamsll = (TableRow.LayoutParams) btnCaculationAllPageDiameter.getLayoutParams();
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        btnCaculationAllPageDiameter.setLayoutParams(layoutParamsll);

        layoutParamsll = (TableRow.LayoutParams) btnCaculationAllPageGreaseGun.getLayoutParams();
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        btnCaculationAllPageGreaseGun.setLayoutParams(layoutParamsll);


        /////////////Button MQL,Diameter,Greasegun,Manual Button

        LinearLayout.LayoutParams LinearLayoutParams;
        LinearLayoutParams = (LinearLayout.LayoutParams) ibtnCaculationAllPageMQL.getLayoutParams();
        LinearLayoutParams.width = (int) (LinearLayoutParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        LinearLayoutParams.height = (int) (LinearLayoutParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnCaculationAllPageMQL.setLayoutParams(LinearLayoutParams);

        LinearLayoutParams = (LinearLayout.LayoutParams) ibtnCaculationAllPageManul.getLayoutParams();
        LinearLayoutParams.width = (int) (LinearLayoutParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        LinearLayoutParams.height = (int) (LinearLayoutParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnCaculationAllPageManul.setLayoutParams(LinearLayoutParams);

        LinearLayoutParams = (LinearLayout.LayoutParams) ibtnCaculationAllPageDiameter.getLayoutParams();
        LinearLayoutParams.width = (int) (LinearLayoutParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        LinearLayoutParams.height = (int) (LinearLayoutParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnCaculationAllPageDiameter.setLayoutParams(LinearLayoutParams);

        LinearLayoutParams = (LinearLayout.LayoutParams) ibtnCaculationAllPageGreaseGun.getLayoutParams();
        LinearLayoutParams.width = (int) (LinearLayoutParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        LinearLayoutParams.height = (int) (LinearLayoutParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnCaculationAllPageGreaseGun.setLayoutParams(LinearLayoutParams);
        // Calculation type switch
        LinearLayout.LayoutParams linearLayoutParams1;
        RelativeLayout.LayoutParams relativeLayoutParams1;

        relativeLayoutParams1 = (RelativeLayout.LayoutParams) trCaculationsTypeSwitch.getLayoutParams();
        relativeLayoutParams1.width = (int) (relativeLayoutParams1.width * NFCsencer.workSpaceX);
        relativeLayoutParams1.height = (int) (relativeLayoutParams1.height * NFCsencer.workSpaceY);
        relativeLayoutParams1.setMargins((int) (relativeLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (relativeLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsTypeSwitch.setLayoutParams(relativeLayoutParams1);

        layoutParamsll = (TableRow.LayoutParams) ibtnBearingcal.getLayoutParams();
        layoutParamsll.width = (int) (layoutParamsll.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnBearingcal.setLayoutParams(layoutParamsll);

        layoutParamsll = (TableRow.LayoutParams) txtBMType.getLayoutParams();
        layoutParamsll.width = (int) (layoutParamsll.width * NFCsencer.workSpaceX);
        layoutParamsll.height = (int) (layoutParamsll.height * NFCsencer.workSpaceY);
        txtBMType.setLayoutParams(layoutParamsll);

        layoutParamsll = (TableRow.LayoutParams) ibtnMotorcal.getLayoutParams();
        layoutParamsll.width = (int) (layoutParamsll.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        layoutParamsll.height = (int) (layoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnMotorcal.setLayoutParams(layoutParamsll);

        //ScrollView
        RelativeLayout.LayoutParams RelativeLayoutParams;
        RelativeLayoutParams = (RelativeLayout.LayoutParams) scvActcalculation.getLayoutParams();
        RelativeLayoutParams.height = (int) (RelativeLayoutParams.height * NFCsencer.workSpaceY);
        // Unlike most rows, the scroll view keeps a scaled bottom margin, so it ends above the
        // bottom bar by a scaled gap.
        RelativeLayoutParams.setMargins((int) (RelativeLayoutParams.leftMargin * NFCsencer.workSpaceX), (int) (RelativeLayoutParams.topMargin * NFCsencer.workSpaceY), 0, (int) (RelativeLayoutParams.bottomMargin * NFCsencer.workSpaceY));
        scvActcalculation.setLayoutParams(RelativeLayoutParams);

        // Specifications
        TableRow.LayoutParams trPmtParams = (TableRow.LayoutParams) txtSpecification.getLayoutParams();
        trPmtParams.width = (int) (trPmtParams.width * NFCsencer.workSpaceX);
        trPmtParams.height = (int) (trPmtParams.height * NFCsencer.workSpaceY);
        trPmtParams.setMargins((int) (trPmtParams.leftMargin * NFCsencer.workSpaceX), (int) (trPmtParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        // All four paddings scale by the horizontal factor, top and bottom included.
        txtSpecification.setPadding((int) (txtSpecification.getPaddingLeft() * NFCsencer.workSpaceX), (int) (txtSpecification.getPaddingTop() * NFCsencer.workSpaceX),
                (int) (txtSpecification.getPaddingRight() * NFCsencer.workSpaceX), (int) (txtSpecification.getPaddingBottom() * NFCsencer.workSpaceX));

        txtSpecification.setLayoutParams(trPmtParams);

        LinearLayout.LayoutParams linearLayoutParams1P;
        linearLayoutParams1P = (LinearLayout.LayoutParams) trSpecification1cal.getLayoutParams();
        linearLayoutParams1P.width = (int) (linearLayoutParams1P.width * NFCsencer.workSpaceX);
        // The usual row pattern: width by X, left margin by X, top margin by Y, right and bottom
        // margins forced to 0.
        linearLayoutParams1P.setMargins((int) (linearLayoutParams1P.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1P.topMargin * NFCsencer.workSpaceY), 0, 0);
        trSpecification1cal.setLayoutParams(linearLayoutParams1P);

        TableRow.LayoutParams  TableRowParams,  TableRowParams2 ;

        TableRowParams = (TableRow.LayoutParams) spnSpecification1cal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnSpecification1cal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnSpecification1cal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnSpecification1cal.setLayoutParams(TableRowParams);

        TableRowParams2 = (TableRow.LayoutParams) spnSpecification2cal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.setMargins((int) (TableRowParams2.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParams2.topMargin * NFCsencer.workSpaceY), 0, 0);
        spnSpecification2cal.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) ibtnSpecification2cal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnSpecification2cal.setLayoutParams(TableRowParams2);

        //_keepMotorData__________________________________________________________________
        linearLayoutParams1 = (LinearLayout.LayoutParams) trKeepMotorData.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trKeepMotorData.setLayoutParams(linearLayoutParams1);

        TableRow.LayoutParams trParams;
        trParams = (TableRow.LayoutParams) imgKeepMotorData.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgKeepMotorData.setLayoutParams(trParams);

        TableRow.LayoutParams trPasspcitoraMpps;
        trPasspcitoraMpps = (TableRow.LayoutParams) txtKeepMotorData.getLayoutParams();
        trPasspcitoraMpps.width = (int) (trPasspcitoraMpps.width * NFCsencer.workSpaceX);
        trPasspcitoraMpps.setMargins((int) (trPasspcitoraMpps.leftMargin * NFCsencer.workSpaceX), (int) (trPasspcitoraMpps.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtKeepMotorData.setLayoutParams(trPasspcitoraMpps);
        //_trMotorNocal____________________

        LinearLayout.LayoutParams TableRowParamsll, TableRowParams5, LayoutParams8;
        TableRowParamsll = (LinearLayout.LayoutParams) trEdtMotorNocal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trEdtMotorNocal.setLayoutParams(TableRowParamsll);


        TableRowParams5 = (TableRow.LayoutParams) imgspnMotorNocal.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams5.height = (int) (TableRowParams5.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgspnMotorNocal.setLayoutParams(TableRowParams5);


        LayoutParams8 = (TableRow.LayoutParams) edtMotorNocal.getLayoutParams();
        LayoutParams8.width = (int) (LayoutParams8.width * NFCsencer.workSpaceX);
        // Padding is written back unchanged. Only the layout params of this field scale.
        edtMotorNocal.setPadding(edtMotorNocal.getPaddingLeft(), edtMotorNocal.getPaddingTop(),
                edtMotorNocal.getPaddingRight(), edtMotorNocal.getPaddingBottom());

        edtMotorNocal.setLayoutParams(LayoutParams8);

        //_trBearingNocal__________________________________________________________________________________

        TableRowParamsll = (LinearLayout.LayoutParams) trTxtBearingNocal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trTxtBearingNocal.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgBearingNocal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgBearingNocal.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtBearingNocal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtBearingNocal.setLayoutParams(TableRowParams2);


        TableRowParamsll = (LinearLayout.LayoutParams) trEdtBearingNocal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trEdtBearingNocal.setLayoutParams(TableRowParamsll);

        TableRowParams5 = (TableRow.LayoutParams) imgspnBearingNocal.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams5.height = (int) (TableRowParams5.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgspnBearingNocal.setLayoutParams(TableRowParams5);

        LayoutParams8 = (TableRow.LayoutParams) edtBearingNocal.getLayoutParams();
        LayoutParams8.width = (int) (LayoutParams8.width * NFCsencer.workSpaceX);
        edtBearingNocal.setPadding(edtBearingNocal.getPaddingLeft(), edtBearingNocal.getPaddingTop(),
                edtBearingNocal.getPaddingRight(), edtBearingNocal.getPaddingBottom());
        edtBearingNocal.setLayoutParams(LayoutParams8);


        ///////////ActBearingNoAutocal
        linearLayoutParams1 = (LinearLayout.LayoutParams) ActBearingNoAutocal.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.height = (int) (linearLayoutParams1.height * NFCsencer.workSpaceY);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        ActBearingNoAutocal.setLayoutParams(linearLayoutParams1);


        //_keepBearingData__________________________________________________________________
        linearLayoutParams1 = (LinearLayout.LayoutParams) trKeepBearingData.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trKeepBearingData.setLayoutParams(linearLayoutParams1);

        TableRowParams2 = (TableRow.LayoutParams) imgKeepBearingData.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgKeepBearingData.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtKeepBearingData.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.setMargins((int) (TableRowParams2.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParams2.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtKeepBearingData.setLayoutParams(TableRowParams2);
        //Bearing Type
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtBearingTypecal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtBearingTypecal.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgBearingTypecal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgBearingTypecal.setLayoutParams(TableRowParams);

        TableRowParams5 = (TableRow.LayoutParams) txtBearingTypecal.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * NFCsencer.workSpaceX);
        TableRowParams5.height = (int) (TableRowParams5.height * NFCsencer.workSpaceY);
        txtBearingTypecal.setLayoutParams(TableRowParams5);

        TableRowParamsll = (LinearLayout.LayoutParams) trBearingTypecal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trBearingTypecal.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgspnBearingTypecal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgspnBearingTypecal.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) linearLayoutBearingType.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        linearLayoutBearingType.setLayoutParams(TableRowParams2);

        // These params are set back unmodified, so this field keeps its layout size.
        LinearLayout.LayoutParams LayoutParamsll = (LinearLayout.LayoutParams) edtBearingTypecal.getLayoutParams();
        edtBearingTypecal.setLayoutParams(LayoutParamsll);


        LayoutParamsll = (LinearLayout.LayoutParams) spnBearingTypecal.getLayoutParams();
        // Only the spinner width scales. Its height stays as the layout gives it.
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);

        spnBearingTypecal.setLayoutParams(LayoutParamsll);

        TableRowParams2 = (TableRow.LayoutParams) ibtnBearingTypecal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnBearingTypecal.setLayoutParams(TableRowParams2);
        //________txtD dmemD___________________________________________________
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtD.getLayoutParams();
       TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtD.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgD.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgD.setLayoutParams(TableRowParams2);


        TableRowParamsll = (LinearLayout.LayoutParams) tredtD.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtD.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgD2.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgD2.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtD.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtD.setLayoutParams(TableRowParams2);

        TableRowParams = (TableRow.LayoutParams) edtD.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtD.setPadding(edtD.getPaddingLeft(), edtD.getPaddingTop(),
                edtD.getPaddingRight(), edtD.getPaddingBottom());
        edtD.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtDmm.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtDmm.setLayoutParams(TableRowParams);

        ////            //________txtd demd___________________________________________________
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtd.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtd.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgd.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgd.setLayoutParams(TableRowParams2);


        TableRowParamsll = (LinearLayout.LayoutParams) tredtd.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtd.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgd2.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgd2.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtd.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtd.setLayoutParams(TableRowParams2);

        TableRowParams = (TableRow.LayoutParams) edtd.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtd.setPadding(edtd.getPaddingLeft(), edtd.getPaddingTop(),
                edtd.getPaddingRight(), edtd.getPaddingBottom());
        edtd.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtdmm.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtdmm.setLayoutParams(TableRowParams);

        // //// B (mm)
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtB.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtB.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgB.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgB.setLayoutParams(TableRowParams2);


        TableRowParamsll = (LinearLayout.LayoutParams) tredtB.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtB.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgB2.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgB2.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtB.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtB.setLayoutParams(TableRowParams2);

        TableRowParams = (TableRow.LayoutParams) edtB.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtB.setPadding(edtB.getPaddingLeft(), edtB.getPaddingTop(),
                edtB.getPaddingRight(), edtB.getPaddingBottom());
        edtB.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtBmm.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtBmm.setLayoutParams(TableRowParams);


        //  Lubrication duct______________________________________________________________
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtLubricationDuctcal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricationDuctcal.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgLubricationDuctcal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgLubricationDuctcal.setLayoutParams(TableRowParams2);


        TableRowParams = (TableRow.LayoutParams) txtLubricationDuctcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtLubricationDuctcal.setLayoutParams(TableRowParams);


//// Lubrication duct1______________________________________
        TableRowParamsll = (LinearLayout.LayoutParams) trLubricationDuctcal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trLubricationDuctcal.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) imgLubricationDuct.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgLubricationDuct.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) spnLubricationDuctcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnLubricationDuctcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnLubricationDuctcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnLubricationDuctcal.setLayoutParams(TableRowParams);


////        //  Rotation speed______________________________________________________________
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtRotationSpeedcal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtRotationSpeedcal.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgRotationSpeedcal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgRotationSpeedcal.setLayoutParams(TableRowParams2);

        TableRowParamsll = (LinearLayout.LayoutParams) tredtRotationSpeedcal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRotationSpeedcal.setLayoutParams(TableRowParamsll);

        TableRowParams2 = (TableRow.LayoutParams) imgRotationSpeedcal2.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgRotationSpeedcal2.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtRotationSpeedcal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtRotationSpeedcal.setLayoutParams(TableRowParams2);

        TableRowParams = (TableRow.LayoutParams) edtRotationSpeedcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtRotationSpeedcal.setPadding(edtRotationSpeedcal.getPaddingLeft(), edtRotationSpeedcal.getPaddingTop(),
                edtRotationSpeedcal.getPaddingRight(), edtRotationSpeedcal.getPaddingBottom());
        edtRotationSpeedcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtRpmcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);

        txtRpmcal.setLayoutParams(TableRowParams);

//        //Time
        TableRowParamsll = (LinearLayout.LayoutParams) trtxtWorkingTimecal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtWorkingTimecal.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgWorkingTimecal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgWorkingTimecal.setLayoutParams(TableRowParams);


        TableRowParamsll = (LinearLayout.LayoutParams) tredtWorkingTimecal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtWorkingTimecal.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) imgWorkingTimecal2.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgWorkingTimecal2.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtWorkingTimecal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtWorkingTimecal.setLayoutParams(TableRowParams);

       TableRowParams2 = (TableRow.LayoutParams) spnWorkingTimecal.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        spnWorkingTimecal.setPadding(spnWorkingTimecal.getPaddingLeft(), spnWorkingTimecal.getPaddingTop(),
                spnWorkingTimecal.getPaddingRight(), spnWorkingTimecal.getPaddingBottom());
        spnWorkingTimecal.setLayoutParams(TableRowParams2);

        TableRowParams = (TableRow.LayoutParams) ibtnWorkingTimecal.getLayoutParams();
        // This button scales width by X and height by Y, unlike the other icon buttons that use
        // the smaller factor. Its aspect ratio therefore follows the screen.
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        ibtnWorkingTimecal.setPadding(ibtnWorkingTimecal.getPaddingLeft(), ibtnWorkingTimecal.getPaddingTop(),
                ibtnWorkingTimecal.getPaddingRight(), ibtnWorkingTimecal.getPaddingBottom());
        ibtnWorkingTimecal.setLayoutParams(TableRowParams);

        TableRowParams5 = (TableRow.LayoutParams) txtHrsDay.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * NFCsencer.workSpaceX);
        TableRowParams5.height = (int) (TableRowParams5.height * NFCsencer.workSpaceY);
        txtHrsDay.setLayoutParams(TableRowParams5);

        //Environment
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutEnvironmentTitle.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutEnvironmentTitle.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtEnvironmentTitle.getLayoutParams();
        // The right margin of the title uses the vertical factor while the left margin uses the
        // horizontal one.
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), (int) (LayoutParamsll.rightMargin * NFCsencer.workSpaceY), 0);
        txtEnvironmentTitle.setLayoutParams(LayoutParamsll);


        TableRowParamsll = (LinearLayout.LayoutParams) trtxtTemperature.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtTemperature.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgtxtTemperature.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtTemperature.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtTemperature.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtTemperature.setPadding(txtTemperature.getPaddingLeft(), txtTemperature.getPaddingTop(),
                txtTemperature.getPaddingRight(), txtTemperature.getPaddingBottom());
        txtTemperature.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trTemperature.getLayoutParams();
        // The row width scales but its margins are left as set in the layout.
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);

        trTemperature.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) spnTemperature.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);

        spnTemperature.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnTemperature.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnTemperature.setLayoutParams(TableRowParams);


        TableRowParamsll = (LinearLayout.LayoutParams) trtxtContamination.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtContamination.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgtxtContamination.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtContamination.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtContamination.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtContamination.setPadding(txtContamination.getPaddingLeft(), txtContamination.getPaddingTop(),
                txtContamination.getPaddingRight(), txtContamination.getPaddingBottom());
        txtContamination.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trContamination.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);

        trContamination.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) spnContamination.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);

        spnContamination.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnContamination.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnContamination.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trtxtMoisture.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtMoisture.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgtxtMoisture.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtMoisture.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtMoisture.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtMoisture.setPadding(txtMoisture.getPaddingLeft(), txtMoisture.getPaddingTop(),
                txtMoisture.getPaddingRight(), txtMoisture.getPaddingBottom());
        txtMoisture.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trMoisture.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);

        trMoisture.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) spnMoisture.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnMoisture.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnMoisture.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnMoisture.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trtxtVibration.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtVibration.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgtxtVibration.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtVibration.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtVibration.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtVibration.setPadding(txtVibration.getPaddingLeft(), txtVibration.getPaddingTop(),
                txtVibration.getPaddingRight(), txtVibration.getPaddingBottom());
        txtVibration.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trVibration.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);

        trVibration.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) spnVibration.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnVibration.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnVibration.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnVibration.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trtxtShaftOrientation.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtShaftOrientation.setLayoutParams(TableRowParamsll);


        TableRowParams = (TableRow.LayoutParams) imgtxtShaftOrientation.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtShaftOrientation.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtShaftOrientation.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtShaftOrientation.setPadding(txtShaftOrientation.getPaddingLeft(), txtShaftOrientation.getPaddingTop(),
                txtShaftOrientation.getPaddingRight(), txtShaftOrientation.getPaddingBottom());
        txtShaftOrientation.setLayoutParams(TableRowParams);

        TableRowParamsll = (LinearLayout.LayoutParams) trShaftOrientation.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);

        trShaftOrientation.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) spnShaftOrientation.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnShaftOrientation.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) ibtnShaftOrientation.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnShaftOrientation.setLayoutParams(TableRowParams);

        //SOP
        LayoutParamsll = (LinearLayout.LayoutParams) linearLayoutSOP.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutSOP.setLayoutParams(LayoutParamsll);
        //Replenishing Volme
        LinearLayout.LayoutParams trReplenishingVolumecalParams = (LinearLayout.LayoutParams) trReplenishingVolumecal.getLayoutParams();
        trReplenishingVolumecalParams.width = (int) (trReplenishingVolumecalParams.width * NFCsencer.workSpaceX);
        trReplenishingVolumecalParams.setMargins((int) (trReplenishingVolumecalParams.leftMargin * NFCsencer.workSpaceX), (int) (trReplenishingVolumecalParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        trReplenishingVolumecal.setLayoutParams(trReplenishingVolumecalParams);

        trReplenishingVolumecalParams = (LinearLayout.LayoutParams) tredtReplenishingVolumecal.getLayoutParams();
        trReplenishingVolumecalParams.width = (int) (trReplenishingVolumecalParams.width * NFCsencer.workSpaceX);
        trReplenishingVolumecalParams.setMargins((int) (trReplenishingVolumecalParams.leftMargin * NFCsencer.workSpaceX), (int) (trReplenishingVolumecalParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtReplenishingVolumecal.setLayoutParams(trReplenishingVolumecalParams);

        TableRowParams = (TableRow.LayoutParams) txtReplenishingVolumecal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtReplenishingVolumecal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) edtReplenishingVolumecal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtReplenishingVolumecal.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtReplenishingVolumeMlcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtReplenishingVolumeMlcal.setPadding(txtReplenishingVolumeMlcal.getPaddingLeft(), txtReplenishingVolumeMlcal.getPaddingTop(),
                txtReplenishingVolumeMlcal.getPaddingRight(), txtReplenishingVolumeMlcal.getPaddingBottom());
        txtReplenishingVolumeMlcal.setLayoutParams(TableRowParams);

        LinearLayout.LayoutParams trRelubricatingIntervalcalParams = (LinearLayout.LayoutParams) trRelubricatingIntervalcal.getLayoutParams();
        trRelubricatingIntervalcalParams.width = (int) (trRelubricatingIntervalcalParams.width * NFCsencer.workSpaceX);
        // This row also keeps a scaled bottom margin.
        trRelubricatingIntervalcalParams.setMargins((int) (trRelubricatingIntervalcalParams.leftMargin * NFCsencer.workSpaceX), (int) (trRelubricatingIntervalcalParams.topMargin * NFCsencer.workSpaceY), 0, (int) (trRelubricatingIntervalcalParams.bottomMargin * NFCsencer.workSpaceY));
        trRelubricatingIntervalcal.setLayoutParams(trRelubricatingIntervalcalParams);

        trRelubricatingIntervalcalParams = (LinearLayout.LayoutParams) tredtRelubricatingIntervalcal.getLayoutParams();
        trRelubricatingIntervalcalParams.width = (int) (trRelubricatingIntervalcalParams.width * NFCsencer.workSpaceX);
        trRelubricatingIntervalcalParams.setMargins((int) (trRelubricatingIntervalcalParams.leftMargin * NFCsencer.workSpaceX), (int) (trRelubricatingIntervalcalParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubricatingIntervalcal.setLayoutParams(trRelubricatingIntervalcalParams);

        TableRowParams = (TableRow.LayoutParams) txtRelubricatingIntervalcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtRelubricatingIntervalcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) edtRelubricatingIntervalcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtRelubricatingIntervalcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtRelubricatingIntervalHrscal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtRelubricatingIntervalHrscal.setPadding(txtRelubricatingIntervalHrscal.getPaddingLeft(), txtRelubricatingIntervalHrscal.getPaddingTop(),
                txtRelubricatingIntervalHrscal.getPaddingRight(), txtRelubricatingIntervalHrscal.getPaddingBottom());
        txtRelubricatingIntervalHrscal.setLayoutParams(TableRowParams);

        //Suggestions%
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutSuggestionsTitle.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSuggestionsTitle.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtSuggestionsTitle.getLayoutParams();
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), (int) (LayoutParamsll.rightMargin * NFCsencer.workSpaceY), 0);
        txtSuggestionsTitle.setLayoutParams(LayoutParamsll);

        //SOP1
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutSOPTitle.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSOPTitle.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtSOPTitle.getLayoutParams();
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), (int) (LayoutParamsll.rightMargin * NFCsencer.workSpaceY), 0);
        txtSOPTitle.setLayoutParams(LayoutParamsll);


        //RecommendSetting1%
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutLubeTypeTitle.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutLubeTypeTitle.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtLubeTypeTitle.getLayoutParams();
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), (int) (LayoutParamsll.rightMargin * NFCsencer.workSpaceY), 0);
        txtLubeTypeTitle.setLayoutParams(LayoutParamsll);

        //(2)RecommendSetting
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutSuitableLubricatorType.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        // The left padding scales by X, top and right padding become 0, and bottom padding is kept
        // as is.
        LinearLayoutSuitableLubricatorType.setPadding((int) (LinearLayoutSuitableLubricatorType.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0, LinearLayoutSuitableLubricatorType.getPaddingBottom());
        LinearLayoutSuitableLubricatorType.setLayoutParams(LayoutParamsll);


        LayoutParamsll = (LinearLayout.LayoutParams) txtSuitableLubricatorType.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSuitableLubricatorType.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) edtSuitableLubricatorType.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        edtSuitableLubricatorType.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) edtSuitableLubricatorVolume.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtSuitableLubricatorVolume.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtSuitableLubricatorVolume.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        txtSuitableLubricatorVolume.setLayoutParams(LayoutParamsll);

        //Lubricator type
        LayoutParamsll = (LinearLayout.LayoutParams) LinearLayoutLubricatorType.getLayoutParams();
        // Only the margins of this container change. Its width and height are not scaled.
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutLubricatorType.setPadding(LinearLayoutLubricatorType.getPaddingLeft(), LinearLayoutLubricatorType.getPaddingTop(), LinearLayoutLubricatorType.getPaddingRight(), LinearLayoutLubricatorType.getPaddingBottom());
        LinearLayoutLubricatorType.setLayoutParams(LayoutParamsll);

        TableRowParamsll = (LinearLayout.LayoutParams) trtxtLubricatorType.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricatorType.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgLubricatorType.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgLubricatorType.setLayoutParams(TableRowParams2);


        TableRowParams5 = (TableRow.LayoutParams) txtLubricatorcal.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * NFCsencer.workSpaceX);
        TableRowParams5.height = (int) (TableRowParams5.height * NFCsencer.workSpaceY);
        txtLubricatorcal.setLayoutParams(TableRowParams5);

        TableRowParamsll = (LinearLayout.LayoutParams) trLubricatorcal.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        // The left margin is multiplied by 0, so it is always 0 after this call. Top, right and
        // bottom margins scale by Y.
        TableRowParamsll.setMargins((int) (TableRowParamsll.leftMargin * 0), (int) (TableRowParamsll.topMargin * NFCsencer.workSpaceY), (int) (TableRowParamsll.rightMargin * NFCsencer.workSpaceY), (int) (TableRowParamsll.bottomMargin * NFCsencer.workSpaceY));
        trLubricatorcal.setLayoutParams(TableRowParamsll);


        TableRowParams2 = (TableRow.LayoutParams) imgspnLubricatorType.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgspnLubricatorType.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) spnLubricatorType.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        spnLubricatorType.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) edtOther.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        edtOther.setPadding(edtOther.getPaddingLeft(), edtOther.getPaddingTop(),
                edtOther.getPaddingRight(), edtOther.getPaddingBottom());
        edtOther.setLayoutParams(TableRowParams2);


        TableRowParams2 = (TableRow.LayoutParams) ibtnLubricatorType.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnLubricatorType.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) txtLubricatorVolume.getLayoutParams();
        // This text view scales both axes by the smaller factor, like an icon, not like the other
        // text cells.
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        txtLubricatorVolume.setLayoutParams(TableRowParams2);

        TableRowParams2 = (TableRow.LayoutParams) edtLubricatorVolume.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        TableRowParams2.setMargins((int) (TableRowParams2.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParams2.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(), edtLubricatorVolume.getPaddingTop(),
                edtLubricatorVolume.getPaddingRight(), edtLubricatorVolume.getPaddingBottom());
        edtLubricatorVolume.setLayoutParams(TableRowParams2);
        // Reference setting
        linearLayoutParams1 = (LinearLayout.LayoutParams) trRefSettingcal.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.height = (int) (linearLayoutParams1.height * NFCsencer.workSpaceY);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        // Top and bottom padding scale by the horizontal factor, the same as left and right.
        trRefSettingcal.setPadding((int) (trRefSettingcal.getPaddingLeft() * NFCsencer.workSpaceX), (int) (trRefSettingcal.getPaddingTop() * NFCsencer.workSpaceX),
                (int) (trRefSettingcal.getPaddingRight() * NFCsencer.workSpaceX), (int) (trRefSettingcal.getPaddingBottom() * NFCsencer.workSpaceX));
        trRefSettingcal.setLayoutParams(linearLayoutParams1);
        LinearLayout.LayoutParams trRefSettingcalsp = (LinearLayout.LayoutParams) tredtRefSettingcal.getLayoutParams();
        trRefSettingcalsp.width = (int) (trRefSettingcalsp.width * NFCsencer.workSpaceX);
        trRefSettingcalsp.setMargins((int) (trRefSettingcalsp.leftMargin * NFCsencer.workSpaceX), (int) (trRefSettingcalsp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRefSettingcal.setPadding((int) (tredtRefSettingcal.getPaddingLeft() * NFCsencer.workSpaceX), (int) (tredtRefSettingcal.getPaddingTop() * NFCsencer.workSpaceX),
                (int) (tredtRefSettingcal.getPaddingRight() * NFCsencer.workSpaceX), (int) (tredtRefSettingcal.getPaddingBottom() * NFCsencer.workSpaceX));
        tredtRefSettingcal.setLayoutParams(trRefSettingcalsp);


        TableRowParams = (TableRow.LayoutParams) txtRefSettingcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtRefSettingcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) edtRefSettingcal.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtRefSettingcal.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) txtUnitM.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtUnitM.setLayoutParams(TableRowParams);

        linearLayoutParams1 = (LinearLayout.LayoutParams) trAdjusted.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trAdjusted.setLayoutParams(linearLayoutParams1);

        TableRowParams = (TableRow.LayoutParams) txtK.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtK.setLayoutParams(TableRowParams);

        TableRowParams = (TableRow.LayoutParams) chbAdjusted.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        chbAdjusted.setLayoutParams(TableRowParams);


        LayoutParamsll = (LinearLayout.LayoutParams) txtAdjustedK.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtAdjustedK.setLayoutParams(LayoutParamsll);

        linearLayoutParams1 = (LinearLayout.LayoutParams) trKValues.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trKValues.setLayoutParams(linearLayoutParams1);


        TableRowParams = (TableRow.LayoutParams) edtK.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtK.setPadding(edtK.getPaddingLeft(), edtK.getPaddingTop(),
                edtK.getPaddingRight(), edtK.getPaddingBottom());
        edtK.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) txtKValuesCenterSpace.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        txtKValuesCenterSpace.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) edtAdjustedK.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtAdjustedK.setLayoutParams(TableRowParams);


       LayoutParamsll = (LinearLayout.LayoutParams) txtSpeedFactorNDM.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSpeedFactorNDM.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) edtSpeedFactorNDM.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtSpeedFactorNDM.setLayoutParams(LayoutParamsll);

        // Recommended lubricant
        LayoutParamsll = (LinearLayout.LayoutParams) txtSuitableLubricantType.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        LayoutParamsll.setMargins((int) (LayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSuitableLubricantType.setLayoutParams(LayoutParamsll);

       LayoutParamsll = (LinearLayout.LayoutParams) edtSuitableLubricantType.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        edtSuitableLubricantType.setPadding(edtSuitableLubricantType.getPaddingLeft(), edtSuitableLubricantType.getPaddingTop(),
                edtSuitableLubricantType.getPaddingRight(), edtSuitableLubricantType.getPaddingBottom());
        edtSuitableLubricantType.setLayoutParams(LayoutParamsll);

        LinearLayout.LayoutParams linerlayoutRecommendLubricantParams = (LinearLayout.LayoutParams) linerlayoutRecommendLubricant.getLayoutParams();
        linerlayoutRecommendLubricantParams.width = (int) (linerlayoutRecommendLubricantParams.width * NFCsencer.workSpaceX);
        linerlayoutRecommendLubricantParams.setMargins((int) (linerlayoutRecommendLubricantParams.leftMargin * NFCsencer.workSpaceX), (int) (linerlayoutRecommendLubricantParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        linerlayoutRecommendLubricant.setPadding(linerlayoutRecommendLubricant.getPaddingLeft(), linerlayoutRecommendLubricant.getPaddingTop(),
                linerlayoutRecommendLubricant.getPaddingRight(), linerlayoutRecommendLubricant.getPaddingBottom());
        linerlayoutRecommendLubricant.setLayoutParams(linerlayoutRecommendLubricantParams);

      LinearLayout.LayoutParams edtRecommendLubricantParams = (LinearLayout.LayoutParams) edtRecommendLubricant.getLayoutParams();
        edtRecommendLubricantParams.width = (int) (edtRecommendLubricantParams.width * NFCsencer.workSpaceX);
        edtRecommendLubricantParams.height = (int) (edtRecommendLubricantParams.height * NFCsencer.workSpaceY);
        edtRecommendLubricant.setLayoutParams(edtRecommendLubricantParams);

        LinearLayout.LayoutParams linerlayoutedtRecommendLubricantParams = (LinearLayout.LayoutParams) linerlayoutedtRecommendLubricant.getLayoutParams();
        linerlayoutedtRecommendLubricantParams.width = (int) (linerlayoutedtRecommendLubricantParams.width * NFCsencer.workSpaceX);
        linerlayoutedtRecommendLubricantParams.height = (int) (linerlayoutedtRecommendLubricantParams.height * NFCsencer.workSpaceY);
        linerlayoutedtRecommendLubricant.setLayoutParams(linerlayoutedtRecommendLubricantParams);

       LayoutParamsll = (LinearLayout.LayoutParams) txtRecommendLubricant.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        txtRecommendLubricant.setLayoutParams(LayoutParamsll);

       LayoutParamsll = (LinearLayout.LayoutParams) ibtnedtRecommendLubricant.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        LayoutParamsll.height = (int) (LayoutParamsll.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnedtRecommendLubricant.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtRecommendLubricant2.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        txtRecommendLubricant2.setLayoutParams(LayoutParamsll);

        LayoutParamsll = (LinearLayout.LayoutParams) txtRecommendServicePack.getLayoutParams();
        LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        txtRecommendServicePack.setLayoutParams(LayoutParamsll);

      LayoutParamsll = (LinearLayout.LayoutParams) edtRecommendLubricant2.getLayoutParams();
      LayoutParamsll.width = (int) (LayoutParamsll.width * NFCsencer.workSpaceX);
        LayoutParamsll.height = (int) (LayoutParamsll.height * NFCsencer.workSpaceY);
        // The left margin is set to 0 outright. Only the top margin keeps a scaled value.
        LayoutParamsll.setMargins(0, (int) (LayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtRecommendLubricant2.setLayoutParams(LayoutParamsll);


        //Active Setting
        LinearLayout.LayoutParams LinearLayoutActiveSettingParams = (LinearLayout.LayoutParams) LinearLayoutActiveSetting.getLayoutParams();
        // Padding and params are written back unchanged, so this container keeps its layout size.
        LinearLayoutActiveSetting.setPadding(LinearLayoutActiveSetting.getPaddingLeft(), LinearLayoutActiveSetting.getPaddingTop(), LinearLayoutActiveSetting.getPaddingRight(), LinearLayoutActiveSetting.getPaddingBottom());
        LinearLayoutActiveSetting.setLayoutParams(LinearLayoutActiveSettingParams);

      LinearLayout.LayoutParams trtxtActiveSettingParam = (LinearLayout.LayoutParams) trtxtActiveSetting.getLayoutParams();
        trtxtActiveSettingParam.width = (int) (trtxtActiveSettingParam.width * NFCsencer.workSpaceX);
        trtxtActiveSetting.setLayoutParams(trtxtActiveSettingParam);

        trParams = (TableRow.LayoutParams) imgtxtActiveSetting.getLayoutParams();
        // Width scales by X while height uses the smaller factor, so this image does not keep its
        // aspect ratio when X and Y differ.
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtActiveSetting.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) txtActiveSetting.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        txtActiveSetting.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) imgActiveSetting.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgActiveSetting.setLayoutParams(trParams);


        trParams = (TableRow.LayoutParams) spnActiveSetting.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        spnActiveSetting.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) ibtnActiveSetting.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnActiveSetting.setLayoutParams(trParams);


        trParams = (TableRow.LayoutParams) txtUnitMths.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        trParams.height = (int) (trParams.height * NFCsencer.workSpaceY);
        txtUnitMths.setLayoutParams(trParams);

       TableRowParams = (TableRow.LayoutParams) imgActSettingIsSelected.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        imgActSettingIsSelected.setLayoutParams(TableRowParams);

//           Notes
        LinearLayout.LayoutParams trSuggestActiveSettingParams = (LinearLayout.LayoutParams) txtSuggestActiveSetting.getLayoutParams();
        // All four margins of the note scale. The right and bottom margins use the vertical
        // factor.
        trSuggestActiveSettingParams.setMargins((int) (trSuggestActiveSettingParams.leftMargin * NFCsencer.workSpaceX), (int) (trSuggestActiveSettingParams.topMargin * NFCsencer.workSpaceY), (int) (trSuggestActiveSettingParams.rightMargin * NFCsencer.workSpaceY), (int) (trSuggestActiveSettingParams.bottomMargin * NFCsencer.workSpaceY));
        txtSuggestActiveSetting.setLayoutParams(trSuggestActiveSettingParams);

        linearLayoutParams1 = (LinearLayout.LayoutParams) trActiveSettingMessage.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), (int) (linearLayoutParams1.rightMargin * NFCsencer.workSpaceY), (int) (linearLayoutParams1.bottomMargin * NFCsencer.workSpaceY));
        trActiveSettingMessage.setLayoutParams(linearLayoutParams1);

        trParams = (TableRow.LayoutParams) imgActiveSettingMessage.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgActiveSettingMessage.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) txtActiveSettingMessage.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        txtActiveSettingMessage.setLayoutParams(trParams);

        //Service Pack
        LinearLayout.LayoutParams LinearLayoutServicePackParams = (LinearLayout.LayoutParams) LinearLayoutServicePack.getLayoutParams();
        LinearLayoutServicePackParams.setMargins((int) (LinearLayoutServicePackParams.leftMargin * NFCsencer.workSpaceX), (int) (LinearLayoutServicePackParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutServicePack.setPadding(LinearLayoutServicePack.getPaddingLeft(), LinearLayoutServicePack.getPaddingTop(), LinearLayoutServicePack.getPaddingRight(), LinearLayoutServicePack.getPaddingBottom());
        LinearLayoutServicePack.setLayoutParams(LinearLayoutServicePackParams);

        LinearLayout.LayoutParams trtxtServicepackParams = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
        trtxtServicepackParams.width = (int) (trtxtServicepackParams.width * NFCsencer.workSpaceX);
        trtxtServicepackParams.setMargins((int) (trtxtServicepackParams.leftMargin * NFCsencer.workSpaceX), (int) (trtxtServicepackParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtServicepack.setLayoutParams(trtxtServicepackParams);

        trParams = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgServicepack.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        trParams.height = (int) (trParams.height * NFCsencer.workSpaceY);
        txtServicepack.setLayoutParams(trParams);

        LinearLayout.LayoutParams trServicepackParams = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
        trServicepackParams.width = (int) (trServicepackParams.width * NFCsencer.workSpaceX);
        trServicepackParams.height = (int) (trServicepackParams.height * NFCsencer.workSpaceY);
        trServicepack.setLayoutParams(trServicepackParams);

        TableRowParams = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        spnServicepack.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnServicepack.setLayoutParams(TableRowParams);

        LinearLayout.LayoutParams edtServicepackParams = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
        edtServicepackParams.width = (int) (edtServicepackParams.width * NFCsencer.workSpaceX);
        edtServicepackParams.height = (int) (edtServicepackParams.height * NFCsencer.workSpaceY);
        edtServicepackParams.setMargins((int) (edtServicepackParams.leftMargin * NFCsencer.workSpaceX), (int) (edtServicepackParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(),
                edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
        edtServicepack.setLayoutParams(edtServicepackParams);

        // The selection marker sits in a LinearLayout, so its params are cast to
        // LinearLayout.LayoutParams, not to the TableRow type.
        LinearLayout.LayoutParams trSelectedParams = (LinearLayout.LayoutParams) imgServicePackIsSelected.getLayoutParams();
        trSelectedParams.width = (int) (trSelectedParams.width * NFCsencer.workSpaceX);
        trSelectedParams.height = (int) (trSelectedParams.height * NFCsencer.workSpaceY);
        trSelectedParams.setMargins((int) (trSelectedParams.leftMargin * NFCsencer.workSpaceX), (int) (trSelectedParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgServicePackIsSelected.setPadding(imgServicePackIsSelected.getPaddingLeft(), imgServicePackIsSelected.getPaddingTop(),
                imgServicePackIsSelected.getPaddingRight(), imgServicePackIsSelected.getPaddingBottom());
        imgServicePackIsSelected.setLayoutParams(trSelectedParams);



        //            Notes
        LinearLayout.LayoutParams trservicePackMessageParams = (LinearLayout.LayoutParams) trServicePackMessage.getLayoutParams();
        trservicePackMessageParams.width = (int) (trservicePackMessageParams.width * NFCsencer.workSpaceX);
        trservicePackMessageParams.setMargins((int) (trservicePackMessageParams.leftMargin * NFCsencer.workSpaceX), (int) (trservicePackMessageParams.topMargin * NFCsencer.workSpaceY), (int) (trservicePackMessageParams.rightMargin * NFCsencer.workSpaceY), (int) (trservicePackMessageParams.bottomMargin * NFCsencer.workSpaceY));
        trServicePackMessage.setLayoutParams(trservicePackMessageParams);

       trParams = (TableRow.LayoutParams) imgServicePackMessage.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgServicePackMessage.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) txtServicePackMessage.getLayoutParams();
        trParams.width = (int) (trParams.width * NFCsencer.workSpaceX);
        txtServicePackMessage.setLayoutParams(trParams);


        //GreaseNo
        linearLayoutParams1 = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.height = (int) (linearLayoutParams1.height * NFCsencer.workSpaceY);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtGreaseNo.setLayoutParams(linearLayoutParams1);


        TableRowParams2 = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgGreaseNo.setLayoutParams(TableRowParams2);


      TableRowParams2 = (TableRow.LayoutParams) txtGreaseNo.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        TableRowParams2.height = (int) (TableRowParams2.height * NFCsencer.workSpaceY);
        txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(), txtGreaseNo.getPaddingTop(),
                txtGreaseNo.getPaddingRight(), txtGreaseNo.getPaddingBottom());
        txtGreaseNo.setLayoutParams(TableRowParams2);

        TableRowParamsll = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.height = (int) (TableRowParamsll.height * NFCsencer.workSpaceY);

        trGreaseNo.setLayoutParams(TableRowParamsll);
        TableRowParams2 = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * NFCsencer.workSpaceX);
        spnGreaseNo.setLayoutParams(TableRowParams2);


        TableRowParams2 = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnGreaseNo.setLayoutParams(TableRowParams2);

        TableRowParamsll = (LinearLayout.LayoutParams) tredtGreaseNo.getLayoutParams();
        TableRowParamsll.width = (int) (TableRowParamsll.width * NFCsencer.workSpaceX);
        TableRowParamsll.height = (int) (TableRowParamsll.height * NFCsencer.workSpaceY);

        tredtGreaseNo.setLayoutParams(TableRowParamsll);

        TableRowParams = (TableRow.LayoutParams) imgedtGreaseNo.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams.height = (int) (TableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtGreaseNo.setLayoutParams(TableRowParams);


        TableRowParams = (TableRow.LayoutParams) edtGreaseNo.getLayoutParams();
        TableRowParams.width = (int) (TableRowParams.width * NFCsencer.workSpaceX);
        TableRowParams.height = (int) (TableRowParams.height * NFCsencer.workSpaceY);
        edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(), edtGreaseNo.getPaddingTop(),
                edtGreaseNo.getPaddingRight(), edtGreaseNo.getPaddingBottom());
        edtGreaseNo.setLayoutParams(TableRowParams);


          LinearLayout.LayoutParams hiddenParams = (LinearLayout.LayoutParams) imgGreaseNoIsSelected.getLayoutParams();
        hiddenParams.width = (int) (hiddenParams.width * NFCsencer.workSpaceX);
        hiddenParams.height = (int) (hiddenParams.height * NFCsencer.workSpaceY);
        hiddenParams.setMargins((int) (hiddenParams.leftMargin * NFCsencer.workSpaceX), (int) (hiddenParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgGreaseNoIsSelected.setPadding(imgGreaseNoIsSelected.getPaddingLeft(), imgGreaseNoIsSelected.getPaddingTop(),
                imgGreaseNoIsSelected.getPaddingRight(), imgGreaseNoIsSelected.getPaddingBottom());
        imgGreaseNoIsSelected.setLayoutParams(hiddenParams);

//            Notes
        LinearLayout.LayoutParams trSuggestGreaseSettingParams = (LinearLayout.LayoutParams) txtSuggestGreaseNoSetting.getLayoutParams();
        trSuggestGreaseSettingParams.setMargins((int) (trSuggestGreaseSettingParams.leftMargin * NFCsencer.workSpaceX), (int) (trSuggestGreaseSettingParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSuggestGreaseNoSetting.setLayoutParams(trSuggestGreaseSettingParams);

        //    liabilityInsurance
        linearLayoutParams1 = (LinearLayout.LayoutParams) trliabilityInsurance.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, (int) (linearLayoutParams1.bottomMargin * NFCsencer.workSpaceY));
        trliabilityInsurance.setLayoutParams(linearLayoutParams1);

        linearLayoutParams1 = (LinearLayout.LayoutParams) imgliabilityInsurance.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.height = (int) (linearLayoutParams1.height * NFCsencer.workSpaceY);
        linearLayoutParams1.setMargins((int) (linearLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgliabilityInsurance.setLayoutParams(linearLayoutParams1);

        TableRow.LayoutParams TableRowParams1 = (TableRow.LayoutParams) txtliabilityInsurance.getLayoutParams();
        TableRowParams1.setMargins((int) (TableRowParams1.leftMargin * NFCsencer.workSpaceX), (int) (TableRowParams1.topMargin * NFCsencer.workSpaceY), 0, (int) (TableRowParams1.bottomMargin * NFCsencer.workSpaceY));
        txtliabilityInsurance.setLayoutParams(TableRowParams1);

        LinearLayout.LayoutParams linearLayoutParams4 = (LinearLayout.LayoutParams) linearLayoutButtons.getLayoutParams();
        linearLayoutParams4.width = (int) (linearLayoutParams4.width * NFCsencer.workSpaceX);
        linearLayoutParams4.setMargins((int) (linearLayoutParams4.leftMargin * NFCsencer.workSpaceX), (int) (linearLayoutParams4.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutButtons.setLayoutParams(linearLayoutParams4);


        LinearLayout.LayoutParams linearLayoutParams5 = (LinearLayout.LayoutParams) trBack.getLayoutParams();
        linearLayoutParams5.width = (int) (linearLayoutParams5.width * NFCsencer.workSpaceX);
        trBack.setLayoutParams(linearLayoutParams5);

        // Back icon
        TableRowParams2 = (TableRow.LayoutParams) ibtnBackc.getLayoutParams();
        TableRowParams2.width = (int) (TableRowParams2.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        TableRowParams2.height = (int) (TableRowParams2.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnBackc.setLayoutParams(TableRowParams2);

        // Back
        TableRowParams5 = (TableRow.LayoutParams) txtBack.getLayoutParams();
        // The back label keeps its layout size. Only its text is resized in the block below.
        txtBack.setLayoutParams(TableRowParams5);

        // TableRowParams5 is declared as LinearLayout.LayoutParams, so it can hold this plain
        // LinearLayout cast. The left margin is always 0 after this call.
        TableRowParams5 = (LinearLayout.LayoutParams) txtbtnEmpty.getLayoutParams();
        TableRowParams5.width = (int) (TableRowParams5.width * NFCsencer.workSpaceX);
        TableRowParams5.setMargins((int) (TableRowParams5.leftMargin * 0), (int) (TableRowParams5.topMargin * NFCsencer.workSpaceY), 0, (int) (TableRowParams5.bottomMargin * NFCsencer.workSpaceY));
        txtbtnEmpty.setLayoutParams(TableRowParams5);

        // New registration
        linearLayoutParams1 = (LinearLayout.LayoutParams) trNewReg.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        // Top and bottom padding are cleared to 0, while the side paddings stay as set in the
        // layout.
        trNewReg.setPadding(trNewReg.getPaddingLeft(), 0, trNewReg.getPaddingRight(), 0);
        trNewReg.setLayoutParams(linearLayoutParams1);

        //    Icon
        layoutParamstitle = (TableRow.LayoutParams) ibtnNewRegc.getLayoutParams();
        layoutParamstitle.width = (int) (layoutParamstitle.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        layoutParamstitle.height = (int) (layoutParamstitle.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnNewRegc.setLayoutParams(layoutParamstitle);

        trParams = (TableRow.LayoutParams) txtNewReg.getLayoutParams();
        // Set back unchanged. The label is only resized through its text size.
        txtNewReg.setLayoutParams(trParams);
///// Space
        linearLayoutParams1 = (LinearLayout.LayoutParams) txtempty2.getLayoutParams();
        linearLayoutParams1.width = (int) (linearLayoutParams1.width * NFCsencer.workSpaceX);
        linearLayoutParams1.height = (int) (linearLayoutParams1.height * NFCsencer.workSpaceY);
        txtempty2.setLayoutParams(linearLayoutParams1);

        RelativeLayout.LayoutParams PageBarlayoutParamsll = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
        PageBarlayoutParamsll.width = (int) (PageBarlayoutParamsll.width * NFCsencer.workSpaceX);
        PageBarlayoutParamsll.height = (int) (PageBarlayoutParamsll.height * NFCsencer.workSpaceY);
        PageBarlayoutParamsll.setMargins((int) (PageBarlayoutParamsll.leftMargin * NFCsencer.workSpaceX), (int) (PageBarlayoutParamsll.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(PageBarlayoutParamsll);

        RelativeLayout.LayoutParams trPageBarTopParams = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
        trPageBarTopParams.width = (int) (trPageBarTopParams.width * NFCsencer.workSpaceX);
        trPageBarTopParams.height = (int) (trPageBarTopParams.height * NFCsencer.workSpaceY);
        trPageBarTopParams.setMargins((int) (trPageBarTopParams.leftMargin * NFCsencer.workSpaceX), (int) (trPageBarTopParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        trPageBar.setLayoutParams(trPageBarTopParams);



        trParams = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage1.setLayoutParams(trParams);

        trParams = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
        trParams.width = (int) (trParams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        trParams.height = (int) (trParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage2.setLayoutParams(trParams);
        // Back page
        relativeLayoutParams1 = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
        relativeLayoutParams1.width = (int) (relativeLayoutParams1.width * NFCsencer.workSpaceX);
        relativeLayoutParams1.height = (int) (relativeLayoutParams1.height * NFCsencer.workSpaceY);
        relativeLayoutParams1.setMargins((int) (relativeLayoutParams1.leftMargin * NFCsencer.workSpaceX), (int) (relativeLayoutParams1.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutBackPage.setLayoutParams(relativeLayoutParams1);


        // Back page image
        LinearLayout.LayoutParams layoutParamspageBar = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
        layoutParamspageBar.width = (int) (layoutParamspageBar.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        layoutParamspageBar.height = (int) (layoutParamspageBar.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgBackPage.setPadding(imgBackPage.getPaddingLeft(), imgBackPage.getPaddingTop(),
                imgBackPage.getPaddingRight(), imgBackPage.getPaddingBottom());
        imgBackPage.setLayoutParams(layoutParamspageBar);


// Text is resized only when the horizontal factor is not exactly 1.00f. workSpaceY is not checked,
// so a screen that differs only vertically keeps the layout text sizes.
if (!(NFCsencer.workSpaceX == 1.00f)) {
    TextView[] txtView = {
        txtTitleBottom,  txtBMType,  txtSuitableLubricatorType,  txtSpecification,
             txtKeepMotorData, txtBearingNocal,  txtKeepBearingData,  txtBearingTypecal,
            txtD,  txtDmm,  txtd, txtdmm,
            txtB, txtBmm,txtLubricationDuctcal,  txtRotationSpeedcal, txtRpmcal,txtWorkingTimecal, txtHrsDay,
            txtTemperature, txtContamination, txtMoisture, txtVibration, txtShaftOrientation, txtReplenishingVolumecal,
            txtReplenishingVolumeMlcal, txtRelubricatingIntervalcal, txtRelubricatingIntervalHrscal, txtLubricatorcal,
            txtRefSettingcal, txtK, txtAdjustedK,  txtKValuesCenterSpace, txtSpeedFactorNDM,txtSuitableLubricantType,
            txtRecommendLubricant, txtRecommendLubricant2, txtRecommendServicePack, txtempty2, txtUnitM,txtliabilityInsurance,

            txtNewReg, txtBack, txtEnvironmentTitle,txtSOPTitle,
            txtSuitableLubricatorVolume,txtSuggestionsTitle, txtServicepack, txtGreaseNo,txtActiveSetting,
            txtLubricatorVolume, txtUnitMths,txtActiveSettingMessage,txtServicePackMessage,txtLubeTypeTitle
    };

    for (TextView i : txtView){
        // Every label gets the same size from pxToSpTxt, whatever size it had before. textTooLong
        // then runs on each label after its size is set.
        i.setTextSize(NFCsencer.pxToSpTxt());
        NFCsencer.textTooLong(i);
    }

    EditText[] editText = { edtBearingNocal, edtMotorNocal,
        edtD, edtd,
        edtB, edtRotationSpeedcal,edtReplenishingVolumecal, edtRelubricatingIntervalcal, edtLubricatorVolume,
        edtRefSettingcal,
        edtK, edtAdjustedK, edtSpeedFactorNDM,edtSuitableLubricantType,
            edtRecommendLubricant, edtRecommendLubricant2, edtServicepack,
             edtGreaseNo, edtOther,edtSuitableLubricatorVolume, edtSuitableLubricatorType
    };
    // Input fields take one shared size from pxToSpEdt, separate from the label size.
    for (EditText i : editText){
        i.setTextSize(NFCsencer.pxToSpEdt());
    }
    // The title starts from its current pixel size, scaled by X and converted with pxToSp. For
    // example, 40 px at 1.5 passes 60 px to the conversion. setTextSize with one argument reads
    // the value as sp.
    txtTitlecal.setTextSize(NFCsencer.pxToSp(txtTitlecal.getTextSize()* NFCsencer.workSpaceX));
}

    }

    private void setFocusChanges() {

    }
}
