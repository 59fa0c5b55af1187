package pelbetix.com.guardwatch;

import android.database.Cursor;
import android.database.DatabaseUtils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;

public class RegRecord extends TableRecord {
	private Hashtable ht;

	DownloadInfoRecord dlInfo;

	public String[] getDates(){
		String ETR, Warned, Today, Renew;

		Renew = getRenewDate();
		Warned = getWarnedDate();
		ETR = getETRDate();
		Today = getDateTodayWithoutSave();

		// The year is located by the position of "yyyy" in the download date format, so every date
		// string here must be formatted with that same pattern; e.g. for "dd/MM/yyyy" the year
		// spans characters 6 to 9.
		int yearIndex = dlInfo.getDateFormat().indexOf("yyyy");
		int yearIndexEnd = yearIndex + 4;

		// Drop the year from dates that fall in the current year
		if(Renew.substring(yearIndex, yearIndexEnd).equals(Today.substring(yearIndex, yearIndexEnd)))
		{
			// replace removes every occurrence of the four year digits, not only the one at
			// yearIndex, so a day-month part that repeats those digits is removed too.
			Renew = Renew.replace(Renew.substring(yearIndex, yearIndexEnd), "");
		}
		if(Warned.substring(yearIndex, yearIndexEnd).equals(Today.substring(yearIndex, yearIndexEnd)))
		{
			Warned = Warned.replace(Warned.substring(yearIndex, yearIndexEnd), "");	
		}
		if(ETR.substring(yearIndex, yearIndexEnd).equals(Today.substring(yearIndex, yearIndexEnd)))
		{
			ETR = ETR.replace(ETR.substring(yearIndex, yearIndexEnd), "");	
		}
		// Today always loses its year, since it is the year the others are compared against.
		Today = Today.replace(Today.substring(yearIndex, yearIndexEnd), "");
		// Strip a leftover separator at either end
		if(!Character.isDigit(Renew.charAt(0))){
			Renew = Renew.substring(1, Renew.length());
		}
		if(!Character.isDigit(Warned.charAt(0))){
			Warned = Warned.substring(1, Warned.length());
		}
		if(!Character.isDigit(ETR.charAt(0))){
			ETR = ETR.substring(1, ETR.length());
		}
		if(!Character.isDigit(Today.charAt(0))){
			Today = Today.substring(1, Today.length());
		}
		// Each date must still have at least one character here, or charAt throws.
		if(!Character.isDigit(Renew.charAt(Renew.length()-1))){
			Renew = Renew.substring(0, Renew.length()-1);
		}
		if(!Character.isDigit(Warned.charAt(Warned.length()-1))){
			Warned = Warned.substring(0, Warned.length()-1);
		}
		if(!Character.isDigit(ETR.charAt(ETR.length()-1))){
			ETR = ETR.substring(0, ETR.length()-1);
		}
		if(!Character.isDigit(Today.charAt(Today.length()-1))){
			Today = Today.substring(0, Today.length()-1);
		}
		// The order of this array (renew, warned, ETR, today) is what callers index into.
		return new String[]{Renew,Warned,ETR,Today};
	}
	
