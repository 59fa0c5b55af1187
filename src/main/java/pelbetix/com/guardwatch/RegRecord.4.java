package pelbetix.com.guardwatch;
import android.database.Cursor;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;

/**
 * Row of the Registration table held as a Hashtable keyed by DatabaseTableStringList.Registration
 * fields. Date fields are stored as "yyyy-MM-dd HH:mm:ss" text, and every date method here writes
 * and reads that same pattern.
 */
public class RegRecord extends TableRecord {

    private Hashtable ht;

    /**
     * True when today falls on the stored warned date; only year, month and day are compared, the
     * time part is ignored. A blank ETR date gives false without reading the warned date. Any
     * failure, including a missing warned date, is written to the error log and gives false.
     */
    public boolean isOnWarnedDate() {
        boolean result = false;
        String temp;
        if (getETRDate().trim().isEmpty()) {
            result = false;
        } else {
            int year = 0; // element 0-3
            int month = 0; // element 5-6
            int day = 0; // element 8-9
            int yearA = 0; // element 20-23
            int monthA = 0; // element 25-26
            int dayA = 0; // element 28-29
            try {
                Calendar currentCalendarA = Calendar.getInstance();
                SimpleDateFormat sdfA = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                temp = sdfA.format(currentCalendarA.getTime());
                SimpleDateFormat sdfB = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Calendar currentCalendarB = Calendar.getInstance();
                try {
                    // If the warned date does not parse, the exception is only printed and
                    // currentCalendarB stays at the current time, so the comparison below then
                    // reports a match for today.
                    currentCalendarB.setTime(sdfB.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString()));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                temp += ";" + sdfB.format(currentCalendarB.getTime());
                // above generates a string like : "yyyy-MM-dd HH:mm:ss;yyyy-MM-dd HH:mm:ss" (now;warned date)
                year = Integer.parseInt(temp.substring(0, 4));
                month = Integer.parseInt(temp.substring(5, 7));
                day = Integer.parseInt(temp.substring(8, 10));

                yearA = Integer.parseInt(temp.substring(20, 24));
                monthA = Integer.parseInt(temp.substring(25, 27));
                dayA = Integer.parseInt(temp.substring(28, 30));
            } catch (Exception e) {
                // The error is appended to GuardWatchErrorLog.txt under NFCsencer.savePath, with
                // one "  ...  " separated line per stack frame. A failure while writing the log is
                // only printed, so this method always falls through to return false.
                String log;
                try {
                    NFCsencer.checkErrorLog();
                    FileWriter fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true); // true tells to append data.
                    BufferedWriter out = new BufferedWriter(fstream);
                    log = NFCsencer.getDateTime() + "        " + e.getMessage();
                    out.write(log);
                    StackTraceElement[] stackTraceElements = e.getStackTrace();

                    for (int i = 0; i < stackTraceElements.length; i++) {
                        out.write("  ...  ");
                        out.newLine();
                        out.write(stackTraceElements[i] + "  ...  ");

                    }
                    out.write("  ...  ");
                    out.newLine();
                    out.write("  ...  ");
                    out.newLine();
                    out.flush();
                    out.close();

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return false;
            }
            if (year == yearA && month == monthA && day == dayA) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    public void setOpName() {
        ht.put(DatabaseTableStringList.Registration.opName, NFCsencer.opLiveAccount);
    }

    public void setDownloadDate() {
        // Copies the download date from the DownloadInfo table. When that table is empty the
        // downloadDate key is left as it was.
        String query = sqlString.select(DatabaseTableStringList.DownloadInfo.downloadDate.toString(), DatabaseTableStringList.TableName.DownloadInfo, null);
        Cursor data = NFCsencer.db.rawQuery(query, null);
        data.moveToFirst();
        if (data.getCount() == 0) {
        } else {
            ht.put(DatabaseTableStringList.Registration.downloadDate,
                    data.getString(0));
        }
        data.close();
    }

    /**
     * Stamps the install date with the current time in the shared date pattern.
     */
    public void setInstallDate() {
        Calendar currentCalendar = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ht.put(DatabaseTableStringList.Registration.installDate,
                sdf.format(currentCalendar.getTime()));
    }

    public void setInstallDate(GregorianCalendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ht.put(DatabaseTableStringList.Registration.installDate,
                sdf.format(cal.getTime()));
    }

    public void setInstallDate(String installDate) {
        ht.put(DatabaseTableStringList.Registration.installDate,
                installDate);
    }

    /**
     * Estimates the run-out date as now plus days = monthly setting × 30 × balance / lubricator
     * volume, with the fraction dropped. For example, a setting of 1.0, balance 60 and volume 120
     * gives 30 × 0.5 = 15 days ahead.
     */
    public void setETRDate() {
        Calendar currentCalendarA = Calendar.getInstance();
        // monthly setting converted to days (30 days a month)
        double estimatedOilConsumption = getActiveSetting() * 30.0;
        // Float.parseFloat throws on a non-numeric balance or volume, and nothing here catches it.
        // A zero volume gives Infinity or NaN, and the int cast turns that into Integer.MAX_VALUE
        // or 0 days.
        currentCalendarA.add(Calendar.DAY_OF_MONTH,
                (int) (estimatedOilConsumption * (Float.parseFloat(getBalance()) / Float.parseFloat(getLubricatorVolume()))));
        SimpleDateFormat sdfA = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ht.put(DatabaseTableStringList.Registration.etrDate,
                sdfA.format(currentCalendarA.getTime()));
    }

    /**
     * The warned date is the ETR date moved back 15 days, so setETRDate must run first. If the ETR
     * date fails to parse, the offset is taken from the current time instead.
     */
    public void setWarnedDate() {
        SimpleDateFormat sdfB = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Calendar currentCalendarB = Calendar.getInstance();
        try {
            currentCalendarB.setTime(sdfB.parse(ht.get(DatabaseTableStringList.Registration.etrDate).toString()));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        currentCalendarB.add(Calendar.DAY_OF_MONTH, -15);
        ht.put(DatabaseTableStringList.Registration.warnedDate,
                sdfB.format(currentCalendarB.getTime()));
    }

    /**
     * Builds spinner entries: "" first, then every distinct non-null region stored in
     * Registration, then the localized "other" entry. When the table has no regions, the record's
     * own region is offered if one is set. With no region at all the method returns null, so
     * callers must handle null.
     */
    public String[] getInstallRegionList() {
        String[] installRegionList;

        Cursor data = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.installRegion.toString(), DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.installRegion.toString() + " is not null ", DatabaseTableStringList.Registration.installRegion.toString(), null), null);
        data.moveToFirst();

        if (data.getCount() == 0) {
            if (ht.containsKey(DatabaseTableStringList.Registration.installRegion)) {
                String localInstallRegion[] = new String[]
                        {
                                "",
                                ht.get(DatabaseTableStringList.Registration.installRegion).toString(),
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                        };
                installRegionList = localInstallRegion;
            } else {
                installRegionList = null;
            }
        } else {
            // Two extra slots: index 0 holds the blank entry and the last index holds "other".
            // Rows therefore fill indexes 1 to getCount().
            installRegionList = new String[data.getCount() + 2];
            installRegionList[0] = "";
            int i = 0;
            while (!data.isAfterLast()) {
                i++;
                installRegionList[i] = data.getString(0);
                data.moveToNext();
            }
            installRegionList[data.getCount() + 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        data.close();
        return installRegionList;
    }

    /**
     * Same layout as the list above, but restricted to group dgid. It draws on InstallRegionList
     * plus Registration rows with downloadState = 1, and group by removes duplicate pairs. Unlike
     * the overload, this one never returns null: with no rows it still returns the blank and
     * "other" entries.
     */
    public String[] getInstallRegionList(int dgid) {
        String[] installRegionListLocal;
        Cursor data = NFCsencer.db.rawQuery("select * from (select dgId , installRegion from InstallRegionList union all select dgId , installRegion from Registration where downloadState = 1)where dgId = " + dgid + " group by dgId,installRegion", null);
        data.moveToFirst();
        int j = 0;
        if (data.getCount() == 0) {
            // The record's own region is offered only if its group matches dgid. Integer.parseInt
            // throws when the group is not numeric.
            if (ht.containsKey(DatabaseTableStringList.Registration.installRegion) && getGroup() != null && dgid == Integer.parseInt(getGroup())) {
                String localInstallRegion[] = new String[]
                        {
                                "",
                                ht.get(DatabaseTableStringList.Registration.installRegion).toString(),
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                        };
                installRegionListLocal = localInstallRegion;
            } else {
                String localInstallRegion[] = new String[]
                        {
                                "",
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                        };
                installRegionListLocal = localInstallRegion;
            }
        } else {
            installRegionListLocal = new String[data.getCount() + 2];
            installRegionListLocal[0] = "";
            while (!data.isAfterLast()) {
                j++;
                installRegionListLocal[j] = data.getString(data.getColumnIndex(DatabaseTableStringList.Registration.installRegion.toString()));
                data.moveToNext();
            }
            installRegionListLocal[data.getCount() + 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        data.close();
        return installRegionListLocal;
    }

    public void setInstallRegion(String installRegion) {
        ht.put(DatabaseTableStringList.Registration.installRegion,
                installRegion);
    }

    public void setSelectedrecommendedLubricant(String recommendedLubricant) {
        ht.put(
                DatabaseTableStringList.Registration.recommendedLubricant,
                recommendedLubricant);
    }

    public String getSelectedrecommendedLubricant() {

        if (ht
                .containsKey(DatabaseTableStringList.Registration.recommendedLubricant)) {
            return ht.get(
                    DatabaseTableStringList.Registration.recommendedLubricant)
                    .toString();
        }
        return "";
    }

    public void setSelectedsecondaryLubricant(String secondaryLubricant) {
        ht.put(DatabaseTableStringList.Registration.secondaryLubricant,
                secondaryLubricant);
    }

    public String getSelectedsecondaryLubricant() {

        if (ht
                .containsKey(DatabaseTableStringList.Registration.secondaryLubricant)) {
            return ht.get(
                    DatabaseTableStringList.Registration.secondaryLubricant)
                    .toString();
        }
        return "";
    }

    public void setSuitablerecommendedLubricant(String recommendedLubricant) {
        ht.put(
                DatabaseTableStringList.Registration.firstRecommendedLubricant,
                recommendedLubricant);
    }

    public String getSuitablerecommendedLubricant() {

        if (ht
                .containsKey(DatabaseTableStringList.Registration.firstRecommendedLubricant)) {
            return ht.get(
                    DatabaseTableStringList.Registration.firstRecommendedLubricant)
                    .toString();
        }
        return "";
    }

    public void setSuitablesecondaryLubricant(String secondaryLubricant) {
        ht.put(
                DatabaseTableStringList.Registration.secondRecommendedLubricant,
                secondaryLubricant);
    }

    public String getSuitablesecondaryLubricant() {

        if (ht
                .containsKey(DatabaseTableStringList.Registration.secondRecommendedLubricant)) {
            return ht.get(
                    DatabaseTableStringList.Registration.secondRecommendedLubricant)
                    .toString();
        }
        return "";
    }

    public void setServicePack(String ServicePack) {
        ht.put(DatabaseTableStringList.Registration.servicePack,
                ServicePack);
    }

    public String getServicePack() {

        if (ht.containsKey(DatabaseTableStringList.Registration.servicePack)) {
            return ht.get(DatabaseTableStringList.Registration.servicePack)
                    .toString();
        }
        return "";
    }

    /**
     * Builds the service pack choices. Volumes 60, 150 and 250 take the per-volume branch further
     * down. Any other volume lists every stored pack except the standard ES packs and the two
     * localized special entries. Those standard and special entries are then appended in a fixed
     * order, followed by "other".
     */
    public String[] getServicePackList(int volume) {
        String result[];

        // The trailing "B" suffix switches to "A" as soon as any stored ES pack ends in "00-3A",
        // so the generated names follow that variant.
        String localSP2000 = "-2000-3B";
        String localSP1500 = "-1500-3B";
        String localSP1000 = "-1000-3B";

        if (volume != 60 && volume != 150 && volume != 250) {
            Cursor data = NFCsencer.db
                    .rawQuery(
                            "Select servicePack from Registration where servicePack is not Null and servicePack !='' union "
                                    + "Select servicePack from record where servicePack is not Null and servicePack !='' union "
                                    + "Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''",
                            null);

            data.moveToFirst();
            int matchAll = 0;
            // One slot more than the row count for the blank entry at index 0. Rows that are
            // skipped leave null slots, which are copied across into result.
            String rawResult[] = new String[data.getCount() + 1];
            rawResult[0] = "";
            // Fetching the data from database to array
            while (!data.isAfterLast()) {
                // Rows in SQL union output are distinct, but a value of only spaces passes the !=
                // '' filter, so it is skipped here as well.
                if (data.getString(0).trim().isEmpty()) {
                    data.moveToNext();
                } else {
                    if (data.getString(0).startsWith("ES-150-1000")
                            || data.getString(0).startsWith("ES-150-1500")
                            || data.getString(0).startsWith("ES-150-2000")
                            || data.getString(0).startsWith("ES-250-1000")
                            || data.getString(0).startsWith("ES-250-1500")
                            || data.getString(0).startsWith("ES-250-2000")
                            || data.getString(0).startsWith("ES-60-1000")
                            || data.getString(0).startsWith("ES-60-1500")
                            || data.getString(0).startsWith("ES-60-2000")
                            || data
                            .getString(0)
                            .startsWith(
                                    LanguageTextParseHandler
                                            .getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value))
                            || data
                            .getString(0)
                            .startsWith(
                                    LanguageTextParseHandler
                                            .getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value))) {

                    } else {
                        matchAll++;
                        rawResult[matchAll] = data.getString(0);
                    }

                    // Applying this suffix switch more than once gives the same value as applying
                    // it once, since each pass only replaces the last character with "A".
                    if (data.getString(0).startsWith("ES-")
                            && data.getString(0).endsWith("00-3A")) {
                        localSP2000 = localSP2000.substring(0, localSP2000.length() - 1) + "A";
                        localSP1500 = localSP1500.substring(0, localSP1500.length() - 1) + "A";
                        localSP1000 = localSP1000.substring(0, localSP1000.length() - 1) + "A";
                    }

                    if (data.getString(0).startsWith("ES-")
                            && data.getString(0).endsWith("00-3A")) {
                        localSP2000 = localSP2000.substring(0, localSP2000.length() - 1) + "A";
                        localSP1500 = localSP1500.substring(0, localSP1500.length() - 1) + "A";
                        localSP1000 = localSP1000.substring(0, localSP1000.length() - 1) + "A";
                    }

                    if (data.getString(0).startsWith("ES-")
                            && data.getString(0).endsWith("00-3A")) {
                        localSP2000 = localSP2000.substring(0, localSP2000.length() - 1) + "A";
                        localSP1500 = localSP1500.substring(0, localSP1500.length() - 1) + "A";
                        localSP1000 = localSP1000.substring(0, localSP1000.length() - 1) + "A";
                    }

                    data.moveToNext();
                }

            }

            //Auto Complete service pack name

            result = new String[matchAll + 1 + 12];

            for (int i = 0; i < rawResult.length; i++) {
                result[i] = rawResult[i];
            }

            result[result.length - 12] = "ES-150" + localSP1000;
            result[result.length - 11] = "ES-150" + localSP1500;
            result[result.length - 10] = "ES-150" + localSP2000;
            result[result.length - 9] = "ES-250" + localSP1000;
            result[result.length - 8] = "ES-250" + localSP1500;
            result[result.length - 7] = "ES-250" + localSP2000;
            result[result.length - 6] = "ES-60" + localSP1000;
            result[result.length - 5] = "ES-60" + localSP1500;
            result[result.length - 4] = "ES-60" + localSP2000;
            result[result.length - 3] = LanguageTextParseHandler
                    .getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
            result[result.length - 2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
            //Other
            result[result.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

            // If the record's current pack is not already in the list, the list grows by one slot.
            // The pack goes just before the three trailing entries, and those three are rewritten
            // one slot later. The loop runs to i == length on purpose, so that the not-found case
            // is handled at that index.
            if (!getServicePack().isEmpty()) {
                for (int i = 0; i <= result.length; i++) {
                    if (i >= result.length) {
                        String resultTrans[] = new String[result.length + 1];
                        for (int j = 0; j < result.length; j++) {
                            resultTrans[j] = result[j];
                        }
                        resultTrans[resultTrans.length - 4] = getServicePack();
                        resultTrans[resultTrans.length - 3] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                        resultTrans[resultTrans.length - 2] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                        resultTrans[resultTrans.length - 1] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        result = resultTrans;
                        break;
                    }
                    if (getServicePack().equals(result[i])) {
                        break;
                    }
                }
            }
            data.close();
        } else {
            // Only packs stored with this lubricator volume are read, from all three tables. The
            // third part of the union uses the Record volume column name.
            String query = "Select servicePack from Registration where servicePack is not Null and servicePack !='' and "
                    + DatabaseTableStringList.Registration.lubricatorVolume.toString()
                    + "="
                    + volume
                    + " union "
                    + "Select servicePack from Record where servicePack is not Null and servicePack !='' and "
                    + DatabaseTableStringList.Record.lubricatorVolume.toString()
                    + "="
                    + volume
                    + " union "
                    + "Select servicePack from SuspendReg where servicePack is not Null and servicePack !='' and "
                    + DatabaseTableStringList.Record.lubricatorVolume.toString()
                    + "=" + volume;

            Cursor data = NFCsencer.db.rawQuery(query, null);
            data.moveToFirst();
            // No stored packs for this volume: offer the blank entry, the three default ES sizes
            // for the volume, then the special entries and "other".
            if (data.getCount() == 0) {
                String resultTrans[] = new String[]
                        {
                                "",
                                "ES-" + volume + "-1000-3B",
                                "ES-" + volume + "-1500-3B",
                                "ES-" + volume + "-2000-3B",
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value),
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value),
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                        };
                result = resultTrans;
            } else {
                boolean is1000Exist = false;
                boolean is1500Exist = false;
                boolean is2000Exist = false;
                int matchAll = 0;
                String rawResult[] = new String[data.getCount() + 1];
                rawResult[0] = "";
                // Fetching the data from database to array
                while (!data.isAfterLast()) {
                    matchAll++;
                    rawResult[matchAll] = data.getString(0);
                    if (rawResult[matchAll].startsWith("ES-")) {
                        String packA = "";
                        String packB = "";
                        String packC = "";

                        String packD = "";
                        String packE = "";
                        String packF = "";
                        // Packs whose name starts with another volume's prefix are dropped. Each
                        // drop rolls matchAll back, so the next kept row reuses the slot.
                        if (volume == 60) {
                            packA = "ES-250-1000";
                            packB = "ES-250-1500";
                            packC = "ES-250-2000";

                            packD = "ES-150-1000";
                            packE = "ES-150-1500";
                            packF = "ES-150-2000";
                        } else if (volume == 150) {
                            packA = "ES-250-1000";
                            packB = "ES-250-1500";
                            packC = "ES-250-2000";

                            packD = "ES-60-1000";
                            packE = "ES-60-1500";
                            packF = "ES-60-2000";
                        } else if (volume == 250) {
                            packA = "ES-150-1000";
                            packB = "ES-150-1500";
                            packC = "ES-150-2000";

                            packD = "ES-60-1000";
                            packE = "ES-60-1500";
                            packF = "ES-60-2000";
                        }
                        // packs of other volumes are left out of the list
                        if (rawResult[matchAll].trim().startsWith(packA)
                                || rawResult[matchAll].trim().startsWith(packB)
                                || rawResult[matchAll].trim().startsWith(packC)
                                || rawResult[matchAll].trim().startsWith(packD)
                                || rawResult[matchAll].trim().startsWith(packE)
                                || rawResult[matchAll].trim().startsWith(packF)) {
                            rawResult[matchAll] = "";
                            matchAll = matchAll - 1;
                            data.moveToNext();
                            continue;
                        }
                    } else {
                        String packA = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                        String packB = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);

                        if (rawResult[matchAll].trim().startsWith(packA)
                                || rawResult[matchAll].trim().startsWith(packB)) {

                            rawResult[matchAll] = "";
                            matchAll = matchAll - 1;
                            data.moveToNext();
                            continue;
                        }
                    }

                    // Tracks which standard sizes of this volume already exist, so that only the
                    // missing ones get generated defaults.
                    if (data.getString(0).startsWith(
                            "ES-" + volume + "-1000")) {
                        is1000Exist = true;
                    }
                    if (data.getString(0).startsWith(
                            "ES-" + volume + "-1500")) {
                        is1500Exist = true;
                    }
                    if (data.getString(0).startsWith(
                            "ES-" + volume + "-2000")) {
                        is2000Exist = true;
                    }

                    if (data.getString(0).startsWith("ES-")
                            && data.getString(0).endsWith("00-3A")) {
                        localSP2000 = localSP2000.substring(0, localSP2000.length() - 1) + "A";
                        localSP1500 = localSP1500.substring(0, localSP1500.length() - 1) + "A";
                        localSP1000 = localSP1000.substring(0, localSP1000.length() - 1) + "A";
                    }

                    data.moveToNext();
                }

                // The tail holds up to 3 generated sizes plus 2 special entries and "other", which
                // is 6 slots. Each size already present saves one slot. Filling then counts
                // otherRec down, so the entries land in order before the end.
                int otherRec = 6;
                if (is2000Exist) {
                    otherRec--;
                }
                if (is1500Exist) {
                    otherRec--;
                }
                if (is1000Exist) {
                    otherRec--;
                }
                //Auto Complete service pack name
                int resultLength = matchAll + 1 + otherRec;

                result = new String[resultLength];


                // Copies the full rawResult, including blanks left by dropped rows. If rows were
                // dropped, this can reach past matchAll + 1 and into the tail slots, which are
                // filled next.
                for (int i = 0; i < rawResult.length; i++) {
                    result[i] = rawResult[i];
                }

                if (!is1000Exist) {
                    result[result.length - otherRec] = "ES-" + volume
                            + localSP1000;
                    otherRec--;
                }
                if (!is1500Exist) {
                    result[result.length - otherRec] = "ES-" + volume
                            + localSP1500;
                    otherRec--;
                }
                if (!is2000Exist) {
                    result[result.length - otherRec] = "ES-" + volume
                            + localSP2000;
                    otherRec--;
                }
                result[result.length - otherRec] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                otherRec--;
                result[result.length - otherRec] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                otherRec--;
                result[result.length - otherRec] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

            }
            data.close();
            // The current pack is appended as in the branch above, except in the three prefix and
            // volume pairings excluded here.
            if (!getServicePack().isEmpty() && !(getServicePack().startsWith("ES-150") && volume == 250)
                    && !(getServicePack().startsWith("ES-250") && volume == 150)
                    && !(getServicePack().startsWith("ES-60") && volume == 60)) {
                for (int i = 0; i <= result.length; i++) {
                    if (i >= result.length) {
                        String resultTrans[] = new String[result.length + 1];
                        for (int j = 0; j < result.length; j++) {
                            resultTrans[j] = result[j];
                        }
                        resultTrans[resultTrans.length - 4] = getServicePack();
                        resultTrans[resultTrans.length - 3] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                        resultTrans[resultTrans.length - 2] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                        resultTrans[resultTrans.length - 1] = LanguageTextParseHandler
                                .getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        result = resultTrans;
                        break;
                    }
                    if (getServicePack().equals(result[i])) {
                        break;
                    }
                }
            }
        }

        return result;
    }


}
