package pelbetix.com.guardwatch;
import android.database.Cursor;
import java.util.Hashtable;

public class RegRecord extends TableRecord {
    boolean isSuspendWithoutTag = false;
    private Hashtable ht;

    // 用于寻找旧有的mission
    public String snClicked2(String snNo) {
        String rfid = "";
        // Each lookup doubles single quotes so a serial containing ' stays inside the SQL string
        // literal. Search order is Registration first, then SuspendReg by sn, then SuspendReg by
        // previousSn; the first table with a row wins.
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

        // Only the last cursor opened is closed here; a Registration hit returns before reaching
        // this line.
        c.close();
        // A row whose rfid column is null would give null, so callers get "" for both no row and a
        // null rfid.
        if (rfid != null) {
            return rfid;
        } else {
            return "";
        }
    }

//確認前後號碼
    public String snClicked3(String snNo, String orginaSno) {
        String rfid;
        // Matches only a SuspendReg row whose sn and previousSn both equal the given pair.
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

    public void dropAllRegQuittedWhenUpload(String remark) {
        // ht is rebuilt from each row, so stale values from an earlier use must not leak into the
        // first record.
        ht.clear();
        // For every Registration row still UnderPatrol, writes an ErrorReport miss record and
        // moves the row to ErrorReport.
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value), null);
        c.moveToFirst();
        if (c.getCount() != 0) {
            while (!c.isAfterLast()) {
                for (int i = 0; c.getColumnCount() > i; i++) {
                    // Null columns are skipped, so their keys stay absent from ht rather than
                    // being stored.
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
                                // Blob columns are read as strings and stored like text.
                                setData(c.getColumnName(i), c.getString(i));
                                break;
                        }
                }

                MissRecord m = new MissRecord();
                m.getMissData(ht);
                m.setAbnormalItem(DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value);
                m.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.Nil.Value);
                // The balance is the remaining amount at patrol time, truncated to int.
                m.setBalance((int) getRemainWhenPartrol());
                setDownloadState(DatabaseTableStringList.DownloadState.ErrorReport.Value);
                // The update is keyed by this record's rfid, taken from the row just loaded into
                // ht.
                updateRecord(getHashTable(), DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid + " = '" + this.getRfid() + "'");
                m.setOpName();
                m.setRecordState(DatabaseTableStringList.RecordState.ErrorReport.Value);
                m.setRecordDate();
                m.setRemark(remark);
                m.insertData();
                c.moveToNext();
                // Clearing per row keeps one row's columns out of the next row's record.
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

    public void setDownloadBalance(int value) {
        ht.put(DatabaseTableStringList.Registration.balance, value);
    }

    public void checkBackup() {
        try {
            // The query only tests whether the backup table exists; any failure is treated as
            // missing and the copy is created from Registration's current rows.
            NFCsencer.db.rawQuery("select rfid from Registration_SuspendDatacopy", null).close();
        } catch (Exception e) {
            NFCsencer.db.execSQL("CREATE TABLE Registration_SuspendDatacopy AS SELECT * FROM Registration");
        }
    }

    public String getInsertSQL(DatabaseTableStringList.TableName table) {
        return createInsertSQL(ht, table);
    }
}
