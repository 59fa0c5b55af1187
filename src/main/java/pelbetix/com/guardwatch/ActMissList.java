/*
 * Shows the details of one serial-numbered record, picked through four cascading spinners, and
 * watches a shared static tag value to send the user to another screen. Choosing a division
 * rebuilds the group list, a group rebuilds the download-type list, and a download type rebuilds
 * the serial list. Choosing a serial fills the detail fields from RegRecord or, when that finds
 * nothing, from SuspendRegRecord. The ids parentId and groupId carry earlier choices into later
 * queries, so each list depends on the one above it. A Handler polls NFCsencer.RFID every 500 ms;
 * once it is non-empty, polling stops and whenRfidGet looks the tag up in several record stores in
 * a fixed order, then shows a dialog or starts the next activity and finishes.
 */
package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class ActMissList extends Activity{
	
	/**
	 * Caption views; setupViewComponent fills them from LanguageTextParseHandler and resetView
	 * rescales them when the screen factors differ from 1.
	 */
	TextView txtTitle,txtDivision,txtGroup,txtDownloadType,txtSn,txtInstallRegion,txtApp,txtEquipNo,txtLubricatorType,txtGreaseNo,txtActiveSetting
	,txtEmptyDate,txtUnitMl,txtBalanceUnitMl,txtUnitMths;
	
	/**
	 * Detail fields that listenerSn overwrites each time a serial number is selected, from
	 * whichever record store found that serial.
	 */
	EditText edtEmptyDate,edtInstallRegion,edtApp,edtEquipNo,edtLubricatorType,edtLubricatorVolume,edtGreaseNo,edtActiveSetting,edtBalance;
	
	/**
	 * The cascading selectors: the division, group and download-type listeners each give the next
	 * spinner a new adapter, and the serial listener fills the detail fields.
	 */
	Spinner spnDivision,spnGroup,spnSn,spnDownloadType;
	
	/**
	 * Arrays behind the division, group and serial spinners. Listeners index them by spinner
	 * position, so each must be the array given to that spinner's current adapter.
	 */
	String[]division,group,lubricatorType,sn;
	
	/**
	 * The division, group, download-type and serial buttons only open their spinner's dropdown;
	 * home and help leave for other screens.
	 */
	ImageButton ibtnMissPatrol,ibtnHome,ibtnBackmil,ibtnNextmil,ibtnDivision,ibtnGroup,ibtnDownloadType,ibtnSn,ibtnToHelpmil;

	TableRow trDivisionm,trGroupm,trDownloadTypem,trSnm,trLubricatorTypem,trGreaseNom,trActiveSettingm;
	
	/**
	 * Database helpers. onCreate releases any existing connection and makes a new helper before
	 * setupViewComponent queries them.
	 */
	DivisionGroupRecord dgr ;
	
	MissRecord mr;
	
	/**
	 * Holds the record for the selected serial or the scanned tag; newRfid marks this same object
	 * as new and stores it in the static ActHomepage.reg.
	 */
	RegRecord	regRecordMissListOnly;
	
	RegSnMapping rsm;
	
	SuspendRegRecord srr;
	
	/**
	 * Ids of the selected division and group. The listeners write them, and setGroup,
	 * setDownloadType and listenerDownloadType read them for their queries.
	 */
	int parentId,groupId;
	
	ScrollView scvActMissList;
	
	/**
	 * Built alongside the strings shown in spnDownloadType but never set on a spinner; listeners
	 * read download-type ids from it by spinner position.
	 */
	SpnDownloadTypeAdapter adptDownloadType;
	
	ArrayAdapter<String> adptDivision,adptGroup,adptSn;
	
	int []downloadType;
	

	boolean	first=true,in=true;
	

	
	/**
	 * Writes the exception with its stack trace to GuardWatchErrorLog.txt under
	 * NFCsencer.savePath, appending to earlier entries, and then ends the process. If writing
	 * fails, the stack trace is printed and the catch ends the process.
	 */
	public void handleUncaughtException(Thread thread, Throwable e)
	  {
		  
		  // Printed first, so the trace reaches standard error even if the log file cannot be
		  // opened.
		  e.printStackTrace();
		  try {
			  
			  NFCsencer.checkErrorLog();
			  
			  FileWriter fstream = new FileWriter(NFCsencer.savePath+"/"+"GuardWatchErrorLog.txt",true); // true tells to append data.
			  BufferedWriter out_file = new BufferedWriter(fstream);
				
			  // The first line holds the timestamp and the exception message; string concatenation
			  // writes a null message as the text null.
			  out_file.write(NFCsencer.getDateTime()+"        "+e.getMessage()); 
			  
			  StackTraceElement[] stackElements = e.getStackTrace();
			  
			  for(int i = 0; i<stackElements.length; i++){
				  
				  // Each frame is preceded by a separator and a line break, so every frame starts
				  // on its own line and ends with a trailing separator.
				  out_file.write("  ...  ");out_file.newLine(); 
				  
				  out_file.write(stackElements[i]+"  ...  ");
				  
			  }
			  
			  // Two separator lines close this entry, so the next appended crash starts on a fresh
			  // line.
			  out_file.write("  ...  ");out_file.newLine();out_file.write("  ...  ");out_file.newLine(); 
			  // Flushed and closed before exiting, because System.exit does not flush a
			  // BufferedWriter and buffered text would be lost.
			  out_file.flush(); 
			  out_file.close();
			  
			  System.exit(1);
		  
		  }catch (Exception ee) {
			  

				ee.printStackTrace();
				System.exit(1);
		  }
	  }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        // Window features must be requested before setContentView adds content, or Android throws.
        // Requesting the bar makes getActionBar return it so it can be hidden.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR); 
        getActionBar().hide();    
        setContentView(R.layout.actmisslist); 
        
        // Replaces the process-wide default handler, so an uncaught exception on any thread
        // without its own handler is logged through handleUncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            public void uncaughtException(Thread thread, Throwable e) {
            	
                handleUncaughtException(thread, e);
                
            }

        });
        
        // Each helper is closed if already set and then replaced, so an earlier connection is
        // released before its replacement is made.
        if(regRecordMissListOnly != null){
        	
        	regRecordMissListOnly.clearDBConnection();
        
        }regRecordMissListOnly = new RegRecord();
        
        if(dgr != null){
        	
        	dgr.clearDBConnection();
        	
        }dgr = new DivisionGroupRecord();
        
        if(srr!=null){
        	
        	srr.clearDBConnection();
        	
        }srr = new SuspendRegRecord();
        
        if(mr!=null){
        	
        	mr.clearDBConnection();
        	
        }mr = new MissRecord();
        
        if(rsm!= null){
        	
        	rsm.clearDBConnection();
        	
        }rsm = new RegSnMapping();
        
        // Must follow the helper creation, because it reads the division list from dgr and the
        // saved division from regRecordMissListOnly.
        setupViewComponent();
		
		// Scaling is skipped only when both screen factors are exactly 1; either one differing
		// runs resetView.
		if(NFCsencer.workSpaceX!=1f||NFCsencer.workSpaceY!=1f){

			resetView();

		}

        
        // Removing first leaves a single pending poll; the first check of NFCsencer.RFID runs 500
        // ms after creation.
        handler2.removeCallbacks(updateTimer2);    
		 
	    handler2.postDelayed(updateTimer2,500);   
    }
    
    @Override
    protected void onDestroy() {
    	
        // Stops the poll, so whenRfidGet cannot open dialogs or start activities for a destroyed
        // screen.
        handler2.removeCallbacks(updateTimer2);
        
        super.onDestroy();
    }
    
