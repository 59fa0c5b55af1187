package pelbetix.com.guardwatch;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.Hashtable;

public class RegRecord extends TableRecord {

    private Hashtable ht;

    // 999 marks an unset environment value; in that case the stored registration values are read back
    int[] getSavedEnvironment(){
        int[] environment=new int[5];
        if (getBmTemperature() == 999) {
            // The RFID is embedded as a quoted SQL literal. Each single quote is doubled so that a
            // quote inside the value stays part of the string.
            String selectQuery =
                    sqlString.select("bmTemperature , bmContamination , bmMoisture,bmVibration,bmOrientation",
                            DatabaseTableStringList.TableName.Registration,
                            DatabaseTableStringList.Registration.rfid.toString() + " = '" + String.valueOf(NFCsencer.RFID).replace("'", "''") + "'");

            Cursor cursor = NFCsencer.db.rawQuery(selectQuery, null);
            // With several matching rows, only the first row is read.
            cursor.moveToFirst();
            // The column index i matches the select list order, so the select list and the array
            // slots must stay in the same order.
            for (int i = 0; i < 5; i++) {
                if (cursor.getCount()!=0) {
                    environment[i] = cursor.getInt(i);
                } else {
                    if (getBmTemperature() != 999) {
                        environment[0] = getBmTemperature();
                        environment[1] = getBmContamination();
                        environment[2] = getBmMoisture();
                        environment[3] = getBmVibration();
                        environment[4] = getBmOrientation();
                        break;
                    }else{
                        environment[i]=999;
                    }
                }
            }
            cursor.close();
        }else{
            environment[0] = getBmTemperature();
            environment[1] = getBmContamination();
            environment[2] = getBmMoisture();
            environment[3] = getBmVibration();
            environment[4] = getBmOrientation();
        }
        return environment;
    }
    public void setCalculationType(int CalculationType) {
        ht.put(DatabaseTableStringList.Registration.calculationType, CalculationType);

    }

    public String feedRate = "";

    public void setFeedRate(String FeedRate) {
        feedRate = FeedRate;
    }

    public String getFeedRate() {
        return feedRate;
    }

    /**
     * A negative index is treated as a request to clear the value rather than stored.
     */
    public void setOtherCalTypeSelectedIndex(int OtherCalTypeSelectedIndex) {

        if (OtherCalTypeSelectedIndex < 0)
            removeOtherCalTypeSelectedIndex();
        else
            ht.put(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex, OtherCalTypeSelectedIndex);

    }

    /**
     * Clearing writes the string "null" instead of removing the key. The getters compare against
     * that string, so any new getter must check for it as well.
     */
    public void removeOtherCalTypeSelectedIndex() {
        if (ht.containsKey(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex))
            ht.put(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex, "null");
    }

