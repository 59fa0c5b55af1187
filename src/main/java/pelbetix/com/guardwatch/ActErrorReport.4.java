package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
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

import java.io.BufferedWriter;
import java.io.FileWriter;

public class ActErrorReport extends Activity {

    ImageButton ibtnMaintainItem, ibtnAbnormalItem, ibtnActiveSettingbc, ibtnLubricantNo, ibtnBackbc, ibtnDonebc, ibtnServicepack, ibtnHomebc, ibtnToHelpbc;

    RegRecord reg;
    MissRecord mr;
    RegSnMapping rsm;
    SuspendRegRecord srr;

    EditText edtVibration2, edtVibration3, edtTemperature2, edtTemperature3, edtLubricantNobc, edtRecordDatebc, edtEMPTYbc, edtRemark,
            edtServicepack, edtBalancebc, edtVibration, edtTemperature;
    boolean isreplaced = false;
    boolean replaceChecked = false;

    String[] maintainItem, abnormalItem, activeSetting;
    Spinner spnMaintainItem, spnAbnormalItem, spnActiveSetting, spnServicepack, spnLubricantNo, spnWasteGrease;
    CustomArrayAdapter adptServicePack, adptLubricantNo, adptAbnormalItem, adptMaintainItem;

    LinearLayout linearLayoutTemperature,
            linearLayoutActErrReport,
            errorReportPage1,
            errorReportPage2,
            trTemperatureEdtAlart,
            trVibrationEdtAlart,
            trTemperatureEdts,
            trVibrationEdts;

    RelativeLayout actErrorReportRoot;

    ImageView imgAbnormalItem,
            imgMaintainItem,
            imgActiveSettingbc,
            imgServicepack,
            imgLubricantNo,
            imgspnAbnormalItem,
            imgspnMaintainItem,
            imgspnActiveSetting,
            imgReplaceCheck,
            imgTemperature,
            imgVibration,
            imgTemperatureAlert,
            imgVibrationAlert,
            imgTemperature2Alert,
            imgVibration2Alert,
            imgTemperature3Alert,
            imgVibration3Alert,
            imgBalancebc,
            imgBalance,
            imgRemark,
            imgtxtWasteGrease;

    ScrollView scvActErrReport;

    TextView txtTitlebc,
            txtSn,
            txtSnTopLine,
            txtSnBottomLine,
            txtMaintainItem,
            txtAbnormalItem,
            txtActiveSettingbc,
            txtServicepack,
            txtBalancebc,
            txtTemperatureDetail,
            txtVibrationDetail,
            txtTVEmpty,
            txtIsReplaceLubricant,
            txtTemperatureLeftLine,
            txtVibrationLine,
            txtButtomsTopLine,
            txtRemark,
            txtLubricantNobc,
            txtDonebc,
            txtBack,
            txtRecordDatebc,
            txtPageMovingBlank,
            txtUnitMlbc,
            txtUnitMthsbc,
            txtWasteGrease;

    TableRow TrtxtMaintainItemEr,
            TrMaintainItemEr,
            TrAbnormalItemEr,
            TrtxtAbnormalItemEr,
            TrActiveSettingEr,
            TrtxtActiveSettingbcEr,
            TrIsReplaceLubricant,
            TrtxtBalancebcEr,
            TrBalancebcEr,
            trServicepack,
            trLubricantNo,
            trSpnLubricantNo,
            TrTVTitles,
            TrDone,
            trtxtServicepack,
            trActiveSettingAndBalance,
            trTxtActiveSettingAndBalance,
            trTemperatureLeftLine,
            trVibrationLeftLine,
            trRemark,
            trTVEditTexts,
            trPageMoving,
            trtxtWasteGrease,
            trBack,
            trTitle3_4;

    public NfcAdapter mAdapter;
    public PendingIntent mPendingIntent;
    public IntentFilter[] mFilters;
    public String[][] mTechLists;

