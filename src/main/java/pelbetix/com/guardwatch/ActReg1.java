package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.util.GregorianCalendar;

/**
 * Registration screen for a new lubricator record. Field values are copied into reg, which is then
 * inserted and handed to ActHomepage.
 */
public class ActReg1 extends Activity{
    LinearLayout linearLayoutActReg1, linearLayoutBackPage, linearLayoutNextPage, linearLayoutRegPage1_3_4, linearLayoutRegPage2_3_4, linearLayoutRegPage4_3_4;
    ScrollView scvActReg1;
    TextView txtSn, txtEquipNo, txtRfidTop,txtRfidBottom, txtLubricatorVolumeUnitMl, txtUnitMl, txtUnitMths, txtRegDate, txtRootName, txtRemark, txtBalance, txtDivision, txtGroup, txtApp, txtInstallRegion, txtLubricatorType, txtInstallDate, txtGreaseNo, txtActiveSetting, txtEmptyreg1, txtNewReg, txtServicepack, txtRfid, txtTemperatureDetail, txtVibrationDetail, txtVibrationLine, txtTemperatureLeftLine, txtTitler1, txtTVEmpty, txtPageBarTop;
    TableRow trSnreg1, trtxtSnreg1, tredtEquipNo, trtxtEquipNo, trDivisionreg1, trtxtDivisionreg1, trNewReg, trPageBar, trVibrationLeftLine, trTemperatureLeftLine, trInstallDate, trtxtInstallDate, trInstallRegionreg1, trtxtInstallRegionreg1, trRegDate, trLubricatorTypereg1, trtxtLubricatorTypereg1, trApp, trBalance, trGroupreg1, trtxtServicepack, trtxtAppreg1, trtxtGroupreg1, trTVEditTexts, trRemark, trtxtGreaseNo, tredtGreaseNo, trtxtActiveSetting, trRootName, trTitle3_4, TredtRemark, TrTVTitles;
    LinearLayout trVibrationEdts, trTemperatureEdts, trVibrationEdtAlart, trTemperatureEdtAlart;
    EditText edtSn, edtTemperature, edtTemperature2, edtTemperature3, edtVibration, edtVibration2, edtVibration3, edtEquipNo,edtInstallDate, edtBalance, edtInstallRegion, edtRemark, edtDivision, edtGroup, edtApp, edtRootName, edtRegDate, edtRfid, edtLubricatorVolume, edtActiveSetting, edtGreaseNo, edtServicepack, edtOther;
    ImageButton ibtnInstallDate, ibtnInstallRegion, ibtnApp, ibtnDivision, ibtnGroup, ibtnEquipNo, ibtnNewRegc, ibtnToHelpr1, ibtnHomer1;
    Spinner spnApp,  spnInstallRegion;
     NoDefaultSpinner spnGroup;
    AutoCompleteTextView spnDivision2, spnGroup2;
     NoDefaultSpinner spnDivision;
    ImageView imgedtRootName, imgedtApp, imgLubricatorType, imgRegDate, imgApp, imgRootName, imgDivision, imgGroup, imgEquipNo, imgBackPage, imgNextPage, imgspnLubricatorType, imgRFIDshining, imgSn, imgRemark, imgTemperature, imgVibration, imgTemperatureAlert, imgVibrationAlert, imgPageBarPage1,imgPageBarPage2, imgPageBarPage3, imgTemperature2Alert, imgVibration2Alert, imgSpnInstallRegion, imgedtBalance, imgedtSn, imgedtGreaseNo, imgVibration3Alert, imgBalance, imgedtLubricatorVolume,  imgtxtActiveSetting, imgEdtInstallDate, imgGreaseNo, imgServicepack,imgedtRemark, imgActiveSetting, imgInstallDate, imgInstallRegion;
    TableRow tredtAppreg1;
    CustomArrayAdapter adptGroup, adptInstallRegionList, adptLubricatorType, adptDivision, adptApp, adptServicePack,adptServicepack,adptGreaseNo;
    String[] group, division, tempGroup, tempDivision,  installRegionList, lubricatorType;
    boolean setDivision2 = false, setGroup2 = false;
    RegRecord reg;
    DivisionGroupRecord dgr;
    RegSnMapping rsm;
    int parentId = 0, groupId = 0, groupIdForInstallRegion = 0;
    /**
     * skipOnceApp is cleared before spnApp.setSelection so that the selection set in code is not
     * mistaken for a user choice.
     */
    boolean firstin = true, otherDivision = false,otherGroup = false, wronggroup = false, wrongDivision = false, skipOnceGN = false, skipOnceApp = false, skipOnceServicePack = true,SnNotFitMessageChecked= false, lubricatorEditable = false, installRegionEditable = true;
    int touchY,greaseNoskipcount = 2;
    GregorianCalendar calendar = new GregorianCalendar();
    DatePickerDialog datePickerDialog;

/**
 * Reads the division and group choices into reg, stops with a toast if either is missing, then
 * inserts the record and returns to the homepage.
 */
View.OnClickListener listenerNewReg = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing focus first fires the focus-change listeners on these fields, so any typed
            // value is applied to the spinners before they are read below.
            edtDivision.clearFocus();
            edtGroup.clearFocus();
            edtInstallRegion.clearFocus();
            reg.setSn(edtSn.getText().toString());
            // A division array of length one and an empty text field means no division was given.
            // The flag is only acted on after the group handling below.
            if(division.length == 1 && edtDivision.getText().toString().trim().isEmpty()){
                wrongDivision = true;
            }else if(spnDivision.getSelectedItemPosition() == division.length - 2){
                reg.setDivision(dgr.checkDivisionName(spnDivision.getSelectedItem().toString()));
            }
            // This overwrites any division set just above, using the array entry at the spinner
            // position.
            int divisionId = dgr.checkDivisionName(division[spnDivision.getSelectedItemPosition()]);
            reg.setDivision(divisionId);
            // The entry at length - 2 is a typed-in group name. A result above 1000 carries an
            // offset of 1050, so 1053 is stored as group 3. A result of 999 means the name was
            // rejected.
            if(spnGroup.getSelectedItemPosition() == group.length - 2){
                int tempGroup = dgr.checkGroupName(spnDivision.getSelectedItem().toString(), spnGroup.getSelectedItem().toString());
                if(tempGroup > 1000){
                    reg.setGroup(tempGroup - 1050);
                }else if(tempGroup != 999){
                    reg.setGroup(tempGroup);
                    // This branch is never taken, because this block only runs when the position
                    // is length - 2, never length - 1.
                    if(spnGroup.getSelectedItemPosition() == group.length - 1 && group.length > 1)
                    {
                        int divisionIdx = spnDivision.getSelectedItemPosition();
                        dgr.regLoadData();
                        division = dgr.getDivisionName();
                        adptDivision  = new CustomArrayAdapter(getBaseContext(), R.layout.spinner_item_autotextsize_multilines, division);
                        spnDivision.setAdapter(adptDivision);
                        spnDivision.setSelection(divisionIdx);
                        if((firstin && reg.isNew() != true) || reg.getGroup() != null ) {
                            // reg.getGroup() is parsed with Integer.parseInt, so it has to hold a
                            // numeric string at this point.
                            spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
                            firstin = false;
                        }
                    }
                }else{
                     // On a rejected group, the last slot is restored to the "other" label and the
                     // selection goes back to 0. The flag then reopens the text entry below.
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
                reg.setGroup(dgr.checkGroupName(spnDivision.getSelectedItem().toString(),spnGroup.getSelectedItem().toString()));
            }
            // The group error is checked before the division error, so only one toast is shown for
            // each click.
            if (wronggroup) {
                Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value), Toast.LENGTH_SHORT).show();
                ibtnGroup.setVisibility(View.GONE);
                edtGroup.setVisibility(View.VISIBLE);
                spnGroup.setVisibility(View.GONE);
                edtGroup.requestFocus();
                // The spinner is left on the last ("other") entry so that it matches the visible
                // text field.
                spnGroup.setSelection(group.length - 1);
                wronggroup = false;
                return;
            }else if (wrongDivision) {
                Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + "  " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value), Toast.LENGTH_SHORT).show();
                wrongDivision = false;
                return;
                }else{
                        reg.setRegDate();
                        // The delay lets the date text be laid out before its size is adjusted.
                        // The 50 ms value is a fixed delay.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                                NFCsencer.textAutoAdjust(txtRegDate,1);
                                                }
                                    },50);
                        // An install region is required. Without one, nothing is saved.
                        if ( spnInstallRegion.getSelectedItem().toString().trim().length() < 1){
                                Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) +
                                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value), Toast.LENGTH_SHORT).show();
                                return;
                            }else{
                                setPage1Data();
                                // When the flag is set, the user must confirm before the insert.
                                // The dialog cannot be dismissed by touching outside or pressing
                                // back, and cancel leaves the screen as it is.
                                if(NFCsencer.isSuspendedNewReg){
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ActReg1.this);
                                    builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info3ReinstallComfirm.Value))
                                            .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    NFCsencer.isSuspendedNewReg  = true;
                                                    reg.insertNew();
                                                    // The preference file name depends on the live
                                                    // account, and the keys are prefixed with
                                                    // pmsAccount, so the counts are kept separately for
                                                    // each account.
                                                    SharedPreferences spfRegCount = getSharedPreferences(preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), 0);
                                                    SharedPreferences.Editor editor = spfRegCount.edit();
                                                    // The not-uploaded count goes up by one for each
                                                    // inserted record, and the changed flag marks the
                                                    // pending list as modified. Both are committed
                                                    // before updateUnUploadedRFIDs reads the same
                                                    // preferences.
                                                    editor.putInt(NFCsencer.pmsAccount + "NotUploadCount", spfRegCount.getInt(NFCsencer.pmsAccount +"NotUploadCount", 0) + 1);
                                                    editor.commit();
                                                    editor = spfRegCount.edit();
                                                    editor.putBoolean(NFCsencer.pmsAccount + "changed", true);            //set NotUpload() data changed flag to true
                                                    editor.commit();
                                                    NFCsencer.updateUnUploadedRFIDs(spfRegCount, reg);
                                                    Intent backIntent = new Intent();
                                                    backIntent.setClass(ActReg1.this, ActHomepage.class);
                                                    // The record is passed through a static field, not
                                                    // through the intent. CLEAR_TOP drops the activities
                                                    // above the homepage.
                                                    ActHomepage.reg = reg;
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
                                    // This path does the same save and navigation as the confirm
                                    // button above, without asking first.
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
                                    backIntent.setFlags(backIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(backIntent);
                                    finish();
                                }
                            }
                    }
        }
    };


