/*
 * Loads one lubricator registration row into an in-memory hashtable and answers many count and
 * list queries over the Registration, SuspendReg, Record and DivisionAndGroup tables for the
 * patrol screens. The constructor opens the shared NFCsencer helper and database if they are not
 * yet open. It also builds the download-type adapter array that getDownloadType() later fills with
 * counts. searchRfid or searchSn must run before the getters, because they clear and refill ht,
 * and the date, balance and patrol-type getters read only from ht. Dates are stored as "yyyy-MM-dd
 * HH:mm:ss" text and are shown in the pattern returned by dlInfo.getDateFormat(). Uncaught
 * exceptions are appended to an error log file, and a crash flag is set before the process exits.
 */
package pelbetix.com.guardwatch;

import static pelbetix.com.guardwatch.DatabaseTableStringListRO.dbDownloadInfo;
import static pelbetix.com.guardwatch.LanguageTextNameListRO.languageTextNameList;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import pelbetix.com.guardwatch.DatabaseTableStringList.DivisionAndGroup;
import pelbetix.com.guardwatch.DatabaseTableStringList.DownloadState;
import pelbetix.com.guardwatch.DatabaseTableStringList.DownloadType;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorType;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorTypeIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.Record;
import pelbetix.com.guardwatch.DatabaseTableStringList.Registration;
import pelbetix.com.guardwatch.DatabaseTableStringList.SuspendReg;
import pelbetix.com.guardwatch.DatabaseTableStringList.TableName;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

/**
 * Each instance holds at most one registration row at a time, in ht. The list and count queries do
 * not touch that row, so they can be called on any instance once the shared database is open.
 */
public class RegRecordRO extends TableRecord{

