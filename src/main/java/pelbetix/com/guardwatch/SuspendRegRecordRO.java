/*
 * Keeps one row of the SuspendReg table in memory and moves it between the SQLite database and the
 * screens that show or edit it. The load and search methods query the shared NFCsencer.db handle,
 * reopening it when it is null or closed, and copy non-null columns of one row into the values
 * Hashtable under SuspendReg keys. The getters turn those entries into display text with fixed
 * defaults, and the setters plus insertData, updateData, updateData2 and dropMission write changes
 * back. Date getters convert stored yyyy-MM-dd HH:mm:ss text into the dlInfo display format, so
 * dlInfo must exist first. Other methods count rows by state, build sorted division and group name
 * lists that later id lookups index into, and log uncaught exceptions to a file.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * An instance holds at most one loaded row at a time. The load and search methods that fill values
 * clear it first, so getters called after a load that found nothing see an empty record.
 * loadDataFromReg is the exception: it merges into whatever is already there.
 */
@SuppressWarnings("unused")
public class SuspendRegRecordRO extends TableRecord {
	/**
	 * Writes the crash to GuardWatchErrorLog.txt under NFCsencer.savePath, raises a crash flag in
	 * the default SharedPreferences and ends the process. The steps run in that order because
	 * System.exit(1) does not return, so the log is flushed and closed and the flag committed
	 * before it. Any exception inside the try skips the remaining steps, including the exit, and
	 * is only printed.
	 */
	@Override
	public void handleUncaughtException(Thread thread, Throwable ex) 
	{
		ex.printStackTrace();
		try {
			// NFCsencer.checkErrorLog runs before the FileWriter is opened. The writer is opened
			// with append set to true, so earlier crashes in the same file are kept.
			NFCsencer.checkErrorLog();
			FileWriter file = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt", true);
			BufferedWriter out = new BufferedWriter(file);
			// The first entry is the time from NFCsencer.getDateTime followed by the exception
			// message, which appears as the text null when the exception carries no message.
			out.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
			StackTraceElement[] arr = ex.getStackTrace();
			// Each stack frame goes on its own line, written in its toString form between
			// separators. A three-frame trace, for example, adds three newLine calls and three
			// frame lines.
			for(int i=0; i<arr.length; i++)
			{
				out.write("  ...  ");
				out.newLine();
				out.write(arr[i]+ "  ...  ");
			}
			out.write("  ...  ");
			out.newLine();
			out.write("  ...  ");
			out.newLine();
			out.flush();
			out.close();
			
			// commit stores the flag synchronously, so it is on disk before System.exit(1) below
			// ends the process.
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
			SharedPreferences.Editor spEditor = sp.edit();
			spEditor.putBoolean("crash", true);
			spEditor.commit();
			
			System.exit(1); // kill off the crashed app
		} catch (Exception ex2) {
			ex2.printStackTrace();
		}
	}
	 /**
	  * Column values of the loaded row, keyed by DatabaseTableStringList.SuspendReg constants and
	  * held as Integer, Float or String depending on how they were read or set. Columns that were
	  * NULL in the database are never put, so getters see them as absent and return their
	  * defaults. A Hashtable rejects null values, which is why setPreviousRfid substitutes "" for
	  * a missing rfid.
	  */
	 private Hashtable values = new Hashtable();
	  /**
	   * id holds the primary key of the last row loaded; updateData2 uses it as the row to update.
	   * dlInfo is created lazily by getRegDate, getInstallDate and getPassedDate; the other date
	   * methods read it without a null check.
	   */
	  int id=0;DownloadInfoRecordRO dlInfo;
	public SuspendRegRecordRO(){}
	/**
	 * Merges entries from HT into values without clearing it first. Each key is trimmed and looked
	 * up with SuspendReg.ByName. Keys with no matching column are skipped, and matching ones
	 * replace any earlier value under that column; a key " sn ", for example, is stored under the
	 * sn column.
	 */
	public void loadDataFromReg(Hashtable HT) {
		for (Enumeration e = HT.keys(); e.hasMoreElements();) {
			Object str = e.nextElement();
			if (DatabaseTableStringList.SuspendReg.ByName(str.toString().trim()) != null) {
				values.put(DatabaseTableStringList.SuspendReg.ByName(str
						.toString().trim()), HT.get(str));
			}
		}
	}
	/**
	 * Loads the first row for sn into values. When the shared NFCsencer.RFID is non-empty, the
	 * search is narrowed to that rfid as well; snClicked is one method that sets it. When no row
	 * matches, values stays empty and id keeps its previous value.
	 */
	public void loadDataFromSuspendReg(String sn) {
		values.clear();
		// The shared handle is reopened only when it is null or closed. The same guard precedes
		// most queries in this class.
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		Cursor ResponseCursor;
		
		// Both branches bind sn and NFCsencer.RFID as query arguments, so neither needs quoting.
		if(NFCsencer.RFID.isEmpty())
		     ResponseCursor = NFCsencer.db.rawQuery(sqlString.select("*",
				DatabaseTableStringList.TableName.SuspendReg,
				" sn = ?"), new String[] { sn });
		else
			ResponseCursor = NFCsencer.db.rawQuery(sqlString.select("*",
				DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.rfid.toString()+" = ? and sn = ?"), new String[] { NFCsencer.RFID, sn });
		// Only the first row is read, even if several rows match sn.
		ResponseCursor.moveToFirst();
		if (ResponseCursor.getCount() != 0) {
			for (int i = 0; i < ResponseCursor.getColumnCount(); i++) {
				// Null cells are skipped, so their keys stay absent instead of holding an empty
				// value.
				if (!ResponseCursor.isNull(i)) {
					// The branch is chosen by the type of column i, so strings stay strings and
					// integers stay integers; a column of any other type is read as a string.
					switch (ResponseCursor
							.getType(i)) {
					case Cursor.FIELD_TYPE_STRING:
					default: {
						// setData silently drops any column whose name has no SuspendReg constant,
						// so extra table columns are ignored.
						setData(ResponseCursor.getColumnName(i), ResponseCursor
								.getString(i));
						break;
					}
					case Cursor.FIELD_TYPE_INTEGER: {
						setData(ResponseCursor.getColumnName(i), ResponseCursor
								.getInt(i));
						break;
					}
					}
				}
			}
			// Requires the id column to be among the loaded values. The value is parsed from its
			// text, so it works whether it was read as Integer or String. It becomes the row key
			// that updateData2 updates by.
			id=Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.id).toString());
			ResponseCursor.close();
		} else {
			ResponseCursor.close();
		}
	}
	/**
	 * Loads the match at position counter among the rows sharing NFCsencer.RFID and sn, counting
	 * from 0. A counter of 2 calls moveToNext twice and reads the third row. Counter has to be
	 * below the number of matches for the cursor to stay on a row.
	 */
	public void loadDataFromSuspendRegForMultiSn(int counter, String sn) {
		values.clear();
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		
		// Unlike loadDataFromSuspendReg, this query always filters on NFCsencer.RFID, even when it
		// is empty.
		Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString.select("*",
				DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.rfid.toString()+" = ? and sn = ? "), new String[] { NFCsencer.RFID, sn });
				ResponseCursor.moveToFirst();
				for(int i = 0; i < counter; i++)
				{
					ResponseCursor.moveToNext();
				}
				// With an empty result the moves above do nothing harmful, because moveToNext just
				// returns false, and values stays empty.
				if (ResponseCursor.getCount() != 0) {
					for (int i = 0; i < ResponseCursor.getColumnCount(); i++) {
						if (!ResponseCursor.isNull(i)) {
							switch (ResponseCursor
									.getType(ResponseCursor
											.getColumnIndex(DatabaseTableStringList.SuspendReg.rfid
													.toString()))) {
							case Cursor.FIELD_TYPE_STRING: {
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getString(i));
								break;
							}
							case Cursor.FIELD_TYPE_INTEGER: {
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getInt(i));
								break;
							}
							}
						}
					}
					ResponseCursor.close();
					// The cursor is already closed here. id is taken from the values just copied,
					// not from the cursor.
					id=Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.id).toString());
				} else {
					ResponseCursor.close();
				}
	}
/**
 * Loads the single row matched by NFCsencer.RFID, sn and regDate, where regDate must equal the
 * stored text exactly. This variant also keeps REAL columns as Float and reads any other non-null
 * type as text.
 */
