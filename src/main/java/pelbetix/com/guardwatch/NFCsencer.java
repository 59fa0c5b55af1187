/*
 * An Activity that runs when an NFC tag is discovered: it stores the tag id as a hex string in the
 * static RFID and finishes at once. The class also holds static state and helpers that other
 * screens share. The static initializer picks the storage folder (savePath), and the log,
 * error-log and database-backup helpers write under it. onCreate opens the shared database handle
 * db, which backupNewRegs, restoreRegData and backupDB then use. backupNewRegs fills private
 * static lists that restoreRegData later reads and clears, so the two must be called in that order
 * for the same pmsAccount. The rest are text-sizing, spinner, keyboard and preference-string
 * helpers.
 */
package pelbetix.com.guardwatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/**
 * Most fields are static, so values set by one screen are read by the others and survive this
 * Activity finishing.
 */
public class NFCsencer extends Activity {
    /**
     * Written only by processIntent from the tag id, in the byte-reversed order that getHex
     * produces; stays empty until a tag is read.
     */
    static String RFID = "";
    /**
     * Names the database opened in onCreate and prefixes the backup files in backupDB; backupDB
     * does nothing while this is null.
     */
    protected static String DBid;
    static boolean isRestarted = false;
    static DBHelper DH;
    static DBHelperRO DHro;
    /**
     * Opened in onCreate from DH, so backupNewRegs, restoreRegData and backupDB need onCreate to
     * have run first.
     */
    static SQLiteDatabase db;
    /**
     * Time of the previous getDateTimeDif call; before the first call it holds the time the class
     * was loaded.
     */
    private static Date testPreDate = new Date();
    static Bitmap b;
    static String pmsAccount;
    static BitmapDrawable HomeIcon;
    static Bitmap bitmapResized;
    /**
     * Lookup table getHex indexes with each 4-bit value (0 to 15).
     */
    final static String HEXES = "0123456789ABCDEF";
    /**
     * When false, processIntent skips reading the tag but still finishes the Activity.
     */
    static boolean NFCsencer_2 = true;
    static int missType = DatabaseTableStringList.DownloadType.None.Value;
    static float workSpaceX;
    static float workSpaceY;
    static boolean isPatrolled;
    static boolean isSuspended;
    static public boolean isReadOnly = false;
    protected static MissRecord checkNormalMissRecord;
    protected static RegRecord checkNormalRegRecord;
    protected static RegRecordRO checkNormalRegRecordRO;
    static boolean isNoDlErp = false;
    static boolean isLogined = false;
    static String opLiveAccount = "";
    static String opLivePass = "";
    static String opLiveAccountTempForSwitch = "";
    static String opLivePassTempForSwitch = "";
    static String[] pmsList = null;
    static String[] pmsdisplayName = null;
    protected static boolean fromActReg3 = false;
    protected static boolean fromActCheckHome = false;
    protected static String[] opAcountId = null;
    public static boolean online = true;
    public static int toHelpPage = 0;
    /**
     * Legacy public Downloads location; the static initializer copies from it, and copyFile strips
     * it from paths to find account and database names.
     */
    static String oldSavePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/";
    /**
     * Set in the static initializer and ends with "/"; every log, backup and database path below
     * is built from it.
     */
    static String savePath;
    static {

        // On Android Q and later the folder sits in the app's own data directory; on earlier
        // versions it sits under public Downloads. ActLogin.getAppContext() must already return a
        // context when this class is first loaded.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                PackageManager manager = ActLogin.getAppContext().getPackageManager();
                savePath = manager.getPackageInfo(ActLogin.getAppContext().getPackageName(), 0).applicationInfo.dataDir + "/Guardwatch/";// 设置保存路径
            } else {
                savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/";// 设置保存路径
            }
            // Creates the whole folder chain if missing, so later log and backup writes find their
            // parent directory.
            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdirs();
            }//路徑不存在，建立路徑
            File directoryFile = new File(savePath);
            // Migrates the legacy folder only on Q and later and only when the new folder lists
            // zero entries, so existing data is never overwritten. listFiles() returns null when
            // the path is not a readable directory, and in that case the migration is skipped.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && directoryFile.listFiles() != null && directoryFile.listFiles().length == 0) {
                File oldFile = new File(oldSavePath);
                if (oldFile.exists()) {
                    // Passing false makes copyFile copy every file without the database-content
                    // check.
                    NFCsencer.copyFolder(oldFile, directoryFile, false);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static String LubricantNo = "";
    public static boolean fastReg = false;
    public static float temperatureTemp = -9999;
    public static float vibrationTemp = -9999;
    public static String remarkTemp = "";
    public static boolean toSelectCaculationtypeHome = false;
    static Bitmap bmp;

    public static int dbIsInsertWait = 0;
    public static String testCalType = "";
    public static boolean calWithTag = false;
    public static String toPage = "";
    protected static String NDMtemp = "";
    static boolean isAtHome = true;
    public static Object[] currentInstallRegionInfo = null;
    protected static Object currentPMSNameForSettingInstallregion = "";
    protected static String selectedPatrolDate = "";
    protected static boolean ReadOnly = false;
    public static int cicleCount = 10001;

    static boolean dbRecoverd = false;
    static boolean dropping = false;
    static boolean isRefilledInActCheckHome = false;
    static boolean isRefilledInActErrorReport = false;
    static boolean homeCloseAllTab = false;
    public static boolean downloadFinished = false;
    public static boolean downloadError = false;
    public static boolean currentReplaceTabIsSNList = true;
    public static boolean isIsSuspendedSn = false;
    public static boolean snClicked = false;
    public static String currentSn = "";
    static boolean justLogOut = false;

    public static String rootName = "";
    public static boolean t1isRunning = false;
    public static boolean isSuspendedNewReg = false;
    public static int checkBearingDBinActHomePageTimes=0;
    public static String lastRegInstallRegion,lastRegDivision,lastRegGroup;

    /**
     * Snapshots registrations that are still waiting for upload into backupNewRegHt and the
     * division/group list into backupDGList, ready for restoreRegData. The preference holds
     * entries separated by "&&;;&", each in the form rfid&&,,&sn, as written by
     * updateUnUploadedRFIDs.
     */
    public static void backupNewRegs(SharedPreferences settings){
        String rfidList = "";
        List<String> rfidArgs = new ArrayList<>();
        List<String> rfids=null;
        String unUploadRFIDs = settings.getString(pmsAccount + "unUploadNewRegRFIDs", "");
        if (unUploadRFIDs.isEmpty())
            rfids = new ArrayList<>();
        else{
            // Splits the stored string into rfid&&,,&sn entries; an empty preference gives an
            // empty list instead of a single blank entry.
            rfids = new ArrayList<String>(Arrays.asList(unUploadRFIDs.split("&&;;&")));
        }
        // Builds one "?" placeholder per entry and binds the rfid part of each. For example,
        // "A1&&,,&S1&&;;&B2&&,,&S2" gives rfidList "?,?" and args [A1, B2].
        for(int i=0;i<rfids.size();i++){
            if(i>0)
                rfidList += ",";
            rfidList += "?";
            rfidArgs.add(rfids.get(i).split("&&,,&")[0]);
            System.out.println("&&,,&"+rfidArgs);
        }

        // Selects only rows whose downloadState is '1' among the listed rfids.
        Cursor c = db.rawQuery("select * from registration where downloadState = '1' and rfid in (" + rfidList + ")", rfidArgs.toArray(new String[0]));
        c.moveToFirst();
        // Saves the current division/group rows so that checkDGExist can look up a name from an
        // old id once restoreRegData runs.
        backupDGList = new DivisionGroupRecord().getDGList();
        while (c.isAfterLast() == false) {
            RegRecord reg = new RegRecord();
            // Reloads each row through RegRecord.searchRfid and keeps its Hashtable form, which
            // restoreRegData turns into INSERT statements.
            reg.searchRfid(c.getString(c.getColumnIndex("rfid")));
            Hashtable ht = reg.getHashTable();
            backupNewRegHt.add(ht);

            c.moveToNext();
        }

    }
    /**
     * Re-inserts the rows saved by backupNewRegs and returns how many were inserted. A row is
     * skipped when RegSnMapping already has its rfid/sn pair. For example, if 3 rows were saved
     * and 1 still exists, 2 are inserted, the preference ends up listing only those 2, and 2 is
     * returned.
     */
    public static int restoreRegData(SharedPreferences settings){
        String unUploadRFIDs = settings.getString(pmsAccount + "unUploadNewRegRFIDs", "");
        List<String> rfids=new ArrayList<>();
        int result=0;
        RegSnMapping rsp = new RegSnMapping();
        for(int i=0;i<backupNewRegHt.size();i++){
            Hashtable ht = backupNewRegHt.get(i);
            if(!rsp.checkExistInTable(ht.get(DatabaseTableStringList.Registration.rfid).toString(),ht.get(DatabaseTableStringList.Registration.sn).toString())){
                // Remaps the saved division and group ids to ones that exist now before the INSERT
                // is built.
                ht=checkDGExist(ht);
                backupNewRegSQL.add(rsp.createInsertSQL(ht, DatabaseTableStringList.TableName.Registration));
                // Records the row in the same rfid&&,,&sn form that the preference uses.
                rfids.add(ht.get(DatabaseTableStringList.Registration.rfid).toString()+"&&,,&"+ht.get(DatabaseTableStringList.Registration.sn).toString());
            }

        }
        result = backupNewRegSQL.size();
        for (int i=0;i<backupNewRegSQL.size();i++){
            db.execSQL(backupNewRegSQL.get(i));
        }
        // Clearing the three lists means a second call without a new backupNewRegs inserts nothing
        // and writes an empty preference.
        backupNewRegSQL.clear();
        backupNewRegHt.clear();
        backupDGList.clear();
        SharedPreferences.Editor editor=settings.edit();
        // Overwrites the unuploaded list with only the entries inserted by this call.
        editor.putString(pmsAccount+"unUploadNewRegRFIDs", listToString(rfids, "&&;;&"));
        editor.commit();

        return result;
    }

    /**
     * Filled by restoreRegData and cleared again at its end.
     */
    private static ArrayList<String> backupNewRegSQL = new ArrayList<>();
    /**
     * Rows captured by backupNewRegs as Hashtables; restoreRegData empties this list.
     */
    private static ArrayList<Hashtable> backupNewRegHt = new ArrayList<>();
    /**
     * Division/group snapshot taken by backupNewRegs and read by checkDGExist.
     */
    private static ArrayList<DivisionGroupData> backupDGList = new ArrayList<>();
    /**
     * Resolves a saved row's dgParentId and dgId through the snapshot names and
     * DivisionGroupRecord, then writes the new ids back into the same Hashtable, which it returns.
     * Both values must parse as integers, otherwise parseInt throws. An id missing from the
     * snapshot leaves its name empty when the check is made.
     */
    private static Hashtable checkDGExist(Hashtable ht){
        int divisionId = Integer.parseInt(ht.get(DatabaseTableStringList.Registration.dgParentId).toString());
        int groupId = Integer.parseInt(ht.get(DatabaseTableStringList.Registration.dgId).toString());
        DivisionGroupRecord dg = new DivisionGroupRecord();
        int newDivisionId = divisionId;
        // Stays 0 only if neither branch assigns it; both branches below assign it.
        int newGroupId = 0;
        if(divisionId<0){
            // 上層 id 小於 0 時，此筆本身即為 division，只檢查 dgId
            String divisionName = "";
            for (int i=0;i<backupDGList.size();i++){
                DivisionGroupData dgd = backupDGList.get(i);
                if(dgd.id==groupId){
                    divisionName = dgd.name;
                    break;
                }
            }
            // The parent id stays as it was; only dgId is replaced by the division id that
            // checkDivisionExist returns.
            newGroupId = dg.checkDivisionExist(groupId,divisionName);
        }else{
            String divisionName = "";
            String groupName = "";
            for (int i=0;i<backupDGList.size();i++){
                DivisionGroupData dgd = backupDGList.get(i);
                if(dgd.id==divisionId){
                    divisionName = dgd.name;
                }
                if (dgd.id==groupId){
                    groupName = dgd.name;
                }
                // Stops once both names are found; if either name is empty in the snapshot, the
                // loop runs to the end.
                if (!divisionName.isEmpty() && !groupName.isEmpty()){
                    break;
                }
            }
            // The group is resolved under the possibly new division id, not the old one.
            newDivisionId = dg.checkDivisionExist(divisionId,divisionName);
            // Looks up the group by name under the division id resolved on the previous line.
            newGroupId = dg.checkGroupExist(newDivisionId,groupName);
        }
        ht.put(DatabaseTableStringList.Registration.dgParentId, newDivisionId);
        ht.put(DatabaseTableStringList.Registration.dgId, newGroupId);
        return ht;
    }
    /**
     * Trims the error log, appends the timestamp and message followed by one line per stack frame,
     * sets the crash flag, and ends the process with exit code 1. If writing throws, the exception
     * is printed and neither the flag nor the exit happens.
     */
    public void handleUncaughtException(Thread thread, Throwable ex) {
        try {
            ex.printStackTrace();
            checkErrorLog();
            // Append mode, so earlier crash entries are kept.
            FileWriter writer = new FileWriter(savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bWriter = new BufferedWriter(writer);
            bWriter.write(getDateTime() + "        " + ex.getMessage());
            StackTraceElement[] trace = ex.getStackTrace();
            for (int i = 0; i < trace.length; i++) {
                bWriter.write("  ...  ");
                bWriter.newLine();
                bWriter.write(trace[i] + "  ...  ");
            }
            bWriter.write("  ...  ");
            bWriter.newLine();
            bWriter.write("  ...  ");
            bWriter.newLine();
            bWriter.flush();
            bWriter.close();


            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
            // The "crash" flag is set to true here; backupDB reads this flag before offering a
            // database restore.
            editor.putBoolean("crash", true);
            editor.commit();

            System.exit(1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both action logs are trimmed before the database is opened. opLiveAccount and DBid must be
     * set before this Activity starts, because they name the database that both helpers open.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkActionLog();
        checkActionLog2();


        DH = new DBHelper(ActLogin.getAppContext(), opLiveAccount, DBid, null, 0);
        DHro = new DBHelperRO(ActLogin.getAppContext(), opLiveAccount, DBid, null, 0);
        if (DH == null)
            DH = new DBHelper(ActLogin.getAppContext(), opLiveAccount, DBid, null, 0);
        db = DH.getReadableDatabase();
        // Decodes a large drawable into the shared static bmp on every onCreate.
        bmp = BitmapFactory.decodeResource(ActLogin.getAppContext().getResources(), R.drawable.ins_info_valume_1000x4600);

        setContentView(R.layout.forgetpass);
    }

    /**
     * Any of the three NFC discovery actions leads to processIntent; any other launch intent
     * leaves the Activity open.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(getIntent().getAction())) {
            processIntent(getIntent());
        } else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(getIntent().getAction())) {
            processIntent(getIntent());
        } else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(getIntent().getAction())) {
            processIntent(getIntent());
        }

    }

    /**
     * Reads the tag's id bytes from the intent's EXTRA_TAG and finishes whether or not NFCsencer_2
     * allowed the read.
     */
    void processIntent(Intent intent) {
        if (NFCsencer_2) {
            Tag myTag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            byte[] id = myTag.getId();
            RFID = getHex(id);
        }
        finish();
    }

    /**
     * Emits two uppercase hex digits per byte, walking from the last byte to the first. For
     * example, {0x04, 0xA1, 0x3F} becomes "3FA104". Null or an empty array returns "".
     */
    public static String getHex(byte[] raw) {
        if (raw == null) {
            return "";
        }
        final StringBuilder hex = new StringBuilder(2 * raw.length);
        for (int i = raw.length - 1; i >= 0; i--) {
            final byte b = raw[i];
            // The masks stop negative bytes from sign-extending: (byte)0xA1 gives indexes 10 and
            // 1, which produce "A1".
            hex.append(HEXES.charAt((b & 0xF0) >> 4)).append(HEXES.charAt((b & 0x0F)));
        }
        return hex.toString();
    }

    /**
     * Parses the whole string as one base-16 number, so bytes come out most significant first, in
     * the order written, not in getHex's reversed order. toByteArray is two's complement: "FF"
     * gives {0x00, 0xFF}, and leading zero bytes such as those in "00FF" are dropped. Input that
     * is not hex throws NumberFormatException.
     */
    public static byte[] hexTobyte(String s) {
        if (s == null) {
            return null;
        }
        BigInteger bigInteger = new BigInteger(s, 16);
        byte[] b = bigInteger.toByteArray();
        return b;
    }

    public static String replace(String oldString) {//將反斜線與單引號加倍，避免字串造成錯誤
        if (oldString == null) {
            return oldString;
        }
        String newstr = new String();
        oldString.indexOf("\"");
        newstr = oldString;
        // Each search restarts two characters past the insertion point so that the pair just added
        // is not matched again; for example a\b becomes a\\b.
        int pos = newstr.indexOf("\\");
        while (pos != -1) {
            newstr = newstr.substring(0, pos) + "\\\\" + newstr.substring(pos + 1);
            pos = newstr.indexOf("\\", pos + 2);
        }
        // Same pass for single quotes: a'b' becomes a''b''.
        pos = newstr.indexOf("'");
        while (pos != -1) {
            newstr = newstr.substring(0, pos) + "''" + newstr.substring(pos + 1);
            pos = newstr.indexOf("'", pos + 2);
        }
        return newstr;
    }

    /**
     * Escapes with replace first, then swaps each of / . : * ? < > | for its own &&_…& token; for
     * example a/b.c becomes a&&_&b&&__&c. Needs a non-null string, because replace passes null
     * through and contains() would then throw.
     */
    public static String preferenceReplace(String oldString) {//防止字串中有"/"等特殊字元造成preferenceKey錯誤
        String newstr = replace(oldString);
        if (newstr.contains("/"))
            newstr = newstr.replace("/", "&&_&");
        if (newstr.contains("."))
            newstr = newstr.replace(".", "&&__&");
        if (newstr.contains(":"))
            newstr = newstr.replace(":", "&&___&");
        if (newstr.contains("*"))
            newstr = newstr.replace("*", "&&____&");
        if (newstr.contains("?"))
            newstr = newstr.replace("?", "&&_____&");
        if (newstr.contains("<"))
            newstr = newstr.replace("<", "&&_______&");
        if (newstr.contains(">"))
            newstr = newstr.replace(">", "&&________&");
        if (newstr.contains("|"))
            newstr = newstr.replace("|", "&&_________&");
        return newstr;
    }

    public static String getDateTime() {
        // Creates a new formatter on each call. "hh" is the 12-hour clock with no AM/PM marker, so
        // 01:00 and 13:00 print the same.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss.SSS");
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Returns the seconds elapsed since the previous call and resets the reference point, so every
     * caller shares one interval; a gap of 1500 ms gives "1.5".
     */
    public static String getDateTimeDif() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss.SSS");
        Date date = new Date();
        Long dif = date.getTime() - testPreDate.getTime();
        testPreDate = date;
        return "" + (((float) dif) / 1000);
    }

    /**
     * Caps the crash log. An existing file is read whole, with its lines joined without breaks; if
     * the result is over 100000 characters, only its second half is written back, as one line. A
     * missing file is created empty.
     */
    public static void checkErrorLog() {
        File errorlog = new File(NFCsencer.savePath + "/GuardWatchErrorLog.txt");
        if (errorlog != null && errorlog.exists()) {
            try {
                FileReader fReader = new FileReader(NFCsencer.savePath + "/GuardWatchErrorLog.txt");
                BufferedReader bReader = new BufferedReader(fReader);
                String str = "";
                while (true) {
                    String tempStr = bReader.readLine();
                    if (tempStr == null) break;
                    str = str + tempStr;
                }
                bReader.close();
                fReader.close();
                if (str.length() > 100000) {
                    str = str.substring(str.length() / 2, str.length());
                    FileWriter writer = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", false);
                    BufferedWriter bWriter = new BufferedWriter(writer);
                    bWriter.write(str);
                    bWriter.flush();
                    bWriter.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                errorlog.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks ActivityManager, through the deprecated restartPackage call, to restart this app's
     * package.
     */
    private void exits() {
        @SuppressWarnings("deprecation")
        ActivityManager am = (ActivityManager) ActLogin.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        am.restartPackage(ActLogin.getAppContext().getPackageName());
    }

    /**
     * Builds a bare instance only to reach exits(); that instance never goes through onCreate.
     */
    public static void exitall() {
        new NFCsencer().exits();
    }

    /**
     * Divides by the display's scaledDensity; 30 px at a density of 2.0 gives 15 sp.
     */
    public static float pxToSp(float px) {
        final float scale = ActLogin.getAppContext().getResources().getDisplayMetrics().scaledDensity;
        return px / scale;
    }

    /**
     * Keeps the action log bounded. Files up to 200000 bytes are left alone. Above 250000 bytes
     * the file is deleted and recreated empty. Between the two, the joined text is cut to its
     * second half once it passes 180000 characters; for example 210000 characters keeps the last
     * 105000. A missing file is created.
     */
    public static void checkActionLog() {
        File test = new File(NFCsencer.savePath + "/GuardWatchActionLog.txt");
        if (test != null && test.exists()) {
            if (test.length() > 200000) {
                if (test.length() > 250000) {
                    test.delete();
                    try {
                        test.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    FileReader fReader = new FileReader(NFCsencer.savePath + "/GuardWatchActionLog.txt");
                    BufferedReader bReader = new BufferedReader(fReader);
                    String str = "";
                    while (true) {
                        String tempStr = bReader.readLine();
                        if (tempStr == null) break;
                        str = str + tempStr;
                    }
                    bReader.close();
                    fReader.close();
                    if (str.length() > 180000) {
                        str = str.substring(str.length() / 2, str.length());
                        FileWriter writer = new FileWriter(NFCsencer.savePath + "/GuardWatchActionLog.txt", false);
                        BufferedWriter bWriter = new BufferedWriter(writer);
                        bWriter.write(str);
                        bWriter.flush();
                        bWriter.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                test.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same trimming rules as checkActionLog, applied to GuardWatchActionLog2.txt.
     */
    public static void checkActionLog2() {
        File test = new File(NFCsencer.savePath + "/GuardWatchActionLog2.txt");
        if (test != null && test.exists()) {
            if (test.length() > 200000) {
                if (test.length() > 250000) {
                    test.delete();
                    try {
                        test.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    FileReader fReader = new FileReader(NFCsencer.savePath + "/GuardWatchActionLog2.txt");
                    BufferedReader bReader = new BufferedReader(fReader);
                    String str = "";
                    while (true) {
                        String tempStr = bReader.readLine();
                        if (tempStr == null) break;
                        str = str + tempStr;
                    }
                    bReader.close();
                    fReader.close();
                    if (str.length() > 180000) {
                        str = str.substring(str.length() / 2, str.length());
                        FileWriter writer = new FileWriter(NFCsencer.savePath + "/GuardWatchActionLog2.txt", false);
                        BufferedWriter bWriter = new BufferedWriter(writer);
                        bWriter.write(str);
                        bWriter.flush();
                        bWriter.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                test.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike its no-argument overload, this only appends an entry. It uses the same layout as
     * actionLog and returns true on success or false if any exception occurs.
     */
    public static boolean checkActionLog(String Log) {
        try {

            FileWriter writer = new FileWriter(NFCsencer.savePath + "/GuardWatchActionLog.txt", true);
            BufferedWriter bWriter = new BufferedWriter(writer);

            bWriter.write(NFCsencer.getDateTime());
            bWriter.newLine();
            bWriter.newLine();
            bWriter.write(Log);
            bWriter.newLine();
            bWriter.newLine();
            bWriter.newLine();
            bWriter.flush();
            bWriter.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Entry layout: timestamp, a blank line, the text, then two blank lines. Errors are printed
     * and otherwise ignored.
     */
    public static void actionLog(String Log) {
        try {

            FileWriter writer = new FileWriter(NFCsencer.savePath + "/GuardWatchActionLog.txt", true);
            BufferedWriter bWriter = new BufferedWriter(writer);

            bWriter.write(NFCsencer.getDateTime());
            bWriter.newLine();
            bWriter.newLine();
            bWriter.write(Log);
            bWriter.newLine();
            bWriter.newLine();
            bWriter.newLine();
            bWriter.flush();
            bWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes the timestamp, then the seconds since the last getDateTimeDif call, then the text;
     * any other getDateTimeDif caller shortens that interval.
     */
    public static void actionLog2(String Log) {
        try {

            FileWriter writer = new FileWriter(NFCsencer.savePath + "/GuardWatchActionLog2.txt", true);
            BufferedWriter bWriter = new BufferedWriter(writer);

            bWriter.write(NFCsencer.getDateTime());
            bWriter.newLine();
            bWriter.write(NFCsencer.getDateTimeDif());
            bWriter.newLine();
            bWriter.write(Log);
            bWriter.newLine();
            bWriter.newLine();
            bWriter.flush();
            bWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clamps workSpaceX*50 px to at least 30 px, then converts it to sp. Below 30 it uses 30,
     * below 40 it uses 40, and otherwise it keeps the raw value. For example, 0.7 gives 35, which
     * becomes 40 px. While workSpaceX is 0 the result is 30 px.
     */
    public static float pxToSpEdt() {


        if (workSpaceX * 50 < 30) {
            return pxToSp(30f);
        } else if (workSpaceX * 50 < 40) {
            return pxToSp(40f);
        } else return pxToSp(workSpaceX * 50);
    }

    /**
     * Uses the same *50 thresholds as pxToSpEdt but returns 25, 35 or workSpaceX*45 px; a
     * workSpaceX of 1 gives 45 px.
     */
    public static float pxToSpTxt() {


        if (workSpaceX * 50 < 30) {
            return pxToSp(25f);
        } else if (workSpaceX * 50 < 40) {
            return pxToSp(35f);
        } else return pxToSp(workSpaceX * 45);
    }

    /**
     * Picks a spinner item layout from workSpaceX*50, with bands below 35, below 45, and
     * everything above.
     */
    public static int spinnerPxCheck3() {
        if (workSpaceX * 50 < 35) {
            return R.layout.spinner_item3_30px;
        } else if (workSpaceX * 50 < 45) {
            return R.layout.spinner_item3_40px;
        } else return R.layout.spinner_item3_50px;
    }

    /**
     * Depth first: clears each background's drawable callback, recursing into children before
     * removeAllViews empties the group. Exceptions are swallowed, so a failure partway leaves the
     * rest untouched.
     */
    public static void unbindDrawables(View view) {
        if (view == null) {
            return;
        }

        try {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        } catch (Exception e) {

        }

    }

    /**
     * When Spanish is the selected language, every "." becomes ","; for example "3.5" becomes
     * "3,5".
     */
    public static String checkSpanishFloat(String toCheck) {
        if (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSpanish.Value)
            toCheck = toCheck.replace(".", ",");
        return toCheck;
    }

    /**
     * Uses Float.toString, so large or small values arrive in E notation, for example "1.0E-5",
     * which becomes "1,0E-5".
     */
    public static String checkSpanishFloat(Float toCheck1) {
        String toCheck = toCheck1.toString();
        if (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSpanish.Value)
            toCheck = toCheck.replace(".", ",");
        return toCheck;
    }

    /**
     * Shrinks the font by 1 sp at a time until the measured text width fits the layout width. Only
     * a positive layout width is checked, so MATCH_PARENT or WRAP_CONTENT (negative values) stop
     * the loop at once.
     */
    public static void textTooLong(TextView tv) {

        while (true) {
            Rect rect = new Rect();
            Paint paint = tv.getPaint();
            String text = tv.getText().toString();
            paint.getTextBounds(text, 0, text.length(), rect);
            int tvHeight = rect.height();
            int tvWidth = rect.width();
            if (tvWidth > tv.getLayoutParams().width && tv.getLayoutParams().width > 0) {
                float fontSize = pxToSp(tv.getTextSize());
                tv.setTextSize(fontSize - 1);
            } else {
                break;
            }
        }
    }

    /**
     * Uses the laid-out width minus left padding, or the unconstrained measured width if the view
     * has no width yet. It shrinks by 10% while the text is over 90% of that width and either
     * exceeds 90% width times maxLine or the single-line measured height times maxLine exceeds the
     * view height. For example, at width 200 and maxLine 2, a 300 px text passes the first test
     * and fails the second, so the height test decides.
     */
    public static void textAutoAdjust(TextView tv, int maxLine) {
        int width = tv.getWidth() - tv.getPaddingLeft();
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv.measure(spec, spec);
        if (width <= 0) {
            width = tv.getMeasuredWidth();
        }
        while (tv.getPaint().measureText(tv.getText().toString()) > width * 0.9 && (tv.getPaint().measureText(tv.getText().toString()) > width * 0.9 * maxLine || tv.getMeasuredHeight() * maxLine > tv.getHeight())) {
            tv.setTextSize(pxToSp(tv.getTextSize()) * 0.9f);
            int spec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(spec1, spec1);
        }
    }

    /**
     * Returns true when the text still does not fit and the font has reached, or would go, below
     * 15 sp; otherwise it returns false. Available width is the width minus both paddings. The
     * loop exits early once the text would fit within maxLine lines and the height check passes.
     */
    public static boolean textAutoAdjustWithLimitSize(TextView tv, int maxLine) {
        int width = tv.getWidth() - tv.getPaddingLeft();
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv.measure(spec, spec);
        if (width <= 0) {
            width = tv.getMeasuredWidth();
        }
        while (tv.getPaint().measureText(tv.getText().toString()) > width - tv.getPaddingLeft() - tv.getPaddingRight()) {
            if (pxToSp(tv.getTextSize()) < 15) {
                return true;
            }
            if (!(tv.getPaint().measureText(tv.getText().toString()) > (width - tv.getPaddingLeft() - tv.getPaddingRight()) * maxLine || tv.getMeasuredHeight() * maxLine > tv.getHeight())) {
                break;
            }
            tv.setTextSize(pxToSp(tv.getTextSize()) * 0.9f);
            int spec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(spec1, spec1);
            // Looks one step ahead: if the next 10% shrink would drop under 15 sp and the text
            // still overflows with a 20 px margin, it gives up now.
            if (pxToSp(tv.getTextSize()) * 0.9f < 15 && tv.getPaint().measureText(tv.getText().toString()) > width - tv.getPaddingLeft() - tv.getPaddingRight() - 20) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shrinks the font once by 10% if the measured single-line height times getLineCount() exceeds
     * the current view height. The line count is read before measuring.
     */
    public static void textAutoAdjustbyHight(TextView tv) {
        int maxHeight = tv.getHeight();
        int line = tv.getLineCount();
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv.measure(spec, spec);
        if (maxHeight <= 0) {
            maxHeight = tv.getMeasuredHeight();
        }
        if (tv.getMeasuredHeight() * line > tv.getHeight()) {
            tv.setTextSize(pxToSp(tv.getTextSize()) * 0.9f);
            int spec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(spec1, spec1);
        }
    }

    /**
     * Copies the database in turn to the A, B and C slots, following the "lastCopied" key. If the
     * division table is empty after a crash, it offers to copy the last slot back over the main
     * file instead, in a dialog on the given activity.
     */
    public static void backupDB(Context context) {
        if (DBid == null) {
            return;
        }
        File db = new File(savePath + opLiveAccount + "/" + DBid + ".db");
        // The row count of DivisionAndGroup is used as the test for an empty database.
        Cursor c = NFCsencer.db.rawQuery("select * from DivisionAndGroup", null);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
        boolean isCrash = settings.getBoolean("crash", false);
        // Offers a restore only when DivisionAndGroup is empty and the crash flag is set;
        // otherwise it rotates a copy into the next slot.
        if (c.getCount() == 0 && isCrash) {
            c.close();
            AlertDialog.Builder Dialog = new AlertDialog.Builder(context);
            Dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecoverDB.Value)).setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Copies the slot recorded under "lastCopied"+DBid back over the main file;
                    // the default suffix is a single space when no slot was ever recorded.
                    String whichUse = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).getString("lastCopied" + DBid, " ");
                    File inFile = new File(savePath + opLiveAccount + "/" + DBid + whichUse + ".db");
                    FileInputStream fileInput;
                    try {
                        fileInput = new FileInputStream(inFile);
                        BufferedInputStream inBuffer = new BufferedInputStream(fileInput);
                        FileOutputStream fileOutput = new FileOutputStream(savePath + opLiveAccount + "/" + DBid + ".db");
                        BufferedOutputStream outBuffer = new BufferedOutputStream(fileOutput);
                        byte[] buf = new byte[1000];
                        int len;
                        while ((len = inBuffer.read(buf)) != -1) {
                            outBuffer.write(buf, 0, len);
                        }
                        inBuffer.close();
                        outBuffer.close();
                        // dbRecoverd becomes true on success and on failure alike; the crash flag
                        // is reset only on the failure path.
                        dbRecoverd = true;
                    } catch (IOException e) {
                        dbRecoverd = true;
                        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putBoolean("crash", false);
                        editor.apply();
                        e.printStackTrace();
                    }
                }
            });
            AlertDialog alert = Dialog.create();
            alert.setCanceledOnTouchOutside(false);
            // With no cancel path and only the confirm button, the dialog stays until the user
            // confirms.
            alert.setCancelable(false);
            alert.show();
        } else {
            c.close();
            String whichUse = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).getString("lastCopied" + DBid, " ");
            String copyTo;
            // Rotates through three slots: none recorded or C goes to A, A goes to B, and anything
            // else goes to C. For example, if the last slot was B, this copy goes to C.
            if (whichUse.trim().isEmpty() || whichUse.equals("C")) {
                copyTo = "A";
            } else if (whichUse.equals("A")) {
                copyTo = "B";
            } else {
                copyTo = "C";
            }
            FileInputStream fileInput;
            try {
                fileInput = new FileInputStream(db);
                BufferedInputStream inBuffer = new BufferedInputStream(fileInput);
                FileOutputStream fileOutput = new FileOutputStream(savePath + opLiveAccount + "/" + DBid + copyTo + ".db");
                BufferedOutputStream outBuffer = new BufferedOutputStream(fileOutput);
                // The new slot name is committed before the bytes are copied, so the key moves to
                // that slot even if the copy then fails.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
                editor.putString("lastCopied" + DBid, copyTo);
                editor.commit();
                byte[] buf = new byte[1000];
                int len;
                while ((len = inBuffer.read(buf)) != -1) {
                    outBuffer.write(buf, 0, len);
                }
                inBuffer.close();
                outBuffer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Recursively gives every view except EditText a touch listener that hides the keyboard.
     * Returning false lets the touch continue to the view. setOnTouchListener replaces any
     * listener set earlier.
     */
    public static void setupUI(View view, final Activity act) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {

            view.setOnTouchListener(new View.OnTouchListener() {

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(act);
                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUI(innerView, act);
            }
        }
    }

    /**
     * Does nothing when no view has focus, because the resulting exception is swallowed.
     */
    public static void hideSoftKeyboard(Activity act) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) act.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }
    }
    /**
     * Strips every ".0" from the value before an exact text match; "5.0" becomes "5", but "10.05"
     * becomes "105". The first match is selected, and with no match the selection stays unchanged.
     */
    public static void setActiveSettingByValue(Spinner spnActiveSetting, String activeSettingValue) {
        int count = spnActiveSetting.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            if (spnActiveSetting.getItemAtPosition(i).toString().equals(activeSettingValue.replace(".0",""))) {
                spnActiveSetting.setSelection(i);
                return;
            }
        }
    }
    /**
     * Selects the first item whose text equals the given string exactly; with no match the
     * selection is left as it was.
     */
    public static void setSpinnerSelectionByText(Spinner spinner, String text) {
        int count = spinner.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            if (spinner.getItemAtPosition(i).toString().equals(text)) {
                spinner.setSelection(i);
                return;
            }
        }
    }
    /**
     * Joins the items with the separator between them and none at the end; an empty list gives "".
     * The result is also printed to stderr.
     */
    public static String listToString(List<String> list, String split) {
        String result = "";
        for (int i = 0; i < list.size(); i++) {
            result += list.get(i);
            if (i < list.size() - 1) {
                result += split;
            }
        }
        System.err.println(result);
        return result;
    }
    /**
     * Adds or replaces this registration's rfid&&,,&sn entry, matched by rfid alone. For example,
     * if A1&&,,&S1 is stored and reg has rfid A1 and sn S9, the entry becomes A1&&,,&S9.
     */
    public static void updateUnUploadedRFIDs(SharedPreferences settings, RegRecord reg) {
        String unUploadRFIDs = settings.getString(pmsAccount + "unUploadNewRegRFIDs", "");
        List<String> rfids;

        if (unUploadRFIDs.isEmpty())
            rfids = new ArrayList<String>();
        else {
            rfids = new ArrayList<String>(Arrays.asList(unUploadRFIDs.split("&&;;&")));
        }
        int j = NFCsencer.searchStringInList(rfids, reg.getRfid());
        if (j == -1) {
            rfids.add(reg.getRfid()+"&&,,&"+reg.getSn());
        } else {
            rfids.set(j, reg.getRfid()+"&&,,&"+reg.getSn());
        }
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(pmsAccount + "unUploadNewRegRFIDs", NFCsencer.listToString(rfids, "&&;;&"));
        editor.commit();
    }
    /**
     * Clears the unuploaded list for the current pmsAccount only.
     */
    public static void removeUnUploadedRFIDs(SharedPreferences settings) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(pmsAccount + "unUploadNewRegRFIDs", "");
        editor.commit();
    }
    /**
     * Matches on the prefix rfid+"&&,,&", so "A1" does not match "A10&&,,&…". indexOf returns the
     * first element equal to the match.
     */
    static int searchStringInList(List<String> list, String string) {
        for (String s : list) {
            if (s.startsWith(string+"&&,,&"))
                return list.indexOf(s);
        }
        return -1;
    }

    /**
     * 複製單個檔案
     *
     * @param oldPath  String 原檔路徑 如：d/a.txt
     * @param newPath  String 複製後路徑 如：d/b.txt
     * @param hasData  為 true 時，若目標已存在且對應資料庫的 DivisionAndGroup 已有資料則不複製
     */
    static void copyFile(File oldPath, File newPath, boolean hasData) {
        try {

            // The check applies only when hasData is set, the target already exists and the file
            // is a .db file other than bearingsdatac.db.
            if (hasData&&newPath.exists()&&oldPath.getName().endsWith(".db")&&!oldPath.getName().contains("bearingsdatac.db")) {
                // Stripping oldSavePath leaves account/name.db, which gives the account and
                // database name passed to DBHelper; a path with no "/" after the strip would throw
                // on splits[1] and be caught below.
                String pmsName = oldPath.getAbsolutePath().replace(NFCsencer.oldSavePath,"");
                String[] splits = pmsName.split("/");
                DBHelper dbHelper = new DBHelper(ActLogin.getAppContext(), splits[0], splits[1].replace(".db",""), null, 0);
                SQLiteDatabase dbLocal = dbHelper.getWritableDatabase();
                Cursor c = dbLocal.rawQuery("select * from DivisionAndGroup", null);
                System.out.println(oldPath.getName() + " division count = " + c.getCount());
                // A target that already has DivisionAndGroup rows is kept, and the copy is
                // skipped.
                if (c.getCount() > 0) {
                    try {
                        c.close();
                        dbLocal.close();
                        dbHelper.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return;
                }

            }
            // try-with-resources closes both streams even when a read or write throws; any
            // exception is printed, and a partial copy can be left.
            try (InputStream in = new FileInputStream(oldPath)) {
                try (OutputStream out = new FileOutputStream(newPath)) {
                    byte[] b = new byte[1024];
                    int len = 0;
                    while ((len = in.read(b)) > 0) {
                        out.write(b, 0, len);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param oldPath String 原檔路徑 如：d/Model1
     * @param newPath String 複製後路徑 如：e/Modle1
     * @param checkDBEmpty 傳給 copyFile，決定是否檢查資料庫已有資料
     */
    static void copyFolder(File oldPath, File newPath, boolean checkDBEmpty) {

            // Creates the target folder first, so even an unreadable source (null listing) leaves
            // an empty target folder.
            newPath.mkdirs();
            File[] files = oldPath.listFiles();
            if (files == null)
                return;
            for (File file : files) {
                if (file.isDirectory()) {
                    // Rebuilds the same tree under newPath, passing checkDBEmpty down to every
                    // file copy.
                    copyFolder(file, new File(newPath.getAbsolutePath() + "/" + file.getName()), checkDBEmpty);
                } else {
                    copyFile(file, new File(newPath.getAbsolutePath() + "/" + file.getName()), checkDBEmpty);
                }

            }


    }

    /**
     * Returns the same multi-line auto-size layout whatever workSpaceX is, unlike spinnerPxCheck3.
     */
    public static int spinnerPxCheck() {
        return R.layout.spinner_item_autotextsize_multilines;
    }
}
