/*
 * Looks up bearing rows in the bearinglist table of an SQLCipher database that the constructor
 * opens once and keeps in db for every query. Each lookup lower-cases the input and compares it
 * with lower(Designation), so matching ignores case. One query returns ranked designation
 * suggestions, two return the _d, D, B and bearingType columns of a single row, and one only tests
 * whether an exact designation exists. A separate handler appends a throwable's trace to a text
 * log, sets a crash flag in preferences and ends the process.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

import net.sqlcipher.database.SQLiteDatabase;

public class BearingDataRecord {
SQLiteDatabase db;
BearingDBHelper DH;
SQLStrings sqlString;
    boolean isNewData;
    /**
     * ActLogin must already hold an application context, because the helper and the readable
     * database are created here and reused by every query method.
     */
    public BearingDataRecord( ) {
        super();
        DH = new BearingDBHelper(ActLogin.getAppContext(), null, 0);
        db=DH.getReadableDatabase("DB_KEY_PLACEHOLDER");
        sqlString = new SQLStrings();
    }

   /**
    * Wraps the value in single quotes, so abc becomes 'abc'.
    */
   public String stringData(String data) {
        return "'" + data+ "'";
    }
    /**
     * The process exits only after the log and the flag have both been written; if any step
     * throws, the trace is printed and the method returns without exiting.
     */
    public void handleUncaughtException (Thread thread, Throwable e)
    {
//region Log the error of the App in txt
        e.printStackTrace();
        try {
            NFCsencer.checkErrorLog();
            final FileWriter fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            final BufferedWriter out = new BufferedWriter(fstream);
            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] arr = e.getStackTrace();
            // Each stack frame goes on its own line after a separator.
            for (int i=0; i<arr.length; i++)
            {
                out.write("  ...  ");
                out.newLine();
                out.write(arr[i] + "  ...  ") ;
            }
            out.write ("  ...  ");
            out.newLine();
            out.write ("  ...  ");
            out.newLine();
            out.flush();
            out.close();
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("crash", true);
            // commit() writes synchronously, so the crash flag is stored before System.exit ends
            // the process.
            editor.commit();

            System.exit(1); // kill off the crashed app
        } catch (Exception fe) {
            fe.printStackTrace();
        }
//endregion
    }

    public String[] getDesignationList(String Designation) {
        // Rows whose designation starts with the input get rank 1 and rows that only contain it
        // get rank 2, sorted by rank and then by name; for input 62, 6205 is listed before NU620.
        Cursor i = db.rawQuery("select * from (select *, case when lower(Designation) like ? then 1  when lower(Designation) like ?  then 2 end as rn  from bearinglist where lower(Designation) like ? or lower(Designation) like ?)as k order by rn, Designation",
                new String[] {Designation.toLowerCase() + "%", "%" + Designation.toLowerCase() + "%", Designation.toLowerCase() + "%", "%" + Designation.toLowerCase() + "%"});
        i.moveToFirst();
        String[] bearingNo = null;
        // An empty result ends up as the one-element array {""}, so callers never get null or an
        // empty array.
        if (i.getCount() <= 0) {
            bearingNo = new String[i.getCount() + 1];
        } else {
            bearingNo = new String[i.getCount()];
        }
        // k starts at 1 because index 0 is filled from the first row before moveToNext walks the
        // rest.
        int k = 1;
        if (i.getCount() > 0) {
            bearingNo[0] = i.getString(i.getColumnIndex("Designation"));
            while (i.moveToNext()) {
                bearingNo[k++] = i.getString(i.getColumnIndex("Designation"));
            }
        } else {
            bearingNo = new String[] {""};
        }
        i.close();
        return bearingNo;
    }

    public String[] getDataByDesignation(String Designation) {
        // Each column is parsed as a float and truncated, so a stored 25.4 comes back as "25";
        // null means there is no exact match.
        Cursor i = db.rawQuery("select * from bearinglist where lower(Designation) = ?", new String[] {Designation.toLowerCase()});
        i.moveToFirst();
        if (i.getCount() > 0) {
        String[] data = new String[]{
                ""+(int)Float.parseFloat(i.getString(i.getColumnIndex("_d"))),
                ""+(int)Float.parseFloat(i.getString(i.getColumnIndex("D"))),
                ""+(int)Float.parseFloat(i.getString(i.getColumnIndex("B"))),
                ""+(int)Float.parseFloat(i.getString(i.getColumnIndex("bearingType")))};
            i.close();
            return data;
        } else {
            i.close();
            return null;
        }
    }

    public String[] getDataByDesignationLike(String Designation) {
        // Returns only the first prefix match in designation order, with its columns as stored,
        // unparsed.
        Cursor i = db.rawQuery("select * from bearinglist where lower(Designation) like ? order by Designation", new String[] {Designation.toLowerCase() + "%"});
        i.moveToFirst();
        if (i.getCount() > 0) {
            String[] data = new String[]{
                    ""+i.getString(i.getColumnIndex("_d")),
                    ""+i.getString(i.getColumnIndex("D")),
                    ""+i.getString(i.getColumnIndex("B")),
                    ""+i.getString(i.getColumnIndex("bearingType"))};
            i.close();
            return data;
        } else {
            i.close();
            return null;
        }
    }

    /**
     * True only on an exact, case-insensitive designation match.
     */
    public boolean searchByName(String BearingNo) {
        Cursor i = db.rawQuery("select * from bearinglist " +
                "where lower(Designation) = ?"
                , new String[] {BearingNo.toLowerCase()});
        i.moveToFirst();
        if (i.getCount() > 0) {
            i.close();
            return true;
        }
        i.close();
        return false;
    }
}