    // Keeps the remark at most four lines by dropping the character just typed
    private TextWatcher lineLimit = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // getLineCount reflects the wrapped layout, so a long single line can trigger the trim
            // as well as typed line breaks.
            if (edtRemark.getLineCount() > 4) {
                String str = s.toString();
                String newStr;
                int cursorPosition = edtRemark.getSelectionStart();
                // Only a collapsed cursor with a character before it and one after it drops the
                // character just left of the cursor; otherwise the last character of the text is
                // dropped.
                if (cursorPosition == edtRemark.getSelectionEnd() && cursorPosition < str.length() && cursorPosition >= 1) {
                    newStr = str.substring(0, cursorPosition - 1) + str.substring(cursorPosition);
                } else {
                    // An empty text can't exceed four lines, so s is at least one character long
                    // here and the substring bound stays at zero or above.
                    newStr = str.substring(0, s.length() - 1);
                }
                // setText fires this watcher again with the shortened text, so characters keep
                // being dropped one at a time until the remark fits in four lines.
                edtRemark.setText(newStr);
                // The cursor always ends up at the end of the text after a trim, even when the
                // removed character was in the middle.
                edtRemark.setSelection(edtRemark.getText().length());
            }
        }
    };

    private AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener()
    {
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int selection, long arg3)
        {
            // The selected text, not its position, is what gets stored on the suspended record, so
            // it follows the spinner's current label list.
            srr.setActiveSetting(spnActiveSetting.getSelectedItem().toString());
        }

        public void onNothingSelected(AdapterView<?> arg0) {

        }
    };

    View.OnClickListener warning = new View.OnClickListener() {
        public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActErrorReport.this);
            builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.warningOverLimit.Value))
                    .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            AlertDialog dialog = builder.create();

            // Showing a dialog on a finishing activity fails at runtime, so the warning is skipped
            // once the screen is closing.
            if (!ActErrorReport.this.isFinishing()) {
                dialog.show();
            }
        }
    };

    /**
     * Appends the message and every stack frame to the error log, sets the "crash" preference,
     * then ends the process with status 1.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();
        try {
            NFCsencer.checkErrorLog();
            FileWriter fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter out = new BufferedWriter(fstream);

            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] ste = e.getStackTrace();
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

            // The preference is read through the login screen's application context, because this
            // activity may be in a broken state when a crash is handled.
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("crash", true);
            // commit writes synchronously, so the flag is on disk before System.exit kills the
            // process.
            editor.commit();
            // If writing the log throws, control jumps to the catch, the flag is never set and the
            // process is not ended here.
            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Views are unbound and references cleared after the superclass call, so nothing created
        // in onCreate stays reachable through this instance.
        super.onDestroy();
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

        reg = null;
        mr = null;
        rsm = null;
        srr = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        this.getActionBar().hide();
        setContentView(R.layout.acterrorreport);

        // Calling this directly passes null on a fresh start, so any override has to tolerate a
        // null bundle.
        onRestoreInstanceState(savedInstanceState);

        if (NFCsencer.checkNormalMissRecord != null) {
            // A routine inspection counts as replaced only when its maintain value equals the
            // refill-lubricant index.
            isreplaced = NFCsencer.checkNormalMissRecord.getMaintainInt() == DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant.Value;
        }


        // This replaces the handler for every thread in the process, not just for this screen.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });

        if (rsm != null) {
            rsm = null;
        }
        rsm = new RegSnMapping();

        if (srr != null) {
            srr = null;
        }
        srr = new SuspendRegRecord();

        // There are two modes. When a routine-inspection record is pending, both records come from
        // it; otherwise this is an error report built from the homepage's registration.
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
                // The miss data is built from the registration's table unless the work is
                // suspended, in which case it is looked up from stored records.
                mr.getMissData(reg.getHashTable());
            } else {
                mr.searchFromRecord();
            }
        }

        // The views have to be bound before the title, replace icon and page visibility are set
        // below.
        setupViewComponent();
        try {
            // Any failure while setting up NFC is swallowed, leaving the NFC fields null, so code
            // that uses them must check for that.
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

        if (NFCsencer.checkNormalMissRecord != null) {
            txtTitlebc.setText(
                    LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.pa1TitleRoutineInspection.Value));
        } else {
            txtTitlebc.setText(
                    LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.pa1TitleErrorReport.Value));
        }


        // Scaling is only applied when the work space differs from 1 on either axis.
        if (NFCsencer.workSpaceX != 1f || NFCsencer.workSpaceY != 1f) {
            resetView();
        }

        // parseInt throws if the cartridge type is not numeric, and that exception reaches the
        // default handler installed above.
        if (
                Integer.parseInt(mr.getReplaceCartridgeType()) == DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery.Value
                ) {
            String lub;
            // The first spinner entry and the last one are not real lubricant numbers, so for them
            // the typed number is used instead.
            if ((spnLubricantNo.getSelectedItemPosition() > 0) && (spnLubricantNo.getSelectedItemPosition() != spnLubricantNo.getAdapter().getCount() - 1)) {
                lub = spnLubricantNo.getSelectedItem().toString();
            } else {
                lub = edtLubricantNobc.getText().toString();
            }

            // The icon is chosen by matching the text. "1000" and anything ending in "4600" get
            // one image, "1500" gets another, and everything else gets a third.
            if (!lub.isEmpty() && (lub.equals("1000") || lub.endsWith("4600"))) {
                imgReplaceCheck.setBackgroundResource(R.drawable.replace_02);
            } else if (lub != null && lub.equals("1500")) {
                imgReplaceCheck.setBackgroundResource(R.drawable.replace_04);
            } else {
                imgReplaceCheck.setBackgroundResource(R.drawable.replace_05);
            }
            // Only this branch marks the replacement as checked; other cartridge types leave
            // replaceChecked false.
            replaceChecked = true;
        } else {
            imgReplaceCheck.setBackgroundResource(R.drawable.replace_11);
        }

        // Routine inspection skips the first page and opens directly on the second.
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

            // A routine inspection clears the registration's replenishment type to None.
            reg.setReplenishmentType(
                    DatabaseTableStringList.ReplaceCartridgeType.None.Value);

        }

        // When suspended without a tag, the maintain item is locked at entry 5 and shown dimmed.
        if (reg.getIsSuspendWithoutTag()) {
            TrMaintainItemEr.setAlpha(0.5f);
            spnMaintainItem.setSelection(5);
            spnMaintainItem.setEnabled(false);
            ibtnMaintainItem.setClickable(false);
        }
        // The listener is attached after the forced selection, so setting entry 5 programmatically
        // here does not go through listenerMaintainItem.
        spnMaintainItem.setOnItemSelectedListener(listenerMaintainItem);

        NFCsencer.setupUI(findViewById(R.id.actErrorReportRoot), this);

    }

    /**
     * The waste grease state is used directly as a spinner position, so it must be a valid index
     * into that spinner's entries.
     */
    private void setWasteGrease(int wastType) {
        spnWasteGrease.setSelection(wastType);
    }

}