    /**
     * "-1" stands for "not set". A cleared "null" value is returned as the string "null", not
     * "-1".
     */
    public String getCalculationType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.calculationType))
            return ht.get(DatabaseTableStringList.Registration.calculationType).toString();
        else
            return "-1";
    }

    /**
     * Both an absent key and a cleared value read back as "-1".
     */
    public String getotherCalTypeSelectedIndex() {
        if (ht.containsKey(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex))
            if (ht.get(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex).toString().equals("null"))
                return "-1";
            else
                return ht.get(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex).toString();
        else
            return "-1";
    }

    public void setDiameter(int bDiameter) {

        ht.put(DatabaseTableStringList.Registration.bDiameter, bDiameter);

    }

    public void setWidth(int bWidth) {

        ht.put(DatabaseTableStringList.Registration.bWidth, bWidth);

    }

    public void setReplenishmentType(int bReplenishmentType) {
        ht.put(DatabaseTableStringList.Registration.bReplenishmentType, bReplenishmentType);
    }

    /**
     * The stored text must parse as an int, or parseInt throws. Returns 0 when the key is absent
     * or cleared.
     */
    public int getReplenishmentType() {

        if (ht.containsKey(DatabaseTableStringList.Registration.bReplenishmentType) && !ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString());
        else
            return 0;
    }

    /**
     * Stores the flag as 1 or 0, which getIsKeepBearingData parses back.
     */
    public void setIsKeepBearingData(boolean isKeepBearingData) {
        if (isKeepBearingData)
            ht.put(DatabaseTableStringList.Registration.bmIsEnteredBearingNo, 1);
        else
            ht.put(DatabaseTableStringList.Registration.bmIsEnteredBearingNo, 0);
    }

    public int getIsKeepBearingData() {

        if (ht.containsKey(DatabaseTableStringList.Registration.bmIsEnteredBearingNo) && !ht.get(DatabaseTableStringList.Registration.bmIsEnteredBearingNo).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmIsEnteredBearingNo).toString());
        else
            return 0;
    }

    public void setbType(int bType) {

        ht.put(DatabaseTableStringList.Registration.bType, bType);

    }

    /**
     * Returns the stored value plus one, and 0 when the key is absent or cleared. A stored 0
     * therefore reads back as 1, so 0 can only mean "not set".
     */
    public int getbType() {

        if (ht.containsKey(DatabaseTableStringList.Registration.bType) && !ht.get(DatabaseTableStringList.Registration.bType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bType).toString()) + 1;
        else
            return 0;
    }

    public void setmType(int mType) {

        ht.put(DatabaseTableStringList.Registration.mType, mType);

    }

    /**
     * Same offset rule as getbType: the stored value plus one, or 0 when absent or cleared.
     */
    public int getmType() {

        if (ht.containsKey(DatabaseTableStringList.Registration.mType) && !ht.get(DatabaseTableStringList.Registration.mType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mType).toString()) + 1;
        else
            return 0;
    }

    public void setmNo(int mNo) {

        ht.put(DatabaseTableStringList.Registration.mNo, mNo);

    }

    /**
     * Same offset rule as getbType: the stored value plus one, or 0 when absent or cleared.
     */
    public int getmNo() {

        if (ht.containsKey(DatabaseTableStringList.Registration.mNo) && !ht.get(DatabaseTableStringList.Registration.mNo).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mNo).toString()) + 1;
        else
            return 0;
    }

    public void setspeed(int speed) {

        ht.put(DatabaseTableStringList.Registration.speed, speed);

    }
    public void setInnerDiameter(int bInnerDiameter) {

        ht.put(DatabaseTableStringList.Registration.bInnerDiameter, bInnerDiameter);

    }
    public void setadjustedK(Float adjustedK) {

        ht.put(DatabaseTableStringList.Registration.adjustedK, adjustedK);

    }
    /**
     * A negative stored value is reported as null, the same as absent or cleared. A cleared value
     * must stay the literal "null", because parseFloat would throw on other non-numeric text.
     */
    public String getAdjustedK() {
        if (ht.containsKey(DatabaseTableStringList.Registration.adjustedK)&&!ht.get(DatabaseTableStringList.Registration.adjustedK).toString().equals("null"))
            if(Float.parseFloat(ht.get(DatabaseTableStringList.Registration.adjustedK).toString())<0)
                return null;
            else
                return ht.get(DatabaseTableStringList.Registration.adjustedK).toString();
        else
            return null;
    }
    public void setdutyCycle(int dutyCycle) {

        ht.put(DatabaseTableStringList.Registration.dutyCycle, dutyCycle);

    }

    /**
     * Defaults to "24" only when the key is absent. A cleared "null" value is returned as-is.
     */
    public String getdutyCycle() {
        if (ht.containsKey(DatabaseTableStringList.Registration.dutyCycle))
            return ht.get(DatabaseTableStringList.Registration.dutyCycle).toString();
        else
            return "24";
    }
    /**
     * Returns an empty string when the speed is absent or cleared.
     */
    public String getSpeed() {
        if (ht.containsKey(DatabaseTableStringList.Registration.speed)&&!ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.speed).toString() == null ? "" : ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null") ? "" : ht.get(DatabaseTableStringList.Registration.speed).toString();
        else
            return "";
    }
    /**
     * Only keys already present are overwritten with "null". A missing key stays missing, and the
     * getters handle both cases the same way.
     */
    public void removeMQL(){
        if (ht.containsKey(DatabaseTableStringList.Registration.adjustedK))
            ht.put(DatabaseTableStringList.Registration.adjustedK, "null");

        if (ht.containsKey(DatabaseTableStringList.Registration.skipK))
        ht.put(DatabaseTableStringList.Registration.skipK, "null");
        if (ht.containsKey(DatabaseTableStringList.Registration.mNo))
        ht.put(DatabaseTableStringList.Registration.mNo, "null");
        if (ht.containsKey(DatabaseTableStringList.Registration.mType))
        ht.put(DatabaseTableStringList.Registration.mType, "null");
        if (ht.containsKey(DatabaseTableStringList.Registration.bReplenishmentType))
        ht.put(DatabaseTableStringList.Registration.bReplenishmentType, "null");
    }
    /**
     * Unlike removeMQL, this writes "null" even when the key was absent.
     */
    public void removeAdjustK() {

        ht.put(DatabaseTableStringList.Registration.adjustedK, "null");

    }
    /**
     * Returns an empty string when the value is absent or cleared.
     */
    public String getInnerDiameter() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bInnerDiameter)&&!ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString().equals("null"))
             return ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString();
        else
            return "";


    }

    /**
     * Returns an empty string when the value is absent or cleared.
     */
    public CharSequence getDiameter() {

        if (ht.containsKey(DatabaseTableStringList.Registration.bDiameter)&&!ht.get(DatabaseTableStringList.Registration.bDiameter).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bDiameter).toString();
        else
            return "";
    }

    /**
     * Returns an empty string when the value is absent or cleared.
     */
    public CharSequence getWidth() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bWidth)&&!ht.get(DatabaseTableStringList.Registration.bWidth).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bWidth).toString();
        else
            return "";
    }

    // Selection list: empty entry, the stored apps, the current app if missing, then "other"
    public String[] getAppData() {
        String[] ret = null;
        SQLiteDatabase db = NFCsencer.db;
        String selectQuery = sqlString.select(DatabaseTableStringList.Registration.app.toString(), DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.app.toString() + " != ''", DatabaseTableStringList.Registration.app.toString(), null);
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            int i = 2;
            cursor.moveToFirst();
            // Size is the row count plus two. Slot 0 is the empty entry, slots 1 through the row
            // count hold the apps, and the last slot holds "other". For example, 3 rows give
            // length 5.
            ret = new String[cursor.getCount() + i];
            ret[0] = "";
            ret[1] = cursor.getString(0);
            while (cursor.moveToNext()) {
                ret[i] = cursor.getString(0);
                i++;
            }
            ret[i] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        String apptext = getApp();
        if (apptext != null && apptext.isEmpty() == false && ret != null&& ret.length>0) {
            // The last index is reached only when no earlier entry matched. Since that last entry
            // is "other", the array grows by one: the current app takes the old "other" slot and
            // "other" moves to the new end. For example, length 5 becomes 6 with the app at index
            // 4.
            for (int i = 0; i < ret.length; i++) {
                if (ret[i].equals(apptext)) {
                    break;
                }
                else if (i == ret.length - 1) {
                    String[] tempret = ret;
                    ret = new String[tempret.length + 1];
                    for (int j = 0; j < tempret.length; j++) {
                        ret[j] = tempret[j];
                    }
                    ret[ret.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    ret[ret.length - 2] = apptext;
                    break;
                }
            }

        } else if (apptext != null && apptext.isEmpty() == false && ret == null) {
            ret = new String[3];
            ret[0] = "";
            ret[1] = apptext;
            ret[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        cursor.close();
        return ret;
    }
    /**
     * Same layout as getAppData(). The current app is added only when the requested region equals
     * this record's install region.
     */
    public String[] getAppData(String region) {
        String[] ret = null;
        SQLiteDatabase db = NFCsencer.db;
        String selectQuery = sqlString.select(
                DatabaseTableStringList.Registration.app.toString(), DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.app.toString() + " != ''  and installRegion = '"+region.replace("'","''")+"'", DatabaseTableStringList.Registration.app.toString(), null);
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.getCount()>0) {
            int i = 2;
            cursor.moveToFirst();
            ret = new String[cursor.getCount() + i];
            ret[0] = "";
            ret[1] = cursor.getString(0);
            while (cursor.moveToNext()) {
                ret[i] = cursor.getString(0);
                i++;
            }
            ret[i]= LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        String apptext = getApp();
        if (region.equals(getInstallRegion())) {
            if (apptext != null && apptext.isEmpty() == false && ret != null&&ret.length>0) {
                for (int i = 0; i < ret.length; i++) {
                    if (ret[i].equals(apptext)) {
                        break;
                    } else if (i == ret.length - 1) {
                        String[] tempret = ret;
                        ret = new String[tempret.length + 1];
                        for (int j = 0; j < tempret.length; j++) {
                            ret[j] = tempret[j];
                        }
                        ret[ret.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        ret[ret.length - 2] = apptext;
                        break;
                    }
                }
            } else if (apptext != null && apptext.isEmpty() == false && ret == null) {
                ret = new String[3];
                ret[0] = "";
                ret[1] = apptext;
                ret[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
            }
        }
        cursor.close();
        return ret;
    }

    public String[] getGreaseNoData() {
        String[] ret = null;
        SQLiteDatabase db = NFCsencer.db;

        // Grease numbers from Registration and Record are merged, and the group by keeps each one
        // once.
        String selectQuery = "select greaseNo from (select greaseNo from Registration where greaseNo !='' union all select greaseNo from Record where greaseNo !='' ) group by greaseNo";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            int i = 1;
            cursor.moveToFirst();
            // Layout is an empty entry, the grease numbers, then "other". For example, 2 distinct
            // values give length 4.
            ret = new String[cursor.getCount() + 2];
            ret[0] = "";
            ret[i++] = cursor.getString(0);
            while (cursor.moveToNext()) {
                ret[i] = cursor.getString(0);
                i++;
            }
            ret[i] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        String greaseNo = getGreaseNo();
        if (greaseNo != null && greaseNo.isEmpty() == false && ret != null&& ret.length>0) {
            for (int i = 0; i < ret.length; i++) {
                // Null cells are turned into empty strings before comparing, so equals cannot be
                // called on null.
                if(ret[i]==null)
                    ret[i]="";
                if (ret[i].equals(greaseNo)) {
                    break;
                } else if (i == ret.length - 1) {
                    String[] tempret = ret;
                    ret = new String[tempret.length + 1];
                    for (int j = 0; j < tempret.length; j++) {
                        ret[j] = tempret[j];
                    }
                    ret[ret.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    ret[ret.length - 2] = greaseNo;
                    break;
                }
            }
        } else if (greaseNo != null && greaseNo.isEmpty() == false && ret == null) {
            ret = new String[2];
            ret[0] = greaseNo;
            ret[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        // Index 0 is normalised to an empty string if it is still null.
        if(ret!=null&&ret[0]==null)
            ret[0]="";
        cursor.close();

        return ret;
    }

    /**
     * Only the downloadState column is changed, for every row with this RFID.
     */
    public void updateRecordOnlyDownloadStateByRfid(int downloadState, String rfid) {
        String insertNewRecord = "UPDATE  " + DatabaseTableStringList.TableName.Registration.toString() + " SET ";
        insertNewRecord += DatabaseTableStringList.Registration.downloadState.toString() + " = " + downloadState + " where ";
        insertNewRecord += DatabaseTableStringList.Registration.rfid.toString() + " = '" + String.valueOf(rfid).replace("'", "''") + "';";
        insertRecord(insertNewRecord);
    }
    public int getRefillGreaseTypeCount(String Date) {

        // Without a filter, empty and null grease numbers each count as one group too.
        String selectQuery =
                "select greaseNo from (select greaseNo from Registration  union all select greaseNo from Record ) group by greaseNo";

        Cursor cursor = NFCsencer.db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    public int getRefillGreaseCount(String Date) {

        // Counts rows whose download type is neither None nor Suspend and whose warnedDate is at
        // or before Date. The dates are compared as text, so they must share a format that sorts
        // in date order.
        String selectQuery =
                sqlString.select("*", DatabaseTableStringList.TableName.Registration,
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " +
                                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and warnedDate <= '" + String.valueOf(Date).replace("'", "''") + "'", null, null);

        Cursor cursor = NFCsencer.db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

}
