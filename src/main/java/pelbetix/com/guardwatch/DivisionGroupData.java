/*
 * Holds one entry made of a parent id, its own id and a name, plus either a count or a serial
 * string, depending on which of three constructors is used; getters read the fields back. It also
 * carries a crash handler that appends a throwable to a text log, sets a boolean crash preference
 * and ends the process. The handler uses none of the instance fields.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class DivisionGroupData
{
    // Appends the crash details to the error log, flags the crash in the preferences and exits.
    public void handleUncaughtException (Thread thread, Throwable e)
    {
        e.printStackTrace();
 
        try {
           
                NFCsencer.checkErrorLog();
                FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt",true);
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
                StackTraceElement[] arr = e.getStackTrace();
		for(int i=0;i<arr.length;i++)
		{
                    bw.write("  ...  ");
                    bw.newLine();
                    bw.write(arr[i] + "  ...  ");                   
		}
                bw.write("  ...  ");
                bw.newLine();
                bw.write("  ...  ");
                bw.newLine();
                bw.flush();
                bw.close();
                
                SharedPreferences crash = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());                    
                SharedPreferences.Editor cr = crash.edit();
                cr.putBoolean("crash", true); 
                // Synchronous write, so the flag is persisted before exit; skipped when any earlier
                // step throws, and the catch then exits.
                cr.commit();
        	
		System.exit(1); // kill off the crashed app            
            }
            catch (Exception f)
            {
                f.printStackTrace();
                // Exits in the failure path too, so the process ends whether or not the log write
                // and flag commit succeeded.
                System.exit(1);
                
            }
    }    

    /**
     * sn stays null with this constructor.
     */
    public DivisionGroupData(int ParentId, int Id, String Name,int Count)
    {
        parentId = ParentId;
        id = Id;
        name = Name;
        count = Count;
    
    }    
    /**
     * count stays 0 and sn stays null with this constructor.
     */
    public DivisionGroupData(int ParentId, int Id, String Name )
    {
        parentId = ParentId;
        id = Id;
        name = Name; 
    
    
    } 
    /**
     * count stays 0 with this constructor, so getCount() returns 0.
     */
    public DivisionGroupData(int ParentId, int Id, String Name, String Sn)
    {
        parentId = ParentId;
        id = Id;
        name = Name;
        sn = Sn;
         
    
    }    
    /**
     * The fields are package-private, so code in the same package can change them after
     * construction without going through the getters.
     */
    int parentId;
    int id;
    String name;
    int count;
    String sn;

    public String getName()
    {
        return name; 

    }
    public int getId()
    {
        return id;

    }
      public int getParentId()
    {
        return parentId;

    }        
    public int getCount()
    {
        return count;

    }    
    public String getSn()
    {
        return sn;

    }
}
