/*
 * Holds a name, id and count for one download type. getName shows the count while toString shows
 * the bare name: with name "A" and count 3, getName gives "A(3)" and toString gives "A". Counts
 * are set whole through setCount or reset, or added to through plusCounts. It carries the same
 * crash-logging handler as the record classes.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class DownloadTypeAdapter {
    private String    name;
    private int       id;
    private int      count;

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

            // The crash flag is committed synchronously before the process exits.
            System.exit(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public DownloadTypeAdapter(String typeName, int typeId, int newCount){
        name = typeName;
        id     = typeId;
        count = newCount;
    }

    public int getCounts(){
        return count;
    }

    public void plusCounts(int c){
        // No bound is applied, so a negative c lowers the count and may take it below zero.
        count+=c;
    }

    public String getName()
    {
        // The count is appended in parentheses each time this is called, so it always shows the
        // current value.
        return name + "(" + count +  ")";
    }

    public int getId()
    {
        return id;
    }

    public void setCount(int c){
        count=c;
    }

    /**
     * Replaces all three fields at once.
     */
    public void reset(String newWareID, int newID, int newCount) {
        name = newWareID;
        id = newID;
        count = newCount;
    }

    public void setName(String wareID) {
        name = wareID;
    }

    public void setId(int newID) {
        id = newID;
    }

    @Override
    public String toString()
    {
        // 此處可以自訂你想要顯示的資訊

        return name;
    }
}
