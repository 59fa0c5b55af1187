package pelbetix.com.guardwatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

@SuppressLint("NewApi")
public class ActTestCaculation extends Activity{

    public NfcAdapter mAdapter;
    public PendingIntent mPendingIntent;
    public IntentFilter[] mFilters;
    public String[][] mTechLists;
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        // These six languages use the standard layout; every other language uses the "long"
        // layout, which takes longer label text.
        if(ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value ||
                ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value ||
                ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value ||
                ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value ||
                ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value ||
                ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value) {

            setContentView(R.layout.acttestcalculation);
        }else{

            setContentView(R.layout.acttestcalculationlong);
        }

        // Called by hand with the creation bundle, which is null on a first launch.
        onRestoreInstanceState(savedInstanceState);

        reg = ActHomepage.reg;

        // Falls back to an empty record so the reg getters below can be called even when
        // ActHomepage.reg has not been set.
        if (reg == null) reg = new RegRecord();

        bearingDb = new BearingDataRecord();

        datasFromTest2=getIntent().getExtras();

        // HALF_UP rounding for both formats, e.g. 2.345 formats as "2.35" with df and 2.5 as "3"
        // with df2. The English symbols keep "." as the decimal separator in every locale.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df2.setRoundingMode(RoundingMode.HALF_UP);

        setupViewComponent();

        // Any failure during NFC setup is swallowed, leaving mAdapter and the related fields null,
        // so later NFC code must handle nulls. If the device has no NFC hardware,
        // getDefaultAdapter() returns null.
        try {
            NfcManager manager = (android.nfc.NfcManager)getSystemService(Context.NFC_SERVICE);
            mAdapter = manager.getDefaultAdapter();

            // FLAG_ACTIVITY_SINGLE_TOP delivers the tag intent to this running instance rather
            // than starting a new one.
            mPendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

            mFilters = new IntentFilter[] {
                    new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
            };

            // Only NfcA tags are listed for TECH_DISCOVERED.
            mTechLists = new String[][] { new String[] { NfcA.class.getName() } };
        }catch (Exception e){
        }


