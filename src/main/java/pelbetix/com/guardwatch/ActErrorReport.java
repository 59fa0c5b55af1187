package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Error report screen. Service pack and lubricant number each pair a spinner with a free-text box:
 * picking the last spinner entry swaps the spinner for the box, and leaving the box puts the typed
 * value back into the spinner.
 */
public class ActErrorReport extends Activity {

    //Temperature
    ImageView imgTemperature;
    EditText edtTemperature;
    EditText edtTemperature2;
    EditText edtTemperature3;

    //Vibration
    ImageView imgVibration;
    EditText edtVibration;
    EditText edtVibration2;
    EditText edtVibration3;

    //Balance
    ImageView imgBalance;

    //activesetting and balance
    TableRow trTxtActiveSettingAndBalance;
    TextView txtActiveSettingbc;
    TextView txtBalancebc;
    TextView txtUnitMthsbc;
    TextView txtUnitMlbc;
    TableRow trActiveSettingAndBalance;
    Spinner spnActiveSetting;
    ImageView imgspnActiveSetting;
    ImageView imgActiveSettingbc;
    ImageButton ibtnActiveSettingbc;
    ImageView imgBalancebc;
    EditText edtBalancebc;
    TableRow TrActiveSettingEr;
    TableRow TrBalancebcEr;
    TableRow TrtxtActiveSettingbcEr;
    TableRow TrtxtBalancebcEr;

    //Lubricant
    ImageView imgLubricantNo;
    Spinner spnLubricantNo;
    ImageButton ibtnLubricantNo;
    EditText edtLubricantNobc;

    //ServicePack
    ImageView imgServicepack;
    Spinner spnServicepack;
    ImageButton ibtnServicepack;
    EditText edtServicepack;

    //Waste Grease
    ImageView imgtxtWasteGrease;
    Spinner spnWasteGrease;
    EditText edtEMPTYbc;
    ImageView imgspnWasteGrease;
    ImageButton btnspnWasteGrease;

    //MaintainItem
    TableRow TrTVTitles;
    TableRow TrMaintainItemEr;
    TableRow TrtxtMaintainItemEr;
    TextView txtRecordDatebc;
    TableRow trTVEditTexts;
    EditText edtRecordDatebc;
    ImageView imgMaintainItem;
    Spinner spnMaintainItem;
    ImageView imgspnMaintainItem;
    ImageButton ibtnMaintainItem;

    //AbnormalItem
    TableRow TrAbnormalItemEr;
    TableRow TrtxtAbnormalItemEr;
    TextView txtAbnormalItem;
    Spinner spnAbnormalItem;
    ImageView imgspnAbnormalItem;
    ImageButton ibtnAbnormalItem;
    TextView txtTVEmpty;
    ImageView imgAbnormalItem;

    //Remark
    EditText edtRemark;
    ImageView imgRemark;

    //Maintain and Abnormal item Text view for show or hide
    TableRow trtxtServicepack;
    TableRow trtxtWasteGrease;
    TableRow trspnWasteGrease;
    TableRow trSpnLubricantNo;
    TableRow trLubricantNo;
    TableRow trServicepack;
    TableRow TrIsReplaceLubricant;
    TextView txtMaintainItem;
    ImageView imgReplaceCheck;
    TextView txtDonebc;
    TextView txtWasteGrease;
    TextView txtServicepack;
    TextView txtIsReplaceLubricant;
    TextView txtLubricantNobc;
    TextView txtRemark;

    // note, bottom line and top line
    TextView txtButtomsTopLine;
    TextView txtSnTopLine;
    TextView txtSnBottomLine;
    TextView txtSn;
    TextView txtTitlebc;
    TextView txtBack;

    TextView txtPageMovingBlank;

    ImageButton ibtnBackbc;
    ImageButton ibtnHomebc;
    ImageButton ibtnToHelpbc;
    ImageButton ibtnDonebc;


