/*
 * Runs a two-page Android form on which an operator records a routine inspection or an error
 * report for the unit keyed by NFCsencer.RFID, reading and writing through reg, mr, srr and rsm
 * and through static fields of NFCsencer and ActHomepage. onCreate chooses the records.
 * setupViewComponent then binds views, attaches listeners and fills the form for a fresh,
 * patrolled or suspended record, and resetView scales the layout when needed. The Done handler
 * validates, moves page 1 to page 2, then saves through insertSuspendDataToRecord or a suspend
 * dialog and returns to ActHomepage. One-shot flags stop listeners from acting on changes the code
 * makes itself.
 */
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
import android.content.Intent;
import android.view.View.OnClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;
import android.nfc.NfcManager;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import java.io.BufferedWriter;
import java.io.FileWriter;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.KeyEvent;
import android.nfc.Tag;
import android.widget.FrameLayout;

public class ActErrorReport extends Activity {

    //Temperature
    ImageView imgTemperature;
    /**
     * Three temperature inputs, each with its own text watcher, its own alert icon and its own
     * index 0, 1 or 2 into temperatureLimit. They are saved through mr.setTemperature,
     * setTemperature2 and setTemperature3, with empty text stored as -99999.
     */
    EditText edtTemperature;
    EditText edtTemperature2;
    EditText edtTemperature3;

    //Vibration
    ImageView imgVibration;
    /**
     * Three vibration inputs, handled the same way as the temperatures but checked against
     * vibrationLimit 0, 1 and 2 and saved through mr.setVibration, setVibration2 and
     * setVibration3.
     */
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
    /**
     * Only one of the two pages is visible at a time. Done moves page 1 to page 2 and Back moves
     * page 2 to page 1, and both swap the button icons and captions to match.
     */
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
    /**
     * Points at NFCsencer.checkNormalRegRecord on the routine-inspection path and at
     * ActHomepage.reg otherwise, so changes made here are seen by the homepage until an exit
     * replaces ActHomepage.reg with a new RegRecord.
     */
    RegRecord reg;
    SuspendRegRecord srr;
    /**
     * Created fresh in onCreate and used only to delete the mapping for reg.getRfid() when a
     * record that is not yet suspended gets suspended.
     */
    RegSnMapping rsm;

    CustomArrayAdapter adptwasteGreaseItem;

    /**
     * Raised after the service pack adapter is rebuilt from typed text. While it is true, a
     * selection of the last spinner position stores that item in reg instead of reopening the
     * free-text box; a selection of any other position lowers it.
     */
    boolean skipOnceServicePack = false;
    CustomArrayAdapter adptServicePack;
    CustomArrayAdapter adptLubricantNo;
    CustomArrayAdapter adptMaintainItem;
    CustomArrayAdapter adptAbnormalItem;



    /**
     * Index into wasteGreaseItem, 0 to 4. The waste grease spinner listener keeps it in step with
     * the spinner, the patrolled and suspended setup copies it from mr.getWasteGreaseState(), and
     * every save passes it to mr.setWasteGrease.
     */
    int selectedWasteGrease=0;
    /**
     * Used instead of activeSetting when reg's lubricator type is EX150. It puts 0.5 in front of 1
     * to 12, so it has 13 entries and its positions are one ahead of activeSetting's.
     */
    String activeSettingEX[];
    String[] activeSetting;
    String[] maintainItem;
    String[] abnormalItem;
    String[] wasteGreaseItem;
    /**
     * Three vibration thresholds indexed 0 to 2, one per vibration box. The watchers mark a value
     * red when it is above its threshold. Assigned in setupViewComponent from reg, or from srr for
     * a suspended record, before any stored measurement is written into the boxes.
     */
    float[] vibrationLimit;
    /**
     * Three temperature thresholds indexed 0 to 2, filled and used the same way as vibrationLimit.
     */
    float[] temperatureLimit;
    /**
     * The lubricant number counterpart of skipOnceServicePack: raised after the lubricant spinner
     * is rebuilt from typed text so the rebuild's callback does not reopen the free-text box.
     * listenerLubricantNo lowers it at the end of each call.
     */
    boolean skipOnceGN = false;
    /**
     * True when the routine-inspection miss record's maintain value is RefillLubricant. The
     * routine-inspection save then stores RefillLubricant as the maintain item and resets the
     * balance to reg's lubricator volume.
     */
    boolean isreplaced = false;
    public NfcAdapter mAdapter;
    public PendingIntent mPendingIntent;
    public IntentFilter[] mFilters;
    public String[][] mTechLists;


    /**
     * Raised before the first save on the suspend-confirm route and on the other-item route and
     * never lowered in this class, so a second tap or a second confirmation cannot write the
     * records twice.
     */
    boolean clickedOnce = false;
    /**
     * True while the replace-cartridge icon shows replace_11. Set by tapping the icon, by a
     * balance equal to the lubricator volume, or by the refill case at start;
     * insertSuspendDataToRecord turns it into ReplaceGreaseCupAndBattery or None.
     */
    boolean replaceChecked =false;

    /**
     * Raised just before code writes the lubricator volume into the balance box, so the balance
     * watcher skips its re-check for that one write; the watcher lowers it again.
     */
    boolean skipBalanceCheck = false;
    /**
     * Starts true so the first selection callback after listenerMaintainItem is attached is
     * ignored; later picks of item 1 may then tick replace.
     */
    boolean maintainskipOnce = true;
    /**
     * Blocks repeated Back taps while an exit is under way. It is lowered only when Back returns
     * from page 2 to page 1, because then the form stays open.
     */
    boolean backClicked = false;
    /**
     * Counts down in listenerServicePack. Starting at 1, it lets exactly one selection pass
     * without touching the lubricant number; every later selection may derive one from the pack
     * name.
     */
    int greaseNoskipcount = 1;



    /**
     * Runs when the free-text service pack box loses focus. It selects the spinner entry equal to
     * the typed text or, if none is equal, rebuilds the spinner with the typed text and the
     * localized other label, then hides the box and shows the spinner row again. It is attached
     * only once listenerServicePack has opened the box.
     */
    private View.OnFocusChangeListener edtServicePackListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Both checks must hold, so a focus event that still leaves the box focused does
            // nothing and the box stays open.
            if (!edtServicepack.isFocused() && !hasFocus) {

                boolean matchFound = false;
                // Exact, case-sensitive match against the untrimmed text. A match moves the
                // spinner, and the callback that follows makes listenerServicePack copy the pack
                // into reg and back into the box.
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

                    // One slot more than the list, so the localized other label can take the last
                    // slot. listenerServicePack treats the last position as the way into free
                    // text, so that label must stay last in any list given to this spinner.
                    String[] items = new String[servicePackList.length + 1];

                    for (int i = 0; i < servicePackList.length; i++) {
                        items[i] = servicePackList[i];
                    }
                    // the typed value takes the place before the "other" entry
                    items[servicePackList.length-1] = edtServicepack.getText().toString().trim();
                    items[servicePackList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

                    adptServicePack = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), items);

