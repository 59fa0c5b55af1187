package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class ActErrorReport extends Activity {

    RelativeLayout actErrorReportRoot;
    TableRow trTitle3_4;
    ImageButton ibtnHomebc, ibtnBackbc, ibtnToHelpbc, btnspnWasteGrease, ibtnAbnormalItem, ibtnMaintainItem, ibtnServicepack, ibtnLubricantNo, ibtnActiveSettingbc;
    TextView txtTitlebc, txtSnTopLine, txtSn, txtSnBottomLine;
    ScrollView scvActErrReport;
    LinearLayout linearLayoutActErrReport, errorReportPage1, errorReportPage2, trTemperatureEdts, trVibrationEdts;
    TableRow TrtxtAbnormalItemEr, TrAbnormalItemEr;
    ImageView imgAbnormalItem, imgspnAbnormalItem;
    TextView txtAbnormalItem;
    TableRow TrMaintainItemEr, TrtxtMaintainItemEr;
    ImageView imgMaintainItem;
    TextView txtMaintainItem;
    ImageView imgspnMaintainItem;
    TableRow trTxtActiveSettingAndBalance, TrBalancebcEr, TrtxtBalancebcEr, TrActiveSettingEr, TrtxtActiveSettingbcEr;
    ImageView imgBalancebc, imgActiveSettingbc, imgspnActiveSetting;
    TextView txtBalancebc, txtActiveSettingbc, txtUnitMlbc, txtUnitMthsbc;
    ImageView imgReplaceCheck;
    TextView txtIsReplaceLubricant;
    TableRow trtxtServicepack, trServicepack;
    ImageView imgServicepack;
    TextView txtServicepack;
    LinearLayout trTemperatureEdtAlart, trVibrationEdtAlart;
    TableRow trLubricantNo, trSpnLubricantNo;
    ImageView imgLubricantNo;
    TextView txtLubricantNobc;
    ImageView imgBalance;
    EditText edtBalancebc, edtRemark, edtRecordDatebc, edtEMPTYbc, edtServicepack, edtLubricantNobc;

    LinearLayout linearLayoutTemperature;
    EditText edtTemperature, edtTemperature2, edtTemperature3, edtVibration, edtVibration2, edtVibration3;
    TableRow TrTVTitles;
    ImageView imgTemperature, imgVibration;
    TextView txtTemperatureDetail, txtTVEmpty, txtVibrationDetail;
    /**
     * Index into wasteGreaseItem, 0..4. It is set by the spinner listener and by the restore code.
     */
    int selectedWasteGrease = 0;
    TextView txtButtomsTopLine;
    ImageButton ibtnDonebc;
    TextView txtRemark, txtRecordDatebc, txtBack, txtDonebc, txtPageMovingBlank;
    ImageView imgRemark, imgTemperatureAlert, imgTemperature2Alert, imgTemperature3Alert, imgVibrationAlert, imgVibration2Alert, imgVibration3Alert;
    /**
     * One limit per temperature field: inner, outer, shaft. It must be set before any temperature
     * text changes.
     */
    float[] temperatureLimit;
    /**
     * One limit per vibration field, in field order.
     */
    float[] vibrationLimit;
    TableRow TrDone, TrIsReplaceLubricant, trspnWasteGrease, trtxtWasteGrease;

    Spinner spnAbnormalItem, spnMaintainItem, spnServicepack, spnLubricantNo, spnActiveSetting, spnWasteGrease;

    TableRow trPageMoving, trBack;
    TextView txtWasteGrease;
    ImageView imgspnWasteGrease,imgtxtWasteGrease;
    /**
     * replaceChecked tracks the replace box; skipBalanceCheck suppresses one balance-driven icon
     * update; backClicked is cleared when going from page 2 back to page 1.
     */
    boolean replaceChecked = false, skipBalanceCheck = false, backClicked = false;
    TextView txtTemperatureLeftLine, txtVibrationLine;
    String[] activeSetting, activeSettingEX, wasteGreaseItem, abnormalItem, maintainItem;

    TableRow trRemark, trTVEditTexts, trActiveSettingAndBalance;
    TableRow trTemperatureLeftLine, trVibrationLeftLine;

    MissRecord mr;
    RegRecord reg;
    SuspendRegRecord srr;

    CustomArrayAdapter adptLubricantNo, adptwasteGreaseItem, adptAbnormalItem, adptMaintainItem;

    // Binds the views, wires up the temperature and vibration inputs, and fills the
    // spinners and fields from the saved records.
    private void setupViewComponent() {

        // All views are looked up before any listener is attached, because the listeners use each
        // other's fields.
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

        // The alert icons share one click handler; each icon is clickable only while its field is
        // over the limit.
        imgTemperatureAlert.setOnClickListener(warning);
        imgTemperature2Alert.setOnClickListener(warning);
        imgTemperature3Alert.setOnClickListener(warning);
        imgVibrationAlert.setOnClickListener(warning);
        imgVibration2Alert.setOnClickListener(warning);
        imgVibration3Alert.setOnClickListener(warning);

        // Tapping a numeric field puts the caret at the end, so new digits always append and the
        // reformatting logic sees them in order.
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

        // Each temperature hint is drawn at a fixed 15dp with AbsoluteSizeSpan(15, true). The span
        // covers the whole hint string.
        SpannableString numInner = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value));
        numInner.setSpan(new AbsoluteSizeSpan(15, true), 0, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString numOuter = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value));
        numOuter.setSpan(new AbsoluteSizeSpan(15, true), 0, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeOuter.Value).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString numShaft = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value));
        numShaft.setSpan(new AbsoluteSizeSpan(15, true), 0, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeShaft.Value).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The three temperature fields are inner, outer and shaft, in that order. The same order
        // indexes temperatureLimit.
        edtTemperature.setHint(numInner);
        edtTemperature2.setHint(numOuter);
        edtTemperature3.setHint(numShaft);

        edtTemperature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Commas are turned into dots first, so a value typed with either decimal
                // separator goes through the same checks below.
                String str = edtTemperature.getText().toString().replace(",", ".");

                // Empty input or a lone "-" is left alone so the user can keep typing; no range
                // check or alert update happens then.
                if (str.trim().isEmpty()) {
                    return;
                }
                if (str.equals("-")) {
                    return;
                }
                // A leading dot gets a 0 in front: "." becomes "0." and ".5" becomes "0.5". Any
                // other dots in the text are removed at the same time.
                if (str.equals(".")) {
                    edtTemperature.setText(NFCsencer.checkSpanishFloat("0."));
                    return;
                }
                if (str.startsWith(".")) {
                    edtTemperature.setText(NFCsencer.checkSpanishFloat("0." + str.replace(".", "")));
                    return;
                }
                // "-.5" becomes "-0.5".
                if (str.startsWith("-.")) {
                    edtTemperature.setText(NFCsencer.checkSpanishFloat("-0." + str.replace("-.", "")));
                    return;
                }
                // Every setText below starts this listener again on the new text. Each branch that
                // rewrites the field returns at once and leaves the rest of the work to that next
                // run. Keep each setText followed by a return, or later steps would read a
                // half-updated field.
                char[] strChar = str.replace("--", "-").replace("..", ".").toCharArray();
                boolean onceDot = false;
                // The sign may appear only at index 0, and only the first dot after index 0 is
                // kept. Every other '-' or '.' becomes a space, and the spaces are removed below.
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
                // If the cleanup above removed any character, the cleaned text is written back and
                // this run ends; the next run checks it again. For example, "1.2.3" becomes
                // "1.23", "5-2" becomes "52", and "12..3" becomes "12.3".
                if (s_temp.length() != edtTemperature.getText().toString().length()) {
                    edtTemperature.setText(NFCsencer.checkSpanishFloat(s_temp));
                    return;
                }
                // A trailing dot is kept unparsed so the user can go on typing the fraction.
                if (s_temp.endsWith(".")) {
                    edtTemperature.setSelection(edtTemperature.getText().length());
                    return;
                }
                // The integer part is clamped to -9999..9999 and the fraction is cut to three
                // digits. For example, "12345.6789" becomes "9999.678". The fixed-up text is
                // written back only when it differs, so the next run sees no change and stops.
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
                    if (Integer.parseInt(s_temp) > 9999) {
                        edtTemperature.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(s_temp) < -9999) {
                        edtTemperature.setText("-9999");
                        return;
                    }
                }
                // The alert shows only when the value is strictly above temperatureLimit[0]; a
                // value equal to the limit counts as normal. Index 0 goes with this first field,
                // which carries the inner hint.
                if (!edtTemperature.getText().toString().trim().isEmpty() && !(Float.parseFloat(edtTemperature.getText().toString().trim().replace(",", ".")) <= temperatureLimit[0])) {
                    imgTemperatureAlert.setVisibility(ImageView.VISIBLE);
                    imgTemperatureAlert.setClickable(true);
                    edtTemperature.setTextColor(Color.RED);
                } else {
                    imgTemperatureAlert.setVisibility(ImageView.INVISIBLE);
                    imgTemperatureAlert.setClickable(false);
                    edtTemperature.setTextColor(Color.BLACK);
                }
                // Leaves the caret at the end after any color or alert change.
                edtTemperature.setSelection(edtTemperature.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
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
                // Same rule as the first field, checked against temperatureLimit[1].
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
                // Same rule, checked against temperatureLimit[2].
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
                // The vibration fields use vibrationLimit[0..2] in field order, with the same
                // strict greater-than rule.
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
        txtDonebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
        txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnCancel.Value));
        // The serial number falls back to srr when reg has none. The branches below set it again
        // the same way.
        txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));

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

        ibtnBackbc.setOnClickListener(imgbBack);
        trBack.setOnClickListener(imgbBack);
        TrDone.setOnClickListener(imgbDone);

        imgReplaceCheck.setOnClickListener(listenerReplaceClick);
        txtIsReplaceLubricant.setOnClickListener(listenerReplaceClick);
        txtIsReplaceLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplaceGreaseCartridge.Value));
        txtWasteGrease.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGreaseDischarge.Value));

        wasteGreaseItem = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionUnchecked.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionNoDischarge.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDryCaked.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionFreshWet.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionCannotViewBearing.Value)};
        // Positions 0..4 of this list are what selectedWasteGrease and the stored waste-grease
        // state use.
        adptwasteGreaseItem = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), wasteGreaseItem);
        spnWasteGrease.setAdapter(adptwasteGreaseItem);
        spnWasteGrease.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is kept; it is read later instead of the spinner.
                selectedWasteGrease = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));


        // Without a grease number list, the spinner and its button are hidden and a free-text
        // field is used instead. It is read back through the focus listener.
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

        // Preselects the lubricant number remembered in NFCsencer.LubricantNo if it matches a
        // spinner entry exactly. No match leaves the selection unchanged.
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

        ibtnToHelpbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActErrorReport.Value;
                intent.setClass(ActErrorReport.this, ActHelp.class);
                // NEW_TASK and CLEAR_TOP are added to the intent's existing flags.
                // NFCsencer.toHelpPage tells the help screen which page to open.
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

        // The empty first entry means nothing is chosen, so stored item indices map to spinner
        // position index + 1 (see the setSelection calls below).
        abnormalItem = new String[]{"", LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityLowLevel.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityFeedRateError.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityBlockage.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityImproperLubricant.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMalfunction.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOverhaul.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value)};
        // Here too the first entry is blank, so spinner position = stored maintain index + 1.
        maintainItem = new String[]{"", LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRefillLubricant.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseFeedRate.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainChangeLubricantNo.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewBattery.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainSuspend.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainOther.Value)};

        adptAbnormalItem = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), abnormalItem);
        spnAbnormalItem.setAdapter(adptAbnormalItem);
        spnAbnormalItem.setOnItemSelectedListener(listenerAbnormalItem);
        adptMaintainItem = new CustomArrayAdapter(this, R.layout.spinner_item_autotextsize_multilines, maintainItem);
        spnMaintainItem.setAdapter(adptMaintainItem);


        // Entries read "1".."12"; position i holds i + 1.
        activeSetting = new String[12];
        for (int i = 0; i < 12; i++) {
            activeSetting[i] = Integer.toString(i + 1);
        }
        // EX150 lubricators get "0.5" followed by 1..12 (13 entries); all other types get 1..12
        // (12 entries).
        activeSettingEX = new String[13]; //add 0.5
        activeSettingEX[0] = "0.5";
        for (int i = 1; i < 13; i++) {
            activeSettingEX[i] = Integer.toString(i);
        }
        // The adapter is overridden only to center each item's text. Which array is used depends
        // on the lubricator type in reg.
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

        String[] servicePackList = null;

        // && binds tighter than ||. A list is picked by type name when either reg or srr holds a
        // type that is non-negative and not 5; otherwise the list for the empty name is used.
        if (reg.getLubricatorType() >= 0 && reg.getLubricatorType() != 5 || DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value >= 0 && DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value != 5) {

            // A negative type in reg means the type name is taken from srr instead.
            if (reg.getLubricatorType() < 0) {
                servicePackList = reg.getServicePackList(srr.getLubricatorType());
            } else {
                servicePackList = reg.getServicePackList(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
            }

        } else {
            servicePackList = reg.getServicePackList("");
        }
        // Built with the list chosen above; the suspended branch replaces it after reloading srr.
        CustomArrayAdapter adptServicePack = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), servicePackList);

        spnServicepack.setAdapter(adptServicePack);
        // There are three ways to fill the form. A new report takes its values from reg. An
        // already patrolled tag reloads the saved record into mr. A suspended registration reloads
        // srr and fills from mr. Each branch must set temperatureLimit and vibrationLimit, because
        // the text watchers index them.
        if(!NFCsencer.isSuspended && !NFCsencer.isPatrolled) {
            temperatureLimit = reg.gettemperatureLimit();
            vibrationLimit = reg.getvibrationLimit();
            txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));

            // Filled before the lubricant number is derived below, so the free-text fallback
            // already holds reg's value.
            edtLubricantNobc.setText(reg.getGreaseNo());
            // After a refill on the home screen the balance starts at the full lubricator volume
            // and the replace box starts checked. Otherwise the balance starts at the remaining
            // amount from the patrol, cast to int.
            if(!NFCsencer.isRefilledInActCheckHome) {
                // The cast drops any fraction before the value is shown.
                edtBalancebc.setText("" + (int) reg.getRemainWhenPartrol());
                String t_gno = "";
                // The lubricant number comes from the spinner unless position 0 or the last entry
                // is selected; in those cases the free-text field is used instead.
                if (spnLubricantNo.getSelectedItemPosition() > 0 && spnLubricantNo.getSelectedItemPosition() != spnLubricantNo.getAdapter().getCount() - 1) {
                    t_gno = spnLubricantNo.getSelectedItem().toString();
                } else {
                    t_gno = edtLubricantNobc.getText().toString();
                }

                // The icon depends on the lubricant number. "1000", or any number ending in
                // "4600", gets replace_02; "1500" gets replace_04; anything else, including an
                // empty number, gets replace_05.
                if (!t_gno.isEmpty() && (t_gno.equals("1000") || t_gno.endsWith("4600"))) {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_02);
                } else if (t_gno != null && t_gno.equals("1500")) {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_04);
                } else {
                    imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);
                }
            }else{
                edtBalancebc.setText(""+reg.getLubricatorVolume());
                imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);
                replaceChecked = true;
            }
            // An unsaved remark kept in NFCsencer.remarkTemp wins over the stored one; a blank one
            // is treated as none.
            edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? "" : NFCsencer.remarkTemp);
            edtRemark.addTextChangedListener(lineLimit);
            edtRecordDatebc.setText(mr.getRecordDate());
            // Removing ".0" turns a stored 3.0 into "3" so it matches the spinner text; "0.5" is
            // left unchanged.
            NFCsencer.setActiveSettingByValue(spnActiveSetting, ("" + reg.getActiveSetting()).replace(".0", ""));


            String t_servicePack = reg.getServicePack();
            if (!t_servicePack.isEmpty()) {
                // The search starts at index 1, so the first entry is never matched by a stored
                // value.
                for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                    if (t_servicePack.equals(spnServicepack.getItemAtPosition(i).toString())) {

                        spnServicepack.setSelection(i);
                        break;
                    }
                }
            }

            String t_LubricantNo = reg.getGreaseNo();
            if (!t_LubricantNo.isEmpty()) {
                for (int i = 1; i < spnLubricantNo.getAdapter().getCount(); i++) {
                    if (t_LubricantNo.equals(spnLubricantNo.getItemAtPosition(i).toString())) {
                        spnLubricantNo.setSelection(i);
                        break;
                    }
                }
            }

            // The service-pack listener is attached only after the stored selection has been
            // restored.
            spnServicepack.setOnItemSelectedListener(listenerServicePack);

        }else if(NFCsencer.isPatrolled){
            // Loads the saved record into mr before any of its getters are read.
            mr.searchFromRecord();

            temperatureLimit = reg.gettemperatureLimit();
            vibrationLimit = reg.getvibrationLimit();
            txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));

            edtBalancebc.setText(mr.getBalance());
            // A non-blank pending remark wins over the remark in the record.
            edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? mr.getRemark() : NFCsencer.remarkTemp);
            edtRemark.addTextChangedListener(lineLimit);
            edtRecordDatebc.setText(mr.getRecordDate());
            // Selected by display text, so the ".0" strip must produce the exact spinner string.
            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + mr.getActiveSetting()).replace(".0", ""));
            edtLubricantNobc.setText(mr.getGreaseNo());

            edtTemperature.setText(NFCsencer.checkSpanishFloat(mr.getTemperature()));
            edtVibration.setText(NFCsencer.checkSpanishFloat(mr.getVibration()));
            edtTemperature2.setText(NFCsencer.checkSpanishFloat(mr.getTemperature2()));
            edtTemperature3.setText(NFCsencer.checkSpanishFloat(mr.getTemperature3()));
            edtVibration2.setText(NFCsencer.checkSpanishFloat(mr.getVibration2()));
            edtVibration3.setText(NFCsencer.checkSpanishFloat(mr.getVibration3()));
            // RoutineInspection leaves the maintain spinner at its blank first entry; any other
            // stored index is shifted by one to match the blank.
            if (mr.getMaintainItem() != DatabaseTableStringList.MaintainProperlyIndex.RoutineInspection.Value) {
                spnMaintainItem.setSelection(mr.getMaintainItem() + 1);
            }
            // Shifted by one for the blank first entry.
            spnAbnormalItem.setSelection(mr.getAbnormalItem() + 1);

            // A stored cartridge type of "1", or a refill done on the home screen, shows the
            // replaced icon. Otherwise the icon follows the lubricant number.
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
            // selectedWasteGrease mirrors the stored state "0".."4". Any other value keeps the
            // previous selection, while the line below still parses the stored string.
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
            // The spinner position equals the stored state number, in the order of
            // wasteGreaseItem.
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

            // The suspended branch first reloads srr, because the limits, serial number and
            // lubricant number below are read from it.
            srr.loadDataFromSuspendReg();

            // The service-pack adapter is rebuilt here after the srr reload; this replaces the one
            // set before the branch.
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
            // Same list rule as before the branch, now using the reloaded srr type.
            adptServicePack = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), servicePackList2);

            spnServicepack.setAdapter(adptServicePack);

            // The spinner position is the stored state parsed as an int.
            spnWasteGrease.setSelection(Integer.parseInt(mr.getWasteGreaseState()));

            // In this mode the alert limits come from srr, not reg.
            temperatureLimit = srr.gettemperatureLimit();
            vibrationLimit = srr.getvibrationLimit();
            txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));
            edtBalancebc.setText(mr.getBalance());
            edtRemark.addTextChangedListener(lineLimit);
            edtRecordDatebc.setText(mr.getRecordDate());
            edtLubricantNobc.setText(srr.getLubricantNo());

            // A pending remark is preferred over the saved one, as in the patrolled branch.
            edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? mr.getRemark() : NFCsencer.remarkTemp);

            edtTemperature.setText(NFCsencer.checkSpanishFloat(mr.getTemperature()));
            edtVibration.setText(NFCsencer.checkSpanishFloat(mr.getVibration()));
            edtTemperature2.setText(NFCsencer.checkSpanishFloat(mr.getTemperature2()));
            edtTemperature3.setText(NFCsencer.checkSpanishFloat(mr.getTemperature3()));
            edtVibration2.setText(NFCsencer.checkSpanishFloat(mr.getVibration2()));
            edtVibration3.setText(NFCsencer.checkSpanishFloat(mr.getVibration3()));

            // The replaced icon is shown when the cartridge type is "1" or a refill was done on
            // the home screen; otherwise the lubricant-number rule applies.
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
            // Shifted by one for the blank first entry.
            spnMaintainItem.setSelection(mr.getMaintainItem() + 1);

            spnAbnormalItem.setSelection(mr.getAbnormalItem() + 1);

            // For a NoTagSuspend registration the maintain item is locked and shown dimmed. Back
            // on page 2 returns to page 1 and restores the Next and Cancel labels; back on page 1
            // acts as Home.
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

            // The search starts at 1 so the first entry is never taken as a stored match.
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
        // The 999999 cap rewrites the field, so this listener runs again with the capped value.
        edtBalancebc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check skips blank text; anything above 999999 is replaced by 999999.
                if (!edtBalancebc.getText().toString().trim().isEmpty() && Integer.parseInt(edtBalancebc.getText().toString()) > 999999) {
                    edtBalancebc.setText("999999");
                }

                // skipBalanceCheck is a one-shot flag. When it is set, the next text change leaves
                // the replace icon alone and clears the flag, so code that sets the flag and then
                // writes the balance keeps its icon.
                if (!skipBalanceCheck) {
                    // A balance equal to the lubricator volume shows the replaced icon. Any other
                    // balance falls back to the icon chosen from the lubricant number, the same
                    // rule used when the form is filled.
                    if (!edtBalancebc.getText().toString().trim().isEmpty() && edtBalancebc.getText().toString().trim().equals(reg.getLubricatorVolume())) {
                        imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);
                        replaceChecked = false;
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
                        // Any balance other than the full volume clears the replaced state.
                        replaceChecked = false;
                    }
                } else {
                    skipBalanceCheck = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