public void loadDataFromSuspendRegForMultiSn(int counter, String sn, String regDate) {
		values.clear();
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		
		Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString.select("*",
				DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.rfid.toString()+" = ? and sn = ? and regDate = ?"), new String[] { NFCsencer.RFID, sn, regDate });
				ResponseCursor.moveToFirst();
				if (ResponseCursor.getCount() != 0) {
					for (int i = 0; i < ResponseCursor.getColumnCount(); i++) {
						if (!ResponseCursor.isNull(i)) {
							switch (ResponseCursor
									.getType(i)) {
							case Cursor.FIELD_TYPE_STRING: {
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getString(i));
								break;
							}
							case Cursor.FIELD_TYPE_INTEGER: {
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getInt(i));
								break;
							}
							case Cursor.FIELD_TYPE_FLOAT: {
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getFloat(i));
								break;
							}
							default:
							{
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getString(i));
								break;
							}
							}
						}
					}
					ResponseCursor.close();
					id=Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.id).toString());
				} else {
					ResponseCursor.close();
				}
	}
	/**
	 * Loads the row whose suspendRegId equals the id argument and whose sn matches. The parameter
	 * id shadows the id field, so the field keeps its previous value and a following updateData2
	 * still targets the earlier row id.
	 */
	public void loadDataFromSuspendRegForMultiSn(String sn, String id) {
		values.clear();
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		
		Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString.select("*",
				DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" = ? "
				+" and sn = ?"), new String[] { id, sn });
				ResponseCursor.moveToFirst();
				if (ResponseCursor.getCount() != 0) {
					for (int i = 0; i < ResponseCursor.getColumnCount(); i++) {
						if (!ResponseCursor.isNull(i)) {
							switch (ResponseCursor
									.getType(i)) {
							case Cursor.FIELD_TYPE_STRING: {
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getString(i));
								break;
							}
							case Cursor.FIELD_TYPE_INTEGER: {
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getInt(i));
								break;
							}
							case Cursor.FIELD_TYPE_FLOAT: {
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getFloat(i));
								break;
							}
							default:
							{
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getString(i));
								break;
							}
							}
						}
					}
					ResponseCursor.close();
				} else {
					ResponseCursor.close();
				}
	}
	/**
	 * Loads the row by suspendRegId alone. As in the two-argument form, the id field is not
	 * changed.
	 */
	public void loadDataFromSuspendRegForMultiSn( String id) {
		values.clear();
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		
		Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString.select("*",
				DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" = ? "), new String[] { id });
				ResponseCursor.moveToFirst();
				if (ResponseCursor.getCount() != 0) {
					for (int i = 0; i < ResponseCursor.getColumnCount(); i++) {
						if (!ResponseCursor.isNull(i)) {
							switch (ResponseCursor
									.getType(i)) {
							case Cursor.FIELD_TYPE_STRING: {
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getString(i));
								break;
							}
							case Cursor.FIELD_TYPE_INTEGER: {
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getInt(i));
								break;
							}
							case Cursor.FIELD_TYPE_FLOAT: {
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getFloat(i));
								break;
							}
							default:
							{
								setData(ResponseCursor.getColumnName(i), ResponseCursor
										.getString(i));
								break;
							}
							}
						}
					}
					ResponseCursor.close();
				} else {
					ResponseCursor.close();
				}
	}
	/**
	 * Stored as an Integer. getSuspendRegId parses it back through its text.
	 */
	public void setsuspendRegId(int suspendRegId) {
		values.put(DatabaseTableStringList.SuspendReg.suspendRegId,suspendRegId);
	}
	/**
	 * Stores the balance as an Integer. Text that is not a whole number makes parseInt throw
	 * NumberFormatException.
	 */
	public void setBalance(String balance) {
		values.put(DatabaseTableStringList.SuspendReg.balance, Integer
				.parseInt(balance));
	}public void setActiveSetting(int selection) {
		// Stores the saved selection value. getActiveSetting maps it back to its shown value
		// through ActiveSetting.BySavedValue.
		values.put(DatabaseTableStringList.SuspendReg.actSetting, selection);
	}
	/**
	 * Writes the whole values map as a new SuspendReg row through the inherited insertRecord, so
	 * only the keys present are passed.
	 */
	public void insertData() {
		insertRecord(values, DatabaseTableStringList.TableName.SuspendReg);
	}
	/**
	 * Maps the column name to its SuspendReg constant with valueOf and stores data under it. A
	 * name with no constant is silently ignored because the exception is caught. This is what lets
	 * the load loops pass every column of a SELECT * unchecked.
	 */
	public void setData(String columnName, String data) {
		try {
			values.put(
					DatabaseTableStringList.SuspendReg.valueOf(columnName),
					data);
		} catch (Exception e) {
		}
	}
	/**
	 * Same as the String overload, but keeps the value as an Integer. getRecommendedLubricatorType
	 * relies on that when it casts directly to Integer.
	 */
	public void setData(String columnName, int data) {
		try {
			values.put(
					DatabaseTableStringList.SuspendReg.valueOf(columnName),
					data);
		} catch (Exception e) {
		}
	}public void setData(String columnName, float data) {
				
			// Unlike the two overloads above, this one has no try. A column name with no
			// SuspendReg constant therefore throws out of valueOf to the caller. Only the load
			// methods with a FLOAT case reach it.
			values.put(
					DatabaseTableStringList.SuspendReg.valueOf(columnName),
					data);
		
	}

	/**
	 * Loads the first row whose sn equals Sn and reports whether one was found. Unlike
	 * loadDataFromSuspendReg, it ignores NFCsencer.RFID and does not set the id field.
	 */
	public boolean searchSn(String Sn) {
		values.clear();
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		Cursor ResponseCursor=NFCsencer.db.rawQuery(sqlString
				.select("*",
						DatabaseTableStringList.TableName.SuspendReg,
						DatabaseTableStringList.SuspendReg.sn
								+ " = ?"), new String[] { Sn });
		ResponseCursor.moveToFirst();
		if (ResponseCursor.getCount() != 0) {
			for (int i=0;i<ResponseCursor.getColumnCount();i++) {
				if (!ResponseCursor.isNull(i)) {
					switch (ResponseCursor
							.getType(ResponseCursor
									.getColumnIndex(DatabaseTableStringList.SuspendReg.sn
											.toString()))) {
					case Cursor.FIELD_TYPE_STRING: {
						setData(ResponseCursor.getColumnName(i), ResponseCursor
								.getString(i));
						break;
					}
					case Cursor.FIELD_TYPE_INTEGER: {
						setData(ResponseCursor.getColumnName(i), ResponseCursor
								.getInt(i));
						break;
					}
					}
				}
			}
			ResponseCursor.close();
			return true;
		} else {
			ResponseCursor.close();
			return false;
		}
	}

	/**
	 * Reads the match at position counter among the rows with this sn, counting from 0, and sets
	 * id from it; counter 1 reads the second match. It returns false only when no row has the sn.
	 */
	boolean searchSnForMultiSn(String Sn, int counter) {
		values.clear();
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		Cursor ResponseCursor=NFCsencer.db.rawQuery(sqlString
				.select("*",
						DatabaseTableStringList.TableName.SuspendReg,
						DatabaseTableStringList.SuspendReg.sn
								+ " = ?"), new String[] { Sn });
		ResponseCursor.moveToFirst();
		for(int i = 0; i < counter; i++)
		{
			ResponseCursor.moveToNext();
		}
		if (ResponseCursor.getCount() != 0) {
			for (int i=0;i<ResponseCursor.getColumnCount();i++) {
				if (!ResponseCursor.isNull(i)) {
					switch (ResponseCursor
							.getType(ResponseCursor
									.getColumnIndex(DatabaseTableStringList.SuspendReg.sn
											.toString()))) {
					case Cursor.FIELD_TYPE_STRING: {
						setData(ResponseCursor.getColumnName(i), ResponseCursor
								.getString(i));
						break;
					}
					case Cursor.FIELD_TYPE_INTEGER: {
						setData(ResponseCursor.getColumnName(i), ResponseCursor
								.getInt(i));
						break;
					}
					}
				}
			}
			ResponseCursor.close();
			id=Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.id).toString());
			return true;
		} else {
			ResponseCursor.close();
			return false;
		}
	}
	  /**
	   * Returns the sn of every SuspendReg row in group dgId whose restartRecordDate is NULL,
	   * sorted by sn. With no such rows it returns null, not an empty array, so callers must check
	   * for null. The group number is concatenated into the SQL as an int.
	   */
	  public String[] getSnList(int group) {
	    	if (NFCsencer.db == null || !NFCsencer.db.isOpen())
				NFCsencer.db = NFCsencer.DH.getReadableDatabase();
            Cursor ResponseCursor=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn
    			   .toString(), DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.dgId
    			   .toString() + "=" + group+" and "
  				+DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null"
    			 		+" order by sn"), null);
			ResponseCursor.moveToFirst();
			if (ResponseCursor.getCount() != 0) { 
            	String[] sn=null;
    			// The array is sized from the row count and filled in cursor order, so i ends
    			// equal to that count.
    			ResponseCursor.getCount(); int i=0;
    			sn=new String[ResponseCursor.getCount()];
    			while(!ResponseCursor.isAfterLast()) {
    				// Column 0 is sn, because this query selects only that column.
    				sn[i]=ResponseCursor.getString(0);
    		    	ResponseCursor.moveToNext();i++; 
    			}
    			ResponseCursor.close();
                  return sn;}
			else { ResponseCursor.close(); return null;}
	    }
    /**
     * Same filter as getSnList(int), with an optional case-insensitive sn search. Blank or
     * whitespace-only sntext takes the unfiltered, sn-ordered query. Otherwise sntext is used
     * untrimmed in LIKE patterns. Returns null when nothing matches.
     */
    public String[] getSnList(int group, String sntext) {
       if (NFCsencer.db == null || !NFCsencer.db.isOpen())
 			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
       	Cursor  ResponseCursor;
		if (!sntext.trim().isEmpty()) {
			// search text is bound as arguments: prefix matches rank 1, other matches rank 2
			String lowerText = sntext.toLowerCase();
			// The dgId and restartRecordDate filters are applied in the outer query k, after the
			// LIKE filter has picked the candidate rows.
			ResponseCursor = NFCsencer.db.rawQuery(
					"select * from (select *, case when lower(sn) like ? then 1  when lower(sn) like ?  then 2 end as rn  from SuspendReg where lower(sn) like ? or lower(sn) like ?)as k where "
				+DatabaseTableStringList.SuspendReg.dgId.toString()+"="
		        + group+" and "
				+DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null",
					new String[] { lowerText + "%", "%" + lowerText + "%", lowerText + "%", "%" + lowerText + "%" });
		} else {
			ResponseCursor = NFCsencer.db.rawQuery("select * from "+
					DatabaseTableStringList.TableName.SuspendReg.toString()+" where "
           +DatabaseTableStringList.SuspendReg.dgId.toString()+"="+group+" and "
			+DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null"
   			+" order by sn", null);
		}
		ResponseCursor.moveToFirst();
		if (ResponseCursor.getCount() != 0) {
			String[] sn = null;
			ResponseCursor.getCount();
			int i = 0;
			sn = new String[ResponseCursor.getCount()];
			while (!ResponseCursor.isAfterLast()) {
				// The sn column is found by name here because the search branch returns every
				// column plus rn, so column 0 is not necessarily sn.
				sn[i] = ResponseCursor
						.getString(ResponseCursor
								.getColumnIndex(DatabaseTableStringList.SuspendReg.sn
										.toString()));
				ResponseCursor.moveToNext();
				i++;
			}
			ResponseCursor.close();
			return sn;
		} else {
			ResponseCursor.close();
			return null;
		}
    }
    /**
     * Sorted name lists kept from the last getDivisionList and getGroupList calls.
     * getDivisionId(int) and getGroupId index into them by list position. The lists must therefore
     * be built first, and the positions passed in must come from these same sorted arrays.
     */
    String[] divisionLists, groupLists;
    DivisionGroupRecord divisionGroupRecord;
    
    /**
     * Builds the sorted list of division names used by SuspendReg rows and keeps it in
     * divisionLists. For each row the division id is dgId when dgParentId is negative, and
     * dgParentId otherwise. The name is taken from DivisionAndGroup only where that entry has a
     * negative parentId. Returns null when SuspendReg is empty.
     */
    String[] getDivisionList() {
    	if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        Cursor ResponseCursor=NFCsencer.db.rawQuery(sqlString.select("*",
				DatabaseTableStringList.TableName.SuspendReg, "",
 				DatabaseTableStringList.SuspendReg.dgParentId.toString(), null), null);
        ResponseCursor.moveToFirst();
		ResponseCursor.getCount();
		if (ResponseCursor.getCount() != 0) { 
        	String[] divisions=null,result=null; 
			ResponseCursor.getCount(); int i=0;int j=0; Cursor ResponseCursor2=null;
			divisions=new String[ResponseCursor.getCount()];
			while(!ResponseCursor.isAfterLast()) {
				// A row with dgParentId -1 and dgId 5 looks up division 5, and so does a row with
				// dgParentId 5 and dgId 8. dgParentId must parse as an int, or parseInt throws.
				String parentId=Integer.parseInt(ResponseCursor.getString(ResponseCursor.getColumnIndex( DatabaseTableStringList.SuspendReg.dgParentId.toString())))<0?
						ResponseCursor.getString(ResponseCursor.getColumnIndex( DatabaseTableStringList.SuspendReg.dgId.toString())):ResponseCursor.getString(ResponseCursor.getColumnIndex( DatabaseTableStringList.SuspendReg.dgParentId.toString()));
				// Only one lookup cursor is open at a time. The previous one is closed before each
				// new query, and the last one is closed after the loop.
				if (ResponseCursor2 != null) ResponseCursor2.close();
				ResponseCursor2=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
						DatabaseTableStringList.TableName.DivisionAndGroup,
		                DatabaseTableStringList.DivisionAndGroup.id+" = "+ parentId+" and "+ DatabaseTableStringList.DivisionAndGroup.parentId.toString()+"<0",
						null, DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" COLLATE NOCASE"), null);
	             ResponseCursor2.moveToFirst();
		        // Rows whose id has no division entry add nothing, so j can end below the row
		        // count. This loop does not itself drop repeated names.
		        if (ResponseCursor2.getCount() > 0) {
	    				divisions[j]=ResponseCursor2.getString(ResponseCursor2.getColumnIndex( DatabaseTableStringList.DivisionAndGroup.itemName.toString()));
	    				j++; }
	            ResponseCursor.moveToNext(); 
			}
			// The filled part of divisions is copied into an array of exactly j names. It is then
			// sorted in String order, which is case-sensitive, before being saved for
			// getDivisionId.
			result=new String[j];
			for (int k=0; k<j; k++) result[k]=divisions[k];
			Arrays.sort(result);
			divisionLists=result;
            ResponseCursor.close(); ResponseCursor2.close();
                  return result;}
			else { ResponseCursor.close(); return null;}
    }
    /**
     * Builds the sorted group names for a division and keeps them in groupLists. It reads
     * SuspendReg rows whose dgParentId or dgId equals division. A row whose dgId names a
     * DivisionAndGroup entry with a positive parentId contributes that name. A row with no such
     * entry but a negative dgParentId contributes the localized maintainNil text instead. Returns
     * null when no row matches.
     */
    public String[] getGroupList(int division) {  
    	if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
       Cursor ResponseCursor=NFCsencer.db.rawQuery(sqlString.select("*",
				DatabaseTableStringList.TableName.SuspendReg, " ("+
                 DatabaseTableStringList.SuspendReg.dgParentId.toString()+" = "+
                 division +" or "+
                 DatabaseTableStringList.SuspendReg.dgId.toString()+" = "+
                 division+")", 
 				DatabaseTableStringList.SuspendReg.dgId.toString(), null), null);
       ResponseCursor.moveToFirst();
		ResponseCursor.getCount();
		if (ResponseCursor.getCount() != 0) { 
        	String[] groups=null,result=null; 
			ResponseCursor.getCount(); int i=0;int j=0; Cursor ResponseCursor2=null;
			groups=new String[ResponseCursor.getCount()];
			while(!ResponseCursor.isAfterLast()) {
				if (ResponseCursor2 != null) ResponseCursor2.close();
				ResponseCursor2=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
						DatabaseTableStringList.TableName.DivisionAndGroup,
		                DatabaseTableStringList.DivisionAndGroup.id+" = "+ResponseCursor.getString(ResponseCursor.getColumnIndex( DatabaseTableStringList.SuspendReg.dgId.toString()))+" and "+ DatabaseTableStringList.DivisionAndGroup.parentId.toString()+">0",
						null, DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" COLLATE NOCASE"), null);
	             ResponseCursor2.moveToFirst();
		        if (ResponseCursor2.getCount() > 0) {
	    				groups[j]=ResponseCursor2.getString(ResponseCursor2.getColumnIndex( DatabaseTableStringList.DivisionAndGroup.itemName.toString()));
	    				j++; }
		        else if(Integer.parseInt(ResponseCursor.getString(ResponseCursor.getColumnIndex( DatabaseTableStringList.SuspendReg.dgParentId.toString())))<0){
		        	 groups[j]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
					 		j++; }
	            ResponseCursor.moveToNext(); 
			}	result=new String[j];
			for (int k=0; k<j; k++) result[k]=groups[k];
			// Sorting changes positions, so getGroupId must receive positions from this sorted
			// array, not from the cursor order.
			Arrays.sort(result);
			groupLists=result;
            ResponseCursor.close(); ResponseCursor2.close();
            return result;}
			else { ResponseCursor.close(); return null;}
    }
    /**
     * Returns "" when no rfid is loaded. In restarted mode, updateData finds the row by this
     * stored rfid.
     */
    public String getRfid() {
		if (values.containsKey(DatabaseTableStringList.SuspendReg.rfid)) {
			return values.get(DatabaseTableStringList.SuspendReg.rfid)
					.toString();
		} else {
			return "";
		}
	}

	/**
	 * Looks up the name of the loaded row's division in DivisionAndGroup. It returns "" when
	 * dgParentId is absent or no entry matches. A positive dgParentId is itself the division id;
	 * for zero or negative dgParentId, a second query built from both dgParentId and dgId is used.
	 * Both ids are concatenated into the SQL text.
	 */
	public String getDivision() { 
		 Cursor ResponseCursor;
		if (values.containsKey(DatabaseTableStringList.SuspendReg.dgParentId)) {
			if(Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.dgParentId)
					.toString())>0){
			if (NFCsencer.db == null || !NFCsencer.db.isOpen())
				NFCsencer.db = NFCsencer.DH.getReadableDatabase();
				 ResponseCursor=NFCsencer.db.rawQuery(sqlString.select("*",
						DatabaseTableStringList.TableName.DivisionAndGroup,
						DatabaseTableStringList.DivisionAndGroup.id
						.toString()
								+ " = "
								+ values.get(DatabaseTableStringList.SuspendReg.dgParentId)
										.toString()), null);
			} else{
				if (NFCsencer.db == null || !NFCsencer.db.isOpen())
					NFCsencer.db = NFCsencer.DH.getReadableDatabase();
					 ResponseCursor=NFCsencer.db.rawQuery(sqlString.select("*",
							DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.parentId
							.toString()
									+ " = "
									+ values.get(DatabaseTableStringList.SuspendReg.dgParentId)
											.toString()+" and "+DatabaseTableStringList.DivisionAndGroup.id.toString())+ " = "
											+ values.get(DatabaseTableStringList.SuspendReg.dgId)
													.toString(), null);

			}
			ResponseCursor.moveToFirst();
			if (ResponseCursor.getCount() != 0) {
				// itemName is read by its literal column name from the first matching row.
				String str = ResponseCursor.getString(ResponseCursor
						.getColumnIndex("itemName"));
				ResponseCursor.close();
				return str;
			} else {
				ResponseCursor.close();
			}
		}
		return "";
	}

	/**
	 * Returns the group name of the loaded row. It returns the localized maintainNil text instead
	 * when dgId is absent, when dgParentId is not positive, or when no DivisionAndGroup row has id
	 * dgId. dgParentId must be present whenever dgId is, since it is parsed without a containsKey
	 * check.
	 */
	public String getGroup() {
		 Cursor ResponseCursor;
		if (values.containsKey(DatabaseTableStringList.SuspendReg.dgId)) {
			if(Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.dgParentId).toString())>0){
			if (NFCsencer.db == null || !NFCsencer.db.isOpen())
				NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			 ResponseCursor=NFCsencer.db.rawQuery(sqlString.select("*",
					DatabaseTableStringList.TableName.DivisionAndGroup,
					DatabaseTableStringList.DivisionAndGroup.id
					.toString()
							+ " = "
							+ values.get(DatabaseTableStringList.SuspendReg.dgId)
									.toString()), null);
			} 
			else return LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
			// The count is checked before moveToFirst, so an empty result returns the nil text
			// before any column is read.
			if (ResponseCursor.getCount() < 1)  return LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
			ResponseCursor.moveToFirst();
			String str=ResponseCursor.getString(ResponseCursor
					.getColumnIndex("itemName"));
			 ResponseCursor.close();
			return str;	
		
		}
		return  LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
	}
	public String getSn(){
		if (values.containsKey(DatabaseTableStringList.SuspendReg.sn)) { 
			return values.get(DatabaseTableStringList.SuspendReg.sn)
					.toString();} else {return "";}
	}
	/**
	 * An absent balance reads as "0", so getRemainWhenPartrol can still parse it.
	 */
	public String getBalance(){
		if (values.containsKey(DatabaseTableStringList.SuspendReg.balance)) { 
			return values.get(DatabaseTableStringList.SuspendReg.balance)
					.toString();} else {return "0";}
	}
	/**
	 * getApp, getEquipNo and getGreaseNo cast the stored object to String, so they suit values
	 * read as text; an Integer under these keys would throw ClassCastException. getSn and
	 * getBalance use toString instead and accept either type.
	 */
	public String getApp(){
		if (values.containsKey(DatabaseTableStringList.SuspendReg.app)) { 
			return (String) values.get(DatabaseTableStringList.SuspendReg.app);
			} else {return "";}
	}
	public String getEquipNo(){
		if (values.containsKey(DatabaseTableStringList.SuspendReg.equipNo)) { 
			return (String) values.get(DatabaseTableStringList.SuspendReg.equipNo);
			} else {return "";}
	}
	public String getGreaseNo(){
		if (values.containsKey(DatabaseTableStringList.SuspendReg.greaseNo)) { 
			return (String) values.get(DatabaseTableStringList.SuspendReg.greaseNo);
			} else {return "";}
	}
	/**
	 * Parses the stored type id through its text, so Integer and String values both work, and
	 * returns the Name of the matching LubricatorTypeIndex entry. Returns "" when no type is
	 * loaded.
	 */
	public String getLubricatorType() {
		if (values.containsKey(DatabaseTableStringList.SuspendReg.lubricatorType)) {
			return DatabaseTableStringList.LubricatorTypeIndex
					.ById(Integer.parseInt(values.get(
							DatabaseTableStringList.SuspendReg.lubricatorType)
							.toString())).Name;
		} else {
			return "";
		}
	}
	/**
	 * Returns regDate, stored as yyyy-MM-dd HH:mm:ss text, reformatted into the dlInfo date
	 * format. If parsing fails, the trace is printed and the Calendar keeps the current time, so
	 * the current time is returned in that format.
	 */
	public String getRegDate() { 
		if (values.containsKey(DatabaseTableStringList.SuspendReg.regDate)) { 
			 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar c = Calendar.getInstance();
			 try {
				c.setTime(sdf.parse(values.get(DatabaseTableStringList.SuspendReg.regDate)
							.toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			 // dlInfo is created here on first use, so getRegDate must run before getRenewDate,
			 // getEtrDate and the other methods that read dlInfo without creating it.
			 if (dlInfo == null)  dlInfo = new DownloadInfoRecordRO();
			 String wholeDate=(new SimpleDateFormat(dlInfo.getDateFormat())).format(c
						.getTime());
				SimpleDateFormat dateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
				SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				
			return wholeDate;
		} else {
			// With no regDate the current time is formatted in the dlInfo date format.
			if (dlInfo == null)  dlInfo = new DownloadInfoRecordRO();
			Calendar c = Calendar.getInstance();
			 return new SimpleDateFormat(dlInfo.getDateFormat()).format(c
				.getTime());
		}
	}
	/**
	 * Same conversion as getRegDate for installDate, but it returns "" when the date is absent.
	 */
	public String getInstallDate() { 
		if (values.containsKey(DatabaseTableStringList.SuspendReg.installDate)) { 
			 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar c = Calendar.getInstance();
			 try {
				 // dlInfo is created inside the try, before parsing, so it exists even when the
				 // parse fails and the current time is formatted instead.
				 if (dlInfo == null)  dlInfo = new DownloadInfoRecordRO();
				 c.setTime(sdf.parse(values.get(DatabaseTableStringList.SuspendReg.installDate)
							.toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			 String wholeDate=(new SimpleDateFormat(dlInfo.getDateFormat())).format(c
						.getTime());
				SimpleDateFormat dateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
				SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				
			return wholeDate;
		} else {
			return "";
		}
	}
	/**
	 * Reads the same lubricatorTypeName key as getLubricatorTypeName below, so both return the
	 * same text.
	 */
	public String getLubricatorTypeOtherName() {
		if (values.containsKey(DatabaseTableStringList.SuspendReg.lubricatorTypeName)) {
  return (String) values.get(DatabaseTableStringList.SuspendReg.lubricatorTypeName);
		} else {
			return "";
		}
	}
	public String getLubricatorTypeName() {
		if (values.containsKey(DatabaseTableStringList.SuspendReg.lubricatorTypeName)) {
return (String) values.get(DatabaseTableStringList.SuspendReg.lubricatorTypeName);
		} else {
			return "";
		}
	}
	/**
	 * An absent volume reads as "0". A blank volume passed to setLubricatorVolume is stored as the
	 * text null and returned as that text.
	 */
	public String getLubricatorVolume(){
		if (values.containsKey(DatabaseTableStringList.SuspendReg.lubricatorVolume)) {
			return values.get(DatabaseTableStringList.SuspendReg.lubricatorVolume).toString();
		} else {
			return "0";
		}
	}
	/**
	 * Maps the saved setting back to its ShownValue and removes ".0" from its text, so a shown
	 * value printed as 6.0 becomes "6". Returns "999" when no setting is loaded, in which case
	 * getRemainWhenPartrol divides by 999 * 30.
	 */
	public String getActiveSetting() {
		if (values.containsKey(DatabaseTableStringList.SuspendReg.actSetting)) {
		return (""+DatabaseTableStringList.ActiveSetting
					.BySavedValue(Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.actSetting)
							.toString())).ShownValue).replace(".0","");
		} else {
			return "999";
		}
	}
	public void setLubricatorType(int lubricatorType) {
		values.put(DatabaseTableStringList.SuspendReg.lubricatorType, lubricatorType);
	}
	public void setLubricatorTypeName(String lubricatorTypeName) {
		values.put(DatabaseTableStringList.SuspendReg.lubricatorTypeName, lubricatorTypeName);
	}
	public String getInstallRegion(){
		if (values.containsKey(DatabaseTableStringList.SuspendReg.installRegion)) {
			return (String) values.get(DatabaseTableStringList.SuspendReg.installRegion);
		} else {
			return "";
		}
}
	public void setRfid(String Rfid){
		values.put(DatabaseTableStringList.SuspendReg.rfid,Rfid);
	}
	public void setLubricantNo(String Lubricant){
		if (Lubricant.trim().isEmpty()) 
			values.put(DatabaseTableStringList.SuspendReg.greaseNo,"null"); 
		else 
		    values.put(DatabaseTableStringList.SuspendReg.greaseNo,Lubricant);
		values.put(DatabaseTableStringList.SuspendReg.greaseNo,Lubricant);
	}
	public String getLubricantNo(){
		if (values.containsKey(DatabaseTableStringList.SuspendReg.greaseNo)) { 
		return values.get(DatabaseTableStringList.SuspendReg.greaseNo).toString();}
		else return "";
	}
	public void setSuspendAndRestartType(int type){
		values.put(DatabaseTableStringList.SuspendReg.suspendAndRestartType, type);
	}
	/**
	 * Copies the current NFCsencer.opLiveAccount into opName. Hashtable.put throws
	 * NullPointerException if that account is null.
	 */
	public void setOpName() {
		values.put(DatabaseTableStringList.SuspendReg.opName,
				NFCsencer.opLiveAccount);
	}
	/**
	 * Stamps one instant twice. It stores the instant under restartRecordDate in the yyyy-MM-dd
	 * HH:mm:ss form that the date getters parse, and returns it in the dlInfo display format. Once
	 * written back, the row drops out of the restartRecordDate-is-null queries such as getSnList.
	 */
	public String setRestartRecordDate() {
		Calendar c = Calendar.getInstance();
		String wholeDate = (new SimpleDateFormat(dlInfo.getDateFormat()))
				.format(c.getTime());
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		values.put(DatabaseTableStringList.SuspendReg.restartRecordDate,
				sdf2.format(c.getTime()));
		return wholeDate;
	}
	/**
	 * Writes values back to SuspendReg. Normally the row is found by sn, using previousSn when
	 * setPreviousSn recorded one, so a changed sn still matches the old row. When
	 * NFCsencer.isRestarted is set, the row is found by rfid instead. The key is quoted with
	 * sqlEscapeString, which wraps it in single quotes and doubles inner ones, so A'1 becomes
	 * 'A''1'.
	 */
	public void updateData() {
		// String.valueOf turns a missing key into the text null, so with no sn or rfid loaded the
		// where clause compares against 'null'.
		if (!NFCsencer.isRestarted)
			updateRecord(values, DatabaseTableStringList.TableName.SuspendReg,
					DatabaseTableStringList.SuspendReg.sn.toString()
							+ " = "
							+ DatabaseUtils.sqlEscapeString(String.valueOf(values.get(DatabaseTableStringList.SuspendReg.previousSn)== null?values.get(DatabaseTableStringList.SuspendReg.sn)
									:values.get(DatabaseTableStringList.SuspendReg.previousSn))));
		else
			updateRecord(values, DatabaseTableStringList.TableName.SuspendReg,
					DatabaseTableStringList.SuspendReg.rfid.toString()
							+ " = "
					+ DatabaseUtils.sqlEscapeString(String.valueOf(values.get(DatabaseTableStringList.SuspendReg.rfid))));
	}
	/**
	 * Updates the row whose id equals the id field. That field is set by loadDataFromSuspendReg,
	 * the counter-based loads, the regDate load and searchSnForMultiSn. Both branches use the same
	 * where clause. Before any such load, id is 0 and the clause is id = 0.
	 */
	public void updateData2() {
		if (!NFCsencer.isRestarted)
			updateRecord(values,
					DatabaseTableStringList.TableName.SuspendReg,
					DatabaseTableStringList.SuspendReg.id.toString()
							+ " = " + id);
		else
			updateRecord(values,
					DatabaseTableStringList.TableName.SuspendReg,
					DatabaseTableStringList.SuspendReg.id.toString()
							+ " = " + id);
	}
	/**
	 * Records the current sn as previousSn only on the first call; later calls keep that first
	 * value. Call it before setSn changes sn so updateData still finds the original row. With no
	 * sn loaded, values.get returns null and Hashtable.put throws NullPointerException.
	 */
	public void setPreviousSn() {
		if (!values.containsKey(DatabaseTableStringList.SuspendReg.previousSn)) {
			values.put(
					DatabaseTableStringList.SuspendReg.previousSn,values.get(DatabaseTableStringList.SuspendReg.sn));
		}
	}
	/**
	 * Same first-call-wins rule for rfid. It stores "" when no rfid is loaded, so the Hashtable
	 * never receives null.
	 */
	public void setPreviousRfid() {
		if (!values.containsKey(DatabaseTableStringList.SuspendReg.previousRfid)) {
			values.put(
					DatabaseTableStringList.SuspendReg.previousRfid,values.get(DatabaseTableStringList.SuspendReg.rfid)==null?"":values.get(DatabaseTableStringList.SuspendReg.rfid));
		}
	}public void setSn(String Sn) {
			// The sn is trimmed before it is stored, matching checkSn, which trims before
			// searching.
			values.put(
					DatabaseTableStringList.SuspendReg.sn,Sn.trim());
	}
	/**
	 * Returns 0 when no suspendRegId is loaded.
	 */
	public int  getSuspendRegId(){
		if (values.containsKey(DatabaseTableStringList.SuspendReg.suspendRegId)) { 
			return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.suspendRegId).toString()) ;} else {return 0;}
	}
	/**
	 * Estimates the lubricant left: balance minus the days since the renew date times a daily use
	 * of lubricatorVolume / (shown active setting * 30), floored at 0. For example, balance 120,
	 * volume 60, setting "6" and 30 days give a speed of 60 / 180 = 0.333 and a remain of 120 - 10
	 * = 110. Balance must be a whole number because it goes through parseInt.
	 */
	public float getRemainWhenPartrol() {
	    	float balance=Integer.parseInt(getBalance());
	    	Long passedDays = getPassedDate();
	    	
			float speed=Float.parseFloat( getLubricatorVolume())/(Float.parseFloat(getActiveSetting())*30);
			float remain=balance-passedDays*speed;
			if(remain<0) remain = 0;
			return remain;		
		}
	/**
	 * Returns whole days from getRenewDate to today. Both strings are parsed back with the same
	 * dlInfo format, so only the fields that format keeps take part. The millisecond gap is
	 * divided by 86,400,000 with long division, which truncates: 172,800,000 ms gives 2 and
	 * 129,600,000 ms gives 1. A parse failure leaves a Date null, and getTime then throws
	 * NullPointerException.
	 */
	public Long getPassedDate() {
		if (dlInfo == null)  dlInfo = new DownloadInfoRecordRO();
			
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				dlInfo.getDateFormat());

				Date renewDate = null;
				Date today = null;
				try {
					renewDate = dateFormat.parse(getRenewDate());
					today = dateFormat.parse(this.getDateTodayWithoutSave());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				Long startMS = renewDate.getTime();
				Long endMS = today.getTime();
				Long totalDays = ((endMS - startMS)) / (1000 * 3600 * 24);
				return totalDays;
		}
	/**
	 * Uses renewDate when loaded and falls back to regDate. One of the two must be present, or
	 * toString on the missing value throws. The stored yyyy-MM-dd HH:mm:ss text is reformatted
	 * into the dlInfo format, and a parse failure formats the current time instead.
	 */
	public String getRenewDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(sdf.parse((values.containsKey(DatabaseTableStringList.SuspendReg.renewDate) ? values.get(DatabaseTableStringList.SuspendReg.renewDate)
					: values.get(DatabaseTableStringList.SuspendReg.regDate))
					.toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return new SimpleDateFormat(dlInfo.getDateFormat()).format(c
				.getTime());
	}
	/**
	 * Formats the current time in the dlInfo format without storing it in values, unlike
	 * setRestartRecordDate.
	 */
	public String getDateTodayWithoutSave() {
		Calendar c = Calendar.getInstance();
		String wholeDate = (new SimpleDateFormat(dlInfo.getDateFormat()))
				.format(c.getTime());
		return wholeDate;
	}
/**
 * Counts every SuspendReg row. getDownloadCount turns this count into a yes-or-no flag.
 */
public int getDlSuspendCount() {
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		
			Cursor ResponseCursor;
			ResponseCursor = NFCsencer.db.rawQuery(
					sqlString
							.select("*",
									DatabaseTableStringList.TableName.SuspendReg,""), null);
		
		ResponseCursor.moveToFirst();
		int result=ResponseCursor.getCount();
		ResponseCursor.close();
		return result;
	}
	/**
	 * Counts rows whose suspendRegId is not -1 and that have either a restartRecordDate or
	 * downloadState 7. getAllSuspendCount requires no restartRecordDate and a downloadState other
	 * than 7, so the two conditions never match the same row.
	 */
	public int getDlSuspendFinishCount() {
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		Cursor ResponseCursor;
		ResponseCursor = NFCsencer.db.rawQuery(
					sqlString
							.select("*",
									DatabaseTableStringList.TableName.SuspendReg,
									DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and ("+
									DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is not null or downloadState = 7)"), null);
		
		ResponseCursor.moveToFirst();
		int result=ResponseCursor.getCount();
		ResponseCursor.close();
		return result;
	}public int getAllDlSuspendCount() {
		// Counts rows whose suspendRegId is not -1. getAllDownloadCount counts the same set
		// through sqlString.
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		
			Cursor ResponseCursor = NFCsencer.db.rawQuery("select * from SuspendReg where suspendRegId != -1", null);
		
		ResponseCursor.moveToFirst();
		int result=ResponseCursor.getCount();
		ResponseCursor.close();
		return result;
	}public int getPatrolledDlSuspendCount() {
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		
			// Counts every SuspendReg row with no filter, the same total as getDlSuspendCount.
			Cursor ResponseCursor = NFCsencer.db.rawQuery(
					"select * from SuspendReg ",
					null);
		
		ResponseCursor.moveToFirst();
		int result=ResponseCursor.getCount();
		ResponseCursor.close();
		return result;
	}
public int getAllSuspendCount() {
	if (NFCsencer.db == null || !NFCsencer.db.isOpen())
		NFCsencer.db = NFCsencer.DH.getReadableDatabase();
	
		// Counts rows with no restartRecordDate and a downloadState other than 7, regardless of
		// suspendRegId.
		Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString
						.select( "*",
								DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.restartRecordDate.toString()
								+" is null and downloadState != 7 "), null);
	
	ResponseCursor.moveToFirst();
	int result=ResponseCursor.getCount();
	ResponseCursor.close();
	return result;
}
	/**
	 * Returns true when any SuspendReg row has this rfid, whatever its restart state. The rfid is
	 * bound as a parameter, and the cursor is closed on both paths.
	 */
	public boolean searchUnRestartRfid(String RFID) {
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString
				.select(
						"*",
						DatabaseTableStringList.TableName.SuspendReg,
						DatabaseTableStringList.SuspendReg.rfid
								.toString()
								+ " = ?"), new String[] { RFID });
		if (ResponseCursor.getCount() != 0) { ResponseCursor.close();
			return true;} else {ResponseCursor.close();
				return false;
			}
	}
	/**
	 * Runs the same query as searchUnRestartRfid and gives the same answer.
	 */
	public boolean checkDlSuspendRfid(String RFID) {
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString
				.select(
						"*",
						DatabaseTableStringList.TableName.SuspendReg,
						DatabaseTableStringList.SuspendReg.rfid
								.toString()
								+ " = ?"), new String[] { RFID });
		if (ResponseCursor.getCount() != 0) {ResponseCursor.close(); return true;} else {ResponseCursor.close();return false;}
	}
		/**
		 * Returns true only when a row with this rfid already has a restartRecordDate.
		 */
		public boolean searchRestartedRfid(String RFID) {
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString
				.select(
						"*",
						DatabaseTableStringList.TableName.SuspendReg,
						DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is not null and "+
								DatabaseTableStringList.SuspendReg.rfid
										.toString()+" = ?"), new String[] { RFID });
		if (ResponseCursor.getCount() != 0) {ResponseCursor.close(); return true;} else {ResponseCursor.close();return false;}
	}
        /**
         * Returns null when no remark is loaded, unlike most getters here, which return "".
         */
        public String getRemark() {
		if (values.containsKey(DatabaseTableStringList.SuspendReg.restartRemark)) {
			return values.get(DatabaseTableStringList.SuspendReg.restartRemark)
					.toString();
		} else {
			return null; }
	}
	/**
	 * Reformats the stored restartRecordDate into the dlInfo format. The key must be loaded, since
	 * there is no containsKey check, and a parse failure yields the current time.
	 */
	public String getRestartRecordDate() { 
		
			 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar c = Calendar.getInstance();
			 try {
				c.setTime(sdf.parse(values.get(DatabaseTableStringList.SuspendReg.restartRecordDate)
							.toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			 
			 String wholeDate=(new SimpleDateFormat(dlInfo.getDateFormat())).format(c .getTime());
			return wholeDate;	
	}
	public void setRemark(String Remark){
		values.put(DatabaseTableStringList.SuspendReg.restartRemark,Remark);
	} 
	/**
	 * Deletes every SuspendReg row whose rfid equals the argument, which is bound as a parameter;
	 * the column name is taken from the Registration list. It uses NFCsencer.db as it is, without
	 * the reopen guard.
	 */
	public void deleteRecord(String rfid){
		NFCsencer.db.execSQL(sqlString.delete(DatabaseTableStringList.TableName.SuspendReg,
				DatabaseTableStringList.Registration.rfid.toString()+" = ?"), new Object[] { rfid });
	}
	/**
	 * Marks the record with the RestartReg download state. The change is saved only when
	 * updateData or updateData2 writes values back.
	 */
	public void setDownloadState() {
		values.put(
				DatabaseTableStringList.SuspendReg.downloadState,
				DatabaseTableStringList.DownloadState.RestartReg.Value);
	}
	/**
	 * Returns the values field itself, so changes made through the returned map alter this record.
	 */
	public Hashtable getHashtable() {
		return values;
	}
	/**
	 * Requires etrDate to be loaded and dlInfo to exist. A parse failure formats the current time
	 * instead.
	 */
	public String getEtrDate() {
		 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar c = Calendar.getInstance();
		 try {
			c.setTime(sdf.parse(values.get(DatabaseTableStringList.SuspendReg.etrDate)
						.toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		 return new SimpleDateFormat(dlInfo.getDateFormat()).format(c
					.getTime());
	}
	/**
	 * Returns false only when both SuspendReg and SuspendRecord have rows. An empty SuspendReg
	 * returns true without looking at SuspendRecord. A filled SuspendReg with an empty
	 * SuspendRecord also returns true.
	 */
	public boolean checkEmpty() {
		Cursor ResponseCursor;
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			ResponseCursor = NFCsencer.db
					.rawQuery(sqlString.select("*",
							DatabaseTableStringList.TableName.SuspendReg,
							""), null);
		ResponseCursor.moveToFirst();
		if (ResponseCursor.getCount() != 0) {ResponseCursor.close(); 
		
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			ResponseCursor = NFCsencer.db
					.rawQuery(sqlString.select("*",
							DatabaseTableStringList.TableName.SuspendRecord,
							""), null);
		ResponseCursor.moveToFirst();
		if (ResponseCursor.getCount() != 0) {ResponseCursor.close(); 
			return false;} else {ResponseCursor.close();
		return true;
		}
		}else{ ResponseCursor.close();
		return true;}	}
	/**
	 * Returns true when getDlSuspendCount finds at least one row.
	 */
	public boolean getDownloadCount() {
		if(this.getDlSuspendCount()==0) return false;
		else return true;
	}
	/**
	 * Counts rows whose suspendRegId is not -1.
	 */
	public int getAllDownloadCount() {
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			Cursor ResponseCursor;
			ResponseCursor = NFCsencer.db
					.rawQuery(sqlString.select("*",
							DatabaseTableStringList.TableName.SuspendReg,
							DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 "), null);
		
		ResponseCursor.moveToFirst();
		int result=ResponseCursor.getCount();
		ResponseCursor.close();
		return result;
		}
	/**
	 * Counts rows in one division, group and install region. parentId and id are pasted into the
	 * SQL unquoted, so they must be numeric text. installRegion is bound as a parameter.
	 */
	public int getAllDownloadCountSingleInstallRegion(String parentId, String id, String installRegion) {
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			Cursor ResponseCursor;
			ResponseCursor = NFCsencer.db
					.rawQuery(sqlString.select("*",
							DatabaseTableStringList.TableName.SuspendReg,
							DatabaseTableStringList.SuspendReg.dgParentId.toString()+"="+parentId+" and "+
							DatabaseTableStringList.SuspendReg.dgId.toString()+"="+id+" and "+
							DatabaseTableStringList.SuspendReg.installRegion.toString()+"=?"), new String[] { installRegion });
		
		ResponseCursor.moveToFirst();
		int result=ResponseCursor.getCount();
		ResponseCursor.close();
		return result;
		}
	/**
	 * Counts the rows in that region whose suspendRegId is not -1 and that have no
	 * restartRecordDate yet.
	 */
	public int getUnderPatrollCountSingleInstallRegion(String parentId, String id, String installRegion) {
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			Cursor ResponseCursor;
			ResponseCursor = NFCsencer.db
					.rawQuery(sqlString.select("*",
							DatabaseTableStringList.TableName.SuspendReg,
							DatabaseTableStringList.SuspendReg.dgParentId.toString()+"="+parentId+" and "+
							DatabaseTableStringList.SuspendReg.dgId.toString()+"="+id+" and "+
							DatabaseTableStringList.SuspendReg.installRegion.toString()+"=? and "+
							DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+
							DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null"), new String[] { installRegion });
		
		ResponseCursor.moveToFirst();
		int result=ResponseCursor.getCount();
		ResponseCursor.close();
		return result;
		}
	/**
	 * Counts rows in that region whose suspendRegId is not -1 and that have a restartRecordDate,
	 * plus every row with suspendRegId -1. For rows with a non-null suspendRegId, this count and
	 * getUnderPatrollCountSingleInstallRegion add up to getAllDownloadCountSingleInstallRegion for
	 * the same arguments.
	 */
	public int getPatrolledCountSingleInstallRegion(String parentId, String id, String installRegion) {
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			Cursor ResponseCursor;
			ResponseCursor = NFCsencer.db
					.rawQuery(sqlString.select("*",
							DatabaseTableStringList.TableName.SuspendReg,
							DatabaseTableStringList.SuspendReg.dgParentId.toString()+"="+parentId+" and "+
							DatabaseTableStringList.SuspendReg.dgId.toString()+"="+id+" and "+
							DatabaseTableStringList.SuspendReg.installRegion.toString()+"=? and ("+
							"("+DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+
							DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is not null)"+
							"or "+DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" = -1)"
									), new String[] { installRegion });
		
		ResponseCursor.moveToFirst();
		int result=ResponseCursor.getCount();
		ResponseCursor.close();
		return result;
		}
	/**
	 * Returns true only when more than one row has the trimmed sn, so it detects duplicates. One
	 * matching row returns false, the same as none.
	 */
	public boolean checkSn(String Sn) {
		Sn=Sn.trim();
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString
				.select(
						"*",
						DatabaseTableStringList.TableName.SuspendReg,
						DatabaseTableStringList.SuspendReg.sn
								.toString()+" = ?"), new String[] { Sn });
		ResponseCursor.moveToFirst();
		if (ResponseCursor.getCount() > 1) {
			ResponseCursor.close();return true;
		} else {ResponseCursor.close();
			return false;
		}
	}
	/**
	 * A blank volume is stored as the text null. Any other value is stored as an Integer, and
	 * non-numeric text throws NumberFormatException.
	 */
	public void setLubricatorVolume(String LubricatorVolume) {
		if(LubricatorVolume.trim().isEmpty())
		 values.put(DatabaseTableStringList.SuspendReg.lubricatorVolume,"null"); 
	   else 
		values.put(DatabaseTableStringList.SuspendReg.lubricatorVolume, Integer
				.parseInt(LubricatorVolume));
	}public void dropMission(String Sn) { values.clear();
	// Reloads the first row with sn Sn into values, sets its downloadState to
	// DiscardSuspendRegMission and writes it back to every row with that sn, matched through
	// sqlEscapeString. When no row has the sn, nothing is written and values stays empty.
	if (NFCsencer.db == null || !NFCsencer.db.isOpen())
		NFCsencer.db = NFCsencer.DH.getReadableDatabase();
	Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString
					.select(
							"*",
							DatabaseTableStringList.TableName.SuspendReg,
							DatabaseTableStringList.SuspendReg.sn
									.toString()
									+ " = ?"), new String[] { Sn });
	ResponseCursor.moveToFirst();
	if (ResponseCursor.getCount() != 0) {
		for (int i=0;i<ResponseCursor.getColumnCount();i++) {
			if (!ResponseCursor.isNull(i)) {
				switch (ResponseCursor
						.getType(ResponseCursor
								.getColumnIndex(DatabaseTableStringList.SuspendReg.sn
										.toString()))) {
				case Cursor.FIELD_TYPE_STRING: {
					setData(ResponseCursor.getColumnName(i), ResponseCursor
							.getString(i));
					break;
				}
				case Cursor.FIELD_TYPE_INTEGER: {
					setData(ResponseCursor.getColumnName(i), ResponseCursor
							.getInt(i));
					break;
				}
				}
			}
		}
		ResponseCursor.close();
		// downloadState is set after loading, so it overrides the value just read from the row.
		values.put(DatabaseTableStringList.SuspendReg.downloadState,DatabaseTableStringList.DownloadState.DiscardSuspendRegMission.Value);
		updateRecord(values, DatabaseTableStringList.TableName.SuspendReg,
				DatabaseTableStringList.SuspendReg.sn.toString() 
								+ " = " + DatabaseUtils.sqlEscapeString(Sn));
	} else {
		ResponseCursor.close();
	}
}
/**
 * Returns the DivisionAndGroup id of the division at position selectedItemPosition in
 * divisionLists, so getDivisionList must have run and the position must be in range. An id of 1 is
 * returned as -99, and every other id is returned unchanged. The name must exist as a division,
 * since getInt is called without checking the count.
 */
public int getDivisionId(int selectedItemPosition) {
	if (NFCsencer.db == null || !NFCsencer.db.isOpen())
		NFCsencer.db = NFCsencer.DH.getReadableDatabase();
    Cursor ResponseCursor=NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.id.toString(),
			DatabaseTableStringList.TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.itemName
   			+" = ? and "+
   			DatabaseTableStringList.DivisionAndGroup.parentId.toString() +" < 0"),
			new String[] { divisionLists[selectedItemPosition] });
	ResponseCursor.moveToFirst();
	int division=ResponseCursor.getInt(0)==1?-99:ResponseCursor.getInt(0);
	ResponseCursor.close(); return division;
}
/**
 * Turns a position in groupLists into an id. If that entry is the maintainNil text, it returns the
 * id of the selected division itself, read directly without the -99 mapping. Otherwise it looks up
 * the group with that name whose parentId equals getDivisionId(divisionSelected). getDivisionList
 * and getGroupList must both have run for the same selection.
 */
public int getGroupId(int selectedItemPosition, int divisionSelected) {
	if (groupLists[selectedItemPosition].equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value))) {
	if (NFCsencer.db == null || !NFCsencer.db.isOpen())
		NFCsencer.db = NFCsencer.DH.getReadableDatabase();
    Cursor ResponseCursor=NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.id.toString(),
			DatabaseTableStringList.TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.itemName
   			+" = ? and "+
   			DatabaseTableStringList.DivisionAndGroup.parentId.toString() +" < 0"),
			new String[] { divisionLists[divisionSelected] });
	ResponseCursor.moveToFirst();
	int group=ResponseCursor.getInt(0);
	ResponseCursor.close();return group;
	}else{
		if (NFCsencer.db == null || !NFCsencer.db.isOpen())
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
	    // The parent id comes from getDivisionId, so for division id 1 this query asks for
	    // parentId = -99.
	    Cursor ResponseCursor=NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.id.toString(),
				DatabaseTableStringList.TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.itemName
	   			+" = ? and "+
	   			DatabaseTableStringList.DivisionAndGroup.parentId.toString() +" = "+getDivisionId(divisionSelected)),
				new String[] { groupLists[selectedItemPosition] });
		ResponseCursor.moveToFirst();
		int group=ResponseCursor.getInt(0);
		ResponseCursor.close();return group;
	}
}
/**
 * Returns the division name, group name and sn for the row of NFCsencer.RFID. Such a row must
 * exist, because columns are read without checking the count. When dgParentId is negative, dgId
 * names the division and the group is the maintainNil text; otherwise dgParentId names the
 * division and dgId the group.
 */