//    --------------------------------------------setupViewComponent-------------------------------

	private void setupViewComponent(){
		
//		get id


		txtDivision = (TextView)findViewById(R.id.txtDivisionm);
		// Captions come from LanguageTextParseHandler, looked up by LanguageTextNameList entries,
		// rather than from fixed layout text.
		txtDivision.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value));
		
		spnDivision = (Spinner)findViewById(R.id.spnDivisionm);
		
		txtGroup = (TextView)findViewById(R.id.txtGroupm);
		txtGroup.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value));
		
		spnGroup = (Spinner)findViewById(R.id.spnGroupm);
		
		txtDownloadType = (TextView)findViewById(R.id.txtDownloadTypem);
		txtDownloadType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.missType.Value));
		
		spnDownloadType = (Spinner)findViewById(R.id.spnDownloadTypem);
		
		txtSn = (TextView)findViewById(R.id.txtSnm);
		txtSn.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
		
		spnSn = (Spinner)findViewById(R.id.spnSnm);
		
		txtInstallRegion = (TextView)findViewById(R.id.txtInstallRegionm);
		txtInstallRegion.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value));
		
		edtInstallRegion = (EditText)findViewById(R.id.edtInstallRegionm);
		
		txtApp = (TextView)findViewById(R.id.txtAppm);
		txtApp.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnApplication.Value));
				
		edtApp = (EditText)findViewById(R.id.edtAppm);
		
		txtEquipNo = (TextView)findViewById(R.id.txtEquipNom);
		txtEquipNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEquipNo.Value));
		
		edtEquipNo = (EditText)findViewById(R.id.edtEquipNom);
		
		txtLubricatorType = (TextView)findViewById(R.id.txtLubricatorTypem);
		txtLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
		
		edtLubricatorType = (EditText)findViewById(R.id.edtLubricatorTypem);
		
		edtLubricatorVolume = (EditText)findViewById(R.id.edtLubricatorVolumem);
		
		txtUnitMl = (TextView)findViewById(R.id.txtUnitMlm);
		txtUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		
		txtGreaseNo = (TextView)findViewById(R.id.txtGreaseNom);
		txtGreaseNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
		
		edtGreaseNo = (EditText)findViewById(R.id.edtGreaseNom);
		
		edtBalance = (EditText)findViewById(R.id.edtBalancem);
		
		txtBalanceUnitMl = (TextView)findViewById(R.id.txtBalanceUnitMlm);
		txtBalanceUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		
		txtActiveSetting = (TextView)findViewById(R.id.txtActiveSettingm);
		txtActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
		
		edtActiveSetting = (EditText)findViewById(R.id.edtActiveSettingm);
		
		txtUnitMths = (TextView)findViewById(R.id.txtUnitMthsm);
		txtUnitMths.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
		
		txtEmptyDate = (TextView)findViewById(R.id.txtEmptyDatem);
		txtEmptyDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEtrDate.Value));
		
		edtEmptyDate = (EditText)findViewById(R.id.edtEmptyDatem);
		
		// Looked up only so resetView can rescale it; no click listener is attached.
		ibtnMissPatrol = (ImageButton)findViewById(R.id.ibtnMissPatrolmil);
		
		ibtnHome = (ImageButton)findViewById(R.id.ibtnHomem);		
		// Home uses the same target and flag settings as the back key in onKeyDown.
		ibtnHome.setOnClickListener(imgbHomeLis);	
		
		txtTitle = (TextView)findViewById(R.id.txtTitlemil);
		txtTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.missTitle.Value));
		
		ibtnDivision= (ImageButton)findViewById(R.id.ibtnDivisionm);
		
		ibtnGroup = (ImageButton)findViewById(R.id.ibtnGroupm);
		
		ibtnDownloadType = (ImageButton)findViewById(R.id.ibtnDownloadTypem);
		
		ibtnSn = (ImageButton)findViewById(R.id.ibtnSnm);
		
		trDivisionm = (TableRow)findViewById(R.id.trDivisionm); 
		
		trGroupm = (TableRow)findViewById(R.id.trGroupm);
		
		trDownloadTypem = (TableRow)findViewById(R.id.trDownloadTypem);
		
		trSnm = (TableRow)findViewById(R.id.trSnm); 
		
		trLubricatorTypem = (TableRow)findViewById(R.id.trLubricatorTypem);
		
		trGreaseNom = (TableRow)findViewById(R.id.trGreaseNom);
		
		trActiveSettingm = (TableRow)findViewById(R.id.trActiveSettingm);
		
		
		ibtnToHelpmil  = (ImageButton)findViewById(R.id.ibtnToHelpmil);
		ibtnToHelpmil.setOnClickListener(new View.OnClickListener(){

			
			public void onClick(View v) {


				Intent it = new Intent();
				
				// Records this screen as the help origin before opening ActHelp. This activity is
				// not finished, so it stays under the help screen.
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActMissList.Value;

				it.setClass(ActMissList.this, ActHelp.class);

				startActivity(it);				
				
			}
			
		});

		
		ibtnBackmil = (ImageButton)findViewById(R.id.ibtnBackmil);
		ibtnNextmil = (ImageButton)findViewById(R.id.ibtnNextmil);

		scvActMissList =  (ScrollView)findViewById(R.id.scvActMissList);
		
		
		
		// These image buttons open their spinner's dropdown exactly as a tap on the spinner would.
		ibtnDivision.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				spnDivision.performClick();
				
			}
		});
		ibtnGroup.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				spnGroup.performClick();
				
			}
		});
		ibtnDownloadType.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				spnDownloadType.performClick();
				
			}
		});
		ibtnSn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				spnSn.performClick();
				
			}
		});
		
		// The list from dgr must hold at least one entry, since its first entry is dropped below.
		division = dgr.getDivisionName();
		
		int divisionlength = division.length;
        
        String[]tempDivision = division;
        
        // drop the first entry of the division list
        division = new String [divisionlength-1];
        
        // Shifts the remaining names down by one, for example A, B, C becomes B, C, so that
        // division indices match spinner positions.
        for(int x = 1 ; x<tempDivision.length ; x++){
        	
        	division[x-1] = tempDivision[x];
        	
        }
		
		if(division != null){

			// NFCsencer.spinnerPxCheck supplies the item layout for each spinner adapter on this
			// screen.
			adptDivision = new ArrayAdapter<String>(this,NFCsencer.spinnerPxCheck(), division);
			spnDivision.setAdapter(adptDivision);
			
		}
		// Once laid out, the spinner reports its first selection, so listenerDivision fills the
		// group list without a tap and the cascade runs down to the serial fields.
		spnDivision.setOnItemSelectedListener(listenerDivision);
		spnGroup.setOnItemSelectedListener(listenerGroup);
		
		if(regRecordMissListOnly.getDivision()!=null){

			// The saved division is a numeric string. Its parsed value goes to
			// divisionGetSelection, and the result is used as the spinner position.
			spnDivision.setSelection(dgr.divisionGetSelection(Integer.parseInt(regRecordMissListOnly.getDivision())));
			
		}
		
	}
	
