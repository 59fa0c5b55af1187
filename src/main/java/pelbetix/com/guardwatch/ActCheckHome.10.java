package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class ActCheckHome extends Activity{

    ImageButton ibtnHomec, ibtnErrorReportc, ibtnDonec, ibtnToHelpc;
    TextView txtLubricatorTypeAndLubricant;
    LinearLayout linearLayoutWarnDateCupAndArrow, linearLayoutDateView;
    MissRecord ms;
    RegRecord reg;
    private String TaggingActionTemp = "";
    ImageButton ibtnSwitch;
    ImageView imgVolumn_calibration;
    ImageView imgIsTagOrSnClicked;
    ImageView imgReplaceButton;
    TableRow trDone, trErrorReport;
    private Handler handler = new Handler();

    AlertDialog about_dialog;

    void waith(Handler handler) {
        try {
            handler.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void countSuitable(double mL,double days,EditText edtSuitableLubricatorType,EditText edtSuitableLubricatorVolume){

        // Base rate scaled by 720 and spread over the given days. Example: mL=2 and days=30 give
        // fpy=48, so the periods are floor(60/48)=1, floor(150/48)=3 and floor(250/48)=5.
        double fpy = mL * 720 / days;
        int recyclePeriod1 = (int) Math.floor(60D / fpy);
        int recyclePeriod2 = (int) Math.floor(150D / fpy);
        int recyclePeriod3 = (int) Math.floor(250D / fpy);

        edtSuitableLubricatorType.setText(reg.getRecommendedLubricatorType());
        // The volume field gets the recommended type in upper case with "RFID" removed, so a type
        // ending in "rfid" shows only its leading part.
        edtSuitableLubricatorVolume.setText(reg.getRecommendedLubricatorType().toUpperCase().replace("RFID",""));
        // MAX_VALUE stands for a period of zero, so that option never counts as the smaller
        // residual in the comparisons below. With the example above the residuals are 60/1=60,
        // 150/3=50 and 250/5=50.
        double residual1=Double.MAX_VALUE,residual2=Double.MAX_VALUE,residual3=Double.MAX_VALUE;
        if(recyclePeriod1 != 0)
            residual1 = 60D/(double)recyclePeriod1;
        if(recyclePeriod2 != 0)
            residual2 = 150D/(double)recyclePeriod2;
        if(recyclePeriod3 != 0)
            residual3 = 250D/(double)recyclePeriod3;

        // recyclePeriod3 is zero only when fpy exceeds 250, which means even the largest option
        // lasts less than one period.
        if(recyclePeriod3 == 0)
            return;
        if(recyclePeriod2 <= 6)
        {
            if((recyclePeriod3 <= 6 && recyclePeriod2 > 6) || (residual1 < residual2 && residual1 < residual3) ||recyclePeriod3 <= 6 && residual2 < residual3 )
            {
                return;
            }

        }


    }

    /**
     * Table-driven form of the calculation above, keyed by evaporator_id. An id of 0 returns
     * before either field is touched. Ids with no case leave all periods at zero, so the method
     * returns at the period-3 check after the text fields are set.
     */
    private void countSuitable(boolean isGG,boolean isOXC,int evaporator_id,EditText edtSuitableLubricatorType,EditText edtSuitableLubricatorVolume)
    {
        if (evaporator_id == 0)
            return;
        int recyclePeriod1 = 0, recyclePeriod2 = 0, recyclePeriod3 = 0;

        // isGG is checked before isOXC, so it wins when both are true. The OXC table has no case
        // 8, so id 8 yields all-zero periods for OXC.
        if (isGG) {
            switch (evaporator_id) {
                case 1:
                    recyclePeriod1 = 0;
                    recyclePeriod2 = 1;
                    recyclePeriod3 = 2;
                    break;
                case 2:
                    recyclePeriod1 = 0;
                    recyclePeriod2 = 2;
                    recyclePeriod3 = 4;
                    break;
                case 3:
                    recyclePeriod1 = 1;
                    recyclePeriod2 = 3;
                    recyclePeriod3 = 6;
                    break;
                case 4:
                    recyclePeriod1 = 1;
                    recyclePeriod2 = 4;
                    recyclePeriod3 = 6;
                    break;
                case 5:
                    recyclePeriod1 = 2;
                    recyclePeriod2 = 6;
                    recyclePeriod3 = 10;
                    break;
                case 6:
                    recyclePeriod1 = 3;
                    recyclePeriod2 = 8;
                    recyclePeriod3 = 12;
                    break;
                case 7:
                    recyclePeriod1 = 4;
                    recyclePeriod2 = 10;
                    recyclePeriod3 = 12;
                    break;
                case 8:
                    recyclePeriod1 = 4;
                    recyclePeriod2 = 12;
                    recyclePeriod3 = 12;
                    break;
            }
        } else if (isOXC) {
            switch (evaporator_id) {
                case 1:
                    recyclePeriod1 = 0;
                    recyclePeriod2 = 1;
                    recyclePeriod3 = 2;
                    break;
                case 2:
                    recyclePeriod1 = 0;
                    recyclePeriod2 = 2;
                    recyclePeriod3 = 4;
                    break;
                case 3:
                    recyclePeriod1 = 1;
                    recyclePeriod2 = 3;
                    recyclePeriod3 = 6;
                    break;
                case 4:
                    recyclePeriod1 = 1;
                    recyclePeriod2 = 4;
                    recyclePeriod3 = 6;
                    break;
                case 5:
                    recyclePeriod1 = 2;
                    recyclePeriod2 = 6;
                    recyclePeriod3 = 10;
                    break;
                case 6:
                    recyclePeriod1 = 3;
                    recyclePeriod2 = 8;
                    recyclePeriod3 = 12;
                    break;
                case 7:
                    recyclePeriod1 = 4;
                    recyclePeriod2 = 10;
                    recyclePeriod3 = 12;
                    break;
            }
        }
        // The fields are filled before the zero-period check, so they are set even when the method
        // then returns early.
        edtSuitableLubricatorType.setText(reg.getRecommendedLubricatorType());
        edtSuitableLubricatorVolume.setText(reg.getRecommendedLubricatorType().toUpperCase().replace("RFID", ""));

        // A zero period keeps MAX_VALUE, so it never wins a smaller-residual comparison.
        double residual1 = Double.MAX_VALUE, residual2 = Double.MAX_VALUE, residual3 = Double.MAX_VALUE;
        if (recyclePeriod1 != 0)
            residual1 = 60D / (double) recyclePeriod1;
        if (recyclePeriod2 != 0)
            residual2 = 150D / (double) recyclePeriod2;
        if (recyclePeriod3 != 0)
            residual3 = 250D / (double) recyclePeriod3;

        if (recyclePeriod3 == 0)
            return;
        if (recyclePeriod2 <= 6) {
            if ((recyclePeriod3 <= 6 && recyclePeriod2 > 6) || (residual1 < residual2 && residual1 < residual3) || recyclePeriod3 <= 6 && residual2 < residual3) {
                return;
            }
        }
    }

    private void setClickListener() {

        ibtnHomec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled right away so a second tap cannot start another homepage before
                // finish() runs.
                ibtnHomec.setClickable(false);
                // Shared static state is reset before returning home, so the next check starts
                // with no RFID, no pending record and the -999 sentinel readings.
                NFCsencer.RFID = "";
                if (ActHomepage.reg != null) {
                    ActHomepage.reg = null;
                }
                ActHomepage.reg=new RegRecord();
                if (ms != null) {
                    ms.clearDBConnection();
                }
                Intent iig = new Intent();
                iig.setClass(ActCheckHome.this,
                        ActHomepage.class);
                // CLEAR_TOP brings an existing homepage to the front and removes the activities
                // above it, instead of stacking a new copy.
                iig.setFlags(iig.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                NFCsencer.isPatrolled = false;
                NFCsencer.temperatureTemp = -999;
                NFCsencer.checkNormalMissRecord = null;
                NFCsencer.vibrationTemp = -999;
                NFCsencer.remarkTemp = "";
                startActivity(iig);

                //BitMap
                NFCsencer.bmp.recycle();
                NFCsencer.bmp = null;
                finish();
            }
        });

        trErrorReport.setOnClickListener(errorlistener);
        ibtnErrorReportc.setOnClickListener(errorlistener);

        trDone.setOnClickListener(nextpagelistener);
        ibtnDonec.setOnClickListener(nextpagelistener);

        ibtnToHelpc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent iig = new Intent();
                iig.setFlags(iig.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The help page reads these statics to know which screen opened it and which help
                // section to show.
                NFCsencer.fromActCheckHome=true;
                NFCsencer.toHelpPage= DatabaseTableStringList.toHelpPage.ActCheckHome.Value;
                iig.setClass(ActCheckHome.this, ActHelp.class);
                ActCheckHome.this.startActivity(iig);
            }
        });

    }

    /**
     * Each period setting picks a matching switch background. Mtonth1 and Mtonth0_5 clear the
     * calibration image, and every other month sets its own calibration drawable. Values with no
     * case change nothing.
     */
    private void setSwitch(DatabaseTableStringList.ActiveSetting month, boolean isClicked) {
        switch (month) {
            case Mtonth1:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_1);
               imgVolumn_calibration.setBackgroundDrawable(null);
                break;
            case Mtonth2:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_2);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_2);

                break;
            case Mtonth3:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_3);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_3);

                break;
            case Mtonth4:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_4);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_4);

                break;
            case Mtonth5:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_5);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_5);

                break;
            case Mtonth6:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_6);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_6);

                break;
            case Mtonth7:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_7);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_7);

                break;
            case Mtonth8:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_8);
                imgVolumn_calibration
                        .setBackgroundResource(R.drawable.ins_info_calibration_8);

                break;
            case Mtonth9:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_9);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_9);

                break;
            case Mtonth10:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_10);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_10);

                break;
            case Mtonth11:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_11);

                    imgVolumn_calibration
                            .setBackgroundResource(R.drawable.ins_info_calibration_11);

                break;
            case Mtonth12:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_12);
                imgVolumn_calibration
                        .setBackgroundResource(R.drawable.ins_info_calibration_12);

                break;
            case Mtonth0_5:
                ibtnSwitch
                        .setBackgroundResource(R.drawable.ins_info_period_13);
                imgVolumn_calibration.setBackgroundDrawable(null);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // SINGLE_TOP makes a scanned tag arrive in onNewIntent of this instance instead of
        // starting a new one.
        PendingIntent pi = PendingIntent.getActivity(this,0,new Intent(this,getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),0);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(this);
        try {
            // Null filters and tech lists send every tag to this activity while it is in the
            // foreground. Any failure here, for example on a device with no NFC adapter, is only
            // logged.
            nfc.enableForegroundDispatch(this,pi,null,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        // All three NFC discovery actions are handled the same way.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);

        }else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())){
            processIntent(intent);
        }else if(NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())){
            processIntent(intent);
        }
    }

    void processIntent(Intent intent) {

        // Tags are processed only while serial-number tagging is active; other scans are ignored.
        if(NFCsencer.snClicked){
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            String id=NFCsencer.getHex(tag.getId());

            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            // Reads the first record of the last NDEF message, trimmed and with "zh" removed to
            // drop the language code of a text record. A tag with no NDEF data gives an empty
            // string.
            String rfidTemp=rawMsgs!=null?new String(((NdefMessage)rawMsgs[rawMsgs.length - 1]).getRecords()[0].getPayload()).trim().replace("zh",""):"";

            // The tag is rewritten when its stored text differs from its UID, or when the current
            // RFID differs from that UID. Otherwise tagging is finished and the dialog is closed.
            if(!rfidTemp.equals(id) || !NFCsencer.RFID.equals(id))
                writeTag(tag, createTextMessage(id),id);
            else {
                NFCsencer.snClicked = false;
                imgIsTagOrSnClicked.setBackgroundResource(R.drawable.ins_tag);
                if(about_dialog!=null){
                    try {
                        about_dialog.dismiss();
                    }
                    catch (Exception ex){

                    }
                }
                return;
            }
        }
    }

    public NdefMessage createTextMessage (String payload){
        NdefMessage ndefMessage = null;
        try {

            // Before KitKat both byte arrays stay empty, which leaves a record holding only the
            // status byte.
            byte[] langBytes = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                langBytes = Locale.getDefault().getLanguage().getBytes(StandardCharsets.UTF_8);
            }
            byte[] textBytes = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                textBytes = payload.getBytes(StandardCharsets.UTF_8);
            }
            int utfBit = 0;
            // NDEF text status byte: bit 7 clear means UTF-8, and the low five bits hold the
            // language-code length. Example: "en" gives 0x02, so data is [0x02, 'e', 'n', payload
            // bytes...]. The 0x1f mask keeps the length within 31.
            char status = (char) (utfBit + langBytes.length);
            byte[] data = new byte[1 + langBytes.length + textBytes.length];
            data[0] = (byte) (status & 0x1f);
            System.arraycopy(langBytes, 0, data, 1, langBytes.length);
            System.arraycopy(textBytes, 0, data, 1 + langBytes.length, textBytes.length);
            // The record is a well-known Text record with an empty id, wrapped as the only record
            // of the message.
            NdefRecord record = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], data);
            ndefMessage = new NdefMessage(new NdefRecord[]{record});
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null if building the record threw.
        return ndefMessage;
    }

    /**
     * Writes the message, then reads the tag back. When the current RFID equals the written id,
     * the action stored in TaggingActionTemp is replayed. Any exception is only logged, leaving
     * the dialog as it was.
     */
    public void writeTag(Tag tag, NdefMessage ndefMessage,String rfidsTemp) {
        if (tag != null) {
            try {
                Ndef ndef = Ndef.get(tag);
                if (ndef == null) {
                    // format tag with the ndef format and writes the message.
                    NdefFormatable format = NdefFormatable.get(tag);
                    if (format != null) {
                        format.connect();
                        format.format(ndefMessage);
                        format.close();
                    }
                    ndef.connect();
                } else {
                    // Write the tag
                    ndef.connect();
                    if (ndef.isWritable()) {
                        ndef.writeNdefMessage(ndefMessage);
                    }
                }

                //verification
                NdefMessage ndefsg=ndef.getNdefMessage();
                String rfidTemp=new String(ndef.getNdefMessage().getRecords()[0].getPayload()).trim().replace("zh","");
                // On a match, tagging mode is cleared and the pending patrol, error report or
                // refill click is replayed, so the user does not have to tap again.
                if(NFCsencer.RFID.equals(rfidsTemp))
                {
                    NFCsencer.snClicked = false;
                    imgIsTagOrSnClicked.setBackgroundResource(R.drawable.ins_tag);
                    about_dialog.dismiss();
                    if(TaggingActionTemp.equals("patrol")){
                        trDone.performClick();
                    }else if(TaggingActionTemp.equals("errorreport")){
                        trErrorReport.performClick();
                    }else if(TaggingActionTemp.equals("fill")){
                        imgReplaceButton.performClick();
                    }
                    ndef.close();
                    return;
                }
                ndef.close();
                // On a mismatch, the open dialog is closed and the tag-your-card prompt is posted
                // again.
                if(about_dialog!=null&&about_dialog.isShowing()){
                    about_dialog.dismiss();
                    handler.post(pleaseTagRFID);//Please tag your RFID card.
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * 實作返回鍵
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// KeyEvent.KEYCODE_BACK

        // 4 is KEYCODE_BACK. A repeat count of 0 ignores auto-repeats while the key is held.
        if ((keyCode) == 4 && event.getRepeatCount() == 0) {
            // The first back press collapses the warning panel. Only a back press with the panel
            // hidden leaves for the homepage.
            if(linearLayoutWarnDateCupAndArrow.getVisibility()==View.VISIBLE)
            {
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.GONE);
                RelativeLayout.LayoutParams relativeLayoutParam=(RelativeLayout.LayoutParams)linearLayoutDateView.getLayoutParams();
                // Offsets scale with workSpaceY. For example, workSpaceY=0.5 gives a top margin of
                // 775 and a height of 70.
                relativeLayoutParam.setMargins(relativeLayoutParam.leftMargin,(int)(NFCsencer.workSpaceY * 1550F), 0, 0);
                relativeLayoutParam.height=(int) (NFCsencer.workSpaceY * 140F);
                linearLayoutDateView.setLayoutParams(relativeLayoutParam);
            }else{

                // Same reset as the home button, so leaving by back and leaving by home behave
                // alike.
                NFCsencer.RFID = "";
                if (reg != null) {
                    reg=null;
                }
                ActHomepage.reg=new RegRecord();
                if (ms != null) {
                    ms=null;
                }
                Intent iig = new Intent();
                iig.setClass(ActCheckHome.this,
                        ActHomepage.class);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                NFCsencer.temperatureTemp = -999;
                NFCsencer.checkNormalMissRecord = null;
                NFCsencer.vibrationTemp = -999;
                NFCsencer.remarkTemp = "";
                iig.setFlags(iig.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActCheckHome.this.startActivity(iig);

                //BitMap
                NFCsencer.bmp.recycle();
                NFCsencer.bmp = null;
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns {used, max, max minus used}, each computed by dividing a byte count by 1048.
     */
    private long[] memoryusage() {
        final Runtime runtime = Runtime.getRuntime();
        final long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048;
        final long maxHeapSizeInMB = runtime.maxMemory() / 1048;

        return new long[]{usedMemInMB, maxHeapSizeInMB, maxHeapSizeInMB - usedMemInMB};
    }

}