	public String getGroup()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.dgId)){
			return ht.get(DatabaseTableStringList.Registration.dgId).toString();
		}else{
			return null;
		}
	}


	public void setSn(String ln)
	{
		ht.put(DatabaseTableStringList.Registration.sn, ln.trim());
	}

	public String getSn()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.sn)){
			return ht.get(DatabaseTableStringList.Registration.sn).toString();
		}else{
			return null;
		}
	}

	/**
	 * Blank input leaves any earlier value in place instead of clearing it; the same holds for the
	 * other setters that skip blank input without writing "null".
	 */
	public void setGreaseNo(String lef)
	{
		if (!lef.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.greaseNo, lef);
		}
	}

	public String getGreaseNo()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.greaseNo)){
			return (String)ht.get(DatabaseTableStringList.Registration.greaseNo);
		}else{
			return "";
		}
	}

	public void setBalance(String balance)
	{
		if (!balance.trim().isEmpty()){
			// Stored as an Integer, so a non-numeric balance throws NumberFormatException to the
			// caller.
			ht.put(DatabaseTableStringList.Registration.balance, Integer.parseInt(balance));
		}
	}

	public String getBalance()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.balance)){
			return ht.get(DatabaseTableStringList.Registration.balance).toString();
		}else{
			// "9999" is what callers receive when no balance has been stored.
			return "9999";
		}
	}

	public void setApp(String app)
	{
		if (!app.trim().equals("") ){
			ht.put(DatabaseTableStringList.Registration.app, app);
		}
	}

	public String getApp()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.app)){
			return (String)ht.get(DatabaseTableStringList.Registration.app);
		}else{
			return null;
		}
	}

	public void setEquipNo(String equipNo)
	{
		if (!equipNo.trim().equals("") ) {
			ht.put(DatabaseTableStringList.Registration.equipNo, equipNo);
		}
	}

	public String getEquipNo()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.equipNo)){
			return (String)ht.get(DatabaseTableStringList.Registration.equipNo);
		}else{
			return null;
		}
	}
	
	public void setLubricatorType(int lubricatorType)
	{
		ht.put(DatabaseTableStringList.Registration.lubricatorType, lubricatorType);
	}

	public int getLubricatorType()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorType)){
			// Values can be either an Integer set here or a value loaded from elsewhere, so they
			// are read back through toString and parsed.
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.lubricatorType).toString());
		}else{
			// -1 marks a missing type; ById receives it when no name is stored.
			return -1;
		}
	}

	public void setLubricatorTypeName(String lubricatorTypeName)
	{
		ht.put(DatabaseTableStringList.Registration.lubricatorTypeName, lubricatorTypeName);
	}

	/**
	 * A stored name takes priority over the name derived from the type id, and unknown ids give
	 * "".
	 */
	public String getLubricatorTypeNames()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorTypeName)){
			return (String)ht.get(DatabaseTableStringList.Registration.lubricatorTypeName);
		} else {
			switch (DatabaseTableStringList.LubricatorTypeIndex.ById(this.getLubricatorType())) {
				case EX150:
					return DatabaseTableStringList.LubricatorType.EX150.Name;
				case Classic150:
					return DatabaseTableStringList.LubricatorType.classic150.Name;
				case Elite150:
					return DatabaseTableStringList.LubricatorType.elite150.Name;
				case RFID150:
					return DatabaseTableStringList.LubricatorType.rfid150.Name;
				case Lease150:
					return DatabaseTableStringList.LubricatorType.Lease150.Name;
				case Elite250:
					return DatabaseTableStringList.LubricatorType.elite250.Name;
				case RFID250:
					return DatabaseTableStringList.LubricatorType.rfid250.Name;
				case Lease250:
					return DatabaseTableStringList.LubricatorType.Lease250.Name;
				case Elite60:
					return DatabaseTableStringList.LubricatorType.Elite60.Name;
				case RFID60:
					return DatabaseTableStringList.LubricatorType.RFID60.Name;
				case Lease60:
					return DatabaseTableStringList.LubricatorType.Lease60.Name;
				default:
					return "";
			}
		}
	}

	public String getLubricatorTypeOtherName()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorTypeName)){
			return (String)ht.get(DatabaseTableStringList.Registration.lubricatorTypeName);
		}else{
			return "";
		}
	}
	
	public void setLubricatorVolume(String lubricatorVolume)
	{
		ht.put(DatabaseTableStringList.Registration.lubricatorVolume, lubricatorVolume);
	}

	public String getLubricatorVolume()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorVolume)){
			return ht.get(DatabaseTableStringList.Registration.lubricatorVolume).toString();
		}else{
			return "";
		}
	}
	
	public void setBmTemperature(int temp)
	{
		ht.put(DatabaseTableStringList.Registration.bmTemperature, temp);
	}

	public int getBmTemperature()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmTemperature)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmTemperature).toString());
		}else{
			// 999 marks a missing reading in this and the other bm getters.
			return 999;
		}
	}

	public void setBmContamination(int contamination)
	{
		ht.put(DatabaseTableStringList.Registration.bmContamination, contamination);
	}

	public int getBmContamination()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmContamination)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmContamination).toString());
		}else{
			return 999;
		}
	}
	
	public void setBmMoisture(int moisture)
	{
		ht.put(DatabaseTableStringList.Registration.bmMoisture, moisture);
	}

	public int getBmMoisture()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmMoisture)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmMoisture).toString());
		}else{
			return 999;
		}
	}
	
	public void setBmVibration(int vibration)
	{
		ht.put(DatabaseTableStringList.Registration.bmVibration, vibration);
	}

	public int getBmVibration()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmVibration)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmVibration).toString());
		}else{
			return 999;
		}
	}
	
	public void setBmOrientation(int orientation)
	{
		ht.put(DatabaseTableStringList.Registration.bmOrientation, orientation);
	}

	public int getBmOrientation()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmOrientation)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmOrientation).toString());
		}else{
			return 999;
		}
	}
	
	public void setBearingNo(String bearingNo)
	{
		if (!bearingNo.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.bmBearingNo, bearingNo);
		}
	}

	public String getBmBearingNo()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmBearingNo)){
			return (String) ht.get(DatabaseTableStringList.Registration.bmBearingNo);
		}else{
			return "";
		}
	}
	
	public void setRotationSpeed(String rotationSpeed)
	{
		if (!rotationSpeed.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.speed, rotationSpeed);
		}else{
			// The literal string "null" stands for a cleared value so the key still exists and the
			// field is written out as cleared.
			ht.put(DatabaseTableStringList.Registration.speed, "null");
		}
	}


	public void setVolume(String volume)
	{
		if (!volume.trim().equals("")){
			ht.put(DatabaseTableStringList.Registration.bmVolume, volume);
		}else{
			ht.put(DatabaseTableStringList.Registration.bmVolume, "null");
		}
	}

	public void setrVolume(String volume)
	{
		if (!volume.trim().equals("")){
			ht.put(DatabaseTableStringList.Registration.rVolume, volume);
		}
	}

	public String getBmVolume()
	{
		// The "null" marker is turned back into "" for display.
		if (ht.containsKey(DatabaseTableStringList.Registration.bmVolume) && !ht.get(DatabaseTableStringList.Registration.bmVolume).toString().equals("null")){
			return ht.get(DatabaseTableStringList.Registration.bmVolume).toString();
		}else{
			return "";
		}
	}

	public String getrVolume()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.rVolume)){
			return ht.get(DatabaseTableStringList.Registration.rVolume).toString();
		}else{
			return "";
		}
	}

	public void setInterval(String interval)
	{
		if(!interval.trim().equals("")){
			ht.put(DatabaseTableStringList.Registration.bmInterval, interval);
		}else{
			ht.put(DatabaseTableStringList.Registration.bmInterval, "null");
		}
	}

	/**
	 * Only a positive whole number is kept; zero, negatives and unparsable text are all stored as
	 * the "null" marker.
	 */
	public void setrInterval(String interval)
	{
		if(!interval.trim().equals("")){
			try {
				int i = Integer.parseInt(interval);
				if(i > 0){
					ht.put(DatabaseTableStringList.Registration.rInterval, interval);
				}else{
					ht.put(DatabaseTableStringList.Registration.rInterval, "null");
				}
			}catch (Exception e){
				ht.put(DatabaseTableStringList.Registration.rInterval, "null");
			}
		}else{
			ht.put(DatabaseTableStringList.Registration.rInterval, "null");
		}
	}

	public String getBmInterval()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.bmInterval)){
			return ht.get(DatabaseTableStringList.Registration.bmInterval).toString();
		}else{
			return "";
		}
	}

	public String getrInterval()
	{
		// The "null" marker is matched without regard to case here, unlike the other getters.
		if (ht.containsKey(DatabaseTableStringList.Registration.rInterval) && !ht.get(DatabaseTableStringList.Registration.rInterval).toString().toLowerCase().equals("null")){
			return ht.get(DatabaseTableStringList.Registration.rInterval).toString();
		}else{
			return "";
		}
	}

	/**
	 * The shown value is converted to its saved selection value before storing; a value with no
	 * match (SelectionValue below 0) or unparsable text becomes "null".
	 */
	public void setSelectedRefSetting(String refSetting)
	{
		if (!refSetting.trim().equals("")){
			try{
				int i = DatabaseTableStringList.ActiveSetting.ByShownValue(Double.parseDouble(refSetting)).SelectionValue;
				if(i > -1){
					ht.put(DatabaseTableStringList.Registration.refSetting, i);
				}else{
					ht.put(DatabaseTableStringList.Registration.refSetting, "null");
				}
			}catch (Exception e){
				ht.put(DatabaseTableStringList.Registration.refSetting, "null");
			}
		}else{
			// Blank input is stored as given, and the getter treats a blank value as empty.
			ht.put(DatabaseTableStringList.Registration.refSetting, refSetting);
		}
	}

	public String getSelectedRefSetting()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.refSetting) && !ht.get(DatabaseTableStringList.Registration.refSetting).toString().equals("null") && !ht.get(DatabaseTableStringList.Registration.refSetting).toString().trim().isEmpty() ){
			// A saved 0 is returned as "0" directly without a lookup through BySavedValue.
			if(ht.get(DatabaseTableStringList.Registration.refSetting).toString().equals("0")){
				return "0";
			}else{
				// Strips ".0" so whole shown values print without a decimal, e.g. 3.0 becomes "3".
				return (DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.refSetting).toString())).ShownValue + "").replace(".0","");
			}
		}else{
			return "";
		}
	}

	/**
	 * The recommended setting is stored as given once it parses as an integer, not converted
	 * through ByShownValue as the selected setting is.
	 */
	public void setRecommendRefSetting(String refSetting)
	{
		if (!refSetting.trim().equals("")){
			try{
				Integer.parseInt(refSetting);
				ht.put(DatabaseTableStringList.Registration.recommendedRefSetting, refSetting);
			}catch (Exception e){
				ht.put(DatabaseTableStringList.Registration.recommendedRefSetting, "null");
			}
		}else{
			ht.put(DatabaseTableStringList.Registration.recommendedRefSetting, "null");
		}
	}

	public String getRecommendRefSetting()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.recommendedRefSetting) && !ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().equals("null") && !ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().trim().isEmpty() ){
			if(ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().equals("0")){
				return "0";
			}else{
				return (DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString())).ShownValue + "").replace(".0","");
			}
		}else{
			return "";
		}
	}

	/**
	 * Unlike the other setters there is no blank check, so empty or non-numeric input throws
	 * NumberFormatException.
	 */
	public void setActiveSetting(String activeSetting)
	{
			int i = DatabaseTableStringList.ActiveSetting.ByShownValue( Double.parseDouble(activeSetting)).SelectionValue;
			ht.put(DatabaseTableStringList.Registration.actSetting, i);
	}

	public double getActiveSetting()
	{

		if (ht.containsKey(DatabaseTableStringList.Registration.actSetting)){
			return DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.actSetting).toString())).ShownValue;
		}else{
			// 999 marks a missing active setting.
			return 999;
		}
	}
	
	public String getInstallRegion()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.installRegion)){
			return (String)ht.get(DatabaseTableStringList.Registration.installRegion);
		}else{
			return "";
		}
	}


	/**
	 * Inserts a new row when no row has this rfid yet, otherwise updates the existing row keyed by
	 * rfid, so the rfid must be in ht before calling.
	 */
	public void insertNew() 
	{
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString()+" = ?"), new String[]{ht.get(DatabaseTableStringList.Registration.rfid).toString()});
		c.moveToFirst();
		if (c.getCount() == 0){
			insertRecord(ht, DatabaseTableStringList.TableName.Registration);	
		}
		else
		{
			updateRecord(ht, DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString() + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(getRfid())));	
		}
		c.close();
	}
	
	public boolean checkRfid()
	{
		Cursor c = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.rfid.toString(), DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString() + " = ?"), new String[]{ht.get(DatabaseTableStringList.Registration.rfid).toString()});
		
		// A new record clashes with any existing row; a saved record already counts itself once,
		// so only a second matching row is a clash.
		if (isNew()){
			if (c.getCount() == 0){
				c.close();
				return false;	
			}
			else
			{
				c.close();
				return true;
			}
		}else{
			if (c.getCount() > 1){
				c.close();
				return true;	
			}
			else
			{
				c.close();
				return false;
			}
		}

	}
		
	public boolean checkSn()
	{
		// Single quotes are doubled so the serial number can be placed inside the quoted SQL
		// literal.
		Cursor c = NFCsencer.db.rawQuery((sqlString.select(DatabaseTableStringList.Registration.sn.toString(), DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.sn.toString() + " = '"+ht.get(DatabaseTableStringList.Registration.sn).toString().replace("'", "''"))+"'"), null);
		
		if (isNew()){
			if (c.getCount() == 0){
				c.close();
				return false;	
			}
			else
			{
				c.close();
				return true;
			}
		}else{
			if (c.getCount() > 1){
				c.close();
				return true;	
			}
			else
			{
				c.close();
				return false;
			}
		}

	}
	/**
	 * Reports whether any row uses this serial, trimmed the same way setSn stores it, regardless
	 * of whether this record is new.
	 */
	public boolean checkSn(String sn)
	{
		sn = sn.trim();
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.sn.toString() + " = '"+sn.replace("'", "''")+"'"), null);
		if (c.getCount() == 0){
			c.close();
			return false;	
		}
		else{
			c.close();
			return true;
		}
	}
	
	public Hashtable getHashTable()
	{
		// Returns the live table, so changes made by the caller change this record.
		return ht;
	}

	public void deleteThis() {
		//Delete this registration record
		NFCsencer.db.execSQL(sqlString.delete(DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.rfid.toString() + " = ?"), new Object[]{NFCsencer.RFID});
	}
	
	/**
	 * Only keys whose trimmed name matches a Registration column are copied; others are ignored,
	 * and matching keys overwrite existing values.
	 */
	public void loadDataFromSuspendReg(Hashtable HT) {
		for (Enumeration e = HT.keys(); e.hasMoreElements();) {
			Object element = e.nextElement();
			if(DatabaseTableStringList.Registration.ByName(element.toString().trim()) != null ){
				ht.put(DatabaseTableStringList.Registration.ByName(element.toString().trim()), HT.get(element));
			}
		}
	}
	
	public void loadDataFromCopy(){
		// Copies every column from the suspend copy table, so both tables must keep the same
		// column layout.
		NFCsencer.db.execSQL("insert into Registration select * from Registration_SuspendDatacopy where rfid = ?", new Object[]{NFCsencer.RFID});
	}

	/**
	 * True when the ETR date is today or earlier; an empty or unparsable date gives false.
	 */
	public boolean isPassedEtrDate()
	{
		int etrY, etrD;
		int curY, curD;

		boolean etrDATETrue = false;
		if (!getETRDate().trim().isEmpty()) {
			try {
				Calendar etr = Calendar.getInstance();
				etr.setTime(new SimpleDateFormat(dlInfo.getDateFormat()).parse(this.getETRDate()));

				Calendar current = Calendar.getInstance();
				current.setTime(new SimpleDateFormat(dlInfo.getDateFormat()).parse(this.getDateTodayWithoutSave()));

				etrD = etr.get(Calendar.DAY_OF_YEAR);
				etrY = etr.get(Calendar.YEAR);
				curD = current.get(Calendar.DAY_OF_YEAR);
				curY = current.get(Calendar.YEAR);

				// Day of year is only compared within the same year; an earlier year always counts
				// as passed.
				if (etrD <= curD && etrY == curY) {
					etrDATETrue = true;
				}
				if (etrY < curY) {
					etrDATETrue = true;
				}
			} catch (Exception e) {
				etrDATETrue = false;
			}
		} else
			etrDATETrue = false;

		return etrDATETrue;
	}

	/**
	 * Returns false when there is no ETR date, even if a warned date exists.
	 */
	public boolean isPassedWarnedDate()
	{

		if (getETRDate().trim().isEmpty()){
			return false;
		}
		
		int etrM, etrD, etrY;
		int curM, curD, curY;

		boolean etrDATETrue = false;
		
		// Dates are compared in the form yyyy-MM-dd HH:mm:ss
		
		String today = "";
		
		try{
			final Calendar current = Calendar.getInstance();
			today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(current.getTime());
			
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar cal2 = Calendar.getInstance();
			try {
				// A parse failure is only logged, leaving cal2 at the current time, so the warned
				// date then counts as passed today.
				cal2.setTime(formatter.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			String warnDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal2.getTime());
			
			// Despite the names, the etr fields hold today and the cur fields hold the warned
			// date.
			etrY = Integer.parseInt(today.substring(0, 4));
			etrM = Integer.parseInt(today.substring(5, 7));
			etrD = Integer.parseInt(today.substring(8, 10));
			
			curY = Integer.parseInt(warnDate.substring(0, 4));
			curM = Integer.parseInt(warnDate.substring(5, 7));
			curD = Integer.parseInt(warnDate.substring(8, 10));
			
			if (etrY > curY){
				etrDATETrue = true;
			} else if (etrY < curY){
				etrDATETrue = false;
			} else {
				if (etrM > curM){
					etrDATETrue = true;	
				} else if (etrM < curM ) {
					etrDATETrue = false;
				} else {
					// Returns true when today is on or after the warned date.
					if (etrD >= curD){
						etrDATETrue = true;
					} else {
						etrDATETrue = false;
					}
				}
			}
		}catch (Exception e){
			// Any other failure, such as a missing warned date, is appended to the error log file
			// and the method returns false.
			FileWriter fw = null;
			try{
				NFCsencer.checkErrorLog();
				fw = new FileWriter(NFCsencer.savePath + "/" +"GuardWatchErrorLog.txt",true); 
				BufferedWriter out = new BufferedWriter(fw); 
				out.write(NFCsencer.getDateTime() +"        "+ e.getMessage());
				StackTraceElement[] ste = e.getStackTrace();
				for (int i = 0; i < ste.length; i++) {
					out.write("  ...  ");
					out.newLine();
					out.write(ste[i]+"  ...  ");
					}
				out.write("  ...  ");
				out.newLine();
				out.write("  ...  ");
				out.newLine();
				out.flush();
				out.close();
			}catch(Exception ex){
				ex.printStackTrace();
			}
		return etrDATETrue;
		}
		
		return etrDATETrue;
	}

}
