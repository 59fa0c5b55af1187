/*
 * Opens a per-account SQLite database file and, when that file is new, creates tables for
 * DivisionAndGroup entries, download info, registrations, records, suspended registrations and
 * records, an rfid/sn mapping and system settings. The file path is built from NFCsencer.savePath
 * and two account strings, and the schema version is fixed at 1. Crash and upgrade events are
 * appended to GuardWatchErrorLog.txt under savePath, and both paths end the process with
 * System.exit(1) once the entry is written. SQLiteOpenHelper decides which callback runs the first
 * time a caller asks it for a readable or writable database.
 */
package pelbetix.com.guardwatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class DBHelper extends SQLiteOpenHelper {
	private static final String _TableName = "Registration";
	/**
	 * Handed to SQLiteOpenHelper instead of the constructor's version argument, so every file
	 * created through this helper is stamped version 1.
	 */
	private static final int _DBVersion = 1;

	/**
	 * Writes the uncaught Throwable to the error log, sets the "crash" preference to true, then
	 * exits. The steps run in order, and a later step runs only if every earlier one succeeded.
	 */
	public void handleUncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
		try{
			// Called before the log file is opened for appending.
			NFCsencer.checkErrorLog();
			// The true flag opens the file in append mode, so earlier log entries stay in place.
			FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
	        BufferedWriter bw = new BufferedWriter(fw);
			// The entry starts with a timestamp, a wide gap and the exception message. If
			// getMessage() returns null, Java string concatenation writes the text "null".
			bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
			StackTraceElement[] arr = ex.getStackTrace();
			// Each stack frame goes on its own line, each new line being opened by the "  ...  "
			// marker. A trace of three frames adds three such lines.
			for (int i=0; i < arr.length; i++){
				bw.write("  ...  ");
				bw.newLine();
				bw.write(arr[i] + "  ...  ");
			}
			// Two closing marker lines separate this entry from the next one appended to the file.
			bw.write("  ...  ");bw.newLine();
			bw.write("  ...  ");bw.newLine();
			// Flushing and closing before System.exit makes sure the buffered text reaches the
			// file, because exiting does not flush a BufferedWriter.
			bw.flush();
			bw.close();
			// The preference is stored with commit(), which writes synchronously, so the flag is
			// persisted before the process is killed on the next line.
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
			SharedPreferences.Editor preEditor = sp.edit();
			preEditor.putBoolean("crash", true);
			preEditor.commit();
			System.exit(1); // kill off the crashed app
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The database name is a full path made by plain concatenation, with no separator added
	 * between savePath and opLiveAccount. For example, savePath "/d/", opLiveAccount "a" and
	 * pmsAccount "b" give "/d/a/b.db".
	 */
	public DBHelper(Context context, String opLiveAccount,String pmsAccount, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(context, NFCsencer.savePath + opLiveAccount + "/" + pmsAccount + ".db" , factory, _DBVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Every statement uses IF NOT EXISTS, so a table that is already present is left unchanged
		// and creation carries on. SQLite does not enforce the declared NVARCHAR lengths. DATETIME
		// columns take NUMERIC affinity.
		db.execSQL("CREATE TABLE IF NOT EXISTS DivisionAndGroup(" +
				"  itemName NVARCHAR(50),"+
				"  parentId INT,"+
				"  displayIndex INT,"+
				"  id int NOT NULL);");
		db.execSQL("CREATE TABLE IF NOT EXISTS DownloadInfo(" +
				"  opName NVARCHAR(50),"+
				"  downloadDate DATETIME,"+
				"  dateFormat NVARCHAR(30));");
		// Record has no key or NOT NULL column, so duplicate rows are accepted.
		db.execSQL("CREATE TABLE IF NOT EXISTS Record(" +
				"  dgId INT,"+
				"  dgParentId INT,"+
				"  recordDate DATETIME,"+
				"  sn NVARCHAR(50),"+
				"  lubricatorType SMALLINT,"+
				"  abnormality SMALLINT,"+
				"  maintainProperly SMALLINT,"+
				"  remark NVARCHAR(1000),"+
				"  opName NVARCHAR(50),"+
				"  installRegion NVARCHAR(50),"+
				"  rfid NVARCHAR(30),"+
				"  app NVARCHAR(50),"+
				"  equipNo NVARCHAR(50),"+
				"  actSetting SMALLINT,"+
				"  balance INT,"+
				"  greaseNo NVARCHAR(50),"+
				"  lubricatorVolume INT,"+
				"  renewDate DATETIME,"+
				"  regDate DATETIME,"+
				"  refSetting SMALLINT,"+
				"  look SMALLINT,"+
				"  feel SMALLINT,"+
				"  listen SMALLINT,"+
				"  recordState SMALLINT,"+
				"  installDate DATETIME,"+
				"  oldSn NVARCHAR(50),"+
				"  oldRfid NVARCHAR(30),"+
				"  replaceSn NVARCHAR(50),"+
				"  replaceRfid NVARCHAR(30),"+
				"  lubricatorTypeName NVARCHAR(50),"+
				" temperature float," +
				" vibration float);");

		// Registration is the only table here with two required columns: an insert that leaves sn
		// or rfid null fails with a constraint error.
		db.execSQL("CREATE TABLE IF NOT EXISTS Registration("+
				"dgId INT, "+
				"dgParentId INT, "+
				"installRegion NVARCHAR(50), "+ //location
				"sn NVARCHAR(50) NOT NULL, "+ //serial number
				"regDate DATETIME, "+ //register date
				"app NVARCHAR(50), "+ //application
				"equipNo NVARCHAR(50), "+ //equipment number
				"greaseNo NVARCHAR(50), "+ //grease number
				"rfid NVARCHAR(30) NOT NULL, " + // RFID
				"actSetting SMALLINT, "+
				"renewDate DATETIME, "+
				"etrDate DATETIME, "+ //Estimate to replace
				"opName NVARCHAR(50), "+ // operator name
				"lubricatorType SMALLINT, "+ // lubricator type
				"lubricatorVolume INT, "+
				"calculationType SMALLINT, "+
				"rVolume FLOAT, "+
				"rInterval FLOAT, "+
				"refSetting SMALLINT, "+
				"balance INT, "+
				"downloadState SMALLINT, "+
				"downloadOp NVARCHAR(50), "+
				"downloadDate DATETIME, "+
				"previousPatrolDate DATETIME, "+
				"bmVolume NVARCHAR(10), "+
				"bmInterval NVARCHAR(10), "+
				"bmSpeed NVARCHAR(10), "+
				"bmBearingNo NVARCHAR(50), "+
				"bmTemperature TINYINT, "+
				"bmContamination TINYINT, "+
				"bmMoisture TINYINT, "+
				"bmVibration TINYINT, "+
				"bmOrientation TINYINT, "+
				"installDate DATETIME, "+ // install date
				"regType TINYINT, "+
				"downloadType TINYINT, " +
				"warnedDate DATETIME, "+
				"lubricatorTypeName NVARCHAR(50), "+
				"lastModifiedField NVARCHAR(50)," +
				"otherCalTypeSelectedIndex TINYINT," +
				"bDiameter INTEGER," +
				"bWidth INTEGER," +
				"bReplenishmentType INTEGER," +
				"bType INTEGER, " +
				"bSpeed INTEGER," +
				"mType INTEGER, " +
				"mNo INTEGER, " +
				"mSpeed INTEGER, " +
				"dutyCycle INTEGER," +
				"skipK TINYINT, " +
				"speed FLOAT NULL, " +
				"bInnerDiameter INTEGER, " +
				"adjustedK FLOAT NULL);");

		// Only sn is required here; rfid may be null.
		db.execSQL("CREATE TABLE IF NOT EXISTS RegSnMapping("+
				"  rfid NVARCHAR(30),"+
				"  sn NVARCHAR(50) NOT NULL,"+
				"  regType TINYINT);");
		// SuspendRecord has the same shape as Record, plus suspendRegId. Its columns are declared
		// in a slightly different order, so inserts should name their columns rather than rely on
		// position.
		db.execSQL("CREATE TABLE IF NOT EXISTS SuspendRecord("+
				"  dgId INT,"+
				"  dgParentId INT,"+
				"  recordDate DATETIME,"+
				"  sn NVARCHAR(50),"+
				"  lubricatorType SMALLINT,"+
				"  abnormality SMALLINT,"+
				"  maitainProperly SMALLINT,"+
				"  remark NVARCHAR(1000),"+
				"  opName NVARCHAR(50),"+
				"  installRegion NVARCHAR(50),"+
				"  rfid NVARCHAR(30),"+
				"  app NVARCHAR(50),"+
				"  equipNo NVARCHAR(50),"+
				"  actSetting SMALLINT,"+
				"  balance INT,"+
				"  greaseNo NVARCHAR(50),"+
				"  lubricatorVolume INT,"+
				"  renewDate DATETIME,"+
				"  regDate DATETIME,"+
				"  refSetting SMALLINT,"+
				"  look SMALLINT,"+
				"  feel SMALLINT,"+
				"  listen SMALLINT,"+
				"  recordState SMALLINT,"+
				"  installDate DATETIME,"+
				"  oldSn NVARCHAR(50),"+
				"  replaceSn NVARCHAR(50),"+
				"  replaceRfid NVARCHAR(30),"+
				"  oldRfid NVARCHAR(30),"+
				"  suspendRegId INT,"+
				"  lubricatorTypeName NVARCHAR(50));");
		// Among the suspended tables, only SuspendReg requires a value: id must not be null. id is
		// not a key, though, so duplicate ids are accepted.
		db.execSQL("CREATE TABLE IF NOT EXISTS SuspendReg("+
				"  dgId INT,"+
				"  dgParentId INT,"+
				"  installRegion NVARCHAR(50),"+
				"  sn NVARCHAR(50),"+
				"  regDate DATETIME,"+
				"  app NVARCHAR(50),"+
				"  equipNo NVARCHAR(50),"+
				"  greaseNo NVARCHAR(50),"+
				"  rfid NVARCHAR(30),"+
				"  actSetting SMALLINT,"+
				"  renewDate DATETIME,"+
				"  etrDate DATETIME,"+
				"  opName NVARCHAR(50),"+
				"  lubricatorType SMALLINT,"+
				"  lubricatorVolume INT,"+
				"  calculationType SMALLINT,"+
				"  rVolume FLOAT,"+
				"  rInterval FLOAT,"+
				"  refSetting SMALLINT,"+
				"  balance INT,"+
				"  downloadState SMALLINT,"+
				"  downloadOp NVARCHAR(50),"+
				"  downloadDate DATETIME,"+
				"  bmVolume NVARCHAR(10),"+
				"  bmInterval NVARCHAR(10),"+
				"  bmSpeed NVARCHAR(10),"+
				"  bmBearingNo NVARCHAR(30),"+
				"  bmTemperature TINYINT,"+
				"  bmContamination TINYINT,"+
				"  bmMoisture TINYINT,"+
				"  bmVibration TINYINT,"+
				"  bmOrientation TINYINT,"+
				"  installDate DATETIME,"+
				"  regType TINYINT,"+
				"  downloadType TINYINT," +
				"  warnedDate DATETIME,"+
				"  previousPatrolDate DATETIME,"+
				"  suspendRegId INT,"+		// ID to map to suspend registration
				"  restartRemark NVARCHAR(1000),"+	// Restart record
				"  restartRecordDate DATETIME,"+		// Restart record date
				"  previousSn NVARCHAR(50),"+			// backup old sn, rfid
				"  previousRfid NVARCHAR(30),"+			// backup old sn, rfid
				"  id INT NOT NULL,"+
				"  suspendAndRestartType INT,"+
				"  lubricatorTypeName NVARCHAR(50),"+
				"  lastModifiedField NVARCHAR(50));");
		// SystemInfo holds plain name/value/remark rows with no key, so the same itemName can
		// appear more than once.
		db.execSQL("CREATE TABLE IF NOT EXISTS SystemInfo("+
				"  itemName NVARCHAR(20),"+
				"  itemValue NVARCHAR(100),"+
				"  remark NVARCHAR(255));");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Log the unexpected upgrade and exit
		try{
			NFCsencer.checkErrorLog();
			FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
	        BufferedWriter bw = new BufferedWriter(fw);
			bw.write(NFCsencer.getDateTime() + "        DBHelper.onUpgrade() \n ");
			// This string is only written into the log entry.
			String sql = "DROP TABLE Registration";
			bw.write("SQL = " + sql);
			bw.write("  ...  ");bw.newLine();
			bw.write("  ...  ");bw.newLine();
			bw.flush();
			bw.close();
			// Ends the process after the log entry is flushed and closed.
			System.exit(1);
		}catch(Exception e){
			e.printStackTrace();
		}

		// This runs only if the logging block threw before System.exit, because a successful exit
		// ends the process first.
		db.execSQL("DROP TABLE Registration");
	}
}