		/**
		 * Maps Registration column constants to the values read from the cursor, as Integer, Float
		 * or String depending on the SQLite column type. Getters return their own default when a
		 * key is missing, because null columns are never stored.
		 */
		private Hashtable ht  ;
		/**
		 * Supplies the user's date display pattern. Every getter that parses or formats a display
		 * date calls getDateFormat() on it, so it must be set before any date getter runs.
		 */
		DownloadInfoRecordRO dlInfo  ;
		/**
		 * Has seven slots, indexed by DownloadType value and built by newdltadpt.
		 * getDownloadType() writes the per-type counts into these same objects, which
		 * getdownloadTypeAdapter hands out.
		 */
		private DownloadTypeAdapter[] adptdownloadType;
		public String feedRate ="";
		/**
		 * Opening the helper and database only when the static fields are null lets every instance
		 * share one connection.
		 */
		public RegRecordRO() {
			 
			// If anything in the normal path throws, the catch block below rebuilds the helper and
			// database unconditionally and then repeats the same setup steps.
			try {
				if(NFCsencer.DHro == null){
					NFCsencer.DHro =new DBHelperRO(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0 );
				}
				if(NFCsencer.db == null){
				NFCsencer.db =NFCsencer.DHro.getWritableDatabase();
				}
	
				ht = new Hashtable();
				if(dlInfo == null){
					
				}else{
					dlInfo.clearDBConnection();
				}
				// A fresh download-info object is created for each instance, so the date format
				// reflects the current download-info data.
				dlInfo =new DownloadInfoRecordRO();
				// Must run before getDownloadType(), which writes counts into the array this call
				// creates.
				newdltadpt();
			} catch (Exception e) {
				 
				// Recovery path: replaces any existing helper and database with new ones, whatever
				// state they were in.
				NFCsencer.DHro =new DBHelperRO(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0 );
 
				NFCsencer.db =NFCsencer.DHro.getWritableDatabase();				
				ht = new Hashtable();
				if(dlInfo == null){
					
				}else{
					dlInfo.clearDBConnection();
				}
				dlInfo =new DownloadInfoRecordRO();
				newdltadpt();
			}

		}
		/**
		 * Appends the exception message and every stack frame to GuardWatchErrorLog.txt under
		 * NFCsencer.savePath, sets the "crash" preference to true, and ends the process with
		 * status 1. If writing the log throws, the exception is printed and the method returns
		 * without exiting.
		 */
		@Override
		public void handleUncaughtException (Thread thread, Throwable e)
		{
	       
			try {
		    e.printStackTrace();

						NFCsencer.checkErrorLog();
	                     
				        // Passing true to FileWriter appends, so earlier log entries are kept.
				        FileWriter fstream = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true); 
				      
				        BufferedWriter out = new BufferedWriter(fstream);
				        out.write(NFCsencer.getDateTime() + "        " +  e.getMessage());
				        StackTraceElement arr[] = e.getStackTrace();
				        
				        // Each frame is written after a separator and a line break, so each frame
				        // begins a new line in the log.
				        for(int i=0;i < arr.length;i++)
			            {
				    	        out.write("  ...  ");
				    	        out.newLine();
			                    out.write(arr[i]+"  ...  ");
			            }
			            out.write("  ...  ");
	                   out.newLine();
			            out.write("  ...  ");
			            out.newLine();
			            out.flush();
			            out.close();
		             // The flag goes into the default shared preferences of the application
		             // context, where code elsewhere can read it after a restart.
		             SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
	
	                 SharedPreferences.Editor editor = settings.edit();
                     editor.putBoolean("crash", true);
                     // commit writes synchronously, so the flag reaches storage before System.exit
                     // ends the process.
                     editor.commit();
					 System.exit(1);
		         
			} catch (Exception ie) {
				ie.printStackTrace();
			}
		}
		
		/**
		 * Looks up the registration with this RFID through a bound parameter and returns its
		 * downloadType column from the first row. The RFID must exist: when no row matches,
		 * moveToFirst fails and reading the column throws.
		 */
		int getDownloadType(String rfid) { 
			  Cursor c =NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, Registration.rfid+" = ?"), new String[]{rfid});
			  c.moveToFirst();
		   int downloadType = c.getInt(  c.getColumnIndex(Registration.downloadType.toString())  );
		   c.close();
		   return downloadType;
	}
		/**
		 * Counts under-patrol registrations per download type. Each count goes both into the
		 * returned array, at the index equal to the type value, and into the matching adapter from
		 * newdltadpt. Example: two rows of type 3 and one of type 5 give {0,0,0,2,0,1,0}. Rows
		 * whose type column is 0 are skipped, so slot 0 keeps its previous value.
		 */
		int[] getDownloadType() {
			int[] dlCount = new int[7];
			Cursor c =NFCsencer.db.rawQuery(sqlString.select("count("+Registration.downloadType+") , "+Registration.downloadType,TableName.Registration, Registration.downloadState+" = "+DownloadState.UnderPatrol.Value, " downloadType ","downloadType") ,null); 
			
			c.moveToFirst();
			c.getCount();
			// Column 0 holds the count and column 1 holds the type value. A type value of 7 or
			// more would fall outside both seven-element arrays.
			while(!c.isAfterLast()){
				if(c.getInt(1) != 0){
					dlCount[c.getInt(1)] =c.getInt(0);
					adptdownloadType[c.getInt(1)].setCount(c.getInt(0)); 
				}
				c.moveToNext();
			}
			c.close();  
			return dlCount;
		}
		/**
		 * Counts the Registration rows returned when the condition, group and order arguments are
		 * all empty strings.
		 */
		int getUnderPatrollCount( ){
			int r=0;
			Cursor c =NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, "","",""), null);
			c.moveToFirst();r = c.getCount();
			c.close();return r;
		}

		/**
		 * Counts serial numbers in one division, group and install region that are not in download
		 * state 1 or 4 and have at least one positive dl* flag. dgId and StoreId are concatenated
		 * into the SQL and must be numeric text; installRegion is bound as a parameter.
		 */
		int getPatrolledCountSingleInstallRegion(String dgId ,String StoreId, String installRegion){
			int r=0;
			Cursor c =NFCsencer.db.rawQuery(sqlString.select("sn", TableName.Registration, 
					Registration.dgParentId+"="+dgId+" and "+
					Registration.dgId+"="+StoreId+" and "+
					Registration.downloadState+" !=1  and "+ 
					Registration.downloadState+" !=4  and "+ 
					Registration.installRegion+"=? and ("+
					Registration.dlRR+" > 0   or "+
					Registration.dlRI+" >0  or "+
					Registration.dlER+" >0 or "+
					Registration.dlTS+" >0 or "+
					Registration.dlAll+" >0 )", " sn ","sn") ,new String[]{installRegion}); 
			
			c.moveToFirst();r = c.getCount();
			c.close();return r;
		}
		/**
		 * A registration is due for routine inspection when any one clause holds. The clauses are:
		 * more days since installDate than riPeriod; no riPeriod and over 30 days since the
		 * previous patrol; no previous patrol and more days since regDate than riPeriod; or
		 * neither value set and over 30 days since regDate. A null riPeriod makes a numeric
		 * comparison null in SQL, which is why the null cases need their own clauses. Example:
		 * riPeriod 14 and installed 20 days ago counts.
		 */
		int getUnderPatrollRoutineInspectionCount( ){

			int r=0;
			// The same four-clause rule appears in searchRfid, getInstallRegionJobs and both
			// getworkRoutineInspectionList methods. A change to the rule must be made in every one
			// of them, or the counts and lists will disagree.
			Cursor c =NFCsencer.db.rawQuery(
					"select * from registration where(julianday('now')-julianday( installdate )>riPeriod)or(riPeriod is null and (julianday('now')-julianday( previousPatrolDate ))>30)or(previousPatrolDate is null and (julianday('now')-julianday( regDate ))>riPeriod)or(riPeriod is null and previousPatrolDate is null and (julianday('now')-julianday( regDate ))>30)"
					, null);
			
			c.moveToFirst();r = c.getCount();
			c.close();return r;
		}
		/**
		 * warnedDate is "yyyy-MM-dd HH:mm:ss" text and current_date is "YYYY-MM-DD", so the
		 * comparison is done on text. A warned date earlier today shares current_date's prefix but
		 * is longer, so it sorts after current_date and is not counted. Only days before today
		 * count.
		 */
		int getUnderPatrollReFillCount( ){
			int r=0;
			Cursor c =NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, Registration.warnedDate + " < current_date "), null);
			c.moveToFirst();r = c.getCount();
			c.close();return r;
		}
		/**
		 * Counts registrations whose lastRecordStateForTS is 3. When nothing matches, the grouped
		 * query returns no row, so the getCount check returns 0 instead of reading an empty
		 * cursor.
		 */
		int getUnderPatrollTroubleShootingCount(){
			Cursor c =NFCsencer.db.rawQuery(sqlString.select("count(lastRecordStateForTS) , lastRecordStateForTS",TableName.Registration,  "lastRecordStateForTS =3 "," lastRecordStateForTS " ,""), null);
			 
			c.moveToFirst();
			
			if( c.getCount() == 0  ){   c.close(); return 0;}
			
			int count =   c.getInt(0);
			c.close();
			return count;
		}
		/**
		 * Same pattern as the trouble-shooting count, but for registrations whose lastRecordState
		 * is 1.
		 */
		int getUnderPatrollErrorReportCount(){
			Cursor c2 =NFCsencer.db.rawQuery(sqlString.select("count(lastRecordState) , lastRecordState", TableName.Registration,  "lastRecordState = 1" ,  " lastRecordState " ,""), null);
			c2.moveToFirst();if( c2.getCount() == 0  ){ c2.close(); return 0;}
			int count =  c2.getInt(0);
			c2.close();
			return count; 
		}
		/**
		 * Builds the picker entries for the download-type filter within a scope. A parent id of 0
		 * means all registrations, or, when searchDGId is set, rows whose dgParentId equals it. A
		 * positive parent id filters dgId by that parent id. A negative parent id filters dgId by
		 * searchDGId. Cursor c holds one row per type with its count; cursor c2 describes open
		 * suspensions in the same scope.
		 */
		DownloadTypeAdapter[] getDownloadType(int searchDGparentId ,int searchDGId){ 
			Cursor c ;Cursor c2 ;
			  if(searchDGparentId == 0){
				  if(searchDGId == 0){
				    c =NFCsencer.db.rawQuery(sqlString.select("count("+Registration.downloadType+") , "+Registration.downloadType ,TableName.Registration, Registration.downloadType+" != "+DownloadType.None.Value+" and "+Registration.downloadState+" = "+DownloadState.UnderPatrol.Value ,Registration.downloadType.toString() ,Registration.downloadType.toString()), null);
				  }else{
				    c =NFCsencer.db.rawQuery(sqlString.select("count("+Registration.downloadType+") , "+Registration.downloadType ,TableName.Registration, Registration.downloadType+" != "+DownloadType.None.Value+" and "+Registration.downloadState+" = "+DownloadState.UnderPatrol.Value+" and "+Registration.dgParentId+" = "+searchDGId ,Registration.downloadType.toString() ,Registration.downloadType.toString()), null);
				  }
				  // When no registration has searchDGId as its parent, the query is repeated with
				  // searchDGId treated as a group id. This lets one id stand for either a division
				  // or a group.
				  if(c.getCount()  <= 0){ c.close();
					  c =NFCsencer.db.rawQuery(sqlString.select("count("+Registration.downloadType+") , "+Registration.downloadType ,TableName.Registration, Registration.downloadType+" != "+DownloadType.None.Value+" and "+Registration.downloadState+" = "+DownloadState.UnderPatrol.Value+" and "+Registration.dgId+" = "+searchDGId ,Registration.downloadType.toString() ,Registration.downloadType.toString()), null);
				  }
					// An open suspension is one whose suspendRegId is not -1 and whose
					// restartRecordDate is still null.
					c2 =NFCsencer.db.rawQuery(sqlString.select("count("+SuspendReg.dgParentId+"),"+SuspendReg.dgId+","+SuspendReg.dgParentId, TableName.SuspendReg,
								 SuspendReg.suspendRegId + " != -1 and " + SuspendReg.restartRecordDate + " is null"), null);
			  }else if(searchDGparentId > 0){  
				  c  =NFCsencer.db.rawQuery(sqlString.select("count("+Registration.downloadType+") , "+Registration.downloadType ,TableName.Registration, (Registration.dgId+" = "+searchDGparentId+" and " + Registration.downloadType+" !="+DownloadType.None.Value+" and "+Registration.downloadState+" = "+DownloadState.UnderPatrol.Value),Registration.downloadType.toString() ,Registration.downloadType.toString()), null);
					c2 =NFCsencer.db.rawQuery(sqlString.select("count("+SuspendReg.dgParentId+"),"+SuspendReg.dgId+","+SuspendReg.dgParentId, TableName.SuspendReg,
								 SuspendReg.suspendRegId + " != -1 and " + SuspendReg.restartRecordDate + " is null and "+SuspendReg.dgId+" = "+searchDGparentId), null);
			  }else{
				  c  =NFCsencer.db.rawQuery(sqlString.select("count("+Registration.downloadType+") , "+Registration.downloadType ,TableName.Registration, (Registration.dgId+" = "+searchDGId+" and "+Registration.downloadType+" !="+DownloadType.None.Value+" and "+Registration.downloadState+" = "+DownloadState.UnderPatrol.Value),Registration.downloadType.toString()    ,Registration.downloadType.toString()), null);
					c2 =NFCsencer.db.rawQuery(sqlString.select("count("+SuspendReg.dgParentId+"),"+SuspendReg.dgId+","+SuspendReg.dgParentId, TableName.SuspendReg,
								 SuspendReg.suspendRegId + " != -1 and " + SuspendReg.restartRecordDate + " is null and "+SuspendReg.dgId+" = "+searchDGId), null);
			  }
			 	c.moveToFirst();  
		        c2.moveToFirst();   
				int   l = c.getCount();

				// noSuspend is c2's row count when its first row has a nonzero column 1, and 0
				// otherwise. The array gets one slot per type row plus these suspension slots.
				int noSuspend=0;
				if(c2.getCount() == 0  || c2.getInt(1) == 0 ){
					noSuspend = 0;
				}else{
					noSuspend = c2.getCount();
				}
				DownloadTypeAdapter[] newDownloadTypeAdapter = new DownloadTypeAdapter[l+noSuspend];
				 int i =0;
			// i advances for every type row, so slot i always lines up with cursor row i. A row
			// whose type is 0, or is not handled by the switch, leaves its slot null.
			while(!c.isAfterLast()){
				if(c.getInt(1) != 0){
					switch (DownloadType.ById(c.getInt(1))) {
					case Suspend:
						newDownloadTypeAdapter[i] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeSuspend.Value),DownloadType.Suspend.Value ,c.getInt(0));
						break;
		 
					case ErrorReport:
						newDownloadTypeAdapter[i] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeErrorReport.Value),DownloadType.ErrorReport.Value ,c.getInt(0)) ;
						break;
					case TroubleShooting:
						newDownloadTypeAdapter[i] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeTroubleShooting.Value),DownloadType.TroubleShooting.Value,c.getInt(0)) ;
						break;
					case RoutineReplacement:
						newDownloadTypeAdapter[i] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeRoutineReplacement.Value),DownloadType.RoutineReplacement.Value  ,c.getInt(0))  ;
						break;
					case RoutineInspection:
						newDownloadTypeAdapter[i] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeRoutineInspection.Value),DownloadType.RoutineInspection.Value,c.getInt(0))  ;
						break;
					default:
						break;
					}
				} 
				c.moveToNext();
				 i++;
			 
			}c.close();
			
			// The suspension entries take the last noSuspend slots, each labelled Suspend and
			// carrying the count from c2 column 0. Example: two type rows and one suspension row
			// give a three-element array, with the Suspend entry at index 2.
			if( !(c2.getCount() == 0  || c2.getInt(1) == 0 )  ){ 
			for(int x =0 ;x < c2.getCount();x++){
				newDownloadTypeAdapter[(l+noSuspend)-c2.getCount()+ x] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeSuspend.Value),DownloadType.Suspend.Value ,c2.getInt(0));
				c2.moveToNext();
			 }
				}c2.close();
				return newDownloadTypeAdapter;
		}
		/**
		 * Returns the display names in the same order as the adapters. Every element of a must be
		 * non-null, or getName throws.
		 */
		String[] getDownloadType2(DownloadTypeAdapter[] a){
			String[] type = new String[a.length];
			
			for(int i =0;i<a.length;i++){
				type[i] = a[i].getName();
			}
			return type;
		}
		/**
		 * Returns the serial numbers to list for a download type and a scope. A DgParentId of 0
		 * means all rows; a negative value scopes by DGID as dgId; a positive value scopes by
		 * DgParentId as dgId. A nonzero type selects registrations of exactly that type, and type
		 * 0 selects every other type. c2 lists suspended serials (restartRecordDate null) in the
		 * same scope.
		 */
		String[] getSnArray(int intF5downloadType, int DgParentId,int DGID){
			Cursor c;Cursor c2 ;
	if(intF5downloadType != 0){
			    if(DgParentId == 0){
			    	c =NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, Registration.downloadType+"="+intF5downloadType+" and "+Registration.downloadState+" = "+DownloadState.UnderPatrol.Value,null,Registration.sn.toString()), null);
					c2 =NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, SuspendReg.suspendRegId + " != -1 and " + SuspendReg.restartRecordDate + " is null",null,SuspendReg.sn.toString()), null);
			    }else if(DgParentId < 0){
				  c =NFCsencer.db.rawQuery(
						  sqlString.select(Registration.sn.toString(), TableName.Registration,
						  Registration.downloadType+"="+intF5downloadType +" And " + Registration.dgId+"="+DGID+" and "+Registration.downloadState+" = "+DownloadState.UnderPatrol.Value, null,Registration.sn.toString()
						  ), null);
					c2 =NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg,  SuspendReg.restartRecordDate + " is null and "+SuspendReg.dgId+" = "+DGID, null,SuspendReg.sn.toString()), null);
			    }
				else{
					c  =NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration,Registration.downloadType+"="+intF5downloadType+  " And " + Registration.dgId+"="+DgParentId+" and "+Registration.downloadState+" = "+DownloadState.UnderPatrol.Value, null,Registration.sn.toString()), null);
					c2 =NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg,  SuspendReg.restartRecordDate + " is null and "+SuspendReg.dgId+" = "+DgParentId, null,SuspendReg.sn.toString()), null);
				}
		}else{
				if(DgParentId == 0){
					c  =NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration,  Registration.downloadType+"!="+intF5downloadType+" and "+Registration.downloadState+" = "+DownloadState.UnderPatrol.Value, null,Registration.sn.toString()), null);
					c2 =NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, SuspendReg.suspendRegId + " != -1 and " + SuspendReg.restartRecordDate + " is null",null,SuspendReg.sn.toString()), null);
				}else if(DgParentId < 0)
				{
					c  =NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration,  Registration.downloadType+"!="+intF5downloadType+ " And " + Registration.dgId+"="+DGID +" and "+Registration.downloadState+" = "+DownloadState.UnderPatrol.Value, null,Registration.sn.toString()), null);
					c2 =NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg,  SuspendReg.restartRecordDate + " is null and "+SuspendReg.dgId+" = "+DGID, null,SuspendReg.sn.toString()), null); 
				}
				else 
				{
					c  =NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, Registration.downloadType+"!="+intF5downloadType+ " And " + Registration.dgId+"="+DgParentId+" and "+Registration.downloadState+" = "+DownloadState.UnderPatrol.Value,null,Registration.sn.toString()), null);
					c2 =NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg,  SuspendReg.restartRecordDate + " is null and "+SuspendReg.dgId+" = "+DgParentId, null,SuspendReg.sn.toString()), null); 
				}
		}
			 	c.moveToFirst();  
		        c2.moveToFirst();   
				c.getCount();

			String[] str2;
			
			// Suspend returns only the suspended serials; None returns the registrations followed
			// by the suspended serials; any other type returns only the registrations. Example for
			// None: three registrations and two suspensions give five entries, with the suspended
			// serials at indexes 3 and 4.
			switch (DownloadType.ById(intF5downloadType)) {
			case  Suspend:
				str2 = new String[c2.getCount()];
				if( !(c2.getCount() == 0  )  ){ 
				int i = 0;
				while(!c2.isAfterLast()){
					 	str2[i] = (c2.getString(0));
					c2.moveToNext();i++;
				}
				}
			c.close();
				break;	
			case None:
				str2 = new String[c.getCount()+c2.getCount()];
				if( !(c.getCount() == 0  )  ){ 
				 int i = 0;
				while(!c.isAfterLast()){
					 	str2[i] = (c.getString(0));
					c.moveToNext();i++;

				}
				}
				if( !(c2.getCount() == 0  )  ){ 
					// The suspension copy starts right after the registration rows, so the two
					// lists never overlap in str2.
					int i = c.getCount();
					while(!c2.isAfterLast()){
						 	str2[i] = (c2.getString(0));
						c2.moveToNext();i++;
					}}
				c.close();
				break;
			default:
				str2 = new String[c.getCount()];
				if( !(c.getCount() == 0  )  ){ 
				 int i = 0;
				while(!c.isAfterLast()){
					 	str2[i] = (c.getString(0));
					c.moveToNext();i++;

				}
				}
				c.close();
				break;
			}
		c.close();  c2.close();
		return str2;

}
		/**
		 * Creates the seven adapters, each at the index equal to its DownloadType value, with a
		 * count of zero. None is labelled with the literal "All" and AllReg with the literal
		 * "None"; the rest use localized text. Every Value used here must be below 7.
		 */
		public void newdltadpt(){

            adptdownloadType = new DownloadTypeAdapter[7];
            adptdownloadType[DownloadType.None.Value]=new DownloadTypeAdapter("All",DownloadType.None.Value,0);
            adptdownloadType[DownloadType.Suspend.Value]=new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeSuspend.Value),DownloadType.Suspend.Value,0);
            adptdownloadType[DownloadType.ErrorReport.Value]=new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeErrorReport.Value),DownloadType.ErrorReport.Value,0);
            adptdownloadType[DownloadType.TroubleShooting.Value]=new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeTroubleShooting.Value),DownloadType.TroubleShooting.Value,0);
            adptdownloadType[DownloadType.RoutineReplacement.Value]=new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeRoutineReplacement.Value),DownloadType.RoutineReplacement.Value,0);
            adptdownloadType[DownloadType.RoutineInspection.Value]=new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeRoutineInspection.Value),DownloadType.RoutineInspection.Value,0);
            adptdownloadType[DownloadType.AllReg.Value]=new DownloadTypeAdapter("None",DownloadType.AllReg.Value,0);
		}
		/**
		 * Returns the live array, so count updates made later by getDownloadType() are visible to
		 * anyone holding it.
		 */
		public DownloadTypeAdapter[] getdownloadTypeAdapter(){return  adptdownloadType;}
		/**
		 * Registration.valueOf needs the column name to match a constant exactly, including case,
		 * or it throws IllegalArgumentException. The overloads keep the Java type, so an integer
		 * column later prints as "12" while a float column prints as "12.0".
		 */
		public void setData(String type,int data){
			
			ht.put(Registration.valueOf(type),data);
		}

		
		public void setData(String type,String data){

			ht.put(Registration.valueOf(type),data);
		}
		
		public void setData(String type,float data){
			
			ht.put(Registration.valueOf(type),data);
		}
		
		/**
		 * Clears ht first, so a failed search leaves no fields from an earlier row. Subquery a
		 * reads the named columns of the matching registration. b to e each count that RFID under
		 * one due rule: refill (dlRR), trouble shooting (dlTS), error report (dlER) and routine
		 * inspection (dlRI). Each is left-joined and defaults to '0'.
		 */
		public boolean searchRfid(String rfid){
			
			ht.clear();
			Cursor c;
			try{ 
				// a.* already contains stored dl* columns with the same names. The computed dlRI,
				// dlRR, dlTS, dlER and the literal dlSP come later in the row, so the copy loop
				// stores them last and they replace the stored values in ht.
				c =  NFCsencer.db.rawQuery("select a.*,ifnull(e.dlRI,'0') as dlRI, ifnull(b.dlRR,'0') as dlRR,ifnull(c.dlTS,'0') as dlTS,ifnull(d.dlER,'0') as dlER, '0' as dlSP  from\n" + 
							"(select id,dgId,dgParentId,installRegion,sn,regDate,installDate,app,equipNo,greaseNo,rfid,actSetting,renewDate,etrDate,opName,lubricatorType,lubricatorVolume,calculationType,rVolume,rInterval,refSetting,bDiameter,bWidth,bReplenishmentType,bType,bSpeed,mType,mNo,mSpeed,bmVolume,bmInterval,bmSpeed,bmBearingNo,bmTemperature,bmContamination,bmMoisture,bmVibration,bmOrientation,balance,prewarningDay,warnedDate,downloadState,downloadType,regType,downloadOp,downloadDate,previousPatrolDate,lastRecordState,dlSP,dlER,dlTS,dlRR,dlRI,reinstallDate,"+
							"lubricatorTypeName,dutyCycle,skipK,lastModifiedField,riPeriod,speed,bInnerDiameter,adjustedK,downloadMethod,otherCalTypeSelectedIndex,recordDevice,recommendedLubricant,secondaryLubricant,servicePack,temperature,vibration,remark,tempDlType,dlAll,"+
							"temperature2,temperature3,temperatureLimit,temperature2Limit,temperature3Limit," +
							"vibration2,vibration3,vibrationLimit,vibration2Limit,vibration3Limit," +
							"lastRecordStateForTS"+
							" from registration where rfid = ? ) as a\n" + 
							"left join\n" + 
							"(select rfid,count(rfid ) as dlRR from registration where warnedDate < current_date and rfid = ? COLLATE NOCASE ) as b\n" + 
							"on a.rfid=b.rfid\n" + 
							"left join\n" + 
							"(select rfid,count(rfid ) as dlTS from Registration where lastRecordStateForTS=3 and rfid = ? COLLATE NOCASE  ) as c\n" + 
							"on a.rfid=c.rfid\n" + 
							"left join\n" + 
							"(select rfid,count(rfid ) as dlER from Registration where lastRecordState = 1 and rfid = ? COLLATE NOCASE  ) as d\n" + 
							"on a.rfid=d.rfid\n" + 
							"left join\n" + 
							"(select rfid,count(rfid ) as dlRI from Registration where ((julianday('now')-julianday( installdate )>riPeriod)or(riPeriod is null and (julianday('now')-julianday( previousPatrolDate ))>30)or(previousPatrolDate is null and (julianday('now')-julianday( regDate ))>riPeriod)or(riPeriod is null and previousPatrolDate is null and (julianday('now')-julianday( regDate ))>30))and rfid = ? COLLATE NOCASE  ) as e\n" + 
							"on a.rfid=e.rfid;", new String[]{rfid, rfid, rfid, rfid, rfid});
			}
			catch(Exception e){
				// Any exception from the query returns false, with ht already empty.
				return false ;
			}
		       
		        c.moveToFirst();
		      if(c.getCount() != 0){ 
		              
		        // Null columns are skipped, so the matching key is absent and each getter falls
		        // back to its own default, for example "" or "9999".
		        for(int a =0;c.getColumnCount() > a;a++){
		        	if(!c.isNull(a)){
					switch(c.getType(a)){
					case Cursor.FIELD_TYPE_INTEGER:setData(c.getColumnName(a),c.getInt(a));
						break;
					case Cursor.FIELD_TYPE_BLOB:setData(c.getColumnName(a), c.getString(a));
						break;
					case Cursor.FIELD_TYPE_FLOAT:setData(c.getColumnName(a), c.getFloat(a))	;
						break;
					case Cursor.FIELD_TYPE_STRING :setData(c.getColumnName(a), c.getString(a));
						break;
					default:setData(c.getColumnName(a), c.getString(a));
						break;
					}
		        	}
			    }
		        c.close(); 
	           return true ;
		      }else{
		    	  c.close();  
		    	  return false ;
		      }
			 
		}
		/**
		 * Copies every column of the registration with this serial number into ht. Unlike
		 * searchRfid, it adds no computed due counts, so getPatrolTypes afterwards reads the dl*
		 * values stored in the row.
		 */
		public boolean searchSn(String sn){
			ht.clear();
			 
		        Cursor c =NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, Registration.sn+" = ?"), new String[]{sn});
			      
		        c.moveToFirst();
		      if(c.getCount() != 0){ 
		        for(int a =0;c.getColumnCount() > a;a++){
		        	if(!c.isNull(a)){
					switch(c.getType(a)){
					case Cursor.FIELD_TYPE_INTEGER:setData(c.getColumnName(a), c.getInt(a));
						break;
					case Cursor.FIELD_TYPE_BLOB:setData(c.getColumnName(a), c.getString(a)); 
						break;
					case Cursor.FIELD_TYPE_FLOAT:setData(c.getColumnName(a), c.getFloat(a));
						break;
					case Cursor.FIELD_TYPE_STRING:setData(c.getColumnName(a), c.getString(a));
						break;
					default: setData(c.getColumnName(a), c.getString(a));
						break;
					}
		        	}
		        	}
		        c.close(); 
		        return true;
		      }else{
		    	  c.close(); 
			      return false;
		      }
			 
		}
		/**
		 * Replaces the loaded downloadState in ht only; nothing is written to the database here.
		 */
		public void setDownloadState(int s){
			ht.put(Registration.downloadState, s); 
		}
		public String getDownloadState(){
			if(ht.containsKey(Registration.downloadState)){
				return ht.get(Registration.downloadState).toString();}
			else{
				return null;
			}
			
		}
		/**
		 * The RFID is trimmed before storing. A null argument throws.
		 */
		public void setRfid(String s){
			ht.put(Registration.rfid, s.trim()); 
		}
		public String getRfid(){
			if(ht.containsKey(Registration.rfid)){
				return ht.get(Registration.rfid).toString();}
			else{
				return null;
			}
			
		}
		/**
		 * Returns the division id, which is the registration's dgParentId, as text; null when no
		 * row is loaded.
		 */
		public String getDivision(){
			if(ht.containsKey(Registration.dgParentId)){
				return ht.get(Registration.dgParentId).toString();}
			else{
			
				return null;
			}
			
		}
		/**
		 * Parses the stored "yyyy-MM-dd HH:mm:ss" registration date and reformats it in the user's
		 * pattern. With pattern dd/MM/yyyy the result has day, month and year and no time. A parse
		 * failure is only printed and leaves cal at the current time, so today's date is returned.
		 * A missing key also returns today.
		 */
		public  String  getRegDate(){ 
			if(ht.containsKey(Registration.regDate)){
				SimpleDateFormat dateSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Calendar cal = Calendar.getInstance();		 
				  try {
					cal.setTime(dateSDF.parse(ht.get(Registration.regDate).toString()));
				} catch (ParseException e) {
					e.printStackTrace();
				} 
				  SimpleDateFormat dateF;
				    dateF =   new SimpleDateFormat(dlInfo.getDateFormat());
				  String RDate = dateF.format(cal.getTime());
				  dateF = new SimpleDateFormat( dlInfo.getDateFormat());
				  dateSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return 	RDate;}
			else{
				Calendar cal = Calendar.getInstance();	
				SimpleDateFormat dateF;
			    dateF =   new SimpleDateFormat(dlInfo.getDateFormat());
			  String RDate = dateF.format(cal.getTime());
				return 	RDate;
			}
		    
		}
		/**
		 * Same conversion as getRegDate, but a missing install date returns "" instead of today.
		 */
		public  String  getInstallDate(){ 
			if(ht.containsKey(Registration.installDate)){
				SimpleDateFormat dateSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Calendar cal = Calendar.getInstance();		 
				  try {
					cal.setTime(dateSDF.parse(ht.get(Registration.installDate).toString()));
				} catch (ParseException e) {
					e.printStackTrace();
				} 
				  SimpleDateFormat dateF;
				    dateF =   new SimpleDateFormat(dlInfo.getDateFormat());
				  String RDate = dateF.format(cal.getTime());
				  dateF = new SimpleDateFormat( dlInfo.getDateFormat());
				  dateSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				     
			return 	RDate;
			}else{
				return 	"";
			}
		}
		
		/**
		 * Today's date in the user's pattern. Because the pattern usually has no time fields,
		 * parsing it back gives midnight, which is what the day-difference methods rely on.
		 */
		public  String  getDateTodayWithoutSave(){ 
				Calendar cal = Calendar.getInstance();	
				SimpleDateFormat dateF;
				dateF = new SimpleDateFormat(dlInfo.getDateFormat());
			    String RDate = dateF.format(cal.getTime());
				return 	RDate;
		}
		/**
		 * @return days passed since the renew date
		 */
		public  Long  getPassedDate(){ 
			
			SimpleDateFormat format = new SimpleDateFormat(dlInfo.getDateFormat()) ;

			Date startDate = null;
			Date endDate = null;
			try {
				startDate = format.parse(getRenewDate());
				endDate = format.parse(getDateTodayWithoutSave());
			} catch (ParseException e) {

				e.printStackTrace();
			}
 
			Long start = startDate.getTime();
			Long end = endDate.getTime();
			Long diff = end - start; 
			Long dateDiff = diff / (1000 * 60 * 60 * 24);

			return dateDiff;
		}
		
		/**
		 * Returns the day count between today and the ETR date as an absolute value, so a future
		 * or past ETR date gives the same positive number. With no ETR date the parse fails,
		 * startDate stays null, and getTime throws.
		 */
		public  Long  getPassedDateAfterEmpty(){ 
	 	  
			SimpleDateFormat format = new SimpleDateFormat(dlInfo.getDateFormat());
 			Date startDate = null;
			Date endDate = null; 
			try{
				endDate = format.parse(getDateTodayWithoutSave());
				startDate = format.parse(  getETRDate());
			}catch(ParseException e){
				e.printStackTrace(); 
			} 
			Long start = endDate.getTime();
			Long end = startDate.getTime();
			// start holds today and end holds the ETR date; the larger is subtracted from the
			// smaller's opposite, so the order does not matter.
			Long diff = start > end ? start - end : end - start;
			Long dateDiff = diff / (1000 * 60 * 60 * 24);
			return dateDiff;
		}
		/**
		 * @return remaining balance at patrol time, zero once the ETR date has passed
		 */
		public float getRemainWhenPartrol(){
			// Once the ETR date is today or earlier, the remaining balance is reported as 0
			// without doing the usage calculation.
			if (isPassedEtrDate() ){
			 return (float) 0  ;
			}else{
			 // Daily use is lubricatorVolume divided by (activeSetting times 30). Example: balance
			 // 100, volume 150, setting 6 gives 150/180 ≈ 0.833 per day; after 30 days, 25 is used
			 // and 75 remains. The sentinel "9999" from a missing balance counts as 0. An empty
			 // volume makes Float.parseFloat throw.
			 float BalanceAfterPatrol = (float) ((Integer.parseInt(getBalance().equals("9999") ? "0" : getBalance()))- ( getPassedDate() * (Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30)) )) ;
			 if(BalanceAfterPatrol < 0){BalanceAfterPatrol = 0;}
			 return BalanceAfterPatrol ;
			}
		}
		/**
		 * Uses the same formula as getRemainWhenPartrol, without the ETR check, and truncates to
		 * int. Example: 75.9 becomes 75, and a negative result is clamped to 0 first.
		 */
		public int getRemainBalance(){
		 float BalanceAfterPatrol = (float) ((Integer.parseInt(getBalance().equals("9999") ? "0" : getBalance()))- ( getPassedDate() * (Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30)) )) ;
		 if(BalanceAfterPatrol < 0){BalanceAfterPatrol = 0;}
		 return (int)BalanceAfterPatrol ;
		}
		
		/**
		 * Uses renewDate, or regDate when the row was never renewed, reformatted in the user's
		 * pattern. At least one of the two keys must be in ht; otherwise get returns null and
		 * toString throws.
		 */
		public  String  getRenewDate(){  
			SimpleDateFormat dateSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar cal = Calendar.getInstance();		
			try {
					if(ht.containsKey(Registration.renewDate)){
					cal.setTime(dateSDF.parse(ht.get(Registration.renewDate).toString()));}
					else{
						cal.setTime(dateSDF.parse(ht.get(Registration.regDate).toString()));
					}
				} catch (ParseException e) {
					e.printStackTrace();
				} 
				  SimpleDateFormat dateF;
				    dateF =   new SimpleDateFormat( dlInfo.getDateFormat());
				    return 	dateF.format(cal.getTime());
		}
		/**
		 * Requires warnedDate to be loaded; a missing key makes toString throw. A value that fails
		 * to parse is reported as today.
		 */
		public  String  getWarnedDate(){  
			SimpleDateFormat dateSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar cal = Calendar.getInstance();		
			try {
					cal.setTime(dateSDF.parse(ht.get(Registration.warnedDate).toString()));
				} catch (ParseException e) {
					e.printStackTrace();
				} 
				  SimpleDateFormat dateF;
				  dateF =   new SimpleDateFormat( dlInfo.getDateFormat());
				    return 	dateF.format(cal.getTime());
		}
		
		
		/**
		 * Returns "" when the row has no ETR date. getDates, isPassedEtrDate and the warned-date
		 * checks all test for that empty string.
		 */
		public  String  getETRDate(){ 
			if(ht.containsKey(Registration.etrDate)){
				SimpleDateFormat dateSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Calendar cal = Calendar.getInstance();		 
				  try {
					cal.setTime(dateSDF.parse(ht.get(Registration.etrDate).toString()));
				} catch (ParseException e) {
					e.printStackTrace();
				} 
				  SimpleDateFormat dateF;
				    dateF =   new SimpleDateFormat(dlInfo.getDateFormat());
				return 	dateF.format(cal.getTime());
			}else{
				return "";
			}
			
		}

		/**
		 * Removes the year from each date that falls in the current year, and always removes it
		 * from today's date. Each string is then trimmed of one non-digit character at each end.
		 * The pattern must contain "yyyy" and have fixed-width fields before it, because the year
		 * is cut at the same offsets in every string. Example: with pattern dd/MM/yyyy, a
		 * current-year date becomes "dd/MM/" and then "dd/MM".
		 */
		public  String [] getDates(){
			String RenewDate = getRenewDate();
			String WarnedDate = getWarnedDate();
			String ETRDate = getETRDate();
			String TDate =  getDateTodayWithoutSave();
			int yearIndex=dlInfo.getDateFormat().indexOf("yyyy");
			int yearIndexLast=yearIndex+4;
			if(RenewDate.substring(yearIndex,yearIndexLast).equals(TDate.substring(yearIndex,yearIndexLast))){
				RenewDate = RenewDate.replace(RenewDate.substring(yearIndex,yearIndexLast),"");
			}
			if(WarnedDate.substring(yearIndex,yearIndexLast).equals(TDate.substring(yearIndex,yearIndexLast))){
				WarnedDate = WarnedDate.replace(WarnedDate.substring(yearIndex,yearIndexLast),"");
			}
			if(!ETRDate.isEmpty() && ETRDate.substring(yearIndex,yearIndexLast).equals(TDate.substring(yearIndex,yearIndexLast))){
				ETRDate = ETRDate.replace(ETRDate.substring(yearIndex,yearIndexLast),"");
			}
			TDate = TDate.replace(TDate.substring(yearIndex,yearIndexLast),"");
			
			// After removing the year, a leading or trailing separator may be left over, so one
			// non-digit character is trimmed from each end. An empty ETR date from getETRDate
			// is left empty.
			if(!Character.isDigit(RenewDate.charAt(0))){
				RenewDate = RenewDate.substring(1, RenewDate.length());
			}   
			if(!Character.isDigit(WarnedDate.charAt(0))){
				WarnedDate = WarnedDate.substring(1, WarnedDate.length());
			}  
			if(!ETRDate.isEmpty() && !Character.isDigit(ETRDate.charAt(0))){
				ETRDate = ETRDate.substring(1, ETRDate.length());
			}  
			if(!Character.isDigit(TDate.charAt(0))){
				TDate = TDate.substring(1, TDate.length());
			}
			if(!Character.isDigit(RenewDate.charAt(RenewDate.length()-1))){
				RenewDate = RenewDate.substring(0, RenewDate.length()-1);
			}    
			if(!Character.isDigit(WarnedDate.charAt(WarnedDate.length()-1))){
				WarnedDate = WarnedDate.substring(0, WarnedDate.length()-1);
			}    
			if(!ETRDate.isEmpty() && !Character.isDigit(ETRDate.charAt(ETRDate.length()-1))){
				ETRDate = ETRDate.substring(0, ETRDate.length()-1);
			}    
			if(!Character.isDigit(TDate.charAt(TDate.length()-1))){
				TDate = TDate.substring(0, TDate.length()-1);
			} 
			return new String[]{RenewDate,WarnedDate,ETRDate,TDate };}
			
		/**
		 * Returns the group id (dgId) as text; null when no row is loaded.
		 */
		public String getGroup(){
			if(ht.containsKey(Registration.dgId)){
				return ht.get(Registration.dgId).toString();}
			else{
			
				return null;
			}
		}
		/**
		 * Stores the trimmed serial number in ht only; checkSn is what looks it up in the
		 * database.
		 */
		public void setSn(String s){
			ht.put(Registration.sn, s.trim()); 
		}
		public String getSn(){
			if(ht.containsKey(Registration.sn)){
				return ht.get(Registration.sn).toString();}
			else{
				return null;
			}
		}
		/**
		 * Returns "" when the row has no grease number. getGreaseNoData uses this to decide
		 * whether the record's own value must be added to the option list.
		 */
		public String getGreaseNo(){
			if(ht.containsKey(Registration.greaseNo)){
				return (String) ht.get(Registration.greaseNo);}
			else{
				return "";
			}
		}
		/**
		 * A blank argument is ignored, so the previous balance stays. Non-numeric text makes
		 * Integer.parseInt throw.
		 */
		public void setBalance(String s){
			if ( !s.trim().isEmpty()) {
				ht.put(Registration.balance, Integer.parseInt(s)); 
			}
		}
		/**
		 * "9999" is returned when no balance is loaded; both remaining-balance methods turn that
		 * value into 0 before subtracting.
		 */
		public String getBalance(){
			if ( ht.containsKey(Registration.balance)) {
				return ht.get(Registration.balance).toString();  
			}
			return "9999";
		}
		public void setApp(String s){
			if(s.trim() != ""){
			ht.put(Registration.app, s); }
		}
		public String getApp(){
			if(ht.containsKey(Registration.app)){
				return (String) ht.get(Registration.app);}
			else{
				return null; 
			}
		 
		}
		public String getEquipNo(){
			if(ht.containsKey(Registration.equipNo)){
				return (String) ht.get(Registration.equipNo);}
			else{
				return null;
			}
		}
		/**
		 * Returns -1 when no type is stored. The value is passed to LubricatorTypeIndex.ById in
		 * getLubricatorTypeNames.
		 */
		public int getLubricatorType(){
			if(ht.containsKey(Registration.lubricatorType)){
				return (int) Integer.parseInt( ht.get(Registration.lubricatorType).toString());}
			else{
				return -1;
			}
		}
		/**
		 * A stored custom type name takes priority. Otherwise the numeric type is mapped to a
		 * built-in model name, and an unmatched type gives "".
		 */
		public String getLubricatorTypeNames(){
			if(ht.containsKey(Registration.lubricatorTypeName)){
				return   (String)ht.get(Registration.lubricatorTypeName);}
			else{
				switch(LubricatorTypeIndex.ById(getLubricatorType())){
				case EX150 :
					return LubricatorType.EX150.Name;
				case Classic150 :
					return LubricatorType.classic150.Name;
				case Elite150 :
					return LubricatorType.elite150.Name;
				case RFID150 :
					return LubricatorType.rfid150.Name;
				case Lease150 :
					return LubricatorType.Lease150.Name;
				case Elite250 :
					return LubricatorType.elite250.Name;
				case RFID250 :
					return LubricatorType.rfid250.Name;
				case Lease250 :
					return LubricatorType.Lease250.Name;
				case Elite60 :
					return LubricatorType.Elite60.Name;
				case RFID60 :
					return LubricatorType.RFID60.Name;
				case Lease60 :
					return LubricatorType.Lease60.Name;
				default :
					return "";
				}
								
			}
		}
		/**
		 * Unlike getLubricatorTypeNames, returns only a stored custom name and never a built-in
		 * model name.
		 */
		public String getLubricatorTypeOtherName(){
			if(ht.containsKey(Registration.lubricatorTypeName)){
				return   (String)ht.get(Registration.lubricatorTypeName);}
			else{
				return "";
			}
		}
		/**
		 * The volume is returned as text. The remaining-balance methods parse it as a float, so
		 * the "" returned when it is missing makes them throw.
		 */
		public String getLubricatorVolume(){
			if(ht.containsKey(Registration.lubricatorVolume)){
				return ht.get(Registration.lubricatorVolume).toString();}
			else{
				return "";
			}
		}
		/**
		 * 999 is returned when no setting is stored. In the remaining-balance formula that makes
		 * daily use very small; example: volume 150 gives 150/(999×30) ≈ 0.005 per day.
		 */
		public int getActiveSetting(){
			if(ht.containsKey(Registration.actSetting)){
				return (int) Integer.parseInt( ht.get(Registration.actSetting).toString());}
			else{
				return 999;
			}
		}
		public String getInstallRegion(){
			if(ht.containsKey(Registration.installRegion)){
				return (String) ht.get(Registration.installRegion);}
			else{
				return "";
			}
		}
		
		/**
		 * Trims the serial and reports whether any Registration row has it, using a bound
		 * parameter. ht is not changed.
		 */
		public boolean checkSn(String s){
			s =s.trim();

	        Cursor c =NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, Registration.sn+" = ?"), new String[]{s});
			if(c.getCount()!=0){c.close(); return true;}
			c.close();
			return false;
		}
		/**
		 * Returns the live table, so changes made by a caller are seen by every getter of this
		 * instance.
		 */
		public Hashtable getHashTable(){return ht;}

		/**
		 * True when the ETR date is today or earlier: same year with a day of the year not after
		 * today's, or any earlier year. Example: ETR on day 40 and today day 40 gives true. An
		 * empty ETR date or any parse error gives false.
		 */
		public boolean isPassedEtrDate(){

			String etrDate = getETRDate();
			if(etrDate.trim().isEmpty()){return false;}
			boolean r  =false;
			
			try {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(new SimpleDateFormat(dlInfo.getDateFormat()).parse( getETRDate())  );
				Calendar todayCalendar = Calendar.getInstance();
				todayCalendar.setTime(new SimpleDateFormat(dlInfo.getDateFormat()).parse( getDateTodayWithoutSave()) );
				if(calendar.get(Calendar.DAY_OF_YEAR) <= todayCalendar.get(Calendar.DAY_OF_YEAR)  && calendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)  || calendar.get(Calendar.YEAR) < todayCalendar.get(Calendar.YEAR) ){
				r  =true;}
			} catch (Exception e) {

			} 
			return r;
		}
		/**
		 * Compares today with the stored warned date by reading year, month and day at fixed
		 * offsets of "yyyy-MM-dd HH:mm:ss" text. Returns true when today is on or after the warned
		 * day. A record without an ETR date returns false before the warned date is looked at.
		 */
		public boolean isPassedWarnedDate(){
			String etrDate = getETRDate();
			if(etrDate.trim().isEmpty()){return false;}
			try {
			
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String we =format.format(calendar.getTime());
			calendar = Calendar.getInstance();
			format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// If the warned date fails to parse, calendar keeps the current time, so both strings
			// match and the method returns true.
			try {
				calendar.setTime(format.parse( ht.get(Registration.warnedDate).toString()) ); 
			} catch (ParseException pe) {
				pe.printStackTrace();
			}
			String we2 =format.format(calendar.getTime());
			int critesy  =Integer.parseInt(we.substring(0, 4));
			int critesm  =Integer.parseInt(we.substring(5, 7));
			int critesd  =Integer.parseInt(we.substring(8, 10));
			int crites2y  =Integer.parseInt(we2.substring(0, 4));
			int crites2m  =Integer.parseInt(we2.substring(5, 7));
			int crites2d  =Integer.parseInt(we2.substring(8, 10));
			// Year, then month, then day decide the result in that order; a later field is checked
			// only when the earlier ones are equal.
			if(critesy > crites2y)return true;
			if(critesy < crites2y)return false;
			if(critesm > crites2m)return true;
			if(critesm < crites2m)return false;
			if(critesd >= crites2d)return true;
			
		} catch (Exception e) {
			
			// Any other failure, such as a missing warnedDate key, is appended to the error log,
			// and the method then returns false.
			try {
                 
				NFCsencer.checkErrorLog();
                 
		        FileWriter fstream = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true); 
		      
		        BufferedWriter out = new BufferedWriter(fstream);
		        out.write(NFCsencer.getDateTime() + "        " +  e.getMessage());
		        StackTraceElement arr[] = e.getStackTrace();
		        
		        for(int i=0;i < arr.length;i++)
	            {
		    	        out.write("  ...  ");
		    	        out.newLine();
	                    out.write(arr[i]+"  ...  ");
	            }
	            out.write("  ...  ");
                out.newLine();
	            out.write("  ...  ");
	            out.newLine();
	            out.flush();
	            out.close();
				
			} catch (Exception ie) {
				ie.printStackTrace();
			}
		}
			return false ; 
		}
		
		/**
		 * Same field extraction as isPassedWarnedDate, but true only when today's year, month and
		 * day all equal the warned date's. An unparseable warned date leaves calendar at now, so
		 * it also returns true.
		 */
		public boolean isOnWarnedDate(){

			String etrDate = getETRDate();
			if(etrDate.trim().isEmpty()){return false;}
			
			try {
			
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String we =format.format(calendar.getTime());
			calendar = Calendar.getInstance();
			format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				calendar.setTime(format.parse( ht.get(Registration.warnedDate).toString()) ); 
			} catch (ParseException pe) {
				pe.printStackTrace();
			}
			String we2 =format.format(calendar.getTime());
			int critesy  =Integer.parseInt(we.substring(0, 4));
			int critesm  =Integer.parseInt(we.substring(5, 7));
			int critesd  =Integer.parseInt(we.substring(8, 10));
			int crites2y  =Integer.parseInt(we2.substring(0, 4));
			int crites2m  =Integer.parseInt(we2.substring(5, 7));
			int crites2d  =Integer.parseInt(we2.substring(8, 10));
 
			if(critesy == crites2y && critesm == crites2m && critesd == crites2d)return true;
		} catch (Exception e) {
			
			// Failures are appended to the same error log file as the uncaught-exception handler,
			// and false is returned.
			try {
              
				NFCsencer.checkErrorLog();
                 
		        FileWriter fstream = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true); 
		      
		        BufferedWriter out = new BufferedWriter(fstream);
		        out.write(NFCsencer.getDateTime() + "        " +  e.getMessage());
		        StackTraceElement arr[] = e.getStackTrace();
		        
		        for(int i=0;i < arr.length;i++)
	            {
		    	        out.write("  ...  ");
		    	        out.newLine();
	                    out.write(arr[i]+"  ...  ");
	            }
	            out.write("  ...  ");
                out.newLine();
	            out.write("  ...  ");
	            out.newLine();
	            out.flush();
	            out.close();
				
			} catch (Exception ie) {
				ie.printStackTrace();
			}
		}
			return false ; 
		}
		public void setServicePack(String s){
		
			ht.put(Registration.servicePack, s);
		}
		/**
		 * Returns "" when no pack is loaded. getServicePackList relies on that empty string to
		 * skip adding the record's own pack.
		 */
		public String getServicePack( ){
			if(ht.containsKey( Registration.servicePack)){
				return ht.get( Registration.servicePack).toString();}
			else{
				return "";
			}
		}
		/**
		 * For volumes 60, 150 and 250, lists "" first, then every pack already used with that
		 * volume, then default packs for the sizes not yet present, then the localized "other".
		 * Any other volume goes to the general list further down.
		 */
		public String[] getServicePackList(int LubVolume){
			Cursor c;
			String ESS = "-1000-3B" ;  String ESS1500 = "-1500-3B" ;  String ESS2000 = "-2000-3B" ;
			String[] arr;
			if(LubVolume != 0 && (LubVolume == 60 || LubVolume == 150 || LubVolume == 250 )){
			// UNION removes duplicates across the Registration, Record and SuspendReg tables, so
			// each existing pack appears once.
			c =  NFCsencer.db.rawQuery(  "Select "+Registration.servicePack+" from "+ TableName.Registration+  " where "+Registration.servicePack+" is not Null and "+Registration.servicePack+" !='' and "+Registration.lubricatorVolume+"="+LubVolume+
					" union Select servicePack from "+ TableName.Record+  " where servicePack is not Null and servicePack !='' and "+Record.lubricatorVolume+"="+LubVolume+
					" union Select servicePack from "+ TableName.SuspendReg+ " where servicePack is not Null and "+Record.lubricatorVolume+"="+LubVolume  , null);
			c.moveToFirst();
			boolean is1500 = false; boolean is1000 = false;boolean is2000 = false; 
			if( c.getCount() == 0 ){
					// With no existing packs, the list is fixed at five entries: "", three default
					// packs and "other".
					arr = new String[] {"",
							"ES-"+LubVolume+"-1000-3B",
							"ES-"+LubVolume+"-1500-3B",
							"ES-"+LubVolume+"-2000-3B",
							LanguageTextParseHandler.getString(languageTextNameList.selectionOther.Value) };

			}else{
				
			String[] arr2 = new String[1+c.getCount()];arr2[0] =""; int i =1;
			while( ! c.isAfterLast()){
				arr2[i] = c.getString(0);
				if(c.getString(0).startsWith("ES-"+ LubVolume + "-1000")) is1000 = true;
				if(c.getString(0).startsWith("ES-"+ LubVolume + "-1500")) is1500 = true;
				if(c.getString(0).startsWith("ES-"+LubVolume+ "-2000")) is2000 = true;
				 
				// If any existing pack ends in "00-3A", the defaults added below use the A suffix
				// instead of B.
				if(c.getString(0).startsWith("ES-") && c.getString(0).endsWith("00-3A")  ){
					ESS =  ESS.substring(0, ESS.length()-1) + 'A';
					ESS1500 =  ESS1500.substring(0, ESS1500.length()-1) + 'A';
					ESS2000 =  ESS2000.substring(0, ESS2000.length()-1) + 'A';
				}
				i++;c.moveToNext();
			}
			// j is the number of slots to append: three defaults plus "other", minus one for each
			// size already present. Example: existing "ES-150-1000-3B" and "X1" give arr2 ["",
			// "ES-150-1000-3B", "X1"] and j = 3. The 1500 and 2000 defaults go to indexes 3 and 4,
			// and "other" to index 5.
			int j = 0;
			if(is2000){j = 3;}else{j = 4;}
			if(is1500){j = j-1;} 
			if(is1000){j = j-1;} 
			arr = new String[arr2.length+j];
			for(int a =0;a<arr2.length;a++){
				arr[a] = arr2[a];
			}

			// Each default placed lowers j, so arr.length-j moves one slot forward and the next
			// entry lands right after the previous one.
			if(!is1000){arr[arr.length-j] = "ES-" + LubVolume + ESS;j=j-1;}
			if(!is1500){arr[arr.length-j] = "ES-" +LubVolume + ESS1500;j=j-1;}
			if(!is2000){arr[arr.length-j] = "ES-" + LubVolume + ESS2000;j=j-1;}
			 
			arr[arr.length-j] = LanguageTextParseHandler.getString(languageTextNameList.selectionOther.Value);
			}  
			// For the prefix and volume pairs in the condition nothing is appended. Otherwise,
			// when no entry equals the record's pack, the list grows by one: the pack takes the
			// old "other" slot and "other" moves to the new last slot.
			if(!getServicePack().isEmpty()){
				if((getServicePack().startsWith("ES-150") && LubVolume == 250) || (getServicePack().startsWith("ES-250") && LubVolume == 150)||(getServicePack().startsWith("ES-60") && LubVolume == 60)){
					
				}else{
				for(int a = 0;a <= arr.length;a++){
					if(a < arr.length){
						if(getServicePack().equals(arr[a]))break;
					}else{
			 			String[] arr2 = new String[arr.length+1]; 
						for(int b =0;b<arr.length;b++){
							arr2[b] = arr[b];
						}
						
			 			arr2[arr2.length-2] = getServicePack(); 
						arr2[arr2.length-1]= LanguageTextParseHandler.getString(languageTextNameList.selectionOther.Value); 
					
						arr = arr2;
						break;
					}
				}
				} 
			}
			c.close();
			return arr;
			}

			// any other volume: all packs in use plus the 150, 250 and 60 ml defaults
			c =  NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !='' union Select servicePack from record where servicePack is not Null and servicePack !='' union Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''", null);
			c.moveToFirst();
			String[] arr2 = new String[1+c.getCount()];arr2[0] ="";
			boolean is1000 = false; boolean is1500 = false; boolean is2000 = false;
			boolean is250_1000 = false; boolean is250_1500 = false; boolean is250_2000 = false;
			String ESS250 = "-1000-3B"; String ESS250_1500 = "-1500-3B"; String ESS250_2000 = "-2000-3B";
			String ESS60 = "-1000-3B"; String ESS60_1500 = "-1500-3B"; String ESS60_2000 = "-2000-3B";
			int i = 1;
			// A pack that is only whitespace is not copied, but i still advances, so its slot in
			// arr2 stays null.
			while( ! c.isAfterLast()){
				if(c.getString(0).trim().isEmpty()){
					c.moveToNext();
				}else{
					arr2[i] = c.getString(0);
					if(c.getString(0).startsWith("ES-150-1000")) is1000 = true;
					if(c.getString(0).startsWith("ES-150-1500")) is1500 = true;
					if(c.getString(0).startsWith("ES-150-2000")) is2000 = true;
					if(c.getString(0).startsWith("ES-250-1000")) is250_1000 = true;
					if(c.getString(0).startsWith("ES-250-1500")) is250_1500 = true;
					if(c.getString(0).startsWith("ES-250-2000")) is250_2000 = true;
					// 60 ml packs share the 250 ml flags
					if(c.getString(0).startsWith("ES-60-1000")) is250_1000 = true;
					if(c.getString(0).startsWith("ES-60-1500")) is250_1500 = true;
					if(c.getString(0).startsWith("ES-60-2000")) is250_2000 = true;
					if(c.getString(0).startsWith("ES-") && c.getString(0).endsWith("00-3A")  ){
						ESS =  ESS.substring(0, ESS.length()-1) + 'A';
						ESS1500 =  ESS1500.substring(0, ESS1500.length()-1) + 'A';
						ESS2000 =  ESS2000.substring(0, ESS2000.length()-1) + 'A';
						ESS250 =  ESS250.substring(0, ESS250.length()-1) + 'A';
						ESS250_1500 =  ESS250_1500.substring(0, ESS250_1500.length()-1) + 'A';
						ESS250_2000 =  ESS250_2000.substring(0, ESS250_2000.length()-1) + 'A';
						ESS60 =  ESS60.substring(0, ESS60.length()-1) + 'A';
						ESS60_1500 =  ESS60_1500.substring(0, ESS60_1500.length()-1) + 'A';
						ESS60_2000 =  ESS60_2000.substring(0, ESS60_2000.length()-1) + 'A';
					}
					c.moveToNext();
				}
				i++;
			}
			// Ten slots cover nine defaults (1000, 1500 and 2000 for 150, 250 and 60) plus
			// "other". One is dropped for each 150 or 250 size already present. The three 60 ml
			// defaults are always appended.
			int j = 10;
			if(is2000){j = 9;}
			if(is1500){j = j-1;}
			if(is1000){j = j-1;}
			if(is250_2000){j = j-1;}
			if(is250_1500){j = j-1;}
			if(is250_1000){j = j-1;}
			arr = new String[arr2.length+j];
			for(int a =0;a<arr2.length;a++){
				arr[a] = arr2[a];
			}
			if(!is1000){arr[arr.length-j] = "ES-150" + ESS;j=j-1;}
			if(!is1500){arr[arr.length-j] = "ES-150" + ESS1500;j=j-1;}
			if(!is2000){arr[arr.length-j] = "ES-150" + ESS2000;j=j-1;}
			if(!is250_1000){arr[arr.length-j] = "ES-250" + ESS250;j=j-1;}
			if(!is250_1500){arr[arr.length-j] = "ES-250" + ESS250_1500;j=j-1;}
			if(!is250_2000){arr[arr.length-j] = "ES-250" + ESS250_2000;j=j-1;}
			arr[arr.length-j] = "ES-60" + ESS60;j=j-1;
			arr[arr.length-j] = "ES-60" + ESS60_1500;j=j-1;
			arr[arr.length-j] = "ES-60" + ESS60_2000;j=j-1;
			arr[arr.length-j] = LanguageTextParseHandler.getString(languageTextNameList.selectionOther.Value);
			// Same rule as the fixed-volume branch: the record's pack, when it is missing from the
			// list, is inserted just before the final "other".
			if(!getServicePack().isEmpty()){
				for(int a = 0;a <= arr.length;a++){
					if(a < arr.length){
						if(getServicePack().equals(arr[a]))break;
					}else{
						String[] arr3 = new String[arr.length+1];
						for(int b =0;b<arr.length;b++){
							arr3[b] = arr[b];
						}
						arr3[arr3.length-2] = getServicePack();
						arr3[arr3.length-1]= LanguageTextParseHandler.getString(languageTextNameList.selectionOther.Value);
						arr = arr3;
						break;
					}
				}
			}
			c.close();
			return arr;
			
		}
		/**
		 * True only when the Registration table has no rows.
		 */
		public boolean checkEmpty( ){
			Cursor c =NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, ""), null);
			c.moveToFirst();
			if( c.getCount() != 0 ){c.close();  return false;}
			c.close();
			return true;
		}
		
		public void setDiameter(int diameter){
			ht.put(Registration.bDiameter,  diameter);
		}
		public void setWidth(int width){
			ht.put(Registration.bWidth,  width);
		}
		/**
		 * Returns "" both when speed is absent and when it holds the text "null".
		 */
		public String getSpeed(  ){

			if(ht.containsKey(Registration.speed) && !ht.get(Registration.speed).toString().equals("null") && !ht.get(Registration.speed).toString().equals("null")){
				return ht.get(Registration.speed).toString();}
			else{
				return "";
			}
			
		}
		 
		/**
		 * The literal "null" text is treated as empty, just as getSpeed does.
		 */
		public CharSequence  getDiameter(){

			if(ht.containsKey(Registration.bDiameter) && !ht.get(Registration.bDiameter).toString().equals("null")  ){
				return ht.get(Registration.bDiameter).toString();}
			else{
				return "";
			}
			
		}
		public CharSequence getWidth(){

			if(ht.containsKey(Registration.bWidth) && !ht.get(Registration.bWidth).toString().equals("null") ){
				return ht.get(Registration.bWidth).toString();}
			else{
				return "";
			}
			
		}
		
		/**
		 * Builds the grease-number choices: "" first, then each distinct non-empty grease number
		 * from Registration and Record, then the localized "other". The array has count+2 slots.
		 * `greaseNo != ''` is null for NULL values, so NULL grease numbers are excluded as well as
		 * empty ones.
		 */
		public String[] getGreaseNoData( ){
				
			String [] a2 ;
				Cursor c = NFCsencer.db.rawQuery("select greaseNo from (select greaseNo from Registration where greaseNo !=''  union all select greaseNo from Record where greaseNo !='' ) group by greaseNo", null);
				if(c.getCount() > 0)
				  {
						String [] a = new String[c.getCount()+2]; 	int i=0; a[0] ="";i++;
					c.moveToFirst(); 
					do {    a[i] = c.getString(0) ;i++; 
							 
								} while (c.moveToNext());
		 			a[i] =LanguageTextParseHandler.getString(languageTextNameList.selectionOther.Value);
					a2=a;
				  }
				else{
					a2 =null;
				}
				String greaseNo = getGreaseNo();
				  // the grease number bound to this record must be in the list
				 if(greaseNo != null  && !greaseNo.isEmpty()  && (a2 != null && a2.length >0)){
						 // Null entries are turned into "" before comparing. When the last entry
						 // has been checked without a match, the record's own grease number is
						 // inserted before "other". Example: ["", "G1", other] with "G2" becomes
						 // ["", "G1", "G2", other].
						 for(int b = 0;b < a2.length; b++){
							 if(a2[b]==null){a2[b]="";}
							  if(a2[b].equals(greaseNo)){
								  break;
							  }
						 if(b == a2.length-1){
								 	
									String [] a = new String[a2.length+1]; 	int i=0;    
									    do {    a[i] = a2[i] ; 
									        i++;
											 
											} while (i<a2.length);
									     a[a.length-1] =LanguageTextParseHandler.getString(languageTextNameList.selectionOther.Value);
									     a[a.length-2] =greaseNo; 
									     a2 =  a;
									     break;
									     
							 }
								 
						 }
				 }else{
					 // With no grease numbers in either table, the list is just the record's
					 // grease number followed by "other". It is null when the record has none
					 // either.
					 if(greaseNo != null  && !greaseNo.isEmpty()  && a2 == null){
						   String[] a= {greaseNo,LanguageTextParseHandler.getString(languageTextNameList.selectionOther.Value)};
						    a2=a; 
					 }
				  }
				 
				    if(a2 != null && a2[0]==null){a2[0]="";}
				    c.close();
				    return a2;
 
		}
		/**
		 * Returns the number of distinct grease values across Registration and Record. All NULL
		 * values group together and count as one value.
		 */
		public int getRefillGreaseTypeCount(String s){
			 
			Cursor c = NFCsencer.db.rawQuery("select greaseNo from (select greaseNo from Registration  union all select greaseNo from Record ) group by greaseNo", null);
    		    int type = c.getCount();c.close(); 
    		return type;
		}
		 
		/**
		 * Fills the grease table of the refill dialog.
		 * @param Objt2 text view columns: grease name, 150ml, 250ml, other
		 * @param toPatrollDate refill date
		 * @return the filled text view columns
		 */
		public Object[] setGreaseNoTypeList(Object[] Objt2,String toPatrollDate){ 
			 // A separate download-info object is used here and released by clearDBConnection
			 // before the method returns.
			 DownloadInfoRecordRO	dlInfo2 =new DownloadInfoRecordRO();
			
			 SimpleDateFormat DateSDF = new SimpleDateFormat( dlInfo2.getDateFormat());  
			 SimpleDateFormat DateSDF2 = new SimpleDateFormat( "yyyy-MM-dd");
			 Calendar cal = Calendar.getInstance();
				try { 
					// The refill date comes in the user's pattern and is turned into "yyyy-MM-dd"
					// so it can be compared with warnedDate text. A parse failure leaves today's
					// date.
					cal.setTime(DateSDF.parse( toPatrollDate));
				} catch (ParseException e) {
				 
					e.printStackTrace();
				} 
				 String s2 = DateSDF2.format(cal.getTime());
				 
			TextView[] tv = (TextView[]) Objt2[0];//grease name
			TextView[] tv1 = (TextView[]) Objt2[1];//150ml
			TextView[] tv2 = (TextView[]) Objt2[2];//250ml
			TextView[] tv3 = (TextView[]) Objt2[3];//other
			
			  // The text comparison `warnedDate <= s2` excludes rows warned on the same day as s2,
			  // because their longer timestamp sorts after the bare date. Registrations of type
			  // None or Suspend are left out.
			  Cursor c =NFCsencer.db.rawQuery(sqlString.select(Registration.greaseNo.toString() ,TableName.Registration,  Registration.downloadType+" != "+DownloadType.None.Value+" and "+Registration.downloadType+" != "+DownloadType.Suspend.Value+" and "+Registration.greaseNo + " is not null  and warnedDate <= '"+s2+"'",Registration.greaseNo.toString() , null), null); 
			  c.moveToFirst();  
		        // Row 0 of every column is the header, so grease names fill rows from 1 until the
		        // column or the cursor runs out.
		        for(int a =1;a < tv.length && !c.isAfterLast() ;a++){ 
				 	 tv[a].setText(   c.getString(0));
				        
				        Paint paint = new Paint();
				        paint.setTextSize(tv[a].getTextSize());
				        float w = paint.measureText(tv[a].getText().toString(),0,tv[a].getText().toString().length());
				        
				        // The font shrinks one pixel at a time until the measured name width fits
				        // within NFCsencer.workSpaceX times 310.
				        while(w > NFCsencer.workSpaceX *310){
				        	
				        	tv[a].setTextSize(TypedValue.COMPLEX_UNIT_PX  , tv[a].getTextSize()-1);
				            
				        	paint = new Paint();
					        paint.setTextSize(tv[a].getTextSize());
					        w = paint.measureText(tv[a].getText().toString(),0,tv[a].getText().toString().length());
				        } 
					
					 c.moveToNext();
					 
				} 
		        // c2, c3 and c4 give the count per grease number for volume 150, volume 250 and
		        // every other volume, with the same filters as the name query.
		        Cursor c2 =NFCsencer.db.rawQuery(sqlString.select(Registration.greaseNo.toString()+","+"count("+Registration.greaseNo.toString()+")" ,TableName.Registration, 
		        		Registration.downloadType+" != "+DownloadType.None.Value+" and "
		        +Registration.downloadType+" != "+DownloadType.Suspend.Value+" and "+Registration.lubricatorVolume+" = 150 and "
		        +Registration.greaseNo + " is not null  and warnedDate <= '"+s2+"'",Registration.greaseNo.toString() , null), null);
		        
		 
		        Cursor c3 =NFCsencer.db.rawQuery(sqlString.select(Registration.greaseNo.toString()+","+"count("+Registration.greaseNo.toString()+")" ,TableName.Registration, 
		        		Registration.downloadType+" != "+DownloadType.None.Value+" and "
		        +Registration.downloadType+" != "+DownloadType.Suspend.Value+" and "+Registration.lubricatorVolume+" = 250 and "
		        +Registration.greaseNo + " is not null  and warnedDate <= '"+s2+"'",Registration.greaseNo.toString() , null), null);
		        
		        Cursor c4 =NFCsencer.db.rawQuery(sqlString.select(Registration.greaseNo.toString()+","+"count("+Registration.greaseNo.toString()+")" ,TableName.Registration,
		        		Registration.downloadType+" != "+DownloadType.None.Value+" and "
		        +Registration.downloadType+" != "+DownloadType.Suspend.Value+" and "+Registration.lubricatorVolume+" != 150 and "+Registration.lubricatorVolume+" != 250 and "
		        +Registration.greaseNo + " is not null and  warnedDate <= '"+s2+"'",Registration.greaseNo.toString() , null), null);
		        
		        c2.moveToFirst();c3.moveToFirst();c4.moveToFirst();
				tv1[0].setText("150ml");
				tv2[0].setText("250ml");
				tv3[0].setText(LanguageTextParseHandler.getString(languageTextNameList.abnormalityOther.Value)); 
	        // A count cursor advances only when its current grease number equals the row label.
	        // The four queries must therefore list grease numbers in the same order, or later
	        // counts are missed.
	        for(int i =1;i < tv.length;i++){
		        if(!c2.isAfterLast()  && c2.getString(0).equals(tv[i].getText().toString())){
					tv1[i].setText(c2.getString(1)) ;
		        	 c2.moveToNext();
				}
				if(!c3.isAfterLast() && c3.getString(0).equals(tv[i].getText().toString())){
					tv2[i].setText(c3.getString(1)) ;
					c3.moveToNext();
				}
				if(!c4.isAfterLast() && c4.getString(0).equals(tv[i].getText().toString())){
					tv3[i].setText(c4.getString(1)) ;
					c4.moveToNext();
				}
				// Even rows get the lighter grey and odd rows the darker one, so adjacent rows
				// alternate.
				if(i % 2 ==0){
				tv[i].setBackgroundColor( Color.parseColor("#F0F0F0"));
				tv1[i].setBackgroundColor( Color.parseColor("#F0F0F0"));
				tv2[i].setBackgroundColor( Color.parseColor("#F0F0F0"));
				tv3[i].setBackgroundColor( Color.parseColor("#F0F0F0")); 
				}else{
					tv[i].setBackgroundColor( Color.parseColor("#DDDDDD"));
					tv1[i].setBackgroundColor( Color.parseColor("#DDDDDD"));
					tv2[i].setBackgroundColor( Color.parseColor("#DDDDDD"));
					tv3[i].setBackgroundColor( Color.parseColor("#DDDDDD"));
				}
				tv[i].setGravity(Gravity.CENTER);
				tv1[i].setGravity(Gravity.CENTER);
				tv2[i].setGravity(Gravity.CENTER);
				tv3[i].setGravity(Gravity.CENTER);
            }

			c.close(); 
			// registrations without a grease number
			c =  NFCsencer.db.rawQuery(sqlString.select(Registration.greaseNo.toString() , TableName.Registration,
					Registration.downloadType+" != "+DownloadType.None.Value+" and "
			        +Registration.downloadType+" != "+DownloadType.Suspend.Value+" and "+Registration.greaseNo + " is  null and warnedDate <= '"+s2+"'",Registration.greaseNo.toString(),  null),null);
			c.moveToFirst();
					// When some registrations have no grease number, the last row is relabelled ""
					// and its three count cells are overwritten with the counts for those
					// registrations.
					if( c.getCount() > 0){
						tv[tv.length-1].setText("");
						c.moveToNext();
						  c2.close();
						  c2 = NFCsencer.db.rawQuery(sqlString.select(Registration.greaseNo.toString()+","+"count("+Registration.rfid.toString()+"),"+Registration.rfid.toString(),TableName.Registration,  
								  Registration.downloadType+" != "+DownloadType.None.Value+" and "
							        +Registration.downloadType+" != "+DownloadType.Suspend.Value+" and "+Registration.lubricatorVolume+" = 150 and "+Registration.greaseNo + " is  null and  warnedDate <= '"+s2+"'",Registration.greaseNo.toString() , null), null);
						  c3.close();
						  c3 = NFCsencer.db.rawQuery(sqlString.select(Registration.greaseNo.toString()+","+"count("+Registration.rfid.toString()+"),"+Registration.rfid.toString(),TableName.Registration,  
								  Registration.downloadType+" != "+DownloadType.None.Value+" and "
							        +Registration.downloadType+" != "+DownloadType.Suspend.Value+" and "+Registration.lubricatorVolume+" = 250 and "+Registration.greaseNo + " is  null and  warnedDate <= '"+s2+"'",Registration.greaseNo.toString() , null), null);
						  c4.close();
						  c4 = NFCsencer.db.rawQuery(sqlString.select(Registration.greaseNo.toString()+","+"count("+Registration.rfid.toString()+"),"+Registration.rfid.toString(),TableName.Registration,
								  Registration.downloadType+" != "+DownloadType.None.Value+" and "
							        +Registration.downloadType+" != "+DownloadType.Suspend.Value+" and "+Registration.lubricatorVolume+" != 150 and "+Registration.lubricatorVolume+" != 250 and "
							        +Registration.greaseNo + " is  null  and warnedDate <= '"+s2+"'",Registration.greaseNo.toString() , null), null); 
						  c2.moveToFirst();c3.moveToFirst();c4.moveToFirst();
						  if( !c2.isAfterLast()  ){
								tv1[tv.length-1].setText(c2.getString(1)) ;
					        	 c2.moveToNext();
							}
							if( !c3.isAfterLast() ){
								tv2[tv.length-1].setText(c3.getString(1)) ;
								c3.moveToNext();
							}
							if( !c4.isAfterLast() ){
								tv3[tv.length-1].setText(c4.getString(1)) ; 
								c4.moveToNext();
							}
					}  
			
			dlInfo2.clearDBConnection(); 
			c.close();c2.close();c3.close();c4.close();
			return new Object[]{tv,tv1,tv2,tv3};
		}
		 
		/**
		 * Returns the whole days from the first ten characters of toPatrollDate to preWarnedDate,
		 * both parsed in the user's pattern. The result is positive when the warned date is later;
		 * example: patrol on day 5 and warned on day 12 gives 7. A short string or a parse failure
		 * is logged and 0 returned, so 0 also means failure.
		 */
		public	int DateCompare(String toPatrollDate,String preWarnedDate){
			SimpleDateFormat DateSDF = new SimpleDateFormat(dlInfo.getDateFormat());
			try {
				Date startDate = null;
				Date endDate = null;
				try { 
					startDate = DateSDF.parse(toPatrollDate.substring(0, 10));
					endDate = DateSDF.parse(preWarnedDate);
					 
				} catch (ParseException e) {

					e.printStackTrace();
				}
				
				Long start = startDate.getTime();
				Long end = endDate.getTime();
				Long diff = end - start;
				Long dateDiff = diff / (1000 * 60 * 60 * 24);

				return dateDiff.intValue();
			} catch (Exception e) {
				
				try {
	                 
					NFCsencer.checkErrorLog();
	                 
			        FileWriter fstream = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true); 
			      
			        BufferedWriter out = new BufferedWriter(fstream);
			        out.write(NFCsencer.getDateTime() + "        " +  e.getMessage());
			        StackTraceElement arr[] = e.getStackTrace();
			        
			        for(int i=0;i < arr.length;i++)
		            {
			    	        out.write("  ...  ");
			    	        out.newLine();
		                    out.write(arr[i]+"  ...  ");
		            }
		            out.write("  ...  ");
	                out.newLine();
		            out.write("  ...  ");
		            out.newLine();
		            out.flush();
		            out.close();
					
				} catch (Exception ie) {
					ie.printStackTrace();
				}
			}
			return 0; 
		}
		
		public Cursor setGreaseNoTypeList3_4(String toPatrollDate){
			// The trimmed date is in the user's pattern. Years are handled by the short-date rule
			// below.
			String s2 = toPatrollDate.trim();
			// This local object shadows the field of the same name and is released before
			// returning.
			DownloadInfoRecordRO	dlInfo =new DownloadInfoRecordRO();
			SimpleDateFormat DateSDF = new SimpleDateFormat( dlInfo.getDateFormat());
			DateSDF.applyPattern(dlInfo.getDateFormat());
			SimpleDateFormat DateSDF1 = new SimpleDateFormat("yyyy/MM/dd"); 
			 Calendar cal = Calendar.getInstance();
			 // a short date may get the current year put in front of it
			 if(s2.trim().length() < 6){
				 try {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(new SimpleDateFormat(  dlInfo.getDateFormat()).parse(  getDateTodayWithoutSave())  );
						// A date shorter than six characters is treated as a month/day with no
						// year. The current year is prefixed when the month or day of today is
						// later than the parsed digits. Calendar.MONTH counts from 0, so one is
						// added before comparing with the month as written.
						String[] monthDay = s2.split("\\D+");
						if(calendar.get(Calendar.MONTH) + 1 > Integer.parseInt( monthDay[0]) ||
								(calendar.get(Calendar.MONTH) + 1 == Integer.parseInt( monthDay[0]) &&(calendar.get(Calendar.DAY_OF_MONTH) > Integer.parseInt( monthDay[1])))){							
							s2 = calendar.get(Calendar.YEAR) + "/" +s2;
						}
					} catch (Exception e) {

					}
			 }
			 try {

					// A parse failure is only printed and leaves cal at today, so the query then
					// uses today as the limit.
					cal.setTime( DateSDF.parse(s2));
				} catch (ParseException e) {
				 
					e.printStackTrace();
				}
			 
			// The date is formatted with slashes and then turned into dashes to match the
			// "YYYY-MM-DD" output of SQLite's date().
			String s1 = DateSDF1.format(cal.getTime());
			 
			// date(warnedDate) drops the time part, so rows warned on the limit day are included,
			// unlike setGreaseNoTypeList. The caller owns the returned cursor and must close it.
			Cursor  c =  NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, "date(warnedDate) <= '"+ s1.trim().replaceAll("/", "-") +"' "), null);
			
			dlInfo.clearDBConnection();
			return c; 
		}
		
		/**
		 * Ids other than "-99" and "-1" return the division name, then the literal text, then the
		 * group name. Those two ids return the group name alone. The ids are concatenated into the
		 * SQL and must be numeric, and each must exist, or getString on the empty cursor throws.
		 */
		public String getdivisionAndGroupName(String divisionID,String groupID){
		    String g = "";String g2 = "";
					 if( !divisionID.equals("-99") && !divisionID.equals("-1") ){
						 Cursor c =NFCsencer.db.rawQuery(sqlString.select( DivisionAndGroup.itemName.toString() ,TableName.DivisionAndGroup,  DivisionAndGroup.id.toString() + " =  " + divisionID, null, null), null);	
						 c.moveToFirst();g = c.getString(0)+"aabbccd";c.close(); 
						 c =NFCsencer.db.rawQuery(sqlString.select( DivisionAndGroup.itemName.toString() ,TableName.DivisionAndGroup,  DivisionAndGroup.id.toString() + " =  " + groupID, null, null), null);	
						 c.moveToFirst(); g2 = c.getString(0);c.close();
						 return  g+g2;
					 }else{
						 Cursor c =NFCsencer.db.rawQuery(sqlString.select( DivisionAndGroup.itemName.toString() ,TableName.DivisionAndGroup,  DivisionAndGroup.id.toString() + " =  " + groupID, null, null), null);	
						 c.moveToFirst(); g = c.getString(0);
						  c.close();
						 return g;
					 } 
		}
		/**
		 * Reads every DivisionAndGroup row as [name, parentId, id] and reorders them so that each
		 * division (parentId below 0) is followed by its groups. A group is any row whose parentId
		 * equals the division's id.
		 */
		public String[][] getdivisionAndGroupList(){
			String[][] par ;
			Cursor cAll =NFCsencer.db.rawQuery(sqlString.select(DivisionAndGroup.itemName.toString() +" , "+ DivisionAndGroup.parentId.toString()+" , "+ DivisionAndGroup.id.toString() , TableName.DivisionAndGroup,null, null,  DivisionAndGroup.parentId.toString()+","+DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString() ), null);

			par   = new String[cAll.getCount()][3]; 
 
			 cAll.moveToFirst();
			 for(int i = 0; i< par.length;i++){
				 par[i][0] =  cAll.getString(0);
				 par[i][1] =  cAll.getString(1);
				 par[i][2] =  cAll.getString(2);
				 cAll.moveToNext();
			 }
			 cAll.close();
			int a = 0; String[][] divisionArr2 = new String[par.length][3];
			for(int i = 0; i< par.length;i++){
				 
				if(Integer.parseInt( par[i][1]) < 0){
					divisionArr2[a] = par[i];a++;
					// The scan starts at the division's own position, so only groups read at or
					// after their division are placed. Rows never placed leave trailing null
					// entries in the result, which has one slot per table row.
					for(int j =i ; j <par.length; j++){
						
						if(par[j][1].equals(par[i][2] )) {
							 divisionArr2[a]  = par[j];a++;
						}
					}
					
				} 
			 }
			 return divisionArr2;
		}
	 
		/**
		 * The name of DivisionAndGroup row 1 is the fallback label for missing division or group
		 * names. When that row does not exist the method returns null.
		 */
		public String[][] getworkListForAll( ){
			String[][] par;
			 Cursor c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null); 
			 if(c.getCount() <1){return null;}
			c.moveToFirst();
			String OT = c.getString(0);
	
			 // One row per distinct (group, division) pair found in Registration or SuspendReg,
			 // with the total, refill (warned before today) and suspension counts and both names.
			 // The result is sorted by division name, then group name.
			 c =NFCsencer.db.rawQuery(
					 "select x.dgparentid,x.dgid,a.allcount,b.refillcount,c.suspendcount,e.divisionName,f.groupname from"+
					 "(select dgid,dgparentid from registration group by dgid,dgparentid union "+
					 " select dgid,dgparentid from suspendreg  group by dgid,dgparentid)as x "+
					 "left join (select dgid,dgparentid,count(dgparentid) as allcount from registration group by dgid,dgparentid) as a "+
					 "on x.dgid=a.dgid and x.dgparentid= a.dgparentid "+
					 " left join (select dgid,dgparentid,count(dgparentid) as refillcount from registration where warnedDate< current_date group by dgid,dgparentid)  as b on x.dgid=b.dgid and x.dgparentid= b.dgparentid " +
					 " left join (select dgid,dgparentid,count(dgparentid) as suspendcount from suspendreg  group by dgid,dgparentid) as c on x.dgid=c.dgid and x.dgparentid= c.dgparentid "+
				     " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid "+
				     " left join  (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+
				     " order by e.divisionName,f.groupname " , null);
			
			if(c.getCount()>0){  
				par  = new String[c.getCount()][7];
				c.moveToFirst();
				 for(int i = 0;i<  par.length;i++){
					 // A row without a division id is skipped, but i still advances, so that slot
					 // in par stays all null.
					 if(c.getString(0)==null){
						 c.moveToNext();
					 }else{
					 par[i][0] = c.getString(0);
					 par[i][1] = c.getString(1);
					 par[i][2] = c.getString(2);
					 par[i][3] = c.getString(3);
					 par[i][4] = c.getString(4);
					 par[i][5] = c.getString(5);
					 par[i][6] = c.getString(6);
					 
					 // Missing counts become "0" and missing names become the fallback label, so
					 // callers can parse and show every cell.
					 if(par[i][2]==null){
						 par[i][2] ="0";
					 } if(par[i][3]==null){
						 par[i][3] ="0";
					 } if(par[i][4]==null){
						 par[i][4] ="0";
					 } if(par[i][5]==null){
						 par[i][5] =OT;
					 } if(par[i][6]==null){
						 par[i][6] =OT;
					 }
					 c.moveToNext(); 
				 }
				 }c.close();
			}else{
				c.close();
			return null; 
			}
			return par;
		}
	 
		/**
		 * Same shape as getworkListForAll, but limited to one division and group and split by
		 * install region. Each result row is [region, total, refill count, suspension count].
		 * parentId and groupId are concatenated into the SQL.
		 */
		public String[][] getworkListForSingleDG(int parentId,int groupId){
			String[][] par;
			 Cursor c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null); 
			 if(c.getCount() <1){return null;}
			c.moveToFirst();
			String OT = c.getString(0);
			 c =NFCsencer.db.rawQuery(
					 "select x.dgparentid,x.dgid,x.installregion,a.allcount,b.refillcount,c.suspendcount,e.divisionName,f.groupname from"+
					 "(select dgid,dgparentid,installregion from registration where dgparentid = "+ parentId +" and dgid = "+ groupId +" group by dgid,dgparentid,installregion union "+
					 " select dgid,dgparentid,installregion from suspendreg where dgparentid = "+ parentId +" and dgid = "+ groupId +"  group by dgid,dgparentid,installregion)as x "+
					 "left join (select dgid,dgparentid,installregion,count(installregion) as allcount from registration where dgparentid = "+ parentId +" and dgid = "+ groupId +" group by dgid,dgparentid,installregion) as a "+
					 "on x.dgid=a.dgid and x.dgparentid= a.dgparentid and x.installregion=a.installregion "+
					 " left join (select dgid,dgparentid,installregion,count(installregion) as refillcount from registration where warnedDate< current_date and dgparentid = "+ parentId +" and dgid = "+ groupId +" group by dgid,dgparentid,installregion)  as b on x.dgid=b.dgid and x.dgparentid= b.dgparentid and x.installregion=b.installregion " +
					 " left join (select dgid,dgparentid,installregion,count(installregion) as suspendcount from suspendreg where dgparentid = "+ parentId +" and dgid = "+ groupId +"  group by dgid,dgparentid,installregion) as c on x.dgid=c.dgid and x.dgparentid= c.dgparentid and x.installregion=c.installregion "+
				     " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid " +
				     " left join  (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid " +
				     " order by e.divisionName,f.groupname,x.installregion " , null);
			
			if(c.getCount()>0){  
				par  = new String[c.getCount()][4];
				c.moveToFirst();
				 for(int i = 0;i<  par.length;i++){
					 if(c.getString(0)==null){
						 c.moveToNext();
					 }else{
					 par[i][0] = c.getString(2);
					 par[i][1] = c.getString(3);
					 par[i][2] = c.getString(4);
					 par[i][3] = c.getString(5);
					 if(par[i][1]==null){
						 par[i][1] ="0";
					 }
					 if(par[i][2]==null){
						 par[i][2] ="0";
					 }
					 if(par[i][3]==null){
						 par[i][3] ="0";
					 }
					 c.moveToNext(); 
				 }
				 }c.close();
			}else{
				c.close();
			return null; 
			}
			return par;
		}
		
		/**
		 * c counts Record rows with recordState 0 or 1 per group, region and state. c2 counts
		 * restarted suspensions with dlSP above 0 per group and region. Each result row is
		 * [division id, group id, region, state-0 count plus suspensions, state-1 count].
		 */
		public String[][] getworkDoneList(){
			String[][] par; 
		 
			 Cursor c =NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion, recordState,count(recordState), R.[itemName] as groupName , d.[itemName] as divisionName from (select * from Record inner join DivisionAndGroup on Record.dgId =   DivisionAndGroup.id) as R inner join DivisionAndGroup as d on R.dgParentId = d.id where recordState=0 or recordState=1 group by dgId,installRegion,recordState order by divisionName,groupName,installRegion,recordState", null);
	
			 
			 Cursor c2 =NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion, 0,"                 + "count(installRegion),R.itemName as groupName,d.[itemName] as DivisionName from \r\n" +
		         "(	select * from SuspendReg inner join DivisionAndGroup on SuspendReg.dgId =   DivisionAndGroup.id) as R\r\n" + 
		         "inner join DivisionAndGroup as d on R.dgParentId = d.id \r\n" + 
		         " where restartRecordDate is not null and dlSP > 0 group by dgId,installRegion order by divisionName,groupName,installRegion", null);
			 
			if(c.getCount()>0){
				int throughCount= 0;
				par  = new String[c.getCount()][7];
				c.moveToFirst();
				c2.moveToFirst();
				for(int i = 0;i < par.length;i++){
					 
					 par[i][0] = c.getString(0);//dgParentId
					 par[i][1] = c.getString(1);//dgId
					 par[i][2] = c.getString(2);//installRegion 
					 par[i][5]=c.getString(5);//groupName
					 par[i][6]=c.getString(6);//divisionName
					 
					 throughCount++;
							 
						   if(c.getInt(3) ==0){//recordState
							   par[i][3]= c.getString(4);  
							   if(c.getString(0)==par[i][0] && par[i][1] == c.getString(1)  && par[i][2].compareTo(c.getString(1)) ==0   ){
								   par[i][4]= c.getString(4);
							   }else{
								   par[i][4]="0";
							   }
						    }else{
						    	par[i][3]="0";
						    	par[i][4]= c.getString(4);
						    }
						   // c2 is matched on division and group name only, so every c row of that
						   // group gets the suspension counts of all its regions added. Example:
						   // state-0 count 4 plus a suspension count of 2 gives "6". c2 is rewound
						   // for the next row.
						   while(! c2.isAfterLast()){
							   if(c2.getString(6).compareTo( c.getString(6))==0  && c2.getString(5).compareTo( c.getString(5))==0){
							     par[i][3] =  "" +( Integer.parseInt(par[i][3]) + Integer.parseInt(c2.getString(4)) );
							   }
								    c2.moveToNext();
						   }
						   c2.moveToFirst();
						    
						   if(par[i][4]==null){
						    	par[i][4]="0";
						    }
					   
					 c.moveToNext();
				 }c.close(); c2.close();
			  
				 // throughCount equals c's row count, so par2 keeps every row but only the first
				 // five columns.
				 String[][] par2 = new String[throughCount][5];
					for(int i2 = 0;i2 < par2.length;i2++){
						par2[i2][0] = par[i2][0];//dgParentId
						par2[i2][1] = par[i2][1];//dgId
						par2[i2][2] = par[i2][2];//installRegion
						par2[i2][3] = par[i2][3];
						par2[i2][4] = par[i2][4];
					}
				 c.close();c2.close();
				return  par2;
			}else{
				// With no Record rows, each suspension row is returned with its count in column 3
				// and "0" in column 4.
				if(c2.getCount()>0){
					par  = new String[c2.getCount()][5];
					c2.moveToFirst();
					for(int i = 0;i < par.length;i++){
						 par[i][0] = c2.getString(0);//dgParentId
						 par[i][1] = c2.getString(1);//dgId
						 par[i][2] = c2.getString(2);//installRegion
						 par[i][3] = c2.getString(4);
						 if(par[i][4]==null){
							 par[i][4]="0";
						 }
						 c2.moveToNext();
					}c.close(); c2.close();
					return par;
				}
			}
			c.close();c2.close();
			return null;
		}

	 
		/**
		 * Each row is [division id, group id, region, serial, division name, group name] for a
		 * registration whose lastRecordStateForTS is 3. Rows are sorted by names, region and
		 * serial, and missing names get the row-1 fallback label. The loop runs to the end of the
		 * cursor, so i never exceeds the row count used to size par.
		 */
		public String[][] getworkTroubleShootingList(){
			String[][] par; Cursor c;
			 c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null); 
			 if(c.getCount() <1){return null;}
				c.moveToFirst();
				String OT = c.getString(0);	
			 c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from "+
			 " (select dgParentId , dgId ,installRegion,sn from Registration where lastRecordStateForTS=3  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x "+
		     " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  "+
		     " left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+
		     " order by e.divisionName,f.groupname,x.installregion,x.sn" , null);
			
			if(c.getCount()>0){
				par  = new String[c.getCount()][6];
				c.moveToFirst();
				 for(int i = 0;c.isAfterLast() != true;i++){
					 par[i][0] = c.getString(0);
					 par[i][1] = c.getString(1);
					 par[i][2] = c.getString(2);
					 par[i][3] = c.getString(3);
					 par[i][4] = c.getString(4);
					 par[i][5] = c.getString(5);
					 if(par[i][4]==null){
						 par[i][4] =OT;
					 } if(par[i][5]==null){
						 par[i][5] =OT;
					 }
					 c.moveToNext();
				 }c.close();
			}else{
				c.close();
			return null; 
			}
			return par;
		}
		/**
		 * Same rows as the unscoped version, limited to one division and group id. Both ids are
		 * concatenated into the SQL and must be numeric.
		 */
		public String[][]  getworkTroubleShootingList(String AADGParentId,String ADGId ){
			String[][] par; Cursor c;
			c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1"  , null); 
				c.moveToFirst(); 
					 
				String OT = c.getString(0);	  
				c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from "+
								 " (select dgParentId , dgId ,installRegion,sn from Registration where lastRecordStateForTS=3 "+" and dgparentid = "+ AADGParentId +" and dgid = "+ ADGId + "  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x "+ 
							     " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  "+
							     " left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+
							     " order by e.divisionName,f.groupname,x.installregion,x.sn" , null);
			if(c.getCount()>0){
					par  = new String[c.getCount()][6];
					c.moveToFirst();
				 for(int i = 0;c.isAfterLast() != true;i++){
					 par[i][0] = c.getString(0);
					 par[i][1] = c.getString(1);
					 par[i][2] = c.getString(2);
					 par[i][3] = c.getString(3);
					 par[i][4] = c.getString(4);
					 par[i][5] = c.getString(5);
					 if(par[i][4]==null){
						 par[i][4] =OT;
					 } if(par[i][5]==null){
						 par[i][5] =OT;
					 }
					 c.moveToNext();
				 }c.close();
			}else{
				c.close();
			return null; 
			}
			
			return par;
		 
		}
		
		/**
		 * Lists the registrations due for routine inspection under the same four-clause rule as
		 * getUnderPatrollRoutineInspectionCount. Row layout and name fallback are the same as the
		 * trouble-shooting list.
		 */
		public String[][] getworkRoutineInspectionList(){
			String[][] par;
			 Cursor c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null);  
			 if(c.getCount() <1){return null;}
				c.moveToFirst(); 
				String OT = c.getString(0);
			 c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from "+
					 " (select dgParentId , dgId ,installRegion,sn "+
					 "from Registration where (julianday('now')-julianday("  +Registration.installDate+" )>"+Registration.riPeriod +" ) "+
				     "or("+Registration.riPeriod+" is null and ("+
					    "julianday('now')-julianday("  +Registration.previousPatrolDate+" ))>30)"+
				     "or("+Registration.previousPatrolDate+" is null and ("+
					    "julianday('now')-julianday("  +Registration.regDate+" ))>"+Registration.riPeriod+")"+
				     "or("+Registration.riPeriod+" is null and  "+Registration.previousPatrolDate+" is null and ("+
					    "julianday('now')-julianday("  +Registration.regDate+" ))>30) "+
			 " COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x "+ 
		     " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  "+
		     " left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+
		     " order by e.divisionName,f.groupname,x.installregion,x.sn" , null);
			
			if(c.getCount()>0){
				par  = new String[c.getCount()][6];
				c.moveToFirst();
				 for(int i = 0;c.isAfterLast() != true;i++){
					 par[i][0] = c.getString(0);
					 par[i][1] = c.getString(1);
					 par[i][2] = c.getString(2);
					 par[i][3] = c.getString(3);
					 par[i][4] = c.getString(4);
					 par[i][5] = c.getString(5);
					 if(par[i][4]==null){
						 par[i][4] =OT;
					 } if(par[i][5]==null){
						 par[i][5] =OT;
					 }
					 c.moveToNext();
				 }c.close();
			}else{
				c.close();
			return null; 
			}
			return par;
		}
		/**
		 * @param aADGParentId parent DG id
		 * @param aDGId DG id
		 * @return routine inspection rows of the group
		 */
		public String[][]getworkRoutineInspectionList( String aADGParentId,String aDGId  ){
			String[][] par; Cursor c;
			c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1"  , null); 
			c.moveToFirst(); 
			String OT = c.getString(0);	  
				// The rule is written out literally here, and both ids are concatenated into the
				// SQL.
				c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from "+
								 " (select dgParentId , dgId ,installRegion,sn from Registration where "+
								 "((julianday('now')-julianday( installdate )>riPeriod)or(riPeriod is null and (julianday('now')-julianday( previousPatrolDate ))>30)or(previousPatrolDate is null and (julianday('now')-julianday( regDate ))>riPeriod)or(riPeriod is null and previousPatrolDate is null and (julianday('now')-julianday( regDate ))>30))"+
								 " and dgparentid = "+ aADGParentId +" and dgid = "+ aDGId +" COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x "+ 
							     " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  "+
							     " left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+
							     " order by e.divisionName,f.groupname,x.installregion,x.sn" , null);
			if(c.getCount()>0){
					par  = new String[c.getCount()][6];
					c.moveToFirst();
				 for(int i = 0;c.isAfterLast() != true;i++){
					 par[i][0] = c.getString(0);
					 par[i][1] = c.getString(1);
					 par[i][2] = c.getString(2);
					 par[i][3] = c.getString(3);
					 par[i][4] = c.getString(4);
					 par[i][5] = c.getString(5);
					 if(par[i][4]==null){
						 par[i][4] =OT;
					 } if(par[i][5]==null){
						 par[i][5] =OT;
					 }
					 c.moveToNext();
				 }c.close();
			}else{
				c.close();
			return null; 
			}
			
			return par;
		 
		}
		/**
		 * Lists registrations whose warned date is before today by text comparison, so anything
		 * warned today is excluded. Row layout and name fallback are the same as the other work
		 * lists.
		 */
		public String[][] getworkRoutineReplacementList(){
			String[][] par ;
			Cursor c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null);   
			if(c.getCount() <1){return null;}
			c.moveToFirst();
			String OT = c.getString(0);
			c=NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from "+
					 " (select dgParentId , dgId ,installRegion,sn from Registration where warnedDate< current_date "+
					" COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x "+
					" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid "+
					" left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid"+
					" order by e.divisionName,f.groupname,x.installregion,x.sn" , null);
			if(c.getCount()>0){
				par  = new String[c.getCount()][6];
				c.moveToFirst();
				 for(int i = 0;c.isAfterLast() != true;i++){
					 par[i][0] = c.getString(0);
					 par[i][1] = c.getString(1);
					 par[i][2] = c.getString(2);
					 par[i][3] = c.getString(3);
					 par[i][4] = c.getString(4);
					 par[i][5] = c.getString(5);
					 if(par[i][4]==null){
						 par[i][4] =OT;
					 } if(par[i][5]==null){
						 par[i][5] =OT;
					 }
					 c.moveToNext();
				 }c.close();
			}else{
				c.close();
			return null; 
			}
			return par;
		}
		
		/**
		 * Same rule as the unscoped replacement list, limited to one division and group id that
		 * are concatenated into the SQL.
		 */
		public String[][] getworkRoutineReplacementList(String AADGParentId,String ADGId ){
			String[][] par; Cursor c;
			c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1"  , null); 
				c.moveToFirst(); 
				String OT = c.getString(0);
				c = NFCsencer.db.rawQuery("select x.dgparentid " +
						", x.dgid " +
						", x.installregion " +
						", x.sn" +
						" , e.divisionName" +
						" , f.groupname" +
						" from "+
								" (select dgParentId " +
											", dgId " +
											",installRegion" +
											",sn " +
										"from Registration where " +
										" warnedDate< current_date " +
										" and dgparentid = "+ AADGParentId +" and dgid = "+ ADGId +
										" COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x "+ 
							     " left join(select id as dgid" +
							     						",parentId as dgparentid" +
							     						",itemName as divisionname " +
							     				"from divisionandgroup " +
							     				"where dgparentid<0)as e   " +
							     				"on x.dgparentid=e.dgid  "+
							     " left join (select id as dgid" +
							     		",parentId as dgparentid" +
							     		",itemName as groupname "+
							     			"from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+
							     " order by e.divisionName,f.groupname,x.installregion,x.sn" , null);
				
				if(c.getCount()>0){
						par  = new String[c.getCount()][6];
						c.moveToFirst();
					 for(int i = 0;c.isAfterLast() != true;i++){
						 par[i][0] = c.getString(0);
						 par[i][1] = c.getString(1);
						 par[i][2] = c.getString(2);
						 par[i][3] = c.getString(3);
						 par[i][4] = c.getString(4);
						 par[i][5] = c.getString(5);
						 if(par[i][4]==null){
							 par[i][4] =OT;
						 } if(par[i][5]==null){
							 par[i][5] =OT;
						 }
						 c.moveToNext();
					 }c.close();
				}else{
					c.close();
				return null; 
				}
				
				return par;
		}
		
		/**
		 * Lists registrations whose lastRecordState is 1. Any exception, including one from the
		 * queries, returns null.
		 */
		public String[][] getworkErrorReportList(){

			try { 
				String[][] par ; 
				Cursor c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1"  , null); 
				if(c.getCount() <1){ return null; }
				 c.moveToFirst();
				String OT = c.getString(0); 
			 
				String ssql = "select " +
						"x.dgparentid," +
						"x.dgid," +
						"x.installregion," +
						"x.sn," +
						"e.divisionName," +
						"f.groupname from  " +
								" (select dgParentId , dgId ,installRegion,sn " +
								"from Registration where lastRecordState = 1 " +
								"COLLATE NOCASE " +
								"Order By dgParentId,dgId,installRegion" +
								",sn" +
								")as x " +
							     " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  " +
							     " left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+
							     " order by e.divisionName,f.groupname,x.installregion" +
							     ",x.sn" ;
		c=NFCsencer.db.rawQuery(ssql, null);
				if(c.getCount()>0){  
					par  = new String[c.getCount()][6];
					c.moveToFirst();
				 for(int i = 0;c.isAfterLast() != true;i++){
					 par[i][0] = c.getString(0);
					 par[i][1] = c.getString(1);
					 par[i][2] = c.getString(2);
					 par[i][3] = c.getString(3);
					 par[i][4] = c.getString(4);
					 par[i][5] = c.getString(5);
					 if(par[i][4]==null){
						 par[i][4] =OT;
					 } if(par[i][5]==null){
						 par[i][5] =OT;
					 }
					 c.moveToNext();
				 }c.close();
				}else{
					c.close();
				return null; 
				}
				return par;
				
			} catch (Exception e) {
				return null;
			}
		 
		}
		/**
		 * Scoped version of the error-report list. It has no exception handler, so query failures
		 * reach the caller.
		 */
		public String[][] getworkErrorReportList( String ParentID,String ID ){
			String[][] par; Cursor c;
			 c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1"  , null); 
			 c.moveToFirst(); 
				String OT = c.getString(0);
			 c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from "+
					 " (select dgParentId , dgId ,installRegion,sn from Registration where lastRecordState = 1"+" and dgparentid = "+ ParentID +" and dgid = "+ ID + "  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x "+
				     " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  "+
				     "left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid  "+
				     "order by e.divisionName,f.groupname,x.installregion,x.sn", null); 
			
			if(c.getCount()>0){
				par  = new String[c.getCount()][6]; 
				c.moveToFirst();
				 for(int i = 0;c.isAfterLast() != true;i++){
					 par[i][0] = c.getString(0);
					 par[i][1] = c.getString(1);
					 par[i][2] = c.getString(2);
					 par[i][3] = c.getString(3);
					 par[i][4] = c.getString(4);
					 par[i][5] = c.getString(5);
					 if(par[i][4]==null){
						 par[i][4] =OT;
					 } if(par[i][5]==null){
						 par[i][5] =OT;
					 }
					 c.moveToNext();
				 }c.close();
			}else{ 
				c.close();
			return null; 
			} 
			return par;
		 
		}
		/**
		 * Lists every SuspendReg row, whether or not a restart date is set. Any exception returns
		 * null.
		 */
		public String[][] getworkSuspendList(){
			
			try {  
					String[][] par;
					Cursor c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1"  , null); 
					if(c.getCount()  <1){return null;}
				 c.moveToFirst();
					String OT = c.getString(0);
				 c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  "+
						 "(select dgParentId , dgId ,installRegion,sn from " + TableName.SuspendReg+" Order By dgParentId,dgId,installRegion,sn)as x\n"+
					     " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  \n"+
					     "left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n "+
					     "order by e.divisionName,f.groupname,x.installregion,x.sn", null);
				
				if(c.getCount()>0){
					par  = new String[c.getCount()][6]; 
					c.moveToFirst();
					 for(int i = 0;c.isAfterLast() != true;i++){
						 par[i][0] = c.getString(0);
						 par[i][1] = c.getString(1);
						 par[i][2] = c.getString(2);
						 par[i][3] = c.getString(3);
						 par[i][4] = c.getString(4);
						 par[i][5] = c.getString(5);
						 if(par[i][4]==null){
							 par[i][4] =OT;
						 } if(par[i][5]==null){
							 par[i][5] =OT;
						 }
						 c.moveToNext();
					 }c.close();
				}else{
					c.close();
				return null; 
				}
				return par;
				
			} catch (Exception e) {
				return null;
			}
		 
		}
		/**
		 * Scoped version of the suspension list; both ids are concatenated into the SQL.
		 */
		public String[][] getworkSuspendList( String ParentID,String id ){
			String[][] par; Cursor c;
			 c =NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1"  , null); 
			 c.moveToFirst();  
				String OT = c.getString(0);
			 c = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  "+
 					 "(select dgParentId , dgId ,installRegion,sn from " + TableName.SuspendReg+" where  dgparentid = "+ ParentID +" and dgid = "+ id + "  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n"+
 				     " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  \n"+
 				     "left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n "+
 				     "order by e.divisionName,f.groupname,x.installregion,x.sn", null);
			
			
			if(c.getCount()>0){
				par  = new String[c.getCount()][6]; 
				c.moveToFirst();
				 for(int i = 0;c.isAfterLast() != true;i++){
					 par[i][0] = c.getString(0);
					 par[i][1] = c.getString(1);
					 par[i][2] = c.getString(2);
					 par[i][3] = c.getString(3);
					 par[i][4] = c.getString(4);
					 par[i][5] = c.getString(5);
					 if(par[i][4]==null){
						 par[i][4] =OT;
					 } if(par[i][5]==null){
						 par[i][5] =OT;
					 }
					 c.moveToNext();
				 }c.close();
			}else{
				c.close();
			return null; 
			}
			return par;
		 
		}
		/**
		 * Counts Registration rows in one division, group and region whose download type is not
		 * None. The region is bound as a parameter; the ids are concatenated into the SQL.
		 */
		public   int  getworkAllDownloadCountSingleInstallRegion(String dgId ,String StoreId, String installRegion){
			int r=0;
			Cursor c =NFCsencer.db.rawQuery(sqlString.select("sn", TableName.Registration, 
					Registration.dgParentId+"="+dgId+" and "+
					Registration.dgId+"="+StoreId+" and "+
					Registration.installRegion+"=? and "+
					Registration.downloadType+" !=  "+DownloadType.None.Value
					, null,null), new String[]{installRegion});
			r = c.getCount();
			c.close();return r;
		 
		}
		/**
		 * The value -99999 is stored as the text "null", which getTemperature later fails to
		 * parse, so it returns "".
		 */
		public void  setTemperature(float value){
			if(value == -99999f){
				ht.put( Registration.temperature, "null");
			}else{
				ht.put( Registration.temperature, value);}
		}
		public void  setVibration(float value){
			if(value == -99999f){
				ht.put( Registration.vibration, "null");
			}else{
				ht.put( Registration.vibration, value);}
		}
		/**
		 * Reformats through Float.parseFloat, so a stored integer 25 comes back as "25.0".
		 * Unparseable text gives "".
		 */
		public String getTemperature( ){
			if(ht.containsKey(Registration.temperature) && ht.get(Registration.temperature) !=null){
				try{
					return   Float.parseFloat(ht.get(Registration.temperature).toString()) + "";}catch(Exception ex){return   "";}
				}
			else{
				return "";
			}	
		}
		public String getVibration(  ){
			if(ht.containsKey(Registration.vibration) && ht.get(Registration.vibration) !=null){
				try{
				return  Float.parseFloat(ht.get(Registration.vibration).toString()) + "";}catch(Exception ex){return   "";}
				}
			else{
				return "";
			}	 
		}
		public void  setRemark( String value){
			ht.put(Registration.remark, value);
		}
		public String getRemark(  ){
			if(ht.containsKey(Registration.remark) && ht.get(Registration.remark) !=null){
				try{
				return ht.get(Registration.remark).toString();}catch(Exception ex){return   "";}
				}
			else{
				return "";
			}	 
		}
		/**
		 * Returns "0" when absent. After searchRfid the value is the computed count of that due
		 * rule, not the stored column.
		 */
		private String getdlRI(){
			if(ht.containsKey(Registration.dlRI) && ht.get(Registration.dlRI) !=null){
				try{
					return  ht.get(Registration.dlRI).toString();}catch(Exception ex){return  "0";}
				}
			else{
				return "0"; 
			}	
		}
		private String getdlRR(){
			if(ht.containsKey(Registration.dlRR) && ht.get(Registration.dlRR) !=null){
				try{
					return  ht.get(Registration.dlRR).toString();}catch(Exception ex){return  "0";}
				}
			else{
				return "0"; 
			}	
		}
		private String getdlTS(){
			if(ht.containsKey(Registration.dlTS) && ht.get(Registration.dlTS) !=null){
				try{
					return  ht.get(Registration.dlTS).toString();}catch(Exception ex){return  "0";}
				}
			else{
				return "0"; 
			}	
		}
		private String getdlER(){
			if(ht.containsKey(Registration.dlER) && ht.get(Registration.dlER) !=null){
				try{
					return  ht.get(Registration.dlER).toString();}catch(Exception ex){return  "0";}
				}
			else{
				return "0"; 
			}	
		}
		/**
		 * @return patrol type counts: routine inspection, routine replacement, trouble shooting, error report
		 */
		public int[] getPatrolTypes(){
			int[] s  = {0,0,0,0};
		   s[0]  = Integer.parseInt(getdlRI());
		   s[1]  = Integer.parseInt(getdlRR());
		   s[2]  = Integer.parseInt(getdlTS());
		   s[3]  = Integer.parseInt(getdlER());
		 return s;
		}
		/**
		 * Returns one cursor with a row for each serial in the group and region from Registration
		 * and SuspendReg, followed by the RI, RR, TS, ER and SP counts. A missing count is '0'.
		 * The seven placeholders (two in a, one each in b to f) are all bound to inst. The caller
		 * must close the cursor.
		 */
		public Cursor[] getInstallRegionJobs(String cAADGId,String inst ){
			
			return new Cursor[]{
			NFCsencer.db.rawQuery(
	         "select a.sn,ifnull(e.dlRI,'0'), ifnull(b.dlRR,'0'),ifnull(c.dlTS,'0'),ifnull(d.dlER,'0'),ifnull(f.dlSP,'0') from\n"+
	         
	         "(select sn  from Registration where dgid = " + cAADGId  + "   and installRegion = ?  COLLATE NOCASE UNION ALL "+
	         						   " select sn  from SuspendReg where dgid = " + cAADGId+" and installRegion = ?   COLLATE NOCASE order by sn) as a\n"+
	         
	         "left join\n"+
	         "(select sn,count(sn ) as dlRR from registration where warnedDate < current_date and dgid = " + cAADGId + " and installRegion = ? COLLATE NOCASE group by sn) as b\n"+
	         "on a.sn=b.sn\n"+
	         "left join\n"+
	         "(select sn,count(sn ) as dlTS from Registration where lastRecordStateForTS=3 and dgid = " + cAADGId + " and installRegion = ? COLLATE NOCASE  group by sn) as c\n"+
	         "on a.sn=c.sn\n"+
	         "left join\n"+
	         "(select sn,count(sn ) as dlER from Registration where lastRecordState = 1 and dgid = " + cAADGId + " and installRegion = ? COLLATE NOCASE  group by sn) as d\n"+
	         "on a.sn=d.sn\n"+
	         "left join\n"+
	         "(select sn,count(sn ) as dlRI from Registration where ((julianday('now')-julianday( installdate )>riPeriod)or(riPeriod is null and (julianday('now')-julianday( previousPatrolDate ))>30)or(previousPatrolDate is null and (julianday('now')-julianday( regDate ))>riPeriod)or(riPeriod is null and previousPatrolDate is null and (julianday('now')-julianday( regDate ))>30))and dgid = " + cAADGId + " and installRegion = ? COLLATE NOCASE  group by sn) as e\n"+
	         "on a.sn=e.sn\n"+
	         "left join\n"+
	         "(select sn,count(sn ) as dlSP from SuspendReg where dgid = " + cAADGId + " and installRegion = ?   COLLATE NOCASE group by sn order by sn) as f\n"+
	         "on a.sn=f.sn\n"+
	         
	         "", new String[]{inst, inst, inst, inst, inst, inst, inst})}; 
		        
		}
		
		/**
		 * Returns the suspend records for this suspension, newest first. The id is bound as a
		 * parameter, and the caller must close the cursor.
		 */
		public Cursor getPrePatrollData(String  suspendRegId ){ 
			return NFCsencer.db.rawQuery(sqlString.select(" * ", TableName.SuspendRecord, "suspendRegId  = ?  ", null, "recordDate DESC") , new String[]{suspendRegId});
		}
		/**
		 * Sets NFCsencer.RFID from the registration with this serial, or from SuspendReg when no
		 * registration has it. When neither table has the serial, NFCsencer.RFID keeps its old
		 * value.
		 */
		public void snClicked(String sn){
			Cursor c =NFCsencer.db.rawQuery(sqlString.select(" rfid ", TableName.Registration, Record.sn+" = ?" ,  null, null) , new String[]{sn});
			
			
			if (c.getCount() > 0){
				c.moveToFirst();
				NFCsencer.RFID = c.getString( c.getColumnIndex( "rfid" )) ;
			}else{
				c =NFCsencer.db.rawQuery(sqlString.select(" rfid ", TableName.SuspendReg, Record.sn+" = ?" ,  null, null) , new String[]{sn});
				if (c.getCount() > 0){c.moveToFirst();NFCsencer.RFID = c.getString( c.getColumnIndex( "rfid" )) ;}
			}
			c.close();
		}
		
		/**
		 * A hit in Registration only sets NFCsencer.RFID and returns "". The RFID is returned only
		 * when it comes from SuspendReg.
		 */
		public String snClicked2(String sn){
			String rfid = "";
			Cursor c =NFCsencer.db.rawQuery(sqlString.select(" rfid ", TableName.Registration, Record.sn+" = ?" ,  null, null) , new String[]{sn});
			
			
			if (c.getCount() > 0){
				c.moveToFirst();
				NFCsencer.RFID = c.getString( c.getColumnIndex( "rfid" )) ;
			}
			else{
				Cursor c2 =NFCsencer.db.rawQuery(sqlString.select(" rfid ", TableName.SuspendReg, Record.sn+" = ?" ,  null, null) , new String[]{sn});
				if (c2.getCount() > 0){c2.moveToFirst();
				rfid =  c2.getString( c2.getColumnIndex( "rfid" )) ;}
				c2.close();
			}
			return rfid ;
		}
		/**
		 * Like snClicked, but looks only in Registration and never falls back to SuspendReg.
		 */
		public void snSearching(String sn){
			Cursor c =NFCsencer.db.rawQuery(sqlString.select(" rfid ", TableName.Registration, Record.sn+" = ?" ,  null, null) , new String[]{sn});
			
			 
			if (c.getCount() > 0){
				c.moveToFirst();
				NFCsencer.RFID = c.getString( c.getColumnIndex( "rfid" )) ; 
			}
			c.close();
		}
		
		/**
		 * Selecting temperature3 serves as the schema check. If it succeeds, the newer columns are
		 * taken to exist and nothing is changed.
		 */
		public void checkVersion(){
			String[] a = {
			 "ALTER TABLE "+TableName.Registration.toString()+" add column temperature2 float",
			 "ALTER TABLE "+TableName.Registration.toString()+" add column temperature3 float",
			 "ALTER TABLE "+TableName.Registration.toString()+" add column vibration2 float",
			 "ALTER TABLE "+TableName.Registration.toString()+" add column vibration3 float",
			 "ALTER TABLE "+TableName.Registration.toString()+" add column temperatureLimit float",
			 "ALTER TABLE "+TableName.Registration.toString()+" add column temperature2Limit float",
			 "ALTER TABLE "+TableName.Registration.toString()+" add column temperature3Limit float",
			 "ALTER TABLE "+TableName.Registration.toString()+" add column vibrationLimit float",
			 "ALTER TABLE "+TableName.Registration.toString()+" add column vibration2Limit float",
			 "ALTER TABLE "+TableName.Registration.toString()+" add column vibration3Limit float",
			 "ALTER TABLE "+TableName.Record.toString()+" add column temperature2 float",
			 "ALTER TABLE "+TableName.Record.toString()+" add column temperature3 float",
			 "ALTER TABLE "+TableName.Record.toString()+" add column vibration2 float",
			 "ALTER TABLE "+TableName.Record.toString()+" add column vibration3 float",
			 "ALTER TABLE "+TableName.SuspendReg.toString()+" add column temperature2 float",
			 "ALTER TABLE "+TableName.SuspendReg.toString()+" add column temperature3 float",
			 "ALTER TABLE "+TableName.SuspendReg.toString()+" add column vibration2 float",
			 "ALTER TABLE "+TableName.SuspendReg.toString()+" add column vibration3 float",
			 "ALTER TABLE "+TableName.SuspendReg.toString()+" add column temperatureLimit float",
			 "ALTER TABLE "+TableName.SuspendReg.toString()+" add column temperature2Limit float",
			 "ALTER TABLE "+TableName.SuspendReg.toString()+" add column temperature3Limit float",
			 "ALTER TABLE "+TableName.SuspendReg.toString()+" add column vibrationLimit float",
			 "ALTER TABLE "+TableName.SuspendReg.toString()+" add column vibration2Limit float",
			 "ALTER TABLE "+TableName.SuspendReg.toString()+" add column vibration3Limit float",
			 "ALTER TABLE "+TableName.Registration.toString()+" add column dlAll int",
			 "ALTER TABLE "+TableName.SuspendReg.toString()+" add column dlall int",
			 "ALTER TABLE "+TableName.PreviousRecord.toString()+" add column temperature2 float",
			 "ALTER TABLE "+TableName.PreviousRecord.toString()+" add column temperature3 float"
			};
			try { 
				Cursor c = NFCsencer.db.rawQuery(sqlString.select( "temperature3" ,TableName.Registration, ""  ), null);
				c.close();
				return;
			} catch (Exception e) {
				// an old database lacks the newer columns
				Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", TableName.SystemInfo,
	                            dbDownloadInfo.itemName.toString() + " = 'version'") , null);
				  c.moveToFirst();
				
					// Each ALTER runs in its own try, so a column that already exists does not
					// stop the statements after it. Each statement goes through insertRecord.
					for(int i = 0;i<a.length;i++){
						try{
						insertRecord(a[i]);}catch(Exception ex){}
					}
				 
				  c.close();
				return;
			}
		}
	 
}
