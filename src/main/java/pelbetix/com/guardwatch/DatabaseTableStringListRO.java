/*
 * Defines nested enums that act as fixed names, some with an int code or a string label, and a
 * crash handler that logs a throwable to a text file, sets a boolean preference and ends the
 * process. The enums hold no shared state, and their lookups can be called in any order. Every
 * ById or ByName lookup scans values() in declaration order and returns the first match, or null
 * when nothing matches. Where an enum carries a code, callers should go through Value rather than
 * ordinal(), because several enums number their constants out of declaration order or skip values.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class DatabaseTableStringListRO
{
    // Appends the crash details to the error log, flags the crash in the preferences and exits.
    public void handleUncaughtException (Thread thread, Throwable e)
    {
        // Printed first so the trace reaches standard error even if writing the log file fails
        // below.
        e.printStackTrace();
 
        try {
           
                NFCsencer.checkErrorLog();
                // Append mode keeps earlier crash entries in the same file; FileWriter throws if
                // the savePath directory does not exist, and control then jumps to the catch.
                FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt",true);
                BufferedWriter bw = new BufferedWriter(fw);
                // getMessage() can be null, and string concatenation then writes the text null; no
                // newline is written yet, so the first separator lands on this same line.
                bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
                StackTraceElement[] arr = e.getStackTrace();
		for(int i=0;i<arr.length;i++)
		{
                    bw.write("  ...  ");
                    bw.newLine();
                    bw.write(arr[i] + "  ...  ");                   
		}
                // Ends the entry with its own separator line, so entries appended by later crashes
                // start on a fresh line.
                bw.write("  ...  ");
                bw.newLine();
                bw.write("  ...  ");
                bw.newLine();
                bw.flush();
                // Closing the BufferedWriter also closes the FileWriter it wraps.
                bw.close();
                
                // The crash flag is set only after the log entry was written; if any earlier step
                // throws, the preference is left unchanged.
                SharedPreferences crash = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());                    
                SharedPreferences.Editor cr = crash.edit();
                cr.putBoolean("crash", true); 
                // commit() writes synchronously, unlike apply(), so the flag is stored before
                // System.exit ends the process on the next line.
                cr.commit();
        	
		// Reached only when every step above succeeded.
		System.exit(1); // kill off the crashed app            
            }
            catch (Exception f)
            {
                // On any failure the second stack trace is printed and the method returns without
                // exiting the process.
                f.printStackTrace();
                
            }
    }        
     /**
      * Carries no codes; only the constant names are used, through name() or toString().
      */
     public  enum TableName
    {
        DivisionAndGroup,        
        DownloadInfo,
        Record,
        Registration,
        RegSnMapping,
        SuspendRecord,
        SuspendReg,
        SystemInfo,
        PreviousRecord
    }
     /**
      * Plain names with no codes; the name text of each constant is the whole value.
      */
     public  enum DownloadInfo
    { 
        opName,   
        downloadDate,
        dateFormat
    }
    /**
     * Declaration order fixes ordinal(), and this order differs from SuspendReg and Record even
     * where the names match, so columns should be matched between those enums by name, not by
     * position.
     */
    public  enum Registration
    { 
        id,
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
        temperatureLimit,
        temperature2Limit,
        vibration2,
        vibration3,
        vibrationLimit,
        vibration2Limit,
        vibration3Limit,
        lastRecordStateForTS;
        


        /**
         * Works like valueOf, but returns null instead of throwing IllegalArgumentException. The
         * match is exact and case-sensitive, because toString() is not overridden and so returns
         * the constant name: ByName("sn") gives sn and ByName("SN") gives null. A null argument
         * also gives null, since equals(null) is false.
         */
        public static Registration ByName(final String Name)
        {
            for (Registration e : Registration.values()) {
                if (e.toString().equals(Name)) {return e;}
            }
            return null;
        
        }   
       
    }
    
    /**
     * Shares many names with Registration but adds suspendRegId, restartRemark, restartRecordDate,
     * previousSn, previousRfid and suspendAndRestartType, and orders them differently. For
     * example, id has ordinal 42 here but 0 in Registration.
     */
    public  enum SuspendReg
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
        vibration2,
        vibration3,
        temperatureLimit,
        temperature2Limit,
        vibrationLimit,
        vibration2Limit,
        vibration3Limit,
        dlAll,
        bDiameter,
        bWidth,
        bReplenishmentType,
        bType,
        bSpeed,
        mType,
        mNo,
        mSpeed,
        prewarningDay,
        lastRecordState,
        reinstallDate,
        dutyCycle,
        skipK,
        riPeriod,
        speed,
        bInnerDiameter,
        adjustedK,
        downloadMethod,
        otherCalTypeSelectedIndex,
        recordDevice,
        recommendedLubricant,
        secondaryLubricant,
        tempDlType,
        lastRecordStateForTS;
        


        /**
         * Same exact, case-sensitive name match as Registration.ByName; names found only here,
         * such as restartRemark, return null from that lookup.
         */
        public static SuspendReg ByName(final String Name)
        {
            for (SuspendReg e : SuspendReg.values()) {
                if (e.toString().equals(Name)) {return e;}
            }
            return null;
        
        }


    }
    
    /**
     * Constant names are the identifiers; there are no numeric codes, so ordinal() reflects
     * declaration order only.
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
        vibration2,
        vibration3;   

        /**
         * Exact name match with a null result on a miss; ByName("maintainProperly") returns
         * maintainProperly.
         */
        public static Record ByName(final String Name)
        {
            for (Record e : Record.values()) {
                if (e.toString().equals(Name)) {return e;}
            }
            return null;
        
        }     
    }
    
     /**
      * Has suspendRegId but no id. Its names are matched exactly, so this enum answers to
      * maitainProperly, not to the spelling used in Record.
      */
     public  enum SuspendRegcordRecord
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
         * Exact constant-name match, returning null for names that exist only in Record, such as
         * id or temperature.
         */
        public static SuspendRegcordRecord ByName(final String Name)
        {
            for (SuspendRegcordRecord e : SuspendRegcordRecord.values()) {
                if (e.toString().equals(Name)) {return e;}
            }
            return null;
        
        }

    }
    /**
     * Three plain names with no codes.
     */
    public  enum dbDownloadInfo
    {
        itemName,        
        itemValue,
        remark
    }
    /**
     * Value equals ordinal() for the first eight constants, 0 to 7, but Empty has Value -1 while
     * its ordinal is 8.
     */
    public  enum LubricatorTypeIndex
    {
        Classic150(0,"150 Classic"),
        Elite150(1,"150 Elite"),
        RFID150(2,"150 RFID"),
        Elite250(3,"250 Elite"),
        RFID250(4,"250 RFID"),
        Other(5,"Other"),
        Elite60(6,"60 Elite"),
        RFID60(7,"60 RFID"),
        Empty(-1,"");

        /**
         * Numeric code used by ById.
         */
        public final int Value;
        /**
         * Display label used by ByName; it is not the constant name.
         */
        public final String Name;
        LubricatorTypeIndex(int value,String name)
        {
            Value = value;
            Name = name;
        }
        /**
         * ById(-1) returns Empty, and ById(8) returns null even though 8 is Empty's ordinal.
         */
        public static LubricatorTypeIndex ById(final int num)
        {
            for (LubricatorTypeIndex e : LubricatorTypeIndex.values()) {
                if (e.Value == num) {return e;}
            }
            return null;
        
        }
         /**
          * Matches the label, not the constant name: ByName("150 Elite") gives Elite150, while
          * ByName("Elite150") gives null.
          */
         public static LubricatorTypeIndex ByName(final String name)
        {
            for (LubricatorTypeIndex e : LubricatorTypeIndex.values()) {
                if (e.Name.equals(name)) {return e;}
            }
            return null;
        
        }
    }
    
    /**
     * Codes mix lower and upper case and include the form CN(S); their declaration order differs
     * from LanguageList.
     */
    public  enum languageShortList
    {
       Deutsch("de"),
       English("en"),
       Japanese("ja"),
       Korean("ko"),
       Portuguese("pt"),
       SimplifiedChinese("CN"),
       Spanish("es"),
       TraditionalChinese("TW"),
       Chinese("zh"),
       pdaSimplifiedChineseSpecial("CN(S)");      
        
        public final String Value;
        
        languageShortList(String value)
        {
            Value = value;
        }
        /**
         * Exact, case-sensitive match on the code string: ById("ja") gives Japanese, ById("CN(S)")
         * gives pdaSimplifiedChineseSpecial, and ById("cn") gives null.
         */
        public static languageShortList ById(final String language)
        {
            for (languageShortList e : languageShortList.values()) {
                if (e.Value.equals(language)) {return e; }
               
            }
            return null;
        
        }
    
    }
    /**
     * Labels are built by concatenation: None's label is a single space, and PDANoTag's is PDA No
     * Tag, two spaces, then RFID.
     */
    public  enum RecordDevice
    {
        None(0,"" + " "),
        PMS(1,"PMS"),
        PDA(2,"PDA"),
        AndroidSmartPhone(3,"Android Smart Phone"),
        PDANoTag(4,"PDA No Tag" + "  " + "RFID"),
        AndroidSmartPhoneNoTag(5,"Android Smart Phone No Tag");
        
        public final int Value;        
        public final String Name;
        RecordDevice(int value,String Name)
        {
            Value = value;
            this.Name = Name;
        }
 
        /**
         * Linear scan on the numeric code; codes 0 to 5 each map to one constant, and any other
         * number gives null.
         */
        public static RecordDevice ById(final int num)
        {
            for (RecordDevice e : RecordDevice.values()) {
                if (e.Value == num) {return e;}
            }
            return null;
        
        }
        /**
         * The label must match character for character, so ByName("PDA No Tag RFID") with a single
         * space returns null, and only the exact two-space label finds PDANoTag.
         */
        public static RecordDevice ByName(final String name)
        {
            for (RecordDevice e : RecordDevice.values()) {
                if (e.Name.equals(name)) {return e;}
            }
            return null;        
        }
        
    }
    
    /**
     * Value runs 0 to 5 in declaration order; PageName holds two more pages, so its ordinals do
     * not line up with these values.
     */
    public  enum TabPageIndex
    {
        Registration(0),
        Pre_warning(1),
        InspectionList(2),
        GeneralRecord(3),
        IndividualRecord(4),
        SuspendList(5);
        public final int Value;
        TabPageIndex(int value)
        {
            Value = value;
        }
    }
    /**
     * Codes follow declaration order, 0 to 8, but not the order of languageShortList. For example,
     * Deutsch is 6 here but comes first there. There is no lookup method, and NewLang has no
     * counterpart in languageShortList.
     */
    public  enum LanguageList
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
        LanguageList(int value)
        {
            Value = value;
        }
    
    
    }
    /**
     * Codes 0 to 3 in declaration order, with no reverse lookup.
     */
    public  enum ItemState
    {
        none(0),
        newItem(1),
        update(2),
        changeParent(3);

        public final int Value;
        ItemState(int value)
        {
            Value = value;
        }      
    
    }  
    
     /**
      * Codes 0 to 2 in declaration order, with no reverse lookup.
      */
     public  enum DivisionGroupType
    {
        Root(0),
        Division(1),
        Group(2);
        
        public final int Value;
        DivisionGroupType(int value)
        {
            Value = value;
        } 

    }
    
    /**
     * Plain names with no codes.
     */
    public  enum XmlVariableList
    {
        LicenseAgreement,
        DateDisplayFormat,
        DivisionAndGroupId,
        Language,
        MeasurementUnit
    
    }    
    /**
     * Codes 0 to 4 in declaration order; no ById exists, so a stored number must be compared
     * against Value directly.
     */
    public  enum DivisionGroupCountType
    {
        TotalReg(0),
        PreWarning(1),
        TroubleShooting(2),
        ErrorReport(3),
        MissPatrol(4);
        
        public final int Value;
        DivisionGroupCountType(int value)
        {
            Value = value;
        }
    }   
    
    /**
     * Plain names with no codes.
     */
    public  enum DivisionGroupContactInfoType
    {
        name,
        addr,
        tel,
        fax,
        email,
        website
    
    
    
    
    }
    /**
     * Codes 0 to 13 follow declaration order, and every constant name also exists in Registration,
     * so Registration.ByName(field.toString()) finds the matching column.
     */
    public  enum ModifiedFileds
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
        ModifiedFileds(int value)
        {
            Value = value;
        }
    }      
    
    /**
     * Plain names with no codes.
     */
    public  enum DivisionAndGroup
    {
        itemName,
        parentId,
        displayIndex,
        id
    
    }
    
     /**
      * Metric is 0 and Imperial is 1, with no reverse lookup.
      */
     public  enum MeasurementUnit
    {
        Metric(0),
        Imperial(1);

        public final int Value;
        MeasurementUnit(int value)
        {
            Value = value;
        }     
    
    }
     
    /**
     * A single plain name with no code.
     */
    public  enum SystemInfoColumnName
    {
        version
    
    }
    
    /**
     * Codes 0 to 6 follow declaration order; ById returns null for any number outside that range.
     */
    public  enum returnState
    {
        ok(0),
        error(1),
        alreadyRegistered(2),
        doNotHavePermision(3),
        accountDoesNotExist(4),
        noResult(5),
        firstLogin(6);
        public final int Value;
        returnState(int value)
        {
            Value = value;
        }
        public static returnState ById(final int num)
        {
            for (returnState e : returnState.values()) {
                if (e.Value == num) {return e;}
            }
            return null;
        
        }
    
    }
     /**
      * Shares constant names with RecordState but not their codes: ErrorReport is 2 here and 1
      * there, so values cannot be copied between the two as raw numbers.
      */
     public  enum DownloadState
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
        DownloadState(int value)
        {
            Value = value;
        }
        public static DownloadState ById(final int num)
        {
            for (DownloadState e : DownloadState.values()) {
                if (e.Value == num) {return e;}
            }
            return null;
        
        }
    
    }     
         
     /**
      * Provides lookups by code and by constant name; codes 0 to 6 follow declaration order.
      */
     public  enum DownloadType
    {
        None(0),
        Suspend(1),
        ErrorReport(2),
        TroubleShooting(3),
        RoutineReplacement(4),
        RoutineInspection(5),
        AllReg(6);
        public final int Value;
        DownloadType(int value)
        {
            Value = value;
        }
         public static DownloadType ById(final int num)
        {
            for (DownloadType e : DownloadType.values()) {
                if (e.Value == num) {return e;}
               
            }
            return null;
        
        }
         /**
          * Matches the constant name exactly: ByName("AllReg") gives AllReg, and ByName("allreg")
          * gives null.
          */
         public static DownloadType ByName(final String Name)
        {
            for (DownloadType e : DownloadType.values()) {
                if (e.toString().equals(Name)) {return e;}
            }
            return null;

        }
    }
    /**
     * Codes 0 to 11 follow declaration order; ById returns null for other numbers.
     */
    public  enum DataStates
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
        opInfoUpdated(11);
        
        public final int Value;
        DataStates(int value)
        {
            Value = value;
        }
        public static DataStates ById(final int num)
        {
            for (DataStates e : DataStates.values()) {
                if (e.Value == num) {return e;}
            }
            return null;
        
        }
    
    }
    
     /**
      * Same constants and codes as RecordType, with no reverse lookup.
      */
     public  enum RecordState
    {
        Patrolled(0),
        ErrorReport(1),
        NoRegErrorReport(2),
        TroubleShooting(3);

        public final int Value;
        RecordState(int value)
        {
            Value = value;
        }
    }      
     /**
      * Identical constants and codes to RecordState, 0 to 3.
      */
     public  enum RecordType
    {
        Patrolled(0),
        ErrorReport(1),
        NoRegErrorReport(2),
        TroubleShooting(3);

        public final int Value;
        RecordType(int value)
        {
            Value = value;
        }
    }      
     /**
      * Has only Normal, with code 0; the trailing semicolon ends the constant list.
      */
     public  enum RegType
    {
        Normal(0), 
        
        ;        
        public final int Value;
        RegType(int value)
        {
            Value = value;
        }

    }      
  
    /**
     * Codes 0 to 2 in declaration order, with no reverse lookup.
     */
    public  enum SuspendAndRestartType
    {
        Normal(0),
        SuspendAndRestartSimultaneously(1), 
        AlreadySuspending(2)
        ;
        
        public final int Value;
        SuspendAndRestartType(int value)
        {
            Value = value;
        }

    }      
       
    /**
     * Plain names with no codes.
     */
    public  enum DownloadProgress
    {
        PrepareData,
        CopyFile;        
    }  
    public  enum UploadProgress
    {
        CopyFile,
        Analysis,
        InsertData,
        UpdateState;        
    }  
     /**
      * Value is always ordinal() plus 1, running from 1 for ilSaveErrorReport1 to 53 for uiOpSave.
      * There is no ById, so a code 0 matches no constant.
      */
     public  enum SystemError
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
        mainLoad1 (17),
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
        SystemError(int value)
        {
            Value = value;
        }
    
    } 
    
     /**
      * Plain names; because UserInfo and Calculation come first, Registration's ordinal here is 1,
      * while TabPageIndex.Registration has Value 0.
      */
     public  enum PageName
    {
        UserInfo,
        Registration,
        Calculation,
        Pre_warning,
        InspectionList,
        GeneralRecord,
        IndividualRecord,
        SuspendList;        
    }    
     /**
      * Codes 0 to 8 follow declaration order; ByName matches the constant name exactly, so ById(8)
      * and ByName("MissPatrol") return the same constant.
      */
     public  enum AbnormalityTypeIndex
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
        AbnormalityTypeIndex(int value)
        {
            Value = value;
        }
        public static AbnormalityTypeIndex ById(final int num)
        {
            for (AbnormalityTypeIndex e : AbnormalityTypeIndex.values()) {
                if (e.Value == num) {return e;}
            }
            return null;
        
        } 
        public static AbnormalityTypeIndex ByName(final String Name)
        {
            for (AbnormalityTypeIndex e : AbnormalityTypeIndex.values()) {
                if (e.toString().equals(Name)) {return e;}
            }
            return null;
        
        }
    }
     /**
      * Codes 0 to 12. These names share some constants with MaintainProperlyUsed but number them
      * differently, for example Suspend is 6 here.
      */
     public  enum MaintainProperlyIndex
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
        MaintainProperlyIndex(int value)
        {
            Value = value;
        }
        public static MaintainProperlyIndex ById(final int num)
        {
            for (MaintainProperlyIndex e : MaintainProperlyIndex.values()) {
                if (e.Value == num) {return e;}
            }
            return null;
        
        } 
        public static MaintainProperlyIndex ByName(final String Name)
        {
            for (MaintainProperlyIndex e : MaintainProperlyIndex.values()) {
                if (e.toString().equals(Name)) {return e;}
            }
            return null;
        
        }
    }    
     /**
      * Every name here also exists in MaintainProperlyIndex, but the codes differ: RefillLubricant
      * is 0 here and 1 there, Suspend is 4 here and 6 there, and only Other is 5 in both. Map
      * between the two by name, for example MaintainProperlyIndex.ByName(used.toString()).
      */
     public  enum MaintainProperlyUsed
    {        
        RefillLubricant(0),
        ReviseFeedRate(1),
        ChangeLubricantNo(2),
        RenewBattery(3),
        Suspend(4),
        Other(5);
        
        public final int Value;
        MaintainProperlyUsed(int value)
        {
            Value = value;
        }
        public static MaintainProperlyUsed ById(final int num)
        {
            for (MaintainProperlyUsed e : MaintainProperlyUsed.values()) {
                if (e.Value == num) {return e;}
            }
            return null;
        
        } 
        public static MaintainProperlyUsed ByName(final String Name)
        {
            for (MaintainProperlyUsed e : MaintainProperlyUsed.values()) {
                if (e.toString().equals(Name)) {return e;}
            }
            return null;
        
        }
    }  
    /**
     * Uses the same labels as LubricatorTypeIndex in the same order, but has no Empty constant and
     * no lookup methods.
     */
    public  enum LubricatorType
    { 
        classic150("150 Classic"),
        elite150("150 Elite"),
        rfid150("150 RFID"),
        elite250("250 Elite"),
        rfid250("250 RFID"),
        other("Other"),
        Elite60("60 Elite"),
        RFID60("60 RFID");

        public final String Value;
        LubricatorType(String value)
        {
            Value = value;
        } 
    }   
     /**
      * Codes 0 to 4 in declaration order, with no reverse lookup.
      */
     public  enum calculationTypeIndex
    { 
        GeneralBearing(0),
        ElectricMotor(1),
        DiameterOfShifter(2),
        GreaseGun(3),
        Manual(4);

        public final int Value;
        calculationTypeIndex(int value)
        {
            Value = value;
        } 
    }
   /**
    * Codes match declaration order except for the last two: ActRestartSuspendedData has Value 11
    * but ordinal 10, and ActRestartSuspendedData2 has Value 10 but ordinal 11.
    */
   public  enum toHelpPage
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
        toHelpPage(int value)
        {
            Value = value;
        }
         /**
          * Looks up by Value, not position, so ById(10) returns ActRestartSuspendedData2 and
          * ById(11) returns ActRestartSuspendedData.
          */
         public static toHelpPage ById(final int num)
        {
            for (toHelpPage e : toHelpPage.values()) {
                if (e.Value == num) {return e;}
            }
            return null;
        
        }
    }
    /**
     * Two codes, 0 and 1; ById returns null for any other number.
     */
    public  enum ReplaceCartridgeType
    {
        None                    (0),
        ReplaceGreaseCupAndBattery      (1);
        public final int Value;
        ReplaceCartridgeType(int value)
        {
            Value = value;
        }  
        public static ReplaceCartridgeType ById(final int num)
        {
            for (ReplaceCartridgeType e : ReplaceCartridgeType.values()) {
                if (e.Value == num) {return e;}
            }
            return null;
        
        } 
    
    }
    /**
     * Codes 0 to 3 in declaration order; ById returns null for numbers outside that range.
     */
    public  enum WasteGreaseState
    {

        Unchecked               (0),
        NoDischarge             (1),
        Dry                     (2),
        Wet                     (3);
        public final int Value;
        WasteGreaseState(int value)
        {
            Value = value;
        }  
        public static WasteGreaseState ById(final int num)
        {
            for (WasteGreaseState e : WasteGreaseState.values()) {
                if (e.Value == num) {return e;}
            }
            return null;
        
        } 
    }

}