    //layouts of the error report
    LinearLayout linearLayoutActErrReport;
    RelativeLayout actErrorReportRoot;
    ScrollView scvActErrReport;
    LinearLayout errorReportPage1;
    LinearLayout errorReportPage2;
    //temperature and vibration layouts
    LinearLayout linearLayoutTemperature;
    LinearLayout trTemperatureEdtAlart;
    LinearLayout trTemperatureEdts;
    LinearLayout trVibrationEdtAlart;
    LinearLayout trVibrationEdts;
    TableRow trBack;
    TableRow TrDone;
    TableRow trPageMoving;
    TableRow trRemark;



    ImageView imgTemperatureAlert;
    ImageView imgTemperature2Alert;
    ImageView imgTemperature3Alert;
    ImageView imgVibrationAlert;
    ImageView imgVibration2Alert;
    ImageView imgVibration3Alert;
    TextView txtTemperatureLeftLine;  // vertical left line for three temperature showing
    TextView txtVibrationLine;      //vertical left line for three vibration showing
    TableRow trTemperatureLeftLine;
    TableRow trVibrationLeftLine;
    TextView txtTemperatureDetail;
    TextView txtVibrationDetail;

    TableRow trTitle3_4;

    MissRecord mr;
    RegRecord reg;
    SuspendRegRecord srr;
    RegSnMapping rsm;

    CustomArrayAdapter adptwasteGreaseItem;

    /**
     * Set just before a programmatic setSelection so that the resulting selection event does not
     * reopen the service pack text box. The next selection event clears it.
     */
    boolean skipOnceServicePack = false;
    CustomArrayAdapter adptServicePack;
    CustomArrayAdapter adptLubricantNo;
    CustomArrayAdapter adptMaintainItem;
    CustomArrayAdapter adptAbnormalItem;



    int selectedWasteGrease=0;
    String activeSettingEX[];
    String[] activeSetting;
    String[] maintainItem;
    String[] abnormalItem;
    String[] wasteGreaseItem;
    float[] vibrationLimit;
    float[] temperatureLimit;
    /**
     * Same one-shot guard as skipOnceServicePack, for the lubricant number spinner.
     * listenerLubricantNo clears it after every selection event.
     */
    boolean skipOnceGN = false;
    boolean isreplaced = false;
    public NfcAdapter mAdapter;
    public PendingIntent mPendingIntent;
    public IntentFilter[] mFilters;
    public String[][] mTechLists;


    boolean clickedOnce = false;
    boolean replaceChecked =false;

    boolean skipBalanceCheck = false;
    boolean maintainskipOnce = true;
    boolean backClicked = false;
    /**
     * Post-decremented in listenerServicePack. Starting at 1, the first selection event reads 1
     * and skips the lubricant auto-fill; every later event reads zero or below and runs it.
     */
    int greaseNoskipcount = 1;



