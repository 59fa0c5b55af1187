package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ActReg1 extends Activity{
	LinearLayout linearLayoutActReg1,linearLayoutNextPage,linearLayoutBackPage,trTemperatureEdts,trTemperatureEdtAlart,trVibrationEdts,trVibrationEdtAlart,linearLayoutRegPage1_3_4,linearLayoutRegPage2_3_4,linearLayoutRegPage4_3_4;
	ScrollView scvActReg1;
	TableRow trApp,trNewReg,trPageBar,tredtAppreg1,tredtEquipNo,trBalance,TredtRemark,TrTVTitles,trTVEditTexts,trTitle3_4,trTemperatureLeftLine,trVibrationLeftLine;
	TableRow trtxtDivisionreg1,trDivisionreg1,trtxtActiveSetting,trtxtServicepack,trRegDate,trInstallDate,trRemark,trtxtInstallDate;
	TableRow trtxtGreaseNo,tredtGreaseNo,trSnreg1,trRootName,trtxtSnreg1,trGroupreg1,trtxtGroupreg1,trInstallRegionreg1,trtxtInstallRegionreg1,trLubricatorTypereg1,trtxtLubricatorTypereg1,trtxtAppreg1,trtxtEquipNo;
	TextView txtActiveSetting, txtBalance, txtApp, txtEquipNo, txtEmptyreg1, txtGreaseNo, txtSn, txtDivision;//txt
	ImageView imgBackPage, imgNextPage, imgPageBarPage1, imgPageBarPage2, imgPageBarPage3, imgTemperature, imgVibration, imgRemark, imgRootName, imgDivision, imgSpnInstallRegion;//img
	ImageView imgTemperatureAlert, imgTemperature2Alert, imgVibrationAlert, imgVibration2Alert, imgVibration3Alert, imgApp, imgedtApp, imgLubricatorType, imgspnLubricatorType;//img
	ImageView imgServicepack, imgtxtActiveSetting, imgRegDate, imgInstallRegion, imgEdtInstallDate, imgBalance, imgedtBalance, imgSn, imgedtSn, imgGreaseNo, imgedtGreaseNo;
	ImageView imgActiveSetting, imgEquipNo, imgedtRootName, imgedtRemark, imgedtLubricatorVolume, imgGroup, imgInstallDate;//img
	NoDefaultSpinner spnDivision, spnGroup;
	Spinner spnApp, spnInstallRegion;
	EditText edtTemperature, edtVibration, edtTemperature2, edtTemperature3, edtVibration2, edtVibration3, edtRootName, edtRemark,edtOther,edtLubricatorVolume, edtEquipNo;//edt
	EditText edtRegDate, edtInstallDate, edtBalance, edtApp, edtDivision, edtServicepack, edtActiveSetting, edtGreaseNo, edtSn, edtInstallRegion, edtGroup;
	ImageButton ibtnHomer1, ibtnToHelpr1, ibtnDivision, ibtnInstallDate, ibtnInstallRegion, ibtnApp, ibtnEquipNo, ibtnNewRegc, ibtnGroup;//imgb
	DivisionGroupRecord dgr;
	CustomArrayAdapter adptDivision, adptServicepack,adptApp;
	RegRecord reg;
	DatePickerDialog datePickerDialog;
	AutoCompleteTextView spnDivision2, spnGroup2;
	/** Spinner 地區選單 */
	String[] division,lubricatorType;
	
	/**
	 * Finds every view of the three form pages, wires their listeners and fills them from reg and
	 * dgr. reg, dgr and calendar must already be set before this runs, because they are read here
	 * without a null check.
	 */
	private void setupViewComponent(){
		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);// 上方
		ibtnHomer1 = (ImageButton) findViewById(R.id.ibtnHomer1);//上方
		txtTitler1 = (TextView) findViewById(R.id.txtTitler1);// 上方
		ibtnToHelpr1 = (ImageButton) findViewById(R.id.ibtnToHelpr1);//上方
		txtRfidTop = (TextView) findViewById(R.id.txtRfidTop);// 上方
		txtRfid = (TextView) findViewById(R.id.txtRfid);// 上方
		txtRfidBottom = (TextView) findViewById(R.id.txtRfidBottom);// 上方
		scvActReg1 = (ScrollView) findViewById(R.id.scvActReg1);
		linearLayoutActReg1 = (LinearLayout) findViewById(R.id.linearLayoutActReg1);
		linearLayoutRegPage1_3_4 = (LinearLayout) findViewById(R.id.linearLayoutRegPage1_3_4);//linearlayout內容page1
		trRootName = (TableRow) findViewById(R.id.trRootName);// page1
		imgRootName = (ImageView) findViewById(R.id.imgRootName);//P1
		txtRootName = (TextView) findViewById(R.id.txtRootName);// P1
		imgedtRootName = (ImageView) findViewById(R.id.imgedtRootName);//P1
		edtRootName = (EditText) findViewById(R.id.edtRootName);// P1
		trtxtDivisionreg1 = (TableRow) findViewById(R.id.trtxtDivisionreg1);// P1
		imgDivision = (ImageView) findViewById(R.id.imgDivision);//P1
		txtDivision = (TextView) findViewById(R.id.txtDivision);// P1
		trDivisionreg1 = (TableRow) findViewById(R.id.trDivisionreg1);// P1
		spnDivision = (NoDefaultSpinner) findViewById(R.id.spnDivision);//P1
		ibtnDivision = (ImageButton) findViewById(R.id.ibtnDivision);//P1
		edtDivision = (EditText) findViewById(R.id.edtDivision);//P1
		spnDivision2 = (AutoCompleteTextView) findViewById(R.id.spnDivision2);// P1
		trtxtGroupreg1 = (TableRow)findViewById(R.id.trtxtGroupreg1);// P1
		imgGroup = (ImageView) findViewById(R.id.imgGroup);//P1
		txtGroup = (TextView) findViewById(R.id.txtGroup);// P1
		trGroupreg1 = (TableRow)findViewById(R.id.trGroupreg1);// P1
		spnGroup = (NoDefaultSpinner) findViewById(R.id.spnGroup);//P1
		ibtnGroup = (ImageButton) findViewById(R.id.ibtnGroup);//P1
		edtGroup = (EditText) findViewById(R.id.edtGroup);//P1
		spnGroup2 = (AutoCompleteTextView) findViewById(R.id.spnGroup2);// P1
		trtxtInstallRegionreg1 = (TableRow)findViewById(R.id.trtxtInstallRegionreg1);// P1
		imgInstallRegion = (ImageView) findViewById(R.id.imgInstallRegion);//P1
		txtInstallRegion = (TextView) findViewById(R.id.txtInstallRegion);// P1
		trInstallRegionreg1 = (TableRow)findViewById(R.id.trInstallRegionreg1);// P1
		imgSpnInstallRegion = (ImageView) findViewById(R.id.imgSpnInstallRegion);//P1
		spnInstallRegion = (Spinner) findViewById(R.id.spnInstallRegion);//P1
		ibtnInstallRegion = (ImageButton) findViewById(R.id.ibtnInstallRegion);//P1
		edtInstallRegion = (EditText) findViewById(R.id.edtInstallRegion);//P1
		trtxtAppreg1 = (TableRow)findViewById(R.id.trtxtAppreg1);// P1
		imgApp = (ImageView) findViewById(R.id.imgApp);//P1
		txtApp = (TextView) findViewById(R.id.txtApp);// P1
		trApp = (TableRow) findViewById(R.id.trApp);// P1
		spnApp = (Spinner) findViewById(R.id.spnApp);// P1
		ibtnApp = (ImageButton) findViewById(R.id.ibtnApp);//P1
		tredtAppreg1 = (TableRow)findViewById(R.id.tredtAppreg1);// P1
		imgedtApp = (ImageView) findViewById(R.id.imgedtApp);//P1
		edtApp = (EditText) findViewById(R.id.edtApp);//P1
		trtxtEquipNo = (TableRow)findViewById(R.id.trtxtEquipNo);// P1
		imgEquipNo = (ImageView) findViewById(R.id.imgEquipNo);//P1
		txtEquipNo = (TextView) findViewById(R.id.txtEquipNo);// P1
		tredtEquipNo = (TableRow)findViewById(R.id.tredtEquipNo);// P1
		ibtnEquipNo = (ImageButton) findViewById(R.id.ibtnEquipNo);//P1
		edtEquipNo = (EditText) findViewById(R.id.edtEquipNo);//P1
		linearLayoutRegPage2_3_4 = (LinearLayout) findViewById(R.id.linearLayoutRegPage2_3_4);//linearlayout內容page2
		trtxtSnreg1 = (TableRow) findViewById(R.id.trtxtSnreg1);// P2
		imgSn = (ImageView) findViewById(R.id.imgSn);//P2
		txtSn = (TextView) findViewById(R.id.txtSn);// P2
		trSnreg1 = (TableRow) findViewById(R.id.trSnreg1);// P2
		imgedtSn = (ImageView) findViewById(R.id.imgedtSn);//P2
		edtSn = (EditText)findViewById(R.id.edtSn);//P2
		trtxtLubricatorTypereg1 = (TableRow) findViewById(R.id.trtxtLubricatorTypereg1);// P2
		imgLubricatorType = (ImageView) findViewById(R.id.imgLubricatorType);//P2
		txtLubricatorType = (TextView) findViewById(R.id.txtLubricatorType);// P2
		trLubricatorTypereg1 = (TableRow) findViewById(R.id.trLubricatorTypereg1);// P2
		imgspnLubricatorType = (ImageView) findViewById(R.id.imgspnLubricatorType);//P2
		edtOther = (EditText)findViewById(R.id.edtOther);// P2
		imgedtLubricatorVolume = (ImageView) findViewById(R.id.imgedtLubricatorVolume);//P2
		edtLubricatorVolume = (EditText)findViewById(R.id.edtLubricatorVolume);// P2
		txtLubricatorVolumeUnitMl = (TextView) findViewById(R.id.txtLubricatorVolumeUnitMl);// P2
		trBalance = (TableRow) findViewById(R.id.trBalance);// P2
		imgBalance = (ImageView) findViewById(R.id.imgBalance);//P2
		txtBalance = (TextView) findViewById(R.id.txtBalance);// P2
		imgedtBalance = (ImageView) findViewById(R.id.imgedtBalance);//P2
		edtBalance = (EditText)findViewById(R.id.edtBalance);// P2
		txtUnitMl = (TextView) findViewById(R.id.txtUnitMl);// P2
		trtxtActiveSetting = (TableRow) findViewById(R.id.trtxtActiveSetting);// P2
		txtActiveSetting = (TextView) findViewById(R.id.txtActiveSetting);// P2
		imgtxtActiveSetting = (ImageView) findViewById(R.id.imgtxtActiveSetting);//P2
		imgActiveSetting = (ImageView) findViewById(R.id.imgActiveSetting);//P2
		edtActiveSetting = (EditText)findViewById(R.id.edtActiveSetting);// P2
		txtUnitMths = (TextView) findViewById(R.id.txtUnitMths);// P2
		trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);// P2
		imgServicepack = (ImageView) findViewById(R.id.imgServicepack);//P2
		txtServicepack  = (TextView) findViewById(R.id.txtServicepack);// P2
		edtServicepack = (EditText)findViewById(R.id.edtServicepack);// P2
		trtxtGreaseNo = (TableRow) findViewById(R.id.trtxtGreaseNo);// P2
		imgGreaseNo = (ImageView) findViewById(R.id.imgGreaseNo);//P2
		txtGreaseNo = (TextView) findViewById(R.id.txtGreaseNo);// P2
		tredtGreaseNo = (TableRow) findViewById(R.id.tredtGreaseNo);// P2
		imgedtGreaseNo = (ImageView) findViewById(R.id.imgedtGreaseNo);//P2
		edtGreaseNo = (EditText)findViewById(R.id.edtGreaseNo);// P2
		trRegDate = (TableRow) findViewById(R.id.trRegDate);// P2
		imgRegDate = (ImageView) findViewById(R.id.imgRegDate);//P2
		txtRegDate = (TextView) findViewById(R.id.txtRegDate);// P2
		edtRegDate = (EditText)findViewById(R.id.edtRegDate);// P2
		trInstallDate = (TableRow) findViewById(R.id.trInstallDate);//P2
		imgInstallDate = (ImageView) findViewById(R.id.imgInstallDate);//P2
		trtxtInstallDate = (TableRow) findViewById(R.id.trtxtInstallDate);//P2
		imgEdtInstallDate = (ImageView) findViewById(R.id.imgEdtInstallDate);//P2
		txtInstallDate = (TextView) findViewById(R.id.txtInstallDate);// P2
		edtInstallDate = (EditText)findViewById(R.id.edtInstallDate);// P2
		ibtnInstallDate = (ImageButton)findViewById(R.id.ibtnInstallDate);// P2
		txtEmptyreg1 = (TextView) findViewById(R.id.txtEmptyreg1);
		txtPageBarTop = (TextView) findViewById(R.id.txtPageBarTop);
		trPageBar = (TableRow) findViewById(R.id.trPageBar);
		imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
		imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
		imgPageBarPage3 = (ImageView) findViewById(R.id.imgPageBarPage3);
		linearLayoutRegPage4_3_4 = (LinearLayout) findViewById(R.id.linearLayoutRegPage4_3_4);//linearlayout內容page3
		TrTVTitles = (TableRow) findViewById(R.id.TrTVTitles);// P3
		imgTemperature = (ImageView) findViewById(R.id.imgTemperature);// P3
		txtTemperatureDetail = (TextView) findViewById(R.id.txtTemperatureDetail);// P3
		txtTVEmpty = (TextView) findViewById(R.id.txtTVEmpty);
		imgVibration = (ImageView) findViewById(R.id.imgVibration);// P3
		txtVibrationDetail = (TextView) findViewById(R.id.txtVibrationDetail);// P3
		trTVEditTexts = (TableRow) findViewById(R.id.trTVEditTexts);// P3
		trTemperatureLeftLine = (TableRow) findViewById(R.id.trTemperatureLeftLine);// P3
		txtTemperatureLeftLine = (TextView) findViewById(R.id.txtTemperatureLeftLine);// P3
		trTemperatureEdts = (LinearLayout) findViewById(R.id.trTemperatureEdts);// P3
		edtTemperature = (EditText)findViewById(R.id.edtTemperature);
		edtTemperature2 = (EditText)findViewById(R.id.edtTemperature2);
		edtTemperature3 = (EditText)findViewById(R.id.edtTemperature3);
		trTemperatureEdtAlart = (LinearLayout) findViewById(R.id.trTemperatureEdtAlart);
		imgTemperatureAlert = (ImageView) findViewById(R.id.imgTemperatureAlert);// P3
		imgTemperature2Alert = (ImageView) findViewById(R.id.imgTemperature2Alert);// P3
		trVibrationLeftLine = (TableRow) findViewById(R.id.trVibrationLeftLine);// P3
		txtVibrationLine = (TextView) findViewById(R.id.txtVibrationLine);// P3
		trVibrationEdts = (LinearLayout) findViewById(R.id.trVibrationEdts);// P3
		edtVibration = (EditText)findViewById(R.id.edtVibration);
		edtVibration2 = (EditText)findViewById(R.id.edtVibration2);
		edtVibration3 = (EditText)findViewById(R.id.edtVibration3);
		trVibrationEdtAlart = (LinearLayout) findViewById(R.id.trVibrationEdtAlart);
		imgVibrationAlert = (ImageView) findViewById(R.id.imgVibrationAlert);// P3
		imgVibration2Alert = (ImageView) findViewById(R.id.imgVibration2Alert);// P3
		imgVibration3Alert = (ImageView) findViewById(R.id.imgVibration3Alert);// P3
		trRemark = (TableRow) findViewById(R.id.trRemark);
		imgRemark = (ImageView) findViewById(R.id.imgRemark);
		txtRemark = (TextView) findViewById(R.id.txtRemark);
		TredtRemark = (TableRow) findViewById(R.id.TredtRemark);
		imgedtRemark = (ImageView) findViewById(R.id.imgedtRemark);
		edtRemark = (EditText) findViewById(R.id.edtRemark);
		linearLayoutNextPage = (LinearLayout) findViewById(R.id.linearLayoutNextPage);
		imgNextPage = (ImageView) findViewById(R.id.imgNextPage);
		linearLayoutBackPage = (LinearLayout) findViewById(R.id.linearLayoutBackPage);
		imgBackPage = (ImageView) findViewById(R.id.imgBackPage);
		trNewReg = (TableRow) findViewById(R.id.trNewReg);
		txtNewReg = (TextView) findViewById(R.id.txtNewReg);
		ibtnNewRegc = (ImageButton) findViewById(R.id.ibtnNewRegc);
		
		// The whole layout strip is clickable for paging, not only the arrow image inside it.
		linearLayoutNextPage.setOnClickListener(imgbNextLis);
		linearLayoutBackPage.setOnClickListener(imgbBackLis);
		// A tap moves the cursor to the end, so the edits the watchers below make always happen at
		// the tail of the text.
		edtTemperature.setOnClickListener(new EditText.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				edtTemperature.setSelection(edtTemperature.getText().length()); //只要有點到EditText就將游標設至最後面 
			}
		});
		edtTemperature2.setOnClickListener(new EditText.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				edtTemperature2.setSelection(edtTemperature2.getText().length()); //只要有點到EditText就將游標設至最後面 
			}
		});
		edtTemperature3.setOnClickListener(new EditText.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				edtTemperature3.setSelection(edtTemperature3.getText().length()); //只要有點到EditText就將游標設至最後面 
			}
		});
		edtVibration.setOnClickListener(new EditText.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				edtVibration.setSelection(edtVibration.getText().length()); //只要有點到EditText就將游標設至最後面 
			}
		});
		edtVibration2.setOnClickListener(new EditText.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				edtVibration2.setSelection(edtVibration2.getText().length()); //只要有點到EditText就將游標設至最後面 
			}
		});
		edtVibration3.setOnClickListener(new EditText.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				edtVibration3.setSelection(edtVibration3.getText().length()); //只要有點到EditText就將游標設至最後面 
			}
		});
		// The button and the field share one listener, so either opens the same install date
		// picker.
		ibtnInstallDate.setOnClickListener(listenerInstallDate);
		edtInstallDate.setOnClickListener(listenerInstallDate);
		//----------------------------------			設輸入框提示文字方法		----------------------------
		//沒效可以用android:ellipsize="end"用...簡化多出來的字
		SpannableString ssTemperature = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value));// 定義hint的值
		// Each hint gets a fixed 15 dip size, so a long translated label does not grow with the
		// field's own text size.
		AbsoluteSizeSpan assTemperature = new AbsoluteSizeSpan(15,true);              // 設定字體大小 ＜true表示以dip為單位,反之px為單位＞
		// The span covers the whole hint string, from 0 to its length.
		ssTemperature.setSpan(assTemperature, 0,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value).length(), ssTemperature.SPAN_EXCLUSIVE_EXCLUSIVE);   // 設置字體大小 (要提示的字串,起始字元位置, 結束字元位置  ,性質)
		SpannableString ssTemperature2 = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value));// 定義hint的值
		AbsoluteSizeSpan assTemperature2 = new AbsoluteSizeSpan(15,true);              // 設定字體大小 ＜true表示以dip為單位,反之px為單位＞
		ssTemperature2.setSpan(assTemperature2, 0,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value).length(), ssTemperature2.SPAN_EXCLUSIVE_EXCLUSIVE);   // 設置字體大小 (要提示的字串,起始字元位置, 結束字元位置  ,性質)
		SpannableString ssTemperature3 = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value));// 定義hint的值
		AbsoluteSizeSpan assTemperature3 = new AbsoluteSizeSpan(15,true);              // 設定字體大小 ＜true表示以dip為單位,反之px為單位＞
		ssTemperature3.setSpan(assTemperature3, 0,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value).length(), ssTemperature3.SPAN_EXCLUSIVE_EXCLUSIVE);   // 設置字體大小 (要提示的字串,起始字元位置, 結束字元位置  ,性質)
		edtTemperature.setHint(ssTemperature);
		edtTemperature2.setHint(ssTemperature2);
		edtTemperature3.setHint(ssTemperature3);
		//----------------------------------			設輸入框提示文字方法		----------------------------
		//限制輸入範圍
		edtTemperature.addTextChangedListener(new TextWatcher(){//當輸入資料改變時觸發
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A comma is read as the decimal point, so both separators go through the same
				// checks.
				String s2 = edtTemperature.getText().toString().replace(",", ".");//換成同一個小數點
				// Empty text, or a lone "-", is left as it is so the user can keep typing a
				// negative number.
				if(s2.trim().isEmpty()){//除去全空格與空字串
				}else if(s2.equals("-")){
				}else if(s2.equals(".")){
					// A leading point gets a zero in front: ".5" becomes "0.5" and "-.5" becomes
					// "-0.5".
					edtTemperature.setText(NFCsencer.checkSpanishFloat("0."));
				}else if(s2.startsWith(".")){
					edtTemperature.setText(NFCsencer.checkSpanishFloat("0." + s2.replace(".", "")));
				}else if(s2.startsWith("-.")){
					edtTemperature.setText(NFCsencer.checkSpanishFloat("-0." + s2.replace("-.", "")));
				}else{//不符合上面條件這邊開始處理詳細符號問題
					// Collapses doubled signs first, then blanks any '-' after the first character
					// and any '.' after the first point. For example, "1.2.3" becomes "1.23" and
					// "12-" becomes "12".
					char[] chrstmp = s2.replace("--", "-").replace("..", ".").toCharArray();//ToCharArray轉成陣列
					boolean damp = false;//測試是有點(.)
					for(int i = 0 ; i < chrstmp.length ; i++){
						if((i == 0 && chrstmp[i] == '-')){//只留字串第1未符號
						}else if(damp == false && i > 0 && chrstmp[i] == '.'){//只留第個小數點
							damp = true;
						}else{
							if(i > 0 && chrstmp[i] == '-'){
								chrstmp[i] = ' ';
							}
							if(damp == true && chrstmp[i] == '.'){
								chrstmp[i] = ' ';
							}
						}
					}
					// The blanks are removed here. A shorter result means a character was dropped,
					// so the cleaned text is written back.
					String stmp = new String(chrstmp).trim().replace(" ", "");//判斷有多餘符號的情形
					if(stmp.length() != edtTemperature.getText().toString().length()){
						edtTemperature.setText(NFCsencer.checkSpanishFloat(stmp));
					}else{
						// A trailing point is kept while the user types the decimals. Splitting
						// "12." would give only one part, so it is not split.
						if(stmp.endsWith(".")){
							edtTemperature.setSelection(edtTemperature.getText().length());//只要有點到EditText就將游標設至最後面 
						}else{
							String[] stempTemperature = edtTemperature.getText().toString().replace(",", ".").split("\\.");//利用小數點做拆開動作split()是正規表示式所以用\\.
							// Clamps the integer part to ±9999 and cuts the decimals to 3 digits.
							// For example, "12345.6789" becomes "9999.678".
							if(stempTemperature.length > 1){//如果有小數點的情況還有循環小數的情況也包括在此
								if(Integer.parseInt(stempTemperature[0]) > 9999){//小數點左邊限制9999
									stempTemperature[0] = "9999";
								}
								if(Integer.parseInt(stempTemperature[0]) < -9999){//小數點左邊限制-9999
									stempTemperature[0] = "-9999";
								}
								if(stempTemperature[1].length() > 3){//小數點右邊限制3位小數
									stempTemperature[1] = stempTemperature[1].substring(0, 3);
								}
								// The text is written back only if the clamp changed it. This
								// stops the watcher from calling itself without end.
								if(!stmp.equals(stempTemperature[0] + "." + stempTemperature[1])){
									edtTemperature.setText(NFCsencer.checkSpanishFloat(stempTemperature[0] + "." + stempTemperature[1]));
								}else{
									edtTemperature.setSelection(edtTemperature.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}else{
								// A whole number is clamped the same way: "12345" becomes "9999"
								// and "-20000" becomes "-9999".
								if(Integer.parseInt(stmp) > 9999){//當Temperature limit 9999
									edtTemperature.setText("9999");
								}else if(Integer.parseInt(stmp) < -9999){//當Temperature limit -9999
									edtTemperature.setText("-9999");
								}else{
									edtTemperature.setSelection(edtTemperature.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}
						}
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});
		//限制輸入範圍
		edtTemperature2.addTextChangedListener(new TextWatcher(){//當輸入資料改變時觸發
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String s2 = edtTemperature2.getText().toString().replace(",", ".");//換成同一個小數點
				if(s2.trim().isEmpty()){//除去全空格與空字串
				}else if(s2.equals("-")){
				}else if(s2.equals(".")){
					edtTemperature2.setText(NFCsencer.checkSpanishFloat("0."));
				}else if(s2.startsWith(".")){
					edtTemperature2.setText(NFCsencer.checkSpanishFloat("0." + s2.replace(".", "")));
				}else if(s2.startsWith("-.")){
					edtTemperature2.setText(NFCsencer.checkSpanishFloat("-0." + s2.replace("-.", "")));
				}else{//不符合上面條件這邊開始處理詳細符號問題
					char[] chrstmp = s2.replace("--", "-").replace("..", ".").toCharArray();//ToCharArray轉成陣列
					boolean damp = false;//測試是有點(.)
					for(int i = 0 ; i < chrstmp.length ; i++){
						if((i == 0 && chrstmp[i] == '-')){//只留字串第1未符號
						}else if(damp == false && i > 0 && chrstmp[i] == '.'){//只留第個小數點
							damp = true;
						}else{
							if(i > 0 && chrstmp[i] == '-'){
								chrstmp[i] = ' ';
							}
							if(damp == true && chrstmp[i] == '.'){
								chrstmp[i] = ' ';
							}
						}
					}
					String stmp = new String(chrstmp).trim().replace(" ", "");//判斷有多餘符號的情形
					if(stmp.length() != edtTemperature2.getText().toString().length()){
						edtTemperature2.setText(NFCsencer.checkSpanishFloat(stmp));
					}else{
						if(stmp.endsWith(".")){
							edtTemperature2.setSelection(edtTemperature2.getText().length());//只要有點到EditText就將游標設至最後面 
						}else{
							String[] stempTemperature2 = edtTemperature2.getText().toString().replace(",", ".").split("\\.");//利用小數點做拆開動作split()是正規表示式所以用\\.
							if(stempTemperature2.length > 1){//如果有小數點的情況還有循環小數的情況也包括在此
								if(Integer.parseInt(stempTemperature2[0]) > 9999){//小數點左邊限制9999
									stempTemperature2[0] = "9999";
								}
								if(Integer.parseInt(stempTemperature2[0]) < -9999){//小數點左邊限制-9999
									stempTemperature2[0] = "-9999";
								}
								if(stempTemperature2[1].length() > 3){//小數點右邊限制3位小數
									stempTemperature2[1] = stempTemperature2[1].substring(0, 3);
								}
								if(!stmp.equals(stempTemperature2[0] + "." + stempTemperature2[1])){
									edtTemperature2.setText(NFCsencer.checkSpanishFloat(stempTemperature2[0] + "." + stempTemperature2[1]));
								}else{
									edtTemperature2.setSelection(edtTemperature2.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}else{
								if(Integer.parseInt(stmp) > 9999){//當Temperature2 limit 9999
									edtTemperature2.setText("9999");
								}else if(Integer.parseInt(stmp) < -9999){//當Temperature2 limit -9999
									edtTemperature2.setText("-9999");
								}else{
									edtTemperature2.setSelection(edtTemperature2.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}
						}
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		//限制輸入範圍
		edtTemperature3.addTextChangedListener(new TextWatcher(){//當輸入資料改變時觸發
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String s2 = edtTemperature3.getText().toString().replace(",", ".");//換成同一個小數點
				if(s2.trim().isEmpty()){//除去全空格與空字串
				}else if(s2.equals("-")){
				}else if(s2.equals(".")){
					edtTemperature3.setText(NFCsencer.checkSpanishFloat("0."));
				}else if(s2.startsWith(".")){
					edtTemperature3.setText(NFCsencer.checkSpanishFloat("0." + s2.replace(".", "")));
				}else if(s2.startsWith("-.")){
					edtTemperature3.setText(NFCsencer.checkSpanishFloat("-0." + s2.replace("-.", "")));
				}else{//不符合上面條件這邊開始處理詳細符號問題
					char[] chrstmp = s2.replace("--", "-").replace("..", ".").toCharArray();//ToCharArray轉成陣列
					boolean damp = false;//測試是有點(.)
					for(int i = 0 ; i < chrstmp.length ; i++){
						if((i == 0 && chrstmp[i] == '-')){//只留字串第1未符號
						}else if(damp == false && i > 0 && chrstmp[i] == '.'){//只留第個小數點
							damp = true;
						}else{
							if(i > 0 && chrstmp[i] == '-'){
								chrstmp[i] = ' ';
							}
							if(damp == true && chrstmp[i] == '.'){
								chrstmp[i] = ' ';
							}
						}
					}
					String stmp = new String(chrstmp).trim().replace(" ", "");//判斷有多餘符號的情形
					if(stmp.length() != edtTemperature3.getText().toString().length()){
						edtTemperature3.setText(NFCsencer.checkSpanishFloat(stmp));
					}else{
						if(stmp.endsWith(".")){
							edtTemperature3.setSelection(edtTemperature3.getText().length());//只要有點到EditText就將游標設至最後面 
						}else{
							String[] stempTemperature3 = edtTemperature3.getText().toString().replace(",", ".").split("\\.");//利用小數點做拆開動作split()是正規表示式所以用\\.
							if(stempTemperature3.length > 1){//如果有小數點的情況還有循環小數的情況也包括在此
								if(Integer.parseInt(stempTemperature3[0]) > 9999){//小數點左邊限制9999
									stempTemperature3[0] = "9999";
								}
								if(Integer.parseInt(stempTemperature3[0]) < -9999){//小數點左邊限制-9999
									stempTemperature3[0] = "-9999";
								}
								if(stempTemperature3[1].length() > 3){//小數點右邊限制3位小數
									stempTemperature3[1] = stempTemperature3[1].substring(0, 3);
								}
								if(!stmp.equals(stempTemperature3[0] + "." + stempTemperature3[1])){
									edtTemperature3.setText(NFCsencer.checkSpanishFloat(stempTemperature3[0] + "." + stempTemperature3[1]));
								}else{
									edtTemperature3.setSelection(edtTemperature3.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}else{
								if(Integer.parseInt(stmp) > 9999){//當Temperature3 limit 9999
									edtTemperature3.setText("9999");
								}else if(Integer.parseInt(stmp) < -9999){//當Temperature3 limit -9999
									edtTemperature3.setText("-9999");
								}else{
									edtTemperature3.setSelection(edtTemperature3.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}
						}
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		//限制輸入範圍
		edtVibration.addTextChangedListener(new TextWatcher(){//當輸入資料改變時觸發
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String s2 = edtVibration.getText().toString().replace(",", ".");//換成同一個小數點
				if(s2.trim().isEmpty()){//除去全空格與空字串
				}else if(s2.equals("-")){
				}else if(s2.equals(".")){
					edtVibration.setText(NFCsencer.checkSpanishFloat("0."));
				}else if(s2.startsWith(".")){
					edtVibration.setText(NFCsencer.checkSpanishFloat("0." + s2.replace(".", "")));
				}else if(s2.startsWith("-.")){
					edtVibration.setText(NFCsencer.checkSpanishFloat("-0." + s2.replace("-.", "")));
				}else{//不符合上面條件這邊開始處理詳細符號問題
					char[] chrstmp = s2.replace("--", "-").replace("..", ".").toCharArray();//ToCharArray轉成陣列
					boolean damp = false;//測試是有點(.)
					for(int i = 0 ; i < chrstmp.length ; i++){
						if((i == 0 && chrstmp[i] == '-')){//只留字串第1未符號
						}else if(damp == false && i > 0 && chrstmp[i] == '.'){//只留第個小數點
							damp = true;
						}else{
							if(i > 0 && chrstmp[i] == '-'){
								chrstmp[i] = ' ';
							}
							if(damp == true && chrstmp[i] == '.'){
								chrstmp[i] = ' ';
							}
						}
					}
					String stmp = new String(chrstmp).trim().replace(" ", "");//判斷有多餘符號的情形
					// Here the text is compared after commas are changed to points, so a comma
					// alone does not count as a changed character.
					if(stmp.length() != edtVibration.getText().toString().replace(",", ".").length()){
						edtVibration.setText(NFCsencer.checkSpanishFloat(stmp));
					}else{
						if(stmp.endsWith(".")){
							edtVibration.setSelection(edtVibration.getText().length());//只要有點到EditText就將游標設至最後面 
						}else{
							String[] stempVibration = edtVibration.getText().toString().replace(",", ".").split("\\.");//利用小數點做拆開動作split()是正規表示式所以用\\.
							if(stempVibration.length > 1){//如果有小數點的情況還有循環小數的情況也包括在此
								if(Integer.parseInt(stempVibration[0]) > 9999){//小數點左邊限制9999
									stempVibration[0] = "9999";
								}
								if(Integer.parseInt(stempVibration[0]) < -9999){//小數點左邊限制-9999
									stempVibration[0] = "-9999";
								}
								if(stempVibration[1].length() > 3){//小數點右邊限制3位小數
									stempVibration[1] = stempVibration[1].substring(0, 3);
								}
								if(!stmp.equals(stempVibration[0] + "." + stempVibration[1])){
									edtVibration.setText(NFCsencer.checkSpanishFloat(stempVibration[0] + "." + stempVibration[1]));
								}else{
									edtVibration.setSelection(edtVibration.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}else{
								if(Integer.parseInt(stmp) > 9999){//當Vibration limit 9999
									edtVibration.setText("9999");
								}else if(Integer.parseInt(stmp) < -9999){//當Vibration limit -9999
									edtVibration.setText("-9999");
								}else{
									edtVibration.setSelection(edtVibration.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}
						}
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		//限制輸入範圍
		edtVibration2.addTextChangedListener(new TextWatcher(){//當輸入資料改變時觸發
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String s2 = edtVibration2.getText().toString().replace(",", ".");//換成同一個小數點
				if(s2.trim().isEmpty()){//除去全空格與空字串
				}else if(s2.equals("-")){
				}else if(s2.equals(".")){
					edtVibration2.setText(NFCsencer.checkSpanishFloat("0."));
				}else if(s2.startsWith(".")){
					edtVibration2.setText(NFCsencer.checkSpanishFloat("0." + s2.replace(".", "")));
				}else if(s2.startsWith("-.")){
					edtVibration2.setText(NFCsencer.checkSpanishFloat("-0." + s2.replace("-.", "")));
				}else{//不符合上面條件這邊開始處理詳細符號問題
					char[] chrstmp = s2.replace("--", "-").replace("..", ".").toCharArray();//ToCharArray轉成陣列
					boolean damp = false;//測試是有點(.)
					for(int i = 0 ; i < chrstmp.length ; i++){
						if((i == 0 && chrstmp[i] == '-')){//只留字串第1未符號
						}else if(damp == false && i > 0 && chrstmp[i] == '.'){//只留第個小數點
							damp = true;
						}else{
							if(i > 0 && chrstmp[i] == '-'){
								chrstmp[i] = ' ';
							}
							if(damp == true && chrstmp[i] == '.'){
								chrstmp[i] = ' ';
							}
						}
					}
					String stmp = new String(chrstmp).trim().replace(" ", "");//判斷有多餘符號的情形
					if(stmp.length() != edtVibration2.getText().toString().length()){
						edtVibration2.setText(NFCsencer.checkSpanishFloat(stmp));
					}else{
						if(stmp.endsWith(".")){
							edtVibration2.setSelection(edtVibration2.getText().length());//只要有點到EditText就將游標設至最後面 
						}else{
							String[] stempVibration2 = edtVibration2.getText().toString().replace(",", ".").split("\\.");//利用小數點做拆開動作split()是正規表示式所以用\\.
							if(stempVibration2.length > 1){//如果有小數點的情況還有循環小數的情況也包括在此
								if(Integer.parseInt(stempVibration2[0]) > 9999){//小數點左邊限制9999
									stempVibration2[0] = "9999";
								}
								if(Integer.parseInt(stempVibration2[0]) < -9999){//小數點左邊限制-9999
									stempVibration2[0] = "-9999";
								}
								if(stempVibration2[1].length() > 3){//小數點右邊限制3位小數
									stempVibration2[1] = stempVibration2[1].substring(0, 3);
								}
								if(!stmp.equals(stempVibration2[0] + "." + stempVibration2[1])){
									edtVibration2.setText(NFCsencer.checkSpanishFloat(stempVibration2[0] + "." + stempVibration2[1]));
								}else{
									edtVibration2.setSelection(edtVibration2.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}else{
								if(Integer.parseInt(stmp) > 9999){//當Vibration2 limit 9999
									edtVibration2.setText("9999");
								}else if(Integer.parseInt(stmp) < -9999){//當Vibration2 limit -9999
									edtVibration2.setText("-9999");
								}else{
									edtVibration2.setSelection(edtVibration2.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}
						}
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		//限制輸入範圍
		edtVibration3.addTextChangedListener(new TextWatcher(){//當輸入資料改變時觸發
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String s2 = edtVibration3.getText().toString().replace(",", ".");//換成同一個小數點
				if(s2.trim().isEmpty()){//除去全空格與空字串
				}else if(s2.equals("-")){
				}else if(s2.equals(".")){
					edtVibration3.setText(NFCsencer.checkSpanishFloat("0."));
				}else if(s2.startsWith(".")){
					edtVibration3.setText(NFCsencer.checkSpanishFloat("0." + s2.replace(".", "")));
				}else if(s2.startsWith("-.")){
					edtVibration3.setText(NFCsencer.checkSpanishFloat("-0." + s2.replace("-.", "")));
				}else{//不符合上面條件這邊開始處理詳細符號問題
					char[] chrstmp = s2.replace("--", "-").replace("..", ".").toCharArray();//ToCharArray轉成陣列
					boolean damp = false;//測試是有點(.)
					for(int i = 0 ; i < chrstmp.length ; i++){
						if((i == 0 && chrstmp[i] == '-')){//只留字串第1未符號
						}else if(damp == false && i > 0 && chrstmp[i] == '.'){//只留第個小數點
							damp = true;
						}else{
							if(i > 0 && chrstmp[i] == '-'){
								chrstmp[i] = ' ';
							}
							if(damp == true && chrstmp[i] == '.'){
								chrstmp[i] = ' ';
							}
						}
					}
					String stmp = new String(chrstmp).trim().replace(" ", "");//判斷有多餘符號的情形
					if(stmp.length() != edtVibration3.getText().toString().length()){
						edtVibration3.setText(NFCsencer.checkSpanishFloat(stmp));
					}else{
						if(stmp.endsWith(".")){
							edtVibration3.setSelection(edtVibration3.getText().length());//只要有點到EditText就將游標設至最後面 
						}else{
							String[] stempVibration3 = edtVibration3.getText().toString().replace(",", ".").split("\\.");//利用小數點做拆開動作split()是正規表示式所以用\\.
							if(stempVibration3.length > 1){//如果有小數點的情況還有循環小數的情況也包括在此
								if(Integer.parseInt(stempVibration3[0]) > 9999){//小數點左邊限制9999
									stempVibration3[0] = "9999";
								}
								if(Integer.parseInt(stempVibration3[0]) < -9999){//小數點左邊限制-9999
									stempVibration3[0] = "-9999";
								}
								if(stempVibration3[1].length() > 3){//小數點右邊限制3位小數
									stempVibration3[1] = stempVibration3[1].substring(0, 3);
								}
								if(!stmp.equals(stempVibration3[0] + "." + stempVibration3[1])){
									// Only the point is passed through checkSpanishFloat here. The
									// two number parts are joined around it as they are.
									edtVibration3.setText(stempVibration3[0] + NFCsencer.checkSpanishFloat(".") + stempVibration3[1]);
								}else{
									edtVibration3.setSelection(edtVibration3.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}else{
								if(Integer.parseInt(stmp) > 9999){//當Vibration3 limit 9999
									edtVibration3.setText("9999");
								}else if(Integer.parseInt(stmp) < -9999){//當Vibration3 limit -9999
									edtVibration3.setText("-9999");
								}else{
									edtVibration3.setSelection(edtVibration3.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}
						}
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		txtTemperatureDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value));
		txtVibrationDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration.Value));
		txtRemark.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRemark.Value));
		// The stored readings are loaded after the watchers are added, so loaded values pass
		// through the same clamping.
		edtTemperature.setText(NFCsencer.checkSpanishFloat(reg.getTemperature()));
		edtVibration.setText(NFCsencer.checkSpanishFloat(reg.getVibration()));
		edtTemperature2.setText(NFCsencer.checkSpanishFloat(reg.getTemperature2()));
		edtTemperature3.setText(NFCsencer.checkSpanishFloat(reg.getTemperature3()));
		edtVibration2.setText(NFCsencer.checkSpanishFloat(reg.getVibration2()));
		edtVibration3.setText(NFCsencer.checkSpanishFloat(reg.getVibration3()));
		edtRemark.setText(reg.getRemark());
		txtRootName.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnOpRootName.Value));
		txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
		// An empty string is passed to fetch the service pack list.
		String[] strSP = reg.getServicePackList("");
		adptServicepack = new CustomArrayAdapter(ActReg1.this,NFCsencer.spinnerPxCheck(),strSP);
		ibtnHomer1.setOnClickListener(imgbHomeLis);
		txtActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
		ibtnToHelpr1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg1.Value;
				Intent i = new Intent();
				i.setClass(ActReg1.this, ActHelp.class);
				// Opening help clears the activities above an existing help page instead of adding
				// another one.
				i.setFlags(i.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		ibtnDivision.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button opens the spinner's list and moves focus to the matching text field.
				spnDivision.performClick();
				edtDivision.requestFocus();
			}
		});
		ibtnGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				spnGroup.performClick();
				edtGroup.requestFocus();
			}
		});
		ibtnInstallRegion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				spnInstallRegion.performClick();
				edtInstallRegion.requestFocus();
			}
		});
		edtLubricatorVolume.setText(reg.getLubricatorVolume());
		txtNewReg.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleNewRegistration.Value));
		trNewReg.setOnClickListener(listenerNewReg);
		txtRfid.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value) + " : " + NFCsencer.RFID);
		txtRegDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRegisterDate.Value));
		txtInstallDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstalldate.Value));
		txtSn.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
		txtUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtLubricatorVolumeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtGreaseNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
		txtBalance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value));
		txtApp.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnApplication.Value));
		txtEquipNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEquipNo.Value));
		txtLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
		txtDivision.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value));
		txtGroup.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value));
		txtInstallRegion.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value));
		txtTitler1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1Title.Value));
		
		// The division and group data must be loaded before the division names and root name are
		// read from dgr.
		dgr.regLoadData();
		this.division = dgr.getDivisionName();
		edtRootName.setText(dgr.getRootName());
		// 地區選單最後加上「其他」選項
		String[] divisionTmp = this.division;
		// The division list is copied into an array one slot longer, so the translated "other"
		// entry is always the last choice. Three names give four entries, and "other" sits at
		// index 3.
		this.division = new String[divisionTmp.length + 1];
		for(int i = 0 ; i < divisionTmp.length ; i++){
			this.division[i] = divisionTmp[i];
		}
		this.division[this.division.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
		if(this.division != null){
			adptDivision = new CustomArrayAdapter(getBaseContext(), R.layout.spinner_item_autotextsize_multilines, this.division);
			spnDivision.setAdapter(adptDivision);
		}
		// These listeners are set after the adapter, so choosing the stored division below also
		// goes through listenerDivision.
		spnDivision.setOnItemSelectedListener(listenerDivision);
		spnGroup.setOnItemSelectedListener(listenerGroup);
		// 地區選單
		if(reg.getDivision() != null){
			// A negative stored division means the division is found from the stored group. The
			// list is searched for the group's division name, and the first match is selected.
			if(Integer.parseInt(reg.getDivision()) < 0){// 依群組找出地區
				for(int i = 0 ; i < division.length ; i++){
					if(division[i].equals(dgr.divisionGetString(Integer.parseInt(reg.getGroup())))){
						spnDivision.setSelection(i);
						break;
					}
				}
			}else{
				// Otherwise the stored division id is turned into a list position by dgr.
				spnDivision.setSelection(dgr.divisionGetSelection(Integer.parseInt(reg.getDivision())));
			}
		}
		// The first entry is empty, so a position with no type chosen still has an entry.
		lubricatorType = new String[]{"", DatabaseTableStringList.LubricatorType.EX150.Name,
				DatabaseTableStringList.LubricatorType.rfid150.Name,
				DatabaseTableStringList.LubricatorType.elite150.Name,
				DatabaseTableStringList.LubricatorType.classic150.Name,
				DatabaseTableStringList.LubricatorType.rfid250.Name,
				DatabaseTableStringList.LubricatorType.elite250.Name,
				DatabaseTableStringList.LubricatorType.RFID60.Name, DatabaseTableStringList.LubricatorType.Elite60.Name,
				DatabaseTableStringList.LubricatorType.other.Name};
		// For the "other" type, the user's own type name is shown and the volume cannot be focused
		// or typed into; it only shows the stored value. Any other type shows its fixed name and
		// leaves the volume editable.
		if(reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value){// 其他
			edtOther.setText(reg.getLubricatorTypeOtherName());
			edtLubricatorVolume.setFocusable(false);
			edtLubricatorVolume.setFocusableInTouchMode(false);
			edtLubricatorVolume.setText(reg.getLubricatorVolume());
		}else{
			edtOther.setText(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
			edtLubricatorVolume.setText(reg.getLubricatorVolume());
		}
		edtRegDate.setText(reg.getRegDate());
		String regDate;
		// If there is no install date, the registration date is used both for the field and for
		// the picker's start date.
		if(reg.getInstallDate().isEmpty()){// 沒有安裝日期時用註冊日期
			regDate = reg.getRegDate();
		}else{
			regDate = reg.getInstallDate();
		}
		// The date is parsed with the pattern reg gives. If parsing fails, the error is only
		// logged and calendar keeps its earlier value for the picker.
		SimpleDateFormat format = new SimpleDateFormat(reg.getDateFormat());
		try {
			calendar.setTime(format.parse(regDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		edtInstallDate.setText(regDate);
		// The picker starts at calendar, so it opens on the install date, or the registration date
		// if there is none.
		datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// monthOfYear is zero-based, so one is added. A zero is added when monthOfYear is
				// below 9, so for example 2 is shown as "03" and 9 is shown as "10". Days below 10
				// get a zero too, so 5 is shown as "05".
				edtInstallDate.setText(new StringBuilder().append(year).append("/")
						.append(monthOfYear < 9 ? "0" : "").append(monthOfYear + 1).append("/")
						.append(dayOfMonth >= 10 ? "" : "0").append(dayOfMonth).toString());
				// calendar keeps the chosen date, so the next time the picker opens it starts
				// there.
				calendar.set(year, monthOfYear, dayOfMonth);
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		// Tapping the region icon does the same as the region button.
		imgInstallRegion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				spnInstallRegion.performClick();
				edtInstallRegion.requestFocus();
			}
		});
		// A whole number stored as a double is shown without ".0", so 6.0 is shown as "6".
		edtActiveSetting.setText(("" + reg.getActiveSetting()).replace(".0", ""));
		edtGreaseNo.setText(NFCsencer.LubricantNo);
		edtSn.setText(reg.getSn());
		String strSn = NFCsencer.LubricantNo;
		// The watcher is added after the stored serial is set, so loading the value does not
		// trigger it.
		edtSn.addTextChangedListener(edtSnTextWatcher);// 輸入監聽
		ibtnApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edtApp.requestFocus();
				spnApp.performClick();
			}
		});
		// With app data a spinner is shown. Without it, the spinner row is hidden and a free text
		// field is used instead, with its own focus listener.
		if(reg.getAppData() != null){
			adptApp = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getAppData());
			spnApp.setAdapter(adptApp);
			spnApp.setOnItemSelectedListener(listenerApp);
		}else{
			trApp.setVisibility(View.GONE);
			tredtAppreg1.setVisibility(View.VISIBLE);
			edtApp.setOnFocusChangeListener(edtAppListener);
		}
		// A null or empty stored app selects nothing. Otherwise the first spinner item whose text
		// matches is selected.
		String strtmpApp = reg.getApp();
		if(strtmpApp == null || strtmpApp.isEmpty()){
		}else{
			// When no adapter was set, the spinner has no items, so this loop selects nothing.
			for(int I = 0 ; I < spnApp.getCount() ; I++){
				if((spnApp.getItemAtPosition(I)).toString().equals(strtmpApp)){
					spnApp.setSelection(I);
					break;
				}
			}
		}
	}
	
}
