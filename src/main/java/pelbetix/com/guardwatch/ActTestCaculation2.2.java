package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Lubrication calculator screen with two modes, general bearing and electric motor, selected by
 * pageMotor. Spinner and text listeners feed the shared fields and then post renewSuggestlubricant
 * to rebuild the lubricant recommendation.
 */
public class ActTestCaculation2  extends Activity{
	
	boolean KeepBearingDataChecked=false;
	boolean KeepMotorDataChecked=false;
	
	
	// Layout of motor and bearing
	TableRow trKeepBearingData,trKeepMotorData,trEdtBearingNocal,trEdtMotorNocal;
	TableRow trTxtBearingNocal,trBearingTypecal,tredtD,tredtB,tredtd,trtxtLubricationDuctcal,trLubricationDuctcal;
	TableRow trtxtBearingTypecal,trtxtD,trtxtd,trtxtB,trTxtSpecificationcal;
	TableRow trliabilityInsurance;
    TableRow  trActiveSettingMessage,trServicePackMessage;
	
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
	
	
	ScrollView scvActcalculation;
 
	
	ImageView imgKeepBearingData,imgKeepMotorData;
	TableRow trGreaseNo,tredtGreaseNo;
	TableRow trServicepack;
	
	ImageButton  ibtnBearingcal,ibtnMotorcal;
	EditText edtMotorNocal;
	TextView txtBMType,txtServicePackMessage,txtSuggestGreaseNoSetting;
	
	
	EditText edtBearingNocal,edtD,edtd,edtB, 
			edtBearingTypecal,
			edtK,edtRefSettingcal,edtRotationSpeedcal,edtAdjustedK,
			edtRecommendLubricant,edtRecommendLubricant2,edtRelubricatingIntervalcal,edtSpeedFactorNDM,edtSuitableLubricantType,
			edtSuitableLubricatorVolume,edtSuitableLubricatorType,edtGreaseNo,edtLubricatorVolume,edtReplenishingVolumecal,edtOther,edtServicepack;
	ImageView 
			imgBearingTypecal,imgD,imgB,imgd,imgLubricationDuctcal,imgActiveSettingMessage,imgActSettingIsSelected,imgServicePackMessage;
	
			
     ImageButton ibtnSpecification1cal,ibtnSpecification2cal,
			ibtnBearingTypecal,ibtnLubricationDuctcal,ibtnLubricatorType;
	Spinner spnSpecification1cal,spnSpecification2cal,spnBearingTypecal,
		spnLubricationDuctcal,spnTemperature,spnActiveSetting,spnGreaseNo,spnLubricatorType,spnServicepack;
    
	TextView txtLubricatorVolume,txtdmm,txtDmm,txtBmm,txtRecommendServicePack,txtActiveSettingMessage;
	AutoCompleteTextView ActBearingNoAutocal;
	ImageView chbAdjusted ;
	boolean chbAdjustedChecked=false;
	boolean pageMotor=false;
	boolean lubricatorEditable=false;
	String[] listSpecification2= null;	
	 /**
	  * One-shot preselection index for the second specification spinner. It is consumed and reset
	  * to 0 the next time the first specification changes.
	  */
	 int mNo = 0;
	 /**
	  * Starts at 1 so the first non-custom service pack selection only decrements the counter and
	  * leaves the grease number alone. Later selections, with the counter at 0 or below, update
	  * it.
	  */
	 int greaseNoskipcount=1;
	 Double refsettingTemp=99.0;
	/**
	 * Set just before a programmatic selection of the grease spinner so the trailing "other" entry
	 * does not reopen the free-text editor. Cleared after each selection event.
	 */
	boolean skipOnceGN=false;
	/**
	 * Starts true, so the first selection of the last service pack entry (the custom slot) only
	 * clears this flag instead of opening the editor.
	 */
	boolean skipOnceServicePack=true;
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
    	
	 	BearingDataRecord bearingDb;
	 	RegRecord reg;
	 	CustomArrayAdapter adptLubricatorType;
	 	CustomArrayAdapter adptGreaseNo;
		CustomArrayAdapter adptServicePack;
	 	
	 	String [] lubricatorType;
		
		String[] activeSetting,activeSettingEX;
	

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
	String RecommendLubricantTemp="";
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
}
