/*
 * Loads divisions and groups from the local database's DivisionAndGroup, Registration and
 * SuspendReg tables into two arrays, then answers name, id and list-index lookups from them. The
 * arrays are shared state. loadDataForMissList and loadDataForReg replace one or both arrays, so
 * divisionGetSelection, groupGetId and the other readers answer for whichever load ran last.
 * Several readers (divisionGetString, divisionGetString2, getGroupName, getGroupNamereg) reload
 * before they read, and so change what later calls see. The check methods find a division or group
 * by case-insensitive name and otherwise insert a row with id max(id)+1, first seeding a root row
 * (pmsAccount, parentId -99, id 1) when the table is empty. Uncaught exceptions are appended to an
 * error log, flagged in shared preferences and end the process.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.ArrayList;

/**
 * Rows whose parentId is negative are treated as divisions and rows whose parentId is a division
 * id as groups; the single row with parentId -99 is read as the root by getRootName and
 * checkIsRootName. Whenever a load builds the division array, index 0 holds a maintainNil
 * placeholder, and loadDataForReg also puts an abnormalityNil placeholder at group index 0, which
 * is why the index-based getters treat index 0 specially.
 */
public class DivisionGroupRecord extends TableRecord {
    /**
     * 記錄所有Division到陣列之中
     */
    private DivisionGroupData[] division;
    /**
     * 記錄所有Group到陣列之中
     */
    private DivisionGroupData[] group;
    /**
     * 記錄唯一ID的名稱
     */
    private String singalGroupName = "";
    /**
     * 記錄唯一ID的名稱
     */
    private String singalDivisionName = "";

    /**
     * 內容：紀錄全域異常狀況
     * 參數：thread = 發生異常的執行緒
     * e = 異常
     */
    @Override
    public void handleUncaughtException(Thread thread, Throwable e) {
        // The trace is printed before any file work, so it still reaches the log output when
        // opening or writing the error file fails below.
        e.printStackTrace();
        try {
            // write error log
            NFCsencer.checkErrorLog();
            // checkErrorLog runs before the file is opened. The second FileWriter argument is
            // true, so the file is opened for appending and each crash adds to
            // GuardWatchErrorLog.txt under savePath instead of replacing earlier entries.
            FileWriter fileWriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            // The entry starts with the getDateTime timestamp and the message; a null message is
            // written as the text null by string concatenation.
            bufferedWriter.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] stackTraceElements = e.getStackTrace();
            // Each frame is written after a separator and a line break, so frames appear one per
            // line, each followed by the same separator text.
            for (int i = 0; i < stackTraceElements.length; i++) {
                bufferedWriter.write("  ...  ");
                bufferedWriter.newLine();
                bufferedWriter.write(stackTraceElements[i] + "  ...  ");
            }
            bufferedWriter.write("  ...  ");
            bufferedWriter.newLine();
            bufferedWriter.write("  ...  ");
            bufferedWriter.newLine();
            // Flushing and closing before the preference write and the exit are needed because
            // System.exit does not flush a BufferedWriter, and unflushed text would be lost.
            bufferedWriter.flush();
            bufferedWriter.close();

            // commit writes synchronously, unlike apply, so the crash key is stored before
            // System.exit(1) ends the process.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
            editor.putBoolean("crash", true);
            editor.commit();
            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 內容：建構子 載入任務清單的division資料
     * 參數：未使用
     */
    public DivisionGroupRecord() {
        // A parent id of -1 takes the negative branch of loadDataForMissList, which builds only
        // the division array. group stays null until a non-negative load or loadDataForReg runs,
        // so the group lookups need one of those first.
        loadDataForMissList(-1);
    }

    /**
     * 內容：divisionGetId 回傳divisionId
     * 參數：divisionName = divisionName
     */
    public int divisionGetId(String divisionName) {
        // The search matches names exactly and case-sensitively and skips null slots, which the
        // miss-list load leaves when a registration's division row is not found. It returns 0 when
        // no name matches.
        for (int i = 0; i < division.length; i++) {
            if (division[i] != null && divisionName.equals(division[i].getName())) {
                return division[i].getId();
            }
        }
        return 0;
    }

    /**
     * 內容： groupGetId 回傳GroupId
     * 參數：groupindex = index
     */
    public int groupGetId(int groupindex) {
        // Index 0 is the placeholder slot, so it maps to id 1 without reading the array. An index
        // equal to or past the array length returns -98. For example, with five groups, index 5
        // gives -98 and index 2 gives group[2]'s id.
        if (groupindex == 0) {
            return 1;
        }
        if (groupindex >= group.length) {
            return -98;
        }
        return group[groupindex].getId();
    }

    /**
     * 內容：groupGetId 回傳GroupId
     * 參數：groupindex = index
     * divisionId = divisionId
     */
    public int groupGetId(int groupindex, int divisionId) {
        // This works like the one-argument form except that index 0 maps to the caller's
        // divisionId. For example, index 0 with divisionId 7 returns 7, while index 3 returns the
        // id stored at group[3].
        if (groupindex == 0) {
            return divisionId;
        }
        if (groupindex >= group.length) {
            return -98;
        }
        return group[groupindex].getId();
    }

    /**
     * 內容：groupGetId2 回傳GroupId
     * 參數：groupName = groupName
     */
    public int groupGetId2(String groupName) {
        // Exact-name search over every slot without a null check, so every slot must be filled.
        // When nothing matches, the fallback is the id at index 0, which after loadDataForReg is
        // the placeholder built from the parent id passed to that load.
        for (int i = 0; i < group.length; i++) {
            if (groupName.equals(group[i].getName())) {
                return group[i].getId();
            }
        }
        return group[0].getId();
    }

    /**
     * 內容：divisionGetSelection 回傳index
     * 參數：divisionId = divisionId
     */
    public int divisionGetSelection(int divisionId) {
        // Gives the list position for a division id: the first matching index, or 0, the
        // placeholder position, when the id is absent. For example, an id found at index 4 returns
        // 4 and an unknown id returns 0.
        int selection = 0;
        for (int i = 0; i < division.length; i++) {
            if (division[i].getId() == divisionId) {
                selection = i;
                break;
            }
        }
        return selection;
    }

    /**
     * 內容：groupGetSelection 回傳index
     * 參數：groupId = groupId
     */
    public int groupGetSelection(int groupId) {
        // Same rule as divisionGetSelection over the group array: the first matching index, or 0
        // when the id is not present.
        int selection = 0;
        for (int i = 0; i < group.length; i++) {
            if (group[i].getId() == groupId) {
                selection = i;
                break;
            }
        }
        return selection;
    }

    /**
     * 內容：divisionGetString 回傳name
     * 參數：idx = idx
     */
    public String divisionGetString(int idx) {
        String Name = "";
        // idx is passed as the parent id. A non-negative idx rebuilds only group and leaves
        // division from an earlier load, and a negative idx rebuilds division. Either way group is
        // re-sorted, which changes what later index-based group calls return. An empty string
        // comes back when no division carries idx.
        loadDataForMissList(idx);
        for (int i = 0; i < division.length; i++) {
            if (division[i].getId() == idx) {
                Name = division[i].getName();
                break;
            }
        }
        return Name;
    }

    /**
     * 內容：divisionGetString2 回傳name
     * 參數：parentId = parentId
     * ID = ID
     */
    public String divisionGetString2(int parentId, int ID) {
        // A negative parentId means the row is itself a division, so the division array is rebuilt
        // and searched for ID. For example, parentId -1 with ID 5 reloads divisions and returns
        // the name of id 5.
        String Name = "";
        if (parentId < 0) {
            loadDataForMissList(parentId);
            for (int i = 0; i < division.length; i++) {
                if (division[i].getId() == ID) {
                    Name = division[i].getName();
                    break;
                }
            }
        } else {
            // A non-negative parentId means the row is a group. Loading with ID rebuilds only the
            // group array, so the division search for parentId uses the division array from
            // earlier. For example, parentId 5 with ID 12 looks up division 5.
            loadDataForMissList(ID);
            for (int i = 0; i < division.length; i++) {
                if (division[i].getId() == parentId) {
                    Name = division[i].getName();
                    break;
                }
            }
        }
        // The final reload keyed on parentId runs in both branches, so after the call the arrays
        // are in the state that loadDataForMissList(parentId) produces, whatever the search did in
        // between.
        loadDataForMissList(parentId);
        return Name;
    }

    /**
     * 內容：groupGetString 回傳name
     * 參數：idx = idx
     */
    public String groupGetString(int idx) {
        // No reload happens: the search runs over whatever group array the last load left and
        // returns an empty string when no id matches.
        String Name = "";
        for (int i = 0; i < group.length; i++) {
            if (group[i].getId() == idx) {
                Name = group[i].getName();
                break;
            }
        }
        return Name;
    }

    /**
     * 內容：groupGetString2 回傳name
     * 參數：parentId = parentId
     * ID = ID
     */
    public String groupGetString2(int ID, int parentId) {
        // The arguments arrive as id first and parent second, which is how getMissTypeG passes
        // them. A non-negative parent means a group row, searched by id, with an empty string when
        // it is absent.
        if (parentId >= 0) {
            for (int i = 0; i < group.length; i++) {
                if (group[i].getId() == ID) {
                    return group[i].getName();
                }
            }
        } else {
            // A negative parent marks a division-level row with no group, so the abnormalityNil
            // text is returned without touching the array.
            return LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value);
        }
        return "";
    }

