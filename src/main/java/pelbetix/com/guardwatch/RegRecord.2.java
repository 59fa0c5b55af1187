package pelbetix.com.guardwatch;

import android.database.Cursor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

/**
 * One Registration row held in a Hashtable keyed by Registration column constants. All dates are
 * kept as "yyyy-MM-dd HH:mm:ss" strings and turned into the dlInfo display format when read.
 */
public class RegRecord extends TableRecord {
    private Hashtable ht;
    private DownloadTypeAdapter[] adptdownloadType;

    DownloadInfoRecord dlInfo;

    /**
     * Returns the serial numbers to show for a download type and group, each source sorted by sn.
     * A type of 0 matches every registration whose downloadType is not 0. A groupId of 0 applies
     * no group filter. A negative groupId filters on parentId as the dgId, and a positive one
     * filters on groupId itself. Suspended serials come from SuspendReg and are gathered
     * separately.
     */
    String[] getSnArray(int type, int groupId, int parentId) {

        Cursor cReg;
        Cursor cSusReg;
        // Registration rows are only taken while their downloadState is UnderPatrol, whatever type
        // or group is chosen.
        if (type != 0) {
            if (groupId == 0) {// no group filter
                cReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.Registration.sn.toString()
                                , DatabaseTableStringList.TableName.Registration
                                , DatabaseTableStringList.Registration.downloadType.toString() + "=" + type + " and "
                                        + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                        DatabaseTableStringList.DownloadState.UnderPatrol.Value
                                , null, DatabaseTableStringList.Registration.sn.toString())
                        , null
                );
                // With no group filter, suspended rows are limited to a suspendRegId other than -1
                // that have not been restarted. The group branches check only that
                // restartRecordDate is null.
                cSusReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString()
                                , DatabaseTableStringList.TableName.SuspendReg
                                , DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != " + -1 + " and "
                                        + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null"
                                , null, DatabaseTableStringList.SuspendReg.sn.toString())
                        , null
                );
            } else if (groupId < 0) {//all Group
                cReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.Registration.sn.toString()
                                , DatabaseTableStringList.TableName.Registration
                                , DatabaseTableStringList.Registration.downloadType.toString() + "=" + type + " And "
                                        + DatabaseTableStringList.Registration.dgId.toString() + "=" + parentId
                                        + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                        DatabaseTableStringList.DownloadState.UnderPatrol.Value
                                , null, DatabaseTableStringList.Registration.sn.toString())
                        , null
                );
                cSusReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString()
                                , DatabaseTableStringList.TableName.SuspendReg
                                , DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and "
                                        + DatabaseTableStringList.SuspendReg.dgId.toString() + " = " + parentId
                                , null, DatabaseTableStringList.SuspendReg.sn.toString())
                        , null
                );
            } else {// detail group
                cReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.Registration.sn.toString()
                                , DatabaseTableStringList.TableName.Registration
                                , DatabaseTableStringList.Registration.downloadType.toString() + "=" + type + " And "
                                        + DatabaseTableStringList.Registration.dgId.toString() + "=" + groupId
                                        + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                        DatabaseTableStringList.DownloadState.UnderPatrol.Value
                                , null, DatabaseTableStringList.Registration.sn.toString())
                        , null
                );
                cSusReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString()
                                , DatabaseTableStringList.TableName.SuspendReg
                                , DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and "
                                        + DatabaseTableStringList.SuspendReg.dgId.toString() + " = " + groupId
                                , null, DatabaseTableStringList.SuspendReg.sn.toString())
                        , null
                );
            }

        } else {
            if (groupId == 0) {// no group filter
                cReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.Registration.sn.toString()
                                , DatabaseTableStringList.TableName.Registration
                                , DatabaseTableStringList.Registration.downloadType.toString() + "!=" + type + " and "
                                        + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                        DatabaseTableStringList.DownloadState.UnderPatrol.Value
                                , null, DatabaseTableStringList.Registration.sn.toString())
                        , null
                );
                cSusReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString()
                                , DatabaseTableStringList.TableName.SuspendReg
                                , DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != " + -1 + " and "
                                        + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null"
                                , null, DatabaseTableStringList.SuspendReg.sn.toString())
                        , null
                );
            } else if (groupId < 0) {//dg
                cReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.Registration.sn.toString()
                                , DatabaseTableStringList.TableName.Registration
                                , DatabaseTableStringList.Registration.downloadType.toString() + "!=" + type + " And "
                                        + DatabaseTableStringList.Registration.dgId.toString() + "=" + parentId
                                        + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                        DatabaseTableStringList.DownloadState.UnderPatrol.Value
                                , null, DatabaseTableStringList.Registration.sn.toString())
                        , null
                );
                cSusReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString()
                                , DatabaseTableStringList.TableName.SuspendReg
                                , DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and "
                                        + DatabaseTableStringList.SuspendReg.dgId.toString() + " = " + parentId
                                , null, DatabaseTableStringList.SuspendReg.sn.toString())
                        , null
                );
            } else {
                cReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.Registration.sn.toString()
                                , DatabaseTableStringList.TableName.Registration
                                , DatabaseTableStringList.Registration.downloadType.toString() + "!=" + type + " And "
                                        + DatabaseTableStringList.Registration.dgId.toString() + "=" + groupId
                                        + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                        DatabaseTableStringList.DownloadState.UnderPatrol.Value
                                , null, DatabaseTableStringList.Registration.sn.toString())
                        , null
                );
                cSusReg = NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString()
                                , DatabaseTableStringList.TableName.SuspendReg
                                , DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and "
                                        + DatabaseTableStringList.SuspendReg.dgId.toString() + " = " + groupId
                                , null, DatabaseTableStringList.SuspendReg.sn.toString())
                        , null
                );

            }
        }
        cReg.moveToFirst();
        cSusReg.moveToFirst();
        cReg.getCount();
        String[] snList;
        // Type decides which cursors fill the result. Suspend uses only SuspendReg rows, None puts
        // Registration rows first and SuspendReg rows after them, and every other type uses only
        // Registration rows.
        switch (DatabaseTableStringList.DownloadType.ById(type)) {
            case Suspend:
                snList = new String[cSusReg.getCount()];
                int count = 0;
                int starti = 0;
                if (cSusReg.getCount() != 0) {
                    while (!cSusReg.isAfterLast()) {
                        snList[starti] = cSusReg.getString(0);
                        cSusReg.moveToNext();
                        starti++;
                    }
                }
                cReg.close();
                break;
            case None:
                // The array is sized for both cursors together, so every slot is filled and no
                // nulls are left in it.
                snList = new String[cReg.getCount() + cSusReg.getCount()];
                count = 0;
                if (cReg.getCount() != 0) {
                    while (!cReg.isAfterLast()) {
                        snList[count] = cReg.getString(0);
                        cReg.moveToNext();
                        count++;
                    }
                }
                // Suspended serials are written starting right after the last registration entry.
                // An sn found in both tables therefore appears twice.
                starti = cReg.getCount();
                if (cSusReg.getCount() != 0) {
                    while (!cSusReg.isAfterLast()) {
                        snList[starti] = cSusReg.getString(0);
                        cSusReg.moveToNext();
                        starti++;
                    }
                }
                cReg.close();
                break;
            default:
                snList = new String[cReg.getCount()];
                count = 0;
                if (cReg.getCount() != 0) {
                    while (!cReg.isAfterLast()) {
                        snList[count] = cReg.getString(0);
                        cReg.moveToNext();
                        count++;
                    }
                }
                cReg.close();
        }



        cReg.close();
        cSusReg.close();
        return snList;
    }

    public void newdltadpt() {
        // The array is indexed by each DownloadType Value, so every Value must lie in 0..6. None
        // is labelled "All" and AllReg is labelled "None", exactly as written here.
        DownloadTypeAdapter[] dlAdapter = adptdownloadType = new DownloadTypeAdapter[7];
        dlAdapter[DatabaseTableStringList.DownloadType.None.Value] = new DownloadTypeAdapter("All", DatabaseTableStringList.DownloadType.None.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.Suspend.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value), DatabaseTableStringList.DownloadType.Suspend.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.ErrorReport.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeErrorReport.Value), DatabaseTableStringList.DownloadType.ErrorReport.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.TroubleShooting.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeTroubleShooting.Value), DatabaseTableStringList.DownloadType.TroubleShooting.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.RoutineReplacement.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineReplacement.Value), DatabaseTableStringList.DownloadType.RoutineReplacement.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.RoutineInspection.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineInspection.Value), DatabaseTableStringList.DownloadType.RoutineInspection.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.AllReg.Value] = new DownloadTypeAdapter("None", DatabaseTableStringList.DownloadType.AllReg.Value, 0);
    }

    public DownloadTypeAdapter[] getdownloadTypeAdapter() {
        return adptdownloadType;
    }

    /**
     * The column name must match a Registration enum constant exactly, or valueOf throws
     * IllegalArgumentException. searchRfid and searchSn pass every column of the Registration
     * table through these setters, so each table column needs a matching constant.
     */
    public void setData(String column, String value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(column), value);
    }

    public void setData(String column, int value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(column), value);
    }

    public void setData(String column, float value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(column), value);
    }

    public boolean searchRfid(String rfid) {
        // The record is cleared first, so a failed lookup leaves it empty rather than holding the
        // previous record's values.
        ht.clear();
        // The shared database is reopened for reading when it has been closed. searchSn does not
        // do this, so it relies on the database already being open.
        if (!NFCsencer.db.isOpen()) NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        Cursor cReg = NFCsencer.db.rawQuery(
                sqlString.select("*"
                        , DatabaseTableStringList.TableName.Registration
                        , DatabaseTableStringList.Registration.rfid.toString() + " = '" + String.valueOf(rfid).replace("'", "''") + "'"
                )
                , null
        );
        cReg.moveToFirst();
        // Only the first matching row is loaded into the record.
        if (cReg.getCount() != 0) {
            for (int i = 0; cReg.getColumnCount() > i; i++) {
                // Null columns are skipped, so their keys stay absent. The getters then return
                // null or "" for them instead of a value.
                if (!cReg.isNull(i)) {
                    switch (cReg.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            setData(cReg.getColumnName(i), cReg.getInt(i));
                            break;

                        case Cursor.FIELD_TYPE_STRING:
                            setData(cReg.getColumnName(i), cReg.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            setData(cReg.getColumnName(i), cReg.getFloat(i));
                            break;
                        default:
                            setData(cReg.getColumnName(i), cReg.getString(i));
                            break;
                    }
                }
            }
            cReg.close();
            return true;
        }
        cReg.close();
        return false;
    }

    /**
     * Returns true when a registration with this RFID is in the NewReg state. Unlike searchRfid,
     * it does not clear or fill the record.
     */
    public boolean searchRfidUsed(String rfid) {
        if (!NFCsencer.db.isOpen()) NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        Cursor cReg = NFCsencer.db.rawQuery(
                sqlString.select("*"
                        , DatabaseTableStringList.TableName.Registration
                        , DatabaseTableStringList.Registration.rfid.toString() + " = '" + String.valueOf(rfid).replace("'", "''") + "' and "
                                + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                DatabaseTableStringList.DownloadState.NewReg.Value
                )
                , null
        );
        cReg.moveToFirst();
        if (cReg.getCount() != 0) {
            cReg.close();
            return true;
        }
        cReg.close();
        return false; //일치하는 값이 없으면
    }

    public boolean searchSn(String sn) {
        // Same loading as searchRfid, but matched on sn. Quotes in sn are doubled, and a null sn
        // throws.
        ht.clear();
        Cursor cReg = NFCsencer.db.rawQuery(
                sqlString.select("*"
                        , DatabaseTableStringList.TableName.Registration
                        , DatabaseTableStringList.Registration.sn + " = '" + sn.replace("'", "''") + "'"
                )
                , null
        );
        cReg.moveToFirst();
        if (cReg.getCount() != 0) {
            for (int i = 0; cReg.getColumnCount() > i; i++) {
                if (!cReg.isNull(i)) {
                    switch (cReg.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            setData(cReg.getColumnName(i), cReg.getInt(i));
                            break;

                        case Cursor.FIELD_TYPE_STRING:
                            setData(cReg.getColumnName(i), cReg.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            setData(cReg.getColumnName(i), cReg.getFloat(i));
                            break;
                        default:
                            setData(cReg.getColumnName(i), cReg.getString(i));
                            break;
                    }
                }
            }
            cReg.close();
            return true;
        }
        cReg.close();
        return false;
    }

    public void setDownloadState(int downloadState) {
        ht.put(DatabaseTableStringList.Registration.downloadState, downloadState);
    }

    public String getDownloadState() {
        if (ht.containsKey(DatabaseTableStringList.Registration.downloadState)) {
            return ht.get(DatabaseTableStringList.Registration.downloadState).toString();
        } else {
            return null;
        }
    }

    public void setRfid(String value) {
        // The RFID is trimmed before it is stored, and a null value throws NullPointerException.
        ht.put(DatabaseTableStringList.Registration.rfid, value.trim());
    }

    public String getRfid() {
        if (ht.containsKey(DatabaseTableStringList.Registration.rfid)) {
            return ht.get(DatabaseTableStringList.Registration.rfid).toString();
        } else {
            return null;
        }
    }

    public void setDivision(int value) {
        ht.put(DatabaseTableStringList.Registration.dgParentId, value);
    }

    public String getDivision() {
        if (ht.containsKey(DatabaseTableStringList.Registration.dgParentId)) {
            return ht.get(DatabaseTableStringList.Registration.dgParentId).toString();
        } else {
            return null;
        }
    }

    public void setGroup(int value) {
        ht.put(DatabaseTableStringList.Registration.dgId, value);
    }

    /**
     * Dates are stored as "yyyy-MM-dd HH:mm:ss" and returned in the display format from dlInfo. If
     * parsing fails, cal still holds the current time, so that time is returned. When there is no
     * regDate, the current date is returned.
     */
    public String getRegDate() {
        if (ht.containsKey(DatabaseTableStringList.Registration.regDate)) {
            SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(dtFormat.parse(ht.get(DatabaseTableStringList.Registration.regDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String regDate = new SimpleDateFormat(dlInfo.getDateFormat()).format(cal.getTime());

            dtFormat=new SimpleDateFormat(dlInfo.getDateFormat());
            dtFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            return regDate;

        } else {
            Calendar cal = Calendar.getInstance();
            String regDate = new SimpleDateFormat(dlInfo.getDateFormat()).format(cal.getTime());
            return regDate;
        }
    }

    /**
     * Returns "" when there is no install date. Otherwise it converts the stored date to the
     * display format, and on a parse failure it falls back to now in the same way as getRegDate.
     */
    public String getInstallDate() {
        if (ht.containsKey(DatabaseTableStringList.Registration.installDate)) {
            SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(dtFormat.parse(ht.get(DatabaseTableStringList.Registration.installDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String installDate = new SimpleDateFormat(dlInfo.getDateFormat()).format(cal.getTime());

            return installDate;

        } else {
            return "";
        }
    }

    public String getDateFormat() {
        return dlInfo.getDateFormat();
    }

    /**
     * Besides returning today in the display format, this stores the current time as regDate in
     * the stored format.
     */
    public String getDateToday(){
        Calendar cal = Calendar.getInstance();
        String today = new SimpleDateFormat(dlInfo.getDateFormat()).format(cal.getTime());

        SimpleDateFormat dtFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ht.put(DatabaseTableStringList.Registration.regDate, dtFormat.format(cal.getTime()));
        return today;
    }

    /**
     * Same as getDateToday, but it leaves regDate unchanged.
     */
    public String getDateTodayWithoutSave(){
        Calendar cal = Calendar.getInstance();
        String today = new SimpleDateFormat(dlInfo.getDateFormat()).format(cal.getTime());
        return today;
    }

    /**
     * Counts whole days from the renew date to today. Both dates are first turned into display
     * strings and parsed back, so any part the display format leaves out is lost before
     * subtracting. Integer division truncates, so a gap of 259,200,000 ms gives 3.
     */
    public Long getPassedDate(){
        SimpleDateFormat date_format = new SimpleDateFormat(dlInfo.getDateFormat());
        Date before_date = null;
        Date after_date = null;
        try {
            before_date = date_format.parse(getRenewDate());
            after_date  = date_format.parse(getDateTodayWithoutSave());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Long time	    = before_date.getTime();
        Long now_time	= after_date.getTime();
        Long times	= now_time - time;
        // This is the number of milliseconds in one day, 86,400,000.
        Long day	= times / (24*60*60*1000);
        return day;
    }

    /**
     * Counts whole days between today and the ETR date in either direction, so the result is never
     * negative. When there is no ETR date, getETRDate returns "" and parsing it fails.
     */
    public Long getPassedDateAfterEmpty(){
        SimpleDateFormat date_format = new SimpleDateFormat(dlInfo.getDateFormat());
        Date before_date = null;
        Date after_date = null;

        try {
            after_date = date_format.parse(getDateTodayWithoutSave());
            before_date = date_format.parse(getETRDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Long time = before_date.getTime();
        Long now_time = after_date.getTime();

        Long times;
        Long day;

        if(now_time > time) {
            times = now_time - time;
        }
        else {
            times = time - now_time;
        }

        day	= times / (24*60*60*1000);

        return day;
    }

    /**
     * Estimates the remaining balance while on patrol. It returns 0 once the ETR date has passed.
     * A stored balance of "9999" counts as 0. Daily use is the lubricator volume divided by
     * activeSetting*30. For example, volume 120 with setting 2 gives 2 a day, so a balance of 100
     * after 10 days leaves 80. A negative result is clamped to 0.
     */
    public float getRemainWhenPartrol(){
        if(isPassedEtrDate()) {
            return 0;
        }
        int saveBalance = Integer.parseInt(getBalance().equals("9999") ? "0" : getBalance());
        double averageTotalUse = (double) getPassedDate();
        // An activeSetting of 0 makes this divide by zero, which in floating point gives Infinity
        // or NaN rather than throwing.
        double useInPerDay =  Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30);
        float resultBalance = (float) (saveBalance - (averageTotalUse * useInPerDay));
        return ((resultBalance < 0) ? 0 : resultBalance);
    }

    /**
     * Same estimate as getRemainWhenPartrol, without the ETR check. The result is truncated to an
     * int, so 79.6 becomes 79.
     */
    public int getRemainBalance(){
        int saveBalance = Integer.parseInt(getBalance().equals("9999") ? "0" : getBalance());
        double averageTotalUse = (double) getPassedDate();
        double useInPerDay =  Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30);
        float resultBalance = (float) (saveBalance - (averageTotalUse * useInPerDay));
        return ((resultBalance < 0) ? 0 : (int)resultBalance);
    }

    /**
     * The record must hold downloadDate. The value is converted from the stored format to the
     * display format, and on a parse failure the current time is used.
     */
    public String getDownloadDate() {
        SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(dtFormat.parse(ht.get(DatabaseTableStringList.Registration.downloadDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String downloadDate = new SimpleDateFormat(dlInfo.getDateFormat()).format(cal.getTime());
        return downloadDate;
    }

    /**
     * Uses regDate when renewDate is absent, so one of the two must be present.
     */
    public String getRenewDate() {
        SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        try {
            if(ht.containsKey(DatabaseTableStringList.Registration.renewDate))
                cal.setTime(dtFormat.parse(ht.get(DatabaseTableStringList.Registration.renewDate).toString()));
            else
                cal.setTime(dtFormat.parse(ht.get(DatabaseTableStringList.Registration.regDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String renewDate = new SimpleDateFormat(dlInfo.getDateFormat()).format(cal.getTime());
        return renewDate;
    }

    /**
     * The record must hold warnedDate. It is converted to the display format in the same way as
     * the other dates.
     */
    public String getWarnedDate() {
        SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(dtFormat.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String warnedDate = new SimpleDateFormat(dlInfo.getDateFormat()).format(cal.getTime());
        return warnedDate;
    }

    /**
     * Returns "" when there is no ETR date, and otherwise the date in the display format.
     */
    public String getETRDate() {
        if (ht.containsKey(DatabaseTableStringList.Registration.etrDate)) {
            SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(dtFormat.parse(ht.get(DatabaseTableStringList.Registration.etrDate).toString()));
            }
            catch (ParseException e) {
                e.printStackTrace();
            }
            String etrDate = new SimpleDateFormat(dlInfo.getDateFormat()).format(cal.getTime());
            return etrDate;

        } else {
            return "";
        }
    }


    /**
     * Sets regDate to the current time in the stored "yyyy-MM-dd HH:mm:ss" format.
     */
    public void setRegDate(){
        SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        ht.put(DatabaseTableStringList.Registration.regDate, dtFormat.format(cal.getTime()));
    }
}