public String[] searchRFID() {if (NFCsencer.db == null || !NFCsencer.db.isOpen())
	NFCsencer.db = NFCsencer.DH.getReadableDatabase();
Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString
		.select(
				"*",
				DatabaseTableStringList.TableName.SuspendReg,
				DatabaseTableStringList.SuspendReg.rfid
						.toString()
						+ " = ?"), new String[] { NFCsencer.RFID });
ResponseCursor.moveToFirst();
String[] oldGroupInfo=new String[]{
		ResponseCursor.getString(ResponseCursor.getColumnIndex( DatabaseTableStringList.SuspendReg.dgParentId.toString())),
		ResponseCursor.getString(ResponseCursor.getColumnIndex( DatabaseTableStringList.SuspendReg.dgId.toString())),
		ResponseCursor.getString(ResponseCursor.getColumnIndex( DatabaseTableStringList.SuspendReg.sn.toString()))};
String[] newGroupInfo=new String[3];
Cursor ResponseCursor2;
// dgParentId -1 with dgId 5 yields the name of entry 5 as the division plus the nil text.
// dgParentId 5 with dgId 8 yields the names of entries 5 and 8.
if(Integer.parseInt(oldGroupInfo[0])<0){
	ResponseCursor.close();
	
	if (NFCsencer.db == null || !NFCsencer.db.isOpen())
		NFCsencer.db = NFCsencer.DH.getReadableDatabase();
	ResponseCursor2 = NFCsencer.db.rawQuery(sqlString
			.select(
					DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
					DatabaseTableStringList.TableName.DivisionAndGroup,
					DatabaseTableStringList.DivisionAndGroup.id.toString()
							+ " = " + oldGroupInfo[1]), null);
	ResponseCursor2.moveToFirst();
	newGroupInfo[0]=ResponseCursor2.getString(0);
	newGroupInfo[1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
	newGroupInfo[2]=oldGroupInfo[2];
}else{
	ResponseCursor.close();
	if (NFCsencer.db == null || !NFCsencer.db.isOpen())
		NFCsencer.db = NFCsencer.DH.getReadableDatabase();
	ResponseCursor2 = NFCsencer.db.rawQuery(sqlString
			.select(
					DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
					DatabaseTableStringList.TableName.DivisionAndGroup,
					DatabaseTableStringList.DivisionAndGroup.id.toString()
							+ " = " +oldGroupInfo[0] ), null);
	ResponseCursor2.moveToFirst();
	newGroupInfo[0]=ResponseCursor2.getString(0);
	ResponseCursor2.close();
	if (NFCsencer.db == null || !NFCsencer.db.isOpen())
		NFCsencer.db = NFCsencer.DH.getReadableDatabase();
	ResponseCursor2 = NFCsencer.db.rawQuery(sqlString
			.select(
					DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
					DatabaseTableStringList.TableName.DivisionAndGroup,
					DatabaseTableStringList.DivisionAndGroup.id.toString()
							+ " = " + oldGroupInfo[1]), null);
	ResponseCursor2.moveToFirst();
	newGroupInfo[1]=ResponseCursor2.getString(0);
	newGroupInfo[2]=oldGroupInfo[2];
}
ResponseCursor2.close();
return newGroupInfo;
}
/**
 * Returns dgParentId as stored, possibly negative, or 0 when it is absent. Unlike
 * getDivisionId(int), it applies no -99 mapping.
 */
