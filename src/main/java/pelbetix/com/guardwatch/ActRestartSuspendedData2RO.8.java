package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Screen whose Home, Back, Error Report, Done and Help controls lead elsewhere. Home and Back both
 * reset the shared NFCsencer state to its start values before going to ActHomepage.
 */
public class ActRestartSuspendedData2RO extends Activity {
      
	
	TableRow trErrorReport ,trDone;
	TextView txtActiveSettings;
	ImageButton ibtnDonec , ibtnSwitch,ibtnErrorReportc,ibtnHomec;
	
	ImageButton ibtnToHelpc;	
	ImageView imgVolumn_calibration ;
	
	void waith(Handler handler){  
	

		try {
			handler.wait();
			
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		
	}	
	
	
	
	private void setClickListener() {
		
		ibtnHomec.setOnClickListener(new View.OnClickListener() {@Override
												public void onClick(View v) {
						
					// Blocks a second tap from starting ActHomepage again while this screen
					// finishes.
					ibtnHomec.setClickable(false);
					NFCsencer.RFID = "";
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
				
					
					NFCsencer.homeCloseAllTab = true;
									
					startActivity(intent);
					// bmp must be non-null here, or recycle throws before finish runs.
					NFCsencer.bmp.recycle();
					NFCsencer.bmp=null;
					finish(); 
											}
		});
		
		
		//for error report
		trErrorReport.setOnClickListener(errorlistener);   //跳到error report page		    		
		
		ibtnErrorReportc.setOnClickListener(errorlistener);   //跳到error report page
		//for done
		
		trDone.setOnClickListener(nextpagelistener);
		ibtnDonec.setOnClickListener(nextpagelistener);
					
		//tab3
		ibtnToHelpc.setOnClickListener(new View.OnClickListener() {			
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
	 * Picks the smallest cartridge (60, then 150, then 250) whose refill count passes the
	 * thresholds. Example: p=1, l=72 gives f=10 and mcapacity=6, so 60 is chosen. p=1, l=12 gives
	 * f=60 and counts 1, 2 and 4, so only 250 fits.
	 */
	private void countSuitable(double p ,double l, EditText edtSuitableLubricatorType,EditText edtSuitableLubricatorVolume){
	 	//Replenishing Volume
	 	double f =  720 * p / l ;
		
		// If l is 0 with p above 0, f is infinite and every count is 0, so both fields are
		// cleared. If p is 0 with l above 0, 60/0 is infinite and the int cast gives
		// Integer.MAX_VALUE, so 60 is chosen.
		int mcapacity = (int) (Math.floor(60/f));
		int lcapacity = (int) (Math.floor(150/f));
		int llcapacity = (int) (Math.floor(250/f));		
		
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
	 * Same thresholds as the other overload, but the counts come from an injecting level. Zero
	 * returns at once and leaves both fields as they were.
	 */
	private void countSuitable(boolean isGG,boolean isDOS,int injecting,EditText edtSuitableLubricatorType,EditText edtSuitableLubricatorVolume){
		
		int mcapacity = 0;int lcapacity = 0;int llcapacity = 0;		
		
		if(injecting==0){return;}		
		
		if(isGG){
			switch (injecting) {
			case 1:case 2:case 3:case 4:				
				mcapacity = (int)((injecting) * 0.4);
				lcapacity = (int)((injecting) * 1.0);
				llcapacity = (int)((injecting) * 1.66666666666666667);
				break;
			// From 5 upward the multiplier grows by two per step: 5 uses 6, 6 uses 8, 7 uses 10
			// and 8 uses 12.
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
			case 8:
				mcapacity = (int)((injecting+4) * 0.4);
				lcapacity = (int)((injecting+4) * 1.0);
				llcapacity = (int)((injecting+4) * 1.66666666666666667);
				break;	
			// Levels outside the listed cases, or neither flag set, leave all counts at 0 and end
			// with both fields cleared.
			default:
				break;
				
				
			}
		}else if(isDOS){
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
		
		// Example: injecting=3 gives counts 1, 3 and 5. The second branch matches and 150 is
		// chosen. injecting=1 gives 0, 1 and 1, so 250 is chosen.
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
		
		// injecting now holds the count for the chosen cartridge. A zero count clears the fields
		// even after a branch has set them.
		if(injecting == 0){
			edtSuitableLubricatorType.setText("");
			edtSuitableLubricatorVolume.setText("");			
		}
		
	}
	
	
/**
 * A value matching no case leaves both backgrounds unchanged. A null string throws from the
 * switch. "1" and "0.5" have no calibration image, so it is cleared.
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
	// "0.5" uses the period_13 drawable.
	case "0.5" : 
		ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_13);
		imgVolumn_calibration.setBackgroundDrawable(null);
		break;		
	}
}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){		
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	// Only the first press is handled. Repeats from a held key go to the default handling.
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
			
			// Consumes the key so the default Back does not also close the screen.
			return true; //always keep last 
    		}
	    }
		return super.onKeyDown(keyCode, event);
	}
	
	
	private long[] memoryusage()
	{      
            Runtime runtime = Runtime.getRuntime();
            long freemem = (runtime.totalMemory() - runtime.freeMemory()) / 1048L;//已使用記憶體
            long allmem = runtime.maxMemory() /1048L;//最大可用記憶體
            long freesize = allmem - freemem;//剩餘可用記憶體
            return new long[] { freemem, allmem, freesize };
	}
	
	@Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle); 
        
        // These keys must match the strings read back in onRestoreInstanceState.
        String strtmp = "NFCsencer.DBid";    		 
        bundle.putString(strtmp, NFCsencer.DBid);        
        
        strtmp = "NFCsencer.opLiveAccount";   		 
        bundle.putString(strtmp, NFCsencer.opLiveAccount);            
        
    }
 
    @Override
    public void onRestoreInstanceState(Bundle bundle)
    {
    	
        ActLogin.context = getApplicationContext();
        
        //初始頁面都不見了，進Login page
    	if(txtActiveSettings == null){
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
    		super.onRestoreInstanceState(bundle);
             String strtmp="";
             
        	
             strtmp ="NFCsencer.DBid";
            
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
        super.onResume();
        
        // SINGLE_TOP sends a scanned tag to onNewIntent of this instance instead of opening a new
        // copy.
        PendingIntent pi = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        IntentFilter discovery = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter[] filters = new IntentFilter[]{
                discovery, tech
        };
        
        // getDefaultAdapter returns null on devices without NFC. The exception is caught, and the
        // screen then gets no tag dispatch.
        try {
        	adapter.enableForegroundDispatch(this, pi, filters, null);
        	
        } catch (Exception e) {
        	e.printStackTrace();
		}
    }
    
    @Override
    public void onNewIntent(Intent intent) {
    	
    	
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        
        // Cleared before every scan, whichever action arrives.
        NFCsencer.snClicked=false;
       	       
        // NDEF, TAG and TECH discoveries all go through the same processing.
        if(NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())){        	
        	
        	processIntent(intent);
        
        }else if(NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())){        	
        		
        		processIntent(intent);    		
        
        }else if(NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())){        		
        		
        		processIntent(intent);
        }
        
    }
	 
}
