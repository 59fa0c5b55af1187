/*
 * Maintains a SQLCipher database file, bearingsdatac.db under NFCsencer.savePath, that ships as
 * the raw resource bearingsdata. When the file is missing, construction copies the resource into
 * place and deletes the older bearingsdata.db. When the file exists, checkVersion reads the
 * version row of the system table with DB_KEY and recopies the resource if _DBVersion is higher.
 * Before that recopy it copies the old save folder when the stored version is 13. onCreate and
 * onUpgrade do nothing, so all tables come from the copied file, and any copy failure deletes the
 * partial file and throws RuntimeException.
 */
package pelbetix.com.guardwatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class BearingDBHelper extends SQLiteOpenHelper {
    /**
     * Passphrase passed to getReadableDatabase in checkVersion, so an existing file has to open
     * with it.
     */
    static final String DB_KEY = "YOUR_DB_KEY";
    static final String DB_NAME_OLD = "bearingsdata.db";
    /**
     * Target of every copy; the file named by DB_NAME_OLD is deleted once a first-time copy
     * finishes.
     */
    static final String DB_NAME = "bearingsdatac.db";
    private static final String _TableName = "bearinglist";
    /**
     * Compared with the itemValue of the version row. It is also what reaches the superclass,
     * because the constructor's version argument is not passed on.
     */
    private static final int _DBVersion = 14;
    public static final String DB_PATH = NFCsencer.savePath;

    /**
     * Appends the throwable's message and stack frames to the error log and sets the "crash" flag
     * in the default preferences; any Exception while doing so is only printed.
     */
    public void handleUncaughtException (Thread thread, Throwable e)
    {
        e.printStackTrace();

        try{
            //保存錯誤訊息
            NFCsencer.checkErrorLog();
            FileWriter LogFileWriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter LogBW = new BufferedWriter(LogFileWriter);
            LogBW.write(NFCsencer.getDateTime() +  "        " +e.getMessage());
            StackTraceElement[] se = e.getStackTrace();
            for(int i = 0;i<se.length;i++){
                LogBW.write("  ...  ");
                LogBW.newLine();
                LogBW.write(se[i] +  "  ...  ");}
            LogBW.write("  ...  ");
            LogBW.newLine();
            LogBW.write("  ...  ");
            LogBW.newLine();
            LogBW.flush();
            LogBW.close();

            //發出錯誤狀態
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editorp = pref.edit();
            editorp.putBoolean("crash", true);
            editorp.commit();
        }catch(Exception x){x.printStackTrace();}
    }

    public BearingDBHelper(Context context, SQLiteDatabase.CursorFactory factory, int version) {
        super(context,DB_PATH + DB_NAME, factory,_DBVersion);
        NFCsencer.actionLog2("BearingDBHelper BearingDBHelper Start");
        // The SQLCipher native libraries are loaded before any file work, since checkVersion opens
        // the database in the existing-file branch.
        SQLiteDatabase.loadLibs(ActLogin.getAppContext());

        File file = new File(DB_PATH + DB_NAME);

        //if file not exist create it
        if(!file.exists()){

            // A missing file gets a fresh copy of the resource without any version check.
            NFCsencer.actionLog2("BearingDBHelper FileNotExist start");

            File folder = new File(DB_PATH);

            if(!folder.exists()) {
                // mkdir creates only the last folder level of DB_PATH.
                folder.mkdir();
            }

            try {
                InputStream ins = ActLogin.getAppContext().getResources().openRawResource(R.raw.bearingsdata);
                OutputStream os = new FileOutputStream(DB_PATH+DB_NAME);
                // Copy the DB to SDCard
                byte buffer[] = new byte[1024];
                int length;
                while((length=ins.read(buffer))>0) {
                    os.write(buffer,0, length);
                }
                // Close the streams
                os.flush();
                os.close();
                ins.close();

                // The old file is removed only after the new one has been fully written.
                File file2 = new File(DB_PATH + DB_NAME_OLD);
                //delete the old db if it exists
                if ( file2.exists()) {
                    file2.delete();
                }

            } catch(Exception e) {
                // The old file is deleted here too, so a failed first copy leaves neither database
                // behind.
                File file2 = new File(DB_PATH + DB_NAME_OLD);
                //delete the old db if it exists
                if ( file2.exists()) {
                    file2.delete();
                }

                File file3 = new File((DB_PATH + DB_NAME));
                //delete the partly copied db if it exists
                if ( file3.exists()) {
                    file3.delete();
                }

                // After the partial file is deleted, the failure is thrown so that the next helper
                // runs the copy again.
                e.printStackTrace();
                throw new RuntimeException(e);
            }

        }else {
            NFCsencer.actionLog2("BearingDBHelper FileExist ");
            // An existing file is refreshed only when its stored version is lower than _DBVersion.
            checkVersion();
            NFCsencer.actionLog2("BearingDBHelper checkVersion end ");
        }
    }

    //change sqlite database encryption
    private void encrypt(String dbName, String newDbname, String password) {
        // Copies the android_metadata, bearinglist and system tables from the current file into a
        // new file whose name is DB_NAME prefixed with "1", opened with the given password. The
        // dbName and newDbname arguments do not affect either path.
        try {
            SQLiteDatabase.loadLibs(ActLogin.getAppContext());

            File newDbFile = new File(DB_PATH + "1" + DB_NAME);

            // open the target db with the given password
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + "1" + DB_NAME, password, null);

            // attach the plain source db using empty password
            String sql = String.format("ATTACH DATABASE '%s' AS sourceLib KEY '';", DB_PATH + DB_NAME);

            // ATTACH makes the source tables readable as sourceLib.* inside the target connection.
            db.execSQL(sql);

            //android_metadata
            try {
                // A table missing from the source makes this statement throw; the failure is
                // skipped so the remaining copies still run.
                db.execSQL("create table android_metadata as select * from sourceLib.android_metadata");
            }catch (Exception e){

            }

            //bearinglist
            try {
                db.execSQL("create table bearinglist as select * from sourceLib.bearinglist");
            }catch (Exception e){

            }

            //system
            try {
                db.execSQL("create table system as select * from sourceLib.system");
            }catch (Exception e){

            }

            db.execSQL("detach database 'sourceLib'");
            db.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads itemValue from the first row of system where itemName is 'version' and parses it as an
     * integer; a missing row or a non-numeric value throws. For example, stored 13 with _DBVersion
     * 14 copies the old save folder and then recopies the resource, while stored 14 only closes
     * the cursor and database.
     */
    public void checkVersion() {

        NFCsencer.actionLog2("BearingDBHelper checkVersion start");

        SQLiteDatabase.loadLibs(ActLogin.getAppContext());

        NFCsencer.actionLog2("BearingDBHelper loadLibs end");

        SQLiteDatabase db1 = this.getReadableDatabase(DB_KEY);

        NFCsencer.actionLog2("BearingDBHelper getReadableDatabase end");

        String cmd = "select * from system where itemName = 'version'";
        Cursor cursor = db1.rawQuery(cmd, null);

        NFCsencer.actionLog2("BearingDBHelper doSQL end");

        cursor.moveToFirst();

        NFCsencer.actionLog2("BearingDBHelper checkVersion :" + _DBVersion + " ==  " + Integer.parseInt(cursor.getString(cursor.getColumnIndex("itemValue"))) + "?");

        if (_DBVersion > Integer.parseInt(cursor.getString(cursor.getColumnIndex("itemValue")))) {
            //版本13需先搬移舊資料夾
            if(Integer.parseInt(cursor.getString(cursor.getColumnIndex("itemValue")))==13){
                try {
                    NFCsencer.copyFolder(new File (NFCsencer.oldSavePath),new File (NFCsencer.savePath),true);
                }catch (Exception e){
                    // A folder-copy failure is logged with the crash flag set, and the resource
                    // copy below still runs.
                    e.printStackTrace();
                    try{
                        //save Error message
                        NFCsencer.checkErrorLog();
                        FileWriter LogFileWriter = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt", true);
                        BufferedWriter LogBW = new BufferedWriter(LogFileWriter);
                        LogBW.write(NFCsencer.getDateTime() +  "        " +e.getMessage());
                        StackTraceElement[] se = e.getStackTrace();
                        for(int i = 0;i<se.length;i++){
                            LogBW.write("  ...  ");
                            LogBW.newLine();
                            LogBW.write(se[i] +  "  ...  ");}
                        LogBW.write("  ...  ");
                        LogBW.newLine();
                        LogBW.write("  ...  ");
                        LogBW.newLine();
                        LogBW.flush();
                        LogBW.close();

                        //Set error status
                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
                        SharedPreferences.Editor editorp = pref.edit();
                        editorp.putBoolean("crash", true);
                        editorp.commit();

                    }catch(Exception x){x.printStackTrace();}
                }

            }

            try {
                InputStream ins = ActLogin.getAppContext().getResources().openRawResource(R.raw.bearingsdata);
                // The copy overwrites the database file while db1 is still open on it. A failed
                // copy deletes the partly written file and throws.
                OutputStream os = new FileOutputStream(DB_PATH + DB_NAME);
                // Copy the DB to SDCard
                byte buffer[] = new byte[1024];
                int length;
                while ((length = ins.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                // Close the streams
                os.flush();
                os.close();
                ins.close();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure db1 is closed before the file is deleted, and the RuntimeException
                // stops the constructor.
                db1.close();
                new File(DB_PATH + DB_NAME).delete();
                throw new RuntimeException(e);
            }finally {
                cursor.close();
            }
        }


        cursor.close();
        // On success db1 is closed here, with or without a refresh.
        db1.close();

        NFCsencer.actionLog2("BearingDBHelper checkVersion end");
    }

    /**
     * Left empty because tables come from the copied resource and version changes are handled by
     * checkVersion.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    /**
     * Left empty for the same reason; upgrades happen by replacing the whole file in checkVersion.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