/**
 * When the app text field loses focus, the typed app name is matched against the list for the
 * selected install region, ignoring case.
 */
private View.OnFocusChangeListener edtAppListener = new View.OnFocusChangeListener() {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
            // This only acts on focus loss. It also does nothing when no region is selected or the
            // region has no app list.
            if (!edtApp.isFocused() && hasFocus != true) {
                if(spnInstallRegion.getSelectedItem().toString().trim().length() > 0 ) {
                    if (reg.getAppData(spnInstallRegion.getSelectedItem().toString().trim()) != null) {
                        String[] temp = reg.getAppData(spnInstallRegion.getSelectedItem().toString().trim());
                        int i;
                        for (i = 0; i < temp.length; i++) {
                            if (temp[i].toLowerCase().equals(edtApp.getText().toString().trim().toLowerCase()))
                                break;
                        }
                        // If no entry matched, a list one element longer is built. The typed name
                        // is placed at the old last index, replacing the old final entry, and the
                        // "other" label goes at the new end. For example, [A, B, Other] becomes
                        // [A, B, typed, Other].
                        if (i >= temp.length) {
                            String[] temp1 = new String[temp.length + 1];
                            for (i = 0; i < temp.length; i++)
                                temp1[i] = temp[i];
                            temp1[temp.length - 1] = edtApp.getText().toString().trim();
                            temp1[temp1.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                            adptApp = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), temp1);
                            spnApp.setAdapter(adptApp);
                            skipOnceApp = false;
                            // The new entry at length - 2 is selected and the spinner row is shown
                            // in place of the text row.
                            spnApp.setSelection(temp1.length - 2);
                            tredtAppreg1.setVisibility(View.GONE);
                            trApp.setVisibility(View.VISIBLE);
                        } else {
                            // A match at index 0 shows the spinner row. A match at any other index
                            // keeps the text row visible.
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

}
