package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.Hashtable;

public class RegRecord extends TableRecord {


    private Hashtable ht; //儲存各欄位值的Hashtable

    int DOSType = 0, GGType = 0;
    int DOSActiveSetting = 0, GGActiveSetting = 0, ManualActiveSetting = 0, GeneralBearingActiveSetting = 0, ElectricMotorActiveSetting = 0;
    boolean GeneralBearingAdjustKChecked = false, ElectricMotorAdjustKChecked = false;
    String GeneralBearingAdjustK = "", ElectricMotorAdjustK = "";

    public String feedRate = "";


    /**
     * -1 marks that no machine running state has been recorded yet.
     */
    int LastMQL = -1; // 機台當下運轉狀態註記用
    /**
     * -1 means no electric motor maintenance type has been selected.
     */
    int ElectricMotorSelection1 = -1, ElectricMotorSelection2 = -1; // 電動機保養種類

    boolean isSuspendWithoutTag = false;

    String oldestVersion = "3.3.10";
    String changedVersion1 = "3.3.23";
    String newestVersion = "3.3.23";

    int[] DownloadTypes;
    private DownloadTypeAdapter[] adptdownloadType;

    DownloadInfoRecord dlInfo;

    /**
     * Opens the shared database helper and connection only when they do not exist yet, then builds
     * a fresh DownloadInfoRecord and the download-type adapters.
     */
    public RegRecord() {
        try {
            if (NFCsencer.DH == null)
                NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
            if (NFCsencer.db == null) NFCsencer.db = NFCsencer.DH.getWritableDatabase();
            ht = new Hashtable();
            // dlInfo is a new instance field here and so always null at this point.
            if (dlInfo != null)
                dlInfo.clearDBConnection();
            dlInfo = new DownloadInfoRecord();
            newdltadpt();
        } catch (Exception e) {
            // Reopen the database connection and retry the setup
            NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
            NFCsencer.db = NFCsencer.DH.getWritableDatabase();
            ht = new Hashtable();
            if (dlInfo != null)
                dlInfo.clearDBConnection();
            dlInfo = new DownloadInfoRecord();
            newdltadpt();
        }
    }

