/*
 * Loads the DownloadInfo table of NFCsencer.db into the dlInfo table, keyed by DownloadInfo
 * constants, and inserts a default row when the table has no rows. getDownloadDate and
 * getDateFormat read only from dlInfo, so they reflect the row as it was when the constructor ran.
 * checkFileLastModifiedDate compares the database file's modification time with the time captured
 * in the constructor and then adopts the new time. handleUncaughtException logs a crash to a text
 * file, sets a "crash" preference and ends the process.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

public class DownloadInfoRecord extends TableRecord {

    /**
     * Modification time of the database file as last seen; set in the constructor and refreshed by
     * checkFileLastModifiedDate.
     */
    Calendar                fileModifiedTime;
    Hashtable               dlInfo;

    File file = new File(NFCsencer.savePath  + NFCsencer.opLiveAccount + "/" + NFCsencer.pmsAccount + ".db");

    @Override
    public void handleUncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        try {
            NFCsencer.checkErrorLog();
            FileWriter fwriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter writer = new BufferedWriter(fwriter);
            // The message goes first, then each stack frame on a new line after a separator.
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
            // commit writes synchronously, so the crash flag is stored before System.exit ends the
            // process on the next line.
            editor.commit();

            System.exit(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DownloadInfoRecord(){
        file = new File(NFCsencer.savePath + NFCsencer.opLiveAccount + "/" + NFCsencer.pmsAccount + ".db");

        fileModifiedTime = Calendar.getInstance();
        fileModifiedTime.setTime(new Date(file.lastModified()));
        dlInfo = new Hashtable();

        try {
            // Only the first row of the table is read.
            Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.DownloadInfo,
                    ""), null);
            cursor.moveToFirst();
            if (cursor.getCount() != 0) {
                for (int i = 0; cursor.getColumnCount() > i; i++) {
                    if (!cursor.isNull(i)) {
                        // The read method for every column is chosen from the type of the opName
                        // column, not from the type of column i.
                        int type = cursor.getType(cursor.getColumnIndex("opName"));

                        switch (type) {
                            case Cursor.FIELD_TYPE_FLOAT:
                            case Cursor.FIELD_TYPE_BLOB:
                                break;
                            case Cursor.FIELD_TYPE_INTEGER:
                                setData(cursor.getColumnName(i), cursor.getInt(i));
                                break;
                            case Cursor.FIELD_TYPE_STRING:
                                setData(cursor.getColumnName(i), cursor.getString(i));
                                break;
                            default:
                                break;
                        }
                    }
                }
                cursor.close();
            } else {
                // When the table is empty, a row is inserted with the current time and the default
                // pattern, but dlInfo stays empty, so this instance's getters return the default
                // pattern and an empty date.
                SimpleDateFormat dFormt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date d = new Date();
                String dateStr = dFormt.format(d);

                String newDlInfo = "insert into "
                        + DatabaseTableStringList.TableName.DownloadInfo.toString() + " ("
                        + DatabaseTableStringList.DownloadInfo.opName.toString() + ","
                        + DatabaseTableStringList.DownloadInfo.downloadDate.toString() + ","
                        + DatabaseTableStringList.DownloadInfo.dateFormat.toString()
                        + ") values ('"
                        + NFCsencer.replace(NFCsencer.opLiveAccount) + "','" + dFormt.format(d) + "','"
                        + "yyyy" + "/" + "MM" + "/" + "dd"
                        + "')";

                NFCsencer.db.execSQL(newDlInfo);

                cursor.close();
            }
        } catch (Exception ex) {

        }
    }

    public void setData(String keyStr, String value){
        // The column name becomes a DownloadInfo key through valueOf, so the key must match a
        // constant's name exactly.
        dlInfo.put(DatabaseTableStringList.DownloadInfo.valueOf(keyStr), value);
    }

    public void setData(String keyStr, int value){
        dlInfo.put(DatabaseTableStringList.DownloadInfo.valueOf(keyStr), value);
    }

    public String getDateFormat(){
        if(dlInfo.containsKey(DatabaseTableStringList.DownloadInfo.dateFormat))
            return dlInfo.get(DatabaseTableStringList.DownloadInfo.dateFormat).toString();
        else
            return "yyyy" + "/" + "MM" + "/" + "dd";
    }

    public String getDownloadDate(){
        // With no stored date this returns an empty string. If the stored text does not parse as
        // yyyy-MM-dd HH:mm:ss, calTime keeps the current time and that time is formatted instead.
        if(dlInfo.containsKey(DatabaseTableStringList.DownloadInfo.downloadDate)){
            SimpleDateFormat   sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calTime = Calendar.getInstance();

            try {
                Date lastUploadTime = sDateFormat.parse(dlInfo.get(DatabaseTableStringList.DownloadInfo.downloadDate).toString());
                calTime.setTime(lastUploadTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // With the default pattern yyyy/MM/dd, the time of day in the stored value is dropped
            // from the result.
            SimpleDateFormat   dFormt = new SimpleDateFormat(getDateFormat());

            return dFormt.format(calTime.getTime());
        }

        return "";
    }

    public boolean checkFileLastModifiedDate(){
        Date lastModDate = new Date(file.lastModified());
        Calendar fileModifiedTimeTmp = Calendar.getInstance();
        fileModifiedTimeTmp.setTime(lastModDate);

        Calendar   fileModifiedTimeCount = Calendar.getInstance();
        fileModifiedTimeCount.setTime(lastModDate);

        // Returns true only when the file time is unchanged since the last call or construction.
        // Otherwise it stores the new time and returns false, so two calls in a row after one
        // change give false and then true.
        if(fileModifiedTime.equals(fileModifiedTimeCount)){
            return  true;
        }

        fileModifiedTime.setTime(fileModifiedTimeCount.getTime());

        return  false;
    }

    public boolean checkEmpty(){

        // Returns true only when the DownloadInfo table has no rows.
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.DownloadInfo, ""), null);
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            cursor.close();
            return false;
        }else{
            cursor.close();
            return true;
        }
    }
}
