package pelbetix.com.guardwatch;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

public class RegRecord extends TableRecord {
    private Hashtable ht;
    DownloadInfoRecord dlInfo;

    /**
     * data must hold four TextView arrays of at least the greaseNo length. Row 0 of each array is
     * its header, so filling starts at index 1.
     */
    public Object[] setGreaseNoTypeList(Object[] data,String Date) {
        Object[] return_Array = null;
        Cursor temp_Cursor = null;
        Cursor temp_Cursor150 = null;
        Cursor temp_Cursor250 = null;
        Cursor temp_CursorOther = null;

        DownloadInfoRecord downloadInfoRecord=new DownloadInfoRecord();
        SimpleDateFormat sdf;
        SimpleDateFormat simpleInnerDateFormatInner;
        String dateTime;

        sdf=new SimpleDateFormat(downloadInfoRecord.getDateFormat());
        simpleInnerDateFormatInner=new SimpleDateFormat("yyyy-MM-dd");
        Calendar cDate=Calendar.getInstance();
        try {
            // If the date does not parse, cDate stays at the current time and the query filters by
            // today.
            cDate.setTime(sdf.parse(Date));
        }catch (java.text.ParseException e){
            e.printStackTrace();
        }
        dateTime =simpleInnerDateFormatInner.format(cDate.getTime());


        TextView[] greaseNo = (TextView[]) data[0];
        TextView[] Small = (TextView[]) data[1];
        TextView[] Large = (TextView[]) data[2];
        TextView[] Other = (TextView[]) data[3];


        // These queries list the grease numbers and their per-volume counts, leaving out the None
        // and Suspend download types and any row warned after the given date. All of them group
        // and sort by greaseNo, which keeps them in the same order for the merge below.
        temp_Cursor = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString(), //select
                DatabaseTableStringList.TableName.Registration,//from
                        DatabaseTableStringList.Registration.downloadType.toString()+" != "+DatabaseTableStringList.DownloadType.None.Value+" and "//where
                        +DatabaseTableStringList.Registration.downloadType.toString()+" != "+DatabaseTableStringList.DownloadType.Suspend.Value+" and "
                        +DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+" and warnedDate <= '"+dateTime+"'",
                DatabaseTableStringList.Registration.greaseNo.toString(), null),
                null);



        temp_Cursor.moveToFirst();

        int j = 1;
        // If there are more grease numbers than rows, the extra ones are not shown. If there are
        // fewer, the remaining TextViews keep their old text.
        while ((j < greaseNo.length) && (!temp_Cursor.isAfterLast())) {
            greaseNo[j].setText(temp_Cursor.getString(0));
            Paint p=new Paint();
            p.setTextSize(greaseNo[j].getTextSize());
            float width = p.measureText(greaseNo[j].getText().toString(), 0, greaseNo[j].getText().toString().length());
            // The font is shrunk 1px at a time until the text fits within 310 workspace units.
            while (width > NFCsencer.workSpaceX * 310) {
                greaseNo[j].setTextSize(TypedValue.COMPLEX_UNIT_PX, greaseNo[j].getTextSize() - 1);
                Paint p1=new Paint();
                p1.setTextSize(greaseNo[j].getTextSize());
                width = p1.measureText(greaseNo[j].getText().toString(), 0, greaseNo[j].getText().toString().length());
            }
            temp_Cursor.moveToNext();
            j++;
        }


        //add "150ml","250ml","others" column
        temp_Cursor150 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count(" +DatabaseTableStringList.Registration.greaseNo.toString()+")",
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        + DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 150 and "
                        + DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+" and warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);
        temp_Cursor250 =NFCsencer.db.rawQuery( sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count(" +DatabaseTableStringList.Registration.greaseNo.toString()+")",
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        + DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 250 and "
                        + DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+" and warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);
        temp_CursorOther =NFCsencer.db.rawQuery( sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count(" +DatabaseTableStringList.Registration.greaseNo.toString()+")",
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        +  DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 150 and "
                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 250 and "
                        + DatabaseTableStringList.Registration.greaseNo.toString() + " is not null and  warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);



        temp_Cursor150.moveToFirst();
        temp_Cursor250.moveToFirst();
        temp_CursorOther.moveToFirst();

        Small[0].setText("150ml");
        Large[0].setText("250ml");
        Other[0].setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value));


        // This is a merge on sorted keys. A count cursor only moves forward when its greaseNo
        // matches the row label, so that label order must match the cursor order.
        for (int i = 1; i < greaseNo.length; i++) {

            // The merge depends on each count cursor only holding greaseNo values from the list.
            // An unmatched value would stall that cursor, and every later row in that column would
            // go blank.
            if (!temp_Cursor150.isAfterLast()) {
                if (temp_Cursor150.getString(0).equals(greaseNo[i].getText().toString())) {
                    Small[i].setText(temp_Cursor150.getString(1));
                    temp_Cursor150.moveToNext();
                }
            }
            if (!temp_Cursor250.isAfterLast()) {
                if (temp_Cursor250.getString(0).equals(greaseNo[i].getText().toString())) {
                    Large[i].setText(temp_Cursor250.getString(1));
                    temp_Cursor250.moveToNext();
                }
            }
            if (!temp_CursorOther.isAfterLast()) {
                if (temp_CursorOther.getString(0).equals(greaseNo[i].getText().toString())) {
                    Other[i].setText(temp_CursorOther.getString(1));
                    temp_CursorOther.moveToNext();
                }
            }

            // Even and odd rows alternate in two shades of grey.
            if(i%2==0){
                greaseNo[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                Small[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                Large[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                Other[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
            }else{
                greaseNo[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                Small[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                Large[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                Other[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
            }

            greaseNo[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            Small[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            Large[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            Other[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        }

        //*******add remain row


        temp_Cursor.close();
        temp_Cursor = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString(), //select
                DatabaseTableStringList.TableName.Registration,//from
                        DatabaseTableStringList.Registration.downloadType.toString()+" != "+DatabaseTableStringList.DownloadType.None.Value+" and "//where
                        + DatabaseTableStringList.Registration.downloadType.toString()+" != "+DatabaseTableStringList.DownloadType.Suspend.Value+" and "

                        +  DatabaseTableStringList.Registration.greaseNo.toString() + " is "+" null and warnedDate <= '"+dateTime+"'",


                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);



        temp_Cursor.moveToFirst();
        // Rows without a greaseNo are summed into the last table row, which overwrites any grease
        // number already shown there.
        if(temp_Cursor.getCount()>0){
        greaseNo[greaseNo.length - 1].setText("");
        temp_Cursor.moveToNext();

        temp_Cursor150.close();
        // Grouping by a null greaseNo gives a single row that counts every rfid of that volume.
        temp_Cursor150 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count("+DatabaseTableStringList.Registration.rfid.toString() + ")," + DatabaseTableStringList.Registration.rfid.toString(),
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        + DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 150 and "
                        +  DatabaseTableStringList.Registration.greaseNo.toString() + " is "+" null and  warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);
        temp_Cursor250.close();
        temp_Cursor250 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count("+DatabaseTableStringList.Registration.rfid.toString() + ")," + DatabaseTableStringList.Registration.rfid.toString(),
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        + DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 250 and "
                        + DatabaseTableStringList.Registration.greaseNo.toString() + " is "+" null and  warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);
        temp_CursorOther.close();
        temp_CursorOther = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.greaseNo.toString() + "," + "count("+DatabaseTableStringList.Registration.rfid.toString() + ")," + DatabaseTableStringList.Registration.rfid.toString(),
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " //where
                        + DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value + " and "

                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 150 and "
                        + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 250 and "
                        + DatabaseTableStringList.Registration.greaseNo.toString() + " is "+" null "+" and warnedDate <= '"+dateTime+"'",

                DatabaseTableStringList.Registration.greaseNo.toString(), null),//group By
                null);
        temp_Cursor150.moveToFirst();
        temp_Cursor250.moveToFirst();
        temp_CursorOther.moveToFirst();

        if (!temp_Cursor150.isAfterLast()) {

                Small[greaseNo.length - 1].setText(temp_Cursor150.getString(1));
                temp_Cursor150.moveToNext();
        }
        if (!temp_Cursor250.isAfterLast()) {
                Large[greaseNo.length - 1].setText(temp_Cursor250.getString(1));
                temp_Cursor250.moveToNext();
        }
        if (!temp_CursorOther.isAfterLast()) {

                Other[greaseNo.length - 1].setText(temp_CursorOther.getString(1));
                temp_CursorOther.moveToNext();
            }


    }
    // The connection is cleared before the cursors are closed. The cursors use NFCsencer.db.
    downloadInfoRecord.clearDBConnection();

        temp_Cursor.close();
        temp_Cursor150.close();
        temp_Cursor250.close();
        temp_CursorOther.close();

        return_Array = new Object[]{greaseNo, Small, Large, Other};
        return return_Array;
    }


    public boolean isPassedWarnedDate(String lastPatrolDate, int ActFrequency, int LastGrease, int LubricatorVolume, String CurrentWarnedDate){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(  "yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        float remainVolume;
        int warnVolume;
        try {
            try{
                // lastPatrolDate must be at least 10 characters, and its first 10 must be
                // yyyy-MM-dd. A parse failure leaves date1 or date2 null, and the getTime call
                // then throws into the logging branch below.
                date1= simpleDateFormat.parse(lastPatrolDate.substring(0,10));
                date2= simpleDateFormat.parse(CurrentWarnedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Long time1 = date1.getTime();
            Long time2 = date2.getTime();

            Long l = time2.longValue() - time1.longValue();
            // The millisecond gap is truncated to whole days before it is scaled. Example: 36
            // hours counts as 1 day.
            long alreadyCalcVolume = (l / (1000 * 60 * 60 * 24)) * LubricatorVolume;
            // An ActFrequency of 0 makes NeedCalcVolume 0. The division then throws
            // ArithmeticException, which is caught below and makes the method return false.
            int NeedCalcVolume = ActFrequency*30;

            // This uses integer division of longs, so alreadyCalcVolume / NeedCalcVolume drops its
            // fraction. Example: 10 days at volume 250 gives 2500, which with frequency 3
            // (NeedCalcVolume 90) becomes 27. With LastGrease 100 that leaves remainVolume 73.
            remainVolume = LastGrease - alreadyCalcVolume / NeedCalcVolume;
            // warnVolume is also integer division and becomes 0 whenever LubricatorVolume is
            // smaller than ActFrequency*30. Example: 250 / 90 = 2, so the threshold is 2 * 15 =
            // 30.
            warnVolume = LubricatorVolume / NeedCalcVolume;
        } catch (Exception e) {
            try {
                NFCsencer.checkErrorLog();
                FileWriter fstream = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true);
                BufferedWriter out = new BufferedWriter(fstream);
                out.write(NFCsencer.getDateTime()+"        "+e.getMessage());
                StackTraceElement[] el=e.getStackTrace();
                for(int i=0;i<el.length;i++){
                    out.write("  ...  ");
                    out.newLine();
                    out.write(el[i]+"  ...  ");

                }
                out.write("  ...  ");
                out.newLine();
                out.write("  ...  ");
                out.newLine();
                out.flush();
                out.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }
        // compare the remaining balance with the warning threshold
        return remainVolume <= warnVolume * 15;
    }

    public int DateCompare(String lastPatrolDate, String CurrentWarnedDate){

            // dlInfo is never assigned in this class, so this line depends on a caller having set
            // it first.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
            int days = 0;
            try {


                Date date1 = null;
                Date date2 = null;

                try {
                    // Only the first 10 characters of lastPatrolDate are parsed with the download
                    // date format, while CurrentWarnedDate is parsed whole.
                    date1 = simpleDateFormat.parse(lastPatrolDate.substring(0, 10));
                    date2 = simpleDateFormat.parse(CurrentWarnedDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Long time1 = date1.getTime();
                Long time2 = date2.getTime();

                Long l = time2.longValue() - time1.longValue();
                // Whole days from lastPatrolDate to CurrentWarnedDate, truncated toward zero. The
                // result is negative when the warned date is earlier.
                days =(int) (l / (1000 * 60 * 60 * 24));
            }catch (Exception e){
                try {
                    NFCsencer.checkErrorLog();
                    FileWriter fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
                    BufferedWriter out = new BufferedWriter(fstream);
                    out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
                    StackTraceElement[] el = e.getStackTrace();
                    for (int i = 0; i < el.length; i++) {
                        out.write("  ...  ");
                        out.newLine();
                        out.write(el[i] + "  ...  ");

                    }
                    out.write("  ...  ");
                    out.newLine();
                    out.write("  ...  ");
                    out.newLine();
                    out.flush();
                    out.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        return days;

    }

    public boolean checkCurrentDownloadState(String rfid) {
        Cursor tempCursor;
        tempCursor = NFCsencer.db.rawQuery("Select " + DatabaseTableStringList.Registration.downloadState.toString() + " from Registration where rfid = ?", new String[]{rfid});
        // A rfid with no Registration row leaves the cursor empty, and getInt then throws.
        tempCursor.moveToFirst();
        if (tempCursor.getInt(0) == DatabaseTableStringList.DownloadState.Patrolled.Value){
            tempCursor.close();
            return true;
        }
        else{
            tempCursor.close();
            return false;
        }
    }

    /**
     * Each of these Registration keys is reset to the literal string "null", not a Java null,
     * because Hashtable rejects null values. bmVolume and bmInterval are overwritten by put
     * without being removed first.
     */
    public void removeDdB() {
        ht.remove(DatabaseTableStringList.Registration.bInnerDiameter);
        ht.remove(DatabaseTableStringList.Registration.bDiameter);
        ht.remove(DatabaseTableStringList.Registration.bWidth);
        ht.remove(DatabaseTableStringList.Registration.bType);
        ht.remove(DatabaseTableStringList.Registration.rVolume);
        ht.remove(DatabaseTableStringList.Registration.rInterval);
        ht.remove(DatabaseTableStringList.Registration.recommendedLubricant);
        ht.remove(DatabaseTableStringList.Registration.secondaryLubricant);
        ht.put(DatabaseTableStringList.Registration.bInnerDiameter, "null");
        ht.put(DatabaseTableStringList.Registration.bDiameter, "null");
        ht.put(DatabaseTableStringList.Registration.bWidth, "null");
        ht.put(DatabaseTableStringList.Registration.bType, "null");
        ht.put(DatabaseTableStringList.Registration.rVolume, "null");
        ht.put(DatabaseTableStringList.Registration.rInterval, "null");
        ht.put(DatabaseTableStringList.Registration.bmVolume, "null");
        ht.put(DatabaseTableStringList.Registration.bmInterval, "null");
        ht.put(DatabaseTableStringList.Registration.recommendedLubricant, "null");
        ht.put(DatabaseTableStringList.Registration.secondaryLubricant, "null");
    }

    public Cursor setGreaseNoTypeList3_4(String Date) {
        Cursor temp_Cursor = null;

        //format Date
        Date = Date.trim();
        DownloadInfoRecord downloadInfoRecord=new DownloadInfoRecord();
        SimpleDateFormat sdf;
        SimpleDateFormat simpleInnerDateFormatInner;
        Calendar cDate;
        String dateTime;
        String[] dateES;

        sdf = new SimpleDateFormat(downloadInfoRecord.getDateFormat());
        sdf.applyPattern(downloadInfoRecord.getDateFormat());
        simpleInnerDateFormatInner = new SimpleDateFormat("yyyy/MM/dd");
        cDate = Calendar.getInstance();
        dateES=Date.split("/");
        // A short date such as "3/15" carries no year. If its month is earlier than the current
        // month, next year is prefixed. Example: in May, "3/15" becomes next year's "3/15". Any
        // parse failure here is ignored and the date is left as it was.
        if(Date.trim().length()<6){
            try {
                Calendar now=Calendar.getInstance();
                SimpleDateFormat sdf2 = new SimpleDateFormat(downloadInfoRecord.getDateFormat());
                now.setTime(sdf2.parse(this.getDateTodayWithoutSave()));
                if((now.get(Calendar.MONTH)+1)>Integer.parseInt(dateES[0])){
                    // When the month is not earlier, no year is added, and the parse below may
                    // fail. cDate then stays at the current time.
                    Date=(now.get(Calendar.YEAR)+1)+"/"+Date;
                }
            }catch (Exception e){

            }
        }
        try {
            cDate.setTime(sdf.parse(Date));
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        // The query compares against date(warnedDate), so the slashes are turned into dashes below
        // to match SQLite's yyyy-MM-dd text form.
        dateTime = simpleInnerDateFormatInner.format(cDate.getTime());




        temp_Cursor = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.lubricatorVolume.toString()+","+DatabaseTableStringList.Registration.servicePack.toString() + " , count(*) ", //select
                        DatabaseTableStringList.TableName.Registration,//from
                        DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value + " and "+
                                "date(warnedDate) <= '"+dateTime.trim().replaceAll("/", "-")+"' ",
                        DatabaseTableStringList.Registration.lubricatorVolume.toString()+","+DatabaseTableStringList.Registration.servicePack.toString(),//group By
                        DatabaseTableStringList.Registration.lubricatorVolume.toString()+", case when servicePack is null then 1 else 0 end"),//order By
                null);

        // The returned cursor is still open, and the caller must close it.
        downloadInfoRecord.clearDBConnection();
        return temp_Cursor;
    }
    public String getdivisionAndGroupName(String division,String group){
        if (division.equals("-99")||division.equals("-1")) {
            Cursor cursor = NFCsencer.db.rawQuery(
                    sqlString.select(
                            DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + group,
                            null, null),
                    null);
            cursor.moveToFirst();
            String temp=cursor.getString(0);
            cursor.close();
            return temp;
        }else{
            Cursor cursor = NFCsencer.db.rawQuery(
                    sqlString.select(
                            DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + division
                            ,
                            null, null),
                    null);
            cursor.moveToFirst();
            String temp=cursor.getString(0)+"aabbccd";
            cursor.close();
            Cursor cursor2 = NFCsencer.db.rawQuery(
                    sqlString.select(
                            DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                            DatabaseTableStringList.TableName.DivisionAndGroup,
                            DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + group,
                            null, null),
                    null);
            cursor2.moveToFirst();
            String result=temp+cursor2.getString(0);
            cursor2.close();
            return result;
        }

    }
    public String[][] getdivisionAndGroupList(){
        Cursor cursor = NFCsencer.db.rawQuery(
                sqlString.select(
                        DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" , "+
                                DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" , "+
                                DatabaseTableStringList.DivisionAndGroup.id.toString(),
                        DatabaseTableStringList.TableName.DivisionAndGroup,
                        null, null, DatabaseTableStringList.DivisionAndGroup.parentId.toString()+","+
                                DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+
                                DatabaseTableStringList.DivisionAndGroup.id.toString())
                , null);
        // tempList2 is the same size as the rows read, so an entry whose parent is not a top-level
        // id leaves trailing null slots at the end of the result.
        String[][] tempList=new String[cursor.getCount()][3];
        String[][] tempList2=new String[cursor.getCount()][3];
        cursor.moveToFirst();

        for (int i=0;i<tempList.length;i++){
            tempList[i][0]=cursor.getString(0);
            tempList[i][1]=cursor.getString(1);
            tempList[i][2]=cursor.getString(2);

            cursor.moveToNext();
        }
        cursor.close();

        // each top-level entry (negative parent id) is followed by its children
        int count=0;
        for (int i=0;i<tempList.length;i++){
            // Only entries whose parent id parses to a negative number open a group, and each one
            // is followed by the rows whose parent id equals its id. Because the query sorts by
            // parentId first, negative parents come before positive ones, so children are gathered
            // only from position i onward.
            if(Integer.parseInt(tempList[i][1])<0){
                tempList2[count]=tempList[i];
                count++;
                // Starting at j = i checks the top-level row against itself. Such a row is only
                // added twice if its parent id equals its own id.
                for (int j=i;j<tempList.length;j++){
                    if(tempList[j][1].equals(tempList[i][2])){
                        tempList2[count]=tempList[j];
                        count++;
                    }
                }
            }

        }

        return tempList2;
    }
}
