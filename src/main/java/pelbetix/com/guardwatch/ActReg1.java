/*
 * Runs a three-page form that fills the RegRecord shared through ActHomepage.reg and saves it as a
 * new registration. One page layout shows at a time. The next and back controls and the Back key
 * switch between them, and before leaving the first page the code checks the serial prefix, the
 * balance and the RFID. Division, group, install region and application each pair a spinner ending
 * in an "other" entry with an edit text; leaving the edit text appends the typed value and selects
 * it. Saving copies the fields through setPage1Data, inserts the record, counts it as not uploaded
 * and returns home.
 */
package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorTypeIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.calculationTypeIndex;

import static pelbetix.com.guardwatch.LanguageTextNameList.languageTextNameList.*;

public class ActReg1 extends Activity{
    /**
     * Page containers. linearLayoutRegPage2_3_4 is the first page shown (serial number,
     * lubricator, balance), linearLayoutRegPage4_3_4 the second (temperature, vibration, remark)
     * and linearLayoutRegPage1_3_4 the third (division, group, install region, application,
     * equipment number). The back and next handlers and onKeyDown find the current page only by
     * testing these visibilities, so any new page state has to be shown the same way.
     */
    LinearLayout linearLayoutActReg1, linearLayoutBackPage, linearLayoutNextPage, linearLayoutRegPage1_3_4, linearLayoutRegPage2_3_4, linearLayoutRegPage4_3_4;
    ScrollView scvActReg1;
    TextView txtSn, txtEquipNo, txtRfidTop,txtRfidBottom, txtLubricatorVolumeUnitMl, txtUnitMl, txtUnitMths, txtRegDate, txtRootName, txtRemark, txtBalance, txtDivision, txtGroup, txtApp, txtInstallRegion, txtLubricatorType, txtInstallDate, txtGreaseNo, txtActiveSetting, txtEmptyreg1, txtNewReg, txtServicepack, txtRfid, txtTemperatureDetail, txtVibrationDetail, txtVibrationLine, txtTemperatureLeftLine, txtTitler1, txtTVEmpty, txtPageBarTop;
    TableRow trSnreg1, trtxtSnreg1, tredtEquipNo, trtxtEquipNo, trDivisionreg1, trtxtDivisionreg1, trNewReg, trPageBar, trVibrationLeftLine, trTemperatureLeftLine, trInstallDate, trtxtInstallDate, trInstallRegionreg1, trtxtInstallRegionreg1, trRegDate, trLubricatorTypereg1, trtxtLubricatorTypereg1, trApp, trBalance, trGroupreg1, trtxtServicepack, trtxtAppreg1, trtxtGroupreg1, trTVEditTexts, trRemark, trtxtGreaseNo, tredtGreaseNo, trtxtActiveSetting, trRootName, trTitle3_4, TredtRemark, TrTVTitles;
    LinearLayout trVibrationEdts, trTemperatureEdts, trVibrationEdtAlart, trTemperatureEdtAlart;
    EditText edtSn, edtTemperature, edtTemperature2, edtTemperature3, edtVibration, edtVibration2, edtVibration3, edtEquipNo,edtInstallDate, edtBalance, edtInstallRegion, edtRemark, edtDivision, edtGroup, edtApp, edtRootName, edtRegDate, edtRfid, edtLubricatorVolume, edtActiveSetting, edtGreaseNo, edtServicepack, edtOther;
    ImageButton ibtnInstallDate, ibtnInstallRegion, ibtnApp, ibtnDivision, ibtnGroup, ibtnEquipNo, ibtnNewRegc, ibtnToHelpr1, ibtnHomer1;
    Spinner spnApp,  spnInstallRegion;
     /**
      * The group and division spinners are NoDefaultSpinner. Listeners compare their selected
      * position with group.length and division.length, so each adapter must be built from the
      * current group or division array, never from an older copy.
      */
     NoDefaultSpinner spnGroup;
    /**
     * Autocomplete views used only as suggestion drop-downs. The edtDivision and edtGroup watchers
     * fill them with entries that contain the typed text. Picking a suggestion either copies it
     * back into the edit text or selects the matching entry on the real spinner.
     */
    AutoCompleteTextView spnDivision2, spnGroup2;
     NoDefaultSpinner spnDivision;
    ImageView imgedtRootName, imgedtApp, imgLubricatorType, imgRegDate, imgApp, imgRootName, imgDivision, imgGroup, imgEquipNo, imgBackPage, imgNextPage, imgspnLubricatorType, imgRFIDshining, imgSn, imgRemark, imgTemperature, imgVibration, imgTemperatureAlert, imgVibrationAlert, imgPageBarPage1,imgPageBarPage2, imgPageBarPage3, imgTemperature2Alert, imgVibration2Alert, imgSpnInstallRegion, imgedtBalance, imgedtSn, imgedtGreaseNo, imgVibration3Alert, imgBalance, imgedtLubricatorVolume,  imgtxtActiveSetting, imgEdtInstallDate, imgGreaseNo, imgServicepack,imgedtRemark, imgActiveSetting, imgInstallDate, imgInstallRegion;
    TableRow tredtAppreg1;
    /**
     * Each adapter is rebuilt rather than updated in place whenever its backing array is replaced,
     * because the arrays are swapped for longer copies each time a typed entry is appended.
     */
    CustomArrayAdapter adptGroup, adptInstallRegionList, adptLubricatorType, adptDivision, adptApp, adptServicePack,adptServicepack,adptGreaseNo;
    /**
     * division and group hold the spinner contents with the "other" label in the last slot, and a
     * typed entry is placed at length - 2, just before it. tempDivision and tempGroup hold the
     * current suggestions and always have at least one element: with no match they hold a single
     * empty string. installRegionList backs the install region spinner and is null when the group
     * has no stored regions.
     */
    String[] group, division, tempGroup, tempDivision,  installRegionList, lubricatorType;
    /**
     * Set to true whenever a watcher installs a new suggestion adapter. The next onItemSelected
     * from that autocomplete view is then skipped once, and the flag is cleared.
     */
    boolean setDivision2 = false, setGroup2 = false;
    /**
     * The record being edited. onCreate takes it from ActHomepage.reg, and the save path hands the
     * same object back there. dgr supplies division and group names and ids; rsm answers whether a
     * serial number or RFID is already registered.
     */
    RegRecord reg;
    DivisionGroupRecord dgr;
    RegSnMapping rsm;
    /**
     * parentId is the division id whose groups are loaded; listenerDivision sets it and uses 1 for
     * the nil entry. groupId and groupIdForInstallRegion come from the group spinner, and the
     * latter picks the install region list; it is -1 while a typed group is being entered.
     */
    int parentId = 0, groupId = 0, groupIdForInstallRegion = 0;
    /**
     * skipOnceApp is cleared before spnApp.setSelection so that the selection set in code is not
     * mistaken for a user choice. otherDivision and otherGroup are set once a user-typed entry has
     * been appended to the list and selected.
     */
    boolean firstin = true, otherDivision = false,otherGroup = false, wronggroup = false, wrongDivision = false, skipOnceGN = false, skipOnceApp = false, skipOnceServicePack = true,SnNotFitMessageChecked= false, lubricatorEditable = false, installRegionEditable = true;
    int touchY,greaseNoskipcount = 2;
    /**
     * Holds the install date. It starts at the current time. setupViewComponent parses the
     * record's install date into it, or the registration date when there is no install date. The
     * date picker writes the chosen day back, and setPage1Data stores it into the record.
     */
    GregorianCalendar calendar = new GregorianCalendar();
    DatePickerDialog datePickerDialog;
    /**
     * Kept so that onDestroy can remove the RFID icon blink callbacks if the activity goes away
     * while the tag dialog is still open.
     */
    Handler shiningHandler;

/**
 * Save handler on the new-registration row. It resolves division and group ids from the spinners
 * and stops with a toast when a group or division is missing or the install region is blank.
 * Otherwise it copies every field with setPage1Data, inserts the record and returns to
 * ActHomepage. When NFCsencer.isSuspendedNewReg is set, the user must confirm first.
 */
View.OnClickListener listenerNewReg = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing focus first makes the edit-text focus listeners run. Text typed into
            // division, group or install region is then appended to its list and selected before
            // the spinner positions are read below.
            edtDivision.clearFocus();
            edtGroup.clearFocus();
            edtInstallRegion.clearFocus();
            reg.setSn(edtSn.getText().toString());
            // A division list of a single entry holds no real choice. With no typed division,
            // wrongDivision is set here and the save is stopped by the check further down.
            if(division.length == 1 && edtDivision.getText().toString().trim().isEmpty()){
                wrongDivision = true;
            }else if(spnDivision.getSelectedItemPosition() == division.length - 2){
                reg.setDivision(dgr.checkDivisionName(spnDivision.getSelectedItem().toString()));
            }
            int divisionId = dgr.checkDivisionName(division[spnDivision.getSelectedItemPosition()]);
            reg.setDivision(divisionId);
            // Position length - 2 of the group list is a typed group. checkGroupName resolves its
            // name within the selected division.
            if(spnGroup.getSelectedItemPosition() == group.length - 2){
                int tempGroup = dgr.checkGroupName(spnDivision.getSelectedItem().toString(), spnGroup.getSelectedItem().toString());
                // checkGroupName reports through its return value. Above 1000, the group id is the
                // value minus 1050, so 1062 stores group 12. A value of 999 means the group could
                // not be resolved and takes the else branch. Any other value is the group id
                // itself.
                if(tempGroup > 1000){
                    reg.setGroup(tempGroup - 1050);
                }else if(tempGroup != 999){
                    reg.setGroup(tempGroup);
                    if(spnGroup.getSelectedItemPosition() == group.length - 1 && group.length > 1)
                    {
                        int divisionIdx = spnDivision.getSelectedItemPosition();
                        dgr.regLoadData();
                        division = dgr.getDivisionName();
                        adptDivision  = new CustomArrayAdapter(getBaseContext(), R.layout.spinner_item_autotextsize_multilines, division);
                        spnDivision.setAdapter(adptDivision);
                        spnDivision.setSelection(divisionIdx);
                        if((firstin && reg.isNew() != true) || reg.getGroup() != null ) {
                            spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
                            firstin = false;
                        }
                    }
                }else{
                     // Unresolved group: the typed text is dropped and the last slot is set back
                     // to the "other" label. The list is reattached with the first entry selected,
                     // and wronggroup stops the save below.
                     edtGroup.setText("");
                    Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value), Toast.LENGTH_SHORT).show();
                    group[group.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    adptGroup = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), group);
                    spnGroup.setAdapter(adptGroup);
                    spnGroup.setSelection(0);
                    wronggroup = true;
                }
            }else if( spnGroup.getSelectedItemPosition() == 0 ){
                if(spnDivision.getSelectedItemPosition() == 0) {
                    reg.setGroup(1);
                    reg.setDivision(-99);
                }else {
                        reg.setDivision(-1);
                        reg.setGroup(divisionId);
                }
            }else {
                // An existing group: its id is looked up from the selected division name and group
                // name.
                reg.setGroup(dgr.checkGroupName(spnDivision.getSelectedItem().toString(),spnGroup.getSelectedItem().toString()));
            }
            // A failed group sends the user back to the group edit text with the last ("other")
            // entry selected. wronggroup is reset, so the next tap checks again from scratch.
            if (wronggroup) {
                Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value), Toast.LENGTH_SHORT).show();
                ibtnGroup.setVisibility(View.GONE);
                edtGroup.setVisibility(View.VISIBLE);
                spnGroup.setVisibility(View.GONE);
                edtGroup.requestFocus();
                spnGroup.setSelection(group.length - 1);
                wronggroup = false;
                return;
            }else if (wrongDivision) {
                Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + "  " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value), Toast.LENGTH_SHORT).show();
                wrongDivision = false;
                return;
                }else{
                        // Both ids are valid. The registration date is set now, and the date label
                        // is resized 50 ms later on the main thread, after this handler has
                        // returned.
                        reg.setRegDate();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                                NFCsencer.textAutoAdjust(txtRegDate,1);
                                                }
                                    },50);
                        // The install region comes from the spinner when it has a selection and
                        // from the edit text otherwise. Blank text stops the save with a toast.
                        if ( (spnInstallRegion.getSelectedItem() == null ? edtInstallRegion.getText().toString() : spnInstallRegion.getSelectedItem().toString()).trim().length() < 1){
                                Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) +
                                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value), Toast.LENGTH_SHORT).show();
                                return;
                            }else{
                                // setPage1Data copies every page's fields into reg before either
                                // save path below calls insertNew.
                                setPage1Data();
                                // When NFCsencer.isSuspendedNewReg is set, the user must confirm a
                                // reinstall. The dialog cannot be cancelled by touching outside or
                                // pressing Back. Cancel just closes it and leaves the form
                                // untouched.
                                if(NFCsencer.isSuspendedNewReg){
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ActReg1.this);
                                    builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info3ReinstallComfirm.Value))
                                            .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    NFCsencer.isSuspendedNewReg  = true;
                                                    // The confirmed path runs the same steps as the
                                                    // direct save below: insert, raise the not-uploaded
                                                    // counter, mark the data as changed, refresh the
                                                    // un-uploaded RFID list and return home.
                                                    reg.insertNew();
                                                    // The preference file name is built from the live
                                                    // account through preferenceReplace. Keys are
                                                    // prefixed with the account, and the counter goes up
                                                    // by one from its stored value (0 when absent), so 3
                                                    // becomes 4.
                                                    SharedPreferences spfRegCount = getSharedPreferences(preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), 0);
                                                    SharedPreferences.Editor editor = spfRegCount.edit();
                                                    editor.putInt(NFCsencer.pmsAccount + "NotUploadCount", spfRegCount.getInt(NFCsencer.pmsAccount +"NotUploadCount", 0) + 1);
                                                    editor.commit();
                                                    // The changed flag is written with its own commit
                                                    // after the counter. Both are synchronous commits,
                                                    // so both values are stored before the home activity
                                                    // starts.
                                                    editor = spfRegCount.edit();
                                                    editor.putBoolean(NFCsencer.pmsAccount + "changed", true);            //set NotUpload() data changed flag to true
                                                    editor.commit();
                                                    NFCsencer.updateUnUploadedRFIDs(spfRegCount, reg);
                                                    Intent backIntent = new Intent();
                                                    backIntent.setClass(ActReg1.this, ActHomepage.class);
                                                    // The saved record goes back through
                                                    // ActHomepage.reg, and NFCsencer.RFID is cleared so
                                                    // the next registration starts without a scanned
                                                    // tag. CLEAR_TOP removes activities above the home
                                                    // page, and this one finishes.
                                                    ActHomepage.reg = reg;
                                                    NFCsencer.RFID = "";
                                                    backIntent.setFlags(backIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(backIntent);
                                                    finish();
                                                }
                                            })
                                            .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }
                                            });
                                    AlertDialog dialog = builder.create();
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCancelable(false);
                                    dialog.show();
                                }else{
                                    // Direct save without confirmation; same steps and order as
                                    // the dialog's positive button.
                                    reg.insertNew();
                                    SharedPreferences spfRegCount = getSharedPreferences(preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), 0);
                                    SharedPreferences.Editor editor = spfRegCount.edit();
                                    editor.putInt(NFCsencer.pmsAccount + "NotUploadCount", spfRegCount.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) + 1);
                                    editor.commit();
                                    editor = spfRegCount.edit();
                                    editor.putBoolean(NFCsencer.pmsAccount +"changed", true);            //set NotUpload() data changed flag to true
                                    editor.commit();
                                    NFCsencer.updateUnUploadedRFIDs(spfRegCount, reg);
                                    Intent backIntent = new Intent();
                                    backIntent.setClass(ActReg1.this, ActHomepage.class);
                                    ActHomepage.reg = reg;
                                    NFCsencer.RFID = "";
                                    backIntent.setFlags(backIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(backIntent);
                                    finish();
                                }
                            }
                    }
        }
    };


/**
 * Runs when the application edit text loses focus. It looks the typed text up, ignoring case, in
 * the application list of the selected region. Depending on where the text is found, it either
 * appends the text to the list or switches between the spinner row and the edit row.
 */