//	--------------------------------------------Adapter---------------------------------------

	private void setGroup(int parentId){
		
		// Groups are queried with the new parentId and with the groupId left from the previous
		// group selection.
		group = dgr.getGroupName(parentId,groupId);

		adptGroup = new ArrayAdapter<String>(this,NFCsencer.spinnerPxCheck(),group);

		// A new adapter makes the group spinner report its first item, which drives listenerGroup
		// and the lists below it.
		spnGroup.setAdapter(adptGroup);


	
		// With no groups the group listener never fires, so download types are loaded here with
		// the groupId kept from before.
		if(group.length<1){

			setDownloadType(groupId);

		}

		
		
	}
	
	protected void setDownloadType(int groupId) {
		
		// Both adapters come from the same getDownloadType query. Listeners assume position n of
		// the shown strings and of adptDownloadType name the same entry.
		adptDownloadType = new SpnDownloadTypeAdapter(this,NFCsencer.spinnerPxCheck(),regRecordMissListOnly.getDownloadType(groupId , parentId));
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,NFCsencer.spinnerPxCheck(),regRecordMissListOnly.getDownloadType2(regRecordMissListOnly.getDownloadType(groupId , parentId)));

		// Only the string adapter is shown; adptDownloadType is kept to read ids by position.
		spnDownloadType.setAdapter(adapter);

		// Reattached on each rebuild; the new adapter's first item then reaches
		// listenerDownloadType, which loads the serial list.
		spnDownloadType.setOnItemSelectedListener(listenerDownloadType);
	}
		
		