public int getDivisionId() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.dgParentId)) { 
		return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.dgParentId).toString()) ;} else {return 0;}
	}
/**
 * A blank service pack is stored as the text null, and getServicePack returns that text as it is.
 */
public void setServicePack(String servicePack) {
	if(servicePack.trim().isEmpty())
	 values.put(DatabaseTableStringList.SuspendReg.servicePack,"null"); 
   else 
	values.put(DatabaseTableStringList.SuspendReg.servicePack,servicePack); 
} public String getServicePack() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.servicePack)) {
		return values.get(DatabaseTableStringList.SuspendReg.servicePack)
				.toString();
	} else {
		return "";
	}
}
/**
 * The bm getters return 999 when their key is absent. A stored value that is not a whole number,
 * including the text null, makes parseInt throw.
 */
public int getBmTemperature() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bmTemperature)) {
		return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.bmTemperature)
			.toString());
	} else {
		return 999;
	}
}
public int getBmContamination() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bmContamination)) {
		return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.bmContamination)
				.toString());
	} else {
		return 999;
	}
}
public int getBmMoisture() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bmMoisture)) {
		return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.bmMoisture)
				.toString());
	} else {
		return 999;
	}
}
public int getBmVibration() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bmVibration)) {
		return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.bmVibration)
				.toString());
	} else {
		return 999;
	}
}
public int getBmOrientation() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bmOrientation)) {
		return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.bmOrientation)
				.toString());
	} else {
		return 999;
	}
}
/**
 * Returns "-1" when no calculation type is loaded.
 */
