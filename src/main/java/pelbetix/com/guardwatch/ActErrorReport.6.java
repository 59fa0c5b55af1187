package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/*
 * The ActErrorReport activity. It covers saving the values entered on the
 * error report screen into the miss record, and keeping the activity's
 * saved state and back-key handling in step.
 */
public class ActErrorReport extends Activity {

    RegRecord reg;
    Spinner spnAbnormalItem;
    TextView txtAbnormalItem;
    Spinner spnActiveSetting;
    TableRow trBack;
    EditText edtTemperature;
    EditText edtTemperature2;
    EditText edtTemperature3;
    EditText edtVibration;
    EditText edtVibration2;
    EditText edtVibration3;
    EditText edtRemark;
    EditText edtLubricantNobc;//油脂號碼
    EditText edtBalancebc;//餘量
    Spinner spnMaintainItem;//維護動作
    Spinner spnServicepack;//服務包
    int selectedWasteGrease = 0;//廢油脂
    boolean replaceChecked = false;
    MissRecord mr;

    public void insertSuspendDataToRecord() {
        boolean isMissPatrol = mr.getAbnormalByRfid() ==
                DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value;
        mr.setRemark(edtRemark.getText().toString());

        // A trailing minus sign left from an unfinished entry is removed before parsing, so "12-"
        // becomes "12"; a lone "-" becomes empty and is then stored as -99999.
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

        // Commas become dots so locales that type a decimal comma still parse, and an empty field
        // is stored as -99999; text such as "." or "1.2.3" still throws NumberFormatException.
        mr.setTemperature(Float.parseFloat(edtTemperature.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature.getText().toString().replace(",", ".")));
        mr.setVibration(Float.parseFloat(edtVibration.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration.getText().toString().replace(",", ".")));
        mr.setTemperature2(Float.parseFloat(edtTemperature2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature2.getText().toString().replace(",", ".")));
        mr.setTemperature3(Float.parseFloat(edtTemperature3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature3.getText().toString().replace(",", ".")));
        mr.setVibration2(Float.parseFloat(edtVibration2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration2.getText().toString().replace(",", ".")));
        mr.setVibration3(Float.parseFloat(edtVibration3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration3.getText().toString().replace(",", ".")));

        // The spinners' first entry is not a real choice, so positions are shifted down by one;
        // with that entry selected the abnormal item is stored as -1.
        mr.setAbnormalItem(spnAbnormalItem.getSelectedItemPosition()-1);
        mr.setGreaseNo(edtLubricantNobc.getText().toString());//油脂號碼
        mr.setOpName();

        // The balance is parsed with no empty-field default, so an empty or non-integer entry
        // throws here.
        mr.setBalance(Integer.parseInt(edtBalancebc.getText().toString()));//餘量

        mr.setRecordState(DatabaseTableStringList.RecordState.ErrorReport.Value);
        mr.setWasteGrease(selectedWasteGrease);//廢油脂量存入edw

        mr.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.ByName(
                DatabaseTableStringList.MaintainProperlyUsed.ById(
                        spnMaintainItem.getSelectedItemPosition() - 1).toString()).Value);
        mr.setActiveSetting(spnActiveSetting.getSelectedItem().toString());
        mr.setBalance(Integer.parseInt(edtBalancebc.getText().toString()));
        // Any maintenance action other than Suspend marks the register for error-report download.
        if (!DatabaseTableStringList.MaintainProperlyUsed.ById(
                spnMaintainItem.getSelectedItemPosition() - 1).
                toString().equals(DatabaseTableStringList.MaintainProperlyIndex.Suspend.toString()))
            reg.setDownloadState(DatabaseTableStringList.DownloadState.ErrorReport.Value);

        // This later call overwrites the record state set above, so the RecordType value is the
        // one kept.
        mr.setRecordState(DatabaseTableStringList.RecordType.ErrorReport.Value);

        // The old serial is copied only when the chosen maintenance action maps to Suspend and the
        // session is not already suspended.
        if (!NFCsencer.isSuspended &&
                DatabaseTableStringList.MaintainProperlyIndex.ByName(DatabaseTableStringList.MaintainProperlyUsed.ById(
                        spnMaintainItem.getSelectedItemPosition() - 1).toString()).Value ==
                        DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value)
            mr.setOldSn(reg.getSn());
        mr.setRenewDate();
        // The record date is refreshed only when it is already set and no serial was clicked.
        if (!NFCsencer.snClicked && !mr.getRecordDate().isEmpty())
            mr.setRecordDate();
        mr.setServicePack(spnServicepack.getSelectedItem().toString());//服務包
        mr.setWasteGrease(selectedWasteGrease);//廢油脂量存入edw
        // The replace checkbox is stored as 1 or 0.
        if (replaceChecked) {
            mr.setReplaceCartridgeType(1);
        } else {
            mr.setReplaceCartridgeType(0);
        }
        // A fresh, unpatrolled reading is inserted as a new row, except a miss-patrol record,
        // which already exists and is updated; suspended or patrolled sessions always update.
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
            // In the update path the not-uploaded counter is only raised from zero to one, so
            // repeated edits of one record never stack it; the insert path adds one per new
            // record.
            if (sp.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) == 0) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt(NFCsencer.pmsAccount + "NotUploadCount",
                        sp.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) + 1);
                editor.commit();
            }
            mr.updateData();
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is taken over, so a held key does not trigger the back row
        // repeatedly.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            trBack.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These static session values are saved so they can be put back after the process is
        // recreated.
        savedInstanceState.putString("NFCsencer.DBid", NFCsencer.DBid);
        savedInstanceState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        ActLogin.context = getApplicationContext();
        // Views left null after recreation with saved state mean the screen cannot be rebuilt, so
        // the user is sent back to login with the task stack cleared; the restore below still runs
        // because finish() does not return early.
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
        // Saved values are written back into the static session fields only when the bundle holds
        // them.
        if (savedInstanceState != null) {
            super.onRestoreInstanceState(savedInstanceState);
            if (savedInstanceState.containsKey("NFCsencer.DBid"))
                NFCsencer.DBid = savedInstanceState.getString("NFCsencer.DBid");
            if (savedInstanceState.containsKey("NFCsencer.opLiveAccount"))
                NFCsencer.opLiveAccount = savedInstanceState.getString("NFCsencer.opLiveAccount");

        }
    }
}