    /**
     * Appends the message and stack trace to GuardWatchErrorLog.txt under savePath, sets the
     * "crash" preference, and then ends the process.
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

            // commit() writes synchronously, so the crash flag is on disk before System.exit
            // below. apply() could lose it.
            SharedPreferences.Editor e_SP = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
            e_SP.putBoolean("crash", true);
            e_SP.commit();

            // The exit sits inside the try, so if writing the log or the preference throws, the
            // process is not ended here and the flag may stay unset.
            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns the downloadType of the first Registration row whose rfid matches. The rfid is bound
     * as a parameter. If no row matches, moveToFirst leaves the cursor with no current row and
     * getInt throws, so callers must pass an rfid that is already registered.
     */
    int getDownloadType(String rfid) {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString() + " = ?"), new String[]{rfid});
        cursor.moveToFirst();
        int type = cursor.getInt(cursor.getColumnIndex(DatabaseTableStringList.Registration.downloadType.toString()));
        cursor.close();
        return type;
    }

    /**
     * Counts under-patrol registrations per downloadType and writes each count both into the
     * returned array and into the adapter at the same index. The array is indexed by the type
     * value itself, so every stored type must lie in 0..6, and adptdownloadType must have a slot
     * for each such value. Type 0 rows are skipped and their slot stays 0.
     */
    int[] getDownloadType() {
        int[] counts = new int[7];
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadType) , downloadType", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value, " downloadType ", "downloadType"), null);

        cursor.moveToFirst();
        cursor.getCount();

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
     * The WHERE clause fixes downloadState to UnderPatrol, so grouping by it yields at most one
     * row. No row means zero, otherwise column 0 holds the count.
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
     * Counts every Record row except those in the NoRegErrorReport state. The result is the row
     * count of the cursor, not an aggregate.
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
     * Counts distinct sn values of registrations in one group and one install region. It leaves
     * out rows in download state 1 or 4 and keeps only rows with at least one positive dl counter
     * (RR, RI, ER, TS or All). parentID and DGId are concatenated into the SQL, while region is
     * bound as a parameter. The GROUP BY sn makes getCount the number of distinct serials.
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
     * Same single-row pattern as getUnderPatrollCount, limited to rows with a positive dlRI.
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
     * Same single-row pattern, limited to rows with a positive dlRR.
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
     * Same single-row pattern, limited to rows with a positive dlTS.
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
     * Same single-row pattern, limited to rows with a positive dlER.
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
     * Builds one adapter per downloadType group of under-patrol registrations with a type other
     * than None, then appends the open suspensions from SuspendReg at the end. divID 0 selects by
     * parent group (or every group when ParentID is also 0). A positive divID selects that dgId. A
     * negative divID selects dgId = ParentID. The ids are concatenated into the SQL, not bound.
     */
    DownloadTypeAdapter[] getDownloadType(int divID, int ParentID) {
        Cursor cursor;
        if (divID == 0) {
            if (ParentID == 0) {
                cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadType) , downloadType", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value, DatabaseTableStringList.Registration.downloadType.toString(), DatabaseTableStringList.Registration.downloadType.toString()), null);
            } else {
                cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadType) , downloadType", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and " + DatabaseTableStringList.Registration.dgParentId.toString() + " = " + ParentID, DatabaseTableStringList.Registration.downloadType.toString(), DatabaseTableStringList.Registration.downloadType.toString()), null);
            }
            // No match by parent id: retry with the id as the group itself
            if (cursor.getCount() <= 0) {
                cursor.close();
                cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadType) , downloadType", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and " + DatabaseTableStringList.Registration.dgId.toString() + " = " + ParentID, DatabaseTableStringList.Registration.downloadType.toString(), DatabaseTableStringList.Registration.downloadType.toString()), null);
            }

            // The count() aggregate has no GROUP BY, so this cursor always holds exactly one row.
            // Column 1 is the dgId of that row, and it reads 0 when there are no open suspensions.
            // Open means suspendRegId is not -1 and restartRecordDate is still null.
            Cursor cursor2 = NFCsencer.db.rawQuery(sqlString.select("count(" + DatabaseTableStringList.SuspendReg.dgParentId + ")," + DatabaseTableStringList.SuspendReg.dgId.toString() + "," + DatabaseTableStringList.SuspendReg.dgParentId.toString(), DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != " + -1 + " and " + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null"), null);

            cursor.moveToFirst();
            cursor2.moveToFirst();
            cursor.getCount();

            // Array size is one slot per downloadType group, plus the suspension rows only when
            // the suspension query found a nonzero dgId. Example: 3 type groups and an open
            // suspension give 4 slots. The suspension adapters fill the last slots.
            int len = cursor.getCount() + ((cursor2.getCount() == 0 || cursor2.getInt(1) == 0) ? 0 : cursor2.getCount());
            DownloadTypeAdapter adptdownloadType[] = new DownloadTypeAdapter[len];

            int x = 0;

            // x advances on every cursor row, including rows whose type is 0 or not in the switch.
            // Slot x therefore always matches the row position, and such rows leave their slot
            // unassigned.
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
            // Suspension adapters are written from index len - count, so they follow the type
            // groups. They use cursor2 column 0, the total count of open suspensions, as the
            // displayed count.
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
            // Same layout as the divID 0 branch, restricted to registrations and suspensions whose
            // dgId equals divID. There is no parent-id fallback here.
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
            // Negative divID: ParentID is used directly as the dgId filter for both queries.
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
     * Returns the adapter names in array order. Every element must be non-null, or getName throws.
     */
    String[] getDownloadType2(DownloadTypeAdapter[] adptdownloadType) {
        int l = adptdownloadType.length;
        String s[] = new String[l];
        for (int i = 0; i < l; i++) {
            s[i] = adptdownloadType[i].getName();
        }
        return s;
    }

}