                    // The flag is raised before the typed value is selected. If the spinner
                    // reports its last position for this rebuild, listenerServicePack stores the
                    // value instead of reopening the box; any other position lowers the flag.
                    spnServicepack.setAdapter(adptServicePack);
                    skipOnceServicePack = true;
                    spnServicepack.setSelection(items.length - 2);
                    edtServicepack.setVisibility(View.GONE);
                    trServicepack.setVisibility(View.VISIBLE);
                }
                // The spinner row is shown again whether or not a match was found, so leaving the
                // box always returns to the spinner.
                edtServicepack.setVisibility(View.GONE);
                trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };




    /**
     * Handles service pack choices. The last position opens the free-text box; any other position
     * stores the pack in reg, copies it into edtServicepack and, once greaseNoskipcount has run
     * out, may derive a lubricant number from the pack name.
     */
    private AdapterView.OnItemSelectedListener listenerServicePack
            = new AdapterView.OnItemSelectedListener() {


        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (position == spnServicepack.getCount() - 1) {
                if (!skipOnceServicePack) {

                    trServicepack.setVisibility(View.GONE);
                    edtServicepack.setVisibility(View.VISIBLE);
                    edtServicepack.requestFocus();
                    // The focus listener is attached here, so the box commits its text to the
                    // spinner only after the user has chosen the last entry at least once.
                    edtServicepack.setOnFocusChangeListener(edtServicePackListener);

                } else {
                    // Reached when a rebuild raised skipOnceServicePack: the last entry is kept as
                    // the chosen pack in reg and the flag is lowered so the next pick of the last
                    // entry opens the box again.
                    reg.setServicePack(spnServicepack.getSelectedItem().toString());
                    skipOnceServicePack = false;
                }
            } else {
                skipOnceServicePack = false;
                String selectedPack = spnServicepack.getSelectedItem().toString();
                reg.setServicePack(selectedPack);
                edtServicepack.setText(selectedPack);
                // Post-decrement: with greaseNoskipcount at 1 the first call compares 1, leaves it
                // at 0 and skips the block; the second compares 0 and runs it, and later calls
                // compare negative values and run it too.
                if (greaseNoskipcount-- <= 0) {
                    // Packs named ES-...00-3A or ES-...00-3B give their number by stripping fixed
                    // parts: ES-60-1000-3A loses -3A, then ES-, then 60-, leaving 1000. The
                    // lubricant spinner is moved to its last entry, which listenerLubricantNo
                    // handles as the free-text case, so the derived number appears in the edit
                    // box.
                    if (spnServicepack.getSelectedItem().toString().startsWith("ES-") &&
                            (spnServicepack.getSelectedItem().toString().endsWith("00-3A")
                             || spnServicepack.getSelectedItem().toString().endsWith("00-3B"))) {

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
     * Runs when the free-text lubricant number box loses focus. It selects the matching spinner
     * entry or rebuilds the spinner from reg.getGreaseNoData() with the typed value and the
     * localized other label, then switches back to the spinner. With no grease number data, or an
     * empty box, it does nothing and the box stays visible.
     */
    private View.OnFocusChangeListener edtLubricantNoListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!edtLubricantNobc.isFocused() && !hasFocus) {
                if (reg.getGreaseNoData() != null) {
                    String[] greaseNoData = reg.getGreaseNoData();
                    if (!edtLubricantNobc.getText().toString().trim().isEmpty()) {
                        boolean matchFound = false;
                        // A match moves the spinner; the callback then copies the entry back into
                        // the box and refreshes the replace icon through listenerLubricantNo.
                        for (int i = 0; i < spnLubricantNo.getCount(); i++) {
                            if (spnLubricantNo.getItemAtPosition(i).toString().equals(edtLubricantNobc.getText().toString())) {
                                spnLubricantNo.setSelection(i);
                                matchFound = true;

                                break;
                            }
                        }

                        if (!matchFound) {
                            // The other label goes in the last slot because listenerLubricantNo
                            // opens free text for the last position; the typed value sits just
                            // before it and is what gets selected.
                            String[] items = new String[greaseNoData.length + 1];

                            for (int i = 0; i < greaseNoData.length; i++) {
                                items[i] = greaseNoData[i];
                            }
                            // the typed value takes the place before the "other" entry
                            items[greaseNoData.length-1] = edtLubricantNobc.getText().toString().trim();
                            items[greaseNoData.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

                            adptLubricantNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), items);

                            spnLubricantNo.setAdapter(adptLubricantNo);
                            // Raised before the selection so this rebuild's callback cannot reopen
                            // the box; listenerLubricantNo lowers it at the end of whichever call
                            // comes next.
                            skipOnceGN = true;
                            spnLubricantNo.setSelection(items.length - 2);
                            edtLubricantNobc.setVisibility(View.GONE);
                            trLubricantNo.setVisibility(View.VISIBLE);
                        }

                        edtLubricantNobc.setVisibility(View.GONE);
                        spnLubricantNo.setVisibility(View.VISIBLE);
                        ibtnLubricantNo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Reacts to lubricant number choices. The last position swaps the spinner for the free-text
     * box; any other position copies the entry into edtLubricantNobc and sets the replace icon
     * from that number unless replace is already ticked.
     */
    private AdapterView.OnItemSelectedListener listenerLubricantNo
            = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {

            // The last position is the localized other label, so it means the user wants to type a
            // number rather than pick one.
            if (position == spnLubricantNo.getCount() - 1) {
                if (!skipOnceGN) {
                    spnLubricantNo.setVisibility(View.GONE);
                    ibtnLubricantNo.setVisibility(View.GONE);
                    edtLubricantNobc.setVisibility(View.VISIBLE);
                    edtLubricantNobc.requestFocus();
                    // Attached only here and where setupViewComponent finds no grease number data,
                    // so the box commits typed text back to the spinner only in those cases.
                    edtLubricantNobc.setOnFocusChangeListener(edtLubricantNoListener);
                }
            } else {

                edtLubricantNobc.setText(spnLubricantNo.getSelectedItem().toString());

                if (!replaceChecked) {
                    String GreaseWeightCheckerTmp = "";
                    // Position 0 and the last position do not hold a number to use, so the edit
                    // box text is read then; otherwise the selected spinner entry is.
                    if ((spnLubricantNo.getSelectedItemPosition() > 0) && (spnLubricantNo.getSelectedItemPosition() != spnLubricantNo.getAdapter().getCount() - 1)) {
                        GreaseWeightCheckerTmp = spnLubricantNo.getSelectedItem().toString();
                    } else {
                        GreaseWeightCheckerTmp = edtLubricantNobc.getText().toString();
                    }

                    if (!GreaseWeightCheckerTmp.isEmpty()) {
                        // Icon by number: 1000 or anything ending in 4600 gives replace_02, 1500
                        // gives replace_04, and an empty or other value gives replace_05. The same
                        // rule is repeated in the replace toggle, onCreate, setupViewComponent and
                        // the balance watcher, so a new number must be added to each.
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

                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);

                }
            }

            // Lowered after every call, so a raised flag suppresses at most one callback.
            skipOnceGN = false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    };

	/**
	 * Does nothing on selection; the abnormal item is read from spnAbnormalItem's position when
	 * the form is validated and when insertSuspendDataToRecord saves it.
	 */
	private OnItemSelectedListener listenerAbnormalItem = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	/**
	 * Toggles the replace-cartridge tick. Ticking shows replace_11, fills the balance with the
	 * lubricator volume and picks maintain item 1 if none is chosen. Unticking restores the icon
	 * from the lubricant number and the balance from the stored record.
	 */
	private OnClickListener listenerReplaceClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!replaceChecked) {
				imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);
				replaceChecked = true;
				// Raised before the balance is overwritten so the balance watcher does not
				// re-derive the tick from the volume text it is about to see; the watcher lowers
				// the flag during that same setText.
				skipBalanceCheck = true;
				// The volume comes from srr when NFCsencer.isSuspended is set and from reg
				// otherwise; adding it to an empty string turns it into text for the box.
				edtBalancebc.setText(""+(NFCsencer.isSuspended ? srr.getLubricatorVolume() : reg.getLubricatorVolume()));
				if (spnMaintainItem.getSelectedItemPosition() == 0) {
					// Selecting item 1 fires listenerMaintainItem, which does not click the icon
					// again because replaceChecked is already true.
					spnMaintainItem.setSelection(1);
				}
			} else {
				// Restore the icon that matches the selected lubricant number
				String color;
				if (spnLubricantNo.getSelectedItemPosition() > 0 && spnLubricantNo.getSelectedItemPosition() != spnLubricantNo.getAdapter().getCount() - 1 )
					color = spnLubricantNo.getSelectedItem().toString();
				else
					color = edtLubricantNobc.getText().toString();
					

				if (!color.isEmpty()
						&& (color.equals("1000") || color.endsWith("4600")))
					imgReplaceCheck.setBackgroundResource(R.drawable.replace_02);
				else if (color != null && color.equals("1500"))
					imgReplaceCheck.setBackgroundResource(R.drawable.replace_04);
				else 
					imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);

				// A fresh record gets back reg.getRemainWhenPartrol() truncated to an int, so
				// 123.7 becomes 123; a suspended record gets mr's balance when patrolled,
				// otherwise srr's. replaceChecked is not lowered in this branch: the balance
				// watcher runs on this setText and lowers it when the restored balance differs
				// from the volume.
				if (!NFCsencer.isSuspended)
					edtBalancebc.setText("" + (int)reg.getRemainWhenPartrol());
				else
				{
					if (NFCsencer.isPatrolled)
						edtBalancebc.setText(mr.getBalance());
					else
						edtBalancebc.setText(srr.getBalance());
				}
				
				// The flag is normally already low here, so the restored text has passed through
				// the balance watcher; a restored balance equal to reg.getLubricatorVolume() ticks
				// replace again.
				skipBalanceCheck = false;
			}
		}
	};
	private OnItemSelectedListener listenerMaintainItem = new OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
				long arg3) {

			// Picking item 1 ticks "replace" by clicking its icon, but only when it is not already
			// ticked, so the toggle is not reversed.
			if (position == 1 && !replaceChecked && !maintainskipOnce) {
				imgReplaceCheck.performClick();
			}
			// Lowered after the first callback, so only the callback that follows attachment in
			// onCreate is ignored.
			maintainskipOnce = false;
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {

		}
	};
	

	/**
	 * Leaves the form without saving: drops this screen's record references, gives ActHomepage a
	 * new empty RegRecord, resets the shared NFCsencer scan and cache fields, and starts
	 * ActHomepage with the task cleared above it.
	 */
	private ImageButton.OnClickListener imgbHome = new ImageButton.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Disabled at once so a second tap before finish cannot start a second homepage; it is
			// not re-enabled because the activity finishes.
			ibtnHomebc.setClickable(false);
			if (mr != null)
				mr = null;

			if (mr != null)
				mr = null;

			if (rsm != null)
				rsm = null;
			
			if (srr != null)
				srr = null;

			NFCsencer.RFID = "";

			if (ActHomepage.reg != null)
				ActHomepage.reg = null;

			// The homepage's reg is replaced rather than edited, so nothing changed on this form
			// carries over to the next scan.
			ActHomepage.reg = new RegRecord();

			Intent intent = new Intent();
			intent.setClass(ActErrorReport.this, ActHomepage.class);
			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			NFCsencer.isPatrolled = false;
			NFCsencer.checkNormalRegRecord = null;
			NFCsencer.checkNormalMissRecord = null;
			// -99999 marks the cached measurements as unset
			NFCsencer.temperatureTemp = -99999f;
			NFCsencer.vibrationTemp = -99999f;
			NFCsencer.remarkTemp = "";
			// NEW_TASK with CLEAR_TOP brings an existing ActHomepage forward and removes the
			// activities above it instead of stacking another copy on top of this form.
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	};

	/**
	 * Goes back one step: from the routine-inspection path to ActCheckHome, from page 2 to page 1,
	 * or out of the form. On the way out it parks typed values for a fresh record and discards
	 * everything for a suspended one.
	 */
	private ImageButton.OnClickListener imgbBack = new ImageButton.OnClickListener() {
		@Override
		public void onClick(View v) {
			// backClicked stays raised after an exit starts, so further taps during the transition
			// are ignored.
			if (backClicked)
			{
				return;
			}
			
			backClicked = true;
			// Routine inspection opens straight onto page 2, so Back leaves to ActCheckHome and
			// drops both check records without saving anything.
			if (NFCsencer.checkNormalMissRecord != null) {
				NFCsencer.checkNormalMissRecord = null;
				NFCsencer.checkNormalRegRecord  = null;
				Intent intent = new Intent();
				intent.setClass(ActErrorReport.this, ActCheckHome.class);
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				return;
			}

			// Page 2 to page 1 restores the Cancel and Next captions and icons and lowers
			// backClicked, since the form stays open.
			if (errorReportPage2.getVisibility() == View.VISIBLE) {
				errorReportPage2.setVisibility(View.GONE);
				errorReportPage1.setVisibility(View.VISIBLE);
				ibtnBackbc.setBackgroundResource(R.drawable.go_cancel);
				ibtnDonebc.setBackgroundResource(R.drawable.go_next_light);
				txtDonebc.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
				txtBack.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.btnCancel.Value));
				backClicked = false;
				return;
			}
			
			Intent intent = new Intent();
			// A fresh or patrolled record returns to ActCheckHome and parks the first temperature,
			// first vibration and remark in NFCsencer so they survive the trip; setupViewComponent
			// reads remarkTemp back into the remark box next time.
			if (!NFCsencer.isSuspended) 
			{
				reg.setIsSuspendWithoutTag(false);
				intent.setClass(ActErrorReport.this, ActCheckHome.class);
				// A lone minus sign is skipped because Float.parseFloat cannot parse it, and a
				// decimal comma is turned into a point first, so 12,5 is parked as 12.5. Only the
				// first temperature and first vibration boxes are parked.
				if (edtTemperature.getText().toString().length() > 0 && !edtTemperature.getText().toString().equals("-"))
					NFCsencer.temperatureTemp = Float
						.parseFloat(edtTemperature.getText().toString()
								.replace(",", "."));
				if (edtVibration.getText().toString().length() > 0 && !edtVibration.getText().toString().equals("-"))
					NFCsencer.vibrationTemp = Float
						.parseFloat(edtVibration.getText().toString()
								.replace(",", "."));
				// An empty remark leaves any remark parked earlier in place.
				if (edtRemark.getText().toString().length() > 0)
					NFCsencer.remarkTemp = edtRemark.getText().toString();
				
			}
			else
			{
				// Leaving a suspended record discards its edits: the RFID and caches are cleared,
				// isSuspended is lowered, and the user goes to ActHomepage with a new empty
				// RegRecord.
				NFCsencer.RFID = "";

				if (ActHomepage.reg != null)
					ActHomepage.reg = null;

				ActHomepage.reg = new RegRecord();
				
				NFCsencer.temperatureTemp = -99999f;
				NFCsencer.vibrationTemp = -99999f;
				NFCsencer.remarkTemp = "";
				
				intent.setClass(ActErrorReport.this, ActHomepage.class);
				NFCsencer.isSuspended = false;
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.isAtHome = true;
				NFCsencer.checkNormalMissRecord = null;
				NFCsencer.isPatrolled = false;
			}

			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	};
	/**
	 * Handles Next and Done. On the routine-inspection path it saves at once. Otherwise it
	 * validates abnormal item, maintain item and balance, moves page 1 to page 2, and on page 2
	 * saves by one of three routes chosen from the maintain item: resuming a suspended record,
	 * suspending, or anything else.
	 */
	private View.OnClickListener imgbDone = new View.OnClickListener() {
		public void onClick(View v) {
			// Disabled first and re-enabled at the end of the error-report branch; the
			// routine-inspection branch finishes the activity instead of re-enabling it.
			ibtnDonebc.setClickable(false);
			// Clearing focus runs the focus listeners of the free-text boxes, which push typed
			// service pack and lubricant numbers into their spinners before any value is read
			// below.
			edtBalancebc.clearFocus();
			edtRemark.clearFocus();
			edtLubricantNobc.clearFocus();
			edtServicepack.clearFocus();
			if (NFCsencer.checkNormalMissRecord != null) {
				// A trailing minus is removed so parsing does not fail; a box holding only a minus
				// becomes empty and is then saved as -99999.
				if (edtTemperature.getText().toString().endsWith("-")) {
					edtTemperature.setText(edtTemperature
							.getText()
							.toString()
							.substring(
									0,
									edtTemperature.getText().toString()
											.length() - 1));
				}
				if (edtTemperature2.getText().toString().endsWith("-")) {
					edtTemperature2.setText(edtTemperature2
							.getText()
							.toString()
							.substring(
									0,
									edtTemperature2.getText().toString()
											.length() - 1));
				}
				if (edtTemperature3.getText().toString().endsWith("-")) {
					edtTemperature3.setText(edtTemperature3
							.getText()
							.toString()
							.substring(
									0,
									edtTemperature3.getText().toString()
											.length() - 1));
				}
				if (edtVibration.getText().toString().endsWith("-")) {
					edtVibration.setText(edtVibration
							.getText()
							.toString()
							.substring(0,
									edtVibration.getText().toString().length() - 1));
				}
				if (edtVibration2.getText().toString().endsWith("-")) {
					edtVibration2.setText(edtVibration2
							.getText()
							.toString()
							.substring(
									0,
									edtVibration2.getText().toString()
											.length() - 1));
				}
				if (edtVibration3.getText().toString().endsWith("-")) {
					edtVibration3.setText(edtVibration3
							.getText()
							.toString()
							.substring(
									0,
									edtVibration3.getText().toString()
											.length() - 1));
				}
				// Each box maps empty text to -99999 and a decimal comma to a point, so 21,5
				// becomes 21.5f, before the value is stored in mr.
				mr.setTemperature(Float.parseFloat(edtTemperature
						.getText()
						.toString()
						.replace(",", ".")
						.isEmpty() ? "-99999" : edtTemperature
						.getText().toString().replace(",", ".")));
				mr.setVibration(Float.parseFloat(edtVibration.getText()
						.toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration
						.getText().toString().replace(",", ".")));
				mr.setTemperature2(Float.parseFloat(edtTemperature2
						.getText()
						.toString()
						.replace(",", ".")
						.isEmpty() ? "-99999"
						: edtTemperature2.getText().toString()
								.replace(",", ".")));
				mr.setTemperature3(Float.parseFloat(edtTemperature3
						.getText()
						.toString()
						.replace(",", ".")
						.isEmpty() ? "-99999"
						: edtTemperature3.getText().toString()
								.replace(",", ".")));
				mr.setVibration2(Float.parseFloat(edtVibration2.getText()
						.toString().replace(",", ".").isEmpty() ? "-99999"
						: edtVibration2.getText().toString().replace(",", ".")));
				mr.setVibration3(Float.parseFloat(edtVibration3.getText()
						.toString().replace(",", ".").isEmpty() ? "-99999"
						: edtVibration3.getText().toString().replace(",", ".")));
				// The record date is refreshed only when NFCsencer.snClicked is false and mr
				// already holds a non-empty date; onNewIntent lowers snClicked whenever a tag is
				// scanned on this screen.
				if (!NFCsencer.snClicked
						&& !mr.getRecordDate().isEmpty()) {
					mr.setRecordDate();
				}
				mr.setWasteGrease(selectedWasteGrease);
				mr.setRecordState(DatabaseTableStringList.RecordState.Patrolled.Value);
				mr.setReplaceCartridgeType(DatabaseTableStringList.ReplaceCartridgeType.None.Value);
				// Routine inspection takes the balance from reg.getRemainBalance(), not from the
				// balance box, and marks the record Patrolled with no cartridge replacement.
				mr.setBalance(reg.getRemainBalance());
				mr.setRemark(edtRemark.getText().toString());
				// The maintain item defaults to RoutineInspection. A replaced cartridge overrides it
				// to RefillLubricant and resets the balance to the full lubricator volume.
				mr.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RoutineInspection.Value);
				if (isreplaced) {
					mr.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant.Value);
					mr.setBalance(Integer.parseInt(reg
							.getLubricatorVolume()));
				}
				// An already patrolled record is updated and a new one inserted; either way reg's
				// download state for NFCsencer.RFID becomes Patrolled.
				if (NFCsencer.isPatrolled) {
					mr.updateData();
					reg.updateRecordOnlyDownloadStateByRfid(
							DatabaseTableStringList.DownloadState.Patrolled.Value,
							NFCsencer.RFID);
				} else {
					mr.insertData();
					reg.updateRecordOnlyDownloadStateByRfid(
							DatabaseTableStringList.DownloadState.Patrolled.Value,
							NFCsencer.RFID);
				}
				if (mr != null) {
					mr = null;
				}
				if (mr != null) {
					mr = null;
				}
				if (rsm != null) {
					rsm = null;
				}
				if (srr != null) {
					srr = null;
				}
				Intent intent = new Intent();
				// NotUploadCount for the current pmsAccount goes up by one in the preference file
				// named from opLiveAccount, and the account's changed flag is set true in the same
				// file; both are committed synchronously.
				SharedPreferences settings = getSharedPreferences(
						NFCsencer.preferenceReplace("GuardWatch"
								+ NFCsencer.opLiveAccount),
						Context.MODE_PRIVATE);
				SharedPreferences.Editor savepwd = settings.edit();
				savepwd.putInt(NFCsencer.pmsAccount + "NotUploadCount",
						settings.getInt(NFCsencer.pmsAccount
								+ "NotUploadCount", 0) + 1);
				savepwd.commit();
				SharedPreferences settings2 = getSharedPreferences(
						NFCsencer.preferenceReplace("GuardWatch"
								+ NFCsencer.opLiveAccount),
						Context.MODE_PRIVATE);
				SharedPreferences.Editor savepwd2 = settings2.edit();
				savepwd2.putBoolean(NFCsencer.pmsAccount + "changed", true);
				savepwd2.commit();
				intent.setClass(ActErrorReport.this,
						ActHomepage.class);
				// Shared scan state, the suspended and patrolled flags and the measurement caches
				// are reset so the homepage starts the next scan clean.
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.isAtHome = true;
				NFCsencer.isSuspended = false;
				NFCsencer.checkNormalMissRecord = null;
				NFCsencer.checkNormalRegRecord = null;
				NFCsencer.isPatrolled = false;
				NFCsencer.temperatureTemp = -99999.0F;
				NFCsencer.vibrationTemp = -99999.0F;
				NFCsencer.remarkTemp = "";
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ActErrorReport.this.startActivity(intent);
				ActErrorReport.this.finish();
			} else {
				// Validation order is abnormal item, maintain item, empty balance, then balance
				// over volume; the first failure shows a toast and stops. Position 0 of both
				// spinners is the blank entry, so it counts as not chosen.
				if (spnAbnormalItem.getSelectedItemPosition() == 0) {
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value),
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (spnMaintainItem.getSelectedItemPosition() == 0) {
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value),
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (edtBalancebc.getText().toString().trim()
						.isEmpty()) {// 如果加注量为空
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value),
							Toast.LENGTH_SHORT).show();
					edtBalancebc.requestFocus();
					return;
				}
				// The balance may not exceed the lubricator volume from reg, or from srr when
				// reg's is empty; a balance of 300 against a volume of 250 is rejected.
				// Integer.parseInt throws on non-numeric text in either value.
				if (Integer.parseInt(edtBalancebc.getText().toString()) > (Integer
						.parseInt(reg.getLubricatorVolume()
								.isEmpty() ? srr.getLubricatorVolume()
								: reg.getLubricatorVolume()))) {// 如果加注量油量不正确
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.alertBalanceNotCorrect.Value),
							Toast.LENGTH_SHORT).show();
					edtBalancebc.requestFocus();
					return;
				}
				// on the first page the button only moves on to the second page
				if (errorReportPage1.getVisibility() == View.VISIBLE) {
					errorReportPage1.setVisibility(View.GONE);
					errorReportPage2.setVisibility(View.VISIBLE);
					ibtnBackbc.setBackgroundResource(R.drawable.go_back_light);
					ibtnDonebc.setBackgroundResource(R.drawable.go_ok_light);
					txtDonebc.setText(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.btnEnter.Value));
					txtBack.setText(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.btnBack.Value));
					return;
				}
				if (edtBalancebc.getText().toString().trim()
						.isEmpty()) {// 如果加注量为空
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value),
							Toast.LENGTH_SHORT).show();
					edtBalancebc.requestFocus();
				} else if (Integer.parseInt(edtBalancebc.getText().toString()) > (Integer
						.parseInt(reg.getLubricatorVolume()
								.isEmpty() ? srr.getLubricatorVolume()
								: reg.getLubricatorVolume()))) {// 如果加注量油量不正确
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value),
							Toast.LENGTH_SHORT).show();
					edtBalancebc.requestFocus();
				} else if (spnAbnormalItem.getSelectedItemPosition() == 0) {
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value),
							Toast.LENGTH_SHORT).show();
				} else {
					// From here the maintain choice picks the save route. Spinner position p maps
					// to MaintainProperlyUsed.ById(p - 1), and MaintainProperlyIndex.ByName of
					// that name gives the value compared below; position 1 therefore reads
					// ById(0).
					if (spnMaintainItem.getSelectedItemPosition() == 0) {
						Toast.makeText(
								ActErrorReport.this,
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
										+ LanguageTextParseHandler
												.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value),
								Toast.LENGTH_SHORT).show();
					} else if (DatabaseTableStringList.MaintainProperlyIndex.ByName(
							DatabaseTableStringList.MaintainProperlyUsed.ById(
									spnMaintainItem.getSelectedItemPosition() - 1)
									.toString()).Value != DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value
							&& !NFCsencer.isPatrolled
							&& mr.getMaintainItem() == DatabaseTableStringList.MaintainProperlyUsed.Suspend.Value) {// 已暂停的记录改为其他维护项目
						// Resuming a suspended record: reg is reloaded from its copy and searched
						// by RFID before its download state becomes ErrorReport, and the chosen
						// service pack is then set on reg.
						reg.loadDataFromCopy();
						reg.searchRfid(NFCsencer.RFID);
						reg.setDownloadState(DatabaseTableStringList.DownloadState.ErrorReport.Value);
						reg.updateRecordOnlyDownloadStateByRfid(
								DatabaseTableStringList.DownloadState.ErrorReport.Value,
								NFCsencer.RFID);
						reg.setServicePack(spnServicepack
								.getSelectedItem().toString());
						// mr's old serial is cleared and its balance taken from the box before the
						// measurements are cleaned, parsed and written.
						mr.clearOldSn();
						mr.setBalance(Integer.parseInt(edtBalancebc
								.getText().toString()));
						if (edtTemperature.getText().toString().endsWith("-")) {
							edtTemperature.setText(edtTemperature
									.getText()
									.toString()
									.substring(
											0,
											edtTemperature.getText()
													.toString().length() - 1));
						}
						if (edtTemperature2.getText().toString().endsWith("-")) {
							edtTemperature2.setText(edtTemperature2
									.getText()
									.toString()
									.substring(
											0,
											edtTemperature2.getText()
													.toString().length() - 1));
						}
						if (edtTemperature3.getText().toString().endsWith("-")) {
							edtTemperature3.setText(edtTemperature3
									.getText()
									.toString()
									.substring(
											0,
											edtTemperature3.getText()
													.toString().length() - 1));
						}
						if (edtVibration.getText().toString().endsWith("-")) {
							edtVibration.setText(edtVibration
									.getText()
									.toString()
									.substring(
											0,
											edtVibration.getText().toString()
													.length() - 1));
						}
						if (edtVibration2.getText().toString().endsWith("-")) {
							edtVibration2.setText(edtVibration2
									.getText()
									.toString()
									.substring(
											0,
											edtVibration2.getText().toString()
													.length() - 1));
						}
						if (edtVibration3.getText().toString().endsWith("-")) {
							edtVibration3.setText(edtVibration3
									.getText()
									.toString()
									.substring(
											0,
											edtVibration3.getText().toString()
													.length() - 1));
						}
						mr.setTemperature(Float.parseFloat(edtTemperature
								.getText()
								.toString()
								.replace(",", ".")
								.isEmpty() ? "-99999"
								: edtTemperature.getText().toString()
										.replace(",", ".")));
						mr.setVibration(Float.parseFloat(edtVibration.getText()
								.toString().replace(",", ".").isEmpty() ? "-99999"
								: edtVibration.getText().toString()
										.replace(",", ".")));
						mr.setTemperature2(Float.parseFloat(edtTemperature2
								.getText()
								.toString()
								.replace(",", ".")
								.isEmpty() ? "-99999"
								: edtTemperature2.getText().toString()
										.replace(",", ".")));
						mr.setTemperature3(Float.parseFloat(edtTemperature3
								.getText()
								.toString()
								.replace(",", ".")
								.isEmpty() ? "-99999"
								: edtTemperature3.getText().toString()
										.replace(",", ".")));
						mr.setVibration2(Float.parseFloat(edtVibration2.getText()
								.toString().replace(",", ".").isEmpty() ? "-99999"
								: edtVibration2.getText().toString()
										.replace(",", ".")));
						mr.setVibration3(Float.parseFloat(edtVibration3.getText()
								.toString().replace(",", ".").isEmpty() ? "-99999"
								: edtVibration3.getText().toString()
										.replace(",", ".")));
						if (!NFCsencer.snClicked
								&& !mr.getRecordDate().isEmpty()) {
							mr.setRecordDate();
						}
						// The record is stored as an ErrorReport with the chosen service pack
						// before the update.
						mr.setRecordState(DatabaseTableStringList.RecordState.ErrorReport.Value);
						mr.setServicePack(spnServicepack
								.getSelectedItem().toString());
						// mr is updated first, then insertSuspendDataToRecord writes the form into
						// mr again and updates it, because isSuspended is still set; srr's row for
						// the RFID is deleted last.
						mr.updateData();
						insertSuspendDataToRecord();
						srr.deleteRecord(NFCsencer.RFID);
						// Sets the account's changed flag in the same preference file the other
						// save routes use.
						SharedPreferences settings2 = getSharedPreferences(
								NFCsencer.preferenceReplace("GuardWatch"
										+ NFCsencer.opLiveAccount),
								Context.MODE_PRIVATE);
						SharedPreferences.Editor savepwd2 = settings2.edit();
						savepwd2.putBoolean(NFCsencer.pmsAccount + "changed",
								true);
						savepwd2.commit();
						// The RFID, record references and caches are cleared and ActHomepage gets
						// a new RegRecord, the same reset the other routes perform before leaving.
						NFCsencer.RFID = "";
						if (ActHomepage.reg != null) {
							ActHomepage.reg = null;
						}
						ActHomepage.reg = new RegRecord();
						if (mr != null) {
							mr = null;
						}
						if (mr != null) {
							mr = null;
						}
						if (rsm != null) {
							rsm = null;
						}
						if (srr != null) {
							srr = null;
						}
						Intent intent = new Intent();
						intent.setClass(ActErrorReport.this,
								ActHomepage.class);
						NFCsencer.NFCsencer_2 = true;
						NFCsencer.isAtHome = true;
						NFCsencer.isSuspended = false;
						NFCsencer.checkNormalMissRecord = null;
						NFCsencer.isPatrolled = false;
						NFCsencer.temperatureTemp = -99999.0F;
						NFCsencer.vibrationTemp = -99999.0F;
						NFCsencer.remarkTemp = "";
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						ActErrorReport.this.startActivity(intent);
						ActErrorReport.this.finish();
					} else if (DatabaseTableStringList.MaintainProperlyIndex.ByName(
							DatabaseTableStringList.MaintainProperlyUsed.ById(
									spnMaintainItem.getSelectedItemPosition() - 1)
									.toString()).Value == DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value) {

						// Suspension asks first. The positive slot carries the phoneCancel caption
						// and does nothing; the negative slot carries the confirm caption and
						// performs the suspension.
						AlertDialog.Builder builder = new AlertDialog.Builder(
								ActErrorReport.this);
						builder.setMessage(
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.erSuspendComfirm.Value))
								.setPositiveButton(
										LanguageTextParseHandler
												.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value),
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface dialog,
													int which) {

											}
										})
								.setNegativeButton(
										LanguageTextParseHandler
												.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface dialog,
													int which) {
												// clickedOnce lets only the first confirmation save.
												// The miss record is written first, while reg still
												// holds its data, because insertSuspendDataToRecord
												// reads reg.getSn() as the old serial for a record
												// being suspended.
												if (!clickedOnce) {
													reg.checkBackup();
													clickedOnce = true;
													insertSuspendDataToRecord();
													// A record that is not yet suspended copies reg's
													// values into srr from reg's hash table; the setters
													// that follow then write the form's lubricant
													// number, balance, type, operator and service pack.
													if (!NFCsencer.isSuspended) {
														srr.loadDataFromReg(reg
																.getHashTable());
													}
													// -1 is written as the suspend reg id before the
													// insert or update.
													srr.setsuspendRegId(-1);
													if (reg
															.getIsSuspendWithoutTag()) {
														// A reg marked as suspended without a tag gives srr
														// the NoTagSuspend type; setupViewComponent checks
														// that type later to lock the maintain spinner when
														// the record is reopened.
														srr.setRegType(DatabaseTableStringList.RegType.NoTagSuspend.Value);
													}
													srr.setLubricantNo(edtLubricantNobc
															.getText()
															.toString());
													srr.setBalance(edtBalancebc
															.getText()
															.toString());
													srr.setSuspendAndRestartType(DatabaseTableStringList.SuspendAndRestartType.Normal.Value);
													srr.setOpName();
													srr.setServicePack(spnServicepack
															.getSelectedItem()
															.toString());
													// A new suspension inserts srr, an existing one
													// updates it.
													if (!NFCsencer.isSuspended) {
														srr.insertData();
													} else {
														srr.updateData();
													}
													// Only a record that was not yet suspended loses its
													// rsm mapping and its reg row, and both are removed
													// after srr has been written.
													if (!NFCsencer.isSuspended) {
														rsm.deleteRecord(reg
																.getRfid());
													}
													if (!NFCsencer.isSuspended) {
														reg.deleteThis();
													}
													// Sets the account's changed flag, then resets
													// shared state and returns to ActHomepage exactly as
													// the other save routes do.
													SharedPreferences settings2 = getSharedPreferences(
															NFCsencer
																	.preferenceReplace("GuardWatch"
																			+ NFCsencer.opLiveAccount),
															Context.MODE_PRIVATE);
													SharedPreferences.Editor savepwd2 = settings2
															.edit();
													savepwd2.putBoolean(
															NFCsencer.pmsAccount
																	+ "changed",
															true);
													savepwd2.commit();
													NFCsencer.RFID = "";
													if (ActHomepage.reg != null) {
														ActHomepage.reg = null;
													}
													ActHomepage.reg = new RegRecord();
													if (mr != null) {
														mr = null;
													}
													if (mr != null) {
														mr = null;
													}
													if (rsm != null) {
														rsm = null;
													}
													if (srr != null) {
														srr = null;
													}
													Intent intent = new Intent();
													intent.setClass(
															ActErrorReport.this,
															ActHomepage.class);
													NFCsencer.NFCsencer_2 = true;
													NFCsencer.isAtHome = true;
													NFCsencer.temperatureTemp = -99999.0F;
													NFCsencer.checkNormalMissRecord = null;
													NFCsencer.vibrationTemp = -99999.0F;
													NFCsencer.remarkTemp = "";
													NFCsencer.isSuspended = false;
													NFCsencer.isPatrolled = false;
													intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
															| Intent.FLAG_ACTIVITY_CLEAR_TOP);
													ActErrorReport.this
															.startActivity(intent);
													ActErrorReport.this
															.finish();
												}
											}
										});
						// The dialog is shown and the handler goes on to re-enable the Done
						// button; the save happens only when the confirm button is pressed.
						AlertDialog dialog = builder.create();
						dialog.show();
					} else {
						// Any other maintain item saves once through insertSuspendDataToRecord,
						// marks reg's download state ErrorReport for the RFID, sets the account's
						// changed flag and returns to ActHomepage.
						if (!clickedOnce) {
							clickedOnce = true;
							insertSuspendDataToRecord();
							reg.updateRecordOnlyDownloadStateByRfid(
									DatabaseTableStringList.DownloadState.ErrorReport.Value,
									NFCsencer.RFID);
							SharedPreferences settings2 = getSharedPreferences(
									NFCsencer.preferenceReplace("GuardWatch"
											+ NFCsencer.opLiveAccount),
									Context.MODE_PRIVATE);
							SharedPreferences.Editor savepwd2 = settings2
									.edit();
							savepwd2.putBoolean(NFCsencer.pmsAccount
									+ "changed", true);
							savepwd2.commit();
							NFCsencer.RFID = "";
							if (ActHomepage.reg != null) {
								ActHomepage.reg = null;
							}
							ActHomepage.reg = new RegRecord();
							if (mr != null) {
								mr = null;
							}
							if (mr != null) {
								mr = null;
							}
							if (rsm != null) {
								rsm = null;
							}
							if (srr != null) {
								srr = null;
							}
							Intent intent = new Intent();
							intent.setClass(ActErrorReport.this,
									ActHomepage.class);
							NFCsencer.NFCsencer_2 = true;
							NFCsencer.temperatureTemp = -99999.0F;
							NFCsencer.checkNormalMissRecord = null;
							NFCsencer.vibrationTemp = -99999.0F;
							NFCsencer.remarkTemp = "";
							NFCsencer.isAtHome = true;
							NFCsencer.isSuspended = false;
							NFCsencer.isPatrolled = false;
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TOP);
							ActErrorReport.this.startActivity(intent);
							ActErrorReport.this.finish();
						}
					}
				}
				// Reached by every path of the error-report branch that does not return early,
				// including while the suspend dialog is still open.
				ibtnDonebc.setClickable(true);
			}
		}
	};

    // Keeps the remark at most four lines by dropping the character just typed
    private TextWatcher lineLimit = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        // If the remark exceeds four lines, one character is removed: the one just before a
        // collapsed cursor inside the text, otherwise the last one. With abcd and the cursor after
        // c the result is abd. setText runs this watcher again, so characters keep going until
        // four lines remain.
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            if (edtRemark.getLineCount() > 4) {
                String str = s.toString();
                String newStr;
                int cursorPosition = edtRemark.getSelectionStart();
                if (cursorPosition == edtRemark.getSelectionEnd() && cursorPosition < str.length() && cursorPosition >= 1) {
                    newStr = str.substring(0, cursorPosition - 1) + str.substring(cursorPosition);
                } else {
                    newStr = str.substring(0, s.length() - 1);
                }
                edtRemark.setText(newStr);
                // The cursor is moved to the end after the rewrite, because setText resets it.
                edtRemark.setSelection(edtRemark.getText().length());
            }
        }
    };

    /**
     * Each selection, including ones made by setup, writes the chosen text into srr; mr takes its
     * active setting from the spinner when insertSuspendDataToRecord runs.
     */
    private AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener()
    {
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int selection, long arg3)
        {
            srr.setActiveSetting(spnActiveSetting.getSelectedItem().toString());
        }

        public void onNothingSelected(AdapterView<?> arg0) {

        }
    };

    /**
     * Shared by the six alert icons; it only shows the over-limit message with a single confirm
     * button and changes no data.
     */
    View.OnClickListener warning = new View.OnClickListener() {
        public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActErrorReport.this);
            builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.warningOverLimit.Value))
                    .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            AlertDialog dialog = builder.create();

            // Skipped while the activity is finishing, so no dialog is attached to a closing
            // window.
            if (!ActErrorReport.this.isFinishing()) {
                dialog.show();
            }
        }
    };

    /**
     * Installed in onCreate as the default handler for every thread. It appends the time, the
     * message and each stack frame to GuardWatchErrorLog.txt under NFCsencer.savePath, sets the
     * crash flag in the default preferences, and ends the process.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();
        try {
            NFCsencer.checkErrorLog();
            FileWriter fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter out = new BufferedWriter(fstream);

            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] ste = e.getStackTrace();
            // Each frame is written after a separator and a line break, so every frame starts on
            // its own line; two separator lines close the entry.
            for (int i = 0; i < ste.length; i++) {
                out.write("  ...  ");
                out.newLine();
                out.write(ste[i] + "  ...  ");
            }
            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();
            out.flush();
            out.close();

            // The crash flag is committed synchronously before the exit, so it is on disk when the
            // process ends.
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("crash", true);
            editor.commit();
            // If writing the log throws, control jumps to the catch, the flag is never set and the
            // process is ended there.
            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Releases drawables under the root and drops references to views, adapters, arrays and
     * records so the finished activity's objects can be collected; nothing is saved here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drawables are unbound while actErrorReportRoot is still set, before the field is cleared
        // below.
        NFCsencer.unbindDrawables(actErrorReportRoot);

        adptServicePack = null;

        trTitle3_4 = null;

        ibtnHomebc = null;
        txtTitlebc = null;
        ibtnToHelpbc = null;
        txtSnTopLine = null;
        txtSn = null;
        txtSnBottomLine = null;

        scvActErrReport = null;

        linearLayoutActErrReport = null;

        errorReportPage1 = null;

        TrtxtAbnormalItemEr = null;
        imgAbnormalItem = null;
        txtAbnormalItem = null;
        TrAbnormalItemEr = null;
        imgspnAbnormalItem = null;
        spnAbnormalItem = null;
        ibtnAbnormalItem = null;


        TrtxtMaintainItemEr = null;
        imgMaintainItem = null;
        txtMaintainItem = null;
        TrMaintainItemEr = null;
        imgspnMaintainItem = null;
        spnMaintainItem = null;
        ibtnMaintainItem = null;


        trTxtActiveSettingAndBalance = null;
        TrtxtBalancebcEr = null;
        imgBalancebc = null;
        txtBalancebc = null;
        TrtxtActiveSettingbcEr = null;
        imgActiveSettingbc = null;
        txtActiveSettingbc = null;
        trActiveSettingAndBalance = null;
        TrBalancebcEr = null;
        imgBalance = null;
        edtBalancebc = null;
        txtUnitMlbc = null;

        TrActiveSettingEr = null;
        imgspnActiveSetting = null;
        spnActiveSetting = null;
        ibtnActiveSettingbc = null;
        txtUnitMthsbc = null;


        TrIsReplaceLubricant = null;
        imgReplaceCheck = null;
        txtIsReplaceLubricant = null;

        trtxtServicepack = null;
        imgServicepack = null;
        txtServicepack = null;
        trServicepack = null;
        spnServicepack = null;
        ibtnServicepack = null;
        edtServicepack = null;

        trLubricantNo = null;
        imgLubricantNo = null;
        txtLubricantNobc = null;
        trSpnLubricantNo = null;
        spnLubricantNo = null;
        ibtnLubricantNo = null;
        edtLubricantNobc = null;

        errorReportPage2 = null;

        trtxtWasteGrease = null;
        imgtxtWasteGrease = null;
        txtWasteGrease = null;

        linearLayoutTemperature = null;

        TrTVTitles = null;
        imgTemperature = null;
        txtTemperatureDetail = null;
        txtTVEmpty = null;
        imgVibration = null;
        txtVibrationDetail = null;

        trTemperatureLeftLine = null;
        txtTemperatureLeftLine = null;
        trTemperatureEdts = null;
        edtTemperature = null;
        edtTemperature2 = null;
        edtTemperature3 = null;
        trTemperatureEdtAlart = null;
        imgTemperatureAlert = null;
        imgTemperature2Alert = null;
        imgTemperature3Alert = null;

        trVibrationLeftLine = null;
        txtVibrationLine = null;
        trVibrationEdts = null;
        edtVibration = null;
        edtVibration2 = null;
        edtVibration3 = null;
        trVibrationEdtAlart = null;
        imgVibrationAlert = null;
        imgVibration2Alert = null;
        imgVibration3Alert = null;

        trRemark = null;
        imgRemark = null;
        txtRemark = null;
        edtRemark = null;

        txtRecordDatebc = null;
        edtRecordDatebc = null;

        edtEMPTYbc = null;

        txtButtomsTopLine = null;
        trPageMoving = null;
        trBack = null;
        ibtnBackbc = null;
        txtBack = null;
        txtPageMovingBlank = null;
        TrDone = null;
        ibtnDonebc = null;
        txtDonebc = null;

        trTVEditTexts = null;


        abnormalItem = null;
        maintainItem = null;
        activeSetting = null;

        adptLubricantNo = null;
        adptAbnormalItem = null;
        adptMaintainItem = null;

        // The records are released last; ActHomepage.reg is not touched, so the homepage keeps
        // whatever record it holds.
        reg = null;
        mr = null;
        rsm = null;
        srr = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar feature is requested before setContentView, because window features must
        // be requested before content is added, and the bar is then hidden.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        this.getActionBar().hide();
        setContentView(R.layout.acterrorreport);

        // Called directly, before setupViewComponent, so txtAbnormalItem is still null here. When
        // savedInstanceState holds NFCsencer.DBid the activity is being recreated and
        // onRestoreInstanceState sends the user to ActLogin; with a null bundle it only sets
        // ActLogin.context.
        onRestoreInstanceState(savedInstanceState);

        if (NFCsencer.checkNormalMissRecord != null) {
            isreplaced = NFCsencer.checkNormalMissRecord.getMaintainInt() == DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant.Value;
        }


        // Replaces the default handler for all threads with handleUncaughtException, which logs
        // the failure and exits.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });

        if (rsm != null) {
            rsm = null;
        }
        // srr and rsm are fresh objects on every creation; srr is loaded later only on the
        // suspended path or when a record is suspended.
        rsm = new RegSnMapping();

        if (srr != null) {
            srr = null;
        }
        srr = new SuspendRegRecord();

        // Routine inspection takes both records prepared by the check screen. Otherwise reg is the
        // homepage's record and mr is filled from reg's hash table for a fresh record, or searched
        // from stored records for a suspended one.
        if (NFCsencer.checkNormalMissRecord != null) {
            if (mr != null) {
                mr = null;
            }
            mr = NFCsencer.checkNormalMissRecord;
            if (reg != null) {
                reg = null;
            }
            reg = NFCsencer.checkNormalRegRecord;

        } else {

            if (reg != null && reg != ActHomepage.reg) {
                reg = null;
            }
            reg = ActHomepage.reg;

            if (mr != null) {
                mr = null;
            }
            mr = new MissRecord();

            if (!NFCsencer.isSuspended) {
                mr.getMissData(reg.getHashTable());
            } else {
                mr.searchFromRecord();
            }
        }

        // Must run after reg and mr are chosen, since it reads both to fill the form and attach
        // listeners.
        setupViewComponent();
        // If the NFC service is missing, the cast result is null, the call throws, and the
        // exception is swallowed so the screen still opens.
        try {
            mAdapter = ((NfcManager) getSystemService(Context.NFC_SERVICE))
                    .getDefaultAdapter();
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(
                    this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    0);
            mFilters = new IntentFilter[]{new IntentFilter(
                    NfcAdapter.ACTION_TECH_DISCOVERED)};
            mTechLists = new String[][]{new String[]{NfcA.class.getName()}};
        } catch (Exception e) {
        }

        // The title says routine inspection on the check path and error report otherwise.
        if (NFCsencer.checkNormalMissRecord != null) {
            txtTitlebc.setText(
                    LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.pa1TitleRoutineInspection.Value));
        } else {
            txtTitlebc.setText(
                    LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.pa1TitleErrorReport.Value));
        }


        // Layout is scaled only when either work-space factor differs from 1.
        if (NFCsencer.workSpaceX != 1f || NFCsencer.workSpaceY != 1f) {
            resetView();
        }

        // After setup, a record whose stored cartridge type is not ReplaceGreaseCupAndBattery and
        // that setup did not tick gets the icon for its lubricant number; otherwise replace is
        // ticked. Integer.parseInt throws if the stored type is not numeric.
        if (
                Integer.parseInt(mr.getReplaceCartridgeType()) != DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery.Value && !replaceChecked
                ) {
            String lub;
            if ((spnLubricantNo.getSelectedItemPosition() > 0) && (spnLubricantNo.getSelectedItemPosition() != spnLubricantNo.getAdapter().getCount() - 1)) {
                lub = spnLubricantNo.getSelectedItem().toString();
            } else {
                lub = edtLubricantNobc.getText().toString();
            }

            if (!lub.isEmpty() && (lub.equals("1000") || lub.endsWith("4600"))) {
                imgReplaceCheck.setBackgroundResource(R.drawable.replace_02);
            } else if (lub != null && lub.equals("1500")) {
                imgReplaceCheck.setBackgroundResource(R.drawable.replace_04);
            } else {
                imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);
            }
        } else {
            imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);
            replaceChecked = true;
        }

        // Routine inspection opens directly on page 2 with the Back and Enter captions, the waste
        // grease state read from mr, and no replenishment set on reg.
        if (NFCsencer.checkNormalMissRecord != null) {
            errorReportPage1.setVisibility(View.GONE);
            errorReportPage2.setVisibility(View.VISIBLE);

            ibtnBackbc.setBackgroundResource(R.drawable.go_back_light);
            ibtnDonebc.setBackgroundResource(R.drawable.go_ok_light);

            setWasteGrease(Integer.parseInt(mr.getWasteGreaseState()));
            txtDonebc.setText(
                    LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.btnEnter.Value));
            txtBack.setText(
                    LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.btnBack.Value));

            reg.setReplenishmentType(
                    DatabaseTableStringList.ReplaceCartridgeType.None.Value);

        }

        // Position 5 of maintainItem is the maintainSuspend label, so a record suspended without a
        // tag is locked to Suspend and its row is dimmed.
        if (reg.getIsSuspendWithoutTag()) {
            TrMaintainItemEr.setAlpha(0.5f);
            spnMaintainItem.setSelection(5);
            spnMaintainItem.setEnabled(false);
            ibtnMaintainItem.setClickable(false);
        }
        // Attached after every programmatic setSelection; maintainskipOnce discards the first
        // callback the spinner still delivers.
        spnMaintainItem.setOnItemSelectedListener(listenerMaintainItem);

        NFCsencer.setupUI(findViewById(R.id.actErrorReportRoot), this);

    }

    private void setWasteGrease(int wastType) {
        // Selecting the position fires the waste grease listener, which copies it into
        // selectedWasteGrease.
        spnWasteGrease.setSelection(wastType);
    }

    // Binds the views, wires up the temperature and vibration inputs, and fills the
    // spinners and fields from the saved records.
    private void setupViewComponent() {

        // Views are bound before anything else; the later steps here, resetView and the listeners
        // all read these fields, so an id missing from the layout makes them throw.
        actErrorReportRoot = (RelativeLayout) findViewById(R.id.actErrorReportRoot);
        trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
        ibtnHomebc = (ImageButton) findViewById(R.id.ibtnHomebc);
        txtTitlebc = (TextView) findViewById(R.id.txtTitlebc);
        ibtnToHelpbc = (ImageButton) findViewById(R.id.ibtnToHelpbc);
        txtSnTopLine = (TextView) findViewById(R.id.txtSnTopLine);
        txtSn = (TextView) findViewById(R.id.txtSn);
        txtSnBottomLine = (TextView) findViewById(R.id.txtSnBottomLine);
        scvActErrReport = (ScrollView) findViewById(R.id.scvActErrReport);
        linearLayoutActErrReport = (LinearLayout) findViewById(R.id.linearLayoutActErrReport);
        errorReportPage1 = (LinearLayout) findViewById(R.id.errorReportPage1);

        TrtxtAbnormalItemEr = (TableRow) findViewById(R.id.TrtxtAbnormalItemEr);
        imgAbnormalItem = (ImageView) findViewById(R.id.imgAbnormalItem);
        txtAbnormalItem = (TextView) findViewById(R.id.txtAbnormalItem);
        TrAbnormalItemEr = (TableRow) findViewById(R.id.TrAbnormalItemEr);
        imgspnAbnormalItem = (ImageView) findViewById(R.id.imgspnAbnormalItem);
        spnAbnormalItem = (Spinner) findViewById(R.id.spnAbnormalItem);
        ibtnAbnormalItem = (ImageButton) findViewById(R.id.ibtnAbnormalItem);

        TrtxtMaintainItemEr = (TableRow) findViewById(R.id.TrtxtMaintainItemEr);
        imgMaintainItem = (ImageView) findViewById(R.id.imgMaintainItem);
        txtMaintainItem = (TextView) findViewById(R.id.txtMaintainItem);
        TrMaintainItemEr = (TableRow) findViewById(R.id.TrMaintainItemEr);
        imgspnMaintainItem = (ImageView) findViewById(R.id.imgspnMaintainItem);
        spnMaintainItem = (Spinner) findViewById(R.id.spnMaintainItem);
        ibtnMaintainItem = (ImageButton) findViewById(R.id.ibtnMaintainItem);

        trTxtActiveSettingAndBalance = (TableRow) findViewById(R.id.trTxtActiveSettingAndBalance);
        TrtxtBalancebcEr = (TableRow) findViewById(R.id.TrtxtBalancebcEr);
        imgBalancebc = (ImageView) findViewById(R.id.imgBalancebc);
        txtBalancebc = (TextView) findViewById(R.id.txtBalancebc);
        TrtxtActiveSettingbcEr = (TableRow) findViewById(R.id.TrtxtActiveSettingbcEr);
        imgActiveSettingbc = (ImageView) findViewById(R.id.imgActiveSettingbc);
        txtActiveSettingbc = (TextView) findViewById(R.id.txtActiveSettingbc);
        trActiveSettingAndBalance = (TableRow) findViewById(R.id.trActiveSettingAndBalance);
        TrBalancebcEr = (TableRow) findViewById(R.id.TrBalancebcEr);
        imgBalance = (ImageView) findViewById(R.id.imgBalance);
        edtBalancebc = (EditText) findViewById(R.id.edtBalancebc);
        txtUnitMlbc = (TextView) findViewById(R.id.txtUnitMlbc);
        TrActiveSettingEr = (TableRow) findViewById(R.id.TrActiveSettingEr);
        imgspnActiveSetting = (ImageView) findViewById(R.id.imgspnActiveSetting);
        spnActiveSetting = (Spinner) findViewById(R.id.spnActiveSettingbc);
        ibtnActiveSettingbc = (ImageButton) findViewById(R.id.ibtnActiveSettingbc);
        txtUnitMthsbc = (TextView) findViewById(R.id.txtUnitMthsbc);

        TrIsReplaceLubricant = (TableRow) findViewById(R.id.TrIsReplaceLubricant);
        imgReplaceCheck = (ImageView) findViewById(R.id.imgReplaceCheck);
        txtIsReplaceLubricant = (TextView) findViewById(R.id.txtIsReplaceLubricant);

        trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);
        imgServicepack = (ImageView) findViewById(R.id.imgServicepack);
        txtServicepack = (TextView) findViewById(R.id.txtServicepack);
        trServicepack = (TableRow) findViewById(R.id.trServicepack);
        spnServicepack = (Spinner) findViewById(R.id.spnServicepack);
        ibtnServicepack = (ImageButton) findViewById(R.id.ibtnServicepack);
        edtServicepack = (EditText) findViewById(R.id.edtServicepack);

        trLubricantNo = (TableRow) findViewById(R.id.trLubricantNo);
        imgLubricantNo = (ImageView) findViewById(R.id.imgLubricantNo);
        txtLubricantNobc = (TextView) findViewById(R.id.txtLubricantNobc);
        trSpnLubricantNo = (TableRow) findViewById(R.id.trSpnLubricantNo);
        spnLubricantNo = (Spinner) findViewById(R.id.spnLubricantNo);
        ibtnLubricantNo = (ImageButton) findViewById(R.id.ibtnLubricantNo);
        edtLubricantNobc = (EditText) findViewById(R.id.edtLubricantNobc);

        // page 2
        errorReportPage2 = (LinearLayout) findViewById(R.id.errorReportPage2);

        trtxtWasteGrease = (TableRow) findViewById(R.id.trtxtWasteGrease);
        imgtxtWasteGrease = (ImageView) findViewById(R.id.imgtxtWasteGrease);
        txtWasteGrease = (TextView) findViewById(R.id.txtWasteGrease);
        trspnWasteGrease = (TableRow) findViewById(R.id.trspnWasteGrease);
        imgspnWasteGrease = (ImageView) findViewById(R.id.imgspnWasteGrease);
        spnWasteGrease = (Spinner) findViewById(R.id.spnWasteGrease);
        btnspnWasteGrease = (ImageButton) findViewById(R.id.btnspnWasteGrease);

        linearLayoutTemperature = (LinearLayout) findViewById(R.id.linearLayoutTemperature);
        TrTVTitles = (TableRow) findViewById(R.id.TrTVTitles);
        imgTemperature = (ImageView) findViewById(R.id.imgTemperature);
        txtTemperatureDetail = (TextView) findViewById(R.id.txtTemperatureDetail);
        txtTVEmpty = (TextView) findViewById(R.id.txtTVEmpty);
        imgVibration = (ImageView) findViewById(R.id.imgVibration);
        txtVibrationDetail = (TextView) findViewById(R.id.txtVibrationDetail);

        trTemperatureLeftLine = (TableRow) findViewById(R.id.trTemperatureLeftLine);
        txtTemperatureLeftLine = (TextView) findViewById(R.id.txtTemperatureLeftLine);
        trTemperatureEdts = (LinearLayout) findViewById(R.id.trTemperatureEdts);
        edtTemperature = (EditText) findViewById(R.id.edtTemperature);
        edtTemperature2 = (EditText) findViewById(R.id.edtTemperature2);
        edtTemperature3 = (EditText) findViewById(R.id.edtTemperature3);
        trTemperatureEdtAlart = (LinearLayout) findViewById(R.id.trTemperatureEdtAlart);
        imgTemperatureAlert = (ImageView) findViewById(R.id.imgTemperatureAlert);
        imgTemperature2Alert = (ImageView) findViewById(R.id.imgTemperature2Alert);
        imgTemperature3Alert = (ImageView) findViewById(R.id.imgTemperature3Alert);
        trVibrationLeftLine = (TableRow) findViewById(R.id.trVibrationLeftLine);
        txtVibrationLine = (TextView) findViewById(R.id.txtVibrationLine);
        trVibrationEdts = (LinearLayout) findViewById(R.id.trVibrationEdts);
        edtVibration = (EditText) findViewById(R.id.edtVibration);
        edtVibration2 = (EditText) findViewById(R.id.edtVibration2);
        edtVibration3 = (EditText) findViewById(R.id.edtVibration3);
        trVibrationEdtAlart = (LinearLayout) findViewById(R.id.trVibrationEdtAlart);
        imgVibrationAlert = (ImageView) findViewById(R.id.imgVibrationAlert);
        imgVibration2Alert = (ImageView) findViewById(R.id.imgVibration2Alert);
        imgVibration3Alert = (ImageView) findViewById(R.id.imgVibration3Alert);

        trRemark = (TableRow) findViewById(R.id.trRemark);
        imgRemark = (ImageView) findViewById(R.id.imgRemark);
        txtRemark = (TextView) findViewById(R.id.txtRemark);
        edtRemark = (EditText) findViewById(R.id.edtRemark);
        txtRecordDatebc = (TextView) findViewById(R.id.txtRecordDatebc);
        edtRecordDatebc = (EditText) findViewById(R.id.edtRecordDatebc);
        edtEMPTYbc = (EditText) findViewById(R.id.edtEMPTYbc);
        txtButtomsTopLine = (TextView) findViewById(R.id.txtButtomsTopLine);

        trPageMoving = (TableRow) findViewById(R.id.trPageMoving);
        trBack = (TableRow) findViewById(R.id.trBack);
        ibtnBackbc = (ImageButton) findViewById(R.id.ibtnBackbc);
        txtBack = (TextView) findViewById(R.id.txtBack);
        txtPageMovingBlank = (TextView) findViewById(R.id.txtPageMovingBlank);
        TrDone = (TableRow) findViewById(R.id.TrDone);
        ibtnDonebc = (ImageButton) findViewById(R.id.ibtnDonebc);
        txtDonebc = (TextView) findViewById(R.id.txtDonebc);

        trTVEditTexts = (TableRow) findViewById(R.id.trTVEditTexts);

        // Each alert icon opens the same over-limit dialog; the icons become visible and clickable
        // only through the text watchers below.
        imgTemperatureAlert.setOnClickListener(warning);
        imgTemperature2Alert.setOnClickListener(warning);
        imgTemperature3Alert.setOnClickListener(warning);
        imgVibrationAlert.setOnClickListener(warning);
        imgVibration2Alert.setOnClickListener(warning);
        imgVibration3Alert.setOnClickListener(warning);

        // Tapping a measurement box puts the cursor at the end, where the watchers also leave it
        // after each edit.
        edtTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtTemperature.setSelection(edtTemperature.getText().length());
            }
        });
        edtTemperature2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtTemperature2.setSelection(edtTemperature2.getText().length());
            }
        });
        edtTemperature3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtTemperature3.setSelection(edtTemperature3.getText().length());
            }
        });
        edtVibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtVibration.setSelection(edtVibration.getText().length());
            }
        });
        edtVibration2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtVibration2.setSelection(edtVibration2.getText().length());
            }
        });
        edtVibration3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtVibration3.setSelection(edtVibration3.getText().length());
            }
        });

        // Hints name the three temperature positions at 15 dip; AbsoluteSizeSpan's second argument
        // true means the size is in device-independent pixels.
        SpannableString numInner = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value));
        numInner.setSpan(new AbsoluteSizeSpan(15, true), 0, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString numOuter = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value));
        numOuter.setSpan(new AbsoluteSizeSpan(15, true), 0, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString numShaft = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value));
        numShaft.setSpan(new AbsoluteSizeSpan(15, true), 0, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        edtTemperature.setHint(numInner);
        edtTemperature2.setHint(numOuter);
        edtTemperature3.setHint(numShaft);

        // Cleans temperature 1 as it is typed and flags values above temperatureLimit[0]. The
        // other five watchers repeat the same steps for their own box and threshold.
        edtTemperature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A decimal comma is read as a point. Empty text and a lone minus are left alone
                // as input still being typed.
                String str = edtTemperature.getText().toString().replace(",", ".");

                if (str.trim().isEmpty()) {
                    return;
                }
                if (str.equals("-")) {
                    return;
                }
                // A leading point gets a zero: . becomes 0., .5 becomes 0.5 and -.5 becomes -0.5.
                // Each rewrite returns at once, because setText runs this watcher again on the new
                // text and that nested call finishes the checks.
                if (str.equals(".")) {
                    edtTemperature.setText(NFCsencer.checkSpanishFloat("0."));
                    return;
                }
                if (str.startsWith(".")) {
                    edtTemperature.setText(NFCsencer.checkSpanishFloat("0." + str.replace(".", "")));
                    return;
                }
                if (str.startsWith("-.")) {
                    edtTemperature.setText(NFCsencer.checkSpanishFloat("-0." + str.replace("-.", "")));
                    return;
                }
                // Doubled signs and points are collapsed, then the loop blanks any minus after the
                // first character and any point after the first one. So 1.2.3 becomes 1.2 3 and
                // then 1.23, and 12- becomes 12.
                char[] strChar = str.replace("--", "-").replace("..", ".").toCharArray();
                boolean onceDot = false;
                for (int i = 0; i < strChar.length; i++) {
                    if (i == 0 && strChar[i] == '-') {
                        continue;
                    } else if (!onceDot && i > 0 && strChar[i] == '.') {
                        onceDot = true;
                    } else {
                        if (i > 0 && strChar[i] == '-') {
                            strChar[i] = ' ';
                        }
                        if (onceDot && strChar[i] == '.') {
                            strChar[i] = ' ';
                        }
                    }
                }
                String s_temp = new String(strChar).trim().replace(" ", "");
                // A length change means something was removed, so the cleaned text is written back
                // and the nested call does the rest.
                if (s_temp.length() != edtTemperature.getText().toString().length()) {
                    edtTemperature.setText(NFCsencer.checkSpanishFloat(s_temp));
                    return;
                }
                // A trailing point is kept so the user can go on typing decimals.
                if (s_temp.endsWith(".")) {
                    edtTemperature.setSelection(edtTemperature.getText().length());
                    return;
                }
                // The whole part is clamped to -9999 through 9999 and the fraction cut to three
                // digits, so 12345.6789 becomes 9999.678.
                String[] numbers = edtTemperature.getText().toString().replace(",", ".").split("\\.");
                if (numbers.length > 1) {
                    if (Integer.parseInt(numbers[0]) > 9999) {
                        numbers[0] = "9999";
                    }
                    if (Integer.parseInt(numbers[0]) < -9999) {
                        numbers[0] = "-9999";
                    }
                    if (numbers[1].length() > 3) {
                        numbers[1] = numbers[1].substring(0, 3);
                    }
                    if (!s_temp.equals(numbers[0] + "." + numbers[1])) {
                        edtTemperature.setText(NFCsencer.checkSpanishFloat(numbers[0] + "." + numbers[1]));
                        return;
                    }
                } else {
                    // Without a point the value itself is clamped, so 123456 becomes 9999 and
                    // -123456 becomes -9999.
                    if (Integer.parseInt(s_temp) > 9999) {
                        edtTemperature.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(s_temp) < -9999) {
                        edtTemperature.setText("-9999");
                        return;
                    }
                }
                // A value above the threshold shows a clickable alert icon and red text; a value
                // at or below it hides the icon, makes it unclickable and restores black.
                if (!edtTemperature.getText().toString().trim().isEmpty() && !(Float.parseFloat(edtTemperature.getText().toString().trim().replace(",", ".")) <= temperatureLimit[0])) {
                    imgTemperatureAlert.setVisibility(ImageView.VISIBLE);
                    imgTemperatureAlert.setClickable(true);
                    edtTemperature.setTextColor(Color.RED);
                } else {
                    imgTemperatureAlert.setVisibility(ImageView.INVISIBLE);
                    imgTemperatureAlert.setClickable(false);
                    edtTemperature.setTextColor(Color.BLACK);
                }
                edtTemperature.setSelection(edtTemperature.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same cleaning as temperature 1, for the second temperature box, checked against
        // temperatureLimit[1].
        edtTemperature2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String str = edtTemperature2.getText().toString().replace(",", ".");

                if (str.trim().isEmpty()) {
                    return;
                }
                if (str.equals("-")) {
                    return;
                }
                if (str.equals(".")) {
                    edtTemperature2.setText(NFCsencer.checkSpanishFloat("0."));
                    return;
                }
                if (str.startsWith(".")) {
                    edtTemperature2.setText(NFCsencer.checkSpanishFloat("0." + str.replace(".", "")));
                    return;
                }
                if (str.startsWith("-.")) {
                    edtTemperature2.setText(NFCsencer.checkSpanishFloat("-0." + str.replace("-.", "")));
                    return;
                }
                char[] strChar = str.replace("--", "-").replace("..", ".").toCharArray();
                boolean onceDot = false;
                for (int i = 0; i < strChar.length; i++) {
                    if (i == 0 && strChar[i] == '-') {
                        continue;
                    } else if (!onceDot && i > 0 && strChar[i] == '.') {
                        onceDot = true;
                    } else {
                        if (i > 0 && strChar[i] == '-') {
                            strChar[i] = ' ';
                        }
                        if (onceDot && strChar[i] == '.') {
                            strChar[i] = ' ';
                        }
                    }
                }
                String s_temp = new String(strChar).trim().replace(" ", "");
                if (s_temp.length() != edtTemperature2.getText().toString().length()) {
                    edtTemperature2.setText(NFCsencer.checkSpanishFloat(s_temp));
                    return;
                }
                if (s_temp.endsWith(".")) {
                    edtTemperature2.setSelection(edtTemperature2.getText().length());
                    return;
                }
                String[] numbers = edtTemperature2.getText().toString().replace(",", ".").split("\\.");
                if (numbers.length > 1) {
                    if (Integer.parseInt(numbers[0]) > 9999) {
                        numbers[0] = "9999";
                    }
                    if (Integer.parseInt(numbers[0]) < -9999) {
                        numbers[0] = "-9999";
                    }
                    if (numbers[1].length() > 3) {
                        numbers[1] = numbers[1].substring(0, 3);
                    }
                    if (!s_temp.equals(numbers[0] + "." + numbers[1])) {
                        edtTemperature2.setText(NFCsencer.checkSpanishFloat(numbers[0] + "." + numbers[1]));
                        return;
                    }
                } else {
                    if (Integer.parseInt(s_temp) > 9999) {
                        edtTemperature2.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(s_temp) < -9999) {
                        edtTemperature2.setText("-9999");
                        return;
                    }
                }
                if (!edtTemperature2.getText().toString().trim().isEmpty() && !(Float.parseFloat(edtTemperature2.getText().toString().trim().replace(",", ".")) <= temperatureLimit[1])) {
                    imgTemperature2Alert.setVisibility(ImageView.VISIBLE);
                    imgTemperature2Alert.setClickable(true);
                    edtTemperature2.setTextColor(Color.RED);
                } else {
                    imgTemperature2Alert.setVisibility(ImageView.INVISIBLE);
                    imgTemperature2Alert.setClickable(false);
                    edtTemperature2.setTextColor(Color.BLACK);
                }
                edtTemperature2.setSelection(edtTemperature2.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same cleaning, for the third temperature box, checked against temperatureLimit[2].
        edtTemperature3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String str = edtTemperature3.getText().toString().replace(",", ".");

                if (str.trim().isEmpty()) {
                    return;
                }
                if (str.equals("-")) {
                    return;
                }
                if (str.equals(".")) {
                    edtTemperature3.setText(NFCsencer.checkSpanishFloat("0."));
                    return;
                }
                if (str.startsWith(".")) {
                    edtTemperature3.setText(NFCsencer.checkSpanishFloat("0." + str.replace(".", "")));
                    return;
                }
                if (str.startsWith("-.")) {
                    edtTemperature3.setText(NFCsencer.checkSpanishFloat("-0." + str.replace("-.", "")));
                    return;
                }
                char[] strChar = str.replace("--", "-").replace("..", ".").toCharArray();
                boolean onceDot = false;
                for (int i = 0; i < strChar.length; i++) {
                    if (i == 0 && strChar[i] == '-') {
                        continue;
                    } else if (!onceDot && i > 0 && strChar[i] == '.') {
                        onceDot = true;
                    } else {
                        if (i > 0 && strChar[i] == '-') {
                            strChar[i] = ' ';
                        }
                        if (onceDot && strChar[i] == '.') {
                            strChar[i] = ' ';
                        }
                    }
                }
                String s_temp = new String(strChar).trim().replace(" ", "");
                if (s_temp.length() != edtTemperature3.getText().toString().length()) {
                    edtTemperature3.setText(NFCsencer.checkSpanishFloat(s_temp));
                    return;
                }
                if (s_temp.endsWith(".")) {
                    edtTemperature3.setSelection(edtTemperature3.getText().length());
                    return;
                }
                String[] numbers = edtTemperature3.getText().toString().replace(",", ".").split("\\.");
                if (numbers.length > 1) {
                    if (Integer.parseInt(numbers[0]) > 9999) {
                        numbers[0] = "9999";
                    }
                    if (Integer.parseInt(numbers[0]) < -9999) {
                        numbers[0] = "-9999";
                    }
                    if (numbers[1].length() > 3) {
                        numbers[1] = numbers[1].substring(0, 3);
                    }
                    if (!s_temp.equals(numbers[0] + "." + numbers[1])) {
                        edtTemperature3.setText(NFCsencer.checkSpanishFloat(numbers[0] + "." + numbers[1]));
                        return;
                    }
                } else {
                    if (Integer.parseInt(s_temp) > 9999) {
                        edtTemperature3.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(s_temp) < -9999) {
                        edtTemperature3.setText("-9999");
                        return;
                    }
                }
                if (!edtTemperature3.getText().toString().trim().isEmpty() && !(Float.parseFloat(edtTemperature3.getText().toString().trim().replace(",", ".")) <= temperatureLimit[2])) {
                    imgTemperature3Alert.setVisibility(ImageView.VISIBLE);
                    imgTemperature3Alert.setClickable(true);
                    edtTemperature3.setTextColor(Color.RED);
                } else {
                    imgTemperature3Alert.setVisibility(ImageView.INVISIBLE);
                    imgTemperature3Alert.setClickable(false);
                    edtTemperature3.setTextColor(Color.BLACK);
                }
                edtTemperature3.setSelection(edtTemperature3.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same cleaning, for the first vibration box, checked against vibrationLimit[0].
        edtVibration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String str = edtVibration.getText().toString().replace(",", ".");

                if (str.trim().isEmpty()) {
                    return;
                }
                if (str.equals("-")) {
                    return;
                }
                if (str.equals(".")) {
                    edtVibration.setText(NFCsencer.checkSpanishFloat("0."));
                    return;
                }
                if (str.startsWith(".")) {
                    edtVibration.setText(NFCsencer.checkSpanishFloat("0." + str.replace(".", "")));
                    return;
                }
                if (str.startsWith("-.")) {
                    edtVibration.setText(NFCsencer.checkSpanishFloat("-0." + str.replace("-.", "")));
                    return;
                }
                char[] strChar = str.replace("--", "-").replace("..", ".").toCharArray();
                boolean onceDot = false;
                for (int i = 0; i < strChar.length; i++) {
                    if (i == 0 && strChar[i] == '-') {
                        continue;
                    } else if (!onceDot && i > 0 && strChar[i] == '.') {
                        onceDot = true;
                    } else {
                        if (i > 0 && strChar[i] == '-') {
                            strChar[i] = ' ';
                        }
                        if (onceDot && strChar[i] == '.') {
                            strChar[i] = ' ';
                        }
                    }
                }
                String s_temp = new String(strChar).trim().replace(" ", "");
                if (s_temp.length() != edtVibration.getText().toString().length()) {
                    edtVibration.setText(NFCsencer.checkSpanishFloat(s_temp));
                    return;
                }
                if (s_temp.endsWith(".")) {
                    edtVibration.setSelection(edtVibration.getText().length());
                    return;
                }
                String[] numbers = edtVibration.getText().toString().replace(",", ".").split("\\.");
                if (numbers.length > 1) {
                    if (Integer.parseInt(numbers[0]) > 9999) {
                        numbers[0] = "9999";
                    }
                    if (Integer.parseInt(numbers[0]) < -9999) {
                        numbers[0] = "-9999";
                    }
                    if (numbers[1].length() > 3) {
                        numbers[1] = numbers[1].substring(0, 3);
                    }
                    if (!s_temp.equals(numbers[0] + "." + numbers[1])) {
                        edtVibration.setText(NFCsencer.checkSpanishFloat(numbers[0] + "." + numbers[1]));
                        return;
                    }
                } else {
                    if (Integer.parseInt(s_temp) > 9999) {
                        edtVibration.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(s_temp) < -9999) {
                        edtVibration.setText("-9999");
                        return;
                    }
                }
                if (!edtVibration.getText().toString().trim().isEmpty() && !(Float.parseFloat(edtVibration.getText().toString().trim().replace(",", ".")) <= vibrationLimit[0])) {
                    imgVibrationAlert.setVisibility(ImageView.VISIBLE);
                    imgVibrationAlert.setClickable(true);
                    edtVibration.setTextColor(Color.RED);
                } else {
                    imgVibrationAlert.setVisibility(ImageView.INVISIBLE);
                    imgVibrationAlert.setClickable(false);
                    edtVibration.setTextColor(Color.BLACK);
                }
                edtVibration.setSelection(edtVibration.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same cleaning, for the second vibration box, checked against vibrationLimit[1].
        edtVibration2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String str = edtVibration2.getText().toString().replace(",", ".");

                if (str.trim().isEmpty()) {
                    return;
                }
                if (str.equals("-")) {
                    return;
                }
                if (str.equals(".")) {
                    edtVibration2.setText(NFCsencer.checkSpanishFloat("0."));
                    return;
                }
                if (str.startsWith(".")) {
                    edtVibration2.setText(NFCsencer.checkSpanishFloat("0." + str.replace(".", "")));
                    return;
                }
                if (str.startsWith("-.")) {
                    edtVibration2.setText(NFCsencer.checkSpanishFloat("-0." + str.replace("-.", "")));
                    return;
                }
                char[] strChar = str.replace("--", "-").replace("..", ".").toCharArray();
                boolean onceDot = false;
                for (int i = 0; i < strChar.length; i++) {
                    if (i == 0 && strChar[i] == '-') {
                        continue;
                    } else if (!onceDot && i > 0 && strChar[i] == '.') {
                        onceDot = true;
                    } else {
                        if (i > 0 && strChar[i] == '-') {
                            strChar[i] = ' ';
                        }
                        if (onceDot && strChar[i] == '.') {
                            strChar[i] = ' ';
                        }
                    }
                }
                String s_temp = new String(strChar).trim().replace(" ", "");

                if (s_temp.length() != edtVibration2.getText().toString().length()) {
                    edtVibration2.setText(NFCsencer.checkSpanishFloat(s_temp));
                    return;
                }
                if (s_temp.endsWith(".")) {
                    edtVibration2.setSelection(edtVibration2.getText().length());
                    return;
                }
                String[] numbers = edtVibration2.getText().toString().replace(",", ".").split("\\.");
                if (numbers.length > 1) {
                    if (Integer.parseInt(numbers[0]) > 9999) {
                        numbers[0] = "9999";
                    }
                    if (Integer.parseInt(numbers[0]) < -9999) {
                        numbers[0] = "-9999";
                    }
                    if (numbers[1].length() > 3) {
                        numbers[1] = numbers[1].substring(0, 3);
                    }
                    if (!s_temp.equals(numbers[0] + "." + numbers[1])) {
                        edtVibration2.setText(NFCsencer.checkSpanishFloat(numbers[0] + "." + numbers[1]));
                        return;
                    }
                } else {
                    if (Integer.parseInt(s_temp) > 9999) {
                        edtVibration2.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(s_temp) < -9999) {
                        edtVibration2.setText("-9999");
                        return;
                    }
                }
                if (!edtVibration2.getText().toString().trim().isEmpty() && !(Float.parseFloat(edtVibration2.getText().toString().trim().replace(",", ".")) <= vibrationLimit[1])) {
                    imgVibration2Alert.setVisibility(ImageView.VISIBLE);
                    imgVibration2Alert.setClickable(true);
                    edtVibration2.setTextColor(Color.RED);
                } else {
                    imgVibration2Alert.setVisibility(ImageView.INVISIBLE);
                    imgVibration2Alert.setClickable(false);
                    edtVibration2.setTextColor(Color.BLACK);
                }
                edtVibration2.setSelection(edtVibration2.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same cleaning, for the third vibration box, checked against vibrationLimit[2].
        edtVibration3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String str = edtVibration3.getText().toString().replace(",", ".");

                if (str.trim().isEmpty()) {
                    return;
                }
                if (str.equals("-")) {
                    return;
                }
                if (str.equals(".")) {
                    edtVibration3.setText(NFCsencer.checkSpanishFloat("0."));
                    return;
                }
                if (str.startsWith(".")) {
                    edtVibration3.setText(NFCsencer.checkSpanishFloat("0." + str.replace(".", "")));
                    return;
                }
                if (str.startsWith("-.")) {
                    edtVibration3.setText(NFCsencer.checkSpanishFloat("-0." + str.replace("-.", "")));
                    return;
                }
                char[] strChar = str.replace("--", "-").replace("..", ".").toCharArray();
                boolean onceDot = false;
                for (int i = 0; i < strChar.length; i++) {
                    if (i == 0 && strChar[i] == '-') {
                        continue;
                    } else if (!onceDot && i > 0 && strChar[i] == '.') {
                        onceDot = true;
                    } else {
                        if (i > 0 && strChar[i] == '-') {
                            strChar[i] = ' ';
                        }
                        if (onceDot && strChar[i] == '.') {
                            strChar[i] = ' ';
                        }
                    }
                }
                String s_temp = new String(strChar).trim().replace(" ", "");

                if (s_temp.length() != edtVibration3.getText().toString().length()) {
                    edtVibration3.setText(NFCsencer.checkSpanishFloat(s_temp));
                    return;
                }
                if (s_temp.endsWith(".")) {
                    edtVibration3.setSelection(edtVibration3.getText().length());
                    return;
                }
                String[] numbers = edtVibration3.getText().toString().replace(",", ".").split("\\.");
                if (numbers.length > 1) {
                    if (Integer.parseInt(numbers[0]) > 9999) {
                        numbers[0] = "9999";
                    }
                    if (Integer.parseInt(numbers[0]) < -9999) {
                        numbers[0] = "-9999";
                    }
                    if (numbers[1].length() > 3) {
                        numbers[1] = numbers[1].substring(0, 3);
                    }
                    if (!s_temp.equals(numbers[0] + "." + numbers[1])) {
                        edtVibration3.setText(NFCsencer.checkSpanishFloat(numbers[0] + "." + numbers[1]));
                        return;
                    }
                } else {
                    if (Integer.parseInt(s_temp) > 9999) {
                        edtVibration3.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(s_temp) < -9999) {
                        edtVibration3.setText("-9999");
                        return;
                    }
                }
                if (!edtVibration3.getText().toString().trim().isEmpty() && !(Float.parseFloat(edtVibration3.getText().toString().trim().replace(",", ".")) <= vibrationLimit[2])) {
                    imgVibration3Alert.setVisibility(ImageView.VISIBLE);
                    imgVibration3Alert.setClickable(true);
                    edtVibration3.setTextColor(Color.RED);
                } else {
                    imgVibration3Alert.setVisibility(ImageView.INVISIBLE);
                    imgVibration3Alert.setClickable(false);
                    edtVibration3.setTextColor(Color.BLACK);
                }
                edtVibration3.setSelection(edtVibration3.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The form starts on page 1 with Next and Cancel; the Done and Back handlers swap these
        // captions when the page changes.
        txtDonebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
        txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnCancel.Value));
        // reg's serial is preferred and srr's is used when reg has none; each branch below sets
        // this label again once its records are loaded.
        txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));

        // The arrow buttons open their spinners, so tapping the spinner or its button leads to the
        // same selection listener.
        ibtnServicepack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnServicepack.performClick();
            }
        });
        ibtnLubricantNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnLubricantNo.performClick();
            }
        });

        // Back and Done are wired to both the image buttons and their rows; onKeyDown also sends
        // the hardware back key through trBack.
        ibtnBackbc.setOnClickListener(imgbBack);
        trBack.setOnClickListener(imgbBack);
        TrDone.setOnClickListener(imgbDone);

        // The icon and its label both toggle replace.
        imgReplaceCheck.setOnClickListener(listenerReplaceClick);
        txtIsReplaceLubricant.setOnClickListener(listenerReplaceClick);
        txtIsReplaceLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplaceGreaseCartridge.Value));
        txtWasteGrease.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGreaseDischarge.Value));

        // Waste grease labels in stored order: positions 0 to 4 are the values written by
        // mr.setWasteGrease and read back from mr.getWasteGreaseState(), so the order must not
        // change.
        wasteGreaseItem = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionUnchecked.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionNoDischarge.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDryCaked.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionFreshWet.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionCannotViewBearing.Value)};
        adptwasteGreaseItem = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), wasteGreaseItem);
        spnWasteGrease.setAdapter(adptwasteGreaseItem);
        spnWasteGrease.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection, including programmatic ones, updates the value that the save
                // routes store.
                selectedWasteGrease = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));


        // With grease number data the number is picked from a spinner; without it only the
        // free-text box is shown, and its focus listener returns early because there is no data to
        // match.
        if (reg.getGreaseNoData() != null) {
            adptLubricantNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getGreaseNoData());
            spnLubricantNo.setAdapter(adptLubricantNo);
            spnLubricantNo.setOnItemSelectedListener(listenerLubricantNo);
        } else {
            spnLubricantNo.setVisibility(Spinner.GONE);
            ibtnLubricantNo.setVisibility(ImageButton.GONE);
            edtLubricantNobc.setVisibility(ImageButton.VISIBLE);
            edtLubricantNobc.setOnFocusChangeListener(edtLubricantNoListener);
        }

        // A lubricant number cached in NFCsencer.LubricantNo preselects the first equal entry;
        // without an adapter the count is 0 and nothing is selected.
        String t_LubNo = NFCsencer.LubricantNo;
        if (t_LubNo != null && !t_LubNo.isEmpty()) {
            for (int i = 0; i < spnLubricantNo.getCount(); i++) {
                if (spnLubricantNo.getItemAtPosition(i).toString().equals(t_LubNo)) {
                    spnLubricantNo.setSelection(i);
                    break;
                }
            }
        }

        txtTemperatureDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value));
        txtVibrationDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration.Value));
        txtAbnormalItem.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value));
        txtMaintainItem.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value));
        txtRemark.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRemark.Value));
        txtUnitMthsbc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
        txtBalancebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value));
        txtActiveSettingbc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
        txtUnitMlbc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtRecordDatebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecordDate.Value));

        ibtnHomebc.setOnClickListener(imgbHome);
        ibtnDonebc.setOnClickListener(imgbDone);
        ibtnHomebc.setOnClickListener(imgbHome);

        // Opens the help page for this screen with CLEAR_TOP and NEW_TASK, without finishing this
        // activity.
        ibtnToHelpbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActErrorReport.Value;
                intent.setClass(ActErrorReport.this, ActHelp.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        btnspnWasteGrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnWasteGrease.performClick();
            }
        });

        ibtnAbnormalItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnAbnormalItem.performClick();
            }
        });
        ibtnMaintainItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnMaintainItem.performClick();
            }
        });
        ibtnActiveSettingbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnActiveSetting.performClick();
            }
        });

        // Both lists start with a blank entry at position 0, which validation rejects. The
        // abnormal item is saved as position minus 1 and restored with plus 1; the maintain item
        // goes through MaintainProperlyUsed.ById(position - 1).
        abnormalItem = new String[]{"", LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityLowLevel.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityFeedRateError.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityBlockage.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityImproperLubricant.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMalfunction.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOverhaul.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value)};
        maintainItem = new String[]{"", LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRefillLubricant.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseFeedRate.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainChangeLubricantNo.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewBattery.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainSuspend.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainOther.Value)};

        adptAbnormalItem = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), abnormalItem);
        spnAbnormalItem.setAdapter(adptAbnormalItem);
        spnAbnormalItem.setOnItemSelectedListener(listenerAbnormalItem);
        adptMaintainItem = new CustomArrayAdapter(this, R.layout.spinner_item_autotextsize_multilines, maintainItem);
        spnMaintainItem.setAdapter(adptMaintainItem);


        // Active setting choices are 1 to 12; EX150 lubricators get activeSettingEX, which starts
        // at 0.5.
        activeSetting = new String[12];
        for (int i = 0; i < 12; i++) {
            activeSetting[i] = Integer.toString(i + 1);
        }
        activeSettingEX = new String[13]; //add 0.5
        activeSettingEX[0] = "0.5";
        for (int i = 1; i < 13; i++) {
            activeSettingEX[i] = Integer.toString(i);
        }
        // getView is overridden only to centre the text of the closed spinner.
        CustomArrayAdapter adptActiveSetting = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.EX150.Value ? activeSettingEX : activeSetting)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };

        spnActiveSetting.setAdapter(adptActiveSetting);
        spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);

        txtLubricantNobc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));

        // The service pack list is keyed by lubricator type name: reg's type when it is at least 0
        // and not 5, srr's stored type name when reg's is below 0, and an empty name otherwise.
        // The suspended branch builds the list again after srr.loadDataFromSuspendReg().
        String[] servicePackList = null;

        if (reg.getLubricatorType() >= 0 && reg.getLubricatorType() != 5 || DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value >= 0 && DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value != 5) {

            if (reg.getLubricatorType() < 0) {
                servicePackList = reg.getServicePackList(srr.getLubricatorType());
            } else {
                servicePackList = reg.getServicePackList(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
            }

        } else {
            servicePackList = reg.getServicePackList("");
        }
        CustomArrayAdapter adptServicePack = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), servicePackList);

        spnServicepack.setAdapter(adptServicePack);
        // Three ways of filling the form: a fresh record from reg, an already patrolled record
        // from the stored mr, and a suspended record from srr and mr.
        if(!NFCsencer.isSuspended && !NFCsencer.isPatrolled) {
            temperatureLimit = reg.gettemperatureLimit();
            vibrationLimit = reg.getvibrationLimit();
            txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));

            edtLubricantNobc.setText(reg.getGreaseNo());
            // The balance watcher is attached at the end of this method, so these writes do not
            // re-derive the tick. Refilled on the check screen means full volume and replace
            // ticked; otherwise the remaining amount truncated to an int and an icon that follows
            // the lubricant number.
            if(!NFCsencer.isRefilledInActCheckHome) {
                edtBalancebc.setText("" + (int) reg.getRemainWhenPartrol());
                String t_gno = "";
                if (spnLubricantNo.getSelectedItemPosition() > 0 && spnLubricantNo.getSelectedItemPosition() != spnLubricantNo.getAdapter().getCount() - 1) {
                    t_gno = spnLubricantNo.getSelectedItem().toString();
                } else {
                    t_gno = edtLubricantNobc.getText().toString();
                }

                if (!t_gno.isEmpty() && (t_gno.equals("1000") || t_gno.endsWith("4600"))) {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_02);
                } else if (t_gno != null && t_gno.equals("1500")) {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_04);
                } else {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);
                }
            }else{
                // The balance text is the lubricator volume string itself, the same value the
                // balance watcher later compares against.
                edtBalancebc.setText(""+reg.getLubricatorVolume());
                imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);
                replaceChecked = true;
            }
            // Restores the remark parked by the Back handler, if any, and only then attaches the
            // four-line limit.
            edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? "" : NFCsencer.remarkTemp);
            edtRemark.addTextChangedListener(lineLimit);
            edtRecordDatebc.setText(mr.getRecordDate());
            // The active setting float is shown without a trailing .0, so 3.0 becomes 3 while 0.5
            // stays 0.5, matching the spinner labels.
            NFCsencer.setActiveSettingByValue(spnActiveSetting, ("" + reg.getActiveSetting()).replace(".0", ""));


            // The search starts at index 1, so the entry at index 0 is never restored this way.
            String t_servicePack = reg.getServicePack();
            if (!t_servicePack.isEmpty()) {
                for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                    if (t_servicePack.equals(spnServicepack.getItemAtPosition(i).toString())) {

                        spnServicepack.setSelection(i);
                        break;
                    }
                }
            }

            String t_LubricantNo = reg.getGreaseNo();
            if (!t_LubricantNo.isEmpty()) {
                for (int i = 1; i < spnLubricantNo.getCount(); i++) {
                    if (t_LubricantNo.equals(spnLubricantNo.getItemAtPosition(i).toString())) {
                        spnLubricantNo.setSelection(i);
                        break;
                    }
                }
            }

            // Attached after the saved pack is restored; greaseNoskipcount lets one later callback
            // pass without changing the lubricant number.
            spnServicepack.setOnItemSelectedListener(listenerServicePack);

        }else if(NFCsencer.isPatrolled){
            // A patrolled record reloads mr from storage and fills every field from it, preferring
            // a parked remark over the stored one.
            mr.searchFromRecord();

            temperatureLimit = reg.gettemperatureLimit();
            vibrationLimit = reg.getvibrationLimit();
            txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));

            // The balance text is mr's stored balance as returned by getBalance.
            edtBalancebc.setText(mr.getBalance());
            edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? mr.getRemark() : NFCsencer.remarkTemp);
            edtRemark.addTextChangedListener(lineLimit);
            edtRecordDatebc.setText(mr.getRecordDate());
            // This branch selects the active setting by text from mr, while a fresh record uses
            // setActiveSettingByValue with reg's value.
            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + mr.getActiveSetting()).replace(".0", ""));
            edtLubricantNobc.setText(mr.getGreaseNo());

            // Measurements go through checkSpanishFloat and then through the watchers, so stored
            // values above a threshold show their alert at once; both limit arrays are assigned
            // above, before these writes reach the watchers.
            edtTemperature.setText(NFCsencer.checkSpanishFloat(mr.getTemperature()));
            edtVibration.setText(NFCsencer.checkSpanishFloat(mr.getVibration()));
            edtTemperature2.setText(NFCsencer.checkSpanishFloat(mr.getTemperature2()));
            edtTemperature3.setText(NFCsencer.checkSpanishFloat(mr.getTemperature3()));
            edtVibration2.setText(NFCsencer.checkSpanishFloat(mr.getVibration2()));
            edtVibration3.setText(NFCsencer.checkSpanishFloat(mr.getVibration3()));
            // The maintain spinner is offset by one for its blank entry and stays blank for a
            // routine inspection.
            if (mr.getMaintainItem() != DatabaseTableStringList.MaintainProperlyIndex.RoutineInspection.Value) {
                spnMaintainItem.setSelection(mr.getMaintainItem() + 1);
            }
            // Plus 1 skips the blank entry; a stored value of -1 selects the blank itself.
            spnAbnormalItem.setSelection(mr.getAbnormalItem() + 1);

            // Replace is shown ticked when the stored cartridge type is the string 1 or the
            // cartridge was refilled on the check screen.
            if(mr.getReplaceCartridgeType().equals("1") || NFCsencer.isRefilledInActCheckHome) {
                imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);
            }else{
                String t_gno2 = "";
                if (spnLubricantNo.getSelectedItemPosition() > 0 && spnLubricantNo.getSelectedItemPosition() != spnLubricantNo.getAdapter().getCount() - 1) {
                    t_gno2 = spnLubricantNo.getSelectedItem().toString();
                } else {
                    t_gno2 = edtLubricantNobc.getText().toString();
                }

                if (!t_gno2.isEmpty() && (t_gno2.equals("1000") || t_gno2.endsWith("4600"))) {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_02);
                } else if (t_gno2 != null && t_gno2.equals("1500")) {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_04);
                } else {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);
                }
            }
            // Only the states 0 to 4 update selectedWasteGrease; the spinner is then set from the
            // same string, and Integer.parseInt throws if it is not a number.
            if (mr.getWasteGreaseState().equals("0")) {
                selectedWasteGrease = 0;
            } else if (mr.getWasteGreaseState().equals("1")) {
                selectedWasteGrease = 1;
            } else if (mr.getWasteGreaseState().equals("2")) {
                selectedWasteGrease = 2;
            } else if (mr.getWasteGreaseState().equals("3")) {
                selectedWasteGrease = 3;
            } else if (mr.getWasteGreaseState().equals("4")) {
                selectedWasteGrease = 4;
            }
            spnWasteGrease.setSelection(Integer.parseInt(mr.getWasteGreaseState()));

            String t_servicePack = mr.getServicePack();
            if (!t_servicePack.isEmpty()) {
                for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                    if (t_servicePack.equals(spnServicepack.getItemAtPosition(i).toString())) {
                        spnServicepack.setSelection(i);
                        break;
                    }
                }
            }

            String t_LubricantNo = mr.getGreaseNo();
            if (!t_LubricantNo.isEmpty()) {
                for (int i = 1; i < spnLubricantNo.getAdapter().getCount(); i++) {
                    if (t_LubricantNo.equals(spnLubricantNo.getItemAtPosition(i).toString())) {
                        spnLubricantNo.setSelection(i);
                        break;
                    }
                }
            }

            spnServicepack.setOnItemSelectedListener(listenerServicePack);
        }else {

            // Suspended: srr is loaded from its stored row first, because the service pack list,
            // the limits and the lubricant number below read it.
            srr.loadDataFromSuspendReg();

            String[] servicePackList2 = null;

            if (reg.getLubricatorType() >= 0 && reg.getLubricatorType() != 5 || DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value >= 0 && DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value != 5) {
                if (reg.getLubricatorType() < 0) {
                    servicePackList2 = reg.getServicePackList(srr.getLubricatorType());
                } else {
                    servicePackList2 = reg.getServicePackList(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
                }
            } else {
                servicePackList2 = reg.getServicePackList("");
            }
            // The adptServicePack field now holds the list built after srr was loaded.
            adptServicePack = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), servicePackList2);

            spnServicepack.setAdapter(adptServicePack);

            // The waste grease spinner is set from mr's stored state; its listener copies the
            // position into selectedWasteGrease.
            spnWasteGrease.setSelection(Integer.parseInt(mr.getWasteGreaseState()));

            // Thresholds come from srr rather than reg on this path.
            temperatureLimit = srr.gettemperatureLimit();
            vibrationLimit = srr.getvibrationLimit();
            txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));
            edtBalancebc.setText(mr.getBalance());
            edtRemark.addTextChangedListener(lineLimit);
            edtRecordDatebc.setText(mr.getRecordDate());
            // The lubricant number comes from srr's stored value, not from mr.
            edtLubricantNobc.setText(srr.getLubricantNo());

            edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? mr.getRemark() : NFCsencer.remarkTemp);

            edtTemperature.setText(NFCsencer.checkSpanishFloat(mr.getTemperature()));
            edtVibration.setText(NFCsencer.checkSpanishFloat(mr.getVibration()));
            edtTemperature2.setText(NFCsencer.checkSpanishFloat(mr.getTemperature2()));
            edtTemperature3.setText(NFCsencer.checkSpanishFloat(mr.getTemperature3()));
            edtVibration2.setText(NFCsencer.checkSpanishFloat(mr.getVibration2()));
            edtVibration3.setText(NFCsencer.checkSpanishFloat(mr.getVibration3()));

            if (!mr.getReplaceCartridgeType().equals("1") && !NFCsencer.isRefilledInActCheckHome) {
                String t_gno = "";
                if (spnLubricantNo.getSelectedItemPosition() > 0 && spnLubricantNo.getSelectedItemPosition() != spnLubricantNo.getAdapter().getCount() - 1) {
                    t_gno = spnLubricantNo.getSelectedItem().toString();
                } else {
                    t_gno = edtLubricantNobc.getText().toString();
                }

                if (!t_gno.isEmpty() && (t_gno.equals("1000") || t_gno.endsWith("4600"))) {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_02);
                } else if (t_gno != null && t_gno.equals("1500")) {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_04);
                } else {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);
                }
            }else{
                imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);
            }
            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + mr.getActiveSetting()).replace(".0", ""));
            // Both spinners are set to the stored value plus 1 to skip their blank entries.
            spnMaintainItem.setSelection(mr.getMaintainItem() + 1);

            spnAbnormalItem.setSelection(mr.getAbnormalItem() + 1);

            // A record suspended without a tag keeps its maintain item locked, and the Back row
            // gets its own handler: page 2 goes to page 1, and page 1 acts as Home and discards
            // changes. onKeyDown reaches this handler too, since it clicks trBack.
            if (srr.getRegType() == DatabaseTableStringList.RegType.NoTagSuspend.Value) {
                spnMaintainItem.setEnabled(false);
                ibtnMaintainItem.setClickable(false);
                TrMaintainItemEr.setAlpha(0.5f);

                trBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (errorReportPage2.getVisibility() == LinearLayout.VISIBLE) {
                            errorReportPage2.setVisibility(LinearLayout.GONE);
                            errorReportPage1.setVisibility(LinearLayout.VISIBLE);
                            ibtnBackbc.setBackgroundResource(R.drawable.go_cancel);
                            ibtnDonebc.setBackgroundResource(R.drawable.go_next_light);
                            txtDonebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
                            txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnCancel.Value));
                            backClicked = false;
                        } else {
                            ibtnHomebc.performClick();
                        }
                    }
                });
            }

            // Copies the stored waste grease state into selectedWasteGrease, so a save without
            // touching the spinner keeps the stored value.
            if (mr.getWasteGreaseState().equals("0")) {
                selectedWasteGrease = 0;
            } else if (mr.getWasteGreaseState().equals("1")) {
                selectedWasteGrease = 1;
            } else if (mr.getWasteGreaseState().equals("2")) {
                selectedWasteGrease = 2;
            } else if (mr.getWasteGreaseState().equals("3")) {
                selectedWasteGrease = 3;
            } else if (mr.getWasteGreaseState().equals("4")) {
                selectedWasteGrease = 4;
            }

            String t_servicePack = mr.getServicePack();
            if (!t_servicePack.isEmpty()) {
                for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                    if (t_servicePack.equals(spnServicepack.getItemAtPosition(i).toString())) {

                        spnServicepack.setSelection(i);
                        break;
                    }
                }
            }

            String t_LubricantNo = mr.getGreaseNo();
            if (!t_LubricantNo.isEmpty()) {
                for (int i = 1; i < spnLubricantNo.getAdapter().getCount(); i++) {
                    if (t_LubricantNo.equals(spnLubricantNo.getItemAtPosition(i).toString())) {
                        spnLubricantNo.setSelection(i);
                        break;
                    }
                }
            }
            spnServicepack.setOnItemSelectedListener(listenerServicePack);
        }
        // Keeps the balance at most 999999 and, unless skipBalanceCheck is set, ticks replace when
        // the balance text equals reg.getLubricatorVolume(); otherwise it unticks and sets the
        // icon from the lubricant number.
        edtBalancebc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Overflow is clamped by rewriting the text, which runs this watcher again on
                // 999999. Integer.parseInt throws on non-numeric text here.
                if (!edtBalancebc.getText().toString().trim().isEmpty() && Integer.parseInt(edtBalancebc.getText().toString()) > 999999) {
                    edtBalancebc.setText("999999");
                }

                if (!skipBalanceCheck) {
                    // The comparison is on trimmed text, so with a volume of 250 typing 25 unticks
                    // and adding 0 ticks, while 0250 does not match.
                    if (!edtBalancebc.getText().toString().trim().isEmpty() && edtBalancebc.getText().toString().trim().equals(reg.getLubricatorVolume())) {
                        imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);
                        replaceChecked = true;
                        skipBalanceCheck = false;
                    } else {
                        String t_gno = "";
                        if (spnLubricantNo.getSelectedItemPosition() > 0 && spnLubricantNo.getSelectedItemPosition() != spnLubricantNo.getAdapter().getCount() - 1) {
                            t_gno = spnLubricantNo.getSelectedItem().toString();
                        } else {
                            t_gno = edtLubricantNobc.getText().toString();
                        }

                        if (!t_gno.isEmpty() && (t_gno.equals("1000") || t_gno.endsWith("4600"))) {
                            imgReplaceCheck.setBackgroundResource(R.drawable.replace_02);
                        } else if (t_gno != null && t_gno.equals("1500")) {
                            imgReplaceCheck.setBackgroundResource(R.drawable.replace_04);
                        } else {
                            imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);
                        }
                        replaceChecked = false;
                    }
                } else {
                    // A raised flag skips just one check and is lowered here.
                    skipBalanceCheck = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Copies the whole form into mr and stores it: inserted or updated for a fresh record
     * depending on whether the RFID's abnormality was MissPatrol, updated otherwise. It also
     * raises the NotUploadCount preference. Each save route of the error-report branch calls it.
     */
    public void insertSuspendDataToRecord() {
        // Read before any setter below runs.
        boolean isMissPatrol = mr.getAbnormalByRfid() ==
                DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value;
        mr.setRemark(edtRemark.getText().toString());

        // A trailing minus is removed from each box so parsing does not fail; a lone minus becomes
        // empty and is stored as -99999.
        if (edtTemperature.getText().toString().endsWith("-"))
            edtTemperature.setText(edtTemperature.getText().toString().substring(0
                    , edtTemperature.getText().toString().length() - 1));

        if (edtTemperature2.getText().toString().endsWith("-"))
            edtTemperature2.setText(edtTemperature2.getText().toString().substring(0
                    , edtTemperature2.getText().toString().length() - 1));

        if (edtTemperature3.getText().toString().endsWith("-"))
            edtTemperature3.setText(edtTemperature3.getText().toString().substring(0
                    , edtTemperature3.getText().toString().length() - 1));

        if (edtVibration.getText().toString().endsWith("-"))
            edtVibration.setText(edtVibration.getText().toString().substring(0
                    , edtVibration.getText().toString().length() - 1));

        if (edtVibration2.getText().toString().endsWith("-"))
            edtVibration2.setText(edtVibration2.getText().toString().substring(0
                    , edtVibration2.getText().toString().length() - 1));

        if (edtVibration3.getText().toString().endsWith("-"))
            edtVibration3.setText(edtVibration3.getText().toString().substring(0
                    , edtVibration3.getText().toString().length() - 1));

        // Same conversion as the Done handler: empty text is -99999 and a decimal comma becomes a
        // point.
        mr.setTemperature(Float.parseFloat(edtTemperature.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature.getText().toString().replace(",", ".")));
        mr.setVibration(Float.parseFloat(edtVibration.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration.getText().toString().replace(",", ".")));
        mr.setTemperature2(Float.parseFloat(edtTemperature2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature2.getText().toString().replace(",", ".")));
        mr.setTemperature3(Float.parseFloat(edtTemperature3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature3.getText().toString().replace(",", ".")));
        mr.setVibration2(Float.parseFloat(edtVibration2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration2.getText().toString().replace(",", ".")));
        mr.setVibration3(Float.parseFloat(edtVibration3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration3.getText().toString().replace(",", ".")));

        // Position 0 is blank, so the stored abnormal item is the position minus one.
        mr.setAbnormalItem(spnAbnormalItem.getSelectedItemPosition()-1);
        mr.setGreaseNo(edtLubricantNobc.getText().toString());//油脂號碼
        mr.setOpName();

        // Integer.parseInt throws on an empty balance; every caller in this class gets here only
        // after the empty-balance check has passed.
        mr.setBalance(Integer.parseInt(edtBalancebc.getText().toString()));//餘量

        mr.setRecordState(DatabaseTableStringList.RecordState.ErrorReport.Value);
        mr.setWasteGrease(selectedWasteGrease);//廢油脂量存入edw

        // Spinner position p maps through MaintainProperlyUsed.ById(p - 1) and
        // MaintainProperlyIndex.ByName to the stored maintain value.
        mr.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.ByName(
                DatabaseTableStringList.MaintainProperlyUsed.ById(
                        spnMaintainItem.getSelectedItemPosition() - 1).toString()).Value);
        mr.setActiveSetting(spnActiveSetting.getSelectedItem().toString());
        mr.setBalance(Integer.parseInt(edtBalancebc.getText().toString()));
        // reg's download state becomes ErrorReport for every maintain item except Suspend.
        if (!DatabaseTableStringList.MaintainProperlyUsed.ById(
                spnMaintainItem.getSelectedItemPosition() - 1).
                toString().equals(DatabaseTableStringList.MaintainProperlyIndex.Suspend.toString()))
            reg.setDownloadState(DatabaseTableStringList.DownloadState.ErrorReport.Value);

        mr.setRecordState(DatabaseTableStringList.RecordType.ErrorReport.Value);

        // A fresh record being suspended keeps reg's serial as its old serial, so this must run
        // before reg is deleted.
        if (!NFCsencer.isSuspended &&
                DatabaseTableStringList.MaintainProperlyIndex.ByName(DatabaseTableStringList.MaintainProperlyUsed.ById(
                        spnMaintainItem.getSelectedItemPosition() - 1).toString()).Value ==
                        DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value)
            mr.setOldSn(reg.getSn());
        mr.setRenewDate();
        if (!NFCsencer.snClicked && !mr.getRecordDate().isEmpty())
            mr.setRecordDate();
        mr.setServicePack(spnServicepack.getSelectedItem().toString());//服務包
        mr.setWasteGrease(selectedWasteGrease);//廢油脂量存入edw
        // The tick state decides the stored cartridge type.
        if (replaceChecked) {
            mr.setReplaceCartridgeType(DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery.Value);
        } else {
            mr.setReplaceCartridgeType(DatabaseTableStringList.ReplaceCartridgeType.None.Value);
        }
        // A fresh record is inserted, or updated when its abnormality was MissPatrol, and
        // NotUploadCount goes up by one. A patrolled or suspended record is updated, and the count
        // is only raised from 0 to 1.
        if (!NFCsencer.isSuspended && !NFCsencer.isPatrolled) {
            if (!isMissPatrol) {
                mr.insertData();
            } else {
                mr.updateData();
            }

            //設置要上傳一次資料
            SharedPreferences sp1 = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" +
                    NFCsencer.opLiveAccount), MODE_PRIVATE);
            SharedPreferences.Editor editor = sp1.edit();
            editor.putInt(NFCsencer.pmsAccount + "NotUploadCount",
                    sp1.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) + 1);
            editor.commit();
        } else {
            SharedPreferences sp = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" +
                    NFCsencer.opLiveAccount), MODE_PRIVATE);
            if (sp.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) == 0) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt(NFCsencer.pmsAccount + "NotUploadCount",
                        sp.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) + 1);
                editor.commit();
            }
            mr.updateData();
        }

    }


    /**
     * Routes the first back-key press to trBack's click listener, so hardware Back behaves like
     * the on-screen Back, including the override for records suspended without a tag. Other keys
     * and repeats go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            trBack.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps the database id and account name across process death; onRestoreInstanceState writes
     * them back into NFCsencer.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("NFCsencer.DBid", NFCsencer.DBid);
        savedInstanceState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Sets the application context before anything else reads ActLogin.context.
        ActLogin.context = getApplicationContext();
        // txtAbnormalItem is null only before setupViewComponent, that is, during the direct call
        // from onCreate; a bundle holding DBid there means the activity was recreated, and the
        // user is sent to log in again.
        if (txtAbnormalItem == null &&
                savedInstanceState != null &&
                savedInstanceState.containsKey("NFCsencer.DBid")) {
            NFCsencer.actionLog("txtVersinNumber3_4 is null");
            Intent intent = new Intent();
            intent.setClass(ActErrorReport.this, ActLogin.class);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        // Restores the two static values; onCreate calls this directly, and the framework calls it
        // again after onStart when a bundle exists.
        if (savedInstanceState != null) {
            super.onRestoreInstanceState(savedInstanceState);
            if (savedInstanceState.containsKey("NFCsencer.DBid"))
                NFCsencer.DBid = savedInstanceState.getString("NFCsencer.DBid");
            if (savedInstanceState.containsKey("NFCsencer.opLiveAccount"))
                NFCsencer.opLiveAccount = savedInstanceState.getString("NFCsencer.opLiveAccount");

        }
    }

	// Scales sizes, margins and text sizes of all views by the screen's work-space factors.
	private void resetView() {

		// Widths scale by workSpaceX and heights by workSpaceY, so a 200 by 50 pixel row at
		// factors 1.5 and 1.2 becomes 300 by 60. Each cast must match the parent layout's params
		// class, so moving a view to another parent requires changing its cast.
		RelativeLayout.LayoutParams paramsRelativeTitle3_4 = (RelativeLayout.LayoutParams) trTitle3_4
				.getLayoutParams();
		paramsRelativeTitle3_4.width = (int) (paramsRelativeTitle3_4.width * NFCsencer.workSpaceX);
		paramsRelativeTitle3_4.height = (int) (paramsRelativeTitle3_4.height * NFCsencer.workSpaceY);
		trTitle3_4.setLayoutParams(paramsRelativeTitle3_4);

		TableRow.LayoutParams paramsTitle_bc = (TableRow.LayoutParams) ibtnHomebc
				.getLayoutParams();
		// Icons scale by the smaller factor in both directions so they stay square: a 40 pixel
		// icon at 1.5 and 1.2 becomes 48 by 48.
		paramsTitle_bc.width = (int) (paramsTitle_bc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsTitle_bc.height = (int) (paramsTitle_bc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		// Only left and top margins are scaled; setMargins sets the right and bottom margins to 0.
		paramsTitle_bc.setMargins(
				(int) (paramsTitle_bc.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsTitle_bc.topMargin * NFCsencer.workSpaceY), 0, 0);
		ibtnHomebc.setLayoutParams(paramsTitle_bc);

		TableRow.LayoutParams paramstxtTitlebc = (TableRow.LayoutParams) txtTitlebc
				.getLayoutParams();
		paramstxtTitlebc.width = (int) (paramstxtTitlebc.width * NFCsencer.workSpaceX);
		paramstxtTitlebc.height = (int) (paramstxtTitlebc.height * NFCsencer.workSpaceY);
		paramstxtTitlebc.setMargins(
				(int) (paramstxtTitlebc.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtTitlebc.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtTitlebc.setLayoutParams(paramstxtTitlebc);

		TableRow.LayoutParams paramsToHelpbc = (TableRow.LayoutParams) ibtnToHelpbc
				.getLayoutParams();
		paramsToHelpbc.width = (int) (paramsToHelpbc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsToHelpbc.height = (int) (paramsToHelpbc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsToHelpbc.setMargins(
				(int) (paramsToHelpbc.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsToHelpbc.topMargin * NFCsencer.workSpaceY), 0, 0);
		ibtnToHelpbc.setLayoutParams(paramsToHelpbc);

		RelativeLayout.LayoutParams paramstxtTop_linesc_left = (RelativeLayout.LayoutParams) txtSnTopLine
				.getLayoutParams();
		paramstxtTop_linesc_left.width = (int) (paramstxtTop_linesc_left.width * NFCsencer.workSpaceX);
		paramstxtTop_linesc_left.height = (int) (paramstxtTop_linesc_left.height * NFCsencer.workSpaceY);
		paramstxtTop_linesc_left.setMargins(
				(int) (paramstxtTop_linesc_left.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtTop_linesc_left.topMargin * NFCsencer.workSpaceY),
				0, 0);
		txtSnTopLine.setLayoutParams(paramstxtTop_linesc_left);

		RelativeLayout.LayoutParams paramstxtTop_linesc = (RelativeLayout.LayoutParams) txtSn
				.getLayoutParams();
		paramstxtTop_linesc.width = (int) (paramstxtTop_linesc.width * NFCsencer.workSpaceX);
		paramstxtTop_linesc.height = (int) (paramstxtTop_linesc.height * NFCsencer.workSpaceY);
		paramstxtTop_linesc.setMargins(
				(int) (paramstxtTop_linesc.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtTop_linesc.topMargin * NFCsencer.workSpaceY), 0,
				0);
		txtSn.setLayoutParams(paramstxtTop_linesc);

		RelativeLayout.LayoutParams paramstxtBottom_lineMcranger = (RelativeLayout.LayoutParams) txtSnBottomLine
				.getLayoutParams();
		paramstxtBottom_lineMcranger.width = (int) (paramstxtBottom_lineMcranger.width * NFCsencer.workSpaceX);
		paramstxtBottom_lineMcranger.height = (int) (paramstxtBottom_lineMcranger.height * NFCsencer.workSpaceY);
		paramstxtBottom_lineMcranger.setMargins(
				(int) (paramstxtBottom_lineMcranger.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtBottom_lineMcranger.topMargin * NFCsencer.workSpaceY),
				0, 0);
		txtSnBottomLine.setLayoutParams(paramstxtBottom_lineMcranger);

		RelativeLayout.LayoutParams paramsEchoWindows = (RelativeLayout.LayoutParams) scvActErrReport
				.getLayoutParams();
		paramsEchoWindows.width = (int) (paramsEchoWindows.width * NFCsencer.workSpaceX);
		paramsEchoWindows.height = (int) (paramsEchoWindows.height * NFCsencer.workSpaceY);
		paramsEchoWindows.setMargins(
				(int) (paramsEchoWindows.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsEchoWindows.topMargin * NFCsencer.workSpaceY), 0,
				0);
		scvActErrReport.setLayoutParams(paramsEchoWindows);

		FrameLayout.LayoutParams paramslinearLayoutActErrReport = (FrameLayout.LayoutParams) linearLayoutActErrReport
				.getLayoutParams();
		paramslinearLayoutActErrReport.width = (int) (paramslinearLayoutActErrReport.width * NFCsencer.workSpaceX);
		linearLayoutActErrReport.setLayoutParams(paramslinearLayoutActErrReport);

		LinearLayout.LayoutParams paramserrorReportPage1 = (LinearLayout.LayoutParams) errorReportPage1
				.getLayoutParams();
		paramserrorReportPage1.width = (int) (paramserrorReportPage1.width * NFCsencer.workSpaceX);
		errorReportPage1.setLayoutParams(paramserrorReportPage1);

		LinearLayout.LayoutParams paramsTrtxtAbnormalItemEr = (LinearLayout.LayoutParams) TrtxtAbnormalItemEr
				.getLayoutParams();
		paramsTrtxtAbnormalItemEr.width = (int) (paramsTrtxtAbnormalItemEr.width * NFCsencer.workSpaceX);
		TrtxtAbnormalItemEr.setLayoutParams(paramsTrtxtAbnormalItemEr);

		TableRow.LayoutParams paramsimgAbnormalItem = (TableRow.LayoutParams) imgAbnormalItem
				.getLayoutParams();
		paramsimgAbnormalItem.width = (int) (paramsimgAbnormalItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgAbnormalItem.height = (int) (paramsimgAbnormalItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgAbnormalItem.setLayoutParams(paramsimgAbnormalItem);

		TableRow.LayoutParams paramstxtAbnormalItem = (TableRow.LayoutParams) txtAbnormalItem
				.getLayoutParams();
		paramstxtAbnormalItem.width = (int) (paramstxtAbnormalItem.width * NFCsencer.workSpaceX);
		paramstxtAbnormalItem.height = (int) (paramstxtAbnormalItem.height * NFCsencer.workSpaceY);
		txtAbnormalItem.setLayoutParams(paramstxtAbnormalItem);

		LinearLayout.LayoutParams paramsTrAbnormalItemEr = (LinearLayout.LayoutParams) TrAbnormalItemEr
				.getLayoutParams();
		paramsTrAbnormalItemEr.width = (int) (paramsTrAbnormalItemEr.width * NFCsencer.workSpaceX);
		TrAbnormalItemEr.setLayoutParams(paramsTrAbnormalItemEr);

		TableRow.LayoutParams paramsimgspnAbnormalItem = (TableRow.LayoutParams) imgspnAbnormalItem
				.getLayoutParams();
		paramsimgspnAbnormalItem.width = (int) (paramsimgspnAbnormalItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgspnAbnormalItem.height = (int) (paramsimgspnAbnormalItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnAbnormalItem.setLayoutParams(paramsimgspnAbnormalItem);

		TableRow.LayoutParams paramsspnAbnormalItem = (TableRow.LayoutParams) spnAbnormalItem
				.getLayoutParams();
		paramsspnAbnormalItem.width = (int) (paramsspnAbnormalItem.width * NFCsencer.workSpaceX);
		spnAbnormalItem.setLayoutParams(paramsspnAbnormalItem);

		TableRow.LayoutParams paramsibtnAbnormalItem = (TableRow.LayoutParams) ibtnAbnormalItem
				.getLayoutParams();
		paramsibtnAbnormalItem.width = (int) (paramsibtnAbnormalItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsibtnAbnormalItem.height = (int) (paramsibtnAbnormalItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnAbnormalItem.setLayoutParams(paramsibtnAbnormalItem);

		LinearLayout.LayoutParams paramsTrtxtMaintainItemEr = (LinearLayout.LayoutParams) TrtxtMaintainItemEr
				.getLayoutParams();
		paramsTrtxtMaintainItemEr.width = (int) (paramsTrtxtMaintainItemEr.width * NFCsencer.workSpaceX);
		paramsTrtxtMaintainItemEr.setMargins(
				(int) (paramsTrtxtMaintainItemEr.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsTrtxtMaintainItemEr.topMargin * NFCsencer.workSpaceY),
				0, 0);
		TrtxtMaintainItemEr.setLayoutParams(paramsTrtxtMaintainItemEr);

		TableRow.LayoutParams paramsimgMaintainItem = (TableRow.LayoutParams) imgMaintainItem
				.getLayoutParams();
		paramsimgMaintainItem.width = (int) (paramsimgMaintainItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgMaintainItem.height = (int) (paramsimgMaintainItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgMaintainItem.setLayoutParams(paramsimgMaintainItem);

		TableRow.LayoutParams paramstxtMaintainItem = (TableRow.LayoutParams) txtMaintainItem
				.getLayoutParams();
		paramstxtMaintainItem.width = (int) (paramstxtMaintainItem.width * NFCsencer.workSpaceX);
		paramstxtMaintainItem.height = (int) (paramstxtMaintainItem.height * NFCsencer.workSpaceY);
		txtMaintainItem.setLayoutParams(paramstxtMaintainItem);

		LinearLayout.LayoutParams paramsTrMaintainItemEr = (LinearLayout.LayoutParams) TrMaintainItemEr
				.getLayoutParams();
		paramsTrMaintainItemEr.width = (int) (paramsTrMaintainItemEr.width * NFCsencer.workSpaceX);
		TrMaintainItemEr.setLayoutParams(paramsTrMaintainItemEr);

		TableRow.LayoutParams paramsimgspnMaintainItem = (TableRow.LayoutParams) imgspnMaintainItem
				.getLayoutParams();
		paramsimgspnMaintainItem.width = (int) (paramsimgspnMaintainItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgspnMaintainItem.height = (int) (paramsimgspnMaintainItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnMaintainItem.setLayoutParams(paramsimgspnMaintainItem);

		TableRow.LayoutParams paramsspnMaintainItem = (TableRow.LayoutParams) spnMaintainItem
				.getLayoutParams();
		paramsspnMaintainItem.width = (int) (paramsspnMaintainItem.width * NFCsencer.workSpaceX);
		spnMaintainItem.setLayoutParams(paramsspnMaintainItem);

		TableRow.LayoutParams paramsibtnMaintainItem = (TableRow.LayoutParams) ibtnMaintainItem
				.getLayoutParams();
		paramsibtnMaintainItem.width = (int) (paramsibtnMaintainItem.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsibtnMaintainItem.height = (int) (paramsibtnMaintainItem.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnMaintainItem.setLayoutParams(paramsibtnMaintainItem);

		LinearLayout.LayoutParams paramsTrTxtActiveSettingAndBalance = (LinearLayout.LayoutParams) trTxtActiveSettingAndBalance
				.getLayoutParams();
		paramsTrTxtActiveSettingAndBalance.width = (int) (paramsTrTxtActiveSettingAndBalance.width * NFCsencer.workSpaceX);
		paramsTrTxtActiveSettingAndBalance.setMargins(
				(int) (paramsTrTxtActiveSettingAndBalance.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsTrTxtActiveSettingAndBalance.topMargin * NFCsencer.workSpaceY),
				0, 0);
		trTxtActiveSettingAndBalance
				.setLayoutParams(paramsTrTxtActiveSettingAndBalance);

		TableRow.LayoutParams paramsTrtxtBalancebcEr = (TableRow.LayoutParams) TrtxtBalancebcEr
				.getLayoutParams();
		paramsTrtxtBalancebcEr.width = (int) (paramsTrtxtBalancebcEr.width * NFCsencer.workSpaceX);
		TrtxtBalancebcEr.setLayoutParams(paramsTrtxtBalancebcEr);

		TableRow.LayoutParams paramsimgBalancebc = (TableRow.LayoutParams) imgBalancebc
				.getLayoutParams();
		paramsimgBalancebc.width = (int) (paramsimgBalancebc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgBalancebc.height = (int) (paramsimgBalancebc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgBalancebc.setLayoutParams(paramsimgBalancebc);

		TableRow.LayoutParams paramstxtBalancebc = (TableRow.LayoutParams) txtBalancebc
				.getLayoutParams();
		paramstxtBalancebc.width = (int) (paramstxtBalancebc.width * NFCsencer.workSpaceX);
		txtBalancebc.setLayoutParams(paramstxtBalancebc);

		TableRow.LayoutParams paramsTrtxtActiveSettingbcEr = (TableRow.LayoutParams) TrtxtActiveSettingbcEr
				.getLayoutParams();
		paramsTrtxtActiveSettingbcEr.width = (int) (paramsTrtxtActiveSettingbcEr.width * NFCsencer.workSpaceX);
		TrtxtActiveSettingbcEr.setLayoutParams(paramsTrtxtActiveSettingbcEr);

		TableRow.LayoutParams paramsimgActiveSettingbc = (TableRow.LayoutParams) imgActiveSettingbc
				.getLayoutParams();
		paramsimgActiveSettingbc.width = (int) (paramsimgActiveSettingbc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgActiveSettingbc.height = (int) (paramsimgActiveSettingbc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgActiveSettingbc.setLayoutParams(paramsimgActiveSettingbc);

		TableRow.LayoutParams paramstxtActiveSettingbc = (TableRow.LayoutParams) txtActiveSettingbc
				.getLayoutParams();
		paramstxtActiveSettingbc.width = (int) (paramstxtActiveSettingbc.width * NFCsencer.workSpaceX);
		txtActiveSettingbc.setLayoutParams(paramstxtActiveSettingbc);

		LinearLayout.LayoutParams paramstrActiveSettingAndBalance = (LinearLayout.LayoutParams) trActiveSettingAndBalance
				.getLayoutParams();
		paramstrActiveSettingAndBalance.width = (int) (paramstrActiveSettingAndBalance.width * NFCsencer.workSpaceX);
		trActiveSettingAndBalance
				.setLayoutParams(paramstrActiveSettingAndBalance);

		TableRow.LayoutParams paramsTrBalancebcEr = (TableRow.LayoutParams) TrBalancebcEr
				.getLayoutParams();
		paramsTrBalancebcEr.width = (int) (paramsTrBalancebcEr.width * NFCsencer.workSpaceX);
		paramsTrBalancebcEr.height = (int) (paramsTrBalancebcEr.height * NFCsencer.workSpaceY);
		TrBalancebcEr.setLayoutParams(paramsTrBalancebcEr);

		TableRow.LayoutParams paramsimgBalance = (TableRow.LayoutParams) imgBalance
				.getLayoutParams();
		paramsimgBalance.width = (int) (paramsimgBalance.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgBalance.height = (int) (paramsimgBalance.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgBalance.setLayoutParams(paramsimgBalance);

		TableRow.LayoutParams paramsedtBalancebc = (TableRow.LayoutParams) edtBalancebc
				.getLayoutParams();
		paramsedtBalancebc.width = (int) (paramsedtBalancebc.width * NFCsencer.workSpaceX);
		paramsedtBalancebc.height = (int) (paramsedtBalancebc.height * NFCsencer.workSpaceY);
		edtBalancebc.setPadding(edtBalancebc.getPaddingLeft(), edtBalancebc
				.getPaddingTop(), edtBalancebc.getPaddingRight(), edtBalancebc
				.getPaddingBottom());
		edtBalancebc.setLayoutParams(paramsedtBalancebc);

		TableRow.LayoutParams paramstxtUnitMlbc = (TableRow.LayoutParams) txtUnitMlbc
				.getLayoutParams();
		paramstxtUnitMlbc.width = (int) (paramstxtUnitMlbc.width * NFCsencer.workSpaceX);
		paramstxtUnitMlbc.height = (int) (paramstxtUnitMlbc.height * NFCsencer.workSpaceY);
		txtUnitMlbc.setLayoutParams(paramstxtUnitMlbc);

		TableRow.LayoutParams paramsTrActiveSettingEr = (TableRow.LayoutParams) TrActiveSettingEr
				.getLayoutParams();
		paramsTrActiveSettingEr.width = (int) (paramsTrActiveSettingEr.width * NFCsencer.workSpaceX);
		TrActiveSettingEr.setLayoutParams(paramsTrActiveSettingEr);

		TableRow.LayoutParams paramsimgspnActiveSetting = (TableRow.LayoutParams) imgspnActiveSetting
				.getLayoutParams();
		paramsimgspnActiveSetting.width = (int) (paramsimgspnActiveSetting.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgspnActiveSetting.height = (int) (paramsimgspnActiveSetting.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgspnActiveSetting.setLayoutParams(paramsimgspnActiveSetting);

		TableRow.LayoutParams paramsspnActiveSetting = (TableRow.LayoutParams) spnActiveSetting
				.getLayoutParams();
		paramsspnActiveSetting.width = (int) (paramsspnActiveSetting.width * NFCsencer.workSpaceX);
		spnActiveSetting.setLayoutParams(paramsspnActiveSetting);

		TableRow.LayoutParams paramsibtnActiveSettingbc = (TableRow.LayoutParams) ibtnActiveSettingbc
				.getLayoutParams();
		paramsibtnActiveSettingbc.width = (int) (paramsibtnActiveSettingbc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsibtnActiveSettingbc.height = (int) (paramsibtnActiveSettingbc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnActiveSettingbc.setLayoutParams(paramsibtnActiveSettingbc);

		TableRow.LayoutParams paramstxtUnitMthsbc = (TableRow.LayoutParams) txtUnitMthsbc
				.getLayoutParams();
		paramstxtUnitMthsbc.width = (int) (paramstxtUnitMthsbc.width * NFCsencer.workSpaceX);
		paramstxtUnitMthsbc.height = (int) (paramstxtUnitMthsbc.height * NFCsencer.workSpaceY);
		txtUnitMthsbc.setLayoutParams(paramstxtUnitMthsbc);

		LinearLayout.LayoutParams paramsTrIsReplaceLubricant = (LinearLayout.LayoutParams) TrIsReplaceLubricant
				.getLayoutParams();
		paramsTrIsReplaceLubricant.width = (int) (paramsTrIsReplaceLubricant.width * NFCsencer.workSpaceX);
		paramsTrIsReplaceLubricant.setMargins(
				(int) (paramsTrIsReplaceLubricant.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsTrIsReplaceLubricant.topMargin * NFCsencer.workSpaceY),
				0, 0);
		// Padding on this row scales by workSpaceX on all four sides, top and bottom included.
		TrIsReplaceLubricant.setPadding(
				(int) (TrIsReplaceLubricant.getPaddingLeft() * NFCsencer.workSpaceX),
				(int) (TrIsReplaceLubricant.getPaddingTop() * NFCsencer.workSpaceX),
				(int) (TrIsReplaceLubricant.getPaddingRight() * NFCsencer.workSpaceX),
				(int) (TrIsReplaceLubricant.getPaddingBottom() * NFCsencer.workSpaceX));
		TrIsReplaceLubricant.setLayoutParams(paramsTrIsReplaceLubricant);

		TableRow.LayoutParams paramstxtReplaceCheckc = (TableRow.LayoutParams) imgReplaceCheck
				.getLayoutParams();
		paramstxtReplaceCheckc.width = (int) (paramstxtReplaceCheckc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramstxtReplaceCheckc.height = (int) (paramstxtReplaceCheckc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgReplaceCheck.setLayoutParams(paramstxtReplaceCheckc);

		TableRow.LayoutParams paramstxtIsReplaceLubricant = (TableRow.LayoutParams) txtIsReplaceLubricant
				.getLayoutParams();
		// Only height and margins scale for this label; its width stays as set in the layout.
		paramstxtIsReplaceLubricant.height = (int) (paramstxtIsReplaceLubricant.height * NFCsencer.workSpaceY);
		paramstxtIsReplaceLubricant.setMargins(
				(int) (paramstxtIsReplaceLubricant.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtIsReplaceLubricant.topMargin * NFCsencer.workSpaceY),
				0, 0);
		txtIsReplaceLubricant.setLayoutParams(paramstxtIsReplaceLubricant);

		LinearLayout.LayoutParams paramstxtWasteGreasec_left = (LinearLayout.LayoutParams) trtxtServicepack
				.getLayoutParams();
		paramstxtWasteGreasec_left.width = (int) (paramstxtWasteGreasec_left.width * NFCsencer.workSpaceX);
		paramstxtWasteGreasec_left.height = (int) (paramstxtWasteGreasec_left.height * NFCsencer.workSpaceY);
		paramstxtWasteGreasec_left.setMargins(
				(int) (paramstxtWasteGreasec_left.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtWasteGreasec_left.topMargin * NFCsencer.workSpaceY),
				0, 0);
		trtxtServicepack.setLayoutParams(paramstxtWasteGreasec_left);

		TableRow.LayoutParams paramstxtWasteGreasec_right = (TableRow.LayoutParams) imgServicepack
				.getLayoutParams();
		paramstxtWasteGreasec_right.width = (int) (paramstxtWasteGreasec_right.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramstxtWasteGreasec_right.height = (int) (paramstxtWasteGreasec_right.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgServicepack.setLayoutParams(paramstxtWasteGreasec_right);

		TableRow.LayoutParams paramstxtWasteGreasec = (TableRow.LayoutParams) txtServicepack
				.getLayoutParams();
		paramstxtWasteGreasec.width = (int) (paramstxtWasteGreasec.width * NFCsencer.workSpaceX);
		paramstxtWasteGreasec.height = (int) (paramstxtWasteGreasec.height * NFCsencer.workSpaceY);
		txtServicepack.setLayoutParams(paramstxtWasteGreasec);

		LinearLayout.LayoutParams paramswidget36c = (LinearLayout.LayoutParams) trServicepack
				.getLayoutParams();
		paramswidget36c.width = (int) (paramswidget36c.width * NFCsencer.workSpaceX);
		paramswidget36c.height = (int) (paramswidget36c.height * NFCsencer.workSpaceY);
		trServicepack.setLayoutParams(paramswidget36c);

		TableRow.LayoutParams paramsspnChoice = (TableRow.LayoutParams) spnServicepack
				.getLayoutParams();
		paramsspnChoice.width = (int) (paramsspnChoice.width * NFCsencer.workSpaceX);
		spnServicepack.setLayoutParams(paramsspnChoice);

		TableRow.LayoutParams paramsibtnChoice = (TableRow.LayoutParams) ibtnServicepack
				.getLayoutParams();
		paramsibtnChoice.width = (int) (paramsibtnChoice.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsibtnChoice.height = (int) (paramsibtnChoice.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnServicepack.setLayoutParams(paramsibtnChoice);

		LinearLayout.LayoutParams paramsedtComboc = (LinearLayout.LayoutParams) edtServicepack
				.getLayoutParams();
		paramsedtComboc.width = (int) (paramsedtComboc.width * NFCsencer.workSpaceX);
		paramsedtComboc.height = (int) (paramsedtComboc.height * NFCsencer.workSpaceY);
		paramsedtComboc.setMargins(
				(int) (paramsedtComboc.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsedtComboc.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(),
				edtServicepack.getPaddingTop(), edtServicepack
						.getPaddingRight(), edtServicepack
						.getPaddingBottom());
		edtServicepack.setLayoutParams(paramsedtComboc);

		LinearLayout.LayoutParams paramstxtTemperaturec_left = (LinearLayout.LayoutParams) trLubricantNo
				.getLayoutParams();
		paramstxtTemperaturec_left.width = (int) (paramstxtTemperaturec_left.width * NFCsencer.workSpaceX);
		paramstxtTemperaturec_left.height = (int) (paramstxtTemperaturec_left.height * NFCsencer.workSpaceY);
		paramstxtTemperaturec_left.setMargins(
				(int) (paramstxtTemperaturec_left.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtTemperaturec_left.topMargin * NFCsencer.workSpaceY),
				0, 0);
		trLubricantNo.setLayoutParams(paramstxtTemperaturec_left);

		TableRow.LayoutParams paramstxtTemperaturec_right = (TableRow.LayoutParams) imgLubricantNo
				.getLayoutParams();
		paramstxtTemperaturec_right.width = (int) (paramstxtTemperaturec_right.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramstxtTemperaturec_right.height = (int) (paramstxtTemperaturec_right.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgLubricantNo.setLayoutParams(paramstxtTemperaturec_right);

		TableRow.LayoutParams paramstxtTemperaturec = (TableRow.LayoutParams) txtLubricantNobc
				.getLayoutParams();
		paramstxtTemperaturec.width = (int) (paramstxtTemperaturec.width * NFCsencer.workSpaceX);
		paramstxtTemperaturec.height = (int) (paramstxtTemperaturec.height * NFCsencer.workSpaceY);
		txtLubricantNobc.setLayoutParams(paramstxtTemperaturec);

		LinearLayout.LayoutParams paramswidget38c = (LinearLayout.LayoutParams) trSpnLubricantNo
				.getLayoutParams();
		paramswidget38c.width = (int) (paramswidget38c.width * NFCsencer.workSpaceX);
		paramswidget38c.height = (int) (paramswidget38c.height * NFCsencer.workSpaceY);
		trSpnLubricantNo.setLayoutParams(paramswidget38c);

		TableRow.LayoutParams paramsspnFan = (TableRow.LayoutParams) spnLubricantNo
				.getLayoutParams();
		paramsspnFan.width = (int) (paramsspnFan.width * NFCsencer.workSpaceX);
		spnLubricantNo.setLayoutParams(paramsspnFan);

		TableRow.LayoutParams paramsibtnFan = (TableRow.LayoutParams) ibtnLubricantNo
				.getLayoutParams();
		paramsibtnFan.width = (int) (paramsibtnFan.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsibtnFan.height = (int) (paramsibtnFan.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnLubricantNo.setLayoutParams(paramsibtnFan);

		TableRow.LayoutParams paramsedtcombotxtFanrec = (TableRow.LayoutParams) edtLubricantNobc
				.getLayoutParams();
		paramsedtcombotxtFanrec.width = (int) (paramsedtcombotxtFanrec.width * NFCsencer.workSpaceX);
		paramsedtcombotxtFanrec.height = (int) (paramsedtcombotxtFanrec.height * NFCsencer.workSpaceY);
		edtLubricantNobc.setPadding(edtLubricantNobc.getPaddingLeft(),
				edtLubricantNobc.getPaddingTop(), edtLubricantNobc
						.getPaddingRight(), edtLubricantNobc
						.getPaddingBottom());
		edtLubricantNobc.setLayoutParams(paramsedtcombotxtFanrec);

		LinearLayout.LayoutParams paramserrorReportPage2 = (LinearLayout.LayoutParams) errorReportPage2
				.getLayoutParams();
		paramserrorReportPage2.width = (int) (paramserrorReportPage2.width * NFCsencer.workSpaceX);
		errorReportPage2.setLayoutParams(paramserrorReportPage2);

		LinearLayout.LayoutParams paramstrhardwareuserror = (LinearLayout.LayoutParams) trtxtWasteGrease
				.getLayoutParams();
		paramstrhardwareuserror.width = (int) (paramstrhardwareuserror.width * NFCsencer.workSpaceX);
		paramstrhardwareuserror.height = (int) (paramstrhardwareuserror.height * NFCsencer.workSpaceY);
		trtxtWasteGrease.setLayoutParams(paramstrhardwareuserror);

		TableRow.LayoutParams paramsimgApplication1 = (TableRow.LayoutParams) imgtxtWasteGrease
				.getLayoutParams();
		paramsimgApplication1.width = (int) (paramsimgApplication1.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgApplication1.height = (int) (paramsimgApplication1.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgtxtWasteGrease.setLayoutParams(paramsimgApplication1);

		TableRow.LayoutParams paramstxtApplication1error = (TableRow.LayoutParams) txtWasteGrease
				.getLayoutParams();
		paramstxtApplication1error.width = (int) (paramstxtApplication1error.width * NFCsencer.workSpaceX);
		paramstxtApplication1error.height = (int) (paramstxtApplication1error.height * NFCsencer.workSpaceY);
		txtWasteGrease.setLayoutParams(paramstxtApplication1error);

		LinearLayout.LayoutParams paramslinearErrorReport2 = (LinearLayout.LayoutParams) linearLayoutTemperature
				.getLayoutParams();
		paramslinearErrorReport2.width = (int) (paramslinearErrorReport2.width * NFCsencer.workSpaceX);
		linearLayoutTemperature.setLayoutParams(paramslinearErrorReport2);

		LinearLayout.LayoutParams paramstrTitle3 = (LinearLayout.LayoutParams) TrTVTitles
				.getLayoutParams();
		paramstrTitle3.width = (int) (paramstrTitle3.width * NFCsencer.workSpaceX);
		paramstrTitle3.height = (int) (paramstrTitle3.height * NFCsencer.workSpaceY);
		paramstrTitle3.setMargins(
				(int) (paramstrTitle3.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstrTitle3.topMargin * NFCsencer.workSpaceY), 0, 0);
		TrTVTitles.setLayoutParams(paramstrTitle3);

		TableRow.LayoutParams paramstr3_1 = (TableRow.LayoutParams) imgTemperature
				.getLayoutParams();
		paramstr3_1.width = (int) (paramstr3_1.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramstr3_1.height = (int) (paramstr3_1.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgTemperature.setPadding(imgTemperature.getPaddingLeft(),
				imgTemperature.getPaddingTop(),
				imgTemperature.getPaddingRight(),
				imgTemperature.getPaddingBottom());
		imgTemperature.setLayoutParams(paramstr3_1);

		TableRow.LayoutParams paramstxtvupdatec = (TableRow.LayoutParams) txtTemperatureDetail
				.getLayoutParams();

		paramstxtvupdatec.width = (int) (paramstxtvupdatec.width * NFCsencer.workSpaceX);
		paramstxtvupdatec.height = (int) (paramstxtvupdatec.height * NFCsencer.workSpaceY);
		txtTemperatureDetail.setPadding(txtTemperatureDetail.getPaddingLeft(),
				txtTemperatureDetail.getPaddingTop(),
				txtTemperatureDetail.getPaddingRight(),
				txtTemperatureDetail.getPaddingBottom());
		txtTemperatureDetail.setLayoutParams(paramstxtvupdatec);

		TableRow.LayoutParams paramstxtTVEmpty = (TableRow.LayoutParams) txtTVEmpty
				.getLayoutParams();
		paramstxtTVEmpty.width = (int) (paramstxtTVEmpty.width * NFCsencer.workSpaceX);
		paramstxtTVEmpty.height = (int) (paramstxtTVEmpty.height * NFCsencer.workSpaceY);
		txtTVEmpty.setPadding(txtTVEmpty.getPaddingLeft(),
				txtTVEmpty.getPaddingTop(), txtTVEmpty.getPaddingRight(),
				txtTVEmpty.getPaddingBottom());
		txtTVEmpty.setLayoutParams(paramstxtTVEmpty);

		TableRow.LayoutParams paramsimgApplication2 = (TableRow.LayoutParams) imgVibration
				.getLayoutParams();
		paramsimgApplication2.width = (int) (paramsimgApplication2.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgApplication2.height = (int) (paramsimgApplication2.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgVibration.setLayoutParams(paramsimgApplication2);

		TableRow.LayoutParams paramstxtApplication2error = (TableRow.LayoutParams) txtVibrationDetail
				.getLayoutParams();
		paramstxtApplication2error.width = (int) (paramstxtApplication2error.width * NFCsencer.workSpaceX);
		paramstxtApplication2error.height = (int) (paramstxtApplication2error.height * NFCsencer.workSpaceY);
		txtVibrationDetail.setLayoutParams(paramstxtApplication2error);

		LinearLayout.LayoutParams paramswidget47c = (LinearLayout.LayoutParams) trTVEditTexts
				.getLayoutParams();
		// Only the height of this row is scaled.
		paramswidget47c.height = (int) (paramswidget47c.height * NFCsencer.workSpaceY);
		trTVEditTexts.setLayoutParams(paramswidget47c);

		LinearLayout.LayoutParams paramswidget46VibrationLine = (LinearLayout.LayoutParams) trTemperatureLeftLine
				.getLayoutParams();
		paramswidget46VibrationLine.width = (int) (paramswidget46VibrationLine.width * NFCsencer.workSpaceX);
		trTemperatureLeftLine.setLayoutParams(paramswidget46VibrationLine);

		TableRow.LayoutParams paramstxtTlinec_vert = (TableRow.LayoutParams) txtTemperatureLeftLine
				.getLayoutParams();
		paramstxtTlinec_vert.width = (int) (paramstxtTlinec_vert.width * NFCsencer.workSpaceX);
		paramstxtTlinec_vert.height = (int) (paramstxtTlinec_vert.height * NFCsencer.workSpaceY);
		txtTemperatureLeftLine.setLayoutParams(paramstxtTlinec_vert);

		LinearLayout.LayoutParams paramstxtWidget17 = (LinearLayout.LayoutParams) trTemperatureEdts
				.getLayoutParams();
		paramstxtWidget17.width = (int) (paramstxtWidget17.width * NFCsencer.workSpaceX);
		paramstxtWidget17.height = (int) (paramstxtWidget17.height * NFCsencer.workSpaceY);
		trTemperatureEdts.setLayoutParams(paramstxtWidget17);

		LinearLayout.LayoutParams paramsedt1 = (LinearLayout.LayoutParams) edtTemperature
				.getLayoutParams();
		paramsedt1.width = (int) (paramsedt1.width * NFCsencer.workSpaceX);
		paramsedt1.height = (int) (paramsedt1.height * NFCsencer.workSpaceY);
		edtTemperature.setPadding(edtTemperature.getPaddingLeft(),
				edtTemperature.getPaddingTop(),
				edtTemperature.getPaddingRight(),
				edtTemperature.getPaddingBottom());
		edtTemperature.setLayoutParams(paramsedt1);

		LinearLayout.LayoutParams paramsedt2 = (LinearLayout.LayoutParams) edtTemperature2
				.getLayoutParams();
		paramsedt2.width = (int) (paramsedt2.width * NFCsencer.workSpaceX);
		paramsedt2.height = (int) (paramsedt2.height * NFCsencer.workSpaceY);
		paramsedt2.setMargins(
				(int) (paramsedt2.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsedt2.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtTemperature2.setPadding(edtTemperature2.getPaddingLeft(),
				edtTemperature2.getPaddingTop(),
				edtTemperature2.getPaddingRight(),
				edtTemperature2.getPaddingBottom());
		edtTemperature2.setLayoutParams(paramsedt2);

		LinearLayout.LayoutParams paramsedt3 = (LinearLayout.LayoutParams) edtTemperature3
				.getLayoutParams();
		paramsedt3.width = (int) (paramsedt3.width * NFCsencer.workSpaceX);
		paramsedt3.height = (int) (paramsedt3.height * NFCsencer.workSpaceY);
		paramsedt3.setMargins(
				(int) (paramsedt3.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsedt3.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtTemperature3.setPadding(edtTemperature3.getPaddingLeft(),
				edtTemperature3.getPaddingTop(),
				edtTemperature3.getPaddingRight(),
				edtTemperature3.getPaddingBottom());
		edtTemperature3.setLayoutParams(paramsedt3);

		LinearLayout.LayoutParams paramsTemperatureAlertEdt = (LinearLayout.LayoutParams) trTemperatureEdtAlart
				.getLayoutParams();
		paramsTemperatureAlertEdt.width = (int) (paramsTemperatureAlertEdt.width * NFCsencer.workSpaceX);
		paramsTemperatureAlertEdt.height = (int) (paramsTemperatureAlertEdt.height * NFCsencer.workSpaceY);
		trTemperatureEdtAlart
				.setLayoutParams(paramsTemperatureAlertEdt);

		LinearLayout.LayoutParams paramsimgTempAlart = (LinearLayout.LayoutParams) imgTemperatureAlert
				.getLayoutParams();
		paramsimgTempAlart.width = (int) (paramsimgTempAlart.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart.height = (int) (paramsimgTempAlart.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart.setMargins(
				(int) (paramsimgTempAlart.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsimgTempAlart.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperatureAlert.setLayoutParams(paramsimgTempAlart);

		LinearLayout.LayoutParams paramsimgTempAlart2 = (LinearLayout.LayoutParams) imgTemperature2Alert
				.getLayoutParams();
		paramsimgTempAlart2.width = (int) (paramsimgTempAlart2.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart2.height = (int) (paramsimgTempAlart2.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart2.setMargins(
				(int) (paramsimgTempAlart2.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsimgTempAlart2.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperature2Alert.setLayoutParams(paramsimgTempAlart2);

		LinearLayout.LayoutParams paramsimgTempAlart3 = (LinearLayout.LayoutParams) imgTemperature3Alert
				.getLayoutParams();
		paramsimgTempAlart3.width = (int) (paramsimgTempAlart3.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart3.height = (int) (paramsimgTempAlart3.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsimgTempAlart3.setMargins(
				(int) (paramsimgTempAlart3.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsimgTempAlart3.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperature3Alert.setLayoutParams(paramsimgTempAlart3);

		LinearLayout.LayoutParams paramstxtTVupdatec = (LinearLayout.LayoutParams) trVibrationLeftLine
				.getLayoutParams();

		paramstxtTVupdatec.width = (int) (paramstxtTVupdatec.width * NFCsencer.workSpaceX);
		paramstxtTVupdatec.setMargins(
				(int) (paramstxtTVupdatec.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtTVupdatec.topMargin * NFCsencer.workSpaceY), 0, 0);
		trVibrationLeftLine.setLayoutParams(paramstxtTVupdatec);

		TableRow.LayoutParams paramstxtVlinec_vert = (TableRow.LayoutParams) txtVibrationLine
				.getLayoutParams();
		paramstxtVlinec_vert.width = (int) (paramstxtVlinec_vert.width * NFCsencer.workSpaceX);
		paramstxtVlinec_vert.height = (int) (paramstxtVlinec_vert.height * NFCsencer.workSpaceY);
		txtVibrationLine.setLayoutParams(paramstxtVlinec_vert);

		LinearLayout.LayoutParams paramsWidget46 = (LinearLayout.LayoutParams) trVibrationEdts
				.getLayoutParams();
		paramsWidget46.width = (int) (paramsWidget46.width * NFCsencer.workSpaceX);
		paramsWidget46.height = (int) (paramsWidget46.height * NFCsencer.workSpaceY);
		trVibrationEdts.setLayoutParams(paramsWidget46);

		LinearLayout.LayoutParams paramsvedt1 = (LinearLayout.LayoutParams) edtVibration
				.getLayoutParams();
		paramsvedt1.width = (int) (paramsvedt1.width * NFCsencer.workSpaceX);
		paramsvedt1.height = (int) (paramsvedt1.height * NFCsencer.workSpaceY);
		edtVibration.setPadding(edtVibration.getPaddingLeft(),
				edtVibration.getPaddingTop(), edtVibration.getPaddingRight(),
				edtVibration.getPaddingBottom());
		edtVibration.setLayoutParams(paramsvedt1);

		LinearLayout.LayoutParams paramsvedt2 = (LinearLayout.LayoutParams) edtVibration2
				.getLayoutParams();
		paramsvedt2.width = (int) (paramsvedt2.width * NFCsencer.workSpaceX);
		paramsvedt2.height = (int) (paramsvedt2.height * NFCsencer.workSpaceY);
		paramsvedt2.setMargins(
				(int) (paramsvedt2.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsvedt2.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtVibration2.setPadding(edtVibration2.getPaddingLeft(),
				edtVibration2.getPaddingTop(),
				edtVibration2.getPaddingRight(),
				edtVibration2.getPaddingBottom());
		edtVibration2.setLayoutParams(paramsvedt2);

		LinearLayout.LayoutParams paramsvedt3 = (LinearLayout.LayoutParams) edtVibration3
				.getLayoutParams();
		paramsvedt3.width = (int) (paramsvedt3.width * NFCsencer.workSpaceX);
		paramsvedt3.height = (int) (paramsvedt3.height * NFCsencer.workSpaceY);
		paramsvedt3.setMargins(
				(int) (paramsvedt3.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsvedt3.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtVibration3.setPadding(edtVibration3.getPaddingLeft(),
				edtVibration3.getPaddingTop(),
				edtVibration3.getPaddingRight(),
				edtVibration3.getPaddingBottom());
		edtVibration3.setLayoutParams(paramsvedt3);

		LinearLayout.LayoutParams paramsvbreoutEdtAlart = (LinearLayout.LayoutParams) trVibrationEdtAlart
				.getLayoutParams();
		paramsvbreoutEdtAlart.width = (int) (paramsvbreoutEdtAlart.width * NFCsencer.workSpaceX);
		paramsvbreoutEdtAlart.height = (int) (paramsvbreoutEdtAlart.height * NFCsencer.workSpaceY);

		trVibrationEdtAlart
				.setLayoutParams(paramsvbreoutEdtAlart);

		LinearLayout.LayoutParams paramsvimgAlart = (LinearLayout.LayoutParams) imgVibrationAlert
				.getLayoutParams();
		paramsvimgAlart.width = (int) (paramsvimgAlart.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart.height = (int) (paramsvimgAlart.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart.setMargins(
				(int) (paramsvimgAlart.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsvimgAlart.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibrationAlert.setLayoutParams(paramsvimgAlart);

		LinearLayout.LayoutParams paramsvimgAlart2 = (LinearLayout.LayoutParams) imgVibration2Alert
				.getLayoutParams();
		paramsvimgAlart2.width = (int) (paramsvimgAlart2.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart2.height = (int) (paramsvimgAlart2.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart2.setMargins(
				(int) (paramsvimgAlart2.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsvimgAlart2.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibration2Alert.setLayoutParams(paramsvimgAlart2);

		LinearLayout.LayoutParams paramsvimgAlart3 = (LinearLayout.LayoutParams) imgVibration3Alert
				.getLayoutParams();
		paramsvimgAlart3.width = (int) (paramsvimgAlart3.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart3.height = (int) (paramsvimgAlart3.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsvimgAlart3.setMargins(
				(int) (paramsvimgAlart3.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsvimgAlart3.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibration3Alert.setLayoutParams(paramsvimgAlart3);

		LinearLayout.LayoutParams paramstrRemark = (LinearLayout.LayoutParams) trRemark
				.getLayoutParams();
		// The remark row scales its height and margins but not its width.
		paramstrRemark.height = (int) (paramstrRemark.height * NFCsencer.workSpaceY);
		paramstrRemark.setMargins(
				(int) (paramstrRemark.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstrRemark.topMargin * NFCsencer.workSpaceY), 0, 0);
		trRemark.setLayoutParams(paramstrRemark);

		TableRow.LayoutParams paramstxtImgRemark = (TableRow.LayoutParams) imgRemark
				.getLayoutParams();
		paramstxtImgRemark.width = (int) (paramstxtImgRemark.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramstxtImgRemark.height = (int) (paramstxtImgRemark.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		imgRemark.setLayoutParams(paramstxtImgRemark);

		TableRow.LayoutParams paramstxtRemarkc = (TableRow.LayoutParams) txtRemark
				.getLayoutParams();
		paramstxtRemarkc.width = (int) (paramstxtRemarkc.width * NFCsencer.workSpaceX);
		paramstxtRemarkc.height = (int) (paramstxtRemarkc.height * NFCsencer.workSpaceY);
		txtRemark.setPadding(txtRemark.getPaddingLeft(),
				txtRemark.getPaddingTop(), txtRemark.getPaddingRight(),
				txtRemark.getPaddingBottom());
		txtRemark.setLayoutParams(paramstxtRemarkc);

		LinearLayout.LayoutParams paramsedtRemarkc = (LinearLayout.LayoutParams) edtRemark
				.getLayoutParams();
		paramsedtRemarkc.width = (int) (paramsedtRemarkc.width * NFCsencer.workSpaceX);
		paramsedtRemarkc.height = (int) (paramsedtRemarkc.height * NFCsencer.workSpaceY);
		edtRemark.setPadding(edtRemark.getPaddingLeft(),
				edtRemark.getPaddingTop(), edtRemark.getPaddingRight(),
				edtRemark.getPaddingBottom());
		edtRemark.setLayoutParams(paramsedtRemarkc);

		LinearLayout.LayoutParams paramstxtRecordDatec = (LinearLayout.LayoutParams) txtRecordDatebc
				.getLayoutParams();
		paramstxtRecordDatec.width = (int) (paramstxtRecordDatec.width * NFCsencer.workSpaceX);
		paramstxtRecordDatec.height = (int) (paramstxtRecordDatec.height * NFCsencer.workSpaceY);
		txtRecordDatebc.setLayoutParams(paramstxtRecordDatec);

		LinearLayout.LayoutParams paramsedtRecordDatec = (LinearLayout.LayoutParams) edtRecordDatebc
				.getLayoutParams();
		paramsedtRecordDatec.width = (int) (paramsedtRecordDatec.width * NFCsencer.workSpaceX);
		paramsedtRecordDatec.height = (int) (paramsedtRecordDatec.height * NFCsencer.workSpaceY);
		edtRecordDatebc.setPadding(edtRecordDatebc.getPaddingLeft(),
				edtRecordDatebc.getPaddingTop(), edtRecordDatebc
						.getPaddingRight(), edtRecordDatebc
						.getPaddingBottom());
		edtRecordDatebc.setLayoutParams(paramsedtRecordDatec);

		LinearLayout.LayoutParams paramsedtdEm = (LinearLayout.LayoutParams) edtEMPTYbc
				.getLayoutParams();
		paramsedtdEm.width = (int) (paramsedtdEm.width * NFCsencer.workSpaceX);
		paramsedtdEm.height = (int) (paramsedtdEm.height * NFCsencer.workSpaceY);
		edtEMPTYbc.setPadding(edtEMPTYbc.getPaddingLeft(),
				edtEMPTYbc.getPaddingTop(), edtEMPTYbc.getPaddingRight(),
				edtEMPTYbc.getPaddingBottom());
		edtEMPTYbc.setLayoutParams(paramsedtdEm);

		RelativeLayout.LayoutParams paramstxtButtomsTopLine = (RelativeLayout.LayoutParams) txtButtomsTopLine
				.getLayoutParams();
		paramstxtButtomsTopLine.width = (int) (paramstxtButtomsTopLine.width * NFCsencer.workSpaceX);
		paramstxtButtomsTopLine.height = (int) (paramstxtButtomsTopLine.height * NFCsencer.workSpaceY);
		paramstxtButtomsTopLine.setMargins(
				(int) (paramstxtButtomsTopLine.leftMargin * NFCsencer.workSpaceX),
				(int) (paramstxtButtomsTopLine.topMargin * NFCsencer.workSpaceY),
				0, 0);
		txtButtomsTopLine.setLayoutParams(paramstxtButtomsTopLine);

		RelativeLayout.LayoutParams paramsToPages = (RelativeLayout.LayoutParams) trPageMoving
				.getLayoutParams();
		paramsToPages.width = (int) (paramsToPages.width * NFCsencer.workSpaceX);
		paramsToPages.setMargins(
				(int) (paramsToPages.leftMargin * NFCsencer.workSpaceX),
				(int) (paramsToPages.topMargin * NFCsencer.workSpaceY), 0, 0);
		trPageMoving.setLayoutParams(paramsToPages);

		TableRow.LayoutParams paramstxtBack_linec = (TableRow.LayoutParams) trBack
				.getLayoutParams();
		paramstxtBack_linec.width = (int) (paramstxtBack_linec.width * NFCsencer.workSpaceX);
		paramstxtBack_linec.height = (int) (paramstxtBack_linec.height * NFCsencer.workSpaceY);
		trBack.setLayoutParams(paramstxtBack_linec);

		TableRow.LayoutParams paramsToLastbc = (TableRow.LayoutParams) ibtnBackbc
				.getLayoutParams();
		paramsToLastbc.width = (int) (paramsToLastbc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsToLastbc.height = (int) (paramsToLastbc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnBackbc.setLayoutParams(paramsToLastbc);

		TableRow.LayoutParams paramstxtBackbc = (TableRow.LayoutParams) txtBack
				.getLayoutParams();
		// Only the height of the Back caption is scaled, as with the Done caption below.
		paramstxtBackbc.height = (int) (paramstxtBackbc.height * NFCsencer.workSpaceY);
		txtBack.setLayoutParams(paramstxtBackbc);

		TableRow.LayoutParams paramstxtAlong_linec = (TableRow.LayoutParams) txtPageMovingBlank
				.getLayoutParams();
		paramstxtAlong_linec.width = (int) (paramstxtAlong_linec.width * NFCsencer.workSpaceX);
		paramstxtAlong_linec.height = (int) (paramstxtAlong_linec.height * NFCsencer.workSpaceY);
		txtPageMovingBlank.setLayoutParams(paramstxtAlong_linec);

		TableRow.LayoutParams paramstxtnext_linec = (TableRow.LayoutParams) TrDone
				.getLayoutParams();
		paramstxtnext_linec.width = (int) (paramstxtnext_linec.width * NFCsencer.workSpaceX);
		paramstxtnext_linec.height = (int) (paramstxtnext_linec.height * NFCsencer.workSpaceY);
		TrDone.setLayoutParams(paramstxtnext_linec);

		TableRow.LayoutParams paramsToNextbc = (TableRow.LayoutParams) ibtnDonebc
				.getLayoutParams();
		paramsToNextbc.width = (int) (paramsToNextbc.width * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		paramsToNextbc.height = (int) (paramsToNextbc.height * Math.min(
				NFCsencer.workSpaceY, NFCsencer.workSpaceX));
		ibtnDonebc.setLayoutParams(paramsToNextbc);

		TableRow.LayoutParams paramstxtNextbc = (TableRow.LayoutParams) txtDonebc
				.getLayoutParams();
		paramstxtNextbc.height = (int) (paramstxtNextbc.height * NFCsencer.workSpaceY);
		txtDonebc.setLayoutParams(paramstxtNextbc);

		// Text sizes are replaced, not scaled: every label gets NFCsencer.pxToSpTxt() and every
		// edit box NFCsencer.pxToSpEdt().
		TextView tvAll[] = { txtTitlebc, txtSnTopLine, txtSn,
				txtSnBottomLine, txtAbnormalItem, txtMaintainItem,
				txtBalancebc, txtActiveSettingbc, txtUnitMlbc, txtUnitMthsbc,
				txtIsReplaceLubricant, txtServicepack, txtLubricantNobc,
				txtWasteGrease, txtTemperatureDetail, txtTVEmpty,
				txtVibrationDetail, txtTemperatureLeftLine, txtVibrationLine,
				txtRemark, txtRecordDatebc, txtButtomsTopLine, txtBack,
				txtPageMovingBlank, txtDonebc };

		EditText edtAll[] = { edtBalancebc, edtServicepack, edtLubricantNobc,
				edtTemperature, edtTemperature2, edtTemperature3,
				edtVibration, edtVibration2, edtVibration3, edtRemark,
				edtRecordDatebc, edtEMPTYbc };

		for (int i = 0; i < tvAll.length; i++)
			tvAll[i].setTextSize(NFCsencer.pxToSpTxt());

		for (int i = 0; i < edtAll.length; i++)
			edtAll[i].setTextSize(NFCsencer.pxToSpEdt());

	}

	/**
	 * Enables foreground dispatch on each resume so tags scanned while this screen is shown arrive
	 * through onNewIntent. The pending intent targets this class with SINGLE_TOP, so the running
	 * instance receives it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Intent nfcintent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfcintent, 0);

		NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		IntentFilter[] filters = new IntentFilter[] {
				new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
				new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED) };
		// A device without NFC gives a null adapter; the resulting exception is printed and the
		// screen keeps working.
		try {
			nfcAdapter.enableForegroundDispatch(this, pendingIntent, filters, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every dispatched intent lowers NFCsencer.snClicked, which lets the save routes refresh mr's
	 * record date.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		Tag tag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		NFCsencer.snClicked = false;

		// NDEF, tag and tech actions all go to processIntent, whose body is empty, so a scan here
		// changes nothing beyond snClicked.
		if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
			processIntent(intent);
		} else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
			processIntent(intent);
		} else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
			processIntent(intent);
		}
	}

	void processIntent(Intent intent) {
	}


}
