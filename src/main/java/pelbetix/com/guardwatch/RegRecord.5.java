package pelbetix.com.guardwatch;
import android.database.Cursor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;

public class RegRecord extends TableRecord {
    private Hashtable ht;
    DownloadInfoRecord dlInfo;

    public String[] getServicePackList(String lubricatorType) {
        String[] servicePackList;
        if(DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType) != DatabaseTableStringList.LubricatorTypeIndex.Empty
                &&    DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Value >= 0) {
            Cursor c;
            String ES = "ES-";
            String str1000 = "-1000-3B";
            String str1500 = "-1500-3B";
            String str2000 = "-2000-3B";
            // EX150 is matched by type value, while other types are matched by volume with EX150
            // excluded. This means ES types that share a volume share their history. EX150
            // switches the prefix to "EX-" and the suffixes to 3A.
            if (DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Value == DatabaseTableStringList.LubricatorTypeIndex.EX150.Value) {
                c = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !='' and " + DatabaseTableStringList.Registration.lubricatorType.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Value + " union Select servicePack from Record where servicePack is not Null and servicePack !='' and "+DatabaseTableStringList.Registration.lubricatorType.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Value +" union Select servicePack from SuspendReg where servicePack is not Null and servicePack !='' and "+DatabaseTableStringList.Registration.lubricatorType.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Value, null);
                str1000 = "-1000-3A";
                str1500 = "-1500-3A";
                str2000 = "-2000-3A";
                ES = "EX-";

            } else {
                c = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !='' and " + DatabaseTableStringList.Registration.lubricatorVolume.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + " and " + DatabaseTableStringList.Registration.lubricatorType.toString()+"!="+DatabaseTableStringList.LubricatorTypeIndex.EX150.Value  +" union Select servicePack from Record where servicePack is not Null and servicePack !='' and " + DatabaseTableStringList.Record.lubricatorVolume.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume+ " and " + DatabaseTableStringList.Registration.lubricatorType.toString()+"!="+DatabaseTableStringList.LubricatorTypeIndex.EX150.Value +" union Select servicePack from SuspendReg where servicePack is not Null and servicePack !='' and " + DatabaseTableStringList.Record.lubricatorVolume.toString()+"="+DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume+ " and " + DatabaseTableStringList.Registration.lubricatorType.toString()+"!="+DatabaseTableStringList.LubricatorTypeIndex.EX150.Value, null);

            }
            c.moveToFirst();
            int cunt = c.getCount();

            // With no history, the list is an empty first entry, the three standard packs for this
            // volume, and the three localized choices.
            if (cunt == 0) {
                servicePackList = new String[]{"", ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str1000, ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str1500, ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str2000, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value),};

            } else {
                int i = 0;
                int k = 0;
                String[] s = new String[cunt];

                while (!c.isAfterLast()) {
                    String str = c.getString(0);
                    if (str.startsWith(ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume)) {
                        // Standard packs of this type and volume are left out here because slots 1
                        // to 3 are rebuilt from the suffixes. Lowering i shifts later entries down
                        // so the kept ones stay contiguous in s.
                        i--;
                    } else {
                        s[k + i] = str;

                    }
                    if (str.startsWith(ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + "-1000")) {

                    }
                    if (str.startsWith(ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + "-1500")) {

                    }
                    if (str.startsWith(ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + "-2000")) {

                    }
                    // If any stored pack ends in "00-3A", all three generated suffixes switch from
                    // 3B to 3A. For EX150 they already end in A, so nothing changes.
                    if (str.startsWith(ES) && str.endsWith("00-3A")) {

                        str1000 = str1000.substring(0, str1000.length() - 1) + "A";
                        str1500 = str1500.substring(0, str1500.length() - 1) + "A";
                        str2000 = str2000.substring(0, str2000.length() - 1) + "A";
                    }

                    c.moveToNext();
                    k++;
                }
                // Size is cunt + i + 7 because i went down once for every row skipped as a
                // standard pack of this volume. That leaves cunt + i custom entries between four
                // fixed leading slots and three fixed trailing labels. Example: 5 rows with 2
                // standard ones give i = -2 and a length of 10.
                servicePackList = new String[cunt + i + 7];
                for (int j = 0; j < cunt + i; j++) {
                    servicePackList[j + 4] = s[j];
                }
                servicePackList[0] = "";
                servicePackList[1] = ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str1000;
                servicePackList[2] = ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str1500;
                servicePackList[3] = ES + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorType).Volume + str2000;

