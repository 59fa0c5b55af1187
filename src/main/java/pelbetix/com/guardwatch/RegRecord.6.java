package pelbetix.com.guardwatch;
import android.database.Cursor;
import pelbetix.com.guardwatch.DatabaseTableStringList.DownloadType;
import pelbetix.com.guardwatch.DatabaseTableStringList.Registration;
import pelbetix.com.guardwatch.DatabaseTableStringList.SuspendReg;
import pelbetix.com.guardwatch.DatabaseTableStringList.TableName;
import pelbetix.com.guardwatch.DatabaseTableStringList.dbDownloadInfo;

// Database upgrade routine: probes the schema and adds any missing columns and tables.
public class RegRecord  extends  TableRecord
{

    /**
     * This value is written to SystemInfo as the 'version' item when the main upgrade block runs.
     */
    String newestVersion = "3.3.23";


    /**
     * This upgrades the schema of the shared NFCsencer database in place. It must run while
     * NFCsencer.DH is set up. Every step is idempotent because existing columns or tables make the
     * statement throw, and that error is ignored.
     */
    public void checkVersion() {

        // This makes sure a usable handle exists before probing, because the probes throw on a
        // closed database as well as on a missing column.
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


            // The try block closes this cursor a second time. The outer catch reaches the upgrade
            // only when a probe query throws, so a schema that has bmIsEnteredBearingNo in both
            // Registration and SuspendReg skips every step below.
            mCursor.close();
        }catch (Exception ex)
        {
            // This cursor is read from SystemInfo, but its row is never used. It stays open until
            // the close near the end of the catch block. Any probe below that succeeds replaces
            // mCursor first, so the final close then acts on that probe's cursor.
            Cursor mCursor = NFCsencer.db.rawQuery(sqlString.select("*", TableName.SystemInfo, dbDownloadInfo.itemName.toString() + " = 'version'") , null);
            mCursor.moveToFirst();

            // This is attempted on every upgrade pass. Once the column exists, the ALTER throws
            // and the empty catch swallows it. Every ALTER below relies on the same pattern to be
            // re-runnable.
            String otherCalTypeSelectedIndexString = "ALTER TABLE " + TableName.Registration.toString() + " add column otherCalTypeSelectedIndex TINYINT";
            try {
                insertRecord(otherCalTypeSelectedIndexString);
            }catch (Exception ex2)
            {

            }
            try
            {

                // This probe guards the large batch below. If either wasteGreaseState in
                // SuspendRecord or dlSP in SuspendReg is missing, the whole batch runs. Each step
                // in the batch is wrapped on its own, so columns already present do not stop later
                // ones.
                mCursor = NFCsencer.db.rawQuery(sqlString.select("wasteGreaseState", TableName.SuspendRecord, "") , null);
                mCursor.close();


                // The dlSP probe belongs to the same block as wasteGreaseState. If
                // wasteGreaseState throws first, this line never runs, but the catch already
                // covers both cases.
                mCursor = NFCsencer.db.rawQuery(sqlString.select("dlSP", TableName.SuspendReg, "") , null);
                mCursor.close();


            }catch (Exception ex1)
            {

                // Each ALTER has its own try so that one failure, usually "duplicate column", does
                // not skip the rest. Merging them into one try would leave the later columns
                // unadded on a partly upgraded database.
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


                // Record gets temperature and vibration here. Registration and SuspendReg get the
                // same columns further down, and those ALTERs are independent of these.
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


                try {
                    // PreviousRecord is created with temperature, vibration, servicePack,
                    // replaceCartridge and wasteGreaseState already present. If the table exists,
                    // the CREATE throws and is ignored, so this column list does not alter an
                    // existing table.
                    insertRecord("CREATE TABLE PreviousRecord ( dgId INT, dgParentId INT, recordDate DATETIME, sn NVARCHAR(50), lubricatorType SMALLINT, abnormality SMALLINT, maintainProperly SMALLINT, remark NVARCHAR(1000), opName NVARCHAR(50), installRegion NVARCHAR(50), rfid NVARCHAR(30), app NVARCHAR(50), equipNo NVARCHAR(50), actSetting SMALLINT, balance INT, greaseNo NVARCHAR(50), lubricatorVolume INT, renewDate DATETIME, regDate DATETIME, refSetting SMALLINT, look SMALLINT, feel SMALLINT, listen SMALLINT, recordState SMALLINT, installDate DATETIME, oldSn NVARCHAR(50), oldRfid NVARCHAR(30), replaceSn NVARCHAR(50), replaceRfid NVARCHAR(30), lubricatorTypeName NVARCHAR(50), temperature FLOAT, vibration FLOAT, servicePack NVARCHAR(50), replaceCartridge INT, wasteGreaseState INT);");
                }catch (Exception ex2)
                {

                }

                // This inserts a new 'version' row on every pass through this block, without
                // updating any existing row. SystemInfo can therefore hold more than one version
                // row.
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

                // The download flag columns were just added, so they are NULL on old rows. Each
                // update sets exactly one of dlRR, dlRI, dlER, dlTS and dlSP to 1 according to
                // downloadType. For example, a row with downloadType equal to
                // RoutineReplacement.Value ends up with dlRR=1 and the other four at 0.
                try {
                    insertRecord(format);
                }catch (Exception ex2)
                {

                }


                // The same backfill for RoutineInspection, which sets only dlRI to 1. The IS NULL
                // conditions keep rows that already have flags unchanged, so rerunning the upgrade
                // does not overwrite them.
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


                // The same backfill for ErrorReport, which sets only dlER to 1.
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

                // The same backfill for TroubleShooting, which sets only dlTS to 1.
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

                // The same backfill for Suspend in Registration, which sets only dlSP to 1.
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

                // SuspendReg is backfilled only for the Suspend download type. Rows of other types
                // there keep NULL flags.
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

                // This probe checks for vibration3 in PreviousRecord. If it is missing, the batch
                // below adds the multi-sensor and limit columns to Registration, Record,
                // SuspendReg and PreviousRecord, plus dlAll or dlall.
                mCursor = NFCsencer.db.rawQuery(sqlString.select("vibration3", TableName.PreviousRecord, "") , null);
                mCursor.close();

            }catch (Exception ex1)
            {

                // Some of these columns may already exist, for example temperature3 on some
                // tables. Each statement runs on its own, and failures are ignored, so the list is
                // safe to run over a partly upgraded schema.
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
                // Each statement runs in its own try. One duplicate-column error must not stop the
                // statements after it.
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

                // This second probe covers databases that got vibration3 but lack temperature3. It
                // re-adds only the temperature3 columns and temperature3Limit.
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
                // IDENTITY(1,1) is not SQLite syntax, so what SQLite makes of this CREATE cannot
                // be told from here. Any failure, including an existing table, is swallowed.
                insertRecord("CREATE TABLE " + TableName.InstallRegionList.toString() + " ( id int IDENTITY(1,1) PRIMARY KEY, dgId int, installRegion text )");
            }catch (Exception ex2)
            {

            }


            // Depending on which probes succeeded, this closes the SystemInfo cursor or the last
            // probe's cursor.
            mCursor.close();

            try
            {

                // recommendedLubricatorType and initialGreaseVolume are added to Registration only
                // if the probe fails.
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
                // This is the matching probe and add for SuspendReg.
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
                // This repeats the SuspendReg check above. When the first one has already added
                // the columns, this probe succeeds and does nothing.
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
                // The probe uses speed as the marker for the whole set of SuspendReg calculation
                // columns. Here speed is added as int, while Registration's speed column is FLOAT.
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
                // The cursor from the SuspendReg query is overwritten without being closed. Only
                // the Registration cursor is closed. If either table lacks the column, all six
                // ALTERs are tried.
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
                // This adds recordDevice to PreviousRecord when it is missing.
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
                // This is the same column checked at the top of the method. Once it has been
                // added, the outer probe succeeds on the next run and the whole upgrade block is
                // skipped.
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
                // This copies the current Registration rows into a new table. If that table
                // already exists, the CREATE fails, the stack trace is printed, and the copy is
                // not refreshed.
                mCursor.close();
                NFCsencer.db.execSQL("CREATE TABLE Registration_SuspendDatacopy AS SELECT * FROM Registration");
            } catch (Exception exSetName) {
                exSetName.printStackTrace();
            }


            // The helper is rebuilt after the schema changes, but NFCsencer.db still points to the
            // handle it had before. The reopen below runs only if that handle reports closed.
            NFCsencer.DH.close();
            NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount,NFCsencer.DBid, null, 0);


            // After the helper is replaced, this reopens the writable handle only if the old
            // handle is closed.
            if (!NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DH.getWritableDatabase();
            }

        }

    }

}
