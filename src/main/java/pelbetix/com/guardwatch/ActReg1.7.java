package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ActReg1 extends Activity {
    LinearLayout linearLayoutRegPage2_3_4;
    LinearLayout linearLayoutRegPage1_3_4;
    LinearLayout linearLayoutNextPage;
    EditText edtLubricatorVolume;
    EditText edtBalance;
    EditText edtApp;
    EditText edtDivision;
    EditText edtGroup;
    EditText edtOther;
    EditText edtRfid;
    EditText edtSn;
    EditText edtGreaseNo;
    Spinner spnInstallRegion;
    ImageView imgPageBarPage2;
    ImageView imgPageBarPage1;
    EditText edtInstallRegion;
    EditText edtEquipNo;
    TextView txtApp;
    NoDefaultSpinner spnDivision;
    CustomArrayAdapter adptDivision;
    ImageButton ibtnGroup;
    CustomArrayAdapter adptGroup;
    CustomArrayAdapter adptInstallRegionList;
    NoDefaultSpinner spnGroup;
    String[] installRegionList;
    DivisionGroupRecord dgr;
    RegSnMapping rsm;
    RegRecord reg;
    boolean firstin = true;
    boolean wronggroup = false;
    boolean wrongDivision = false;
    String[] division;
    String[] group;
    GregorianCalendar calendar=new GregorianCalendar();
    /**
     * Rebuilds the group spinner for a division. Code 999 gets a single "nil" entry and leaves the
     * install-region spinner alone; any other code gets the division's groups plus a trailing
     * "other" entry and a fresh install-region list.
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
            // The list is copied into an array one slot longer so that "other" always sits at
            // group.length-1, which setPage1Data and checkinsert rely on.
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
            // On the first pass for an existing record, or whenever a group is already stored, the
            // saved group is preselected once and firstin is cleared, so later division changes do
            // not override the user's choice.
            if ((firstin && !reg.isNew()) || reg.getGroup() != null) {
                // This throws NumberFormatException if the stored group is not numeric.
                spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
                firstin = false;
            }
        }

    }
    /**
     * Returns true only when the RFID text is found neither in the serial mapping nor in existing
     * registrations. On a duplicate it shows a message and clears both NFCsencer.RFID and the
     * field, so the tag has to be scanned again.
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
    /**
     * Checks the fields in a fixed order and stops at the first failure, showing a message and
     * focusing the offending field. The order is install region, serial, balance, duplicate
     * serial, volume, balance against volume, then the group and division flags. It reads from
     * reg, so setPage1Data must run first.
     */
    private  boolean checkinsert(){
        // Install region fails when the text is empty and the spinner is not focusable, or when
        // the spinner still shows position 0, the placeholder.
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
        // A volume below 1 is rejected. Non-numeric text throws here instead of failing the check.
        if(reg.getLubricatorVolume().isEmpty()|| Integer.parseInt(reg.getLubricatorVolume())<1){
            Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorVolume.Value), Toast.LENGTH_SHORT).show();
            edtLubricatorVolume.requestFocus();
            edtLubricatorVolume.setText("");
            return false;
        }
        // Balance must be non-empty and no greater than volume. For example, 300 against a volume
        // of 250 falls through to the else branch and clears the balance.
        if (!(edtBalance.getText().toString().trim().isEmpty())
                && Integer.parseInt(edtBalance.getText().toString())<=Integer.parseInt(edtLubricatorVolume.getText().toString())) {

            // wronggroup is set by setPage1Data when an "other" group could not be resolved. Here
            // the spinner is swapped for free-text entry and the flag is reset, so the next
            // attempt is checked afresh.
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
     * Copies the page-1 inputs into reg and into NFCsencer's last-registration fields. It also
     * sets the flags that checkinsert reports on.
     */
    private void setPage1Data() {
        edtDivision.clearFocus();
        edtGroup.clearFocus();
        edtOther.clearFocus();
        NFCsencer.LubricantNo= edtGreaseNo.getText().toString();
        // An RFID already on the record is never overwritten from the text field.
        if(this.reg.getRfid()==null){
            this.reg.setRfid(edtRfid.getText().toString());
        }
        this.reg.setSn(edtSn.getText().toString());
        int y=0;
        // If division has only one entry and no typed name, the division counts as missing and the
        // flag is set.
        if ((division.length==1&&edtDivision.getText().toString().trim().isEmpty())) {
            wrongDivision = true;
        } else if (spnDivision.getSelectedItemPosition() == division.length-1) {
           y =dgr.checkDivisionName(division[division.length-1]);
            reg.setDivision(y);
        }
        // This lookup overrides any division set just above. Any exception, such as an
        // out-of-range selection, leaves the earlier value in place.
        try{
        y = dgr.checkDivisionName(division[spnDivision.getSelectedItemPosition()]);
        this.reg.setDivision(y);
    } catch (Exception e) {
    }
        // The last spinner slot is "other", so the group is resolved by name through
        // checkGroupName.
        if (spnGroup.getSelectedItemPosition() == group.length-1) {
            int x = dgr.checkGroupName(division[spnDivision.getSelectedItemPosition()],group[group.length - 1]);
            // Results above 1000 are stored with 1050 subtracted; for example, 1053 becomes 3. A
            // result of 999 means the name was not resolved. Any other value is used as is.
            if (x > 1000) {
                this.reg.setGroup(x - 1050);
            }
            else if (x == 999) {
                edtGroup.setText("");
                Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value), Toast.LENGTH_SHORT).show();
                // Puts back the "other" label and resets the selection to 0, so the next submit
                // goes through the wronggroup path in checkinsert.
                group[group.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                adptGroup = new CustomArrayAdapter(this.getBaseContext(), NFCsencer.spinnerPxCheck(), group);
                spnGroup.setAdapter(adptGroup);
                spnGroup.setSelection(0);
                wronggroup = true;
            } else {
                this.reg.setGroup(x);
                // A group code of 1 forces the division to -99.
                if(x==1){this.reg.setDivision(-99);}
                if (spnGroup.getSelectedItemPosition() == group.length-1) {
                    if(group.length>1) {
                        // Reloads the divisions, since resolving the name may have changed them,
                        // and keeps the current division position.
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

                // The placeholder group under the first division is stored as group 1. Under any
                // other division, the division becomes -1 and the group takes y, the last division
                // code resolved.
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
        // The spinner value is used only when a region list exists and a valid item is selected.
        // Otherwise the typed region is used, but only if it is non-empty.
        if(installRegionList!=null&&spnInstallRegion.getSelectedItemPosition()<spnInstallRegion.getAdapter().getCount()){
            this.reg.setInstallRegion(spnInstallRegion.getSelectedItem().toString());
        }else{
            if(!edtInstallRegion.getText().toString().isEmpty()){ this.reg.setInstallRegion(edtInstallRegion.getText().toString());}
        }
        // These statics keep the last registered division, group and region for later
        // registrations.
        NFCsencer.lastRegDivision=reg.getDivision();
        NFCsencer.lastRegGroup=reg.getGroup();
        NFCsencer.lastRegInstallRegion=reg.getInstallRegion();
        this.reg.setEquipNo(edtEquipNo.getText().toString());
        // A new registration starts marked as NewReg with no download type. The operator,
        // download, install, ETR and warned dates are all stamped now, with install taken from the
        // activity's creation-time calendar.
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
        // and opens the calculation screen matching the record's calculation type. Both paths drop
        // dgr and rsm.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(dgr!=null){dgr=null;}
            if(rsm!=null) {rsm=null;}
            if (linearLayoutRegPage2_3_4.getVisibility() == View.GONE) {
                linearLayoutRegPage2_3_4.setVisibility(View.VISIBLE);
                linearLayoutRegPage1_3_4.setVisibility(View.GONE);
                linearLayoutNextPage.setVisibility(View.VISIBLE);
                imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
                return true;
            }

            else {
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
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {//NFC判定
        super.onResume();
        // A SINGLE_TOP PendingIntent sends scanned tags to onNewIntent of this same instance
        // instead of starting a new one. Null filters mean every tag is dispatched. If the device
        // has no NFC adapter, the exception is caught and only logged.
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
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        } else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        } else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        }
    }

    /**
     * Tag content is read from the last NDEF message, first record, with the "zh" language code
     * stripped out. If the content already equals the tag ID and that ID is the current
     * NFCsencer.RFID, nothing is written. Otherwise the ID is written to the tag.
     */
    void processIntent(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        byte[] myNFCID = tag.getId();
        String RFIDT = NFCsencer.getHex(myNFCID);
        Parcelable[] rawmsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        String tagContent = "";
        if (rawmsgs != null) {
            NdefMessage msg = (NdefMessage) rawmsgs[rawmsgs.length - 1];
            tagContent = new String(msg.getRecords()[0].getPayload());
            tagContent = tagContent.trim().replace("zh", "");
        }
        if (tagContent.equals(RFIDT) && NFCsencer.RFID.equals(RFIDT)) {
            NFCsencer.snClicked = false;
        } else {
            NdefMessage mesg = createTextMessage(RFIDT);
            writeTag(tag, mesg, RFIDT);
        }
    }
    /**
     * Builds an NDEF text record. The status byte holds the language-code length in its low 5
     * bits; for example, "en" gives 0x02, followed by "en" and the UTF-8 text. The encoding is set
     * only on KitKat and later; earlier versions get empty language and text. Returns null if an
     * exception is thrown.
     */
    public NdefMessage createTextMessage(String content) {
        try {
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
            NdefRecord record = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], payload.toByteArray());
            return new NdefMessage(new NdefRecord[]{record});

        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }


    /**
     * Formats the tag if it supports that, and writes only if it is writable. It then reads the
     * tag back and puts the ID in the RFID field. Any exception during this is only logged.
     */
    public void writeTag(Tag tag, NdefMessage message, String RFIDTemp) {
        if (tag != null) {
            try {
                Ndef ndefTag = Ndef.get(tag);
                if (ndefTag == null) {
                    NdefFormatable nForm = NdefFormatable.get(tag);
                    if (nForm != null) {
                        nForm.connect();
                        nForm.format(message);
                        nForm.close();
                    }
                    ndefTag.connect();
                } else {
                    ndefTag.connect();
                    if (ndefTag.isWritable()) {
                        ndefTag.writeNdefMessage(message);
                    }
                }

                NdefMessage mm = ndefTag.getNdefMessage();
                String tagContent = new String(ndefTag.getNdefMessage().getRecords()[0].getPayload());
                tagContent = tagContent.trim().replace("zh", "");
                edtRfid.setText(RFIDTemp);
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

    /**
     * Replaces characters that are not allowed in preference keys with distinct marker strings.
     * Each marker has a different number of underscores so that the replacements stay
     * distinguishable.
     */
    private String preferenceReplace(String lname) {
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

        // These statics would otherwise be lost if the process is killed. They are saved here and
        // restored in onRestoreInstanceState.
        outState.putString("NFCsencer.DBid",NFCsencer.DBid);
        outState.putString("NFCsencer.opLiveAccount",NFCsencer.opLiveAccount);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        ActLogin.context = getApplicationContext();
        // When the process has been recreated (views not yet bound) but a session is in the saved
        // state, the user is sent back to the login screen.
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
                NFCsencer.DBid=savedInstanceState.getString("NFCsencer.DBid");
            }
            if (savedInstanceState.containsKey("NFCsencer.opLiveAccount")) {
                NFCsencer.opLiveAccount=savedInstanceState.getString("NFCsencer.opLiveAccount");
            }
        }
    }

}
