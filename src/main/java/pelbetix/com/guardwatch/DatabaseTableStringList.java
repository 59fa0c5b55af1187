/*
 * Holds a crash handler and the shared enum definitions used across the app.
 * handleUncaughtException appends the failing exception and its stack frames to a text log,
 * records a "crash" flag in default shared preferences, then ends the process. The nested enums
 * fall into two groups: column or item names for data tables (Registration, Record, SuspendReg and
 * others), and numeric or string codes paired with constants. Most lookup helpers scan values() in
 * declaration order and return the first match, or null when nothing matches; LubricatorTypeIndex
 * returns its Empty constant instead of null. None of the enums hold mutable state.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class DatabaseTableStringList
{
	/**
	 * Logs a throwable, then exits. The steps run in a fixed order: print the stack trace, append
	 * it to GuardWatchErrorLog.txt under NFCsencer.savePath, set the "crash" preference, and only
	 * then call System.exit. If anything from the file or preference steps throws, the catch
	 * prints that second exception and the method returns without exiting.
	 */
	public void handleUncaughtException(Thread thread, Throwable e)
	{
		// Printed before any file work, so the original trace still reaches standard error if
		// opening or writing the log fails.
		e.printStackTrace();

	  try
	  {
		  NFCsencer.checkErrorLog();
		  
		  // The second argument true opens FileWriter in append mode, so entries from earlier
		  // crashes stay in the file and each new one is added at the end.
		  FileWriter fstream = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt", true);
		  BufferedWriter out = new BufferedWriter(fstream);
	      
	      // No newline follows the header, so the first frame's separator lands on the same line
	      // as the date and message.
	      out.write(NFCsencer.getDateTime()+"        "+e.getMessage());

	      StackTraceElement[] arr = e.getStackTrace();
	      // Each frame is written as a separator, a line break, then the frame text followed by a
	      // separator. With two frames the entry reads "date        msg  ...  ", "frame0  ...
	      // ...  ", "frame1  ...  " on consecutive lines. An empty stack array leaves only the
	      // header line.
	      for (int i = 0; i < arr.length; i++)
	      {
	    	  out.write("  ...  ");
	    	  out.newLine();
	    	  out.write(arr[i]+"  ...  ");
	      }
	      
	      // Two closing separator lines end the entry, so the next appended crash starts on a
	      // fresh line after a visible gap.
	      out.write("  ...  ");
          out.newLine();
          out.write("  ...  ");
          out.newLine();

	      // The writer must be flushed and closed before System.exit below; otherwise text still
	      // held in the BufferedWriter never reaches the file.
	      out.flush();
	      out.close();
          
          
          // The preferences are taken from the context returned by ActLogin.getAppContext(); the
          // "crash" key is stored as true.
          SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
          SharedPreferences.Editor editor = prefs.edit();
          editor.putBoolean("crash", true);
          // commit() writes synchronously, so the flag is on storage before the exit call that
          // follows; an asynchronous apply() could be cut off by the exit.
          editor.commit();

		  // Status 1 ends the whole process. It is reached only after the log and the flag have
		  // both been written without an exception.
		  System.exit(1); // kill off the crashed app
	  }
	  catch (Exception ei)
	  {
		  // Any IOException from the log or a failure in the preference step lands here and is
		  // only printed.
		  ei.printStackTrace();
	  }
	}
	
	
	
	/**
	 * Carries no explicit codes, so an entry is identified only by its constant name and
	 * declaration order.
	 */
	public enum PageName
	{
		UserInfo,
		Registration,
		Calculation,
		Pre_warning,
		InspectionList,
		GeneralRecord,
		IndividualRecord,
		SuspendList
	}
	
	/**
	 * Several constants share their spelling with column enums declared below, such as
	 * Registration, Record, SuspendReg, DownloadInfo, InstallRegionList and DivisionAndGroup.
	 */
	public enum TableName
	{
		DivisionAndGroup,
		DownloadInfo,
		Record,
		Registration,
		RegSnMapping,
		SuspendRecord,
		SuspendReg,
		SystemInfo,
		PreviousRecord,
		InstallRegionList
	}
	
	public enum DownloadInfo
	{
		opName,
		downloadDate,
		dateFormat
	}
		
	public enum InstallRegionList
	{
		id,
		dgId,
		installRegion
	}
	
	/**
	 * Column names for registration rows. Inserting a constant in the middle shifts the ordinal of
	 * every constant after it, while ByName, which compares names, is unaffected.
	 */
	public enum Registration
	{
		dgId,
		dgParentId,
		installRegion,
		sn,
		regDate,
		installDate,
		app,
		equipNo,
		greaseNo,
		rfid,
		actSetting,
		renewDate,
		etrDate,
		opName,
		lubricatorType,
		lubricatorVolume,
		calculationType,
		rVolume,
		rInterval,
		refSetting,
		bDiameter,
		bWidth,
		bReplenishmentType,
		bType,
		bSpeed,
		mType,
		mNo,
		mSpeed,
		bmVolume,
		bmInterval,
		bmSpeed,
		bmBearingNo,
		bmTemperature,
		bmContamination,
		bmMoisture,
		bmVibration,
		bmOrientation,
		balance,
		prewarningDay,
		warnedDate,
		downloadState,
		downloadType,
		regType,
		downloadOp,
		downloadDate,
		previousPatrolDate,
		lastRecordState,
		dlSP,
		dlER,
		dlTS,
		dlRR,
		dlRI,
		reinstallDate,
		lubricatorTypeName,
		dutyCycle,
		skipK,
		lastModifiedField,
		riPeriod,
		
		speed,
		bInnerDiameter,
		adjustedK,
		downloadMethod,
		otherCalTypeSelectedIndex,
		recordDevice,
		recommendedLubricant,
		secondaryLubricant,
		
		servicePack,
		
		temperature,
		vibration,
		remark,
		
		tempDlType,
		
		dlAll,
		temperature2,
		temperature3,
		temperatureLimit,
		temperature2Limit,
		temperature3Limit,
		vibration2,
		vibration3,
		vibrationLimit,
		vibration2Limit,
		vibration3Limit,
		lastRecordStateForTS,
		
		recommendedLubricatorType,
		initialGreaseVolume,
		recommendedRefSetting,
		firstRecommendedLubricant,
		secondRecommendedLubricant,
		bmIsEnteredBearingNo;
		
		/**
		 * Case-sensitive match against each constant's name: "sn" returns sn, while "SN" or null
		 * return null. No constant overrides toString, so this is the declared name.
		 */
		public static Registration ByName(String Name)
		{
			for (Registration r : Registration.values())
			{
				if(r.toString().equals(Name))
				{
					return r;
				}
			}
			
			return null;
		}
	};
	
	/**
	 * Column names for record rows. Lookups go by name through ByName rather than by position.
	 */
	public enum Record
	{
		id,
		dgId,
		dgParentId,
		recordDate,
		sn,
		lubricatorType,
		abnormality,
		maintainProperly,
		remark,
		opName,
		installRegion,
		rfid,
		app,
		equipNo,
		actSetting,
		balance,
		greaseNo,
		lubricatorVolume,
		renewDate,
		regDate,
		installDate,
		refSetting,
		look,
		feel,
		listen,
		recordState,
		oldSn,
		oldRfid,
		replaceSn,
		replaceRfid,
		downloadDate,
		lubricatorTypeName,
		recordDevice,
		
		temperature,
		vibration,
		
		servicePack,
		replaceCartridge,
		wasteGreaseState,
		
		temperature2,
		temperature3,
		vibration2,
		vibration3,
		
		downloadBalance;
		
		/**
		 * Same linear name scan as Registration.ByName; for example, "look" returns look, and an
		 * unknown or null name returns null.
		 */
		public static Record ByName(String Name)
		{
			for (Record r : Record.values())
			{
				if(r.toString().equals(Name))
				{
					return r;
				}
			}
			
			return null;
		}
	};
	
	
	/**
	 * Shares many names with Registration but in a different order, so ordinals do not line up. sn
	 * is ordinal 3 in both, but installDate is 5 in Registration and 32 here. Moving a value
	 * between the two enums has to go by name.
	 */
	public enum SuspendReg
	{
		dgId,
		dgParentId,
		installRegion,
		sn,
		regDate,
		app,
		equipNo,
		greaseNo,
		rfid,
		actSetting,
		renewDate,
		etrDate,
		opName,
		lubricatorType,
		lubricatorVolume,
		calculationType,
		rVolume,
		rInterval,
		refSetting,
		balance,
		downloadState,
		downloadOp,
		downloadDate,
		bmVolume,
		bmInterval,
		bmSpeed,
		bmBearingNo,
		bmTemperature,
		bmContamination,
		bmMoisture,
		bmVibration,
		bmOrientation,
		installDate,
		regType,
		downloadType,
		warnedDate,
		previousPatrolDate,
		suspendRegId,
		restartRemark,
		restartRecordDate,
		previousSn,
		previousRfid,
		id,
		suspendAndRestartType,
		lubricatorTypeName,
		lastModifiedField,
		servicePack,
		dlSP,
		dlER,
		dlTS,
		dlRR,
		dlRI,
		
		temperature,
		vibration,
		remark,
		
		temperature2,
		temperature3,
		
		vibration2,
		vibration3,
		temperatureLimit,
		temperature2Limit,
		temperature3Limit,
		vibrationLimit,
		vibration2Limit,
		vibration3Limit,
		dlAll,
		
		bDiameter,
		bWidth,
		bReplenishmentType,
		bType,
		mType,
		mNo,
		dutyCycle,
		speed,
		bInnerDiameter,
		otherCalTypeSelectedIndex,
		
		recommendedLubricant,
		secondaryLubricant,
		recommendedLubricatorType,
		initialGreaseVolume,
		recommendedRefSetting,
		firstRecommendedLubricant,
		secondRecommendedLubricant,
		
		bSpeed,
		mSpeed,
		skipK,
		adjustedK,
		
		bmIsEnteredBearingNo,
		downloadBalance;
		
		/**
		 * Returns the constant whose name equals the argument exactly, or null.
		 */
		public static SuspendReg ByName(String Name)
		{
			for (SuspendReg r : SuspendReg.values())
			{
				if(r.toString().equals(Name))
				{
					return r;
				}
			}
			
			return null;
		}
	};
	
	/**
	 * Record-style column list. This enum spells the column maitainProperly, while Record uses
	 * maintainProperly, so a name taken from one enum finds nothing through the other's ByName for
	 * that column.
	 */
	public enum SuspendRegcordRecord
	{
		dgId,
		dgParentId,
		recordDate,
		sn,
		lubricatorType,
		abnormality,
		maitainProperly,
		remark,
		opName,
		installRegion,
		rfid,
		app,
		equipNo,
		actSetting,
		balance,
		greaseNo,
		lubricatorVolume,
		renewDate,
		regDate,
		refSetting,
		look,
		feel,
		listen,
		recordState,
		installDate,
		oldSn,
		replaceSn,
		replaceRfid,
		oldRfid,
		suspendRegId,
		lubricatorTypeName,
		
		replaceCartridge,
		wasteGreaseState;
		
		/**
		 * Exact, case-sensitive name scan; null when no constant matches.
		 */
		public static SuspendRegcordRecord ByName(String Name)
		{
			for (SuspendRegcordRecord r : SuspendRegcordRecord.values())
			{
				if(r.toString().equals(Name))
				{
					return r;
				}
			}
			
			return null;
		}
	};
	
	
	public enum dbDownloadInfo
	{
		itemName,
		itemValue,
		remark
	};
	
	/**
	 * Codes run 0 to 8 in declaration order, so Value equals ordinal here.
	 */
	public enum AbnormalityTypeIndex
	{
		Nil(0),
		LowLevel(1),
		FeedRateError(2),
		Blockage(3),
		ImproperLubricant(4),
		Malfunction(5),
		Overhaul(6),
		Other(7),
		MissPatrol(8);
		
		public final int Value;
		
		private AbnormalityTypeIndex(int value)
		{
			Value = value;
		}
		
		/**
		 * Finds the constant by its stored code. ById(3) returns Blockage; any code outside 0 to 8
		 * returns null.
		 */
		public static AbnormalityTypeIndex ById(int id)
		{
			for (AbnormalityTypeIndex r : AbnormalityTypeIndex.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}
			
			return null;
		}
		
		public static AbnormalityTypeIndex ByName(String Name)
		{
			for (AbnormalityTypeIndex r : AbnormalityTypeIndex.values())
			{
				if(r.toString().equals(Name))
				{
					return r;
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Codes 0 to 12, contiguous and in declaration order.
	 */
	public enum MaintainProperlyIndex
	{
		Nil(0),
		RefillLubricant(1),
		ReviseFeedRate(2),
		ChangeLubricantNo(3),
		RenewBattery(4),
		Other(5),
		Suspend(6),
		RenewTag(7),
		Restart(8),
		RoutineInspection(9),
		NewRegistration(10),
		ReviseRegistration(11),
		ConflictRegistration(12);
		
		public final int Value;
		
		private MaintainProperlyIndex(int value)
		{
			Value = value;
		}
		
		/**
		 * Code lookup: 9 gives RoutineInspection, while 13 or any negative value gives null.
		 */
		public static MaintainProperlyIndex ById(int id)
		{
			for (MaintainProperlyIndex r : MaintainProperlyIndex.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}
			
			return null;
		}
		
		public static MaintainProperlyIndex ByName(String Name)
		{
			for (MaintainProperlyIndex r : MaintainProperlyIndex.values())
			{
				if(r.toString().equals(Name))
				{
					return r;
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Uses the same names as MaintainProperlyIndex but different codes. RenewBattery is 3 here and
	 * 4 there, and Suspend is 4 here and 6 there, so a code from one enum must not be passed to
	 * the other's ById. Converting between them works by name.
	 */
	public enum MaintainProperlyUsed
	{
		RefillLubricant(0),
		ReviseFeedRate(1),
		ChangeLubricantNo(2),
		RenewBattery(3),
		Suspend(4),
		Other(5);
		
		public final int Value;
		
		private MaintainProperlyUsed(int value)
		{
			Value = value;
		}
		
		public static MaintainProperlyUsed ById(int id)
		{
			for (MaintainProperlyUsed r : MaintainProperlyUsed.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}
			
			return null;
		}
		
		public static MaintainProperlyUsed ByName(String Name)
		{
			for (MaintainProperlyUsed r : MaintainProperlyUsed.values())
			{
				if(r.toString().equals(Name))
				{
					return r;
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Pairs constants with display strings only and offers no lookup. Its strings match the Name
	 * field of the LubricatorTypeIndex constant of the same type.
	 */
	public enum LubricatorType
	{
		EX150("150 EX"),
		classic150("150 Classic"),
		elite150("150 Elite"),
		Lease150("150 Lease"),
		B150("150 B"),
		rfid150("150 RFID"),
		elite250("250 Elite"),
		rfid250("250 RFID"),
		Lease250("250 Lease"),
		Elite60("60 Elite"),
		RFID60("60 RFID"),
		Lease60("60 Lease"),
		other("Other");
		
		public final String Name;
		
		private LubricatorType(String name)
		{
			Name = name;
		}
	}
	
	/**
	 * Each constant carries a code, a display name and a volume taken from the leading number of
	 * its name. Other has volume 0, and Empty uses -1 for both code and volume. Codes equal
	 * ordinals for every constant except Empty, which is declared last with code -1.
	 */
	public enum LubricatorTypeIndex
	{
		Classic150(0,"150 Classic",150),
		Elite150(1,"150 Elite",150),
		RFID150(2,"150 RFID",150),
		Elite250(3,"250 Elite",250),
		RFID250(4,"250 RFID",250),
		Other(5,"Other",0),
		Elite60(6,"60 Elite",60),
		RFID60(7,"60 RFID",60),
		EX150(8,"150 EX",150),
		Lease150(9,"150 Lease",150),
		Lease250(10,"250 Lease",250),
		Lease60(11,"60 Lease",60),
		B150(12,"150 B",150),
		Empty(-1,"",-1);
		
		public final int Value;
		public final String Name;
		public final int Volume;
		
		private LubricatorTypeIndex(int value, String name, int volume)
		{
			Value = value;
			Name = name;
			Volume = volume;
		}
		
		/**
		 * Unlike most lookups in this file, an unmatched code returns Empty rather than null, so
		 * callers never get null here. ById(-1) also returns Empty, because that is Empty's own
		 * code.
		 */
		public static LubricatorTypeIndex ById(int id)
		{
			for (LubricatorTypeIndex r : LubricatorTypeIndex.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}
			
			return LubricatorTypeIndex.Empty;
		}
		
		/**
		 * Matches the display Name, not the constant name: "150 Elite" returns Elite150, while
		 * "Elite150" falls through to Empty. A null argument matches nothing and also yields
		 * Empty.
		 */
		public static LubricatorTypeIndex ByName(String Name)
		{
			for (LubricatorTypeIndex l : LubricatorTypeIndex.values())
			{
				if(l.Name.equals(Name))
				{
					return l;
				}
				System.out.print("a");
			}
			
			return LubricatorTypeIndex.Empty;
		}
		
		/**
		 * Performs the same code scan as ById and has the same Empty fallback.
		 */
		public static LubricatorTypeIndex ByValue(int value)
		{
			for (LubricatorTypeIndex l : LubricatorTypeIndex.values())
			{
				if(l.Value==value)
				{
					return l;
				}
			}
			
			return LubricatorTypeIndex.Empty;
		}
	}
	
	
	/**
	 * Pairs a numeric code with a display label; the labels differ from the constant names.
	 */
	public enum RecordDevice
	{
		None(0," "),
		PMS(1,"TPMS"),
		PDA(2,"PDA"),
		AndroidSmartPhone(3,"Guardwatch"),
		PDANoTag(4,"PDA No Tag  RFID"),
		AndroidSmartPhoneNoTag(5,"Guardwatch No Tag");
		
		
		
		public final int Value;
		public final String Name;
		
		private RecordDevice(int value, String name)
		{
			Value = value;
			Name = name;
		}
		
		/**
		 * Code 3 returns AndroidSmartPhone; codes outside 0 to 5 return null.
		 */
		public static RecordDevice ById(int id)
		{
			for (RecordDevice r : RecordDevice.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}
			
			return null;
		}
		
		/**
		 * Compares against the display label, so "Guardwatch" returns AndroidSmartPhone while
		 * "AndroidSmartPhone" returns null.
		 */
		public static RecordDevice ByName(String Name)
		{
			for (RecordDevice r : RecordDevice.values())
			{
				if(r.Name.equals(Name))
				{
					return r;
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Covers six of PageName's entries, without UserInfo and Calculation, numbered 0 to 5.
	 */
	public enum TabPageIndex
	{
		Registration(0),
		Pre_warning(1),
		InspectionList(2),
		GeneralRecord(3),
		IndividualRecord(4),
		SuspendList(5);
		
		public final int Value;
		
		private TabPageIndex(int value)
		{
			Value = value;
		}
	}
	
	/**
	 * Numeric language codes 0 to 8. languageShortList below uses string codes, and no conversion
	 * between the two enums is defined in this file.
	 */
	public enum LanguageList
	{
		English(0),
		Spanish(1),
		TraditionalChinese(2),
		SimplifiedChinese(3),
		Japanese(4),
		Korean(5),
		Deutsch(6),
		NewLang(7),
		Portuguese(8);
		
		public final int Value;
		
		private LanguageList(int value)
		{
			Value = value;
		}
	}
	
	public enum DivisionGroupType
	{
		Root(0),
		Division(1),
		Group(2);
		
		public final int Value;
		
		private DivisionGroupType(int value)
		{
			Value = value;
		}
	}

	public enum DivisionGroupCountType
	{
		TotalReg(0),
		PreWarning(1),
		TroubleShooting(2),
		ErrorReport(3),
		MissPatrol(4);
		
		public final int Value;
		
		private DivisionGroupCountType(int value)
		{
			Value = value;
		}
	}

	public enum DivisionGroupContactInfoType
	{
		name,
		addr,
		tel,
		fax,
		email,
		website
	}
	
	public enum ItemState
	{
		none(0),
		newItem(1),
		update(2),
		changeParent(3);
		
		public final int Value;
		
		private ItemState(int value)
		{
			Value = value;
		}
	}
	
	/**
	 * Several names reappear in RecordState with other numbers. ErrorReport is 2 here but 1 in
	 * RecordState, so codes must be read with the matching enum.
	 */
	public enum DownloadState
	{
		Patrolled(0),
		NewReg(1),
		ErrorReport(2),
		NoRegErrorReport(3),
		UnderPatrol(4),
		RestartReg(5),
		ConflictReg(6),
		DiscardSuspendRegMission(7);
		
		public final int Value;
		
		private DownloadState(int value)
		{
			Value = value;
		}
		
		/**
		 * Scans for an equal code; 5 returns RestartReg, and anything outside 0 to 7 returns null.
		 */
		public static DownloadState ById(int id)
		{
			for (DownloadState r : DownloadState.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}
			
			return null;
		}
	}
	
	public enum DownloadType
	{
		None(0),
		Suspend(1),
		ErrorReport(2),
		TroubleShooting(3),
		RoutineReplacement(4),
		RoutineInspection(5),
		AllReg(6);
		
		public final int Value;
		
		private DownloadType(int value)
		{
			Value = value;
		}
		
		/**
		 * Code 6 returns AllReg; unknown codes return null.
		 */
		public static DownloadType ById(int id)
		{
			for (DownloadType r : DownloadType.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}
			
			return null;
		}
		
		/**
		 * Exact match on the constant name, for example "RoutineInspection"; null when absent.
		 */
		public static DownloadType ByName(String Name)
		{
			for (DownloadType r : DownloadType.values())
			{
				if(r.toString().equals(Name))
				{
					return r;
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Holds the same names and codes as RecordType below, so a value valid in one enum is valid in
	 * the other.
	 */
	public enum RecordState
	{
		Patrolled(0),
		ErrorReport(1),
		NoRegErrorReport(2),
		TroubleShooting(3);
		
		public final int Value;
		
		private RecordState(int value)
		{
			Value = value;
		}
	}
	
	public enum SuspendAndRestartType
	{
		Normal(0),
		SuspendAndRestartSimultaneously(1),
		AlreadySuspending(2);
		
		public final int Value;
		
		private SuspendAndRestartType(int value)
		{
			Value = value;
		}
	}
	
	public enum RegType
	{
		Normal(0),
		NoTagSuspend(1);
		
		public final int Value;
		
		private RegType(int value)
		{
			Value = value;
		}
	}
	
	public enum RecordType
	{
		Patrolled(0),
		ErrorReport(1),
		NoRegErrorReport(2),
		TroubleShooting(3);
		
		public final int Value;
		
		private RecordType(int value)
		{
			Value = value;
		}
	}
	
	public enum DownloadProgress
	{
		PrepareData,
		CopyFile
	}
	
	public enum UploadProgress
	{
		CopyFile,
		Analysis,
		InsertData,
		UpdateState
	}
	
	/**
	 * Codes start at 1, so each Value is its ordinal plus one; ilSaveErrorReport1 is ordinal 0
	 * with Value 1. There is no lookup method, so mapping a code back to a constant needs a scan
	 * of values().
	 */
	public enum SystemError
	{
		ilSaveErrorReport1(1),
		ilSaveErrorReport2(2),
		ilSaveNewRegistration1(3),
		ilSaveNewRegistration2(4),
		LoadLanguageText(5),
		printEnterBTN_Click(6),
		ulwChangeMDBReg(7),
		ulwGetNewAndUploadedDataTable1(8),
		ulwGetNewAndUploadedDataTable2(9),
		userOpTV_DragDrop(10),
		dbCheckError1(11),
		dbCheckError2(12),
		dbCheckError3(13),
		dlCountDownloadTypeNumQueryDB1(14),
		dlCountDownloadTypeNumQueryDB2(15),
		ilSaveRestartReg(16),
		mainLoad1(17),
		LoadDivisionAndGroupToTreeView1(18),
		mainLoad2(19),
		ulwGetNewAndUploadedDataTable3(20),
		ilcSave(21),
		mainUpdateMdb1(22),
		mainUpdateMdb2(23),
		mainUpdateMdb3(24),
		mainUpdateMdb4(25),
		mainUpdateMdb5(26),
		mainUpdateMdb6(27),
		mainUpdateMdb7(28),
		mainUpdateMdb8(29),
		mainUpdateMdb9(30),
		mainUpdateMdb10(31),
		mainUpdateMdb11(32),
		mainLoad3(33),
		mainLoad4(34),
		mainUpdateMdb12(35),
		mainUpdateMdb13(36),
		mainUpdateMdb14(37),
		mainUpdateMdb15(38),
		mainUpdateMdb16(39),
		mainUpdateMdb17(40),
		mainUpdateMdb18(41),
		mainUpdateMdb19(42),
		mainUpdateMdb20(43),
		mainUpdateMdb21(44),
		mainUpdateMdb22(45),
		mainUpdateMdb23(46),
		mainUpdateMdb24(47),
		uiOpRemove(48),
		ilLoadErrorReport1(49),
		ilLoadErrorReport2(50),
		ilLoadErrorReport3(51),
		mainUpdateMdb25(52),
		uiOpSave(53);
		
		public final int Value;
		
		private SystemError(int value)
		{
			Value = value;
		}
	}
	
	public enum XmlVariableList
	{
		LicenseAgreement,
		DateDisplayFormat,
		DivisionAndGroupId,
		Language,
		MeasurementUnit
	}
	
	public enum SystemInfoColumnName
	{
		version
	}
	
	/**
	 * Numbered names that also appear as Registration columns, with codes 0 to 13.
	 */
	public enum ModifiedFileds
	{
		dgId(0),
		dgParentId(1),
		installRegion(2),
		app(3),
		equipNo(4),
		greaseNo(5),
		sn(6),
		rfid(7),
		actSetting(8),
		etrDate(9),
		lubricatorType(10),
		lubricatorVolume(11),
		balance(12),
		lubricatorTypeName(13);
		
		public final int Value;
		
		private ModifiedFileds(int value)
		{
			Value = value;
		}
	}

	public enum MeasurementUnit
	{
		Metric(0),
		Imperial(1);
		
		public final int Value;
		
		private MeasurementUnit(int value)
		{
			Value = value;
		}
	}
	
	public enum columnSortType
	{
		None(0),
		Ascending(1),
		Decending(2),
		SecondAscending(3),
		SecondDecending(4);
		
		public final int Value;
				
		private columnSortType(int value)
		{
			Value = value;
		}
	}
	
	public enum DivisionAndGroup
	{
		itemName,
		parentId,
		displayIndex,
		id
	}
	
	/**
	 * Shares ok=0 and error=1 with DataStates but diverges after that; accountDoesNotExist is 4
	 * here and 7 there.
	 */
	public enum returnState
	{
		ok(0),
		error(1),
		alreadyRegistered(2),
		doNotHavePermision(3),
		accountDoesNotExist(4),
		noResult(5),
		firstLogin(6),
		ticketRegistered(7),
		reachGwOpLimit(8),
		newAccountUnderCheck(9),
		accountExpired(10),
		reachGwTeamLimit(11),
		blocked(12),
		willBeExpiredInOneMonth(13);
		
		public final int Value;
		
		private returnState(int value)
		{
			Value = value;
		}
		
		/**
		 * Returns the constant with that code, for example 13 gives willBeExpiredInOneMonth, or
		 * null for anything else.
		 */
		public static returnState ById(int id)
		{
			for (returnState r : returnState.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}
			
			return null;
		}
	}
	
	public enum DataStates
	{
		ok(0),
		error(1),
		finish(2),
		newWork(3),
		downloaded(4),
		uploaded(5),
		canceled(6),
		accountDoesNotExist(7),
		noResult(8),
		notFinished(9),
		invited(10),
		accountBlocked(11),
		readonlyOk(12),
		readonlyNewData(13),
		readonlyDownloaded(14),
		readonlyInvited(15),
		liveExpired(16);
		
		public final int Value;
		
		private DataStates(int value)
		{
			Value = value;
		}
		
		/**
		 * Code 16 returns liveExpired; unlisted codes return null.
		 */
		public static DataStates ById(int id)
		{
			for (DataStates r : DataStates.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}
			
			return null;
		}
	}

	/**
	 * The last two constants carry codes out of declaration order: ActRestartSuspendedData is 11
	 * and ActRestartSuspendedData2 is 10, and no constant uses 12.
	 */
	public enum toHelpPage
	{
		None(0),
		ActReg1(1),
		ActReg2(2),
		ActReg3(3),
		ActCheckHome(4),
		ActCheckPage(5),
		ActErrorReport(6),
		ActMissList(7),
		ActNoDlErrorReport(8),
		ActTestCaculation(9),
		ActRestartSuspendedData(11),
		ActRestartSuspendedData2(10);

		public final int Value;

		private toHelpPage(int value)
		{
			Value = value;
		}

		/**
		 * Matches on Value, not position, so ById(10) returns ActRestartSuspendedData2 even though
		 * it is declared last.
		 */
		public static toHelpPage ById(int id)
		{
			for (toHelpPage r : toHelpPage.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}

			return null;
		}
	}

	/**
	 * String codes mix lower-case two-letter codes with upper-case ones such as "CN" and "TW". The
	 * list also includes French and Chinese, which LanguageList lacks.
	 */
	public enum languageShortList
	{
		Deutsch("de"),
		English("en"),
		Japanese("ja"),
		Korean("ko"),
		Portuguese("pt"),
		SimplifiedChinese("CN"),
		Spanish("es"),
		French("fr"),
		TraditionalChinese("TW"),
		Chinese("zh"),
		pdaSimplifiedChineseSpecial("CN(S)");
		
		public final String Value;

		private languageShortList(String value)
		{
			Value = value;
		}

		/**
		 * Case-sensitive equals on the code: "CN" returns SimplifiedChinese, while "cn" returns
		 * null. A null argument also returns null, since equals(null) is false.
		 */
		public static languageShortList ById(String id)
		{
			for (languageShortList r : languageShortList.values())
			{
				if(r.Value.equals(id))
				{
					return r;
				}
			}

			return null;
		}
	}
	
	public enum calculationTypeIndex
	{
		GeneralBearing(0),
		ElectricMotor(1),
		DiameterOfShifter(2),
		GreaseGun(3),
		Manual(4);
		
		public final int Value;

		private calculationTypeIndex(int value)
		{
			Value = value;
		}
	}

	public enum ReplaceCartridgeType
	{
		None(0),
		ReplaceGreaseCupAndBattery(1);

		public final int Value;

		private ReplaceCartridgeType(int value)
		{
			Value = value;
		}

		/**
		 * Only 0 and 1 are known; any other code returns null.
		 */
		public static ReplaceCartridgeType ById(int id)
		{
			for (ReplaceCartridgeType r : ReplaceCartridgeType.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}

			return null;
		}
	}
	
	public enum WasteGreaseState
	{
		Unchecked(0),
		NoDischarge(1),
		Dry(2),
		Wet(3);
		
		public final int Value;
		
		private WasteGreaseState(int value)
		{
			Value = value;
		}
		
		/**
		 * Code 2 returns Dry; codes outside 0 to 3 return null.
		 */
		public static WasteGreaseState ById(int id)
		{
			for (WasteGreaseState r : WasteGreaseState.values())
			{
				if(r.Value==id)
				{
					return r;
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Separates the number that is stored (SelectionValue) from the number that is shown
	 * (ShownValue). For the month constants both are equal, for example 6 and 6. Mtonth0_5 is
	 * stored as 13 but shown as 0.5, and None uses -1 for both.
	 */
	public enum ActiveSetting
	{
		None(-1,-1),
		Mtonth1(1, 1),
		Mtonth2(2, 2),
		Mtonth3(3, 3),
		Mtonth4(4, 4),
		Mtonth5(5, 5),
		Mtonth6(6, 6),
		Mtonth7(7, 7),
		Mtonth8(8, 8),
		Mtonth9(9, 9),
		Mtonth10(10, 10),
		Mtonth11(11, 11),
		Mtonth12(12, 12),
		Mtonth0_5(13,0.5);
		
		public final int SelectionValue;
		public final double ShownValue;
		
		private ActiveSetting(int save,double show)
		{
			SelectionValue = save;
			ShownValue = show;
		}
		
		/**
		 * Maps a stored number back to a constant: 13 returns Mtonth0_5, -1 returns None, and 0
		 * returns null.
		 */
		public static ActiveSetting BySavedValue(int SavedValue)
		{
			for (ActiveSetting r : ActiveSetting.values())
			{
				if(r.SelectionValue==SavedValue)
				{
					return r;
				}
			}
			
			return null;
		}
		
		/**
		 * Compares doubles with ==, so only exact values match: 0.5 returns Mtonth0_5 and 12.0
		 * returns Mtonth12, but 13.0 returns null because 13 is only a saved value.
		 */
		public static ActiveSetting ByShownValue(double ShownValue)
		{
			for (ActiveSetting r : ActiveSetting.values())
			{
				if(r.ShownValue==ShownValue)
				{
					return r;
				}
			}
			
			return null;
		}
	}
	
	public enum ServicePack
	{
		ES_150_1000("ES-150-1000"),
		ES_150_1500("ES-150-1500"),
		ES_150_2000("ES-150-2000"),
		ES_250_1000("ES-250-1000"),
		ES_250_1500("ES-250-1500"),
		ES_250_2000("ES-250-2000"),
		ES_60_1000("ES-60-1000"),
		ES_60_1500("ES-60-1500"),
		ES_60_2000("ES-60-2000"),
		EX_150_1000("EX-150-1000"),
		EX_150_1500("EX-150-1500"),
		EX_150_2000("EX-150-2000");
		
		public final String Name;
		
		private ServicePack(String name)
		{
			Name = name;
		}
		
		/**
		 * Exact match on the hyphenated display name, so "ES-150-1000" returns ES_150_1000 and
		 * "ES_150_1000" returns null.
		 */
		public static ServicePack ByName(String Name)
		{
			for (ServicePack r : ServicePack.values())
			{
				if(r.Name.equals(Name))
				{
					return r;
				}
			}
			
			return null;
		}
		
		/**
		 * Returns the first constant, in declaration order, whose name is a prefix of the
		 * argument. "EX-150-2000 extra" gives EX_150_2000. No constant's name is a prefix of
		 * another's, so order does not change the result. A null argument throws
		 * NullPointerException from startsWith.
		 */
		public static ServicePack ByStartWith(String Name)
		{
			for (ServicePack r : ServicePack.values())
			{
				if(Name.startsWith(r.Name))
				{
					return r;
				}
			}

			return null;
		}
	}
}