                servicePackList[servicePackList.length - 3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                servicePackList[servicePackList.length - 2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                servicePackList[servicePackList.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
            }
            // Only a non-empty current pack that matches no known ServicePack prefix is appended.
            // Known packs are expected to appear in the fixed slots.
            if (!getServicePack().isEmpty() && DatabaseTableStringList.ServicePack.ByStartWith(getServicePack()) == null) {
                // The loop runs to j == length on purpose. Reaching that index means no slot
                // matched, so the current service pack is inserted just before the three trailing
                // labels, growing the array by one.
                for (int j = 0; j <= servicePackList.length; j++) {
                    if (j < servicePackList.length && getServicePack().equals(servicePackList[j])) {
                        break;
                    }
                    if (j == servicePackList.length) {
                        String[] t = new String[servicePackList.length + 1];
                        for (int k = 0; k < servicePackList.length; k++) {
                            t[k] = servicePackList[k];
                        }
                        t[t.length - 4] = getServicePack();
                        t[t.length - 3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                        t[t.length - 2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                        t[t.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        servicePackList = t;
                        break;
                    }
                }
            }
            c.close();


        }else{
            // Used when the lubricator type is unknown or negative. Every known pack for all
            // volumes is listed, together with custom names from every table.
            String str3A = "-3B";
            Cursor c = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !='' union Select servicePack from record where servicePack is not Null and servicePack !='' union Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''", null);
            c.moveToFirst();
            int cunt = c.getCount();
            String[] s = new String[cunt + 1];
            int i = 0;
            s[0] = "";
            while (!c.isAfterLast()) {
                // Blank or whitespace-only rows are skipped without using a slot in s. s[0] stays
                // reserved for the leading empty entry.
                if(c.getString(0).trim().isEmpty()){
                    c.moveToNext();
                    continue;
                }
                String str = c.getString(0);
                // Names that start with a standard pack or with one of the first two localized
                // labels are dropped here. The fixed rows below add those back, so they are not
                // listed twice.
                if (str.startsWith(DatabaseTableStringList.ServicePack.ES_150_1000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_150_1500.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_150_2000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.EX_150_1000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.EX_150_1500.Name) || str.startsWith(DatabaseTableStringList.ServicePack.EX_150_2000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_250_1000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_250_1500.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_250_2000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_60_1000.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_60_1500.Name) || str.startsWith(DatabaseTableStringList.ServicePack.ES_60_2000.Name) || str.startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value))|| str.startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value))) {
                } else {
                    i++;
                    s[i] = str;
                }
                // One stored ES pack ending in "00-3A" switches every ES row to the 3A suffix. EX
                // rows always use 3A.
                if (str.startsWith("ES-") && c.getString(0).endsWith("00-3A")) {
                    str3A = "-3A";
                }

                c.moveToNext();
            }
            // join the custom entries with a separator, then split them back to drop the empty slots
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < s.length; k++) {
                if (s[k] != null && !s[k].trim().isEmpty()) {
                    sb.append(s[k]);
                    sb.append("&&;;&");
                }
            }
            String w = sb.toString();
            // This trims the trailing five-character separator. If nothing was appended, w stays
            // empty and split returns a single empty string.
            if (w.length() > 5) {
                w = w.substring(0, w.length() - 5);
            }
            String[] r = w.split("&&;;&");
            Arrays.sort(r);

            // 13 fixed leading rows, i custom rows and 3 trailing labels give i + 16 in total. The
            // extra 1 is the slot that s[0] held. r can be shorter than i when the join and split
            // merge duplicates, which leaves null slots before the labels.
            String[] rr = new String[i + 1 + 15];
            for (int k = 0; k < r.length; k++) {
                // Custom entries go after the 13 fixed rows, sorted alphabetically.
                rr[k + 13] = r[k];
            }
            rr[0] = "";
            rr[1] = DatabaseTableStringList.ServicePack.ES_150_1000.Name + str3A;
            rr[2] = DatabaseTableStringList.ServicePack.ES_150_1500.Name + str3A;
            rr[3] = DatabaseTableStringList.ServicePack.ES_150_2000.Name + str3A;

            rr[4] = DatabaseTableStringList.ServicePack.ES_250_1000.Name + str3A;
            rr[5] = DatabaseTableStringList.ServicePack.ES_250_1500.Name + str3A;
            rr[6] = DatabaseTableStringList.ServicePack.ES_250_2000.Name + str3A;

