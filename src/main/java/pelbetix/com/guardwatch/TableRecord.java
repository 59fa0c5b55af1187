/*
 * Builds SQLite INSERT and UPDATE statements from Hashtable maps of column names to values, runs
 * them on the shared NFCsencer.db, and appends exceptions to a text error log. Column lists come
 * straight from the map keys. Values are written by type: strings are quoted with inner quotes
 * doubled, the text "null" goes through NFCsencer.replace unquoted, and other objects are written
 * with toString. The map-based insert also writes its statement to System.txt and waits on the
 * shared NFCsencer.dbIsInsertWait counter. It runs the insert only when a lookup built from key
 * columns returns no row.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import pelbetix.com.guardwatch.DatabaseTableStringList.Record;
import pelbetix.com.guardwatch.DatabaseTableStringList.Registration;
import pelbetix.com.guardwatch.DatabaseTableStringList.SuspendReg;
import pelbetix.com.guardwatch.DatabaseTableStringList.TableName;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public class TableRecord {
	
	/**
	 * Set by rfidIsNew and read by isNew; nothing else in this class touches it.
	 */
	boolean isNewData;
	/**
	 * Builds the SELECT text for the duplicate check in insertRecord; inside updateRecord a local
	 * String with the same name hides it.
	 */
	SQLStrings sqlString = new SQLStrings();
	
	/**
	 * Prints the trace, then appends the message and one line per stack frame to
	 * GuardWatchErrorLog.txt under NFCsencer.savePath. It sets the "crash" preference and ends the
	 * process with status 1. The preference is written with commit, which stores it before
	 * returning, so it survives the exit that follows. If any step throws, the catch only prints
	 * that error and the process is not ended here.
	 */
	public void handleUncaughtException (Thread thread, Throwable e)
	{
		e.printStackTrace();
	
		try {
			
		    NFCsencer.checkErrorLog() ;
			
			FileWriter fstream1 = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt",true);
			BufferedWriter out1 = new BufferedWriter(fstream1);
			out1.write(NFCsencer.getDateTime() + "        "+e.getMessage());
			
			StackTraceElement[] trace=e.getStackTrace();
			for (int i=0;i < trace.length;i++){
				out1.write("  ...  ");
				out1.newLine();
				out1.write(trace[i] + "  ...  ");
			}
			
			out1.write("  ...  ");
			out1.newLine();
			out1.write("  ...  ");
			out1.newLine();
			out1.flush();
			out1.close();
			
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
			SharedPreferences.Editor spEdit = sp.edit();
			spEdit.putBoolean("crash", true);
			spEdit.commit();
	        System.exit(1); // kill off the crashed app
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Wraps data in single quotes as given, e.g. abc becomes 'abc'; unlike the builders below it
	 * does not double inner quotes.
	 */
	public String stringData(String data) {
		return "'" + data + "'" ;
	}
	
	

	/**
	 * Builds "UPDATE table SET col=value,... where cond;" from the map and executes it. Each
	 * and/or-joined comparison in whereTex gets COLLATE NOCASE, e.g. "rfid='A' and sn='b'" becomes
	 * "rfid='A' COLLATE NOCASE and sn='b' COLLATE NOCASE". Only lowercase " and " and " or " with
	 * surrounding spaces are matched.
	 */
	public void updateRecord(Hashtable androidTable, TableName recordTable, String whereTex) {
		
		Enumeration<Object> enumKey = androidTable.keys();
		String temp = "";
		 
		while(enumKey.hasMoreElements()) {
			Object K = enumKey.nextElement();
			
			// Date columns whose value is the two-character text '' are left out of the SET list,
			// so an unset date does not overwrite the stored one.
			if(K.toString().toLowerCase().contains("date")){
				if(  androidTable.get(K).toString().trim().equals("''"))
					continue;
			}

			if(androidTable.get(K)instanceof String){
				if(androidTable.get(K).toString().equals("null")){
					temp = temp + K.toString().trim() +"= " + NFCsencer.replace(androidTable.get(K).toString()) +" ,";
				}else{
					// Inner single quotes are doubled, so it's is written as 'it''s'.
					temp = temp + K.toString().trim() + "='" +androidTable.get(K).toString().replace("'","''")+ "',";	
				}
			}else{
				// Non-string values such as numbers are written unquoted via toString, e.g. an
				// Integer 5 gives col=5.
				temp = temp + K.toString().trim() + "=" +androidTable.get(K).toString()+ ","; 
			}
		}
		
		String sqlString = "";
		
		if(temp.length() >0) {
			
			whereTex = whereTex.replaceAll(" and " , " COLLATE NOCASE and ");
			whereTex = whereTex.replaceAll(" or " , " COLLATE NOCASE or ");
			whereTex += " COLLATE NOCASE";
			
			sqlString = "UPDATE  " + recordTable.toString() + " SET " ;
			// Drops the trailing comma left by the loop.
			sqlString += temp.substring(0, temp.length() -1 )  + " where ";
			sqlString += whereTex + ";";
		
					
		}	
		if(!sqlString.startsWith("ALTER TABLE")) NFCsencer.actionLog(sqlString);
	
		NFCsencer.db.execSQL(sqlString);

	}
	
	
	/**
	 * Builds an INSERT in the same way as createInsertSQL, then runs it only when no row already
	 * matches on the key columns of Record, Registration or SuspendReg. Each column and its value
	 * are appended in the same loop step, so they stay aligned even though Hashtable key order is
	 * unspecified.
	 */
	public void insertRecord(Hashtable androidTable, TableName recordTable) {
		Enumeration<Object> enumKey = androidTable.keys();
		String temp = "", temp2 = "", sqlStr="";
		while(enumKey.hasMoreElements()) {
		
			Object K = enumKey.nextElement();

			if(androidTable.get(K)instanceof String){
				
				if(androidTable.get(K).toString().trim() != ""){
					if(K.toString().toLowerCase().contains("date")){
						if(  androidTable.get(K).toString().trim() == "''")
							continue;
					}
					
					temp = temp + K.toString().trim() + ",";
					if(androidTable.get(K).toString().equals("null")){
						temp2 = temp2 + " " + NFCsencer.replace(androidTable.get(K).toString()) +" ,";
					}else{
						temp2 = temp2 + "'" + androidTable.get(K).toString().replace("'","''") + "'"+ ",";	
					}
				}
			}else{
				
				if(androidTable.get(K).toString().trim() != ""){
					if(K.toString().toLowerCase().contains("date")){
						if(  androidTable.get(K).toString().trim() == "''")
							continue;
					}
					temp = temp + K.toString()+ ",";
					temp2 = temp2 + androidTable.get(K).toString() + ",";
				}
			}
			
		}

		if(temp.length() > 0) {
			sqlStr = "insert into " + recordTable.toString() + " (";
			sqlStr += temp.substring(0, temp.length() - 1 ) + ") values (";
			sqlStr += temp2.substring(0, temp2.length() - 1 ) + ");";
		
		}
		try {
			// Each call overwrites System.txt with the last statement built; the file name is
			// joined to savePath with no separator added.
			FileWriter fstream1 = new FileWriter(NFCsencer.savePath+"System.txt");
			BufferedWriter out = new BufferedWriter(fstream1);
			out.write(sqlStr);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		//busy-wait before inserting, longer while more inserts are pending
		NFCsencer.dbIsInsertWait += 1;
		// Each caller raises the counter first, so with two inserts pending the loop runs 2 ×
		// 20000 = 40000 empty iterations; the counter is lowered at the end of the method.
		int iAction = NFCsencer.dbIsInsertWait * 20000;
		for (int i = 0; i < iAction; i++)
		{
		}
		
		String checkExistCondtion = "";
		
		//check record if inserted
		if (recordTable == TableName.Record && androidTable.containsKey(Record.rfid) && androidTable.containsKey(Record.sn) )
		{
			// For Record rows a duplicate is a row with the same rfid and sn, with quotes doubled
			// as in the value list.
			checkExistCondtion = " rfid = '" + androidTable.get(Record.rfid).toString().replace("'","''") + "' and sn = '" + androidTable.get(Record.sn).toString().replace("'","''") + "'";
		}
		else if (recordTable == TableName.Registration && androidTable.containsKey(Registration.rfid) && androidTable.containsKey(Registration.sn))
		{
			checkExistCondtion = " rfid = '" + androidTable.get(Registration.rfid).toString().replace("'","''") + "' and sn = '" + androidTable.get(Registration.sn).toString().replace("'","''") + "'";
		}
		else if(recordTable == TableName.SuspendReg && androidTable.containsKey(SuspendReg.rfid) && androidTable.containsKey(SuspendReg.sn) && androidTable.containsKey(SuspendReg.suspendRegId))
		{
			// SuspendReg also matches suspendRegId, written unquoted as a number.
			checkExistCondtion = " rfid = '" + androidTable.get(SuspendReg.rfid).toString().replace("'","''") + "' and sn = '" + androidTable.get(SuspendReg.sn).toString().replace("'","''") + "' and suspendRegId = " + androidTable.get(SuspendReg.suspendRegId).toString();
		}
		
		// Uses the SQLStrings field, not a local string. When none of the three branches applies,
		// the condition stays empty.
		String checkSql = sqlString.select("*", recordTable, checkExistCondtion);
		Cursor cursor = NFCsencer.db.rawQuery(checkSql, null);	
		cursor.moveToFirst();
		// moveToFirst on an empty result leaves the cursor after the last row, so this branch
		// means no match and the insert runs.
		if (cursor.isAfterLast())
		{
			if(!sqlStr.startsWith("ALTER TABLE")) NFCsencer.actionLog(sqlStr);
			NFCsencer.db.execSQL(sqlStr);
		}
		cursor.close();
		
		NFCsencer.dbIsInsertWait -= 1;
	}
	
	
	/**
	 * Runs a complete SQL statement. ALTER TABLE text is not sent to the action log, and errors
	 * are caught here rather than passed to the caller.
	 */
	public void insertRecord(String sqlString) {
			
		if(!sqlString.startsWith("ALTER TABLE")) NFCsencer.actionLog(sqlString);
		try{
			NFCsencer.db.execSQL(sqlString);
		}catch(Exception ex) {
			//schema changes that are already in place are not logged
			if(!ex.getMessage().contains("duplicate column name:") && !ex.getMessage().contains("already exists")) {
				try {
					ex.printStackTrace();
					// Other failures go to the same error log format used by
					// handleUncaughtException: a timestamped message followed by one line per
					// stack frame.
					NFCsencer.checkErrorLog();
					
					FileWriter fstream1 = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt",true);
					BufferedWriter out1 = new BufferedWriter(fstream1);
					out1.write(NFCsencer.getDateTime() + "        "+ex.getMessage());
					
					StackTraceElement[] trace=ex.getStackTrace();
					for (int i=0;i < trace.length;i++){
						out1.write("  ...  ");
						out1.newLine();
						out1.write(trace[i] + "  ...  ");
					}
					
					out1.write("  ...  ");
					out1.newLine();
					out1.write("  ...  ");
					out1.newLine();
					out1.flush();
					out1.close();
				}catch(Exception ex1){
					ex1.printStackTrace();
				}
			}
		}
		
	}
	
	/**
	 * Returns the INSERT text without executing it or checking for duplicates, and an empty map
	 * yields an empty string. E.g. {id=3, name="x"} gives insert into T (id,name) values (3,'x');
	 * with columns in whatever order the Hashtable enumerates its keys.
	 */
	public String createInsertSQL(Hashtable androidTable, TableName recordTable) {
		
		Enumeration<Object> enumKey = androidTable.keys();
		String temp = "", temp2 = "",sqlStr = "";
		while(enumKey.hasMoreElements()) {
		
			Object K = enumKey.nextElement();

			if(androidTable.get(K)instanceof String){
				
				if(androidTable.get(K).toString().trim() != ""){
					
					if(K.toString().toLowerCase().contains("date")){
						if(  androidTable.get(K).toString().trim() == "''")
							continue;
					}
					
					temp = temp + K.toString().trim() + ",";
					if(androidTable.get(K).toString().equals("null")){
						temp2 = temp2 + " " + NFCsencer.replace(androidTable.get(K).toString()) +" ,";
					}else{
						temp2 = temp2 + "'" + androidTable.get(K).toString().replace("'","''") + "'"+ ",";	
					}
				}
					
			}else{
				
				if(androidTable.get(K).toString().trim() != ""){
					if(K.toString().toLowerCase().contains("date")){
						if(  androidTable.get(K).toString().trim() == "''")
							continue;
					}
					temp = temp + K.toString() + ",";
					temp2 = temp2 + androidTable.get(K).toString() + ",";
				}
				
			}
			
		}

		
		if(temp.length() > 0) {
			sqlStr = "insert into " + recordTable.toString() + " (";
			sqlStr += temp.substring(0, temp.length() - 1 ) + ") values (";
			sqlStr += temp2.substring(0, temp2.length() - 1) + ");";
			
		}
		
		// As in insertRecord, overwrites System.txt with the statement, even when it is empty.
		try {
			FileWriter fstream1 = new FileWriter(NFCsencer.savePath+"System.txt");
			BufferedWriter out = new BufferedWriter(fstream1);
			out.write(sqlStr);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return sqlStr;	
	}
	
	
	public void clearDBConnection() {
	}
	
	public void rfidIsNew(boolean IsNew) {
		isNewData = IsNew;
	}
	
	/**
	 * Returns the flag last set by rfidIsNew; false until it is first set.
	 */
	public boolean isNew() {
		
		if(isNewData)
			return true;
		else 
			return false;
	}
}
