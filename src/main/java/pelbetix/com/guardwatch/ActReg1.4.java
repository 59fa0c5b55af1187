package pelbetix.com.guardwatch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

public class ActReg1 extends Activity {
	ImageButton ibtnHomer1;
	ImageButton ibtnToHelpr1;
	TextView txtTitler1;
	TextView txtRfidTop;
	TextView txtRfid;
	TextView txtRfidBottom;

	ScrollView scvActReg1;
	LinearLayout linearLayoutActReg1;
	LinearLayout linearLayoutRegPage1_3_4;
	LinearLayout linearLayoutRegPage2_3_4;

	TableRow trtxtDivisionreg1;
	TableRow trDivisionreg1;
	TableRow trtxtGroupreg1;
	TableRow trGroupreg1;
	TableRow trtxtInstallRegionreg1;
	TableRow trInstallRegionreg1;
	TableRow trtxtAppreg1;
	TableRow trApp;
	TableRow tredtAppreg1;
	TableRow trtxtEquipNo;
	TableRow tredtEquipNo;
	TableRow trtxtSnreg1;
	TableRow trSnreg1;
	TableRow trLubricatorTypereg1;
	TableRow trtxtLubricatorTypereg1;
	TableRow trBalance;
	TableRow trtxtServicepack;
	TableRow trtxtGreaseNo;
	TableRow tredtGreaseNo;
	TableRow trRegDate;
	TableRow trInstallDate;
	TableRow trPageBar;
	TextView txtPageBarTop;
	TableRow trTitle3_4;
	TableRow trtxtInstallDate;
	TableRow trRootName;

	ImageView imgDivision;
	ImageView imgGroup;
	ImageView imgInstallRegion;
	ImageView imgSpnInstallRegion;
	ImageView imgApp;
	ImageView imgedtApp;
	ImageView imgEquipNo;
	ImageView imgSn;
	ImageView imgedtSn;
	ImageView imgLubricatorType;
	ImageView imgspnLubricatorType;
	ImageView imgedtLubricatorVolume;
	ImageView imgBalance;
	ImageView imgedtBalance;
	ImageView imgServicepack;
	ImageView imgGreaseNo;
	ImageView imgedtGreaseNo;
	ImageView imgEdtInstallDate;
	ImageView imgRegDate;
	ImageView imgedtRootName;
	ImageView imgInstallDate;
	ImageView imgRootName;
	ImageView imgPageBarPage1;
	ImageView imgPageBarPage2;
	
	TextView txtDivision;
	NoDefaultSpinner spnDivision;
	ImageButton ibtnDivision;
	EditText edtDivision;
	AutoCompleteTextView spnDivision2;

	TextView txtGroup;
	NoDefaultSpinner spnGroup;
	ImageButton ibtnGroup;
	EditText edtGroup;
	AutoCompleteTextView spnGroup2;

	TextView txtInstallRegion;
	Spinner spnInstallRegion;
	ImageButton ibtnInstallRegion;
	EditText edtInstallRegion;

	TextView txtApp;
	Spinner spnApp;
	ImageButton ibtnApp;
	EditText edtApp;

	TextView txtEquipNo;
	ImageButton ibtnEquipNo;
	EditText edtEquipNo;

	TextView txtSn;
	EditText edtSn;

	TextView txtLubricatorType;
	EditText edtOther;
	EditText edtLubricatorVolume;

	TextView txtBalance;
	EditText edtBalance;
	TextView txtUnitMl;

	TextView txtServicepack;
	EditText edtServicepack;

	TextView txtEmptyreg1;

	TextView txtGreaseNo;
	EditText edtGreaseNo;

	TextView txtRegDate;
	EditText edtRegDate;

	ImageButton ibtnInstallDate;
	TextView txtInstallDate;
	EditText edtInstallDate;

	TextView txtRootName;
	EditText edtRootName;
	
	LinearLayout linearLayoutNextPage;
	ImageView imgNextPage;
	LinearLayout linearLayoutBackPage;
	ImageView imgBackPage;
	
	int parentId=0;
	boolean firstin=true;
	

	String[] division;
	String[] group;
	String[] lubricatorType;
	String[] installRegionList;

	String[] tempDivision;
	String[] tempGroup;

	CustomArrayAdapter adptDivision;
	CustomArrayAdapter adptGroup;
	CustomArrayAdapter adptInstallRegionList;

	CustomArrayAdapter adptApp;
	CustomArrayAdapter adptGreaseNo;
	CustomArrayAdapter adptServicePack;
	CustomArrayAdapter adptLubricatorType;
	