//--------------------------------------------Spinner listener----------------------------------------
		private AdapterView.OnItemSelectedListener listenerDivision = new AdapterView.OnItemSelectedListener(){
			public void onItemSelected(AdapterView<?> parent,
					View view, int position, long id) {

				// The name at the chosen position is turned back into a division id through dgr,
				// and the group list is then rebuilt for that id.
				parentId = dgr.divisionGetId(division[position]);

				setGroup(parentId);

			}

			public void onNothingSelected(AdapterView<?> parent) {

			} 

		};
		
		private AdapterView.OnItemSelectedListener listenerGroup = new AdapterView.OnItemSelectedListener(){
			public void onItemSelected(AdapterView<?> parent,
					View view, int position, long id) {

				// The group name is mapped to its id, which setDownloadType and the serial query
				// both use.
				groupId =  dgr.groupGetId2(group[position]);

				setDownloadType(groupId);			

				

				// Preselects the download type whose id equals NFCsencer.missType, then sets
				// missType to 0, so later group changes look for 0. With no match the first item
				// stays selected.
				if(in){

					for(int x = 0 ; x < adptDownloadType.getCount() ; x++){

						if(adptDownloadType.getItem(x).getId()==NFCsencer.missType){

							spnDownloadType.setSelection(x);

							NFCsencer.missType =0;

							break;	


						}
					}
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {

			} 

		};
		
		private AdapterView.OnItemSelectedListener listenerDownloadType = new AdapterView.OnItemSelectedListener(){
			public void onItemSelected(AdapterView<?> parent,
					View view, int position, long id) {
				
				// Read from adptDownloadType, not from the shown string adapter, so this depends
				// on both lists keeping the same order.
				DownloadTypeAdapter selecteditem = adptDownloadType.getItem(position);
				
				// When a miss type is set, the division and group spinners move to the names from
				// dgr.getMissTypeD and getMissTypeG. A changed selection runs those listeners
				// again and rebuilds every list below them.
				if(NFCsencer.missType!=DatabaseTableStringList.DownloadType.None.Value){
					
					String missTypeD = dgr.getMissTypeD();
				
	            	String missTypeG = dgr.getMissTypeG();
	            	
	            	// A linear search by name; with no match the spinner keeps its current item.
	            	for(int x=0 ; x<division.length ; x++){
	            		
	            		if(missTypeD.equals(division[x])){
	            			
	            			spnDivision.setSelection(x);
	            			
	            			break;
	            			
	            		}
	            	}
	            	
	            	for(int y=0 ; y<group.length ; y++){
	            		
	            		if(missTypeG.equals(group[y])){
	            			
	            			spnGroup.setSelection(y);
	            			
	            			break;
	            			
	            		}
	            	}

				}

				regRecordMissListOnly.getSnArray(selecteditem.getId(),groupId, parentId);


				// Kept in the field, so listenerSn can read the serial at a position and count its
				// earlier duplicates.
				sn = regRecordMissListOnly.getSnArray(selecteditem.getId(),groupId, parentId);


				adptSn = new ArrayAdapter<String>(ActMissList.this,NFCsencer.spinnerPxCheck(),sn);

				// The new adapter makes the serial spinner report its first item, so the detail
				// fields fill without a tap.
				spnSn.setAdapter(adptSn);

				spnSn.setOnItemSelectedListener(listenerSn);


			}

			public void onNothingSelected(AdapterView<?> parent) {

			} 

		};

		private AdapterView.OnItemSelectedListener listenerSn = new AdapterView.OnItemSelectedListener(){

			public void onItemSelected(AdapterView<?> parent,
					View view, int position, long id) {

				// RegRecord is tried first; only serials it does not find are read from
				// SuspendRegRecord in the else branch.
				if (regRecordMissListOnly.searchSn(sn[position])) {

					regRecordMissListOnly.searchSn(sn[position]);

					// The number's text loses its .0 suffix, for example 6.0 shows as 6, while 2.5
					// stays 2.5.
					edtActiveSetting.setText((regRecordMissListOnly.getActiveSetting()+"").replace(".0", ""));

					edtApp.setText(regRecordMissListOnly.getApp());

					// The int cast drops the fraction, so a remaining amount of 37.8 shows as 37.
					edtBalance.setText((int)regRecordMissListOnly.getRemainWhenPartrol()+"");

					edtEquipNo.setText(regRecordMissListOnly.getEquipNo());

					edtGreaseNo.setText(regRecordMissListOnly.getGreaseNo());


					edtInstallRegion.setText(regRecordMissListOnly.getInstallRegion());

					// Known types show the Name of their LubricatorTypeIndex entry; the Other type
					// shows the free-text name stored with the record.
					if(regRecordMissListOnly.getLubricatorType()!= DatabaseTableStringList.LubricatorTypeIndex.Other.Value){

						edtLubricatorType.setText(DatabaseTableStringList.LubricatorTypeIndex.ById(regRecordMissListOnly.getLubricatorType()).Name);

					}else{edtLubricatorType.setText(regRecordMissListOnly.getLubricatorTypeOtherName());}
					
					edtLubricatorVolume.setText(regRecordMissListOnly.getLubricatorVolume());

					edtEmptyDate.setText(regRecordMissListOnly.getETRDate());




				} else {

					// index of this serial number among earlier duplicates
					int count =0;

					// For example, with sn A, B, A and position 2, count ends at 1. That value is
					// passed with A as the occurrence index.
					for(int m = 0;m < position;m++){

						if(sn[m].equals(sn[position])){

							count++;

						}
					}

					// Loads srr for this serial and occurrence, and the getters below read from
					// it.
					srr.searchSnForMultiSn(sn[position],count);

					edtActiveSetting.setText((srr.getActiveSetting()+"").replace(".0", ""));

					edtApp.setText(srr.getApp());

					edtBalance.setText((int)srr.getRemainWhenPartrol()+"");

					edtEquipNo.setText(srr.getEquipNo());

					edtGreaseNo.setText(srr.getGreaseNo());

					edtInstallRegion.setText(srr.getInstallRegion());

					// A non-blank type string from srr is shown; otherwise the stored type name is
					// used.
					if(!srr.getLubricatorType().trim().isEmpty()){
						
						edtLubricatorType.setText(srr.getLubricatorType());

					}else{edtLubricatorType.setText(srr.getLubricatorTypeName());}
					
					edtLubricatorVolume.setText(srr.getLubricatorVolume());

					edtEmptyDate.setText(srr.getEtrDate());

				}


			}

			public void onNothingSelected(AdapterView<?> parent) {

			} 

		};
//		--------------------------------------------handler RFID-----------------------------------
	    
		private Handler 	handler2 = new Handler();
		private Runnable 	updateTimer2 =  new Runnable(){  
			public void run() {   

				// A blank value reschedules the poll 500 ms later. A non-empty one is handled
				// once, and polling stays stopped until a cancel button posts it again.
				if(NFCsencer.RFID.trim().isEmpty()){   
					handler2.postDelayed(updateTimer2,500);     
				}else{
					whenRfidGet(NFCsencer.RFID);
					handler2.removeCallbacks(updateTimer2);        
				}
			}  

		};  	  
//		--------------------------------------------When Get RFID-----------------------------------

		public void whenRfidGet(final String RFID){
			
			// A tag read while NFCsencer_2 or isAtHome is false closes this screen without looking
			// the tag up.
			if(!NFCsencer.NFCsencer_2){

				finish();

			}else{
				if(!NFCsencer.isAtHome){

					finish();

				}else if(NFCsencer.isAtHome){
					
					// Stores are tried in a fixed order: registered records, then suspended ones
					// not yet restarted, restarted ones, no-download error reports with a mapping,
					// mappings alone, and finally a new registration.
					if(regRecordMissListOnly.searchRfid(RFID)){
						
						// A registered record with a download state goes through oldRfid; one
						// without a state is registered anew.
						if(regRecordMissListOnly.getDownloadState()!=null){oldRfid();}else{newRfid(RFID);}

					}else if(srr.searchUnRestartRfid(RFID)){
						
						AlertDialog.Builder dialog = new AlertDialog.Builder(this);
						
						// Both dialogs register a new point on the positive button. The negative
						// button opens the error report when checkDlSuspendRfid is false and the
						// restart screen when it is true.
						if(!srr.checkDlSuspendRfid(RFID)){
							
							dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpTitle1.Value)+"\n"+
									LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpTitle2.Value))
							.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpRegisterNewPatrolPoint.Value), new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {


									// Reads the static NFCsencer.RFID, which still holds the
									// scanned tag because nothing on this path cleared it.
									newRfid(NFCsencer.RFID);


								}

							})
							.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpReviseErrorReportBTN.Value), new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {

									Intent it = new Intent();

									it.setClass(ActMissList.this, ActErrorReport.class);

									startActivity(it);

									// Clears the two flags whenRfidGet requires and sets
									// isSuspended before this screen closes.
									NFCsencer.NFCsencer_2 = false;

									NFCsencer.isAtHome = false;

									NFCsencer.isSuspended = true;

									finish();

								}

							});

						}else{
							
							dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpTitle1.Value)+"\n"+
									LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpTitle2.Value))
							.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpRegisterNewPatrolPoint.Value), new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {


									newRfid(NFCsencer.RFID);


								}

							})
							.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRestart.Value), new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {

									Intent it = new Intent();
									
									it.setClass(ActMissList.this, ActRestartSuspendedData.class);

									startActivity(it);

									// Same flag changes as the error-report route; only the target
									// activity differs.
									NFCsencer.NFCsencer_2 = false;

									NFCsencer.isAtHome = false;

									NFCsencer.isSuspended = true;

									finish();

								}

							});

						}

						// Shown only while the activity is not finishing, because a dialog on a
						// finishing activity can fail to attach. It ignores outside touches and
						// the back key, so a button must be chosen.
						AlertDialog alert = dialog.create();

						if (!isFinishing())
						{ 
							alert.setCanceledOnTouchOutside(false);

							alert.setCancelable(false);

							alert.show();
						}

					}else if(srr.searchRestartedRfid(RFID)){

						AlertDialog.Builder dialog = new AlertDialog.Builder(this);

						dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.hmAlreadyPatrolReviseOrNot.Value))
						.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value), new DialogInterface.OnClickListener() {   

							public void onClick(DialogInterface dialog, int which) {

								// Cancel resumes polling and clears the tag. Both run on the UI
								// thread, so RFID is empty before the next poll reads it and the
								// same tag is not handled twice.
								handler2.postDelayed(updateTimer2,500);

								NFCsencer.RFID =  "";

							}
						})
						.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
								
								
								Intent it = new Intent();
								
								it.setClass(ActMissList.this, ActRestartSuspendedData2.class);

								startActivity(it);

								NFCsencer.NFCsencer_2 = false;

								NFCsencer.isAtHome = false;

								// isRestarted marks this route before ActRestartSuspendedData2
								// runs; it starts only after this handler returns.
								NFCsencer.isRestarted = true;

								finish();

							}

						});

						AlertDialog alert = dialog.create();

						if (!isFinishing())
						{ 
							alert.setCanceledOnTouchOutside(false);

							alert.setCancelable(false);

							alert.show();
						}

					}else if(mr.searchNoDownloadErrorReport() && rsm.searchRfid(RFID)){

						AlertDialog.Builder dialog = new AlertDialog.Builder(this);
						dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.hmAlreadyPatrolReviseOrNot.Value));
						dialog.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value), new DialogInterface.OnClickListener() {   

							public void onClick(DialogInterface dialog, int which) {

								handler2.postDelayed(updateTimer2,500);

								NFCsencer.RFID =  "";


							}});  	
						dialog.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {

								Intent it = new Intent();

								it.setClass(ActMissList.this, ActNoDlErrorReport.class);

								startActivity(it);

								NFCsencer.NFCsencer_2 = false;

								NFCsencer.isAtHome = false;

								// Apart from the dialog, this value is what separates this route
								// from the direct one below, which sets isNoDlErp true.
								NFCsencer.isNoDlErp = false;

								finish();
							}});
						AlertDialog alert = dialog.create();

						if (!isFinishing())
						{ 
							alert.setCanceledOnTouchOutside(false);

							alert.setCancelable(false);

							alert.show();
						}

					}else if(rsm.searchRfid(RFID)){

						Intent it = new Intent();

						it.setClass(ActMissList.this, ActNoDlErrorReport.class);

						startActivity(it);

						NFCsencer.NFCsencer_2 = false;

						NFCsencer.isAtHome = false;

						NFCsencer.isNoDlErp = true;

						finish();


					}else{
						
						// A tag found in none of the stores starts a new registration.
						newRfid(RFID);
						
					}
				}
			}
		}
