package pelbetix.com.guardwatch;
import android.database.Cursor;
import java.util.Hashtable;

public class RegRecord extends TableRecord
{
    private Hashtable ht;

    //// Get
    public String[][] getworkSuspendList(String DivisionId, String GroupId)
    {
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

    public Cursor getPrePatrollData()
    {
        return NFCsencer.db.rawQuery(sqlString.select(" * ", DatabaseTableStringList.TableName.PreviousRecord, DatabaseTableStringList.Record.rfid.toString() + " = ?", null, null), new String[]{String.valueOf(NFCsencer.RFID)});
    }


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
        Cursor c = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.sn.toString() + " = ?", null, null), new String[]{inputstr});
        if (c.getCount() > 0)
        {
            c.moveToFirst();
            NFCsencer.RFID = c.getString(c.getColumnIndex("rfid"));
        }
        c.close();
    }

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
}
