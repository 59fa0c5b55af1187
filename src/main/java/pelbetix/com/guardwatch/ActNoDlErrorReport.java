/*
 * Runs a two-page maintenance error report form for the unit whose tag id is in NFCsencer.RFID.
 * The form fills a MissRecord (mr) and saves it to the database. onCreate takes reg from
 * ActHomepage and opens the other record helpers. It then loads mr from reg's hash table when
 * NFCsencer.isNoDlErp marks a new report, or from the stored record otherwise, and only after that
 * calls setupViewComponent, which copies mr into the fields. Page 1 must pass imgbDone's checks
 * before page 2 appears, and a press on page 2 runs insertRecordData, which inserts or updates the
 * record, before every exit returns to ActHomepage. Spinner callbacks share one-shot flags with
 * the free-text fields, so selections made by the code don't undo values it has just set.
 */
package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Every way out (home button, back row on page 1, hardware back key, saving) repeats one sequence:
 * close the four helpers this activity created, set NFCsencer.NFCsencer_2 and isAtHome, start
 * ActHomepage with CLEAR_TOP and NEW_TASK, and finish. reg is left open because it is
 * ActHomepage's object.
 */
public class ActNoDlErrorReport extends Activity {

	/**
	 * Page containers. Page 1 is showing exactly when LinearLayoutnodlErrorReport1 is VISIBLE.
	 * imgbDone and imgbBack use that test to decide whether to advance, go back, save or leave,
	 * and they always toggle the two together.
	 */
	LinearLayout LinearLayoutnodlErrorReport1,LinearLayoutnodlErrorReport2;
	TableRow trTitle3_4,trtAbnormalItemerr,trAbnormalItemerr,
			trtxtMaintainItemerr,trMaintainItemerr,trTxtActiveSettingAndBalance,
			trtxtBalanceerr,trtxtActiveSettingerr,trActiveSettingAndBalance,
			trBalanceerr,trActiveSettingerr,trPageMoving,trBack,
			TrIsReplaceLubricant,trtxtServicepack,trServicepack,trGreaseNo,
			trtxtGreaseNo,TrTVTitles,trtxtWasteGrease,trspnWasteGrease,
			trTVEditTexts,trRemark,tredtRemark,
			trRecordDateerr,trDone,trTemperatureLeftLine;
	LinearLayout trTemperatureEdts, trTemperatureEdtAlart;
	TableRow trVibrationLeftLine;
	LinearLayout trVibrationEdts, trVibrationEdtAlart;
	ScrollView scvActNoDlErr;
	TextView txtTitleerr,txtSnerr,txtAbnormalItemerr,txtMaintainItemerr,
			txtBalanceerr,txtUnitMlerr,txtActiveSettingerr,txtUnitMthserr,
			txtSnTopLine,txtIsReplaceLubricant,txtSnBottomLine,txtWasteGrease,
			txtServicepack,txtGreaseNoerr,txtTVEmpty,txtRemarkerr,
			txtUnitDoC,txtUnitHz,txtRecordDateerr,txtPageMovingBlank,
			txtTemperatureDetail,txtVibrationDetail,txtBack,txtDonebc,
			txtTemperatureLeftLine,txtVibrationLine;
	EditText edtSnerr,edtTemperature,edtVibration,edtTemperature2,edtTemperature3,
			edtVibration2,edtVibration3,edtRemarkerr,edtRecordDateerr,edtBalanceerr,
			edtServicepack,edtGreaseNoerr;
	ImageView imgBalanceerr,imgActiveSettingerr,imgReplaceCheck,imgServicepack,
			imgGreaseNo,imgTemperature,imgVibration,imgRemark,
			imgedtRemark,imgBalance,imgspnAbnormalItem,imgtxtWasteGrease,imgspnWasteGrease,
			imgAbnormalItemerr,imgMaintainItemerr,imgRecordDateerr,imgspnActiveSetting,
			imgTemperatureAlert,imgTemperature2Alert,imgTemperature3Alert,
			imgVibrationAlert,imgVibration2Alert,imgVibration3Alert,imgspnMaintainItem;
	ImageButton ibtnHomeerr,ibtnToHelperr,ibtnBackerr,ibtnDoneerr,btnspnWasteGrease,
			ibtnAbnormalItemerr, ibtnMaintainItemerr, ibtnActiveSettingerr,
			ibtnServicepack, ibtnGreaseNo;

	Spinner spnAbnormalItemerr, spnMaintainItemerr, spnActivesetting,
			spnServicepack, spnGreaseNo, spnWasteGrease;

	/**
	 * Entry 0 of both arrays is blank and stands for no choice, which imgbDone rejects.
	 * Abnormality positions map to stored values by subtracting one, while maintenance positions
	 * go through the mapping in insertRecordData.
	 */
	String[] abnormalItem, maintainItem;
	CustomArrayAdapter adptAbnormalItem, adptMaintainItem, adptServicePack, adptGreaseNo;
	CustomArrayAdapter adptwasteGreaseItem;
	String[] wasteGreaseItem;
	/**
	 * Codes listed in the same order as maintainItem, with -1 under the blank entry.
	 */
	int[] intMaintainItem;
	/**
	 * Position of spnWasteGrease, 0 to 4. It is written by that spinner's listener and by the
	 * record loader, and saved as the waste grease state by insertRecordData.
	 */
	int selectedWasteGrease = 0;
	boolean skipBalanceCheck = false;
	/**
	 * Whether the cartridge replacement box is ticked; insertRecordData turns it into
	 * ReplaceGreaseCupAndBattery or None. It is set by the row's click toggle, by the record
	 * loader and by onCreate's check of the stored type.
	 */
	boolean replaceChecked = false;
	/**
	 * One-shot guards. skipOnceServicePack and skipOnceGN make the next selection callback that
	 * lands on the spinner's last entry keep the spinner instead of opening the free-text field,
	 * and every callback clears its own flag. maintainskipOnce starts true and is cleared by the
	 * first maintenance callback.
	 */
	boolean skipOnceServicePack = false, maintainskipOnce = true,
								skipOnceGN = false;
	/**
	 * Counts service-pack callbacks that must not touch the grease number. listenerServicePack
	 * tests the value before decrementing it. From the start value 1, the first non-last selection
	 * sees 1 and is skipped (count becomes 0), and the next sees 0 and may fill the grease number.
	 * Selections of the last entry don't decrement it.
	 */
	int greaseNoskipcount = 1;
	/**
	 * Set when an edited record's grease number is not in the spinner list, so the spinner's first
	 * selection callback keeps the loaded value.
	 */
	private boolean skipInitialGN = false;

	public NfcAdapter mAdapter;
	public PendingIntent mPendingIntent;
	public IntentFilter[] mFilters;
	public String[][] mTechLists;

	/**
	 * Database helpers. onCreate closes any earlier instance of mr, rsm, srr and dlInfo and opens
	 * fresh ones. reg is the instance shared with ActHomepage, and none of this class's exit paths
	 * close it.
	 */
	MissRecord mr;
	RegRecord reg;
	RegSnMapping rsm;
	SuspendRegRecord srr;
	DownloadInfoRecord dlInfo;

	/**
	 * Installed in onCreate as the process-wide default handler. It appends the exception message
	 * and every stack frame to GuardWatchErrorLog.txt under NFCsencer.savePath, sets a "crash"
	 * flag in the default shared preferences, then ends the process with status 1. If writing the
	 * log or the flag throws, the catch block still exits with status 1, so the flag may not be
	 * written in that case.
	 */
	public void handleUncaughtException (Thread thread, Throwable e){
		e.printStackTrace();

		try {
			NFCsencer.checkErrorLog();
    		// The true argument opens the log in append mode, so each crash adds a block after the
    		// earlier ones instead of replacing the file.
    		FileWriter fw = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt", true);
    		BufferedWriter writer = new BufferedWriter(fw);
    		// Header line: timestamp from NFCsencer.getDateTime, a run of spaces, then the
    		// message. String concatenation turns a null message into the text "null".
    		writer.write(NFCsencer.getDateTime()+"        "+e.getMessage());
    		StackTraceElement[] stackTrace = e.getStackTrace();   
    		 // Each frame is preceded by a separator and a line break, so the first frame starts
    		 // on the line after the header and every frame ends with a trailing separator.
    		 for(int i=0; i<stackTrace.length; i++){
    			 writer.write("  ...  ");
    			 writer.newLine();                         
    			 writer.write(stackTrace[i]+"  ...  ");
    		 }
    		 // Two closing separators, each followed by a line break, leave the next crash's
    		 // header on a fresh line.
    		 writer.write("  ...  ");
	           writer.newLine();                         
	           writer.write("  ...  ");
			 writer.newLine(); 			 

		      writer.flush();
		      writer.close();
			
			// commit() writes synchronously, so the crash flag reaches storage before System.exit
			// ends the process; apply() would only queue the write.
			SharedPreferences getSettings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
			SharedPreferences.Editor refresher = getSettings.edit();
	        refresher.putBoolean("crash",true);
	        refresher.commit();
	        
	    	System.exit(1);
			
		} catch (Exception ex) {
			ex.printStackTrace();
			System.exit(1);
		}
   	}
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: layout first, then the helpers and mr are loaded, then
        // setupViewComponent reads mr and reg. NFC setup, optional rescaling, the cartridge check
        // and the service pack listener follow.
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView. The action bar is then
        // hidden so the layout's own title row is the only header.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        this.getActionBar().hide();
		// The six listed languages use the compact layout and every other language gets
		// actnodlerrorreportlong. setupViewComponent looks up the same ids in both, so both
		// layouts have to define them.
		if(ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value ||
				ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value ||
				ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value ||
				ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value ||
				ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value ||
				ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value ){
			setContentView(R.layout.actnodlerrorreport);
		} else{
			setContentView(R.layout.actnodlerrorreportlong);
		}
        // Called by hand before any view is bound, so txtAbnormalItemerr is still null.
        // onRestoreInstanceState uses that to tell this call from the framework's later one, and
        // sends a rebuilt activity back to ActLogin.
        onRestoreInstanceState(savedInstanceState);
 