            rr[7] = DatabaseTableStringList.ServicePack.ES_60_1000.Name + str3A;
            rr[8] = DatabaseTableStringList.ServicePack.ES_60_1500.Name + str3A;
            rr[9] = DatabaseTableStringList.ServicePack.ES_60_2000.Name + str3A;

            rr[10] = DatabaseTableStringList.ServicePack.EX_150_1000.Name + "-3A";
            rr[11] = DatabaseTableStringList.ServicePack.EX_150_1500.Name + "-3A";
            rr[12] = DatabaseTableStringList.ServicePack.EX_150_2000.Name + "-3A";
            rr[rr.length - 3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
            rr[rr.length - 2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
            rr[rr.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
            if (!getServicePack().isEmpty()) {
                // As above, reaching t == length means the current pack was not found. It is
                // inserted before the three trailing labels.
                for (int t = 0; t <= rr.length; t++) {
                    if (t < rr.length && getServicePack().equals(rr[t])) {
                        break;
                    }
                    if (t == rr.length) {
                        String[] p = new String[rr.length + 1];
                        for (int l = 0; l < rr.length; l++) {
                            p[l] = rr[l];
                        }
                        p[p.length - 4] = getServicePack();
                        p[p.length - 3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
                        p[p.length - 2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
                        p[p.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        rr = p;
                        break;
                    }
                }
            }
            servicePackList = rr;
            c.close();
        }

        return servicePackList;
    }
    public void setDownloadType(int typeId){
        // ht is never assigned in this class, so it must be set before this is called.
        ht.put(DatabaseTableStringList.Registration.downloadType, typeId);
    }
    /* sets downloadOp from the opName stored in the DownloadInfo table */
    public void setDownloadOp(){
        String query = sqlString.select(DatabaseTableStringList.DownloadInfo.opName.toString(), DatabaseTableStringList.TableName.DownloadInfo, null);
        Cursor cursor = NFCsencer.db.rawQuery(query, null);
        cursor.moveToFirst();
        // If DownloadInfo is empty, downloadOp is left unchanged. Otherwise the first row's opName
        // is used.
        if(cursor.getCount() != 0){
            ht.put(DatabaseTableStringList.Registration.downloadOp,  cursor.getString(0));
        }
        cursor.close();
    }
    /**
     * Returns true only when the Registration table has no rows.
     */
    public boolean checkEmpty(){
        boolean isEmpty = false;
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, ""), null);
        cursor.moveToFirst();
        if(cursor.getCount() != 0){
            isEmpty = false;
        }
        else {
            isEmpty = true;
        }
        cursor.close();
        return isEmpty;
    }
    /**
     * Despite the name, this returns whether any Registration or SuspendReg row has the given
     * downloadType. SuspendReg is queried only when Registration has none.
     */
    public boolean getDownloadTypeCount(int type){
        boolean recordExists = false;
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " = " + type), null);
        cursor.moveToFirst();
        if(cursor.getCount() != 0){
            recordExists = true;
        }
        else {
            cursor.close();
            cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Registration.downloadType.toString() + " = " + type), null);
            cursor.moveToFirst();
            if(cursor.getCount() != 0){
                recordExists = true;
            }
        }
        cursor.close();
        return recordExists;
    }
    public float getWarnedDateVolume(){
        float vol;
        Date etrParsed = null;
        Date dateWarned = null;
        // Both dates must follow the format configured in dlInfo. If either parse fails, its Date
        // stays null and the getTime call below throws.
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        try {
            etrParsed = sdf.parse(getETRDate());
            dateWarned = sdf.parse(getWarnedDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long tA = etrParsed.getTime();
        Long tB = dateWarned.getTime();
        // whole days between the warned date and the ETR date

        long dif = tA - tB;
        // Integer division truncates to whole days, so 36 hours counts as 1 day.
        dif = (dif / (1000 * 60 * 60 * 24));
        dif = Long.valueOf(dif);

        double lube = Float.parseFloat(getLubricatorVolume());
        // The active setting is multiplied by 30 to get a period in days. lube / ia is then the
        // volume used per day. Example: 120 volume with setting 2 gives 2 per day, so 10 days give
        // 20.
        double ia = getActiveSetting() * 30;
        vol = (float) (dif * (lube / ia));

        // Negative results, where the warned date is after the ETR date, are clamped to 0.
        if(vol < 0){
            return 0;

        }
        return vol;
    }

}