public String getCalculationType() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.calculationType)) {
		return values.get(DatabaseTableStringList.SuspendReg.calculationType).toString();
	} else {
		return "-1";
	}
}
public String getBmBearingNo(){
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bmBearingNo)) {
		return  (String) values.get(DatabaseTableStringList.SuspendReg.bmBearingNo);
	} else {
		return "";
	}
}
/**
 * getBmVolume and getrInterval treat the text null as absent, and getrInterval matches it in any
 * letter case. getBmInterval and getrVolume return that text as it is.
 */
public String getBmInterval(){
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bmInterval) ) {
		return values.get(DatabaseTableStringList.SuspendReg.bmInterval).toString();
	} else {
		return "";
	}
}
public String getBmVolume(){
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bmVolume) && !values.get(DatabaseTableStringList.SuspendReg.bmVolume).toString().equals("null") ) {
		return values.get(DatabaseTableStringList.SuspendReg.bmVolume).toString();
	} else {
		return "";
	}
}
public String getrVolume(){
	if (values.containsKey(DatabaseTableStringList.SuspendReg.rVolume) ) {
		return values.get(DatabaseTableStringList.SuspendReg.rVolume).toString();
	} else {
		return "";
	}
}
public String getrInterval(){
	if (values.containsKey(DatabaseTableStringList.SuspendReg.rInterval) && !values.get(DatabaseTableStringList.SuspendReg.rInterval).toString().toLowerCase().equals("null") ) {
		return values.get(DatabaseTableStringList.SuspendReg.rInterval).toString();
	} else {
		return "";
	}
}
/**
 * Reads the two temperature limits of the row for NFCsencer.RFID straight from the database rather
 * than from values. Each limit stays 99999 when there is no row, or when its cell is NULL or empty
 * text.
 */
