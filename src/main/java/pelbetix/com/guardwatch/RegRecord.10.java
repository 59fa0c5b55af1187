package pelbetix.com.guardwatch;

import android.database.Cursor;

// List-building queries of RegRecord, which read registration, suspension and division
// data from the database and return them as string tables.
public class RegRecord extends TableRecord {

    public String[][] getworkAllUndoneList(String fParentID, String fGroupID) {
        // This method returns null if the row with id 1 is missing, before any list query runs.
        Cursor c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        if (c1.getCount() < 1) return null;
        c1.moveToFirst();
        String rootName = c1.getString(0);
        NFCsencer.rootName = rootName;


        // The x subquery is the union of regions that have downloaded registrations (downloadState
        // 4) or open suspensions, so a region with only suspensions still gets a row. The left
        // joins make each count null rather than 0 when no row of that kind exists.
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
        // The ten bind values are five (parent, group) pairs, filled in the order the placeholders
        // appear. Adding or removing a subquery filter means changing this array to match.
        Cursor c = NFCsencer.db.rawQuery(strSql, new String[]{fParentID, fGroupID, fParentID, fGroupID,
                fParentID, fGroupID, fParentID, fGroupID, fParentID, fGroupID});
        if (c.getCount() > 0) {
            String[][] result = new String[c.getCount()][4];
            int i = 0;
            c.moveToFirst();
            while (!c.isAfterLast()) {

                // Only cursor columns 2 to 5 are kept: region, total count, refill count and
                // suspend count. Any count may be null.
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

    public String[][] getworkRoutineInspectionList() {
        Cursor c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        if (c1.getCount() < 1) return null;
        c1.moveToFirst();
        String rootName = c1.getString(0);
        NFCsencer.rootName = rootName;


        // The filter reads registrations flagged by dlRI above 0 that are downloaded (state 4).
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

                // Parent -99 marks rows that belong to the root, so both name columns show the
                // root name.
                if (result[i][0].equals("-99")) {
                    result[i][4] = rootName;
                    result[i][5] = rootName;
                } else if (result[i][0].equals("-1")) {
                    // The id is concatenated from the row's own dgid value instead of being bound.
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

    public String[][] getworkRoutineInspectionList(String fParentID, String fGroupID) {
        // Unlike the overload without arguments, this method does not check for an empty cursor
        // before reading the root name.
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
                // The fallbacks run after the -1 branch, so an empty division name set there is
                // kept. Only names missing from the joins become the root name.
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

    public String[][] getworkRoutineReplacementList(String fParentID, String fGroupID) {
        Cursor c1 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        c1.moveToFirst();
        String rootName = c1.getString(0);
        NFCsencer.rootName = rootName;

        // This method is the filtered form of the replacement list, with the same bind order:
        // parent, then group.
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

    public String[][] getworkErrorReportList() {
        // Any exception while querying or building rows makes this method return null, so callers
        // cannot tell a failure from an empty list.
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

    public String[][] getworkSuspendList() {
        // As with the error report list, any exception makes this method return null.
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

                    // The name fixes match the registration lists: -99 rows take the root name, -1
                    // rows take a blank division and their own group name, and null names fall
                    // back to the root name.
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
}
