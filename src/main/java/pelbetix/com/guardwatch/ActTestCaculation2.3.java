package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorType;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorTypeIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.calculationTypeIndex;
import pelbetix.com.guardwatch.LanguageTextNameList.LanguageNameList;

public class ActTestCaculation2 extends Activity {
    BearingDataRecord bearingDb;
    RegRecord reg;
    Bundle datasFromTest1;
    TextView txtBMType;
    EditText edtBearingTypecal, edtSuitableLubricatorVolume, edtSuitableLubricatorType, edtSuitableLubricantType, edtServicepack;
    AutoCompleteTextView ActBearingNoAutocal;
    EditText edtBearingNocal, edtLubricatorVolume, edtGreaseNo, edtRefSettingcal, edtReplenishingVolumecal, edtMotorNocal;
    EditText edtD, edtd, edtB, edtOther;
    EditText edtRotationSpeedcal, edtRelubricatingIntervalcal;
    TextView txtSuggestActiveSetting, txtRecommendLubricant, txtSuitableLubricantType;
    TextView txtDmm, txtdmm, txtBmm;
    ImageButton ibtnGreaseNo, ibtnServicepack, ibtnBearingcal, ibtnMotorcal, ibtnSpecification1cal, ibtnSpecification2cal;
    ImageButton ibtnLubricationDuctcal, ibtnBearingTypecal;
    Spinner spnGreaseNo, spnMoisture, spnShaftOrientation, spnWorkingTimecal, spnTemperature, spnLubricatorType, spnLubricationDuctcal, spnVibration, spnContamination, spnSpecification1cal, spnSpecification2cal, spnActiveSetting, spnServicepack, spnBearingTypecal;
    TableRow trtxtBearingTypecal, trEdtBearingNocal, trTxtBearingNocal, trLubricationDuctcal, trBearingTypecal, tredtD, tredtB, tredtd, trtxtD, trtxtB, trtxtd, trtxtLubricationDuctcal;
    TableRow trKeepBearingData, trKeepMotorData, trTxtSpecificationcal;
    LinearLayout linearLayoutBackPage;
    RelativeLayout rootLayout;
    ScrollView scvActcalculation;
    ImageView imgKeepBearingData, imgD, imgB, imgd, imgLubricationDuctcal, imgBearingTypecal;
    int caculationType;
    String[] lubricatorType;
    CustomArrayAdapter adptServicePack, adptLubricatorType;
    boolean pageMotor = false;
    int mNo = 0;
    String[] listSpecification2 = null;
    float bearingType, LubricationDuct, D, d, RelubricatingInterval, B, ReplenishingVolume, LubricatorVolume, RefSetting;
    int Specification1;
    int Specification2;
    int[][] volumeValue;
    Double refsettingTemp = 99d;
    Double M60;
    Double M150;
    Double M250;
    Double M150EX;
    private String[] recommandedLubricantmain;
    private String[] recommandedLubricantsecond;

    public NfcAdapter mAdapter;
    public PendingIntent mPendingIntent;
    public IntentFilter[] mFilters;
    public String[][] mTechLists;

    private Handler handler;
    private Runnable renewSuggestlubricant;
    AdapterView.OnItemSelectedListener listenerBearingType;
    AdapterView.OnItemSelectedListener listenerSpecification1;
    AdapterView.OnItemSelectedListener listenerSpecification2;
    AdapterView.OnItemSelectedListener listenerLubricator;
    View.OnClickListener changePageToBearing;
    View.OnClickListener changePageToMotor;

    private AdapterView.OnItemSelectedListener reCount;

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

}