public float[] gettemperatureLimit() {
	Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString
			.select(
					" temperatureLimit,temperature2Limit ",
					DatabaseTableStringList.TableName.SuspendReg,
					DatabaseTableStringList.Record.rfid.toString() + " = ?", null, null), new String[] { NFCsencer.RFID });
	float[] result = { 99999.0F, 99999.0F };
	ResponseCursor.moveToFirst();
	if (ResponseCursor.getCount() == 0) {
		ResponseCursor.close();
		return result;
	}
	// Checking the text first keeps the default, instead of whatever getFloat returns for a NULL
	// or empty cell.
	if (ResponseCursor.getString(0) != null && ResponseCursor.getString(0).length() > 0) {
		result[0] = ResponseCursor.getFloat(0);
	}
	if (ResponseCursor.getString(1) != null && ResponseCursor.getString(1).length() > 0) {
		result[1] = ResponseCursor.getFloat(1);
	}
	ResponseCursor.close();
	return result;
}
/**
 * Same pattern as gettemperatureLimit, applied to the three vibration limits.
 */
public float[] getvibrationLimit() {
		Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString
				.select(
						" vibrationLimit,vibration2Limit,vibration3Limit ",
						DatabaseTableStringList.TableName.SuspendReg,
						DatabaseTableStringList.Record.rfid.toString() + " = ?", null, null), new String[] { NFCsencer.RFID });
		float[] result = { 99999.0F, 99999.0F, 99999.0F };
		ResponseCursor.moveToFirst();
		if (ResponseCursor.getCount() == 0) {
			ResponseCursor.close();
			return result;
		}
		if (ResponseCursor.getString(0) != null && ResponseCursor.getString(0).length() > 0) {
			result[0] = ResponseCursor.getFloat(0);
		}
		if (ResponseCursor.getString(1) != null && ResponseCursor.getString(1).length() > 0) {
			result[1] = ResponseCursor.getFloat(1);
		}
		if (ResponseCursor.getString(2) != null && ResponseCursor.getString(2).length() > 0) {
			result[2] = ResponseCursor.getFloat(2);
		}
		ResponseCursor.close();
		return result;
	}
