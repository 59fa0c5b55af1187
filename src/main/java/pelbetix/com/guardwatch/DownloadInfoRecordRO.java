/*
 * Record variant that takes its download date from the roLastUploadTime column of SystemInfo
 * rather than from dlInfo. It still formats that date with the pattern held in dlInfo, or with
 * yyyy/MM/dd when no pattern is held. checkFileLastModifiedDate always reports the file as
 * unchanged. checkEmpty and the crash handler behave like those in DownloadInfoRecord.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

/**
 * Variant of the download record whose constructor does nothing. dlInfo starts as an empty table
 * until assigned elsewhere, so setData works on an instance built this way.
 */
public class DownloadInfoRecordRO extends TableRecord {

    Calendar fileModifiedTime;
    Hashtable dlInfo = new Hashtable();

    File file = new File(NFCsencer.savePath + NFCsencer.opLiveAccount + "/" + NFCsencer.pmsAccount + ".db");

    @Override
    public void handleUncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        try {
            NFCsencer.checkErrorLog();
            FileWriter fwriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter writer = new BufferedWriter(fwriter);
            writer.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
            StackTraceElement[] s = ex.getStackTrace();
            for (int i = 0; i < s.length; i++) {
                writer.write("  ...  ");
                writer.newLine();
                writer.write(s[i] + "  ...  ");
            }
            writer.write("  ...  ");
            writer.newLine();
            writer.write("  ...  ");
            writer.newLine();
            writer.flush();
            writer.close();

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("crash", true);
            editor.commit();

            System.exit(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DownloadInfoRecordRO() {
    }

    public void setData(String keyStr, String value) {
        dlInfo.put(DatabaseTableStringList.DownloadInfo.valueOf(keyStr), value);
    }

    public void setData(String keyStr, int value) {
        dlInfo.put(DatabaseTableStringList.DownloadInfo.valueOf(keyStr), value);
    }

    public boolean checkFileLastModifiedDate() {

        // Always true, so callers never see a modification here.
        return true;
    }

    public String getDateFormat() {
        // A missing key, a null value and the literal text "null" all fall back to the default
        // pattern.
        if (dlInfo != null && dlInfo.containsKey(DatabaseTableStringList.DownloadInfo.dateFormat) && dlInfo.get(DatabaseTableStringList.DownloadInfo.dateFormat) != null && !dlInfo.get(DatabaseTableStringList.DownloadInfo.dateFormat).toString().equals("null"))
            return dlInfo.get(DatabaseTableStringList.DownloadInfo.dateFormat).toString();
        else
            return "yyyy" + "/" + "MM" + "/" + "dd";
    }

    public String getDownloadDate() {

        String v;
        try {
            // Only the first row of SystemInfo is read. A missing row or a failing query gives an
            // empty string.
            Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("roLastUploadTime", DatabaseTableStringList.TableName.SystemInfo,
                    ""), null);

            if (cursor.getCount() <= 0) {
                cursor.close();
                return "";
            }

            cursor.moveToFirst();

            v = cursor.getString(cursor.getColumnIndex("roLastUploadTime"));
            cursor.close();
        } catch (Exception ex) {
            return "";
        }

        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calTime = Calendar.getInstance();

        try {
            // A null or unparsable value is caught below, and calTime then keeps the current time,
            // which is what gets formatted.
            Date lastUploadTime = sDateFormat.parse(v);
            calTime.setTime(lastUploadTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat dFormt = new SimpleDateFormat(getDateFormat());

        return dFormt.format(calTime.getTime());
    }

    public boolean checkEmpty() {

        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.DownloadInfo, ""), null);
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            cursor.close();
            return false;
        } else {
            cursor.close();
            return true;
        }
    }
}