//		-----------------------------------------------new RFID----------------------------------	
		
		private void newRfid(String RFID){
			
			Intent it = new Intent();

			// a new tag's registration passes through the calculation, which hands it on to ActReg1
			it.setClass(ActMissList.this, ActTestCaculation.class);
			NFCsencer.calWithTag = true;
			// for new
			regRecordMissListOnly.rfidIsNew(true);
			// The record gets this tag and the NewReg state before it is shared through the static
			// ActHomepage.reg.
			regRecordMissListOnly.setRfid(RFID);
			regRecordMissListOnly.setDownloadState(DatabaseTableStringList.DownloadState.NewReg.Value);
			// the calculation fills ActHomepage.reg and ActReg1 registers it
			ActHomepage.reg = regRecordMissListOnly;

			// Clearing these flags means any later whenRfidGet call on this screen finishes it
			// without a lookup.
			NFCsencer.NFCsencer_2 = false;

			NFCsencer.isAtHome = false;

			startActivity(it);

			// Finishing after startActivity puts the new screen in place of this one.
			finish();
			
		}
		
//		-----------------------------------------------old RFID----------------------------------	
		
		private void oldRfid(){
			
			// Marks the record as existing before its stored state decides the route.
			regRecordMissListOnly.rfidIsNew(false);


			// The stored state is a numeric string mapped to a DownloadState constant. Each case
			// shows a dialog or leaves at once; a state with no case leaves this screen open with
			// polling stopped.
			switch(DatabaseTableStringList.DownloadState.ById(Integer.parseInt(regRecordMissListOnly.getDownloadState()))){

			// Already registered: cancel goes back to waiting for a tag, and confirm opens
			// ActReg1. This dialog keeps the default cancelable behaviour.
			case NewReg :{

				AlertDialog.Builder dialog = new AlertDialog.Builder(ActMissList.this);

				dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.hmAlreadyRegReviseOrNot.Value))
				.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value), new DialogInterface.OnClickListener() {   

					public void onClick(DialogInterface dialog, int which) {

						handler2.postDelayed(updateTimer2,500);

						NFCsencer.RFID =  "";

						// Sets both flags true, the condition whenRfidGet needs before it looks up
						// the next tag.
						NFCsencer.NFCsencer_2 = true;

						NFCsencer.isAtHome = true;

					}

				})
				.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Intent it = new Intent();

						it.setClass(ActMissList.this, ActReg1.class);

						startActivity(it);

						NFCsencer.NFCsencer_2 = false;

						NFCsencer.isAtHome = false;

						finish();

					}

				});

				AlertDialog alert = dialog.create();

				if (!isFinishing())
				{ 

					alert.show();
				}
			}break;

			// Already patrolled: unlike the NewReg and ErrorReport dialogs, this one can only be
			// closed with a button.
			case Patrolled :
			{ 

				AlertDialog.Builder dialog = new AlertDialog.Builder(ActMissList.this);

				dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.hmAlreadyPatrolReviseOrNot.Value))
				.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value), new DialogInterface.OnClickListener() {   

					public void onClick(DialogInterface dialog, int which) {

						handler2.postDelayed(updateTimer2,500);

						NFCsencer.RFID = "";

						NFCsencer.NFCsencer_2 = true;

						NFCsencer.isAtHome = true;

					}

				})
				.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Intent it = new Intent();

						it.setClass(ActMissList.this, ActCheckHome.class);

						startActivity(it);

						NFCsencer.NFCsencer_2 = false;

						NFCsencer.isAtHome = false;

						// Set after startActivity but still in place first, because the new
						// activity starts only after this click handler returns.
						NFCsencer.isPatrolled = true;

						finish();


					}

				});

				AlertDialog alert = dialog.create();

				if (!isFinishing())
				{
					alert.setCanceledOnTouchOutside(false);

					alert.setCancelable(false);

					alert.show();


				}
			}break;

			// A record under patrol goes straight to ActCheckHome with both isSuspended and
			// isPatrolled cleared.
			case UnderPatrol :
			{

				Intent it = new Intent();

				it.setClass(ActMissList.this, ActCheckHome.class);

				startActivity(it);

				NFCsencer.NFCsencer_2 = false;

				NFCsencer.isAtHome = false;
				
				NFCsencer.isSuspended = false;
				
				NFCsencer.isPatrolled = false;

				finish();
				

			}break;

			// Confirming opens ActErrorReport with isPatrolled set true; cancel waits for another
			// tag as in the cases above.
			case ErrorReport : 
			{
				AlertDialog.Builder dialog = new AlertDialog.Builder(ActMissList.this);

				dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.hmAlreadyPatrolReviseOrNot.Value))
				.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value), new DialogInterface.OnClickListener() {   

					public void onClick(DialogInterface dialog, int which) {

						handler2.postDelayed(updateTimer2,500);

						NFCsencer.RFID = "";

						NFCsencer.NFCsencer_2 = true;

						NFCsencer.isAtHome = true;

					}

				})
				.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Intent it = new Intent();

						it.setClass(ActMissList.this,ActErrorReport.class);

						startActivity(it);

						NFCsencer.NFCsencer_2 = false;

						NFCsencer.isAtHome = false;

						NFCsencer.isPatrolled = true;

						finish();


					}

				});

				AlertDialog alert = dialog.create();

				if (!isFinishing())
				{
					alert.show();
				}

			}break;

			// These two states only clear the flags and close this screen; no next screen is
			// started here.
			case RestartReg :
			{

				NFCsencer.NFCsencer_2 = false;

				NFCsencer.isAtHome = false;

				finish();

			}break;

			case NoRegErrorReport:
			{

				NFCsencer.NFCsencer_2 = false;

				NFCsencer.isAtHome = false;

				finish();

			}
			}
			
		}
		