/**
 * Re-renders the value through Float, so a stored 25 becomes "25.0". Text that is not a number
 * returns "" instead of throwing.
 */
public String getTemperature() {
		if (values.containsKey(DatabaseTableStringList.SuspendReg.temperature)&& values.get(DatabaseTableStringList.SuspendReg.temperature)!=null) {
			try{
           return ""+Float.parseFloat(values.get(DatabaseTableStringList.SuspendReg.temperature).toString());} catch(Exception e){ return "";}
		} else {
			return "";
		}
	}
/**
 * getTemperature2 and the three vibration getters below use the same Float round trip and the same
 * fallbacks.
 */
public String getTemperature2() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.temperature2)&& values.get(DatabaseTableStringList.SuspendReg.temperature2)!=null) {
		try{
		   return ""+Float.parseFloat(values.get(DatabaseTableStringList.SuspendReg.temperature2).toString());} catch(Exception e){ return "";}
	} else {
		return "";
	}
}
public String getVibration() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.vibration)&& values.get(DatabaseTableStringList.SuspendReg.vibration)!=null) {
		try{
		   return ""+Float.parseFloat(values.get(DatabaseTableStringList.SuspendReg.vibration).toString());} catch(Exception e){ return "";}
	} else {
		return "";
	}
}
public String getVibration2() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.vibration2)&& values.get(DatabaseTableStringList.SuspendReg.vibration2)!=null) {
		try{
		   return ""+Float.parseFloat(values.get(DatabaseTableStringList.SuspendReg.vibration2).toString());} catch(Exception e){ return "";}
	} else {
		return "";
	}
}
public String getVibration3() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.vibration3)&& values.get(DatabaseTableStringList.SuspendReg.vibration3)!=null) {
		try{
		   return ""+Float.parseFloat(values.get(DatabaseTableStringList.SuspendReg.vibration3).toString());} catch(Exception e){ return "";}
	} else {
		return "";
	}
}
/**
 * Sets the shared NFCsencer.RFID to the rfid of the first row with this sn, and sets
 * NFCsencer.isIsSuspendedSn. With no matching row, both stay as they were. Later queries that
 * filter on NFCsencer.RFID, such as loadDataFromSuspendReg and gettemperatureLimit, then use this
 * rfid.
 */
public void snClicked(String sn) {
	Cursor ResponseCursor = NFCsencer.db.rawQuery(sqlString
			.select(
					" rfid ",
					DatabaseTableStringList.TableName.SuspendReg,
					DatabaseTableStringList.Record.sn.toString() + " = ?", null, null), new String[] { sn });
	if (ResponseCursor.getCount() > 0) {
		ResponseCursor.moveToFirst();
		NFCsencer.RFID = ResponseCursor
				.getString(ResponseCursor
						.getColumnIndex("rfid"));
		NFCsencer.isIsSuspendedSn = true;
	}
	ResponseCursor.close();
}
/**
 * The text null and an absent key both read as "-1".
 */
