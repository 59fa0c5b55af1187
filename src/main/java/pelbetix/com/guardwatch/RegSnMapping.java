/*
 * Looks up, tests and deletes rows of the RegSnMapping table in NFCsencer.db, keyed by its rfid
 * and sn columns. Each query puts the value into the SQL text as a quoted literal with single
 * quotes doubled, opens a cursor, decides from its row count, and closes it before returning. The
 * constructor binds reg to ActHomepage.reg, and checkSn uses that record's rfid to accept an SN
 * that is already registered on the current tag. handleUncaughtException appends the failure to an
 * error log, sets a crash flag in preferences and ends the process.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class RegSnMapping extends TableRecord {
    /**
     * Registration record whose rfid checkSn compares against; set by the constructor.
     */
    RegRecord reg=null;

    /**
     * Writes the date and message, then each stack frame joined by "  ...  " and newlines, to
     * GuardWatchErrorLog.txt under NFCsencer.savePath in append mode. It then stores the crash
     * flag and exits with status 1; if any step throws, that exception is only printed and the
     * process keeps running.
     */
    public void handleUncaughtException(Thread t, Throwable e) {
        e.printStackTrace();

        try{
            FileWriter fstream = null;

            NFCsencer.checkErrorLog();
            fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt",true);

            BufferedWriter out = new BufferedWriter(fstream);
            out.write(NFCsencer.getDateTime()+ "        " + e.getMessage());
            StackTraceElement[] s= e.getStackTrace();
            for(int i=0; i<s.length; i++)
            {
                out.write("  ...  ");
                out.newLine();
                out.write(s[i]+ "  ...  ");
            }
            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();
            out.flush();
            out.close();

            // commit writes synchronously, so the flag is saved before System.exit ends the
            // process.
            SharedPreferences.Editor ed= PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
            ed.putBoolean("crash", true);
            ed.commit();
            System.exit(1);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public RegSnMapping()
    {
        if((reg!=null)&&(reg!=ActHomepage.reg)) reg.clearDBConnection();
        // reg becomes the same object as ActHomepage.reg at construction time; a later
        // reassignment of ActHomepage.reg is not picked up.
        reg=ActHomepage.reg;
    }
    //查询RFID
    public boolean searchRfid(String rfid){
        // Doubling single quotes keeps the value inside the literal, e.g. O'Neil becomes
        // 'O''Neil'; String.valueOf turns a null rfid into the text "null".
        Cursor cs=NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.RegSnMapping, DatabaseTableStringList.Registration.rfid+" = '"+String.valueOf(rfid).replace("'", "''")+"'"), null);
        if(cs.getCount()!= 0)
        {
            cs.close();
            return true;
        }

        cs.close();
        return false;
    }
    //查询注册SN
    public boolean checkSn(String sn) {
        // Trimmed first, so " AB1 " and "AB1" count as the same SN; a null sn throws here.
        sn=sn.trim();
        Cursor cs=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.sn.toString(), DatabaseTableStringList.TableName.RegSnMapping, "LOWER("+DatabaseTableStringList.Registration.sn+") = LOWER('"+sn.replace("'", "''")+"')"), null);
        if(cs.getCount()!= 0)
        {
            cs.close();
            return true;
        }
        cs.close();
        // 若该SN已注册在当前RFID上，则不算重复

        cs=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.sn.toString(), DatabaseTableStringList.TableName.Registration, "LOWER("+DatabaseTableStringList.Registration.sn+") = LOWER('"+sn.replace("'", "''")+"') and "+ DatabaseTableStringList.Registration.rfid+" = '"+String.valueOf(reg.getRfid()).replace("'", "''")+"'"), null);
        // Example: SN "ab1" stored in Registration on rfid R1 gives false when reg's rfid is R1,
        // but when reg's rfid is R2 the third query finds it and returns true. Two matching rows
        // also fall through to that query.
        if(cs.getCount()== 1)
        {
            cs.close();
            return false;
        }

        cs.close();
        // 查找注册表是否存在这个SN，若有重复则返回true

        cs=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.sn.toString(), DatabaseTableStringList.TableName.Registration, "LOWER("+DatabaseTableStringList.Registration.sn+") = LOWER('"+sn.replace("'", "''")+"')"), null);
        if(cs.getCount()!= 0)
        {
            cs.close();
            return true;
        }
        cs.close();
        return false;
    }
    //获取RFID对应的SN
    public String getSn(String rfid) {
        String resultSn = "";
        Cursor cs=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.sn.toString(), DatabaseTableStringList.TableName.RegSnMapping, DatabaseTableStringList.Registration.rfid+" = '"+String.valueOf(rfid).replace("'", "''")+"'"), null);
        // Precondition: a row for rfid must exist, otherwise getString throws; with several
        // matches the first row's sn is returned.
        cs.moveToFirst();
        resultSn=cs.getString(0);
        cs.close();
        return resultSn;
    }
    //删除数据
    public void deleteRecord(String rfid)
    {
        // Removes every mapping row with this rfid; zero matches is not an error.
        NFCsencer.db.delete(DatabaseTableStringList.TableName.RegSnMapping.toString(), DatabaseTableStringList.Registration.rfid.toString()+" = '"+String.valueOf(rfid).replace("'", "''")+"'",null);
    }
    //检查表是否为空
    public boolean checkEmpty()
    {
        // Passes an empty criteria string, so all rows of the table are counted.
        Cursor cs=NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.RegSnMapping, ""), null);
//        第一步，将游标移动到第一行
        cs.moveToFirst();
//        第二步，检查cs的行数是否为0
        if(cs.getCount()!= 0)
        {
            cs.close();
            return false;//表示 不为空
        }
        cs.close();
        return true;
    }

    public boolean searchSn(String sn)
    {
        // Compares the trimmed sn without LOWER, unlike checkSn.
        Cursor cs=NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.RegSnMapping,  DatabaseTableStringList.Registration.sn+" = '"+sn.trim().replace("'", "''")+"'"), null);
        if(cs.getCount()!= 0)
        {
            cs.close();
            return true;
        }
        cs.close();
        return false;
    }

    public boolean checkExistInTable(String rfid, String sn)
    {
        // True when any row shares either the sn or the rfid, so a pair counts as existing even if
        // both values sit on different rows.
        Cursor cs=NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.RegSnMapping,  DatabaseTableStringList.Registration.sn+" = '"+String.valueOf(sn).replace("'", "''")+"' or rfid = '"+String.valueOf(rfid).replace("'", "''")+"'"), null);
        if(cs.getCount()!= 0)
        {
            cs.close();
            return true;
        }
        cs.close();
        return false;
    }
}
