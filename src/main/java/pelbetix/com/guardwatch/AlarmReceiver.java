/*
 * Each alarm broadcast cancels the alarm whose time was saved under "AlarmTimeInMillis" in the
 * "GuardWatch" preferences. When the intent's "title" extra is "activity_app", it also starts a
 * background poll, schedules the next alarm ten minutes ahead and saves that time. The poll asks
 * the SOAP service at the R.string.URL address for a record list and splits the reply into three
 * parallel arrays. It then runs a per-record check and sets the launcher badge to the number of
 * records whose check returns the new-work state. Failures are appended to GuardWatchErrorLog.txt
 * under NFCsencer.savePath. add_alarm and cancel_alarm build identical intents from a Calendar, so
 * a cancel only finds an alarm added with the same calendar fields.
 */
package pelbetix.com.guardwatch;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set from the R.string.URL resource at the start of onReceive; the polling thread reads it
     * for every SOAP call, so it has to be set before Notify runs.
     */
    private String URL;   //WebService Url
    private String NAMESPACE = "http://soapservice.example";
    /**
     * Parallel arrays filled by the polling thread from one reply: index i of each holds the
     * first, second and third field of record i.
     */
    String[] pmslist=null;
    String[] pmsdisplayName=null;
    String[] opAcountId =null;

    /**
     * Appends the throwable's message and each stack frame to the error log, then sets the "crash"
     * flag in the default preferences of ActLogin's app context. Any Exception raised while
     * logging is only printed.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();

        try {
            //save error message
            NFCsencer.checkErrorLog();
            FileWriter LogFileWriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter LogBW = new BufferedWriter(LogFileWriter);
            LogBW.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] se = e.getStackTrace();
            for (int i = 0; i < se.length; i++) {
                LogBW.write("...  ");
                LogBW.newLine();
                LogBW.write(se[i] + "...  ");
            }
            LogBW.write("...  ");
            LogBW.newLine();
            LogBW.write("...  ");
            LogBW.newLine();
            LogBW.flush();
            LogBW.close();

            //send error status
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editorp = pref.edit();
            editorp.putBoolean("crash", true);
            editorp.commit();
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * Runs for each alarm broadcast and reinstalls the process-wide uncaught-exception handler
     * every time. The stored alarm is cancelled first, using the saved time, or the current time
     * when none is saved.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        //set UncaughtException Handler
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
                // Ends the process after logging instead of passing the throwable to any earlier
                // handler.
                System.exit(1); // kill off the crashed app
            }
        });

        // The extras carry "title" and "time", as set by add_alarm.
        Bundle bundle = intent.getExtras();
        URL=context.getResources().getString(R.string.URL);

        try {
            SharedPreferences settingssp = context.getSharedPreferences("GuardWatch", 0);
            // The saved millis rebuild the calendar fields that add_alarm used. For example, a
            // saved 10:20:05 on day 3 of month index 4 builds category ID.4.3-10.20.5 again.
            Long cancelAlm=settingssp.getLong("AlarmTimeInMillis", Calendar.getInstance().getTimeInMillis());
            Calendar cancelAlmCal = Calendar.getInstance();
            cancelAlmCal.setTimeInMillis(cancelAlm);
            cancel_alarm(context, cancelAlmCal);
        }catch (Exception e){
            writeLog("Error On Remove Alarm");
        }

        // Broadcasts with any other title stop after the cancel above.
        if (bundle.get("title").equals("activity_app")) {

            //Notify
            Notify(context);

            //Reset Alarm
            Calendar cal = Calendar.getInstance();
            // The next alarm is measured from delivery time, not from the previous scheduled time,
            // so each late delivery shifts all later alarms.
            cal.add(Calendar.MINUTE, 10);
            add_alarm(context, cal);

            try {
                SharedPreferences settingssp = context.getSharedPreferences("GuardWatch", 0);
                SharedPreferences.Editor editor = settingssp.edit();
                // Saving the exact millis lets the next delivery rebuild the same calendar fields
                // and cancel this alarm.
                editor.putLong("AlarmTimeInMillis", cal.getTimeInMillis());
                editor.commit();
            }catch (Exception e){
                writeLog("Error On Backup AlarmTime");
            }
        }
    }

    /**
     * Reads the stored account name and password, then does all network work on a new thread so
     * the receiver returns at once. The badge is set from that thread after the per-record loop
     * finishes.
     */
    private void Notify(final Context context) {

        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(context);
        Context mContext = ActLogin.getAppContext();
        SharedPreferences settingssp = context.getSharedPreferences("GuardWatch", 0);

        try {

            //webService Value
            final String opLiveAccount = settingssp.getString("opLiveAccount", "");
            final String opLivePass = settingssp.getString("opLivePass", "");
            final String pmsAccount = settingssp.getString("pmsAccount", "");


            //start thread 取得廠商清單
            Thread webServiceWaitThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Prepares a looper for this worker thread; a failure here is logged and
                        // the poll continues.
                        Looper.prepare();
                    } catch (Exception e) {
                        writeLog(context, e);
                    }
                    //wbs取得全系統廠商清單
                    final int SOAP_VERSION = SoapEnvelope.VER11;
                    SoapSerializationEnvelope envelope =
                            new SoapSerializationEnvelope(SOAP_VERSION);
                    MarshalBase64 marshal = new MarshalBase64();
                    marshal.register(envelope);
                    envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
                    HttpTransportSE httpTransport = new HttpTransportSE(URL);
                    // The list request carries the account name and password, and it is sent in
                    // envelope_NotifytoPDA with SOAP 1.1 encoding and Base64 marshalling.
                    final SoapObject request = new SoapObject(NAMESPACE, "gwGetPmsList");
                    final SoapSerializationEnvelope envelope_NotifytoPDA =
                            new SoapSerializationEnvelope(SOAP_VERSION);
                    MarshalBase64 marshal2 = new MarshalBase64();
                    marshal2.register(envelope_NotifytoPDA);
                    envelope_NotifytoPDA.encodingStyle =
                            "http://schemas.xmlsoap.org/soap/encoding/";
                    request.addProperty("opLiveAccount", opLiveAccount);
                    request.addProperty("opLivePass", opLivePass);
                    envelope_NotifytoPDA.bodyOut = request;
                    HttpTransportSE httpTransport_NotifytoPDA = new HttpTransportSE(URL);



                    try {
                        // A null SOAP action is passed. Any failure of the list call is logged and
                        // ends the poll without touching the badge.
                        httpTransport_NotifytoPDA.call(null, envelope_NotifytoPDA);
                    } catch (IOException e) {
                        try {
                            writeLog(context, e);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        return;
                    } catch (Exception e) {
                        try {
                            writeLog(context, e);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        return;
                    }

                    // Get the response
                    try {
                        String result = envelope_NotifytoPDA.getResponse().toString();

                        // An error or account-expired state string ends the poll and leaves the
                        // badge unchanged.
                        if (result.equals(DatabaseTableStringList.returnState.error.toString()) || result.equals(DatabaseTableStringList.returnState.accountExpired.toString()))
                            return;

                        //修補系統原缺陷(連續兩組分隔符會出錯)
                        while (result.contains("&&;;&&&;;&")) {
                            // Records are separated by "&&;;&" and fields by "&&,,&". A doubled
                            // separator is collapsed repeatedly until none remains, so no empty
                            // record is produced in the middle.
                            result = result.replace("&&;;&&&;;&", "&&;;&");
                        }

                        // Dropping one leading separator avoids an empty first record. For
                        // example, "&&;;&x&&;;&&&;;&y" becomes "x&&;;&y" and splits into two
                        // records.
                        if (result.startsWith("&&;;&")) {
                            result = result.replaceFirst("&&;;&", "");
                        }

                        // split drops trailing empty strings, so a trailing separator adds no
                        // record.
                        String[] result2 = result.split("&&;;&");
                        opAcountId = new String[result2.length];

                        pmslist = new String[result2.length];
                        pmsdisplayName = new String[result2.length];
                        // Each record needs at least three fields; fewer throws, which the outer
                        // catch only prints, leaving the badge unchanged. For example,
                        // "P1&&,,&Name&&,,& 7 " gives P1, Name and id "7" after trim.
                        for (int i = 0; i < result2.length; i++) {
                            String[] indiv = result2[i].split("&&,,&");
                            pmslist[i] = indiv[0];
                            pmsdisplayName[i] = indiv[1];
                            opAcountId[i] = indiv[2].trim();
                        }

                        for (int i = 0; i < 1000; i++) ;

                        // The count starts at zero on each poll, so the badge reflects only this
                        // poll's results.
                        int badgeCount = 0;

                        //取得有無新的excel檔案
                        for (int i = 0; i < opAcountId.length; i++) {

                            try {
                                // The per-record check sends the id plus the same credentials. If
                                // the call itself fails, the failure is logged and the whole poll
                                // ends, skipping later records and the badge. A SOAP fault or
                                // parse failure after the call only skips this record.
                                final SoapObject opReq = new SoapObject("http://soapservice.example", "gwFileToLiveCheck");
                                final SoapSerializationEnvelope returnXlsCheck =
                                        new SoapSerializationEnvelope(SOAP_VERSION);
                                MarshalBase64 marshal3 = new MarshalBase64();
                                marshal3.register(returnXlsCheck);
                                returnXlsCheck.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
                                opReq.addProperty("id", opAcountId[i]);
                                opReq.addProperty("opLiveAccount", opLiveAccount);
                                opReq.addProperty("opLivePass", opLivePass);
                                returnXlsCheck.bodyOut = opReq;
                                HttpTransportSE returnXlsToPDA = new HttpTransportSE(URL);

                                try {
                                    returnXlsToPDA.call(null, returnXlsCheck);
                                } catch (Exception e) {
                                    writeLog(context, e);
                                    return;
                                }

                                final String respCheckXls = returnXlsCheck.getResponse().toString();

                                if (!respCheckXls.isEmpty()) {
                                    Message msg3 = new Message();
                                    msg3.obj = respCheckXls;
                                    // An empty reply counts as not new. Any other reply must parse
                                    // as an integer, which is compared with
                                    // DataStates.newWork.Value; a non-numeric reply is logged by
                                    // the catch below.
                                    if (Integer.parseInt((String) msg3.obj) == (DatabaseTableStringList.DataStates.newWork.Value)) {
                                        System.err.println(context.getPackageName());
                                        badgeCount = badgeCount + 1;
                                    }
                                }
                            } catch (SoapFault sf) {
                                writeLog(context, sf);
                            } catch (Exception e) {
                                writeLog(context, e);
                            }
                        }

                        // Applied once after the loop; with no new records the badge count is set
                        // to zero.
                        ShortcutBadger.applyCount(context, badgeCount);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            try {
                // Start the thread
                webServiceWaitThread.start();
            } catch (Exception e) {
                writeLog(context, e);
            }


        } catch (Exception e) {
            writeLog(context, e);
        }
    }

    /**
     * Creates the log file when absent, then appends a timestamped message, the stack frames and
     * two separator lines, and sets the "crash" flag. Any Exception while writing is discarded.
     */
    private void writeLog(Context context, Exception e) {
        try {
            File file = new File(NFCsencer.savePath + "/GuardWatchErrorLog.txt");// the File to save ,
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter LogFileWriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter LogBW = new BufferedWriter(LogFileWriter);
            LogBW.write(new SimpleDateFormat("yyyy/MM/dd hh:mm:ss.SSS").format(new Date()) + "        " + e.getMessage());
            StackTraceElement[] se = e.getStackTrace();
            // A null message always logs the full stack. Only one specific connect-failure
            // message, in either letter case, is logged without frames, so repeated connection
            // drops add one short entry each.
            if (e.getMessage() == null || (!e.getMessage().contains("Failed to connect to /203.0.113.8:80") && !e.getMessage().contains("failed to connect to /203.0.113.8"))) {
                for (int i = 0; i < se.length; i++) {
                    LogBW.write("...  ");
                    LogBW.newLine();
                    LogBW.write(se[i] + "...  ");
                }
            }
            LogBW.write("...  ");
            LogBW.newLine();
            LogBW.write("...  ");
            LogBW.newLine();
            LogBW.flush();
            LogBW.close();

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editorp = pref.edit();
            editorp.putBoolean("crash", true);
            editorp.commit();
            e.printStackTrace();
        } catch (Exception x) {

        }
    }

    //for no exception
    private void writeLog(String str) {
        // Uses the same file and format as the exception variant, but writes no stack frames and
        // does not set the crash flag.
        try {
            File file = new File(NFCsencer.savePath + "/GuardWatchErrorLog.txt");// the File to save ,
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter LogFileWriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter LogBW = new BufferedWriter(LogFileWriter);
            LogBW.write(new SimpleDateFormat("yyyy/MM/dd hh:mm:ss.SSS").format(new Date()) + "        " + str);
            LogBW.write("...  ");
            LogBW.newLine();
            LogBW.write("...  ");
            LogBW.newLine();
            LogBW.flush();
            LogBW.close();
        } catch (Exception x) {

        }
    }


    //add alarm
    public static void add_alarm(Context context, Calendar cal) {
        // Schedules an RTC_WAKEUP broadcast to this receiver at cal's time. The category encodes
        // month index, day, hour, minute and second, for example ID.4.3-10.20.5. Because
        // categories take part in PendingIntent matching, an alarm at a different time gets its
        // own PendingIntent. Request code 1 with FLAG_UPDATE_CURRENT refreshes the extras of an
        // identical one.
        Log.d("ContentValues", "alarm add time: " + String.valueOf(cal.get(Calendar.MONTH)) + "." + String.valueOf(cal.get(Calendar.DATE)) + " "
                + String.valueOf(cal.get(Calendar.HOUR_OF_DAY)) + ":" + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND));
        Intent myIntent = new Intent(context, AlarmReceiver.class);
        myIntent.addCategory("ID." + String.valueOf(cal.get(Calendar.MONTH)) + "." + String.valueOf(cal.get(Calendar.DATE)) + "-"
                + String.valueOf(cal.get(Calendar.HOUR_OF_DAY)) + "." + String.valueOf(cal.get(Calendar.MINUTE)) + "." + String.valueOf(cal.get(Calendar.SECOND)));

        String alarm = "Alarmtime " + String.valueOf(cal.get(Calendar.HOUR_OF_DAY)) + ":" + String.valueOf(cal.get(Calendar.MINUTE)) + ":" + String.valueOf(cal.get(Calendar.SECOND));
        myIntent.putExtra("title", "activity_app");
        myIntent.putExtra("time", alarm);
        PendingIntent pending = PendingIntent.getBroadcast(context, 1, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 取得AlarmManager。
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling first removes any alarm with the same matching intent, so re-adding the same
        // time leaves only one alarm.
        manager.cancel(pending);
        manager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pending);
    }

    /**
     * Builds the same intent as add_alarm, so it needs the calendar saved when the alarm was
     * added. A different time builds a different category and leaves the stored alarm in place.
     */
    public static void cancel_alarm(Context context, Calendar cal) {
        Log.d("ContentValues", "alarm cancel time: " + String.valueOf(cal.get(Calendar.MONTH)) + "." + String.valueOf(cal.get(Calendar.DATE)) + " "
                + String.valueOf(cal.get(Calendar.HOUR_OF_DAY)) + ":" + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND));
        Intent myIntent = new Intent(context, AlarmReceiver.class);
        myIntent.addCategory("ID." + String.valueOf(cal.get(Calendar.MONTH)) + "." + String.valueOf(cal.get(Calendar.DATE)) + "-"
                + String.valueOf(cal.get(Calendar.HOUR_OF_DAY)) + "." + String.valueOf(cal.get(Calendar.MINUTE)) + "." + String.valueOf(cal.get(Calendar.SECOND)));

        String alarm = "Alarmtime " + String.valueOf(cal.get(Calendar.HOUR_OF_DAY)) + ":" + String.valueOf(cal.get(Calendar.MINUTE)) + ":" + String.valueOf(cal.get(Calendar.SECOND));
        myIntent.putExtra("title", "activity_app");
        myIntent.putExtra("time", alarm);
        PendingIntent pending = PendingIntent.getBroadcast(context, 1, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 取得AlarmManager。
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(pending);
    }

    /**
     * Broadcasts the launcher's install-shortcut action with the given name and icon bmp. Tapping
     * the shortcut opens ActLogin with action "4".
     */
    private void shortcutAdd(String name, int shortcutcounter, Context context, Bitmap bmp) {
        Intent shortcutIntent, intent;
        intent = new Intent(context, ActLogin.class);
        intent.setAction(String.valueOf(4));

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = false;

        Bitmap bmp2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.gw_logo, opts);
        Bitmap rendering = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();

        paint.setColor(Color.rgb(128, 128, 128));

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(50);

        shortcutIntent = new Intent();
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bmp);

        shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        context.sendBroadcast(shortcutIntent);
    }

    /**
     * Sends the uninstall-shortcut action with the same name and target intent that shortcutAdd
     * builds.
     */
    private void shortcutDel(String name, Context context) {
        Intent shortcutIntent, intent;
        intent = new Intent(context, ActLogin.class);
        intent.setAction(String.valueOf(4));


        shortcutIntent = new Intent();
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);


        shortcutIntent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
        context.sendBroadcast(shortcutIntent);
    }

}