//		--------------------------------------------View Setting-----------------------------------

		
		
		private View.OnClickListener imgbHomeLis = new View.OnClickListener() 
		{
			public void onClick(View v) 
			{      
				Intent it = new Intent();
				
				it.setClass(ActMissList.this, ActHomepage.class);

				
				// The flags whenRfidGet checks are set true on leaving for home, the opposite of
				// every tag route.
				NFCsencer.NFCsencer_2 = true;	
				
				NFCsencer.isAtHome = true;
				
				startActivity(it);
				
				finish();

			}  
		};
		
		
		
//		--------------------------------------------finish key-------------------------------------

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event)
		{
			// Only the first back event is handled, so a held key does not open several home
			// screens. Returning true consumes it, and other keys go to the superclass.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

			  
				
				Intent it = new Intent();
				
				it.setClass(ActMissList.this, ActHomepage.class);

				
				NFCsencer.NFCsencer_2 = true;	
				
				NFCsencer.isAtHome = true;
				
				startActivity(it);
				
				finish();
			  return true;
			}
			return super.onKeyDown(keyCode, event);
		}

		private void resetView(){
			
			
			// Each cast must match the view's parent in the layout: RelativeLayout here,
			// LinearLayout for the rows and labels, TableRow for the controls. A mismatch throws
			// ClassCastException.
			RelativeLayout.LayoutParams params =  (RelativeLayout.LayoutParams) txtTitle.getLayoutParams();
			// Left and top margins scale and right and bottom become 0. For example, a left margin
			// of 20 with workSpaceX 1.5 becomes 30, truncated by the int cast.
			params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
			// Height scales by workSpaceY and width by workSpaceX; for example, a 48 px height
			// with factor 0.75 becomes 36.
			params.height = (int)(params.height*NFCsencer.workSpaceY);
			params.width = (int)(params.width*NFCsencer.workSpaceX);
			
			txtTitle.setLayoutParams(params);
			
			params =  (RelativeLayout.LayoutParams) ibtnHome.getLayoutParams();
			params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
			params.height = (int)(params.height*NFCsencer.workSpaceY);
			params.width = (int)(params.width*NFCsencer.workSpaceX);
			
			ibtnHome.setLayoutParams(params);
			
			
			params =  (RelativeLayout.LayoutParams) ibtnMissPatrol.getLayoutParams();
			params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
			params.height = (int)(params.height*NFCsencer.workSpaceY);
			params.width = (int)(params.width*NFCsencer.workSpaceX);
			
			ibtnMissPatrol.setLayoutParams(params);
			
			
			params =  (RelativeLayout.LayoutParams) ibtnToHelpmil.getLayoutParams();
			params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
			params.height = (int)(params.height*NFCsencer.workSpaceY);
			params.width = (int)(params.width*NFCsencer.workSpaceX);
			
			ibtnToHelpmil.setLayoutParams(params);
			
			
			params =  (RelativeLayout.LayoutParams) ibtnBackmil.getLayoutParams();
			params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
			params.height = (int)(params.height*NFCsencer.workSpaceY);
			params.width = (int)(params.width*NFCsencer.workSpaceX);
			
			ibtnBackmil.setLayoutParams(params);
			
			
			params =  (RelativeLayout.LayoutParams) ibtnNextmil.getLayoutParams();
			params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
			params.height = (int)(params.height*NFCsencer.workSpaceY);
			params.width = (int)(params.width*NFCsencer.workSpaceX);
			
			ibtnNextmil.setLayoutParams(params);
			
			
			params =  (RelativeLayout.LayoutParams) scvActMissList.getLayoutParams();
			params.setMargins((int)(params.leftMargin*NFCsencer.workSpaceX), (int)(params.topMargin*NFCsencer.workSpaceY), 0, 0);
			// The scroll view scales its width but wraps its height to fit the rows.
			params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
			params.width = (int)(params.width*NFCsencer.workSpaceX);
			
			scvActMissList.setLayoutParams(params);
			

			// Table rows get scaled margins and width, and their height wraps content instead of
			// being scaled.
			LinearLayout.LayoutParams paramsDetail =  (LinearLayout.LayoutParams) trDivisionm.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			paramsDetail.width =  (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			trDivisionm.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) trGroupm.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			trGroupm.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) trDownloadTypem.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			trDownloadTypem.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) trSnm.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			trSnm.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) trLubricatorTypem.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			trLubricatorTypem.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) trGreaseNom.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			trGreaseNom.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) trActiveSettingm.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			trActiveSettingm.setLayoutParams(paramsDetail);			
			
			
			
			// Labels and the edit fields beside them get scaled margins, heights and widths.
			paramsDetail =  (LinearLayout.LayoutParams) txtDivision.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			txtDivision.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) txtGroup.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			txtGroup.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) txtDownloadType.getLayoutParams(); 
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			txtDownloadType.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) txtSn.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			txtSn.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) txtInstallRegion.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			txtInstallRegion.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) edtInstallRegion.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			edtInstallRegion.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) txtApp.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			txtApp.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) edtApp.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			edtApp.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) txtEquipNo.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			txtEquipNo.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) edtEquipNo.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			edtEquipNo.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) txtLubricatorType.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			txtLubricatorType.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) txtGreaseNo.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			txtGreaseNo.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) txtActiveSetting.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			txtActiveSetting.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) txtEmptyDate.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			txtEmptyDate.setLayoutParams(paramsDetail);
			
			
			paramsDetail =  (LinearLayout.LayoutParams) edtEmptyDate.getLayoutParams();
			paramsDetail.setMargins((int)(paramsDetail.leftMargin*NFCsencer.workSpaceX), (int)(paramsDetail.topMargin*NFCsencer.workSpaceY), 0, 0);
			paramsDetail.height = (int)(paramsDetail.height*NFCsencer.workSpaceY);
			paramsDetail.width = (int)(paramsDetail.width*NFCsencer.workSpaceX);
			
			edtEmptyDate.setLayoutParams(paramsDetail);
			
			// Controls inside table rows keep their margins and only scale height and width.
			TableRow.LayoutParams pm =  (TableRow.LayoutParams) spnDivision.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			spnDivision.setLayoutParams(pm);
			
			
