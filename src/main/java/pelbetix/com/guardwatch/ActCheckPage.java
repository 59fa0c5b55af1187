/*
 * Shows the record already entered for one registration, each value beside a label looked up by
 * language key, and lets the user go to help, home, the error report page or back to ActCheckHome.
 * onCreate hides the action bar, loads the layout, installs a process-wide handler that logs any
 * uncaught exception to a file and ends the process, then takes ActHomepage.reg and makes a new
 * DivisionGroupRecord before setupViewComponent fills the views. When either screen scale factor
 * in NFCsencer is not 1, resetView then scales the margins, sizes and text of the views. Every
 * navigation starts the target activity, and every target except help also finishes this page.
 */
package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import pelbetix.com.guardwatch.DatabaseTableStringList.DownloadType;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorTypeIndex;
import pelbetix.com.guardwatch.LanguageTextNameList.languageTextNameList;

import java.io.BufferedWriter;
import java.io.FileWriter;

//顯示已經輸入過的資訊
public class ActCheckPage extends Activity{
	
	//類別參考
	RegRecord reg;
    /**
     * Made new on each onCreate and used to turn the numeric division and group codes stored in
     * reg into the text shown in the boxes; any earlier instance has its connection cleared first.
     */
    DivisionGroupRecord dgr;
    
    //View 元件宣告
	TextView txtSn,txtDivision,txtGroup,txtInstallRegion,txtApplication,txtEquipmentNo,
			txtLubricator,txtLubricatorMl,txtLubricantNo,txtLubricantNoMl,txtActiveSetting,txtActiveSettingMonth,
			txtETR,txtRecordDate,txtTitle;
	/**
	 * Value boxes paired one-to-one with the labels above, except the active-setting month unit
	 * label, which has no box of its own.
	 */
	EditText edtSn,edtDivision,edtGroup,edtInstallRegion,edtApplication,edtEquipmentNo,
			edtLubricator,edtLubricatorMl,edtLubricantNo,edtLubricantNoMl,edtActiveSetting,
			edtETR,edtRecordDate;
	/**
	 * ibtnNext is looked up only so resetView can scale it; this class gives it no click listener.
	 */
	ImageButton ibtnToHelp,ibtnNext,ibtnErrorReport,ibtnHome,ibtnBack;
	/**
	 * Scrolling container for the label and value rows; resetView scales its width but leaves its
	 * height to its content.
	 */
	ScrollView scvActcp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Everything after this runs once per creation of the page, so the fields below are filled
		// again each time the activity is recreated.
		super.onCreate(savedInstanceState);
		
        //重新載入介面時更新 activity 裝飾
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        // The feature request above must come before setContentView, or Android rejects it; the
        // bar is requested and then hidden straight away, so no title bar takes space from the
        // layout.
        this.getActionBar().hide();   //隱藏不使用的標題列 process bar等等

		//set window layout
		setContentView(R.layout.actcheckpage);
		
