package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Handler;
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
import pelbetix.com.guardwatch.DatabaseTableStringList.AbnormalityTypeIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorTypeIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.MaintainProperlyIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.Record;
import pelbetix.com.guardwatch.LanguageTextNameList.languageTextNameList;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ActRestartSuspendedData2RO extends Activity {

    //=========================================== NFC Variable Start Here =======================================
    public NfcAdapter mAdapter;
    public PendingIntent mPendingIntent;
    public IntentFilter[] mFilters;
    public String[][] mTechLists;
    //=========================================== NFC Variable End Here =========================================
    String suspendRegId;
    TextView txtDone, txtActiveSettings, txtBalances, txtBalancePercent,
            txtErrorReport, txtSns;
    EditText edtPatrollingSn, edtPatrollingLubricatorType,
            edtPatrollingLubricatorType2, edtBearingSelectedLubricatorType,
            edtBearingSelectedLubricatorType2, edtElectricMotorSelectedLubricatorType,
            edtElectricMotorSelectedLubricatorType2, edtManualSelectedLubricatorType,
            edtManualSelectedLubricatorType2, edtDiameterOfShifterSelectedLubricatorType,
            edtDiameterOfShifterSelectedLubricatorType2, edtGreaseGunSelectedLubricatorType,
            edtGreaseGunSelectedLubricatorType2,
            edtPatrollingRegDate, edtPatrollingRoot,
            edtPatrollingDivision, edtPatrollingGroup,
            edtPatrollingInstallDate, edtPatrollingInstallRegion,
            edtPatrollingApp, edtPatrollingEquipmentNo,
            edtPatrollingLubricantNo, edtPatrollingServicePack, edtPatrollingActiveSetting,
            edtEtrDate,
            edtPrePatrollDate, edtPrePatrollAbnormal, edtPrePatrollMaintain, edtPrePatrollWasteGrease,
            edtPrePatrollRemark, edtPrePatrollTemperature, edtPrePatrollTemperature2, edtPrePatrollTemperature3,
            edtPrePatrollVibration, edtPrePatrollVibration2, edtPrePatrollVibration3;

    RelativeLayout rootLayoutcheckhome;
    TableRow trtxtPrePatrollFrom, trActiveSetting, trtxtPrePatrollStateTitle, trCloseWindow;
    ImageButton ibtnSNInfo;
    ImageView imgtxtPrePatrollStateTitle;
    LinearLayout linearLayoutPrePatrollState;
    SuspendRegRecordRO srr;

    float temperature = -999, vibration = -999;
    String remark = "", Sn = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        setContentView(R.layout.actrestartsuspendeddata2ro);
        onRestoreInstanceState(savedInstanceState);

        // This replaces the handler for every thread in the process, not only the UI thread, and
        // it stays in place after this activity closes.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });

        Bundle bundle = getIntent().getExtras();
        // The extras must carry "suspendRegId" and "sn". A missing bundle or id throws a
        // NullPointerException here or at the equals check below.
        suspendRegId = bundle.getString("suspendRegId");
        Sn = bundle.getString("sn");

        // Any earlier record object's connection is released before a new one replaces it, so a
        // second onCreate on the same instance does not leave a DB connection open.
        if (srr != null) {
            srr.clearDBConnection();
        }

        srr = new SuspendRegRecordRO();

        // The id "-1" marks a record without its own suspend registration. In that case the row is
        // looked up by serial number as well as by id.
        if (suspendRegId.equals("-1"))
            srr.loadDataFromSuspendRegForMultiSn(Sn, suspendRegId);
        else
            srr.loadDataFromSuspendRegForMultiSn(suspendRegId);

        setupViewComponent();

        // NFC setup failures are swallowed, so the screen still opens on devices without NFC. The
        // NFC fields stay null in that case.
        try {


            NfcManager nfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
            mAdapter = nfcManager.getDefaultAdapter();

            // SINGLE_TOP means a tag dispatched back to this activity is delivered to the existing
            // instance rather than starting a new one.
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

            // Intent filter for tag technology dispatches
            IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
            mFilters = new IntentFilter[]{
                    ndef,
            };

            // Only NfcA tags are matched for the tech-discovered dispatch.
            mTechLists = new String[][]{new String[]{NfcA.class.getName()}};
        } catch (Exception ex) {
        }

        txtSns.setText(srr.getSn());
        txtActiveSettings.setText(srr.getActiveSetting() + "  M");
        txtBalances.setText(srr.getBalance() + "");
        // The balance percentage is balance divided by lubricator volume, times 100, then
        // truncated to an int. For example, a balance of 37.5 with a volume of 250 gives 0.15,
        // which shows as "15%". A volume of "0" makes the float division produce Infinity or NaN,
        // and the cast turns that into a large or zero value. A balance or volume that is not
        // numeric throws NumberFormatException.
        txtBalancePercent.setText((int) ((Float.parseFloat(srr.getBalance())
                / Integer.parseInt(srr.getLubricatorVolume())) * 100) + "%");


        //=========================================== Read Tag Start Here ===========================================
        NFCsencer.NFCsencer_2 = false;
        //=========================================== Read Tag End Here =============================================
        NFCsencer.isAtHome = false;


        // A lubricator of type Other gets its own layout, in which the user-entered type name
        // replaces the standard type.
        if (srr.getLubricatorType().equals(LubricatorTypeIndex.Other.Name)) {
            setLubricatorOther();
        } else {
            setLubricatorNormal();
        }


        final Animation anim = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        anim.setDuration(500); // duration - half a second
        anim.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        anim.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        anim.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in
        // The active-setting row blinks for as long as the screen is shown, because the fade
        // repeats forever and reverses each time.
        trActiveSetting.setAnimation(anim);


        DownloadInfoRecordRO databaseDownloadInfo = new DownloadInfoRecordRO();


        SimpleDateFormat TDBDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The display format uses the date pattern configured for downloads, followed by a fixed
        // time part.
        SimpleDateFormat dateFormat = new SimpleDateFormat(databaseDownloadInfo.getDateFormat() + " HH:mm:ss");

        Calendar lastErrorCalendar = Calendar.getInstance();


        RegRecordRO rr = new RegRecordRO();


        Cursor prePatrollDataCursor = rr.getPrePatrollData(suspendRegId);
        if (prePatrollDataCursor.getCount() > 0) {
            // The order of these entries must match AbnormalityTypeIndex values 0..8. MissPatrol
            // is last.
            String[] abnormalTypeArray = {
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityNil.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityLowLevel.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityFeedRateError.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityBlockage.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityImproperLubricant.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityMalfunction.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityOverhaul.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityOther.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.abnormalityMissPatrol.Value)};
            // The order of these entries must match MaintainProperlyIndex values 0..12.
            String[] maintainTypeArray = {
                    LanguageTextParseHandler.getString(languageTextNameList.maintainNil.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainRefillLubricant.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainReviseFeedRate.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainChangeLubricantNo.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainRenewBattery.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainOther.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainSuspend.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainRenewTag.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainRestart.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainRoutineInspection.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainNewRegistration.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainReviseRegistration.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.maintainConflictRegistration.Value)};

            // The order of these entries must match the stored wasteGreaseState codes 0..4.
            String[] wasteGreaseStateArray = {
                    LanguageTextParseHandler.getString(languageTextNameList.selectionUnchecked.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.selectionNoDischarge.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.selectionDryCaked.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.selectionFreshWet.Value),
                    LanguageTextParseHandler.getString(languageTextNameList.selectionCannotViewBearing.Value)
            };

            prePatrollDataCursor.moveToFirst();

            String recordDate = "";

            // The date parse and the state colour are applied only when a record date is present.
            // With no date, recordDate stays "" and the date field is blank.
            if (prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.recordDate.toString())) != null) {

                try {
                    // Stored dates use the fixed yyyy-MM-dd HH:mm:ss format. If parsing fails, the
                    // calendar keeps the current time, and that time is what gets shown as the
                    // record date.
                    lastErrorCalendar.setTime(TDBDateFormat.parse(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.recordDate.toString()))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The MissPatrol abnormality takes priority over the maintenance kind. When the
                // abnormality is MissPatrol, the maintainProperly value is not looked at for the
                // colour.
                if (AbnormalityTypeIndex.MissPatrol.Value != prePatrollDataCursor.getInt(prePatrollDataCursor.getColumnIndex(Record.abnormality.toString()))) {
                    // A MaintainProperlyIndex value that is not listed below falls through the
                    // switch, and the title background is left unchanged.
                    switch (MaintainProperlyIndex.ById(prePatrollDataCursor.getInt(prePatrollDataCursor.getColumnIndex(Record.maintainProperly.toString())))) {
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
                } else {
                    imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_misspatrol_color);
                }
                recordDate = dateFormat.format(lastErrorCalendar.getTime());
            }

            // Whatever colour the branch above picked, this line always overrides it with the
            // suspend colour, so those choices never show on screen. A change to the state colour
            // has to be made here, or this line has to go.
            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.index_suspend_color);

            edtPrePatrollDate.setText(recordDate);
            // The stored abnormality and maintainProperly integers are used directly as array
            // positions. The arrays therefore have to keep the same order and length as the stored
            // codes. An out-of-range code throws ArrayIndexOutOfBoundsException.
            edtPrePatrollAbnormal.setText(abnormalTypeArray[prePatrollDataCursor.getInt(prePatrollDataCursor.getColumnIndex(Record.abnormality.toString()))]);
            edtPrePatrollMaintain.setText(maintainTypeArray[prePatrollDataCursor.getInt(prePatrollDataCursor.getColumnIndex(Record.maintainProperly.toString()))]);

            // The waste grease column may be NULL. Only a non-null value indexes the array, so a
            // NULL value leaves the field empty instead of showing the entry at position 0.
            if (!prePatrollDataCursor.isNull(prePatrollDataCursor.getColumnIndex(Record.wasteGreaseState.toString()))) {
                edtPrePatrollWasteGrease.setText(wasteGreaseStateArray[prePatrollDataCursor.getInt(prePatrollDataCursor.getColumnIndex(Record.wasteGreaseState.toString()))]);
            }
            edtPrePatrollRemark.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.remark.toString())));
            edtPrePatrollTemperature.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.temperature.toString())));
            edtPrePatrollTemperature2.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.temperature2.toString())));
            edtPrePatrollTemperature3.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.temperature3.toString())));
            edtPrePatrollVibration.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.vibration.toString())));
            edtPrePatrollVibration2.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.vibration2.toString())));
            edtPrePatrollVibration3.setText(prePatrollDataCursor.getString(prePatrollDataCursor.getColumnIndex(Record.vibration3.toString())));
            trtxtPrePatrollFrom.setVisibility(View.GONE);
            trtxtPrePatrollStateTitle.setVisibility(View.VISIBLE);

            ibtnSNInfo.setBackgroundResource(R.drawable.inspection_info_lasterror);
        }


        edtPatrollingSn.setText(srr.getSn());


        String lubricatorType = "";

        // Index 5 is taken to be the Other type. This is the same test as the one above written by
        // id, and both must stay in agreement.
        if (srr.getLubricatorType().equals(LubricatorTypeIndex.ById(5).Name)) {
            lubricatorType = srr.getLubricatorTypeOtherName();
        } else {
            lubricatorType = srr.getLubricatorType();
        }
        edtPatrollingLubricatorType.setText(lubricatorType);
        edtPatrollingLubricatorType2.setText(srr.getLubricatorVolume());
        edtBearingSelectedLubricatorType.setText(lubricatorType);
        edtBearingSelectedLubricatorType2.setText(srr.getLubricatorVolume());
        edtElectricMotorSelectedLubricatorType.setText(lubricatorType);
        edtElectricMotorSelectedLubricatorType2.setText(srr.getLubricatorVolume());
        edtManualSelectedLubricatorType.setText(lubricatorType);
        edtManualSelectedLubricatorType2.setText(srr.getLubricatorVolume());
        edtDiameterOfShifterSelectedLubricatorType.setText(lubricatorType);
        edtDiameterOfShifterSelectedLubricatorType2.setText(srr.getLubricatorVolume());
        edtGreaseGunSelectedLubricatorType.setText(lubricatorType);
        edtGreaseGunSelectedLubricatorType2.setText(srr.getLubricatorVolume());

        edtPatrollingRegDate.setText(srr.getRegDate());


        DivisionGroupRecord dgr = new DivisionGroupRecord();
        edtPatrollingRoot.setText(dgr.getRootName());


        String[] divideGroup = new String[2];
        divideGroup[0] = srr.getDivision();
        divideGroup[1] = srr.getGroup();

        boolean isNoDivideGroup = false;

        // A division id of -99 means no division or group is assigned, and both fields are shown
        // blank.
        if (-99 == srr.getDivisionId())
            isNoDivideGroup = true;

        edtPatrollingDivision.setText(isNoDivideGroup ? "" : divideGroup[0]);
        edtPatrollingGroup.setText(isNoDivideGroup ? "" : divideGroup[1]);
        edtPatrollingInstallDate.setText(srr.getInstallDate());
        edtPatrollingInstallRegion.setText(srr.getInstallRegion());

        edtPatrollingApp.setText(srr.getApp());
        edtPatrollingEquipmentNo.setText(srr.getEquipNo());
        edtPatrollingLubricantNo.setText(srr.getGreaseNo());

        edtPatrollingServicePack.setText(srr.getServicePack());
        edtPatrollingActiveSetting.setText("" + srr.getActiveSetting());
        edtEtrDate.setText(srr.getRenewDate());

        trCloseWindow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                linearLayoutPrePatrollState.setVisibility(View.GONE);
            }
        });

        // Views are rescaled only when the stored workspace scale differs from 1:1.
        if (NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f) {
            resetView();
        }

        // The cursor is closed only after every read from it is finished. Closing it any earlier
        // would make the getString calls above fail.
        prePatrollDataCursor.close();
        databaseDownloadInfo.clearDBConnection();

        NFCsencer.setupUI(findViewById(R.id.rootLayoutcheckhome), this);


        ////////////////////
        /////////=========================================> Adjust Text Size Start Here
        ////////////////////
        Handler handler = new Handler();
        // The text sizing is delayed so it runs after layout, once the TextViews have their real
        // widths.
        handler.postDelayed(new Runnable() {
            public void run() {
                NFCsencer.textAutoAdjust(txtDone, 2);
                NFCsencer.textAutoAdjust(txtErrorReport, 2);
            }
        }, 50);
        ////////////////////
        ////////// =========================================> Adjust Text Size End Here
        ///////////////////


    }

}
