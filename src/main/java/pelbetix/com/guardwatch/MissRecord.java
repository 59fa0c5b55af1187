/*
 * Holds one lubricator inspection record in memory as a hashtable keyed mostly by Record column
 * constants, and moves it between registration data, the Record table and the screens. Data
 * usually enters through getMissData, which copies registration columns, or through
 * searchFromRecord, which loads the Record row for the shared RFID. It is changed through the
 * setters and leaves through insertData or updateData, which hand the whole table to the inherited
 * insertRecord or updateRecord. Every database query uses the shared db handle, and most filter by
 * the shared RFID, so RFID must be set before those calls. Getters fall back to defaults such as
 * 0, "", 999 or null when a key is absent.
 */
package pelbetix.com.guardwatch;

import static pelbetix.com.guardwatch.NFCsencer.RFID;
import static pelbetix.com.guardwatch.NFCsencer.checkErrorLog;
import static pelbetix.com.guardwatch.NFCsencer.db;
import static pelbetix.com.guardwatch.NFCsencer.getDateTime;
import static pelbetix.com.guardwatch.NFCsencer.savePath;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.preference.PreferenceManager;

import pelbetix.com.guardwatch.DatabaseTableStringList.AbnormalityTypeIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.MaintainProperlyIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.MaintainProperlyUsed;
import pelbetix.com.guardwatch.DatabaseTableStringList.Record;
import pelbetix.com.guardwatch.DatabaseTableStringList.Registration;
import pelbetix.com.guardwatch.DatabaseTableStringList.TableName;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;

public class MissRecord extends TableRecord {
	/**
	 * Supplies the display date format that getRecordDate converts stored dates into.
	 */
	DownloadInfoRecord dlInfo;
	/**
	 * Values may be Integer, Float or String, depending on whether they came from setters or from
	 * database columns. Getters therefore read them through toString and parse them. setBalance
	 * and setGreaseNo also add Registration keys alongside the Record ones.
	 */
	private Hashtable ht; // use to temporarily store miss record
	/**
	 * Registration columns that getMissData copies; each is re-keyed to the Record constant with
	 * the same name.
	 */
	private Registration[] columeName =  {Registration.dgId,Registration.dgParentId,Registration.sn,Registration.lubricatorType,Registration.opName,
			Registration.installRegion,Registration.rfid,Registration.app,Registration.equipNo,Registration.actSetting,Registration.balance,Registration.greaseNo,
			Registration.lubricatorVolume,Registration.renewDate,Registration.regDate,Registration.refSetting,Registration.installDate,Registration.lubricatorTypeName,Registration.servicePack};
	
	/**
	 * Prints the trace and appends the message plus one line per stack frame to
	 * GuardWatchErrorLog.txt under savePath. It then sets the "crash" preference flag and exits
	 * with status 1. If any step throws, the catch only prints that exception and the process is
	 * not exited here.
	 */
	@Override
	public void handleUncaughtException(Thread thread, Throwable throwable) { 
		 throwable.printStackTrace();
		try{			
			checkErrorLog();
			FileWriter fw = new FileWriter(savePath + "/GuardWatchErrorLog.txt", true);
			BufferedWriter bwr = new BufferedWriter(fw);
			bwr.write(getDateTime() + "        " + throwable.getMessage()); 
			StackTraceElement[] ste = throwable.getStackTrace();
			for (int i = 0; i < ste.length; i++){
				bwr.write("  ...  ");
				bwr.newLine();
				bwr.write(ste[i] + "  ...  ");
			}
			bwr.write ("  ...  ");
			bwr.newLine();
			bwr.write ("  ...  ");
			bwr.newLine();
			bwr.flush();
			bwr.close();
			
			// commit writes synchronously, so the crash flag is stored before System.exit ends the
			// process.
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
    		SharedPreferences.Editor editor1 = preferences.edit();
    		editor1.putBoolean("crash", true);
    		editor1.commit();
    		System.exit(1);
		}catch(Exception e) { 
		    e.printStackTrace();
		}
	}
	public MissRecord() {
		ht = new Hashtable();
		if(dlInfo!=null)dlInfo.clearDBConnection();
		// A fresh DownloadInfoRecord gives getRecordDate its display format.
		dlInfo = new DownloadInfoRecord();
	}
	