	CustomArrayAdapter adptServicepack;

	RegRecord reg;
	DivisionGroupRecord dgr;

	RegSnMapping rsm;
	boolean skipOnceServicePack=true;
	boolean installRegionEditable=true;
	int greaseNoskipcount=2;

	/**
	 * Releases every view, array, adapter and record reference after the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ibtnHomer1 = null;
		txtTitler1 = null;
		txtRfidTop = null;
		txtRfid = null;
		txtRfidBottom = null;
		ibtnToHelpr1= null;

		scvActReg1= null;
		linearLayoutActReg1= null;
		linearLayoutRegPage1_3_4= null;

		trtxtDivisionreg1= null;
		imgDivision= null;
		txtDivision= null;
		trDivisionreg1= null;
		spnDivision= null;
		ibtnDivision= null;
		edtDivision= null;
		spnDivision2= null;
		

		trtxtGroupreg1= null;
		imgGroup= null;
		txtGroup= null;
		trGroupreg1= null;
		spnGroup= null;
		ibtnGroup= null;
		edtGroup= null;
		spnGroup2= null;
		

		trtxtInstallRegionreg1= null;
		imgInstallRegion= null;
		txtInstallRegion= null;
		trInstallRegionreg1= null;
		imgSpnInstallRegion= null;
		spnInstallRegion= null;
		ibtnInstallRegion= null;
		edtInstallRegion= null;

		trtxtAppreg1= null;
		imgApp= null;
		txtApp= null;
		trApp= null;
		spnApp= null;
		ibtnApp= null;
		tredtAppreg1= null;
		imgedtApp= null;
		edtApp= null;

		trtxtEquipNo= null;
		imgEquipNo= null;
		txtEquipNo= null;
		tredtEquipNo= null;
		ibtnEquipNo= null;
		edtEquipNo= null;

		linearLayoutRegPage2_3_4= null;
		trtxtSnreg1= null;

		imgSn= null;
		txtSn= null;
		trSnreg1= null;
		imgedtSn= null;
		edtSn= null;
		
		trtxtLubricatorTypereg1= null;
		imgLubricatorType= null;
		txtLubricatorType= null;
		trLubricatorTypereg1= null;
		imgspnLubricatorType= null;
		edtOther= null;
		imgedtLubricatorVolume= null;
		edtLubricatorVolume= null;
	
		trBalance= null;
		imgBalance= null;
		txtBalance= null;
		imgedtBalance= null;
		edtBalance= null;
		txtUnitMl= null;

		trtxtServicepack= null;
		imgServicepack= null;
		txtServicepack= null;
		edtServicepack= null;

		trtxtGreaseNo= null;
		imgGreaseNo= null;
		txtGreaseNo= null;
		tredtGreaseNo= null;
		imgedtGreaseNo= null;
		edtGreaseNo= null;

		trRegDate= null;
		imgRegDate= null;
		txtRegDate= null;
		edtRegDate= null;

		trInstallDate= null;
		imgInstallDate= null;
		trtxtInstallDate= null;
		imgEdtInstallDate= null;
		txtInstallDate= null;
		edtInstallDate= null;
		ibtnInstallDate= null;

		trRootName= null;
		imgRootName= null;
		txtRootName= null;
		imgedtRootName= null;
		edtRootName= null;

		txtEmptyreg1= null;
		txtPageBarTop= null;
		trPageBar= null;
		imgPageBarPage1= null;
		imgPageBarPage2= null;
		
		trTitle3_4= null;
		linearLayoutNextPage= null;
		imgNextPage= null;
		linearLayoutBackPage= null;
		imgBackPage= null;

		division= null;
		group= null;
		lubricatorType= null;
		installRegionList= null;

		tempDivision= null;
		tempGroup= null;
		adptDivision= null;
		adptGroup= null;
		adptInstallRegionList= null;

		adptApp= null;
		adptGreaseNo= null;
		adptServicePack= null;
		adptLubricatorType= null;
		
		adptServicepack= null;

		reg= null;
		dgr= null;
		
		rsm= null;
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The action bar feature must be requested before setContentView, then hidden.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		this.getActionBar().hide();
		// These languages use the regular layout; all others use the longer layout.
		if(ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value||
				ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value||
				ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value||
				ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaEnglish.Value||
				ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaKorean.Value||
				ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaJapanese.Value
				)
			setContentView(R.layout.actreg1);
		else
			setContentView(R.layout.actreg1long); 

		// Restores state immediately after the layout is set, before the fields below are filled.
		onRestoreInstanceState(savedInstanceState);

		// Replaces the process-wide handler, so uncaught exceptions in any thread go to
		// handleUncaughtException.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()  {
			@Override
			public void uncaughtException(Thread thread, Throwable e) {
				handleUncaughtException(thread, e);
			}
		});

		// reg is always replaced by the shared record from ActHomepage, which must be non-null.
		if(reg!= null&&reg!=ActHomepage.reg)
		{
			reg=null;
		}
		reg=ActHomepage.reg;
		
		if(dgr!=null)
		{
			dgr=null;
		}
		dgr=new DivisionGroupRecord();
		
		if(rsm!=null)
		{
			rsm=null;
		}
		rsm=new RegSnMapping();
		
		// The same division check is repeated three times, so group and install region are never
		// tested. The last NFC registration values are only copied when all three are present.
		if(reg.getDivision()==null&&reg.getDivision()==null&&reg.getDivision()==null)
		{
			if(NFCsencer.lastRegDivision!=null&&NFCsencer.lastRegGroup!=null&&NFCsencer.lastRegInstallRegion!=null)
			{
				// parseInt throws NumberFormatException if the stored division or group text is
				// not numeric.
				reg.setDivision(Integer.parseInt(NFCsencer.lastRegDivision));
				reg.setGroup(Integer.parseInt(NFCsencer.lastRegGroup));
				reg.setInstallRegion(NFCsencer.lastRegInstallRegion);
			}
		}
		setupViewComponent();
		
		edtSn.setText(reg.getSn());
		
		// reg.getGreaseNo() must not be null at this point, or isEmpty throws before the
		// null-checked block further down.
		if(!reg.getGreaseNo().isEmpty())
		{
			edtGreaseNo.setText(reg.getGreaseNo());
		}
		// A balance of "9999" is replaced by the lubricator volume when shown.
		edtBalance.setText(reg.getBalance().equals("9999") ? reg.getLubricatorVolume():reg.getBalance());
		edtEquipNo.setText(reg.getEquipNo());
		// Sets the serial number a second time with the same value.
		edtSn.setText(reg.getSn());
		
		setOnFocusChangeListeners();
		
		// Rescale the views when the work space is not at its default size
		if(NFCsencer.workSpaceX!=1f||NFCsencer.workSpaceY!=1f)
			resetView();

		//填充最新服务包
		String servicePack = reg.getServicePack();
		if(!servicePack.isEmpty())
			edtServicepack.setText(servicePack);

		setEdittextKeybord();

		String nfcData = NFCsencer.LubricantNo;		
		// Repeats the grease number fill from above, this time tolerating null and blank text.
		if (reg.getGreaseNo() != null && !reg.getGreaseNo().trim().isEmpty()) {
			edtGreaseNo.setText(reg.getGreaseNo());
		}


		// The activity opens on the second page with the first page hidden.
		linearLayoutRegPage1_3_4.setVisibility(View.GONE);
		linearLayoutRegPage2_3_4.setVisibility(View.VISIBLE);

		imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
		imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);


		division = dgr.getDivisionName();
		// The division names are copied into an array one slot longer, so the localized "other"
		// entry is always last.
		String[] temp =new String[division.length+1];
		for(int i=0;i<division.length;i++)
			temp[i]=division[i];
		temp[temp.length-1]= LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
		division=temp;
		if(division!=null){
			adptDivision = new CustomArrayAdapter(getBaseContext(),  R.layout.spinner_item_autotextsize_multilines,division);

			spnDivision.setAdapter(adptDivision);}

		if(reg.getDivision()!=null)
		{
			// A negative division id is resolved by matching the division name derived from the
			// group id instead of by selection index.
			if(Integer.parseInt(reg.getDivision())<0)
			{
				for(int i=0;i<division.length;i++)
				{
					if(division[i].equals(dgr.divisionGetString(Integer.parseInt(reg.getGroup()))))
					{
						spnDivision.setSelection(i);
						break;
					}
				}
			}
			else
				spnDivision.setSelection(dgr.divisionGetSelection(Integer.parseInt(reg.getDivision())));
		}


		// parentId is still 0 here, so the group list is built for parent 0 regardless of the
		// selected division.
		group = dgr.getGroupNamereg(parentId);
		temp =new String[group.length+1];
		for(int i=0;i<group.length;i++)
			temp[i]=group[i];
		temp[temp.length-1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
		group=temp;
		adptGroup =new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), group);

		spnGroup.setAdapter(adptGroup);
		
		if(reg.getGroup()!=null)
		{
			spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
			// Clears firstin once a stored group has been applied to the spinner.
			firstin=false;
		}

		spnInstallRegion.setVisibility(View.VISIBLE);
		ibtnInstallRegion.setVisibility(View.VISIBLE);
		edtInstallRegion.setVisibility(View.GONE);
		installRegionEditable=false;
		if(reg.getGroup()==null)
		{
			// With no group recorded, the install region list for group 1 is used.
			installRegionList = reg.getInstallRegionList(1);
		}
		else
		{
			installRegionList =reg.getInstallRegionList(Integer.parseInt(reg.getGroup()));
		}

		int i;
		// Case-insensitive match of the recorded region; reg.getInstallRegion() must not be null
		// here.
		for(i=0;i<installRegionList.length;i++)
			if(installRegionList[i].toLowerCase().equals(reg.getInstallRegion().toLowerCase()))
				break;
		if(i>=installRegionList.length)
		{
			// The recorded region is not in the list: it takes the last slot and "other" is appended
			temp=new String[installRegionList.length+1];
			for(int i1=0;i1<installRegionList.length;i1++)
			{
				temp[i1]=installRegionList[i1];
			}
			// The matched loop above ran to the end, so i equals installRegionList.length here.
			// The recorded region overwrites the last copied entry rather than being inserted, and
			// "other" fills the new slot; with a list of 3 regions the result is [r0, r1,
			// recorded, other]. An empty list makes this index -1 and throws.
			temp[installRegionList.length-1] = reg.getInstallRegion();
			temp[installRegionList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			installRegionList = temp;
			adptInstallRegionList = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), installRegionList);
			spnInstallRegion.setAdapter(adptInstallRegionList);
			// Selects the recorded region, which sits second from the end just before "other".
			spnInstallRegion.setSelection(installRegionList.length-2);
			spnInstallRegion.setVisibility(View.VISIBLE);
			ibtnInstallRegion.setVisibility(View.VISIBLE);
			edtInstallRegion.setVisibility(View.GONE);
		}
		else
		{
			adptInstallRegionList = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), installRegionList);
			spnInstallRegion.setAdapter(adptInstallRegionList);
			spnInstallRegion.setVisibility(View.VISIBLE);
			ibtnInstallRegion.setVisibility(View.VISIBLE);
			edtInstallRegion.setVisibility(View.GONE);
			// i is the index of the matching entry found by the loop above.
			spnInstallRegion.setSelection(i);
		}

		NFCsencer.toPage="";
		
		// Both flags are preset to skip early listener events; they are cleared here when there is
		// no service pack, or no grease number and no service pack, so nothing is skipped.
		if(reg.getServicePack().trim().isEmpty())
			skipOnceServicePack=false;
		
		if(reg.getGreaseNo().trim().isEmpty()&&reg.getServicePack().trim().isEmpty())
			greaseNoskipcount=0;
		
		// The date label text is fitted 50 ms after creation, giving the layout time to measure
		// it.
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				NFCsencer.textAutoAdjust(txtRegDate, 1);
			}
		};
		handler.postDelayed(r, 50); 

		NFCsencer.setupUI(findViewById(R.id.rootLayoutreg1), this);

	}

	/**
	 * Wires the keyboard "next" and Enter actions to move focus between fields.
	 */
	private void setEdittextKeybord()
	{
		
		edtSn.setOnEditorActionListener(new TextView.OnEditorActionListener(){
	        @Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	            // && binds tighter than ||, so an IME "next" action triggers this even when event
	            // is null. Returning false lets default handling continue.
	            if (event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER||actionId==EditorInfo.IME_ACTION_NEXT) {
	        		edtOther.requestFocus();
				}
	           return false;
	         }
	     });
		edtBalance.setOnEditorActionListener(new TextView.OnEditorActionListener(){
	        @Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	            if (event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER||actionId==EditorInfo.IME_ACTION_NEXT) {
	            	// When the region spinner is showing, its dropdown is opened as well as focus
	            	// moved.
	            	if(spnInstallRegion.getVisibility()==View.VISIBLE)
	            	{
	            		spnInstallRegion.performClick();
	            		edtInstallRegion.requestFocus();
	            	}
	            	else
	            		edtInstallRegion.requestFocus();
	        	}
	           return false;
	         }
	     });    
		
	}
	
}
