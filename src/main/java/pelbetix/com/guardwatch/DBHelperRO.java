/*
 * Defines a second SQLiteOpenHelper that uses the same per-account path formula as DBHelper but a
 * wider schema. Its tables are bracket- or quote-named, carry an explicit INT PRIMARY KEY id
 * column and many more columns, and include the Operator and OpDgMapping tables. Both helpers use
 * version 1 for the same file name. So whichever helper first opens a given account's file runs
 * its own onCreate, and the other later opens that file without running its own. Crash and upgrade
 * handling match DBHelper: an entry is appended to GuardWatchErrorLog.txt and the process exits.
 */
package pelbetix.com.guardwatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class DBHelperRO extends SQLiteOpenHelper {
	private static final String _TableName = "Registration";
	/**
	 * Passed to SQLiteOpenHelper instead of the version argument. A file already stamped 1 by
	 * DBHelper therefore opens here without onCreate or onUpgrade being called.
	 */
	private static final int _DBVersion = 1;

	/**
	 * Appends a timestamped entry for the exception to the error log. It then commits "crash"=true
	 * and exits. If any step throws, the error is printed and the process keeps running.
	 */
	public void handleUncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
		try{
			NFCsencer.checkErrorLog();
			FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
	        BufferedWriter bw = new BufferedWriter(fw);
			bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
			StackTraceElement[] arr = ex.getStackTrace();
			// Writes one line per stack frame, each begun by the "  ...  " marker.
			for (int i=0; i < arr.length; i++){
				bw.write("  ...  ");
				bw.newLine();
				bw.write(arr[i] + "  ...  ");
			}
			bw.write("  ...  ");bw.newLine();
			bw.write("  ...  ");bw.newLine();
			// The writer is flushed and closed before exit, because System.exit would drop
			// unflushed buffered text.
			bw.flush();
			bw.close();
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
			SharedPreferences.Editor preEditor = sp.edit();
			preEditor.putBoolean("crash", true);
			// commit() writes synchronously, so the flag is on disk before System.exit runs.
			preEditor.commit();
			System.exit(1); // kill off the crashed app
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public DBHelperRO(Context context, String opLiveAccount,String pmsAccount, SQLiteDatabase.CursorFactory factory, int version)
	{
		// This builds the same path as DBHelper. For example, savePath "/d/", opLiveAccount "a"
		// and pmsAccount "b" give "/d/a/b.db", so for the same accounts both helpers open the same
		// file.
		super(context, NFCsencer.savePath + opLiveAccount + "/" + pmsAccount + ".db" , factory, _DBVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each table is created separately; failures are ignored
		try {
			// There is no IF NOT EXISTS, so a table that already exists makes execSQL throw, and
			// the empty catch swallows it. Square brackets and double quotes are both valid SQLite
			// identifier quoting, and the embedded \n characters are only whitespace.
			String sql = "CREATE TABLE [SystemInfo](\n"+
					"    [id] INT PRIMARY KEY NOT NULL, \n"+
					"    [itemName] NVARCHAR(20), \n"+
					"    [itemValue] NVARCHAR(100), \n"+
					"    [remark] NVARCHAR(255));\n";
			// id is declared INT PRIMARY KEY, not INTEGER PRIMARY KEY, so it is not an alias for
			// SQLite's rowid and is never filled in automatically. Inserts must supply a distinct
			// id: a duplicate fails the uniqueness check, and a missing one fails NOT NULL.
			db.execSQL(sql);
		} catch (Exception exception) {
		}
		try {
			// SuspendReg adds many columns beyond DBHelper's version. Types written as double get
			// REAL affinity, and text gets TEXT affinity. No column other than id is required, so
			// sn and rfid may be null here.
			String sql = "CREATE TABLE [SuspendReg](\n"+
					"    [id] INT PRIMARY KEY NOT NULL, \n"+
					"    [dgId] INT, \n"+
					"    [dgParentId] INT, \n"+
					"    [installRegion] NVARCHAR(50), \n"+
					"    [sn] NVARCHAR(50), \n"+
					"    [regDate] DATETIME, \n"+
					"    [installDate] DATETIME, \n"+
					"    [app] NVARCHAR(50), \n"+
					"    [equipNo] NVARCHAR(50), \n"+
					"    [greaseNo] NVARCHAR(50), \n"+
					"    [rfid] NVARCHAR(30), \n"+
					"    [actSetting] INT, \n"+
					"    [renewDate] DATETIME, \n"+
					"    [etrDate] DATETIME, \n"+
					"    [opName] NVARCHAR(50), \n"+
					"    [lubricatorType] INT, \n"+
					"    [lubricatorVolume] INT, \n"+
					"    [calculationType] INT, \n"+
					"    [rVolume] double, \n"+
					"    [rInterval] INT, \n"+
					"    [refSetting] INT, \n"+
					"    [bDiameter] INT, \n"+
					"    [bWidth] INT, \n"+
					"    [bReplenishmentType] INT, \n"+
					"    [bType] INT, \n"+
					"    [bSpeed] INT, \n"+
					"    [mType] INT, \n"+
					"    [mNo] INT, \n"+
					"    [mSpeed] INT, \n"+
					"    [bmVolume] NVARCHAR(10), \n"+
					"    [bmInterval] NVARCHAR(10), \n"+
					"    [bmSpeed] NVARCHAR(10), \n"+
					"    [bmBearingNo] NVARCHAR(50), \n"+
					"    [bmTemperature] INT, \n"+
					"    [bmContamination] INT, \n"+
					"    [bmMoisture] INT, \n"+
					"    [bmVibration] INT, \n"+
					"    [bmOrientation] INT, \n"+
					"    [balance] INT, \n"+
					"    [prewarningDay] INT, \n"+
					"    [warnedDate] DATETIME, \n"+
					"    [downloadState] INT, \n"+
					"    [downloadType] INT, \n"+
					"    [regType] INT, \n"+
					"    [downloadOp] NVARCHAR(50), \n"+
					"    [downloadDate] DATETIME, \n"+
					"    [previousPatrolDate] DATETIME, \n"+
					"    [lastRecordState] INT, \n"+
					"    [dlSP] INT, \n"+
					"    [dlER] INT, \n"+
					"    [dlTS] INT, \n"+
					"    [dlRR] INT, \n"+
					"    [dlRI] INT, \n"+
					"    [reinstallDate] DATETIME, \n"+
					"    [previousSn] NVARCHAR(50), \n"+
					"    [previousRfid] NVARCHAR(30), \n"+
					"    [restartRemark] text, \n"+
					"    [restartRecordDate] DATETIME, \n"+
					"    [suspendAndRestartType] INT, \n"+
					"    [lubricatorTypeName] NVARCHAR(50), \n"+
					"    [dutyCycle] INT, \n"+
					"    [skipK] INT, \n"+
					"    [lastModifiedField] NVARCHAR(50), \n"+
					"    [riPeriod] INT, \n"+
					"    [speed] double, \n"+
					"    [bInnerDiameter] INT, \n"+
					"    [adjustedK] double, \n"+
					"    [downloadMethod] double, \n"+
					"    [otherCalTypeSelectedIndex] INT, \n"+
					"    [recordDevice] double, \n"+
					"    [recommendedLubricant] NVARCHAR(50), \n"+
					"    [secondaryLubricant] NVARCHAR(50), \n"+
					"    [servicePack] NVARCHAR(50), \n"+
					"    [temperature] double, \n"+
					"    [vibration] double, \n"+
					"    [remark] text, \n"+
					"    [tempDlType] INT, \n"+
					"    [dlAll] INT, \n"+
					"    [temperature2] double, \n"+
					"    [temperatureLimit] double, \n"+
					"    [temperature2Limit] double, \n"+
					"    [vibration2] double, \n"+
					"    [vibration3] double, \n"+
					"    [vibrationLimit] double, \n"+
					"    [vibration2Limit] double, \n"+
					"    [vibration3Limit] double, \n"+
					"    [lastRecordStateForTS] INT);\n";
			// If this statement fails, for example because SuspendReg already exists, the
			// remaining tables are still attempted thanks to the separate try blocks.
			db.execSQL(sql);
		} catch (Exception exception) {
		}

		try {
			// This id lacks NOT NULL. In SQLite a non-INTEGER primary key accepts NULL, and NULLs
			// never count as duplicates of each other, so several rows with a null id can coexist.
			String sql = "CREATE TABLE \"SuspendRecord\"(\n"+
					"    [id] INT PRIMARY KEY, \n"+
					"    [dgId] INT, \n"+
					"    [dgParentId] INT, \n"+
					"    [recordDate] DATETIME, \n"+
					"    [sn] VARCHAR(50), \n"+
					"    [lubricatorType] INT, \n"+
					"    [abnormality] INT, \n"+
					"    [maintainProperly] INT, \n"+
					"    [remark] text, \n"+
					"    [opName] VARCHAR(50), \n"+
					"    [installRegion] VARCHAR(50), \n"+
					"    [rfid] VARCHAR(30), \n"+
					"    [app] VARCHAR(50), \n"+
					"    [equipNo] VARCHAR(50), \n"+
					"    [actSetting] INT, \n"+
					"    [balance] INT, \n"+
					"    [greaseNo] VARCHAR(50), \n"+
					"    [lubricatorVolume] INT, \n"+
					"    [renewDate] DATETIME, \n"+
					"    [regDate] DATETIME, \n"+
					"    [installDate] DATETIME, \n"+
					"    [refSetting] INT, \n"+
					"    [look] INT, \n"+
					"    [feel] INT, \n"+
					"    [listen] INT, \n"+
					"    [recordState] INT, \n"+
					"    [oldSn] VARCHAR(50), \n"+
					"    [oldRfid] VARCHAR(30), \n"+
					"    [replaceSn] VARCHAR(50), \n"+
					"    [replaceRfid] VARCHAR(30), \n"+
					"    [downloadDate] DATETIME, \n"+
					"    [suspendRegId] INT, \n"+
					"    [lubricatorTypeName] VARCHAR(50), \n"+
					"    [recordDevice] INT, \n"+
					"    [temperature] double, \n"+
					"    [vibration] double, \n"+
					"    [servicePack] VARCHAR(50), \n"+
					"    [replaceCartridge] INT, \n"+
					"    [wasteGreaseState] INT, \n"+
					"    [temperature2] double, \n"+
					"    [vibration2] double, \n"+
					"    [vibration3] double);\n";
			// SuspendRecord keeps suspendRegId as a plain INT with no constraint tying it to
			// SuspendReg.id.
			db.execSQL(sql);
		} catch (Exception exception) {
		}
		try {
			// Registration here drops the NOT NULL rules that DBHelper puts on sn and rfid, so
			// which rules apply depends on which helper created the file. Only id is required.
			String sql = "CREATE TABLE [Registration](\n"+
					"    [id] INT PRIMARY KEY NOT NULL, \n"+
					"    [dgId] INT, \n"+
					"    [dgParentId] INT, \n"+
					"    [installRegion] NVARCHAR(50), \n"+
					"    [sn] NVARCHAR(50), \n"+
					"    [regDate] DATETIME, \n"+
					"    [installDate] DATETIME, \n"+
					"    [app] NVARCHAR(50), \n"+
					"    [equipNo] NVARCHAR(50), \n"+
					"    [greaseNo] NVARCHAR(50), \n"+
					"    [rfid] NVARCHAR(30), \n"+
					"    [actSetting] INT, \n"+
					"    [renewDate] DATETIME, \n"+
					"    [etrDate] DATETIME, \n"+
					"    [opName] NVARCHAR(50), \n"+
					"    [lubricatorType] INT, \n"+
					"    [lubricatorVolume] INT, \n"+
					"    [calculationType] INT, \n"+
					"    [rVolume] double, \n"+
					"    [rInterval] INT, \n"+
					"    [refSetting] INT, \n"+
					"    [bDiameter] INT, \n"+
					"    [bWidth] INT, \n"+
					"    [bReplenishmentType] INT, \n"+
					"    [bType] INT, \n"+
					"    [bSpeed] INT, \n"+
					"    [mType] INT, \n"+
					"    [mNo] INT, \n"+
					"    [mSpeed] INT, \n"+
					"    [bmVolume] NVARCHAR(10), \n"+
					"    [bmInterval] NVARCHAR(10), \n"+
					"    [bmSpeed] NVARCHAR(10), \n"+
					"    [bmBearingNo] NVARCHAR(50), \n"+
					"    [bmTemperature] INT, \n"+
					"    [bmContamination] INT, \n"+
					"    [bmMoisture] INT, \n"+
					"    [bmVibration] INT, \n"+
					"    [bmOrientation] INT, \n"+
					"    [balance] INT, \n"+
					"    [prewarningDay] INT, \n"+
					"    [warnedDate] DATETIME, \n"+
					"    [downloadState] INT, \n"+
					"    [downloadType] INT, \n"+
					"    [regType] INT, \n"+
					"    [downloadOp] NVARCHAR(50), \n"+
					"    [downloadDate] DATETIME, \n"+
					"    [previousPatrolDate] DATETIME, \n"+
					"    [lastRecordState] INT, \n"+
					"    [dlSP] INT, \n"+
					"    [dlER] INT, \n"+
					"    [dlTS] INT, \n"+
					"    [dlRR] INT, \n"+
					"    [dlRI] INT, \n"+
					"    [reinstallDate] DATETIME, \n"+
					"    [lubricatorTypeName] NVARCHAR(50), \n"+
					"    [dutyCycle] INT, \n"+
					"    [skipK] INT, \n"+
					"    [lastModifiedField] NVARCHAR(50), \n"+
					"    [riPeriod] INT, \n"+
					"    [speed] double, \n"+
					"    [bInnerDiameter] INT, \n"+
					"    [adjustedK] double, \n"+
					"    [downloadMethod] double, \n"+
					"    [otherCalTypeSelectedIndex] INT, \n"+
					"    [recordDevice] double, \n"+
					"    [recommendedLubricant] NVARCHAR(50), \n"+
					"    [secondaryLubricant] NVARCHAR(50), \n"+
					"    [servicePack] NVARCHAR(50), \n"+
					"    [temperature] double, \n"+
					"    [vibration] double, \n"+
					"    [remark] text, \n"+
					"    [tempDlType] INT, \n"+
					"    [dlAll] INT, \n"+
					"    [temperature2] double, \n"+
					"    [temperatureLimit] double, \n"+
					"    [temperature2Limit] double, \n"+
					"    [vibration2] double, \n"+
					"    [vibration3] double, \n"+
					"    [vibrationLimit] double, \n"+
					"    [vibration2Limit] double, \n"+
					"    [vibration3Limit] double, \n"+
					"    [lastRecordStateForTS] INT);\n";
			// A failure here, for example because Registration already exists, is swallowed just
			// like the other CREATE statements.
			db.execSQL(sql);
		} catch (Exception exception) {
		}
		try {
			// Record matches SuspendRecord except that it has no suspendRegId column. Like
			// SuspendRecord, its id may be null.
			String sql = "CREATE TABLE \"Record\"(\n"+
					"    [id] INT PRIMARY KEY, \n"+
					"    [dgId] INT, \n"+
					"    [dgParentId] INT, \n"+
					"    [recordDate] DATETIME, \n"+
					"    [sn] VARCHAR(50), \n"+
					"    [lubricatorType] INT, \n"+
					"    [abnormality] INT, \n"+
					"    [maintainProperly] INT, \n"+
					"    [remark] text, \n"+
					"    [opName] VARCHAR(50), \n"+
					"    [installRegion] VARCHAR(50), \n"+
					"    [rfid] VARCHAR(30), \n"+
					"    [app] VARCHAR(50), \n"+
					"    [equipNo] VARCHAR(50), \n"+
					"    [actSetting] INT, \n"+
					"    [balance] INT, \n"+
					"    [greaseNo] VARCHAR(50), \n"+
					"    [lubricatorVolume] INT, \n"+
					"    [renewDate] DATETIME, \n"+
					"    [regDate] DATETIME, \n"+
					"    [installDate] DATETIME, \n"+
					"    [refSetting] INT, \n"+
					"    [look] INT, \n"+
					"    [feel] INT, \n"+
					"    [listen] INT, \n"+
					"    [recordState] INT, \n"+
					"    [oldSn] VARCHAR(50), \n"+
					"    [oldRfid] VARCHAR(30), \n"+
					"    [replaceSn] VARCHAR(50), \n"+
					"    [replaceRfid] VARCHAR(30), \n"+
					"    [downloadDate] DATETIME, \n"+
					"    [lubricatorTypeName] VARCHAR(50), \n"+
					"    [recordDevice] INT, \n"+
					"    [temperature] double, \n"+
					"    [vibration] double, \n"+
					"    [servicePack] VARCHAR(50), \n"+
					"    [replaceCartridge] INT, \n"+
					"    [wasteGreaseState] INT, \n"+
					"    [temperature2] double, \n"+
					"    [vibration2] double, \n"+
					"    [vibration3] double);\n";
			// Column order differs from DBHelper's Record, so inserts should name their columns.
			db.execSQL(sql);
		} catch (Exception exception) {
		}

		try {
			// operatorPicture is a blob column. The other columns hold text and integers.
			String sql = "CREATE TABLE [Operator](\n"+
					"    [id] INT PRIMARY KEY NOT NULL, \n"+
					"    [operatorName] NVARCHAR(50), \n"+
					"    [operatorMobile] NVARCHAR(50), \n"+
					"    [operatorPicture] blob, \n"+
					"    [opPosition] NVARCHAR(50), \n"+
					"    [opTel] NVARCHAR(50), \n"+
					"    [opEmail] NVARCHAR(255), \n"+
					"    [opRemark] NVARCHAR(255), \n"+
					"    [liveTeamId] INT, \n"+
					"    [liveInvitationState] INT);\n";
			db.execSQL(sql);
		} catch (Exception exception) {
		}
		try {
			// OpDgMapping stores pairs of INT ids with no foreign-key constraints. Each pair row
			// must have its own unique id.
			String sql = "CREATE TABLE [OpDgMapping](\n"+
					"    [id] INT PRIMARY KEY NOT NULL, \n"+
					"    [opMappingId] INT, \n"+
					"    [dgMappingId] INT);\n";
			db.execSQL(sql);
		} catch (Exception exception) {
		}
		try {
			// DivisionAndGroup adds eight u-prefixed text columns to the four kept by DBHelper,
			// and makes id the primary key.
			String sql = "CREATE TABLE [DivisionAndGroup](\n"+
					"    [id] INT PRIMARY KEY NOT NULL, \n"+
					"    [itemName] NVARCHAR(50), \n"+
					"    [parentId] INT, \n"+
					"    [displayIndex] INT, \n"+
					"    [uAddr] NVARCHAR(255), \n"+
					"    [uTel] NVARCHAR(50), \n"+
					"    [uFax] NVARCHAR(50), \n"+
					"    [uEmail] NVARCHAR(255), \n"+
					"    [uWebsite] NVARCHAR(255), \n"+
					"    [uContact] NVARCHAR(50), \n"+
					"    [uPosition] NVARCHAR(50), \n"+
					"    [uRemark] NVARCHAR(255));";
			db.execSQL(sql);
		} catch (Exception exception) {
		}
	}

	/**
	 * Appends a timestamped note naming this method and the DROP statement to the log, then exits
	 * the process.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Log the unexpected upgrade and exit
		try{
			NFCsencer.checkErrorLog();
			FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
	        BufferedWriter bw = new BufferedWriter(fw);
			bw.write(NFCsencer.getDateTime() + "        DBHelperRO.onUpgrade() \n ");
			// Used only as text in the log entry.
			String sql = "DROP TABLE Registration";
			bw.write("SQL = " + sql);
			bw.write("  ...  ");bw.newLine();
			bw.write("  ...  ");bw.newLine();
			bw.flush();
			bw.close();
			// Terminates the process after the log file is closed.
			System.exit(1);
		}catch(Exception e){
			e.printStackTrace();
		}

		// Reached only if something in the logging block threw, since a successful System.exit
		// ends the process first.
		db.execSQL("DROP TABLE Registration");
	}
}