        // Opening with extras fills the form from the caller and locks volume and interval as
        // read-only (grey and not focusable); without extras hideAndShow(8) sets the initial
        // layout.
        if(datasFromTest2!=null&&!datasFromTest2.isEmpty()){

            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


            if (datasFromTest2.containsKey("LubricatorVolume")) {
                // LubricatorVolume is parsed with Integer.parseInt, so a decimal or empty extra
                // throws here; the result is that volume divided by 150, e.g. "250" gives about
                // 1.67 and "150" gives 1.0.
                volumeToMonth = Integer.parseInt(datasFromTest2.getString("LubricatorVolume"))/150f;
            }
            if (datasFromTest2.containsKey("otherCalTypeSelectedIndex")) {
                otherCalTypeSelectedIndex = Integer.parseInt(datasFromTest2.getString("otherCalTypeSelectedIndex"));
            }

            if (datasFromTest2.containsKey("CalculationType")) {
                calculationType = datasFromTest2.getInt("CalculationType");
            }
            if (datasFromTest2.containsKey("BearingNo")) {
                edtBearingNor3.setText(datasFromTest2.getString("BearingNo"));
            }
            if (datasFromTest2.containsKey("RotationSpeed")) {
                edtRotationSpeed.setText(datasFromTest2.getString("RotationSpeed"));
            }
            if (datasFromTest2.containsKey("LubricatorType")) {
                NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.ById(datasFromTest2.getInt("LubricatorType")).Name);
                // Lubricator volume from the extras is copied into the field only when the
                // lubricator type id is 6.
                if (datasFromTest2.getInt("LubricatorType") == 6) {
                    if (datasFromTest2.containsKey("LubricatorVolume")) {
                        edtLubricatorVolume.setText(datasFromTest2.getString("LubricatorVolume"));
                    }
                }
            }
            if (datasFromTest2.containsKey("Volume")) {
                edtVolume.setText(datasFromTest2.getString("Volume"));
            }
            if (datasFromTest2.containsKey("Interval")) {
                edtRelubeInterval.setText(datasFromTest2.getString("Interval"));
            }
            if (datasFromTest2.containsKey("RefSetting")) {
                // The caption below reads txtRefSetting and txtUnitM, so setupViewComponent() must
                // have run before this point.
                edtRefSetting.setText("" + datasFromTest2.getString("RefSetting"));

                txtCaculationType2.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value) + "\n" + txtRefSetting.getText().toString() + " : " + datasFromTest2.getString("RefSetting") + "   " + txtUnitM.getText().toString());
            }

            trCaculations1.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);
            txtNowCaculationType.setVisibility(View.VISIBLE);
            txtNowCaculationTypeLine.setVisibility(View.VISIBLE);

            edtVolume.setFocusable(false);
            edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
            edtRelubeInterval.setFocusable(false);
            edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
        } else {
            hideAndShow(8);
        }

        // This overwrites any CalculationType read from the extras above, so the stored record
        // always decides the mode; a non-numeric value from reg.getCalculationType() throws
        // NumberFormatException.
        calculationType = Integer.parseInt(reg.getCalculationType());

        if (calculationType != -1) {


            if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {//manual
                imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

                txtNowCaculationType.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
                trCaculationsAllPage.setVisibility(View.VISIBLE);
                btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray363636);
                btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
                btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
                txtSelectCaculationWays.setVisibility(View.GONE);
                imgCalInfo.setVisibility(View.GONE);
                trCaculations1.setVisibility(View.GONE);
                trCaculations2.setVisibility(View.GONE);
                trCaculations3.setVisibility(View.GONE);
                trCaculations4.setVisibility(View.GONE);
                txtNowCaculationType.setVisibility(View.VISIBLE);
                txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
                LinearLayoutManualSettings.setVisibility(View.VISIBLE);
                LinearLayoutSettingsAll.setVisibility(View.VISIBLE);

                edtBearingNor3.setText(reg.getBmBearingNo());
                // The order is inner diameter, diameter, width, type; getDiameter() and getWidth()
                // are dereferenced, so a null from either throws here.
                bearingData = new String[]{reg.getInnerDiameter(), reg.getDiameter().toString(), reg.getWidth().toString(), reg.getbType()+""};
                edtRotationSpeed.setText(reg.getSpeed());
                edtVolume.setText(reg.getBmVolume());
                edtRelubeInterval.setText(reg.getBmInterval());
                // 999 marks an unset manual condition; only other values are applied as spinner
                // positions.
                if (reg.getBmTemperature() !=999)
                    spnTemperature.setSelection(reg.getBmTemperature());
                if (reg.getBmMoisture() !=999)
                    spnMoisture.setSelection(reg.getBmMoisture());
                if (reg.getBmContamination() !=999)
                    spnContamination.setSelection(reg.getBmContamination());
                if (reg.getBmOrientation() !=999)
                    spnShaftOrientation.setSelection(reg.getBmOrientation());
                if (reg.getBmVibration() !=999)
                    spnVibration.setSelection(reg.getBmVibration());
                edtFirstLubeVolume.setText(reg.getinitialGreaseVolume());

            }else if (calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {//grease gun
                GGPressed = true;
                imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

                txtCaculationType.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value));
                txtNowCaculationType.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
                trCaculationsAllPage.setVisibility(View.VISIBLE);
                ibtnGGDOS.setVisibility(View.VISIBLE);

                btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
                btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
                btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray363636);
                trGGDOS.setVisibility(View.VISIBLE);
                txtCaculationType.setVisibility(View.VISIBLE);
                txtSelectCaculationWays.setVisibility(View.GONE);
                imgCalInfo.setVisibility(View.GONE);
                trCaculations1.setVisibility(View.GONE);
                trCaculations2.setVisibility(View.GONE);
                trCaculations3.setVisibility(View.GONE);
                trCaculations4.setVisibility(View.GONE);
                txtNowCaculationType.setVisibility(View.VISIBLE);
                txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
                spnGG.setVisibility(View.VISIBLE);
                spnDOS.setVisibility(View.GONE);
                LinearLayoutManualSettings.setVisibility(View.GONE);
                LinearLayoutSettingsAll.setVisibility(View.VISIBLE);
                // The stored index is shifted by one because position 0 of the NoDefaultSpinner is
                // treated as the unselected entry; e.g. stored "0" selects position 1. The same
                // shifted index is passed to countSuitable.
                spnGG.setSelection(Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);
                countSuitable(true, false , Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);

            }else if (calculationType == DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value) {//diameter of shaft
                DOSPressed = true;
                txtNowCaculationType.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
                imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

                txtCaculationType.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDiameterSize.Value));
                ibtnGGDOS.setVisibility(View.VISIBLE);
                trCaculationsAllPage.setVisibility(View.VISIBLE);

                btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
                btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray363636);
                btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray1a1a1a);

                spnGG.setVisibility(View.GONE);
                spnDOS.setVisibility(View.VISIBLE);
                trGGDOS.setVisibility(View.VISIBLE);
                txtCaculationType.setVisibility(View.VISIBLE);
                txtSelectCaculationWays.setVisibility(View.GONE);
                imgCalInfo.setVisibility(View.GONE);
                trCaculations1.setVisibility(View.GONE);
                trCaculations2.setVisibility(View.GONE);
                trCaculations3.setVisibility(View.GONE);
                trCaculations4.setVisibility(View.GONE);
                txtNowCaculationType.setVisibility(View.VISIBLE);
                txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
                LinearLayoutManualSettings.setVisibility(View.GONE);
                LinearLayoutSettingsAll.setVisibility(View.VISIBLE);

                // Same +1 shift as the grease gun branch, applied to the diameter spinner.
                spnDOS.setSelection(Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);
                countSuitable(false, true , Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);
            }
        }

        setOnTextChangeListeners();

        setOnFocusChangeListeners();


        // The layout is rescaled only when a workspace factor differs from 1.
        if(NFCsencer.workSpaceX!=1f||NFCsencer.workSpaceY!=1f){
            resetView();
        }


        // Only reached when the record holds no calculation type (-1). The checks below compare
        // against -1 already, so in practice only NFCsencer.testCalType, matched against the
        // localized label text, picks the tab to open.
        if (this.calculationType == -1) {

            if (NFCsencer.testCalType.equals
                    (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value)) || this.calculationType == DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value) {

                trCaculations3.performClick();
            }
            if (NFCsencer.testCalType.equals
                    (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value)) || this.calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {

                trCaculations4.performClick();
            }
            if (NFCsencer.testCalType.equals
                    (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value)) || this.calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {

                trCaculations1.performClick();
            }

        }


        // Spinner setup is staggered through the handler (300 ms, then 300 ms more, then 300 ms
        // more) so each step runs after the earlier adapter and selection changes have been
        // applied; reordering or shortening these delays can change what each step reads from the
        // spinners.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {//other setting
                    // The array layout is fixed: index 0 is blank, the named models follow, the
                    // second-to-last slot holds the stored custom name and the last slot is the
                    // "other" label. The code below writes to and selects length - 2, so keep that
                    // slot in place when adding models.
                    lubricatorType = new String[]{""
                            , DatabaseTableStringList.LubricatorType.EX150.Name
                            , DatabaseTableStringList.LubricatorType.rfid150.Name
                            , DatabaseTableStringList.LubricatorType.elite150.Name
                            , DatabaseTableStringList.LubricatorType.classic150.Name
                            , DatabaseTableStringList.LubricatorType.rfid250.Name
                            , DatabaseTableStringList.LubricatorType.elite250.Name
                            , DatabaseTableStringList.LubricatorType.RFID60.Name
                            , DatabaseTableStringList.LubricatorType.Elite60.Name
                            , "",LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value)};
                    lubricatorType[lubricatorType.length - 2] = reg.getLubricatorTypeNames();
                    edtOther.setText(reg.getLubricatorTypeOtherName());
                    adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType);
                    spnLubricatorType.setAdapter(adptLubricatorType);
                    spnLubricatorType.setSelection(lubricatorType.length - 2);
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setFocusableInTouchMode(true);
                    edtLubricatorVolume.setText(reg.getLubricatorVolume());
                    // The listener is attached 500 ms later so that the programmatic setSelection
                    // above does not fire listenerLubricator as if the user had picked an item.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            spnLubricatorType.setOnItemSelectedListener(listenerLubricator);
                        }
                    }, 500);
                } else {
                    adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType);
                    spnLubricatorType.setAdapter(adptLubricatorType);
                    if(reg.getLubricatorType()==-1){
                        NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
                    }else if(reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value){//other setting
                        // This branch sits in the else of the same Other check above, so it is
                        // never taken while that condition holds.
                        spnLubricatorType.setSelection(spnLubricatorType.getAdapter().getCount()-1);
                    }else{
                        NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
                    }

                    // In this branch the listener is attached right after the selection is set,
                    // not after a delay as in the Other branch.
                    spnLubricatorType.setOnItemSelectedListener(listenerLubricator);

                }

                // The active setting is restored only for stored values below 15; any other value
                // leaves the spinner on its default.
                if (reg.getActiveSetting() < 15) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            NFCsencer.setActiveSettingByValue(spnActiveSetting, "" + reg.getActiveSetting());
                        }
                    }, 100);
                }


                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edtGreaseNo.setText(reg.getGreaseNo());

                        String[] temp;
                        // spnLubricatorType.getSelectedItem() can be null if the adapter has no
                        // selection yet, and toString() on it would then throw; only a null
                        // spinner is checked here.
                        if(spnLubricatorType==null)
                            temp = reg.getServicePackList("");
                        else
                            temp = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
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

                        adptServicePack = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), temp);
                        spnServicepack.setAdapter(adptServicePack);
                        String valueToSet = reg.getServicePack();
                        NFCsencer.setSpinnerSelectionByText(spnServicepack, valueToSet);

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // This runs 300 ms after the service pack adapter is set, so
                                // spnGreaseNo is expected to be filled by then.
                                String greaseNo = reg.getGreaseNo();

                                // With no stored grease number the spinner keeps its default
                                // selection; otherwise the first item whose text matches exactly
                                // is selected and the loop stops.
                                if (greaseNo == null || greaseNo.isEmpty()) return;

                                for (int i = 0; i < spnGreaseNo.getCount(); i++) {

                                    if (spnGreaseNo.getItemAtPosition(i).toString().equals(greaseNo)) {

                                        spnGreaseNo.setSelection(i);
                                        return;
                                    }
                                }
                            }
                        }, 300);
                    }
                },300);
            }


        },300);
        // Focus is moved to a non-editable layout and the keyboard hidden so that no field opens
        // the soft keyboard on entry.
        linearLayoutBackPage.requestFocus();
        View v = getCurrentFocus();
        if (v!=null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Attaches NFCsencer's UI handling to the whole root layout; it runs last, after all views
        // are set up.
        NFCsencer.setupUI(findViewById(R.id.rootLayout), ActTestCaculation.this);
    }
	
	RegRecord reg;
    BearingDataRecord bearingDb;
	Bundle datasFromTest2;
	String[] bearingData;
	String[] lubricatorType;
	NoDefaultSpinner spnDOS, spnGG;
	Spinner spnLubricatorType, spnActiveSetting,
            spnShaftOrientation, spnGreaseNo,spnServicepack,
            spnTemperature, spnMoisture, spnContamination, spnVibration;
	/**
	 * Static, so the value is shared by all instances and outlives this activity; onCreate
	 * overwrites it from the record.
	 */
	static int calculationType;

	CustomArrayAdapter adptLubricatorType;
	CustomArrayAdapter adptServicePack;

	ImageButton ibtnServicepack,ibtnGreaseNo,ibtnGGDOS;
	LinearLayout LinearLayoutManualSettings, LinearLayoutSettingsAll, linearLayoutBackPage;
    LinearLayout btnCaculationAllPageManul,btnCaculationAllPageDiameter,btnCaculationAllPageGreaseGun;
    TableRow trCaculationsAllPage, trGGDOS;
    TableRow trCaculations1, trCaculations2, trCaculations3, trCaculations4;
    TextView txtNowCaculationType,txtNowCaculationTypeLine, txtCaculationType, txtRefSetting,txtUnitM, txtSelectCaculationWays, txtCaculationType2;
    EditText edtBearingNor3, edtRefSetting, edtRelubeInterval, edtRotationSpeed, edtServicepack,
            edtFirstLubeVolume, edtVolume, edtOther,	 edtLubricatorVolume, edtGreaseNo;
    /**
     * Defaults to 1 when no LubricatorVolume extra is given.
     */
    float volumeToMonth = 1f;
    ImageView imgCalInfo,imgPageBarPage2,imgPageBarPage1;
    RelativeLayout rootLayout;
    Handler handler;
    AdapterView.OnItemSelectedListener listenerLubricator;
    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Set to true when the screen opens in grease gun or shaft diameter mode.
     */
    boolean GGPressed = false,DOSPressed=false;
    int otherCalTypeSelectedIndex;


}
