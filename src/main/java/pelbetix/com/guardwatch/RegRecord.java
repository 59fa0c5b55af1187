/*
 * Loads, edits and saves one lubricator registration row, and runs aggregate queries over
 * registrations, suspensions and patrol records. The row sits in ht, keyed by Registration enum
 * constants. searchRfid or searchSn clear and refill it, the typed getters and setters work on it,
 * and insertNew writes it back through TableRecord. Dates stay in ht as "yyyy-MM-dd HH:mm:ss" text
 * and are converted to the display format from DownloadInfoRecord when read. All queries use the
 * static NFCsencer.db, and several methods read or set NFCsencer.RFID and NFCsencer.rootName, so
 * every instance shares that state. checkVersion adds the columns and tables that later queries
 * expect.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.Hashtable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import android.database.DatabaseUtils;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Arrays;
import pelbetix.com.guardwatch.DatabaseTableStringList.DownloadType;
import pelbetix.com.guardwatch.DatabaseTableStringList.Registration;
import pelbetix.com.guardwatch.DatabaseTableStringList.SuspendReg;
import pelbetix.com.guardwatch.DatabaseTableStringList.TableName;
import pelbetix.com.guardwatch.DatabaseTableStringList.dbDownloadInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class RegRecord extends TableRecord {


    /**
     * Values are Integer, Float or String, as read from the cursor or passed to a setter. Several
     * setters store the text "null" instead of a value, and the matching getters treat that text
     * as unset. A key that is absent means the column was NULL or never set, and each getter then
     * returns its own default, such as "", null, -1, 999 or "9999".
     */
    private Hashtable ht; //儲存各欄位值的Hashtable

    int DOSType = 0, GGType = 0;
    int DOSActiveSetting = 0, GGActiveSetting = 0, ManualActiveSetting = 0, GeneralBearingActiveSetting = 0, ElectricMotorActiveSetting = 0;
    boolean GeneralBearingAdjustKChecked = false, ElectricMotorAdjustKChecked = false;
    String GeneralBearingAdjustK = "", ElectricMotorAdjustK = "";

    /**
     * Kept as a plain field rather than in ht. insertNew, updateRecord and getInsertSQL all take
     * ht, so none of them ever include this value, and it lasts only as long as this object.
     */
    public String feedRate = "";


    int LastMQL = -1; // 機台當下運轉狀態註記用
    int ElectricMotorSelection1 = -1, ElectricMotorSelection2 = -1; // 電動機保養種類

    /**
     * Set and read only through setIsSuspendWithoutTag and getIsSuspendWithoutTag; no branch in
     * this class depends on it.
     */
    boolean isSuspendWithoutTag = false;

    String oldestVersion = "3.3.10";
    String changedVersion1 = "3.3.23";
    /**
     * Written into the SystemInfo table as the version item when checkVersion runs its column
     * migration.
     */
    String newestVersion = "3.3.23";

    int[] DownloadTypes;
    /**
     * Seven adapters indexed by DownloadType Value, built by newdltadpt and updated in place by
     * getDownloadType(). getDownloadType(int, int) declares local arrays with the same name, which
     * shadow this field and leave it untouched.
     */
    private DownloadTypeAdapter[] adptdownloadType;

    /**
     * Supplies the display date format for every date getter and date comparison here; the
     * constructor always replaces it with a new DownloadInfoRecord.
     */
    DownloadInfoRecord dlInfo;

    /**
     * Each instance reuses the helper and database handle held in static NFCsencer fields,
     * creating them only while they are still null, so all records share one connection. The same
     * three steps run in both the normal path and the retry path: a fresh ht, a fresh
     * DownloadInfoRecord and a fresh adapter table.
     */
    public RegRecord() {
        try {
            if (NFCsencer.DH == null)
                NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
            // The handle is opened once from the shared helper. Later methods such as searchRfid
            // and checkVersion reopen it themselves when they find it closed.
            if (NFCsencer.db == null) NFCsencer.db = NFCsencer.DH.getWritableDatabase();
            ht = new Hashtable();
            if (dlInfo != null)
                dlInfo.clearDBConnection();
            dlInfo = new DownloadInfoRecord();
            // The adapter labels are looked up through LanguageTextParseHandler, so that handler
            // has to be ready before any RegRecord is built.
            newdltadpt();
        } catch (Exception e) {
            // Reopen the database connection and retry the setup
            NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
            // Unlike the first path, this one replaces both the helper and the handle
            // unconditionally, whatever they held before the failure.
            NFCsencer.db = NFCsencer.DH.getWritableDatabase();
            ht = new Hashtable();
            if (dlInfo != null)
                dlInfo.clearDBConnection();
            dlInfo = new DownloadInfoRecord();
            newdltadpt();
        }
    }

    /**
     * Appends the exception message and its stack frames to GuardWatchErrorLog.txt under
     * NFCsencer.savePath, each frame on its own line between "  ...  " markers. It then records
     * "crash" = true in the default SharedPreferences and ends the process with status 1. commit()
     * writes the flag synchronously, so the flag is stored before System.exit runs. If opening or
     * writing the log throws, the catch only prints the error, and the process is not exited.
     */
    @Override
    public void handleUncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
        try {
            NFCsencer.checkErrorLog();
            FileWriter f = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter out = new BufferedWriter(f);

            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());

            StackTraceElement[] els = e.getStackTrace();
            for (int i = 0; i < els.length; i++) {
                out.write("  ...  ");
                out.newLine();
                out.write(els[i] + "  ...  ");
            }
            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();
            out.flush();
            out.close();

            // The flag is written only after the log has been flushed and closed, so a set flag
            // follows a complete log entry.
            SharedPreferences.Editor e_SP = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
            e_SP.putBoolean("crash", true);
            e_SP.commit();

            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns the downloadType of the first Registration row with this rfid. The rfid is bound as
     * a parameter, so quotes in the tag need no escaping. The rfid must exist: with no row,
     * moveToFirst finds nothing and the getInt call throws.
     */
    int getDownloadType(String rfid) {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString() + " = ?"), new String[]{rfid});
        cursor.moveToFirst();
        int type = cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Registration.downloadType.toString()));
        cursor.close();
        return type;
    }

    /**
     * Counts registrations in the UnderPatrol state per downloadType, grouped and ordered by that
     * column. It returns the counts indexed by type value and also pushes each count into the
     * matching shared adapter. Rows of type 0 are skipped. A type with no rows keeps 0 in the
     * returned array, while its adapter keeps the count it already had. Example: three UnderPatrol
     * rows of type 2 and one of type 3 give counts[2] = 3 and counts[3] = 1. A type value of 7 or
     * more falls outside both arrays.
     */
    int[] getDownloadType() {
        int[] counts = new int[7];
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadType) , downloadType", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value, " downloadType ", "downloadType"), null);

        cursor.moveToFirst();
        cursor.getCount();

        // Column 0 holds count(downloadType) and column 1 holds that group's downloadType value.
        while (!cursor.isAfterLast()) {
            if (cursor.getInt(1) != 0) {
                counts[cursor.getInt(1)] = cursor.getInt(0);
                adptdownloadType[cursor.getInt(1)].setCount(cursor.getInt(0));
            }
            cursor.moveToNext();
        }
        cursor.close();
        return counts;
    }

    /**
     * The filter leaves at most one group, the UnderPatrol state itself, so the single row's count
     * column is the number of UnderPatrol registrations. An empty cursor means there are none, and
     * the method returns 0.
     */
    int getUnderPatrollCount() {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadState) , downloadState", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value, " downloadState ", "downloadState"), null);

        cursor.moveToFirst();
        int count = cursor.getCount();

        if (count == 0) {
            cursor.close();
            return 0;
        }
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Counts Record rows whose recordState is anything except NoRegErrorReport. It uses the number
     * of sn rows returned rather than an SQL count.
     */
    int getPatrolledCount() {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("sn", DatabaseTableStringList.TableName.Record, DatabaseTableStringList.Record.recordState.toString() + " != " + DatabaseTableStringList.RecordState.NoRegErrorReport.Value, null, null), null);

        cursor.moveToFirst();
        int count = cursor.getCount();
        if (count == 0) {
            cursor.close();
            return 0;
        } else {
            count = cursor.getCount();
            cursor.close();
            return count;
        }
    }

    /**
     * Counts distinct sns of registrations in one division, group and install region that are not
     * in downloadState 1 or 4 and have at least one download flag (dlRR, dlRI, dlER, dlTS or
     * dlAll) above zero. parentID and DGId are concatenated into the SQL, so they must be numeric
     * text; the region is bound as a parameter. Grouping by sn makes a duplicated sn count once:
     * two rows sharing an sn plus one other row give 2.
     */
    int getPatrolledCountSingleInstallRegion(String parentID, String DGId, String region) {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("sn", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.dgParentId.toString() + "=" + parentID + " and " +
                DatabaseTableStringList.Registration.dgId.toString() + "=" + DGId + " and " +
                DatabaseTableStringList.Registration.downloadState.toString() + " !=1  and " +
                DatabaseTableStringList.Registration.downloadState.toString() + " !=4  and " +
                DatabaseTableStringList.Registration.installRegion.toString() + "=?" + " and " +
                "(" + DatabaseTableStringList.Registration.dlRR.toString() + " > 0   or " +
                DatabaseTableStringList.Registration.dlRI.toString() + " >0  or " +
                DatabaseTableStringList.Registration.dlER.toString() + " >0 or " +
                DatabaseTableStringList.Registration.dlTS.toString() + " >0 or " +
                DatabaseTableStringList.Registration.dlAll.toString() + " >0 )"
                , " sn ", "sn"), new String[]{region});

        cursor.moveToFirst();
        int count = cursor.getCount();
        cursor.close();
        return count;

    }

    /**
     * The same single-group count as getUnderPatrollCount, limited to UnderPatrol registrations
     * whose routine-inspection flag dlRI is above zero. Example: five UnderPatrol rows, two of
     * them with dlRI = 1, return 2.
     */
    int getUnderPatrollRoutineInspectionCount() {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadState) , downloadState", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and " + DatabaseTableStringList.Registration.dlRI.toString() + " >0 ", " downloadState ", "downloadState"), null);

        cursor.moveToFirst();
        int count = cursor.getCount();

        if (count == 0) {
            cursor.close();
            return 0;
        }
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Counts UnderPatrol registrations whose refill flag dlRR is above zero; with no matching rows
     * the cursor is empty and the result is 0.
     */
    int getUnderPatrollReFillCount() {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadState) , downloadState", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and " + DatabaseTableStringList.Registration.dlRR.toString() + " >0 ", " downloadState ", "downloadState"), null);

        cursor.moveToFirst();
        int count = cursor.getCount();

        if (count == 0) {
            cursor.close();
            return 0;
        }
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Same count for the troubleshooting flag dlTS; an empty cursor returns 0 before any column is
     * read.
     */
    int getUnderPatrollTroubleShootingCount() {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadState) , downloadState", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and " + DatabaseTableStringList.Registration.dlTS.toString() + " >0 ", " downloadState ", "downloadState"), null);

        cursor.moveToFirst();
        int count = cursor.getCount();

        if (count == 0) {
            cursor.close();
            return 0;
        }
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Same count for the error-report flag dlER; the one grouped row carries the total in column
     * 0.
     */
    int getUnderPatrollErrorReportCount() {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadState) , downloadState", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and " + DatabaseTableStringList.Registration.dlER.toString() + " >0 ", " downloadState ", "downloadState"), null);

        cursor.moveToFirst();
        int count = cursor.getCount();

        if (count == 0) {
            cursor.close();
            return 0;
        }
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Builds the download-type choices for one scope. Each adapter carries a localized label, the
     * type value and a count of UnderPatrol registrations. divID 0 means all registrations, or
     * those whose division is ParentID; divID above zero means group divID; a negative divID means
     * group ParentID. Type adapters come back ordered by value, and one Suspend adapter per row of
     * the open-suspension query follows them. The local array shadows the field, so the shared
     * adapter table is not changed.
     */
    DownloadTypeAdapter[] getDownloadType(int divID, int ParentID) {
        Cursor cursor;
        if (divID == 0) {
            if (ParentID == 0) {
                // Registrations of type None are excluded, so only real download types produce
                // adapters.
                cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadType) , downloadType", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value, DatabaseTableStringList.Registration.downloadType.toString(), DatabaseTableStringList.Registration.downloadType.toString()), null);
            } else {
                cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadType) , downloadType", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and " + DatabaseTableStringList.Registration.dgParentId.toString() + " = " + ParentID, DatabaseTableStringList.Registration.downloadType.toString(), DatabaseTableStringList.Registration.downloadType.toString()), null);
            }
            // No match by parent id: retry with the id as the group itself
            if (cursor.getCount() <= 0) {
                cursor.close();
                cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadType) , downloadType", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and " + DatabaseTableStringList.Registration.dgId.toString() + " = " + ParentID, DatabaseTableStringList.Registration.downloadType.toString(), DatabaseTableStringList.Registration.downloadType.toString()), null);
            }

            // In SQLite an aggregate without GROUP BY always returns exactly one row. Column 0
            // counts open suspensions (suspendRegId not -1, never restarted) that have a
            // dgParentId, and column 1 is the dgId of one of them, or NULL when there are none.
            Cursor cursor2 = NFCsencer.db.rawQuery(sqlString.select("count(" + DatabaseTableStringList.SuspendReg.dgParentId + ")," + DatabaseTableStringList.SuspendReg.dgId.toString() + "," + DatabaseTableStringList.SuspendReg.dgParentId.toString(), DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != " + -1 + " and " + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null"), null);

            cursor.moveToFirst();
            cursor2.moveToFirst();
            cursor.getCount();

            // A suspend slot is reserved only when that row's dgId reads as non-zero, which is how
            // an empty suspension set is detected. Example: two type groups with 3 and 2 rows plus
            // 4 open suspensions give length 3: the two type adapters first, then a Suspend
            // adapter with count 4.
            int len = cursor.getCount() + ((cursor2.getCount() == 0 || cursor2.getInt(1) == 0) ? 0 : cursor2.getCount());
            DownloadTypeAdapter adptdownloadType[] = new DownloadTypeAdapter[len];

            int x = 0;

            // x advances for every row, so a type value that has no case leaves a null slot at its
            // position.
            while (!cursor.isAfterLast()) {
                if (cursor.getInt(1) != 0)
                    switch (DatabaseTableStringList.DownloadType.ById(cursor.getInt(1))) {
                        case RoutineInspection:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineInspection.Value), DatabaseTableStringList.DownloadType.RoutineInspection.Value, cursor.getInt(0));
                            break;
                        case RoutineReplacement:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineReplacement.Value), DatabaseTableStringList.DownloadType.RoutineReplacement.Value, cursor.getInt(0));
                            break;
                        case TroubleShooting:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeTroubleShooting.Value), DatabaseTableStringList.DownloadType.TroubleShooting.Value, cursor.getInt(0));
                            break;
                        case ErrorReport:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeErrorReport.Value), DatabaseTableStringList.DownloadType.ErrorReport.Value, cursor.getInt(0));
                            break;
                        case Suspend:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value), DatabaseTableStringList.DownloadType.Suspend.Value, cursor.getInt(0));
                            break;
                        default:
                            break;
                    }
                cursor.moveToNext();
                x++;
            }

            cursor.close();
            int i = 0;
            // Slots are filled from the end (len minus the suspend count, plus i), so the Suspend
            // entries always follow the type entries.
            if ((cursor2.getCount() != 0) && (cursor2.getInt(1) != 0)) {
                while (i < cursor2.getCount()) {
                    adptdownloadType[len - cursor2.getCount() + i] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value), DatabaseTableStringList.DownloadType.Suspend.Value, cursor2.getInt(0));
                    cursor2.moveToNext();
                    i++;
                }
            }
            cursor2.close();
            return adptdownloadType;

        } else if (divID > 0) {
            // Same layout as the first branch, restricted to registrations and open suspensions
            // whose dgId equals divID.
            cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadType) , downloadType", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.dgId.toString() + " = " + divID + " and " + DatabaseTableStringList.Registration.downloadType.toString() + " !=" + DatabaseTableStringList.DownloadType.None.Value + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value, DatabaseTableStringList.Registration.downloadType.toString(), DatabaseTableStringList.Registration.downloadType.toString()), null);
            Cursor cursor2 = NFCsencer.db.rawQuery(sqlString.select("count(" + DatabaseTableStringList.SuspendReg.dgParentId + ")," + DatabaseTableStringList.SuspendReg.dgId.toString() + "," + DatabaseTableStringList.SuspendReg.dgParentId.toString(), DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != " + (-1) + " and " + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and " + DatabaseTableStringList.SuspendReg.dgId.toString() + " = " + divID), null);
            cursor.moveToFirst();
            cursor2.moveToFirst();
            cursor.getCount();

            int len = cursor.getCount() + ((cursor2.getCount() == 0 || cursor2.getInt(1) == 0) ? 0 : cursor2.getCount());

            DownloadTypeAdapter adptdownloadType[] = new DownloadTypeAdapter[len];
            int x = 0;

            while (!cursor.isAfterLast()) {
                if (cursor.getInt(1) != 0)
                    switch (DatabaseTableStringList.DownloadType.ById(cursor.getInt(1))) {
                        case RoutineInspection:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineInspection.Value), DatabaseTableStringList.DownloadType.RoutineInspection.Value, cursor.getInt(0));
                            break;
                        case RoutineReplacement:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineReplacement.Value), DatabaseTableStringList.DownloadType.RoutineReplacement.Value, cursor.getInt(0));
                            break;
                        case TroubleShooting:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeTroubleShooting.Value), DatabaseTableStringList.DownloadType.TroubleShooting.Value, cursor.getInt(0));
                            break;
                        case ErrorReport:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeErrorReport.Value), DatabaseTableStringList.DownloadType.ErrorReport.Value, cursor.getInt(0));
                            break;
                        case Suspend:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value), DatabaseTableStringList.DownloadType.Suspend.Value, cursor.getInt(0));
                            break;
                        default:
                            break;
                    }
                cursor.moveToNext();
                x++;
            }

            cursor.close();
            int i = 0;
            if ((cursor2.getCount() != 0) && (cursor2.getInt(1) != 0)) {
                while (i < cursor2.getCount()) {
                    adptdownloadType[len - cursor2.getCount() + i] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value), DatabaseTableStringList.DownloadType.Suspend.Value, cursor2.getInt(0));
                    cursor2.moveToNext();
                    i++;
                }
            }
            cursor2.close();
            return adptdownloadType;
        } else {
            // For a negative divID, ParentID is used as the group id in both queries.
            cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadType) , downloadType", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.dgId.toString() + " = " + ParentID + " and " + DatabaseTableStringList.Registration.downloadType.toString() + " !=" + DatabaseTableStringList.DownloadType.None.Value + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value, DatabaseTableStringList.Registration.downloadType.toString(), DatabaseTableStringList.Registration.downloadType.toString()), null);
            Cursor cursor2 = NFCsencer.db.rawQuery(sqlString.select("count(" + DatabaseTableStringList.SuspendReg.dgParentId + ")," + DatabaseTableStringList.SuspendReg.dgId.toString() + "," + DatabaseTableStringList.SuspendReg.dgParentId.toString(), DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != " + -1 + " and " + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and " + DatabaseTableStringList.SuspendReg.dgId.toString() + " = " + ParentID), null);
            cursor.moveToFirst();
            cursor2.moveToFirst();
            cursor.getCount();

            int len = cursor.getCount() + ((cursor2.getCount() == 0 || cursor2.getInt(1) == 0) ? 0 : cursor2.getCount());
            DownloadTypeAdapter adptdownloadType[] = new DownloadTypeAdapter[len];

            int x = 0;

            while (!cursor.isAfterLast()) {
                if (cursor.getInt(1) != 0) {
                    switch (DatabaseTableStringList.DownloadType.ById(cursor.getInt(1))) {
                        case RoutineInspection:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineInspection.Value), DatabaseTableStringList.DownloadType.RoutineInspection.Value, cursor.getInt(0));
                            break;
                        case RoutineReplacement:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineReplacement.Value), DatabaseTableStringList.DownloadType.RoutineReplacement.Value, cursor.getInt(0));
                            break;
                        case TroubleShooting:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeTroubleShooting.Value), DatabaseTableStringList.DownloadType.TroubleShooting.Value, cursor.getInt(0));
                            break;
                        case ErrorReport:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeErrorReport.Value), DatabaseTableStringList.DownloadType.ErrorReport.Value, cursor.getInt(0));
                            break;
                        case Suspend:
                            adptdownloadType[x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value), DatabaseTableStringList.DownloadType.Suspend.Value, cursor.getInt(0));
                            break;
                        default:
                            break;
                    }
                }
                cursor.moveToNext();
                x++;
            }

            cursor.close();
            int i = 0;
            if ((cursor2.getCount() != 0) && (cursor2.getInt(1) != 0)) {
                while (i < cursor2.getCount()) {
                    adptdownloadType[len - cursor2.getCount() + i] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value), DatabaseTableStringList.DownloadType.Suspend.Value, cursor2.getInt(0));
                    cursor2.moveToNext();
                    i++;
                }
            }
            cursor2.close();
            return adptdownloadType;
        }
    }

    /**
     * Copies the labels out of the adapters in array order. Every slot must hold an adapter,
     * because a null slot throws here.
     */
    String[] getDownloadType2(DownloadTypeAdapter[] adptdownloadType) {
        int l = adptdownloadType.length;
        String s[] = new String[l];
        for (int i = 0; i < l; i++) {
            s[i] = adptdownloadType[i].getName();
        }
        return s;
    }

    /**
     * Returns the sns for one download type within a scope, sorted by sn. A non-zero type matches
     * UnderPatrol registrations of that type; type 0 matches every UnderPatrol registration whose
     * type is not 0. groupId 0 applies no group filter, a negative groupId filters on dgId =
     * parentId, and a positive one on dgId = groupId. Open suspensions in the same scope are
     * queried as well. Which cursor feeds the result depends on the type: Suspend lists only
     * suspension sns, None lists registrations then suspensions, and any other type lists only
     * registrations.
     */
    String[] getSnArray(int type, int groupId, int parentId) {

        Cursor cReg;
        Cursor cSusReg;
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
                // Without a group filter, open suspensions are those not restarted whose
                // suspendRegId is not -1. The grouped branches below check only that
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
        // Example: with registrations A and B and open suspension C in scope, the None case yields
        // [A, B, C], while the Suspend case yields only [C] even though the registration query
        // also ran.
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
                snList = new String[cReg.getCount() + cSusReg.getCount()];
                count = 0;
                if (cReg.getCount() != 0) {
                    while (!cReg.isAfterLast()) {
                        snList[count] = cReg.getString(0);
                        cReg.moveToNext();
                        count++;
                    }
                }
                // Suspension sns start right after the registration sns, so the array holds both
                // lists back to back.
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

    /**
     * Rebuilds the seven-slot adapter table with every count at 0, storing each adapter at the
     * index equal to its type Value. The type values must therefore be distinct and lie between 0
     * and 6. The None slot is labelled with the literal "All" and the AllReg slot with the literal
     * "None"; the other five labels come from LanguageTextParseHandler. getDownloadType() later
     * sets counts on this table by type value.
     */
    public void newdltadpt() {
        DownloadTypeAdapter[] dlAdapter = adptdownloadType = new DownloadTypeAdapter[7];
        dlAdapter[DatabaseTableStringList.DownloadType.None.Value] = new DownloadTypeAdapter("All", DatabaseTableStringList.DownloadType.None.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.Suspend.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value), DatabaseTableStringList.DownloadType.Suspend.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.ErrorReport.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeErrorReport.Value), DatabaseTableStringList.DownloadType.ErrorReport.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.TroubleShooting.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeTroubleShooting.Value), DatabaseTableStringList.DownloadType.TroubleShooting.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.RoutineReplacement.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineReplacement.Value), DatabaseTableStringList.DownloadType.RoutineReplacement.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.RoutineInspection.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineInspection.Value), DatabaseTableStringList.DownloadType.RoutineInspection.Value, 0);
        dlAdapter[DatabaseTableStringList.DownloadType.AllReg.Value] = new DownloadTypeAdapter("None", DatabaseTableStringList.DownloadType.AllReg.Value, 0);
    }

    /**
     * Returns the live table rather than a copy, so count updates made by getDownloadType() show
     * through to anyone holding it.
     */
    public DownloadTypeAdapter[] getdownloadTypeAdapter() {
        return adptdownloadType;
    }

    /**
     * The column name must match a Registration enum constant exactly, or valueOf throws
     * IllegalArgumentException. searchRfid, searchSn and dropAllRegQuittedWhenUpload use these
     * overloads to load every non-NULL column by name.
     */
    public void setData(String column, String value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(column), value);
    }

    /**
     * Stored as an Integer; getters such as getLubricatorType read it back through toString and
     * parseInt.
     */
    public void setData(String column, int value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(column), value);
    }

    /**
     * Stored as a Float, the form searchRfid and searchSn use for REAL columns.
     */
    public void setData(String column, float value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(column), value);
    }

    /**
     * Clears ht. When a Registration row has this rfid, it loads every non-NULL column of the
     * first such row into ht and returns true; otherwise ht stays empty and it returns false. NULL
     * columns leave their key absent, so getters fall back to their defaults. Single quotes are
     * doubled to keep the literal intact, and a null rfid becomes the text "null" through
     * String.valueOf.
     */
    public boolean searchRfid(String rfid) {
        ht.clear();
        // If the shared handle is closed, it is reopened here from the shared helper's readable
        // database.
        if (!NFCsencer.db.isOpen()) NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        Cursor cReg = NFCsencer.db.rawQuery(
                sqlString.select("*"
                        , DatabaseTableStringList.TableName.Registration
                        , DatabaseTableStringList.Registration.rfid.toString() + " = '" + String.valueOf(rfid).replace("'", "''") + "'"
                )
                , null
        );
        cReg.moveToFirst();
        if (cReg.getCount() != 0) {
            for (int i = 0; cReg.getColumnCount() > i; i++) {
                if (!cReg.isNull(i)) {
                    // Integers, strings and floats keep their SQL type; any other type, such as a
                    // blob, is read as a string.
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
     * True when a row with this rfid is still in the NewReg download state. ht is not touched, so
     * any loaded record stays as it was.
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

    /**
     * Same loading as searchRfid, keyed by sn. The sn must not be null, and unlike searchRfid this
     * method uses the handle without checking that it is open.
     */
    public boolean searchSn(String sn) {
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

    /**
     * Changes the state only in ht; nothing reaches the database until insertNew or updateRecord
     * runs.
     */
    public void setDownloadState(int downloadState) {
        ht.put(DatabaseTableStringList.Registration.downloadState, downloadState);
    }

    /**
     * Returns the stored state as text, or null when no row was loaded or no state was set.
     */
    public String getDownloadState() {
        if (ht.containsKey(DatabaseTableStringList.Registration.downloadState)) {
            return ht.get(DatabaseTableStringList.Registration.downloadState).toString();
        } else {
            return null;
        }
    }

    /**
     * Trims the tag before storing, so a stored tag never carries leading or trailing spaces; a
     * null value throws.
     */
    public void setRfid(String value) {
        ht.put(DatabaseTableStringList.Registration.rfid, value.trim());
    }

    public String getRfid() {
        if (ht.containsKey(DatabaseTableStringList.Registration.rfid)) {
            return ht.get(DatabaseTableStringList.Registration.rfid).toString();
        } else {
            return null;
        }
    }

    /**
     * The division is stored in the dgParentId column; setGroup stores the group in dgId.
     */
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
     * Reads the stored regDate, kept as "yyyy-MM-dd HH:mm:ss" text, and returns it in the display
     * format. With no regDate it returns the current moment in that format without storing it. If
     * the stored text does not parse, the calendar keeps the current time, so the value is shown
     * as now.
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
     * Same conversion as getRegDate for installDate, except that a missing value returns an empty
     * string instead of today.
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
     * Returns today in the display format and also stamps regDate in ht with the current moment,
     * so calling it changes the record's registration date. getDateTodayWithoutSave returns the
     * same text with no side effect.
     */
    public String getDateToday(){
        Calendar cal = Calendar.getInstance();
        String today = new SimpleDateFormat(dlInfo.getDateFormat()).format(cal.getTime());

        SimpleDateFormat dtFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ht.put(DatabaseTableStringList.Registration.regDate, dtFormat.format(cal.getTime()));
        return today;
    }

    public String getDateTodayWithoutSave(){
        Calendar cal = Calendar.getInstance();
        String today = new SimpleDateFormat(dlInfo.getDateFormat()).format(cal.getTime());
        return today;
    }

    /**
     * Whole days from the renew date (or regDate when there is no renewDate) to today. Both dates
     * are formatted into the display format and parsed back, so any part the format leaves out,
     * such as the time, is dropped before subtracting, and the integer division truncates.
     * Example: a renewal ten days ago gives 10. A date that does not parse leaves before_date
     * null, and the subtraction then throws.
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
        Long day	= times / (24*60*60*1000);
        return day;
    }

    /**
     * Absolute number of whole days between today and the ETR date, whichever comes first; an ETR
     * date seven days before or seven days after today both give 7. The ETR date must be set,
     * because an empty string does not parse and the null date then throws.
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
     * Estimated grease left now. Once the ETR date has passed the result is 0. Otherwise it is the
     * stored balance minus days since renewal times daily use, where daily use is lubricatorVolume
     * / (active setting × 30). A balance of "9999", the getBalance default for a missing value,
     * counts as 0. Example: balance 120, volume 150 and setting 3 give 150 / 90 ≈ 1.67 per day, so
     * after 30 days the estimate is 120 − 50 = 70. Results below 0 are returned as 0.
     */
    public float getRemainWhenPartrol(){
        if(isPassedEtrDate()) {
            return 0;
        }
        int saveBalance = Integer.parseInt(getBalance().equals("9999") ? "0" : getBalance());
        double averageTotalUse = (double) getPassedDate();
        double useInPerDay =  Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30);
        float resultBalance = (float) (saveBalance - (averageTotalUse * useInPerDay));
        return ((resultBalance < 0) ? 0 : resultBalance);
    }

    /**
     * Same estimate as getRemainWhenPartrol but without the ETR check, truncated toward zero to an
     * int: 70.9 becomes 70, and negative results become 0.
     */
    public int getRemainBalance(){
        int saveBalance = Integer.parseInt(getBalance().equals("9999") ? "0" : getBalance());
        double averageTotalUse = (double) getPassedDate();
        double useInPerDay =  Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30);
        float resultBalance = (float) (saveBalance - (averageTotalUse * useInPerDay));
        return ((resultBalance < 0) ? 0 : (int)resultBalance);
    }

    /**
     * downloadDate must be present in ht; a missing key makes toString fail on null before any
     * parsing happens.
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
     * Falls back to regDate when the row has no renewDate. If neither is present, the lookup
     * returns null and toString throws.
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
     * warnedDate must be present in ht, as with getDownloadDate.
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
     * Returns "" rather than null when no ETR date is stored; callers test isEmpty() before
     * parsing the result.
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
     * Stamps regDate with the current moment in the internal format; unlike getDateToday, it
     * returns nothing.
     */
    public void setRegDate(){
        SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        ht.put(DatabaseTableStringList.Registration.regDate, dtFormat.format(cal.getTime()));
    }

	/**
	 * Returns [renew, warned, ETR, today] in the display format, shortened for display. The year
	 * is located by the position of "yyyy" in the format string, so the format must contain that
	 * pattern and every date here must follow the same layout. Today always loses its year.
	 */
	public String[] getDates(){
		String ETR, Warned, Today, Renew;

		Renew = getRenewDate();
		Warned = getWarnedDate();
		ETR = getETRDate();
		Today = getDateTodayWithoutSave();

		int yearIndex = dlInfo.getDateFormat().indexOf("yyyy");
		// Example: the format "yyyy/MM/dd" gives yearIndex 0 and yearIndexEnd 4. A same-year value
		// loses its first four characters, leaving "/MM/dd", and the separator step then strips
		// the leading slash. With "MM/dd/yyyy" the index is 6, and the trailing slash is stripped
		// instead.
		int yearIndexEnd = yearIndex + 4;

		// Drop the year from dates that fall in the current year
		if(Renew.substring(yearIndex, yearIndexEnd).equals(Today.substring(yearIndex, yearIndexEnd)))
		{
			Renew = Renew.replace(Renew.substring(yearIndex, yearIndexEnd), "");
		}
		if(Warned.substring(yearIndex, yearIndexEnd).equals(Today.substring(yearIndex, yearIndexEnd)))
		{
			Warned = Warned.replace(Warned.substring(yearIndex, yearIndexEnd), "");	
		}
		if(!ETR.isEmpty() && ETR.substring(yearIndex, yearIndexEnd).equals(Today.substring(yearIndex, yearIndexEnd)))
		{
			ETR = ETR.replace(ETR.substring(yearIndex, yearIndexEnd), "");	
		}
		Today = Today.replace(Today.substring(yearIndex, yearIndexEnd), "");
		// Strip a leftover separator at either end
		if(!Character.isDigit(Renew.charAt(0))){
			Renew = Renew.substring(1, Renew.length());
		}
		if(!Character.isDigit(Warned.charAt(0))){
			Warned = Warned.substring(1, Warned.length());
		}
		if(!ETR.isEmpty() && !Character.isDigit(ETR.charAt(0))){
			ETR = ETR.substring(1, ETR.length());
		}
		if(!Character.isDigit(Today.charAt(0))){
			Today = Today.substring(1, Today.length());
		}
		// Each date but an empty ETR must still have at least one character here, or charAt throws.
		if(!Character.isDigit(Renew.charAt(Renew.length()-1))){
			Renew = Renew.substring(0, Renew.length()-1);
		}
		if(!Character.isDigit(Warned.charAt(Warned.length()-1))){
			Warned = Warned.substring(0, Warned.length()-1);
		}
		if(!ETR.isEmpty() && !Character.isDigit(ETR.charAt(ETR.length()-1))){
			ETR = ETR.substring(0, ETR.length()-1);
		}
		if(!Character.isDigit(Today.charAt(Today.length()-1))){
			Today = Today.substring(0, Today.length()-1);
		}
		return new String[]{Renew,Warned,ETR,Today};
	}
	
	/**
	 * Returns the group id (dgId) as text, or null when unset; getInstallRegionList(int) parses
	 * this value as an integer.
	 */
	public String getGroup()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.dgId)){
			return ht.get(DatabaseTableStringList.Registration.dgId).toString();
		}else{
			return null;
		}
	}


	/**
	 * Trims the value before storing it; a null argument throws.
	 */
	public void setSn(String ln)
	{
		ht.put(DatabaseTableStringList.Registration.sn, ln.trim());
	}

	public String getSn()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.sn)){
			return ht.get(DatabaseTableStringList.Registration.sn).toString();
		}else{
			return null;
		}
	}

	/**
	 * Blank input is ignored, so an earlier value survives; a non-blank value is stored untrimmed.
	 */
	public void setGreaseNo(String lef)
	{
		if (!lef.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.greaseNo, lef);
		}
	}

	public String getGreaseNo()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.greaseNo)){
			return (String)ht.get(DatabaseTableStringList.Registration.greaseNo);
		}else{
			return "";
		}
	}

	/**
	 * Blank input is ignored. Anything else must be a whole number, or parseInt throws
	 * NumberFormatException; the value is stored as an Integer.
	 */
	public void setBalance(String balance)
	{
		if (!balance.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.balance, Integer.parseInt(balance));
		}
	}

	/**
	 * "9999" stands for a missing balance. getRemainWhenPartrol and getRemainBalance turn it into
	 * 0, while setETRDate parses it as 9999.
	 */
	public String getBalance()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.balance)){
			return ht.get(DatabaseTableStringList.Registration.balance).toString();
		}else{
			return "9999";
		}
	}

	/**
	 * Blank input is ignored and the earlier value stays; getAppData uses the stored app to extend
	 * its list.
	 */
	public void setApp(String app)
	{
		if (!app.trim().equals("") ){
			ht.put(DatabaseTableStringList.Registration.app, app);
		}
	}

	public String getApp()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.app)){
			return (String)ht.get(DatabaseTableStringList.Registration.app);
		}else{
			return null;
		}
	}

	/**
	 * Same rule as setApp: blank input leaves the stored value alone, and other text is stored
	 * untrimmed.
	 */
	public void setEquipNo(String equipNo)
	{
		if (!equipNo.trim().equals("") ) {
			ht.put(DatabaseTableStringList.Registration.equipNo, equipNo);
		}
	}

	public String getEquipNo()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.equipNo)){
			return (String)ht.get(DatabaseTableStringList.Registration.equipNo);
		}else{
			return null;
		}
	}
	
	public void setLubricatorType(int lubricatorType)
	{
		ht.put(DatabaseTableStringList.Registration.lubricatorType, lubricatorType);
	}

	/**
	 * -1 marks an unset type; getLubricatorTypeNames passes that value to LubricatorTypeIndex.ById
	 * when no name is stored.
	 */
	public int getLubricatorType()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorType)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.lubricatorType).toString());
		}else{
			return -1;
		}
	}

	public void setLubricatorTypeName(String lubricatorTypeName)
	{
		ht.put(DatabaseTableStringList.Registration.lubricatorTypeName, lubricatorTypeName);
	}

	/**
	 * Prefers the stored lubricatorTypeName. Otherwise it maps the numeric type through
	 * LubricatorTypeIndex to the matching LubricatorType name, and an index no case matches gives
	 * "".
	 */
	public String getLubricatorTypeNames()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorTypeName)){
			return (String)ht.get(DatabaseTableStringList.Registration.lubricatorTypeName);
		} else {
			switch (DatabaseTableStringList.LubricatorTypeIndex.ById(this.getLubricatorType())) {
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

	/**
	 * Unlike getLubricatorTypeNames, returns only the stored name and never derives one from the
	 * type number.
	 */
	public String getLubricatorTypeOtherName()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorTypeName)){
			return (String)ht.get(DatabaseTableStringList.Registration.lubricatorTypeName);
		}else{
			return "";
		}
	}
	
	/**
	 * Stored as the given text. The remaining-balance, ETR and volume calculations parse it with
	 * Float.parseFloat, so it must hold a number before they run.
	 */
	public void setLubricatorVolume(String lubricatorVolume)
	{
		ht.put(DatabaseTableStringList.Registration.lubricatorVolume, lubricatorVolume);
	}

	/**
	 * Returns "" when unset, which Float.parseFloat rejects, so the calculations that use this
	 * getter need a stored volume.
	 */
	public String getLubricatorVolume()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorVolume)){
			return ht.get(DatabaseTableStringList.Registration.lubricatorVolume).toString();
		}else{
			return "";
		}
	}
	
	public void setBmTemperature(int temp)
	{
		ht.put(DatabaseTableStringList.Registration.bmTemperature, temp);
	}

	/**
	 * 999 is the unset marker for every bm* environment value; getSavedEnvironment checks the
	 * temperature for it to decide whether to read the stored row.
	 */
	public int getBmTemperature()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmTemperature)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmTemperature).toString());
		}else{
			return 999;
		}
	}

	public void setBmContamination(int contamination)
	{
		ht.put(DatabaseTableStringList.Registration.bmContamination, contamination);
	}

	public int getBmContamination()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmContamination)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmContamination).toString());
		}else{
			return 999;
		}
	}
	
	public void setBmMoisture(int moisture)
	{
		ht.put(DatabaseTableStringList.Registration.bmMoisture, moisture);
	}

	public int getBmMoisture()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmMoisture)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmMoisture).toString());
		}else{
			return 999;
		}
	}
	
	public void setBmVibration(int vibration)
	{
		ht.put(DatabaseTableStringList.Registration.bmVibration, vibration);
	}

	public int getBmVibration()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmVibration)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmVibration).toString());
		}else{
			return 999;
		}
	}
	
	public void setBmOrientation(int orientation)
	{
		ht.put(DatabaseTableStringList.Registration.bmOrientation, orientation);
	}

	/**
	 * Same 999 default as the other environment getters; the stored value must be an integer for
	 * parseInt.
	 */
	public int getBmOrientation()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmOrientation)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmOrientation).toString());
		}else{
			return 999;
		}
	}
	
	/**
	 * Blank input is ignored; other text is stored untrimmed under bmBearingNo.
	 */
	public void setBearingNo(String bearingNo)
	{
		if (!bearingNo.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.bmBearingNo, bearingNo);
		}
	}

	public String getBmBearingNo()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmBearingNo)){
			return (String) ht.get(DatabaseTableStringList.Registration.bmBearingNo);
		}else{
			return "";
		}
	}
	
	/**
	 * Blank input stores the text "null" as the unset marker, which getSpeed turns back into "".
	 */
	public void setRotationSpeed(String rotationSpeed)
	{
		if (!rotationSpeed.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.speed, rotationSpeed);
		}else{
			ht.put(DatabaseTableStringList.Registration.speed, "null");
		}
	}


	/**
	 * Blank input stores "null", which getBmVolume hides by returning "".
	 */
	public void setVolume(String volume)
	{
		if (!volume.trim().equals("")){
			ht.put(DatabaseTableStringList.Registration.bmVolume, volume);
		}else{
			ht.put(DatabaseTableStringList.Registration.bmVolume, "null");
		}
	}

	/**
	 * Blank input is ignored rather than marked, so a previous rVolume stays in place.
	 */
	public void setrVolume(String volume)
	{
		if (!volume.trim().equals("")){
			ht.put(DatabaseTableStringList.Registration.rVolume, volume);
		}
	}

	public String getBmVolume()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmVolume) && !ht.get(DatabaseTableStringList.Registration.bmVolume).toString().equals("null")){
			return ht.get(DatabaseTableStringList.Registration.bmVolume).toString();
		}else{
			return "";
		}
	}

	public String getrVolume()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.rVolume)){
			return ht.get(DatabaseTableStringList.Registration.rVolume).toString();
		}else{
			return "";
		}
	}

	/**
	 * Blank input stores the "null" marker in place of a value; other text is stored as given.
	 */
	public void setInterval(String interval)
	{
		if(!interval.trim().equals("")){
			ht.put(DatabaseTableStringList.Registration.bmInterval, interval);
		}else{
			ht.put(DatabaseTableStringList.Registration.bmInterval, "null");
		}
	}

	/**
	 * Keeps the text only when it parses to a positive integer; zero, negatives, blanks and
	 * non-numbers all become "null". Example: "12" is stored as "12", while "0" and "abc" are
	 * stored as "null".
	 */
	public void setrInterval(String interval)
	{
		if(!interval.trim().equals("")){
			try {
				int i = Integer.parseInt(interval);
				if(i > 0){
					ht.put(DatabaseTableStringList.Registration.rInterval, interval);
				}else{
					ht.put(DatabaseTableStringList.Registration.rInterval, "null");
				}
			}catch (Exception e){
				ht.put(DatabaseTableStringList.Registration.rInterval, "null");
			}
		}else{
			ht.put(DatabaseTableStringList.Registration.rInterval, "null");
		}
	}

	public String getBmInterval()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmInterval)){
			return ht.get(DatabaseTableStringList.Registration.bmInterval).toString();
		}else{
			return "";
		}
	}

	/**
	 * Compares the marker case-insensitively, so both "null" and "NULL" read back as "".
	 */
	public String getrInterval()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.rInterval) && !ht.get(DatabaseTableStringList.Registration.rInterval).toString().toLowerCase().equals("null")){
			return ht.get(DatabaseTableStringList.Registration.rInterval).toString();
		}else{
			return "";
		}
	}

	/**
	 * Converts a shown setting such as "3" through ActiveSetting.ByShownValue into its
	 * SelectionValue and stores that integer. A negative selection value, or any exception raised
	 * while parsing or looking it up, stores "null" instead. Blank input is stored as given.
	 */
	public void setSelectedRefSetting(String refSetting)
	{
		if (!refSetting.trim().equals("")){
			try{
				int i = DatabaseTableStringList.ActiveSetting.ByShownValue(Double.parseDouble(refSetting)).SelectionValue;
				if(i > -1){
					ht.put(DatabaseTableStringList.Registration.refSetting, i);
				}else{
					ht.put(DatabaseTableStringList.Registration.refSetting, "null");
				}
			}catch (Exception e){
				ht.put(DatabaseTableStringList.Registration.refSetting, "null");
			}
		}else{
			ht.put(DatabaseTableStringList.Registration.refSetting, refSetting);
		}
	}

	/**
	 * Reverses the mapping: the stored selection value goes through ActiveSetting.BySavedValue to
	 * its ShownValue, and ".0" is removed, so 3.0 is shown as "3". A stored "0" is returned
	 * directly without the lookup, and missing, blank or "null" values give "".
	 */
	public String getSelectedRefSetting()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.refSetting) && !ht.get(DatabaseTableStringList.Registration.refSetting).toString().equals("null") && !ht.get(DatabaseTableStringList.Registration.refSetting).toString().trim().isEmpty() ){
			if(ht.get(DatabaseTableStringList.Registration.refSetting).toString().equals("0")){
				return "0";
			}else{
				return (DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.refSetting).toString())).ShownValue + "").replace(".0","");
			}
		}else{
			return "";
		}
	}

	/**
	 * Unlike setSelectedRefSetting, stores the text itself with no mapping once it parses as an
	 * integer. The input must therefore already be a saved selection value; getRecommendRefSetting
	 * maps it to a shown value. Non-integers and blanks store "null".
	 */
	public void setRecommendRefSetting(String refSetting)
	{
		if (!refSetting.trim().equals("")){
			try{
				Integer.parseInt(refSetting);
				ht.put(DatabaseTableStringList.Registration.recommendedRefSetting, refSetting);
			}catch (Exception e){
				ht.put(DatabaseTableStringList.Registration.recommendedRefSetting, "null");
			}
		}else{
			ht.put(DatabaseTableStringList.Registration.recommendedRefSetting, "null");
		}
	}

	/**
	 * Same reverse mapping and "0" shortcut as getSelectedRefSetting, applied to the recommended
	 * setting.
	 */
	public String getRecommendRefSetting()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.recommendedRefSetting) && !ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().equals("null") && !ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().trim().isEmpty() ){
			if(ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().equals("0")){
				return "0";
			}else{
				return (DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString())).ShownValue + "").replace(".0","");
			}
		}else{
			return "";
		}
	}

	/**
	 * Has no blank or format check. The text must be a number whose shown value ActiveSetting
	 * recognises, or the parse or lookup throws. The selection value is what gets stored, not the
	 * shown one.
	 */
	public void setActiveSetting(String activeSetting)
	{
			int i = DatabaseTableStringList.ActiveSetting.ByShownValue( Double.parseDouble(activeSetting)).SelectionValue;
			ht.put(DatabaseTableStringList.Registration.actSetting, i);
	}

	/**
	 * Returns the shown setting, the multiplier used with 30 days in the volume and ETR
	 * calculations; an unset setting returns 999.
	 */
	public double getActiveSetting()
	{

		if (ht.containsKey(DatabaseTableStringList.Registration.actSetting)){
			return DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.actSetting).toString())).ShownValue;
		}else{
			return 999;
		}
	}
	
	public String getInstallRegion()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.installRegion)){
			return (String)ht.get(DatabaseTableStringList.Registration.installRegion);
		}else{
			return "";
		}
	}


	/**
	 * Upsert by rfid. If no Registration row has the rfid stored in ht, all of ht is inserted;
	 * otherwise every row with that rfid is updated from ht, with the rfid escaped by
	 * DatabaseUtils.sqlEscapeString. The rfid must be set in ht, or the lookup fails on null.
	 */
	public void insertNew() 
	{
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString()+" = ?"), new String[]{ht.get(DatabaseTableStringList.Registration.rfid).toString()});
		c.moveToFirst();
		if (c.getCount() == 0){
			insertRecord(ht, DatabaseTableStringList.TableName.Registration);	
		}
		else
		{
			updateRecord(ht, DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString() + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(getRfid())));	
		}
		c.close();
	}
	
	/**
	 * Duplicate-tag check. For a record that isNew() reports as new, any existing row with the
	 * same rfid is a clash. For an existing record its own row is expected, so only more than one
	 * row counts. Example: editing a record whose rfid appears on two rows returns true.
	 */
	public boolean checkRfid()
	{
		Cursor c = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.rfid.toString(), DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString() + " = ?"), new String[]{ht.get(DatabaseTableStringList.Registration.rfid).toString()});
		
		if (isNew()){
			if (c.getCount() == 0){
				c.close();
				return false;	
			}
			else
			{
				c.close();
				return true;
			}
		}else{
			if (c.getCount() > 1){
				c.close();
				return true;	
			}
			else
			{
				c.close();
				return false;
			}
		}

	}
		
	/**
	 * Same duplicate rule as checkRfid, applied to the sn stored in ht, with single quotes doubled
	 * in the literal.
	 */
	public boolean checkSn()
	{
		Cursor c = NFCsencer.db.rawQuery((sqlString.select(DatabaseTableStringList.Registration.sn.toString(), DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.sn.toString() + " = '"+ht.get(DatabaseTableStringList.Registration.sn).toString().replace("'", "''"))+"'"), null);
		
		if (isNew()){
			if (c.getCount() == 0){
				c.close();
				return false;	
			}
			else
			{
				c.close();
				return true;
			}
		}else{
			if (c.getCount() > 1){
				c.close();
				return true;	
			}
			else
			{
				c.close();
				return false;
			}
		}

	}
	/**
	 * True when any Registration row has the trimmed sn; ht is neither read nor changed.
	 */
	public boolean checkSn(String sn)
	{
		sn = sn.trim();
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.sn.toString() + " = '"+sn.replace("'", "''")+"'"), null);
		if (c.getCount() == 0){
			c.close();
			return false;	
		}
		else{
			c.close();
			return true;
		}
	}
	
	/**
	 * Returns the live table, so changes made through it change this record and whatever is
	 * written next.
	 */
	public Hashtable getHashTable()
	{
		return ht;
	}

	/**
	 * Deletes by NFCsencer.RFID, the shared current tag, not by the rfid in ht, so that static
	 * field must point at this record before the call.
	 */
	public void deleteThis() {
		//Delete this registration record
		NFCsencer.db.execSQL(sqlString.delete(DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString() + " = ?"), new Object[]{NFCsencer.RFID});
	}
	
	/**
	 * Copies only entries whose trimmed key names a Registration column, that is, where
	 * Registration.ByName is non-null; other keys are dropped. Existing keys are overwritten, and
	 * keys that HT lacks keep their current values, because ht is not cleared first.
	 */
	public void loadDataFromSuspendReg(Hashtable HT) {
		for (Enumeration e = HT.keys(); e.hasMoreElements();) {
			Object element = e.nextElement();
			if(DatabaseTableStringList.Registration.ByName(element.toString().trim()) != null ){
				ht.put(DatabaseTableStringList.Registration.ByName(element.toString().trim()), HT.get(element));
			}
		}
	}
	
	/**
	 * Copies the row or rows for NFCsencer.RFID from the Registration_SuspendDatacopy snapshot
	 * back into Registration using "select *". The snapshot must therefore have the same columns,
	 * in the same order, as Registration; checkVersion and checkBackup create it from
	 * Registration.
	 */
	public void loadDataFromCopy(){
		NFCsencer.db.execSQL("insert into Registration select * from Registration_SuspendDatacopy where rfid = ?", new Object[]{NFCsencer.RFID});
	}

	/**
	 * Compares the ETR date with today by year and day of year, after both go through the display
	 * format. The result is true when the ETR year is earlier, or when the year is the same and
	 * the ETR day is today or earlier; an ETR in a later year is always false. Example: an ETR on
	 * day 40 with today on day 41 of the same year gives true. An empty ETR or any parse failure
	 * gives false.
	 */
	public boolean isPassedEtrDate()
	{
		int etrY, etrD;
		int curY, curD;

		boolean etrDATETrue = false;
		if (!getETRDate().trim().isEmpty()) {
			try {
				Calendar etr = Calendar.getInstance();
				etr.setTime(new SimpleDateFormat(dlInfo.getDateFormat()).parse(this.getETRDate()));

				Calendar current = Calendar.getInstance();
				current.setTime(new SimpleDateFormat(dlInfo.getDateFormat()).parse(this.getDateTodayWithoutSave()));

				etrD = etr.get(Calendar.DAY_OF_YEAR);
				etrY = etr.get(Calendar.YEAR);
				curD = current.get(Calendar.DAY_OF_YEAR);
				curY = current.get(Calendar.YEAR);

				if (etrD <= curD && etrY == curY) {
					etrDATETrue = true;
				}
				if (etrY < curY) {
					etrDATETrue = true;
				}
			} catch (Exception e) {
				etrDATETrue = false;
			}
		} else
			etrDATETrue = false;

		return etrDATETrue;
	}

	/**
	 * True when today is on or after the warned date. It compares year, then month, then day, each
	 * parsed from the internal "yyyy-MM-dd HH:mm:ss" text, and ignores the time. Despite their
	 * names, etrY, etrM and etrD hold today's values and curY, curM and curD hold the warned
	 * date's. No ETR date means false, and any failure, including a missing warnedDate, is
	 * appended to the error log and also returns false.
	 */
	public boolean isPassedWarnedDate()
	{

		if (getETRDate().trim().isEmpty()){
			return false;
		}
		
		int etrM, etrD, etrY;
		int curM, curD, curY;

		boolean etrDATETrue = false;
		
		// Dates are compared in the form yyyy-MM-dd HH:mm:ss
		
		String today = "";
		
		try{
			final Calendar current = Calendar.getInstance();
			today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(current.getTime());
			
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar cal2 = Calendar.getInstance();
			try {
				cal2.setTime(formatter.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			String warnDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal2.getTime());
			
			// Fixed offsets of the internal format: year at 0-3, month at 5-6, day at 8-9.
			etrY = Integer.parseInt(today.substring(0, 4));
			etrM = Integer.parseInt(today.substring(5, 7));
			etrD = Integer.parseInt(today.substring(8, 10));
			
			curY = Integer.parseInt(warnDate.substring(0, 4));
			curM = Integer.parseInt(warnDate.substring(5, 7));
			curD = Integer.parseInt(warnDate.substring(8, 10));
			
			// The year decides first, then the month, then the day; equal dates count as passed.
			if (etrY > curY){
				etrDATETrue = true;
			} else if (etrY < curY){
				etrDATETrue = false;
			} else {
				if (etrM > curM){
					etrDATETrue = true;	
				} else if (etrM < curM ) {
					etrDATETrue = false;
				} else {
					if (etrD >= curD){
						etrDATETrue = true;
					} else {
						etrDATETrue = false;
					}
				}
			}
		}catch (Exception e){
			FileWriter fw = null;
			try{
				NFCsencer.checkErrorLog();
				fw = new FileWriter(NFCsencer.savePath + "/" +"GuardWatchErrorLog.txt",true); 
				BufferedWriter out = new BufferedWriter(fw); 
				out.write(NFCsencer.getDateTime() +"        "+ e.getMessage());
				StackTraceElement[] ste = e.getStackTrace();
				for (int i = 0; i < ste.length; i++) {
					out.write("  ...  ");
					out.newLine();
					out.write(ste[i]+"  ...  ");
					}
				out.write("  ...  ");
				out.newLine();
				out.write("  ...  ");
				out.newLine();
				out.flush();
				out.close();
			}catch(Exception ex){
				ex.printStackTrace();
			}
		return etrDATETrue;
		}
		
		return etrDATETrue;
	}

    /**
     * True only when the warned date falls on today's calendar day, ignoring the time. No ETR date
     * gives false, and any failure is logged to GuardWatchErrorLog.txt and returns false.
     */
    public boolean isOnWarnedDate() {
        boolean result = false;
        String temp;
        if (getETRDate().trim().isEmpty()) {
            result = false;
        } else {
            int year = 0; // element 0-3
            int month = 0; // element 5-6
            int day = 0; // element 8-9
            int yearA = 0; // element 20-23
            int monthA = 0; // element 25-26
            int dayA = 0; // element 28-29
            try {
                Calendar currentCalendarA = Calendar.getInstance();
                SimpleDateFormat sdfA = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                temp = sdfA.format(currentCalendarA.getTime());
                SimpleDateFormat sdfB = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Calendar currentCalendarB = Calendar.getInstance();
                try {
                    currentCalendarB.setTime(sdfB.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString()));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Today's stamp takes positions 0-18 and the separator takes 19, so the warned
                // date's fields start at offset 20.
                temp += ";" + sdfB.format(currentCalendarB.getTime());
                // above generates a string like : "yyyy-MM-dd HH:mm:ss;yyyy-MM-dd HH:mm:ss" (now;warned date)
                year = Integer.parseInt(temp.substring(0, 4));
                month = Integer.parseInt(temp.substring(5, 7));
                day = Integer.parseInt(temp.substring(8, 10));

                yearA = Integer.parseInt(temp.substring(20, 24));
                monthA = Integer.parseInt(temp.substring(25, 27));
                dayA = Integer.parseInt(temp.substring(28, 30));
            } catch (Exception e) {
                String log;
                try {
                    NFCsencer.checkErrorLog();
                    FileWriter fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true); // true tells to append data.
                    BufferedWriter out = new BufferedWriter(fstream);
                    log = NFCsencer.getDateTime() + "        " + e.getMessage();
                    out.write(log);
                    StackTraceElement[] stackTraceElements = e.getStackTrace();

                    for (int i = 0; i < stackTraceElements.length; i++) {
                        out.write("  ...  ");
                        out.newLine();
                        out.write(stackTraceElements[i] + "  ...  ");

                    }
                    out.write("  ...  ");
                    out.newLine();
                    out.write("  ...  ");
                    out.newLine();
                    out.flush();
                    out.close();

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return false;
            }
            if (year == yearA && month == monthA && day == dayA) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Records the logged-in account from NFCsencer.opLiveAccount as the operator name in ht.
     */
    public void setOpName() {
        ht.put(DatabaseTableStringList.Registration.opName, NFCsencer.opLiveAccount);
    }

    /**
     * Copies downloadDate from the first DownloadInfo row; with no such row, ht is left unchanged.
     */
    public void setDownloadDate() {
        String query = sqlString.select(DatabaseTableStringList.DownloadInfo.downloadDate.toString(), DatabaseTableStringList.TableName.DownloadInfo, null);
        Cursor data = NFCsencer.db.rawQuery(query, null);
        data.moveToFirst();
        if (data.getCount() == 0) {
        } else {
            ht.put(DatabaseTableStringList.Registration.downloadDate,
                    data.getString(0));
        }
        data.close();
    }

    /**
     * Stamps installDate with the current moment in the internal format.
     */
    public void setInstallDate() {
        Calendar currentCalendar = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ht.put(DatabaseTableStringList.Registration.installDate,
                sdf.format(currentCalendar.getTime()));
    }

    /**
     * Formats the given calendar's instant, time of day included, into the internal format.
     */
    public void setInstallDate(GregorianCalendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ht.put(DatabaseTableStringList.Registration.installDate,
                sdf.format(cal.getTime()));
    }

    /**
     * Stored as given, so it must already be in the internal format for getInstallDate to parse
     * it.
     */
    public void setInstallDate(String installDate) {
        ht.put(DatabaseTableStringList.Registration.installDate,
                installDate);
    }

    /**
     * Sets etrDate to now plus the number of days the stored balance lasts: days = active setting
     * × 30 × balance / lubricatorVolume, truncated. Example: setting 2 with a balance of 100 and a
     * volume of 150 gives 60 × 0.667 = 40 days ahead. Balance and volume must parse as numbers,
     * and an unset balance is read as 9999.
     */
    public void setETRDate() {
        Calendar currentCalendarA = Calendar.getInstance();
        // monthly setting converted to days (30 days a month)
        double estimatedOilConsumption = getActiveSetting() * 30.0;
        currentCalendarA.add(Calendar.DAY_OF_MONTH,
                (int) (estimatedOilConsumption * (Float.parseFloat(getBalance()) / Float.parseFloat(getLubricatorVolume()))));
        SimpleDateFormat sdfA = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ht.put(DatabaseTableStringList.Registration.etrDate,
                sdfA.format(currentCalendarA.getTime()));
    }

    /**
     * Sets warnedDate 15 days before etrDate, so setETRDate must run first. A missing etrDate
     * throws on null, while unparsable text leaves the base at now before the 15 days are
     * subtracted.
     */
    public void setWarnedDate() {
        SimpleDateFormat sdfB = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Calendar currentCalendarB = Calendar.getInstance();
        try {
            currentCalendarB.setTime(sdfB.parse(ht.get(DatabaseTableStringList.Registration.etrDate).toString()));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        currentCalendarB.add(Calendar.DAY_OF_MONTH, -15);
        ht.put(DatabaseTableStringList.Registration.warnedDate,
                sdfB.format(currentCalendarB.getTime()));
    }

    /**
     * Builds a region picker list: "" first, then each distinct non-null install region from
     * Registration grouped by region, then the localized "other" entry. Example: three stored
     * regions give a list of five. With no stored region at all, the list is "", the record's own
     * region and "other" when the record has a region; otherwise the result is null.
     */
    public String[] getInstallRegionList() {
        String[] installRegionList;

        Cursor data = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.installRegion.toString(), DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.installRegion.toString() + " is not null ", DatabaseTableStringList.Registration.installRegion.toString(), null), null);
        data.moveToFirst();

        // An empty result is the only case where the record's own region has to be supplied from
        // ht.
        if (data.getCount() == 0) {
            if (ht.containsKey(DatabaseTableStringList.Registration.installRegion)) {
                String localInstallRegion[] = new String[]
                        {
                                "",
                                ht.get(DatabaseTableStringList.Registration.installRegion).toString(),
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                        };
                installRegionList = localInstallRegion;
            } else {
                installRegionList = null;
            }
        } else {
            installRegionList = new String[data.getCount() + 2];
            installRegionList[0] = "";
            int i = 0;
            while (!data.isAfterLast()) {
                // i is incremented before writing, so region rows fill indices 1 to count and
                // index 0 keeps "".
                i++;
                installRegionList[i] = data.getString(0);
                data.moveToNext();
            }
            installRegionList[data.getCount() + 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        data.close();
        return installRegionList;
    }

    /**
     * Lists the regions for one group, merging the InstallRegionList table with the regions of
     * registrations in downloadState 1; grouping removes the duplicates that union all leaves.
     * With no rows, the record's own region is offered only when it belongs to the same group
     * (dgid equals getGroup()); otherwise the list is just "" and "other".
     */
    public String[] getInstallRegionList(int dgid) {
        String[] installRegionListLocal;
        Cursor data = NFCsencer.db.rawQuery("select * from (select dgId , installRegion from InstallRegionList union all select dgId , installRegion from Registration where downloadState = 1)where dgId = " + dgid + " group by dgId,installRegion", null);
        data.moveToFirst();
        int j = 0;
        if (data.getCount() == 0) {
            // getGroup() must hold a numeric id here, or parseInt throws.
            if (ht.containsKey(DatabaseTableStringList.Registration.installRegion) && getGroup() != null && dgid == Integer.parseInt(getGroup())) {
                String localInstallRegion[] = new String[]
                        {
                                "",
                                ht.get(DatabaseTableStringList.Registration.installRegion).toString(),
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                        };
                installRegionListLocal = localInstallRegion;
            } else {
                String localInstallRegion[] = new String[]
                        {
                                "",
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                        };
                installRegionListLocal = localInstallRegion;
            }
        } else {
            installRegionListLocal = new String[data.getCount() + 2];
            installRegionListLocal[0] = "";
            while (!data.isAfterLast()) {
                j++;
                installRegionListLocal[j] = data.getString(data.getColumnIndex(DatabaseTableStringList.Registration.installRegion.toString()));
                data.moveToNext();
            }
            installRegionListLocal[data.getCount() + 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        data.close();
        return installRegionListLocal;
    }

    public void setInstallRegion(String installRegion) {
        ht.put(DatabaseTableStringList.Registration.installRegion,
                installRegion);
    }

    /**
     * The "Selected" pair stores recommendedLubricant and secondaryLubricant, while the "Suitable"
     * pair below stores firstRecommendedLubricant and secondRecommendedLubricant.
     */
    public void setSelectedrecommendedLubricant(String recommendedLubricant) {
        ht.put(
                DatabaseTableStringList.Registration.recommendedLubricant,
                recommendedLubricant);
    }

    /**
     * Returns the stored text, or "" when unset.
     */
    public String getSelectedrecommendedLubricant() {

        if (ht
                .containsKey(DatabaseTableStringList.Registration.recommendedLubricant)) {
            return ht.get(
                    DatabaseTableStringList.Registration.recommendedLubricant)
                    .toString();
        }
        return "";
    }

    public void setSelectedsecondaryLubricant(String secondaryLubricant) {
        ht.put(DatabaseTableStringList.Registration.secondaryLubricant,
                secondaryLubricant);
    }

    public String getSelectedsecondaryLubricant() {

        if (ht
                .containsKey(DatabaseTableStringList.Registration.secondaryLubricant)) {
            return ht.get(
                    DatabaseTableStringList.Registration.secondaryLubricant)
                    .toString();
        }
        return "";
    }

    public void setSuitablerecommendedLubricant(String recommendedLubricant) {
        ht.put(
                DatabaseTableStringList.Registration.firstRecommendedLubricant,
                recommendedLubricant);
    }

    public String getSuitablerecommendedLubricant() {

        if (ht
                .containsKey(DatabaseTableStringList.Registration.firstRecommendedLubricant)) {
            return ht.get(
                    DatabaseTableStringList.Registration.firstRecommendedLubricant)
                    .toString();
        }
        return "";
    }

    public void setSuitablesecondaryLubricant(String secondaryLubricant) {
        ht.put(
                DatabaseTableStringList.Registration.secondRecommendedLubricant,
                secondaryLubricant);
    }

    public String getSuitablesecondaryLubricant() {

        if (ht
                .containsKey(DatabaseTableStringList.Registration.secondRecommendedLubricant)) {
            return ht.get(
                    DatabaseTableStringList.Registration.secondRecommendedLubricant)
                    .toString();
        }
        return "";
    }

    public void setServicePack(String ServicePack) {
        ht.put(DatabaseTableStringList.Registration.servicePack,
                ServicePack);
    }

    public String getServicePack() {

        if (ht.containsKey(DatabaseTableStringList.Registration.servicePack)) {
            return ht.get(DatabaseTableStringList.Registration.servicePack)
                    .toString();
        }
        return "";
    }

    /**
     * Builds the service-pack picker list. For a volume other than 60, 150 or 250, it collects
     * every non-blank pack from Registration, Record and SuspendReg, keeps only the custom ones,
     * and appends the nine standard ES packs plus the designated-grease, self-refill and other
     * labels. For those three volumes it works only from packs stored with that lubricator volume.
     * In both cases the record's current pack is inserted before the last three labels when it is
     * absent.
     */
    public String[] getServicePackList(int volume) {
        String result[];

        // Standard suffix parts. The final letter turns from B to A once any stored ES- pack ends
        // in "00-3A".
        String localSP2000 = "-2000-3B";
        String localSP1500 = "-1500-3B";
        String localSP1000 = "-1000-3B";

        if (volume != 60 && volume != 150 && volume != 250) {
            Cursor data = NFCsencer.db
                    .rawQuery(
                            "Select servicePack from Registration where servicePack is not Null and servicePack !='' union "
                                    + "Select servicePack from record where servicePack is not Null and servicePack !='' union "
                                    + "Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''",
                            null);

            data.moveToFirst();
            int matchAll = 0;
            // One slot more than the row count for the blank entry at index 0. Rows that are
            // skipped leave null slots at the end, which are not copied into result.
            String rawResult[] = new String[data.getCount() + 1];
            rawResult[0] = "";
            // Fetching the data from database to array
            while (!data.isAfterLast()) {
                if (data.getString(0).trim().isEmpty()) {
                    data.moveToNext();
                } else {
                    // Standard packs of every volume and the two fixed labels are left out here,
                    // because they are appended in a fixed order afterwards.
                    if (data.getString(0).startsWith("ES-150-1000")
                            || data.getString(0).startsWith("ES-150-1500")
                            || data.getString(0).startsWith("ES-150-2000")
                            || data.getString(0).startsWith("ES-250-1000")
                            || data.getString(0).startsWith("ES-250-1500")
                            || data.getString(0).startsWith("ES-250-2000")
                            || data.getString(0).startsWith("ES-60-1000")
                            || data.getString(0).startsWith("ES-60-1500")
                            || data.getString(0).startsWith("ES-60-2000")
                            || data
                            .getString(0)
                            .startsWith(
                                    LanguageTextParseHandler
                                            .getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value))
                            || data
                            .getString(0)
                            .startsWith(
                                    LanguageTextParseHandler
                                            .getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value))) {

                    } else {
                        matchAll++;
                        rawResult[matchAll] = data.getString(0);
                    }

                    // Replacing the last character with "A" gives the same text however often it
                    // runs, so one stored "00-3A" pack is enough to switch all three suffixes.
                    if (data.getString(0).startsWith("ES-")
                            && data.getString(0).endsWith("00-3A")) {
                        localSP2000 = localSP2000.substring(0, localSP2000.length() - 1) + "A";
                        localSP1500 = localSP1500.substring(0, localSP1500.length() - 1) + "A";
                        localSP1000 = localSP1000.substring(0, localSP1000.length() - 1) + "A";
                    }

                    if (data.getString(0).startsWith("ES-")
                            && data.getString(0).endsWith("00-3A")) {
                        localSP2000 = localSP2000.substring(0, localSP2000.length() - 1) + "A";
                        localSP1500 = localSP1500.substring(0, localSP1500.length() - 1) + "A";
                        localSP1000 = localSP1000.substring(0, localSP1000.length() - 1) + "A";
                    }

                    if (data.getString(0).startsWith("ES-")
                            && data.getString(0).endsWith("00-3A")) {
                        localSP2000 = localSP2000.substring(0, localSP2000.length() - 1) + "A";
                        localSP1500 = localSP1500.substring(0, localSP1500.length() - 1) + "A";
                        localSP1000 = localSP1000.substring(0, localSP1000.length() - 1) + "A";
                    }

                    data.moveToNext();
                }

            }

            //Auto Complete service pack name

            result = new String[matchAll + 1 + 12];

            // Example: two custom packs give matchAll 2 and a length of 15: "" at 0, the customs
            // at 1-2, the nine standard packs at 3-11 and the three labels at 12-14.
            for (int i = 0; i <= matchAll; i++) {
                result[i] = rawResult[i];
            }

            result[result.length - 12] = "ES-150" + localSP1000;
            result[result.length - 11] = "ES-150" + localSP1500;
            result[result.length - 10] = "ES-150" + localSP2000;
            result[result.length - 9] = "ES-250" + localSP1000;
            result[result.length - 8] = "ES-250" + localSP1500;
            result[result.length - 7] = "ES-250" + localSP2000;
            result[result.length - 6] = "ES-60" + localSP1000;
            result[result.length - 5] = "ES-60" + localSP1500;
            result[result.length - 4] = "ES-60" + localSP2000;
            result[result.length - 3] = LanguageTextParseHandler
                    .getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
            result[result.length - 2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
            //Other
            result[result.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

            // When the current pack is not in the list, the loop reaches i == length, copies the
            // list into an array one longer, puts the pack at length-4 and rewrites the three
            // labels after it. Example: a list of 15 becomes 16, with the pack at index 12.
            if (!getServicePack().isEmpty()) {
                for (int i = 0; i <= result.length; i++) {
                    if (i >= result.length) {
                        String resultTrans[] = new String[result.length + 1];
                        for (int j = 0; j < result.length; j++) {
                            resultTrans[j] = result[j];
                        }
                        resultTrans[resultTrans.length - 4] = getServicePack();
                        resultTrans[resultTrans.length - 3] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                        resultTrans[resultTrans.length - 2] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                        resultTrans[resultTrans.length - 1] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        result = resultTrans;
                        break;
                    }
                    if (getServicePack().equals(result[i])) {
                        break;
                    }
                }
            }
            data.close();
        } else {
            // Only packs stored with exactly this lubricator volume are considered, in each of the
            // three tables.
            String query = "Select servicePack from Registration where servicePack is not Null and servicePack !='' and "
                    + DatabaseTableStringList.Registration.lubricatorVolume.toString()
                    + "="
                    + volume
                    + " union "
                    + "Select servicePack from Record where servicePack is not Null and servicePack !='' and "
                    + DatabaseTableStringList.Record.lubricatorVolume.toString()
                    + "="
                    + volume
                    + " union "
                    + "Select servicePack from SuspendReg where servicePack is not Null and servicePack !='' and "
                    + DatabaseTableStringList.Record.lubricatorVolume.toString()
                    + "=" + volume;

            Cursor data = NFCsencer.db.rawQuery(query, null);
            data.moveToFirst();
            // With nothing stored, the list is "", the three standard packs for this volume, and
            // the three labels.
            if (data.getCount() == 0) {
                String resultTrans[] = new String[]
                        {
                                "",
                                "ES-" + volume + "-1000-3B",
                                "ES-" + volume + "-1500-3B",
                                "ES-" + volume + "-2000-3B",
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value),
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value),
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                        };
                result = resultTrans;
            } else {
                // These flags record which standard packs for this volume already appear, so those
                // packs are not appended a second time.
                boolean is1000Exist = false;
                boolean is1500Exist = false;
                boolean is2000Exist = false;
                int matchAll = 0;
                String rawResult[] = new String[data.getCount() + 1];
                rawResult[0] = "";
                // Fetching the data from database to array
                while (!data.isAfterLast()) {
                    matchAll++;
                    rawResult[matchAll] = data.getString(0);
                    if (rawResult[matchAll].startsWith("ES-")) {
                        String packA = "";
                        String packB = "";
                        String packC = "";

                        String packD = "";
                        String packE = "";
                        String packF = "";
                        // Selects the prefixes of the two volumes other than this one; rows
                        // starting with any of them are dropped just below.
                        if (volume == 60) {
                            packA = "ES-250-1000";
                            packB = "ES-250-1500";
                            packC = "ES-250-2000";

                            packD = "ES-150-1000";
                            packE = "ES-150-1500";
                            packF = "ES-150-2000";
                        } else if (volume == 150) {
                            packA = "ES-250-1000";
                            packB = "ES-250-1500";
                            packC = "ES-250-2000";

                            packD = "ES-60-1000";
                            packE = "ES-60-1500";
                            packF = "ES-60-2000";
                        } else if (volume == 250) {
                            packA = "ES-150-1000";
                            packB = "ES-150-1500";
                            packC = "ES-150-2000";

                            packD = "ES-60-1000";
                            packE = "ES-60-1500";
                            packF = "ES-60-2000";
                        }
                        // packs of other volumes are left out of the list
                        if (rawResult[matchAll].trim().startsWith(packA)
                                || rawResult[matchAll].trim().startsWith(packB)
                                || rawResult[matchAll].trim().startsWith(packC)
                                || rawResult[matchAll].trim().startsWith(packD)
                                || rawResult[matchAll].trim().startsWith(packE)
                                || rawResult[matchAll].trim().startsWith(packF)) {
                            // Clearing the slot and stepping matchAll back lets the next row reuse
                            // the same index.
                            rawResult[matchAll] = "";
                            matchAll = matchAll - 1;
                            data.moveToNext();
                            continue;
                        }
                    } else {
                        String packA = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                        String packB = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);

                        if (rawResult[matchAll].trim().startsWith(packA)
                                || rawResult[matchAll].trim().startsWith(packB)) {

                            rawResult[matchAll] = "";
                            matchAll = matchAll - 1;
                            data.moveToNext();
                            continue;
                        }
                    }

                    if (data.getString(0).startsWith(
                            "ES-" + volume + "-1000")) {
                        is1000Exist = true;
                    }
                    if (data.getString(0).startsWith(
                            "ES-" + volume + "-1500")) {
                        is1500Exist = true;
                    }
                    if (data.getString(0).startsWith(
                            "ES-" + volume + "-2000")) {
                        is2000Exist = true;
                    }

                    if (data.getString(0).startsWith("ES-")
                            && data.getString(0).endsWith("00-3A")) {
                        localSP2000 = localSP2000.substring(0, localSP2000.length() - 1) + "A";
                        localSP1500 = localSP1500.substring(0, localSP1500.length() - 1) + "A";
                        localSP1000 = localSP1000.substring(0, localSP1000.length() - 1) + "A";
                    }

                    data.moveToNext();
                }

                // At most six tail entries: three standard packs and three labels, one fewer for
                // each standard pack already in the list.
                int otherRec = 6;
                if (is2000Exist) {
                    otherRec--;
                }
                if (is1500Exist) {
                    otherRec--;
                }
                if (is1000Exist) {
                    otherRec--;
                }
                //Auto Complete service pack name
                int resultLength = matchAll + 1 + otherRec;

                result = new String[resultLength];


                for (int i = 0; i < rawResult.length; i++) {
                    result[i] = rawResult[i];
                }

                // Example: volume 150 with stored packs "Custom" and "ES-150-1000-3B" gives
                // matchAll 2, otherRec 5 and a length of 8. The missing 1500 and 2000 packs go to
                // indices 3 and 4 and the labels to 5-7; each append decrements otherRec, so the
                // next entry lands one slot later.
                if (!is1000Exist) {
                    result[result.length - otherRec] = "ES-" + volume
                            + localSP1000;
                    otherRec--;
                }
                if (!is1500Exist) {
                    result[result.length - otherRec] = "ES-" + volume
                            + localSP1500;
                    otherRec--;
                }
                if (!is2000Exist) {
                    result[result.length - otherRec] = "ES-" + volume
                            + localSP2000;
                    otherRec--;
                }
                result[result.length - otherRec] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                otherRec--;
                result[result.length - otherRec] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                otherRec--;
                result[result.length - otherRec] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

            }
            data.close();
            // Same insertion of the current pack as in the other branch, skipped for the prefix
            // and volume pairs named in the condition.
            if (!getServicePack().isEmpty() && !(getServicePack().startsWith("ES-150") && volume == 250)
                    && !(getServicePack().startsWith("ES-250") && volume == 150)
                    && !(getServicePack().startsWith("ES-60") && volume == 60)) {
                for (int i = 0; i <= result.length; i++) {
                    if (i >= result.length) {
                        String resultTrans[] = new String[result.length + 1];
                        for (int j = 0; j < result.length; j++) {
                            resultTrans[j] = result[j];
                        }
                        resultTrans[resultTrans.length - 4] = getServicePack();
                        resultTrans[resultTrans.length - 3] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                        resultTrans[resultTrans.length - 2] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                        resultTrans[resultTrans.length - 1] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        result = resultTrans;
                        break;
                    }
                    if (getServicePack().equals(result[i])) {
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Builds the service-pack list for a named lubricator type. A known type with a non-negative
     * index draws on packs already stored for that type (EX150) or for its volume. That list
     * starts with "" and the type's three standard packs, then the stored custom packs, then the
     * three labels. An unknown or empty type gets a sorted list of every custom pack, placed
     * behind all twelve standard packs.
     */
    public String[] getServicePackList(String lubricatorType) {
        String[] servicePackList;
        // A name that maps to Empty or to a negative index goes to the fallback branch that lists
        // packs of every kind.
        if(DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType) != DatabaseTableStringList.LubricatorTypeIndex.Empty
                &&    DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Value >= 0) {
            Cursor c;
            String ES = "ES-";
            String str1000 = "-1000-3B";
            String str1500 = "-1500-3B";
            String str2000 = "-2000-3B";
            // EX150 types use their own "EX-" prefix and "-3A" suffixes and match rows by
            // lubricatorType; other types match by volume and exclude EX150 rows.
            if (DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Value == DatabaseTableStringList.LubricatorTypeIndex.EX150.Value) {
                c = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !='' and " + DatabaseTableStringList.Registration.lubricatorType.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Value + " union Select servicePack from Record where servicePack is not Null and servicePack !='' and "+DatabaseTableStringList.Registration.lubricatorType.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Value +" union Select servicePack from SuspendReg where servicePack is not Null and servicePack !='' and "+DatabaseTableStringList.Registration.lubricatorType.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Value, null);
                str1000 = "-1000-3A";
                str1500 = "-1500-3A";
                str2000 = "-2000-3A";
                ES = "EX-";

            } else {
                c = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !='' and " + DatabaseTableStringList.Registration.lubricatorVolume.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + " and " + DatabaseTableStringList.Registration.lubricatorType.toString()+"!="+DatabaseTableStringList.LubricatorTypeIndex.EX150.Value  +" union Select servicePack from Record where servicePack is not Null and servicePack !='' and " + DatabaseTableStringList.Record.lubricatorVolume.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume+ " and " + DatabaseTableStringList.Registration.lubricatorType.toString()+"!="+DatabaseTableStringList.LubricatorTypeIndex.EX150.Value +" union Select servicePack from SuspendReg where servicePack is not Null and servicePack !='' and " + DatabaseTableStringList.Record.lubricatorVolume.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume+ " and " + DatabaseTableStringList.Registration.lubricatorType.toString()+"!="+DatabaseTableStringList.LubricatorTypeIndex.EX150.Value, null);

            }
            c.moveToFirst();
            int cunt = c.getCount();

            if (cunt == 0) {
                // Seven entries: "", the three standard packs for the type's volume, and the three
                // labels.
                servicePackList = new String[]{"", ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str1000, ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str1500, ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str2000, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value),};

            } else {
                int i = 0;
                int k = 0;
                String[] s = new String[cunt];

                while (!c.isAfterLast()) {
                    String str = c.getString(0);
                    // Packs with this type's prefix and volume are skipped by stepping i down, so
                    // s[k + i] stores the kept entries from index 0 upward, and cunt + i ends up
                    // as their number.
                    if (str.startsWith(ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume)) {
                        i--;
                    } else {
                        s[k + i] = str;

                    }
                    if (str.startsWith(ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + "-1000")) {

                    }
                    if (str.startsWith(ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + "-1500")) {

                    }
                    if (str.startsWith(ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + "-2000")) {

                    }
                    if (str.startsWith(ES) && str.endsWith("00-3A")) {

                        str1000 = str1000.substring(0, str1000.length() - 1) + "A";
                        str1500 = str1500.substring(0, str1500.length() - 1) + "A";
                        str2000 = str2000.substring(0, str2000.length() - 1) + "A";
                    }

                    c.moveToNext();
                    k++;
                }
                // Example: a type of volume 250 with stored "ES-250-1000-3B" and "Custom" leaves
                // one kept entry and a length of 8: "" at 0, the three standard packs at 1-3,
                // "Custom" at 4 and the labels at 5-7.
                servicePackList = new String[cunt + i + 7];
                for (int j = 0; j < cunt + i; j++) {
                    servicePackList[j + 4] = s[j];
                }
                servicePackList[0] = "";
                servicePackList[1] = ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str1000;
                servicePackList[2] = ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str1500;
                servicePackList[3] = ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str2000;

                servicePackList[servicePackList.length - 3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                servicePackList[servicePackList.length - 2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                servicePackList[servicePackList.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
            }
            // Only a pack that ServicePack.ByStartWith does not recognise as standard is added, at
            // length-4 of a copy one slot longer, just before the labels.
            if (!getServicePack().isEmpty() && DatabaseTableStringList.ServicePack.ByStartWith(getServicePack()) == null) {
                for (int j = 0; j <= servicePackList.length; j++) {
                    if (j < servicePackList.length && getServicePack().equals(servicePackList[j])) {
                        break;
                    }
                    if (j == servicePackList.length) {
                        String[] t = new String[servicePackList.length + 1];
                        for (int k = 0; k < servicePackList.length; k++) {
                            t[k] = servicePackList[k];
                        }
                        t[t.length - 4] = getServicePack();
                        t[t.length - 3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                        t[t.length - 2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                        t[t.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        servicePackList = t;
                        break;
                    }
                }
            }
            c.close();


        }else{
            // Suffix for the nine ES packs, which switches to "-3A" once any stored ES- pack ends
            // in "00-3A"; the three EX packs always use "-3A".
            String str3A = "-3B";
            Cursor c = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !='' union Select servicePack from record where servicePack is not Null and servicePack !='' union Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''", null);
            c.moveToFirst();
            int cunt = c.getCount();
            String[] s = new String[cunt + 1];
            int i = 0;
            s[0] = "";
            while (!c.isAfterLast()) {
                if(c.getString(0).trim().isEmpty()){
                    c.moveToNext();
                    continue;
                }
                String str = c.getString(0);
                // Standard ES and EX packs of every size, and the two labels, are left out because
                // the fixed part of the list supplies them.
                if (str.startsWith(DatabaseTableStringList.ServicePack.ES_150_1000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_150_1500.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_150_2000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.EX_150_1000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.EX_150_1500.Name) || str.startsWith(DatabaseTableStringList.ServicePack.EX_150_2000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_250_1000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_250_1500.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_250_2000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_60_1000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_60_1500.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_60_2000.Name) || str.startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value))|| str.startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value))) {
                } else {
                    i++;
                    s[i] = str;
                }
                if (str.startsWith("ES-") && c.getString(0).endsWith("00-3A")) {
                    str3A = "-3A";
                }

                c.moveToNext();
            }
            // join the custom entries with a separator, then split them back to drop the empty slots
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < s.length; k++) {
                if (s[k] != null && !s[k].trim().isEmpty()) {
                    sb.append(s[k]);
                    sb.append("&&;;&");
                }
            }
            String w = sb.toString();
            // The separator is five characters long, so cutting five characters removes only the
            // trailing one.
            if (w.length() > 5) {
                w = w.substring(0, w.length() - 5);
            }
            String[] r = w.split("&&;;&");
            // Example: the customs "Zeta" and "Alpha" sort to [Alpha, Zeta]. With no customs, the
            // split yields one "", which lands at index 13; rr then has 16 slots, so the
            // designated-grease label overwrites it.
            Arrays.sort(r);

            // Thirteen fixed leading slots ("" plus twelve standard packs), the customs from index
            // 13, and three labels at the end: i + 16 slots in all.
            String[] rr = new String[i + 1 + 15];
            for (int k = 0; k < r.length; k++) {
                rr[k + 13] = r[k];
            }
            rr[0] = "";
            rr[1] = DatabaseTableStringList.ServicePack.ES_150_1000.Name + str3A;
            rr[2] = DatabaseTableStringList.ServicePack.ES_150_1500.Name + str3A;
            rr[3] = DatabaseTableStringList.ServicePack.ES_150_2000.Name + str3A;

            rr[4] = DatabaseTableStringList.ServicePack.ES_250_1000.Name + str3A;
            rr[5] = DatabaseTableStringList.ServicePack.ES_250_1500.Name + str3A;
            rr[6] = DatabaseTableStringList.ServicePack.ES_250_2000.Name + str3A;

            rr[7] = DatabaseTableStringList.ServicePack.ES_60_1000.Name + str3A;
            rr[8] = DatabaseTableStringList.ServicePack.ES_60_1500.Name + str3A;
            rr[9] = DatabaseTableStringList.ServicePack.ES_60_2000.Name + str3A;

            rr[10] = DatabaseTableStringList.ServicePack.EX_150_1000.Name + "-3A";
            rr[11] = DatabaseTableStringList.ServicePack.EX_150_1500.Name + "-3A";
            rr[12] = DatabaseTableStringList.ServicePack.EX_150_2000.Name + "-3A";
            rr[rr.length - 3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
            rr[rr.length - 2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
            rr[rr.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
            // Adds the current pack just before the labels when the list does not already hold it.
            if (!getServicePack().isEmpty()) {
                for (int t = 0; t <= rr.length; t++) {
                    if (t < rr.length && getServicePack().equals(rr[t])) {
                        break;
                    }
                    if (t == rr.length) {
                        String[] p = new String[rr.length + 1];
                        for (int l = 0; l < rr.length; l++) {
                            p[l] = rr[l];
                        }
                        p[p.length - 4] = getServicePack();
                        p[p.length - 3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                        p[p.length - 2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                        p[p.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        rr = p;
                        break;
                    }
                }
            }
            servicePackList = rr;
            c.close();
        }

        return servicePackList;
    }
    /**
     * Changes the type only in ht; the database column changes when insertNew or updateRecord
     * writes the record.
     */
    public void setDownloadType(int typeId){
        ht.put(DatabaseTableStringList.Registration.downloadType, typeId);
    }
    /* sets downloadOp from the opName stored in the DownloadInfo table */
    public void setDownloadOp(){
        // With no DownloadInfo row, downloadOp stays unset in ht.
        String query = sqlString.select(DatabaseTableStringList.DownloadInfo.opName.toString(), DatabaseTableStringList.TableName.DownloadInfo, null);
        Cursor cursor = NFCsencer.db.rawQuery(query, null);
        cursor.moveToFirst();
        if(cursor.getCount() != 0){
            ht.put(DatabaseTableStringList.Registration.downloadOp,  cursor.getString(0));
        }
        cursor.close();
    }
    /**
     * True when Registration has no rows at all.
     */
    public boolean checkEmpty(){
        boolean isEmpty = false;
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, ""), null);
        cursor.moveToFirst();
        if(cursor.getCount() != 0){
            isEmpty = false;
        }
        else {
            isEmpty = true;
        }
        cursor.close();
        return isEmpty;
    }
    /**
     * Despite its name, answers whether any Registration row, or failing that any SuspendReg row,
     * has this downloadType.
     */
    public boolean getDownloadTypeCount(int type){
        boolean recordExists = false;
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " = " + type), null);
        cursor.moveToFirst();
        if(cursor.getCount() != 0){
            recordExists = true;
        }
        else {
            cursor.close();
            cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Registration.downloadType.toString() + " = " + type), null);
            cursor.moveToFirst();
            if(cursor.getCount() != 0){
                recordExists = true;
            }
        }
        cursor.close();
        return recordExists;
    }
    /**
     * Grease expected to be used between the warned date and the ETR date: the whole days between
     * them times lubricatorVolume / (active setting × 30). setWarnedDate puts the two dates 15
     * days apart, so with volume 150 and setting 3 the result is 15 × 1.67 = 25. Negative results
     * become 0. Both dates must be set and must parse in the display format.
     */
    public float getWarnedDateVolume(){
        float vol;
        Date etrParsed = null;
        Date dateWarned = null;
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        try {
            etrParsed = sdf.parse(getETRDate());
            dateWarned = sdf.parse(getWarnedDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long tA = etrParsed.getTime();
        Long tB = dateWarned.getTime();
        // whole days between the warned date and the ETR date

        long dif = tA - tB;
        dif = (dif / (1000 * 60 * 60 * 24));
        dif = Long.valueOf(dif);

        double lube = Float.parseFloat(getLubricatorVolume());
        double ia = getActiveSetting() * 30;
        vol = (float) (dif * (lube / ia));

        if(vol < 0){
            return 0;

        }
        return vol;
    }


    /**
     * Adds columns and tables to a database that lacks them, in ordered probe-and-alter steps. The
     * first probe checks for bmIsEnteredBearingNo in Registration and SuspendReg, and only when it
     * throws does the rest run. bmIsEnteredBearingNo is among the last columns added, so a
     * completed run is not repeated. Every statement goes to insertRecord inside its own try, so a
     * column or table that already exists does not stop the later steps.
     */
    public void checkVersion() {

        if (!NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DH.getWritableDatabase();
        }

        // Each probe query throws when its column is missing; the matching catch adds the columns.
        try
        {
            Cursor mCursor = NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo  ", TableName.Registration, "") , null);
            mCursor.close();
            mCursor = NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo  ", TableName.SuspendReg, "") , null);
            mCursor.close();


            mCursor.close();
        }catch (Exception ex)
        {
            // Opened for the stored version item; this cursor is closed after the later probes.
            Cursor mCursor = NFCsencer.db.rawQuery(sqlString.select("*", TableName.SystemInfo, dbDownloadInfo.itemName.toString() + " = 'version'") , null);
            mCursor.moveToFirst();

            String otherCalTypeSelectedIndexString = "ALTER TABLE " + TableName.Registration.toString() + " add column otherCalTypeSelectedIndex TINYINT";
            try {
                insertRecord(otherCalTypeSelectedIndexString);
            }catch (Exception ex2)
            {

            }
            try
            {

                // Second probe: when SuspendRecord lacks wasteGreaseState or SuspendReg lacks
                // dlSP, the catch below adds the large set of bearing, motor, grease, sensor and
                // download-flag columns.
                mCursor = NFCsencer.db.rawQuery(sqlString.select("wasteGreaseState", TableName.SuspendRecord, "") , null);
                mCursor.close();


                mCursor = NFCsencer.db.rawQuery(sqlString.select("dlSP", TableName.SuspendReg, "") , null);
                mCursor.close();


            }catch (Exception ex1)
            {

                String bDiameterName = "ALTER TABLE " + TableName.Registration.toString() + " add column bDiameter INTEGER";
                try {
                    insertRecord(bDiameterName);
                }catch (Exception ex2)
                {

                }

                String bWidthName = "ALTER TABLE " + TableName.Registration.toString() + " add column bWidth INTEGER";
                try {
                    insertRecord(bWidthName);
                }catch (Exception ex2)
                {

                }

                String bReplenishmentTypeName = "ALTER TABLE " + TableName.Registration.toString() + " add column bReplenishmentType INTEGER";
                try {
                    insertRecord(bReplenishmentTypeName);
                }catch (Exception ex2)
                {

                }

                String bTypeName = "ALTER TABLE " + TableName.Registration.toString() + " add column bType INTEGER";
                try {
                    insertRecord(bTypeName);
                }catch (Exception ex2)
                {

                }

                String bSpeedName = "ALTER TABLE " + TableName.Registration.toString() + " add column bSpeed INTEGER";
                try {
                    insertRecord(bSpeedName);
                }catch (Exception ex2)
                {

                }


                String mTypeName = "ALTER TABLE " + TableName.Registration.toString() + " add column mType INTEGER";
                try {
                    insertRecord(mTypeName);
                }catch (Exception ex2)
                {

                }

                String mNoName = "ALTER TABLE " + TableName.Registration.toString() + " add column mNo INTEGER";
                try {
                    insertRecord(mNoName);
                }catch (Exception ex2)
                {

                }

                String mSpeedName = "ALTER TABLE " + TableName.Registration.toString() + " add column mSpeed INTEGER";
                try {
                    insertRecord(mSpeedName);
                }catch (Exception ex2)
                {

                }

                String dutyCycleName = "ALTER TABLE " + TableName.Registration.toString() + " add column dutyCycle INTEGER";
                try {
                    insertRecord(dutyCycleName);
                }catch (Exception ex2)
                {

                }

                String skipKName = "ALTER TABLE " + TableName.Registration.toString() + " add column skipK TINYINT";
                try {
                    insertRecord(skipKName);
                }catch (Exception ex2)
                {

                }

                String speedName = "ALTER TABLE " + TableName.Registration.toString() + " add column speed FLOAT NULL";
                try {
                    insertRecord(speedName);
                }catch (Exception ex2)
                {

                }

                String bInnerDiameter = "ALTER TABLE " + TableName.Registration.toString() + " add column bInnerDiameter INTEGER";
                try {
                    insertRecord(bInnerDiameter);
                }catch (Exception ex2)
                {

                }

                String adjustedK = "ALTER TABLE " + TableName.Registration.toString() + " add column adjustedK FLOAT NULL";
                try {
                    insertRecord(adjustedK);
                }catch (Exception ex2)
                {

                }


                String temperature = "ALTER TABLE " + TableName.Record.toString() + " add column temperature float";
                try {
                    insertRecord(temperature);
                }catch (Exception ex2)
                {

                }
                String vibration = "ALTER TABLE " + TableName.Record.toString() + " add column vibration float";
                try {
                    insertRecord(vibration);
                }catch (Exception ex2)
                {

                }
                String servicePack = "ALTER TABLE " + TableName.Registration.toString() + " add column servicePack varchar(50)";
                try {
                    insertRecord(servicePack);
                }catch (Exception ex2)
                {

                }
                String servicePack2= "ALTER TABLE " + TableName.Record.toString() + " add column servicePack varchar(50)";
                try {
                    insertRecord(servicePack2);
                }catch (Exception ex2)
                {

                }
                String servicePack3= "ALTER TABLE " + TableName.SuspendReg.toString() + " add column servicePack varchar(50)";
                try {
                    insertRecord(servicePack3);
                }catch (Exception ex2)
                {

                }
                String recommendedLubricantTemp = "ALTER TABLE " + TableName.Registration.toString() + " add column recommendedLubricant varchar(50)";
                try {
                    insertRecord(recommendedLubricantTemp);
                }catch (Exception ex2)
                {

                }
                String secondaryLubricantTemp = "ALTER TABLE " + TableName.Registration.toString() + " add column secondaryLubricant varchar(50)";
                try {
                    insertRecord(secondaryLubricantTemp);
                }catch (Exception ex2)
                {

                }

                String recommendedLubricantTemp2 = "ALTER TABLE " + TableName.SuspendReg.toString() + " add column recommendedLubricant varchar(50)";
                try {
                    insertRecord(recommendedLubricantTemp2);
                }catch (Exception ex2)
                {

                }
                String secondaryLubricantTemp2 = "ALTER TABLE " + TableName.SuspendReg.toString() + " add column secondaryLubricant varchar(50)";
                try {
                    insertRecord(secondaryLubricantTemp2);
                }catch (Exception ex2)
                {

                }


                String temperature2 = "ALTER TABLE " + TableName.Registration.toString() + " add column temperature float";
                try {
                    insertRecord(temperature2);
                }catch (Exception ex2)
                {

                }

                String vibration2= "ALTER TABLE " + TableName.Registration.toString() + " add column vibration float";
                try {
                    insertRecord(vibration2);
                }catch (Exception ex2)
                {

                }

                String remarkTemp= "ALTER TABLE " + TableName.Registration.toString() + " add column remark varchar(1000)";
                try {
                    insertRecord(remarkTemp);
                }catch (Exception ex2)
                {

                }


                String temperature3 = "ALTER TABLE " + TableName.SuspendReg.toString() + " add column temperature float";
                try {
                    insertRecord(temperature3);
                }catch (Exception ex2)
                {

                }

                String vibration3= "ALTER TABLE " + TableName.SuspendReg.toString() + " add column vibration float";
                try {
                    insertRecord(vibration3);
                }catch (Exception ex2)
                {

                }

                String remarkTemp2= "ALTER TABLE " + TableName.SuspendReg.toString() + " add column remark varchar(1000)";
                try {
                    insertRecord(remarkTemp2);
                }catch (Exception ex2)
                {

                }

                String dlSuspend= "ALTER TABLE " + TableName.SuspendReg.toString() + " add column dlSP int";
                try {
                    insertRecord(dlSuspend);
                }catch (Exception ex2)
                {

                }

                String dlER= "ALTER TABLE " + TableName.SuspendReg.toString() + " add column dlER int";
                try {
                    insertRecord(dlER);
                }catch (Exception ex2)
                {

                }

                String dlTS= "ALTER TABLE " + TableName.SuspendReg.toString() + " add column dlTS int";
                try {
                    insertRecord(dlTS);
                }catch (Exception ex2)
                {

                }

                String dlRR= "ALTER TABLE " + TableName.SuspendReg.toString() + " add column dlRR int";
                try {
                    insertRecord(dlRR);
                }catch (Exception ex2)
                {

                }

                String dlRI= "ALTER TABLE " + TableName.SuspendReg.toString() + " add column dlRI int";
                try {
                    insertRecord(dlRI);
                }catch (Exception ex2)
                {

                }


                String dlSuspend2= "ALTER TABLE " + TableName.Registration.toString() + " add column dlSP int";
                try {
                    insertRecord(dlSuspend2);
                }catch (Exception ex2)
                {

                }

                String dlER2= "ALTER TABLE " + TableName.Registration.toString() + " add column dlER int";
                try {
                    insertRecord(dlER2);
                }catch (Exception ex2)
                {

                }

                String dlTS2= "ALTER TABLE " + TableName.Registration.toString() + " add column dlTS int";
                try {
                    insertRecord(dlTS2);
                }catch (Exception ex2)
                {

                }

                String dlRR2= "ALTER TABLE " + TableName.Registration.toString() + " add column dlRR int";
                try {
                    insertRecord(dlRR2);
                }catch (Exception ex2)
                {

                }

                String dlRI2= "ALTER TABLE " + TableName.Registration.toString() + " add column dlRI int";
                try {
                    insertRecord(dlRI2);
                }catch (Exception ex2)
                {

                }

                String replaceCartridge= "ALTER TABLE " + TableName.Record.toString() + " add column replaceCartridge int";
                try {
                    insertRecord(replaceCartridge);
                }catch (Exception ex2)
                {

                }

                String replaceCartridge2= "ALTER TABLE " + TableName.SuspendRecord.toString() + " add column replaceCartridge int";
                try {
                    insertRecord(replaceCartridge2);
                }catch (Exception ex2)
                {

                }

                String wasteGreaseState= "ALTER TABLE " + TableName.Record.toString() + " add column wasteGreaseState int";
                try {
                    insertRecord(wasteGreaseState);
                }catch (Exception ex2)
                {

                }

                String wasteGreaseState2= "ALTER TABLE " + TableName.SuspendRecord.toString() + " add column wasteGreaseState int";
                try {
                    insertRecord(wasteGreaseState2);
                }catch (Exception ex2)
                {

                }


                // Created with the column set that records carry at this step; later probes add
                // the extra sensor columns to it.
                try {
                    insertRecord("CREATE TABLE PreviousRecord ( dgId INT, dgParentId INT, recordDate DATETIME, sn NVARCHAR(50), lubricatorType SMALLINT, abnormality SMALLINT, maintainProperly SMALLINT, remark NVARCHAR(1000), opName NVARCHAR(50), installRegion NVARCHAR(50), rfid NVARCHAR(30), app NVARCHAR(50), equipNo NVARCHAR(50), actSetting SMALLINT, balance INT, greaseNo NVARCHAR(50), lubricatorVolume INT, renewDate DATETIME, regDate DATETIME, refSetting SMALLINT, look SMALLINT, feel SMALLINT, listen SMALLINT, recordState SMALLINT, installDate DATETIME, oldSn NVARCHAR(50), oldRfid NVARCHAR(30), replaceSn NVARCHAR(50), replaceRfid NVARCHAR(30), lubricatorTypeName NVARCHAR(50), temperature FLOAT, vibration FLOAT, servicePack NVARCHAR(50), replaceCartridge INT, wasteGreaseState INT);");
                }catch (Exception ex2)
                {

                }

                // Records newestVersion under the version item in SystemInfo.
                String updateVersion = "insert into SystemInfo (itemName,itemValue) values ('version','" + newestVersion + "')";
                try {
                    insertRecord(updateVersion);
                }catch (Exception ex2)
                {

                }

                // Fill the new download flags from the existing download type where they are still unset
                String format = "update " + TableName.Registration.toString() + " set " + Registration.dlRR.toString() +
                        " = " + 1 + " , " + Registration.dlRI.toString() +
                        " = " + 0 + " , " + Registration.dlER.toString() +
                        " = " + 0 + " , " + Registration.dlTS.toString() +
                        " = " + 0 + " , " + Registration.dlSP.toString() + " = " + 0 + " where "  +
                        Registration.downloadType.toString() + " = " + DownloadType.RoutineReplacement.Value + " AND " + Registration.dlRR.toString() + " IS null AND "
                        + Registration.dlRI.toString() + " IS null AND "
                        + Registration.dlER.toString() + " IS null AND "
                        + Registration.dlTS.toString() + " IS null AND "
                        + Registration.dlSP.toString() + " IS null ";

                // Only rows whose five flags are all NULL are touched, so rerunning the fill
                // leaves earlier values alone. Example: a RoutineReplacement row with no flags
                // gets dlRR 1 and the other four flags 0.
                try {
                    insertRecord(format);
                }catch (Exception ex2)
                {

                }


                // Same one-hot fill for RoutineInspection rows: dlRI becomes 1 and the other four
                // flags 0.
                format = "update " + TableName.Registration.toString() + " set " + Registration.dlRR.toString() +
                        " = " + 0 + " , " + Registration.dlRI.toString() +
                        " = " + 1 + " , " + Registration.dlER.toString() +
                        " = " + 0 + " , " + Registration.dlTS.toString() +
                        " = " + 0 + " , " + Registration.dlSP.toString() + " = " + 0 + " where "  +
                        Registration.downloadType.toString() + " = " + DownloadType.RoutineInspection.Value + " AND " + Registration.dlRR.toString() + " IS null AND "
                        + Registration.dlRI.toString() + " IS null AND "
                        + Registration.dlER.toString() + " IS null AND "
                        + Registration.dlTS.toString() + " IS null AND "
                        + Registration.dlSP.toString() + " IS null ";

                try {
                    insertRecord(format);
                }catch (Exception ex2)
                {

                }


                // Same fill for ErrorReport rows, setting only dlER to 1.
                format = "update " + TableName.Registration.toString() + " set " + Registration.dlRR.toString() +
                        " = " + 0 + " , " + Registration.dlRI.toString() +
                        " = " + 0 + " , " + Registration.dlER.toString() +
                        " = " + 1 + " , " + Registration.dlTS.toString() +
                        " = " + 0 + " , " + Registration.dlSP.toString() + " = " + 0 + " where "  +
                        Registration.downloadType.toString() + " = " + DownloadType.ErrorReport.Value + " AND " + Registration.dlRR.toString() + " IS null AND "
                        + Registration.dlRI.toString() + " IS null AND "
                        + Registration.dlER.toString() + " IS null AND "
                        + Registration.dlTS.toString() + " IS null AND "
                        + Registration.dlSP.toString() + " IS null ";

                try {
                    insertRecord(format);
                }catch (Exception ex2)
                {

                }

                // Same fill for TroubleShooting rows, setting only dlTS to 1.
                format = "update " + TableName.Registration.toString() + " set " + Registration.dlRR.toString() +
                        " = " + 0 + " , " + Registration.dlRI.toString() +
                        " = " + 0 + " , " + Registration.dlER.toString() +
                        " = " + 0 + " , " + Registration.dlTS.toString() +
                        " = " + 1 + " , " + Registration.dlSP.toString() + " = " + 0 + " where "  +
                        Registration.downloadType.toString() + " = " + DownloadType.TroubleShooting.Value + " AND " + Registration.dlRR.toString() + " IS null AND "
                        + Registration.dlRI.toString() + " IS null AND "
                        + Registration.dlER.toString() + " IS null AND "
                        + Registration.dlTS.toString() + " IS null AND "
                        + Registration.dlSP.toString() + " IS null ";

                try {
                    insertRecord(format);
                }catch (Exception ex2)
                {

                }

                // Same fill for Suspend rows in Registration, setting only dlSP to 1.
                format = "update " + TableName.Registration.toString() + " set " + Registration.dlRR.toString() +
                        " = " + 0 + " , " + Registration.dlRI.toString() +
                        " = " + 0 + " , " + Registration.dlER.toString() +
                        " = " + 0 + " , " + Registration.dlTS.toString() +
                        " = " + 0 + " , " + Registration.dlSP.toString() + " = " + 1 + " where "  +
                        Registration.downloadType.toString() + " = " + DownloadType.Suspend.Value + " AND " + Registration.dlRR.toString() + " IS null AND "
                        + Registration.dlRI.toString() + " IS null AND "
                        + Registration.dlER.toString() + " IS null AND "
                        + Registration.dlTS.toString() + " IS null AND "
                        + Registration.dlSP.toString() + " IS null ";

                try {
                    insertRecord(format);
                }catch (Exception ex2)
                {

                }

                // Same fill on SuspendReg for its Suspend rows, setting dlSP to 1.
                format = "update " + TableName.SuspendReg.toString() + " set " + SuspendReg.dlRR.toString() +
                        " = " + 0 + " , " + SuspendReg.dlRI.toString() +
                        " = " + 0 + " , " + SuspendReg.dlER.toString() +
                        " = " + 0 + " , " + SuspendReg.dlTS.toString() +
                        " = " + 0 + " , " + SuspendReg.dlSP.toString() + " = " + 1 + " where "  +
                        SuspendReg.downloadType.toString() + " = " + DownloadType.Suspend.Value + " AND " + SuspendReg.dlRR.toString() + " IS null AND "
                        + SuspendReg.dlRI.toString() + " IS null AND "
                        + SuspendReg.dlER.toString() + " IS null AND "
                        + SuspendReg.dlTS.toString() + " IS null AND "
                        + SuspendReg.dlSP.toString() + " IS null ";

                try {
                    insertRecord(format);
                }catch (Exception ex2)
                {

                }
            }



            try
            {

                // Probes for the second and third sensor channels; the catch adds those channels
                // and their limits to every table that keeps sensor values, plus the dlAll flags.
                mCursor = NFCsencer.db.rawQuery(sqlString.select("vibration3", TableName.PreviousRecord, "") , null);
                mCursor.close();

            }catch (Exception ex1)
            {

                String[] dh = new String[]{"ALTER TABLE " + TableName.Registration.toString() + " add column temperature2 float",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column temperature3 float",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column vibration2 float",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column vibration3 float",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column temperatureLimit float",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column temperature2Limit float",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column temperature3Limit float",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column vibrationLimit float",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column vibration2Limit float",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column vibration3Limit float",
                        "ALTER TABLE " + TableName.Record.toString() + " add column temperature2 float",
                        "ALTER TABLE " + TableName.Record.toString() + " add column temperature3 float",
                        "ALTER TABLE " + TableName.Record.toString() + " add column vibration2 float",
                        "ALTER TABLE " + TableName.Record.toString() + " add column vibration3 float",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column temperature2 float",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column temperature3 float",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column vibration2 float",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column vibration3 float",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column temperatureLimit float",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column temperature2Limit float",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column temperature3Limit float",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column vibrationLimit float",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column vibration2Limit float",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column vibration3Limit float",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column dlAll int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column dlall int",
                        "ALTER TABLE " + TableName.PreviousRecord.toString() + " add column temperature2 float",
                        "ALTER TABLE " + TableName.PreviousRecord.toString() + " add column temperature3 float",
                        "ALTER TABLE " + TableName.PreviousRecord.toString() + " add column vibration2 float",
                        "ALTER TABLE " + TableName.PreviousRecord.toString() + " add column vibration3 float"
                };
                for(int i = 0; i < dh.length; i++)
                {
                    String tempStr = dh[i];
                    try {
                        insertRecord(tempStr);
                    }catch (Exception ex2)
                    {

                    }
                }
            }
            try
            {

                // A separate probe on temperature3, so those columns are added even when the
                // previous probe succeeded.
                mCursor = NFCsencer.db.rawQuery(sqlString.select("temperature3", TableName.PreviousRecord, "") , null);

                mCursor.close();
            }catch (Exception ex1)
            {

                String[] dh = new String[]{

                        "ALTER TABLE " + TableName.Registration.toString() + " add column temperature3 float",

                        "ALTER TABLE " + TableName.Registration.toString() + " add column temperature3Limit float",

                        "ALTER TABLE " + TableName.Record.toString() + " add column temperature3 float",

                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column temperature3 float",

                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column temperature3Limit float",

                        "ALTER TABLE " + TableName.PreviousRecord.toString() + " add column temperature3 float"
                };
                for(int i = 0; i < dh.length; i++)
                {
                    String tempStr = dh[i];
                    try {
                        insertRecord(tempStr);
                    }catch (Exception ex2)
                    {

                    }
                }
            }

            try {
                // Fails quietly once the table exists, so it can run every time this migration
                // branch does.
                insertRecord("CREATE TABLE " + TableName.InstallRegionList.toString() + " ( id int IDENTITY(1,1) PRIMARY KEY, dgId int, installRegion text )");
            }catch (Exception ex2)
            {

            }


            mCursor.close();

            try
            {

                // The probes from here on follow one pattern: a select on each expected column,
                // and a catch that adds that column group to the tables that need it.
                mCursor = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", TableName.Registration, "") , null);
                mCursor.close();
            }catch (Exception ex1)
            {

                String[] dh = new String[]{

                        "ALTER TABLE " + TableName.Registration.toString() + " add column recommendedLubricatorType  int",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column initialGreaseVolume  int"
                };
                for(int i = 0; i < dh.length; i++)
                {
                    String tempStr = dh[i];
                    try {
                        insertRecord(tempStr);
                    }catch (Exception ex2)
                    {

                    }
                }
            }

            try {
                mCursor = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType",TableName.SuspendReg,"") , null);
                mCursor.close();
            }catch (Exception ex1)
            {

                String[] dh = new String[]{

                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column recommendedLubricatorType  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column initialGreaseVolume  int"
                };
                for(int i = 0; i < dh.length; i++)
                {
                    String tempStr = dh[i];
                    try {
                        insertRecord(tempStr);
                    }catch (Exception ex2)
                    {

                    }
                }
            }

            try {
                mCursor = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType",TableName.SuspendReg,"") , null);
                mCursor.close();
            }catch (Exception ex1)
            {

                String[] dh = new String[]{

                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column recommendedLubricatorType  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column initialGreaseVolume  int"
                };
                for(int i = 0; i < dh.length; i++)
                {
                    String tempStr = dh[i];
                    try {
                        insertRecord(tempStr);
                    }catch (Exception ex2)
                    {

                    }
                }
            }

            try {
                // When SuspendReg lacks speed, it receives the bearing, motor and lubricant
                // columns that Registration received in the earlier step.
                mCursor = NFCsencer.db.rawQuery(sqlString.select("speed",TableName.SuspendReg,"") , null);
                mCursor.close();
            }catch (Exception ex1)
            {

                String[] dh = new String[]{

                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column bDiameter  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column bWidth  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column bReplenishmentType  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column bType  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column mType  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column mNo  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column speed  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column bInnerDiameter  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column otherCalTypeSelectedIndex  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column dutyCycle  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column recommendedLubricant   NVARCHAR(50)",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column secondaryLubricant   NVARCHAR(50)"
                };
                for(int i = 0; i < dh.length; i++)
                {
                    String tempStr = dh[i];
                    try {
                        insertRecord(tempStr);
                    }catch (Exception ex2)
                    {

                    }
                }
            }

            try {
                // Both tables are probed, and the catch adds the recommended-setting and
                // recommended-lubricant columns to both.
                mCursor = NFCsencer.db.rawQuery(sqlString.select("firstRecommendedLubricant", TableName.SuspendReg, "") , null);
                mCursor = NFCsencer.db.rawQuery(sqlString.select("firstRecommendedLubricant", TableName.Registration, "") , null);
                mCursor.close();
            }catch (Exception ex1)
            {
                String[] dh = new String[]{

                        "ALTER TABLE " + TableName.Registration.toString() + " add column recommendedRefSetting   int",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column firstRecommendedLubricant   NVARCHAR(50)",
                        "ALTER TABLE " + TableName.Registration.toString() + " add column secondRecommendedLubricant    NVARCHAR(50)",

                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column recommendedRefSetting   int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column firstRecommendedLubricant   NVARCHAR(50)",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column secondRecommendedLubricant    NVARCHAR(50)"
                };
                for(int i = 0; i < dh.length; i++)
                {
                    String tempStr = dh[i];
                    try {
                        insertRecord(tempStr);
                    }catch (Exception ex2)
                    {

                    }
                }
            }

            try {
                // Adds recordDevice to PreviousRecord when it is missing.
                mCursor = NFCsencer.db.rawQuery(sqlString.select("recordDevice", TableName.PreviousRecord, "") , null);
                mCursor.close();
            }catch (Exception ex1)
            {
                String[] dh = new String[]{

                        "ALTER TABLE " + TableName.PreviousRecord.toString() + " add column recordDevice   int",
                };
                for(int i = 0; i < dh.length; i++)
                {
                    String tempStr = dh[i];
                    try {
                        insertRecord(tempStr);
                    }catch (Exception ex2)
                    {

                    }
                }
            }

            try {
                // Last step: adds bmIsEnteredBearingNo, the column the opening probe checks, so
                // the next call skips the migration.
                mCursor = NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo ",TableName.Registration,"") , null);
                mCursor.close();

                mCursor = NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo ",TableName.SuspendReg,"") , null);
                mCursor.close();

            }catch (Exception ex1)
            {

                String[] dh = new String[]{

                        "ALTER TABLE " + TableName.Registration.toString() + " add column bmIsEnteredBearingNo  int",
                        "ALTER TABLE " + TableName.SuspendReg.toString() + " add column bmIsEnteredBearingNo  int"
                };
                for(int i = 0; i < dh.length; i++)
                {
                    String tempStr = dh[i];
                    try {
                        insertRecord(tempStr);
                    }catch (Exception ex2)
                    {

                    }
                }
            }

            try {
                mCursor.close();
                // Snapshots Registration with its current rows and columns; loadDataFromCopy reads
                // the snapshot back by rfid. If the table already exists, the statement throws and
                // only the trace is printed, so the existing snapshot stays.
                NFCsencer.db.execSQL("CREATE TABLE Registration_SuspendDatacopy AS SELECT * FROM Registration");
            } catch (Exception exSetName) {
                exSetName.printStackTrace();
            }


            // A new DBHelper replaces the closed one, and the shared handle is reopened from it
            // only when it reports closed.
            NFCsencer.DH.close();
            NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount,NFCsencer.DBid, null, 0);


            if (!NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DH.getWritableDatabase();
            }

        }

    }

    // 999 marks an unset environment value; in that case the stored registration values are read back
    int[] getSavedEnvironment(){
        // Order is temperature, contamination, moisture, vibration, orientation. Values already in
        // ht win; otherwise they are read from the Registration row for NFCsencer.RFID, not for
        // the rfid in ht, and with no row all five become 999.
        int[] environment=new int[5];
        if (getBmTemperature() == 999) {
            String selectQuery =
                    sqlString.select("bmTemperature , bmContamination , bmMoisture,bmVibration,bmOrientation",
                            DatabaseTableStringList.TableName.Registration,
                            DatabaseTableStringList.Registration.rfid.toString() + " = '" + String.valueOf(NFCsencer.RFID).replace("'", "''") + "'");

            Cursor cursor = NFCsencer.db.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            for (int i = 0; i < 5; i++) {
                if (cursor.getCount()!=0) {
                    environment[i] = cursor.getInt(i);
                } else {
                    if (getBmTemperature() != 999) {
                        environment[0] = getBmTemperature();
                        environment[1] = getBmContamination();
                        environment[2] = getBmMoisture();
                        environment[3] = getBmVibration();
                        environment[4] = getBmOrientation();
                        break;
                    }else{
                        environment[i]=999;
                    }
                }
            }
            cursor.close();
        }else{
            environment[0] = getBmTemperature();
            environment[1] = getBmContamination();
            environment[2] = getBmMoisture();
            environment[3] = getBmVibration();
            environment[4] = getBmOrientation();
        }
        return environment;
    }
    /**
     * getCalculationType returns "-1" while this is unset.
     */
    public void setCalculationType(int CalculationType) {
        ht.put(DatabaseTableStringList.Registration.calculationType, CalculationType);

    }

    public void setFeedRate(String FeedRate) {
        feedRate = FeedRate;
    }

    public String getFeedRate() {
        return feedRate;
    }

    /**
     * A negative index marks the value with "null", but only if a key already exists; otherwise
     * nothing is stored. getotherCalTypeSelectedIndex reads both cases as "-1".
     */
    public void setOtherCalTypeSelectedIndex(int OtherCalTypeSelectedIndex) {

        if (OtherCalTypeSelectedIndex < 0)
            removeOtherCalTypeSelectedIndex();
        else
            ht.put(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex, OtherCalTypeSelectedIndex);

    }

    public void removeOtherCalTypeSelectedIndex() {
        if (ht.containsKey(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex))
            ht.put(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex, "null");
    }

    public String getCalculationType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.calculationType))
            return ht.get(DatabaseTableStringList.Registration.calculationType).toString();
        else
            return "-1";
    }

    public String getotherCalTypeSelectedIndex() {
        if (ht.containsKey(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex))
            if (ht.get(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex).toString().equals("null"))
                return "-1";
            else
                return ht.get(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex).toString();
        else
            return "-1";
    }

    public void setDiameter(int bDiameter) {

        ht.put(DatabaseTableStringList.Registration.bDiameter, bDiameter);

    }

    public void setWidth(int bWidth) {

        ht.put(DatabaseTableStringList.Registration.bWidth, bWidth);

    }

    public void setReplenishmentType(int bReplenishmentType) {
        ht.put(DatabaseTableStringList.Registration.bReplenishmentType, bReplenishmentType);
    }

    /**
     * Returns 0 when the value is missing or marked "null".
     */
    public int getReplenishmentType() {

        if (ht.containsKey(DatabaseTableStringList.Registration.bReplenishmentType) && !ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString());
        else
            return 0;
    }

    /**
     * Stored as 1 or 0 in bmIsEnteredBearingNo; getIsKeepBearingData returns 0 when unset.
     */
    public void setIsKeepBearingData(boolean isKeepBearingData) {
        if (isKeepBearingData)
            ht.put(DatabaseTableStringList.Registration.bmIsEnteredBearingNo, 1);
        else
            ht.put(DatabaseTableStringList.Registration.bmIsEnteredBearingNo, 0);
    }

    public int getIsKeepBearingData() {

        if (ht.containsKey(DatabaseTableStringList.Registration.bmIsEnteredBearingNo) && !ht.get(DatabaseTableStringList.Registration.bmIsEnteredBearingNo).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmIsEnteredBearingNo).toString());
        else
            return 0;
    }

    public void setbType(int bType) {

        ht.put(DatabaseTableStringList.Registration.bType, bType);

    }

    /**
     * Adds one to the stored value so that 0 can mean unset: a stored 0 reads as 1. A caller that
     * writes the result back through setbType must subtract one first.
     */
    public int getbType() {

        if (ht.containsKey(DatabaseTableStringList.Registration.bType) && !ht.get(DatabaseTableStringList.Registration.bType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bType).toString()) + 1;
        else
            return 0;
    }

    public void setmType(int mType) {

        ht.put(DatabaseTableStringList.Registration.mType, mType);

    }

    /**
     * Stored value plus one, or 0 when unset or marked, as in getbType.
     */
    public int getmType() {

        if (ht.containsKey(DatabaseTableStringList.Registration.mType) && !ht.get(DatabaseTableStringList.Registration.mType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mType).toString()) + 1;
        else
            return 0;
    }

    public void setmNo(int mNo) {

        ht.put(DatabaseTableStringList.Registration.mNo, mNo);

    }

    /**
     * Stored value plus one, or 0 when unset or marked, as in getbType.
     */
    public int getmNo() {

        if (ht.containsKey(DatabaseTableStringList.Registration.mNo) && !ht.get(DatabaseTableStringList.Registration.mNo).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mNo).toString()) + 1;
        else
            return 0;
    }

    public void setspeed(int speed) {

        ht.put(DatabaseTableStringList.Registration.speed, speed);

    }
    public void setInnerDiameter(int bInnerDiameter) {

        ht.put(DatabaseTableStringList.Registration.bInnerDiameter, bInnerDiameter);

    }
    public void setadjustedK(Float adjustedK) {

        ht.put(DatabaseTableStringList.Registration.adjustedK, adjustedK);

    }
    /**
     * Returns null for a missing key, the "null" marker or a negative value; a non-numeric stored
     * value makes parseFloat throw.
     */
    public String getAdjustedK() {
        if (ht.containsKey(DatabaseTableStringList.Registration.adjustedK)&&!ht.get(DatabaseTableStringList.Registration.adjustedK).toString().equals("null"))
            if(Float.parseFloat(ht.get(DatabaseTableStringList.Registration.adjustedK).toString())<0)
                return null;
            else
                return ht.get(DatabaseTableStringList.Registration.adjustedK).toString();
        else
            return null;
    }
    public void setdutyCycle(int dutyCycle) {

        ht.put(DatabaseTableStringList.Registration.dutyCycle, dutyCycle);

    }

    /**
     * Returns "24" when unset.
     */
    public String getdutyCycle() {
        if (ht.containsKey(DatabaseTableStringList.Registration.dutyCycle))
            return ht.get(DatabaseTableStringList.Registration.dutyCycle).toString();
        else
            return "24";
    }
    /**
     * Returns "" for a missing key or the "null" marker.
     */
    public String getSpeed() {
        if (ht.containsKey(DatabaseTableStringList.Registration.speed)&&!ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.speed).toString() == null ? "" : ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null") ? "" : ht.get(DatabaseTableStringList.Registration.speed).toString();
        else
            return "";
    }
    /**
     * Marks adjustedK, skipK, mNo, mType and bReplenishmentType with "null", but only where a key
     * already exists, so absent columns stay absent from ht.
     */
    public void removeMQL(){
        if (ht.containsKey(DatabaseTableStringList.Registration.adjustedK))
            ht.put(DatabaseTableStringList.Registration.adjustedK, "null");

        if (ht.containsKey(DatabaseTableStringList.Registration.skipK))
        ht.put(DatabaseTableStringList.Registration.skipK, "null");
        if (ht.containsKey(DatabaseTableStringList.Registration.mNo))
        ht.put(DatabaseTableStringList.Registration.mNo, "null");
        if (ht.containsKey(DatabaseTableStringList.Registration.mType))
        ht.put(DatabaseTableStringList.Registration.mType, "null");
        if (ht.containsKey(DatabaseTableStringList.Registration.bReplenishmentType))
        ht.put(DatabaseTableStringList.Registration.bReplenishmentType, "null");
    }
    /**
     * Unlike removeMQL, always stores the marker, whether or not a value was present.
     */
    public void removeAdjustK() {

        ht.put(DatabaseTableStringList.Registration.adjustedK, "null");

    }
    public String getInnerDiameter() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bInnerDiameter)&&!ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString().equals("null"))
             return ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString();
        else
            return "";


    }

    public CharSequence getDiameter() {

        if (ht.containsKey(DatabaseTableStringList.Registration.bDiameter)&&!ht.get(DatabaseTableStringList.Registration.bDiameter).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bDiameter).toString();
        else
            return "";
    }

    public CharSequence getWidth() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bWidth)&&!ht.get(DatabaseTableStringList.Registration.bWidth).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bWidth).toString();
        else
            return "";
    }

    // Selection list: empty entry, the stored apps, the current app if missing, then "other"
    public String[] getAppData() {
        // Example: stored apps A and B with current app C give ["", A, B, C, other]. With no apps
        // stored, the list is ["", C, other], and with neither stored apps nor a current app the
        // result is null.
        String[] ret = null;
        SQLiteDatabase db = NFCsencer.db;
        String selectQuery = sqlString.select(DatabaseTableStringList.Registration.app.toString(), DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.app.toString() + " != ''", DatabaseTableStringList.Registration.app.toString(), null);
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            int i = 2;
            cursor.moveToFirst();
            // Two extra slots: the leading "" and the trailing "other".
            ret = new String[cursor.getCount() + i];
            ret[0] = "";
            ret[1] = cursor.getString(0);
            while (cursor.moveToNext()) {
                ret[i] = cursor.getString(0);
                i++;
            }
            ret[i] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        String apptext = getApp();
        // The search stops on a match anywhere, including the leading "" and the "other" label.
        // Otherwise the array grows by one, with the app placed just before "other".
        if (apptext != null && apptext.isEmpty() == false && ret != null&& ret.length>0) {
            for (int i = 0; i < ret.length; i++) {
                if (ret[i].equals(apptext)) {
                    break;
                }
                else if (i == ret.length - 1) {
                    String[] tempret = ret;
                    ret = new String[tempret.length + 1];
                    for (int j = 0; j < tempret.length; j++) {
                        ret[j] = tempret[j];
                    }
                    ret[ret.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    ret[ret.length - 2] = apptext;
                    break;
                }
            }

        } else if (apptext != null && apptext.isEmpty() == false && ret == null) {
            ret = new String[3];
            ret[0] = "";
            ret[1] = apptext;
            ret[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        cursor.close();
        return ret;
    }
    /**
     * Same list limited to apps registered in the given install region. The current app is added
     * only when the record itself is in that region, and the region must not be null.
     */
    public String[] getAppData(String region) {
        String[] ret = null;
        SQLiteDatabase db = NFCsencer.db;
        String selectQuery = sqlString.select(
                DatabaseTableStringList.Registration.app.toString(), DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.app.toString() + " != ''  and installRegion = '"+region.replace("'","''")+"'", DatabaseTableStringList.Registration.app.toString(), null);
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.getCount()>0) {
            int i = 2;
            cursor.moveToFirst();
            ret = new String[cursor.getCount() + i];
            ret[0] = "";
            ret[1] = cursor.getString(0);
            while (cursor.moveToNext()) {
                ret[i] = cursor.getString(0);
                i++;
            }
            ret[i]= LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        String apptext = getApp();
        if (region.equals(getInstallRegion())) {
            if (apptext != null && apptext.isEmpty() == false && ret != null&&ret.length>0) {
                for (int i = 0; i < ret.length; i++) {
                    if (ret[i].equals(apptext)) {
                        break;
                    } else if (i == ret.length - 1) {
                        String[] tempret = ret;
                        ret = new String[tempret.length + 1];
                        for (int j = 0; j < tempret.length; j++) {
                            ret[j] = tempret[j];
                        }
                        ret[ret.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        ret[ret.length - 2] = apptext;
                        break;
                    }
                }
            } else if (apptext != null && apptext.isEmpty() == false && ret == null) {
                ret = new String[3];
                ret[0] = "";
                ret[1] = apptext;
                ret[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
            }
        }
        cursor.close();
        return ret;
    }

    /**
     * Grease numbers from Registration and Record, grouped to one entry each, placed between ""
     * and "other"; the current grease number is added before "other" when absent. With nothing
     * stored but a current value, the list is [value, other], without the leading blank.
     */
    public String[] getGreaseNoData() {
        String[] ret = null;
        SQLiteDatabase db = NFCsencer.db;

        String selectQuery = "select greaseNo from (select greaseNo from Registration where greaseNo !='' union all select greaseNo from Record where greaseNo !='' ) group by greaseNo";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // ret[0] is "", rows start at index 1, and "other" takes the last of the two extra slots.
        if (cursor.getCount() > 0) {
            int i = 1;
            cursor.moveToFirst();
            ret = new String[cursor.getCount() + 2];
            ret[0] = "";
            ret[i++] = cursor.getString(0);
            while (cursor.moveToNext()) {
                ret[i] = cursor.getString(0);
                i++;
            }
            ret[i] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        String greaseNo = getGreaseNo();
        if (greaseNo != null && greaseNo.isEmpty() == false && ret != null&& ret.length>0) {
            for (int i = 0; i < ret.length; i++) {
                if(ret[i]==null)
                    ret[i]="";
                if (ret[i].equals(greaseNo)) {
                    break;
                } else if (i == ret.length - 1) {
                    String[] tempret = ret;
                    ret = new String[tempret.length + 1];
                    for (int j = 0; j < tempret.length; j++) {
                        ret[j] = tempret[j];
                    }
                    ret[ret.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    ret[ret.length - 2] = greaseNo;
                    break;
                }
            }
        } else if (greaseNo != null && greaseNo.isEmpty() == false && ret == null) {
            ret = new String[2];
            ret[0] = greaseNo;
            ret[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        // Ensures the first slot never reaches the caller as null.
        if(ret!=null&&ret[0]==null)
            ret[0]="";
        cursor.close();

        return ret;
    }

    /**
     * Changes only the downloadState of the row with this rfid. Single quotes in the tag are
     * doubled, and the statement goes through insertRecord.
     */
    public void updateRecordOnlyDownloadStateByRfid(int downloadState, String rfid) {
        String insertNewRecord = "UPDATE  " + DatabaseTableStringList.TableName.Registration.toString() + " SET ";
        insertNewRecord += DatabaseTableStringList.Registration.downloadState.toString() + " = " + downloadState + " where ";
        insertNewRecord += DatabaseTableStringList.Registration.rfid.toString() + " = '" + String.valueOf(rfid).replace("'", "''") + "';";
        insertRecord(insertNewRecord);
    }
    /**
     * Counts distinct grease numbers across Registration and Record; NULL grease numbers group
     * together as one entry.
     */
    public int getRefillGreaseTypeCount(String Date) {

        String selectQuery =
                "select greaseNo from (select greaseNo from Registration  union all select greaseNo from Record ) group by greaseNo";

        Cursor cursor = NFCsencer.db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    /**
     * Counts registrations of a real download type (neither None nor Suspend) whose warnedDate
     * text sorts at or before Date. The comparison is on text, so Date must follow the internal
     * "yyyy-MM-dd HH:mm:ss" ordering.
     */
    public int getRefillGreaseCount(String Date) {

        String selectQuery =
                sqlString.select("*", DatabaseTableStringList.TableName.Registration,
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " +
                                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and warnedDate <= '" + String.valueOf(Date).replace("'", "''") + "'", null, null);

        Cursor cursor = NFCsencer.db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Fills a grease summary table. data[0] to data[3] are TextView columns for the grease number
     * and for counts at 150 ml, 250 ml and other volumes, with row 0 as headers. Date is parsed in
     * the display format and compared as "yyyy-MM-dd" text against warnedDate. Rows from 1 take
     * the grease numbers of due registrations with counts per volume. The last row is reused for
     * registrations with no grease number when any exist, and the same arrays are returned wrapped
     * in an Object[].
     */
    public Object[] setGreaseNoTypeList(Object[] data,String Date) {
        Object[] return_Array = null;
        Cursor temp_Cursor = null;
        Cursor temp_Cursor150 = null;
        Cursor temp_Cursor250 = null;
        Cursor temp_CursorOther = null;

        DownloadInfoRecord downloadInfoRecord=new DownloadInfoRecord();
        SimpleDateFormat sdf;
        SimpleDateFormat simpleInnerDateFormatInner;
        String dateTime;

        sdf=new SimpleDateFormat(downloadInfoRecord.getDateFormat());
        simpleInnerDateFormatInner=new SimpleDateFormat("yyyy-MM-dd");
        Calendar cDate=Calendar.getInstance();
        try {
            // An unparsable date leaves cDate at now, so the filter then uses today.
            cDate.setTime(sdf.parse(Date));
        }catch (java.text.ParseException e){
            e.printStackTrace();
        }
        dateTime =simpleInnerDateFormatInner.format(cDate.getTime());


        TextView[] greaseNo = (TextView[]) data[0];
        TextView[] Small = (TextView[]) data[1];
        TextView[] Large = (TextView[]) data[2];
        TextView[] Other = (TextView[]) data[3];


        // First pass: distinct grease numbers of due registrations of a real download type, which
        // become the row labels.
        temp_Cursor = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString(), //select
                DatabaseTableStringList.TableName.Registration,//from
                        DatabaseTableStringList.Registration.downloadType.toString()+" != "+DatabaseTableStringList.DownloadType.None.Value+" and "//where
                        +DatabaseTableStringList.Registration.downloadType.toString()+" != "+DatabaseTableStringList.DownloadType.Suspend.Value+" and "
                        +DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+" and warnedDate <= '"+dateTime+"'",
                DatabaseTableStringList.Registration.greaseNo.toString(), null),
                null);



        temp_Cursor.moveToFirst();

        int j = 1;
        // Stops at whichever runs out first, the label rows or the grease numbers, so numbers
        // beyond the available rows are not shown.
        while ((j < greaseNo.length) && (!temp_Cursor.isAfterLast())) {
            greaseNo[j].setText(temp_Cursor.getString(0));
            Paint p=new Paint();
            p.setTextSize(greaseNo[j].getTextSize());
            float width = p.measureText(greaseNo[j].getText().toString(), 0, greaseNo[j].getText().toString().length());
            // Shrinks the font one pixel at a time until the text fits within 310 units scaled by
            // NFCsencer.workSpaceX.
            while (width > NFCsencer.workSpaceX * 310) {
                greaseNo[j].setTextSize(TypedValue.COMPLEX_UNIT_PX, greaseNo[j].getTextSize() - 1);
                Paint p1=new Paint();
                p1.setTextSize(greaseNo[j].getTextSize());
                width = p1.measureText(greaseNo[j].getText().toString(), 0, greaseNo[j].getText().toString().length());
            }
            temp_Cursor.moveToNext();
            j++;
        }


        //add "150ml","250ml","others" column
        temp_Cursor150 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count(" +DatabaseTableStringList.Registration.greaseNo.toString()+")",
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        + DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 150 and "
                        + DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+" and warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);
        // Same per-grease counts for 250 ml lubricators; the next query covers every other volume.
        temp_Cursor250 =NFCsencer.db.rawQuery( sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count(" +DatabaseTableStringList.Registration.greaseNo.toString()+")",
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        + DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 250 and "
                        + DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+" and warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);
        temp_CursorOther =NFCsencer.db.rawQuery( sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count(" +DatabaseTableStringList.Registration.greaseNo.toString()+")",
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        +  DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 150 and "
                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 250 and "
                        + DatabaseTableStringList.Registration.greaseNo.toString() + " is not null and  warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);



        temp_Cursor150.moveToFirst();
        temp_Cursor250.moveToFirst();
        temp_CursorOther.moveToFirst();

        // Header labels for the three count columns.
        Small[0].setText("150ml");
        Large[0].setText("250ml");
        Other[0].setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value));


        // Each count cursor advances only when its current grease number matches the row label, so
        // this walk needs those cursors in the same grease-number order as the labels. A number
        // with no rows at one volume keeps that cursor waiting for a later row.
        for (int i = 1; i < greaseNo.length; i++) {

            if (!temp_Cursor150.isAfterLast()) {
                if (temp_Cursor150.getString(0).equals(greaseNo[i].getText().toString())) {
                    Small[i].setText(temp_Cursor150.getString(1));
                    temp_Cursor150.moveToNext();
                }
            }
            if (!temp_Cursor250.isAfterLast()) {
                if (temp_Cursor250.getString(0).equals(greaseNo[i].getText().toString())) {
                    Large[i].setText(temp_Cursor250.getString(1));
                    temp_Cursor250.moveToNext();
                }
            }
            if (!temp_CursorOther.isAfterLast()) {
                if (temp_CursorOther.getString(0).equals(greaseNo[i].getText().toString())) {
                    Other[i].setText(temp_CursorOther.getString(1));
                    temp_CursorOther.moveToNext();
                }
            }

            // Even and odd rows get alternating background colours.
            if(i%2==0){
                greaseNo[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                Small[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                Large[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                Other[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
            }else{
                greaseNo[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                Small[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                Large[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                Other[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
            }

            greaseNo[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            Small[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            Large[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            Other[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        }

        //*******add remain row


        temp_Cursor.close();
        // Second pass, over due registrations with no grease number; a non-empty result fills the
        // last row.
        temp_Cursor = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString(), //select
                DatabaseTableStringList.TableName.Registration,//from
                        DatabaseTableStringList.Registration.downloadType.toString()+" != "+DatabaseTableStringList.DownloadType.None.Value+" and "//where
                        + DatabaseTableStringList.Registration.downloadType.toString()+" != "+DatabaseTableStringList.DownloadType.Suspend.Value+" and "

                        +  DatabaseTableStringList.Registration.greaseNo.toString() + " is "+" null and warnedDate <= '"+dateTime+"'",


                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);



        temp_Cursor.moveToFirst();
        // When registrations without a grease number are due, the last label row is blanked and
        // its three count cells take the counts for that NULL group.
        if(temp_Cursor.getCount()>0){
        greaseNo[greaseNo.length - 1].setText("");
        temp_Cursor.moveToNext();

        temp_Cursor150.close();
        temp_Cursor150 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count("+DatabaseTableStringList.Registration.rfid.toString() + ")," + DatabaseTableStringList.Registration.rfid.toString(),
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        + DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 150 and "
                        +  DatabaseTableStringList.Registration.greaseNo.toString() + " is "+" null and  warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);
        temp_Cursor250.close();
        temp_Cursor250 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count("+DatabaseTableStringList.Registration.rfid.toString() + ")," + DatabaseTableStringList.Registration.rfid.toString(),
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        + DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 250 and "
                        + DatabaseTableStringList.Registration.greaseNo.toString() + " is "+" null and  warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);
        temp_CursorOther.close();
        temp_CursorOther = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count("+DatabaseTableStringList.Registration.rfid.toString() + ")," + DatabaseTableStringList.Registration.rfid.toString(),
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        + DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 150 and "
                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 250 and "
                        + DatabaseTableStringList.Registration.greaseNo.toString() + " is "+" null "+" and warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);
        temp_Cursor150.moveToFirst();
        temp_Cursor250.moveToFirst();
        temp_CursorOther.moveToFirst();

        if (!temp_Cursor150.isAfterLast()) {

                Small[greaseNo.length - 1].setText(temp_Cursor150.getString(1));
                temp_Cursor150.moveToNext();
        }
        if (!temp_Cursor250.isAfterLast()) {
                Large[greaseNo.length - 1].setText(temp_Cursor250.getString(1));
                temp_Cursor250.moveToNext();
        }
        if (!temp_CursorOther.isAfterLast()) {

                Other[greaseNo.length - 1].setText(temp_CursorOther.getString(1));
                temp_CursorOther.moveToNext();
            }


    }
    // Releases the connection of the DownloadInfoRecord that was used only for the date format.
    downloadInfoRecord.clearDBConnection();

        temp_Cursor.close();
        temp_Cursor150.close();
        temp_Cursor250.close();
        temp_CursorOther.close();

        return_Array = new Object[]{greaseNo, Small, Large, Other};
        return return_Array;
    }


    /**
     * Decides from explicit inputs whether the warning threshold is reached. days = warned date −
     * last patrol date, using the patrol date's first ten characters as "yyyy-MM-dd". used = days
     * × LubricatorVolume / (ActFrequency × 30), and remain = LastGrease − used. The threshold is
     * (LubricatorVolume / (ActFrequency × 30)) × 15, and both divisions are integer. Example:
     * volume 150, frequency 3, 60 days and LastGrease 120 give used 9000 / 90 = 100, remain 20 and
     * threshold 1 × 15, so the result is false. Any failure, such as a zero frequency, is logged
     * and returns false.
     */
    public boolean isPassedWarnedDate(String lastPatrolDate, int ActFrequency, int LastGrease, int LubricatorVolume, String CurrentWarnedDate){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(  "yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        float remainVolume;
        int warnVolume;
        try {
            try{
                date1= simpleDateFormat.parse(lastPatrolDate.substring(0,10));
                date2= simpleDateFormat.parse(CurrentWarnedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Long time1 = date1.getTime();
            Long time2 = date2.getTime();

            Long l = time2.longValue() - time1.longValue();
            long alreadyCalcVolume = (l / (1000 * 60 * 60 * 24)) * LubricatorVolume;
            int NeedCalcVolume = ActFrequency*30;

            remainVolume = LastGrease - alreadyCalcVolume / NeedCalcVolume;
            warnVolume = LubricatorVolume / NeedCalcVolume;
        } catch (Exception e) {
            try {
                NFCsencer.checkErrorLog();
                FileWriter fstream = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true);
                BufferedWriter out = new BufferedWriter(fstream);
                out.write(NFCsencer.getDateTime()+"        "+e.getMessage());
                StackTraceElement[] el=e.getStackTrace();
                for(int i=0;i<el.length;i++){
                    out.write("  ...  ");
                    out.newLine();
                    out.write(el[i]+"  ...  ");

                }
                out.write("  ...  ");
                out.newLine();
                out.write("  ...  ");
                out.newLine();
                out.flush();
                out.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }
        // compare the remaining balance with the warning threshold
        return remainVolume <= warnVolume * 15;
    }

    /**
     * Whole days from lastPatrolDate to CurrentWarnedDate, both parsed with the display format;
     * the first ten characters of lastPatrolDate must form a complete date in that format. The
     * result is negative when the warned date is earlier, and any failure is logged and returns 0.
     */
    public int DateCompare(String lastPatrolDate, String CurrentWarnedDate){

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
            int days = 0;
            try {


                Date date1 = null;
                Date date2 = null;

                try {
                    date1 = simpleDateFormat.parse(lastPatrolDate.substring(0, 10));
                    date2 = simpleDateFormat.parse(CurrentWarnedDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Long time1 = date1.getTime();
                Long time2 = date2.getTime();

                Long l = time2.longValue() - time1.longValue();
                days =(int) (l / (1000 * 60 * 60 * 24));
            }catch (Exception e){
                try {
                    NFCsencer.checkErrorLog();
                    FileWriter fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
                    BufferedWriter out = new BufferedWriter(fstream);
                    out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
                    StackTraceElement[] el = e.getStackTrace();
                    for (int i = 0; i < el.length; i++) {
                        out.write("  ...  ");
                        out.newLine();
                        out.write(el[i] + "  ...  ");

                    }
                    out.write("  ...  ");
                    out.newLine();
                    out.write("  ...  ");
                    out.newLine();
                    out.flush();
                    out.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        return days;

    }

    /**
     * True when the Registration row for this rfid is in the Patrolled state; the rfid must exist,
     * or reading the empty cursor throws.
     */
    public boolean checkCurrentDownloadState(String rfid) {
        Cursor tempCursor;
        tempCursor = NFCsencer.db.rawQuery("Select " + DatabaseTableStringList.Registration.downloadState.toString() + " from Registration where rfid = ?", new String[]{rfid});
        tempCursor.moveToFirst();
        if (tempCursor.getInt(0) == DatabaseTableStringList.DownloadState.Patrolled.Value){
            tempCursor.close();
            return true;
        }
        else{
            tempCursor.close();
            return false;
        }
    }

    /**
     * Marks the bearing data, rVolume, rInterval, bmVolume, bmInterval and both selected
     * lubricants with the "null" marker, which the matching getters read as unset.
     */
    public void removeDdB() {
        ht.remove(DatabaseTableStringList.Registration.bInnerDiameter);
        ht.remove(DatabaseTableStringList.Registration.bDiameter);
        ht.remove(DatabaseTableStringList.Registration.bWidth);
        ht.remove(DatabaseTableStringList.Registration.bType);
        ht.remove(DatabaseTableStringList.Registration.rVolume);
        ht.remove(DatabaseTableStringList.Registration.rInterval);
        ht.remove(DatabaseTableStringList.Registration.recommendedLubricant);
        ht.remove(DatabaseTableStringList.Registration.secondaryLubricant);
        ht.put(DatabaseTableStringList.Registration.bInnerDiameter, "null");
        ht.put(DatabaseTableStringList.Registration.bDiameter, "null");
        ht.put(DatabaseTableStringList.Registration.bWidth, "null");
        ht.put(DatabaseTableStringList.Registration.bType, "null");
        ht.put(DatabaseTableStringList.Registration.rVolume, "null");
        ht.put(DatabaseTableStringList.Registration.rInterval, "null");
        ht.put(DatabaseTableStringList.Registration.bmVolume, "null");
        ht.put(DatabaseTableStringList.Registration.bmInterval, "null");
        ht.put(DatabaseTableStringList.Registration.recommendedLubricant, "null");
        ht.put(DatabaseTableStringList.Registration.secondaryLubricant, "null");
    }

    /**
     * Returns an open cursor of (lubricatorVolume, servicePack, count) for UnderPatrol
     * registrations whose warned date falls on or before the given day. Rows are grouped by volume
     * and pack and ordered by volume, with NULL packs last within each volume. The caller must
     * close the cursor.
     */
    public Cursor setGreaseNoTypeList3_4(String Date) {
        Cursor temp_Cursor = null;

        //format Date
        Date = Date.trim();
        DownloadInfoRecord downloadInfoRecord=new DownloadInfoRecord();
        SimpleDateFormat sdf;
        SimpleDateFormat simpleInnerDateFormatInner;
        Calendar cDate;
        String dateTime;
        String[] dateES;

        sdf = new SimpleDateFormat(downloadInfoRecord.getDateFormat());
        sdf.applyPattern(downloadInfoRecord.getDateFormat());
        simpleInnerDateFormatInner = new SimpleDateFormat("yyyy/MM/dd");
        cDate = Calendar.getInstance();
        dateES=Date.split("/");
        // A short input is taken as month/day without a year, and a year is added: the next year
        // when the current month is later than the given month, otherwise the current year.
        // Example: month 3 entered while the current month is 11 gets next year. The prefixed
        // "year/month/day" text must then parse with the display format. Failures here are
        // ignored, and the input stays as it was.
        if(Date.trim().length()<6){
            try {
                Calendar now=Calendar.getInstance();
                SimpleDateFormat sdf2 = new SimpleDateFormat(downloadInfoRecord.getDateFormat());
                now.setTime(sdf2.parse(this.getDateTodayWithoutSave()));
                if((now.get(Calendar.MONTH)+1)>Integer.parseInt(dateES[0])){
                    Date=(now.get(Calendar.YEAR)+1)+"/"+Date;
                }else{
                    // When the month is not earlier, the current year is added.
                    Date=now.get(Calendar.YEAR)+"/"+Date;
                }
            }catch (Exception e){

            }
        }
        try {
            cDate.setTime(sdf.parse(Date));
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        // Converted to "yyyy/MM/dd" and then to dashes in the query, the form that SQLite date()
        // produces, so the comparison is by calendar day.
        dateTime = simpleInnerDateFormatInner.format(cDate.getTime());




        temp_Cursor = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.lubricatorVolume.toString()+","+DatabaseTableStringList.Registration.servicePack.toString() + " , count(*) ", //select
                        DatabaseTableStringList.TableName.Registration,//from
                        DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and "+
                                "date(warnedDate) <= '"+dateTime.trim().replaceAll("/", "-")+"' ",
                        DatabaseTableStringList.Registration.lubricatorVolume.toString()+","+DatabaseTableStringList.Registration.servicePack.toString(),//group By
                        DatabaseTableStringList.Registration.lubricatorVolume.toString()+", case when servicePack is null then 1 else 0 end"),//order By
                null);

        downloadInfoRecord.clearDBConnection();
        return temp_Cursor;
    }
    /**
     * A division of "-99" or "-1" returns the group's name alone; otherwise the division name, the
     * fixed text "aabbccd" and the group name are joined into one string. The ids are concatenated
     * into the SQL, so they must be numeric, and each must exist, or reading the empty cursor
     * throws.
     */
    public String getdivisionAndGroupName(String division,String group){
        if (division.equals("-99")||division.equals("-1")) {
            Cursor cursor = NFCsencer.db.rawQuery(
                    sqlString.select(
                            DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + group,
                            null, null),
                    null);
            cursor.moveToFirst();
            String temp=cursor.getString(0);
            cursor.close();
            return temp;
        }else{
            Cursor cursor = NFCsencer.db.rawQuery(
                    sqlString.select(
                            DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + division
                            ,
                            null, null),
                    null);
            cursor.moveToFirst();
            String temp=cursor.getString(0)+"aabbccd";
            cursor.close();
            Cursor cursor2 = NFCsencer.db.rawQuery(
                    sqlString.select(
                            DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + group,
                            null, null),
                    null);
            cursor2.moveToFirst();
            String result=temp+cursor2.getString(0);
            cursor2.close();
            return result;
        }

    }
    /**
     * Returns every DivisionAndGroup entry as [name, parentId, id], reordered so that each
     * top-level entry is followed by its direct children. Example: A(parent -1, id 1), B(parent
     * -1, id 2), a1(parent 1) and b1(parent 2) come out as A, a1, B, b1. Entries whose parent is
     * not a top-level entry are not copied, and their slots at the end stay null.
     */
    public String[][] getdivisionAndGroupList(){
        Cursor cursor = NFCsencer.db.rawQuery(
                sqlString.select(
                        DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" , "+
                                DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" , "+
                                DatabaseTableStringList.DivisionAndGroup.id.toString(),
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        null, null, DatabaseTableStringList.DivisionAndGroup.parentId.toString()+","+
                                DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+
                                DatabaseTableStringList.DivisionAndGroup.id.toString())
                , null);
        String[][] tempList=new String[cursor.getCount()][3];
        String[][] tempList2=new String[cursor.getCount()][3];
        cursor.moveToFirst();

        for (int i=0;i<tempList.length;i++){
            tempList[i][0]=cursor.getString(0);
            tempList[i][1]=cursor.getString(1);
            tempList[i][2]=cursor.getString(2);

            cursor.moveToNext();
        }
        cursor.close();

        // each top-level entry (negative parent id) is followed by its children
        int count=0;
        for (int i=0;i<tempList.length;i++){
            if(Integer.parseInt(tempList[i][1])<0){
                tempList2[count]=tempList[i];
                count++;
                // Children have positive parent ids and sort after every negative one, so a scan
                // starting at i still reaches all of them.
                for (int j=i;j<tempList.length;j++){
                    if(tempList[j][1].equals(tempList[i][2])){
                        tempList2[count]=tempList[j];
                        count++;
                    }
                }
            }

        }

        return tempList2;
    }
	
	
	/**
	 * Per group and install region, counts checked-out work (downloadState 4) for the undone
	 * summary. It covers registrations under a division, registrations whose group is top-level
	 * (parent below 0, joined on its own id), and open suspensions with dlSP set. Each result row
	 * is [parent, group, region, count, refill count, division name, group name]. The refill count
	 * comes from a second query over registrations with dlRR above zero and is "0" when none
	 * match. Rows with a NULL parent id are dropped.
	 */
	public String[][] getworkUndoneList() {
		Cursor c =
        NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion,count(installRegion)" +
        		",divisionName,groupName from ( select dgParentId , dgId ," +
        		"installRegion," +
        		"sn,R.itemName as groupName,d.[itemName] as DivisionName from " +
        		" ( select * from SuspendReg inner join DivisionAndGroup " +
        		"on SuspendReg.dgId =   DivisionAndGroup.id) as R inner join " +
        		"DivisionAndGroup as d on R.dgParentId = d.id  where " +
        		"  R.downloadState=4 and R.restartRecordDate is null and dlSP >0 COLLATE NOCASE union " +
        		"select dgParentId , dgId ,installRegion," +
        		"sn , R.[itemName] as groupName , d.[itemName] as divisionName " +
        		"from (select * from Registration inner join DivisionAndGroup " +
        		"on Registration.dgId =   DivisionAndGroup.id) as R inner join DivisionAndGroup as d " +
        		"on R.dgParentId = d.id where " +
        		" downloadState=4 COLLATE NOCASE union select dgParentId , dgId ," +
        				"installRegion," +
        				"sn , R.[itemName] as groupName , d.[itemName] as divisionName " +
        						"from (select * from Registration inner join DivisionAndGroup " +
        						"on Registration.dgId =   DivisionAndGroup.id) as R inner join DivisionAndGroup as d " +
        						"on (R.dgId = d.Id and R.dgParentId <0) where  downloadState=4 COLLATE NOCASE" +
        								" ) Group By dgId,installRegion Order By divisionName,groupName,installRegion" ,null);
		
		/** count checked-out registrations per location that have dlRR set **/
		Cursor c1 =
				NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion,count(" +
						"installRegion) , d.[itemName] as divisionName, " +
						"R.[itemName] as groupName from " +
						"(select * from Registration inner join DivisionAndGroup " +
						"on Registration.dgId =   DivisionAndGroup.id) as R inner join DivisionAndGroup as d " +
						"on /*R.dgParentId*/R.dgId = d.id where " +
						"downloadState=4 and dlRR > 0" +
						" group by dgId,installRegion order by " +
						"divisionName,groupName,installRegion",null);
		
		String[][] sResult = null;
		if(c.getCount()>0)
		{
			sResult= new String[c.getCount()][7];
			c.moveToFirst();

			c1.moveToFirst();

			int tempN = 0;

			//copying rows of the first query to the string array, skipping rows without a parent id
			for(int i=0;i<sResult.length;i++)
			{
				if(c.getString(0)==null)
				{
					c.moveToNext();
					tempN++;
					continue;
				}
				sResult[i][0]=c.getString(0);
				sResult[i][1]=c.getString(1);
				sResult[i][2] = c.getString(2);
				sResult[i][3] = c.getString(3);
				sResult[i][5] = c.getString(4);
				sResult[i][6] = c.getString(5);


				while(!c1.isAfterLast())
				{
					// A linear scan of the refill cursor for each row, matching region, parent and
					// group; the cursor is rewound after each row.
					if(c1.getString(2).compareTo(c.getString(2))==0 &&
							c1.getString(0).compareTo(c.getString(0))==0 &&
							c1.getString(1).compareTo(c.getString(1))==0)
						sResult[i][4] =c1.getString(3);
					c1.moveToNext();
				}
				c1.moveToFirst();
				if(sResult[i][4]==null) sResult[i][4] = "0";
				c.moveToNext();
			}
			// Compacts the array so that dropped rows leave no null entries.
			if(tempN>0)
			{
				String[][] sResult0 = new String[sResult.length-tempN][7];
				int k=0;
				for(int m=0;m<sResult.length;m++)
				{
					if(sResult[m][0]!=null)
					{ sResult0[k] = sResult[m];
						k++;
					}
				}
				sResult = sResult0;
			}
			c.close();
			c1.close();
		}
		else{
			c.close();
			c1.close();
			return null;}
		
		return sResult;
	}
	
/**
 * Patrol results per group and region, as [parent, group, region, state-0 count plus restarted
 * suspensions with dlSP set in the same region and group name, state-1 count]. When no records
 * exist but restarted suspensions do, rows come from the suspension query alone, with "0" in the
 * last column. Returns null when both queries are empty.
 */
public String[][] getworkDoneList()
{
	Cursor c =
	NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion, recordState,count(recordState)" +
			", R.[itemName] as groupName , d.[itemName] as divisionName " +
			"from (select * from Record left join DivisionAndGroup " +
			"on Record.dgId =   DivisionAndGroup.id) as R left join DivisionAndGroup as d " +
			"on R.dgParentId = d.id where recordState=0 or recordState=1" +
			" group by dgId,installRegion,recordState" +
			" order by divisionName,groupName,installRegion,recordState",null);

	/** restarted suspended locations with dlSP set, counted per region **/
	Cursor ss =
			NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion" +
					", 0" +
					",count(installRegion),R.itemName as groupName," +
					"d.[itemName] as DivisionName from " +
		  "(\tselect * from SuspendReg left join DivisionAndGroup " +
		  		"on SuspendReg.dgId =   DivisionAndGroup.id) as R left join " +
		  		"DivisionAndGroup as d on R.dgParentId = d.id  where " +
		  		"restartRecordDate is not null and dlSP > 0 " +
		  		"group by dgId,installRegion order by divisionName,groupName,installRegion",
				null);

	String[][] sResult = null;
	if(c.getCount()>0)
	{
		sResult = new String[c.getCount()][7];
		c.moveToFirst();
		ss.moveToFirst();

		int tempn= 0;
		
		for(int i=0;i<sResult.length;i++)
		{
			sResult[i][0]=c.getString(0);
			sResult[i][1]=c.getString(1);
			sResult[i][2] = c.getString(2);
			sResult[i][5] = c.getString(5);
			sResult[i][6] = c.getString(6);
			tempn++;
				// A recordState 0 row puts its count in column 3 and sets column 4 through the
				// comparison that follows; a recordState 1 row puts "0" in column 3 and its count
				// in column 4.
				if(c.getInt(3)==0)
				{
					sResult[i][3] =c.getString(4);
					if(c.getString(0)==sResult[i][0] && sResult[i][1]==c.getString(1) &&
							sResult[i][2].compareTo(c.getString(1))==0)
						sResult[i][4] = c.getString(4);
					else
						sResult[i][4] = "0";
				}
				else {
					sResult[i][3] = "0";
					sResult[i][4] =c.getString(4);
				}

					// Adds each matching suspension count to column 3. Example: 3 state-0 records
					// and 2 restarted suspensions in the same region give "5".
					while(!ss.isAfterLast())
					{
						if(ss.getString(2).compareTo(c.getString(2))==0 &&
								ss.getString(5).compareTo(c.getString(5))==0)
						{
							sResult[i][3] =(Integer.parseInt(sResult[i][3]) + Integer.parseInt(ss.getString(4)))+"";
						}
						ss.moveToNext();
					}
				ss.moveToFirst();
				if(sResult[i][4]==null) sResult[i][4] = "0";
				c.moveToNext();



			}
		c.close();
		ss.close();
			// Only the first five columns are returned; the names stay behind in sResult.
			String[][] sOut = new String[tempn][5];
		for(int g1=0;g1<tempn;g1++)
		{
			sOut[g1][0] = sResult[g1][0];
			sOut[g1][1] = sResult[g1][1];
			sOut[g1][2] = sResult[g1][2];
			sOut[g1][3] = sResult[g1][3];
			sOut[g1][4] = sResult[g1][4];
		}

		c.close();
		ss.close();
		return sOut;

	}
	else{
		if(ss.getCount()>0)
		{

			sResult = new String[ss.getCount()][5];
			ss.moveToFirst();

			for(int i=0;i<sResult.length;i++)
			{
				sResult[i][0]=ss.getString(0);
				sResult[i][1]=ss.getString(1);
				sResult[i][2] = ss.getString(2);
				sResult[i][3] = ss.getString(4);

				if(sResult[i][4]==null) sResult[i][4] = "0";
				ss.moveToNext();
			}
			c.close();ss.close();
			return sResult;
		}


	}
	c.close();ss.close();
	return null;
}
	
	
	/**
	 * Rows of registrations checked out for troubleshooting (dlTS above 0, downloadState 4), as
	 * [parent, group, region, sn, division name, group name]. The name of the root entry (id 1) is
	 * cached in NFCsencer.rootName. A parent of "-99" uses the root name for both names. A parent
	 * of "-1" leaves the division blank and looks the group name up by id, and any name still
	 * missing falls back to the root name. Rows with a parent below -1 come first, and the method
	 * returns null without a root entry or without rows.
	 */
	public String[][] getworkTroubleShootingList()
	{
		Cursor t = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1",null);
		if(t.getCount()<1){return null;}
		t.moveToFirst();
		String rootName = t.getString(0);
		NFCsencer.rootName = rootName;
		Cursor c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from " +
				" (select dgParentId , dgId ,installRegion,sn from Registration where dlTS>0 and downloadState=4 " +
				" COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
				" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup " +
				"where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) \n" +
				"left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup " +
				"where dgparentid>0)as f  on x.dgid=f.dgid \n" +
				" order by x.dgparentid<-1 desc,e.divisionName,f.groupname,x.installregion,x.sn",null);

		if(c.getCount()>0)
		{
			String[][] sResult= new String[c.getCount()][6];
			c.moveToFirst();
			int i = 0;
			while (!c.isAfterLast()) 
			{
			  sResult[i][0] = c.getString(0);
			  sResult[i][1] = c.getString(1);
			  sResult[i][2] = c.getString(2);
			  sResult[i][3] = c.getString(3);
			  sResult[i][4] = c.getString(4);
			  sResult[i][5] = c.getString(5);
				// The parent id must not be NULL, because equals is called on it.
				if(sResult[i][0].equals("-99"))
				{
					sResult[i][4] = rootName;sResult[i][5] = rootName;
				}
				else if(sResult[i][0].equals("-1"))
				{
					sResult[i][4] = "";
					Cursor nameCursor = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = " + sResult[i][1], null);
					nameCursor.moveToFirst();
					sResult[i][5] = nameCursor.getString(0);
					nameCursor.close();
				}
				//missing division or group names fall back to the root item name
				if(sResult[i][4]==null) sResult[i][4] = rootName;
				if(sResult[i][5]==null) sResult[i][5] = rootName;
			  c.moveToNext();i++;
			}
			c.close();
			return sResult;
		}
		c.close();
		return null;
	}
	

	
	/**
	 * Same as the unfiltered version for one division and group, which are bound as parameters and
	 * cast to integers. The root entry must exist here, because it is read without a count check.
	 */
	public String[][] getworkTroubleShootingList(String divisionId,String GroupId)
	{
		Cursor t = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1",null);
		t.moveToFirst();
		String rootName = t.getString(0);
		NFCsencer.rootName = rootName;
		Cursor c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from " +
				" (select dgParentId , dgId ,installRegion,sn from Registration where dlTS>0 and downloadState=4 " +
				" and dgparentid = CAST(? AS INTEGER) and dgid = CAST(? AS INTEGER)" +
				"  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
				" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup " +
				"where dgparentid<0)as e   on x.dgparentid=e.dgid  \n" +
				"left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup " +
				"where dgparentid>0)as f  on x.dgid=f.dgid \n" +
				" order by e.divisionName,f.groupname,x.dgid,x.installregion,x.sn",
				new String[] { divisionId, GroupId });

		if(c.getCount()>0)
		{
			String[][] sResult= new String[c.getCount()][6];
			c.moveToFirst();
			int i = 0;
			while (!c.isAfterLast()) 
			{
			  sResult[i][0] = c.getString(0);
			  sResult[i][1] = c.getString(1);
			  sResult[i][2] = c.getString(2);
			  sResult[i][3] = c.getString(3);
			  sResult[i][4] = c.getString(4);
			  sResult[i][5] = c.getString(5);
				if(sResult[i][0].equals("-99"))
				{
					sResult[i][4] = rootName;sResult[i][5] = rootName;
				}
				else if(sResult[i][0].equals("-1"))
				{
					sResult[i][4] = "";
					Cursor nameCursor = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = " + sResult[i][1], null);
					nameCursor.moveToFirst();
					sResult[i][5] = nameCursor.getString(0);
					nameCursor.close();
				}
				//missing division or group names fall back to the root item name
				if(sResult[i][4]==null) sResult[i][4] = rootName;
				if(sResult[i][5]==null) sResult[i][5] = rootName;
			  c.moveToNext();i++;
			}
			c.close();
			return sResult;
		}
		c.close();
		return null;
	}
	
	
	/**
	 * One row per install region of the group that has registrations (not in downloadState 1) or
	 * suspensions, as [region, all count, refill count, suspension count]. Refill means warnedDate
	 * is earlier than tomorrow by SQLite's date('now'), which uses UTC. Counts with no matching
	 * rows come back null from the left joins. The ten parameters repeat the division and group
	 * once per subquery.
	 */
	public String[][] getworkAllList(String divisionId,String GroupId)
	{
		Cursor t = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1",null);
		if(t.getCount()<1){return null;}
		t.moveToFirst();NFCsencer.rootName = t.getString(0);
		
		String sql = "select x.dgparentid,x.dgid,x.installregion,a.allcount,b.refillcount," +
				"c.suspendcount,e.divisionName,f.groupname from(select dgid,dgparentid,installregion" +
				" from registration where dgparentid = CAST(? AS INTEGER)" +
				" and dgid = CAST(? AS INTEGER) and downloadState != 1  group by dgid,dgparentid," +
				"installregion union  select dgid,dgparentid,installregion from suspendreg where " +
				"dgparentid = CAST(? AS INTEGER) and dgid = CAST(? AS INTEGER)" +
				"  group by dgid,dgparentid,installregion)as x left join (select dgid," +
				"dgparentid,installregion,count(installregion) as allcount from registration " +
				"where dgparentid = CAST(? AS INTEGER) and dgid = CAST(? AS INTEGER)" +
				"  and downloadState != 1 group by dgid,dgparentid,installregion) as a on x.dgid" +
				"=a.dgid and x.dgparentid= a.dgparentid and x.installregion=a.installregion " +
				"left join (select dgid,dgparentid,installregion,count(installregion) as refillcount " +
				"from registration where warnedDate<date('now','+1 days') and dgparentid = CAST(? AS INTEGER)" +
				" and dgid = CAST(? AS INTEGER)  and downloadState != 1 group by dgid,dgparentid,installregion)  " +
				"as b on x.dgid=b.dgid and x.dgparentid= b.dgparentid and x.installregion=b.installregion " +
				"left join (select dgid,dgparentid,installregion,count(installregion) as suspendcount " +
				"from suspendreg where dgparentid = CAST(? AS INTEGER) and dgid = CAST(? AS INTEGER)  " +
				"group by dgid,dgparentid,installregion) as c on x.dgid=c.dgid and x.dgparentid= " +
				"c.dgparentid and x.installregion=c.installregion left join  (select id as dgid" +
				",parentId as dgparentid,itemName as divisionname from divisionandgroup where" +
				" dgparentid<0)as e   on x.dgparentid=e.dgid  left join  (select id as dgid" +
				",parentId as dgparentid,itemName as groupname from divisionandgroup where " +
				"dgparentid>0)as f  on x.dgid=f.dgid  order by e.divisionName,f.groupname,x.installregion";
		

		Cursor c1 = NFCsencer.db.rawQuery(sql, new String[] {
				divisionId, GroupId, divisionId, GroupId, divisionId, GroupId,
				divisionId, GroupId, divisionId, GroupId });
		


		
		if(c1.getCount()>0)
		{
			String[][] sResult= new String[c1.getCount()][4];
			c1.moveToFirst();
			int i = 0;
			while (!c1.isAfterLast()) 
			{
			  sResult[i][0] = c1.getString(2);
			  sResult[i][1] = c1.getString(3);
			  sResult[i][2] = c1.getString(4);
			  sResult[i][3] = c1.getString(5);
			  c1.moveToNext();i++;
			}
			c1.close();
			return sResult;
		}
		else{
			c1.close();
			
			return null;}
	}
	
	//Show all divisions and groups details
	
	public String[][] getworkAllList()
	{
		// One row per DivisionAndGroup entry, with counts of registrations not in downloadState 1
		// and of suspensions, as [parent, id, all count, suspension count, division name, group
		// name]. The refill count is queried as column 3, but the array takes columns 0, 1, 2, 4,
		// 5 and 6. Entries with parent -99 come first and take the root name for both names;
		// parent -1 leaves the division blank and looks up the group name.
		Cursor t = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1",null);
		if(t.getCount()<1){return null;}
		t.moveToFirst();NFCsencer.rootName = t.getString(0);
		Cursor c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,a.allcount,b.refillcount," +
		"c.suspendcount,e.divisionName,f.groupname from(select id as dgid, parentId as" +
		" dgParentId from divisionAndGroup group by dgid,dgparentId)as x left join (select" +
		" dgid,dgparentid,count(dgparentid) as allcount from registration where downloadState" +
		" != 1 group by dgid,dgparentid) as a on x.dgid=a.dgid and x.dgparentid" +
		"= a.dgparentid  left join (select dgid,dgparentid,count(dgparentid) as refillcount from " +
		"registration where downloadState != 1 and warnedDate<date('now','+1 days')" +
		" group by dgid,dgparentid)  as b on x.dgid=b.dgid and x.dgparentid= b.dgparentid  left join " +
		"(select dgid,dgparentid,count(dgparentid) as suspendcount from suspendreg  group by dgid," +
		"dgparentid) as c on x.dgid=c.dgid and x.dgparentid= c.dgparentid  left join  (select id " +
		"as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid" +
		"<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) left join" +
		"  (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup " +
		"where dgparentid>0)as f  on x.dgid=f.dgid  order by (CASE WHEN x.dgParentId=-99 THEN 1 " +
		"ELSE 2 END),e.divisionName,f.groupname",null);
		


		
		if(c.getCount()>0)
		{
			String[][] sResult= new String[c.getCount()][6];
			c.moveToFirst();
			int i = 0;
			while (!c.isAfterLast()) 
			{
			  sResult[i][0] = c.getString(0);
			  sResult[i][1] = c.getString(1);
			  sResult[i][2] = c.getString(2);
			  sResult[i][3] = c.getString(4);
			  sResult[i][4] = c.getString(5);
			  sResult[i][5] = c.getString(6);
				if(sResult[i][0].equals("-99"))
				{
					sResult[i][4] = NFCsencer.rootName;sResult[i][5] = NFCsencer.rootName;
				}
				else if(sResult[i][0].equals("-1"))
				{
					Cursor nameCursor = null;
					nameCursor = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = " + sResult[i][1], null);
					nameCursor.moveToFirst();
					sResult[i][4] = "";
					sResult[i][5] = nameCursor.getString(0);
					nameCursor.close();
				}
			  c.moveToNext();i++;
			}
			c.close();
			return sResult;
		}
		else{c.close();
			
			return null;}
	}
	

	/**
	 * Same layout as getworkAllList(), but counts only checked-out registrations (downloadState 4)
	 * and open suspensions (suspendRegId above 0, never restarted).
	 */
	public String[][] getworkAllUndoneList()
	{
		Cursor t = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1",null);
		if(t.getCount()<1){return null;}
		t.moveToFirst();
		String rootName = t.getString(0);
		NFCsencer.rootName = rootName;
		Cursor c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,a.allcount,b.refillcount," +
				"c.suspendcount,e.divisionName,f.groupname from(select id as dgid, parentId as" +
				" dgParentId from divisionAndGroup group by dgid,dgparentId)as x left join (select" +
				" dgid,dgparentid,count(dgparentid) as allcount from registration where downloadState" +
				" = 4 group by dgid,dgparentid) as a on x.dgid=a.dgid and x.dgparentid" +
				"= a.dgparentid  left join (select dgid,dgparentid,count(dgparentid) as refillcount from " +
				"registration where downloadState = 4 and warnedDate<date('now','+1 days')" +
				" group by dgid,dgparentid)  as b on x.dgid=b.dgid and x.dgparentid= b.dgparentid  left join " +
				"(select dgid,dgparentid,count(dgparentid) as suspendcount from suspendreg where suspendRegId >0 and restartRecordDate is null" +
				" group by dgid,dgparentid) as c on x.dgid=c.dgid and x.dgparentid= c.dgparentid  left join  (select id " +
				"as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid" +
				"<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) left join" +
				"  (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup " +
				"where dgparentid>0)as f  on x.dgid=f.dgid  order by (CASE WHEN x.dgParentId=-99 THEN 1 " +
				"ELSE 2 END),e.divisionName,f.groupname",null);



		
		if(c.getCount()>0)
		{
			String[][] sResult= new String[c.getCount()][6];
			c.moveToFirst();
			int i = 0;
			while (!c.isAfterLast()) 
			{
			  sResult[i][0] = c.getString(0);
			  sResult[i][1] = c.getString(1);
			  sResult[i][2] = c.getString(2);
			  sResult[i][3] = c.getString(4);
			  sResult[i][4] = c.getString(5);
			  sResult[i][5] = c.getString(6);
				if(sResult[i][0].equals("-99"))
				{
					sResult[i][4] = rootName;sResult[i][5] = rootName;
				}
				else if(sResult[i][0].equals("-1"))
				{
					Cursor nameCursor = null;
					nameCursor = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = " + sResult[i][1], null);
					nameCursor.moveToFirst();
					sResult[i][4] = "";
					sResult[i][5] = nameCursor.getString(0);
					nameCursor.close();
				}
			  c.moveToNext();i++;
			}
			c.close();
			return sResult;
		}
		c.close();
		return null;
	}

    /**
     * Per region of one division and group, as [region, checked-out count, refill count, open
     * suspension count]; regions come from checked-out registrations or open suspensions. The ten
     * bound parameters alternate parent id and group id.
     */
    public String[][] getworkAllUndoneList(String fParentID, String fGroupID) {
        Cursor c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        if (c1.getCount() < 1) return null;
        c1.moveToFirst();
        String rootName = c1.getString(0);
        NFCsencer.rootName = rootName;


        String strSql = "select x.dgparentid,x.dgid,x.installregion,a.allcount,b.refillcount,c.suspendcount,e.divisionName,f.groupname from(select dgid,dgparentid,installregion from registration" +
                " where dgparentid = ? and dgid = ? and downloadState = 4  group by dgid,dgparentid,installregion union  " +
                "select dgid,dgparentid,installregion from suspendreg where dgparentid = ? and dgid = ?  and suspendRegId>0 and restartRecordDate is null group by dgid,dgparentid,installregion)as x" +
                " left join (select dgid,dgparentid,installregion,count(installregion) as allcount from registration where dgparentid = ? and dgid = ?  and downloadState = 4 group by dgid,dgparentid,installregion) as a on x.dgid=a.dgid and x.dgparentid= a.dgparentid and x.installregion=a.installregion" +
                " left join (select dgid,dgparentid,installregion,count(installregion) as refillcount from registration where warnedDate<date('now','+1 days') and dgparentid = ? and dgid = ?  and downloadState = 4 group by dgid,dgparentid,installregion)" +
                "  as b on x.dgid=b.dgid and x.dgparentid= b.dgparentid and x.installregion=b.installregion" +
                " left join (select dgid,dgparentid,installregion,count(installregion) as suspendcount from suspendreg where dgparentid = ? and dgid = ? and suspendRegId>0 and restartRecordDate is null group by dgid,dgparentid,installregion)" +
                " as c on x.dgid=c.dgid and x.dgparentid= c.dgparentid and x.installregion=c.installregion" +
                " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid " +
                " left join  (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid " +
                " order by e.divisionName,f.groupname,x.installregion";
        Cursor c = NFCsencer.db.rawQuery(strSql, new String[]{fParentID, fGroupID, fParentID, fGroupID,
                fParentID, fGroupID, fParentID, fGroupID, fParentID, fGroupID});
        if (c.getCount() > 0) {
            String[][] result = new String[c.getCount()][4];
            int i = 0;
            c.moveToFirst();
            while (!c.isAfterLast()) {

                result[i][0] = c.getString(2);
                result[i][1] = c.getString(3);
                result[i][2] = c.getString(4);
                result[i][3] = c.getString(5);

                c.moveToNext();
                i++;
            }
            c.close();
            return result;//找到了匹配的表记录
        } else {
            c.close();
            return null;
        }
    }

    /**
     * Rows of registrations checked out for routine inspection (dlRI above 0), with the -99 and -1
     * name rules of getworkTroubleShootingList. Unlike that method, names the joins leave NULL are
     * kept as null.
     */
    public String[][] getworkRoutineInspectionList() {
        Cursor c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        if (c1.getCount() < 1) return null;
        c1.moveToFirst();
        String rootName = c1.getString(0);
        NFCsencer.rootName = rootName;


        String strSql = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname" +
                " from " +
                " (select dgParentId , dgId ,installRegion,sn from Registration where dlRI>0 and downloadState=4 COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
                " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) \n" +
                "left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
                " order by x.dgparentid<-1 desc,e.divisionName,f.groupname,x.dgid,x.installregion,x.sn";
        Cursor c = NFCsencer.db.rawQuery(strSql, null);
        if (c.getCount() > 0) {
            String[][] result = new String[c.getCount()][6];
            int i = 0;
            c.moveToFirst();
            while (!c.isAfterLast()) {

                result[i][0] = c.getString(0);
                result[i][1] = c.getString(1);
                result[i][2] = c.getString(2);
                result[i][3] = c.getString(3);
                result[i][4] = c.getString(4);
                result[i][5] = c.getString(5);

                if (result[i][0].equals("-99")) {
                    result[i][4] = rootName;
                    result[i][5] = rootName;
                } else if (result[i][0].equals("-1")) {
                    Cursor c2 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "
                            + result[i][1], null);
                    c2.moveToFirst();
                    result[i][4] = "";
                    result[i][5] = c2.getString(0);
                    c2.close();
                }

                c.moveToNext();
                i++;
            }
            c.close();
            return result;//找到了匹配的表记录
        } else {
            c.close();
            return null;
        }
    }

    /**
     * Filtered version for one division and group, where missing names fall back to the root name;
     * the root entry must exist.
     */
    public String[][] getworkRoutineInspectionList(String fParentID, String fGroupID) {
        Cursor c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        c1.moveToFirst();
        String rootName = c1.getString(0);
        NFCsencer.rootName = rootName;

        String strSql1 = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname" +
                " from " +
                " (select dgParentId , dgId ,installRegion,sn from Registration where dlRI>0 and downloadState=4 and dgparentid = ? and dgid = ? COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
                " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  \n" +
                "left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
                " order by e.divisionName,f.groupname,x.installregion,x.sn";

        Cursor c = NFCsencer.db.rawQuery(strSql1, new String[]{fParentID, fGroupID});
        if (c.getCount() > 0) {
            String[][] result = new String[c.getCount()][6];
            int i = 0;
            c.moveToFirst();
            while (!c.isAfterLast()) {

                result[i][0] = c.getString(0);
                result[i][1] = c.getString(1);
                result[i][2] = c.getString(2);
                result[i][3] = c.getString(3);
                result[i][4] = c.getString(4);
                result[i][5] = c.getString(5);

                if (result[i][0].equals("-99")) {
                    result[i][4] = rootName;
                    result[i][5] = rootName;
                } else if (result[i][0].equals("-1")) {
                    result[i][4] = "";
                    Cursor c2 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "
                            + result[i][1], null);
                    c2.moveToFirst();
                    result[i][5] = c2.getString(0);
                }
                if (result[i][4] == null) {
                    result[i][4] = rootName;
                }
                if (result[i][5] == null) {
                    result[i][5] = rootName;
                }
                c.moveToNext();
                i++;
            }
            c.close();
            return result;//找到了匹配的表记录
        } else {
            c.close();
            return null;
        }
    }

    /**
     * Same as getworkRoutineInspectionList for routine replacement (dlRR above 0), with the
     * root-name fallback for missing names.
     */
    public String[][] getworkRoutineReplacementList() {
        Cursor c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        if (c1.getCount() < 1) return null;
        c1.moveToFirst();
        String rootName = c1.getString(0);
        NFCsencer.rootName = rootName;


        String strSql = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname" +
                " from " +
                " (select dgParentId , dgId ,installRegion,sn from Registration where dlRR>0 and downloadState=4  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
                " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) \n" +
                "left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
                " order by x.dgparentid<-1 desc,e.divisionName,f.groupname,x.dgid,x.installregion,x.sn";
        Cursor c = NFCsencer.db.rawQuery(strSql, null);
        if (c.getCount() > 0) {
            String[][] result = new String[c.getCount()][6];
            int i = 0;
            c.moveToFirst();
            while (!c.isAfterLast()) {

                result[i][0] = c.getString(0);
                result[i][1] = c.getString(1);
                result[i][2] = c.getString(2);
                result[i][3] = c.getString(3);
                result[i][4] = c.getString(4);
                result[i][5] = c.getString(5);
                if (result[i][0].equals("-99")) {
                    result[i][4] = rootName;
                    result[i][5] = rootName;
                } else if (result[i][0].equals("-1")) {
                    result[i][4] = "";
                    Cursor c2 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "
                            + result[i][1], null);
                    c2.moveToFirst();
                    result[i][5] = c2.getString(0);
                    c2.close();
                }
                if (result[i][4] == null) {
                    result[i][4] = rootName;
                }
                if (result[i][5] == null) {
                    result[i][5] = rootName;
                }
                c.moveToNext();
                i++;
            }
            c.close();
            return result;//找到了匹配的表记录
        } else {
            c.close();
            return null;
        }
    }

    /**
     * Filtered routine replacement list for one division and group, with the ids bound as
     * parameters.
     */
    public String[][] getworkRoutineReplacementList(String fParentID, String fGroupID) {
        Cursor c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        c1.moveToFirst();
        String rootName = c1.getString(0);
        NFCsencer.rootName = rootName;

        String strSql1 = "select x.dgparentid , x.dgid , x.installregion , x.sn , e.divisionName , f.groupname" +
                " from " +
                " (select dgParentId , dgId ,installRegion,sn from Registration where " +
                " dlRR>0 and downloadState=4 " +
                " and dgparentid = ? and dgid = ? COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
                " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  \n" +
                "left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
                " order by e.divisionName,f.groupname,x.installregion,x.sn";

        Cursor c = NFCsencer.db.rawQuery(strSql1, new String[]{fParentID, fGroupID});
        if (c.getCount() > 0) {
            String[][] result = new String[c.getCount()][6];
            int i = 0;
            c.moveToFirst();
            while (!c.isAfterLast()) {

                result[i][0] = c.getString(0);
                result[i][1] = c.getString(1);
                result[i][2] = c.getString(2);
                result[i][3] = c.getString(3);
                result[i][4] = c.getString(4);
                result[i][5] = c.getString(5);

                if (result[i][0].equals("-99")) {
                    result[i][4] = rootName;
                    result[i][5] = rootName;
                } else if (result[i][0].equals("-1")) {
                    result[i][4] = "";
                    Cursor c2 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "
                            + result[i][1], null);
                    c2.moveToFirst();
                    result[i][5] = c2.getString(0);
                    c2.close();
                }
                if (result[i][4] == null) {
                    result[i][4] = rootName;
                }
                if (result[i][5] == null) {
                    result[i][5] = rootName;
                }
                c.moveToNext();
                i++;
            }
            c.close();
            return result;//找到了匹配的表记录
        } else {
            c.close();
            return null;
        }
    }

    /**
     * Error-report list (dlER above 0); any exception returns null instead of propagating.
     */
    public String[][] getworkErrorReportList() {
        try {

            Cursor c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
            if (c1.getCount() < 1) return null;
            c1.moveToFirst();
            String rootName = c1.getString(0);
            NFCsencer.rootName = rootName;


            String strSql = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname" +
                    " from " +
                    " (select dgParentId , dgId ,installRegion,sn from Registration where  dlER>0 and downloadState=4  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
                    " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) \n" +
                    "left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
                    " order by x.dgparentid<-1 desc,e.divisionName,f.groupname,x.dgid,x.installregion,x.sn";
            Cursor c = NFCsencer.db.rawQuery(strSql, null);
            if (c.getCount() > 0) {
                String[][] result = new String[c.getCount()][6];
                int i = 0;
                c.moveToFirst();
                while (!c.isAfterLast()) {

                    result[i][0] = c.getString(0);
                    result[i][1] = c.getString(1);
                    result[i][2] = c.getString(2);
                    result[i][3] = c.getString(3);
                    result[i][4] = c.getString(4);
                    result[i][5] = c.getString(5);
                    if (result[i][0].equals("-99")) {
                        result[i][4] = rootName;
                        result[i][5] = rootName;
                    } else if (result[i][0].equals("-1")) {
                        result[i][4] = "";
                        Cursor c2 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "
                                + result[i][1], null);
                        c2.moveToFirst();
                        result[i][5] = c2.getString(0);
                        c2.close();
                    }
                    if (result[i][4] == null) {
                        result[i][4] = rootName;
                    }
                    if (result[i][5] == null) {
                        result[i][5] = rootName;
                    }
                    c.moveToNext();
                    i++;
                }
                c.close();
                return result;//找到了匹配的表记录
            } else {
                c.close();
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Filtered error-report list for one division and group; the root entry must exist.
     */
    public String[][] getworkErrorReportList(String fParentID, String fGroupID) {
        Cursor c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        c1.moveToFirst();
        String rootName = c1.getString(0);
        NFCsencer.rootName = rootName;

        String strSql1 = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname" +
                " from " +
                " (select dgParentId , dgId ,installRegion,sn from Registration where dlER>0 and downloadState=4 and dgparentid = ? and dgid = ?  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
                " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  \n" +
                "left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
                " order by e.divisionName,f.groupname,x.installregion,x.sn";

        Cursor c = NFCsencer.db.rawQuery(strSql1, new String[]{fParentID, fGroupID});
        if (c.getCount() > 0) {
            String[][] result = new String[c.getCount()][6];
            int i = 0;
            c.moveToFirst();
            while (!c.isAfterLast()) {

                result[i][0] = c.getString(0);
                result[i][1] = c.getString(1);
                result[i][2] = c.getString(2);
                result[i][3] = c.getString(3);
                result[i][4] = c.getString(4);
                result[i][5] = c.getString(5);

                if (result[i][0].equals("-99")) {
                    result[i][4] = rootName;
                    result[i][5] = rootName;
                } else if (result[i][0].equals("-1")) {
                    result[i][4] = "";
                    Cursor c2 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "
                            + result[i][1], null);
                    c2.moveToFirst();
                    result[i][5] = c2.getString(0);
                    c2.close();
                }
                if (result[i][4] == null) {
                    result[i][4] = rootName;
                }
                if (result[i][5] == null) {
                    result[i][5] = rootName;
                }
                c.moveToNext();
                i++;
            }
            c.close();
            return result;//找到了匹配的表记录
        } else {
            c.close();
            return null;
        }
    }

    /**
     * Lists open suspensions (never restarted), except those in downloadState 7, with the same
     * name rules; any exception returns null.
     */
    public String[][] getworkSuspendList() {
        try {

            Cursor c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
            if (c1.getCount() < 1) return null;
            c1.moveToFirst();
            String rootName = c1.getString(0);
            NFCsencer.rootName = rootName;


            String strSql = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname" +
                    " from " +
                    " (select dgParentId , dgId ,installRegion,sn from SuspendReg where " + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and downloadState != 7  Order By dgParentId,dgId,installRegion,sn)as x\n" +
                    " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) \n" +
                    "left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
                    " order by x.dgparentid<-1 desc,e.divisionName,f.groupname,x.dgid,x.installregion,x.sn";
            Cursor c = NFCsencer.db.rawQuery(strSql, null);
            if (c.getCount() > 0) {
                String[][] result = new String[c.getCount()][6];
                int i = 0;
                c.moveToFirst();
                while (!c.isAfterLast()) {

                    result[i][0] = c.getString(0);
                    result[i][1] = c.getString(1);
                    result[i][2] = c.getString(2);
                    result[i][3] = c.getString(3);
                    result[i][4] = c.getString(4);
                    result[i][5] = c.getString(5);

                    if (result[i][0].equals("-99")) {
                        result[i][4] = rootName;
                        result[i][5] = rootName;
                    } else if (result[i][0].equals("-1")) {
                        result[i][4] = "";
                        Cursor c2 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "
                                + result[i][1], null);
                        c2.moveToFirst();
                        result[i][5] = c2.getString(0);
                        c2.close();
                    }
                    if (result[i][4] == null) {
                        result[i][4] = rootName;
                    }
                    if (result[i][5] == null) {
                        result[i][5] = rootName;
                    }
                    c.moveToNext();
                    i++;
                }
                c.close();
                return result;//找到了匹配的表记录

            } else {
                c.close();
                return null;
            }


        } catch (Exception e) {
            return null;
        }
    }

    //// Get
    public String[][] getworkSuspendList(String DivisionId, String GroupId)
    {
        // Open suspensions of one division and group, with nine columns: the usual six plus
        // regDate, rfid and suspendRegId. The ids are concatenated into the SQL, so they must be
        // numeric text, and the root entry must exist.
        Cursor v_c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        v_c1.moveToFirst();
        String rootname = v_c1.getString((0));
        NFCsencer.rootName = rootname;

        Cursor v_c = NFCsencer.db.rawQuery(
                "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname,x.regDate,x.rfid,x.suspendRegId from  "
                        +
                        "(select dgParentId , dgId ,installRegion,sn,regDate,rfid,suspendRegId from SuspendReg where  dgparentid = " + DivisionId + " and dgid = " + GroupId + " and " +
                        DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
                        " left join "
                        + " (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e "
                        + "  on x.dgparentid=e.dgid " + " \n"
                        + "left join    "
                        + "(select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f "
                        + " on x.dgid=f.dgid \n"
                        + " order by e.divisionName,f.groupname,x.installregion,x.sn"
                , null);
        if (v_c.getCount() > 0)
        {
            String[][] result = new String[v_c.getCount()][9];
            v_c.moveToFirst();
            for (int i = 0; !v_c.isAfterLast(); i++)
            {
                result[i][0] = v_c.getString((0));
                result[i][1] = v_c.getString((1));
                result[i][2] = v_c.getString((2));
                result[i][3] = v_c.getString((3));
                result[i][4] = v_c.getString((4));
                result[i][5] = v_c.getString((5));
                result[i][6] = v_c.getString((6));
                result[i][7] = v_c.getString((7));
                result[i][8] = v_c.getString((8));

                if (result[i][0].equals("-99"))
                {
                    result[i][4] = rootname;
                    result[i][5] = rootname;
                }
                else if (result[i][0].equals("-1"))
                {
                    result[i][4] = "";
                    Cursor cursor = NFCsencer.db.rawQuery(
                            "select itemName  from divisionandgroup where parentid = -1 and id = " + result[i][1], null);
                    cursor.moveToFirst();
                    result[i][5] = cursor.getString(0);
                    cursor.close();
                }


                if (result[i][4] == null)
                {
                    result[i][4] = rootname;
                }

                if (result[i][5] == null)
                {
                    result[i][5] = rootname;
                }

                v_c.moveToNext();
            }
            v_c.close();
            return result;
        }
        else
        {
            v_c.close();
        }
        return null;
    }

    /**
     * Registrations of any download type other than None, plus the count that
     * SuspendRegRecord.getPatrolledDlSuspendCount reports; the temporary record's connection is
     * released afterwards.
     */
    public int getworkAllDownloadCount()
    {
        Cursor v_c = NFCsencer.db.rawQuery(
                sqlString.select(
                        "sn",
                        DatabaseTableStringList.TableName.Registration,
                        DatabaseTableStringList.Registration.downloadType.toString() + "!="
                                + DatabaseTableStringList.DownloadType.None.Value, null, null)
                , null);

        SuspendRegRecord v_suspendRegRecord = new SuspendRegRecord();
        int v_result = v_c.getCount() + v_suspendRegRecord.getPatrolledDlSuspendCount();
        v_c.close();
        v_suspendRegRecord.clearDBConnection();
        return v_result;
    }

    /**
     * Counts registrations of a real download type in one division, group and region. The ids are
     * concatenated and must be numeric; the region is bound.
     */
    public int getworkAllDownloadCountSingleInstallRegion(String DivisionId, String GroupId,
                                                          String InstallRegion)
    {
        Cursor v_c = NFCsencer.db
                .rawQuery(
                        sqlString
                                .select(
                                        "sn",
                                        DatabaseTableStringList.TableName.Registration,
                                        DatabaseTableStringList.Registration.dgParentId.toString()
                                                + "=" + DivisionId + " and "
                                                + DatabaseTableStringList.Registration.dgId.toString()
                                                + "=" + GroupId + " and "
                                                + DatabaseTableStringList.Registration.installRegion
                                                .toString()
                                                + "=? and "
                                                + DatabaseTableStringList.Registration.downloadType
                                                .toString() + " !=  " + DatabaseTableStringList.DownloadType.None
                                                .Value,
                                        null, null), new String[]{InstallRegion});
        int v_result = v_c.getCount();

        v_c.close();
        return v_result;
    }


    /**
     * UnderPatrol troubleshooting registrations of one division and group, as [region, parent,
     * group, sn]. The ORDER BY is part of the where text, so rows come back ordered by region,
     * parent and group.
     */
    public String[][] getworkCountByDivisionAndGroupTroubleShooting(String divisionId,
                                                                    String groupId)
    {
        Cursor v_c = NFCsencer.db
                .rawQuery(
                        sqlString
                                .select(
                                        DatabaseTableStringList.Registration.installRegion
                                                .toString()
                                                + " , "
                                                + DatabaseTableStringList.Registration.dgParentId
                                                .toString() + " , "
                                                + DatabaseTableStringList.Registration.dgId.toString()
                                                + " , "
                                                + DatabaseTableStringList.Registration.sn.toString(),
                                        DatabaseTableStringList.TableName.Registration,
                                        DatabaseTableStringList.Registration.dgParentId.toString()
                                                + " = " + divisionId + " and "
                                                + DatabaseTableStringList.Registration.dgId.toString()
                                                + " = " + groupId + " and "
                                                + DatabaseTableStringList.Registration.downloadState
                                                .toString() + " =  "
                                                + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and "
                                                + DatabaseTableStringList.Registration.downloadType
                                                .toString() + " =  "
                                                + DatabaseTableStringList.DownloadType.TroubleShooting.Value
                                                + " order by "
                                                + DatabaseTableStringList.Registration.installRegion
                                                .toString() + " , "
                                                + DatabaseTableStringList.Registration.dgParentId
                                                .toString() + " , "
                                                + DatabaseTableStringList.Registration.dgId.toString(),
                                        null, null), null);

        if (v_c.getCount() > 0)
        {
            String[][] result = new String[v_c.getCount()][4];
            v_c.moveToFirst();

            for (int i = 0; i < result.length; i++)
            {
                result[i][0] = v_c.getString((0));
                result[i][1] = v_c.getString((1));
                result[i][2] = v_c.getString((2));
                result[i][3] = v_c.getString((3));
                v_c.moveToNext();
            }

            v_c.close();
            return result;

        }
        else
        {
            v_c.close();
            return null;
        }
    }

    //// Set, put to ht
    public void setTemperature(float Temperature)
    {
        // -99999 is the "no reading" input and stores the "null" marker; any other value is stored
        // as a Float. The five setters below follow the same rule.
        if (Temperature == -99999)
        {
            ht.put(DatabaseTableStringList.Registration.temperature, "null");
        }
        else
        {
            ht.put(DatabaseTableStringList.Registration.temperature, Temperature);
        }
    }

    public void setTemperature2(float Temperature)
    {
        if (Temperature == -99999)
        {
            ht.put(DatabaseTableStringList.Registration.temperature2, "null");
        }
        else
        {
            ht.put(DatabaseTableStringList.Registration.temperature2, Temperature);
        }
    }

    public void setTemperature3(float Temperature)
    {
        if (Temperature == -99999)
        {
            ht.put(DatabaseTableStringList.Registration.temperature3, "null");
        }
        else
        {
            ht.put(DatabaseTableStringList.Registration.temperature3, Temperature);
        }
    }

    public void setVibration(float Vibration)
    {
        if (Vibration == -99999)
        {
            ht.put(DatabaseTableStringList.Registration.vibration, "null");
        }
        else
        {
            ht.put(DatabaseTableStringList.Registration.vibration, Vibration);
        }
    }

    public void setVibration2(float Vibration2)
    {
        if (Vibration2 == -99999)
        {
            ht.put(DatabaseTableStringList.Registration.vibration2, "null");
        }
        else
        {
            ht.put(DatabaseTableStringList.Registration.vibration2, Vibration2);
        }
    }

    public void setVibration3(float Vibration3)
    {
        if (Vibration3 == -99999)
        {
            ht.put(DatabaseTableStringList.Registration.vibration3, "null");
        }
        else
        {
            ht.put(DatabaseTableStringList.Registration.vibration3, Vibration3);
        }
    }

    //// Get
    public String getTemperature()
    {
        // The marker fails parseFloat, so an unset reading returns "". A stored value comes back
        // in Float form, so 36 becomes "36.0"; the other five sensor getters behave the same way.
        String temperature = "";
        if (ht.containsKey(DatabaseTableStringList.Registration.temperature) && ht.get(DatabaseTableStringList.Registration.temperature) != null)
        {
            try
            {
                temperature = temperature + Float.parseFloat(ht.get(DatabaseTableStringList.Registration.temperature).toString());
            }
            catch (Exception e)
            {

            }
        }
        return temperature;
    }

    public String getTemperature2()
    {
        String temperature2 = "";
        if (ht.containsKey(DatabaseTableStringList.Registration.temperature2) && ht.get(DatabaseTableStringList.Registration.temperature2) != null)
        {
            try
            {
                temperature2 = temperature2 + Float.parseFloat(ht.get(DatabaseTableStringList.Registration.temperature2).toString());
            }
            catch (Exception e)
            {

            }
        }
        return temperature2;
    }

    public String getTemperature3()
    {
        String temperature3 = "";
        if (ht.containsKey(DatabaseTableStringList.Registration.temperature3) && ht.get(DatabaseTableStringList.Registration.temperature3) != null)
        {
            try
            {
                temperature3 = temperature3 + Float.parseFloat(ht.get(DatabaseTableStringList.Registration.temperature3).toString());
            }
            catch (Exception e)
            {

            }
        }
        return temperature3;
    }

    public String getVibration()
    {
        String vibration = "";
        if (ht.containsKey(DatabaseTableStringList.Registration.vibration) && ht.get(DatabaseTableStringList.Registration.vibration) != null)
        {
            try
            {
                vibration = vibration + Float.parseFloat(ht.get(DatabaseTableStringList.Registration.vibration).toString());
            }
            catch (Exception e)
            {

            }
        }
        return vibration;
    }

    public String getVibration2()
    {
        String vibration2 = "";
        if (ht.containsKey(DatabaseTableStringList.Registration.vibration2) && ht.get(DatabaseTableStringList.Registration.vibration2) != null)
        {
            try
            {
                vibration2 = vibration2 + Float.parseFloat(ht.get(DatabaseTableStringList.Registration.vibration2).toString());
            }
            catch (Exception e)
            {

            }
        }
        return vibration2;
    }

    public String getVibration3()
    {
        String vibration3 = "";
        if (ht.containsKey(DatabaseTableStringList.Registration.vibration3) && ht.get(DatabaseTableStringList.Registration.vibration3) != null)
        {
            try
            {
                vibration3 = vibration3 + Float.parseFloat(ht.get(DatabaseTableStringList.Registration.vibration3).toString());
            }
            catch (Exception e)
            {

            }
        }
        return vibration3;
    }

    public void setRemark(String remark)
    {
        ht.put(DatabaseTableStringList.Registration.remark, remark);
    }

    public String getRemark()
    {
        // Returns the stored remark, or "" when it is unset.
        if (ht.containsKey(DatabaseTableStringList.Registration.remark) && ht.get(DatabaseTableStringList.Registration.remark) != null)
        {
            try
            {
                return ht.get(DatabaseTableStringList.Registration.remark).toString();
            }
            catch (Exception e)
            {
                return "";
            }
        }
        else
        {
            return "";
        }
    }

    /**
     * Returns [dlRI, dlRR, dlTS, dlER] for the row of NFCsencer.RFID, with all four zero when no
     * row matches.
     */
    public int[] getPatrolTypes()
    {
        int[] result = new int[]{0, 0, 0, 0};
        Cursor v_c = NFCsencer.db.rawQuery(
                sqlString.select(DatabaseTableStringList.Registration.dlRI.toString() + " , " + DatabaseTableStringList.Registration.dlRR.toString() + " , "
                                + DatabaseTableStringList.Registration.dlTS.toString() + " , " + DatabaseTableStringList.Registration.dlER.toString(),
                        DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString() + " = ?"
                        , null, null)
                , new String[]{String.valueOf(NFCsencer.RFID)});

        if (v_c.getCount() > 0)
        {
            v_c.moveToFirst();
            result[0] = v_c.getInt(0);
            result[1] = v_c.getInt(1);
            result[2] = v_c.getInt(2);
            result[3] = v_c.getInt(3);
            v_c.close();
            return result;
        }
        else
        {
            v_c.close();
            return result;
        }
    }

    /**
     * Returns three open cursors for one group and region, and the caller must close all of them.
     * The first lists current jobs with their flags: checked-out registrations (suspendregid 0)
     * followed by open suspensions, ordered by sn. The second joins state 0 and 1 records with
     * open and restarted suspensions (suspendregid -1), matched on sn or previousSn. The third
     * lists restarted suspensions with dlSP set. groupId is concatenated into the SQL, and the
     * region is bound once per placeholder.
     */
    public Cursor[] getInstallRegionJobs(String groupId, String installRegion)
    {
        // normal download and suspend download
        // regular , routine , trouble shooting , emergency
        StringBuilder v_sql = new StringBuilder();
        String v_innerSql = sqlString.select(DatabaseTableStringList.Registration.sn.toString() + " , " + DatabaseTableStringList.Registration.dlRI.toString() + " , "
                        + DatabaseTableStringList.Registration.dlRR.toString() + " , " + DatabaseTableStringList.Registration.dlTS.toString() + " , "
                        + DatabaseTableStringList.Registration.dlER.toString() + " , " + DatabaseTableStringList.Registration.dlSP.toString() + " ,  0 as suspendregid",
                DatabaseTableStringList.TableName.Registration
                , DatabaseTableStringList.Registration.dgId.toString() + " = " + groupId + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " =4  and " + DatabaseTableStringList.Registration.installRegion.toString() + " = ? "
                , null, null);
        // UNION ALL keeps every row; the constant 0 in the suspendregid column sets registration
        // rows apart from suspension rows.
        v_sql.append(v_innerSql + " UNION ALL ");
        v_innerSql = sqlString.select(DatabaseTableStringList.Registration.sn.toString() + " , " + DatabaseTableStringList.Registration.dlRI.toString() + " , "
                + DatabaseTableStringList.Registration.dlRR.toString() + " , " + DatabaseTableStringList.Registration.dlTS.toString() + " , "
                + DatabaseTableStringList.Registration.dlER.toString() + " , " + DatabaseTableStringList.Registration.dlSP.toString() + ", suspendregid", DatabaseTableStringList.TableName.SuspendReg
                , DatabaseTableStringList.Registration.dgId.toString() + " = " + groupId + " and " + DatabaseTableStringList.Registration.installRegion.toString() + " = ? and "
                        + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and " + DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != -1"
                , null, null);
        v_sql.append(v_innerSql);
        v_sql.append(" order by " + DatabaseTableStringList.Registration.sn.toString());
        Cursor v_c1 = NFCsencer.db.rawQuery(v_sql.toString(), new String[]{installRegion, installRegion});

        v_innerSql = "select a.sn,a.recordState,a.replaceCartridge,a.maintainProperly,b.sn,c.sn,b.suspendRegId , c.suspendRegId from (" +
                "(select sn , recordState , replaceCartridge , maintainProperly from Record where " +
                "dgId = " + groupId + " and " +
                " installRegion = ? and " +
                "(recordState = 0 or recordState = 1) " +
                "  COLLATE NOCASE ) as a left join " +
                "(select sn , suspendRegId from SuspendReg where " +
                "dgId = " + groupId + " and " +
                " installRegion = ? and " +
                "(restartRecordDate is  null " +
                "  and suspendregid = -1) " +
                "  COLLATE NOCASE ) as b on a.sn = b.sn " +
                ")" +
                "left join" +
                "(select sn, previousSn , suspendRegId from SuspendReg where " +
                "dgId = " + groupId + " and " +
                " installRegion = ? and " +
                "(restartRecordDate is not null " +
                " and suspendregid = -1 ) " +
                "  COLLATE NOCASE ) as c on a.sn = c.sn or a.sn = c.previousSn " +
                "Order By a.sn";

        // The three placeholders are the region for the record subquery and for the two suspension
        // subqueries.
        Cursor v_c2 = NFCsencer.db.rawQuery(v_innerSql, new String[]{installRegion, installRegion, installRegion});

        Cursor v_c3 = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.SuspendReg.previousSn.toString() + " , " + DatabaseTableStringList.SuspendReg.sn.toString() + " , " + DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " , " + DatabaseTableStringList.SuspendReg.downloadState.toString()
                , DatabaseTableStringList.TableName.SuspendReg
                , DatabaseTableStringList.SuspendReg.dgId.toString() + " = " + groupId + " and  " +
                        DatabaseTableStringList.SuspendReg.installRegion.toString() + " = ? and (" +
                        DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is not null  and " +
                        DatabaseTableStringList.SuspendReg.dlSP.toString() + " >0 )  "
                , null, DatabaseTableStringList.Registration.sn.toString()), new String[]{installRegion});
        return new Cursor[]{v_c1, v_c2, v_c3};
    }

    /**
     * Returns an open cursor over the PreviousRecord rows for NFCsencer.RFID; the caller must
     * close it.
     */
    public Cursor getPrePatrollData()
    {
        return NFCsencer.db.rawQuery(sqlString.select(" * ", DatabaseTableStringList.TableName.PreviousRecord, DatabaseTableStringList.Record.rfid.toString() + " = ?", null, null), new String[]{String.valueOf(NFCsencer.RFID)});
    }


    /**
     * Returns the three temperature limits for NFCsencer.RFID. 99999 stands for no limit and is
     * used when the row is missing or a column is NULL or empty.
     */
    public float[] gettemperatureLimit()
    {
        Cursor v_c = NFCsencer.db.rawQuery(sqlString.select(" temperatureLimit,temperature2Limit ,temperature3Limit ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.rfid.toString() + " = ?", null, null), new String[]{String.valueOf(NFCsencer.RFID)});
        float[] result = new float[]{99999, 99999, 99999};
        v_c.moveToFirst();
        if (v_c.getCount() == 0)
        {
            return result;
        }

        if (v_c.getString((0)) != null && v_c.getString((0)).length() > 0)
        {
            result[0] = v_c.getFloat((0));
        }

        if (v_c.getString((1)) != null && v_c.getString((1)).length() > 0)
        {
            result[1] = v_c.getFloat((1));
        }

        if (v_c.getString((2)) != null && v_c.getString((2)).length() > 0)
        {
            result[2] = v_c.getFloat((2));
        }
        v_c.close();
        return result;
    }

    /**
     * Same as gettemperatureLimit for the three vibration limits, with 99999 for each missing
     * value.
     */
    public float[] getvibrationLimit()
    {
        Cursor v_c = NFCsencer.db.rawQuery(sqlString.select(" vibrationLimit,vibration2Limit,vibration3Limit ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.rfid.toString() + " = ?", null, null), new String[]{String.valueOf(NFCsencer.RFID)});
        float[] result = new float[]{99999, 99999, 99999};
        v_c.moveToFirst();
        if (v_c.getCount() == 0)
        {
            return result;
        }

        if (v_c.getString((0)) != null && v_c.getString((0)).length() > 0)
        {
            result[0] = v_c.getFloat((0));
        }
        if (v_c.getString((1)) != null && v_c.getString((1)).length() > 0)
        {
            result[1] = v_c.getFloat((1));
        }
        if (v_c.getString((2)) != null && v_c.getString((2)).length() > 0)
        {
            result[2] = v_c.getFloat((2));
        }
        v_c.close();
        return result;
    }

    /**
     * Returns the rfid of the first registration with this sn, or "" when there is none. It also
     * clears ht, so any loaded record is dropped.
     */
    public String searchRFIDBySn(String sn)
    {

        ht.clear();
        Cursor c = NFCsencer.db.rawQuery(sqlString
                .select(
                        "rfid", DatabaseTableStringList.TableName.Registration,
                        DatabaseTableStringList.Registration.sn
                                + " = ?"
                ), new String[]{sn});
        c.moveToFirst();
        if (c.getCount() != 0)
        {
            c.moveToFirst();
            String result = c.getString(0);
            c.close();
            return result;
        }
        else
        {
            c.close();
            return "";
        }
    }

    //// Other
    public void snSearching(String inputstr)
    {
        // Points NFCsencer.RFID at the registration with this sn; with no match, the field keeps
        // its previous value.
        Cursor c = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.sn.toString() + " = ?", null, null), new String[]{inputstr});
        if (c.getCount() > 0)
        {
            c.moveToFirst();
            NFCsencer.RFID = c.getString(c.getColumnIndex("rfid"));
        }
        c.close();
    }

    /**
     * Looks the sn up in Registration first and then in SuspendReg, setting NFCsencer.RFID and
     * NFCsencer.isIsSuspendedSn to show which table matched. With no match in either table, both
     * fields are left unchanged.
     */
    public void snClicked(String sn)
    {
        Cursor c;
        c = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.sn.toString() + " = ?", null, null), new String[]{sn});
        if (c.getCount() > 0)
        {
            c.moveToFirst();
            NFCsencer.RFID = c.getString(c.getColumnIndex("rfid"));
            NFCsencer.isIsSuspendedSn = false;
        }
        else
        {
            c.close();
            c = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Record.sn.toString() + " = ?", null, null), new String[]{sn});
            if (c.getCount() > 0)
            {
                c.moveToFirst();
                NFCsencer.RFID = c.getString(c.getColumnIndex("rfid"));
                NFCsencer.isIsSuspendedSn = true;
            }
        }
        c.close();
    }

    /**
     * Stores the type's index value, or the "null" marker for an unknown or empty type name.
     */
    public void setRecommendedLubricatorType(String recommendedLubricatorType)
    {
        if (DatabaseTableStringList.LubricatorTypeIndex.ByName(recommendedLubricatorType) != DatabaseTableStringList.LubricatorTypeIndex.Empty && DatabaseTableStringList.LubricatorTypeIndex.ByName(recommendedLubricatorType).Value >= 0)
        {
            ht.put(DatabaseTableStringList.Registration.recommendedLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.ByName(recommendedLubricatorType).Value);
        }
        else
        {
            ht.put(DatabaseTableStringList.Registration.recommendedLubricatorType, "null");
        }
    }

    /**
     * Expects an Integer. The "null" marker is a String, so the cast fails and "" is returned.
     */
    public String getRecommendedLubricatorType()
    {
        if (ht.containsKey(DatabaseTableStringList.Registration.recommendedLubricatorType) && ht.get(DatabaseTableStringList.Registration.recommendedLubricatorType) != null)
        {
            try
            {
                return DatabaseTableStringList.LubricatorTypeIndex.ById((Integer) ht.get(DatabaseTableStringList.Registration.recommendedLubricatorType)).Name;
            }
            catch (Exception e)
            {
                return "";
            }
        }
        else
        {
            return "";
        }
    }
    /**
     * An empty string stores the "null" marker. Any other text is stored as given, and
     * getinitialGreaseVolume reads it back only if it is an integer.
     */
    public void setinitialGreaseVolume(String FirstLubeVolume)
    {
        if (FirstLubeVolume.length() < 1)
        {
            ht.put(DatabaseTableStringList.Registration.initialGreaseVolume, "null");
        }
        else
        {
            ht.put(DatabaseTableStringList.Registration.initialGreaseVolume, FirstLubeVolume);
        }
    }

    public String getinitialGreaseVolume()
    {
        if (ht.containsKey(DatabaseTableStringList.Registration.initialGreaseVolume) && ht.get(DatabaseTableStringList.Registration.initialGreaseVolume) != null)
        {
            try
            {
                return "" + Integer.parseInt(ht.get(DatabaseTableStringList.Registration.initialGreaseVolume).toString());
            }
            catch (Exception e)
            {

            }
        }
        return "";
    }

    /**
     * Returns -1 when recordDevice is unset or not an integer.
     */
    public int getPrePatrollFrom()
    {
        if (ht.containsKey(DatabaseTableStringList.Registration.recordDevice) && ht.get(DatabaseTableStringList.Registration.recordDevice) != null)
        {
            try
            {
                return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.recordDevice).toString());
            }
            catch (Exception e)
            {

            }
        }
        return -1;
    }

    // 用于寻找旧有的mission
    public String snClicked2(String snNo) {
        // Searches in three steps and returns the first hit: a registration with this sn, then a
        // suspension with this sn, then a suspension whose previousSn is this sn. Returns "" when
        // none matches.
        String rfid = "";
        Cursor c = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.sn + " = '" + snNo.replace("'", "''") + "'", null, null), null);
        if (c.getCount() > 0) {
            c.moveToFirst();
            return c.getString(c.getColumnIndex("rfid"));
        } else {
            c = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Record.sn + " = '" + snNo.replace("'", "''") + "'", null, null), null);
            if (c.getCount() > 0) {
                c.moveToFirst();
                rfid = c.getString(c.getColumnIndex("rfid"));
            } else {
                c = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.previousSn + " = '" + snNo.replace("'", "''") + "'", null, null), null);
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    rfid = c.getString(c.getColumnIndex("rfid"));
                }
            }
        }

        c.close();
        if (rfid != null) {
            return rfid;
        } else {
            return "";
        }
    }

//確認前後號碼
    public String snClicked3(String snNo, String orginaSno) {
        // Returns the rfid of a suspension linking this sn to orginaSno. Failing that, it returns
        // one with this sn, no previousSn and the DiscardSuspendRegMission state; otherwise "".
        String rfid;
        Cursor c = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Record.sn + " = '" + snNo.replace("'", "''") + "' and " + DatabaseTableStringList.SuspendReg.previousSn + " = '" + orginaSno.replace("'", "''") + "'", null, null), null);
        ///先看看看return sn 是否有在註冊。

            if (c.getCount() > 0) {
                c.moveToFirst();
                rfid = c.getString(c.getColumnIndex("rfid"));
            } else {
                //看看以前是否有拿去掛過
                c = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Record.sn + " = '" + snNo.replace("'", "''") + "' and " + DatabaseTableStringList.SuspendReg.previousSn + " is null and " + DatabaseTableStringList.SuspendReg.downloadState + " = " + DatabaseTableStringList.DownloadState.DiscardSuspendRegMission.Value, null, null), null);

                if (c.getCount() > 0) {
                    c.moveToFirst();
                    rfid = c.getString(c.getColumnIndex("rfid"));
                } else {
                    rfid = "";
                }
            }

        c.close();
        return rfid;
    }

    /**
     * For every UnderPatrol registration, loads the row into ht and writes a MissRecord marked
     * MissPatrol, with no maintenance item and the estimated remaining balance. It moves the
     * registration to the ErrorReport download state and stamps the record with the operator, the
     * ErrorReport state, the date and the given remark. The balance is computed before the state
     * changes. Each row must hold the balance, volume, setting and renew or registration date that
     * getRemainWhenPartrol needs.
     */
    public void dropAllRegQuittedWhenUpload(String remark) {
        ht.clear();
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value), null);
        c.moveToFirst();
        if (c.getCount() != 0) {
            while (!c.isAfterLast()) {
                for (int i = 0; c.getColumnCount() > i; i++) {
                    if (!c.isNull(i))
                        switch (c.getType(i)) {
                            case Cursor.FIELD_TYPE_INTEGER:
                                setData(c.getColumnName(i), c.getInt(i));
                                break;
                            case Cursor.FIELD_TYPE_FLOAT:
                                setData(c.getColumnName(i), c.getFloat(i));
                                break;
                            case Cursor.FIELD_TYPE_STRING:
                                setData(c.getColumnName(i), c.getString(i));
                                break;
                            case Cursor.FIELD_TYPE_BLOB:
                                setData(c.getColumnName(i), c.getString(i));
                                break;
                        }
                }

                MissRecord m = new MissRecord();
                m.getMissData(ht);
                m.setAbnormalItem(DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value);
                m.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.Nil.Value);
                // The estimate is truncated to whole units before it is stored on the miss record.
                m.setBalance((int) getRemainWhenPartrol());
                // The update uses the rfid just loaded from this row, so each registration is
                // written back to itself.
                setDownloadState(DatabaseTableStringList.DownloadState.ErrorReport.Value);
                updateRecord(getHashTable(), DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid + " = '" + this.getRfid() + "'");
                m.setOpName();
                m.setRecordState(DatabaseTableStringList.RecordState.ErrorReport.Value);
                m.setRecordDate();
                m.setRemark(remark);
                // Every miss record written by this call carries the same remark.
                m.insertData();
                c.moveToNext();
                // Clearing here stops a NULL column in the next row from inheriting this row's
                // value, because NULL columns are skipped while loading.
                ht.clear();
            }
        }
    }

    public void setIsSuspendWithoutTag(boolean valus) {
        isSuspendWithoutTag = valus;
    }

    public boolean getIsSuspendWithoutTag() {
        return isSuspendWithoutTag;
    }

    /**
     * Stores the int directly, with none of setBalance's blank check or parsing.
     */
    public void setDownloadBalance(int value) {
        ht.put(DatabaseTableStringList.Registration.balance, value);
    }

    /**
     * Probes the snapshot table and creates it from the current Registration rows only when the
     * probe fails.
     */
    public void checkBackup() {
        try {
            NFCsencer.db.rawQuery("select rfid from Registration_SuspendDatacopy", null).close();
        } catch (Exception e) {
            NFCsencer.db.execSQL("CREATE TABLE Registration_SuspendDatacopy AS SELECT * FROM Registration");
        }
    }

    /**
     * Builds the insert statement for the given table from the current ht through createInsertSQL.
     */
    public String getInsertSQL(DatabaseTableStringList.TableName table) {
        return createInsertSQL(ht, table);
    }

}