    /**
     * 內容：getGroupName 回傳asGroup
     * 參數：parentId = parentId
     * type = 未使用
     */
    public String[] getGroupName(int parentId, int type) {
        // type is not read. After reloading for parentId, the method makes two passes over group:
        // the first counts names not seen at an earlier index, and the second copies those names
        // in array order. Duplicates therefore collapse to their first occurrence, and because the
        // load sorts by name the result is sorted too. For example, names A, A, B give num 2 and
        // the result [A, B].
        loadDataForMissList(parentId);
        String[] asGroup;
        boolean tf;
        int cnt = 0;
        int num = 0;
        // Counting pass: a name counts only when no earlier non-null slot has the same name, so
        // num is the number of distinct names and sizes the result exactly.
        for (int i = 0; i < group.length; i++) {
            if (group[i] != null) {
                tf = false;
                for (int j = 0; j < i; j++) {
                    if (group[j] != null && group[i].name.equals(group[j].name)) {
                        tf = true;
                    }
                }
                if (!tf) {
                    num++;
                }
            }
        }
        asGroup = new String[num];
        // Copying pass: it uses the same earlier-index duplicate test, so it writes exactly num
        // names, and cnt ends equal to num.
        for (int i = 0; i < group.length; i++) {
            if (group[i] != null) {
                tf = false;
                for (int j = 0; j < i; j++) {
                    if (group[cnt] != null && group[j] != null && group[i].name.equals(group[j].name)) {
                        tf = true;
                    }
                }
                if (!tf) {
                    asGroup[cnt] = group[i].getName();
                    cnt++;
                }
            }
        }
        return asGroup;
    }

    /**
     * 內容：getGroupNamereg 回傳asGroup
     * 參數：parentId = parentId
     */
    public String[] getGroupNamereg(int parentId) {
        // Unlike getGroupName, there is no duplicate removal. Index 0 is the abnormalityNil
        // placeholder and the rest are the child names of parentId in sorted order, so the length
        // is the row count plus one. For example, two children give three entries.
        loadDataForReg(parentId);
        String[] asGroup = new String[group.length];
        for (int i = 0; i < group.length; i++) {
            asGroup[i] = group[i].getName();
        }
        return asGroup;
    }

    /**
     * 內容：getDivisionName 回傳asDivision
     * 參數：無參數
     */
    public String[] getDivisionName() {
        // This reads the division array without reloading it. Both passes use the same
        // earlier-index duplicate test, so repeated division names, which occur when several
        // registrations share a division, appear once.
        String[] asDivision;
        boolean tf;
        int cnt = 0;
        int num = 0;
        // 第一次迴圈，計算不重複的division數量
        for (int i = 0; i < division.length; i++) {
            // Slot 0 has no earlier slots to match against, so it always counts as distinct, and
            // num includes room for it whenever it is non-null.
            if (division[i] != null) {
                tf = false;
                for (int j = 0; j < i; j++) {
                    if (division[j] != null && division[i].name.equals(division[j].name)) {
                        tf = true;
                    }
                }
                if (!tf) {
                    num++;
                }
            }
        }
        asDivision = new String[num];
        if (division.length >= 1) {
            if (division[0] != null) {
            }
        }
        // The placeholder at index 0 is copied first without the duplicate test, so the
        // maintainNil text always leads the list. Both loaders that build division fill this slot.
        asDivision[cnt++] = division[0].getName();
        // The loop starts from 1 because slot 0 was copied above. A name equal to the placeholder
        // text would be treated as a duplicate and dropped.
        for (int i = 1; i < division.length; i++) {
            if (division[i] != null) {
                tf = false;
                for (int j = 0; j < i; j++) {
                    if (division[j] != null && division[i].name.equals(division[j].name)) {
                        tf = true;
                    }
                }
                if (!tf) {
                    asDivision[cnt++] = division[i].getName();
                }
            }
        }
        return asDivision;
    }

