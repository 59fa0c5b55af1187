package pelbetix.com.guardwatch;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ActCheckHome extends Activity {


    ImageButton ibtnSNInfo;
    RegRecord reg;
    MissRecord ms;

    TextView txtSns;
    TextView txtActiveSettings;
    TextView txtBalances;
    TextView txtBalancePercent;
    VolumeMaskView imgVolumn_Balance;
    ImageView imgMachine3_4;
    ImageView imgCup;
    ImageView imgCup_empty3_4;
    ImageView imgWarnDateCupEmpty;
    TextView txtlastPatrolBy;

    EditText edtPatrollingSn;
    EditText edtPatrollingLubricatorType;
    EditText edtPatrollingLubricatorType2;
    EditText edtPatrollingRegDate;
    EditText edtPatrollingDivision;
    EditText edtPatrollingGroup;
    EditText edtPatrollingInstallDate;
    EditText edtPatrollingInstallRegion;
    EditText edtPatrollingApp;
    EditText edtPatrollingEquipmentNo;
    EditText edtPatrollingLubricantNo;
    EditText edtPatrollingServicePack;
    EditText edtPatrollingActiveSetting;
    EditText edtEtrDate;

    ImageView imgIsPatrol;
    ImageView imgIsReplace;
    ImageView imgIsTrouble;
    ImageView imgIsError;

    RelativeLayout rootLayoutcheckhome;
    EditText edtPatrollingRoot;
    TableRow trActiveSetting;
    TableRow trCloseWindow;
    TableRow trtxtPrePatrollStateTitle;
    LinearLayout linearLayoutPrePatrollState;
    ImageView imgtxtPrePatrollStateTitle;
    EditText edtPrePatrollDate;
    EditText edtPrePatrollAbnormal;
    EditText edtPrePatrollMaintain;
    EditText edtPrePatrollWasteGrease;
    EditText edtPrePatrollRemark;

    EditText edtPrePatrollTemperature;
    EditText edtPrePatrollTemperature2;
    EditText edtPrePatrollTemperature3;
    EditText edtPrePatrollVibration;
    EditText edtPrePatrollVibration2;
    EditText edtPrePatrollVibration3;

    ImageView imgReplaceButton;
    ImageView imgReplaceArrow;

    boolean isReplaced = false;
    float temperature = -999;
    float vibration = -999;
    String remark = "";

    EditText edtBearingSelectedLubricatorType;
    EditText edtBearingSelectedLubricatorType2;
    EditText edtElectricMotorSelectedLubricatorType;
    EditText edtElectricMotorSelectedLubricatorType2;
    EditText edtManualSelectedLubricatorType;
    EditText edtManualSelectedLubricatorType2;
    EditText edtDiameterOfShifterSelectedLubricatorType;
    EditText edtDiameterOfShifterSelectedLubricatorType2;
    EditText edtGreaseGunSelectedLubricatorType;
    EditText edtGreaseGunSelectedLubricatorType2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        Bundle extras= this.getIntent().getExtras();
        setContentView(R.layout.actcheckhome);


        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                handleUncaughtException(thread, ex);
            }
        });
        // A reg left from an earlier instance is dropped unless it is the same object as
        // ActHomepage.reg. Either way it is replaced by the shared record on the next line.
        if(reg!=null && reg!=ActHomepage.reg)  reg=null;
        reg = ActHomepage.reg;

        // With no shared record from ActHomepage, a fresh RegRecord is used, so the lookup below
        // runs on an empty record.
        if(reg==null){
            reg= new RegRecord();
        }
        // A pending RFID read takes priority over the "sn" extra. The extra is only read when RFID
        // is empty, and extras must then be non-null.
        if(!NFCsencer.RFID.isEmpty()){

            reg.searchRfid(NFCsencer.RFID);
        } else {
            String sn=extras.getString("sn");
            reg.searchSn(sn);
        }
        setupViewComponent();


        txtSns.setText(reg.getSn());
        txtActiveSettings.setText((""+reg.getActiveSetting()).replace(".0","")+"  M");
        // Past the ETR date the balance and percent are forced to zero, whatever the stored
        // remaining balance says.
        if(!reg.isPassedEtrDate()) {
            txtBalances.setText(""+reg.getRemainBalance());
            // Percent is remaining balance over the lubricator volume, truncated toward zero. For
            // example, a balance of 90 with a volume of 120 gives 0.75, shown as 75%. The volume
            // string must parse as an integer, or this throws.
            txtBalancePercent.setText(  ((int) ((((float) reg.getRemainBalance() / Integer.parseInt(reg.getLubricatorVolume())) * 100)))+"%");

        }else{
            txtBalances.setText(""+0);
            txtBalancePercent.setText(""+0+"%");

        }
        // Both NFC flags are cleared here so that the sensor state no longer treats the app as on
        // the home screen or in the second NFC mode.
        NFCsencer.NFCsencer_2 = false;
        NFCsencer.isAtHome = false;
        if (reg.getLubricatorType()== DatabaseTableStringList.LubricatorTypeIndex.Other.Value){
            setLubricatorOther();
        }else{
            setLubricatorNormal();
        }
        // The patrol type array must hold at least four entries. Indexes 0 to 2 drive the patrol,
        // replace and trouble icons here, and index 3 drives the error icon below.
        int[] iParray = reg.getPatrolTypes();
        if (iParray[0] > 0) {
            imgIsPatrol.setImageResource(R.drawable.gw_inspection_color);
        } else {
            imgIsPatrol.setImageResource(R.drawable.gw_inspection_dark);
        }

        if (iParray[1] > 0) {
            imgIsReplace.setImageResource(R.drawable.gw_replacement_color);
        } else {
            imgIsReplace.setImageResource(R.drawable.gw_replacement_dark);
        }
        if (iParray[2] > 0) {
            imgIsTrouble.setImageResource(R.drawable.gw_troubleshooting_color);
        } else {
            imgIsTrouble.setImageResource(R.drawable.gw_troubleshooting_dark);
        }


        // The replaced state is restored only when a patrol is already in progress. The last
        // stored record decides it, and values held in NFCsencer override the database values.
        if(NFCsencer.isPatrolled){
            if(ms!=null)ms=null;
            ms= new MissRecord();
            ms.searchFromRecord();//搜尋巡檢紀錄
            //優先使用暫存溫度，否則取資料庫紀錄
            if(NFCsencer.temperatureTemp!=-999){
                temperature = NFCsencer.temperatureTemp;
            }else{
                // An empty or blank stored temperature leaves the field at -999. Any other
                // non-numeric text makes parseFloat throw.
                if(!ms.getTemperature().trim().isEmpty()){
                    temperature= Float.parseFloat(ms.getTemperature());
                }
            }
            //優先使用暫存振動值，否則取資料庫紀錄
            if(NFCsencer.vibrationTemp!=-999){
                vibration = NFCsencer.vibrationTemp;
            }else{
                if(!ms.getVibration().trim().isEmpty()){
                    vibration = Float.parseFloat(ms.getVibration());
                }
            }
            //優先使用暫存備註，否則取資料庫紀錄
            if(!NFCsencer.remarkTemp.trim().isEmpty()){
                remark = NFCsencer.remarkTemp;
            }else{
                if(ms.getRemark() != null){
                    remark = ms.getRemark();
                }
            }


            // Either a refill maintain item or a grease cup and battery replacement counts as a
            // refill. getReplaceCartridgeType must return an integer string, or parseInt throws.
            if ((ms.getMaintainItem() == DatabaseTableStringList.MaintainProperlyUsed.RefillLubricant.Value) || (Integer.parseInt(ms.getReplaceCartridgeType()) == DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery.Value)) {
                // Only a record in state 0 restores the refilled display.
                if(ms.getRcordState() == 0) {
                    isReplaced = true;
                    imgReplaceButton.setOnClickListener(notfillup);
                    // All three cup clip drawables are set to level 0, which clips them fully
                    // away. Level 10000 would show them in full.
                    ClipDrawable d = (ClipDrawable) imgCup.getDrawable();
                    d.setLevel(0);//100% level = 10000
                    ClipDrawable dd = (ClipDrawable) imgCup_empty3_4.getDrawable();
                    dd.setLevel(0);
                    ClipDrawable imgWarnDateCupEmptyClip = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
                    imgWarnDateCupEmptyClip.setLevel(0);
                    imgVolumn_Balance.setVolume(100.0);
                    //更換潤滑油後可見剩餘量為設定值
                    txtBalances.setText(reg.getLubricatorVolume());
                    txtBalancePercent.setText("100%");
                    imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
                    // Types without a case here, such as Other, keep their current machine image.
                    switch (DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType())) {
                        case Classic150:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic_suspend);
                            break;
                        case Elite150:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit);
                            break;
                        case RFID150:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid);
                            break;
                        case Elite250:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit);
                            break;
                        case RFID250:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid);
                            break;
                        case RFID60:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid);
                            break;
                        case Elite60:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
                            break;
                        case EX150:
                            imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_on);
                            break;
                    }
                }
            }

        }

        // This repeats the refilled display for a refill done earlier in this screen, independent
        // of the stored patrol record. Any change here should be mirrored in the block above.
        if(NFCsencer.isRefilledInActCheckHome){
            isReplaced = true;
            imgReplaceButton.setOnClickListener(notfillup);
            ClipDrawable d = (ClipDrawable) imgCup.getDrawable();
            d.setLevel(0);//100% level = 10000
            ClipDrawable dd = (ClipDrawable) imgCup_empty3_4.getDrawable();
            dd.setLevel(0);
            ClipDrawable imgWarnDateCupEmptyClip = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
            imgWarnDateCupEmptyClip.setLevel(0);
            imgVolumn_Balance.setVolume(100.0);
            txtBalances.setText(reg.getLubricatorVolume());
            txtBalancePercent.setText("100%");

            imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
            switch(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType())) {
                case Classic150:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic_suspend);
                    break;
                case Elite150:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit);
                    break;
                case RFID150:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid);
                    break;
                case Elite250:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit);
                    break;
                case RFID250:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid);
                    break;
                case RFID60:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid);
                    break;
                case Elite60:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
                    break;
                case EX150:
                    imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_on);
                    break;
            }
        }

        final Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setDuration(500); // duration - half a second
        animation.setInterpolator(new LinearInterpolator()); // do not alter animation
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        animation.setRepeatMode(Animation.REVERSE);
        // The active setting row blinks by fading to invisible over 0.5 s and back again, and this
        // repeats for as long as the screen is shown.
        trActiveSetting.setAnimation(animation);
        //通知過期才能重設
        if(!reg.isPassedWarnedDate()){
            imgReplaceButton.setVisibility(View.GONE);
            imgReplaceArrow.setVisibility(View.GONE);
        }
        DownloadInfoRecord d2= new DownloadInfoRecord();
        // Stored dates are parsed with this fixed pattern. The display formats come from
        // DownloadInfoRecord, and the date-only one is used for the install date.
        SimpleDateFormat dfDate =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dfDate_show =new SimpleDateFormat(d2.getDateFormat());//不顯示時間
        SimpleDateFormat dfDate_show_complete =new SimpleDateFormat(d2.getDateFormat()+"  HH:mm:ss");
        Calendar c = Calendar.getInstance();


        Cursor cursor = reg.getPrePatrollData();
        // With no previous record, the whole previous patrol section is skipped and its title row
        // keeps its layout visibility.
        if(cursor.getCount()>0) {
            String[] str;
            String[] strMaintain;
            String[] strWast;
            // These arrays are indexed directly by stored column values, so their order must match
            // the stored codes. An out-of-range code throws ArrayIndexOutOfBoundsException.
            str = new String[]{
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityLowLevel.Value), //缺漏
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityFeedRateError.Value), //給油誤差
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityBlockage.Value), //閉塞
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityImproperLubricant.Value), //潤滑油不適
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMalfunction.Value), //機能
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOverhaul.Value), //分解
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value), //其他
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMissPatrol.Value)//偵測未巡檢
            };
            strMaintain = new String[]{
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value), //無
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRefillLubricant.Value), //加脂(潤滑油)
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseFeedRate.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainChangeLubricantNo.Value), //更換潤滑油型號
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewBattery.Value),//更換電池或瓦數
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainOther.Value),//其他
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainSuspend.Value),//停機
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewTag.Value),//更新掛牌
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRestart.Value),//重新啟動
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRoutineInspection.Value),//定期檢查(有巡檢/紀錄錯誤)
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNewRegistration.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseRegistration.Value),//改版登陸
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainConflictRegistration.Value)//衝突登陸
            };
            strWast = new String[]{
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionUnchecked.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionNoDischarge.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDryCaked.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionFreshWet.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionCannotViewBearing.Value),
            };
            // Only the first row of the cursor is shown.
            cursor.moveToFirst();

            if (iParray[3] > 0) {
                imgIsError.setImageResource(R.drawable.gw_reporter_error_color);
                ibtnSNInfo.setBackgroundResource(R.drawable.inspection_info_lasterror);
            } else {
                ibtnSNInfo.setBackgroundResource(R.drawable.form_remark);

                // The recording device is shown only when there is no error and the value is
                // positive. Zero or a negative value leaves the text unchanged.
                int b = cursor.getInt(cursor.getColumnIndex("recordDevice"));
                if (b > 0) {
                    txtlastPatrolBy.setText(DatabaseTableStringList.RecordDevice.ById(b).Name);
                }
                imgIsError.setImageResource(R.drawable.gw_reporter_error_dark);
            }

            String dateshow = "";
            if (cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.recordDate.toString())) != null) {
                try {
                    // If parsing fails, c keeps its earlier time, which is the current time, and
                    // that time is still formatted and shown.
                    c.setTime(dfDate.parse(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.recordDate.toString()))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //顯示巡檢日期文字及圖示
                if(DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value == cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString()))) {
                    imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_misspatrol_color);
                } else {
                    switch (DatabaseTableStringList.MaintainProperlyIndex.ById(cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Record.maintainProperly.toString())))) {
                        case Nil:
                        case ReviseFeedRate:
                        case ChangeLubricantNo:
                        case RenewBattery:
                        case Other:
                        case RenewTag:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_reporter_error_color);
                            break;
                        case RoutineInspection:
                        case NewRegistration:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_inspection_color);
                            break;
                        case ReviseRegistration:
                        case ConflictRegistration:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_troubleshooting_color);
                            break;
                        case Suspend:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_suspend_color);
                            break;
                        case Restart:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_restart_color);
                            break;
                        case RefillLubricant:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_replacement_color);
                            break;
                    }
                }
                dateshow = dfDate_show_complete.format(c.getTime());
            }
            // A null record date leaves the date field empty and keeps the default title icon.
            edtPrePatrollDate.setText(dateshow);

            edtPrePatrollAbnormal.setText(str[cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString()))]);
            edtPrePatrollMaintain.setText(strMaintain[cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Record.maintainProperly.toString()))]);
            // Waste grease state is optional. When it is null, the field keeps its layout text.
            if (!cursor.isNull(cursor.getColumnIndex(DatabaseTableStringList.Record.wasteGreaseState.toString()))) {
                edtPrePatrollWasteGrease.setText(strWast[cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Record.wasteGreaseState.toString()))]);
            }

            edtPrePatrollRemark.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.remark.toString())));

            edtPrePatrollTemperature.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.temperature.toString())));
            edtPrePatrollTemperature2.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.temperature2.toString())));
            edtPrePatrollTemperature3.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.temperature3.toString())));
            edtPrePatrollVibration.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.vibration.toString())));
            edtPrePatrollVibration2.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.vibration2.toString())));
            edtPrePatrollVibration3.setText(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.vibration3.toString())));

            trtxtPrePatrollStateTitle.setVisibility(View.VISIBLE);

        }


        edtPatrollingSn.setText(reg.getSn());
        String lubricatorType;

        // Type index 5 uses the free-text name entered for the lubricator instead of the enum
        // name.
        if (reg.getLubricatorType()==5){
            lubricatorType=reg.getLubricatorTypeOtherName();
        }else{
            lubricatorType=DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name;
        }
        edtPatrollingLubricatorType.setText(lubricatorType);
        edtPatrollingLubricatorType2.setText(reg.getLubricatorVolume());
        edtBearingSelectedLubricatorType.setText(lubricatorType);
        edtBearingSelectedLubricatorType2.setText(reg.getLubricatorVolume());
        edtElectricMotorSelectedLubricatorType.setText(lubricatorType);
        edtElectricMotorSelectedLubricatorType2.setText(reg.getLubricatorVolume());
        edtManualSelectedLubricatorType.setText(lubricatorType);
        edtManualSelectedLubricatorType2.setText(reg.getLubricatorVolume());
        edtDiameterOfShifterSelectedLubricatorType.setText(lubricatorType);
        edtDiameterOfShifterSelectedLubricatorType2.setText(reg.getLubricatorVolume());
        edtGreaseGunSelectedLubricatorType.setText(lubricatorType);
        edtGreaseGunSelectedLubricatorType2.setText(reg.getLubricatorVolume());
        edtPatrollingRegDate.setText(reg.getRegDate());
        // The division and group names come back as one string joined by the "aabbccd" separator.
        // The group is read only when a second piece exists.
        String[] divisionGroup = reg.getdivisionAndGroupName(reg.getDivision(),reg.getGroup()).split("aabbccd");
        DivisionGroupRecord divisionGroupRecord= new DivisionGroupRecord();
        edtPatrollingRoot.setText(divisionGroupRecord.getRootName());
        // A division of -99 shows a blank division and group. The division must parse as an
        // integer, or parseInt throws.
        edtPatrollingDivision.setText((-99==Integer.parseInt(reg.getDivision()))?"":divisionGroup[0]);
        if (divisionGroup.length > 1){
            edtPatrollingGroup.setText((-99==Integer.parseInt(reg.getDivision()))?"":divisionGroup[1]);
        }else{
            edtPatrollingGroup.setText("");
        }

        // The install date parsed here only updates c, and the formatted result is discarded. The
        // field is filled from reg on the next step instead.
        if(
                (cursor.getCount() > 0) &&
                (cursor.getString (cursor.getColumnIndex (DatabaseTableStringList.Record.installDate.toString ())) != null)){

            try {
                c.setTime(dfDate.parse(cursor.getString(cursor.getColumnIndex(DatabaseTableStringList.Record.installDate.toString()))));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            dfDate_show.format(c.getTime());
        }
        edtPatrollingInstallDate.setText(reg.getInstallDate());

        edtPatrollingInstallRegion.setText(reg.getInstallRegion());


        edtPatrollingApp.setText(reg.getApp());
        edtPatrollingEquipmentNo.setText(reg.getEquipNo());
        edtPatrollingLubricantNo.setText(reg.getGreaseNo());
        edtPatrollingServicePack.setText(reg.getServicePack());
        edtPatrollingActiveSetting.setText((""+reg.getActiveSetting()).replace(".0",""));
        edtEtrDate.setText(reg.getETRDate());




        trCloseWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutPrePatrollState.setVisibility(View.GONE);
            }

        });
        // The view is rescaled only when the workspace factors differ from 1.
        if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1)
            resetView();
        // The cursor stays open until here because the install date check above still reads it.
        cursor.close();
        d2.clearDBConnection();
        NFCsencer.setupUI(findViewById(R.id.rootLayoutcheckhome),this);

    }

}