	    // Replaces the default handler for every thread, so any uncaught exception after this
	    // point goes through handleUncaughtException and ends the process.
	    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
	        @Override
	        public void uncaughtException(Thread thread, Throwable ex) {
	            handleUncaughtException(thread,ex);
	        }
	    });
    	
	    // reg is shared with ActHomepage, so an earlier reg is only closed when it is a different
	    // object. The other four helpers are always closed and replaced.
	    if( (reg != null) && (reg != ActHomepage.reg) )
	    	reg.clearDBConnection();
		reg = ActHomepage.reg;
	    if( (rsm != null) )
	    	rsm.clearDBConnection();
		rsm = new RegSnMapping();
	    if( (srr != null) )
	    	srr.clearDBConnection();
		srr = new SuspendRegRecord();
	    if( (mr != null) )
	    	mr.clearDBConnection();
		mr = new MissRecord();
	    if( (dlInfo != null) )
	    	dlInfo.clearDBConnection();
		dlInfo = new DownloadInfoRecord();
    	
		// A new report (isNoDlErp) seeds mr from reg's hash table, and an existing one is read
		// back from storage. This has to come before setupViewComponent, which copies mr's values
		// into the fields.
		if(NFCsencer.isNoDlErp)
			mr.getMissData(reg.getHashTable());
		else
			mr.searchFromRecord();
		
		setupViewComponent();
		
	    // Any failure while preparing the NFC objects is swallowed so the form still opens. On a
	    // device without NFC, getDefaultAdapter just returns null.
	    try {
	          mAdapter = ((NfcManager) getSystemService(Context.NFC_SERVICE)).getDefaultAdapter();
	          // FLAG_ACTIVITY_SINGLE_TOP makes a scanned tag reach onNewIntent of this running
	          // instance rather than stacking a new copy of the screen.
	          mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
	          // Setup an intent filter for all TECH based dispatches
	          IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
	          mFilters = new IntentFilter[] { tech, };
	          // Setup a tech list for all NfcA tags
	          mTechLists = new String[][] { new String[] { NfcA.class.getName() } };
	    } catch (Exception e) {

	    }
	
	    // Rescaling only runs when either workspace factor differs from 1; at 1 and 1 the sizes
	    // from the XML are kept as they are.
	    if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1)
	    	resetView();

	    // Runs after setupViewComponent and can only tick the box, never clear it, so a record
	    // whose type parses to ReplaceGreaseCupAndBattery always starts ticked. Integer.parseInt
	    // throws if the stored type is not numeric text.
	    if (Integer.parseInt(mr.getReplaceCartridgeType()) == DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery.Value){
	    	imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox_yes);
	    	replaceChecked = true;
	    }
	    
		// Attached only after setupViewComponent has filled spnServicepack and selected the stored
		// pack. greaseNoskipcount keeps the first ordinary selection this listener receives from
		// deriving a grease number over the loaded one.
		spnServicepack.setOnItemSelectedListener(listenerServicePack);
		
		// Page 1 labels. imgbBack shows Cancel instead of Back when it returns here from page 2.
		txtDonebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));

		txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnBack.Value));

		// Posted with a 50 ms delay on the main thread's handler, so the title is fitted after
		// onCreate has returned rather than during it.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
	        public void run() {
	        	NFCsencer.textAutoAdjust(txtTitleerr, 1);
	        }
	      }, 50);
		
		NFCsencer.setupUI(findViewById(R.id.rootLayoutnodlerrorreport), this);
    }
    
	/**
	 * Binds every view, installs listeners, builds the spinner lists and copies mr into the
	 * fields. The text watchers are attached before values are written, so loaded temperatures and
	 * vibrations pass through the same normalisation as typing. mr must be loaded and reg set
	 * before this runs.
	 */
	private void setupViewComponent(){
		trTitle3_4 = (TableRow)findViewById(R.id.trTitle3_4);
		ibtnHomeerr = (ImageButton)findViewById(R.id.ibtnHomeerr);
		txtTitleerr = (TextView)findViewById(R.id.txtTitleerr);
		ibtnToHelperr = (ImageButton) findViewById(R.id.ibtnToHelperr);
		txtSnTopLine = (TextView)findViewById(R.id.txtSnTopLine);
		txtSnerr = (TextView)findViewById(R.id.txtSnerr);
		edtSnerr = (EditText)findViewById(R.id.edtSnerr);
		txtSnBottomLine = (TextView)findViewById(R.id.txtSnBottomLine);
    	scvActNoDlErr = (ScrollView)findViewById(R.id.scvActNoDlErr);
 	    LinearLayoutnodlErrorReport1 = (LinearLayout)findViewById(R.id.LinearLayoutnodlErrorReport1);
 	  	trtAbnormalItemerr = (TableRow)findViewById(R.id.trtAbnormalItemerr);
		imgAbnormalItemerr = (ImageView)findViewById(R.id.imgAbnormalItemerr);
 	  	txtAbnormalItemerr = (TextView)findViewById(R.id.txtAbnormalItemerr);
 	    trAbnormalItemerr = (TableRow)findViewById(R.id.trAbnormalItemerr);
		imgspnAbnormalItem = (ImageView)findViewById(R.id.imgspnAbnormalItem);
 	  	spnAbnormalItemerr = (Spinner)findViewById(R.id.spnAbnormalItemerr);
		ibtnAbnormalItemerr = (ImageButton)findViewById(R.id.ibtnAbnormalItemerr);
		trtxtMaintainItemerr = (TableRow)findViewById(R.id.trtxtMaintainItemerr);
		imgMaintainItemerr = (ImageView)findViewById(R.id.imgMaintainItemerr);
		txtMaintainItemerr = (TextView)findViewById(R.id.txtMaintainItemerr);
		trMaintainItemerr = (TableRow)findViewById(R.id.trMaintainItemerr);
		imgspnMaintainItem = (ImageView)findViewById(R.id.imgspnMaintainItem);
		spnMaintainItemerr = (Spinner)findViewById(R.id.spnMaintainItemerr);
		ibtnMaintainItemerr = (ImageButton)findViewById(R.id.ibtnMaintainItemerr);
		trTxtActiveSettingAndBalance = (TableRow)findViewById(R.id.trTxtActiveSettingAndBalance);
		trtxtBalanceerr = (TableRow)findViewById(R.id.trtxtBalanceerr);
		imgBalanceerr = (ImageView)findViewById(R.id.imgBalanceerr);
		txtBalanceerr = (TextView)findViewById(R.id.txtBalanceerr);
		trtxtActiveSettingerr = (TableRow)findViewById(R.id.trtxtActiveSettingerr);
		imgActiveSettingerr = (ImageView)findViewById(R.id.imgActiveSettingerr);
		txtActiveSettingerr = (TextView)findViewById(R.id.txtActiveSettingerr);
		trActiveSettingAndBalance = (TableRow)findViewById(R.id.trActiveSettingAndBalance);
		trBalanceerr = (TableRow)findViewById(R.id.trBalanceerr);
		imgBalance = (ImageView)findViewById(R.id.imgBalance);
		edtBalanceerr = (EditText)findViewById(R.id.edtBalanceerr);
		txtUnitMlerr = (TextView)findViewById(R.id.txtUnitMlerr);
		trActiveSettingerr = (TableRow)findViewById(R.id.trActiveSettingerr);
		imgspnActiveSetting = (ImageView)findViewById(R.id.imgspnActiveSetting);
		spnActivesetting = (Spinner)findViewById(R.id.spnActiveSettingerr);
		ibtnActiveSettingerr = (ImageButton)findViewById(R.id.ibtnActiveSettingerr);
		txtUnitMthserr = (TextView)findViewById(R.id.txtUnitMthserr);
		TrIsReplaceLubricant = (TableRow)findViewById(R.id.TrIsReplaceLubricant);
		imgReplaceCheck = (ImageView)findViewById(R.id.imgReplaceCheck);
		txtIsReplaceLubricant = (TextView)findViewById(R.id.txtIsReplaceLubricant);
		trtxtServicepack = (TableRow)findViewById(R.id.trtxtServicepack);
		imgServicepack = (ImageView)findViewById(R.id.imgServicepack);
		txtServicepack = (TextView)findViewById(R.id.txtServicepack);
		trServicepack = (TableRow)findViewById(R.id.trServicepack);
		spnServicepack = (Spinner)findViewById(R.id.spnServicepack);
		ibtnServicepack = (ImageButton)findViewById(R.id.ibtnServicepack);
		edtServicepack = (EditText)findViewById(R.id.edtServicepack);
		trtxtGreaseNo = (TableRow)findViewById(R.id.trtxtGreaseNo);
		imgGreaseNo = (ImageView)findViewById(R.id.imgGreaseNo);
		txtGreaseNoerr = (TextView)findViewById(R.id.txtGreaseNoerr);
		edtGreaseNoerr = (EditText)findViewById(R.id.edtGreaseNoerr);
		trGreaseNo = (TableRow)findViewById(R.id.trGreaseNo);
		spnGreaseNo = (Spinner)findViewById(R.id.spnGreaseNo);
		ibtnGreaseNo = (ImageButton)findViewById(R.id.ibtnGreaseNo);
		LinearLayoutnodlErrorReport2 = (LinearLayout)findViewById(R.id.LinearLayoutnodlErrorReport2);
		TrTVTitles = (TableRow)findViewById(R.id.TrTVTitles);
		trtxtWasteGrease = (TableRow)findViewById(R.id.trtxtWasteGrease);
		imgtxtWasteGrease = (ImageView)findViewById(R.id.imgtxtWasteGrease);
		txtWasteGrease = (TextView)findViewById(R.id.txtWasteGrease);
		trspnWasteGrease = (TableRow)findViewById(R.id.trspnWasteGrease);
		imgspnWasteGrease = (ImageView)findViewById(R.id.imgspnWasteGrease);
		spnWasteGrease = (Spinner)findViewById(R.id.spnWasteGrease);
		btnspnWasteGrease= (ImageButton) findViewById(R.id.btnspnWasteGrease);
		imgTemperature = (ImageView)findViewById(R.id.imgTemperature);
		txtTemperatureDetail = (TextView)findViewById(R.id.txtTemperatureDetail);
		txtTVEmpty = (TextView)findViewById(R.id.txtTVEmpty);
		imgVibration = (ImageView)findViewById(R.id.imgVibration);
		txtVibrationDetail = (TextView)findViewById(R.id.txtVibrationDetail);
		trTVEditTexts = (TableRow)findViewById(R.id.trTVEditTexts);
		trTemperatureLeftLine = (TableRow)findViewById(R.id.trTemperatureLeftLine);
		txtTemperatureLeftLine = (TextView)findViewById(R.id.txtTemperatureLeftLine);
		trTemperatureEdts = (LinearLayout)findViewById(R.id.trTemperatureEdts);
		edtTemperature = (EditText)findViewById(R.id.edtTemperature);
		edtTemperature2 = (EditText)findViewById(R.id.edtTemperature2);
		edtTemperature3 = (EditText)findViewById(R.id.edtTemperature3);
		trTemperatureEdtAlart = (LinearLayout)findViewById(R.id.trTemperatureEdtAlart);
		imgTemperatureAlert = (ImageView)findViewById(R.id.imgTemperatureAlert);
		imgTemperature2Alert = (ImageView)findViewById(R.id.imgTemperature2Alert);
		imgTemperature3Alert = (ImageView)findViewById(R.id.imgTemperature3Alert);
		trVibrationLeftLine = (TableRow)findViewById(R.id.trVibrationLeftLine);
		txtVibrationLine = (TextView)findViewById(R.id.txtVibrationLine);
		trVibrationEdts = (LinearLayout)findViewById(R.id.trVibrationEdts);
		edtVibration = (EditText)findViewById(R.id.edtVibration);
		edtVibration2 = (EditText)findViewById(R.id.edtVibration2);
		edtVibration3 = (EditText)findViewById(R.id.edtVibration3);
		trVibrationEdtAlart = (LinearLayout)findViewById(R.id.trVibrationEdtAlart);
		imgVibrationAlert = (ImageView)findViewById(R.id.imgVibrationAlert);
		imgVibration2Alert = (ImageView)findViewById(R.id.imgVibration2Alert);
		imgVibration3Alert = (ImageView)findViewById(R.id.imgVibration3Alert);
		trRemark = (TableRow)findViewById(R.id.trRemark);
		imgRemark = (ImageView)findViewById(R.id.imgRemark);
		txtRemarkerr = (TextView)findViewById(R.id.txtRemarkerr);
		tredtRemark = (TableRow)findViewById(R.id.tredtRemark);
		imgedtRemark = (ImageView)findViewById(R.id.imgedtRemark);
		edtRemarkerr = (EditText)findViewById(R.id.edtRemarkerr);
		txtUnitDoC = (TextView)findViewById(R.id.txtUnitDoC);
		txtUnitHz = (TextView)findViewById(R.id.txtUnitHz);
		trRecordDateerr = (TableRow)findViewById(R.id.trRecordDateerr);
		imgRecordDateerr = (ImageView)findViewById(R.id.imgRecordDateerr);
		txtRecordDateerr = (TextView)findViewById(R.id.txtRecordDateerr);
		edtRecordDateerr = (EditText)findViewById(R.id.edtRecordDateerr);
 	    trPageMoving = (TableRow)findViewById(R.id.trPageMoving);
		trBack = (TableRow)findViewById(R.id.trBack);
 	    ibtnBackerr = (ImageButton) findViewById(R.id.ibtnBackerr);
 	    txtBack = (TextView) findViewById(R.id.txtBack);
 	    txtPageMovingBlank = (TextView) findViewById(R.id.txtPageMovingBlank);
		trDone = (TableRow)findViewById(R.id.trDone);
		ibtnDoneerr = (ImageButton) findViewById(R.id.ibtnDoneerr);
		txtDonebc = (TextView) findViewById(R.id.txtDonebc);

		
		txtSnerr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
		
		// Tapping a measurement field puts the cursor at the end of its text; all six temperature
		// and vibration fields get the same handler.
		edtTemperature.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				edtTemperature.setSelection( edtTemperature.getText().length() );
			}
		});
		edtTemperature2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				edtTemperature2.setSelection( edtTemperature2.getText().length() );
			}
		});
		edtTemperature3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				edtTemperature3.setSelection( edtTemperature3.getText().length() );
			}
		});
		
		edtVibration.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				edtVibration.setSelection( edtVibration.getText().length() );
			}
		});
		edtVibration2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				edtVibration2.setSelection( edtVibration2.getText().length() );
			}
		});
		edtVibration3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				edtVibration3.setSelection( edtVibration3.getText().length() );
			}
		});
		
		/*放在控件被初始化後*/
		btnspnWasteGrease.setOnClickListener(new View.OnClickListener() {
			// The arrow button opens the spinner's dropdown through performClick. The abnormality,
			// maintenance, active setting, grease number and service pack buttons do the same for
			// their own spinners.
			@Override public void onClick(View v) { 
				spnWasteGrease.performClick();
			}
		});	
		
		txtWasteGrease.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGreaseDischarge.Value));
		
		// Order matters. A position in this list is saved as the waste grease state, and loading a
		// record selects the position parsed from that state, so reordering these entries changes
		// the meaning of stored records.
		wasteGreaseItem = new String[]{
			LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionUnchecked.Value),
			LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionNoDischarge.Value),
			LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDryCaked.Value),
			LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionFreshWet.Value),
			LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionCannotViewBearing.Value) };
		adptwasteGreaseItem = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), wasteGreaseItem); 

		spnWasteGrease.setAdapter(adptwasteGreaseItem);
		// Only records the position; the value is read when the record is saved.
		spnWasteGrease.setOnItemSelectedListener(new OnItemSelectedListener(){
			public void onItemSelected(AdapterView<?> parent, View view, int selectedIndex, long id) {
				selectedWasteGrease = selectedIndex;
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		// Each hint gets a 15 dp size span over its full length (the true flag selects dip units),
		// so hints keep that size whatever text size the fields are given later.
		SpannableString s1 = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value));
        s1.setSpan(new AbsoluteSizeSpan(15, true), 0, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		SpannableString s2 = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value));
        s2.setSpan(new AbsoluteSizeSpan(15, true), 0, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		SpannableString s3 = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value));
        s3.setSpan(new AbsoluteSizeSpan(15, true), 0, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        edtTemperature.setHint(s1);
        edtTemperature2.setHint(s2);
        edtTemperature3.setHint(s3);
        // spanish range float
		edtTemperature.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
							
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			// Rewrites the field into a signed decimal with at most one point, an integer part
			// limited to ±9999 and at most three decimals. Every setText here re-enters this
			// watcher with the new text, which is why each rewrite returns at once. The nested
			// call repeats the checks on the new text, and the chain stops when a pass leaves the
			// text unchanged. Only that last pass moves the cursor to the end.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The field may show a comma or a point as the decimal mark. Reading commas as
				// points lets one set of rules handle both.
				String temp = edtTemperature.getText().toString().replace(",", ".");
				char[] a;
				
				// Empty text and a lone minus are left alone so the user can clear the field or
				// start typing a negative number.
				if (temp.trim().isEmpty())
					return;
				if (temp.equals("-"))
					return;
				// A leading point gets a zero in front: "." becomes "0.", ".5" becomes "0.5" and
				// "-.5" becomes "-0.5". Any other points are dropped at the same time, so ".5.2"
				// becomes "0.52".
				if (temp.equals(".")){
					edtTemperature.setText( NFCsencer.checkSpanishFloat("0.") );
					return;
				}
				else if (temp.startsWith(".")){
					edtTemperature.setText( NFCsencer.checkSpanishFloat("0."+temp.replace(".", "")) );
					return;
				}
				else if (temp.startsWith("-.")){
					edtTemperature.setText( NFCsencer.checkSpanishFloat("-0."+temp.replace("-.", "")) );
					return;
				}
								
				// Doubled signs and points are collapsed. The scan then keeps a minus only in the
				// first position and only the first point after it, blanking the rest, and the
				// blanks are removed. For "12.3.4" the second point is blanked, giving "12.34";
				// for "5-2" the inner minus goes, giving "52".
				a = temp.replace("--", "-").replace("..", ".").toCharArray();
				boolean willBeTange = true;
				for(int i=0; i<a.length; i++){
					if( (i == 0) && (a[i] == '-') ) continue;		//第0位是 - 號留下
					if( willBeTange == true && i > 0 && a[i] == '.' ) {
						willBeTange = false;
						continue;
					}
					if( i > 0 && a[i] == '-' ) a[i] = ' ';
					if( willBeTange == false && a[i] == '.' ) a[i] = ' ';
				}
				temp = new String(a).trim().replace(" ", "");
				
				// A change in length means something was removed, so the cleaned text is written
				// back and the nested call carries on from it. Comparing with the raw field text
				// works because replacing a comma with a point keeps the length.
				if(temp.length() != edtTemperature.getText().toString().length())
				{
					edtTemperature.setText( NFCsencer.checkSpanishFloat(temp) );
					return;
				}
				
					// A trailing point is kept as typed so the user can go on entering decimals.
					if(temp.endsWith("."))
					{
						edtTemperature.setSelection(edtTemperature.getText().length());
						return;
					}				
					// With a fraction, the integer part is clamped to ±9999 and the fraction cut
					// to three digits: "12345.6" becomes "9999.6" and "1.23456" becomes "1.234".
					// The field is only rewritten when the result differs from the cleaned text.
					if (edtTemperature.getText().toString().replace(",", ".").split("\\.").length > 1)
					{
						String[] temp_str = edtTemperature.getText().toString().replace(",", ".").split("\\.");
						int int_str0 = Integer.parseInt(temp_str[0]);
						if (int_str0 > 9999)
							temp_str[0] = "9999";
						if (int_str0 < -9999)
							temp_str[0] = "-9999";
						if(temp_str[1].length() > 3)
							temp_str[1]=temp_str[1].substring(0,3);
						// Equal text needs no rewrite, so control falls through to moving the
						// cursor.
						if(temp.equals(temp_str[0]+"."+temp_str[1]));
						else{//不一樣要再處理的打文字進去
							edtTemperature.setText( NFCsencer.checkSpanishFloat(temp_str[0]+"."+temp_str[1]) );
							return;
						}
					}
					else
					{
						// Whole numbers above 10001 are replaced by 9999 and those below -9999 by
						// -9999; for example "20000" becomes "9999" and "-12000" becomes "-9999".
						if( Integer.parseInt(temp)>10001 ){
							edtTemperature.setText(""+9999);
							return;
						}
						else if( Integer.parseInt(temp) < -9999 ){
							edtTemperature.setText(""+"-9999");
							return;
						}
						
					}
					// Reached only when the text was already well formed and in range. The cursor
					// goes to the end so the next digit is appended.
					edtTemperature.setSelection(edtTemperature.getText().length());
			}
		});
		
		// spanish range float
		edtTemperature2.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
							
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			// Same rules as the first temperature watcher, applied to edtTemperature2. Traced:
			// "-3,25" reads as "-3.25" and keeps its leading minus and single point. Its
			// same-length check passes, and its two-digit fraction needs no cut. It is left
			// unchanged and only the cursor moves to the end.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String temp = edtTemperature2.getText().toString().replace(",", ".");
				char[] a;
				
				if (temp.trim().isEmpty())
					return;
				if (temp.equals("-"))
					return;
				if (temp.equals(".")){
					edtTemperature2.setText( NFCsencer.checkSpanishFloat("0.") );
					return;
				}
				else if (temp.startsWith(".")){
					edtTemperature2.setText( NFCsencer.checkSpanishFloat("0."+temp.replace(".", "")) );
					return;
				}
				else if (temp.startsWith("-.")){
					edtTemperature2.setText( NFCsencer.checkSpanishFloat("-0."+temp.replace("-.", "")) );
					return;
				}
				
				a = temp.replace("--", "-").replace("..", ".").toCharArray();
				boolean willBeTange = true;
				for(int i=0; i<a.length; i++){
					if( (i == 0) && (a[i] == '-') ) continue;		//第0位是 - 號留下
					if( willBeTange == true && i > 0 && a[i] == '.' ) {
						willBeTange = false;
						continue;
					}
					if( i > 0 && a[i] == '-' ) a[i] = ' ';
					if( willBeTange == false && a[i] == '.' ) a[i] = ' ';
				}
				temp = new String(a).trim().replace(" ", "");
				
				if(temp.length() != edtTemperature2.getText().toString().length())
				{
					edtTemperature2.setText( NFCsencer.checkSpanishFloat(temp) );
					return;
				}		

					if(temp.endsWith("."))
					{
						edtTemperature2.setSelection(edtTemperature2.getText().length());
						return;
					}
					if (edtTemperature2.getText().toString().replace(",", ".").split("\\.").length > 1)
					{
						String[] temp_str = edtTemperature2.getText().toString().replace(",", ".").split("\\.");
						int int_str0 = Integer.parseInt(temp_str[0]);
						if (int_str0 > 9999)
							temp_str[0] = "9999";
						if (int_str0 < -9999)
							temp_str[0] = "-9999";
						if(temp_str[1].length() > 3)
							temp_str[1]=temp_str[1].substring(0,3);
						if(temp.equals(temp_str[0]+"."+temp_str[1]));
						else{//不一樣要再處理的打文字進去
							edtTemperature2.setText( NFCsencer.checkSpanishFloat(temp_str[0]+"."+temp_str[1]) );
							return;
						}
					}
					else
					{
						if( Integer.parseInt(temp)>10001 ){
							edtTemperature2.setText(""+9999);
							return;
						}
						else if( Integer.parseInt(temp) < -9999 ){
							edtTemperature2.setText(""+"-9999");
							return;
						}
						
					}
					edtTemperature2.setSelection(edtTemperature2.getText().length());
			}
		});
		
		// spanish range float
		edtTemperature3.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
						
			}  
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			// Same rules again for edtTemperature3. Traced: "--7" collapses to "-7". The length
			// differs from the three characters shown, so the field is rewritten through
			// NFCsencer.checkSpanishFloat and the nested call checks the new text.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String temp = edtTemperature3.getText().toString().replace(",", ".");
				char[] a;
				
				if (temp.trim().isEmpty())
					return;
				if (temp.equals("-"))
					return;
				if (temp.equals(".")){
					edtTemperature3.setText( NFCsencer.checkSpanishFloat("0.") );
					return;
				}
				else if (temp.startsWith(".")){
					edtTemperature3.setText( NFCsencer.checkSpanishFloat("0."+temp.replace(".", "")) );
					return;
				}
				else if (temp.startsWith("-.")){
					edtTemperature3.setText( NFCsencer.checkSpanishFloat("-0."+temp.replace("-.", "")) );
					return;
				}
				
				a = temp.replace("--", "-").replace("..", ".").toCharArray();
				boolean willBeTange = true;
				for(int i=0; i<a.length; i++){
					if( (i == 0) && (a[i] == '-') ) continue;		//第0位是 - 號留下
					if( willBeTange == true && i > 0 && a[i] == '.' ) {
						willBeTange = false;
						continue;
					}
					if( i > 0 && a[i] == '-' ) a[i] = ' ';
					if( willBeTange == false && a[i] == '.' ) a[i] = ' ';
				}
				temp = new String(a).trim().replace(" ", "");
				
				if(temp.length() != edtTemperature3.getText().toString().length())
				{
					edtTemperature3.setText( NFCsencer.checkSpanishFloat(temp) );
					return;
				}
			
					if(temp.endsWith("."))
					{
						edtTemperature3.setSelection(edtTemperature3.getText().length());
						return;
					}
					if (edtTemperature3.getText().toString().replace(",", ".").split("\\.").length > 1)
					{
						String[] temp_str = edtTemperature3.getText().toString().replace(",", ".").split("\\.");
						int int_str0 = Integer.parseInt(temp_str[0]);
						if (int_str0 > 9999)
							temp_str[0] = "9999";
						if (int_str0 < -9999)
							temp_str[0] = "-9999";
						if(temp_str[1].length() > 3)
							temp_str[1]=temp_str[1].substring(0,3);
						if(temp.equals(temp_str[0]+"."+temp_str[1]));
						else{//不一樣要再處理的打文字進去
							edtTemperature3.setText( NFCsencer.checkSpanishFloat(temp_str[0]+"."+temp_str[1]) );
							return;
						}
					}
					else
					{
						if( Integer.parseInt(temp)>10001 ){
							edtTemperature3.setText(""+9999);
							return;
						}
						else if( Integer.parseInt(temp) < -9999 ){
							edtTemperature3.setText(""+"-9999");
							return;
						}
						
					}
					edtTemperature3.setSelection(edtTemperature3.getText().length());
			}
		});
		
				
		// spanish range float
		edtVibration.addTextChangedListener(new TextWatcher(){
				@Override
				public void afterTextChanged(Editable s) {
								
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					
				}
				// Same rules for edtVibration. Traced: "0.12345" has integer part 0 and a
				// five-digit fraction. The fraction is cut to "123", and since "0.123" differs
				// from the cleaned text, the field is rewritten.
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					String temp = edtVibration.getText().toString().replace(",", ".");
					char[] a;
					
					if (temp.trim().isEmpty())
						return;
					if (temp.equals("-"))
						return;
					if (temp.equals(".")){
						edtVibration.setText( NFCsencer.checkSpanishFloat("0.") );
						return;
					}
					else if (temp.startsWith(".")){
						edtVibration.setText( NFCsencer.checkSpanishFloat("0."+temp.replace(".", "")) );
						return;
					}
					else if (temp.startsWith("-.")){
						edtVibration.setText( NFCsencer.checkSpanishFloat("-0."+temp.replace("-.", "")) );
						return;
					}
									
					a = temp.replace("--", "-").replace("..", ".").toCharArray();
					boolean willBeTange = true;
					for(int i=0; i<a.length; i++){
						if( (i == 0) && (a[i] == '-') ) continue;		//第0位是 - 號留下
						if( willBeTange == true && i > 0 && a[i] == '.' ) {
							willBeTange = false;
							continue;
						}
						if( i > 0 && a[i] == '-' ) a[i] = ' ';
						if( willBeTange == false && a[i] == '.' ) a[i] = ' ';
					}
					temp = new String(a).trim().replace(" ", "");
					
					if(temp.length() != edtVibration.getText().toString().length())
					{
						edtVibration.setText( NFCsencer.checkSpanishFloat(temp) );
						return;
					}
					
						if(temp.endsWith("."))
						{
							edtVibration.setSelection(edtVibration.getText().length());
							return;
						}				
						if (edtVibration.getText().toString().replace(",", ".").split("\\.").length > 1)
						{
							String[] temp_str = edtVibration.getText().toString().replace(",", ".").split("\\.");
							int int_str0 = Integer.parseInt(temp_str[0]);
							if (int_str0 > 9999)
								temp_str[0] = "9999";
							if (int_str0 < -9999)
								temp_str[0] = "-9999";
							if(temp_str[1].length() > 3)
								temp_str[1]=temp_str[1].substring(0,3);
							if(temp.equals(temp_str[0]+"."+temp_str[1]));
							else{//不一樣要再處理的打文字進去
								edtVibration.setText( NFCsencer.checkSpanishFloat(temp_str[0]+"."+temp_str[1]) );
								return;
							}
						}
						else
						{
							if( Integer.parseInt(temp)>10001 ){
								edtVibration.setText(""+9999);
								return;
							}
							else if( Integer.parseInt(temp) < -9999 ){
								edtVibration.setText(""+"-9999");
								return;
							}
							
						}
						edtVibration.setSelection(edtVibration.getText().length());
				}
		});

		// spanish range float
		edtVibration2.addTextChangedListener(new TextWatcher(){
					@Override
					public void afterTextChanged(Editable s) {
									
					}
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						
					}
					// Same rules for edtVibration2. Traced: "1..5" has its doubled point collapsed
					// to "1.5". The length drops from four to three, so the field is rewritten
					// with the shorter text.
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						String temp = edtVibration2.getText().toString().replace(",", ".");
						char[] a;
						
						if (temp.trim().isEmpty())
							return;
						if (temp.equals("-"))
							return;
						if (temp.equals(".")){
							edtVibration2.setText( NFCsencer.checkSpanishFloat("0.") );
							return;
						}
						else if (temp.startsWith(".")){
							edtVibration2.setText( NFCsencer.checkSpanishFloat("0."+temp.replace(".", "")) );
							return;
						}
						else if (temp.startsWith("-.")){
							edtVibration2.setText( NFCsencer.checkSpanishFloat("-0."+temp.replace("-.", "")) );
							return;
						}
										
						a = temp.replace("--", "-").replace("..", ".").toCharArray();
						boolean willBeTange = true;
						for(int i=0; i<a.length; i++){
							if( (i == 0) && (a[i] == '-') ) continue;		//第0位是 - 號留下
							if( willBeTange == true && i > 0 && a[i] == '.' ) {
								willBeTange = false;
								continue;
							}
							if( i > 0 && a[i] == '-' ) a[i] = ' ';
							if( willBeTange == false && a[i] == '.' ) a[i] = ' ';
						}
						temp = new String(a).trim().replace(" ", "");
						
						if(temp.length() != edtVibration2.getText().toString().length())
						{
							edtVibration2.setText( NFCsencer.checkSpanishFloat(temp) );
							return;
						}
						
							if(temp.endsWith("."))
							{
								edtVibration2.setSelection(edtVibration2.getText().length());
								return;
							}				
							if (edtVibration2.getText().toString().replace(",", ".").split("\\.").length > 1)
							{
								String[] temp_str = edtVibration2.getText().toString().replace(",", ".").split("\\.");
								int int_str0 = Integer.parseInt(temp_str[0]);
								if (int_str0 > 9999)
									temp_str[0] = "9999";
								if (int_str0 < -9999)
									temp_str[0] = "-9999";
								if(temp_str[1].length() > 3)
									temp_str[1]=temp_str[1].substring(0,3);
								if(temp.equals(temp_str[0]+"."+temp_str[1]));
								else{//不一樣要再處理的打文字進去
									edtVibration2.setText( NFCsencer.checkSpanishFloat(temp_str[0]+"."+temp_str[1]) );
									return;
								}
							}
							else
							{
								if( Integer.parseInt(temp)>10001 ){
									edtVibration2.setText(""+9999);
									return;
								}
								else if( Integer.parseInt(temp) < -9999 ){
									edtVibration2.setText(""+"-9999");
									return;
								}
								
							}
							edtVibration2.setSelection(edtVibration2.getText().length());
					}
		});
		
		// spanish range float
		edtVibration3.addTextChangedListener(new TextWatcher(){
					@Override
					public void afterTextChanged(Editable s) {
									
					}
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						
					}
					// Same rules for edtVibration3. Traced: "-10000" has no point, so the
					// whole-number branch applies and it is below -9999, so the field becomes
					// "-9999". "-9999.5" passes unchanged, because -9999 is not below the limit.
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						String temp = edtVibration3.getText().toString().replace(",", ".");
						char[] a;
						
						if (temp.trim().isEmpty())
							return;
						if (temp.equals("-"))
							return;
						if (temp.equals(".")){
							edtVibration3.setText( NFCsencer.checkSpanishFloat("0.") );
							return;
						}
						else if (temp.startsWith(".")){
							edtVibration3.setText( NFCsencer.checkSpanishFloat("0."+temp.replace(".", "")) );
							return;
						}
						else if (temp.startsWith("-.")){
							edtVibration3.setText( NFCsencer.checkSpanishFloat("-0."+temp.replace("-.", "")) );
							return;
						}
										
						a = temp.replace("--", "-").replace("..", ".").toCharArray();
						boolean willBeTange = true;
						for(int i=0; i<a.length; i++){
							if( (i == 0) && (a[i] == '-') ) continue;		//第0位是 - 號留下
							if( willBeTange == true && i > 0 && a[i] == '.' ) {
								willBeTange = false;
								continue;
							}
							if( i > 0 && a[i] == '-' ) a[i] = ' ';
							if( willBeTange == false && a[i] == '.' ) a[i] = ' ';
						}
						temp = new String(a).trim().replace(" ", "");
						
						if(temp.length() != edtVibration3.getText().toString().length())
						{
							edtVibration3.setText( NFCsencer.checkSpanishFloat(temp) );
							return;
						}
						
							if(temp.endsWith("."))
							{
								edtVibration3.setSelection(edtVibration3.getText().length());
								return;
							}				
							if (edtVibration3.getText().toString().replace(",", ".").split("\\.").length > 1)
							{
								String[] temp_str = edtVibration3.getText().toString().replace(",", ".").split("\\.");
								int int_str0 = Integer.parseInt(temp_str[0]);
								if (int_str0 > 9999)
									temp_str[0] = "9999";
								if (int_str0 < -9999)
									temp_str[0] = "-9999";
								if(temp_str[1].length() > 3)
									temp_str[1]=temp_str[1].substring(0,3);
								if(temp.equals(temp_str[0]+"."+temp_str[1]));
								else{//不一樣要再處理的打文字進去
									edtVibration3.setText( NFCsencer.checkSpanishFloat(temp_str[0]+"."+temp_str[1]) );
									return;
								}
							}
							else
							{
								if( Integer.parseInt(temp)>10001 ){
									edtVibration3.setText(""+9999);
									return;
								}
								else if( Integer.parseInt(temp) < -9999 ){
									edtVibration3.setText(""+"-9999");
									return;
								}
								
							}
							edtVibration3.setSelection(edtVibration3.getText().length());
					}
		});
		
		// Loaded after the watchers are attached, so each stored value passes through
		// NFCsencer.checkSpanishFloat here and then through its field's watcher.
		edtTemperature.setText(NFCsencer.checkSpanishFloat(mr.getTemperature()));
		edtTemperature2.setText(NFCsencer.checkSpanishFloat(mr.getTemperature2()));
		edtTemperature3.setText(NFCsencer.checkSpanishFloat(mr.getTemperature3()));
		edtVibration.setText(NFCsencer.checkSpanishFloat(mr.getVibration()));
		edtVibration2.setText(NFCsencer.checkSpanishFloat(mr.getVibration2()));
		edtVibration3.setText(NFCsencer.checkSpanishFloat(mr.getVibration3()));		
		

		
		// Sets only the image: unticked when the stored type is "0" and
		// NFCsencer.isRefilledInActCheckHome is false, ticked otherwise. replaceChecked is set
		// separately further down and in onCreate.
		imgReplaceCheck.setBackgroundResource(mr.getReplaceCartridgeType().equals("0") && !NFCsencer.isRefilledInActCheckHome? R.drawable.form_checkbox: R.drawable.form_checkbox_yes);
		txtUnitDoC.setText(" ");
		txtUnitHz.setText(" ");
		txtTemperatureDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value));
		txtVibrationDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration.Value));
		txtAbnormalItemerr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value));
		txtMaintainItemerr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value));
		txtRemarkerr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRemark.Value));
		txtActiveSettingerr.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
		txtUnitMthserr.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value) );
		txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));

		// Service pack entries come from reg with an empty argument. This adapter is local;
		// adptServicePack is only assigned when typed text extends the list.
		String[] defServicePack = reg.getServicePackList("");
		CustomArrayAdapter spnSecondAdapte = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), defServicePack);
		spnServicepack.setAdapter(spnSecondAdapte);

		// A stored pack is reselected by exact text match. The scan starts at position 1, so entry
		// 0 is never matched, and an unmatched value leaves the spinner at its default position.
		String tempServicePack = mr.getServicePack();
		if(!tempServicePack.isEmpty()){
			for(int i=1; i < spnServicepack.getAdapter().getCount();++i){
				if(tempServicePack.equals(spnServicepack.getItemAtPosition(i).toString())){
					spnServicepack.setSelection(i);
					break;
				}
			}
		}

		txtIsReplaceLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplaceGreaseCartridge.Value));
		txtGreaseNoerr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
		txtBalanceerr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value));
		txtUnitMlerr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		
		// Caps the remark at four visible lines; see lineLimit.
		edtRemarkerr.addTextChangedListener(lineLimit); 
	 	txtRecordDateerr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecordDate.Value));
	    ibtnHomeerr.setOnClickListener(imgbHome);
	    trDone.setOnClickListener(imgbDone);
	    trBack.setOnClickListener(imgbBack);
	    // Tapping anywhere on the row flips the image and replaceChecked together, keeping them in
	    // step for insertRecordData.
	    TrIsReplaceLubricant.setOnClickListener(new View.OnClickListener () {
			@Override
			public void onClick(View v) {
				if(!replaceChecked){
					imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox_yes);
					replaceChecked = true;
				}
				else{
					imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox);
					replaceChecked = false;
				}
			}
	    });
	   	ibtnToHelperr.setOnClickListener(new View.OnClickListener () {
				@Override
			public void onClick(View v) {
					// Stores this screen's id in NFCsencer.toHelpPage before opening ActHelp.
					// Unlike the exit paths, it neither closes the helpers nor finishes this
					// activity.
					Intent intent = new Intent();
					NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActNoDlErrorReport.Value;
		            intent.setClass(ActNoDlErrorReport.this, ActHelp.class);
		            intent.setFlags(intent.getFlags() 
		                    | Intent.FLAG_ACTIVITY_CLEAR_TOP     //清除欲跳轉的Activity以上的所有Activity
		                    | Intent.FLAG_ACTIVITY_NEW_TASK);
		            startActivity(intent);
				}
	    });

		ibtnAbnormalItemerr.setOnClickListener(new View.OnClickListener () {
			@Override
			public void onClick(View v) {
				spnAbnormalItemerr.performClick();
			}
		});
	    ibtnMaintainItemerr.setOnClickListener(new View.OnClickListener () {
			@Override
			public void onClick(View v) {
				spnMaintainItemerr.performClick();
			}
		});
	    ibtnActiveSettingerr.setOnClickListener(new View.OnClickListener () {
			@Override

			public void onClick(View v) {
				spnActivesetting.performClick();
			}
		});
	    
	   	// 修改abnormalItem maintainItem 狀態字串
		abnormalItem = new String[]{""/*add a item*/,
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),
	    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityLowLevel.Value), 
	    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityFeedRateError.Value), 
	    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityBlockage.Value), 
	    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityImproperLubricant.Value), 
	    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMalfunction.Value), 
	    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOverhaul.Value), 
	    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value)};
	    
	    // Six entries. The blank at 0 means no choice, and position 5 is the catch-all entry. Both
	    // the loader and insertRecordData handle position 5 apart from the offset-by-one rule used
	    // for positions 1 to 4.
	    maintainItem = new String[]{""/*add a item*/,
		    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRefillLubricant.Value),
		    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseFeedRate.Value),
		    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainChangeLubricantNo.Value),
		    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewBattery.Value),
		    		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainOther.Value)};

	    // Kept parallel to maintainItem, one code per position.
	    intMaintainItem = new int[]{-1,
						DatabaseTableStringList.MaintainProperlyUsed.RefillLubricant.Value,
						DatabaseTableStringList.MaintainProperlyUsed.ReviseFeedRate.Value,
						DatabaseTableStringList.MaintainProperlyUsed.ChangeLubricantNo.Value,
						DatabaseTableStringList.MaintainProperlyUsed.RenewBattery.Value,
						DatabaseTableStringList.MaintainProperlyUsed.Other.Value};

		// Nine entries with a blank at 0. The saved abnormality is the position minus one and
		// loading adds one back, so a stored 2 reselects position 3. The attached listener takes
		// no action, since the value is only read at save time.
		adptAbnormalItem = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), abnormalItem);
		spnAbnormalItemerr.setAdapter(adptAbnormalItem);
		spnAbnormalItemerr.setOnItemSelectedListener(listenerAbnormalItem);
		
		// Maintenance entries use the multi-line auto-size item layout; the other spinners use the
		// layout returned by NFCsencer.spinnerPxCheck.
		adptMaintainItem = new CustomArrayAdapter(this, R.layout.spinner_item_autotextsize_multilines, maintainItem);
		spnMaintainItemerr.setAdapter(adptMaintainItem);
		spnMaintainItemerr.setOnItemSelectedListener(listenerMaintainItem);

		// Active setting choices: a blank at 0, then "1" to "12". imgbDone rejects position 0.
		String[] activeSettingList = new String[13];
		activeSettingList[0] = "";
		for(int tmpIndex=1; tmpIndex<13; ++tmpIndex){
			activeSettingList[tmpIndex]=Integer.toString(tmpIndex);
		}

		// Only getView is overridden, so the closed spinner shows its number centred while the
		// dropdown rows keep the adapter's own alignment.
		CustomArrayAdapter centerText1 = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), activeSettingList){
        	public View getView(int position, View convertView, ViewGroup parent) {
	        	View v = super.getView(position, convertView, parent);
	        	((TextView) v).setGravity(Gravity.CENTER);
	        	return v;
	        }
        };
		
		spnActivesetting.setAdapter(centerText1);
		spnActivesetting.setOnItemSelectedListener(listenerActiveSetting);
		
		
		
		// A new report fills only the serial number and today's date, and everything else starts
		// at its blank default. mr.setRecordDate is called again when saving.
		if(NFCsencer.isNoDlErp == true){
			edtSnerr.setText("S/N " + rsm.getSn(NFCsencer.RFID));
			Calendar c = Calendar.getInstance();
			// The date pattern comes from dlInfo, so the field shows today's date in that format.
			SimpleDateFormat if_sdf = new SimpleDateFormat(dlInfo.getDateFormat());
			mr.setRecordDate();
		    edtRecordDateerr.setText(if_sdf.format(c.getTime()));
		}
		else{
			// Existing report: the abnormality position is the stored index plus one.
			spnAbnormalItemerr.setSelection(mr.getAbnormalItem()+1);
			// The stored active setting is turned into text and ".0" is removed so it matches a
			// list entry; a value that prints as 6.0 selects "6".
			NFCsencer.setSpinnerSelectionByText( spnActivesetting, (""+mr.getActiveSetting()).replace(".0", "") );
			// Stored maintenance values map to positions as follows: 5 stays 5, 9 selects the
			// blank position 0, and anything else adds one. So 0 selects 1 and 3 selects 4.
			spnMaintainItemerr.setSelection( (mr.getMaintainItem()==5)?5:((mr.getMaintainItem()==9)?0:mr.getMaintainItem()+1) );
			edtBalanceerr.setText(mr.getBalance());
			// Sets the image and replaceChecked together from the stored type. onCreate's numeric
			// comparison runs afterwards and can still tick the box.
			if (mr.getReplaceCartridgeType().equals(DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery.Value)){
				imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox_yes);
				replaceChecked = true;
			}
			else{
				imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox);
				replaceChecked = false;
			}
			// The grease number text is written before the spinner is matched below. skipInitialGN
			// protects it from the spinner's first callback when it is not in the list.
			edtGreaseNoerr.setText(mr.getGreaseNo());
			edtSnerr.setText("S/N " + rsm.getSn(NFCsencer.RFID));
			edtRecordDateerr.setText(mr.getRecordDate());
			edtRemarkerr.setText(mr.getRemark());
			// Only the texts "0" to "4" change selectedWasteGrease. The spinner is then set from
			// the same text with Integer.parseInt, which throws for non-numeric text, and its
			// listener later reports the same position.
			if (mr.getWasteGreaseState().equals("0"))
				selectedWasteGrease = 0;
			else if (mr.getWasteGreaseState().equals("1"))
				selectedWasteGrease = 1;
			else if (mr.getWasteGreaseState().equals("2"))
				selectedWasteGrease = 2;
			else if (mr.getWasteGreaseState().equals("3"))
				selectedWasteGrease = 3;
			else if (mr.getWasteGreaseState().equals("4"))
				selectedWasteGrease = 4;
			
			spnWasteGrease.setSelection(Integer.parseInt(mr.getWasteGreaseState()));
		}
		txtTitleerr.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleNoDlErrorReport.Value));		

		setOnFocusChangeListeners();

		ibtnGreaseNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				spnGreaseNo.performClick();
			}
		});

		// With a grease number list from reg the spinner is used. Without one, the spinner row is
		// hidden and only the free-text field shows, and edtGreaseNoListener then takes no action
		// because it also needs the list.
		if(reg.getGreaseNoData()!=null) {
			adptGreaseNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getGreaseNoData());
			spnGreaseNo.setAdapter(adptGreaseNo);
			spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
		}else{
			trGreaseNo.setVisibility(View.GONE);
			edtGreaseNoerr.setVisibility(View.VISIBLE);
			edtGreaseNoerr.setOnFocusChangeListener(edtGreaseNoListener);
		}

		// Selects the loaded grease number by exact text when the list contains it. With no
		// adapter the count is 0 and the number counts as not found.
		String tempGreaseNo = mr.getGreaseNo();
		if(tempGreaseNo!=null && !tempGreaseNo.isEmpty()){
			boolean foundGN = false;
			for (int i=0;i<spnGreaseNo.getCount();++i){
				if(spnGreaseNo.getItemAtPosition(i).toString().equals(tempGreaseNo)){
					spnGreaseNo.setSelection(i);
					foundGN = true;
					break;
				}
			}
			// True only for an existing record whose number is not in the list. The spinner's
			// first callback then keeps the text loaded above instead of copying its own entry
			// over it.
			skipInitialGN = !foundGN && !NFCsencer.isNoDlErp;
		}

		ibtnServicepack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				spnServicepack.performClick();
			}
		});
	    
	}
	/**========================================================================================
	                                            Listeners
    /**========================================================================================**/
	private OnItemSelectedListener listenerGreaseNo = new OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// The last entry switches to free text: the spinner row is hidden and the edit field
			// is shown and focused. Its focus listener folds the typed text back into the list
			// when the field is left. The switch is skipped once after edtGreaseNoListener has
			// reinstalled the adapter.
			if (position == spnGreaseNo.getCount() - 1) {
				if(!skipOnceGN) {
					trGreaseNo.setVisibility(View.GONE);
					edtGreaseNoerr.setVisibility(View.VISIBLE);
					edtGreaseNoerr.requestFocus();
					// Attached here as well as during setup, so it also applies when a list exists
					// and the user picks the last entry.
					edtGreaseNoerr.setOnFocusChangeListener(edtGreaseNoListener);
				}
			} else if (!skipInitialGN) {
				// Any other entry is copied into edtGreaseNoerr, the field insertRecordData saves,
				// unless the loaded number is being protected.
				edtGreaseNoerr.setText(spnGreaseNo.getSelectedItem().toString());
			}
			// Both one-shot flags are cleared by every callback, whichever branch ran.
			skipOnceGN = false;
			skipInitialGN = false;
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	/**
	 * When the free-text grease field loses focus, the spinner gets adptGreaseNo back and the
	 * typed text is matched case-insensitively against reg's list. A match selects that entry and
	 * shows the spinner again. With no match, a list is built with the typed text before the last
	 * slot. Empty text only reinstalls the adapter and leaves the edit field visible.
	 */
	private OnFocusChangeListener edtGreaseNoListener = new OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Both the view's current state and the callback argument must report no focus.
			if(!edtGreaseNoerr.isFocused() && !hasFocus){
				if(reg.getGreaseNoData()!=null) {
					String[] sourceStringArray = reg.getGreaseNoData();
					spnGreaseNo.setAdapter(adptGreaseNo);
					// Set before setSelection so a callback landing on the last entry keeps the
					// spinner instead of reopening the edit field.
					skipOnceGN = true;
					// Blank text skips the matching, leaving the free-text field on screen.
					if(!edtGreaseNoerr.getText().toString().trim().isEmpty()) {
						int i = 0;
						for (; i < sourceStringArray.length; ++i) {
							if (sourceStringArray[i].toLowerCase().equals(edtGreaseNoerr.getText().toString().trim().toLowerCase()))
								break;
						}
						// i equals the list length only when the loop ran out without a match.
						if (i < sourceStringArray.length) {
							spnGreaseNo.setSelection(i);

							trGreaseNo.setVisibility(View.VISIBLE);
							edtGreaseNoerr.setVisibility(View.GONE);
						} else {
							//GN is not in the list

							//Temp add GN
							String[] d = new String[sourceStringArray.length + 1];
							for (int a = 0; a < sourceStringArray.length; ++a) {
								d[a] = sourceStringArray[a];
							}
							// d is one longer than reg's list. The copy fills every slot but d's
							// last, then the typed text overwrites the list's own last entry and
							// the Other label goes at the end. For ["A","B","Other"] and typed
							// "X", d becomes ["A","B","X","Other"].
							d[d.length - 2] = edtGreaseNoerr.getText().toString().trim();
							d[d.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
							// adptGreaseNo now holds the extended list. Later focus losses
							// reinstall that adapter first but still match against reg's original
							// list.
							adptGreaseNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), d);
							spnGreaseNo.setAdapter(adptGreaseNo);
							skipOnceGN = true;
							// The typed entry is not the last one, so listenerGreaseNo copies it
							// into edtGreaseNoerr like an ordinary choice.
							spnGreaseNo.setSelection(d.length - 2);

							edtGreaseNoerr.setVisibility(View.GONE);
							trGreaseNo.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		}
	};

	/**
	 * Same pattern for the service pack. On losing focus, the typed text is matched exactly, case
	 * included, against the current spinner entries. A miss rebuilds the list from
	 * reg.getServicePackList("") with the typed text in the second-to-last slot and the Other
	 * label last, selects it and sets skipOnceServicePack. Either way the spinner row is shown
	 * again.
	 */
	private OnFocusChangeListener edtServicePackListener = new OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if(!edtServicepack.isFocused() && !hasFocus){
				int spnCount= spnServicepack.getAdapter().getCount();
				boolean find=false;
				for(int i=0;i<spnCount;++i){
					if(edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(i).toString())){
						spnServicepack.setSelection(i);
						find=true;
						break;
					}
				}
				// Only a miss extends the list; a hit just selects the existing entry.
				if(!find){
					String[] tmp=reg.getServicePackList("");
					String[] d=new String[tmp.length+1];
					for(int i=0;i<tmp.length;++i){
						d[i]=tmp[i];
					}
					// As with grease numbers, the typed text takes the list's own last slot:
					// ["P1","P2","Other"] with "Q" gives ["P1","P2","Q","Other"].
					d[d.length-2]=edtServicepack.getText().toString().trim();
					d[d.length-1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
					adptServicePack = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), d);
					spnServicepack.setAdapter(adptServicePack);
					skipOnceServicePack=true;
					spnServicepack.setSelection(d.length-2);

					edtServicepack.setVisibility(View.GONE);
					trServicepack.setVisibility(View.VISIBLE);
				}
				// The field is hidden and the spinner row shown again whether or not the text
				// matched.
				edtServicepack.setVisibility(View.GONE);
				trServicepack.setVisibility(View.VISIBLE);
			}
		}
	};

	/**
	 * Keeps reg's service pack and edtServicepack in step with the spinner. Choosing the last
	 * entry opens the free-text field, unless the flag marks the selection as the code's own, in
	 * which case that entry is stored. Any other entry is stored, copied to the text field and,
	 * once greaseNoskipcount has run out, may set the grease number.
	 */
	private OnItemSelectedListener listenerServicePack = new OnItemSelectedListener(){
		public void onItemSelected(AdapterView<?> parent, View view,
				int selected, long id) {
			if(selected == spnServicepack.getCount()-1){
				if(!skipOnceServicePack){
					trServicepack.setVisibility(View.GONE);
					edtServicepack.setVisibility(View.VISIBLE);
					edtServicepack.requestFocus();
					edtServicepack.setOnFocusChangeListener(edtServicePackListener);
				}
				else{
					// Code-made selection of the last entry: the entry is stored in reg and the
					// flag is spent, without reopening the edit field.
					reg.setServicePack(spnServicepack.getSelectedItem().toString());
					skipOnceServicePack=false;
				}
	        }
			else {
				// An ordinary selection also spends the flag, so it can't suppress a later user
				// choice of the last entry.
				skipOnceServicePack = false;
				String tempServicePack = spnServicepack.getSelectedItem().toString();
				reg.setServicePack(tempServicePack);
				// The text field mirrors the selection, so edtServicePackListener matches against
				// it the next time the field is left.
				edtServicepack.setText(tempServicePack);

				// Post-decrement: the value before decrementing is tested, so the first ordinary
				// selection (count 1) is skipped and later ones (0, -1, ...) proceed.
				if(greaseNoskipcount-- <= 0) {
					// ES- packs ending in 00-3A or 00-3B yield a grease number by stripping the
					// listed tokens: "ES-150-2000-3B" loses "-3B", then "ES-", then "150-",
					// leaving "2000". The grease spinner is first moved to its last entry, which
					// listenerGreaseNo answers by showing the free-text field, and the derived
					// text goes there.
					if (tempServicePack.startsWith("ES-") && (tempServicePack.endsWith("00-3A") || tempServicePack.endsWith("00-3B"))) {
						if (spnGreaseNo.getAdapter() != null)
							spnGreaseNo.setSelection(spnGreaseNo.getAdapter().getCount() - 1);
						edtGreaseNoerr.setText(tempServicePack.replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
					} else if (tempServicePack.startsWith(DatabaseTableStringList.ServicePack.EX_150_1000.Name)) {
						if (spnGreaseNo.getAdapter() != null)
							spnGreaseNo.setSelection(spnGreaseNo.getAdapter().getCount() - 1);
						// Packs starting with the EX_150_1000, EX_150_1500 or EX_150_2000 names
						// get the fixed grease numbers 1000, 1500 and 2000, after the same switch
						// to the last grease entry.
						edtGreaseNoerr.setText("1000");
					} else if (tempServicePack.startsWith(DatabaseTableStringList.ServicePack.EX_150_1500.Name)) {
						if (spnGreaseNo.getAdapter() != null)
							spnGreaseNo.setSelection(spnGreaseNo.getAdapter().getCount() - 1);
						edtGreaseNoerr.setText("1500");
					} else if (tempServicePack.startsWith(DatabaseTableStringList.ServicePack.EX_150_2000.Name)) {
						if (spnGreaseNo.getAdapter() != null)
							spnGreaseNo.setSelection(spnGreaseNo.getAdapter().getCount() - 1);
						edtGreaseNoerr.setText("2000");
					}
				}

			}
        }
		public void onNothingSelected(AdapterView<?> arg0) {}
	};

	/**
	 * Abnormality has no live handling; its position is read in imgbDone and insertRecordData.
	 */
	private OnItemSelectedListener listenerAbnormalItem = new OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> parent, View view, int id, long arg3) {
		}
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	/**
	 * The only effect is clearing maintainskipOnce on the first callback.
	 */
	private OnItemSelectedListener listenerMaintainItem = new OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> parent, View view, int id, long arg3) {
			if (id == 1 && !replaceChecked && maintainskipOnce) {
			}
			maintainskipOnce = false;
		}
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	/**
	 * Writes the chosen text straight into mr, including the blank entry; insertRecordData writes
	 * it again at save time.
	 */
	private OnItemSelectedListener listenerActiveSetting = new OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> parent, View view, int id, long arg3) {
			mr.setActiveSetting(spnActivesetting.getSelectedItem().toString());
		}
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};
	
	// 按下home鍵時到ActHomepage
	private OnClickListener imgbHome = new OnClickListener(){
		// Leaves without saving, through the shared exit sequence.
		public void onClick(View arg0) {
			if( (mr != null) )
		    	mr.clearDBConnection();
			if( (srr != null) )
		    	srr.clearDBConnection();
			if( (dlInfo != null) )
		    	dlInfo.clearDBConnection();
			if( (rsm != null) )
		    	rsm.clearDBConnection();
	        Intent intent = new Intent();
	        intent.setClass(ActNoDlErrorReport.this, ActHomepage.class);
	        NFCsencer.NFCsencer_2 = true;
	        NFCsencer.isAtHome = true;
	        intent.setFlags(intent.getFlags() 
	                | Intent.FLAG_ACTIVITY_CLEAR_TOP     //清除欲跳轉的Activity以上的所有Activity
	                | Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(intent);
	        finish();
		}
	};

	/**
	 * On page 2 this returns to page 1 and relabels the buttons Next and Cancel. On page 1 it
	 * leaves without saving, like the home button. Going back keeps what was typed on page 2,
	 * because those views are only hidden.
	 */
	private OnClickListener imgbBack = new OnClickListener(){
		public void onClick(View arg0) {

			if(LinearLayoutnodlErrorReport1.getVisibility() == View.GONE){
				LinearLayoutnodlErrorReport1.setVisibility(View.VISIBLE);
				LinearLayoutnodlErrorReport2.setVisibility(View.GONE);
				ibtnDoneerr.setBackgroundResource(R.drawable.go_next);
				txtDonebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
				txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnCancel.Value));
				ibtnBackerr.setBackgroundResource(R.drawable.go_cancel);
			}
			else {
				if( (mr != null) )
			    	mr.clearDBConnection();
				if( (srr != null) )
			    	srr.clearDBConnection();
				if( (dlInfo != null) )
			    	dlInfo.clearDBConnection();
				if( (rsm != null) )
			    	rsm.clearDBConnection();
		        Intent intent = new Intent();
		        intent.setClass(ActNoDlErrorReport.this, ActHomepage.class);
		        NFCsencer.NFCsencer_2 = true;
		        NFCsencer.isAtHome = true;
		        intent.setFlags(intent.getFlags()
		                | Intent.FLAG_ACTIVITY_CLEAR_TOP     //清除欲跳轉的Activity以上的所有Activity
		                | Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(intent);
		        finish();
			}
		}
	};     

	/**
	 * A press on page 1 validates it and shows page 2; a press on page 2 saves and leaves.
	 */
	private OnClickListener imgbDone = new OnClickListener(){
		public void onClick(View arg0) {
			if(LinearLayoutnodlErrorReport1.getVisibility() == View.VISIBLE){

				// The checks run in this order: balance, active setting, abnormality, maintenance.
				// The first failure shows a toast naming the field and keeps page 1.
				if(edtBalanceerr.getText().toString().trim().isEmpty()){
					Toast.makeText(ActNoDlErrorReport.this, LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+
							LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value)
					,Toast.LENGTH_SHORT).show();
					return;
				}
				// Position 0 is the blank entry, and the test below 1 also catches -1, the
				// position reported when nothing is selected.
				if(spnActivesetting.getSelectedItemPosition()<1){
					Toast.makeText(ActNoDlErrorReport.this, LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+
							LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value)
					,Toast.LENGTH_SHORT).show();
					return;
				}
				// Abnormality and maintenance are tested for exactly position 0, their blank
				// entry.
				if(spnAbnormalItemerr.getSelectedItemPosition()==0){
					Toast.makeText(ActNoDlErrorReport.this, LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+
							LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value)
					,Toast.LENGTH_SHORT).show();
					return;
				}
				if(spnMaintainItemerr.getSelectedItemPosition()==0){
					Toast.makeText(ActNoDlErrorReport.this, LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+
							LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value)
					,Toast.LENGTH_SHORT).show();
					return;
				}
				// Page 1 passed: the pages swap and the buttons are relabelled Enter and Back.
				LinearLayoutnodlErrorReport1.setVisibility(View.GONE);
				LinearLayoutnodlErrorReport2.setVisibility(View.VISIBLE);
				ibtnDoneerr.setBackgroundResource(R.drawable.go_ok);
				txtDonebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnEnter.Value));
				txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnBack.Value));
				ibtnBackerr.setBackgroundResource(R.drawable.go_back);
				// The record date label is fitted 50 ms later, after page 2 has been made visible.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
			        public void run() {
			        	NFCsencer.textAutoAdjust(txtRecordDateerr, 1);
			        }
			      }, 50);
			}
			else {
				// The done row stops taking clicks so a second tap cannot save twice. Clearing the
				// service pack field's focus, if it has it, fires edtServicePackListener now, so a
				// typed pack is in the spinner before insertRecordData reads its selection.
				trDone.setClickable(false);
				edtServicepack.clearFocus();
				insertRecordData();

		        // Marks the account's data as changed in the per-account preferences file named
		        // through NFCsencer.preferenceReplace. commit writes it before the activity
		        // leaves.
		        SharedPreferences mySettings = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), 0);
				SharedPreferences.Editor editor = mySettings.edit();
				editor.putBoolean(NFCsencer.pmsAccount + "changed", true);
				editor.commit();

				if( (mr != null) )
			    	mr.clearDBConnection();
				if( (srr != null) )
			    	srr.clearDBConnection();
				if( (dlInfo != null) )
			    	dlInfo.clearDBConnection();
				if( (rsm != null) )
			    	rsm.clearDBConnection();
		        Intent intent = new Intent();
		        intent.setClass(ActNoDlErrorReport.this, ActHomepage.class);
		        NFCsencer.NFCsencer_2 = true;
		        NFCsencer.isAtHome = true;
		        // Cleared after saving, so the next opening of this form takes the existing-record
		        // path unless the flag is set again.
		        NFCsencer.isNoDlErp = false;
		        intent.setFlags(intent.getFlags()
		                | Intent.FLAG_ACTIVITY_CLEAR_TOP     //清除欲跳轉的Activity以上的所有Activity
		                | Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(intent);
		        finish();
		        ibtnDoneerr.setClickable(true);
			}
		}
	};

	/**
	 * Keeps the remark to at most four lines. When a change pushes it past four, it removes the
	 * character just before a collapsed cursor that sits inside the text, or else the last
	 * character, then rewrites the field. setText re-enters this watcher, so the check repeats on
	 * the shorter text, and the cursor ends at the end of the text.
	 */
	private TextWatcher lineLimit = new TextWatcher() {
		public void afterTextChanged(Editable s) { }
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Example: with text "abcd" and the cursor at 2, "abd" is kept; with the cursor at 0
			// or at the end, the last character is dropped.
			int lineCount = edtRemarkerr.getLineCount();
			if(lineCount > 4){
				String str = s.toString();
				int cursorStart = edtRemarkerr.getSelectionStart();
				if(cursorStart == edtRemarkerr.getSelectionEnd() && cursorStart<str.length() && cursorStart>=1)
					str = str.substring(0,cursorStart-1)+str.substring(cursorStart);
				else
					str = str.substring(0, s.length()-1);
				edtRemarkerr.setText(str);

				edtRemarkerr.setSelection(edtRemarkerr.getText().length());
			}
		}
	};

	/**
	 * Copies the form into mr, then writes it. A new report is inserted and adds one to the
	 * account's NotUploadCount, while an edit updates the stored record and only raises that count
	 * from 0 to 1. Page 1's checks must have passed, since the spinner positions and the balance
	 * are used here without further checks.
	 */
	private void insertRecordData(){
		mr.setRecordDate();
		mr.setRemark(edtRemarkerr.getText().toString());
		// Page 1 rejects position 0, so the stored index is 0 or more.
		mr.setAbnormalItem(spnAbnormalItemerr.getSelectedItemPosition()-1);
		mr.setRecordState(DatabaseTableStringList.RecordState.NoRegErrorReport.Value);
		mr.setOpName();
		// Positions other than 5 go through two lookups: MaintainProperlyUsed.ById(position - 1)
		// gives a name, and MaintainProperlyIndex.ByName of that name gives the stored value.
		// Position 5 stores MaintainProperlyUsed.Other directly. Position 2, for example, looks up
		// id 1.
		mr.setMaintainItem((spnMaintainItemerr.getSelectedItemPosition() != 5)
				?DatabaseTableStringList.MaintainProperlyIndex.ByName(DatabaseTableStringList.MaintainProperlyUsed.ById(spnMaintainItemerr.getSelectedItemPosition()-1).toString()).Value
				:DatabaseTableStringList.MaintainProperlyUsed.Other.Value);
		mr.setActiveSetting(spnActivesetting.getSelectedItem().toString());

		// The watchers only let a minus stand at the start, so a trailing one means the field
		// holds just "-". Trimming it leaves an empty field, which is then saved as -99999.0f
		// instead of reaching Float.parseFloat.
		if ((edtTemperature.getText().toString().endsWith("-")))
			edtTemperature.setText(edtTemperature.getText().toString().substring(0, edtTemperature.getText().toString().length()-1));
		if ((edtTemperature2.getText().toString().endsWith("-")))
			edtTemperature2.setText(edtTemperature2.getText().toString().substring(0, edtTemperature2.getText().toString().length()-1));
		if ((edtTemperature3.getText().toString().endsWith("-")))
			edtTemperature3.setText(edtTemperature3.getText().toString().substring(0, edtTemperature3.getText().toString().length()-1));

		if ((edtVibration.getText().toString().endsWith("-")))
			edtVibration.setText(edtVibration.getText().toString().substring(0, edtVibration.getText().toString().length()-1));
		if ((edtVibration2.getText().toString().endsWith("-")))
			edtVibration2.setText(edtVibration2.getText().toString().substring(0, edtVibration2.getText().toString().length()-1));
		if ((edtVibration3.getText().toString().endsWith("-")))
			edtVibration3.setText(edtVibration3.getText().toString().substring(0, edtVibration3.getText().toString().length()-1));

		// Empty fields are stored as -99999.0f. Otherwise a comma is read as a point so
		// Float.parseFloat accepts it; "12,5" is stored as 12.5. The same rule holds for all six
		// measurements.
		if (edtTemperature.getText().toString().trim().isEmpty())
			mr.setTemperature(-99999.0f);
		else
			mr.setTemperature( Float.parseFloat(edtTemperature.getText().toString().replace(",", ".")) );
		if (edtTemperature2.getText().toString().trim().isEmpty())
			mr.setTemperature2(-99999.0f);
		else
			mr.setTemperature2( Float.parseFloat(edtTemperature2.getText().toString().replace(",", ".")) );
		if (edtTemperature3.getText().toString().trim().isEmpty())
			mr.setTemperature3(-99999.0f);
		else
			mr.setTemperature3( Float.parseFloat(edtTemperature3.getText().toString().replace(",", ".")) );


		if (edtVibration.getText().toString().trim().isEmpty())
			mr.setVibration(-99999.0f);
		else
			mr.setVibration( Float.parseFloat(edtVibration.getText().toString().replace(",", ".")) );
		if (edtVibration2.getText().toString().trim().isEmpty())
			mr.setVibration2(-99999.0f);
		else
			mr.setVibration2( Float.parseFloat(edtVibration2.getText().toString().replace(",", ".")) );
		if (edtVibration3.getText().toString().trim().isEmpty())
			mr.setVibration3(-99999.0f);
		else
			mr.setVibration3( Float.parseFloat(edtVibration3.getText().toString().replace(",", ".")) );

		// Saved as the spinner position, 0 to 4.
		mr.setWasteGrease(selectedWasteGrease);
		// The serial number is looked up again for the current NFCsencer.RFID and stored together
		// with the tag id.
		edtSnerr.setText("S/N " + rsm.getSn(NFCsencer.RFID));
		mr.setSn( rsm.getSn(NFCsencer.RFID) );
		mr.setRfid(NFCsencer.RFID);
		// Whatever the service pack spinner shows is saved, including an entry added from free
		// text by edtServicePackListener.
		mr.setServicePack(spnServicepack.getSelectedItem().toString());
		mr.setRecordDate();
		mr.setRecordState(DatabaseTableStringList.RecordType.NoRegErrorReport.Value);

		// The balance must be whole-number text here, as Integer.parseInt throws otherwise; page 1
		// has already rejected an empty value.
		mr.setBalance( Integer.parseInt(edtBalanceerr.getText().toString()) );
		if (replaceChecked)
			mr.setReplaceCartridgeType(DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery.Value);
		else
			mr.setReplaceCartridgeType(DatabaseTableStringList.ReplaceCartridgeType.None.Value);

		// The grease number comes from the text field, which listenerGreaseNo keeps in step with
		// the spinner, not from the spinner itself.
		mr.setGreaseNo(edtGreaseNoerr.getText().toString());


		// NotUploadCount is kept per account in the same preferences file as the changed flag.
		// With a count of 3, a new report makes it 4 while an edit leaves it at 3; with a count of
		// 0, either makes it 1.
		if (NFCsencer.isNoDlErp){
			mr.insertData();

	        SharedPreferences mySettings = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), 0);
			SharedPreferences.Editor editor = mySettings.edit();
			editor.putInt(NFCsencer.pmsAccount + "NotUploadCount", mySettings.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0)+1);
			editor.commit();
		}
		else{

            SharedPreferences mySettings = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), 0);
			if (mySettings.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) == 0){
				SharedPreferences.Editor editor = mySettings.edit();
				editor.putInt(NFCsencer.pmsAccount + "NotUploadCount", mySettings.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0)+1);
				editor.commit();
			}
			mr.updateData();
		}

	}
	
	/**
	 * A first press of the hardware back key leaves without saving, even on page 2, and consumes
	 * the event. Repeats from holding the key, and all other keys, go to the default handling.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Handle Hardware BACK key
		 if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if( (mr != null) )
		    	mr.clearDBConnection();
			if( (srr != null) )
		    	srr.clearDBConnection();
			if( (dlInfo != null) )
		    	dlInfo.clearDBConnection();
			if( (rsm != null) )
		    	rsm.clearDBConnection();
	        Intent intent = new Intent();
	        intent.setClass(ActNoDlErrorReport.this, ActHomepage.class);
	        NFCsencer.NFCsencer_2 = true;
	        NFCsencer.isAtHome = true;
	        intent.setFlags(intent.getFlags() 
	                | Intent.FLAG_ACTIVITY_CLEAR_TOP     //清除欲跳轉的Activity以上的所有Activity
	                | Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(intent);
	        finish();

	        return true;
		 }
	 	return super.onKeyDown(keyCode, event);
	 } 
	
	/**
	 * Each time the activity comes to the front, foreground dispatch is enabled for tag- and
	 * tech-discovered intents with no tech list, so tags scanned while this form is showing arrive
	 * in onNewIntent.
	 */
	@Override
    protected void onResume() {
        super.onResume();
        
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        IntentFilter[] filters = new IntentFilter[] {
        	    new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
        	    new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
        };
        // NfcAdapter.getDefaultAdapter returns null on a device without NFC; the exception that
        // then follows is caught and printed, and the form keeps running.
        try{
        	adapter.enableForegroundDispatch(this, pendingIntent, filters, null);
        } catch(Exception e){
        	e.printStackTrace();
        }
    }
	
	@Override
	public void onNewIntent(Intent intent) {
		// NFCsencer.snClicked is cleared for every new intent, whatever its action. NDEF, tag and
		// tech intents are all passed to processIntent alike.
		Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		NFCsencer.snClicked=false;

		 if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
			 processIntent(intent);
		 }else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
			 processIntent(intent);
		 }else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
			 processIntent(intent);
		 }
	}
	
	void processIntent(Intent intent) {

	}

	private void setOnFocusChangeListeners() {

	}
	
	/**
	 * Statics in NFCsencer are lost when the process is killed in the background. The database id
	 * and live account name are therefore saved with the instance state and put back in
	 * onRestoreInstanceState.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState){ //重新啟動會將資料消失還原 故儲存並於onCreate還原
		super.onSaveInstanceState(outState);
		outState.putString("NFCsencer.DBid", NFCsencer.DBid);
		outState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
	}
	
	/**
	 * On recreation this runs twice: first by hand from onCreate, before any view is bound, then
	 * by the framework after onStart. A bundle holding NFCsencer.DBid during the first call means
	 * the activity is being rebuilt, so it starts ActLogin and finishes. finish does not stop the
	 * rest of onCreate, which still runs. Both calls restore the saved statics when present.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) { //重新啟動會將資料消失還原 故儲存並於onCreate還原
			// Refreshed on every call, before any other check.
			ActLogin.context = getApplicationContext();
			if(txtAbnormalItemerr == null && savedInstanceState!=null && savedInstanceState.containsKey("NFCsencer.DBid") )
			{
		        Intent intent = new Intent();
		        intent.setClass(ActNoDlErrorReport.this, ActLogin.class);
		        intent.setFlags(intent.getFlags() 
		                | Intent.FLAG_ACTIVITY_CLEAR_TOP     //清除欲跳轉的Activity以上的所有Activity
		                | Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(intent);
		        finish();
			}
		if (savedInstanceState != null) {
			super.onRestoreInstanceState(savedInstanceState);
			if(savedInstanceState.containsKey("NFCsencer.DBid"))
				NFCsencer.DBid = savedInstanceState.getString("NFCsencer.DBid");
			if(savedInstanceState.containsKey("NFCsencer.opLiveAccount"))
				NFCsencer.opLiveAccount = savedInstanceState.getString("NFCsencer.opLiveAccount");
		}
	}

	/**
	 * Scales the XML sizes for the current workspace: widths and left margins by
	 * NFCsencer.workSpaceX, heights and top margins by workSpaceY. Icons and image buttons are
	 * scaled by the smaller factor in both directions, so square ones stay square. With factors
	 * 1.5 and 1.2, a 200 by 40 label becomes 300 by 48 and a 40 by 40 icon becomes 48 by 48. Each
	 * cast names the layout type of the view's parent, so moving a view to another parent type
	 * needs the matching cast.
	 */
	private void resetView() {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
		params.width = (int)(params.width * NFCsencer.workSpaceX);
		params.height = (int)(params.height * NFCsencer.workSpaceY);
		trTitle3_4.setLayoutParams(params);

		TableRow.LayoutParams tableRowParams = (TableRow.LayoutParams) ibtnHomeerr.getLayoutParams();
		// Using the smaller of the two factors for both sides keeps the button's proportions: at
		// 1.5 and 1.2 both sides grow by 1.2.
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		// setMargins replaces all four margins, so the right and bottom margins become 0 wherever
		// it is used here.
		tableRowParams.setMargins((int)(tableRowParams.leftMargin*NFCsencer.workSpaceX), (int)(tableRowParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		ibtnHomeerr.setLayoutParams(tableRowParams);

		tableRowParams = (TableRow.LayoutParams) txtTitleerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		tableRowParams.setMargins((int)(tableRowParams.leftMargin*NFCsencer.workSpaceX), (int)(tableRowParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtTitleerr.setLayoutParams(tableRowParams);

		tableRowParams = (TableRow.LayoutParams) ibtnToHelperr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.setMargins((int)(tableRowParams.leftMargin*NFCsencer.workSpaceX), (int)(tableRowParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		ibtnToHelperr.setLayoutParams(tableRowParams);

		params = (RelativeLayout.LayoutParams) txtSnTopLine.getLayoutParams();
		params.width = (int)(params.width * NFCsencer.workSpaceX);
		params.height = (int)(params.height * NFCsencer.workSpaceY);
		params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
		txtSnTopLine.setLayoutParams(params);
		params = (RelativeLayout.LayoutParams) txtSnerr.getLayoutParams();
		params.width = (int)(params.width * NFCsencer.workSpaceX);
		params.height = (int)(params.height * NFCsencer.workSpaceY);
		params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
		txtSnerr.setLayoutParams(params);
		params = (RelativeLayout.LayoutParams) edtSnerr.getLayoutParams();
		params.width = (int)(params.width * NFCsencer.workSpaceX);
		params.height = (int)(params.height * NFCsencer.workSpaceY);
		params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
		edtSnerr.setLayoutParams(params);
		params = (RelativeLayout.LayoutParams) txtSnBottomLine.getLayoutParams();
		params.width = (int)(params.width * NFCsencer.workSpaceX);
		params.height = (int)(params.height * NFCsencer.workSpaceY);
		params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
		txtSnBottomLine.setLayoutParams(params);

		// The scroll view only gets its width scaled; its height is kept from the XML.
		params = (RelativeLayout.LayoutParams) scvActNoDlErr.getLayoutParams();
		params.width = (int)(params.width * NFCsencer.workSpaceX);
		scvActNoDlErr.setLayoutParams(params);

		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) LinearLayoutnodlErrorReport1.getLayoutParams();
		LinearLayoutnodlErrorReport1.setLayoutParams(linearParams);

		linearParams = (LinearLayout.LayoutParams) trtAbnormalItemerr.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		trtAbnormalItemerr.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) imgAbnormalItemerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgAbnormalItemerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtAbnormalItemerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtAbnormalItemerr.setLayoutParams(tableRowParams);

		linearParams = (LinearLayout.LayoutParams) trAbnormalItemerr.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		trAbnormalItemerr.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) imgspnAbnormalItem.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnAbnormalItem.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) spnAbnormalItemerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		spnAbnormalItemerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) ibtnAbnormalItemerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnAbnormalItemerr.setLayoutParams(tableRowParams);

		linearParams = (LinearLayout.LayoutParams) trtxtMaintainItemerr.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		trtxtMaintainItemerr.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) imgMaintainItemerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgMaintainItemerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtMaintainItemerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtMaintainItemerr.setLayoutParams(tableRowParams);

		linearParams = (LinearLayout.LayoutParams) trMaintainItemerr.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		trMaintainItemerr.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) imgspnMaintainItem.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnMaintainItem.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) spnMaintainItemerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		spnMaintainItemerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) ibtnMaintainItemerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnMaintainItemerr.setLayoutParams(tableRowParams);

		linearParams = (LinearLayout.LayoutParams) trTxtActiveSettingAndBalance.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		trTxtActiveSettingAndBalance.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) trtxtBalanceerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		trtxtBalanceerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) imgBalanceerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgBalanceerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtBalanceerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		txtBalanceerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) trtxtActiveSettingerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		trtxtActiveSettingerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) imgActiveSettingerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgActiveSettingerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtActiveSettingerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		txtActiveSettingerr.setLayoutParams(tableRowParams);

		linearParams = (LinearLayout.LayoutParams) trActiveSettingAndBalance.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		trActiveSettingAndBalance.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) trBalanceerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		trBalanceerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) imgBalance.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgBalance.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) edtBalanceerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		edtBalanceerr.setPadding(edtBalanceerr.getPaddingLeft(), edtBalanceerr.getPaddingTop(), edtBalanceerr.getPaddingRight(), edtBalanceerr.getPaddingBottom());
		edtBalanceerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtUnitMlerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtUnitMlerr.setLayoutParams(tableRowParams);

		tableRowParams = (TableRow.LayoutParams) trActiveSettingerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		trActiveSettingerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) imgspnActiveSetting.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnActiveSetting.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) spnActivesetting.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		spnActivesetting.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) ibtnActiveSettingerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnActiveSettingerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtUnitMthserr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtUnitMthserr.setLayoutParams(tableRowParams);
		
		linearParams = (LinearLayout.LayoutParams) TrIsReplaceLubricant.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		// This row's padding is scaled on all four sides by the horizontal factor, top and bottom
		// included.
		TrIsReplaceLubricant.setPadding((int)(TrIsReplaceLubricant.getPaddingLeft()*NFCsencer.workSpaceX), (int)(TrIsReplaceLubricant.getPaddingTop()*NFCsencer.workSpaceX), (int)(TrIsReplaceLubricant.getPaddingRight()*NFCsencer.workSpaceX), (int)(TrIsReplaceLubricant.getPaddingBottom()*NFCsencer.workSpaceX));
		TrIsReplaceLubricant.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) imgReplaceCheck.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgReplaceCheck.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtIsReplaceLubricant.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		tableRowParams.setMargins((int)(tableRowParams.leftMargin*NFCsencer.workSpaceX), (int)(tableRowParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtIsReplaceLubricant.setLayoutParams(tableRowParams);

		linearParams = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		trtxtServicepack.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgServicepack.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtServicepack.setLayoutParams(tableRowParams);

		linearParams = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		trServicepack.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		spnServicepack.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnServicepack.setLayoutParams(tableRowParams);
		linearParams = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
		edtServicepack.setLayoutParams(linearParams);

		linearParams = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		trtxtGreaseNo.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgGreaseNo.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtGreaseNoerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtGreaseNoerr.setLayoutParams(tableRowParams);
		linearParams = (LinearLayout.LayoutParams) edtGreaseNoerr.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		edtGreaseNoerr.setPadding(edtGreaseNoerr.getPaddingLeft(), edtGreaseNoerr.getPaddingTop(), edtGreaseNoerr.getPaddingRight(), edtGreaseNoerr.getPaddingBottom());
		edtGreaseNoerr.setLayoutParams(linearParams);
		linearParams = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		trGreaseNo.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		spnGreaseNo.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnGreaseNo.setLayoutParams(tableRowParams);
		
		linearParams = (LinearLayout.LayoutParams) LinearLayoutnodlErrorReport2.getLayoutParams();
		LinearLayoutnodlErrorReport2.setLayoutParams(linearParams);

		linearParams = (LinearLayout.LayoutParams) TrTVTitles.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		TrTVTitles.setLayoutParams(linearParams);

		linearParams = (LinearLayout.LayoutParams) trtxtWasteGrease.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		trtxtWasteGrease.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) imgtxtWasteGrease.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgtxtWasteGrease.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtWasteGrease.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtWasteGrease.setLayoutParams(tableRowParams);

		tableRowParams = (TableRow.LayoutParams) imgTemperature.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgTemperature.setPadding(imgTemperature.getPaddingLeft(), imgTemperature.getPaddingTop(), imgTemperature.getPaddingRight(), imgTemperature.getPaddingBottom());
		imgTemperature.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtTemperatureDetail.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtTemperatureDetail.setPadding(txtTemperatureDetail.getPaddingLeft(), txtTemperatureDetail.getPaddingTop(), txtTemperatureDetail.getPaddingRight(), txtTemperatureDetail.getPaddingBottom());
		txtTemperatureDetail.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtTVEmpty.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtTVEmpty.setPadding(txtTVEmpty.getPaddingLeft(), txtTVEmpty.getPaddingTop(), txtTVEmpty.getPaddingRight(), txtTVEmpty.getPaddingBottom());
		txtTVEmpty.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) imgVibration.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgVibration.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtVibrationDetail.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtVibrationDetail.setLayoutParams(tableRowParams);

		// The measurement row keeps its XML width; only its height and margins are scaled.
		linearParams = (LinearLayout.LayoutParams) trTVEditTexts.getLayoutParams();
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		trTVEditTexts.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) trTemperatureLeftLine.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		trTemperatureLeftLine.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtTemperatureLeftLine.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtTemperatureLeftLine.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) trTemperatureEdts.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		trTemperatureEdts.setLayoutParams(tableRowParams);
		linearParams = (LinearLayout.LayoutParams) edtTemperature.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		edtTemperature.setPadding(edtTemperature.getPaddingLeft(), edtTemperature.getPaddingTop(), edtTemperature.getPaddingRight(), edtTemperature.getPaddingBottom());
		edtTemperature.setLayoutParams(linearParams);
		linearParams = (LinearLayout.LayoutParams) edtTemperature2.getLayoutParams();
		linearParams.width = (int) (linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int) (linearParams.height * NFCsencer.workSpaceY);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		edtTemperature2.setPadding(edtTemperature2.getPaddingLeft(), edtTemperature2.getPaddingTop(), edtTemperature2.getPaddingRight(), edtTemperature2.getPaddingBottom());
		edtTemperature2.setLayoutParams(linearParams);
		linearParams = (LinearLayout.LayoutParams) edtTemperature3.getLayoutParams();
		linearParams.width = (int) (linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int) (linearParams.height * NFCsencer.workSpaceY);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		edtTemperature3.setPadding(edtTemperature3.getPaddingLeft(), edtTemperature3.getPaddingTop(), edtTemperature3.getPaddingRight(), edtTemperature3.getPaddingBottom());
		edtTemperature3.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) trTemperatureEdtAlart.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		trTemperatureEdtAlart.setLayoutParams(tableRowParams);
		linearParams = (LinearLayout.LayoutParams) imgTemperatureAlert.getLayoutParams();
		linearParams.width = (int)(linearParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.height = (int)(linearParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.setMargins((int) (linearParams.leftMargin * NFCsencer.workSpaceX), (int) (linearParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperatureAlert.setLayoutParams(linearParams);
		linearParams = (LinearLayout.LayoutParams) imgTemperature2Alert.getLayoutParams();
		linearParams.width = (int)(linearParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.height = (int)(linearParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.setMargins((int) (linearParams.leftMargin * NFCsencer.workSpaceX), (int) (linearParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperature2Alert.setLayoutParams(linearParams);
		linearParams = (LinearLayout.LayoutParams) imgTemperature3Alert.getLayoutParams();
		linearParams.width = (int)(linearParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.height = (int)(linearParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.setMargins((int) (linearParams.leftMargin * NFCsencer.workSpaceX), (int) (linearParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperature3Alert.setLayoutParams(linearParams);

		tableRowParams = (TableRow.LayoutParams) trVibrationLeftLine.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.setMargins((int)(tableRowParams.leftMargin*NFCsencer.workSpaceX), (int)(tableRowParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		trVibrationLeftLine.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtVibrationLine.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtVibrationLine.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) trVibrationEdts.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		trVibrationEdts.setLayoutParams(tableRowParams);
		linearParams = (LinearLayout.LayoutParams) edtVibration.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		edtVibration.setPadding(edtVibration.getPaddingLeft(), edtVibration.getPaddingTop(), edtVibration.getPaddingRight(), edtVibration.getPaddingBottom());
		edtVibration.setLayoutParams(linearParams);
		linearParams = (LinearLayout.LayoutParams) edtVibration2.getLayoutParams();
		linearParams.width = (int) (linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int) (linearParams.height * NFCsencer.workSpaceY);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		edtVibration2.setPadding(edtVibration2.getPaddingLeft(), edtVibration2.getPaddingTop(), edtVibration2.getPaddingRight(), edtVibration2.getPaddingBottom());
		edtVibration2.setLayoutParams(linearParams);
		linearParams = (LinearLayout.LayoutParams) edtVibration3.getLayoutParams();
		linearParams.width = (int) (linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int) (linearParams.height * NFCsencer.workSpaceY);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		edtVibration3.setPadding(edtVibration3.getPaddingLeft(), edtVibration3.getPaddingTop(), edtVibration3.getPaddingRight(), edtVibration3.getPaddingBottom());
		edtVibration3.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) trVibrationEdtAlart.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		trVibrationEdtAlart.setLayoutParams(tableRowParams);
		linearParams = (LinearLayout.LayoutParams) imgVibrationAlert.getLayoutParams();
		linearParams.width = (int)(linearParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.height = (int)(linearParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.setMargins((int) (linearParams.leftMargin * NFCsencer.workSpaceX), (int) (linearParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibrationAlert.setLayoutParams(linearParams);
		linearParams = (LinearLayout.LayoutParams) imgVibration2Alert.getLayoutParams();
		linearParams.width = (int)(linearParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.height = (int)(linearParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.setMargins((int) (linearParams.leftMargin * NFCsencer.workSpaceX), (int) (linearParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibration2Alert.setLayoutParams(linearParams);
		linearParams = (LinearLayout.LayoutParams) imgVibration3Alert.getLayoutParams();
		linearParams.width = (int)(linearParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.height = (int)(linearParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		linearParams.setMargins((int) (linearParams.leftMargin * NFCsencer.workSpaceX), (int) (linearParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibration3Alert.setLayoutParams(linearParams);

		linearParams = (LinearLayout.LayoutParams) trRemark.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		trRemark.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) imgRemark.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgRemark.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtRemarkerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtRemarkerr.setPadding(txtRemarkerr.getPaddingLeft(), txtRemarkerr.getPaddingTop(), txtRemarkerr.getPaddingRight(), txtRemarkerr.getPaddingBottom());
		txtRemarkerr.setLayoutParams(tableRowParams);
		linearParams = (LinearLayout.LayoutParams) tredtRemark.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		tredtRemark.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) imgedtRemark.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgedtRemark.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) edtRemarkerr.getLayoutParams();
		tableRowParams.width = (int) (tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int) (tableRowParams.height * NFCsencer.workSpaceY);
		edtRemarkerr.setPadding(edtRemarkerr.getPaddingLeft(), edtRemarkerr.getPaddingTop(), edtRemarkerr.getPaddingRight(), edtRemarkerr.getPaddingBottom());
		edtRemarkerr.setLayoutParams(tableRowParams);
		linearParams = (LinearLayout.LayoutParams) txtUnitDoC.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		txtUnitDoC.setLayoutParams(linearParams);
		linearParams = (LinearLayout.LayoutParams) txtUnitHz.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		txtUnitHz.setLayoutParams(linearParams);
		
		linearParams = (LinearLayout.LayoutParams) trRecordDateerr.getLayoutParams();
		linearParams.width = (int)(linearParams.width * NFCsencer.workSpaceX);
		linearParams.height = (int)(linearParams.height * NFCsencer.workSpaceY);
		linearParams.setMargins((int)(linearParams.leftMargin*NFCsencer.workSpaceX), (int)(linearParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		trRecordDateerr.setLayoutParams(linearParams);
		tableRowParams = (TableRow.LayoutParams) imgRecordDateerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgRecordDateerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtRecordDateerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		tableRowParams.setMargins((int)(tableRowParams.leftMargin*NFCsencer.workSpaceX), (int)(tableRowParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtRecordDateerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) edtRecordDateerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		tableRowParams.setMargins((int)(tableRowParams.leftMargin*NFCsencer.workSpaceX), (int)(tableRowParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtRecordDateerr.setPadding(edtRecordDateerr.getPaddingLeft(), edtRecordDateerr.getPaddingTop(), edtRecordDateerr.getPaddingRight(), edtRecordDateerr.getPaddingBottom());
		edtRecordDateerr.setLayoutParams(tableRowParams);

		params = (RelativeLayout.LayoutParams) trPageMoving.getLayoutParams();
		params.width = (int)(params.width * NFCsencer.workSpaceX);
		params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
		trPageMoving.setLayoutParams(params);
		tableRowParams = (TableRow.LayoutParams) trBack.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		trBack.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) ibtnBackerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnBackerr.setLayoutParams(tableRowParams);
		// The Back and Next labels keep their XML widths; only their heights are scaled.
		tableRowParams = (TableRow.LayoutParams) txtBack.getLayoutParams();
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtBack.setPadding(txtBack.getPaddingLeft(), txtBack.getPaddingTop(), txtBack.getPaddingRight(), txtBack.getPaddingBottom());
		txtBack.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtPageMovingBlank.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtPageMovingBlank.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) trDone.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width * NFCsencer.workSpaceX);
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		trDone.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) ibtnDoneerr.getLayoutParams();
		tableRowParams.width = (int)(tableRowParams.width*Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		tableRowParams.height = (int)(tableRowParams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnDoneerr.setLayoutParams(tableRowParams);
		tableRowParams = (TableRow.LayoutParams) txtDonebc.getLayoutParams();
		tableRowParams.height = (int)(tableRowParams.height * NFCsencer.workSpaceY);
		txtDonebc.setPadding(txtDonebc.getPaddingLeft(), txtDonebc.getPaddingTop(), txtDonebc.getPaddingRight(), txtDonebc.getPaddingBottom());
		txtDonebc.setLayoutParams(tableRowParams);

		// Every label and field listed here gets its text size from NFCsencer, pxToSpTxt for
		// labels and pxToSpEdt for fields, replacing the XML size. A view added to the layout has
		// to be added to one of these arrays to be sized the same way.
		TextView[] ary_txt = {
				txtTitleerr
				,txtSnTopLine
				,txtSnerr
				,txtSnBottomLine
				,txtAbnormalItemerr
				,txtMaintainItemerr
				,txtBalanceerr
				,txtActiveSettingerr
				,txtUnitMlerr
				,txtUnitMthserr
				,txtIsReplaceLubricant
				,txtServicepack
				,txtGreaseNoerr
				,txtTemperatureDetail
				,txtTVEmpty
				,txtWasteGrease
				,txtVibrationDetail
				,txtTemperatureLeftLine
				,txtVibrationLine
				,txtRemarkerr
				,txtUnitDoC
				,txtUnitHz
				,txtRecordDateerr
				,txtBack
				,txtPageMovingBlank
				,txtDonebc };

		EditText[] ary_edt = {
				edtSnerr
				,edtBalanceerr
				,edtServicepack
				,edtGreaseNoerr
				,edtTemperature
				,edtTemperature2
				,edtTemperature3
				,edtVibration
				,edtVibration2
				,edtVibration3
				,edtRemarkerr
				,edtRecordDateerr };

		for(int i = 0; i< ary_txt.length; ++i){
			ary_txt[i].setTextSize(NFCsencer.pxToSpTxt());
		}
		for(int i = 0; i< ary_edt.length; ++i){
			ary_edt[i].setTextSize(NFCsencer.pxToSpEdt());
		}
	}
}