	// get data from Registration to missRecord
	public void getMissData(Hashtable hashTable){
		// Only columns present in the passed table are copied, so absent registration fields leave
		// ht untouched; for example, a registration sn value ends up under Record.sn.
		for(int i=0; i<columeName.length ; i++ ){    			
			if(hashTable.containsKey(columeName[i]))
				ht.put(DatabaseTableStringList.Record.ByName(columeName[i].toString()), hashTable.get(columeName[i]));    			
		}
	}
	
	/**
	 * Inserts everything currently in ht, including keys set by earlier searches, as one new
	 * Record row.
	 */
	public void insertData(){
		insertRecord(ht,TableName.Record);
	}
	
	// store a value under the Record column with the given name
	public void setData(String columeName, String data){
    	ht.put(DatabaseTableStringList.Record.valueOf(columeName), data);
    }
	
	public void setData(String columeName, int data){
    	ht.put(DatabaseTableStringList.Record.valueOf(columeName), data);
    }
	
	public void setData(String columeName, float data){
    	ht.put(DatabaseTableStringList.Record.valueOf(columeName), data);
    }
	
	public void setListen(int listen){
		ht.put(Record.listen, listen);
	}
	
	/**
	 * Stored values may be Integer or String, so they are parsed from toString; absent gives 0.
	 * getLook and getFeel follow the same pattern.
	 */
	public int getListen(){
		if(ht.containsKey(Record.listen))
			return Integer.parseInt(ht.get(Record.listen).toString());
		else return 0;
	}
	
	public void setLook(int look){
		ht.put(Record.look, look);
	}
	
	public int getLook(){
		if(ht.containsKey(Record.look))
			return Integer.parseInt(ht.get(Record.look).toString());
		else return 0;
	}
	
	public void setFeel(int feel){
		ht.put(Record.feel, feel);
	}
	
	public int getFeel(){
		if(ht.containsKey(Record.feel))
			return Integer.parseInt(ht.get(Record.feel).toString());
		else return 0;
	}
	
	@SuppressWarnings("unchecked")
	public void setRemark(String remark){
		ht.put(Record.remark, remark);
	}
	
	public String getRemark(){
		if(ht.containsKey(Record.remark))
			return ht.get(Record.remark).toString();
		else return null;
	}
	
	@SuppressWarnings("unchecked")
	public void setAbnormalItem(int select){
		ht.put(Record.abnormality, select);
	}
	
	/**
	 * Translates the stored abnormality id into its AbnormalityTypeIndex Value rather than
	 * returning the raw id.
	 */
	public int getAbnormalItem(){
		if(ht.containsKey(Record.abnormality))
			return AbnormalityTypeIndex.ById(Integer.parseInt(ht.get(Record.abnormality).toString())).Value;
		else return 0;
	}
	
	public void setMaintainItem(int selection){
		ht.put(Record.maintainProperly, selection);
	}
	
	/**
	 * Stored 0 and stored 9 both return 9. Any other id is mapped to its MaintainProperlyIndex
	 * name and then to the MaintainProperlyUsed constant of that name. An absent key returns 0.
	 */
	public int getMaintainItem(){
		if(ht.containsKey(Record.maintainProperly)){
			if(Integer.parseInt(ht.get(Record.maintainProperly).toString()) == 9||
					Integer.parseInt(ht.get(Record.maintainProperly).toString()) == 0){
				return 9;
			}else return MaintainProperlyUsed.ByName(MaintainProperlyIndex.ById(
					Integer.parseInt(ht.get(Record.maintainProperly).toString())).toString()).Value;
		}else return 0;
	}
	
	/**
	 * Unlike getMaintainItem, returns the stored id untranslated.
	 */
	public int getMaintainInt(){
		if(ht.containsKey(Record.maintainProperly)){
			return Integer.parseInt(ht.get(Record.maintainProperly).toString());
		}else return 0;
	}
	
	public void setSn(String sn){
		// Surrounding whitespace is removed before storing.
		ht.put(Record.sn, sn.trim());
	}
	
	public String getBalance(){if(ht.containsKey(Record.balance))
		return ht.get(Record.balance).toString();else{return "";}
	}
	
	public String getGreaseNo(){if(ht.containsKey(Record.greaseNo))
		return ht.get(Record.greaseNo).toString();else{return "";}
	}
	
