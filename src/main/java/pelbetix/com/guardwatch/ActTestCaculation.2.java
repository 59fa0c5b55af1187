package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActTestCaculation extends Activity {

    static int calculationType;
    LinearLayout linearLayoutBackPage;
    ImageView imgPageBarPage1, imgPageBarPage2, imgCalInfo;
    /**
     * Index 0 is empty, so position 0 means "no feed rate chosen". Several listeners test for
     * position 0 to hide the suggestion message.
     */
    private String[] GGList = {"", "Every 1 ~ 2 days    5 ~ 8 strokes", "Every 3 ~ 4 days    5 ~ 8 strokes",
            "Weekly                     5 ~ 8 strokes", "Weekly                     8 ~12 strokes",
            "Two weeks              8 ~12 strokes", "Monthly                   8 ~12 strokes",
            "Monthly                   5 ~ 8 strokes", "Two month             5 ~ 8 strokes"};
    /**
     * Index 0 is empty, as in GGList, and position 0 means "no diameter chosen".
     */
    private String[] DOSList = {"", "over 100mm", "86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm",
            "38mm ~ 50mm", "under 38mm"};
    boolean GGPressed = false;
    boolean DOSPressed = false;
    boolean NormalPress = true;
    TextView txtNewReg, txtBack, txtbtnEmpty;
    TextView txtSelectCaculationWays;
    boolean skipOnceGN = false;
    boolean skipOnceServicePack = true;
    /**
     * Counts down in listenerServicePack. At 1, the first service pack selection does not
     * overwrite the grease number.
     */
    int greaseNoskipcount = 1;// service pack selections to pass before the grease no follows the selected service pack
    TableRow trCaculations1, trCaculations2, trCaculations3, trCaculations4, trCaculationsAllPage, trGGDOS;
    TableRow trServicepack, trServicePackMessage, trActiveSettingMessage, trliabilityInsurance;
    LinearLayout btnCaculationAllPageManul, btnCaculationAllPageDiameter, btnCaculationAllPageGreaseGun;
    TextView txtCaculationType2, txtCaculationType3, txtCaculationType4, txtCaculationType1, txtCaculationType, txtNowCaculationType, txtNowCaculationTypeLine;
    EditText edtWorktime, edtRelubeInterval
            , edtOther, edtServicepack, edtRelubricatingIntervalcal, edtLubricatorVolume;
    Spinner spnLubricatorType, spnServicepack, spnGreaseNo;
    ImageButton ibtnLubricatorType;
    NoDefaultSpinner spnGG;
    NoDefaultSpinner spnDOS;
    TextView txtServicePackMessage;
    Bundle datasFromTest2;
    Spinner spnActiveSetting, spnTemperature, spnContamination, spnShaftOrientation, spnMoisture, spnVibration;
    RegRecord reg;
    String[] activeSetting, activeSettingEX;

    TextWatcher volumeWatcher, relubeIntervalWatcher;
    EditText edtSuitableLubricatorType, edtVolume, edtRotationSpeed, edtGreaseNo, edtK;

    /**
     * Locale.ENGLISH keeps the digits free of any locale-specific grouping. The pattern "#" rounds
     * to a whole number.
     */
    DecimalFormat df2 = new DecimalFormat("#",
            DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    Double refsettingTemp = 0.0;
    boolean first = true;
    TextView txtSuggestActiveSetting, txtWorktime;
    CustomArrayAdapter adptServicePack, adptLubricatorType, adptGreaseNo;
    int otherCalTypeSelectedIndex;
    String[] lubricatorType;
    ImageView imgActiveSettingMessage, imgServicePackMessage;
    boolean lubricatorEditable = false;
    ImageView imgLubricatorIsSelected;
    LinearLayout LinearLayoutManualSettings;
    double K = 0.0;
    Handler handler = new Handler();

    /**
     * Writes the message and the whole stack trace to the error log file and sets the "crash"
     * preference. The process exits only if both steps succeed. If writing fails, the exception is
     * printed and the app keeps running.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();

        try {
            NFCsencer.checkErrorLog();
            FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bufferedWriter = new BufferedWriter(fw);
            bufferedWriter.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] arr = e.getStackTrace();
            for (int i = 0; i < arr.length; i++) {
                bufferedWriter.write("  ...  ");
                bufferedWriter.newLine();
                bufferedWriter.write(arr[i] + "  ...  ");
            }
            bufferedWriter.write("  ...  ");
            bufferedWriter.newLine();
            bufferedWriter.write("  ...  ");
            bufferedWriter.newLine();
            bufferedWriter.flush();
            bufferedWriter.close();

            // The crash flag is committed synchronously, before System.exit, so it survives the
            // process ending.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("crash", true);
            editor.commit();

            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    private View.OnFocusChangeListener edtGreaseNoListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // This runs only once focus has really left edtGreaseNo. The list is rebuilt and
            // reselected only when the user finishes typing.
            if(!edtGreaseNo.isFocused()&&!hasFocus)
            {
                // With no grease number data from reg, the typed text stays only in the field and
                // the spinner is left unchanged.
                if(reg.getGreaseNoData()!=null)
                {
                    String[] greaseNoDataList = reg.getGreaseNoData();
                    int countc=0;
                    // The lookup trims the typed grease number and ignores case. A typed value
                    // that matches an existing entry selects that entry instead of adding a
                    // duplicate.
                    while (countc<greaseNoDataList.length&&!greaseNoDataList[countc].toLowerCase().equals(edtGreaseNo.getText().toString().trim().toLowerCase()))
                        countc++;
                    if(countc>=greaseNoDataList.length) {
                        String[] greaseNoDataListEX = new String[greaseNoDataList.length + 1];
                        countc = 0;
                        while (countc < greaseNoDataList.length) {
                            greaseNoDataListEX[countc] = greaseNoDataList[countc];
                            countc++;
                        }
                        // The copy keeps every old entry, then this line overwrites the last slot
                        // (the old "other" entry) with the typed value, and the next line appends
                        // "other" again. For example, ["A", "B", "Other"] becomes ["A", "B",
                        // "typed", "Other"], so "other" always stays the last item.
                        greaseNoDataListEX[greaseNoDataList.length - 1] = edtGreaseNo.getText().toString().trim();
                        greaseNoDataListEX[greaseNoDataList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value);
                        adptGreaseNo = new CustomArrayAdapter(ActTestCaculation.this.getBaseContext(), NFCsencer.spinnerPxCheck(), greaseNoDataListEX);
                        spnGreaseNo.setAdapter(adptGreaseNo);
                        // the selection set below must not be handled as a user selection
                        skipOnceGN = true;
                        // The new entry sits at length - 2, just before the re-appended "other"
                        // item.
                        spnGreaseNo.setSelection(greaseNoDataListEX.length - 2);
                    }
                    else
                    {
                        skipOnceGN = true;
                        spnGreaseNo.setSelection(countc);
                    }
                }
            }
        }
    };
    private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The last adapter position is always the "other" entry, because every rebuild of the
            // list puts it at the end.
            if (position == spnServicepack.getCount() - 1)//other; open edtServicepack so the user can enter an own service pack
            {
                // skipOnceServicePack starts true, and the listeners set it before a programmatic
                // setSelection. That keeps an adapter reset that lands on "other" from opening the
                // free-text editor. The flag is cleared after it has been used once.
                if (!skipOnceServicePack) {
                    trServicepack.setVisibility(View.GONE);
                    edtServicepack.setVisibility(View.VISIBLE);
                    edtServicepack.requestFocus();
                    edtServicepack.setText("");
                    edtServicepack.setOnFocusChangeListener(edtServicepackListener);
                } else {
                    skipOnceServicePack = false;
                }
                edtGreaseNo.setFocusable(true);
                edtGreaseNo.setFocusableInTouchMode(true);
                edtGreaseNo.setBackgroundResource(0);
                edtGreaseNo.setBackgroundColor(Color.WHITE);
                edtGreaseNo.setTextColor(Color.BLACK);
                edtGreaseNo.setText("");
                trServicePackMessage.setVisibility(View.VISIBLE);
                imgServicePackMessage.setVisibility(View.VISIBLE);
                imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
                txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
                txtServicePackMessage.setTextColor(Color.RED);
            } else {
                skipOnceServicePack = false;
                edtServicepack.setText(spnServicepack.getSelectedItem().toString());
                // The post-decrement lets the first non-"other" selection pass without touching
                // the grease number. greaseNoskipcount starts at 1, so the first call tests 1 <= 0
                // (false) and leaves it at 0. Every later call tests 0 or below and goes on.
                if (greaseNoskipcount-- <= 0) {
                    // Only service packs that start with ES- or EX- and end with 00-3A or 00-3B
                    // carry a grease number. For those, the grease number is taken from the pack
                    // name and the field is locked.
                    if ((spnServicepack.getSelectedItem().toString().startsWith("ES-") || spnServicepack.getSelectedItem().toString().startsWith("EX-"))
                            && (spnServicepack.getSelectedItem().toString().endsWith("00-3A") ||
                            spnServicepack.getSelectedItem().toString().endsWith("00-3B"))
                            ) {
                        if (edtOther.getVisibility() != View.VISIBLE) {
                            // The grease number is the pack name with the listed prefixes and
                            // suffixes removed. For example, "ES-60-100-3A" becomes "ES-60-100",
                            // then "60-100", then "100". The text is not overwritten while
                            // edtOther is showing a user-typed lubricator.
                            edtGreaseNo.setText(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("EX-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
                        }
                        trServicePackMessage.setVisibility(View.GONE);
                        edtGreaseNo.setBackgroundResource(R.drawable.word);
                        edtGreaseNo.setTextColor(Color.parseColor("#FFFF37"));
                        edtGreaseNo.setFocusable(false);
                    } else {
                        // Position 0 is the empty choice, so the field is cleared and unlocked
                        // without a warning. Any other pack that has no grease number in its name
                        // shows the warning.
                        if (spnServicepack.getSelectedItemPosition() == 0) {
                            edtGreaseNo.setFocusable(true);
                            edtGreaseNo.setFocusableInTouchMode(true);
                            edtGreaseNo.setBackgroundResource(0);
                            edtGreaseNo.setText("");
                            edtGreaseNo.setBackgroundColor(Color.WHITE);
                            edtGreaseNo.setTextColor(Color.BLACK);
                        } else {
                            edtGreaseNo.setFocusable(true);
                            edtGreaseNo.setFocusableInTouchMode(true);
                            edtGreaseNo.setBackgroundResource(0);
                            edtGreaseNo.setBackgroundColor(Color.WHITE);
                            edtGreaseNo.setTextColor(Color.BLACK);
                            edtGreaseNo.setText("");
                            trServicePackMessage.setVisibility(View.VISIBLE);
                            imgServicePackMessage.setVisibility(View.VISIBLE);
                            imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
                            txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
                            txtServicePackMessage.setTextColor(Color.RED);
                        }
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private View.OnFocusChangeListener edtServicepackListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // This acts only when focus has really left the service pack editor, so the spinner is
            // rebuilt once per edit.
            if (!edtServicepack.isFocused() && !hasFocus) {
                boolean reapeat = false;
                int countc = 0;
                // An exact, case-sensitive match with an existing item just selects that item, and
                // no new entry is added.
                while (countc < spnServicepack.getAdapter().getCount()) {
                    if (edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(countc).toString())) {
                        spnServicepack.setSelection(countc);
                        reapeat = true;
                        break;
                    }
                    countc++;
                }
                if (!reapeat) {
                    String[] servicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
                    int count = 0;
                    // If the editor was left empty, the code falls back to the service pack stored
                    // in reg. The search starts at 1 to skip the empty entry at position 0.
                    if (edtServicepack.getText().toString().trim().isEmpty()) {
                        String userSPList = reg.getServicePack();
                        // If reg holds no service pack, the list is reset with "other" in its last
                        // slot and position 0 is selected.
                        if (!userSPList.isEmpty()) {
                            count = 1;
                            while (count < spnServicepack.getAdapter().getCount()) {
                                if (userSPList.equals(spnServicepack.getItemAtPosition(count).toString())) {
                                    // The text is empty on this path, so the last slot always
                                    // receives the "other" caption.
                                    servicePackList[servicePackList.length - 1] = edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString();
                                    adptServicePack = new CustomArrayAdapter(ActTestCaculation.this.getBaseContext(), NFCsencer.spinnerPxCheck(), servicePackList);
                                    spnServicepack.setAdapter(adptServicePack);
                                    // the selection set below must not be handled as a user selection
                                    skipOnceServicePack = true;
                                    spnServicepack.setSelection(count);
                                    break;
                                }
                                count++;
                            }
                        } else {
                            servicePackList[servicePackList.length - 1] = edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString();
                            adptServicePack = new CustomArrayAdapter(ActTestCaculation.this.getBaseContext(), NFCsencer.spinnerPxCheck(), servicePackList);
                            spnServicepack.setAdapter(adptServicePack);
                            // the selection set below must not be handled as a user selection
                            skipOnceServicePack = true;
                            spnServicepack.setSelection(0);
                        }
                    } else {
                        // A new service pack is added the same way as a grease number. The old
                        // last slot takes the typed value, "other" is appended after it, and the
                        // typed value is selected at length - 2.
                        String[] servicePackListEX = new String[servicePackList.length + 1];
                        count = 0;
                        while (count < servicePackList.length) {
                            servicePackListEX[count] = servicePackList[count];
                            count++;
                        }
                        servicePackListEX[servicePackList.length - 1] = edtServicepack.getText().toString().trim();
                        servicePackListEX[servicePackList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        adptServicePack = new CustomArrayAdapter(ActTestCaculation.this.getBaseContext(), NFCsencer.spinnerPxCheck(), servicePackListEX);
                        spnServicepack.setAdapter(adptServicePack);
                        // the selection set below must not be handled as a user selection
                        skipOnceServicePack = true;
                        spnServicepack.setSelection(servicePackListEX.length - 2);
                        edtServicepack.setVisibility(View.GONE);
                        trServicepack.setVisibility(View.VISIBLE);
                    }
                }
                // The editor is hidden and the spinner row shown on every path, including when an
                // existing item matched.
                edtServicepack.setVisibility(View.GONE);
                trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };
    private AdapterView.OnItemSelectedListener listenerGreaseNo = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Choosing the last item ("other") moves focus into edtGreaseNo and attaches the
            // listener that adds the typed value to the list when focus leaves.
            if (position == spnGreaseNo.getCount() - 1) {
                // skipOnceGN marks a selection made by code after a list rebuild. In that case
                // focus must not jump back into the editor.
                if (!skipOnceGN) {
                    edtGreaseNo.requestFocus();
                    edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
                }
            }
            else{
                edtGreaseNo.setText(spnGreaseNo.getSelectedItem().toString());
            }
            // The flag is cleared after every selection, so it covers only the single programmatic
            // setSelection that follows where it was set.
            skipOnceGN = false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listenerGG = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The first selection event after setup is ignored unless the grease gun mode has been
            // chosen, so creating the spinner alone does not switch the calculation type.
            if (!first || GGPressed) {
                edtRotationSpeed.setFocusable(true);
                edtRotationSpeed.setFocusableInTouchMode(true);
                edtWorktime.setFocusable(true);
                edtWorktime.setFocusableInTouchMode(true);

                // The manual-mode watchers are removed so that clearing or filling these fields in
                // grease gun mode does not run the manual calculation.
                edtVolume.removeTextChangedListener(volumeWatcher);
                edtRelubeInterval.removeTextChangedListener(relubeIntervalWatcher);

                calculationType = DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value;
                countSuitable(true, false, position);
                GGPressed = true;
                DOSPressed = false;
                NormalPress = false;

                edtVolume.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // In grease gun mode, volume and relubrication interval are computed by
                // countSuitable, so the user cannot edit them and they are greyed out.
                edtVolume.setFocusable(false);
                edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));

                edtRelubeInterval.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                edtRelubeInterval.setFocusable(false);
                edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
                edtVolume.setText("");

                edtRelubeInterval.setText("");
                // The index is remembered so the chosen feed rate row is known when the data is
                // saved.
                otherCalTypeSelectedIndex = position;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listenerDOS = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The same first-event rule applies as in the grease gun listener. Only this listener
            // flips first, so it marks the end of the initial selection pass for both spinners.
            if (!first || DOSPressed) {
                edtRotationSpeed.setFocusable(true);
                edtRotationSpeed.setFocusableInTouchMode(true);
                edtWorktime.setFocusable(true);
                edtWorktime.setFocusableInTouchMode(true);

                edtVolume.removeTextChangedListener(volumeWatcher);
                edtRelubeInterval.removeTextChangedListener(relubeIntervalWatcher);

                calculationType = DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value;
                LinearLayoutManualSettings.setVisibility(View.GONE);
                DOSPressed = true;
                GGPressed = false;
                NormalPress = false;
                edtVolume.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                edtVolume.setFocusable(false);
                edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));

                edtRelubeInterval.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                edtRelubeInterval.setFocusable(false);
                edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));

                // countSuitable is called after the watchers are swapped. The field changes it
                // makes therefore cannot trigger a manual recalculation.
                countSuitable(false, true, position);
                edtVolume.setText("");
                edtRelubeInterval.setText("");
            }
            // On the very first event the index is not stored, and first is switched off instead.
            if (!first) {
                otherCalTypeSelectedIndex = position;
            } else {
                first = !first;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    int M60 = 0, M150 = 0, M250 = 0;
    Double M150EX = 0.0;


    private View.OnClickListener imgbToHelp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NFCsencer.fromActReg3= true;
            NFCsencer.toHelpPage= DatabaseTableStringList.toHelpPage.ActTestCaculation.Value;
            Intent it = new Intent();
            it.setClass(ActTestCaculation.this, ActHelp.class);
            it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
            startActivity(it);
        }
    };
    private View.OnClickListener imgbBackLis = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks are blocked while the back action runs. They are enabled again only when
            // staying on this activity.
            linearLayoutBackPage.setClickable(false);

            // hide the keyboard when back to main page
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // Rows 3 and 4 are visible only on the page where the method is chosen. Going back
            // from there leaves for the home page. From a calculation page, going back returns to
            // the method selection.
            if (trCaculations3.isShown() && trCaculations4.isShown()) {
                if(datasFromTest2 != null&&!datasFromTest2.isEmpty())
                    datasFromTest2.clear();

                Intent it = new Intent();
                it.setClass(ActTestCaculation.this, ActHomepage.class);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome=true;
                NFCsencer.RFID="";
                it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
                startActivity(it);
                finish();
            } else {
                linearLayoutBackPage.setClickable(true);
                imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
                hideAndShow(View.GONE);

                txtSelectCaculationWays.setVisibility(View.VISIBLE);
                imgCalInfo.setVisibility(View.VISIBLE);
                trCaculations1.setVisibility(View.VISIBLE);
                trCaculations2.setVisibility(View.VISIBLE);
                trCaculations3.setVisibility(View.VISIBLE);
                trCaculations4.setVisibility(View.VISIBLE);
                txtNowCaculationType.setVisibility(View.GONE);
                txtNowCaculationTypeLine.setVisibility(View.GONE);
                trCaculationsAllPage.setVisibility(View.GONE);
                txtCaculationType1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
                txtCaculationType2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value));
                txtCaculationType3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
                txtCaculationType4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
            }
        }
    };
    private View.OnClickListener NormalType = new View.OnClickListener() {

        public void onClick(View v) {
            // The delay lets the layout measure txtNewReg and txtBack first. The spacer then gets
            // one blank line per line of the taller label. For example, 2 lines gives " " followed
            // by " \n " twice.
            handler.postDelayed(new Runnable() {
                public void run() {
                    TextView te = txtNewReg;
                    if (txtNewReg.getLineCount() > txtBack.getLineCount()) {
                        te = txtNewReg;
                    } else {
                        te = txtBack;
                    }
                    int p = te.getLineCount();
                    String tmp = " ";
                    for (int i = 0; i < p; i++) {
                        tmp += " \n ";
                    }
                    txtbtnEmpty.setText(tmp);
                }
            }, 500);

            imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
            imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

            txtNowCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
            trCaculationsAllPage.setVisibility(View.VISIBLE);
            btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray363636);
            btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            GGPressed = false;
            DOSPressed = false;
            hideAndShow(View.VISIBLE);

            trGGDOS.setVisibility(View.GONE);
            txtCaculationType.setVisibility(View.GONE);
            txtSelectCaculationWays.setVisibility(View.GONE);
            imgCalInfo.setVisibility(View.GONE);
            trCaculations1.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);
            txtNowCaculationType.setVisibility(View.VISIBLE);
            txtNowCaculationTypeLine.setVisibility(View.VISIBLE);


            edtWorktime.setFocusable(true);
            edtWorktime.setFocusableInTouchMode(true);
            LinearLayoutManualSettings.setVisibility(View.VISIBLE);

            GGPressed = false;
            DOSPressed = false;
            NormalPress = true;

            // Selecting the empty lubricator entry resets the lubricator choice whenever the mode
            // changes.
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
            GGPressed = false;
            DOSPressed = false;


            // The manual watcher is attached to both fields, so editing either one recalculates.
            edtVolume.addTextChangedListener(relubeIntervalWatcher);
            edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);
            calculationType = DatabaseTableStringList.calculationTypeIndex.Manual.Value;
            edtRelubeInterval.setFocusable(true);
            edtRelubeInterval.setFocusableInTouchMode(true);
            edtVolume.setFocusable(true);
            edtVolume.setFocusableInTouchMode(true);
            edtRotationSpeed.setFocusable(true);
            edtRotationSpeed.setFocusableInTouchMode(true);

            txtWorktime.setVisibility(View.GONE);
            edtWorktime.setVisibility(View.GONE);

            // The fields are recalculated at once only when both already hold text. Otherwise the
            // watcher does it on the next edit.
            if (edtVolume.getText().toString().length() > 0 && edtRelubeInterval.getText().toString().length() > 0) {
                countSuitable(Double.parseDouble(edtVolume.getText().toString()),
                        Double.parseDouble(edtRelubeInterval.getText().toString()));
            }

            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtVolume.getWindowToken(), 0);
            }
        }

    };
    private View.OnClickListener MQLType = new View.OnClickListener() {

        public void onClick(View v) {
            GGPressed = false;
            DOSPressed = false;
            edtRelubeInterval.setText("");
            edtVolume.setText("");

            page3Input();

            Intent it = new Intent();
            it.setClass(ActTestCaculation.this, ActTestCaculation2.class);
            // The MQL calculation runs in a separate activity, and the data collected so far is
            // passed to it in datasFromTest2.
            it.putExtras(datasFromTest2);
            it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
            startActivity(it);
            finish();
        }

    };
    private View.OnClickListener DOSType = new View.OnClickListener() {

        public void onClick(View v) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    TextView te = txtNewReg;
                    if (txtNewReg.getLineCount() > txtBack.getLineCount()) {
                        te = txtNewReg;
                    } else {
                        te = txtBack;
                    }
                    int p = te.getLineCount();
                    String tmp = " ";
                    for (int i = 0; i < p; i++) {
                        tmp += " \n ";
                    }
                    txtbtnEmpty.setText(tmp);
                }
            }, 500);
            imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
            imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

            trCaculationsAllPage.setVisibility(View.VISIBLE);
            txtNowCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
            btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray363636);
            btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            GGPressed = false;
            DOSPressed = true;
            // The selection is set to 2 and then to 0 further down. The final state is position 0,
            // the empty diameter, and the blank entry hides the active-setting suggestion.
            spnDOS.setSelection(2);
            hideAndShow(View.VISIBLE);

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

            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDiameterSize.Value));
            spnGG.setVisibility(View.GONE);
            spnDOS.setVisibility(View.VISIBLE);
            spnDOS.setSelection(0);
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
            txtWorktime.setVisibility(View.GONE);
            edtWorktime.setVisibility(View.GONE);
        }

    };

    private View.OnClickListener calInfoOnClick = new View.OnClickListener() {

        @Override

        public void onClick(View v) {
            AlertDialog.Builder builder = (new AlertDialog.Builder(ActTestCaculation.this))
                    .setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfoTitle.Value))
                    .setMessage("" + "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value) + "\n\n"
                            + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo1.Value) + "\n\n"
                            + "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value) + "\n\n"
                            + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo2.Value) + "\n\n"
                            + "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value) + "\n\n"
                            + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo3.Value) + "\n\n"
                            + "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value) + "\n\n"
                            + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo4.Value) + "\n\n" + ""
                    )

                    .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {

                        @Override

                        public void onClick(DialogInterface dialog, int which) {

                        }

                    });
            AlertDialog show = builder.create();
            // The dialog is not shown while the activity is finishing, because a dialog on a
            // finishing activity cannot be displayed.
            if (!isFinishing()) {
                show.setCanceledOnTouchOutside(false);
                show.setCancelable(false);
                show.show();
            }
        }

    };

    private View.OnClickListener GGType = new View.OnClickListener() {

        public void onClick(View v) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    TextView te = txtNewReg;
                    if (txtNewReg.getLineCount() > txtBack.getLineCount()) {
                        te = txtNewReg;
                    } else {
                        te = txtBack;
                    }
                    int p = te.getLineCount();
                    String tmp = " ";
                    for (int i = 0; i < p; i++) {
                        tmp += " \n ";
                    }
                    txtbtnEmpty.setText(tmp);
                }
            }, 500);
            imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
            imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

            trCaculationsAllPage.setVisibility(View.VISIBLE);
            txtNowCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
            btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray363636);
            GGPressed = true;
            DOSPressed = false;
            hideAndShow(View.VISIBLE);

            trGGDOS.setVisibility(View.VISIBLE);
            txtCaculationType.setVisibility(View.VISIBLE);
            // As in diameter mode, the final selection is position 0, the empty feed rate.
            spnGG.setSelection(2);
            txtSelectCaculationWays.setVisibility(View.GONE);
            imgCalInfo.setVisibility(View.GONE);
            trCaculations1.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);
            txtNowCaculationType.setVisibility(View.VISIBLE);
            txtNowCaculationTypeLine.setVisibility(View.VISIBLE);

            LinearLayoutManualSettings.setVisibility(View.GONE);

            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value));
            spnGG.setVisibility(View.VISIBLE);
            spnDOS.setVisibility(View.GONE);
            spnGG.setSelection(0);
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
            txtWorktime.setVisibility(View.GONE);
            edtWorktime.setVisibility(View.GONE);
        }

    };

    View.OnClickListener listenerBackToHome = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent it = new Intent();
            it.setClass(ActTestCaculation.this, ActHomepage.class);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome=true;
            NFCsencer.RFID="";
            it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
            startActivity(it);
            finish();
        }
    };

    View.OnClickListener listenerNewReg = new View.OnClickListener() {

        public void onClick(View v) {
            // Nothing is saved or opened unless checkInsert accepts the input.
            if (!checkInsert())
                return;

            insertData();

            // For a known lubricator type that is not "Other", the user must confirm the liability
            // notice before going on. Unknown or "Other" types go straight to ActReg1.
            if ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value != -1)
                    && (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != DatabaseTableStringList.LubricatorTypeIndex.Other))
            {
                AlertDialog.Builder builder = (new AlertDialog.Builder(ActTestCaculation.this))
                        .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
                        .setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))

                        .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnStillReg.Value), new DialogInterface.OnClickListener() {

                            @Override

                            public void onClick(DialogInterface dialog, int which) {
                                Intent it = new Intent();
                                it.setClass(ActTestCaculation.this, ActReg1.class);
                                // The record is handed to ActReg1 through ActHomepage.reg before
                                // this activity finishes.
                                ActHomepage.reg = reg;
                                it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
                                startActivity(it);
                                finish();
                            }

                        }).setNegativeButton(
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnBackToEdit.Value)
                                ,new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
            else {
                Intent it = new Intent();
                it.setClass(ActTestCaculation.this, ActReg1.class);
                ActHomepage.reg = reg;
                it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
                startActivity(it);
                finish();
            }
        }
    };
    AdapterView.OnItemSelectedListener listenerLubricator = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The dark icon shows that the chosen lubricator differs from the suggested one. With
            // no suggestion, or when they match, the light icon is shown.
            if(edtSuitableLubricatorType.getText().length()>0
                    && !edtSuitableLubricatorType.getText().toString().equals(spnLubricatorType.getItemAtPosition(position).toString()))
            {
                imgLubricatorIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
            }
            else
            {
                imgLubricatorIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
            }
            edtLubricatorVolume.setText("");
            // EX150 has its own active-setting list. The adapter is swapped and the previous
            // choice is restored by its text, so the user keeps the setting when it exists in both
            // lists.
            if (spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
                String temp = spnActiveSetting.getSelectedItem().toString();
                CustomArrayAdapter tmpAdp = new CustomArrayAdapter(ActTestCaculation.this,  NFCsencer.spinnerPxCheck(), activeSettingEX) {
                    @Override
                    public View getView (int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        ((TextView) v).setGravity(Gravity.CENTER);
                        return v;
                    }
                };
                spnActiveSetting.setAdapter(tmpAdp);
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, temp);
            } else {
                String temp = spnActiveSetting.getSelectedItem().toString();
                CustomArrayAdapter tmpAdp = new CustomArrayAdapter(ActTestCaculation.this,  NFCsencer.spinnerPxCheck(), activeSetting) {
                    @Override
                    public View getView (int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        ((TextView) v).setGravity(Gravity.CENTER);
                        return v;
                    }
                };
                spnActiveSetting.setAdapter(tmpAdp);
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, temp);
            }
            // The last position is the "other" lubricator. It opens the free-text editor unless a
            // typed type was just added (lubricatorEditable).
            if (((position==spnLubricatorType.getAdapter().getCount()-1)) ){
                updateServicePackList(0);
                if (!lubricatorEditable) {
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
                    edtOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // This acts only when focus is lost.
                            if (hasFocus)
                                return;

                            spnLubricatorType.setVisibility(View.VISIBLE);
                            edtOther.setVisibility(View.GONE);
                            ibtnLubricatorType.setVisibility(View.VISIBLE);
                            lubricatorEditable = false;
                            // A typed name already in the list, compared trimmed and ignoring
                            // case, just selects that entry. A new name goes in the old last slot,
                            // "other" is appended after it, and the new name is selected at length
                            // - 2.
                            if (!edtOther.getText().toString().trim().isEmpty()) {
                                int countC = 0;
                                String[] lubricatorTypeEX = new String[lubricatorType.length + 1];
                                while (countC < lubricatorType.length) {
                                    lubricatorTypeEX[countC] = lubricatorType[countC];
                                    countC++;
                                }
                                countC = 0;
                                while (countC < lubricatorType.length && !lubricatorType[countC].toLowerCase().equals(edtOther.getText().toString().trim().toLowerCase()))
                                    countC++;
                                if (countC >= lubricatorType.length) {
                                    countC = 0;
                                    while (countC < lubricatorType.length) {
                                        lubricatorTypeEX[countC] = lubricatorType[countC];
                                        countC++;
                                    }
                                    lubricatorTypeEX[lubricatorType.length - 1] = edtOther.getText().toString().trim();
                                    lubricatorTypeEX[lubricatorType.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value);
                                    // lubricatorType is replaced by the longer array, so names
                                    // added this way stay in the list until the activity ends.
                                    lubricatorType = lubricatorTypeEX;
                                    adptLubricatorType = new CustomArrayAdapter(ActTestCaculation.this.getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType);
                                    spnLubricatorType.setAdapter(adptLubricatorType);
                                    spnLubricatorType.setAdapter(adptLubricatorType);
                                    edtLubricatorVolume.setFocusableInTouchMode(true);
                                    edtLubricatorVolume.setFocusable(true);
                                    edtLubricatorVolume.setText(reg.getLubricatorVolume());

                                    spnLubricatorType.setSelection(lubricatorType.length - 2);
                                    ibtnLubricatorType.setVisibility(View.VISIBLE);
                                    // lubricatorEditable stays true after the programmatic
                                    // selection, so the following "other"-position event does not
                                    // reopen the editor.
                                    lubricatorEditable = true;
                                } else {
                                    spnLubricatorType.setSelection(countC);
                                }
                            } else {
                                // An empty entry falls back to Classic150.
                                NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.Classic150.Name);
                                ibtnLubricatorType.setVisibility(View.VISIBLE);
                                edtLubricatorVolume.setFocusable(false);
                                lubricatorEditable = true;
                            }
                        }
                    });
                }
            }
            else if (position==0) {
                updateServicePackList(0);
                edtLubricatorVolume.setText("");
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
            }
            else if ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value ==-1))
            {
                updateServicePackList(0);
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(true);
                edtLubricatorVolume.setFocusableInTouchMode(true);
                edtLubricatorVolume.setBackgroundResource(0);
                edtLubricatorVolume.setBackgroundColor(Color.WHITE);
                edtLubricatorVolume.setTextColor(Color.BLACK);
            }
            else if (spnLubricatorType.getSelectedItem().toString().startsWith("150 ")) {
                edtLubricatorVolume.setText("150");
                updateServicePackList(150);
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
            } else if (spnLubricatorType.getSelectedItem().toString().startsWith("250 ")) {
                edtLubricatorVolume.setText("250");
                updateServicePackList(250);
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
            } else {
                edtLubricatorVolume.setText("60");
                updateServicePackList(60);
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
            }

            if ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value !=-1)
                    && (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != DatabaseTableStringList.LubricatorTypeIndex.Other))
            {
                trliabilityInsurance.setVisibility(View.GONE);
                // When the grease gun or diameter spinner is still on its empty entry, there is
                // nothing to suggest, so the message is hidden.
                if ((GGPressed && spnGG.getSelectedItemPosition() == 0) ||
                        (DOSPressed && spnDOS.getSelectedItemPosition() == 0)) {
                    trActiveSettingMessage.setVisibility(View.GONE);
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                    return;
                }
                resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
            } else {
                trActiveSettingMessage.setVisibility(View.GONE);
                trliabilityInsurance.setVisibility(View.GONE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if ((GGPressed && spnGG.getSelectedItemPosition() == 0) ||
                    (DOSPressed && spnDOS.getSelectedItemPosition() == 0)) {
                trActiveSettingMessage.setVisibility(View.GONE);
                txtSuggestActiveSetting.setVisibility(View.GONE);
                return;
            }
            // Known types always show the message row. Unknown types show it only when something
            // other than the empty entry is chosen.
            if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value > -1) {
                imgActiveSettingMessage.setVisibility(View.VISIBLE);
                trActiveSettingMessage.setVisibility(View.VISIBLE);
            } else {
                if (spnLubricatorType.getSelectedItemPosition() > 0) {
                    trActiveSettingMessage.setVisibility(View.VISIBLE);
                } else {
                    trActiveSettingMessage.setVisibility(View.GONE);
                }
                imgActiveSettingMessage.setVisibility(View.VISIBLE);
            }
            resetActSettingMessage(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener EnvirimentListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The factor K is the product of the five environment factors. A spinner position with
            // no case yields 0, and then K and the result are not updated.
            DecimalFormat df1 = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

            float temperature = 0.0f;
            switch (spnTemperature.getSelectedItemPosition()) {
                case 0:
                    temperature = 1.0f;
                    break;
                case 1:
                    temperature = 0.5f;
                    break;
                case 2:
                    temperature = 0.2f;
                    break;
                case 3:
                    temperature = 0.1f;
                    break;
                default:
                    temperature = 0.0f;
                    break;
            }

            float contamination = 0.0f;
            switch (spnContamination.getSelectedItemPosition()) {
                case 0:
                    contamination = 1.0f;
                    break;
                case 1:
                    contamination = 0.7f;
                    break;
                case 2:
                    contamination = 0.4f;
                    break;
                case 3:
                    contamination = 0.2f;
                    break;
                default:
                    contamination = 0.0f;
                    break;
            }

            float moisture = 0.0f;
            switch (spnMoisture.getSelectedItemPosition()) {
                case 0:
                    moisture = 1.0f;
                    break;
                case 1:
                    moisture = 0.7f;
                    break;
                case 2:
                    moisture = 0.4f;
                    break;
                case 3:
                    moisture = 0.1f;
                    break;
                default:
                    moisture = 0.0f;
                    break;
            }

            float vibration = 0.0f;
            switch (spnVibration.getSelectedItemPosition()) {
                case 0:
                    vibration = 1.0f;
                    break;
                case 1:
                    vibration = 0.6f;
                    break;
                case 2:
                    vibration = 0.3f;
                    break;
                default:
                    vibration = 0.0f;
                    break;
            }

            float shaftOrientation = 0.0f;
            switch (spnShaftOrientation.getSelectedItemPosition()) {
                case 0:
                    shaftOrientation = 1.0f;
                    break;
                case 1:
                    shaftOrientation = 0.5f;
                    break;
                case 2:
                    shaftOrientation = 0.3f;
                    break;
                default:
                    shaftOrientation = 0.0f;
                    break;

            }

            if (temperature > 0 && contamination > 0 && moisture > 0 && vibration > 0 && shaftOrientation > 0) {
                // For example, positions 1, 1, 0, 0, 0 give 0.5 * 0.7 * 1 * 1 * 1 = 0.35. A
                // relubrication interval of 1000 then gives 350 after rounding with df2.
                K = (temperature * contamination * moisture * vibration * shaftOrientation);
                // K is shown with up to five decimals and passed through checkSpanishFloat before
                // display.
                edtK.setText(NFCsencer.checkSpanishFloat("" + df1.format(K)));

                try {
                    // If the interval field is empty or not a number, the computed interval keeps
                    // its previous value.
                    edtRelubricatingIntervalcal.setText("" + df2.format((Double.parseDouble(edtRelubeInterval.getText().toString()) * K)));
                } catch (Exception ex) {

                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    View.OnClickListener liabilityInsurance = new View.OnClickListener() {

        public void onClick(View v) {
            AlertDialog.Builder builder = (new AlertDialog.Builder(ActTestCaculation.this))
                    .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
                    .setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
                    .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }

                    });
        }

    };
}