private View.OnFocusChangeListener edtAppListener = new View.OnFocusChangeListener() {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
            // Acts only on focus loss, and only when the selected region is non-blank and has an
            // application list.
            if (!edtApp.isFocused() && hasFocus != true) {
                if(spnInstallRegion.getSelectedItem().toString().trim().length() > 0 ) {
                    if (reg.getAppData(spnInstallRegion.getSelectedItem().toString().trim()) != null) {
                        String[] temp = reg.getAppData(spnInstallRegion.getSelectedItem().toString().trim());
                        int i;
                        // The loop stops at the first case-insensitive match and leaves i at
                        // temp.length when nothing matches.
                        for (i = 0; i < temp.length; i++) {
                            if (temp[i].toLowerCase().equals(edtApp.getText().toString().trim().toLowerCase()))
                                break;
                        }
                        // Not found: the list grows by one. The typed text goes into the slot of
                        // the last original entry, and the "other" label into the new last slot,
                        // so [a, b, other] becomes [a, b, typed, other]. The new entry at length -
                        // 2 is selected and the spinner row is shown.
                        if (i >= temp.length) {
                            String[] temp1 = new String[temp.length + 1];
                            for (i = 0; i < temp.length; i++)
                                temp1[i] = temp[i];
                            temp1[temp.length - 1] = edtApp.getText().toString().trim();
                            temp1[temp1.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                            adptApp = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), temp1);
                            spnApp.setAdapter(adptApp);
                            skipOnceApp = false;
                            spnApp.setSelection(temp1.length - 2);
                            tredtAppreg1.setVisibility(View.GONE);
                            trApp.setVisibility(View.VISIBLE);
                        } else {
                            // Found: a match on the first entry shows the spinner row, while a
                            // match on any later entry keeps the edit row shown with the typed
                            // text.
                            if(i == 0) {
                                tredtAppreg1.setVisibility(View.GONE);
                                trApp.setVisibility(View.VISIBLE);
                            }else{
                                tredtAppreg1.setVisibility(View.VISIBLE);
                                trApp.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
};

    //用戶輸入完Serial Number後, 提示與機型轉換不合, 若甚麼都沒有輸入(相等Maintain-NIL), Skip
    private View.OnFocusChangeListener edtSnListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean focus) {
            // The serial number is upper-cased so that the prefix checks below ignore case.
            String SN = edtSn.getText().toString().toUpperCase();
            // Runs on focus loss with at least two characters, since the first two characters are
            // read below. Once the mismatch dialog has been confirmed, it stays quiet until
            // edtSnTextWatcher resets the flag on the next edit.
            if (focus == false && edtSn.getText().length() > 1) {
                if (SnNotFitMessageChecked == false) {
                    // The type to check against is the record's lubricator type. For Other, the
                    // typed type name is mapped through ByName, and an Empty result becomes -1,
                    // which skips the check below.
                    int type = reg.getLubricatorType();
                    if (type == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) { // If choose "Other" option by manual add
                        type = DatabaseTableStringList.LubricatorTypeIndex.ByName(reg.getLubricatorTypeOtherName()) == DatabaseTableStringList.LubricatorTypeIndex.Empty ? -1 :
                                DatabaseTableStringList.LubricatorTypeIndex.ByName(reg.getLubricatorTypeOtherName()).Value;
                    } else {
                        type = reg.getLubricatorType();
                    }
                    if (!Character.isLetter(SN.charAt(0)) || !Character.isLetter(SN.charAt(1))) { // If SN first one or two chars are not letters(English),
                        // skip no need to prompt the "machine type not matched" msg.
                        return;
                    }
                    // Each listed type returns silently when the serial number starts with its
                    // prefix, so type RFID150 with serial RS5... passes. A mismatch, or a type not
                    // listed here, falls through to the dialog.
                    if (type != -1) {
                        switch (DatabaseTableStringList.LubricatorTypeIndex.ById(type)) {
                            case RFID60:
                                if (SN.startsWith("RN5")) {
                                    return;
                                }
                                break;
                            case Elite60:
                                if (SN.startsWith("EN5")) {
                                    return;
                                }
                                break;
                            case RFID150:
                                if (SN.startsWith("RS5")) {
                                    return;
                                }
                                break;
                            case RFID250:
                                if (SN.startsWith("RL5")) {
                                    return;
                                }
                                break;
                            case Elite150:
                                if (SN.startsWith("ES5")) {
                                    return;
                                }
                                break;
                            case Elite250:
                                if (SN.startsWith("EL5")) {
                                    return;
                                }
                                break;
                            case Classic150:
                                if (SN.startsWith("CS4")) {
                                    return;
                                }
                                break;
                            case B150:
                                if (SN.startsWith("BS4")) {
                                    return;
                                }
                                break;
                            case Lease150:
                                if (SN.startsWith("LS5")) {
                                    return;
                                }
                                break;
                            case Lease250:
                                if (SN.startsWith("LL5")) {
                                    return;
                                }
                                break;
                            case EX150:
                                if (SN.startsWith("XS6")) {
                                    return;
                                }
                                break;
                            default:
                                break;
                        }

                        // The "******" placeholder in the message is replaced with the type's
                        // name. Confirming sets SnNotFitMessageChecked, which keeps this dialog
                        // and the one in the next handler quiet until the serial number changes.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActReg1.this);
                        builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.
                                        msgSnIsNotMatchWithLubricatorType.Value).
                                replace("******", DatabaseTableStringList.LubricatorTypeIndex.ById(type).Name))
                                .setCancelable(false)
                                .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        SnNotFitMessageChecked = true;
                                    }
                                });

                        AlertDialog alert = builder.create();
                        // The dialog is shown only while the activity is not finishing and the
                        // mismatch has not already been confirmed.
                        if (!isFinishing() && SnNotFitMessageChecked == false) {
                            alert.show();
                        }
                    }
                }
            }
        }
    };
    /**
     * Any change to the serial number clears SnNotFitMessageChecked, so the prefix check in
     * edtSnListener and in the next handler runs again for the new value.
     */
    private TextWatcher edtSnTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            SnNotFitMessageChecked = false;
        }
    };

    /**
     * Application spinner listener. The last entry is the "other" choice: selecting it hides the
     * spinner row, shows the edit row and attaches edtAppListener, so leaving the edit text folds
     * the typed value back into the list. Any other entry is copied into edtApp, which is the
     * field setPage1Data saves.
     */
    private AdapterView.OnItemSelectedListener listenerApp = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == spnApp.getCount() - 1) {
                if (!skipOnceApp) {
                    trApp.setVisibility(View.GONE);
                    tredtAppreg1.setVisibility(View.VISIBLE);
                    edtApp.requestFocus();
                    edtApp.setOnFocusChangeListener(edtAppListener);
                } else {
                    // A selection of the last entry made while skipOnceApp is set is ignored once,
                    // and the flag is consumed.
                    skipOnceApp = false;
                }
            } else {
                edtApp.setText(spnApp.getSelectedItem().toString());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Install region spinner listener. It switches to the edit text when the "other" entry is
     * picked. After each selection it reloads the application list for the chosen region and tries
     * to reselect the record's application.
     */
    private AdapterView.OnItemSelectedListener listenerInstallRegion = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int selecedIndex, long id) {

            // The list is fetched only to test whether the current group has regions. Without any,
            // the edit text is shown instead of the spinner.
            String InstallRegionListX[] = reg.getInstallRegionList(groupIdForInstallRegion);

            if (InstallRegionListX != null) {

                // The last entry is "other". installRegionEditable is false right after the edit
                // text closes, so a selection of the last entry made by that code does not reopen
                // the edit text.
                if (selecedIndex == installRegionList.length - 1) {
                    if (installRegionEditable) {
                        spnInstallRegion.setVisibility(View.GONE);
                        ibtnInstallRegion.setVisibility(View.GONE);
                        edtInstallRegion.setVisibility(View.VISIBLE);
                        edtInstallRegion.setSelected(true);
                        edtInstallRegion.requestFocus();
                        // This listener replaces the one set on the same view in
                        // setOnFocusChangeListeners. On focus loss it returns to the spinner and
                        // adds the typed region to the list.
                        edtInstallRegion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean isFocused) {
                                if (!isFocused) {
                                    spnInstallRegion.setVisibility(View.VISIBLE);
                                    ibtnInstallRegion.setVisibility(View.VISIBLE);
                                    edtInstallRegion.setVisibility(View.GONE);
                                    installRegionEditable = false;

                                    // Non-empty typed text is checked against the stored list for
                                    // the group. With no stored list, the spinner gets ["", typed,
                                    // other], and the typed entry at position 1 is selected.
                                    if (!edtInstallRegion.getText().toString().trim().isEmpty()) {

                                        installRegionList = reg.getInstallRegionList(groupIdForInstallRegion);
                                        if (installRegionList == null) {
                                            installRegionList = new String[3];
                                            installRegionList[0] = "";
                                            installRegionList[1] = edtInstallRegion.getText().toString();
                                            installRegionList[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                                            adptInstallRegionList = new CustomArrayAdapter(getBaseContext(),
                                                    NFCsencer.spinnerPxCheck(), installRegionList);
                                            spnInstallRegion.setAdapter(adptInstallRegionList);
                                            spnInstallRegion.setSelection(1);
                                            spnInstallRegion.setVisibility(View.VISIBLE);
                                            ibtnInstallRegion.setVisibility(View.VISIBLE);
                                            edtInstallRegion.setVisibility(View.GONE);
                                        } else {
                                            int indexOfTxtInRegionList = 0;

                                            // Case-insensitive search. The counter stops at the
                                            // match or ends equal to the list length.
                                            for (int k = 0; k < installRegionList.length; k++) {
                                                if (installRegionList[k].toLowerCase().equals(edtInstallRegion.getText().
                                                        toString().trim().toLowerCase())) {
                                                    break;
                                                }
                                                indexOfTxtInRegionList++;
                                            }

                                            if (indexOfTxtInRegionList >= installRegionList.length) {
                                                // The typed text takes the place of the "Other" entry, which moves to the end
                                                String[] expandedList = new String[installRegionList.length + 1];
                                                for (int i = 0; i < installRegionList.length; i++) {
                                                    expandedList[i] = installRegionList[i];
                                                }
                                                // With ["", r1, other] the result is ["", r1, typed,
                                                // other], and position length - 2, the typed entry,
                                                // is selected.
                                                expandedList[installRegionList.length - 1] = edtInstallRegion.getText().toString().trim();
                                                expandedList[installRegionList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                                                installRegionList = expandedList;
                                                adptInstallRegionList = new CustomArrayAdapter(getBaseContext(),
                                                        NFCsencer.spinnerPxCheck(), installRegionList);
                                                spnInstallRegion.setAdapter(adptInstallRegionList);
                                                spnInstallRegion.setSelection(installRegionList.length - 2);
                                                spnInstallRegion.setVisibility(View.VISIBLE);
                                                ibtnInstallRegion.setVisibility(View.VISIBLE);
                                                edtInstallRegion.setVisibility(View.GONE);
                                            } else {
                                                // The typed text already exists, possibly in another
                                                // case, so that entry is selected instead of adding
                                                // a second one.
                                                spnInstallRegion.setSelection(indexOfTxtInRegionList);
                                            }
                                        }
                                    } else {
                                        spnInstallRegion.setSelection(DatabaseTableStringList.LubricatorTypeIndex.Classic150.Value);
                                        installRegionEditable = true;
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // Any entry other than the last re-arms the edit text for a later "other"
                    // choice.
                    installRegionEditable = true;
                }

                //Load corresponding Application list according to the Install Set No.
                if (spnInstallRegion.getSelectedItemPosition() >= 0 &&
                        spnInstallRegion.getSelectedItem().toString() != null &&
                        reg.getAppData(spnInstallRegion.getSelectedItem().toString()) != null) {
                    // The application list depends on the selected region. The listener is
                    // attached again because the adapter is new.
                    adptApp = new CustomArrayAdapter(getBaseContext(),
                            NFCsencer.spinnerPxCheck(),
                            reg.getAppData(spnInstallRegion.getSelectedItem().toString()));

                    spnApp.setAdapter(adptApp);
                    spnApp.setOnItemSelectedListener(listenerApp);
                    // Reselects the record's application, starting at position 1. A match shows
                    // the spinner row. Reaching the last position without a match switches to an
                    // empty edit row. With a single-entry list the loop does not run and neither
                    // row changes.
                    if (reg.getApp() != null) {
                        for (int i = 1; i < spnApp.getAdapter().getCount(); i++) {
                            if (spnApp.getItemAtPosition(i).toString().equals(reg.getApp())) {
                                spnApp.setSelection(i);
                                trApp.setVisibility(View.VISIBLE);
                                tredtAppreg1.setVisibility(View.GONE);
                                break;
                            }
                            if (i + 1 == spnApp.getAdapter().getCount()) {
                                trApp.setVisibility(View.GONE);
                                tredtAppreg1.setVisibility(View.VISIBLE);
                                edtApp.setText("");
                                edtApp.setOnFocusChangeListener(edtAppListener);
                            }
                        }
                    } else {
                        trApp.setVisibility(View.VISIBLE);
                        tredtAppreg1.setVisibility(View.GONE);
                    }
                } else {
                    // The region has no application list, so only free text can be entered.
                    trApp.setVisibility(View.GONE);
                    tredtAppreg1.setVisibility(View.VISIBLE);
                    edtApp.setText("");
                    edtApp.setOnFocusChangeListener(edtAppListener);
                }
            } else {
                // No regions for the current group, so the region is typed instead of picked.
                spnInstallRegion.setVisibility(View.GONE);
                ibtnInstallRegion.setVisibility(View.GONE);
                edtInstallRegion.setVisibility(View.VISIBLE);
                edtInstallRegion.setSelected(true);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Division spinner listener. Position 0 is the nil choice, the last position opens the
     * division edit text, and any other position loads that division's groups. A block at the end
     * runs for every position and resets install region and application.
     */
    private AdapterView.OnItemSelectedListener listenerDivision = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) { // "MAINTAIN NIL" = no group or division
                // setGroup(999) loads a one-entry group list that holds only the nil label.
                setGroup(999);
                edtGroup.setVisibility(View.GONE);
                spnGroup.setVisibility(View.VISIBLE);
                ibtnGroup.setVisibility(View.VISIBLE);
                spnDivision.setVisibility(View.VISIBLE);
                ibtnDivision.setVisibility(View.VISIBLE);
                edtDivision.setVisibility(View.GONE);
                parentId = 1; //A temp ID to pass set group
                edtGroup.clearFocus();

                otherDivision = false;
            } else if (spnDivision.getSelectedItemPosition() == division.length - 1) {
                if (!otherDivision) {
                    spnDivision.setVisibility(View.GONE);
                    ibtnDivision.setVisibility(View.GONE);
                    edtDivision.setVisibility(View.VISIBLE);
                    edtDivision.requestFocus();
                    group = new String[2];
                    group[0] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
                    group[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    adptGroup = new CustomArrayAdapter(getBaseContext(),
                            NFCsencer.spinnerPxCheck(), group);
                    spnGroup.setAdapter(adptGroup);

                } else {
                    // otherDivision is set: the edit text closes and is cleared instead of opening
                    // again.
                    spnDivision.setVisibility(View.VISIBLE);
                    ibtnDivision.setVisibility(View.VISIBLE);
                    edtDivision.setVisibility(View.GONE);
                    edtDivision.setText("");
                }
                // A new or typed division needs a typed group, so the group edit text replaces the
                // group spinner in both cases.
                edtGroup.setVisibility(View.VISIBLE);
                spnGroup.setVisibility(View.GONE);
                ibtnGroup.setVisibility(View.GONE);
            } else { //divisionSpinner

                edtGroup.setVisibility(View.GONE);
                spnGroup.setVisibility(View.VISIBLE);
                ibtnGroup.setVisibility(View.VISIBLE);

                // An existing division: its id becomes parentId and setGroup loads its groups.
                // Region and application are cleared so values from the previous division do not
                // carry over.
                parentId = dgr.divisionGetId(division[position]);
                otherDivision = false;
                setGroup(parentId);
                edtInstallRegion.setText("");
                if (spnInstallRegion.getAdapter() != null && spnInstallRegion.getAdapter().getCount() > 0) {
                    spnInstallRegion.setSelection(0);
                }
                edtApp.setText("");
                if (spnApp.getAdapter() != null && spnApp.getAdapter().getCount() > 0) {
                    spnApp.setSelection(0);
                }
            }
            {
                edtInstallRegion.setText("");
                spnInstallRegion.setSelection(0);
                spnInstallRegion.setVisibility(View.GONE);
                ibtnInstallRegion.setVisibility(View.GONE);
                edtInstallRegion.setVisibility(View.VISIBLE);
                edtInstallRegion.setSelected(true);
                edtApp.setText("");
                if (spnApp.getAdapter() != null && spnApp.getAdapter().getCount() > 0) {
                    spnApp.setSelection(0);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Group spinner listener. It records the group ids and opens the group edit text for the
     * "other" entry. It then reloads the install region list for the group and tries to select the
     * record's region.
     */
    private AdapterView.OnItemSelectedListener listenerGroup = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The last entry counts as "other" only when the list has more than one entry; a
            // single-entry list holds only the nil label from setGroup(999).
            if (spnGroup.getSelectedItemPosition() == group.length - 1 && group.length != 1) {
                if (!otherGroup) {
                    spnGroup.setVisibility(View.GONE);
                    ibtnGroup.setVisibility(View.GONE);
                    edtGroup.setVisibility(View.VISIBLE);
                    edtGroup.requestFocus();
                    // -1 makes the region lookup below run for a typed group, which has no stored
                    // id.
                    groupIdForInstallRegion = -1;

                } else {
                    // otherGroup is set: it is consumed and the edit text cleared instead of
                    // reopened.
                    otherGroup = false;
                    edtGroup.setText("");
                }
            } else {
                // groupId comes from the position alone, and groupIdForInstallRegion from the
                // position within parentId's groups; the latter selects the region list below.
                groupId = dgr.groupGetId(position);
                groupIdForInstallRegion = dgr.groupGetId(position, parentId);
                otherGroup = false;
            }
            edtInstallRegion.setText("");
            installRegionList = reg.getInstallRegionList(groupIdForInstallRegion);
            // The old adapter is removed first so the previous group's regions cannot stay
            // selectable.
            spnInstallRegion.setAdapter(null);
            if (installRegionList != null && installRegionList.length >= 1) {
                spnInstallRegion.setVisibility(View.VISIBLE);
                ibtnInstallRegion.setVisibility(View.VISIBLE);
                edtInstallRegion.setVisibility(View.GONE);
                edtInstallRegion.setSelected(false);

                adptInstallRegionList = new CustomArrayAdapter(getBaseContext(),
                        NFCsencer.spinnerPxCheck(), installRegionList);
                spnInstallRegion.setAdapter(adptInstallRegionList);
                spnInstallRegion.setOnItemSelectedListener(listenerInstallRegion);

                // The record's region is restored only when this group is the record's own. When
                // the record's group is "-1", its division value is compared instead.
                if (reg.getGroup() != null) {
                    if (groupIdForInstallRegion == Integer.parseInt(
                            (reg.getGroup().equals("-1") ? reg.getDivision() : reg.getGroup()))) {
                        // A matching entry is selected. Reaching the last entry without a match
                        // overwrites that slot with the record's region and selects it, so ["", A,
                        // other] with a recorded B becomes ["", A, B]. An empty recorded region
                        // keeps the list and selects position 0.
                        for (int i = 0; i < installRegionList.length; i++) {
                            if (!reg.getInstallRegion().isEmpty() && reg.getInstallRegion().equals(installRegionList[i])) {
                                spnInstallRegion.setSelection(i);
                                break;
                            }
                            if (i + 1 == installRegionList.length) {
                                installRegionList[i] = (reg.getInstallRegion().isEmpty()) ? installRegionList[i] : reg.getInstallRegion();
                                adptInstallRegionList = new CustomArrayAdapter(getBaseContext(),
                                        NFCsencer.spinnerPxCheck(), installRegionList);
                                spnInstallRegion.setAdapter(adptInstallRegionList);
                                spnInstallRegion.setOnItemSelectedListener(listenerInstallRegion);
                                spnInstallRegion.setSelection(i);
                                edtInstallRegion.setText(reg.getInstallRegion());
                                if (reg.getInstallRegion().isEmpty()) {
                                    spnInstallRegion.setSelection(0);
                                }
                                edtEquipNo.clearFocus();
                            }
                        }
                    }
                }
            } else {
                // No regions for this group, so the region is typed.
                spnInstallRegion.setVisibility(View.GONE);
                ibtnInstallRegion.setVisibility(View.GONE);
                edtInstallRegion.setVisibility(View.VISIBLE);
                edtInstallRegion.setSelected(true);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Home button. It is disabled at once so a second tap cannot start a second home activity. dgr
     * and rsm are dropped, the NFCsencer flags mark the return home, and CLEAR_TOP brings
     * ActHomepage to the front before this activity finishes.
     */
    private View.OnClickListener imgbHomeLis = new View.OnClickListener() {
        public void onClick(View v) {
            ibtnHomer1.setClickable(false);

            if (dgr != null)
                dgr = null;
            if (rsm != null)
                rsm = null;
            Intent intent = new Intent();
            intent.setClass(ActReg1.this, ActHomepage.class);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            intent.setFlags(intent.getFlags()
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActReg1.this.finish();
        }
    };
    private View.OnClickListener imgbBackLis = new View.OnClickListener() {
        public void onClick(View v) {

            // Focus is cleared so any focus listener folds typed text into its list before the
            // page changes.
            edtInstallRegion.clearFocus();
            edtServicepack.clearFocus();
            edtApp.clearFocus();
            edtGreaseNo.clearFocus();

            // The second page goes back to the first, the first page leaves for the calculation
            // screen, and the third page goes back to the second.
            if (linearLayoutRegPage4_3_4.getVisibility() == View.VISIBLE) {
                linearLayoutRegPage2_3_4.setVisibility(View.VISIBLE);
                linearLayoutRegPage4_3_4.setVisibility(View.GONE);
                linearLayoutNextPage.setVisibility(View.VISIBLE);
                imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
            } else if (linearLayoutRegPage2_3_4.getVisibility() == View.VISIBLE) {
                Intent intent = new Intent();
                // GeneralBearing and ElectricMotor calculation types return to ActTestCaculation2,
                // all others to ActTestCaculation. reg.getCalculationType() must parse as an
                // integer.
                if (Integer.parseInt(reg.getCalculationType()) == calculationTypeIndex.GeneralBearing.Value ||
                        Integer.parseInt(reg.getCalculationType()) == calculationTypeIndex.ElectricMotor.Value)
                    intent.setClass(ActReg1.this, ActTestCaculation2.class);
                else
                    intent.setClass(ActReg1.this, ActTestCaculation.class);

                intent.setFlags(intent.getFlags()
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                ActReg1.this.finish();
            } else {
                linearLayoutRegPage4_3_4.setVisibility(View.VISIBLE);
                linearLayoutRegPage1_3_4.setVisibility(View.GONE);
                linearLayoutNextPage.setVisibility(View.VISIBLE);
                imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                imgPageBarPage3.setImageResource(R.drawable.circle_hollow_light);
            }
        }
    };
    private View.OnClickListener imgbNextLis = new View.OnClickListener() {
        public void onClick(View v) {
            Handler shining;
            // Leaving the first page. The serial number must be filled in and not already known to
            // rsm. Its prefix is then checked against the lubricator type, the balance against the
            // volume, and an RFID is required before the second page opens.
            if (linearLayoutRegPage2_3_4.getVisibility() == View.VISIBLE) {
                edtInstallRegion.clearFocus();
                edtServicepack.clearFocus();
                edtApp.clearFocus();
                edtGreaseNo.clearFocus();
                edtDivision.clearFocus();
                edtGroup.clearFocus();
                if (edtSn.getText().length() < 1) {
                    Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(allPleaseFillXInformation1.Value) + LanguageTextParseHandler.getString(columnSerialNo.Value), Toast.LENGTH_SHORT).show();
                    edtSn.requestFocus();
                } else if (rsm.checkSn(edtSn.getText().toString())) {
                    Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(columnSerialNo.Value) + LanguageTextParseHandler.getString(allTheXExists2.Value), Toast.LENGTH_SHORT).show();
                    edtSn.requestFocus();
                } else {

                    Boolean SnIsLegal = false;
                    String SnNo = edtSn.getText().toString().toUpperCase();
                    // The prefix check runs only with two or more characters, and only while no
                    // mismatch has been confirmed for this serial number.
                    if (edtSn.getText().length() > 1 && SnNotFitMessageChecked == false) {

                        int LubType = -1;

                        // Other resolves through the typed type name; a name ByName cannot map
                        // gives -1, which skips the check.
                        if (reg.getLubricatorType() == LubricatorTypeIndex.Other.Value) {
                            switch (LubricatorTypeIndex.ByName(reg.getLubricatorTypeOtherName())) {
                                case Empty:
                                    LubType = -1;
                                    break;
                                default:
                                    LubType = LubricatorTypeIndex.ByName(reg.getLubricatorTypeOtherName()).Value;
                                    break;
                            }
                        } else
                            LubType = reg.getLubricatorType();

                        // The serial number prefix must match the selected lubricator type
                        if (Character.isLetter(SnNo.charAt(0)) && Character.isLetter(SnNo.charAt(1)) && LubType != -1) {
                            // Each case accepts one prefix; for example Elite150 accepts ES5.... A
                            // type without a case leaves SnIsLegal false. The whole check is
                            // skipped when either of the first two characters is not a letter.
                            switch (LubricatorTypeIndex.ById(LubType)) {
                                case Elite60:
                                    if (SnNo.startsWith("EN5"))
                                        SnIsLegal = true;
                                    break;
                                case RFID60:
                                    if (SnNo.startsWith("RN5"))
                                        SnIsLegal = true;
                                    break;
                                case Elite150:
                                    if (SnNo.startsWith("ES5"))
                                        SnIsLegal = true;
                                    break;
                                case Elite250:
                                    if (SnNo.startsWith("EL5"))
                                        SnIsLegal = true;
                                    break;
                                case RFID150:
                                    if (SnNo.startsWith("RS5"))
                                        SnIsLegal = true;
                                    break;
                                case RFID250:
                                    if (SnNo.startsWith("RL5"))
                                        SnIsLegal = true;
                                    break;
                                case EX150:
                                    if (SnNo.startsWith("XS6"))
                                        SnIsLegal = true;
                                    break;
                                case Lease60:
                                    if (SnNo.startsWith("LN5"))
                                        SnIsLegal = true;
                                    break;
                                case Lease150:
                                    if (SnNo.startsWith("LS5"))
                                        SnIsLegal = true;
                                    break;
                                case Lease250:
                                    if (SnNo.startsWith("LL5"))
                                        SnIsLegal = true;
                                    break;
                                case Classic150:
                                    if (SnNo.startsWith("CS4"))
                                        SnIsLegal = true;
                                    break;
                                case B150:
                                    if (SnNo.startsWith("BS4"))
                                        SnIsLegal = true;
                                    break;
                            }

                            // Mismatch. Continue confirms and clicks the next control again, and
                            // that pass skips this check because the flag is now set. Back to edit
                            // only confirms. Either way, this pass returns without leaving the
                            // page.
                            if (!SnIsLegal) {

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActReg1.this);

                                alertDialog.setMessage(LanguageTextParseHandler.getString(msgSnIsNotMatchWithLubricatorType.Value)
                                        .replace("******", " " + LubricatorTypeIndex.ById(LubType).Name))
                                        .setCancelable(false)
                                        .setPositiveButton(LanguageTextParseHandler.getString(btnContinue.Value), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                SnNotFitMessageChecked = true;
                                                linearLayoutNextPage.performClick();
                                            }
                                        }).setNegativeButton(LanguageTextParseHandler.getString(btnBackToEdit.Value), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        SnNotFitMessageChecked = true;
                                    }
                                });
                                AlertDialog alert = alertDialog.create();
                                if (!isFinishing() && !SnNotFitMessageChecked)
                                    alert.show();
                                return;
                            }
                        }

                    }
                    // The balance must be filled in and, when a volume is given, must not exceed
                    // it. For example, volume 250 with balance 300 is rejected and the balance
                    // field cleared.
                    if (edtBalance.getText().toString().trim().isEmpty() || (!edtLubricatorVolume.getText().toString().trim().isEmpty() && Integer.parseInt(edtBalance.getText().toString()) > Integer.parseInt(edtLubricatorVolume.getText().toString()))) {
                        Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(columnLubricatorBalance.Value), Toast.LENGTH_SHORT).show();
                        edtBalance.setText("");
                        edtBalance.requestFocus();

                    } else {
                        // The record has no RFID, so a dialog asks for a tag; otherwise the second
                        // page opens at once.
                        if (reg.getRfid() == null || reg.getRfid().trim().isEmpty()) {

                            LayoutInflater layoutInflater = LayoutInflater.from(ActReg1.this);
                            View dialogView = layoutInflater.inflate(R.layout.dialogpleasetagrfid, null);

                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActReg1.this);
                            alertDialog.setView(dialogView);
                            final EditText edtRFID;
                            final ImageView imgRFID;
                            final TextView txtConfir, txtCancel, txtMessage;

                            edtRFID = (EditText) dialogView.findViewById(R.id.edtRFID);
                            imgRFID = (ImageView) dialogView.findViewById(R.id.imgRFID);
                            txtConfir = (TextView) dialogView.findViewById(R.id.txtConfir);
                            txtCancel = (TextView) dialogView.findViewById(R.id.txtCancel);
                            txtMessage = (TextView) dialogView.findViewById(R.id.txtMessage);

                            // A tag scanned before the dialog opened is filled in.
                            if (NFCsencer.RFID.length() > 0)
                                edtRFID.setText(NFCsencer.RFID);

                            // edtRfid now points at the dialog's field. writeTag fills it after a
                            // scan, and checkRFID and setPage1Data read it.
                            edtRfid = edtRFID;
                            imgRFID.setTag(true);
                            imgRFIDshining = imgRFID;

                            // Blink the RFID icon every 500 ms
                            shining = new Handler();
                            shiningHandler = shining;
                            // The Runnable posts itself again each time, so blinking goes on until
                            // the handler's callbacks are removed, which happens when the dialog
                            // closes.
                            shining.postDelayed(new Runnable() {
                                public void run() {
                                    // The tag on imgRFID records which image comes next, so the
                                    // icon alternates on each 500 ms tick.
                                    if ((boolean) imgRFID.getTag()) {
                                        imgRFID.setBackgroundResource(R.drawable.rfid_3_4);
                                        imgRFID.setTag(false);
                                    } else if (!(boolean) imgRFID.getTag()) {
                                        imgRFID.setBackgroundResource(R.drawable.rfid_light_3_4);
                                        imgRFID.setTag(true);
                                    }
                                    shining.postDelayed(this, 500);
                                }
                            }, 500);

                            txtConfir.setText(LanguageTextParseHandler.getString(allMsgCaptionComfirm.Value));
                            txtCancel.setText(LanguageTextParseHandler.getString(btnCancel.Value));
                            txtMessage.setText(LanguageTextParseHandler.getString(msgPleaseTagRFIDToReg.Value));

                            // Cancel finds the dialog through its view tag, which is set right
                            // after the dialog is shown below.
                            txtCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((AlertDialog) v.getTag()).dismiss();
                                }
                            });

                            // Back cannot close the dialog. Whatever does close it removes every
                            // pending blink callback.
                            final AlertDialog dialog = alertDialog.setCancelable(false).create();
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    shining.removeCallbacksAndMessages(null);
                                }
                            });

                            txtConfir.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirm needs a non-empty RFID that checkRFID reports as
                                    // unused; then the second page opens and the dialog closes.
                                    // Otherwise the dialog stays up, and for a duplicate checkRFID
                                    // has already cleared the field.
                                    if (edtRFID.getText().length() > 0) {
                                        if (checkRFID()) {
                                            linearLayoutRegPage1_3_4.setVisibility(View.GONE);
                                            linearLayoutRegPage4_3_4.setVisibility(View.VISIBLE);
                                            linearLayoutRegPage2_3_4.setVisibility(View.GONE);
                                            linearLayoutBackPage.setVisibility(View.VISIBLE);
                                            imgPageBarPage3.setImageResource(R.drawable.circle_hollow_light);
                                            imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                                            imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
                                            dialog.dismiss();
                                        } else
                                            dialog.show();
                                    } else {
                                        Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(allPleaseReadNewRfidTag.Value), Toast.LENGTH_SHORT).show();
                                        dialog.show();
                                    }
                                }
                            });

                            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialogInterface) {
                                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                                    Button buttonConfir = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                    buttonConfir.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            });

                            dialog.setCancelable(false);
                            dialog.show();
                            txtCancel.setTag(dialog);
                        } else {
                            // The record already has an RFID, so the form goes straight to the
                            // second page.
                            linearLayoutRegPage4_3_4.setVisibility(View.VISIBLE);
                            linearLayoutRegPage1_3_4.setVisibility(View.GONE);
                            linearLayoutRegPage2_3_4.setVisibility(View.GONE);
                            linearLayoutBackPage.setVisibility(View.VISIBLE);
                            linearLayoutNextPage.setVisibility(View.VISIBLE);
                            imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                            imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);


                        }
                    }
                }
            } else {
                // Leaving the second page. A trailing minus is removed from each reading, so a
                // lone "-" becomes empty, because Float.parseFloat cannot read "-".
                if (edtTemperature.getText().toString().endsWith("-"))
                    edtTemperature.setText(edtTemperature.getText().toString().substring(0, edtTemperature.getText().toString().length() - 1));
                if (edtTemperature2.getText().toString().endsWith("-"))
                    edtTemperature2.setText(edtTemperature2.getText().toString().substring(0, edtTemperature2.getText().toString().length() - 1));
                if (edtTemperature3.getText().toString().endsWith("-"))
                    edtTemperature3.setText(edtTemperature3.getText().toString().substring(0, edtTemperature3.getText().toString().length() - 1));
                if (edtVibration.getText().toString().endsWith("-"))
                    edtVibration.setText(edtVibration.getText().toString().substring(0, edtVibration.getText().toString().length() - 1));
                if (edtVibration2.getText().toString().endsWith("-"))
                    edtVibration2.setText(edtVibration2.getText().toString().substring(0, edtVibration2.getText().toString().length() - 1));
                if (edtVibration3.getText().toString().endsWith("-"))
                    edtVibration3.setText(edtVibration3.getText().toString().substring(0, edtVibration3.getText().toString().length() - 1));

                // Commas become dots so decimal-comma input parses; "12,5" gives 12.5. An empty
                // field stores -99999.
                reg.setTemperature(Float.parseFloat(edtTemperature.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature.getText().toString().replace(",", ".")));
                reg.setVibration(Float.parseFloat(edtVibration.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration.getText().toString().replace(",", ".")));
                reg.setTemperature2(Float.parseFloat(edtTemperature2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature2.getText().toString().replace(",", ".")));
                reg.setTemperature3(Float.parseFloat(edtTemperature3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature3.getText().toString().replace(",", ".")));
                reg.setVibration2(Float.parseFloat(edtVibration2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration2.getText().toString().replace(",", ".")));
                reg.setVibration3(Float.parseFloat(edtVibration3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration3.getText().toString().replace(",", ".")));
                reg.setRemark(edtRemark.getText().toString());
                // The third page shows, and the next control is hidden there.
                linearLayoutRegPage1_3_4.setVisibility(View.VISIBLE);
                linearLayoutRegPage4_3_4.setVisibility(View.GONE);
                linearLayoutRegPage2_3_4.setVisibility(View.GONE);
                linearLayoutNextPage.setVisibility(View.GONE);
                imgPageBarPage3.setImageResource(R.drawable.circle_solid_light);
                imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);
            }
        }
    };
    /**
     * Opens the date picker built in setupViewComponent, which starts at the date held in
     * calendar.
     */
    private View.OnClickListener listenerInstallDate = new View.OnClickListener() {
        public void onClick(View v) {
            datePickerDialog.show();
        }
    };

    /**
     * Writes the message and stack trace to GuardWatchErrorLog.txt, appending to it, then stores a
     * "crash" flag in the default preferences and ends the process. If the write or the save
     * fails, the stack trace is printed and the process is still ended.
     */
    public void handleUncaughtException(Thread thread, Throwable ex) {
        // Printed first, so the trace appears in the log even if writing the file fails.
        ex.printStackTrace();
        try {
            // NFCsencer.checkErrorLog runs before the file is opened in append mode, so earlier
            // entries are kept.
            NFCsencer.checkErrorLog();
            String filenameErrorLog = NFCsencer.savePath + "/GuardWatchErrorLog.txt";
            FileWriter fw = new FileWriter(filenameErrorLog, true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
            StackTraceElement[] arr = ex.getStackTrace();
            // Each stack frame follows a line break and separators.
            for (int i = 0; i < arr.length; i++) {
                bw.write("  ...  ");
                bw.newLine();
                bw.write(arr[i] + "  ...  ");
            }
            bw.write("  ...  ");
            bw.newLine();
            bw.write("  ...  ");
            bw.newLine();
            bw.flush();
            bw.close();

            // The crash flag goes to the default preferences of ActLogin's application context
            // with a synchronous commit, which completes before System.exit ends the process.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("crash", true);
            editor.commit();

            System.exit(1);
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending blink callbacks are removed so the runnable no longer touches the dialog's views
		// after the activity is destroyed.
		if (shiningHandler != null) shiningHandler.removeCallbacksAndMessages(null);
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
		// requestFeature has to come before setContentView; the action bar is then hidden.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		this.getActionBar().hide();
		// The listed languages use the actreg1 layout; every other language uses actreg1long.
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

		// Called directly, before the views are bound, so its txtApp check can send an activity
		// recreated with a saved database id back to ActLogin.
		onRestoreInstanceState(savedInstanceState);

		// Every thread's uncaught exceptions go to handleUncaughtException, which logs them and
		// ends the process.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()  {
			@Override
			public void uncaughtException(Thread thread, Throwable e) {
				handleUncaughtException(thread, e);
			}
		});

		if(reg!= null&&reg!=ActHomepage.reg)
		{
			reg=null;
		}
		// The record comes from ActHomepage.reg and must be non-null; it is edited in place, never
		// copied.
		reg=ActHomepage.reg;
		
		if(dgr!=null)
		{
			dgr=null;
		}
		// dgr and rsm are created fresh for each onCreate.
		dgr=new DivisionGroupRecord();
		
		if(rsm!=null)
		{
			rsm=null;
		}
		rsm=new RegSnMapping();
		
		// A record without a division takes the division, group and install region saved by the
		// previous setPage1Data, but only when all three are known.
		if(reg.getDivision()==null&&reg.getDivision()==null&&reg.getDivision()==null)
		{
			if(NFCsencer.lastRegDivision!=null&&NFCsencer.lastRegGroup!=null&&NFCsencer.lastRegInstallRegion!=null)
			{
				reg.setDivision(Integer.parseInt(NFCsencer.lastRegDivision));
				reg.setGroup(Integer.parseInt(NFCsencer.lastRegGroup));
				reg.setInstallRegion(NFCsencer.lastRegInstallRegion);
			}
		}
		// Binds views and attaches listeners; every view access below depends on it having run.
		setupViewComponent();
		
		edtSn.setText(reg.getSn());
		
		// The record's grease number replaces the NFCsencer.LubricantNo value that
		// setupViewComponent put into the field.
		if(!reg.getGreaseNo().isEmpty())
		{
			edtGreaseNo.setText(reg.getGreaseNo());
		}
		// A stored balance of "9999" shows the lubricator volume instead.
		edtBalance.setText(reg.getBalance().equals("9999") ? reg.getLubricatorVolume():reg.getBalance());
		edtEquipNo.setText(reg.getEquipNo());
		edtSn.setText(reg.getSn());
		
		// The volume and balance watchers are attached here, after both fields were filled, so
		// those initial values are not capped by them.
		setOnFocusChangeListeners();
		
		// Rescale the views when the work space is not at its default size
		if(NFCsencer.workSpaceX!=1f||NFCsencer.workSpaceY!=1f)
			resetView();

		//填充最新服务包
		String servicePack = reg.getServicePack();
		// A stored service pack fills the field; an empty one leaves the field as the layout
		// defines it.
		if(!servicePack.isEmpty())
			edtServicepack.setText(servicePack);

		setEdittextKeybord();

		String nfcData = NFCsencer.LubricantNo;		
		if (reg.getGreaseNo() != null && !reg.getGreaseNo().trim().isEmpty()) {
			edtGreaseNo.setText(reg.getGreaseNo());
		}


		// The form opens on the serial number page, with the first dot of the page bar filled.
		linearLayoutRegPage1_3_4.setVisibility(View.GONE);
		linearLayoutRegPage2_3_4.setVisibility(View.VISIBLE);

		imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
		imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);


		// The division list is rebuilt from dgr with "other" appended, as setupViewComponent did,
		// and replaces that adapter.
		division = dgr.getDivisionName();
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
			// A negative division means the group field holds the division id, so the division is
			// found by the name dgr gives for that id.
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


		// Groups are loaded for the current parentId, which is 0 unless a listener has already set
		// it. listenerDivision replaces this list through setGroup when the division selection is
		// delivered.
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
			// Selects the record's group and marks the first load as done.
			spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
			firstin=false;
		}

		// The region starts in spinner mode with editing disarmed, so the initial selection of the
		// last entry does not open the edit text.
		spnInstallRegion.setVisibility(View.VISIBLE);
		ibtnInstallRegion.setVisibility(View.VISIBLE);
		edtInstallRegion.setVisibility(View.GONE);
		installRegionEditable=false;
		// With no group, the list for id 1 is used.
		if(reg.getGroup()==null)
		{
			installRegionList = reg.getInstallRegionList(1);
		}
		else
		{
			installRegionList =reg.getInstallRegionList(Integer.parseInt(reg.getGroup()));
		}

		// No regions at all, so the list becomes ["", other].
		if(installRegionList==null||installRegionList.length<1)
			installRegionList=new String[]{"", LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)};
		int i;
		// Case-insensitive search for the recorded region; reg.getInstallRegion() must not be null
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
			// recorded, other]. The list is never empty here, so this index is at least 0.
			temp[installRegionList.length-1] = reg.getInstallRegion();
			temp[installRegionList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			installRegionList = temp;
			adptInstallRegionList = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), installRegionList);
			spnInstallRegion.setAdapter(adptInstallRegionList);
			// Position length - 2 is the recorded region just placed.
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
			// The recorded region is in the list, so it is selected.
			spnInstallRegion.setSelection(i);
		}

		// NFCsencer.toPage is cleared once the form is built.
		NFCsencer.toPage="";
		
		// An empty service pack clears skipOnceServicePack.
		if(reg.getServicePack().trim().isEmpty())
			skipOnceServicePack=false;
		
		if(reg.getGreaseNo().trim().isEmpty()&&reg.getServicePack().trim().isEmpty())
			greaseNoskipcount=0;
		
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				NFCsencer.textAutoAdjust(txtRegDate, 1);
			}
		};
		// The registration date label is resized 50 ms later, on the main thread after onCreate
		// has returned.
		handler.postDelayed(r, 50); 

		// NFCsencer.setupUI receives the root layout and this activity.
		NFCsencer.setupUI(findViewById(R.id.rootLayoutreg1), this);

	}

	private void setEdittextKeybord()
	{
		
		edtSn.setOnEditorActionListener(new TextView.OnEditorActionListener(){
	        @Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	            // Because && binds tighter than ||, this is true for an Enter key event or for the
	            // Next action with no event. Focus moves to edtOther, and returning false lets the
	            // default handling run as well.
	            if (event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER||actionId==EditorInfo.IME_ACTION_NEXT) {
	        		edtOther.requestFocus();
				}
	           return false;
	         }
	     });
		edtBalance.setOnEditorActionListener(new TextView.OnEditorActionListener(){
	        @Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	            // Enter or Next in the balance field opens the region spinner's drop-down when the
	            // spinner is shown. It focuses the region edit text in both cases.
	            if (event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER||actionId==EditorInfo.IME_ACTION_NEXT) {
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

	private void setOnFocusChangeListeners() {
		edtSn.setOnFocusChangeListener(edtSnListener);

		// Focusing the balance, equipment number, install region or volume field takes focus away
		// from the application and grease fields, so their focus-loss handling runs.
		edtBalance.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean isFocused) {
				if (isFocused) {
					edtApp.clearFocus();
					edtGreaseNo.clearFocus();
				}
			}
		});

		edtEquipNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean isFocused) {
				if (isFocused) {
					edtApp.clearFocus();
					edtGreaseNo.clearFocus();
				}
			}
		});

		// listenerInstallRegion replaces this listener with its own once the "other" region is
		// chosen.
		edtInstallRegion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean isFocused) {
				if (isFocused) {
					edtApp.clearFocus();
					edtGreaseNo.clearFocus();
				}
			}
		});

		edtLubricatorVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean isFocused) {
				if (isFocused) {
					edtApp.clearFocus();
					edtGreaseNo.clearFocus();
				}
			}
		});

		edtLubricatorVolume.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Volumes of 1000 or more become 999. The setText reruns this watcher with 999,
				// which passes.
				if (!edtLubricatorVolume.getText().toString().trim().isEmpty() && Integer.parseInt(edtLubricatorVolume.getText().toString()) >= 1000) {
					edtLubricatorVolume.setText("999");
				}
			}
		});

		edtBalance.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Without a volume, the balance is capped at 999. With a volume, it may not exceed
				// it, so volume 250 and typed 300 give 250.
				if (edtLubricatorVolume.getText().toString().trim().isEmpty()) {
					if (!edtBalance.getText().toString().trim().isEmpty() && Integer.parseInt(edtBalance.getText().toString()) >= 1000) {
						edtBalance.setText("999");
					}
				} else {
					// the balance may not exceed the lubricator volume
					if (!edtBalance.getText().toString().trim().isEmpty() && Integer.parseInt(edtBalance.getText().toString()) > Integer.parseInt(edtLubricatorVolume.getText().toString())) {
						edtBalance.setText(edtLubricatorVolume.getText().toString());
					}
				}
			}
		});

		edtDivision.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean isFocused) {
				// Leaving the division edit text with more than one entry. The last slot is set
				// back to "other", valid typed text is added or selected, and the spinner is shown
				// again.
				if (!isFocused && division.length > 1) {
					division[division.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

					edtApp.clearFocus();
					edtGreaseNo.clearFocus();

					// Text counts only when it is non-empty, is not a root name known to dgr, and
					// is not the "other" label itself.
					if (!edtDivision.getText().toString().trim().isEmpty() && !dgr.checkIsRootName(edtDivision.getText().toString().trim()) && !edtDivision.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
						int i = 0;
						// Case-insensitive search; i ends at division.length when nothing matches.
						for (i = 0; i < division.length; ++i) {
							if (division[i].toLowerCase().equals(edtDivision.getText().toString().trim().toLowerCase())) break;
						}

						if (i >= division.length) {
							// insert the typed division before the trailing "other" entry
							String[] ss = new String[division.length + 1];
							for (int j = 0; j < division.length; ++j) {
								ss[j] = division[j];
							}
							// With [nil, A, other] and typed B, the list becomes [nil, A, B,
							// other]. otherDivision is set before the entry at length - 2 is
							// selected.
							ss[division.length - 1] = edtDivision.getText().toString().trim();
							ss[division.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
							division = ss;

							adptDivision = new CustomArrayAdapter(getBaseContext(), R.layout.spinner_item_autotextsize_multilines, division);
							spnDivision.setAdapter(adptDivision);

							otherDivision = true;
							spnDivision.setSelection(division.length - 2);
						} else {
							// An existing division, possibly typed in another case, is selected
							// instead of added.
							spnDivision.setSelection(i);
						}
					} else {
						// Invalid text selects the nil entry at position 0.
						spnDivision.setSelection(0);
					}
					edtDivision.setText("");
					spnDivision.setVisibility(View.VISIBLE);
					ibtnDivision.setVisibility(View.VISIBLE);
					edtDivision.setVisibility(View.GONE);
				} else if (!isFocused && division.length == 1 && !edtDivision.getText().toString().trim().isEmpty()) {
					// A single-entry list gets the typed text as its only entry.
					division[0] = edtDivision.getText().toString();
				}
			}
		});

		edtGroup.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean isFocused) {
				// Leaving the group edit text. The last slot is set to "other" and the first to
				// the nil label. Valid text is then appended before "other" and selected;
				// otherwise the spinner returns to the nil entry.
				if (!isFocused) {
					group[group.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
					group[0] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value);

					if (!edtGroup.getText().toString().trim().isEmpty() && !dgr.checkIsRootName(edtGroup.getText().toString().trim()) && !edtGroup.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))){
						// No search for an existing match is made here. With [nil, G1, other] and
						// typed G2, the list becomes [nil, G1, G2, other], and the selection goes
						// to length - 2.
						String[] ss = new String[group.length + 1];
						for (int i = 0; i < group.length; ++i) {
							ss[i] = group[i];
						}
						ss[group.length - 1] = edtGroup.getText().toString();
						ss[group.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
						group = ss;

						adptGroup = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), group);
						spnGroup.setAdapter(adptGroup);

						otherGroup = true;
						spnGroup.setVisibility(View.VISIBLE);
						ibtnGroup.setVisibility(View.VISIBLE);
						edtGroup.setVisibility(View.GONE);
						spnGroup.setSelection(group.length - 2);

						otherGroup = true;
					} else {
						edtGroup.setText("");
						spnGroup.setVisibility(View.VISIBLE);
						ibtnGroup.setVisibility(View.VISIBLE);
						edtGroup.setVisibility(View.GONE);
						spnGroup.setSelection(0);
					}
				}
			}
		});

		edtDivision.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Builds suggestions while a division is typed, but only while spnDivision2 is
				// empty. When spnDivision2 holds text, that text is cleared instead, which ends
				// the round trip started by picking a suggestion.
				if (spnDivision2.getText().toString().trim().isEmpty()) {
					if (edtDivision.getText().toString().trim().isEmpty()) {
						tempDivision = new String[1];
						tempDivision[0] = "";
					} else {
						// collect the divisions matching the typed text as suggestions
						tempDivision = new String[0];
						// Each division containing the typed text, except the "other" label, is
						// appended by copying the suggestions into an array one longer.
						for (int i = 0; i < division.length; ++i) {
							if (division[i].contains(edtDivision.getText().toString().trim()) && !division[i].equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
								String[] ss = tempDivision;
								tempDivision = new String[ss.length + 1];
								for (int j = 0; j < ss.length; ++j) {
									tempDivision[j] = ss[j];
								}
								tempDivision[tempDivision.length - 1] = division[i];
							}
						}
					}

					// No match leaves one empty suggestion, so the adapter is never empty.
					if (tempDivision.length < 1) {
						tempDivision = new String[1];
						tempDivision[0] = "";
					}

					CustomArrayAdapter adapter = new CustomArrayAdapter(ActReg1.this, android.R.layout.simple_spinner_item, tempDivision);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spnDivision2.setAdapter(adapter);
					spnDivision2.setThreshold(1);

					// Marks the adapter as new so the next suggestion selection is skipped once.
					setDivision2 = true;

					// The drop-down opens only when there is a real suggestion and the edit text
					// is not blank.
					if (tempDivision[0].trim().isEmpty() || edtDivision.getText().toString().trim().isEmpty()) {
						spnDivision2.dismissDropDown();
					} else {
						spnDivision2.showDropDown();
					}
				} else {
					spnDivision2.setText("");
				}
			}
		});

		spnDivision2.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// A picked suggestion is copied into edtDivision. That triggers the edtDivision
				// watcher, which clears spnDivision2, and the empty text here stops the cycle.
				if (!spnDivision2.getText().toString().trim().isEmpty()) {
					edtDivision.setText(spnDivision2.getText().toString());
				}
			}
		});

		edtGroup.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Same suggestion building as for divisions, applied to the group list and
				// spnGroup2.
				if (spnGroup2.getText().toString().trim().isEmpty()) {
					if (edtGroup.getText().toString().trim().isEmpty()) {
						tempGroup = new String[1];
						tempGroup[0] = "";
					} else {
						// collect the groups matching the typed text as suggestions
						tempGroup = new String[0];
						for (int i = 0; i < group.length; ++i) {
							if (group[i].contains(edtGroup.getText().toString().trim()) && !group[i].equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
								String[] ss = tempGroup;
								tempGroup = new String[ss.length + 1];

								for (int j = 0; j < ss.length; ++j) {
									tempGroup[j] = ss[j];
								}
								tempGroup[tempGroup.length - 1] = group[i];
							}
						}
					}

					if (tempGroup.length < 1) {
						tempGroup = new String[1];
						tempGroup[0] = "";
					}

					CustomArrayAdapter adapter = new CustomArrayAdapter(ActReg1.this, android.R.layout.simple_spinner_item, tempGroup);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spnGroup2.setAdapter(adapter);
					spnGroup2.setThreshold(1);
					setGroup2 = true;

					if (tempGroup[0].trim().isEmpty() || edtGroup.getText().toString().trim().isEmpty()) {
						spnGroup2.dismissDropDown();
					} else {
						spnGroup2.showDropDown();
					}
				} else {
					spnGroup2.setText("");
				}
			}
		});

		spnGroup2.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Counterpart of the division copy: the group suggestion's text goes into edtGroup
				// and starts the same clearing round trip.
				if (!spnGroup2.getText().toString().trim().isEmpty()) {
					edtGroup.setText(spnGroup2.getText().toString());
				}
			}
		});

		spnDivision2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				// Unless the skip flag is set, the picked suggestion's position in division is
				// selected on spnDivision and the edit text is closed; an unmatched suggestion
				// changes nothing.
				if (!setDivision2) {
					for (int i = 0; i < division.length; ++i) {
						if (division[i].equals(tempDivision[position])) {
							edtDivision.setText("");
							edtDivision.setVisibility(View.GONE);
							spnDivision.setVisibility(View.VISIBLE);
							ibtnDivision.setVisibility(View.VISIBLE);
							spnDivision.setSelection(i);
							return;
						}
					}
				} else {
					setDivision2 = false;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		spnGroup2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				// Same for groups: the picked suggestion is selected on spnGroup.
				if (!setGroup2) {
					for (int i = 0; i < group.length; ++i) {
						if (group[i].equals(tempGroup[position])) {
							edtGroup.setText("");
							edtGroup.setVisibility(View.GONE);
							spnGroup.setVisibility(View.VISIBLE);
							ibtnGroup.setVisibility(View.VISIBLE);
							spnGroup.setSelection(i);
							return;
						}
					}
				} else {
					setGroup2 = false;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Binds each view and attaches click and text listeners. It sets localized labels, builds the
	 * division and application lists and the install date picker, and copies the record's readings
	 * and dates into their fields. onCreate calls it before anything else uses a view.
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
		
		// The next and back controls drive all page changes except the Back key.
		linearLayoutNextPage.setOnClickListener(imgbNextLis);
		linearLayoutBackPage.setOnClickListener(imgbBackLis);
		// Each reading field puts the cursor at the end when tapped.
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
		ibtnInstallDate.setOnClickListener(listenerInstallDate);
		edtInstallDate.setOnClickListener(listenerInstallDate);
		//----------------------------------			設輸入框提示文字方法		----------------------------
		//沒效可以用android:ellipsize="end"用...簡化多出來的字
		SpannableString ssTemperature = new SpannableString(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperatureTypeInner.Value));// 定義hint的值
		AbsoluteSizeSpan assTemperature = new AbsoluteSizeSpan(15,true);              // 設定字體大小 ＜true表示以dip為單位,反之px為單位＞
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
				// Normalises temperature input on every change, reading commas as dots. setText
				// calls here rerun the watcher, so each pass fixes one thing until the text is
				// stable.
				String s2 = edtTemperature.getText().toString().replace(",", ".");//換成同一個小數點
				// Empty text and a lone minus are left as they are, so a negative value can still
				// be typed.
				if(s2.trim().isEmpty()){//除去全空格與空字串
				}else if(s2.equals("-")){
				}else if(s2.equals(".")){
					edtTemperature.setText(NFCsencer.checkSpanishFloat("0."));
				}else if(s2.startsWith(".")){
					edtTemperature.setText(NFCsencer.checkSpanishFloat("0." + s2.replace(".", "")));
				}else if(s2.startsWith("-.")){
					edtTemperature.setText(NFCsencer.checkSpanishFloat("-0." + s2.replace("-.", "")));
				}else{//不符合上面條件這邊開始處理詳細符號問題
					// Doubled signs collapse first. Then every minus after the first character and
					// every dot after the first dot is blanked and removed, so "1-2.3.4" becomes
					// "12.34".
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
					// A shorter result means characters were removed, so it is written back and
					// the watcher runs again on it.
					if(stmp.length() != edtTemperature.getText().toString().length()){
						edtTemperature.setText(NFCsencer.checkSpanishFloat(stmp));
					}else{
						// A trailing dot is left alone while decimals are still being typed.
						if(stmp.endsWith(".")){
							edtTemperature.setSelection(edtTemperature.getText().length());//只要有點到EditText就將游標設至最後面 
						}else{
							// The integer part is held between -9999 and 9999 and the fraction is
							// cut to three digits: "12345.6789" becomes "9999.678".
							String[] stempTemperature = edtTemperature.getText().toString().replace(",", ".").split("\\.");//利用小數點做拆開動作split()是正規表示式所以用\\.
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
								if(!stmp.equals(stempTemperature[0] + "." + stempTemperature[1])){
									edtTemperature.setText(NFCsencer.checkSpanishFloat(stempTemperature[0] + "." + stempTemperature[1]));
								}else{
									edtTemperature.setSelection(edtTemperature.getText().length());//只要有點到EditText就將游標設至最後面 
								}
							}else{
								// Without a dot the whole value is held to the same range, so
								// "12000" becomes "9999" and "-15000" becomes "-9999".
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
				// Same normalisation for the second temperature field: "-.25" becomes "-0.25", and
				// "7.12345" becomes "7.123".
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
					// For example, "--3..5" collapses to "-3.5" before the blanking loop runs.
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
				// Third temperature field, same rules; "-20000" becomes "-9999".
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
				// First vibration field, same rules. Here the length comparison below uses the
				// field text with commas turned into dots.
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
				// Second vibration field, same rules: "0.5.5" loses its second dot and ends as
				// "0.55".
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
				// Third vibration field, same rules. When trimming, only the dot between the two
				// parts passes through NFCsencer.checkSpanishFloat.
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
		// The record's stored readings are shown through NFCsencer.checkSpanishFloat.
		edtTemperature.setText(NFCsencer.checkSpanishFloat(reg.getTemperature()));
		edtVibration.setText(NFCsencer.checkSpanishFloat(reg.getVibration()));
		edtTemperature2.setText(NFCsencer.checkSpanishFloat(reg.getTemperature2()));
		edtTemperature3.setText(NFCsencer.checkSpanishFloat(reg.getTemperature3()));
		edtVibration2.setText(NFCsencer.checkSpanishFloat(reg.getVibration2()));
		edtVibration3.setText(NFCsencer.checkSpanishFloat(reg.getVibration3()));
		edtRemark.setText(reg.getRemark());
		txtRootName.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnOpRootName.Value));
		txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
		String[] strSP = reg.getServicePackList("");
		adptServicepack = new CustomArrayAdapter(ActReg1.this,NFCsencer.spinnerPxCheck(),strSP);
		ibtnHomer1.setOnClickListener(imgbHomeLis);
		txtActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
		// Help sets NFCsencer.toHelpPage to this screen and opens ActHelp; this activity is not
		// finished.
		ibtnToHelpr1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg1.Value;
				Intent i = new Intent();
				i.setClass(ActReg1.this, ActHelp.class);
				i.setFlags(i.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		// Each arrow button opens its spinner's drop-down and focuses the matching edit text.
		ibtnDivision.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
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
		// The RFID label shows the tag scanned before this screen opened.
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
		
		// regLoadData refreshes dgr before the names are read and "other" is appended.
		dgr.regLoadData();
		this.division = dgr.getDivisionName();
		edtRootName.setText(dgr.getRootName());
		// 地區選單最後加上「其他」選項
		String[] divisionTmp = this.division;
		this.division = new String[divisionTmp.length + 1];
		for(int i = 0 ; i < divisionTmp.length ; i++){
			this.division[i] = divisionTmp[i];
		}
		this.division[this.division.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
		if(this.division != null){
			adptDivision = new CustomArrayAdapter(getBaseContext(), R.layout.spinner_item_autotextsize_multilines, this.division);
			spnDivision.setAdapter(adptDivision);
		}
		spnDivision.setOnItemSelectedListener(listenerDivision);
		spnGroup.setOnItemSelectedListener(listenerGroup);
		// 地區選單
		if(reg.getDivision() != null){
			if(Integer.parseInt(reg.getDivision()) < 0){// 依群組找出地區
				for(int i = 0 ; i < division.length ; i++){
					if(division[i].equals(dgr.divisionGetString(Integer.parseInt(reg.getGroup())))){
						spnDivision.setSelection(i);
						break;
					}
				}
			}else{
				spnDivision.setSelection(dgr.divisionGetSelection(Integer.parseInt(reg.getDivision())));
			}
		}
		lubricatorType = new String[]{"", DatabaseTableStringList.LubricatorType.EX150.Name,
				DatabaseTableStringList.LubricatorType.rfid150.Name,
				DatabaseTableStringList.LubricatorType.elite150.Name,
				DatabaseTableStringList.LubricatorType.classic150.Name,
				DatabaseTableStringList.LubricatorType.rfid250.Name,
				DatabaseTableStringList.LubricatorType.elite250.Name,
				DatabaseTableStringList.LubricatorType.RFID60.Name, DatabaseTableStringList.LubricatorType.Elite60.Name,
				DatabaseTableStringList.LubricatorType.other.Name};
		// An Other lubricator shows its typed type name, and the volume field becomes
		// non-focusable. Any other type shows its name from LubricatorTypeIndex.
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
		if(reg.getInstallDate().isEmpty()){// 沒有安裝日期時用註冊日期
			regDate = reg.getRegDate();
		}else{
			regDate = reg.getInstallDate();
		}
		// The date is parsed with the record's own format. On a ParseException, calendar keeps the
		// current time it was created with.
		SimpleDateFormat format = new SimpleDateFormat(reg.getDateFormat());
		try {
			calendar.setTime(format.parse(regDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		edtInstallDate.setText(regDate);
		// The picker opens at calendar's date. Months are zero-based, so month index 2 and day 5
		// append "/03/05" after the year; month indexes from 9 and days from 10 get no leading
		// zero. calendar keeps the pick for setPage1Data.
		datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				edtInstallDate.setText(new StringBuilder().append(year).append("/")
						.append(monthOfYear < 9 ? "0" : "").append(monthOfYear + 1).append("/")
						.append(dayOfMonth >= 10 ? "" : "0").append(dayOfMonth).toString());
				calendar.set(year, monthOfYear, dayOfMonth);
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		imgInstallRegion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				spnInstallRegion.performClick();
				edtInstallRegion.requestFocus();
			}
		});
		// The active setting is shown without ".0", so 6.0 shows as 6.
		edtActiveSetting.setText(("" + reg.getActiveSetting()).replace(".0", ""));
		// NFCsencer.LubricantNo fills the grease number here; onCreate then restores the record's
		// grease number when it has one.
		edtGreaseNo.setText(NFCsencer.LubricantNo);
		edtSn.setText(reg.getSn());
		String strSn = NFCsencer.LubricantNo;
		edtSn.addTextChangedListener(edtSnTextWatcher);// 輸入監聽
		ibtnApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edtApp.requestFocus();
				spnApp.performClick();
			}
		});
		// A record with application data gets the spinner. Without it, only the edit row is shown
		// and edtAppListener is attached.
		if(reg.getAppData() != null){
			adptApp = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getAppData());
			spnApp.setAdapter(adptApp);
			spnApp.setOnItemSelectedListener(listenerApp);
		}else{
			trApp.setVisibility(View.GONE);
			tredtAppreg1.setVisibility(View.VISIBLE);
			edtApp.setOnFocusChangeListener(edtAppListener);
		}
		// Selects the record's application when the spinner holds it; with no match, the selection
		// is left alone.
		String strtmpApp = reg.getApp();
		if(strtmpApp == null || strtmpApp.isEmpty()){
		}else{
			for(int I = 0 ; I < spnApp.getCount() ; I++){
				if((spnApp.getItemAtPosition(I)).toString().equals(strtmpApp)){
					spnApp.setSelection(I);
					break;
				}
			}
		}
	}

    /**
     * Loads the group list for a division id. 999 gives a single nil entry. Any other id gives
     * dgr's groups plus "other" and resets the install region list to the one returned for -2. The
     * record's group is selected when it has one, or on the first load of a stored record.
     */
    private  void setGroup(int divisionno){
        if(divisionno==999){
            group=new String[] {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value)};
            adptGroup = new CustomArrayAdapter(this.getBaseContext(), NFCsencer.spinnerPxCheck(), group);
            spnGroup.setAdapter(adptGroup);
            if ((firstin && !reg.isNew()) || reg.getGroup() != null) {
                firstin = false;
            }
        }else {
            String[] grouplist = dgr.getGroupNamereg(divisionno);
            group = grouplist;
            group = new String[grouplist.length + 1];
            for (int i = 0; i < grouplist.length; i++) {
                group[i] = grouplist[i];
            }
            group[group.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
            adptGroup = new CustomArrayAdapter(this.getBaseContext(), NFCsencer.spinnerPxCheck(), group);
            spnGroup.setAdapter(adptGroup);
            installRegionList = reg.getInstallRegionList(-2);
            adptInstallRegionList = new CustomArrayAdapter(this.getBaseContext(), NFCsencer.spinnerPxCheck(), installRegionList);
            spnInstallRegion.setAdapter(adptInstallRegionList);
            if ((firstin && !reg.isNew()) || reg.getGroup() != null) {
                spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
                firstin = false;
            }
        }

    }
    /**
     * An RFID is free when neither rsm nor a fresh RegRecord finds it. A taken RFID shows a toast
     * and clears both the field and NFCsencer.RFID, so a new tag has to be scanned.
     */
    private  boolean checkRFID(){
        RegRecord rl=new RegRecord();
        if(rsm.searchRfid(edtRfid.getText().toString())==false&&rl.searchRfid(edtRfid.getText().toString())==false) return true;
        else {
            Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists1.Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value)+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value), Toast.LENGTH_SHORT).show();
            NFCsencer.RFID="";
            edtRfid.setText("");
            return false;
        }
    }
    private  boolean checkinsert(){
        if( (edtInstallRegion.getText().toString().trim().isEmpty()&&spnInstallRegion.isFocusable()==false)||( spnInstallRegion.getAdapter()!=null&&spnInstallRegion.getSelectedItemPosition()==0)){
            Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value), Toast.LENGTH_SHORT).show();
            edtInstallRegion.requestFocus();
            return false;
        }
        if( (reg.getSn().isEmpty())){
            Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value), Toast.LENGTH_SHORT).show();
            edtSn.requestFocus();
            return false;
        }
        if(reg.getBalance().isEmpty()){
            Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value), Toast.LENGTH_SHORT).show();
            edtBalance.requestFocus();
            return false;
        }
        if(rsm.checkSn(reg.getSn()) ){

            Toast.makeText(ActReg1.this,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value), Toast.LENGTH_SHORT).show();
            edtSn.requestFocus();
            return false;}
        if(reg.getLubricatorVolume().isEmpty()|| Integer.parseInt(reg.getLubricatorVolume())<1){
            Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorVolume.Value), Toast.LENGTH_SHORT).show();
            edtLubricatorVolume.requestFocus();
            edtLubricatorVolume.setText("");
            return false;
        }
        if (!(edtBalance.getText().toString().trim().isEmpty())
                && Integer.parseInt(edtBalance.getText().toString())<=Integer.parseInt(edtLubricatorVolume.getText().toString())) {

            if(wronggroup){
                Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value), Toast.LENGTH_SHORT).show();
                ibtnGroup.setVisibility(View.GONE);
                edtGroup.setVisibility(View.VISIBLE);
                spnGroup.setVisibility(View.GONE);
                edtGroup.requestFocus();
                spnGroup.setSelection(group.length-1);
                wronggroup=false;
                return false;

            }
            if(wrongDivision){
                Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+"  "+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value), Toast.LENGTH_SHORT).show();
                wrongDivision=false;
                return false;

            }

        }
        else {
            Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value), Toast.LENGTH_SHORT).show();
            edtBalance.setText("");
            edtBalance.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * Copies every page's fields into reg. It also saves the division, group and region in
     * NFCsencer so the next registration can start from them. It repeats the save handler's
     * division and group resolution and may set wrongDivision or wronggroup, resetting the group
     * list for an unresolved group.
     */
    private void setPage1Data() {
        edtDivision.clearFocus();
        edtGroup.clearFocus();
        edtOther.clearFocus();
        // The grease number is kept in NFCsencer.LubricantNo for later screens.
        NFCsencer.LubricantNo= edtGreaseNo.getText().toString();
        // The RFID comes from the dialog field only when the record has none. The next handler
        // opens that dialog, and so sets edtRfid, whenever the record has no RFID.
        if(this.reg.getRfid()==null){
            this.reg.setRfid(edtRfid.getText().toString());
        }
        this.reg.setSn(edtSn.getText().toString());
        int y=0;
        if ((division.length==1&&edtDivision.getText().toString().trim().isEmpty())) {
            wrongDivision = true;
        } else if (spnDivision.getSelectedItemPosition() == division.length-1) {
           y =dgr.checkDivisionName(division[division.length-1]);
            reg.setDivision(y);
        }
        // Any exception while resolving the selected division is ignored and leaves the division
        // set above.
        try{
        y = dgr.checkDivisionName(division[spnDivision.getSelectedItemPosition()]);
        this.reg.setDivision(y);
    } catch (Exception e) {
    }
        // For the last group entry, checkGroupName gets the last slot's text. Results are read as
        // in the save handler: above 1000 subtract 1050, 999 means unresolved, and anything else
        // is the id, where id 1 also sets division -99.
        if (spnGroup.getSelectedItemPosition() == group.length-1) {
            int x = dgr.checkGroupName(division[spnDivision.getSelectedItemPosition()],group[group.length - 1]);
            if (x > 1000) {
                this.reg.setGroup(x - 1050);
            }
            else if (x == 999) {
                edtGroup.setText("");
                Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value), Toast.LENGTH_SHORT).show();
                group[group.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                adptGroup = new CustomArrayAdapter(this.getBaseContext(), NFCsencer.spinnerPxCheck(), group);
                spnGroup.setAdapter(adptGroup);
                spnGroup.setSelection(0);
                wronggroup = true;
            } else {
                this.reg.setGroup(x);
                if(x==1){this.reg.setDivision(-99);}
                if (spnGroup.getSelectedItemPosition() == group.length-1) {
                    if(group.length>1) {
                        int dsp=spnDivision.getSelectedItemPosition();
                        dgr.regLoadData();
                        division = dgr.getDivisionName();
                        adptDivision = new CustomArrayAdapter(this.getBaseContext(), R.layout.spinner_item_autotextsize_multilines, division);
                        spnDivision.setAdapter(adptDivision);
                        spnDivision.setSelection(dsp);
                        if(((firstin&&!reg.isNew())||reg.getGroup()!=null)) {

                            spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
                            firstin=false;
                        }
                    }
                }
            }

        } else {if(spnGroup.getSelectedItemPosition()==0){

                // The nil group: with the nil division the group is 1; otherwise the division is
                // -1 and the group field holds the division id from y.
                if(spnDivision.getSelectedItemPosition()==0){
                    this.reg.setGroup(1);
                }else{
                    this.reg.setDivision(-1);
                    this.reg.setGroup(y);
                }

        }
            else  this.reg.setGroup(dgr.checkGroupName(spnDivision.getSelectedItem().toString(),spnGroup.getSelectedItem().toString()));
        }
        this.reg.setBalance(edtBalance.getText().toString());
        this.reg.setApp(edtApp.getText().toString());
        // The region is read from the spinner when a list exists and the selection lies inside the
        // adapter; otherwise it is read from non-empty edit text.
        if(installRegionList!=null&&spnInstallRegion.getSelectedItemPosition()<spnInstallRegion.getAdapter().getCount()){
            this.reg.setInstallRegion(spnInstallRegion.getSelectedItem().toString());
        }else{
            if(!edtInstallRegion.getText().toString().isEmpty()){ this.reg.setInstallRegion(edtInstallRegion.getText().toString());}
        }
        // Remembered for onCreate of the next registration, which uses them only when all three
        // are non-null.
        NFCsencer.lastRegDivision=reg.getDivision();
        NFCsencer.lastRegGroup=reg.getGroup();
        NFCsencer.lastRegInstallRegion=reg.getInstallRegion();
        this.reg.setEquipNo(edtEquipNo.getText().toString());
        // Marks the record as a new registration and stamps operator and dates through reg's
        // setters; the install date comes from calendar.
        this.reg.setDownloadState(DatabaseTableStringList.DownloadState.NewReg.Value);
        this.reg.setDownloadType(DatabaseTableStringList.DownloadType.None.Value);
        this.reg.setOpName();
        this.reg.setDownloadOp();
        this.reg.setDownloadDate();
        this.reg.setInstallDate(calendar);
        this.reg.setETRDate();
        this.reg.setWarnedDate();
        this.reg.setBalance(edtBalance.getText().toString());
        this.reg.setApp(edtApp.getText().toString());



    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//覆寫返回鍵

        // Back on page 2 returns to page 1 and is consumed. Back on page 1 finishes the activity
        // and opens the calculation screen matching the record's calculation type. Only that path
        // drops dgr and rsm.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first-page layout is tested, so Back from the third page also lands on the
            // first page, while the on-screen back control steps back one page.
            if (linearLayoutRegPage2_3_4.getVisibility() == View.GONE) {
                linearLayoutRegPage2_3_4.setVisibility(View.VISIBLE);
                linearLayoutRegPage1_3_4.setVisibility(View.GONE);
                linearLayoutRegPage4_3_4.setVisibility(View.GONE);
                linearLayoutNextPage.setVisibility(View.VISIBLE);
                imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
                return true;
            }

            else {
                if(dgr!=null){dgr=null;}
                if(rsm!=null) {rsm=null;}
                Intent _intent = new Intent();
                if(Integer.parseInt(reg.getCalculationType())==DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value||
                        Integer.parseInt(reg.getCalculationType())==DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value){
                    _intent.setClass(this, ActTestCaculation2.class);
                }else{
                    _intent.setClass(this, ActTestCaculation.class);
                }
                _intent.setFlags(_intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(_intent);
                this.finish();
                return true;
            }

        }
        // Other keys, and repeats of Back, keep the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {//NFC判定
        super.onResume();
        // The pending intent relaunches this activity with SINGLE_TOP, so tags arrive in
        // onNewIntent instead of in a new instance. On a device without NFC, getDefaultAdapter
        // returns null, and the exception from enabling dispatch is caught and printed.
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(this);
        try {
            mAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // NDEF, tag and tech discoveries are all handled the same way.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        } else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        } else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        }
    }

    void processIntent(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // The tag ID is turned into hex by NFCsencer.getHex and compared with the text stored on
        // the tag.
        byte[] myNFCID = tag.getId();
        String RFIDT = NFCsencer.getHex(myNFCID);
        Parcelable[] rawmsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        String tagContent = "";
        if (rawmsgs != null) {
            // The first record of the last NDEF message is read as a string. Trimming and removing
            // "zh" strip the status byte and language code that a text record in that language
            // carries before its text.
            NdefMessage msg = (NdefMessage) rawmsgs[rawmsgs.length - 1];
            tagContent = new String(msg.getRecords()[0].getPayload());
            tagContent = tagContent.trim().replace("zh", "");
        }
        // A tag that already holds its own ID, when that ID matches the scanned RFID, only clears
        // NFCsencer.snClicked. Any other tag gets its ID written as a text record.
        if (tagContent.equals(RFIDT) && NFCsencer.RFID.equals(RFIDT)) {
            NFCsencer.snClicked = false;
        } else {
            NdefMessage mesg = createTextMessage(RFIDT);
            writeTag(tag, mesg, RFIDT);
        }
    }
    public NdefMessage createTextMessage(String content) {
        try {
            // Builds an NDEF text record payload: a status byte holding the language code length
            // in its low five bits, then the language code, then the UTF-8 text. With language
            // "en" and an 8-character ID, the payload is 1 + 2 + 8 = 11 bytes. Below KitKat both
            // arrays stay empty and the payload is the status byte alone.
            byte[] lang = new byte[0];
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                lang = Locale.getDefault().getLanguage().getBytes(StandardCharsets.UTF_8);
            }
            byte[] text = new byte[0];
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                text = content.getBytes(StandardCharsets.UTF_8);
            }

            int langSize = lang.length;
            int textLength = text.length;
            ByteArrayOutputStream payload = new ByteArrayOutputStream(1 + langSize + textLength);

            payload.write((byte) (langSize & 0x1F));
            payload.write(lang, 0, langSize);
            payload.write(text, 0, textLength);
            // Well-known type with RTD_TEXT and an empty record id. Any exception returns null.
            NdefRecord record = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], payload.toByteArray());
            return new NdefMessage(new NdefRecord[]{record});

        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }


    /**
     * Formats the tag if it supports that, and writes only if it is writable. It then puts the ID
     * in the RFID field, reading the tag back first unless it was just formatted. Any exception
     * during this is only logged.
     */
    public void writeTag(Tag tag, NdefMessage message, String RFIDTemp) {
        if (tag != null) {
            try {
                // Ndef.get returns null for a tag that is not yet NDEF-formatted. Such a tag is
                // formatted with the message in one step when it supports NdefFormatable.
                Ndef ndefTag = Ndef.get(tag);
                if (ndefTag == null) {
                    NdefFormatable nForm = NdefFormatable.get(tag);
                    if (nForm != null) {
                        nForm.connect();
                        nForm.format(message);
                        nForm.close();
                        // A freshly formatted tag already holds the message, so the ID is shown
                        // without reading it back.
                        edtRfid.setText(RFIDTemp);
                        if (NFCsencer.RFID.equals(RFIDTemp)) {
                            NFCsencer.snClicked = false;
                        }
                        return;
                    }
                    ndefTag.connect();
                } else {
                    ndefTag.connect();
                    // A read-only tag is not written, but its ID is still shown below.
                    if (ndefTag.isWritable()) {
                        ndefTag.writeNdefMessage(message);
                    }
                }

                // The message is read back after writing. If the tag holds no message, the read
                // fails, the exception is caught, and the field is left unchanged.
                NdefMessage mm = ndefTag.getNdefMessage();
                String tagContent = new String(ndefTag.getNdefMessage().getRecords()[0].getPayload());
                tagContent = tagContent.trim().replace("zh", "");
                edtRfid.setText(RFIDTemp);
                // When the ID matches the RFID scanned earlier, NFCsencer.snClicked is cleared.
                // The tag connection is closed on both paths.
                if (NFCsencer.RFID.equals(RFIDTemp)) {
                    edtRfid.setText(RFIDTemp);
                    NFCsencer.snClicked = false;
                    ndefTag.close();
                    return;

                } else {
                    ndefTag.close();
                    return;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String preferenceReplace(String lname) {
        // Turns an account-based name into a preference file name. NFCsencer.replace runs first,
        // then each of / . : * ? < > | is replaced by its own token, so distinct names stay
        // distinct.
        lname=NFCsencer.replace(lname);
        if(lname.contains("/")) lname=lname.replace("/", "&&_&");
        if(lname.contains(".")) lname=lname.replace(".", "&&__&");
        if(lname.contains(":")) lname=lname.replace(":", "&&___&");
        if(lname.contains("*")) lname=lname.replace("*", "&&____&");
        if(lname.contains("?")) lname=lname.replace("?", "&&_____&");
        if(lname.contains("<")) lname=lname.replace("<", "&&_______&");
        if(lname.contains(">")) lname=lname.replace(">", "&&________&");
        if(lname.contains("|")) lname=lname.replace("|", "&&_________&");
        return lname;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only NFCsencer.DBid and NFCsencer.opLiveAccount are saved; the form itself is rebuilt
        // from ActHomepage.reg.
        outState.putString("NFCsencer.DBid",NFCsencer.DBid);
        outState.putString("NFCsencer.opLiveAccount",NFCsencer.opLiveAccount);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // ActLogin.context is set to this application's context on every call.
        ActLogin.context = getApplicationContext();
        // txtApp is null only before setupViewComponent has run, which is when onCreate calls this
        // method. A saved DBid then sends the user to ActLogin and finishes this activity.
        if (txtApp == null) {
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("NFCsencer.DBid")) {
                    {
                        Intent _intent = new Intent();
                        _intent.setClass(this, ActLogin.class);
                        _intent.setFlags(_intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(_intent);
                        this.finish();
                    }
                }
            }
        }
        if (savedInstanceState != null) {// Always call the superclass so it can restore the view hierarchy
            super.onRestoreInstanceState(savedInstanceState);
            // Restore state members from saved instance

            if (savedInstanceState.containsKey("NFCsencer.DBid")) {
                // Each saved static is restored only when its key is present.
                NFCsencer.DBid=savedInstanceState.getString("NFCsencer.DBid");
            }
            if (savedInstanceState.containsKey("NFCsencer.opLiveAccount")) {
                NFCsencer.opLiveAccount=savedInstanceState.getString("NFCsencer.opLiveAccount");
            }
        }
    }

    // Scales every view of the page by the work space factors and, off the base size, the text sizes as well.
    private void resetView() {
        RelativeLayout.LayoutParams pb;


        // Widths scale by NFCsencer.workSpaceX and heights by workSpaceY. With 1.5 and 1.2, a 200
        // by 40 title row becomes 300 by 48.
        pb = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
        pb.width = (int) (pb.width * NFCsencer.workSpaceX);
        pb.height = (int) (pb.height * NFCsencer.workSpaceY);
        trTitle3_4.setLayoutParams(pb);

        TableRow.LayoutParams pTabRot;

        pTabRot = (TableRow.LayoutParams) ibtnHomer1.getLayoutParams();

        // Icons use the smaller factor for both sides so they stay square. With 1.5 and 1.2, a 40
        // by 40 button becomes 48 by 48.
        pTabRot.width = (int) (pTabRot.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabRot.height = (int) (pTabRot.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnHomer1.setLayoutParams(pTabRot);

        pTabRot = (TableRow.LayoutParams) txtTitler1.getLayoutParams();

        pTabRot.width = (int) (pTabRot.width * NFCsencer.workSpaceX);
        pTabRot.height = (int) (pTabRot.height * NFCsencer.workSpaceY);
        txtTitler1.setLayoutParams(pTabRot);

        pTabRot = (TableRow.LayoutParams) ibtnToHelpr1.getLayoutParams();

        pTabRot.width = (int) (pTabRot.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabRot.height = (int) (pTabRot.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnToHelpr1.setLayoutParams(pTabRot);

        RelativeLayout.LayoutParams rfiv;
        // RFID labels: the left and top margins are scaled, and the right and bottom margins are
        // set to 0.
        rfiv = (RelativeLayout.LayoutParams) txtRfidTop.getLayoutParams();
        rfiv.height = (int) (rfiv.height * NFCsencer.workSpaceY);
        rfiv.setMargins((int) (rfiv.leftMargin * NFCsencer.workSpaceX), (int) (rfiv.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRfidTop.setLayoutParams(rfiv);

        rfiv = (RelativeLayout.LayoutParams) txtRfid.getLayoutParams();
        rfiv.width = (int) (rfiv.width * NFCsencer.workSpaceX);
        rfiv.height = (int) (rfiv.height * NFCsencer.workSpaceY);
        rfiv.setMargins((int) (rfiv.leftMargin * NFCsencer.workSpaceX), (int) (rfiv.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRfid.setLayoutParams(rfiv);

        rfiv = (RelativeLayout.LayoutParams) txtRfidBottom.getLayoutParams();
        rfiv.height = (int) (rfiv.height * NFCsencer.workSpaceY);
        rfiv.setMargins((int) (rfiv.leftMargin * NFCsencer.workSpaceX), (int) (rfiv.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRfidBottom.setLayoutParams(rfiv);

        RelativeLayout.LayoutParams pScv;
        // The scroll view is scaled together with its margins; the inner layout is scaled in width
        // only, so its height still follows its content.
        pScv = (RelativeLayout.LayoutParams) scvActReg1.getLayoutParams();
        pScv.width = (int) (pScv.width * NFCsencer.workSpaceX);
        pScv.height = (int) (pScv.height * NFCsencer.workSpaceY);
        pScv.setMargins((int) (pScv.leftMargin * NFCsencer.workSpaceX), (int) (pScv.topMargin * NFCsencer.workSpaceY), 0, 0);
        scvActReg1.setLayoutParams(pScv);

        FrameLayout.LayoutParams pFrameLayout;

        pFrameLayout = (FrameLayout.LayoutParams) linearLayoutActReg1.getLayoutParams();
        pFrameLayout.width = (int) (pFrameLayout.width * NFCsencer.workSpaceX);
        linearLayoutActReg1.setLayoutParams(pFrameLayout);

        LinearLayout.LayoutParams pLinear;
        pLinear = (LinearLayout.LayoutParams) linearLayoutRegPage1_3_4.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        linearLayoutRegPage1_3_4.setLayoutParams(pLinear);

//region trRootName 行

        pLinear = (LinearLayout.LayoutParams) trRootName.getLayoutParams();
        // Root name row: the row, label and field sizes scale, along with left and top margins.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRootName.setLayoutParams(pLinear);

        TableRow.LayoutParams pTabImg;

        pTabImg = (TableRow.LayoutParams) imgRootName.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgRootName.setLayoutParams(pTabImg);

        TableRow.LayoutParams pTabTxt;
        pTabTxt = (TableRow.LayoutParams) txtRootName.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        pTabTxt.setMargins((int) (pTabTxt.leftMargin * NFCsencer.workSpaceX), (int) (pTabTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRootName.setLayoutParams(pTabTxt);

        pTabImg = (TableRow.LayoutParams) imgedtRootName.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        pTabImg.setMargins((int) (pTabImg.leftMargin * NFCsencer.workSpaceX), (int) (pTabImg.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgedtRootName.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtRootName.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtRootName.setLayoutParams(pTabImg);

//endregion

//region 单位

        pLinear = (LinearLayout.LayoutParams) trtxtDivisionreg1.getLayoutParams();
        // Division row: the spinner and the autocomplete view scale in width only.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtDivisionreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgDivision.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgDivision.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) txtDivision.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtDivision.setPadding(txtDivision.getPaddingLeft(), txtDivision.getPaddingTop(), txtDivision.getPaddingRight(), txtDivision.getPaddingBottom());
        txtDivision.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) trDivisionreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trDivisionreg1.setLayoutParams(pLinear);

        pTabTxt = (TableRow.LayoutParams) spnDivision.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        spnDivision.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) ibtnDivision.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnDivision.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) edtDivision.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        edtDivision.setPadding(edtDivision.getPaddingLeft(), edtDivision.getPaddingTop(), edtDivision.getPaddingRight(), edtDivision.getPaddingBottom());
        edtDivision.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) spnDivision2.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        spnDivision2.setLayoutParams(pLinear);

//endregion

//region 片区


        pLinear = (LinearLayout.LayoutParams) trtxtGroupreg1.getLayoutParams();
        // Group row, scaled in the same pattern as the division row.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtGroupreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgGroup.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgGroup.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) txtGroup.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtGroup.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) trGroupreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trGroupreg1.setLayoutParams(pLinear);

        pTabTxt = (TableRow.LayoutParams) spnGroup.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        spnGroup.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) ibtnGroup.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnGroup.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) edtGroup.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        edtGroup.setPadding(edtGroup.getPaddingLeft(), edtGroup.getPaddingTop(), edtGroup.getPaddingRight(), edtGroup.getPaddingBottom());
        edtGroup.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) spnGroup2.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        spnGroup2.setLayoutParams(pLinear);

//endregion

//region 安装位置

        pLinear = (LinearLayout.LayoutParams) trtxtInstallRegionreg1.getLayoutParams();
        // Install region row: the title row scales its width and margins only.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtInstallRegionreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgInstallRegion.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgInstallRegion.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) txtInstallRegion.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtInstallRegion.setPadding(txtInstallRegion.getPaddingLeft(), txtInstallRegion.getPaddingTop(), txtInstallRegion.getPaddingRight(), txtInstallRegion.getPaddingBottom());
        txtInstallRegion.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) trInstallRegionreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trInstallRegionreg1.setLayoutParams(pLinear);


        pTabTxt = (TableRow.LayoutParams) imgSpnInstallRegion.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgSpnInstallRegion.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) spnInstallRegion.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        spnInstallRegion.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) ibtnInstallRegion.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnInstallRegion.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) edtInstallRegion.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        edtInstallRegion.setPadding(edtInstallRegion.getPaddingLeft(), edtInstallRegion.getPaddingTop(), edtInstallRegion.getPaddingRight(), edtInstallRegion.getPaddingBottom());
        edtInstallRegion.setLayoutParams(pTabTxt);

//endregion

//region  app

        pLinear = (LinearLayout.LayoutParams) trtxtAppreg1.getLayoutParams();
        // Application rows: the spinner row scales in both directions, the edit row in width only.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtAppreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgApp.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgApp.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) txtApp.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtApp.setPadding(txtApp.getPaddingLeft(), txtApp.getPaddingTop(), txtApp.getPaddingRight(), txtApp.getPaddingBottom());
        txtApp.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) trApp.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        trApp.setLayoutParams(pLinear);

        pTabTxt = (TableRow.LayoutParams) spnApp.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        spnApp.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) ibtnApp.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnApp.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) tredtAppreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        tredtAppreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgedtApp.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtApp.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtApp.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtApp.setPadding(edtApp.getPaddingLeft(), edtApp.getPaddingTop(), edtApp.getPaddingRight(), edtApp.getPaddingBottom());
        edtApp.setLayoutParams(pTabImg);
//endregion

        pLinear = (LinearLayout.LayoutParams) trtxtEquipNo.getLayoutParams();
        // Equipment number row, scaled like the application rows.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtEquipNo.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgEquipNo.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgEquipNo.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) txtEquipNo.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtEquipNo.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) tredtEquipNo.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        tredtEquipNo.setLayoutParams(pLinear);

        pTabTxt = (TableRow.LayoutParams) ibtnEquipNo.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnEquipNo.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) edtEquipNo.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        edtEquipNo.setPadding(edtEquipNo.getPaddingLeft(), edtEquipNo.getPaddingTop(), edtEquipNo.getPaddingRight(), edtEquipNo.getPaddingBottom());
        edtEquipNo.setLayoutParams(pTabTxt);

        LinearLayout.LayoutParams tmpLinearLayout;

        tmpLinearLayout = (LinearLayout.LayoutParams) linearLayoutRegPage2_3_4.getLayoutParams();
        linearLayoutRegPage2_3_4.setLayoutParams(tmpLinearLayout);

        pLinear = (LinearLayout.LayoutParams) trtxtSnreg1.getLayoutParams();
        // Serial number rows of the first page.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trtxtSnreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgSn.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgSn.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtSn.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        txtSn.setPadding(txtSn.getPaddingLeft(), txtSn.getPaddingTop(), txtSn.getPaddingRight(), txtSn.getPaddingBottom());
        txtSn.setLayoutParams(pTabImg);


        pLinear = (LinearLayout.LayoutParams) trSnreg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trSnreg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgedtSn.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtSn.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtSn.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtSn.setPadding(edtSn.getPaddingLeft(), edtSn.getPaddingTop(), edtSn.getPaddingRight(), edtSn.getPaddingBottom());
        edtSn.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trtxtLubricatorTypereg1.getLayoutParams();
        // Lubricator type and volume rows.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricatorTypereg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgLubricatorType.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgLubricatorType.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtLubricatorType.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);

        txtLubricatorType.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trLubricatorTypereg1.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        trLubricatorTypereg1.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgspnLubricatorType.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgspnLubricatorType.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtOther.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtOther.setPadding(edtOther.getPaddingLeft(), edtOther.getPaddingTop(), edtOther.getPaddingRight(), edtOther.getPaddingBottom());
        edtOther.setLayoutParams(pTabImg);


        pTabImg = (TableRow.LayoutParams) imgedtLubricatorVolume.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgedtLubricatorVolume.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtLubricatorVolume.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(), edtLubricatorVolume.getPaddingTop(), edtLubricatorVolume.getPaddingRight(), edtLubricatorVolume.getPaddingBottom());
        edtLubricatorVolume.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtLubricatorVolumeUnitMl.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        txtLubricatorVolumeUnitMl.setPadding(txtLubricatorVolumeUnitMl.getPaddingLeft(), txtLubricatorVolumeUnitMl.getPaddingTop(), txtLubricatorVolumeUnitMl.getPaddingRight(), txtLubricatorVolumeUnitMl.getPaddingBottom());
        txtLubricatorVolumeUnitMl.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trBalance.getLayoutParams();

        // Balance row; its label scales in width only.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trBalance.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgBalance.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgBalance.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtBalance.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);

        txtBalance.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) imgedtBalance.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgedtBalance.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtBalance.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtBalance.setPadding(edtBalance.getPaddingLeft(), edtBalance.getPaddingTop(), edtBalance.getPaddingRight(), edtBalance.getPaddingBottom());
        edtBalance.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtUnitMl.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);

        txtUnitMl.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trtxtActiveSetting.getLayoutParams();
        // Active setting row. The left margin uses the smaller factor, and the image scales its
        // width by workSpaceX and its height by the smaller factor.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);

        pLinear.setMargins((int) (pLinear.leftMargin * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX)), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtActiveSetting.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgtxtActiveSetting.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        imgtxtActiveSetting.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtActiveSetting.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);

        txtActiveSetting.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) imgActiveSetting.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgActiveSetting.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtActiveSetting.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        edtActiveSetting.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtUnitMths.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);

        txtUnitMths.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
        // Service pack row; the edit text's own margins scale as well.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtServicepack.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgServicepack.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);

        txtServicepack.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();

        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
        edtServicepack.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
        // Grease number rows.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);

        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtGreaseNo.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgGreaseNo.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtGreaseNo.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(), txtGreaseNo.getPaddingTop(), txtGreaseNo.getPaddingRight(), txtGreaseNo.getPaddingBottom());
        txtGreaseNo.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) tredtGreaseNo.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        tredtGreaseNo.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgedtGreaseNo.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgedtGreaseNo.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtGreaseNo.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(), edtGreaseNo.getPaddingTop(), edtGreaseNo.getPaddingRight(), edtGreaseNo.getPaddingBottom());
        edtGreaseNo.setLayoutParams(pTabImg);


        pLinear = (LinearLayout.LayoutParams) trRegDate.getLayoutParams();

        // Registration and install date rows; the date button scales by each factor separately
        // rather than by the smaller one.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRegDate.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgRegDate.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgRegDate.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtRegDate.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        pTabImg.setMargins((int) (pTabImg.leftMargin * NFCsencer.workSpaceX), (int) (pTabImg.topMargin * NFCsencer.workSpaceY), 0, 0);

        txtRegDate.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtRegDate.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        pTabImg.setMargins((int) (pTabImg.leftMargin * NFCsencer.workSpaceX), (int) (pTabImg.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtRegDate.setPadding(edtRegDate.getPaddingLeft(), edtRegDate.getPaddingTop(), edtRegDate.getPaddingRight(), edtRegDate.getPaddingBottom());
        edtRegDate.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trInstallDate.getLayoutParams();

        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trInstallDate.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgInstallDate.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgInstallDate.setLayoutParams(pTabImg);

        pLinear = (LinearLayout.LayoutParams) trtxtInstallDate.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtInstallDate.setLayoutParams(pLinear);

        pTabImg = (TableRow.LayoutParams) imgEdtInstallDate.getLayoutParams();

        pTabImg.width = (int) (pTabImg.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabImg.height = (int) (pTabImg.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));

        imgEdtInstallDate.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) txtInstallDate.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        pTabImg.setMargins((int) (pTabImg.leftMargin * NFCsencer.workSpaceX), (int) (pTabImg.topMargin * NFCsencer.workSpaceY), 0, 0);

        txtInstallDate.setLayoutParams(pTabImg);

        pTabImg = (TableRow.LayoutParams) edtInstallDate.getLayoutParams();
        pTabImg.width = (int) (pTabImg.width * NFCsencer.workSpaceX);
        pTabImg.height = (int) (pTabImg.height * NFCsencer.workSpaceY);
        pTabImg.setMargins((int) (pTabImg.leftMargin * NFCsencer.workSpaceX), (int) (pTabImg.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtInstallDate.setPadding(edtInstallDate.getPaddingLeft(), edtInstallDate.getPaddingTop(), edtInstallDate.getPaddingRight(), edtInstallDate.getPaddingBottom());
        edtInstallDate.setLayoutParams(pTabImg);

        pTabTxt = (TableRow.LayoutParams) ibtnInstallDate.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        pTabTxt.setMargins((int) (pTabTxt.leftMargin * NFCsencer.workSpaceX), (int) (pTabTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        ibtnInstallDate.setPadding(ibtnInstallDate.getPaddingLeft(), ibtnInstallDate.getPaddingTop(), ibtnInstallDate.getPaddingRight(), ibtnInstallDate.getPaddingBottom());
        ibtnInstallDate.setLayoutParams(pTabTxt);


        pLinear = (LinearLayout.LayoutParams) trNewReg.getLayoutParams();
        // New-registration row; its label scales in height only, by the smaller factor.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trNewReg.setLayoutParams(pLinear);
        pTabTxt = (TableRow.LayoutParams) ibtnNewRegc.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnNewRegc.setLayoutParams(pTabTxt);
        pTabTxt = (TableRow.LayoutParams) txtNewReg.getLayoutParams();
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        txtNewReg.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) txtEmptyreg1.getLayoutParams();
        // Spacer view below the rows.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        txtEmptyreg1.setLayoutParams(pLinear);

//region 四个参数编辑
        tmpLinearLayout = (LinearLayout.LayoutParams) linearLayoutRegPage4_3_4.getLayoutParams();
        // Second page: temperature and vibration titles, fields and alert icons.
        tmpLinearLayout.width = (int) (tmpLinearLayout.width * NFCsencer.workSpaceX);
        linearLayoutRegPage4_3_4.setLayoutParams(tmpLinearLayout);

        tmpLinearLayout = (LinearLayout.LayoutParams) TrTVTitles.getLayoutParams();
        tmpLinearLayout.width = (int) (tmpLinearLayout.width * NFCsencer.workSpaceX);
        tmpLinearLayout.height = (int) (tmpLinearLayout.height * NFCsencer.workSpaceY);
        tmpLinearLayout.setMargins((int) (tmpLinearLayout.leftMargin * NFCsencer.workSpaceX), (int) (tmpLinearLayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        TrTVTitles.setLayoutParams(tmpLinearLayout);

        pTabTxt = (TableRow.LayoutParams) imgTemperature.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgTemperature.setPadding(imgTemperature.getPaddingLeft(), imgTemperature.getPaddingTop(), imgTemperature.getPaddingRight(), imgTemperature.getPaddingBottom());

        imgTemperature.setLayoutParams(pTabTxt);


        pTabTxt = (TableRow.LayoutParams) txtTemperatureDetail.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtTemperatureDetail.setPadding(txtTemperatureDetail.getPaddingLeft(), txtTemperatureDetail.getPaddingTop(), txtTemperatureDetail.getPaddingRight(), txtTemperatureDetail.getPaddingBottom());
        txtTemperatureDetail.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) txtTVEmpty.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtTVEmpty.setPadding(txtTVEmpty.getPaddingLeft(), txtTVEmpty.getPaddingTop(), txtTVEmpty.getPaddingRight(), txtTVEmpty.getPaddingBottom());
        txtTVEmpty.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) imgVibration.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTabTxt.height = (int) (pTabTxt.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgVibration.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) txtVibrationDetail.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtVibrationDetail.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) trTVEditTexts.getLayoutParams();
        // The readings row scales in height only.
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        trTVEditTexts.setLayoutParams(pLinear);

        pTabTxt = (TableRow.LayoutParams) trTemperatureLeftLine.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        trTemperatureLeftLine.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) txtTemperatureLeftLine.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtTemperatureLeftLine.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) trTemperatureEdts.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        trTemperatureEdts.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) edtTemperature.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        edtTemperature.setPadding(edtTemperature.getPaddingLeft(), edtTemperature.getPaddingTop(), edtTemperature.getPaddingRight(), edtTemperature.getPaddingBottom());
        edtTemperature.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) edtTemperature2.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtTemperature2.setPadding(edtTemperature2.getPaddingLeft(), edtTemperature2.getPaddingTop(), edtTemperature2.getPaddingRight(), edtTemperature2.getPaddingBottom());
        edtTemperature2.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) edtTemperature3.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtTemperature3.setPadding(edtTemperature3.getPaddingLeft(), edtTemperature3.getPaddingTop(), edtTemperature3.getPaddingRight(), edtTemperature3.getPaddingBottom());

        edtTemperature3.setLayoutParams(pLinear);

        pTabTxt = (TableRow.LayoutParams) trTemperatureEdtAlart.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        trTemperatureEdtAlart.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) imgTemperatureAlert.getLayoutParams();
        pLinear.width = (int) (pLinear.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.height = (int) (pLinear.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgTemperatureAlert.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) imgTemperature2Alert.getLayoutParams();
        pLinear.width = (int) (pLinear.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.height = (int) (pLinear.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgTemperature2Alert.setLayoutParams(pLinear);


        pTabTxt = (TableRow.LayoutParams) trVibrationLeftLine.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.setMargins((int) (pTabTxt.leftMargin * NFCsencer.workSpaceX), (int) (pTabTxt.topMargin * NFCsencer.workSpaceY), 0, 0);
        trVibrationLeftLine.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) txtVibrationLine.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        txtVibrationLine.setLayoutParams(pTabTxt);

        pTabTxt = (TableRow.LayoutParams) trVibrationEdts.getLayoutParams();
        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        trVibrationEdts.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) edtVibration.getLayoutParams();

        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        edtVibration.setPadding(edtVibration.getPaddingLeft(), edtVibration.getPaddingTop(), edtVibration.getPaddingRight(), edtVibration.getPaddingBottom());
        edtVibration.setLayoutParams(pLinear);


        pLinear = (LinearLayout.LayoutParams) edtVibration2.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtVibration2.setPadding(edtVibration2.getPaddingLeft(), edtVibration2.getPaddingTop(), edtVibration2.getPaddingRight(), edtVibration2.getPaddingBottom());
        edtVibration2.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) edtVibration3.getLayoutParams();
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtVibration3.setPadding(edtVibration3.getPaddingLeft(), edtVibration3.getPaddingTop(), edtVibration3.getPaddingRight(), edtVibration3.getPaddingBottom());
        edtVibration3.setLayoutParams(pLinear);

