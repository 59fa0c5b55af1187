/*
 * Holds one SuspendReg row as a Hashtable keyed by the SuspendReg column enum, and runs related
 * lookups and counts on SuspendReg and DivisionAndGroup through the static NFCsencer.db handle,
 * which most methods reopen for reading when it is null or closed. Loaders clear ht and fill it
 * from a matching row, getters read it back with defaults, setters change it, and insertData,
 * updateData or updateData2 write it through the inherited record helpers. Many queries key on the
 * static NFCsencer.RFID, which snClicked can set. Dates are stored as yyyy-MM-dd HH:mm:ss and
 * shown in dlInfo's date format.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Builds on TableRecord, whose insertRecord and updateRecord write the ht map, and overrides its
 * handleUncaughtException hook.
 */
public class SuspendRegRecord extends TableRecord {
    /**
     * Row id copied from the id column by most loaders; updateData2 uses it as its where key, so
     * it stays 0 until one of those loaders has found a row.
     */
    int id=0;
    /**
     * Working copy of one SuspendReg row, from column enum to value; a key missing here stands for
     * a NULL or unset column. Hashtable rejects null values, so setters keep a blank as the text
     * "null" instead.
     */
    private java.util.Hashtable ht = new java.util.Hashtable();

    /**
     * Doubles each single quote so a value can sit inside a '...' SQL literal, e.g. O'Neil becomes
     * O''Neil; a null argument becomes the text null through String.valueOf.
     */
    private static String quoted(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Clears the database connection of any DivisionGroupRecord and DownloadInfoRecord already
     * held before replacing them, so each record gets fresh helpers; dlInfo must exist for every
     * date method below.
     */
    public SuspendRegRecord() {
        super();
        if(dgr!= null){
            dgr.clearDBConnection();
        }
        dgr = new DivisionGroupRecord();
        if(dlInfo!= null){
            dlInfo.clearDBConnection();
        }
        dlInfo = new DownloadInfoRecord();

    }

    /**
     * Handler for a thrown exception: it appends the message and stack trace to
     * GuardWatchErrorLog.txt under NFCsencer.savePath, sets the crash flag in the default
     * preferences, then ends the process with status 1.
     */
    @Override
    public void handleUncaughtException (Thread thread, Throwable e)
    {
            e.printStackTrace();

            FileWriter fw = null;

            try {
                NFCsencer.checkErrorLog();

                boolean append = true;
                // Append mode keeps earlier crash entries in the log instead of overwriting them.
                fw = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt" , append);

                BufferedWriter bw = new BufferedWriter(fw);
                // The first line holds the time from NFCsencer.getDateTime and the message; the
                // loop below writes each stack frame on its own line, framed by "  ...  " markers.
                bw.write(NFCsencer.getDateTime()+"        "+e.getMessage());
                // Loop over the stack trace:
                StackTraceElement[] ste=e.getStackTrace();
                for (int i = 0; i < ste.length; i++) {
                    bw.write("  ...  ");
                    bw.newLine();
                    bw.write(ste[i]+"  ...  ");
                }
                bw.write("  ...  ");
                bw.newLine();
                bw.write("  ...  ");
                bw.newLine();
                bw.flush();
                bw.close();

                // The boolean "crash" is written with commit, which saves before returning, so the
                // flag is on disk before System.exit runs.
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("crash",true);
                editor.commit();

                // This line is reached only when writing the log and the preference succeeded; any
                // exception before it lands in the catch below, and the process is then not ended
                // here.
                System.exit(1);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
    };

    /**
     * Merges entries from another table into ht without clearing it first; each key is trimmed and
     * matched by ByName against the SuspendReg enum, and keys with no match are dropped.
     */
    public void loadDataFromReg(java.util.Hashtable HT)
    {
        Enumeration enu = HT.keys();
        while (enu.hasMoreElements()) {
            Object key = enu.nextElement();
            if (!(DatabaseTableStringList.SuspendReg.ByName(key.toString().trim()) == null)) {
                ht.put(DatabaseTableStringList.SuspendReg.ByName(key.toString().trim()), HT.get(key));
            }
        }
    }

    /**
     * Loads the first SuspendReg row whose rfid equals NFCsencer.RFID into ht and id. With no
     * match, ht stays empty and id keeps its old value.
     */
    public void loadDataFromSuspendReg()
    {
        ht.clear();
        // NFCsencer.db is shared and may have been closed elsewhere, so it is reopened as readable
        // before querying.
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3;
        c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                                        DatabaseTableStringList.SuspendReg.rfid.toString() + " = '" + quoted(NFCsencer.RFID) + "'"),
                                    null);
        c3.moveToFirst();
        if(c3.getCount()!=0) {
            for(int i=0;c3.getColumnCount()>i;i++)
            {
                // NULL columns are skipped, so their keys stay absent from ht and the getters fall
                // back to their defaults.
                if(!c3.isNull(i)) {
                    switch (c3.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:

                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            // The setData overload is chosen by the SQLite storage type; a column
                            // name that is not a SuspendReg enum constant is ignored by the int
                            // and String overloads.
                            setData(c3.getColumnName(i),c3.getInt(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            setData(c3.getColumnName(i),c3.getFloat(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            // Blob columns are read with getString and stored as text.
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        default:
                            break;
                    }
                }
            }
            // Requires the row to have a non-null id column; otherwise ht.get returns null and
            // toString throws.
            id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
            c3.close();
        }else{
            c3.close();
        }
    }

    /**
     * Same load as loadDataFromSuspendReg, limited to rows for NFCsencer.RFID that already have a
     * restartRecordDate.
     */
    public void loadDataFromSuspendRegIsRestared()
    {
        ht.clear();
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3;
        c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is not null and " +
                        DatabaseTableStringList.SuspendReg.rfid.toString() + " = '" + quoted(NFCsencer.RFID) + "'"),
                null);
        c3.moveToFirst();
        if(c3.getCount()!=0) {
            for(int i=0;c3.getColumnCount()>i;i++)
            {
                if(!c3.isNull(i)) {
                    switch (c3.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:

                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            setData(c3.getColumnName(i),c3.getInt(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            setData(c3.getColumnName(i),c3.getFloat(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        default:
                            break;
                    }
                }
            }
            id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
            c3.close();
        }else{
            c3.close();
        }
    }

    /**
     * Loads the row at position count among the rows for NFCsencer.RFID, counting from 0: count 2
     * moves first, then twice forward, landing on the third row. count must be less than the
     * number of rows, or the column reads fail past the end.
     */
    public void loadDataFromSuspendRegForMultiSn( int count)
    {
        ht.clear();
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3;
        c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.rfid.toString() + " = '" + quoted(NFCsencer.RFID) + "'"),
                null);
        c3.moveToFirst();
        for(int a = 0; a<count;a++){
            c3.moveToNext();
        }
        if(c3.getCount()!=0) {
            for(int i=0;c3.getColumnCount()>i;i++)
            {
                if(!c3.isNull(i)) {
                    switch (c3.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:

                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            setData(c3.getColumnName(i),c3.getInt(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            setData(c3.getColumnName(i),c3.getFloat(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        default:
                            break;
                    }
                }
            }
            // The cursor is closed before id is parsed; this is safe because ht already holds
            // copies of the values.
            c3.close();
            id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
        }else{
            c3.close();
        }
    }

    /**
     * Loads the first row whose suspendRegId equals the given text, quoted and escaped, and sets
     * id from it.
     */
    public void loadDataFromSuspendRegForMultiSn( String suspendRegId)
    {
        ht.clear();
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3;
        c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " = '" + quoted(suspendRegId) + "'"),
                null);
        c3.moveToFirst();

        if(c3.getCount()!=0) {
            for(int i=0;c3.getColumnCount()>i;i++)
            {
                if(!c3.isNull(i)) {
                    switch (c3.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:

                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            setData(c3.getColumnName(i),c3.getInt(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            setData(c3.getColumnName(i),c3.getFloat(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        default:
                            break;
                    }
                }
            }
            c3.close();
            id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
        }else{
            c3.close();
        }
    }

    /**
     * Loads the row that matches both suspendRegId and sn; both values have their single quotes
     * doubled before they go into the SQL.
     */
    public void loadDataFromSuspendRegForMultiSn( String suspendRegId, String Sn, boolean isRestarted)
    {
        ht.clear();
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3;
        c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " = '" + quoted(suspendRegId) + "' and " +
                DatabaseTableStringList.SuspendReg.sn.toString() +" ='" + Sn.replace("'","''") + "'"),
                null);
        c3.moveToFirst();

        if(c3.getCount()!=0) {
            for(int i=0;c3.getColumnCount()>i;i++)
            {
                if(!c3.isNull(i)) {
                    switch (c3.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:

                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            setData(c3.getColumnName(i),c3.getInt(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            setData(c3.getColumnName(i),c3.getFloat(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        default:
                            break;
                    }
                }
            }
            c3.close();
            id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
        }else{
            c3.close();
        }
    }

    DivisionGroupRecord dgr;
    DownloadInfoRecord dlInfo;
    String[] divisionLists;
    String[] groupLists;

    /**
     * Stores the server-side suspendRegId; getSuspendRegId reads it back, and
     * dropAllRegQuittedWhenUpload uses it as its update key.
     */
    public void setsuspendRegId(int sr){
        ht.put(DatabaseTableStringList.SuspendReg.suspendRegId,sr);
    }

    public void setBalance(String string){
        // Requires integer text; for example "12.5" throws NumberFormatException.
        ht.put(DatabaseTableStringList.SuspendReg.balance,Integer.parseInt(string));
    }

    /**
     * Turns the shown active-setting number into the value kept in the table through
     * ActiveSetting.ByShownValue; getActiveSetting maps it back through BySavedValue.
     */
    public void setActiveSetting(String string){
        int result = DatabaseTableStringList.ActiveSetting.ByShownValue(Double.parseDouble(string)).SelectionValue;
        ht.put(DatabaseTableStringList.SuspendReg.actSetting,result);
    }

    /**
     * Inserts the whole of ht as a new SuspendReg row through the inherited insertRecord, so it
     * should hold only SuspendReg columns.
     */
    public void insertData()
    {
        insertRecord(ht,DatabaseTableStringList.TableName.SuspendReg);
    }

    /**
     * Unknown column names make valueOf throw; the empty catch drops that column.
     */
    public void setData(String columnName,String data)
    {
        try{
            ht.put(DatabaseTableStringList.SuspendReg.valueOf(columnName),data);
        }catch (Exception e)
        {

        }
    }

    public void setData(String columnName,int data){
        try{
            ht.put(DatabaseTableStringList.SuspendReg.valueOf(columnName),data);
        }catch (Exception e)
        {

        }
    }

    /**
     * Unlike the other two overloads this one has no catch, so a float column whose name is not in
     * the enum makes valueOf throw IllegalArgumentException out of the calling loader.
     */
    public void setData(String columnName, float data){
        ht.put(DatabaseTableStringList.SuspendReg.valueOf(columnName),data);

    }

    /**
     * Loads the first row with the given sn into ht and reports whether one was found; unlike the
     * loaders it leaves id unchanged.
     */
    public boolean searchSn(String Sn){
        ht.clear();
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3;
        c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                                        DatabaseTableStringList.SuspendReg.sn + " = '" + Sn.replace("'","''") + "'"),
                                        null);
        c3.moveToFirst();
        if(c3.getCount()!=0) {
            for(int i=0;c3.getColumnCount()>i;i++)
            {
                if(!c3.isNull(i)) {
                    switch (c3.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:

                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            setData(c3.getColumnName(i),c3.getInt(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            setData(c3.getColumnName(i),c3.getFloat(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        default:
                            break;
                    }
                }
            }
            c3.close();
            return true;
        }
        else{
            c3.close();
            return false;
        }

    }

    /**
     * Loads the count-th row (0-based) with the given sn, as in
     * loadDataFromSuspendRegForMultiSn(int), and also sets id; count must be below the number of
     * matches.
     */
    public boolean searchSnForMultiSn(String Sn, int count){
        ht.clear();
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3;
        c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.sn + " = '" + Sn.replace("'","''") + "'"),
                null);
        c3.moveToFirst();
        for(int a = 0; a <count;a++){
            c3.moveToNext();
        }
        if(c3.getCount()!=0) {
            for(int i=0;c3.getColumnCount()>i;i++)
            {
                if(!c3.isNull(i)) {
                    switch (c3.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:

                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            setData(c3.getColumnName(i),c3.getInt(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            setData(c3.getColumnName(i),c3.getFloat(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        default:
                            break;
                    }
                }
            }
            c3.close();
            id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
            return true;
        }
        else{
            c3.close();
            return false;
        }

    }


    /**
     * Returns the sn values of rows in group groupid that have not been restarted, sorted by sn,
     * or null rather than an empty array when none exist.
     */
    public String[] getSnList(int groupid){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }

        // groupid is joined into the SQL as a number and "order by sn" rides at the end of the
        // condition text.
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(),
                DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.dgId.toString()+"="+groupid+" and "+
                        DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null order by sn"), null);

        c3.moveToFirst();
        int length = c3.getCount();
        if(c3.getCount()!=0) {
            String[] str = new String[c3.getCount()];
            int i=0;
            while (!c3.isAfterLast()) {
                str[i] = c3.getString(0);
                c3.moveToNext();
                i++;
            }
            c3.close();
            return str;
        }else{
            c3.close();
            return null;
        }

    }

    /**
     * Filtered form of getSnList: with non-blank sntext it keeps rows whose lower-cased sn starts
     * with or contains sntext, for example "AB" matches "ab12" and "x-ab"; with blank text it
     * behaves like the one-argument form.
     */
    public String[] getSnList(int groupid, String sntext){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3;
        if(!sntext.trim().isEmpty()){
            // The subquery tags prefix matches rn 1 and inner matches rn 2, and the outer query
            // filters by group and a null restartRecordDate. A % or _ typed in sntext still acts
            // as a LIKE wildcard, since only quotes are escaped.
            c3 = NFCsencer.db.rawQuery("select * from (select *, " +
                    "case when lower(sn) like '" + sntext.toLowerCase().replace("'","''") + "%' then 1 " +
                    " when lower(sn) like '%" + sntext.toLowerCase().replace("'","''") + "%'  then 2 end as rn " +
                    " from SuspendReg" + " where lower(sn) like '" +  sntext.toLowerCase().replace("'","''") +
                    "%' or lower(sn) like '%" +  sntext.toLowerCase().replace("'","''") + "%')as k " + "where "+
                    DatabaseTableStringList.SuspendReg.dgId.toString()+"="+groupid+" and "+
                    DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null" , null );
        }else{

            c3 = NFCsencer.db.rawQuery (
                    "select * from " + DatabaseTableStringList.TableName.SuspendReg
                            .toString() + " where " + DatabaseTableStringList.SuspendReg.dgId.toString()+
                            "="+groupid+" and "+
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null order by sn" , null);
        }

        c3.moveToFirst();
        int length = c3.getCount();
        if(c3.getCount()!=0) {
            String[] str = new String[c3.getCount()];
            int i=0;
            while (!c3.isAfterLast()) {
                // The sn column is found by name because this query returns every column plus rn.
                str[i] = c3.getString(c3.getColumnIndex(DatabaseTableStringList.SuspendReg.sn.toString()));
                c3.moveToNext();
                i++;
            }
            c3.close();
            return str;
        }else{
            c3.close();
            return null;
        }

    }

    /**
     * Builds the sorted, duplicate-free list of division names for rows that have not been
     * restarted, stores it in divisionLists for getDivisionId, and returns it; null when no such
     * row exists.
     */
    public String[] getDivisionList(){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }

        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null",
                        DatabaseTableStringList.SuspendReg.dgParentId.toString(),null), null);

        c3.moveToFirst();
        int length = c3.getCount();
        if(c3.getCount()!=0) {
            String[] str = new String[c3.getCount()];
            int noOfitem=0;
            Cursor c4 = null;

            while (!c3.isAfterLast()) {
                // A negative dgParentId means the row sits directly under a division, so its own
                // dgId is the division id; otherwise dgParentId is. For example dgParentId -1,
                // dgId 5 looks up 5, while dgParentId 5, dgId 9 also looks up 5.
                String position = Integer.parseInt(c3.getString(c3.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString())))<0?
                        c3.getString(c3.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString())):
                        c3.getString(c3.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString()));
                // Only DivisionAndGroup rows with a negative parentId count as divisions; ids that
                // match none are skipped, so noOfitem can end below the row count.
                c4 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                                DatabaseTableStringList.TableName.DivisionAndGroup,
                                DatabaseTableStringList.DivisionAndGroup.id.toString() + " = " + position +
                                        " and "+DatabaseTableStringList.DivisionAndGroup.parentId.toString() + "<0",
                        null,DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" COLLATE NOCASE"), null);
                c4.moveToFirst();
                if(c4.getCount()>0){
                    str[noOfitem] = c4.getString(c4.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.itemName.toString()));
                    noOfitem++;
                }
                c3.moveToNext();
            }
            // Trims the oversized buffer to the names actually found, then sorts them so equal
            // names sit next to each other.
            String[] str0 = new String[noOfitem];
            for(int i=0;i<noOfitem;i++){
                str0[i]=str[i];
            }
            Arrays.sort(str0);

            int start=0;
            int end = noOfitem;
            int counter1 = 0;

            // blank out duplicates so they can be skipped below
            for(int i=start;i<end;i++){
                // Example: sorted [A, B, B] blanks index 2 and counts 1, so str1 becomes [A, B].
                for(int j=i+1; j<end; j++){
                    if(str0[i].equals (str0[j])){
                        str0[j]="";
                        counter1++;
                    }
                }
            }

            String[] str1 = new String[noOfitem-counter1];
            noOfitem=0;
            for (int i=0;i<end;i++) {
                if (!str0[i].isEmpty()){
                    str1[noOfitem++] = str0[i];
                }
            }

            // getDivisionId later reads this array by index, so the caller's list positions must
            // match this order.
            divisionLists = str1;
            c3.close();
            c4.close();
            return str1;
        }else{
            c3.close();
            return null;
        }
    }

    /**
     * Lists the names of groups under the division dgParentId for rows that have not been
     * restarted, sorted, stores them in groupLists for getGroupId, and returns them; null when no
     * row matches.
     */
    public String[] getGroupList(int dgParentId){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        // Picks rows filed under the division (dgParentId equal) and rows filed on the division
        // itself (dgId equal).
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and "+
                        "("+DatabaseTableStringList.SuspendReg.dgParentId.toString() + " = "+dgParentId+ " or "+
                        DatabaseTableStringList.SuspendReg.dgId.toString() + " = "+dgParentId+")",
                DatabaseTableStringList.SuspendReg.dgId.toString(),null), null);
        c3.moveToFirst();
        int length = c3.getCount();
        if(c3.getCount()!=0) {
            String[] str = new String[c3.getCount()];
            int noOfitem=0;
            Cursor c4 = null;
            while (!c3.isAfterLast()) {
                // A name is taken only from a DivisionAndGroup row with a positive parentId, i.e.
                // a group rather than a division.
                c4 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                                DatabaseTableStringList.TableName.DivisionAndGroup,
                                DatabaseTableStringList.DivisionAndGroup.id.toString() + " = " +
                                        c3.getString(c3.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString())) +
                        " and "+DatabaseTableStringList.DivisionAndGroup.parentId.toString() + ">0", null,DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" COLLATE NOCASE"), null);
                c4.moveToFirst();
                if(c4.getCount()>0){
                    str[noOfitem++] = c4.getString(c4.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.itemName.toString()));
                }else if(Integer.parseInt(c3.getString(c3.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString())))<0){
                    str[noOfitem++] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
                }
                c3.moveToNext();
            }
            String[] str0 = new String[noOfitem];
            for(int i=0;i<noOfitem;i++){
                str0[i]=str[i];
            }
            // Duplicates are not removed here, unlike getDivisionList.
            Arrays.sort(str0);
            groupLists = str0;
            c3.close();
            c4.close();
            return groupLists;
        }else{
            c3.close();
            return null;
        }
    }

    /**
     * Returns "" when no rfid is loaded.
     */
    public String getRfid(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.rfid))
        return ht.get(DatabaseTableStringList.SuspendReg.rfid).toString();
        else
            return "";
    }

    /**
     * Resolves the division name for the loaded row: a positive dgParentId is looked up directly
     * as the division id, otherwise the row whose parentId is dgParentId and whose id is dgId.
     * Returns "" when the key is missing or nothing matches.
     */
    public String getDivision(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.dgParentId)) {
            Cursor c3 = null;
            if (Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString()) > 0) {
                if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
                    NFCsencer.db = NFCsencer.DH.getReadableDatabase();
                }
                c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.DivisionAndGroup,
                        DatabaseTableStringList.DivisionAndGroup.id.toString() + " = " +
                                ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString()), null);
            } else {
                if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
                    NFCsencer.db = NFCsencer.DH.getReadableDatabase();
                }
                c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.DivisionAndGroup,
                        DatabaseTableStringList.DivisionAndGroup.parentId.toString() + " = " +
                                ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString() + " and " +
                                DatabaseTableStringList.DivisionAndGroup.id.toString()) + " = " +
                        ht.get(DatabaseTableStringList.SuspendReg.dgId).toString(), null);
            }
            c3.moveToFirst();
            if (c3.getCount() != 0) {
                String str = c3.getString(c3.getColumnIndex("itemName"));
                c3.close();
                return str;
            } else {
                c3.close();
                return "";
            }
        }else{
            return "";
        }
    }

    /**
     * Returns the group name for dgId when dgParentId is positive, otherwise the localized
     * maintainNil text. When dgId is present, dgParentId must be too, or parsing it throws; the
     * lookup also expects a DivisionAndGroup row to exist.
     */
    public String getGroup(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.dgId)&&Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString())>0) {
            if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DH.getReadableDatabase();
            }
            Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.DivisionAndGroup,
                    DatabaseTableStringList.DivisionAndGroup.id.toString() + " = " +
                            ht.get(DatabaseTableStringList.SuspendReg.dgId).toString()), null);
            c3.moveToFirst();
            String str = c3.getString(c3.getColumnIndex("itemName"));
            c3.close();
            return str;
        }else{
            return LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
        }
    }

    public String getSn(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.sn))
            return ht.get(DatabaseTableStringList.SuspendReg.sn).toString();
        else
            return "";
    }

    /**
     * Defaults to "0" so getRemainWhenPartrol can parse it even before a balance is loaded.
     */
    public String getBalance(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.balance))
            return ht.get(DatabaseTableStringList.SuspendReg.balance).toString();
        else
            return "0";
    }

    public String getApp(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.app))
            return (String) ht.get(DatabaseTableStringList.SuspendReg.app);
        else
            return "";
    }

    public String getEquipNo(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.equipNo))
            return (String) ht.get(DatabaseTableStringList.SuspendReg.equipNo);
        else
            return "";
    }

    public String getGreaseNo(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.greaseNo))
            return (String) ht.get(DatabaseTableStringList.SuspendReg.greaseNo);
        else
            return "";
    }

    /**
     * The stored value is a numeric type id, turned into a display name through
     * LubricatorTypeIndex.ById.
     */
    public String getLubricatorType(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.lubricatorType)){
            return DatabaseTableStringList.LubricatorTypeIndex.ById(Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.lubricatorType).toString())).Name;
        }
        else
            return "";
    }

    public String getLubricatorTypeName(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.lubricatorTypeName)){
            return (String) ht.get(DatabaseTableStringList.SuspendReg.lubricatorTypeName);
        }
        else
            return "";
    }

    public String getLubricatorVolume(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.lubricatorVolume))
            return ht.get(DatabaseTableStringList.SuspendReg.lubricatorVolume).toString();
        else
            return "";
    }

    /**
     * Maps the stored value back to its shown number; 999.0 when none is stored, which in
     * getRemainWhenPartrol divides by 1000 × 30.
     */
    public double getActiveSetting(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.actSetting))
            return DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.actSetting).toString())).ShownValue;
        else
            return 999.0d;
    }

    public void setLubricatorType(int type){
        ht.put(DatabaseTableStringList.SuspendReg.lubricatorType,type);
    }

    public void setLubricatorTypeName(String typeName){
        ht.put(DatabaseTableStringList.SuspendReg.lubricatorTypeName,typeName);
    }

    public String getInstallRegion(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.installRegion))
            return (String) ht.get(DatabaseTableStringList.SuspendReg.installRegion);
        else
            return "";
    }

    public void setRfid(String Rfid){
        ht.put(DatabaseTableStringList.SuspendReg.rfid,Rfid);
    }

    /**
     * Writes greaseNo, the same key that getGreaseNo and getLubricantNo read.
     */
    public void setLubricantNo(String Lubricant){
        if(Lubricant.trim().isEmpty()){
            ht.put(DatabaseTableStringList.SuspendReg.greaseNo,"null");
        }else{
            ht.put(DatabaseTableStringList.SuspendReg.greaseNo,Lubricant);
        }
        ht.put(DatabaseTableStringList.SuspendReg.greaseNo,Lubricant);
    }

    public String getLubricantNo(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.greaseNo))
            return ht.get(DatabaseTableStringList.SuspendReg.greaseNo).toString();
        else
            return "";
    }

    public void setSuspendAndRestartType(int type){
        ht.put(DatabaseTableStringList.SuspendReg.suspendAndRestartType,type);
    }

    /**
     * The operator name is taken from the static NFCsencer.opLiveAccount at call time.
     */
    public void setOpName(){
        ht.put(DatabaseTableStringList.SuspendReg.opName,NFCsencer.opLiveAccount);
    }

    /**
     * Stamps restartRecordDate with the current time in the fixed storage format and returns the
     * same moment in dlInfo's display format, so saved values stay parseable whatever the display
     * format is.
     */
    public String setRestartRecordDate(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = sdf.format(c.getTime());
        ht.put(DatabaseTableStringList.SuspendReg.restartRecordDate,sdf3.format(c.getTime()));
        return formattedDate;
    }

    /**
     * Same pattern as setRestartRecordDate for renewDate, which getRenewDate and getPassedDate
     * then read.
     */
    public String setRenewDate(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = sdf.format(c.getTime());
        ht.put(DatabaseTableStringList.SuspendReg.renewDate,sdf3.format(c.getTime()));
        return formattedDate;
    }

    /**
     * Writes ht back to the row it came from. Outside restart mode the row is matched by
     * previousSn when set, else by sn, so calling setPreviousSn before setSn lets the update find
     * the old row; e.g. previousSn A1 and sn A2 update the A1 row to A2. In restart mode it
     * matches by rfid.
     */
    public void updateData() {
        if(!NFCsencer.isRestarted) {
            updateRecord(ht, DatabaseTableStringList.TableName.SuspendReg,
                    DatabaseTableStringList.SuspendReg.sn.toString() + " = '" +
                            (ht.get(DatabaseTableStringList.SuspendReg.previousSn)==null?
                                    ht.get(DatabaseTableStringList.SuspendReg.sn).toString().replace("'","''"):
                                    ht.get(DatabaseTableStringList.SuspendReg.previousSn).toString().replace("'","''")) + "'");
        }else{
            updateRecord(ht, DatabaseTableStringList.TableName.SuspendReg,
                    DatabaseTableStringList.SuspendReg.rfid.toString() + " = '" +
                            quoted(ht.get(DatabaseTableStringList.SuspendReg.rfid))
                            + "'");
        }
    }

    /**
     * Writes ht back to the row whose id matches the id field, so one of the loaders that sets id
     * must have run first.
     */
    public void updateData2(){
        if(!NFCsencer.isRestarted) {
            updateRecord(ht, DatabaseTableStringList.TableName.SuspendReg,
                    DatabaseTableStringList.SuspendReg.id.toString() + " = " +
                            id);
        }else{
            updateRecord(ht, DatabaseTableStringList.TableName.SuspendReg,
                    DatabaseTableStringList.SuspendReg.id.toString() + " = " +
                            id
            );
        }
    }

    /**
     * Saves the current sn as previousSn only the first time, so later setSn calls do not
     * overwrite the key updateData searches by.
     */
    public void setPreviousSn(){
        if(!ht.containsKey(DatabaseTableStringList.SuspendReg.previousSn))
        ht.put(DatabaseTableStringList.SuspendReg.previousSn,ht.get(DatabaseTableStringList.SuspendReg.sn));
    }

    /**
     * Saves the current rfid once, or "" when none is loaded, since Hashtable cannot store null.
     */
    public void setPreviousRfid(){
        if(!ht.containsKey(DatabaseTableStringList.SuspendReg.previousRfid))
            ht.put(DatabaseTableStringList.SuspendReg.previousRfid,
                    ht.get(DatabaseTableStringList.SuspendReg.rfid) == null?
                            "":ht.get(DatabaseTableStringList.SuspendReg.rfid));
    }

    /**
     * The sn is trimmed, matching the trim that checkSn applies to its input.
     */
    public void setSn(String sn){
        ht.put(DatabaseTableStringList.SuspendReg.sn,sn.trim());
    }

    /**
     * Returns 0 when no suspendRegId is loaded.
     */
    public int getSuspendRegId(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.suspendRegId))
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.suspendRegId).toString());
        else
            return 0;
    }

    /**
     * Estimates the remaining lubricant: balance minus days passed times the daily use, with daily
     * use = volume / ((active setting + 1) × 30). For example balance 100, volume 120, setting 3,
     * 10 days gives 120/120 = 1 per day and 90 left. A negative result is reported as 0.
     */
    public float getRemainWhenPartrol(){
        double balanceWhenSuspend = (double) Integer.parseInt(getBalance());
        double suspendDuration = (double) getPassedDate();
        // lubricatorVolume must be numeric text; the "" default or a stored "null" makes
        // parseFloat throw.
        double lubricatorVolume = (double) Float.parseFloat(getLubricatorVolume());
        double volumePerDay = (double) ((lubricatorVolume/((getActiveSetting()+1.0d)*30.0d)));

        float remainWhenPartrol = (float) (balanceWhenSuspend-(suspendDuration*volumePerDay));
        if(remainWhenPartrol<0)
            return 0.0f;
        else
            return remainWhenPartrol;
    }

    /**
     * Counts whole days from the renew date, or regDate if none, to today. Both dates pass through
     * dlInfo's format, so fields that format leaves out, such as time of day when it holds only a
     * date, are dropped before the difference.
     */
    public Long getPassedDate(){
        SimpleDateFormat myFormat = new SimpleDateFormat(dlInfo.getDateFormat());
        Date renewDate = null;
        Date currentDate = null;
        try {
            renewDate = myFormat.parse(getRenewDate());
            currentDate = myFormat.parse(getDateTodayWithoutSave());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 1000 × 60 × 60 × 24 = 86,400,000 ms, which still fits in an int before boxing.
        Long ONE_DAY = Long.valueOf(1000 * 60 * 60 * 24);
        Long lu1, lu2;
        lu1 = renewDate.getTime();
        lu2 = currentDate.getTime();
        // Integer division truncates, so 36 hours count as 1 day. A parse failure above leaves a
        // date null, and getTime then throws.
        return (lu2 - lu1) / ONE_DAY;
    }

    /**
     * Turns the stored renewDate, or regDate when none is set, from the storage format into the
     * display format. If parsing fails, the Calendar keeps the current time; if neither key
     * exists, toString throws.
     */
    public String getRenewDate(){
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime( sdf3.parse(ht.containsKey(DatabaseTableStringList.SuspendReg.renewDate)?
                    ht.get(DatabaseTableStringList.SuspendReg.renewDate).toString():
                    ht.get(DatabaseTableStringList.SuspendReg.regDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        return sdf.format(c.getTime());
    }

    /**
     * Today's date in the display format, without storing anything in ht.
     */
    public String getDateTodayWithoutSave(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        String formattedDate = sdf.format(c.getTime());
        return formattedDate;
    }

    /**
     * Counts downloaded suspensions still open: suspendRegId not -1, no restartRecordDate and
     * downloadState not 7.
     */
    public int getDlSuspendCount(){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                     DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != -1 and " +
                              DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and downloadState != 7"),
                        null);
        c3.moveToFirst();
        int a = c3.getCount();
        c3.close();
        return a;
    }

    /**
     * Lists the sn values of open downloaded suspensions for NFCsencer.RFID, with an empty first
     * entry; e.g. two matches give ["", S1, S2]. With no RFID set it returns just [""].
     */
    public String[] getSnOfRfid(){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        if(NFCsencer.RFID == null || NFCsencer.RFID.isEmpty()) {
            return new String[]{""};
        }else{
            Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("sn" , DatabaseTableStringList.TableName.SuspendReg,
                    DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != -1 and " +
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and downloadState != 7 and rfid = '" +
                            quoted(NFCsencer.RFID)+"'","sn","sn"),
                    null);
            c3.moveToFirst();
            // first entry stays empty
            String[] strArray = new String[c3.getCount()+1];
            strArray[0]="";
            // i runs from 1 while i-1 is below the count, so each cursor row fills slot i after
            // the blank first entry.
            for(int i=1;i-1<c3.getCount();i++){
                strArray[i] = c3.getString(0);
                c3.moveToNext();
            }
            int a = c3.getCount();
            c3.close();
            return strArray;
        }
    }

    /**
     * Counts downloaded suspensions that are finished, restarted or with downloadState 7. For rows
     * with a non-null downloadState, this and getDlSuspendCount add up to getAllDlSuspendCount.
     */
    public int getDlSuspendFinishCount(){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != -1 and (" +
                                        DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is not null " +
                                           "or downloadState = 7"+")"),
                null);
        c3.moveToFirst();
        int a = c3.getCount();
        c3.close();
        return a;
    }

    /**
     * Counts every row whose suspendRegId is not -1.
     */
    public int getAllDlSuspendCount(){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3 = NFCsencer.db.rawQuery("select * from SuspendReg " +
                "where suspendRegId != -1" , null);
        c3.moveToFirst();
        int a = c3.getCount();
        c3.close();
        return a;
    }

    /**
     * Counts every SuspendReg row, whatever its state.
     */
    public int getPatrolledDlSuspendCount(){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3 = NFCsencer.db.rawQuery("select * from SuspendReg ", null);
        c3.moveToFirst();
        int a = c3.getCount();
        c3.close();
        return a;
    }

    /**
     * Counts rows still open, with no restartRecordDate and downloadState not 7, whatever their
     * suspendRegId.
     */
    public int getAllSuspendCount(){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.restartRecordDate.toString() +
                                " is null and downloadState != 7 "), null);
        c3.moveToFirst();
        int a = c3.getCount();
        c3.close();
        return a;
    }

    /**
     * True when an open row (not restarted, downloadState not 7) exists for the given RFID.
     */
    public boolean searchUnRestartRfid(String RFID){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is  null and " +
                        DatabaseTableStringList.SuspendReg.rfid.toString() +
                        " = '" + quoted(RFID) + "' and downloadState != 7 "), null);

        // getCount needs no cursor movement, so these existence checks skip moveToFirst.
        if(c3.getCount()!=0){
            c3.close();
            return true;
        }
        else{
            c3.close();
            return false;
        }
    }

    /**
     * True when the RFID has any row whose suspendRegId is not -1, restarted or not.
     */
    public boolean checkDlSuspendRfid(String RFID){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.rfid.toString() + " = '" + quoted(RFID) + "'"+
                        "  and  "+DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1"), null);

        if(c3.getCount()!=0){
            c3.close();
            return true;
        }
        else{
            c3.close();
            return false;
        }
    }

    /**
     * True when the RFID has at least one row with a restartRecordDate.
     */
    public boolean searchRestartedRfid(String RFID){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is not null and " +
                        DatabaseTableStringList.SuspendReg.rfid.toString()+" = '" + quoted(RFID) + "'"), null);

        if(c3.getCount()!=0){
            c3.close();
            return true;
        }
        else{
            c3.close();
            return false;
        }
    }

    /**
     * Returns null, not "", when no restartRemark is loaded, so callers must check.
     */
    public String getRemark(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.restartRemark))
        return ht.get(DatabaseTableStringList.SuspendReg.restartRemark).toString();
        else
            return null;
    }

    /**
     * Turns the stored restartRecordDate into the display format; the key must be present, or
     * toString throws. A parse failure leaves the current time.
     */
    public String getRestartRecordDate()
    {
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf3.parse(ht.get(DatabaseTableStringList.SuspendReg.restartRecordDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        String formattedDate = sdf.format(c.getTime());
        return formattedDate;
    }

    /**
     * Restart remarks go to restartRemark, while setNoTagSuspendRemark below writes the separate
     * remark column.
     */
    public void setRemark(String Remark){
        ht.put(DatabaseTableStringList.SuspendReg.restartRemark,Remark);
    }

    public void setNoTagSuspendRemark(String Remark){
        ht.put(DatabaseTableStringList.SuspendReg.remark,Remark);
    }

    /**
     * Deletes every SuspendReg row for this rfid straight on NFCsencer.db, which must already be
     * open.
     */
    public void deleteRecord(String rfid){
        NFCsencer.db.execSQL(sqlString.delete(DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.Registration.rfid.toString() + " = '" + quoted(rfid) + "'"));
    }

    /**
     * Marks the loaded row with the RestartReg download state.
     */
    public void setDownloadState(){
        ht.put(DatabaseTableStringList.SuspendReg.downloadState,
                DatabaseTableStringList.DownloadState.RestartReg.Value);
    }

    /**
     * Returns the live map, so changes by the caller reach later insert and update calls.
     */
    public java.util.Hashtable getHashtable() {
        return ht;
    }

    /**
     * Turns the stored etrDate into the display format; the key must be present. A parse failure
     * leaves the current time.
     */
    public String getEtrDate(){
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf3.parse(ht.get(DatabaseTableStringList.SuspendReg.etrDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        String formattedDate = sdf.format(c.getTime());
        return formattedDate;
    }

    /**
     * Returns false only when both SuspendReg and SuspendRecord hold rows; an empty SuspendReg
     * returns true without querying SuspendRecord.
     */
    public boolean checkEmpty(){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                ""),
                null);
        c.moveToFirst();
        if(c.getCount()!=0){
            c.close();
            if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DH.getReadableDatabase();
            }
            c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendRecord,
                            ""),
                    null);
            c.moveToFirst();
            if(c.getCount()!=0){
                c.close();
                return false;
            }else{
                c.close();
                return true;
            }
        }else {
            c.close();
            return true;
        }
    }

    /**
     * True when at least one downloaded suspension is still open, as counted by getDlSuspendCount.
     */
    public boolean getDownloadCount(){

        return getDlSuspendCount()!=0;
    }

    /**
     * Same count as getAllDlSuspendCount, built through sqlString.select.
     */
    public int getAllDownloadCount(){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }

        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                             DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != -1 "),
                                null);
        c3.moveToFirst();
        int a = c3.getCount();
        c3.close();
        return a;
    }


    /**
     * Counts rows for one division, group and install region. parentId and id are joined in
     * unquoted, so they must be numeric text, while installRegion is quoted.
     */
    public int getAllDownloadCountSingleInstallRegion(String parentId, String id, String installRegion){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }

        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                         DatabaseTableStringList.SuspendReg.dgParentId.toString()+"="+parentId+" and "+
                         DatabaseTableStringList.SuspendReg.dgId.toString()+"="+id+" and "+
                         DatabaseTableStringList.SuspendReg.installRegion.toString()+"='" + quoted(installRegion) +"'"),  null);
        c3.moveToFirst();
        int a = c3.getCount();
        c3.close();
        return a;
    }


    /**
     * Open downloaded suspensions in the region: suspendRegId not -1 and no restartRecordDate.
     */
    public int getUnderPatrollCountSingleInstallRegion(String parentId, String id, String installRegion){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }

        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.dgParentId.toString() + "=" + parentId + " and " +
                                DatabaseTableStringList.SuspendReg.dgId.toString() + "=" + id + " and " +
                                DatabaseTableStringList.SuspendReg.installRegion.toString() + "='" + quoted(installRegion) + "' and " +
                                DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != -1 and " +
                                DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null"),
                        null);
        c3.moveToFirst();
        int a = c3.getCount();
        c3.close();
        return a;
    }


    /**
     * Restarted downloaded suspensions plus rows with suspendRegId -1. For rows with a non-null
     * suspendRegId, this and getUnderPatrollCountSingleInstallRegion split the region total of
     * getAllDownloadCountSingleInstallRegion with no overlap.
     */
    public int getPatrolledCountSingleInstallRegion(String parentId, String id, String installRegion){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }

        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.dgParentId.toString() + "=" + parentId + " and " +
                        DatabaseTableStringList.SuspendReg.dgId.toString() + "=" + id + " and " +
                        DatabaseTableStringList.SuspendReg.installRegion.toString() + "='" + quoted(installRegion) + "' and (" +
                        "(" +
                        DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != -1 and " +
                        DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is not null" + ")or " +
                        DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " = -1" +
                        ")"),
                null);
        c3.moveToFirst();
        int a = c3.getCount();
        c3.close();
        return a;
    }


    /**
     * True when a restarted row with this trimmed sn belongs to a different rfid.
     */
    public boolean checkSn(String s, String RFID) {
        s = s.trim();
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.sn + " = '"
                                + s.replace("'", "''")+ "' and " +
                                "restartRecordDate is not null and " +
                                "rfid != '" + quoted(RFID) + "'"), null);

        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }


    /**
     * Stores a blank volume as "null"; other text must be an integer, or parseInt throws.
     */
    public void setLubricatorVolume(String volume){
        if(volume.trim().isEmpty()){
            ht.put(DatabaseTableStringList.SuspendReg.lubricatorVolume,"null");
        }else{
            ht.put(DatabaseTableStringList.SuspendReg.lubricatorVolume,Integer.parseInt(volume));
        }
    }

    /**
     * Marks the first row with this sn as a discarded mission: loads its non-null columns into ht,
     * sets the discard download state and the current restartRecordDate, then updates every row
     * with that sn. Nothing happens when no row matches.
     */
    public void dropMission(String Sn)
    {
        ht.clear();
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3;
        c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.sn + " = '" + Sn.replace("'","''") + "'"),
                null);
        c3.moveToFirst();
        if(c3.getCount()!=0) {
            for(int i=0;c3.getColumnCount()>i;i++)
            {
                if(!c3.isNull(i)) {
                    switch (c3.getType(c3.getColumnIndex("sn"))) {
                        case Cursor.FIELD_TYPE_NULL:
                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            setData(c3.getColumnName(i),c3.getInt(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            setData(c3.getColumnName(i),c3.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:

                            break;
                        default:
                            break;
                    }
                }
            }
            c3.close();
            ht.put(DatabaseTableStringList.SuspendReg.downloadState,
                    DatabaseTableStringList.DownloadState.DiscardSuspendRegMission.Value);
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
            String formattedDate = sdf.format(c.getTime());

            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // restartRecordDate uses the fixed storage format, so getRestartRecordDate can parse
            // it back.
            ht.put(DatabaseTableStringList.SuspendReg.restartRecordDate,sdf3.format(c.getTime()));

            updateRecord(ht, DatabaseTableStringList.TableName.SuspendReg,
                    DatabaseTableStringList.SuspendReg.sn.toString() + " = '" + Sn.replace("'","''") + "'");
        }else{
            c3.close();
        }
    }

    /**
     * Looks up the id of the division named divisionLists[index], so getDivisionList must have run
     * first and a matching row must exist.
     */
    public int getDivisionId(int index){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.id.toString(),
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        DatabaseTableStringList.DivisionAndGroup.itemName.toString() + " = " + "'" + quoted(divisionLists[index]) + "' and " +
                                DatabaseTableStringList.DivisionAndGroup.parentId.toString() + " < 0"), null);
        c3.moveToFirst();
        // An id of 1 is returned as -99; every other id passes through unchanged.
        int divisionId = c3.getInt(0)==1?-99:c3.getInt(0);
        c3.close();
        return divisionId;
    }

    /**
     * Returns the DivisionAndGroup id for groupLists[index1] under divisionLists[index0]; both
     * lists must already be filled by getGroupList and getDivisionList.
     */
    public int getGroupId(int index1, int index0){
        int dgId;
        // The maintainNil entry stands for a row filed directly on the division, so the division's
        // own id is returned.
        if(groupLists[index1].equals(
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value) ) ) {
            if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DH.getReadableDatabase();
            }
            Cursor c3 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.id.toString(),
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.itemName.toString() + " = " + "'" + quoted(divisionLists[index0]) + "' and " +
                                    DatabaseTableStringList.DivisionAndGroup.parentId.toString() + " < 0"), null);
            c3.moveToFirst();
            dgId = c3.getInt(0);
            c3.close();
        } else{
            if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DH.getReadableDatabase();
            }
            // The group is matched by name and by parent, using getDivisionId and its 1 to -99
            // mapping, so two groups with the same name under different divisions stay apart.
            Cursor c3 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.id.toString(),
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.itemName.toString() + " = " + "'" + quoted(groupLists[index1]) +
                                    "' and " + DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" = " + getDivisionId(index0)), null);
            c3.moveToFirst();
            dgId = c3.getInt(0);
            c3.close();
        }
        return dgId;
    }

    /**
     * Returns [division name, group name, sn] for the first row of NFCsencer.RFID; such a row must
     * exist. A negative dgParentId means dgId is the division, and the group slot then gets the
     * maintainNil text.
     */
    public String[] searchRFID(){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3;
        String[] str;
        c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.rfid + " = '" + quoted(NFCsencer.RFID) + "'"),
                null);
        c3.moveToFirst();
        str = new String[]{
                c3.getString(c3.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString())),
                c3.getString(c3.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString())),
                c3.getString(c3.getColumnIndex(DatabaseTableStringList.SuspendReg.sn.toString()))};
        String[] str1 = new String[3];
        // Otherwise dgParentId names the division and dgId the group, each looked up with its own
        // query.
        if( Integer.parseInt(str[0])<0){
            c3.close();
            if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DH.getReadableDatabase();
            }
            c3 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.id.toString() + " = " + str[1]), null);
            c3.moveToFirst();
            str1[0] = c3.getString(0);
            str1[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
            str1[2]=str[2];

        }else{
            c3.close();
            if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DH.getReadableDatabase();
            }
            c3 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.id.toString() + " = " + str[0]), null);
            c3.moveToFirst();
            str1[0] = c3.getString(0);
            c3.close();
            if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DH.getReadableDatabase();
            }
            c3 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.id.toString() + " = " + str[1]), null);
            c3.moveToFirst();
            str1[1] = c3.getString(0);
            str1[2]=str[2];
        }
        c3.close();
        return str1;
    }

    /**
     * Blank text is stored as "null", other text as given.
     */
    public void setServicePack(String string){
        if(string.trim().isEmpty()){
            ht.put(DatabaseTableStringList.SuspendReg.servicePack,"null");
        }else{
            ht.put(DatabaseTableStringList.SuspendReg.servicePack,string);
        }
    }

    public String getServicePack(){
    if(ht.containsKey(DatabaseTableStringList.SuspendReg.servicePack))
        return ht.get(DatabaseTableStringList.SuspendReg.servicePack).toString();
    else
        return "";
}
    /**
     * Returns "" for a missing key and for the stored text "null".
     */
    public String getBmVolume(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.bmVolume) &&
                ht.get(DatabaseTableStringList.SuspendReg.bmVolume).toString().equals("null") == false)
            return ht.get(DatabaseTableStringList.SuspendReg.bmVolume).toString();
        else
            return "";
    }

    public String getrVolume(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.rVolume))
            return ht.get(DatabaseTableStringList.SuspendReg.rVolume).toString();
        else
            return "";
    }

    public String getBmInterval(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.bmInterval))
            return ht.get(DatabaseTableStringList.SuspendReg.bmInterval).toString();
        else
            return "";
    }

    /**
     * Treats "null" in any letter case as missing and returns "".
     */
    public String getrInterval(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.rInterval)){
        if(ht.get(DatabaseTableStringList.SuspendReg.rInterval).toString().toLowerCase().equals("null"))
            return "";
        else
            return ht.get(DatabaseTableStringList.SuspendReg.rInterval).toString();
        }else
            return "";

    }
    /**
     * Reads the three temperature limits for NFCsencer.RFID; NFCsencer.db must already be open, as
     * there is no reopen check here.
     */
    public float[] gettemperatureLimit(){
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select(" temperatureLimit,temperature2Limit,temperature3Limit ",
                DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.Record.rfid.toString() + " = '" + quoted(NFCsencer.RFID) + "'",
                null,null),null);
        // 99999 is the value kept for any limit that has no row or is empty.
        float[]limit={99999.0f,99999.0f,99999.0f};
        c3.moveToFirst();
        if(c3.getCount()==0) {
            c3.close();
            return limit;
        }else{
            // Testing the text first keeps the default for NULL or empty columns, which getFloat
            // would otherwise read as 0.
            if(c3.getString(0)!=null&&c3.getString(0).length()>0)
                limit[0] = c3.getFloat(0);
            if(c3.getString(1)!=null&&c3.getString(1).length()>0)
                limit[1] = c3.getFloat(1);
            if(c3.getString(2)!=null&&c3.getString(2).length()>0)
                limit[2] = c3.getFloat(2);
        }
        c3.close();
        return limit;
    };
    /**
     * Same pattern as gettemperatureLimit for the three vibration limits.
     */
    public float[] getvibrationLimit(){
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select(" vibrationLimit,vibration2Limit,vibration3Limit ",
                DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.Record.rfid.toString() + " = '" + quoted(NFCsencer.RFID) + "'",
                null,null),null);
        float[]limit={99999.0f,99999.0f,99999.0f};
        c3.moveToFirst();
        if(c3.getCount()==0) {
            c3.close();
            return limit;
        }else{
            if(c3.getString(0)!=null&&c3.getString(0).length()>0)
                limit[0] = c3.getFloat(0);
            if(c3.getString(1)!=null&&c3.getString(1).length()>0)
                limit[1] = c3.getFloat(1);
            if(c3.getString(2)!=null&&c3.getString(2).length()>0)
                limit[2] = c3.getFloat(2);
        }
        c3.close();
        return limit;
    };

    /**
     * Normalizes the reading through Float, e.g. "25" becomes "25.0"; text that does not parse
     * returns "".
     */
    public String getTemperature(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.temperature)&&
                ht.get(DatabaseTableStringList.SuspendReg.temperature)!=null)
            try{
                return ""+Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.temperature).toString());
            }catch (Exception e){
                return "";
            }
        else
            return "";
    }
    public String getTemperature2(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.temperature2)&&
                ht.get(DatabaseTableStringList.SuspendReg.temperature2)!=null)
            try {
                return "" + Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.temperature2).toString());
            }catch (Exception e){return "";}
        else
            return "";
    }
    public String getTemperature3(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.temperature3)&&
                ht.get(DatabaseTableStringList.SuspendReg.temperature3)!=null)
            try{
                return ""+Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.temperature3).toString());
            }catch (Exception e){
                return "";
            }
        else
            return "";
    }
    public String getVibration(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.vibration)&&
                ht.get(DatabaseTableStringList.SuspendReg.vibration)!=null)
            try{
                return ""+Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.vibration).toString());
            }catch(Exception e){
                return "";
            }
        else
            return "";
    }
    public String getVibration2(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.vibration2)&&
                ht.get(DatabaseTableStringList.SuspendReg.vibration2)!=null)
            try{
                return ""+Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.vibration2).toString());
            }catch (Exception e){
                return "";
            }
        else
            return "";

    }
    public String getVibration3(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.vibration3)&&
                ht.get(DatabaseTableStringList.SuspendReg.vibration3)!=null)
            try{
                return ""+Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.vibration3).toString());
            }catch (Exception e){
                return "";
            }
        else
            return "";
    }
    /**
     * Looks up the rfid for an sn, makes it the current NFCsencer.RFID and sets isIsSuspendedSn,
     * so the RFID-keyed loaders then work on that record; nothing changes when no row matches.
     */
    public void snClicked(String sn){
        Cursor c = NFCsencer.db.rawQuery(sqlString.select(" "+
                        DatabaseTableStringList.Record.rfid.toString()+" ",
                DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.Record.sn.toString() + " = \"" + sn.replace("\"","\"\"") + "\"",
                null, null), null);
        if (c.getCount() > 0) {
            c.moveToFirst();
            NFCsencer.RFID = c.getString(c.getColumnIndex(DatabaseTableStringList.Record.rfid.toString()));
            NFCsencer.isIsSuspendedSn = true;
        }
        c.close();
    }

    /**
     * Returns -1 when calculationType is missing or not an integer.
     */
    public int getCaculationType(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.calculationType)&&
                ht.get(DatabaseTableStringList.SuspendReg.calculationType)!=null)
            try{
                return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.calculationType).toString());
            }catch (Exception e){
                return -1;
            }
        else
            return -1;
    }

    /**
     * Returns 999 when absent; the stored value must be integer text, or parseInt throws.
     */
    public int getBmTemperature(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.bmTemperature)){
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bmTemperature).toString());
        }
        else
            return 999;
    }

    public int getBmContamination(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.bmContamination)){
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bmContamination).toString());
        }
        else
            return 999;
    }

    public int getBmMoisture(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.bmMoisture)){
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bmMoisture).toString());
        }
        else
            return 999;
    }

    public int getBmVibration(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.bmVibration)){
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bmVibration).toString());
        }
        else
            return 999;
    }

    public int getBmOrientation(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.bmOrientation)){
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bmOrientation).toString());
        }
        else
            return 999;
    }

    /**
     * Turns a shown setting number into its selection value for refSetting; a negative result is
     * stored as "null".
     */
    public void setSelectedRefSetting(String a){
        if(a.trim()!=""){
            try{
                int result = DatabaseTableStringList.ActiveSetting.ByShownValue(Double.parseDouble(a)).SelectionValue;
                if(result>-1){
                    ht.put(DatabaseTableStringList.SuspendReg.refSetting,result);
                }else{
                    ht.put(DatabaseTableStringList.SuspendReg.refSetting,"null");
                }
            }catch (Exception e){
                // Any parse or lookup failure stores "0".
                ht.put(DatabaseTableStringList.SuspendReg.refSetting,"0");
            }

        }else{
            ht.put(DatabaseTableStringList.SuspendReg.refSetting,a);
        }
    }

    /**
     * Returns -1 for both a missing value and the text "null".
     */
    public int getotherCalTypeSelectedIndex(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.otherCalTypeSelectedIndex)){
            if(ht.get(DatabaseTableStringList.SuspendReg.otherCalTypeSelectedIndex).toString().equals("null")){
                return -1;
            }
            else{
                return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.otherCalTypeSelectedIndex).toString());
            }
        }else{
            return -1;
        }
    }

    /**
     * Discards every open downloaded suspension, with no restartRecordDate and suspendRegId above
     * 0: each row is loaded into ht, given the remark, the discard download state and the current
     * restartRecordDate, then written back by its suspendRegId. Any record held in ht before the
     * call is lost.
     */
    public void dropAllRegQuittedWhenUpload(String Remark)
    {
        ht.clear();
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3;
        c3 = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.restartRecordDate + " is null  and suspendRegId > 0"),
                null);
        c3.moveToFirst();
        if(c3.getCount()!=0) {
            while (!c3.isAfterLast()) {
                for (int i = 0; c3.getColumnCount() > i; i++) {
                    if (!c3.isNull(i)) {
                        switch (c3.getType(c3.getColumnIndex("sn"))) {
                            case Cursor.FIELD_TYPE_NULL:
                                break;
                            case Cursor.FIELD_TYPE_INTEGER:
                                setData(c3.getColumnName(i), c3.getInt(i));
                                break;
                            case Cursor.FIELD_TYPE_FLOAT:
                                break;
                            case Cursor.FIELD_TYPE_STRING:
                                setData(c3.getColumnName(i), c3.getString(i));
                                break;
                            case Cursor.FIELD_TYPE_BLOB:

                                break;
                            default:
                                break;
                        }
                    }
                }
                // This also sets restartRecordDate; the put a few lines below writes it again with
                // a fresh timestamp.
                setRestartRecordDate();
                setRemark(Remark);
                ht.put(DatabaseTableStringList.SuspendReg.downloadState,
                        DatabaseTableStringList.DownloadState.DiscardSuspendRegMission.Value);
                Calendar c = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
                String formattedDate = sdf.format(c.getTime());

                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ht.put(DatabaseTableStringList.SuspendReg.restartRecordDate, sdf3.format(c.getTime()));

                // The key comes from ht, which was just filled from this cursor row, so each
                // update hits the row being read.
                updateRecord(ht, DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " = '" + getSuspendRegId() + "'");

                c3.moveToNext();
                // Clearing ht after each row stops values of one row from carrying into the next.
                ht.clear();
            }
            c3.close();
        }else{
            c3.close();
        }
    }

    /**
     * True only when the first open row for this RFID (not restarted, downloadState not 7) has the
     * NoTagSuspend regType; a missing column or any read error gives false.
     */
    public boolean isSuspendWithoutTagSearchByRfid(String RFID){
        if(NFCsencer.db==null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        }
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("*" , DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is  null and " +
                        DatabaseTableStringList.SuspendReg.rfid.toString() +
                        " = '" + quoted(RFID) + "' and downloadState != 7 "), null);

        if(c3.getCount()!=0){
            c3.moveToFirst();
            try{
                if(c3.getInt(c3.getColumnIndex(DatabaseTableStringList.SuspendReg.regType.toString())) ==
                        DatabaseTableStringList.RegType.NoTagSuspend.Value){
                    c3.close();
                    return true;
                }else{
                    c3.close();
                    return false;
                }
            }catch (Exception e){
                c3.close();
                return false;
            }
        }else{
            c3.close();
            return false;
        }
    }

    /**
     * Reads the remark column written by setNoTagSuspendRemark, not the restart remark.
     */
    public String getSuspendWithoutTagRemark(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.remark)){
            return ht.get(DatabaseTableStringList.SuspendReg.remark).toString();
        }else{
            return "";
        }
    }

    public void setRegType(int i){
        ht.put(DatabaseTableStringList.SuspendReg.regType,i);
    }

    /**
     * Returns -1 when no regType is loaded.
     */
    public int getRegType(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.regType)&&
                ht.get(DatabaseTableStringList.SuspendReg.regType)!=null)
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.regType).toString());
        else
            return -1;
    }

    /**
     * Stored as given, with no "null" substitution for blank text.
     */
    public void setSelectedrecommendedLubricant(String a){
        ht.put(DatabaseTableStringList.SuspendReg.recommendedLubricant,a);
    }

    public String getSelectedrecommendedLubricant(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.recommendedLubricant)){
            return ht.get(DatabaseTableStringList.SuspendReg.recommendedLubricant).toString();
        }else{
            return "";
        }
    }

    /**
     * Stored as given, like the recommended lubricant.
     */
    public void setSelectedsecondaryLubricant(String a){
        ht.put(DatabaseTableStringList.SuspendReg.secondaryLubricant,a);
    }

    public String getSelectedsecondaryLubricant(){
        if(ht.containsKey(DatabaseTableStringList.SuspendReg.secondaryLubricant)){
            return ht.get(DatabaseTableStringList.SuspendReg.secondaryLubricant).toString();
        }else{
            return "";
        }
    }


}