    /**
     * Runs only once the service pack box has fully lost focus. It selects the typed text if the
     * spinner already lists it, and otherwise rebuilds the spinner list around it.
     */
    private View.OnFocusChangeListener edtServicePackListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!edtServicepack.isFocused() && !hasFocus) {

                boolean matchFound = false;
                // Matching is exact and case-sensitive against the untrimmed text, so a value with
                // surrounding spaces never matches here.
                for (int i = 0; i < spnServicepack.getAdapter().getCount(); i++) {

                    if (edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(i).toString())) {
                        spnServicepack.setSelection(i);
                        matchFound = true;

                        break;
                    }
                }
                if (!matchFound) {
                    String[] servicePackList;
                    if (reg.getLubricatorType() < 0) {
                        if (reg.getLubricatorType() == 5) {
                            servicePackList = reg.getServicePackList("");
                        } else {
                            servicePackList = reg.getServicePackList(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
                        }
                    } else {
                        servicePackList = reg.getServicePackList(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
                    }

                    // Sized one larger than the stored list so that the last slot can hold the
                    // "other" entry.
                    String[] items = new String[servicePackList.length + 1];

                    for (int i = 0; i < servicePackList.length; i++) {
                        items[i] = servicePackList[i];
                    }
                    // the typed value takes the place before the "other" entry
                    items[servicePackList.length-1] = edtServicepack.getText().toString().trim();
                    items[servicePackList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

                    // The adapter is replaced, not updated, so any earlier custom entry is dropped
                    // once the list is rebuilt.
                    adptServicePack = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), items);

                    spnServicepack.setAdapter(adptServicePack);
                    // Raised before setSelection so that a selection event landing on the last
                    // position records the pack instead of reopening the text box.
                    skipOnceServicePack = true;
                    // Position length - 2 is where the typed value was placed.
                    spnServicepack.setSelection(items.length - 2);
                    edtServicepack.setVisibility(View.GONE);
                    trServicepack.setVisibility(View.VISIBLE);
                }
                // Runs whether or not a match was found, so the box always closes on focus loss.
                edtServicepack.setVisibility(View.GONE);
                trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };




    /**
     * Selecting the last entry ("other") opens the text box, unless skipOnceServicePack is set.
     * Any other entry is stored on reg and may auto-fill the lubricant number.
     */
    private AdapterView.OnItemSelectedListener listenerServicePack
            = new AdapterView.OnItemSelectedListener() {


        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            // The last position is always the "other" entry in the lists built here.
            if (position == spnServicepack.getCount() - 1) {
                if (!skipOnceServicePack) {

                    trServicepack.setVisibility(View.GONE);
                    edtServicepack.setVisibility(View.VISIBLE);
                    edtServicepack.requestFocus();
                    // The focus listener is attached only once the box is first opened, so focus
                    // changes before that do nothing.
                    edtServicepack.setOnFocusChangeListener(edtServicePackListener);

                } else {
                    reg.setServicePack(spnServicepack.getSelectedItem().toString());
                    skipOnceServicePack = false;
                }
            } else {
                skipOnceServicePack = false;
                String selectedPack = spnServicepack.getSelectedItem().toString();
                reg.setServicePack(selectedPack);
                edtServicepack.setText(selectedPack);
                if (greaseNoskipcount-- <= 0) {
                    // For ES- packs ending in 00-3A or 00-3B, the lubricant number is cut out of
                    // the pack name. For example, "ES-60-1000-3A" loses "-3A", "ES-" and "60-",
                    // which leaves "1000".
                    if (spnServicepack.getSelectedItem().toString().startsWith("ES-") &&
                            (spnServicepack.getSelectedItem().toString().endsWith("00-3A")
                             || spnServicepack.getSelectedItem().toString().endsWith("00-3B"))) {

                        // Jumps the lubricant spinner to its last entry, the "other" entry, and
                        // then writes the number into the text box. The null check covers the case
                        // where the lubricant adapter has not been set yet.
                        if (spnLubricantNo.getAdapter() != null)
                            spnLubricantNo.setSelection(spnLubricantNo.getAdapter().getCount() - 1);

                        edtLubricantNobc.setText(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
                    } else if (selectedPack.startsWith(DatabaseTableStringList.ServicePack.EX_150_1000.Name)) {
                        if (spnLubricantNo.getAdapter() != null)
                            spnLubricantNo.setSelection(spnLubricantNo.getAdapter().getCount() - 1);
                        edtLubricantNobc.setText("1000");
                    } else if (selectedPack.startsWith(DatabaseTableStringList.ServicePack.EX_150_1500.Name)) {
                        if (spnLubricantNo.getAdapter() != null)
                            spnLubricantNo.setSelection(spnLubricantNo.getAdapter().getCount() - 1);
                        edtLubricantNobc.setText("1500");
                    } else if (selectedPack.startsWith(DatabaseTableStringList.ServicePack.EX_150_2000.Name)) {
                        if (spnLubricantNo.getAdapter() != null)
                            spnLubricantNo.setSelection(spnLubricantNo.getAdapter().getCount() - 1);
                        edtLubricantNobc.setText("2000");
                    }
                }

            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    };


    /**
     * Works like edtServicePackListener, for the lubricant number. An empty or blank entry leaves
     * the box open, and nothing happens while reg has no grease number data.
     */
    private View.OnFocusChangeListener edtLubricantNoListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!edtLubricantNobc.isFocused() && !hasFocus) {
                if (reg.getGreaseNoData() != null) {
                    String[] greaseNoData = reg.getGreaseNoData();
                    if (!edtLubricantNobc.getText().toString().trim().isEmpty()) {
                        boolean matchFound = false;
                        for (int i = 0; i < spnLubricantNo.getCount(); i++) {
                            // The spinner entries are compared with the untrimmed text, while the
                            // stored custom entry is trimmed.
                            if (spnLubricantNo.getItemAtPosition(i).toString().equals(edtLubricantNobc.getText().toString())) {
                                spnLubricantNo.setSelection(i);
                                matchFound = true;

                                break;
                            }
                        }

                        if (!matchFound) {
                            String[] items = new String[greaseNoData.length + 1];

                            for (int i = 0; i < greaseNoData.length; i++) {
                                items[i] = greaseNoData[i];
                            }
                            // the typed value takes the place before the "other" entry
                            items[greaseNoData.length-1] = edtLubricantNobc.getText().toString().trim();
                            items[greaseNoData.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

                            adptLubricantNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), items);

                            spnLubricantNo.setAdapter(adptLubricantNo);
                            // Raised before setSelection so that an event on the last position
                            // does not reopen the lubricant text box.
                            skipOnceGN = true;
                            spnLubricantNo.setSelection(items.length - 2);
                            edtLubricantNobc.setVisibility(View.GONE);
                            trLubricantNo.setVisibility(View.VISIBLE);
                        }

                        // Only the spinner and its button are shown again here, while the no-match
                        // branch above also shows trLubricantNo.
                        edtLubricantNobc.setVisibility(View.GONE);
                        spnLubricantNo.setVisibility(View.VISIBLE);
                        ibtnLubricantNo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    private AdapterView.OnItemSelectedListener listenerLubricantNo
            = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {

            // The last position opens the free-text box. When skipOnceGN is set, the event is
            // ignored apart from clearing the flag below.
            if (position == spnLubricantNo.getCount() - 1) {
                if (!skipOnceGN) {
                    spnLubricantNo.setVisibility(View.GONE);
                    ibtnLubricantNo.setVisibility(View.GONE);
                    edtLubricantNobc.setVisibility(View.VISIBLE);
                    edtLubricantNobc.requestFocus();
                    edtLubricantNobc.setOnFocusChangeListener(edtLubricantNoListener);
                }
            } else {

                // The text box mirrors every non-"other" selection, so the replace check below can
                // read it either way.
                edtLubricantNobc.setText(spnLubricantNo.getSelectedItem().toString());

                if (!replaceChecked) {
                    String GreaseWeightCheckerTmp = "";
                    // Position 0 and the last position take the value from the text box instead of
                    // the spinner item.
                    if ((spnLubricantNo.getSelectedItemPosition() > 0) && (spnLubricantNo.getSelectedItemPosition() != spnLubricantNo.getAdapter().getCount() - 1)) {
                        GreaseWeightCheckerTmp = spnLubricantNo.getSelectedItem().toString();
                    } else {
                        GreaseWeightCheckerTmp = edtLubricantNobc.getText().toString();
                    }

                    if (!GreaseWeightCheckerTmp.isEmpty()) {
                        // Chooses the replace icon from the lubricant number. "1000" and anything
                        // ending in "4600" give replace_02, "1500" gives replace_04, and an empty
                        // or other value gives replace_05.
                        if (GreaseWeightCheckerTmp.equals("1000") || GreaseWeightCheckerTmp.endsWith("4600")) {
                            imgReplaceCheck.setBackgroundResource(R.drawable.replace_02);

                        } else if (GreaseWeightCheckerTmp != null && GreaseWeightCheckerTmp.equals("1500")) {
                            imgReplaceCheck.setBackgroundResource(R.drawable.replace_04);

                        } else {
                            imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);

                        }
                    } else {
                        imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);
                    }
                } else {//replace already checked

                    // Once replacement is checked, the icon stays replace_11 whatever number is
                    // selected.
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);

                }
            }

            // Cleared on every selection event, so the guard covers exactly one event.
            skipOnceGN = false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    };


}