//region  VibrationEdt 3
        pTabTxt = (TableRow.LayoutParams) trVibrationEdtAlart.getLayoutParams();

        pTabTxt.width = (int) (pTabTxt.width * NFCsencer.workSpaceX);
        pTabTxt.height = (int) (pTabTxt.height * NFCsencer.workSpaceY);
        trVibrationEdtAlart.setLayoutParams(pTabTxt);

        pLinear = (LinearLayout.LayoutParams) imgVibrationAlert.getLayoutParams();

        pLinear.width = (int) (pLinear.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.height = (int) (pLinear.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgVibrationAlert.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) imgVibration2Alert.getLayoutParams();

        pLinear.width = (int) (pLinear.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.height = (int) (pLinear.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgVibration2Alert.setLayoutParams(pLinear);

        pLinear = (LinearLayout.LayoutParams) imgVibration3Alert.getLayoutParams();

        pLinear.width = (int) (pLinear.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.height = (int) (pLinear.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgVibration3Alert.setLayoutParams(pLinear);
//endregion

//endregion

//region 备注

        pLinear = (LinearLayout.LayoutParams) trRemark.getLayoutParams();
        // Remark rows.
        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        pLinear.setMargins((int) (pLinear.leftMargin * NFCsencer.workSpaceX), (int) (pLinear.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRemark.setLayoutParams(pLinear);

        TableRow.LayoutParams pTab = (TableRow.LayoutParams) imgRemark.getLayoutParams();
        pTab.width = (int) (pTab.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTab.height = (int) (pTab.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgRemark.setLayoutParams(pTab);

        pTab = (TableRow.LayoutParams) txtRemark.getLayoutParams();

        pTab.width = (int) (pTab.width * NFCsencer.workSpaceX);
        pTab.height = (int) (pTab.height * NFCsencer.workSpaceY);
        txtRemark.setPadding(txtRemark.getPaddingLeft(), txtRemark.getPaddingTop(), txtRemark.getPaddingRight(), txtRemark.getPaddingBottom());
        txtRemark.setLayoutParams(pTab);

        pLinear = (LinearLayout.LayoutParams) TredtRemark.getLayoutParams();

        pLinear.width = (int) (pLinear.width * NFCsencer.workSpaceX);
        pLinear.height = (int) (pLinear.height * NFCsencer.workSpaceY);
        TredtRemark.setLayoutParams(pLinear);

        pTab = (TableRow.LayoutParams) imgedtRemark.getLayoutParams();
        pTab.width = (int) (pTab.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        pTab.height = (int) (pTab.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtRemark.setLayoutParams(pTab);

        pTab = (TableRow.LayoutParams) edtRemark.getLayoutParams();
        pTab.width = (int) (pTab.width * NFCsencer.workSpaceX);
        pTab.height = (int) (pTab.height * NFCsencer.workSpaceY);
        edtRemark.setPadding(edtRemark.getPaddingLeft(), edtRemark.getPaddingTop(), edtRemark.getPaddingRight(), edtRemark.getPaddingBottom());
        edtRemark.setLayoutParams(pTab);

//endregion


        RelativeLayout.LayoutParams tmpRelativeLayout;
        // Page bar and its three dots; the dots use the smaller factor.
        tmpRelativeLayout = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
        tmpRelativeLayout.width = (int) (tmpRelativeLayout.width * NFCsencer.workSpaceX);
        tmpRelativeLayout.height = (int) (tmpRelativeLayout.height * NFCsencer.workSpaceY);
        tmpRelativeLayout.setMargins((int) (tmpRelativeLayout.leftMargin * NFCsencer.workSpaceX), (int) (tmpRelativeLayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(tmpRelativeLayout);

        tmpRelativeLayout = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
        tmpRelativeLayout.width = (int) (tmpRelativeLayout.width * NFCsencer.workSpaceX);
        tmpRelativeLayout.height = (int) (tmpRelativeLayout.height * NFCsencer.workSpaceY);
        tmpRelativeLayout.setMargins((int) (tmpRelativeLayout.leftMargin * NFCsencer.workSpaceX), (int) (tmpRelativeLayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        trPageBar.setLayoutParams(tmpRelativeLayout);

        TableRow.LayoutParams tab;

        tab = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
        tab.width = (int) (tab.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tab.height = (int) (tab.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage1.setLayoutParams(tab);

        tab = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
        tab.width = (int) (tab.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tab.height = (int) (tab.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage2.setLayoutParams(tab);

        tab = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();
        tab.width = (int) (tab.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tab.height = (int) (tab.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage3.setLayoutParams(tab);

        tmpRelativeLayout = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();
        // Next and back controls with their arrows.
        tmpRelativeLayout.width = (int) (tmpRelativeLayout.width * NFCsencer.workSpaceX);
        tmpRelativeLayout.height = (int) (tmpRelativeLayout.height * NFCsencer.workSpaceY);
        tmpRelativeLayout.setMargins((int) (tmpRelativeLayout.leftMargin * NFCsencer.workSpaceX), (int) (tmpRelativeLayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutNextPage.setLayoutParams(tmpRelativeLayout);

        LinearLayout.LayoutParams tmp;
        tmp = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();
        tmp.width = (int) (tmp.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tmp.height = (int) (tmp.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgNextPage.setPadding(imgNextPage.getPaddingLeft(), imgNextPage.getPaddingTop(), imgNextPage.getPaddingRight(), imgNextPage.getPaddingBottom());
        imgNextPage.setLayoutParams(tmp);//向右的


        tmpRelativeLayout = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
        tmpRelativeLayout.width = (int) (tmpRelativeLayout.width * NFCsencer.workSpaceX);
        tmpRelativeLayout.height = (int) (tmpRelativeLayout.height * NFCsencer.workSpaceY);
        tmpRelativeLayout.setMargins((int) (tmpRelativeLayout.leftMargin * NFCsencer.workSpaceX), (int) (tmpRelativeLayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutBackPage.setLayoutParams(tmpRelativeLayout);

        tmp = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
        tmp.width = (int) (tmp.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        tmp.height = (int) (tmp.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgBackPage.setPadding(imgBackPage.getPaddingLeft(), imgBackPage.getPaddingTop(), imgBackPage.getPaddingRight(), imgBackPage.getPaddingBottom());
        imgBackPage.setLayoutParams(tmp);//向左的

        // Text sizes change only when workSpaceX differs from 1. Labels take NFCsencer.pxToSpTxt
        // and edit texts take NFCsencer.pxToSpEdt. For the title, the current size is multiplied
        // by workSpaceX before NFCsencer.pxToSp converts it.
        if (NFCsencer.workSpaceX != 1) {
            TextView[] t = {txtRfidTop, txtRfid, txtRfidBottom,
                    txtRootName, txtDivision, txtGroup, txtInstallRegion, txtApp, txtEquipNo,
                    txtSn, txtLubricatorType, txtBalance, txtUnitMl, txtServicepack, txtGreaseNo,
                    txtRegDate, txtInstallDate, txtEmptyreg1, txtTVEmpty, txtVibrationDetail,
                    txtTemperatureDetail, txtTemperatureLeftLine, txtVibrationLine,
                    txtRemark, txtPageBarTop,
                    txtActiveSetting, txtUnitMths, txtLubricatorVolumeUnitMl, txtNewReg
                    };


            for (TextView tt : t) {
                tt.setTextSize(NFCsencer.pxToSpTxt());
            }

            EditText[] l = {edtRootName,
                    edtDivision, edtGroup, edtInstallRegion, edtApp, edtEquipNo, edtSn, edtOther, edtLubricatorVolume,
                    edtBalance, edtServicepack, edtGreaseNo, edtRegDate, edtInstallDate, edtActiveSetting, edtTemperature,
                    edtTemperature2, edtTemperature3
                    , edtVibration, edtVibration2, edtVibration3, edtRemark
                    };

            for (EditText tt : l) {
                tt.setTextSize(NFCsencer.pxToSpEdt());
            }
            txtTitler1.setTextSize(NFCsencer.pxToSp(txtTitler1.getTextSize() * NFCsencer.workSpaceX));


        }

    }

}