    /**
     * 內容：loadDataForMissList 載入任務清單的division與group資料
     * 參數：ParentId = ParentId
     */
    private void loadDataForMissList(int ParentId) {
        // dt and dt1 read Registration and dt2 and dt3 read SuspendReg. Each query selects a count
        // as column 0 plus dgId and dgParentId, and that count becomes the fourth constructor
        // argument of the entry built from the row. A non-negative ParentId rebuilds only group
        // and a negative one rebuilds only division. Both paths end with the group name sort.
        Cursor dt = null;
        Cursor dt1;
        Cursor dt2;
        Cursor dt3;
        if (ParentId >= 0) {
            // For ParentId above 0, dt takes the registrations whose parent is ParentId and dt1
            // takes the registration of ParentId itself. Both require downloadType not 0 and
            // downloadState UnderPatrol.
            if (ParentId > 0) {
                dt = NFCsencer.db.rawQuery(
                        sqlString.select(
                                "count("+ DatabaseTableStringList.Registration.dgId +"),"+DatabaseTableStringList.Registration.dgId.toString()+","+ DatabaseTableStringList.Registration.dgParentId.toString() ,
                                DatabaseTableStringList.TableName.Registration,
                                DatabaseTableStringList.Registration.dgParentId.toString()+"="+ParentId+" and "+ DatabaseTableStringList.Registration.downloadType.toString()+"!=0 and downloadState ="+ DatabaseTableStringList.DownloadState.UnderPatrol.Value,
                                DatabaseTableStringList.Registration.dgId.toString(),
                                DatabaseTableStringList.Registration.dgId.toString()
                        ), null);
                dt1 = NFCsencer.db.rawQuery(
                        sqlString.select(
                                "count("+ DatabaseTableStringList.Registration.dgId +"),"+DatabaseTableStringList.Registration.dgId.toString() +","+DatabaseTableStringList.Registration.dgParentId.toString(),
                                DatabaseTableStringList.TableName.Registration,
                                DatabaseTableStringList.Registration.dgId.toString()+"="+ParentId+" and "+ DatabaseTableStringList.Registration.downloadType.toString()+"!=0 and downloadState ="+ DatabaseTableStringList.DownloadState.UnderPatrol.Value,
                                DatabaseTableStringList.Registration.dgId.toString(),
                                DatabaseTableStringList.Registration.dgId.toString()
                        ), null);
            } else {
                // For ParentId 0, dt takes every under-patrol registration with dgId above 0 and a
                // positive parent, and dt1 is null, so the dt1 loop and its count contribute
                // nothing.
                dt = NFCsencer.db.rawQuery(
                        sqlString.select(
                                "count("+ DatabaseTableStringList.Registration.dgId +"),"+DatabaseTableStringList.Registration.dgId.toString()+","+DatabaseTableStringList.Registration.dgParentId.toString() ,
                                DatabaseTableStringList.TableName.Registration,
                                DatabaseTableStringList.Registration.dgId.toString()+">"+ParentId+" and "+ DatabaseTableStringList.Registration.downloadType.toString()+"!=0 and "+DatabaseTableStringList.Registration.dgParentId.toString()+">0 and downloadState ="+ DatabaseTableStringList.DownloadState.UnderPatrol.Value,
                                DatabaseTableStringList.Registration.dgId.toString(),
                                DatabaseTableStringList.Registration.dgId.toString()
                        ), null);
                dt1 = null;
            }
            // dt2 takes open suspend records, meaning suspendRegId not -1 and no
            // restartRecordDate, whose own dgId is ParentId. dt3 below takes those whose parent is
            // ParentId.
            dt2 = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "count("+DatabaseTableStringList.SuspendReg.dgId +"),"+DatabaseTableStringList.SuspendReg.dgId.toString()+","+DatabaseTableStringList.SuspendReg.dgParentId.toString(),
                            DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+ DatabaseTableStringList.SuspendReg.restartRecordDate.toString() +" is null and "+DatabaseTableStringList.SuspendReg.dgId.toString() +" = "+ParentId,
                            DatabaseTableStringList.SuspendReg.dgId.toString(),
                            DatabaseTableStringList.SuspendReg.dgId.toString()
                    ), null);
            dt3 = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "count("+DatabaseTableStringList.SuspendReg.dgId +"),"+DatabaseTableStringList.SuspendReg.dgId.toString()+","+DatabaseTableStringList.SuspendReg.dgParentId.toString(),
                            DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+ DatabaseTableStringList.SuspendReg.restartRecordDate.toString() +" is null and "+DatabaseTableStringList.SuspendReg.dgParentId.toString() +" = "+ParentId,
                            DatabaseTableStringList.SuspendReg.dgId.toString(),
                            DatabaseTableStringList.SuspendReg.dgId.toString()
                    ), null);
            // 陣列group為dt.getCount() + dt1.getCount() + dt2.getCount() + dt3.getCount()之空間
            group = new DivisionGroupData[dt.getCount() + dt2.getCount() + (dt1 != null ? dt1.getCount() : 0) + dt3.getCount()];
            // The group array was sized as the sum of the four cursor counts, so each loop must
            // add at most one entry per row. For example, 3 + 1 + 0 + 2 rows give six slots. numDG
            // carries on from the dt rows into the later loops, so entries are packed in order dt,
            // dt2, dt3, dt1.
            int numDG = 0;
            int cnt = 0;
            dt.moveToFirst();
            // Each dt row gets its display name from the DivisionAndGroup row whose id is the
            // registration's dgId. dt4 is opened and closed once per row.
            while (!dt.isAfterLast()) {
                Cursor dt4 = NFCsencer.db.rawQuery(
                        sqlString.select(
                                DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                                DatabaseTableStringList.TableName.DivisionAndGroup,
                                DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+ dt.getInt(dt.getColumnIndex( DatabaseTableStringList.Registration.dgId.toString())),
                                null,
                                DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                dt4.moveToFirst();
                // The entry takes parentId and id from the registration row, the name from the
                // lookup, and the count from column 0.
                group[cnt] = new DivisionGroupData(
                        dt.getInt(dt.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString())),
                        dt.getInt(dt.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString())),
                        dt4.getString(0),
                        dt.getInt(0));
                dt.moveToNext();
                dt4.close();
                numDG++;
                cnt++;
            }
            dt.close();
            dt2.moveToFirst();
            // The count test makes an empty cursor skip the loop, and the loop ends when
            // moveToNext reports no further row. Suspended entries take parentId and id from
            // DivisionAndGroup, but their name is the abnormalityNil text rather than the stored
            // itemName.
            while (dt2.getCount() > 0) {
                if (dt2.getCount() != 0) {
                    Cursor dt5 = NFCsencer.db.rawQuery(
                            sqlString.select(
                                    DatabaseTableStringList.DivisionAndGroup.itemName.toString()+"," +
                                            DatabaseTableStringList.DivisionAndGroup.id.toString()+","+DatabaseTableStringList.DivisionAndGroup.parentId.toString(),
                                    DatabaseTableStringList.TableName.DivisionAndGroup,
                                    DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+ dt2.getInt(dt2.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString())),
                                    null,
                                    DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    dt5.moveToFirst();
                    group[numDG] = new DivisionGroupData(
                            dt5.getInt(dt5.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),
                            dt5.getInt(dt5.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString())),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),
                            dt2.getInt(0));
                    numDG++;
                }
                if (!dt2.moveToNext()) {
                    break;
                }
            }
            // Open suspensions under ParentId are added with the stored itemName, unlike the dt2
            // entries above.
            dt3.moveToFirst();
            while (dt3.getCount() > 0) {
                if (dt3.getCount() != 0) {
                    Cursor dt5 = NFCsencer.db.rawQuery(
                            sqlString.select(
                                    DatabaseTableStringList.DivisionAndGroup.itemName.toString()+"," +
                                            DatabaseTableStringList.DivisionAndGroup.id.toString()+","+DatabaseTableStringList.DivisionAndGroup.parentId.toString(),
                                    DatabaseTableStringList.TableName.DivisionAndGroup,
                                    DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+ dt3.getInt(dt3.getColumnIndex( DatabaseTableStringList.SuspendReg.dgId.toString())),
                                    null,
                                    DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    dt5.moveToFirst();
                    group[numDG] = new DivisionGroupData(
                            dt5.getInt(dt5.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),
                            dt5.getInt(dt5.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString())),
                            dt5.getString(0),
                            dt3.getInt(0));
                    numDG++;
                    dt5.close();
                }
                if (!dt3.moveToNext()) {
                    break;
                }
            }
            // dt1 exists only when ParentId is above 0. The registration of ParentId itself is
            // added under the abnormalityNil name, and so is sorted among the groups by that text.
            if (dt1 != null) dt1.moveToFirst();
            while (dt1 != null && dt1.getCount() > 0) {
                if (dt1.getCount() != 0) {
                    Cursor dt5 = NFCsencer.db.rawQuery(
                            sqlString.select(
                                    DatabaseTableStringList.DivisionAndGroup.itemName.toString()+"," +
                                            DatabaseTableStringList.DivisionAndGroup.id.toString()+","+DatabaseTableStringList.DivisionAndGroup.parentId.toString(),
                                    DatabaseTableStringList.TableName.DivisionAndGroup,
                                    DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+ dt1.getInt(dt1.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString())),
                                    null,
                                    DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    dt5.moveToFirst();
                    group[numDG] = new DivisionGroupData(
                            dt5.getInt(dt5.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),
                            dt5.getInt(dt5.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString())),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),
                            dt1.getInt(0));
                    numDG++;
                    dt5.close();
                }
                if (!dt1.moveToNext()) {
                    break;
                }
            }
            dt.close();
            dt2.close();
            if (dt1 != null) dt1.close();
            dt3.close();
        } else {
            // The negative branch splits registrations by sign of parent. dt takes division-level
            // rows (parent below 0) and dt1 takes group-level rows (parent above 0), both under
            // patrol with downloadType not 0.
            dt = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "count(" + DatabaseTableStringList.Registration.dgParentId + ")," + DatabaseTableStringList.Registration.dgId.toString() + "," + DatabaseTableStringList.Registration.dgParentId.toString(),
                            DatabaseTableStringList.TableName.Registration,
                            DatabaseTableStringList.Registration.downloadType.toString() + "!=0 and downloadState =" + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and " +
                                    DatabaseTableStringList.Registration.dgParentId.toString() + " < 0",
                            DatabaseTableStringList.Registration.dgId.toString(),
                            DatabaseTableStringList.Registration.dgParentId.toString()), null);
            dt1 = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "count(" + DatabaseTableStringList.Registration.dgParentId + ")," + DatabaseTableStringList.Registration.dgId.toString() + "," + DatabaseTableStringList.Registration.dgParentId.toString(),
                            DatabaseTableStringList.TableName.Registration,
                            DatabaseTableStringList.Registration.downloadType.toString() + "!=0 and downloadState =" + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and " +
                                    DatabaseTableStringList.Registration.dgParentId.toString() + " > 0",
                            DatabaseTableStringList.Registration.dgId.toString(),
                            DatabaseTableStringList.Registration.dgParentId.toString()), null);
            // dt2 and dt3 make the same negative/positive parent split for open suspensions whose
            // downloadType is Suspend.
            dt2 = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "count(" + DatabaseTableStringList.SuspendReg.dgParentId + ")," + DatabaseTableStringList.SuspendReg.dgId.toString() + "," + DatabaseTableStringList.SuspendReg.dgParentId.toString(),
                            DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and " + DatabaseTableStringList.SuspendReg.downloadType.toString() + " = " +
                                    DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                                    DatabaseTableStringList.SuspendReg.dgParentId.toString() + " < 0",
                            DatabaseTableStringList.SuspendReg.dgParentId.toString() + "," + DatabaseTableStringList.SuspendReg.dgId.toString(),
                            DatabaseTableStringList.SuspendReg.dgParentId.toString()), null);
            dt3 = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "count(" + DatabaseTableStringList.SuspendReg.dgParentId + ")," + DatabaseTableStringList.SuspendReg.dgId.toString() + "," + DatabaseTableStringList.SuspendReg.dgParentId.toString(),
                            DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and " + DatabaseTableStringList.SuspendReg.downloadType.toString() + " = " +
                                    DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                                    DatabaseTableStringList.SuspendReg.dgParentId.toString() + " > 0",
                            DatabaseTableStringList.SuspendReg.dgParentId.toString(),
                            DatabaseTableStringList.SuspendReg.dgParentId.toString()), null);
            // The division array is sized to the four counts plus one for the placeholder. For
            // example, 2 + 1 + 0 + 3 rows give seven slots.
            division = new DivisionGroupData[dt.getCount() + dt2.getCount() + dt3.getCount() + dt1.getCount() + 1];
            dt.moveToFirst();
            dt2.moveToFirst();
            // The placeholder uses parentId -99 and id 1, the same pair the check methods give the
            // root row, so groupGetId's index 0 answer of 1 agrees with it.
            division[0] = new DivisionGroupData(-99, 1, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value), 0);
            int numDivision = 1;
            // For a row with a positive parent, the division looked up is the parent; otherwise it
            // is the row's own dgId. Group-level registrations are therefore listed under their
            // division, and repeats are later removed by getDivisionName.
            while (!dt.isAfterLast()) {
                Cursor dt4;
                if (dt.getInt(dt.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString())) > 0) {
                    dt4 = NFCsencer.db.rawQuery(
                            sqlString.select(
                                    DatabaseTableStringList.DivisionAndGroup.itemName.toString()+"," +
                                            DatabaseTableStringList.DivisionAndGroup.id.toString()+"," +
                                            DatabaseTableStringList.DivisionAndGroup.parentId.toString(),
                                    DatabaseTableStringList.TableName.DivisionAndGroup,
                                    DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+
                                            dt.getInt(dt.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString()))
                            ), null);
                } else {
                    dt4 = NFCsencer.db.rawQuery(
                            sqlString.select(
                                    DatabaseTableStringList.DivisionAndGroup.itemName.toString()+"," +
                                            DatabaseTableStringList.DivisionAndGroup.id.toString()+"," +
                                            DatabaseTableStringList.DivisionAndGroup.parentId.toString(),
                                    DatabaseTableStringList.TableName.DivisionAndGroup,
                                    DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+
                                            dt.getInt(dt.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString()))
                            ), null);
                }
                dt4.moveToFirst();
                // When the lookup finds no row the slot stays null, but numDivision still
                // advances, so slots line up one-to-one with cursor rows. divisionGetId and
                // getDivisionName skip these nulls.
                if (dt4.getCount() != 0) {
                    division[numDivision] = new DivisionGroupData(
                            dt4.getInt(dt4.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),
                            dt4.getInt(dt4.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString())),
                            dt4.getString(0),
                            dt.getInt(0));
                }
                numDivision++;
                dt.moveToNext();
                dt4.close();
            }
            // Same mapping for group-level registrations. Because their parent is positive, each
            // resolves to its parent division.
            dt1.moveToFirst();
            while (!dt1.isAfterLast()) {
                Cursor dt4;
                if (dt1.getInt(dt1.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString())) > 0) {
                    dt4 = NFCsencer.db.rawQuery(
                            sqlString.select(
                                    DatabaseTableStringList.DivisionAndGroup.itemName.toString()+"," +
                                            DatabaseTableStringList.DivisionAndGroup.id.toString()+"," +
                                            DatabaseTableStringList.DivisionAndGroup.parentId.toString(),
                                    DatabaseTableStringList.TableName.DivisionAndGroup,
                                    DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+
                                            dt1.getInt(dt1.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString()))
                            ), null);
                } else {
                    dt4 = NFCsencer.db.rawQuery(
                            sqlString.select(
                                    DatabaseTableStringList.DivisionAndGroup.itemName.toString()+"," +
                                            DatabaseTableStringList.DivisionAndGroup.id.toString()+"," +
                                            DatabaseTableStringList.DivisionAndGroup.parentId.toString(),
                                    DatabaseTableStringList.TableName.DivisionAndGroup,
                                    DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+
                                            dt1.getInt(dt1.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString()))
                            ), null);
                }
                dt4.moveToFirst();
                if (dt4.getCount() != 0) {
                    division[numDivision] = new DivisionGroupData(
                            dt4.getInt(dt4.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),
                            dt4.getInt(dt4.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString())),
                            dt4.getString(0),
                            dt1.getInt(0));
                }
                numDivision++;
                dt1.moveToNext();
                dt4.close();
            }
            dt.close();
            // moveToFirst on dt2 ran before the registration loops. The loop is bounded by the row
            // count and also stops when moveToNext fails, so each row adds one entry.
            if (dt2.getCount() != 0) {
                Cursor dt4 = null;
                for (int i = 0; i < dt2.getCount(); i++) {
                    if (dt2.getInt(dt2.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString())) > 0) {
                        dt4 = NFCsencer.db.rawQuery(
                                sqlString.select(
                                        DatabaseTableStringList.DivisionAndGroup.itemName.toString()+"," +
                                                DatabaseTableStringList.DivisionAndGroup.id.toString()+"," +
                                                DatabaseTableStringList.DivisionAndGroup.parentId.toString(),
                                        DatabaseTableStringList.TableName.DivisionAndGroup,
                                        DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+
                                                dt2.getInt(dt2.getColumnIndex(
                                                        DatabaseTableStringList.SuspendReg.dgParentId.toString())),
                                        null,
                                        DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    } else {
                        dt4 = NFCsencer.db.rawQuery(
                                sqlString.select(
                                        DatabaseTableStringList.DivisionAndGroup.itemName.toString()+"," +
                                                DatabaseTableStringList.DivisionAndGroup.id.toString()+"," +
                                                DatabaseTableStringList.DivisionAndGroup.parentId.toString(),
                                        DatabaseTableStringList.TableName.DivisionAndGroup,
                                        DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+
                                                dt2.getInt(dt2.getColumnIndex(
                                                        DatabaseTableStringList.SuspendReg.dgId.toString())),
                                        null,
                                        DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    }
                    dt4.moveToFirst();
                    // Suspended divisions keep the stored itemName and use the count from column 0
                    // of the suspend row.
                    division[numDivision] = new DivisionGroupData(
                            dt4.getInt(dt4.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),
                            dt4.getInt(dt4.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString())),
                            dt4.getString(0),
                            dt2.getInt(0));
                    numDivision++;
                    if (!dt2.moveToNext()) {
                        break;
                    }
                }
                dt4.close();
            }
            // dt3 rows are added the same way, resolving each positive parent to its division row.
            dt3.moveToFirst();
            if (dt3.getCount() != 0) {
                Cursor dt4 = null;
                for (int i = 0; i < dt3.getCount(); i++) {
                    if (dt3.getInt(dt3.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString())) > 0) {
                        dt4 = NFCsencer.db.rawQuery(
                                sqlString.select(
                                        DatabaseTableStringList.DivisionAndGroup.itemName.toString()+"," +
                                                DatabaseTableStringList.DivisionAndGroup.id.toString()+"," +
                                                DatabaseTableStringList.DivisionAndGroup.parentId.toString(),
                                        DatabaseTableStringList.TableName.DivisionAndGroup,
                                        DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+
                                                dt3.getInt(dt3.getColumnIndex(
                                                        DatabaseTableStringList.SuspendReg.dgParentId.toString())),
                                        null,
                                        DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    } else {
                        dt4 = NFCsencer.db.rawQuery(
                                sqlString.select(
                                        DatabaseTableStringList.DivisionAndGroup.itemName.toString()+"," +
                                                DatabaseTableStringList.DivisionAndGroup.id.toString()+"," +
                                                DatabaseTableStringList.DivisionAndGroup.parentId.toString(),
                                        DatabaseTableStringList.TableName.DivisionAndGroup,
                                        DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+
                                                dt3.getInt(dt3.getColumnIndex(
                                                        DatabaseTableStringList.SuspendReg.dgId.toString())),
                                        null,
                                        DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    }
                    dt4.moveToFirst();

                    division[numDivision] = new DivisionGroupData(
                            dt4.getInt(dt4.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),
                            dt4.getInt(dt4.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString())),
                            dt4.getString(0),
                            dt3.getInt(0));
                    if (!dt3.moveToNext()) {
                        break;
                    }
                    numDivision++;
                }
                dt4.close();
            }
            dt.close();
            dt2.close();
            dt1.close();
            dt3.close();
        }
        //冒泡排序
        if (group == null || group.length <= 0) {
            // Nothing is sorted when group has never been built or is empty; after the constructor
            // group is still null. A negative ParentId re-sorts the existing group array unchanged
            // in content.
            return;
        }
        // Passes of adjacent swaps repeat until a pass makes none. The order comes from
        // String.compareTo, which is case-sensitive, so 'Zone' sorts before 'alpha'. Every slot
        // must be non-null at this point, since each comparison reads the name.
        boolean sorted = true;   //先進入第一輪檢查
        while (sorted) {
            sorted = false;
            // The index + 1 bound stops the last element from being compared past the end. Each
            // pass moves the largest remaining name to its final place.
            for (int index = 0; index < group.length; index++) {
                if (index + 1 < group.length)
                    if (group[index].name.compareTo(group[index + 1].name) > 0) {
                        DivisionGroupData temp = group[index + 1];
                        group[index + 1] = group[index];
                        group[index] = temp;
                        sorted = true;   //重新標示[未排序]
                    }
            }
        }
    }

    /**
     * 內容：loadDataForReg 載入登記用的division與group資料
     * 參數：ParentId = ParentId
     */
    private void loadDataForReg(int ParentId) {
        Cursor dt;
        // Divisions here are rows whose parentId lies strictly between -99 and 0, which leaves out
        // the root row. The query orders them by name ignoring case.
        dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        DatabaseTableStringList.DivisionAndGroup.parentId.toString()+"<0 and "+DatabaseTableStringList.DivisionAndGroup.parentId.toString()+">-99",
                        null,
                        DatabaseTableStringList.DivisionAndGroup.itemName.toString() + " COLLATE NOCASE"
                ), null);
        // Slot 0 is reserved for the maintainNil placeholder installed at the end, so the rows
        // start at index 1 and the length is the row count plus one.
        division = new DivisionGroupData[dt.getCount() + 1];
        dt.moveToFirst();
        int numDivision = 1;
        while (!dt.isAfterLast()) {
            // The three-argument constructor is used here, so these entries carry no count, unlike
            // the miss-list entries.
            division[numDivision] = new DivisionGroupData(
                    dt.getInt(dt.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),
                    dt.getInt(dt.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString())),
                    dt.getString(dt.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.itemName.toString())));
            dt.moveToNext();
            numDivision++;

        }
        dt.close();
        dt.close();
        // Groups are the rows whose parentId equals ParentId; regLoadData passes 0.
        dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        DatabaseTableStringList.DivisionAndGroup.parentId.toString()+"="+ParentId,
                        null,
                        DatabaseTableStringList.DivisionAndGroup.itemName.toString() + " COLLATE NOCASE"
                ), null);
        dt.moveToFirst();
        // group[0] is reserved for the abnormalityNil placeholder, so the pre-increment in ++numDG
        // writes the first row to index 1.
        group = new DivisionGroupData[dt.getCount() + 1];
        int numDG = 0;
        while (!dt.isAfterLast()) {
            group[++numDG] = new DivisionGroupData(
                    dt.getInt(dt.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),
                    dt.getInt(dt.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString())),
                    dt.getString(dt.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.itemName.toString())));
            dt.moveToNext();
        }
        dt.close();
        // group always has at least the reserved slot here, so this test passes. The re-sort
        // applies case-sensitive compareTo on top of the query's case-insensitive order.
        if (group != null && group.length > 0) {
            boolean sorted = true;   //先進入第一輪檢查
            while (sorted) {
                sorted = false;
                // The sort starts at 1 so the still-empty slot 0 stays out of the comparisons.
                // That slot is filled right after the sort.
                for (int index = 1; index < group.length; index++) {
                    if (index + 1 < group.length)
                        if (group[index].name.compareTo(group[index + 1].name) > 0) {
                            DivisionGroupData temp = group[index + 1];
                            group[index + 1] = group[index];
                            group[index] = temp;
                            sorted = true;   //重新標示[未排序]
                        }
                }
            }
        }
        group[0] = new DivisionGroupData(ParentId, ParentId, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value));
        // The division array was created in this call and slot 0 was never written, so this
        // condition always holds and the placeholder with parentId -99 and id 1 is always
        // installed.
        if (division.length == 1 || division[0] == null) {
            division[0] = new DivisionGroupData(-99, 1, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value), 0);
        }
    }

    /**
     * 內容：regLoadData 載入登記用資料
     * 參數：未使用
     */
    public void regLoadData() {
        // Uses parent 0, so after the placeholder the group array holds the sorted rows whose
        // parentId is 0, and division holds every non-root division.
        loadDataForReg(0);
    }

    /**
     * 內容：getMissTypeD 回傳查詢結果之division名稱
     * 參數：未使用
     */
    public String getMissTypeD() {
        Cursor dt;
        // A non-suspend mission type uses the under-patrol registrations of that downloadType, and
        // the Suspend type uses the open suspend records. Only the first row is read in either
        // case.
        if (NFCsencer.missType != DatabaseTableStringList.DownloadType.Suspend.Value) {
            dt = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "*",
                            DatabaseTableStringList.TableName.Registration,
                            DatabaseTableStringList.Registration.downloadType.toString()+"="+NFCsencer.missType +" and "+
                                    DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                                    DatabaseTableStringList.DownloadState.UnderPatrol.Value
                    ), null);
        } else {
            dt = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "*",
                            DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+
                                    DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+
                                    " is null"
                    ), null);
        }
        // The cursor is read with Registration column names even when it comes from SuspendReg, so
        // both tables must expose dgId and dgParentId under the same names.
        dt.moveToFirst();
        String name = "";
        // divisionGetString2 reloads the arrays, leaving them in the state loadDataForMissList
        // produces for this row's parent id.
        name = divisionGetString2(
                dt.getInt(dt.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString())),
                dt.getInt(dt.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString())));
        dt.close();
        return name;
    }

    /**
     * 內容：getMissTypeG 回傳查詢結果之group名稱
     * 參數：未使用
     */
    public String getMissTypeG() {
        Cursor dt;
        // Same row selection as getMissTypeD, but the name comes from the group side.
        if (NFCsencer.missType != DatabaseTableStringList.DownloadType.Suspend.Value) {
            dt = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "*",
                            DatabaseTableStringList.TableName.Registration,
                            DatabaseTableStringList.Registration.downloadType.toString() + "=" + NFCsencer.missType+" and "+
                                    DatabaseTableStringList.Registration.downloadState.toString()+" = "+ DatabaseTableStringList.DownloadState.UnderPatrol.Value
                    ), null);
        } else {
            dt = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "*",
                            DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+
                                    DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+
                                    " is null"
                    ), null);
        }
        dt.moveToFirst();
        String name = "";
        // groupGetString2 takes the id first and the parent second. A negative parent yields the
        // abnormalityNil text, and otherwise the current group array is searched without
        // reloading.
        name = groupGetString2(
                dt.getInt(dt.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString())),
                dt.getInt(dt.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString())));
        dt.close();
        return name;
    }

    /**
     * 內容：getSingalDivision 回傳singalDivisionName
     * 參數：未使用
     */
    public String getSingalDivision() {
        // Holds an empty string until loadSingalData assigns it, and keeps its last value when a
        // later load finds nothing.
        return singalDivisionName;
    }

    /**
     * 內容：getSingalGroup 回傳singalGroupName
     * 參數：未使用
     */
    public String getSingalGroup() {
        // Holds an empty string until loadSingalData assigns it, in the same way as the division
        // name.
        return singalGroupName;
    }

    /**
     * 內容：loadSingalData 查詢記錄
     * 參數：divisionParentId = divisionParentId
     * divisionId = divisionId
     */
    public void loadSingalData(int divisionParentId, int divisionId) {
        // When a row for divisionParentId exists, its itemName becomes the division name, and
        // divisionId's row supplies the group name, falling back to the maintainNil text when that
        // row is missing.
        Cursor dt = NFCsencer.db.rawQuery( //Select div1 parent
                sqlString.select(
                        "*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        DatabaseTableStringList.DivisionAndGroup.id+" = '"+ divisionParentId+"'"
                ), null);
        dt.moveToFirst();
        if (dt.getCount() != 0) {
            singalDivisionName = dt.getString(dt.getColumnIndex("itemName"));
            dt.close();
            Cursor dt1 = NFCsencer.db.rawQuery( //Select div2 default group
                    sqlString.select(
                            "*",
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.id+" = '"+ divisionId+"'"
                    ), null);
            dt1.moveToFirst();
            if (dt1.getCount() != 0) {
                singalGroupName = dt1.getString(dt1.getColumnIndex("itemName"));
                dt1.close();
            } else {
                singalGroupName = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
                dt1.close();
            }
        } else {
            dt.close();
            // With no row for divisionParentId, divisionId's row is taken as the division and the
            // group becomes the maintainNil text. If neither row exists, both names keep their
            // previous values.
            Cursor dt1 = NFCsencer.db.rawQuery( //Select div2 default group
                    sqlString.select(
                            "*",
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.id+" = '"+ divisionId+"'"
                    ), null);
            dt1.moveToFirst();
            if (dt1.getCount() != 0) {
                singalDivisionName = dt1.getString(dt1.getColumnIndex("itemName"));
                singalGroupName = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
                dt1.close();
            } else {
                dt1.close();
            }
            dt1.close();
        }
    }

    /**
     * 內容：getParentId 回傳parentId
     * 參數：id = id
     */
    public int getParentId(int id) {
        Cursor dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        DatabaseTableStringList.DivisionAndGroup.id+" = '"+ id+"'"
                ), null);
        dt.moveToFirst();
        // 0 is returned both for a missing row and for a row whose stored parentId is 0, so
        // callers cannot tell these apart from the result.
        if (dt.getCount() == 0) {
            return 0;
        }
        int parentId = dt.getInt(dt.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString()));
        dt.close();
        return parentId;
    }

    /**
     * 內容：checkEmpty 回傳布林值
     * 參數：未使用
     */
    public boolean checkEmpty() {
        // An empty condition is passed, so the query covers every DivisionAndGroup row. The result
        // is true only when it returns none.
        Cursor dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        ""
                ), null);
        dt.moveToFirst();
        if (dt.getCount() != 0) {
            dt.close();
            return false;
        }
        dt.close();
        return true;
    }

    /**
     * 內容：getRootName 回傳結果值
     * 參數：未使用
     */
    public String getRootName() {
        Cursor dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" = -99"
                ), null);
        dt.moveToFirst();

        // The root is the row with parentId -99, and its itemName is returned when it exists.
        if (dt.getCount() != 0) {
            String name = dt.getString(dt.getColumnIndex("itemName"));
            dt.close();
            return name;
        } else {
            // Without a root row the account name stands in. The check methods write this same
            // value as the root's name when they seed an empty table.
            return NFCsencer.pmsAccount;
        }
    }

    /**
     * 內容：checkDivisionName 回傳ID
     * 參數：divisionName = divisionName
     */
    public int checkDivisionName(String divisionName) {
        // The name passes through NFCsencer.replace before it is compared or stored, so the stored
        // text is the replaced form.
        String newDivisionName = NFCsencer.replace(divisionName);
        // An existing division matches by name ignoring case among rows with a negative parentId,
        // and its id is returned without inserting anything.
        Cursor dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        " LOWER(itemName) =LOWER('" + newDivisionName + "') and "+
                                DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" < 0"
                ), null);
        dt.moveToFirst();
        if (dt.getCount() != 0) {
            int id = Integer.parseInt(dt.getString(dt.getColumnIndex("id")));
            dt.close();
            return id;
        }
        dt.close();

        dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "max(id)",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        ""
                ), null);
        dt.moveToFirst();

        // A null max(id) means the table has no rows, so the root row (pmsAccount, -99, 1) is
        // seeded before the new division is added.
        if (dt.getString(dt.getColumnIndex("max(id)")) == null || dt.getString(dt.getColumnIndex("max(id)")) == "null") {
            insertRecord("" +
                    "insert into " + DatabaseTableStringList.TableName.DivisionAndGroup.toString() +
                    " (itemName,  parentId ,  id)" +
                    " values('" + NFCsencer.pmsAccount + "','-99','1')");
        }
        dt.close();
        // max(id) is read again so the new id accounts for a root row seeded just above.
        dt = NFCsencer.db.rawQuery(sqlString.select(
                "max(id)",
                DatabaseTableStringList.TableName.DivisionAndGroup,
                ""
        ), null);
        dt.moveToFirst();
        // The abnormalityNil text is never stored as a division and returns -99 instead; any root
        // seeding above still takes effect.
        if (newDivisionName.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value))) {
            dt.close();
            return -99;
        } else {
            // The new division gets parentId -1 and id max(id)+1; for example, with ids up to 41
            // it becomes 42. If max(id) were still null, the row would get parentId -99 and id 0 +
            // 1 = 1.
            insertRecord("" +
                    "insert into " + DatabaseTableStringList.TableName.DivisionAndGroup.toString() +
                    " (itemName,  parentId ,  id)" +
                    " values('" + newDivisionName + "','" +
                    ((dt.getString(dt.getColumnIndex("max(id)")) != null && dt.getString(dt.getColumnIndex("max(id)")) != "null") ? "-1" : "-99") +
                    "','" + (Integer.parseInt((dt.getString(dt.getColumnIndex("max(id)")) != null && dt.getString(dt.getColumnIndex("max(id)")) != "null") ?
                    dt.getString(dt.getColumnIndex("max(id)"))
                    : "0") + 1) + "')");

            // The returned id repeats the same computation on the same cursor, so it equals the id
            // just inserted.
            int id = Integer.parseInt((dt.getString(dt.getColumnIndex("max(id)")) != null && dt.getString(dt.getColumnIndex("max(id)")) != "null") ?
                    dt.getString(dt.getColumnIndex("max(id)"))
                    : "0") + 1;
            dt.close();
            return id;
        }
    }

    /**
     * 內容：checkGroupName 回傳查詢結果id
     * 參數：divisionName = divisionName
     * groupName = groupName
     */
    public int checkGroupName(String divisionName, String groupName) {
        // Both names pass through replace before any comparison, matching the form the insert
        // methods store.
        divisionName = NFCsencer.replace(divisionName);
        groupName = NFCsencer.replace(groupName);
        // The abnormalityNil group maps to 1 when the division is the placeholder name at
        // division[0], and to -1 otherwise, so the division array must already be loaded.
        if (groupName.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value))) {
            if (divisionName.equals(division[0].getName())) return 1;
            else {
                return -1;
            }
        } else if (groupName.trim().isEmpty()) {
            // A blank group name returns 1050 plus the named row's parentId. For example, a
            // division stored with parentId -1 gives 1049, and the root with -99 gives 951. This
            // search is not limited to negative parents.
            Cursor dt = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "*",
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            " LOWER(itemName) =LOWER('" + divisionName + "')"), null);
            dt.moveToFirst();
            return (1050 + Integer.parseInt(dt.getString(dt.getColumnIndex("parentId"))));
        } else {
            // pid is the id of the division found by name among negative-parent rows, so the
            // division must already exist for the group search to run.
            Cursor dt = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "*",
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            " LOWER(itemName) =LOWER('" + divisionName + "') and "+
                                    DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" < 0"
                            ), null);
            dt.moveToFirst();
            int pid = dt.getInt(dt.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString()));
            dt.close();
            dt = NFCsencer.db.rawQuery(
                    sqlString.select(
                            "*",
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            " LOWER(itemName) =LOWER('" + groupName + "') and "+
                                    DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" = "+pid
                    ), null);
            dt.moveToFirst();
            // The group is found under pid. Its id is then read through a second query on its
            // parentId and name, and 999 comes back only when that second query finds nothing.
            if (dt.getCount() != 0) {
                String parentId = dt.getString(dt.getColumnIndex("parentId"));
                dt.close();

                Cursor dt1 = NFCsencer.db.rawQuery(
                        sqlString.select(
                                "*",
                                DatabaseTableStringList.TableName.DivisionAndGroup,
                                " parentId =" + "'" + parentId + "'" + " and LOWER(itemName) =LOWER('" + groupName + "')"), null);

                dt1.moveToFirst();

                if (dt1.getCount() != 0) {
                    int id = Integer.parseInt(dt1.getString(dt1.getColumnIndex("id")));
                    dt1.close();
                    return id;
                } else {
                    dt1.close();
                    return 999;
                }
            } else {
                dt.close();
                // A group missing under the division is inserted with the division's id as parent
                // and max(id)+1 as its id.
                dt = NFCsencer.db.rawQuery(
                        sqlString.select(
                                "max(id)",
                                DatabaseTableStringList.TableName.DivisionAndGroup,
                                ""
                        ), null);
                dt.moveToFirst();
                Cursor dt1 = NFCsencer.db.rawQuery(
                        sqlString.select(
                                "id",
                                DatabaseTableStringList.TableName.DivisionAndGroup,
                                " LOWER(itemName) =LOWER('" + divisionName + "') and "+ DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" < 0"
                        ), null);
                dt1.moveToFirst();
                // For example, with max(id) 41 and the division at id 3, the row (groupName, 3,
                // 42) is inserted and 42 is returned.
                insertRecord("" +
                        "insert into " + DatabaseTableStringList.TableName.DivisionAndGroup.toString() +
                        " (itemName,  parentId ,  id)" +
                        " values('" + groupName + "','"
                        +  Integer.parseInt(dt1.getString(dt1.getColumnIndex("id"))) + "'," +
                        "'"+(Integer.parseInt(dt.getString(dt.getColumnIndex("max(id)"))) + 1) + "')");

                int id = Integer.parseInt(dt.getString(dt.getColumnIndex("max(id)"))) + 1;
                dt.close();
                return id;
            }
        }
    }

    /**
     * 內容：checkIsRootName 回傳布林值
     * 參數：DivisionName = DivisionName
     */
    public boolean checkIsRootName(String DivisionName) {
        // The root is the row with parentId -99. With no such row the answer is false.
        Cursor rootDivision = NFCsencer.db.rawQuery(sqlString.select(
                "*",
                DatabaseTableStringList.TableName.DivisionAndGroup,
                DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" = -99"), null);
        rootDivision.moveToFirst();
        if (rootDivision.getCount() == 0) {
            rootDivision.close();
            return false;
        } else if (rootDivision.getString(rootDivision.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.itemName.toString() )).toLowerCase().equals(DivisionName.toLowerCase())) {
            rootDivision.close();
            return true;
        } else {
            rootDivision.close();
            return false;
        }
    }

    /**
     * 內容：getDGList 回傳List
     * 參數：NoParam
     */
    public ArrayList<DivisionGroupData> getDGList() {
        // Returns every DivisionAndGroup row, root included, ordered by name ignoring case. The
        // list is built fresh and neither reads nor changes the division and group arrays.
        ArrayList<DivisionGroupData> divisionGroupDatas = new ArrayList<DivisionGroupData>();
        Cursor dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        "",
                        null,
                        DatabaseTableStringList.DivisionAndGroup.itemName.toString() + " COLLATE NOCASE"), null);
        dt.moveToFirst();
        while (!dt.isAfterLast()) {
            // Three-argument entries carry parentId, id and name only, with no count.
            divisionGroupDatas.add(new DivisionGroupData(
                    dt.getInt(dt.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),
                    dt.getInt(dt.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString())),
                    dt.getString(dt.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.itemName.toString()))));
            dt.moveToNext();
        }
        dt.close();
        return divisionGroupDatas;
    }

    /**
     * 內容：checkDivisionExist 查詢是否有記錄存在
     * 參數：id = id
     */
    public int checkDivisionExist(int id, String divisionName) {
        // The id parameter is not read. The method follows the same find-or-insert steps as
        // checkDivisionName, but it does not special-case the abnormalityNil text, so any name
        // that is not found is inserted.
        divisionName = NFCsencer.replace(divisionName);
        Cursor dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        " LOWER(itemName) =LOWER('" + divisionName + "') and "+ DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" < 0"
                ), null);

        dt.moveToFirst();

        if (dt.getCount() != 0) {
            int id1 = Integer.parseInt(dt.getString(dt.getColumnIndex("id")));
            dt.close();
            return id1;
        }
        dt.close();

        dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "max(id)",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        ""
                ), null);
        dt.moveToFirst();

        // As in checkDivisionName, an empty table first gets the root row (pmsAccount, -99, 1) so
        // that later ids start above it.
        if (dt.getString(dt.getColumnIndex("max(id)")) == null || dt.getString(dt.getColumnIndex("max(id)")) == "null") {
            insertRecord("" +
                    "insert into " + DatabaseTableStringList.TableName.DivisionAndGroup.toString() +
                    " (itemName,  parentId ,  id)" +
                    " values('" + NFCsencer.pmsAccount + "','-99','1')");
        }
        dt.close();

        dt = NFCsencer.db.rawQuery(sqlString.select(
                "max(id)",
                DatabaseTableStringList.TableName.DivisionAndGroup,
                ""
        ), null);
        dt.moveToFirst();

        // With max(id) 17, the new row is (name, -1, 18) and 18 is returned. When max(id) is still
        // null, the row becomes (name, -99, 1).
        insertRecord("" +
                "insert into " + DatabaseTableStringList.TableName.DivisionAndGroup.toString() +
                " (itemName,  parentId ,  id)" +
                " values('" + divisionName + "','" +
                ((dt.getString(dt.getColumnIndex("max(id)")) != null && dt.getString(dt.getColumnIndex("max(id)")) != "null") ? "-1" : "-99") +
                "','" + (Integer.parseInt((dt.getString(dt.getColumnIndex("max(id)")) != null && dt.getString(dt.getColumnIndex("max(id)")) != "null") ?
                dt.getString(dt.getColumnIndex("max(id)"))
                : "0") + 1) + "')");

        int id2 = Integer.parseInt((dt.getString(dt.getColumnIndex("max(id)")) != null && dt.getString(dt.getColumnIndex("max(id)")) != "null") ?
                dt.getString(dt.getColumnIndex("max(id)"))
                : "0") + 1;
        dt.close();
        return id2;
    }

    /**
     * 內容：checkGroupExist 查詢是否有記錄存在
     * 參數：parentId = parentId
     */
    public int checkGroupExist(int parentId, String groupName) {
        // The group is looked up by case-insensitive name under exactly parentId, and an existing
        // match returns its id without inserting.
        groupName = NFCsencer.replace(groupName);
        Cursor dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        " LOWER(itemName) =LOWER('" + groupName + "') and "+ DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" = "+parentId
                ), null);

        dt.moveToFirst();
        if (dt.getCount() != 0) {
            int id1 = Integer.parseInt(dt.getString(dt.getColumnIndex("id")));
            dt.close();
            return id1;
        }
        dt.close();

        // No root seeding happens here, so max(id) must be non-null. Integer.parseInt throws
        // NumberFormatException for a null string.
        dt = NFCsencer.db.rawQuery(
                sqlString.select(
                        "max(id)",
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        ""
                ), null);
        dt.moveToFirst();

        // The new row is (groupName, parentId, max(id)+1). For example, with max 30 the group gets
        // id 31, and the same value is returned below.
        insertRecord("" +
                "insert into " + DatabaseTableStringList.TableName.DivisionAndGroup.toString() +
                " (itemName,  parentId ,  id)" +
                " values('" + groupName + "','" + parentId + "'," +
                "'"+(Integer.parseInt(dt.getString(dt.getColumnIndex("max(id)"))) + 1) + "')");

        int id = Integer.parseInt(dt.getString(dt.getColumnIndex("max(id)"))) + 1;
        dt.close();
        return id;
    }

}