		//主執行緒拋出例外時調用函式進行記錄
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {		
			// The handler is set for all threads, not only this activity, and stays in place after
			// the page is finished.
			@Override
			public void uncaughtException(Thread thread, Throwable ex) {
				// Passes the failure on to handleUncaughtException, which writes it to the error
				// log and ends the process with status 1.
				handleUncaughtException(ex);
			}
		});
		
		
		//使用ActHomepage的連接以及資料
		//並關閉使用過後的連接
		if( reg != null && reg != ActHomepage.reg ){
			// The connection is cleared only when the old reg is a separate object, so the one
			// ActHomepage still holds stays open.
			reg.clearDBConnection();
		}
		// reg now points to the same object ActHomepage holds, not a copy, so both pages see the
		// same record.
		reg = ActHomepage.reg;
		
		if( dgr != null ){
			// Clears the earlier connection before the field is replaced, since nothing else holds
			// that object.
			dgr.clearDBConnection();
		}
		// A new record is made on every creation; loadSingalData in setupViewComponent is what
		// fills it.
		dgr = new DivisionGroupRecord();
		
		//set View component
		setupViewComponent();
        // resetView must come after setupViewComponent because it reads layout params from the
        // views found there; with both factors at exactly 1 the layout file sizes are used
        // unchanged.
        if(NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1)
        	resetView();       
	}
	
    //設定View Component
    private void setupViewComponent(){
    	//txtView
    	txtSn = (TextView) findViewById(R.id.txtSnc);
    	// Label views all live in LinearLayouts, which resetView relies on when it casts their
    	// layout params.
    	txtDivision = (TextView) findViewById(R.id.txtDivisionc);
    	txtGroup = (TextView) findViewById(R.id.txtGroupc);
    	txtInstallRegion = (TextView) findViewById(R.id.txtInstallRegionc);
    	txtApplication = (TextView) findViewById(R.id.txtApplicationc);
    	txtEquipmentNo = (TextView) findViewById(R.id.txtEquipmentNoc);
    	txtLubricator = (TextView) findViewById(R.id.txtLubricatorc);
    	txtLubricatorMl = (TextView) findViewById(R.id.txtLubricatorMlc);
    	txtLubricantNo = (TextView) findViewById(R.id.txtLubricantNoc);
    	txtLubricantNoMl = (TextView) findViewById(R.id.txtLubricantNoMlc);
    	txtActiveSetting = (TextView) findViewById(R.id.txtActiveSettingc);
    	txtActiveSettingMonth = (TextView) findViewById(R.id.txtActiveSettingMonthc);
    	txtETR = (TextView) findViewById(R.id.txtETRc);
    	txtRecordDate = (TextView) findViewById(R.id.txtRecordDatec);
    	
    	//Help是有點擊時的動作
    	ibtnToHelp = (ImageButton) findViewById(R.id.ibtnToHelpcp);
    	// Help is the one button wired here with an inline listener; the other buttons use the
    	// listener fields at the end of the class.
    	ibtnToHelp.setOnClickListener( new OnClickListener() {		
			@Override
			public void onClick(View v) {
				//給定所在Activity清單並將之存入系統環境變數中
				//於下一個Activity從環境變數中得到來源Activity
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActCheckPage.Value;
				
				//換到下一頁
				Intent it = new Intent();
				// finish() is not called, so this page stays on the back stack and the user
				// returns to it from help.
				it.setClass(ActCheckPage.this, ActHelp.class);
				startActivity(it);
			}
		});
    	// Looked up here so resetView can scale its size and margins.
    	ibtnNext = (ImageButton) findViewById(R.id.ibtnNextcp);
    	
    	//將其文字內容設為語系資料庫內容
    	txtSn.setText( LanguageTextParseHandler.getString( languageTextNameList.columnSerialNo.Value ) );
    	txtDivision.setText( LanguageTextParseHandler.getString( languageTextNameList.columnDivision.Value ) );
    	txtGroup.setText( LanguageTextParseHandler.getString( languageTextNameList.columnGroup.Value ) );
    	txtInstallRegion.setText( LanguageTextParseHandler.getString( languageTextNameList.columnInstallRegion.Value) );
    	txtApplication.setText( LanguageTextParseHandler.getString( languageTextNameList.columnApplication.Value) );
    	txtEquipmentNo.setText( LanguageTextParseHandler.getString( languageTextNameList.columnEquipNo.Value) );
    	txtLubricator.setText( LanguageTextParseHandler.getString( languageTextNameList.columnLubricatorType.Value ) );
    	// The lubricator volume label and the lubricant remaining label both use the same unitMl
    	// key, so they always show the same unit text.
    	txtLubricatorMl.setText( LanguageTextParseHandler.getString( languageTextNameList.unitMl.Value ) );
    	txtLubricantNo.setText( LanguageTextParseHandler.getString( languageTextNameList.columnLubricantNo.Value) );
    	txtLubricantNoMl.setText( LanguageTextParseHandler.getString( languageTextNameList.unitMl.Value ) );
    	txtActiveSetting.setText( LanguageTextParseHandler.getString( languageTextNameList.columnActiveSetting.Value ) );
    	txtActiveSettingMonth.setText( LanguageTextParseHandler.getString( languageTextNameList.unitM.Value ) );
    	txtETR.setText( LanguageTextParseHandler.getString( languageTextNameList.columnEtrDate.Value) );
    	txtRecordDate.setText( LanguageTextParseHandler.getString( languageTextNameList.columnRecordDate.Value) );

    	// Found before resetView runs, which scales its margins and width.
    	scvActcp = (ScrollView) findViewById(R.id.scvActcp);
    	
    	//將寫入的內容顯示在對應的編輯方塊上
    	edtSn = (EditText) findViewById(R.id.edtSnc);
    	// reg must already be set from ActHomepage by onCreate, since every box below reads from
    	// it.
    	edtSn.setText( reg.getSn() );
    	// Division and group are stored as numeric strings; parseInt turns them into the codes
    	// loadSingalData needs, and a value that is not a whole number throws
    	// NumberFormatException, which the default handler from onCreate catches, logs and then
    	// ends the process. This call must come before the two getters that fill the division and
    	// group boxes.
    	dgr.loadSingalData( Integer.parseInt( reg.getDivision() ), Integer.parseInt( reg.getGroup() ) );
    	edtDivision = (EditText) findViewById(R.id.edtDivisionc);
    	// Shows the division text from dgr rather than the raw code held in reg.
    	edtDivision.setText( dgr.getSingalDivision() );
    	edtGroup = (EditText) findViewById(R.id.edtGroupc);
    	edtGroup.setText( dgr.getSingalGroup() );
    	edtInstallRegion = (EditText) findViewById(R.id.edtInstallRegionc);
    	edtInstallRegion.setText( reg.getInstallRegion() );
    	edtApplication = (EditText) findViewById(R.id.edtApplicationc);
    	edtApplication.setText( reg.getApp() );
    	edtEquipmentNo = (EditText) findViewById(R.id.edtEquipmentNoc);
    	edtEquipmentNo.setText( reg.getEquipNo() );
    	// When the type equals LubricatorTypeIndex.Other the free-text name stored in reg is
    	// shown; any other type is looked up by id and its enum Name is shown instead.
    	edtLubricator = (EditText) findViewById(R.id.edtLubricatorc);
    	
    	//如果是設定為其他潤滑脂補充器則查詢其名字
    	if( reg.getLubricatorType() == LubricatorTypeIndex.Other.Value )
    		edtLubricator.setText(reg.getLubricatorTypeNames());
    	else
    		edtLubricator.setText( LubricatorTypeIndex.ById(reg.getLubricatorType()).Name );
    	
    	edtLubricatorMl = (EditText) findViewById(R.id.edtLubricatorMlc);
    	// Volume is shown just as reg returns it, with no format change.
    	edtLubricatorMl.setText( reg.getLubricatorVolume() );
    	edtLubricantNo = (EditText) findViewById(R.id.edtLubricantNoc);
    	edtLubricantNo.setText( reg.getGreaseNo() );
    	// The int cast drops any fraction toward zero, so a remaining amount of 12.7 is shown as
    	// 12.
    	edtLubricantNoMl = (EditText) findViewById(R.id.edtLubricantNoMlc);
    	
    	//剩餘量要轉換格式為整數
    	edtLubricantNoMl.setText( "" + (int) reg.getRemainWhenPartrol() );
    	edtActiveSetting = (EditText) findViewById(R.id.edtActiveSettingc);
    	// Turns the value into text and removes ".0", so a setting that prints as 6.0 is shown as
    	// 6 while 6.5 is left as it is.
    	edtActiveSetting.setText( (""+reg.getActiveSetting()).replace(".0", "" ) );
    	edtETR = (EditText) findViewById(R.id.edtETRc);
    	edtETR.setText( reg.getETRDate() );
    	edtRecordDate = (EditText) findViewById(R.id.edtRecordDatec);
    	// The record date box is filled from reg.getDateTodayWithoutSave, not from a date stored
    	// in the record.
    	edtRecordDate.setText( reg.getDateTodayWithoutSave() );
    	
    	//重設imageButton事件
    	ibtnHome = (ImageButton) findViewById(R.id.ibtnHomecp);
    	ibtnBack = (ImageButton) findViewById(R.id.ibtnBackcp);
    	ibtnErrorReport = (ImageButton) findViewById(R.id.ibtnErrorReportcp);
    	// These listener fields are set when the object is built, so they already exist by the
    	// time onCreate reaches this line.
    	ibtnHome.setOnClickListener(imgbHomeLis);
    	ibtnErrorReport.setOnClickListener(imgbErrorReport);
    	ibtnBack.setOnClickListener(imgbBackLis);
    	
    	//根據下載的類型顯示不同的標題文字
    	txtTitle = (TextView) findViewById(R.id.txtTitlecp);
    	// The download type for NFCsencer.RFID picks the title key; there is no default branch, so
    	// a type not listed keeps the title text from the layout.
    	switch( DownloadType.ById( reg.getDownloadType(NFCsencer.RFID) ) ){
    	case Suspend:
    		txtTitle.setText( LanguageTextParseHandler.getString( languageTextNameList.pa1TitleSuspend.Value));
    		break;
    	case ErrorReport:
    		txtTitle.setText( LanguageTextParseHandler.getString( languageTextNameList.pa1TitleErrorReport.Value));
    		break;
    	case TroubleShooting:
    		txtTitle.setText( LanguageTextParseHandler.getString( languageTextNameList.pa1TitleTroubleShooting.Value));
    		break;
    	case RoutineReplacement:
    		txtTitle.setText( LanguageTextParseHandler.getString( languageTextNameList.pa1TitleRoutineReplacement.Value));
    		break;
    	case RoutineInspection:
    		txtTitle.setText( LanguageTextParseHandler.getString( languageTextNameList.pa1TitleRoutineInspection.Value));
    		break;
    	}
    }
	
    //主執行緒被中斷以外時寫入錯誤訊息到錯誤訊息檔
    public void handleUncaughtException(Throwable ex){
        // The trace goes to standard error first, so it is still seen even if writing the log file
        // fails.
        ex.printStackTrace();
        try {
			//確認錯誤訊息檔是否存在 不存在則新建立
			NFCsencer.checkErrorLog();
			
			//true為附加於末行添加
			FileWriter fw = new FileWriter( NFCsencer.savePath + "/GuardWatchErrorLog.txt", true );
			// Each crash is added to the end of the same log file in NFCsencer.savePath, so
			// earlier entries are kept.
			BufferedWriter bw = new BufferedWriter(fw);
			
			//寫入例外訊息
			bw.write( NFCsencer.getDateTime() +"        "+ ex.getMessage() );
			
	        // One entry is the date and message on one line, then for each stack frame a "  ...  "
	        // marker, a line break and the frame text; for example a three-frame trace gives the
	        // header plus three frame lines.
	        StackTraceElement[] trace = ex.getStackTrace();
	        // Each frame goes through toString of StackTraceElement, which gives the class,
	        // method, file and line when known.
	        for( int i=0 ; i<trace.length ; i++ ){
				bw.write("  ...  ");
				bw.newLine();
				bw.write( trace[i] + "  ...  " );
	        }
			// Two marker lines end the entry, so it is set apart from the next entry in the file.
			bw.write("  ...  ");
			bw.newLine();
			bw.write("  ...  ");
			bw.newLine();
			bw.flush();
			// The writer is flushed and closed before exit, because System.exit does not wait for
			// buffered text still in memory.
			bw.close();
			
            //結束流程
            System.exit(1);
		} 
        catch ( Exception e ) {			
        	// If the file can't be checked, opened or written, only the console trace remains; the
        	// process still ends with status 1.
        	e.printStackTrace();
        	System.exit(1);
		}
    }	
    
    //按下返回鍵的動作
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event)
    {
    	// Only the first press is handled; a held key gives repeat counts above zero, which go to
    	// the default handling.
    	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            //返回check page
        	Intent it = new Intent();
	        // Back leads to ActCheckHome, and this page is finished, so it is not left on the back
	        // stack.
	        it.setClass(ActCheckPage.this, ActCheckHome.class);
	        startActivity(it);
	        finish();
   		    return true;
        }
     
        // Keys other than Back are passed to the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }
	
	//依螢幕比例resize view component
	private void resetView(){
		
		//txtView
        LinearLayout.LayoutParams paramTxt = (LinearLayout.LayoutParams) txtSn.getLayoutParams();
        // Left and top margins are scaled by the horizontal and vertical factors, and the right
        // and bottom margins are set to 0; for example a left margin of 20 with workSpaceX 1.5
        // becomes 30.
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        // Casting to int drops the fraction, so a height of 45 with workSpaceY 0.75 gives 33, not
        // 33.75.
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        // The changed params must be set back on the view so the layout is run again with the new
        // values.
        txtSn.setLayoutParams(paramTxt);    
        
        paramTxt = (LinearLayout.LayoutParams) txtDivision.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtDivision.setLayoutParams(paramTxt);

        paramTxt = (LinearLayout.LayoutParams) txtGroup.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtGroup.setLayoutParams(paramTxt);

        paramTxt = (LinearLayout.LayoutParams) txtInstallRegion.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtInstallRegion.setLayoutParams(paramTxt);
        
        paramTxt = (LinearLayout.LayoutParams) txtApplication.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtApplication.setLayoutParams(paramTxt);
        
        paramTxt = (LinearLayout.LayoutParams) txtEquipmentNo.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtEquipmentNo.setLayoutParams(paramTxt);
        
        paramTxt = (LinearLayout.LayoutParams) txtLubricator.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtLubricator.setLayoutParams(paramTxt);
        
        paramTxt = (LinearLayout.LayoutParams) txtLubricatorMl.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtLubricatorMl.setLayoutParams(paramTxt);

        paramTxt = (LinearLayout.LayoutParams) txtLubricantNo.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtLubricantNo.setLayoutParams(paramTxt);
        
        paramTxt = (LinearLayout.LayoutParams) txtLubricantNoMl.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtLubricantNoMl.setLayoutParams(paramTxt);        
        
        paramTxt = (LinearLayout.LayoutParams) txtActiveSetting.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtActiveSetting.setLayoutParams(paramTxt);  
        
        paramTxt = (LinearLayout.LayoutParams) txtActiveSettingMonth.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtActiveSettingMonth.setLayoutParams(paramTxt); 
        
        paramTxt = (LinearLayout.LayoutParams) txtETR.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtETR.setLayoutParams(paramTxt); 
        
        paramTxt = (LinearLayout.LayoutParams) txtRecordDate.getLayoutParams();
        paramTxt.setMargins((int)(paramTxt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramTxt.height = (int) (paramTxt.height * NFCsencer.workSpaceY);
        paramTxt.width =  (int) (paramTxt.width * NFCsencer.workSpaceX);
        txtRecordDate.setLayoutParams(paramTxt); 
        
        // Value boxes follow the same scaling as the labels and also live in LinearLayouts.
        LinearLayout.LayoutParams paramEdt = (LinearLayout.LayoutParams) edtSn.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtSn.setLayoutParams(paramEdt); 

        paramEdt = (LinearLayout.LayoutParams) edtDivision.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtDivision.setLayoutParams(paramEdt);

        paramEdt = (LinearLayout.LayoutParams) edtGroup.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtGroup.setLayoutParams(paramEdt); 

        paramEdt = (LinearLayout.LayoutParams) edtInstallRegion.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtInstallRegion.setLayoutParams(paramEdt); 
        
        paramEdt = (LinearLayout.LayoutParams) edtApplication.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtApplication.setLayoutParams(paramEdt); 
        
        paramEdt = (LinearLayout.LayoutParams) edtEquipmentNo.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtEquipmentNo.setLayoutParams(paramEdt); 
        
        paramEdt = (LinearLayout.LayoutParams) edtLubricator.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtLubricator.setLayoutParams(paramEdt); 
        
        paramEdt = (LinearLayout.LayoutParams) edtLubricatorMl.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtLubricatorMl.setLayoutParams(paramEdt); 

        paramEdt = (LinearLayout.LayoutParams) edtLubricantNo.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtLubricantNo.setLayoutParams(paramEdt); 
        
        paramEdt = (LinearLayout.LayoutParams) edtLubricantNoMl.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtLubricantNoMl.setLayoutParams(paramEdt); 
        
        paramEdt = (LinearLayout.LayoutParams) edtActiveSetting.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtActiveSetting.setLayoutParams(paramEdt); 
        
        paramEdt = (LinearLayout.LayoutParams) edtETR.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtETR.setLayoutParams(paramEdt); 
        
        paramEdt = (LinearLayout.LayoutParams) edtRecordDate.getLayoutParams();
        paramEdt.setMargins((int)(paramEdt.leftMargin * NFCsencer.workSpaceX),
        					(int)(paramEdt.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramEdt.height = (int) (paramEdt.height * NFCsencer.workSpaceY);
        paramEdt.width =  (int) (paramEdt.width * NFCsencer.workSpaceX);
        edtRecordDate.setLayoutParams(paramEdt); 
        
        
        // The title and the buttons live in a RelativeLayout, so their params are cast to that
        // type while the margin and size scaling stays the same.
        RelativeLayout.LayoutParams paramtxtTitle = (RelativeLayout.LayoutParams) txtTitle.getLayoutParams();
            paramtxtTitle.setMargins( (int)(paramtxtTitle.leftMargin * NFCsencer.workSpaceX),
        					       (int)(paramtxtTitle.topMargin * NFCsencer.workSpaceY), 0, 0);
            paramtxtTitle.height =  (int)( paramtxtTitle.height * NFCsencer.workSpaceY);
            paramtxtTitle.width  =  (int)( paramtxtTitle.width * NFCsencer.workSpaceX);
            txtTitle.setLayoutParams(paramtxtTitle); 
                    
        // Each bar button has its margins, height and width scaled so it keeps its place and size
        // on the scaled screen.
        RelativeLayout.LayoutParams paramImgb = (RelativeLayout.LayoutParams) ibtnHome.getLayoutParams();
        paramImgb.setMargins((int)(paramImgb.leftMargin * NFCsencer.workSpaceX),
        		             (int)(paramImgb.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramImgb.height =  (int)( paramImgb.height * NFCsencer.workSpaceY);
        paramImgb.width =  (int)( paramImgb.width * NFCsencer.workSpaceX);
        ibtnHome.setLayoutParams(paramImgb); 
        
        paramImgb = (RelativeLayout.LayoutParams) ibtnErrorReport.getLayoutParams();
        paramImgb.setMargins((int)(paramImgb.leftMargin * NFCsencer.workSpaceX),
        				     (int)(paramImgb.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramImgb.height =  (int)( paramImgb.height * NFCsencer.workSpaceY);
        paramImgb.width =  (int)( paramImgb.width * NFCsencer.workSpaceX); 
        ibtnErrorReport.setLayoutParams(paramImgb); 
       
        paramImgb = (RelativeLayout.LayoutParams) ibtnBack.getLayoutParams();
        paramImgb.setMargins((int)(paramImgb.leftMargin * NFCsencer.workSpaceX),
        				     (int)(paramImgb.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramImgb.height =  (int)( paramImgb.height * NFCsencer.workSpaceY);
        paramImgb.width =  (int)( paramImgb.width * NFCsencer.workSpaceX); 
        ibtnBack.setLayoutParams(paramImgb);         
        
        // ibtnNext is scaled like the other buttons even though this class gives it no click
        // listener.
        paramImgb = (RelativeLayout.LayoutParams) ibtnNext.getLayoutParams();
        paramImgb.setMargins((int)(paramImgb.leftMargin * NFCsencer.workSpaceX),
        		             (int)(paramImgb.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramImgb.height =  (int)( paramImgb.height * NFCsencer.workSpaceY);
        paramImgb.width =  (int)( paramImgb.width * NFCsencer.workSpaceX);
        ibtnNext.setLayoutParams(paramImgb); 
        
        paramImgb = (RelativeLayout.LayoutParams) ibtnToHelp.getLayoutParams();
        paramImgb.setMargins((int)(paramImgb.leftMargin * NFCsencer.workSpaceX),
        		             (int)(paramImgb.topMargin * NFCsencer.workSpaceY), 0, 0);
        paramImgb.height =  (int)( paramImgb.height * NFCsencer.workSpaceY);
        paramImgb.width =  (int)( paramImgb.width * NFCsencer.workSpaceX);
        ibtnToHelp.setLayoutParams(paramImgb); 
                
        // The scroll view's margins and width are scaled like the other views.
        RelativeLayout.LayoutParams paramScv = (RelativeLayout.LayoutParams) scvActcp.getLayoutParams();
	        paramScv.setMargins( (int)( paramScv.leftMargin * NFCsencer.workSpaceX ),
	        					 (int)( paramScv.topMargin * NFCsencer.workSpaceY ), 0, 0);
	        // The height is not scaled; WRAP_CONTENT lets the scroll view size itself to its rows.
	        paramScv.height =  (int)( RelativeLayout.LayoutParams.WRAP_CONTENT );
	        paramScv.width =   (int)( paramScv.width * NFCsencer.workSpaceX );
	        scvActcp.setLayoutParams(paramScv); 
        
	    //依螢幕比例調整文字大小
	    if( NFCsencer.workSpaceX != 1 ){
	    	// Text size is changed only when the horizontal factor is not 1; a change in the
	    	// vertical factor alone scales the layout but keeps the text sizes from the layout
	    	// file. setTextSize with one float argument reads the value as sp.
	    	txtSn.setTextSize( NFCsencer.pxToSpTxt() );
	        txtDivision.setTextSize( NFCsencer.pxToSpTxt() );
	        txtGroup.setTextSize( NFCsencer.pxToSpTxt() );
	        txtInstallRegion.setTextSize( NFCsencer.pxToSpTxt() );
	        txtApplication.setTextSize( NFCsencer.pxToSpTxt() );
	        txtEquipmentNo.setTextSize( NFCsencer.pxToSpTxt() );
	        txtLubricator.setTextSize( NFCsencer.pxToSpTxt() );
	        txtLubricatorMl.setTextSize( NFCsencer.pxToSpTxt() );
	        txtLubricantNo.setTextSize( NFCsencer.pxToSpTxt() );
	        txtLubricantNoMl.setTextSize( NFCsencer.pxToSpTxt() );
	        txtActiveSetting.setTextSize( NFCsencer.pxToSpTxt() );
	        txtActiveSettingMonth.setTextSize( NFCsencer.pxToSpTxt() );
	        txtETR.setTextSize( NFCsencer.pxToSpTxt() );
	        txtRecordDate.setTextSize( NFCsencer.pxToSpTxt() );
	        // Unlike the other labels, the title keeps its own size: its current pixel size is
	        // multiplied by workSpaceX and then passed through NFCsencer.pxToSp.
	        txtTitle.setTextSize( NFCsencer.pxToSp( txtTitle.getTextSize() * NFCsencer.workSpaceX) );
	        
	        // All value boxes get the same size from NFCsencer.pxToSpEdt, which is kept apart from
	        // the label size.
	        edtSn.setTextSize( NFCsencer.pxToSpEdt() );
	        edtDivision.setTextSize( NFCsencer.pxToSpEdt() );
	        edtGroup.setTextSize( NFCsencer.pxToSpEdt() );
	        edtInstallRegion.setTextSize( NFCsencer.pxToSpEdt() );
	        edtApplication.setTextSize( NFCsencer.pxToSpEdt() );
	        edtEquipmentNo.setTextSize( NFCsencer.pxToSpEdt() );
	        edtLubricator.setTextSize( NFCsencer.pxToSpEdt() );
	        edtLubricatorMl.setTextSize( NFCsencer.pxToSpEdt() );
	        edtLubricantNo.setTextSize( NFCsencer.pxToSpEdt() );
	        edtLubricantNoMl.setTextSize( NFCsencer.pxToSpEdt() );
	        edtActiveSetting.setTextSize( NFCsencer.pxToSpEdt() );
	        edtETR.setTextSize( NFCsencer.pxToSpEdt() );
	        edtRecordDate.setTextSize( NFCsencer.pxToSpEdt() );
	    }
	}   
    
	// Listen function setting
	
    private OnClickListener imgbHomeLis = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Home sets NFCsencer.NFCsencer_2 and isAtHome before the homepage starts, so the
            // homepage can read them once it is open.
            Intent it = new Intent();
            
            it.setClass(ActCheckPage.this, ActHomepage.class);
            NFCsencer.NFCsencer_2 = true;
            //標記目前位於首頁
            NFCsencer.isAtHome = true;

            startActivity(it);
            finish();
        }
    };  
    
    private OnClickListener imgbErrorReport = new OnClickListener(){
        @Override
        public void onClick(View arg0) {   
            // The error report page replaces this one; finishing here means Back from that page
            // won't return to this one.
            Intent it = new Intent();
	        it.setClass(ActCheckPage.this, ActErrorReport.class);
	        startActivity(it);
	        finish();
        }    
    };
    
    private OnClickListener imgbBackLis =new OnClickListener(){
        @Override
        public void onClick(View arg0) {  
            Intent it = new Intent();
            // Does the same as the hardware Back key in onKeyDown, except that repeats are not
            // filtered out here.
            it.setClass(ActCheckPage.this, ActCheckHome.class);
	        startActivity(it);
	        finish();
        }    
    };    
}
