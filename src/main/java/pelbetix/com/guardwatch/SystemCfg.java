/*
 * Loads System.cfg from NFCsencer.savePath into a two-row table of tag names and values, serves
 * the Version and Language values, and rewrites the file with a new Language. The constructor
 * reads the file twice: first to count lines and size the table, then character by character to
 * pull out each tag and its text. lineCounts holds the number of parsed entries and bounds every
 * later loop. changeLanguage writes the stored entries back with Language replaced, or appends
 * Language when missing. Read and write errors are swallowed, leaving the table as far as it was
 * filled.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;

public class SystemCfg {
    /**
     * Row 0 holds tag names and row 1 their values at the same index.
     */
    String[][] configData;
    /**
     * Entries parsed, not file lines; stays 0 if the file cannot be read.
     */
    int lineCounts=0;

    public SystemCfg()
    {
        try {
            FileReader fr1 = new FileReader(NFCsencer.savePath+"System.cfg");
            BufferedReader br1=new BufferedReader(fr1);
            int lineCounts1=0;
            while(br1.readLine()!=null)
                lineCounts1++;
            // Sized by the file's line count, giving room for one entry per line.
            configData=new String[2][lineCounts1];
            fr1.close();

            // Reopened so the second pass starts again from the first line.
            FileReader fr = new FileReader(NFCsencer.savePath+"System.cfg");
            BufferedReader br=new BufferedReader(fr);
            boolean isLabel=false,isValue=false;
            int counter=0;
            for(int i=0; i<lineCounts1; i++)
            {
                // Slot i is reset to empty strings before parsing line i, since the loop appends
                // characters with +=.
                configData[0][i]="";
                configData[1][i]="";
                String line=br.readLine();
                // Trace for "<Version>1.0</Version>": '<' sets isLabel, "Version" goes to row 0,
                // '>' switches to isValue, "1.0" goes to row 1, the next '<' closes the entry and
                // moves counter on; "/Version>" is then ignored because both flags are false.
                for(int j=0; j<line.length(); j++)
                {
                    if(line.charAt(j)=='<')
                    {
                        if(isValue==false)
                            isLabel=true;
                        else
                        {
                            // counter and lineCounts advance together, so the entry just finished
                            // becomes visible to the getters and to changeLanguage.
                            counter++;
                            lineCounts++;
                            isValue=false;
                        }
                    }

                    else if(line.charAt(j)=='>')
                    {
                        if(isLabel==true)
                        {
                            isLabel=false;
                            isValue=true;
                        }
                    }
                    else if(isValue==true)
                    {
                        configData[1][counter]+=line.charAt(j);
                    }
                    else if(isLabel==true)
                        configData[0][counter]+=line.charAt(j);
                }
            }
            br.close();
            fr.close();
        }
        catch(Exception ex)
        {
        }

    }
    /**
     * Same logging as the crash handler in RegSnMapping: appends message and stack frames to
     * GuardWatchErrorLog.txt, commits the crash flag and exits; a failure there is only printed.
     */
    public void handleUncaughtException(Thread t, Throwable e) {
        e.printStackTrace();

        try{
            FileWriter fstream = null;

            NFCsencer.checkErrorLog();
            fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt",true);

            BufferedWriter out = new BufferedWriter(fstream);
            out.write(NFCsencer.getDateTime()+"        "+e.getMessage());
            StackTraceElement[] s= e.getStackTrace();
            for(int i=0; i<s.length; i++)
            {
                out.write("  ...  ");
                out.newLine();
                out.write(s[i]+"  ...  ");
            }
            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();
            out.flush();
            out.close();

            SharedPreferences.Editor ed=PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
            ed.putBoolean("crash", true);
            ed.commit();
            System.exit(1);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Opening without append truncates System.cfg before anything is written, then each stored
     * entry is written back as <tag>value</tag>. configData is not updated, so getLanguage keeps
     * returning the old value until a new SystemCfg is built.
     */
    public void changeLanguage(int language)
    {
        boolean isChanged=false;
        try{
            FileWriter fstream = new FileWriter(NFCsencer.savePath+"System.cfg");
            BufferedWriter out = new BufferedWriter(fstream);
            for(int i=0; i<lineCounts; i++)
            {
                // Tag names match case-sensitively; the stored Language value is replaced by the
                // short code for the constant ById returns.
                if(configData[0][i].equals("Language"))
                {
                    // Set before the switch, so a constant with no case here drops the Language
                    // entry and nothing is appended later either.
                    isChanged=true;
                    switch(LanguageTextNameList.LanguageNameList.ById(language))
                    {
                        case pdaEnglish:
                            out.write("<"+configData[0][i]+">"+DatabaseTableStringList.languageShortList.English.Value+"</"+configData[0][i]+">"+"\n");
                            break;
                        case pdaDeutch:
                            out.write("<"+configData[0][i]+">"+DatabaseTableStringList.languageShortList.Deutsch.Value+"</"+configData[0][i]+">"+"\n");
                            break;
                        case pdaKorean:
                            out.write("<"+configData[0][i]+">"+DatabaseTableStringList.languageShortList.Korean.Value+"</"+configData[0][i]+">"+"\n");
                            break;
                        case pdaFrench:
                            out.write("<"+configData[0][i]+">"+DatabaseTableStringList.languageShortList.French.Value+"</"+configData[0][i]+">"+"\n");
                            break;
                        case pdaSimplifiedChinese:
                            out.write("<"+configData[0][i]+">"+DatabaseTableStringList.languageShortList.SimplifiedChinese.Value+"</"+configData[0][i]+">"+"\n");
                            break;
                        case pdaTraditionalChinese:
                            out.write("<"+configData[0][i]+">"+DatabaseTableStringList.languageShortList.TraditionalChinese.Value+"</"+configData[0][i]+">"+"\n");
                            break;
                        case pdaSimplifiedChineseSpecial:
                            out.write("<"+configData[0][i]+">"+DatabaseTableStringList.languageShortList.pdaSimplifiedChineseSpecial.Value+"</"+configData[0][i]+">"+"\n");
                            break;
                        case pdaSpanish:
                            out.write("<"+configData[0][i]+">"+DatabaseTableStringList.languageShortList.Spanish.Value+"</"+configData[0][i]+">"+"\n");
                            break;
                        case pdaJapanese:
                            out.write("<"+configData[0][i]+">"+DatabaseTableStringList.languageShortList.Japanese.Value+"</"+configData[0][i]+">"+"\n");
                            break;
                        case pdaPortuguese:
                            out.write("<"+configData[0][i]+">"+DatabaseTableStringList.languageShortList.Portuguese.Value+"</"+configData[0][i]+">"+"\n");
                            break;
                    }
                }
                else
                    out.write("<"+configData[0][i]+">"+configData[1][i]+"</"+configData[0][i]+">"+"\n");
            }
            // No Language entry was loaded, so one is appended after the other entries.
            if(isChanged==false)
            {
                switch(LanguageTextNameList.LanguageNameList.ById(language))
                {
                    case pdaEnglish:
                        out.write("<Language>"+DatabaseTableStringList.languageShortList.English.Value+"</Language>"+"\n");
                        break;
                    case pdaDeutch:
                        out.write("<Language>"+DatabaseTableStringList.languageShortList.Deutsch.Value+"</Language>"+"\n");
                        break;
                    case pdaKorean:
                        out.write("<Language>"+DatabaseTableStringList.languageShortList.Korean.Value+"</Language>"+"\n");
                        break;
                    case pdaFrench:
                        out.write("<Language>"+DatabaseTableStringList.languageShortList.French.Value+"</Language>"+"\n");
                        break;
                    case pdaSimplifiedChinese:
                        out.write("<Language>"+DatabaseTableStringList.languageShortList.SimplifiedChinese.Value+"</Language>"+"\n");
                        break;
                    case pdaTraditionalChinese:
                        out.write("<Language>"+DatabaseTableStringList.languageShortList.TraditionalChinese.Value+"</Language>"+"\n");
                        break;
                    case pdaSpanish:
                        out.write("<Language>"+DatabaseTableStringList.languageShortList.Spanish.Value+"</Language>"+"\n");
                        break;
                    case pdaJapanese:
                        out.write("<Language>"+DatabaseTableStringList.languageShortList.Japanese.Value+"</Language>"+"\n");
                        break;
                    case pdaPortuguese:
                        out.write("<Language>"+DatabaseTableStringList.languageShortList.Portuguese.Value+"</Language>"+"\n");
                        break;
                    case pdaSimplifiedChineseSpecial:
                        out.write("<Language>"+DatabaseTableStringList.languageShortList.pdaSimplifiedChineseSpecial.Value+"</Language>"+"\n");
                        break;
                }
            }
            // Errors during writing are swallowed, which can leave the file truncated or partly
            // written.
            out.flush();
            out.close();
        }catch(Exception ex)
        {

        }
    }

    /**
     * Returns the value of the first entry tagged exactly "Version", or an empty string when none
     * was parsed.
     */
    public String getVersion()
    {
        for(int i=0; i< lineCounts; i++)
        {
            if(configData[0][i].equals("Version"))
                return configData[1][i];
        }
        return "";
    }

    /**
     * Returns the value of the first entry tagged exactly "Language", or an empty string when none
     * was parsed.
     */
    public String getLanguage()
    {
        for(int i=0; i< lineCounts; i++)
        {
            if(configData[0][i].equals("Language"))
                return configData[1][i];
        }
        return "";
    }
}
