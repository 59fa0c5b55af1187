/*
 * Holds one record in a Hashtable keyed by Record column constants. The setters fill it and
 * insertData writes it to the Record table, while searchPatrolledData clears it and reloads it
 * from the first row matching an rfid. Getters return the mapped value or a fixed default for each
 * field. Dates stored as "yyyy-MM-dd HH:mm:ss" are reformatted with the pattern from the
 * DownloadInfoRecordRO created in the constructor. Those dates feed getPassedDate and then
 * getRemainWhenPartrol. Uncaught exceptions are appended to an error log before the process exits.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

public class RecordRecordRO extends TableRecord {
    /**
     * The record's shared state, keyed by Record constants and holding String, Integer or Float
     * values. The setters, the search, the getters and insertData all read or write this map.
     */
    private Hashtable ht = new Hashtable();
    /**
     * Gives the date pattern used by every date getter, so getPassedDate can parse what
     * getRenewDate and getDateTodayWithoutSave produce.
     */
    DownloadInfoRecordRO dlInfo;

    /**
     * Appends the exception message and stack trace to the error log file. It then sets the
     * "crash" preference and ends the process. The flag is set only if the log write succeeds;
     * any failure prints and still ends the process.
     */
    @Override
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();
        try {
            NFCsencer.checkErrorLog();

            // Opened with append set to true, so earlier entries in the log stay in place.
            FileWriter fstream = new FileWriter( NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter out = new BufferedWriter(fstream);
            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] s = e.getStackTrace();
            // Each frame is written after a newLine, giving one frame per line in the log.
            for (int i = 0; i < s.length; i++) {
                out.write("  ...  ");
                out.newLine();
                out.write(s[i] +"  ...  ");
            }
            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();

            out.flush();
            out.close();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("crash", true);
            // commit stores the flag synchronously, so it is saved before System.exit runs; a
            // background apply could be lost.
            editor.commit();
            System.exit(1); // kill off the crashed app
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    public RecordRecordRO()
    {
        if(dlInfo != null)
            dlInfo.clearDBConnection();
        // A new DownloadInfoRecordRO per record; every date getter dereferences it, so it must
        // exist before they run.
        dlInfo = new DownloadInfoRecordRO();
    }

    public boolean searchRfid(String rfid)
    {
        boolean exist = false;

        // Quotes in rfid are doubled to keep the value inside the SQL literal, e.g. x'y becomes
        // 'x''y'. A null rfid turns into the text "null" through String.valueOf.
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Record, DatabaseTableStringList.Registration.rfid.toString() + " = '"+ String.valueOf(rfid).replace("'", "''") +"'"), null);
        c.moveToFirst();

        // Only the row count is checked, so true means at least one Record row has this rfid.
        if(c.getCount() != 0)
        {
            exist = true;
        }

        c.close();

        return exist;
    }

    public void setSn(String sn)
    {
        // Trimmed before storing, so sn must be non-null and stored values carry no surrounding
        // spaces.
        ht.put(DatabaseTableStringList.Record.sn, sn.trim());
    }


    public void setAbnormalItem(int result)
    {
        ht.put(DatabaseTableStringList.Record.abnormality, result);
    }

    public void setMaintainItem(int priority)
    {
        ht.put(DatabaseTableStringList.Record.maintainProperly, priority);
    }

    public void setRemark(String description)
    {
        ht.put(DatabaseTableStringList.Record.remark, description);
    }

    public void setActiveSetting(int setting)
    {
        ht.put(DatabaseTableStringList.Record.actSetting, setting);
    }

    public void setGreaseNo(String greaseNo){
        ht.put(DatabaseTableStringList.Record.greaseNo, greaseNo);
    }

    public void setBalance(int Balance) { ht.put(DatabaseTableStringList.Record.balance, Balance); }

    public void setRecordDate(String recordDate) {
        ht.put(DatabaseTableStringList.Record.recordDate, recordDate);
    }

    public void insertData()
    {
        // Writes the map as it stands, so call the setters first; columns loaded by an earlier
        // searchPatrolledData are included.
        insertRecord(ht, DatabaseTableStringList.TableName.Record);
    }

    public boolean searchPatrolledData(String rfid)
    {
        // Clearing first drops values from earlier setters or searches. If no row matches, every
        // getter returns its default.
        ht.clear();
        boolean exist = false;
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Record, DatabaseTableStringList.Registration.rfid.toString() + " = '"+ String.valueOf(rfid).replace("'", "''") +"'"), null);
        c.moveToFirst();

        // Only the first matching row is copied, one map entry for each non-null column.
        if(c.getCount() != 0)
        {
            exist = true;
            for(int i = 0; c.getColumnCount() > i ; i++)
            {
                // Null columns are left out, so the getters fall back to "", null, -1, 999 or "0".
                if(c.isNull(i))
                    continue;

                switch (c.getType(i))
                {
                    case Cursor.FIELD_TYPE_FLOAT:
                        setData(c.getColumnName(i), c.getFloat(i));
                        break;
                    case Cursor.FIELD_TYPE_INTEGER:
                        setData(c.getColumnName(i), c.getInt(i));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        setData(c.getColumnName(i), c.getString(i));
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        // Blob columns are read through getString and kept as strings.
                        setData(c.getColumnName(i), c.getString(i));
                        break;
                }
            }
        }

        c.close();
        return exist;
    }

    public void setData(String columnName, String data)
    {
        // Enum valueOf needs the exact constant name; a column with no matching Record constant
        // throws IllegalArgumentException and stops the load.
        ht.put(DatabaseTableStringList.Record.valueOf(columnName), data);
    }

    public void setData(String columnName, int data)
    {
        ht.put(DatabaseTableStringList.Record.valueOf(columnName), data);
    }

    public void setData(String columnName, float data)
    {
        ht.put(DatabaseTableStringList.Record.valueOf(columnName), data);
    }




    public boolean checkEmpty()
    {
        // With an empty condition, any row in Record makes this return false; true means the table
        // is empty.
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Record, ""), null);
        c.moveToFirst();

        if(c.getCount() != 0)
        {
            c.close();
            return false;
        }

        c.close();
        return true;
    }

    public String getInstallRegion() {
        if(ht.containsKey(DatabaseTableStringList.Record.installRegion))
            return ht.get(DatabaseTableStringList.Record.installRegion).toString();
        else return "";
    }

    public String getApp() {
        if(ht.containsKey(DatabaseTableStringList.Record.app))
            return ht.get(DatabaseTableStringList.Record.app).toString();
        else return "";
    }

    public String getEquipNo() {
        if(ht.containsKey(DatabaseTableStringList.Record.equipNo))
            return ht.get(DatabaseTableStringList.Record.equipNo).toString();
        else return "";
    }

    public int getLubricatorType() {
        if(ht.containsKey(DatabaseTableStringList.Record.lubricatorType))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Record.lubricatorType).toString());
        else return -1;
    }

    public String getLubricatorTypeNames() {

        // A stored type name is preferred. Otherwise the numeric id maps through
        // LubricatorTypeIndex to a LubricatorType name, and ids without a case return "".
        if(ht.containsKey(DatabaseTableStringList.Record.lubricatorTypeName))
            return  (String)ht.get(DatabaseTableStringList.Record.lubricatorTypeName);
        else {
            switch (DatabaseTableStringList.LubricatorTypeIndex.ById(getLubricatorType())) {
                case EX150:
                    return DatabaseTableStringList.LubricatorType.EX150.Name;
                case Classic150:
                    return DatabaseTableStringList.LubricatorType.classic150.Name;
                case Elite150:
                    return DatabaseTableStringList.LubricatorType.elite150.Name;
                case RFID150:
                    return DatabaseTableStringList.LubricatorType.rfid150.Name;
                case Lease150:
                    return DatabaseTableStringList.LubricatorType.Lease150.Name;
                case Elite250:
                    return DatabaseTableStringList.LubricatorType.elite250.Name;
                case RFID250:
                    return DatabaseTableStringList.LubricatorType.rfid250.Name;
                case Lease250:
                    return DatabaseTableStringList.LubricatorType.Lease250.Name;
                case Elite60:
                    return DatabaseTableStringList.LubricatorType.Elite60.Name;
                case RFID60:
                    return DatabaseTableStringList.LubricatorType.RFID60.Name;
                case Lease60:
                    return DatabaseTableStringList.LubricatorType.Lease60.Name;
                default:
                    return "";
            }
        }
    }

    public String getLubricatorVolume() {
        if(ht.containsKey(DatabaseTableStringList.Record.lubricatorVolume))
            return  ht.get(DatabaseTableStringList.Record.lubricatorVolume).toString();
        else return "";
    }

    public String getGreaseNo() {
        if(ht.containsKey(DatabaseTableStringList.Record.greaseNo))
            return  (String)ht.get(DatabaseTableStringList.Record.greaseNo);
        else return null;
    }

    // Estimated remaining amount: balance minus daily consumption over the days since renewal
    public float getRemainWhenPartrol(){
        // Daily use is volume / (activeSetting * 30), computed as a float. Example: balance 100,
        // volume 120 and setting 2 give 2 per day, so after 10 days the result is 80.
        float result = Integer.parseInt(getBalance()) - ((float)getPassedDate() * (Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30)));
        // Clamps below zero: with the same numbers, 60 days gives 100 - 120 = -20, which is
        // returned as 0.
        if(result < 0) result = 0;
        return result;
    }

    public int getActiveSetting() {
        // The 999 default makes the divisor 29970 in getRemainWhenPartrol, so the estimated daily
        // use is tiny.
        if(ht.containsKey(DatabaseTableStringList.Record.actSetting))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Record.actSetting).toString());
        else return 999;
    }

    public String getETRDate() {
        // The value is parsed as yyyy-MM-dd HH:mm:ss and returned in the dlInfo pattern; an absent
        // key gives "".
        if(ht.containsKey(DatabaseTableStringList.Registration.etrDate))
        {
            SimpleDateFormat recordFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar recordDate = Calendar.getInstance();

            try {
                recordDate.setTime(recordFormat.parse(ht.get(DatabaseTableStringList.Registration.etrDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat outputFormat = new SimpleDateFormat(dlInfo.getDateFormat());
            String output = outputFormat.format(recordDate.getTime());

            return output;
        }
        else return "";
    }



    public String getDateTodayWithoutSave()
    {
        Calendar calendar = Calendar.getInstance();
        // Uses the same pattern as getRenewDate so both strings can be parsed back by one
        // formatter in getPassedDate.
        SimpleDateFormat format = new SimpleDateFormat(dlInfo.getDateFormat());
        String dateStr = format.format(calendar.getTime());


        return dateStr;
    }

    public String getSn() {
        if(ht.containsKey(DatabaseTableStringList.Record.sn))
            return ht.get(DatabaseTableStringList.Record.sn).toString();
        else return null;
    }

    public String getDivision() {
        if(ht.containsKey(DatabaseTableStringList.Record.dgParentId))
            return ht.get(DatabaseTableStringList.Record.dgParentId).toString();
        else return null;
    }

    public String getGroup() {
        if(ht.containsKey(DatabaseTableStringList.Record.dgId))
            return ht.get(DatabaseTableStringList.Record.dgId).toString();
        else return null;
    }

    int getDownloadType(String rfid){
        Cursor c = NFCsencer.db.rawQuery(
                sqlString.select("*", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString() + " = '" + String.valueOf(rfid).replace("'", "''") + "'")
                ,
                null
        );
        c.moveToFirst();

        // Takes downloadType from the first Registration row for the rfid; a matching row must
        // exist for getInt to succeed.
        int type = c.getInt(c.getColumnIndex(DatabaseTableStringList.Registration.downloadType.toString()));

        c.close();

        return type;
    }




    public String getBalance() {
        // Defaults to "0" so Integer.parseInt in getRemainWhenPartrol still succeeds without a
        // loaded balance.
        if(ht.containsKey(DatabaseTableStringList.Record.balance))
            return ht.get(DatabaseTableStringList.Record.balance).toString();
        else return "0";
    }

    public Long getPassedDate()
    {

        SimpleDateFormat format = new SimpleDateFormat(dlInfo.getDateFormat());

        Date d1 = null;
        Date d2 = null;

        try {
            // Each date is formatted and then parsed with the dlInfo pattern, so fields that
            // pattern omits are dropped before the difference is taken.
            d1 = format.parse(getRenewDate());
            d2 = format.parse(getDateTodayWithoutSave());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Long l1 = d1.getTime();
        Long l2 = d2.getTime();

        Long diff = (l2 - l1);

        // Divides by 86,400,000 ms per day with truncation; e.g. 47 hours gives 1 day.
        diff = diff / (24 * 60 * 60 * 1000);
        return diff;
    }

    public  String getRenewDate()
    {
        SimpleDateFormat recordFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar recordDate = Calendar.getInstance();
        try {
            // A renewal date takes precedence; without one the registration date is used, so days
            // count from registration.
            if(ht.containsKey(DatabaseTableStringList.Record.renewDate)) {
                recordDate.setTime(recordFormat.parse(ht.get(DatabaseTableStringList.Record.renewDate).toString()));
            }
            else recordDate.setTime(recordFormat.parse(ht.get(DatabaseTableStringList.Record.regDate).toString()));

        } catch (ParseException e) {
            // On a parse failure the calendar stays at the current time, so the result is today in
            // the dlInfo pattern.
            e.printStackTrace();}

        SimpleDateFormat outputFormat = new SimpleDateFormat(dlInfo.getDateFormat());
        String output = outputFormat.format(recordDate.getTime());

        return output;
    }
}