//			TableRow
			
			pm =  (TableRow.LayoutParams) spnGroup.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			spnGroup.setLayoutParams(pm);
			
			
			pm =  (TableRow.LayoutParams) ibtnDivision.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			ibtnDivision.setLayoutParams(pm);
			
			
			pm =  (TableRow.LayoutParams) ibtnGroup.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			ibtnGroup.setLayoutParams(pm);
			
			pm =  (TableRow.LayoutParams) spnDownloadType.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			spnDownloadType.setLayoutParams(pm);
			
			
			
			pm =  (TableRow.LayoutParams) ibtnDownloadType.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			ibtnDownloadType.setLayoutParams(pm);
			
			pm =  (TableRow.LayoutParams) spnSn.getLayoutParams();  
			pm.height = (int)(pm.height*NFCsencer.workSpaceY); 
			pm.width = (int)(pm.width*NFCsencer.workSpaceX); 
			
			spnSn.setLayoutParams(pm); 
			
			
			pm =  (TableRow.LayoutParams) ibtnSn.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			ibtnSn.setLayoutParams(pm);	
			
			pm =  (TableRow.LayoutParams) edtLubricatorType.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			edtLubricatorType.setLayoutParams(pm);
			
			
			pm =  (TableRow.LayoutParams) edtLubricatorVolume.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			edtLubricatorVolume.setLayoutParams(pm);
			
			pm =  (TableRow.LayoutParams) txtUnitMl.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			txtUnitMl.setLayoutParams(pm);
			
			
			pm =  (TableRow.LayoutParams) edtGreaseNo.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			edtGreaseNo.setLayoutParams(pm);
			
			
			pm =  (TableRow.LayoutParams) edtBalance.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			edtBalance.setLayoutParams(pm);
			
			
			pm =  (TableRow.LayoutParams) txtBalanceUnitMl.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			txtBalanceUnitMl.setLayoutParams(pm);
			
			
			pm =  (TableRow.LayoutParams) edtActiveSetting.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			edtActiveSetting.setLayoutParams(pm);
			
			
			pm =  (TableRow.LayoutParams) txtUnitMths.getLayoutParams();
			pm.height = (int)(pm.height*NFCsencer.workSpaceY);
			pm.width = (int)(pm.width*NFCsencer.workSpaceX);
			
			txtUnitMths.setLayoutParams(pm);
			
			
			// Text sizes change only when the horizontal factor differs from 1, even if workSpaceY
			// alone caused resetView to run.
			if(NFCsencer.workSpaceX!=1f){
				

				TextView []txtViewArray = {
						txtDivision,
						txtGroup,
						txtDownloadType,
						txtSn,
						txtInstallRegion,
						txtApp,
						txtEquipNo,
						txtLubricatorType,
						txtUnitMl,
						txtGreaseNo,
						txtBalanceUnitMl,
						txtActiveSetting,
						txtUnitMths,
						txtEmptyDate
				};
				
				
				// Every label gets the single size from NFCsencer.pxToSpTxt, and every edit field
				// below gets the one from pxToSpEdt.
				for(int x=0 ; x<txtViewArray.length ; x++){
					
					txtViewArray[x].setTextSize(NFCsencer.pxToSpTxt());
					
				}
				
				
				EditText []edtArray = {
						edtEmptyDate,
						edtInstallRegion,
						edtApp,
						edtEquipNo,
						edtLubricatorType,
						edtLubricatorVolume,
						edtGreaseNo,
						edtBalance,
						edtActiveSetting
				};
				
				for(int x=0 ; x<edtArray.length ; x++){
					
					edtArray[x].setTextSize(NFCsencer.pxToSpEdt());
					
				}
				
				// getTextSize returns pixels, so the title size is scaled by workSpaceX and passed
				// through NFCsencer.pxToSp, because setTextSize with one float argument takes sp
				// units.
				txtTitle.setTextSize(NFCsencer.pxToSp(txtTitle.getTextSize()*NFCsencer.workSpaceX));
				
				
				
			}
			
			
			
		}
}