	/**
	 * Looks up the ActiveSetting whose shown value equals the parsed number and stores its
	 * selection value. Any failure, such as non-numeric text or no matching setting, is swallowed
	 * and 0 is stored instead.
	 */
	@SuppressWarnings("unchecked")
	public void setActiveSetting(String settings){
		int i=0;
		try{
			i=DatabaseTableStringList.ActiveSetting.ByShownValue(Double.parseDouble(settings)).SelectionValue;
		}catch(Exception e){}
		ht.put(Record.actSetting, i);
	}	
	
	public Hashtable getHashtable(){
		return ht;
	}
		
	/**
	 * Reverse of setActiveSetting: maps the saved selection back to its shown value; 999 when
	 * nothing is stored.
	 */
	public double getActiveSetting(){
		if(ht.containsKey(Record.actSetting))
			return DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(Record.actSetting).toString())).ShownValue;
		else return 999;
	}
	
	@SuppressWarnings("unchecked")
	public void setRecordDate(){
		Calendar c = Calendar.getInstance();
    	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	ht.put(Record.recordDate, dateFormat.format(c.getTime()));
	}
	
	/**
	 * Converts the stored date into dlInfo's display format. If parsing fails, the trace is
	 * printed and the current time is formatted instead, because cinstall starts at now. If no
	 * date is stored, the current time is stored in storage form as a side effect and returned in
	 * display form.
	 */
	public String getRecordDate(){
		if(ht.containsKey(Record.recordDate)){
			SimpleDateFormat inputdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar cinstall = Calendar.getInstance();
			try {
				cinstall.setTime(inputdate.parse(ht.get(Record.recordDate).toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			SimpleDateFormat dateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
			return dateFormat.format(cinstall.getTime());
		}		
		else {
			Calendar c = Calendar.getInstance();
			SimpleDateFormat dateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
	    	SimpleDateFormat inputdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    	ht.put(Record.recordDate, inputdate.format(c.getTime()));
	    	return dateFormat.format(c.getTime());
		} 
	}
	
	@SuppressWarnings("unchecked")
	public void setRenewDate(){
		ht.put(Record.renewDate, ht.get(Record.recordDate));
	}
	
	/**
	 * Reloads ht from the database, discarding unsaved changes, then reads maintainProperly raw.
	 * It requires a Record row for RFID with a non-null maintainProperly column, because
	 * searchFromRecord leaves null columns out.
	 */
	public int getcheckMaintainItem(){
		searchFromRecord();
			return Integer.parseInt(ht.get(Record.maintainProperly).toString());
	}
	
	/**
	 * Reports whether a Record row exists for RFID; it also empties ht first.
	 */
	public boolean searchNoDownloadErrorReport(){
		ht.clear();
		Cursor cur = db.rawQuery(sqlString.select("*", TableName.Record, Record.rfid.toString() + " = ?"),new String[]{String.valueOf(RFID)});
		cur.moveToFirst();
		if(cur.getCount() != 0){
			cur.close();
    		return true;
		}else{
			cur.close();
			return false;
		}
	}
	
	/**
	 * Replaces ht with the first Record row for RFID. Each non-null column goes through the
	 * setData overload matching its SQLite type, and other types are read as strings. Null columns
	 * stay absent so getters use their defaults, and with no row ht stays empty.
	 */
	public void searchFromRecord(){
		ht.clear();
		Cursor cur = db.rawQuery(sqlString.select("*", TableName.Record, Record.rfid.toString() + " = ?"),new String[]{String.valueOf(RFID)});
		cur.moveToFirst();
		if(cur.getCount() != 0){
			for (int i =0; cur.getColumnCount() >i; i++) {
				if (!cur.isNull(i)) {
					switch (cur.getType(i)) {
					case  Cursor.FIELD_TYPE_FLOAT:
						setData(cur.getColumnName(i),cur.getFloat(i));
						break;
					case  Cursor.FIELD_TYPE_INTEGER:
						setData(cur.getColumnName(i),cur.getInt(i));
						break;
					case  Cursor.FIELD_TYPE_STRING:
						setData(cur.getColumnName(i),cur.getString(i));
						break;
					default:
						setData(cur.getColumnName(i),cur.getString(i));
						break;
					}
				}
			}
			cur.close();
		}else{
			cur.close();
		}
	}
	/**
	 * Returns opName from the first DownloadInfo row, or "" when the table is empty.
	 */
	public CharSequence getOpName(){
		Cursor cur = db.rawQuery(sqlString.select(DatabaseTableStringList.DownloadInfo.opName.toString(), TableName.DownloadInfo, null), null);
		cur.moveToFirst();
		if (cur.getCount()!=0) {
			String temp=cur.getString(0);
			cur.close();
			return temp; //download=>opName
		}
		else{cur.close();return "";}
	}
	/**
	 * Assumes DownloadInfo has at least one row, since getString(0) is read without checking the
	 * count. A Registration.opName key is dropped so only the Record key remains.
	 */
	public void setOpName(){
		Cursor cur = db.rawQuery(sqlString.select(DatabaseTableStringList.DownloadInfo.opName.toString(), TableName.DownloadInfo, null), null);
		cur.moveToFirst();
		if (ht.containsKey(Registration.opName)) ht.remove(Registration.opName);
		ht.put(Record.opName, cur.getString(0));
		cur.close();
	}

	/**
	 * Stored under both the Record and the Registration key; setGreaseNo does the same.
	 */
	public void setBalance(int balanceCount){
		ht.put(Record.balance, balanceCount);
		ht.put(Registration.balance, balanceCount);
	}
	
	public void setGreaseNo(String greaseQuantityShown){
		ht.put(Record.greaseNo, greaseQuantityShown);
		ht.put(Registration.greaseNo, greaseQuantityShown);
	}
	
	public void setRfid(String Rfid){
		ht.put(Record.rfid, Rfid);
	}

	/**
	 * Absent state reads as 0.
	 */
	public int getRcordState(){
		if(ht.containsKey(Record.recordState))
			return Integer.parseInt(ht.get(Record.recordState).toString());
		else return 0;
	}
	
	public void setRecordState(int recordState){
		ht.put(Record.recordState, recordState);
	}
	
	public void clearOldSn(){
		 ht.remove(Record.oldSn);
	}
	
	public void setOldSn(String snBeforeEidt){
		ht.put(Record.oldSn, snBeforeEidt);
	}
	
	/**
	 * Reads the database directly rather than ht; returns 999 when no Record row exists for RFID.
	 */
	public int getAbnormalByRfid(){
		Cursor cur = db.rawQuery(sqlString.select("*", TableName.Record, Record.rfid.toString() + " = ?"),new String[]{String.valueOf(RFID)});
		cur.moveToFirst();
		int abnormal;
		if(cur.getCount()<1){
			cur.close();
			return 999;
		}else{
			abnormal=cur.getInt(cur.getColumnIndex(Record.abnormality.toString()));
			cur.close();
			return abnormal;
		}
	}
	
	@SuppressWarnings("unchecked")
	public void setTemperature(float temperature){
		if(temperature == -99999)
			ht.put(Record.temperature, "null");
		else 
			ht.put(Record.temperature, temperature);
	}
	
	@SuppressWarnings("unchecked")
	public void setTemperature2(float temperature){
		if(temperature == -99999)
			ht.put(Record.temperature2, "null");
		else 
			ht.put(Record.temperature2, temperature);
	}
	
	@SuppressWarnings("unchecked")
	public void setTemperature3(float temperature){
		if(temperature == -99999)
			ht.put(Record.temperature3, "null");
		else 
			ht.put(Record.temperature3, temperature);
	}
	
	@SuppressWarnings("unchecked")
	public void setVibration(float vibration){
		if(vibration == -99999)
			ht.put(Record.vibration, "null");
		else 
			ht.put(Record.vibration, vibration);
	}
	
	@SuppressWarnings("unchecked")
	public void setVibration2(float vibration){
		if(vibration == -99999)
			ht.put(Record.vibration2, "null");
		else 
			ht.put(Record.vibration2, vibration);
	}
	
	@SuppressWarnings("unchecked")
	public void setVibration3(float vibration){
		if(vibration == -99999)
			ht.put(Record.vibration3, "null");
		else 
			ht.put(Record.vibration3, vibration);
	}
	
	/**
	 * Re-parses through Float, so an Integer 25 loaded from the database is returned as "25.0".
	 * Missing or unparsable values give "". The other temperature and vibration getters work the
	 * same way.
	 */
	public String getTemperature2(){
		if(ht.containsKey(Record.temperature2)&&ht.get(Record.temperature2)!=null){
			try{return ""+Float.parseFloat(ht.get(Record.temperature2).toString()); }
			catch(Exception e){return "";}
		} 
		else 
			return "";
	}
	
	public String getTemperature3(){
		if(ht.containsKey(Record.temperature3)&&ht.get(Record.temperature3)!=null){
			try{return ""+Float.parseFloat(ht.get(Record.temperature3).toString());}
			catch(Exception e){return "";}
		}else return "";
	}
	
	public String getTemperature(){
		if(ht.containsKey(Record.temperature)&&ht.get(Record.temperature)!=null){
			try{return ""+Float.parseFloat(ht.get(Record.temperature).toString());}
			catch(Exception e){return "";}
		}else return "";
	}
	
	public String getVibration2(){
		if(ht.containsKey(Record.vibration2)&&ht.get(Record.vibration2)!=null){
			try{return ""+Float.parseFloat(ht.get(Record.vibration2).toString()); }
			catch(Exception e){return "";}
		} 		
		else return "";
	}
	
	public String getVibration3(){
		if(ht.containsKey(Record.vibration3)&&ht.get(Record.vibration3)!=null){
			try{return ""+Float.parseFloat(ht.get(Record.vibration3).toString());}
			catch(Exception e){return "";}
		}else return "";
	}
	
	public String getVibration(){
		if(ht.containsKey(Record.vibration)&&ht.get(Record.vibration)!=null){
			try{return ""+Float.parseFloat(ht.get(Record.vibration).toString()); }
			catch(Exception e){return "";}
		}else return "";
	}
	
	@SuppressWarnings("unchecked")
	public void setServicePack(String ServicePack){
		ht.put(Record.servicePack, ServicePack);
	}
	
	public String getServicePack(){
		if(ht.containsKey(Record.servicePack))
			return ht.get(Record.servicePack).toString();
		else return "";
	}
	/**
	 * Builds a choice list: a blank first entry, then the distinct non-null service packs from
	 * Registration and record, then the localized "other" entry last. For a non-zero type, three
	 * generated names come right after the blank.
	 */
	public String[] getServicePackList(int type){
		String tempString[];
		int k = 1;
		// Example for type 0 with rows A and B: the result is ["", A, B, other], length 4.
		if(type == 0){
			Cursor cur = db.rawQuery("Select servicePack from Registration where servicePack is not Null union " +
					"Select servicePack from record where servicePack is not Null", null);
			cur.moveToFirst();
			if(cur.getCount() == 0){
				tempString = new String[2];
				tempString[0] = "";
				tempString[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}else{
				tempString = new String[cur.getCount() + 2];
				tempString[0] = "";
				k = 1;
				while(cur.isAfterLast() == false){
					tempString[k] = cur.getString(0);
					cur.moveToNext();
					k++;
				}
				tempString[tempString.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}
			if(!getServicePack().isEmpty()){	
				// i runs up to length inclusive; reaching i == length means the current service
				// pack matched no entry. It is then inserted just before "other". With current
				// pack C, the example becomes ["", A, B, C, other].
				for(int i=0; i<=tempString.length; i++){
					if(i<tempString.length){
						if(getServicePack().equals(tempString[i])){
							break;
						}
					}
					if(i == tempString.length){
						String tempString2[] = new String[tempString.length + 1];
						 for (int j = 0; j < tempString.length; j++) {
							 tempString2[j] = tempString[j]; 
						 }
						 tempString2[tempString2.length-2] = getServicePack();
						 tempString2[tempString2.length-1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
						 tempString = tempString2;
						 break;
					}
				}
			}
			cur.close();
			return tempString;
		}else{
			Cursor cur = db.rawQuery("Select servicePack from Registration where servicePack is not Null union " +
					"Select servicePack from record where servicePack is not Null", null);
			cur.moveToFirst();
			if(cur.getCount() == 0){
				// For type 5 the generated entries read "ES-5-1000-3B(3A)", and so on for 1500 and
				// 2000.
				tempString = new String[5];
				tempString[0] = "";
				tempString[1] = "ES-" + type +"-1000-3B(3A)";
				tempString[2] = "ES-" + type +"-1500-3B(3A)";
				tempString[3] = "ES-" + type +"-2000-3B(3A)";
				tempString[4] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}else{
				// Slots 0 to 3 are fixed, rows fill slots from 4 on, and the extra slot at the end
				// holds "other".
				tempString = new String[cur.getCount() + 5];
				tempString[0] = "";
				tempString[1] = "ES-" + type +"-1000-3B(3A)";
				tempString[2] = "ES-" + type +"-1500-3B(3A)";
				tempString[3] = "ES-" + type +"-2000-3B(3A)";
				k = 4;
				while(cur.isAfterLast() == false){
					tempString[k] = cur.getString(0);
					cur.moveToNext();
					k++;
				}
				tempString[tempString.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}
			if(!getServicePack().isEmpty()){	
				for(int i=0; i<=tempString.length; i++){
					if(i<tempString.length){
						if(getServicePack().equals(tempString[i])){
							break;
						}
					}
					if(i == tempString.length){
						String tempString2[] = new String[tempString.length + 1];
						 for (int j = 0; j < tempString.length; j++) {
							 tempString2[j] = tempString[j]; 
						 }
						 tempString2[tempString2.length-2] = getServicePack();
						 tempString2[tempString2.length-1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
						 tempString = tempString2;
						 break;
					}
				}
			}
			cur.close();
			return tempString;
		}
		
	}
	public void setWasteGrease(int wastGrease){
		ht.put(Record.wasteGreaseState, wastGrease);
	}
	/**
	 * Absent state reads as the string "0"; getReplaceCartridgeType does the same.
	 */
	public String getWasteGreaseState(){
		if(ht.containsKey(Record.wasteGreaseState))
			return ht.get(Record.wasteGreaseState).toString();
		else return "0";
	}
	public void setReplaceCartridgeType(int i){
		ht.put(Record.replaceCartridge, i);
	}
	public String getReplaceCartridgeType(){
		if(ht.containsKey(Record.replaceCartridge))
			return ht.get(Record.replaceCartridge).toString();
		else return "0";
	}
	/**
	 * Reads the limits for RFID from the database, not from ht. A null or empty column keeps the
	 * default 99999, and so do both entries when no row exists. getString is checked first so a
	 * stored 0 is told apart from a missing value.
	 */
	public int[] gettemperatureLimit(){
		Cursor cur = db.rawQuery(sqlString.select(" temperatureLimit,temperatureLimit2 ", TableName.Record, Record.rfid.toString() + " = ?",null,null),new String[]{String.valueOf(RFID)}); 
		int a[] = {99999,99999};
		cur.moveToFirst();
		if(cur.getCount()==0){cur.close();return a;}
		if(cur.getString(0)!=null&&cur.getString(0).length()>0)a[0]=cur.getInt(0);
		if(cur.getString(1)!=null&&cur.getString(1).length()>0)a[1]=cur.getInt(1);
		cur.close();
		return a;
	}
	/**
	 * Same rule as gettemperatureLimit, for three vibration limits.
	 */
	public int[] getvibrationLimit(){
		Cursor cur = db.rawQuery(sqlString.select(" vibrationLimit,vibrationLimit2,vibrationLimit3 ", TableName.Record, Record.rfid.toString() + " = ?",null,null),new String[]{String.valueOf(RFID)}); 
		int a[] = {99999,99999,99999};
		cur.moveToFirst();
		if(cur.getCount()==0){cur.close();return a;}
		if(cur.getString(0)!=null&&cur.getString(0).length()>0)a[0]=cur.getInt(0);
		if(cur.getString(1)!=null&&cur.getString(1).length()>0)a[1]=cur.getInt(1);
		if(cur.getString(2)!=null&&cur.getString(2).length()>0)a[2]=cur.getInt(2);
		cur.close();
		return a;
	}
	/**
	 * Updates every Record row whose rfid equals the shared RFID; sqlEscapeString quotes the id as
	 * an SQL literal.
	 */
	public void updateData(){
		updateRecord(ht, TableName.Record, Record.rfid.toString() + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(RFID)));
	}
	/**
	 * Deletes by the id passed in, not by the shared RFID.
	 */
	public void deleteRecordByRFID(String RFIDs){
		db.execSQL(sqlString.delete(TableName.Record, Registration.rfid.toString() + " = ?"), new Object[]{String.valueOf(RFIDs)});
	}
}
