/*
 * Runs pages two and three of restarting a suspended lubricator record: a record is loaded into
 * srr, its values fill the spinners and fields, a newly read NFC tag supplies the RFID, and
 * confirmation writes everything back through srr.updateData2 before going to ActHomepage.
 * onCreate chooses how srr is loaded from the static NFCsencer.isRestarted flag and the intent
 * extras, then setupViewComponent binds the views and fills them along a matching path. Selection
 * listeners for lubricator type, service pack and active setting keep volume, balance, lubricant
 * number and lists in step, steered by the flags first, spfirst and skipOnceServicePack. Tags
 * arrive through foreground dispatch in onNewIntent and count only while NFCsencer.NFCsencer_2 is
 * true, which page 2 sets and page 3 clears. Before saving, recountSelectedRefSetting derives a
 * reference setting, capped at 12, from stored inputs and the entered volume.
 */
package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActRestartSuspendedData2 extends Activity {
	
	EditText edtLubricatorVolumere2,edtRecordDatere2;
	EditText edtSnre2,edtServicepack,edtOtherre2,edtBalancere2,edtRemarkre2,edtLubricantNore2;
	EditText edtRfidCodere2;
	Spinner spnSn,spnActiveSetting,spnServicepack;
	Spinner spnLubricatorType;
	TextView txtTitlesp2,txtBalancere2,txtRfidCodere2,txtServicepack,txtSnre2,txtRecordDatere2,txtUnitMlre2,txtUnitMthsre2;
	TextView txtLubricatorTypere2,txtRemarkre2,txtActiveSettingre2,txtLubricantNore2,txtshining;
	TextView txtTitleBottom,txtPageBarTop;
	ScrollView scvActRestart2;
	TableRow trtxtRfidCodere2,tredtRfidCodere2,trSpnActiveSettingre2,tredtLubricantNore2,trtxtSnre2,tredtSnre2,trLubricatorTypere2;
	TableRow trtxtLubricatorTypere2,trBalancere2,trtxtServicepack,trtxtActiveSettingre2,trActiveSettingre2,trtxtLubricantNore2;
	TableRow trTitle3_4,tredtRecordDatere2,trRecordDatere2,tredtBalancere2,trServicepack,trPageBar,trtxtRemarkre2,tredtRemarkre2,trshining;
	ImageButton ibtnToHelpre2,ibtnLubricatorTypere2,ibtnSn,ibtnActiveSettingre2,ibtnToSuspendIcon3_4,ibtnServicepack,ibtnHomere2;
	ImageView imgLubricatorVolumere2,imgActiveSettingre2,imgspnLubricatorTypere2,imgRfidCodere2,imgspnActiveSettingre2;
	ImageView imgedtRfidCodere2,imgtxtLubricantNore2,imgLubricatorTypere2,imgtxtRemarkre2,imgedtRemarkre2,imgtxtServicepack;
	ImageView imgedtBalancere2,imgedtLubricantNore2,imgBalancere2,imgSnre2,imgedtSnre2,imgspnServicepack,imgRecordDatere2,imgBackPage,imgNextPage,imgPageBarPage1,imgPageBarPage2,imgPageBarPage3;
	LinearLayout linearLayoutActRestart2,linearLayoutTitle,linenerlayoutRestart2,linenerlayoutRestart3,linearLayoutNextPage,linearLayoutBackPage;
	/**
	 * Consulted by checkRFID, the Done checks and checkData for RFID and SN clashes; every path
	 * that leaves this screen closes it with clearDBConnection before the next screen starts.
	 */
	RegSnMapping rsm;
	/**
	 * Record being restarted. It may be the very object held in the static
	 * ActRestartSuspendedData.restartList, so its setters, including the one the active-setting
	 * listener calls on every selection, act on that shared object until the list is reset to
	 * null.
	 */
	SuspendRegRecord srr;
	ImageView shining,imgReplaceCheck;
	/**
	 * lubricatorType backs the type spinner and is replaced by a new array, not edited in place,
	 * when a custom name is added; activeSetting and activeSettingEX are the two lists offered for
	 * the active-setting spinner.
	 */
	String[] lubricatorType,activeSetting,activeSettingEX;
	CustomArrayAdapter adptServicePack,adptLubricatorType;
	/**
	 * Supplies the service-pack lists and the RFID and SN clash checks; the service-pack focus
	 * handler also reads a saved pack from it, and the custom-type handler reads a lubricator
	 * volume.
	 */
	RegRecord reg;
	/**
	 * Copied from the starting intent's extras; both stay null when there are no extras, and the
	 * back path passes them on to the read-only screen.
	 */
	String savedIdFromBundle,savedSnFromBundle;
	/**
	 * change is the blink phase of updateTimer. skipOnceServicePack makes the next service-pack
	 * selection leave the lubricant number alone. first is raised before the type spinner is
	 * filled, so the type listener's next call keeps the loaded balance, and that call clears it.
	 * lubricatorEditable decides whether choosing the last type entry swaps in the custom-name
	 * field. spfirst lets the saved service pack be re-selected from the type listener until one
	 * match has been made.
	 */
	boolean change,skipOnceServicePack,first,lubricatorEditable,firstTag,spfirst;
	/**
	 * Retries left for writeTag after a failed write; shared across tags and put back to 5 only
	 * when a tag has used them all up.
	 */
	int redoCount;
	/**
	 * Choices for the SN spinner; index 0 is kept blank because the spinner listener ignores
	 * position 0.
	 */
	String[] suggestSnList;
	/**
	 * True while the replace toggle is on, in which case the balance shows the full lubricator
	 * volume instead of the stored balance.
	 */
	boolean replaceChecked;

	/**
	 * Starts with no suggested SNs, five write retries and the replace toggle off; change keeps
	 * Java's default false, so the first timer tick shows rfid_light01.
	 */
	public ActRestartSuspendedData2() {
		skipOnceServicePack = false;
		first = false;
		lubricatorEditable = false;
		firstTag = true;
		spfirst = true;
		redoCount = 5;
		suggestSnList = new String[0];
		replaceChecked = false;
	}
	
	/**
	 * Built on the thread that creates the activity, so updateTimer runs on the UI thread and may
	 * change views.
	 */
	private Handler handler = new Handler();
	  // Create runnable for posting
	  private Runnable updateTimer = new Runnable() {
	   public void run() {
		    if(change == true){
		    	shining.setImageDrawable(getResources().getDrawable(R.drawable.rfid01));
		    	change = !change;
		    }else{
		    	shining.setImageDrawable(getResources().getDrawable(R.drawable.rfid_light01));
		    	change = !change;
		    }   	    	
	        // Reposts itself, so the blink keeps going until removeCallbacks is called on the same
	        // handler.
	        handler.postDelayed(this, 500);
	   }
	  };
	
	/**
	 * Called after a tag has been accepted. It reads NFCsencer.RFID, which the caller has just
	 * set, and does nothing while page 3 is showing, so a tag cannot change the RFID field there.
	 */
	private void rfidReadFinish(){
		if(linenerlayoutRestart2.getVisibility() == View.VISIBLE){
			edtRfidCodere2.setText(NFCsencer.RFID);
			checkRFID();
		}
	}

	/**
	 * An RFID that is already in use is cleared again, so the tag has to be read anew.
	 */
	private void checkRFID() {
		// A clash with the restarted RFIDs in srr counts only while NFCsencer.isRestarted is
		// false; a clash found by rsm or reg always counts.
		if ((srr.searchRestartedRfid(edtRfidCodere2.getText().toString()) && !NFCsencer.isRestarted) || rsm.searchRfid(edtRfidCodere2.getText().toString()) || reg.searchRfid(edtRfidCodere2.getText().toString())) {
			Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value), Toast.LENGTH_SHORT).show();
			// The shared static is cleared as well, so the rejected id does not remain in
			// NFCsencer.RFID.
			NFCsencer.RFID = "";
			edtRfidCodere2.setText("");
		}
	}
	
	//----------------------------------------------------Write crash log and exit-----------------------------------------
	public void handleUncaughtException(Thread thread, Throwable e) {
        // Installed in onCreate as the default handler for every thread in the process. It appends
        // the trace to the log file, sets the "crash" preference, and exits with status 1. If
        // writing fails, the exception is printed and the catch exits.
        e.printStackTrace();
        // Any failure inside, including while opening the log, lands in the catch, which also
        // exits with status 1, so the process ends on both paths.
        try {          
      	  NFCsencer.checkErrorLog();
      	  // The true argument opens the file in append mode, so earlier crash entries are kept.
      	  FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt",true);
      	  BufferedWriter bw = new BufferedWriter(fw);
      	  // The entry starts with the timestamp, eight spaces and the message; a null message is
      	  // written as the text "null" by string concatenation.
      	  bw.write(NFCsencer.getDateTime() + "        "+ e.getMessage());
             StackTraceElement arr[] = e.getStackTrace();          
             // Every line break is preceded by the "  ...  " marker, so each stack frame sits on
             // its own line in the log.
             for (int i = 0; i < arr.length; i++) {
            	 bw.write("  ...  ");
            	 bw.newLine();
            	 bw.write(arr[i]  + "  ...  ");
             }
	         bw.write("  ...  ");
	   	     bw.newLine();
	   	     bw.write("  ...  ");
	   	     bw.newLine();
   		     bw.flush();
   		     bw.close();
      	  
	   	     // The flag goes into the default preferences of ActLogin's application context, not
	   	     // into the per-account preferences written when a record is saved.
	   	     SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
	   	  	 SharedPreferences.Editor editor = myPrefs.edit();
	   	  	 editor.putBoolean("crash", true);
	   	  	 // commit writes synchronously, so the flag is stored before System.exit ends the
	   	  	 // process.
	   	  	 editor.commit();         	  
            System.exit(1); // kill off the crashed app
        }catch(Exception et) {
          et.printStackTrace();
          System.exit(1);
        } 
    }	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView; the action bar is then
		// hidden straight away.
		requestWindowFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
		//----------------------------------------------------Adjust view size ---------------------------------------------------------- 
		if (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value
				|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value) {
			// Languages outside the six listed get the long layout; the same six-language test
			// appears again for the title auto-adjust and for centring the active-setting items.
			setContentView(R.layout.actrestartsuspendeddata2);
		} else {
			setContentView(R.layout.actrestartsuspendeddata2long);
		}
		// Called by hand while no view is bound yet, which is how onRestoreInstanceState tells a
		// recreated activity from a fresh one.
		onRestoreInstanceState(savedInstanceState);

	//----------------------------------------------------Write crash log on uncaught exception-----------------------------------------    
	    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
          @Override
          public void uncaughtException(Thread thread, Throwable e) {
              handleUncaughtException(thread, e);
          }
      });   
	    
		// NFCsencer_2 true lets processIntent accept tags while page 2 is shown; page 3 sets it
		// false.
		NFCsencer.NFCsencer_2 = true;
		NFCsencer.isAtHome = false;
		Bundle bundle = getIntent().getExtras();
		if (rsm != null) {
			rsm.clearDBConnection();
		}
		// A fresh RegSnMapping is opened for this screen; it is needed by the SN suggestion check
		// that follows.
		rsm = new RegSnMapping();
		
		// An SN passed in that rsm.checkSn does not report becomes the only suggestion, behind a
		// blank entry; otherwise setupViewComponent fills the list from the record. Example: extra
		// sn "A1" gives {"", "A1"}.
		if(bundle != null && bundle.containsKey("sn") && !bundle.getString("sn").isEmpty() && !rsm.checkSn(bundle.getString("sn"))){
			suggestSnList = new String[]{"",bundle.getString("sn")};	
		}
		// With no extras the bundle is null, the NullPointerException is swallowed and both saved
		// fields stay null.
		try{
			savedIdFromBundle = bundle.getString("suspendRegId");
			savedSnFromBundle = bundle.getString("sn");
		}catch(Exception e){}
		if (reg != null) {
			reg.clearDBConnection();
		}
		reg = new RegRecord();
		
		// On the normal path the record is taken from the list screen's static restartList when
		// that is set; otherwise it is loaded by the suspendRegId extra, and the special id "-1"
		// also passes the SN and the restarted flag.
		if (!NFCsencer.isRestarted) {
			if (srr != null) {
				srr.clearDBConnection();
			}
			if(ActRestartSuspendedData.restartList != null){
				srr = ActRestartSuspendedData.restartList;
			}else{
				srr = new SuspendRegRecord();
				if(savedIdFromBundle != null && !savedIdFromBundle.isEmpty()){
					if(savedIdFromBundle.equals("-1")){
						srr.loadDataFromSuspendRegForMultiSn(savedIdFromBundle,savedSnFromBundle,NFCsencer.isRestarted);
					}else{
						srr.loadDataFromSuspendRegForMultiSn(savedIdFromBundle);
					}
				}else{
					// No id at all falls back to loadDataFromSuspendReg.
					srr.loadDataFromSuspendReg();
				}
			}
		} else {
			if (srr != null) {
				srr.clearDBConnection();
			}
			srr = new SuspendRegRecord();
			// When an already restarted record is edited, a positive "repeated" extra picks it by
			// that number; otherwise the blink row is hidden and loadDataFromSuspendRegIsRestared
			// is used. updateTimer is never started on this branch.
			if (bundle != null && bundle.containsKey("repeated") && bundle.getInt("repeated") > 0) {
				srr.loadDataFromSuspendRegForMultiSn(bundle.getInt("repeated"));
			} else {
				// These views are looked up ahead of setupViewComponent because they are hidden
				// before it runs; setupViewComponent finds the same ids again.
				trshining = (TableRow) findViewById(R.id.trshining);
				shining = (ImageView) findViewById(R.id.shining);
				txtshining = (TextView) findViewById(R.id.txtshining);
				txtshining.setVisibility(View.GONE);
				shining.setVisibility(View.GONE);
				srr.loadDataFromSuspendRegIsRestared();
			}
		}
		// Must run after srr is loaded, since it reads srr for the SN list, the type list, the
		// active setting and the field texts.
		setupViewComponent();

		// The service-pack list is rebuilt from the selected type; the search for the saved pack
		// starts at index 1, so index 0 is never matched.
		final String[] servicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
		adptServicePack = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), servicePackList);
		spnServicepack.setAdapter(adptServicePack);
		String savedStringItem = srr.getServicePack();
		if (!savedStringItem.isEmpty())
		{
			for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
				if (savedStringItem.equals(spnServicepack.getItemAtPosition(i).toString())) {
					spnServicepack.setSelection(i);
					break;
				}
			}
		}

		// Attached only after the initial selection has been set.
		spnServicepack.setOnItemSelectedListener(listenerServicePack);

		// Views are rescaled only when either work-space factor differs from 1.
		if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1) {
			resetView();
		}

		if (!NFCsencer.isRestarted) {
			edtBalancere2.setText(srr.getBalance());
		}

		edtLubricantNore2.setText(srr.getLubricantNo());
		String get = edtLubricantNore2.getText().toString();

		// The replace indicator follows the lubricant number: equal to 1000 or ending in 4600
		// gives replace_02, equal to 1500 gives replace_04, anything else, empty included, gives
		// replace_05. onReplaceClick and listenerServicePack repeat this rule, so all three must
		// change together.
		if (!get.isEmpty() && (get.equals("1000") || get.endsWith("4600"))) {
			imgReplaceCheck.setBackgroundResource(R.drawable.replace_02);
		} else if (get.equals("1500")) {
			imgReplaceCheck.setBackgroundResource(R.drawable.replace_04);
		} else {
			imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);
		}

		// Only for the long-layout languages is the title text adjusted, 50 ms later through a new
		// Handler.
		if (ActLogin.languageSelect != LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value && ActLogin.languageSelect != LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value && ActLogin.languageSelect != LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value && ActLogin.languageSelect != LanguageTextNameList.LanguageNameList.pdaEnglish.Value
				&& ActLogin.languageSelect != LanguageTextNameList.LanguageNameList.pdaKorean.Value && ActLogin.languageSelect != LanguageTextNameList.LanguageNameList.pdaJapanese.Value) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					NFCsencer.textAutoAdjust(txtTitlesp2, 1);
				}
			}, 50);
		}
		// Applied to the root view last, after every view has been bound and filled.
		NFCsencer.setupUI(findViewById(R.id.rootLayoutRestartSuspendedData2), this);// ---Set common settings
	}

	/**
	 * Binds every view, then fills spinners and fields from srr along one of two paths: a record
	 * being restarted now (NFCsencer.isRestarted false) or an already restarted record being
	 * edited. Relies on srr, reg and suggestSnList having been set by onCreate.
	 */
	private void setupViewComponent() {

		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
		ibtnHomere2 = (ImageButton) findViewById(R.id.ibtnHomere2);
		linearLayoutTitle = (LinearLayout) findViewById(R.id.linearLayoutTitle);
		ibtnToSuspendIcon3_4 = (ImageButton) findViewById(R.id.ibtnToSuspendIcon3_4);
		txtTitlesp2 = (TextView) findViewById(R.id.txtTitlesp2);
		ibtnToHelpre2 = (ImageButton) findViewById(R.id.ibtnToHelpre2);
		txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);
		scvActRestart2 = (ScrollView) findViewById(R.id.scvActRestart2);
		linearLayoutActRestart2 = (LinearLayout) findViewById(R.id.linearLayoutActRestart2);
		linenerlayoutRestart2 = (LinearLayout) findViewById(R.id.linenerlayoutRestart2);

		shining = (ImageView) findViewById(R.id.shining);
		txtshining = (TextView) findViewById(R.id.txtshining);
		trshining = (TableRow) findViewById(R.id.trshining);

		trtxtRfidCodere2 = (TableRow) findViewById(R.id.trtxtRfidCodere2);
		imgRfidCodere2 = (ImageView) findViewById(R.id.imgRfidCodere2);
		txtRfidCodere2 = (TextView) findViewById(R.id.txtRfidCodere2);
		tredtRfidCodere2 = (TableRow) findViewById(R.id.tredtRfidCodere2);
		imgedtRfidCodere2 = (ImageView) findViewById(R.id.imgedtRfidCodere2);
		edtRfidCodere2 = (EditText) findViewById(R.id.edtRfidCodere2);

		trtxtSnre2 = (TableRow) findViewById(R.id.trtxtSnre2);
		imgSnre2 = (ImageView) findViewById(R.id.imgSnre2);
		txtSnre2 = (TextView) findViewById(R.id.txtSnre2);
		tredtSnre2 = (TableRow) findViewById(R.id.tredtSnre2);
		imgedtSnre2 = (ImageView) findViewById(R.id.imgedtSnre2);
		edtSnre2 = (EditText) findViewById(R.id.edtSnre2);
		ibtnSn = (ImageButton) findViewById(R.id.ibtnSn);
		spnSn = (Spinner) findViewById(R.id.spnSn);

		trtxtLubricatorTypere2 = (TableRow) findViewById(R.id.trtxtLubricatorTypere2);
		imgLubricatorTypere2 = (ImageView) findViewById(R.id.imgLubricatorTypere2);
		txtLubricatorTypere2 = (TextView) findViewById(R.id.txtLubricatorTypere2);
		trLubricatorTypere2 = (TableRow) findViewById(R.id.trLubricatorTypere2);
		imgspnLubricatorTypere2 = (ImageView) findViewById(R.id.imgspnLubricatorTypere2);
		spnLubricatorType = (Spinner) findViewById(R.id.spnLubricatorTypere2);
		ibtnLubricatorTypere2 = (ImageButton) findViewById(R.id.ibtnLubricatorTypere2);
		edtOtherre2 = (EditText) findViewById(R.id.edtOtherre2);

		edtLubricatorVolumere2 = (EditText) findViewById(R.id.edtLubricatorVolumere2);
		txtUnitMlre2 = (TextView) findViewById(R.id.txtUnitMlre2);
        
		trtxtActiveSettingre2 = (TableRow) findViewById(R.id.trtxtActiveSettingre2);
		trActiveSettingre2 = (TableRow) findViewById(R.id.trActiveSettingre2);
		imgActiveSettingre2 = (ImageView) findViewById(R.id.imgActiveSettingre2);
		txtActiveSettingre2 = (TextView) findViewById(R.id.txtActiveSettingre2);
		trSpnActiveSettingre2 = (TableRow) findViewById(R.id.trSpnActiveSettingre2);
		imgspnActiveSettingre2 = (ImageView) findViewById(R.id.imgspnActiveSettingre2);
		spnActiveSetting = (Spinner) findViewById(R.id.spnActiveSettingre2);
		ibtnActiveSettingre2 = (ImageButton) findViewById(R.id.ibtnActiveSettingre2);
		txtUnitMthsre2 = (TextView) findViewById(R.id.txtUnitMthsre2);

		linenerlayoutRestart3 = (LinearLayout) findViewById(R.id.linenerlayoutRestart3);

		trBalancere2 = (TableRow) findViewById(R.id.trBalancere2);
		imgBalancere2 = (ImageView) findViewById(R.id.imgBalancere2);
		txtBalancere2 = (TextView) findViewById(R.id.txtBalancere2);
		tredtBalancere2 = (TableRow) findViewById(R.id.tredtBalancere2);
		imgedtBalancere2 = (ImageView) findViewById(R.id.imgedtBalancere2);
		edtBalancere2 = (EditText) findViewById(R.id.edtBalancere2);
		imgReplaceCheck = (ImageView) findViewById(R.id.imgReplaceCheck);

		trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);
		imgtxtServicepack = (ImageView) findViewById(R.id.imgtxtServicepack);
		txtServicepack = (TextView) findViewById(R.id.txtServicepack);
		trServicepack = (TableRow) findViewById(R.id.trServicepack);
		imgspnServicepack = (ImageView) findViewById(R.id.imgspnServicepack);
		spnServicepack = (Spinner) findViewById(R.id.spnServicepack);
		ibtnServicepack = (ImageButton) findViewById(R.id.ibtnServicepack);
		edtServicepack = (EditText) findViewById(R.id.edtServicepack);

		trtxtLubricantNore2 = (TableRow) findViewById(R.id.trtxtLubricantNore2);
		imgtxtLubricantNore2 = (ImageView) findViewById(R.id.imgtxtLubricantNore2);
		txtLubricantNore2 = (TextView) findViewById(R.id.txtLubricantNore2);
		tredtLubricantNore2 = (TableRow) findViewById(R.id.tredtLubricantNore2);
		imgedtLubricantNore2 = (ImageView) findViewById(R.id.imgedtLubricantNore2);
		edtLubricantNore2 = (EditText) findViewById(R.id.edtLubricantNore2);

		trtxtRemarkre2 = (TableRow) findViewById(R.id.trtxtRemarkre2);
		imgtxtRemarkre2 = (ImageView) findViewById(R.id.imgtxtRemarkre2);
		txtRemarkre2 = (TextView) findViewById(R.id.txtRemarkre2);
		tredtRemarkre2 = (TableRow) findViewById(R.id.tredtRemarkre2);
		imgedtRemarkre2 = (ImageView) findViewById(R.id.imgedtRemarkre2);
		edtRemarkre2 = (EditText) findViewById(R.id.edtRemarkre2);

		trRecordDatere2 = (TableRow) findViewById(R.id.trRecordDatere2);
		tredtRecordDatere2 = (TableRow) findViewById(R.id.tredtRecordDatere2);
		imgRecordDatere2 = (ImageView) findViewById(R.id.imgRecordDatere2);
		txtRecordDatere2 = (TextView) findViewById(R.id.txtRecordDatere2);
		edtRecordDatere2 = (EditText) findViewById(R.id.edtRecordDatere2);


		txtPageBarTop = (TextView) findViewById(R.id.txtPageBarTop);
		trPageBar = (TableRow) findViewById(R.id.trPageBar);
		imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
		imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
		imgPageBarPage3 = (ImageView) findViewById(R.id.imgPageBarPage3);
		linearLayoutNextPage = (LinearLayout) findViewById(R.id.linearLayoutNextPage);
		imgNextPage = (ImageView) findViewById(R.id.imgNextPage);
		linearLayoutBackPage = (LinearLayout) findViewById(R.id.linearLayoutBackPage);
		imgBackPage = (ImageView) findViewById(R.id.imgBackPage);
		imgLubricatorVolumere2 = (ImageView) findViewById(R.id.imgLubricatorVolumere2);
		
		// Next and back are whole linear layouts rather than the arrow images; the hardware back
		// key is routed to the same back listener.
		linearLayoutNextPage.setOnClickListener(listenerIbtnDone);
		linearLayoutBackPage.setOnClickListener(listenerIbtnBack);
		// The small buttons next to the spinners open the spinner's drop-down through
		// performClick.
		ibtnSn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				spnSn.performClick();

			}
		});
		ibtnServicepack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				spnServicepack.performClick();

			}
		});
		// Only when onCreate left no suggestion is the list taken from srr.getSnOfRfid().
		if(suggestSnList.length < 1){
			suggestSnList = srr.getSnOfRfid();
		}
		CustomArrayAdapter adaptSnList = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), suggestSnList);
		spnSn.setAdapter(adaptSnList);

		spnSn.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Position 0 is the resting blank entry: a real pick is copied into the SN field
				// and the spinner returns to 0, so the same SN can be picked again; the position-0
				// call that follows is ignored by this test.
				if (arg2 > 0) {
					edtSnre2.setText(spnSn.getItemAtPosition(arg2).toString());
					spnSn.setSelection(0);
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		txtRfidCodere2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value));
		txtSnre2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
		txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
		txtLubricantNore2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));

		srr.setPreviousRfid();
		srr.setPreviousSn();

		txtActiveSettingre2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
		// activeSetting holds "1" to "12" at indexes 0 to 11; activeSettingEX puts "0.5" at index
		// 0 and "1" to "12" at 1 to 12, so the same value sits one index higher in the EX list.
		activeSetting = new String[12];
		for (int i = 0; i < 12; i++) {
			activeSetting[i] = Integer.toString(i + 1);
		}
		activeSettingEX = new String[13];
		activeSettingEX[0] = "0.5";
		for (int i = 0; i < 12; i++) {
			activeSettingEX[i + 1] = Integer.toString(i + 1);
		}

		CustomArrayAdapter adapterAS;
		// The list with "0.5" is used only when srr's lubricator type equals the EX150 name; the
		// type listener swaps the adapter later when the type changes and keeps the selected text.
		if (srr.getLubricatorType().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
			adapterAS = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), activeSettingEX) {
				public View getView(int position, View convertView, ViewGroup parent) {
					View view = super.getView(position, convertView, parent);
					// Centring applies only in the six short-layout languages; the adapters built
					// in listenerLubricatorType centre in every language.
					if (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value
							|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value) {
						((TextView) view).setGravity(Gravity.CENTER);
					}
					return view;
				}
			};
		} else {
			adapterAS = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), activeSetting) {
				public View getView(int position, View convertView, ViewGroup parent) {
					View view = super.getView(position, convertView, parent);
					if (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value
							|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value) {
						((TextView) view).setGravity(Gravity.CENTER);
					}
					return view;
				}
			};
		}
		spnActiveSetting.setAdapter(adapterAS);
		spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);

		ibtnActiveSettingre2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				spnActiveSetting.performClick();
			}
		});

		txtUnitMthsre2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
		txtLubricatorTypere2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));

		ibtnLubricatorTypere2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				spnLubricatorType.performClick();
			}
		});

		txtUnitMlre2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		spnLubricatorType.setOnItemSelectedListener(listenerLubricatorType);
		txtBalancere2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value));

		txtRecordDatere2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecordDate.Value));
		edtRecordDatere2.setText(srr.setRestartRecordDate());
		txtRemarkre2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRemark.Value));

		ibtnHomere2.setOnClickListener(listenerIbtnHome);

		spnActiveSetting.setAdapter(adapterAS);
		if (!NFCsencer.isRestarted){

			// Raised before the type spinner is filled, so the type listener's next call keeps the
			// balance loaded from srr.
			first = true;
			// The stored setting is matched as text against the adapter just set.
			NFCsencer.setActiveSettingByValue(spnActiveSetting, srr.getActiveSetting() + "");
			// The RFID field is filled from the static ActHomepage.RFID; the SN is taken from srr
			// only when that id is non-blank.
			edtRfidCodere2.setText(ActHomepage.RFID);

			if(ActHomepage.RFID != null && !ActHomepage.RFID.trim().isEmpty()){
				edtSnre2.setText(srr.getSn());
			}
			edtLubricantNore2.setText(srr.getLubricantNo());

			final long lStartTime = System.currentTimeMillis();
			// Any pending tick is removed before posting, so only one blink loop runs.
			handler.removeCallbacks(updateTimer);
			handler.postDelayed(updateTimer, 500);

			// The built-in list has nine entries: eight type names and the abnormalityOther label
			// last, whose position stands for the custom-name choice.
			lubricatorType = new String[] {DatabaseTableStringList.LubricatorType.EX150.Name, DatabaseTableStringList.LubricatorType.rfid150.Name, DatabaseTableStringList.LubricatorType.elite150.Name, DatabaseTableStringList.LubricatorType.classic150.Name, DatabaseTableStringList.LubricatorType.rfid250.Name, DatabaseTableStringList.LubricatorType.elite250.Name, DatabaseTableStringList.LubricatorType.RFID60.Name, DatabaseTableStringList.LubricatorType.Elite60.Name, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value) };
			// For a stored Other type the list grows to ten: the custom name from srr overwrites
			// slot 8 and the selectionOther label is appended at 9. Example: name "X" gives the
			// eight names, then "X", then the selectionOther label.
			if (srr.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.Other.Name + "")) {
				String[] newList = new String[lubricatorType.length + 1];
				edtOtherre2.setText(srr.getLubricatorTypeName());
				for (int i = 0; i < lubricatorType.length; i++) {
					newList[i] = lubricatorType[i];
				}
				newList[lubricatorType.length - 1] = edtOtherre2.getText().toString().trim();
				newList[lubricatorType.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
				lubricatorType = newList;
			}
			CustomArrayAdapter adaptLT = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), lubricatorType);
			spnLubricatorType.setAdapter(adaptLT);

			// An empty stored type selects by empty text; a stored Other type selects count minus
			// 2, the custom name; any other type is selected by its name.
			if (srr.getLubricatorType().isEmpty()) {
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
			} else if (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
				spnLubricatorType.setSelection(spnLubricatorType.getAdapter().getCount() - 2);
			} else {
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, srr.getLubricatorType());
			}

			edtLubricatorVolumere2.setText(srr.getLubricatorVolume());

			// Rebuilt from the type just selected; the adapter null check guards the search loop.
			final String[] servicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
			adptServicePack = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), servicePackList);
			spnServicepack.setAdapter(adptServicePack);
			String savedStringItem = srr.getServicePack();
			if (!savedStringItem.isEmpty() && spnServicepack.getAdapter() != null)
			{
				for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
					if (savedStringItem.equals(spnServicepack.getItemAtPosition(i).toString())) {
						spnServicepack.setSelection(i);
						break;
					}
				}
			}

			// The balance is set after the selection calls, from srr.
			edtBalancere2.setText(srr.getBalance());

		} else {
			// Editing an already restarted record: the type list is rebuilt from the stored names
			// so the saved custom name is shown.
			NFCsencer.setActiveSettingByValue(spnActiveSetting, srr.getActiveSetting() + "");

			// When the stored type is not the Other name, slot 8 holds srr's custom name if it has
			// one, else the abnormalityOther label, keeping nine entries; a stored Other type gets
			// ten entries with the name at 8 and the label at 9.
			if (!srr.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.Other.Name)) {
				lubricatorType = new String[] {DatabaseTableStringList.LubricatorType.EX150.Name, DatabaseTableStringList.LubricatorType.rfid150.Name, DatabaseTableStringList.LubricatorType.elite150.Name, DatabaseTableStringList.LubricatorType.classic150.Name, DatabaseTableStringList.LubricatorType.rfid250.Name, DatabaseTableStringList.LubricatorType.elite250.Name, DatabaseTableStringList.LubricatorType.RFID60.Name, DatabaseTableStringList.LubricatorType.Elite60.Name, (srr.getLubricatorTypeName().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value) : srr.getLubricatorTypeName()) };
			} else {
				lubricatorType = new String[] {DatabaseTableStringList.LubricatorType.EX150.Name, DatabaseTableStringList.LubricatorType.rfid150.Name, DatabaseTableStringList.LubricatorType.elite150.Name, DatabaseTableStringList.LubricatorType.classic150.Name, DatabaseTableStringList.LubricatorType.rfid250.Name, DatabaseTableStringList.LubricatorType.elite250.Name, DatabaseTableStringList.LubricatorType.RFID60.Name, DatabaseTableStringList.LubricatorType.Elite60.Name, srr.getLubricatorTypeName(), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value) };
			}
			adptLubricatorType = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), lubricatorType);
			spnLubricatorType.setAdapter(adptLubricatorType);

			// Other selects length minus 2, the custom-name slot of the ten-entry list.
			if (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
				spnLubricatorType.setSelection(lubricatorType.length - 2);
			} else {
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, srr.getLubricatorType());
			}

			edtOtherre2.setText(srr.getLubricatorTypeName());
			edtBalancere2.setText(srr.getBalance());
			// Raised after the type has been selected, so the type listener's next call consumes
			// it.
			first = true;
			
			final String[] servicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
			adptServicePack = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), servicePackList);
			spnServicepack.setAdapter(adptServicePack);
			
			edtLubricantNore2.setText(srr.getLubricantNo());
			edtLubricatorVolumere2.setText(srr.getLubricatorVolume());

			edtRecordDatere2.setText(srr.getRestartRecordDate());
			edtRemarkre2.setText(srr.getRemark());

			// RFID and SN come from the stored record, and the SN spinner is put back on its blank
			// entry.
			edtRfidCodere2.setText(srr.getRfid());
			edtSnre2.setText(srr.getSn());
			spnSn.setSelection(0);

			// The saved pack is searched from index 1 in the list built for the selected type.
			String savedStringItem = srr.getServicePack();
			if (!savedStringItem.isEmpty())
			{
				for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
					if (savedStringItem.equals(spnServicepack.getItemAtPosition(i).toString())) {
						spnServicepack.setSelection(i);
						break;
					}
				}
			}
			// With no stored RFID the SN is written again from srr.
			if (srr.getRfid().isEmpty()) {
				edtSnre2.setText(srr.getSn());
			}
		}

		txtTitlesp2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.sp1Title.Value));

		// Help stores which page asked for it in the static NFCsencer.toHelpPage before starting
		// ActHelp; this screen is not finished.
		ibtnToHelpre2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActRestartSuspendedData2.Value;
				intent.setClass(ActRestartSuspendedData2.this, ActHelp.class);
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}

		});

		txtshining.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseReadNewRfidTag.Value));
	    // The replace toggle is wired last, after the lubricant number has been filled.
	    imgReplaceCheck.setOnClickListener(onReplaceClick);
	}

	/**
	 * The list depends only on the type spinner's current text; the saved srr pack is then
	 * searched again, so a pack missing from the new list leaves the new adapter's default
	 * selection.
	 */
	private void updateServicePackList(int type) {
		final String[] servicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
		adptServicePack = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), servicePackList);
		spnServicepack.setAdapter(adptServicePack);

		String savedStringItem = srr.getServicePack();
		if (!savedStringItem.isEmpty())
		{
			for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
				if (savedStringItem.equals(spnServicepack.getItemAtPosition(i).toString())) {
					spnServicepack.setSelection(i);
					break;
				}
			}
		}
	}
        
	//----------------------------------------------------Common setting---------------------------------------------------------- 
	private View.OnClickListener onReplaceClick = new View.OnClickListener() {
	// Toggles the replace state. Turning it on shows replace_11 and fills the balance with the
	// full lubricator volume, e.g. volume "250" makes the balance "250"; turning it off restores
	// the image chosen from the lubricant number and the balance stored in srr.
	public void onClick(View v) {
		if(replaceChecked == false){
			
			imgReplaceCheck.setBackgroundResource(R.drawable.replace_11); 
			replaceChecked = true;
			edtBalancere2.setText( edtLubricatorVolumere2.getText().toString());
			
		}else{
			String get = edtLubricantNore2.getText().toString();
			if(!get.isEmpty() && (get.equals("1000") || get.endsWith("4600"))){
				imgReplaceCheck.setBackgroundResource(R.drawable.replace_02); 
			}else if(get != null && get.equals("1500")){
				imgReplaceCheck.setBackgroundResource(R.drawable.replace_04); 
			}else{
				imgReplaceCheck.setBackgroundResource(R.drawable.replace_05); 
			}
			edtBalancere2.setText(srr.getBalance());
			replaceChecked = false;
		}
	}};
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event is handled, by clicking the back layout, so the key and
		// the on-screen back share one path; repeats go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			linearLayoutBackPage.performClick();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Derives srr's selected reference setting from its stored calculation type just before
	 * saving. Types 2 and 3 use the table method with the volume typed here; 0 and 1 use the MQL
	 * formula on the r values; 4 prefers the Bm values with their condition factors and falls back
	 * to the r values. Any other type leaves the setting as it was.
	 */
	private void recountSelectedRefSetting() {
		switch (srr.getCaculationType()) {
		case 2:
			countSuitable(false, true, edtLubricatorVolumere2.getText().toString());
			break;
		case 3:
			countSuitable(true, false, edtLubricatorVolumere2.getText().toString());
			break;
		case 0:
		case 1:
			// The stored strings are checked only for length; Double.parseDouble throws
			// NumberFormatException on non-numeric text.
			if (srr.getrVolume().length() > 0 && srr.getrInterval().length() > 0) {
				countSuitableMQL(Double.parseDouble(srr.getrVolume()), Double.parseDouble(srr.getrInterval()));
			}
			break;
		case 4:
			if (srr.getBmVolume().length() > 0 && srr.getBmInterval().length() > 0) {
				countSuitable(Double.parseDouble(srr.getBmVolume()), Double.parseDouble(srr.getBmInterval()));
			} else if (srr.getrVolume().length() > 0 && srr.getrInterval().length() > 0) {
				countSuitabler(Double.parseDouble(srr.getrVolume()), Double.parseDouble(srr.getrInterval()));
			} else {
				// With neither pair present the setting is stored as the text "null".
				srr.setSelectedRefSetting("null");
			}
		}

	}

	/**
	 * Chooses a capacity class of 60, 150 or 250 from a replenishing volume and interval scaled by
	 * five condition factors, then turns the entered volume into a setting. Each Bm index maps to
	 * a factor of at most 1.0; an index outside the listed cases gives 0, and then nothing is
	 * stored and the earlier setting stays.
	 */
	private void countSuitable(double ReplenishingVolume, double RelubricatingInterval) {
		DecimalFormat df = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

		float Cus,Cin,Ts,Tf,Pv,Ph;

		switch (srr.getBmTemperature()) {
		case 0:
			Pv = (float) 1.0;
			break;
		case 1:
			Pv = (float) 0.5;
			break;
		case 2:
			Pv = (float) 0.2;
			break;
		case 3:
			Pv = (float) 0.1;
			break;
		default:
			Pv = (float) 0;
		}

		switch (srr.getBmContamination()) {
		case 0:
			Cin = (float) 1.0;
			break;
		case 1:
			Cin = (float) 0.7;
			break;
		case 2:
			Cin = (float) 0.4;
			break;
		case 3:
			Cin = (float) 0.2;
			break;
		default:
			Cin = (float) 0.0;
		}

		switch (srr.getBmMoisture()) {
		case 0:
			Cus = (float) 1.0;
			break;
		case 1:
			Cus = (float) 0.7;
			break;
		case 2:
			Cus = (float) 0.4;
			break;
		case 3:
			Cus = (float) 0.1;
			break;
		default:
			Cus = (float) 0.0;
		}

		switch (srr.getBmVibration()) {
		case 0:
			Ts = (float) 1.0;
			break;
		case 1:
			Ts = (float) 0.6;
			break;
		case 2:
			Ts = (float) 0.3;
			break;
		default:
			Ts = (float) 0;
		}

		switch (srr.getBmOrientation()) {
		case 0:
			Tf = (float) 1.0;
			break;
		case 1:
			Tf = (float) 0.5;
			break;
		case 2:
			Tf = (float) 0.3;
			break;
		default:
			Tf = (float) 0;
		}

		if (Pv > 0 && Cin > 0 && Cus > 0 && Ts > 0 && Tf > 0) {
			// The factor product shrinks the interval. Example: temperature index 1 (0.5), all
			// other indexes 0 (1.0), volume 2 and interval 100 make the product 50 and Td 720 × 2
			// / 50 = 28.8.
			Double Td = 720 * ReplenishingVolume / (Pv * Cin * Cus * Ts * Tf * RelubricatingInterval);

			// Each q is how many Td fit into 60, 150 or 250, rounded down; for Td 28.8 that is 2,
			// 5 and 8.
			int qmin = (int) Math.floor(60 / Td);
			int qmid = (int) Math.floor(150 / Td);
			int qmax = (int) Math.floor(250 / Td);

			Double rqmin = Double.MAX_VALUE;
			Double rqmid = Double.MAX_VALUE;
			Double rqmax = Double.MAX_VALUE;

			// Each rq is the capacity per whole count, here 30, 30 and 31.25; a count of 0 leaves
			// MAX_VALUE so that capacity cannot win a less-than test.
			if (qmin != 0) {
				rqmin = 60 / (double) qmin;
			}

			if (qmid != 0) {
				rqmid = 150 / (double) qmid;
			}

			if (qmax != 0) {
				rqmax = 250 / (double) qmax;
			}

			int LubricatorType = 0;

			// qmax 0 means Td exceeds 250 and the class stays 0. Otherwise 60 wins when qmid
			// exceeds 6, or rqmin is below rqmid and either qmax exceeds 6 or rqmin is also below
			// rqmax; 150 wins when qmax exceeds 6 or rqmid is not above rqmax; else 250. For 2, 5,
			// 8 with rq 30, 30, 31.25, 60 loses because 30 is not below 30, and 150 wins as qmax
			// is 8.
			if (qmax == 0) {
				LubricatorType = 0;
			} else if (qmid > 6 || (qmax > 6 && qmid <= 6 && rqmin < rqmid) || (rqmin < rqmid && rqmin < rqmax)) {
				LubricatorType = 60;
			} else if (qmax > 6 || rqmid <= rqmax) {
				LubricatorType = 150;
			} else {
				LubricatorType = 250;
			}

			// it and dVm use the same factor product: 24 / 50 = 0.48 and 0.48 × 2 = 0.96 in the
			// example.
			double it = 24 / (Pv * Cin * Cus * Ts * Tf * RelubricatingInterval);
			double dVm = it * ReplenishingVolume;

			// The class cancels out, leaving volume / (dVm × 30) truncated: volume 150 gives 150 /
			// 28.8 ≈ 5.2, stored as "5". With class 0 the float product becomes 0 times infinity,
			// NaN, which the int cast turns into 0. The volume field must parse as a float or this
			// throws.
			int selectedSetting = (int) (LubricatorType / (float) dVm / 30 * (Float.parseFloat(edtLubricatorVolumere2.getText().toString()) / LubricatorType));

			// Capped at 12, the largest value in the active-setting lists.
			if (selectedSetting > 12) {
				selectedSetting = 12;
			}

			srr.setSelectedRefSetting(selectedSetting + "");
		}
	}

	/**
	 * Same class choice and setting as countSuitable but without condition factors. Example:
	 * volume 1 and interval 100 give Td 7.2 and counts 8, 20 and 34, so class 60 since qmid
	 * exceeds 6; dVm is 0.24, and an entered volume of 60 gives 60 / 7.2 ≈ 8.3, stored as "8".
	 */
	private void countSuitabler(double ReplenishingVolume, double RelubricatingInterval) {
		DecimalFormat df = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
		// Unlike countSuitable, a class of 0 still reaches the store and records "0".
		Double Td = 720 * ReplenishingVolume / RelubricatingInterval;

		int qmin = (int) Math.floor(60 / Td);
		int qmid = (int) Math.floor(150 / Td);
		int qmax = (int) Math.floor(250 / Td);

		Double rqmin = Double.MAX_VALUE;
		Double rqmid = Double.MAX_VALUE;
		Double rqmax = Double.MAX_VALUE;

		if (qmin != 0) {
			rqmin = 60 / (double) qmin;
		}

		if (qmid != 0) {
			rqmid = 150 / (double) qmid;
		}

		if (qmax != 0) {
			rqmax = 250 / (double) qmax;
		}

		int LubricatorType = 0;

		if (qmax == 0) {
			LubricatorType = 0;
		} else if (qmid > 6 || (qmax > 6 && qmid <= 6 && rqmin < rqmid) || (rqmin < rqmid && rqmin < rqmax)) {
			LubricatorType = 60;
		} else if (qmax > 6 || rqmid <= rqmax) {
			LubricatorType = 150;
		} else {
			LubricatorType = 250;
		}

		double it = 24 / RelubricatingInterval;
		double dVm = it * ReplenishingVolume;

		int selectedSetting = (int) (LubricatorType / (float) dVm / 30 * (Float.parseFloat(edtLubricatorVolumere2.getText().toString()) / LubricatorType));

		if (selectedSetting > 12) {
			selectedSetting = 12;
		}

		srr.setSelectedRefSetting(selectedSetting + "");
	}

	/**
	 * Table method for calculation types 2 and 3: srr's other-type index picks a row giving a
	 * multiplier for the 150 and the 250 capacity and set counts for volumes of exactly 60, 150
	 * and 250. isGG has rows 0 to 7, isDOS rows 0 to 6; index -1 returns without storing.
	 */
	private void countSuitable(boolean isGG, boolean isDOS, String LVolume) {
		// LVolume must be integer text; Integer.parseInt throws NumberFormatException on an empty
		// or decimal value.
		int lvolume = Integer.parseInt(LVolume);
		double counts250, counts150;
		// Fractions of each capacity: volume 300 gives 2.0 for 150 and 1.2 for 250.
		counts150 = lvolume / (double) 150;
		counts250 = lvolume / (double) 250;
		int mins, maxis250;
		int count150 = 0, count250 = 0, count60 = 0;
		int otherCalTypeSelectedIndex = srr.getotherCalTypeSelectedIndex();
		// Row 2 with volume 300: mins = (int)(3 × 2.0) = 6 and maxis250 = (int)(6 × 1.2) = 7,
		// while the set counts are 1, 3 and 6 for 60, 150 and 250.
		if (isGG) {
			switch (otherCalTypeSelectedIndex) {
			case -1:
				return;
			case 0:
				mins = (int) (1 * counts150);
				maxis250 = (int) (2 * counts250);
				count150 = 1;
				count250 = 2;
				count60 = 0;
				break;
			case 1:
				mins = (int) (2 * counts150);
				maxis250 = (int) (4 * counts250);
				count150 = 2;
				count250 = 4;
				count60 = 0;
				break;
			case 2:
				mins = (int) (3 * counts150);
				maxis250 = (int) (6 * counts250);
				count150 = 3;
				count250 = 6;
				count60 = 1;
				break;
			case 3:
				mins = (int) (4 * counts150);
				maxis250 = (int) (6 * counts250);
				count150 = 4;
				count250 = 6;
				count60 = 1;
				break;
			case 4:
				mins = (int) (6 * counts150);
				maxis250 = (int) (10 * counts250);
				count150 = 6;
				count250 = 10;
				count60 = 2;
				break;
			case 5:
				mins = (int) (8 * counts150);
				maxis250 = (int) (12 * counts250);
				count150 = 8;
				count250 = 12;
				count60 = 3;
				break;
			case 6:
				mins = (int) (10 * counts150);
				maxis250 = (int) (12 * counts250);
				count150 = 10;
				count250 = 12;
				count60 = 4;
				break;
			case 7:
				mins = (int) (12 * counts150);
				maxis250 = (int) (12 * counts250);
				count150 = 12;
				count250 = 12;
				count60 = 4;
				break;
			// An index outside the table sets both results to 0 and leaves every set count at 0,
			// so 0 is stored.
			default:
				mins = 0;
				maxis250 = 0;
			}
		} else if (isDOS) {
			if (otherCalTypeSelectedIndex == -1) {
				return;
			}
			switch (otherCalTypeSelectedIndex) {
			case 0:
				mins = (int) (1 * counts150);
				maxis250 = (int) (2 * counts250);
				count150 = 1;
				count250 = 2;
				count60 = 0;
				break;
			case 1:
				mins = (int) (2 * counts150);
				maxis250 = (int) (4 * counts250);
				count150 = 2;
				count250 = 4;
				count60 = 0;
				break;
			case 2:
				mins = (int) (3 * counts150);
				maxis250 = (int) (6 * counts250);
				count150 = 3;
				count250 = 6;
				count60 = 1;
				break;
			case 3:
				mins = (int) (4 * counts150);
				maxis250 = (int) (6 * counts250);
				count150 = 4;
				count250 = 6;
				count60 = 1;
				break;
			case 4:
				mins = (int) (6 * counts150);
				maxis250 = (int) (10 * counts250);
				count150 = 6;
				count250 = 10;
				count60 = 2;
				break;
			case 5:
				mins = (int) (8 * counts150);
				maxis250 = (int) (12 * counts250);
				count150 = 8;
				count250 = 12;
				count60 = 3;
				break;
			case 6:
				mins = (int) (10 * counts150);
				maxis250 = (int) (12 * counts250);
				count150 = 10;
				count250 = 12;
				count60 = 4;
				break;
			default:
				mins = 0;
				maxis250 = 0;
			}
		} else {
			mins = 0;
			maxis250 = 0;
		}

		// Both results are capped at 12. Example: row 5 with volume 400 gives mins (int)(8 × 2.67)
		// = 21 and maxis250 (int)(12 × 1.6) = 19, both stored as at most 12.
		if (maxis250 > 12) {
			maxis250 = 12;
		}
		if (mins > 12) {
			mins = 12;
		}
		// A known type (index above -1) whose entered volume is exactly 60, 150 or 250 takes the
		// fixed table count. Any other volume, or a custom type name, takes maxis250 when the
		// entered volume is at least 250 and mins otherwise.
		if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value > -1) {
			// Compares the volume passed in, so the fixed counts follow the volume being saved.
			if (lvolume == 60) {
				srr.setSelectedRefSetting("" + count60);
			} else if (lvolume == 150) {
				srr.setSelectedRefSetting("" + count150);
			} else if (lvolume == 250) {
				srr.setSelectedRefSetting("" + count250);
			} else {
				// Continuing the row-2 example: 300 is not one of the three set volumes and is at
				// least 250, so "7" is stored; volume 200 would store mins instead.
				if (Integer.parseInt(LVolume) >= 250)
					srr.setSelectedRefSetting("" + maxis250);
				else
					srr.setSelectedRefSetting("" + mins);
			}
		} else {
			if (Integer.parseInt(LVolume) >= 250)
				srr.setSelectedRefSetting("" + maxis250);
			else
				srr.setSelectedRefSetting("" + mins);
		}
	}

	/**
	 * MQL variant: no condition factors, and when qmax is 0 it returns without storing, leaving
	 * the earlier setting. Example: volume 3 and interval 10 give Td 216 and counts 0, 0 and 1; rq
	 * values MAX, MAX and 250 make 60 and 150 lose, so the class is 250.
	 */
	private void countSuitableMQL(double ReplenishingVolume, double RelubricatingInterval) {
		Double Td = 720 * ReplenishingVolume / RelubricatingInterval;

		int qmin = (int) Math.floor(60 / Td);
		int qmid = (int) Math.floor(150 / Td);
		int qmax = (int) Math.floor(250 / Td);

		Double rqmin = Double.MAX_VALUE;
		Double rqmid = Double.MAX_VALUE;
		Double rqmax = Double.MAX_VALUE;

		if (qmin != 0) {
			rqmin = 60 / (double) qmin;
		}

		if (qmid != 0) {
			rqmid = 150 / (double) qmid;
		}

		if (qmax != 0) {
			rqmax = 250 / (double) qmax;
		}

		int LubricatorType = 0;

		if (qmax == 0) {
			return;
		}
		if (qmid > 6 || (qmax > 6 && qmid <= 6 && rqmin < rqmid) || (rqmin < rqmid && rqmin < rqmax)) {
			LubricatorType = 60;
		} else if (qmax > 6 || rqmid <= rqmax) {
			LubricatorType = 150;
		} else {
			LubricatorType = 250;
		}

		// In that example it is 2.4 and dVm 7.2; st is the entered volume over the class.
		Double it = 24 / RelubricatingInterval;
		Double dVm = it * ReplenishingVolume;
		Double Tsc = (double) LubricatorType;
		Double st = (double) (Float.parseFloat(edtLubricatorVolumere2.getText().toString()) / LubricatorType);

		// With volume 250: 250 / 7.2 / 30 × 1 ≈ 1.16, stored as "1"; as in countSuitable the class
		// cancels, leaving volume / (dVm × 30).
		int selectedSetting = (int) (Tsc / dVm / 30 * st);

		if (selectedSetting > 12) {
			selectedSetting = 12;
		}

		srr.setSelectedRefSetting(selectedSetting + "");

	}

	/**
	 * On page 3 it only steps back to page 2. On page 2 it leaves: a record being restarted now
	 * goes back to the read-only screen with its id and SN, while an already restarted record goes
	 * home with the shared RFID and list statics cleared.
	 */
	private View.OnClickListener listenerIbtnBack = new View.OnClickListener() {
		public void onClick(View arg0) {
			// Page 3 showing means step back: page 2 reappears, the arrow and page-bar images
			// switch back, and tag reading is turned on again.
			if (linenerlayoutRestart3.getVisibility() == View.VISIBLE) {
				linenerlayoutRestart2.setVisibility(View.VISIBLE);
				linenerlayoutRestart3.setVisibility(View.GONE);
				imgNextPage.setImageResource(R.drawable.img_go_next);
				imgPageBarPage2.setBackgroundResource(R.drawable.circle_solid_light);
				imgPageBarPage3.setBackgroundResource(R.drawable.circle_hollow_light);
				NFCsencer.NFCsencer_2 = true;
			} else {
				// The blink loop is stopped before leaving, so it does not keep posting after
				// finish.
				handler.removeCallbacks(updateTimer);
				Intent intent = new Intent();
				if (!NFCsencer.isRestarted) {
					intent.setClass(ActRestartSuspendedData2.this, ActRestartSuspendedData2RO.class);
					Bundle bundle = new Bundle();
					// Opened from the restart list there is no id in the extras; the loaded record has it.
					bundle.putString("suspendRegId", savedIdFromBundle != null ? savedIdFromBundle : String.valueOf(srr.getSuspendRegId()));
					bundle.putString("sn", savedSnFromBundle);
					intent.putExtras(bundle);

				} else {
					// Already restarted: the statics shared with the home and list screens are
					// reset before going home.
					NFCsencer.NFCsencer_2 = true;
					NFCsencer.isAtHome = true;
					ActHomepage.RFID = "";
					intent.setClass(ActRestartSuspendedData2.this, ActHomepage.class);
					ActRestartSuspendedData.restartList = null;
					NFCsencer.RFID = "";
				}

				if (srr != null)
					srr.clearDBConnection();
				if (rsm != null)
					rsm.clearDBConnection();

				// isRestarted is cleared on both leave paths, so the next screen starts from the
				// not-restarted state.
				NFCsencer.isRestarted = false;
				// finish removes this screen, so going back from the next screen does not return
				// here.
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				ActRestartSuspendedData2.this.finish();
			}

		}
	};

	/**
	 * Leaves for the home screen from either page without saving; the blink loop, database
	 * connections and shared statics are reset first.
	 */
	private View.OnClickListener listenerIbtnHome = new View.OnClickListener() {
		public void onClick(View arg0) {
			handler.removeCallbacks(updateTimer);
			// The button stops taking taps once pressed, so a second tap before finish cannot
			// start the home screen again.
			ibtnHomere2.setClickable(false);

			if (srr != null)
				srr.clearDBConnection();

			if (rsm != null)
				rsm.clearDBConnection();

			Intent intent = new Intent();
			ActHomepage.RFID = "";
			intent.setClass(ActRestartSuspendedData2.this, ActHomepage.class);
			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			ActRestartSuspendedData.restartList = null;
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			ActRestartSuspendedData2.this.finish();
		}
	};

	/**
	 * On page 2 it checks RFID, SN, volume, RFID and SN clashes and a custom type name, in that
	 * order, then moves to page 3. On page 3 checkData runs and a dialog asks for confirmation
	 * before saving. Each check that fails shows a toast and stops the chain.
	 */
	private View.OnClickListener listenerIbtnDone = new View.OnClickListener() {
		public void onClick(View arg0) {
			// Clearing focus runs the custom-type field's focus handler, if one is attached,
			// before the checks read the spinner.
			edtOtherre2.clearFocus();
			//Done
			if (edtRfidCodere2.getText().toString().trim().isEmpty()) {
				Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseReadNewRfidTag.Value), Toast.LENGTH_SHORT).show();
			}else if (edtSnre2.getText().toString().trim().isEmpty()) {
				Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value), Toast.LENGTH_SHORT).show();
				edtSnre2.requestFocus();
			} else if (edtLubricatorVolumere2.getText().toString().trim().isEmpty()) {
				Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorVolume.Value), Toast.LENGTH_SHORT).show();
				edtLubricatorVolumere2.requestFocus();
			}  
			else if ((srr.searchRestartedRfid(edtRfidCodere2.getText().toString()) && !NFCsencer.isRestarted) || rsm.searchRfid(edtRfidCodere2.getText().toString()) || reg.searchRfid(edtRfidCodere2.getText().toString())) {
				// Same clash rule as checkRFID; the id is cleared so a new tag has to be read.
				Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value), Toast.LENGTH_SHORT).show();
				NFCsencer.RFID = "";
				edtRfidCodere2.setText("");
			} else if (srr.checkSn(edtSnre2.getText().toString(),edtRfidCodere2.getText().toString()) || rsm.searchSn(edtSnre2.getText().toString()) || reg.checkSn(edtSnre2.getText().toString())) {
		        // srr.checkSn gets both SN and RFID, while rsm and reg are asked about the SN
		        // alone.
		        Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value), Toast.LENGTH_SHORT).show();
				edtSnre2.setText("");
				edtSnre2.requestFocus();
			}else if (spnLubricatorType.getSelectedItemPosition() == spnLubricatorType.getAdapter().getCount() - 1 && edtOtherre2.getText().toString().trim().isEmpty()) {
				Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value), Toast.LENGTH_SHORT).show();
				edtOtherre2.requestFocus();

			} else if (linenerlayoutRestart2.getVisibility() == View.VISIBLE) {
				// Switching to page 3: skipOnceServicePack keeps the next service-pack selection
				// from overwriting the lubricant number, and NFCsencer_2 false makes processIntent
				// ignore tags.
				skipOnceServicePack = true;
				linenerlayoutRestart2.setVisibility(View.GONE);
				linenerlayoutRestart3.setVisibility(View.VISIBLE);
				imgNextPage.setImageResource(R.drawable.go_ok_light);
				imgPageBarPage2.setBackgroundResource(R.drawable.circle_hollow_light);
				imgPageBarPage3.setBackgroundResource(R.drawable.circle_solid_light);
				NFCsencer.NFCsencer_2 = false;
				NFCsencer.isAtHome = false;
			} else {
			      // checkData repeats the RFID and SN checks and adds the balance checks, so page
			      // 3 is not saved with values that clash.
			      if (checkData()) {
			    	  
						// The positive button carries the cancel text and does nothing; the
						// negative button carries the confirm text and performs the save.
						AlertDialog.Builder builder = new AlertDialog.Builder(ActRestartSuspendedData2.this);
						builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.sp2ReplaceComfirm.Value))
						.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value),new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which){}
						})
						.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which){		  
								// Recounted first, while the spinner and volume field still hold
								// what is about to be saved; it reads them directly rather than
								// from srr.
								recountSelectedRefSetting();
								srr.setRfid(edtRfidCodere2.getText().toString());
								srr.setSn(edtSnre2.getText().toString());
								srr.setActiveSetting(spnActiveSetting.getSelectedItem().toString());
								srr.setBalance(edtBalancere2.getText().toString());
								srr.setLubricatorVolume(edtLubricatorVolumere2.getText().toString());
								srr.setLubricantNo(edtLubricantNore2.getText().toString());
								// A name unknown to LubricatorTypeIndex (Value -1) is saved as the
								// Other index, and only then is the typed custom name saved with
								// it.
								srr.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value == -1 ? DatabaseTableStringList.LubricatorTypeIndex.Other.Value : DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value);
								if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value == -1) {
									srr.setLubricatorTypeName(edtOtherre2.getText().toString());
								}
								srr.setRenewDate();
								srr.setRestartRecordDate();
								srr.setRemark(edtRemarkre2.getText().toString());
								srr.setDownloadState();
								// The service pack is saved as the spinner text, so a custom entry
								// saves its typed name.
								srr.setServicePack(spnServicepack.getSelectedItem().toString());
								if(srr.getSuspendRegId() == -1){  
									srr.setSuspendAndRestartType(DatabaseTableStringList.SuspendAndRestartType.SuspendAndRestartSimultaneously.Value);
								}
								// The two lubricant names are read after setLubricatorType, so
								// getLubricatorType below returns the type being saved.
								String recommendedLubricant = srr.getSelectedrecommendedLubricant();
								String secondaryLubricant = srr.getSelectedsecondaryLubricant();

								// Rebuild lubricant names with the prefix and suffix of the chosen lubricator type
								if(recommendedLubricant.length() > 1){
									// Rebuilding runs only when the recommended name has more than
									// one character; otherwise both names are saved unchanged.
									String Type = "";
									String lb1 = "";
									String lb2 = "";
									String ls2 = "";
									String lt = srr.getLubricatorType();
									// EX150 takes prefix EX-150- and suffix -3A; the Other type
									// empties both names; any other type takes ES-150-, ES-250- or
									// ES-60- by the leading number of its name, or no prefix when
									// none matches, with suffix -3B(3A).
									if(srr.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.EX150.Name)){
										Type = "EX-150-";
										ls2 = "-3A";
									}else if(lt.equals(DatabaseTableStringList.LubricatorTypeIndex.Other.Name)){
										recommendedLubricant = "";
										secondaryLubricant = "";
									}else{
										if(lt.startsWith("150 ")){
											Type = "ES-150-";
										}else if(lt.startsWith("250 ")){
											Type = "ES-250-";
										}else if(lt.startsWith("60 ")){
											Type = "ES-60-";
										}

										ls2 = "-3B(3A)";

									}

									if(recommendedLubricant.length() > 1){
										// Known prefixes are stripped and a trailing 00-3B(3A) or
										// 00-3A is cut back to 00 before the new prefix and suffix
										// are added. Example: ES-250-1000-3B(3A) saved with EX150
										// becomes 1000, then EX-150-1000-3A.
										lb1 = recommendedLubricant.replace("ES-150-", "").replace("ES-250-", "").replace("ES-60-", "").replace("EX-150-", "").replace("00-3B(3A)","00").replace("00-3A","00");
										lb1 = Type + lb1 + ls2;
									}

									if(secondaryLubricant.length() > 1){
										lb2 = secondaryLubricant.replace("ES-150-", "").replace("ES-250-", "").replace("ES-60-", "").replace("EX-150-", "").replace("00-3B(3A)", "00").replace("00-3A","00");

										lb2 = Type + lb2 + ls2;
									}else{
										// A secondary name of one character or less is kept as it
										// is.
										lb2 = secondaryLubricant;
									}

									recommendedLubricant = lb1;
									secondaryLubricant = lb2;

									srr.setSelectedrecommendedLubricant(recommendedLubricant);
									srr.setSelectedsecondaryLubricant(secondaryLubricant);
								}

								// All setter values are written together by updateData2; the
								// preference bookkeeping and navigation follow only after it.
								srr.updateData2();
								// The account preference file name passes through
								// preferenceReplace twice; keys inside it are prefixed with
								// pmsAccount.
								final SharedPreferences myPrefs = getSharedPreferences(NFCsencer.preferenceReplace(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount)),MODE_PRIVATE);

								// A newly restarted record raises NotUploadCount by one, e.g. 3
								// becomes 4; editing an already restarted record only lifts a
								// count of 0 to 1 and leaves any other count as it is.
								if(!NFCsencer.isRestarted){
									SharedPreferences.Editor editor = myPrefs.edit();
									editor.putInt(NFCsencer.pmsAccount + "NotUploadCount",myPrefs.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0)+1);
									editor.commit();
								}else{
									if(myPrefs.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) == 0){
										SharedPreferences.Editor editor = myPrefs.edit();
										editor.putInt(NFCsencer.pmsAccount + "NotUploadCount",myPrefs.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0)+1);
										editor.commit();
									}
								}

								// The changed flag is set in both cases.
								SharedPreferences.Editor editor = myPrefs.edit();
								editor.putBoolean(NFCsencer.pmsAccount + "changed", true);
								editor.commit();
								handler.removeCallbacks(updateTimer);

								if (srr != null)
									srr.clearDBConnection();
								if (rsm != null)
									rsm.clearDBConnection();

								// The home path resets the same statics as the home button, so the
								// next visit starts without a list or RFID.
								Intent intent = new Intent();
								intent.setClass(ActRestartSuspendedData2.this, ActHomepage.class);
								ActHomepage.RFID = "";
								NFCsencer.NFCsencer_2 = true;
								NFCsencer.isAtHome = true;
								ActRestartSuspendedData.restartList = null;
								intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
								ActRestartSuspendedData2.this.finish();

							}
						});
					builder.create().show();
				}
			}
		}

		// Returns false at the first failing check, after a toast and focus on the field. The
		// balance must be present and, when a volume is given, not above it; both are parsed with
		// Integer.parseInt, which throws on non-integer text. Example: balance 300 with volume 250
		// fails, 250 with 250 passes.
		private boolean checkData() {
			edtServicepack.clearFocus();
			if (edtRfidCodere2.getText().toString().trim().isEmpty()) {
				Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseReadNewRfidTag.Value), Toast.LENGTH_SHORT).show();
				return false;
			}else if (edtSnre2.getText().toString().trim().isEmpty()) {
				Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value), Toast.LENGTH_SHORT).show();
				edtSnre2.requestFocus();
				return false;
			} else if (edtBalancere2.getText().toString().trim().isEmpty()) {
				Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value), Toast.LENGTH_SHORT).show();
				edtBalancere2.requestFocus();
				return false;
			} else if(!edtLubricatorVolumere2.getText().toString().isEmpty() && (Integer.parseInt(edtBalancere2.getText().toString()) > Integer.parseInt(edtLubricatorVolumere2.getText().toString()))){       	   
		        Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMustBePositiveInteger.Value), Toast.LENGTH_SHORT).show();
		        edtBalancere2.requestFocus();
				return false;
			}else if ((srr.searchRestartedRfid(edtRfidCodere2.getText().toString()) && !NFCsencer.isRestarted) || rsm.searchRfid(edtRfidCodere2.getText().toString()) || reg.searchRfid(edtRfidCodere2.getText().toString())) {
				Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value), Toast.LENGTH_SHORT).show();
				NFCsencer.RFID = "";
				edtRfidCodere2.setText("");
				return false;

			} else if (srr.checkSn(edtSnre2.getText().toString(),edtRfidCodere2.getText().toString()) || rsm.searchSn(edtSnre2.getText().toString()) || reg.checkSn(edtSnre2.getText().toString())) {
		        Toast.makeText(ActRestartSuspendedData2.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value), Toast.LENGTH_SHORT).show();
				edtSnre2.setText("");
				edtSnre2.requestFocus();
				return false;
			}
			return true;
		}
	};

	/**
	 * Runs when the service-pack text field loses focus. Typed text equal to an existing entry
	 * selects it; empty text rebuilds the list and re-selects reg's saved pack or position 0; new
	 * text is added as a custom entry. The field is then swapped back for the spinner.
	 */
	private View.OnFocusChangeListener edtServicePackListener = new View.OnFocusChangeListener() {
		public void onFocusChange(View v, boolean hasFocus) {
			// Acts only on focus loss, and not while the field still reports focus.
			if (edtServicepack.isFocused() || hasFocus) {
				return;
			}

			boolean selected = false;
			for (int i = 0; i < spnServicepack.getAdapter().getCount(); i++) {
				String temp = spnServicepack.getItemAtPosition(i).toString();
				if (edtServicepack.getText().toString().equals(temp)) {
					selected = true;
					spnServicepack.setSelection(i);
					break;
				}
			}

			if (!selected) {
				final String[] servicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
				if (edtServicepack.getText().toString().trim().isEmpty()) {
					// The saved pack here comes from reg, not srr; the search again starts at
					// index 1.
					String savedStringItem = reg.getServicePack();
					if (!savedStringItem.isEmpty())
					{
						for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
							if (savedStringItem.equals(spnServicepack.getItemAtPosition(i).toString())) {
								// The text is empty in this branch, so the last slot gets the
								// selectionOther label.
								servicePackList[servicePackList.length - 1] = ((edtServicepack.getText().toString().trim().isEmpty()) ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString());
								adptServicePack = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), servicePackList);
								spnServicepack.setAdapter(adptServicePack);
								// skipOnceServicePack is raised before setSelection, so the
								// resulting selection does not rewrite the lubricant number.
								skipOnceServicePack = true;
								spnServicepack.setSelection(i);
								break;
							}
						}

					}else{
						servicePackList[servicePackList.length - 1] = ((edtServicepack.getText().toString().trim().isEmpty()) ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString());
						adptServicePack = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), servicePackList);
						spnServicepack.setAdapter(adptServicePack);
						skipOnceServicePack = true;
						spnServicepack.setSelection(0);
					}				
				} else {
					// The list grows by one: the typed text replaces the last slot and the
					// selectionOther label is appended. Example: ["", "A", "B", last] with "C"
					// becomes ["", "A", "B", "C", selectionOther], and "C" at index 3 is selected.
					String[] newPackList = new String[servicePackList.length + 1];
					for (int i = 0; i < servicePackList.length; i++) {
						newPackList[i] = servicePackList[i];
					}
					newPackList[servicePackList.length - 1] = edtServicepack.getText().toString().trim();
					newPackList[servicePackList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
					adptServicePack = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), newPackList);
					spnServicepack.setAdapter(adptServicePack);
					skipOnceServicePack = true;
					spnServicepack.setSelection(newPackList.length - 2);
					edtServicepack.setVisibility(View.GONE);
					trServicepack.setVisibility(View.VISIBLE);
				}
			}

			edtServicepack.setVisibility(View.GONE);
			trServicepack.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Selecting the last entry on page 3 swaps the spinner for the text field and attaches the
	 * focus handler above; on page 2 it only clears skipOnceServicePack. Any other entry is copied
	 * into the text field and may set the lubricant number.
	 */
	private AdapterView.OnItemSelectedListener listenerServicePack = new Spinner.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			if (arg2 == spnServicepack.getCount() - 1) {
				if (linenerlayoutRestart3.getVisibility() == View.VISIBLE) {
					trServicepack.setVisibility(View.GONE);
					edtServicepack.setVisibility(View.VISIBLE);
					edtServicepack.requestFocus();
					edtServicepack.setOnFocusChangeListener(edtServicePackListener);
				} else {
					skipOnceServicePack = false;
				}

			} else {
				String spnItem = spnServicepack.getSelectedItem().toString();
				edtServicepack.setText(spnItem);
				// One pending skip is consumed here, leaving the lubricant number as it was.
				if (skipOnceServicePack) {
					skipOnceServicePack = false;
				} else if ((spnItem.startsWith("ES-") || spnItem.startsWith("EX-")) && (spnItem.endsWith("00-3A") || spnItem.endsWith("00-3B"))) {
					// ES- and EX- pack names ending in 00-3A or 00-3B are reduced to their number.
					// Example: ES-150-1000-3A loses -3A, ES- and 150- and leaves 1000.
					edtLubricantNore2.setText(spnItem.replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("EX-150-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
				} else if (spnItem.startsWith(DatabaseTableStringList.ServicePack.EX_150_1000.Name)) {
					// Other names are matched by prefix against the three EX_150 pack names,
					// giving 1000, 1500 or 2000; anything else leaves the field unchanged.
					edtLubricantNore2.setText("1000");
				} else if (spnItem.startsWith(DatabaseTableStringList.ServicePack.EX_150_1500.Name)) {
					edtLubricantNore2.setText("1500");
				} else if (spnItem.startsWith(DatabaseTableStringList.ServicePack.EX_150_2000.Name)) {
					edtLubricantNore2.setText("2000");
				}

				// While the replace toggle is on, the indicator is chosen again from the new
				// lubricant number with the same rule as in onCreate; replaceChecked itself stays
				// true.
				if(replaceChecked){
					String entry = edtLubricantNore2.getText().toString();
					if(!entry.isEmpty() && (entry.equals("1000") || entry.endsWith("4600"))){
						imgReplaceCheck.setBackgroundResource(R.drawable.replace_02); 
					}else if(entry != null && entry.equals("1500")){
						imgReplaceCheck.setBackgroundResource(R.drawable.replace_04); 
					}else{
						imgReplaceCheck.setBackgroundResource(R.drawable.replace_05); 
					}
				}
			}

		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	/**
	 * Every selection, including those made in code, is written to srr at once, so srr already
	 * holds the spinner's text before the save.
	 */
	private AdapterView.OnItemSelectedListener listenerActiveSetting = new Spinner.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			srr.setActiveSetting(spnActiveSetting.getSelectedItem().toString());
		}
		public void onNothingSelected(AdapterView<?> arg0) {}
	};	
	
	/**
	 * Keeps the active-setting list in step with the type, then handles the chosen type: the last
	 * entry opens custom-name entry, names starting with 150, 250 or 60 set the volume and the
	 * balance to that capacity, and anything else leaves the volume editable. The first call after
	 * loading keeps the loaded balance because first is set.
	 */
	private AdapterView.OnItemSelectedListener listenerLubricatorType = new Spinner.OnItemSelectedListener() {
	    
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {  
	
		// The current setting text is read before the adapter is replaced and selected again by
		// text afterwards, so a value such as 5 carries over; "0.5" is present only in the EX
		// list.
		if(spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)){
			String editNumb = spnActiveSetting.getSelectedItem().toString();
			CustomArrayAdapter adapterAS = new CustomArrayAdapter(ActRestartSuspendedData2.this, NFCsencer.spinnerPxCheck(), activeSettingEX) {
				public View getView(int position, View convertView, ViewGroup parent) {
					View view = super.getView(position, convertView, parent);
					((TextView) view).setGravity(Gravity.CENTER);
					return view;
				}
			};
			spnActiveSetting.setAdapter(adapterAS);
			NFCsencer.setSpinnerSelectionByText(spnActiveSetting, editNumb);
			
		}else{
			String editNumb = spnActiveSetting.getSelectedItem().toString();
			CustomArrayAdapter adapterAS = new CustomArrayAdapter(ActRestartSuspendedData2.this, NFCsencer.spinnerPxCheck(), activeSetting) {
				public View getView(int position, View convertView, ViewGroup parent) {
					View view = super.getView(position, convertView, parent);
					((TextView) view).setGravity(Gravity.CENTER);
					return view;
				}
			};
			spnActiveSetting.setAdapter(adapterAS);
			NFCsencer.setSpinnerSelectionByText(spnActiveSetting, editNumb);
		}
		
		// The last position is the custom-name choice. first is cleared here, so a pending load
		// flag does not carry into later selections.
		if (arg2 == spnLubricatorType.getAdapter().getCount() - 1) {
			first = false;			
			updateServicePackList(0);			
			
			// The field swap happens only after a capacity or other type has been chosen once,
			// since those branches set lubricatorEditable.
			if (lubricatorEditable) { 
				spnLubricatorType.setVisibility(View.GONE);
				ibtnLubricatorTypere2.setVisibility(View.GONE);
				edtOtherre2.setVisibility(View.VISIBLE);
				edtOtherre2.setSelected(true);
				edtLubricatorVolumere2.setFocusable(true);
				edtLubricatorVolumere2.setFocusableInTouchMode(true);
				edtLubricatorVolumere2.setBackgroundColor(Color.WHITE);
				edtLubricatorVolumere2.setTextColor(Color.BLACK);
				// Replaces any earlier focus handler on the custom field. On focus loss the
				// spinner returns, and a non-empty name is matched case-insensitively against
				// every list entry and selected if found, otherwise added.
				edtOtherre2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					public void onFocusChange(View arg0, boolean arg1) {
						if (!arg1) {
							spnLubricatorType.setVisibility(View.VISIBLE);
							ibtnLubricatorTypere2.setVisibility(View.VISIBLE);
							edtOtherre2.setVisibility(View.GONE);

							lubricatorEditable = false;
							if (!edtOtherre2.getText().toString().trim().isEmpty()) {
								String[] newList = new String[lubricatorType.length + 1];
								for (int i = 0; i < lubricatorType.length; i++) {
									newList[i] = lubricatorType[i];
								}
								boolean same = false;
								int LCount = 0;
								while (LCount < lubricatorType.length) {
									if (lubricatorType[LCount].toLowerCase().equals(edtOtherre2.getText().toString().trim().toLowerCase())) {
										same = true;
										break;
									}
									LCount++;
								}
								if (!same) {
									for (int i = 0; i < lubricatorType.length; i++) {
										newList[i] = lubricatorType[i];
									}
									// A new name takes the last slot and the selectionOther label
									// moves one further. Example: nine entries plus "X" gives ten
									// with "X" at 8 selected; a second new name "Y" in that
									// ten-entry list goes to slot 9, leaving "X" at 8.
									newList[lubricatorType.length - 1] = edtOtherre2.getText().toString().trim();
									newList[lubricatorType.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
									lubricatorType = newList;

									adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType);
									spnLubricatorType.setAdapter(adptLubricatorType);
									spnLubricatorType.setAdapter(adptLubricatorType);

									edtLubricatorVolumere2.setFocusableInTouchMode(true);
									edtLubricatorVolumere2.setFocusable(true);
									edtLubricatorVolumere2.setBackgroundColor(Color.WHITE);
									edtLubricatorVolumere2.setTextColor(Color.BLACK);

									spnLubricatorType.setSelection(lubricatorType.length - 2);
									ibtnLubricatorTypere2.setVisibility(View.VISIBLE);
									edtLubricatorVolumere2.setText(reg.getLubricatorVolume());
									lubricatorEditable = false;

								} else {
									spnLubricatorType.setSelection(LCount);
								}
								// Both the new-name and the found-name paths end here, leaving the
								// volume field empty and editable.
								edtLubricatorVolumere2.setText("");
								edtLubricatorVolumere2.setFocusableInTouchMode(true);
								edtLubricatorVolumere2.setFocusable(true);
								edtLubricatorVolumere2.setBackgroundColor(Color.WHITE);
								edtLubricatorVolumere2.setTextColor(Color.BLACK);
							} else {
								// An empty name falls back to the classic150 entry and locks the
								// volume field.
								NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.classic150.Name);
								edtLubricatorVolumere2.setFocusable(false);
								edtLubricatorVolumere2.setBackgroundResource(R.drawable.word);
								edtLubricatorVolumere2.setTextColor(Color.YELLOW);
								lubricatorEditable = true;
							}

						}
						// Runs on focus gain and loss: whenever the selected text is not a known
						// type name, the volume is cleared.
						if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value == -1) {
							edtLubricatorVolumere2.setText("");
						}
					}
				});
			}
			
		} else if (spnLubricatorType.getSelectedItem().toString().startsWith("150 ")) {
			// A loading call only consumes first; a user choice sets the balance to the full 150.
			if (!first) {
				edtBalancere2.setText("150");
			} else {
				first = !first;
			}
			updateServicePackList(150);
			
			// Capacity types set the volume to the number in their name and lock the field in
			// yellow on the word background; lubricatorEditable becomes true.
			edtLubricatorVolumere2.setText("150"); 
			lubricatorEditable = true;
			edtLubricatorVolumere2.setFocusable(false);
			edtLubricatorVolumere2.setBackgroundResource(R.drawable.word);
			edtLubricatorVolumere2.setTextColor(Color.YELLOW);
			
			// first is always false at this point, so after the list rebuild the saved srr pack is
			// searched again until spfirst records a match.
			if (!first) {
				if(spfirst){
					String srrspackp = srr.getServicePack();
					if (!srrspackp.isEmpty())
				    {
					    for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
							   if (srrspackp.equals(spnServicepack.getItemAtPosition(i).toString())) {
								    spnServicepack.setSelection(i);
								    spfirst = false;
								break;
							}
						}
					}
				}
			}
			
		} else if (spnLubricatorType.getSelectedItem().toString().startsWith("250 ")) {	
			// Same steps as the 150 branch with a capacity of 250.
			if (!first) {
				edtBalancere2.setText("250");
			} else {
				first = !first;
			}
			updateServicePackList(250);
						
			edtLubricatorVolumere2.setText("250");
			lubricatorEditable = true;
			edtLubricatorVolumere2.setFocusable(false);
			edtLubricatorVolumere2.setBackgroundResource(R.drawable.word);
			edtLubricatorVolumere2.setTextColor(Color.YELLOW);
			
			if (!first) {
				if(spfirst){
					String srrspackp = srr.getServicePack();
					if (!srrspackp.isEmpty())
				    {
					    for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
							   if (srrspackp.equals(spnServicepack.getItemAtPosition(i).toString())) {
								    spnServicepack.setSelection(i);
								    spfirst = false;
								break;
							}
						}
					}
				}
			}
			
		}else if (spnLubricatorType.getSelectedItem().toString().startsWith("60 ")) {
			// Same steps as the 150 branch with a capacity of 60.
			if (!first) {				
				edtBalancere2.setText("60");
			} else {
				first = !first;
			}
			updateServicePackList(60);
						
			edtLubricatorVolumere2.setText("60");
			lubricatorEditable = true;
			edtLubricatorVolumere2.setFocusable(false);
			edtLubricatorVolumere2.setBackgroundResource(R.drawable.word);
			edtLubricatorVolumere2.setTextColor(Color.YELLOW);	
			
			if (!first) {
				if(spfirst){
					String srrspackp = srr.getServicePack();
					if (!srrspackp.isEmpty())
				    {
					    for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
							   if (srrspackp.equals(spnServicepack.getItemAtPosition(i).toString())) {
								    spnServicepack.setSelection(i);
								    spfirst = false;
								break;
							}
						}
					}
				}
			}
			
		} else {
			// Types matching no prefix keep the current balance and leave the volume field
			// editable in black on white.
			if (!first) {
				edtBalancere2.setText(edtBalancere2.getText().toString());
			} else {
				first = !first;
			}			 
			updateServicePackList(0);
					
			edtLubricatorVolumere2.setFocusableInTouchMode(true);
			lubricatorEditable = true;
			edtLubricatorVolumere2.setFocusable(true);
			edtLubricatorVolumere2.setBackgroundColor(Color.WHITE);
			edtLubricatorVolumere2.setTextColor(Color.BLACK);
			
			if (!first) {
				 	if(spfirst){
					String srrspackp = srr.getServicePack();
					if (!srrspackp.isEmpty())
				    {
					    for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
							   if (srrspackp.equals(spnServicepack.getItemAtPosition(i).toString())) {
								    spnServicepack.setSelection(i);
								    spfirst = false;
								break;
							}
						}
					}
				 }
			}
			
		}
	    
   }
		              

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	/**
	 * Each time the screen resumes, tag discovery is routed to this activity while it is in front.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// SINGLE_TOP makes a discovered tag come back to this instance through onNewIntent instead
		// of a new activity; null filters and tech lists let every tag through.
		PendingIntent pi = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
		NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(this);
		try {
			// On a device without NFC the adapter is null, the NullPointerException is caught and
			// printed, and the screen works without tag reading.
			mAdapter.enableForegroundDispatch(this, pi, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

		// All three discovery actions take the same path.
		if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
			processIntent(intent);
		} else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
			processIntent(intent);
		} else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
			processIntent(intent);
		}
	}

	/**
	 * Ignored unless NFCsencer_2 is true. The tag id, as hex from NFCsencer.getHex, is accepted
	 * when the tag's text record already holds it; otherwise the id is written to the tag first.
	 */
	void processIntent(Intent intent) {
		if (NFCsencer.NFCsencer_2 == true) {
			Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
			byte[] tempByte = detectedTag.getId();
			String rfidTemp = NFCsencer.getHex(tempByte);
			String txtRecord = "";

			Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
			if (rawMsgs != null) {
				int l = rawMsgs.length;
				// Only the first record of the last NDEF message is read.
				NdefMessage msg = (NdefMessage) rawMsgs[l - 1];
				// The text-record payload is decoded with the default charset; trim drops the
				// leading status byte, then every "zh" is removed. Example: bytes 0x02 'z' 'h' '0'
				// '4' become "04".
				txtRecord = new String(msg.getRecords()[0].getPayload()).trim().replace("zh", "");
			}

			// Accept the tag when its stored text matches its id, otherwise write the id onto it first
			if (txtRecord.equals(rfidTemp)) {
				NFCsencer.RFID = rfidTemp;
				rfidReadFinish();
			} else {
				// createTextMessage returns null below API 19; writeTag is still called with it.
				NdefMessage newMsg = createTextMessage(rfidTemp);
				writeTag(detectedTag, newMsg, rfidTemp);
			}
		}
	}

	/**
	 * Builds a single NDEF text record: one status byte holding the language-code length in its
	 * low five bits with the UTF-8 flag bit left clear, then the language code, then the text.
	 * Example: language "en" and text "04A1" give 7 bytes, starting 0x02. Returns null below API
	 * 19 or on any exception.
	 */
	public NdefMessage createTextMessage(String txt) {
		try {
			// StandardCharsets needs API 19, so earlier versions get null.
			if (Build.VERSION.SDK_INT >= 19) {
				final byte[] langBytes;
				final byte[] textBytes;

				langBytes = Locale.getDefault().getLanguage().getBytes(StandardCharsets.UTF_8);
				textBytes = txt.getBytes(StandardCharsets.UTF_8);

				final int langLength = langBytes.length; // lang
				final int textLength = textBytes.length; // text

				ByteArrayOutputStream payload = new ByteArrayOutputStream(1 + langLength + textLength);
				payload.write((byte) (langLength & 0x1F));
				payload.write(langBytes, 0, langLength);
				payload.write(textBytes, 0, textLength);

				// Well-known TNF with the text record type and an empty record id.
				NdefRecord ndefRecord = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], payload.toByteArray());
				return new NdefMessage(new NdefRecord[] { ndefRecord });
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Writes message to the tag, formatting a tag without NDEF support when it is formatable, and
	 * reads an NDEF tag back. Whether or not the text compares equal, the tag id is taken as the read RFID.
	 */
	public void writeTag(Tag tag, NdefMessage message, String rfidTemp) {
		// formatTag stays true except for a read-only NDEF tag, and only while it is true does a
		// failure lead to a retry.
		boolean formatTag = true;
		if (tag != null) {
			try {
				formatTag = true;
				Ndef ndefTag = Ndef.get(tag);
				// A tag without NDEF is formatted with the message when it is formatable; a null
				// message or a non-formatable tag writes nothing.
				if (ndefTag == null) {
					NdefFormatable format = NdefFormatable.get(tag);
					if (message != null) {
						if (format != null) {
							format.connect();
							format.format(message);
							format.close();
						}
						formatTag = true;
					}
				} else {
					ndefTag.connect();
					// A read-only NDEF tag is not written, but its content is still read back.
					if (!ndefTag.isWritable()) {
						formatTag = false;
					} else {
						ndefTag.writeNdefMessage(message);
						formatTag = true;
					}
				}
				if (ndefTag != null) {
					ndefTag.getNdefMessage();

					if (new String(ndefTag.getNdefMessage().getRecords()[0].getPayload()).trim().replace("zh", "").equals(rfidTemp)) {
						NFCsencer.RFID = rfidTemp;
						rfidReadFinish();
					}
					ndefTag.close();
				}
				NFCsencer.RFID = rfidTemp;
				rfidReadFinish();

			} catch (Exception e) {
				// Retry up to redoCount times, then accept the id as read
				if (formatTag == true) {
					// Retries draw on the shared redoCount: starting from 5, up to five retries
					// follow the first attempt, then the counter is put back to 5 and the id is
					// accepted.
					if (redoCount > 0) {
						redoCount--;
						writeTag(tag, message, rfidTemp);
					} else {
						redoCount = 5;
						NFCsencer.RFID = rfidTemp;
						rfidReadFinish();
					}
				}
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Saves the static database id and live account so onRestoreInstanceState can put them back
	 * after the process is recreated.
	 */
	@Override
	   public void onSaveInstanceState(Bundle savedInstanceState) {
	      // Save UI state changes to the savedInstanceState.
	      // This bundle will be passed to onCreate if the process is
	      // killed and restarted.
	      super.onSaveInstanceState(savedInstanceState);
	      
	      savedInstanceState.putString("NFCsencer.DBid", NFCsencer.DBid);
	      savedInstanceState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
	   }
	   /**
	    * Called by hand from onCreate and by the framework after onStart. In the onCreate call no
	    * view is bound yet, so a bundle holding the database id sends the user to ActLogin and
	    * finishes; in the later call only the two statics are restored.
	    */
	   @Override
	   public void onRestoreInstanceState(Bundle savedInstanceState) {
		   // ActLogin.context is reset to the application context on every call.
		   ActLogin.context = getApplicationContext();
           if (txtActiveSettingre2 == null && savedInstanceState != null && savedInstanceState.containsKey("NFCsencer.DBid")) {
               Intent intent = new Intent();
      	        intent.setClass(this, ActLogin.class);
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				this.finish();
           }
	      // Restore UI state from the savedInstanceState.
	      // This bundle has also been passed to onCreate.
	      if (savedInstanceState != null) {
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

	/**
	 * Rescales the layout by NFCsencer's work-space factors. Widths scale by X and heights by Y;
	 * icons use the smaller factor on both sides so they stay square. Example: with X 1.5 and Y
	 * 1.2 a 40 by 40 icon becomes 48 by 48 while a 200-wide row becomes 300.
	 */
	private void resetView() {
		RelativeLayout.LayoutParams lp;
		TableRow.LayoutParams ltr;
		LinearLayout.LayoutParams llp;
		FrameLayout.LayoutParams flp;

		lp = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
		lp.width = (int) (lp.width * NFCsencer.workSpaceX);
		lp.height = (int) (lp.height * NFCsencer.workSpaceY);
		trTitle3_4.setLayoutParams(lp);
		ltr = (TableRow.LayoutParams) ibtnHomere2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnHomere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) linearLayoutTitle.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		linearLayoutTitle.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) ibtnToSuspendIcon3_4.getLayoutParams();
		llp.width = (int) (llp.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		llp.height = (int) (llp.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		// Only the left and top margins are scaled; right and bottom are set to 0.
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		ibtnToSuspendIcon3_4.setLayoutParams(llp);
		llp = (LinearLayout.LayoutParams) txtTitlesp2.getLayoutParams();
		llp.height = (int) (llp.height * NFCsencer.workSpaceY);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtTitlesp2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) ibtnToHelpre2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnToHelpre2.setLayoutParams(ltr);
		lp = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
		lp.height = (int) (lp.height * NFCsencer.workSpaceY);
		lp.setMargins((int) (lp.leftMargin * NFCsencer.workSpaceX), (int) (lp.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtTitleBottom.setLayoutParams(lp);
		lp = (RelativeLayout.LayoutParams) scvActRestart2.getLayoutParams();
		lp.width = (int) (lp.width * NFCsencer.workSpaceX);
		lp.height = (int) (lp.height * NFCsencer.workSpaceY);
		lp.setMargins((int) (lp.leftMargin * NFCsencer.workSpaceX), (int) (lp.topMargin * NFCsencer.workSpaceY), 0, 0);
		scvActRestart2.setLayoutParams(lp);
		flp = (FrameLayout.LayoutParams) linearLayoutActRestart2.getLayoutParams();
		flp.width = (int) (flp.width * NFCsencer.workSpaceX);
		linearLayoutActRestart2.setLayoutParams(flp);
		llp = (LinearLayout.LayoutParams) linenerlayoutRestart2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		linenerlayoutRestart2.setLayoutParams(llp);
		llp = (LinearLayout.LayoutParams) shining.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.height = (int) (llp.height * NFCsencer.workSpaceY);
		shining.setLayoutParams(llp);
		llp = (LinearLayout.LayoutParams) txtshining.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.height = (int) (llp.height * NFCsencer.workSpaceY);
		txtshining.setLayoutParams(llp);
		llp = (LinearLayout.LayoutParams) trshining.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		trshining.setLayoutParams(llp);
		llp = (LinearLayout.LayoutParams) trtxtRfidCodere2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtRfidCodere2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgRfidCodere2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgRfidCodere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) txtRfidCodere2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		txtRfidCodere2.setPadding(txtRfidCodere2.getPaddingLeft(), txtRfidCodere2.getPaddingTop(), txtRfidCodere2.getPaddingRight(), txtRfidCodere2.getPaddingBottom());
		txtRfidCodere2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) tredtRfidCodere2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		tredtRfidCodere2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgedtRfidCodere2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgedtRfidCodere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) edtRfidCodere2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		edtRfidCodere2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) trtxtSnre2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtSnre2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgSnre2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgSnre2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) txtSnre2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		txtSnre2.setPadding(txtSnre2.getPaddingLeft(), txtSnre2.getPaddingTop(), txtSnre2.getPaddingRight(), txtSnre2.getPaddingBottom());
		txtSnre2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) tredtSnre2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		tredtSnre2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgedtSnre2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgedtSnre2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) edtSnre2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		edtSnre2.setPadding(edtSnre2.getPaddingLeft(), edtSnre2.getPaddingTop(), edtSnre2.getPaddingRight(), edtSnre2.getPaddingBottom());
		edtSnre2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) ibtnSn.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnSn.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) spnSn.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		spnSn.setLayoutParams(llp);
		llp = (LinearLayout.LayoutParams) trtxtLubricatorTypere2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtLubricatorTypere2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgLubricatorTypere2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgLubricatorTypere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) txtLubricatorTypere2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		txtLubricatorTypere2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) trLubricatorTypere2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		trLubricatorTypere2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgspnLubricatorTypere2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnLubricatorTypere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) imgLubricatorVolumere2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		imgLubricatorVolumere2.setPadding(imgLubricatorVolumere2.getPaddingLeft(), imgLubricatorVolumere2.getPaddingTop(), imgLubricatorVolumere2.getPaddingRight(), imgLubricatorVolumere2.getPaddingBottom());
		imgLubricatorVolumere2.setLayoutParams(ltr);
		// The type spinner's width uses the smaller factor, unlike the other spinners, which use
		// X.
		ltr = (TableRow.LayoutParams) spnLubricatorType.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		spnLubricatorType.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) ibtnLubricatorTypere2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnLubricatorTypere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) edtOtherre2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		edtOtherre2.setPadding(edtOtherre2.getPaddingLeft(), edtOtherre2.getPaddingTop(), edtOtherre2.getPaddingRight(), edtOtherre2.getPaddingBottom());
		edtOtherre2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) edtLubricatorVolumere2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		edtLubricatorVolumere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) txtUnitMlre2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		txtUnitMlre2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) trtxtActiveSettingre2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtActiveSettingre2.setLayoutParams(llp);
		llp = (LinearLayout.LayoutParams) trActiveSettingre2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		trActiveSettingre2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgActiveSettingre2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgActiveSettingre2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) txtActiveSettingre2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		txtActiveSettingre2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) trSpnActiveSettingre2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		trSpnActiveSettingre2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgspnActiveSettingre2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnActiveSettingre2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) spnActiveSetting.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		spnActiveSetting.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) ibtnActiveSettingre2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnActiveSettingre2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) txtUnitMthsre2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		txtUnitMthsre2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) linenerlayoutRestart3.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		linenerlayoutRestart3.setLayoutParams(llp);
		llp = (LinearLayout.LayoutParams) trBalancere2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		trBalancere2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgBalancere2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgBalancere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) txtBalancere2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		txtBalancere2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) tredtBalancere2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtBalancere2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgedtBalancere2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgedtBalancere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) edtBalancere2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		edtBalancere2.setPadding(edtBalancere2.getPaddingLeft(), edtBalancere2.getPaddingTop(), edtBalancere2.getPaddingRight(), edtBalancere2.getPaddingBottom());
		edtBalancere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) imgReplaceCheck.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		imgReplaceCheck.setLayoutParams(ltr);
	
		llp = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtServicepack.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgtxtServicepack.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgtxtServicepack.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		txtServicepack.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.height = (int) (llp.height * NFCsencer.workSpaceY);
		trServicepack.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgspnServicepack.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnServicepack.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		spnServicepack.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnServicepack.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.height = (int) (llp.height * NFCsencer.workSpaceY);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
		edtServicepack.setLayoutParams(llp);
	
		llp = (LinearLayout.LayoutParams) trtxtLubricantNore2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtLubricantNore2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgtxtLubricantNore2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgtxtLubricantNore2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) txtLubricantNore2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		txtLubricantNore2.setPadding(txtLubricantNore2.getPaddingLeft(), txtLubricantNore2.getPaddingTop(), txtLubricantNore2.getPaddingRight(), txtLubricantNore2.getPaddingBottom());
		txtLubricantNore2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) tredtLubricantNore2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		tredtLubricantNore2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgedtLubricantNore2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgedtLubricantNore2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) edtLubricantNore2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		edtLubricantNore2.setPadding(edtLubricantNore2.getPaddingLeft(), edtLubricantNore2.getPaddingTop(), edtLubricantNore2.getPaddingRight(), edtLubricantNore2.getPaddingBottom());
		edtLubricantNore2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) trtxtRemarkre2.getLayoutParams();
		llp.height = (int) (llp.height * NFCsencer.workSpaceY);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtRemarkre2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgtxtRemarkre2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgtxtRemarkre2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) txtRemarkre2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		txtRemarkre2.setPadding(txtRemarkre2.getPaddingLeft(), txtRemarkre2.getPaddingTop(), txtRemarkre2.getPaddingRight(), txtRemarkre2.getPaddingBottom());
		txtRemarkre2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) tredtRemarkre2.getLayoutParams();
		tredtRemarkre2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgedtRemarkre2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgedtRemarkre2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) edtRemarkre2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		edtRemarkre2.setPadding(edtRemarkre2.getPaddingLeft(), edtRemarkre2.getPaddingTop(), edtRemarkre2.getPaddingRight(), edtRemarkre2.getPaddingBottom());
		edtRemarkre2.setLayoutParams(ltr);
		llp = (LinearLayout.LayoutParams) trRecordDatere2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.height = (int) (llp.height * NFCsencer.workSpaceY);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		trRecordDatere2.setLayoutParams(llp);
		llp = (LinearLayout.LayoutParams) tredtRecordDatere2.getLayoutParams();
		llp.width = (int) (llp.width * NFCsencer.workSpaceX);
		llp.height = (int) (llp.height * NFCsencer.workSpaceY);
		llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtRecordDatere2.setLayoutParams(llp);
		ltr = (TableRow.LayoutParams) imgRecordDatere2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgRecordDatere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) txtRecordDatere2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		txtRecordDatere2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) edtRecordDatere2.getLayoutParams();
		ltr.width = (int) (ltr.width * NFCsencer.workSpaceX);
		ltr.height = (int) (ltr.height * NFCsencer.workSpaceY);
		edtRecordDatere2.setLayoutParams(ltr);
		lp = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
		lp.width = (int) (lp.width * NFCsencer.workSpaceX);
		lp.height = (int) (lp.height * NFCsencer.workSpaceY);
		lp.setMargins((int) (lp.leftMargin * NFCsencer.workSpaceX), (int) (lp.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtPageBarTop.setLayoutParams(lp);
		lp = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();		
		lp.width = (int) (lp.width * NFCsencer.workSpaceX);
		lp.height = (int) (lp.height * NFCsencer.workSpaceY);
		lp.setMargins((int) (lp.leftMargin * NFCsencer.workSpaceX), (int) (lp.topMargin * NFCsencer.workSpaceY), 0, 0);
		trPageBar.setLayoutParams(lp);
		ltr = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));		
		imgPageBarPage1.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));		
		imgPageBarPage2.setLayoutParams(ltr);
		ltr = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();
		ltr.width = (int) (ltr.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ltr.height = (int) (ltr.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));		
		imgPageBarPage3.setLayoutParams(ltr);
		lp = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();
		lp.width = (int) (lp.width * NFCsencer.workSpaceX);
		lp.height = (int) (lp.height * NFCsencer.workSpaceY);
		lp.setMargins((int) (lp.leftMargin * NFCsencer.workSpaceX), (int) (lp.topMargin * NFCsencer.workSpaceY), 0, 0);
		linearLayoutNextPage.setLayoutParams(lp);

		llp = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();
		llp.width = (int) (llp.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		llp.height = (int) (llp.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgNextPage.setLayoutParams(llp);
		lp = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
		lp.width = (int) (lp.width * NFCsencer.workSpaceX);
		lp.height = (int) (lp.height * NFCsencer.workSpaceY);
		lp.setMargins((int) (lp.leftMargin * NFCsencer.workSpaceX), (int) (lp.topMargin * NFCsencer.workSpaceY), 0, 0);
		linearLayoutBackPage.setLayoutParams(lp);
		llp = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
		llp.width = (int) (llp.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		llp.height = (int) (llp.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgBackPage.setLayoutParams(llp);
		
		// Text sizes change only when the X factor differs from 1.
		if (NFCsencer.workSpaceX != 1) {
			TextView[] myTextViewHas20Size = {txtTitleBottom, txtshining, txtRfidCodere2, txtSnre2, txtLubricatorTypere2, txtUnitMlre2, txtActiveSettingre2, txtUnitMthsre2, txtBalancere2, txtServicepack, txtLubricantNore2, txtRemarkre2, txtRecordDatere2, txtPageBarTop };
			EditText[] myEditTextHas15Size = {edtRfidCodere2, edtSnre2, edtOtherre2, edtLubricatorVolumere2, edtBalancere2, edtServicepack, edtLubricantNore2, edtRemarkre2, edtRecordDatere2 };
			// The bounds 14 and 9 equal the array lengths; adding or removing a view means
			// changing the bound too, or the loop stops short or runs past the array.
			for (int i = 0; i < 14; i++) {
				myTextViewHas20Size[i].setTextSize(NFCsencer.pxToSpTxt());
			}
			for (int i = 0; i < 9; i++) {
				myEditTextHas15Size[i].setTextSize(NFCsencer.pxToSpEdt());
			}
		}
	}
}