public String getotherCalTypeSelectedIndex() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.otherCalTypeSelectedIndex)) {
		return values.get(DatabaseTableStringList.SuspendReg.otherCalTypeSelectedIndex)
				.toString().equals("null")?"-1":values.get(DatabaseTableStringList.SuspendReg.otherCalTypeSelectedIndex)
				.toString();
	} else {
		return "-1";
	}
}
/**
 * getDiameter, getWidth, getInnerDiameter and getSpeed return "" for an absent key or the text
 * null.
 */
public CharSequence getDiameter() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bDiameter) && !values.get(DatabaseTableStringList.SuspendReg.bDiameter).toString().equals("null")) {
		return values.get(DatabaseTableStringList.SuspendReg.bDiameter).toString() ;
	} else {
		return "";
	}
}
public CharSequence getWidth() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bWidth) && !values.get(DatabaseTableStringList.SuspendReg.bWidth).toString().equals("null")) {
		return values.get(DatabaseTableStringList.SuspendReg.bWidth).toString() ;
	} else {
		return "";
	}
}
public String getSpeed() {
	return values.containsKey(DatabaseTableStringList.SuspendReg.speed) && !values.get(DatabaseTableStringList.SuspendReg.speed).toString().equals("null")
			&& !values.get(DatabaseTableStringList.SuspendReg.speed).toString().equals("null")?
			values.get(DatabaseTableStringList.SuspendReg.speed).toString():"";
}
/**
 * Returns the stored number plus one, so a stored 0 reads as 1 and 0 is left for a missing or null
 * value. getmType and getmNo do the same. getIsKeepBearingData and getReplenishmentType return
 * their values unchanged.
 */
public int getbType() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bType)&& !values.get(DatabaseTableStringList.SuspendReg.bType).toString().equals("null")) {
		return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.bType).toString())+1 ;
	} else {
		return 0;
	}
}
public int getmType() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.mType)&& !values.get(DatabaseTableStringList.SuspendReg.mType).toString().equals("null")) {
		return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.mType).toString())+1 ;
	} else {
		return 0;
	}
}
public int getmNo() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.mNo)&& !values.get(DatabaseTableStringList.SuspendReg.mNo).toString().equals("null")) {
		return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.mNo).toString())+1 ;
	} else {
		return 0;
	}
}
/**
 * Stores 1 for true and 0 for false under bmIsEnteredBearingNo, which getIsKeepBearingData parses
 * back.
 */
public void setIsKeepBearingData(boolean isKeepBearingData) {
	if (isKeepBearingData) {
		values.put(DatabaseTableStringList.SuspendReg.bmIsEnteredBearingNo, 1);
	} else { values.put(DatabaseTableStringList.SuspendReg.bmIsEnteredBearingNo, 0);
	}
}
public int getIsKeepBearingData() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bmIsEnteredBearingNo)&& !values.get(DatabaseTableStringList.SuspendReg.bmIsEnteredBearingNo).toString().equals("null")) {
		return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.bmIsEnteredBearingNo).toString()) ;
	} else {
		return 0;
	}
}
public int getReplenishmentType() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bReplenishmentType)&& !values.get(DatabaseTableStringList.SuspendReg.bReplenishmentType).toString().equals("null")) {
		return Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.bReplenishmentType).toString()) ;
	} else {
		return 0;
	}
}
public String getInnerDiameter() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.bInnerDiameter)&& !values.get(DatabaseTableStringList.SuspendReg.bInnerDiameter).toString().equals("null")) {
		return values.get(DatabaseTableStringList.SuspendReg.bInnerDiameter).toString() ;
	} else {
		return "";
	}
}
/**
 * Returns "24" when no duty cycle is loaded.
 */
public String getdutyCycle() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.dutyCycle)) {
		 return values.get(DatabaseTableStringList.SuspendReg.dutyCycle).toString() ;
	} else {
		return "24";
	}
}
/**
 * The selected lubricants use the recommendedLubricant and secondaryLubricant keys. The suitable
 * ones below use firstRecommendedLubricant and secondRecommendedLubricant. All four getters return
 * "" when their key is absent.
 */
public void setSelectedrecommendedLubricant(String recommendedLubricant) {
	values.put(DatabaseTableStringList.SuspendReg.recommendedLubricant,recommendedLubricant);
}
public String getSelectedrecommendedLubricant() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.recommendedLubricant)) {
		 return values.get(DatabaseTableStringList.SuspendReg.recommendedLubricant).toString() ;
	} else {
		return "";
	}
}
public void setSelectedsecondaryLubricant(String secondaryLubricant) {
	values.put(DatabaseTableStringList.SuspendReg.secondaryLubricant,secondaryLubricant);
}
public String getSelectedsecondaryLubricant() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.secondaryLubricant)) {
		 return values.get(DatabaseTableStringList.SuspendReg.secondaryLubricant).toString() ;
	} else {
		return "";
	}
}
public void setSuitablerecommendedLubricant(String recommendedLubricant) {
	values.put(DatabaseTableStringList.SuspendReg.firstRecommendedLubricant,recommendedLubricant);
}
public String getSuitablerecommendedLubricant() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.firstRecommendedLubricant)) {
		 return values.get(DatabaseTableStringList.SuspendReg.firstRecommendedLubricant).toString() ;
	} else {
		return "";
	}
}
public void setSuitablesecondaryLubricant(String secondaryLubricant) {
	values.put(DatabaseTableStringList.SuspendReg.secondRecommendedLubricant,secondaryLubricant);
}
public String getSuitablesecondaryLubricant() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.secondRecommendedLubricant)) {
		 return values.get(DatabaseTableStringList.SuspendReg.secondRecommendedLubricant).toString() ;
	} else {
		return "";
	}
}
/**
 * Stores under the SuspendReg key that getSelectedRefSetting reads; blank text is ignored.
 */
public void setSelectedRefSetting(String refSetting) {
	if (!refSetting.trim().isEmpty()) values.put(DatabaseTableStringList.SuspendReg.refSetting,refSetting);
}
/**
 * Returns "" when refSetting is absent, the text null, or blank, and returns "0" unchanged without
 * a lookup. Any other value must parse as an int and is mapped through ActiveSetting.BySavedValue,
 * with ".0" removed as in getActiveSetting.
 */
public String getSelectedRefSetting() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.refSetting)&&
			!values.get(DatabaseTableStringList.SuspendReg.refSetting).toString().equals("null")&&
			!values.get(DatabaseTableStringList.SuspendReg.refSetting).toString().trim().isEmpty()
			) {
	
		return values.get(DatabaseTableStringList.SuspendReg.refSetting).toString().equals("0")?"0": (""+DatabaseTableStringList.ActiveSetting
				.BySavedValue(Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.refSetting)
						.toString())).ShownValue).replace(".0","");
	} else {
		return "";
	}
}
public void setRecommendRefSetting(String recommendedRefSetting) {
	// Blank text is ignored, so a previously stored recommendedRefSetting is kept.
	if (!recommendedRefSetting.trim().isEmpty()) values.put(DatabaseTableStringList.SuspendReg.recommendedRefSetting,recommendedRefSetting);
}
public String getRecommendRefSetting() {
	// Returns "" when the value is absent or 0, and otherwise maps it like getActiveSetting. The
	// value is parsed before the zero test, so the text null would throw NumberFormatException.
	if (values.containsKey(DatabaseTableStringList.SuspendReg.recommendedRefSetting)&& Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.recommendedRefSetting).toString())!=0) {
		 return (""+DatabaseTableStringList.ActiveSetting
					.BySavedValue(Integer.parseInt(values.get(DatabaseTableStringList.SuspendReg.recommendedRefSetting)
							.toString())).ShownValue).replace(".0","");
	} else {
		return "";
	}
}public int getHashTableSize() {
	// Gives the number of loaded columns. A load that found no row leaves it at 0.
	return values.size();
}public Cursor getPrePatrollData(String sn, String regDate) {
	// Returns an open cursor over the SuspendRecord rows for sn and regDate, newest recordDate
	// first. The caller must close it.
	return  NFCsencer.db.rawQuery(sqlString
			.select(
					" * ",
					DatabaseTableStringList.TableName.SuspendRecord,
					" sn = ? and regDate = ?"
					, null, "recordDate DESC"), new String[] { sn, regDate });
}
/**
 * Same as the two-argument form, but selects SuspendRecord rows by suspendRegId.
 */
public Cursor getPrePatrollData(String id) {
	return  NFCsencer.db.rawQuery(sqlString
			.select(
					" * ",
					DatabaseTableStringList.TableName.SuspendRecord,
					" suspendRegId = ? "
					, null, "recordDate DESC"), new String[] { id });
}

/**
 * Casts the stored value to Integer, so it works only for values kept as integers, such as those
 * stored by setData(String, int) from an INTEGER column. A String value throws ClassCastException;
 * that and any failure in the lookup are caught and return "".
 */
public String getRecommendedLubricatorType() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.recommendedLubricatorType)&& values.get(DatabaseTableStringList.SuspendReg.recommendedLubricatorType)!=null) {
		try{
			String result=DatabaseTableStringList.LubricatorTypeIndex.ById((Integer) values.get(DatabaseTableStringList.SuspendReg.recommendedLubricatorType)).Name;
			return result;
		}catch(Exception e){
			return "";
		}
	} else {
		return "";
	}
}
/**
 * Returns the stored value's text, or "" when the key is absent or holds null.
 */
public String getinitialGreaseVolume() {
	if (values.containsKey(DatabaseTableStringList.SuspendReg.initialGreaseVolume)&& values.get(DatabaseTableStringList.SuspendReg.initialGreaseVolume)!=null) {
		
		try{
			String result=values.get(DatabaseTableStringList.SuspendReg.initialGreaseVolume).toString();
			return result;
		}catch(Exception e){
			return "";
		}
	} else {
		return "";
	}
}public String getAdjustedK() {
	// Returns null, not "", when adjustedK is absent, the text null, or negative: "-0.5" gives
	// null and "1.2" gives "1.2". The Float parse sits in the condition outside the try, so other
	// non-numeric text throws NumberFormatException here.
	if (values.containsKey(DatabaseTableStringList.SuspendReg.adjustedK)&& !values.get(DatabaseTableStringList.SuspendReg.adjustedK).toString().equals("null")&&!(Float.parseFloat(values.get(DatabaseTableStringList.SuspendReg.adjustedK).toString())<0)) {
		
		try{
			String result=values.get(DatabaseTableStringList.SuspendReg.adjustedK).toString();
			return result;
		}catch(Exception e){
			return null;}
	}
	else return null;
}
  }
