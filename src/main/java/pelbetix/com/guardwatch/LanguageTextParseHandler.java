/*
 * Loads one language's texts from an XML raw resource into a static array and serves them by
 * index. startParseHandler picks the resource from a language code and runs a SAX parse with a new
 * handler. startElement, characters and endDocument collect each Variable element's text and store
 * it at the element's 1-based position, and getString reads it back. The array is static and
 * shared across loads, so a later load overwrites only the slots it fills.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LanguageTextParseHandler extends DefaultHandler
{
	/**
	 * Position of the current Variable element. It starts at 0 for each new handler and rises at
	 * each Variable start, so the n-th Variable's text lands at index n.
	 */
	int count = 0;
	String name;
	/**
	 * Slots 0 to 496. A file with more than 496 Variable elements throws
	 * ArrayIndexOutOfBoundsException mid-parse, and startParseHandler drops it, keeping the slots
	 * already filled.
	 */
	private static String[] languageTexts = new String[497];
	/**
	 * Set from a Variable start until another element starts; characters appends only while it is
	 * true.
	 */
	private boolean inindex;
	private StringBuffer buf;

	
    /**
     * Unlike the copy in LanguageTextNameListRO, a failure inside the try block is only printed:
     * no crash flag is written and the process keeps running.
     */
    public void handleUncaughtException(Thread t, Throwable e)
    {
        e.printStackTrace();

        try
        {
            StackTraceElement[] stackElements;

            NFCsencer.checkErrorLog();

            FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bw = new BufferedWriter(fw);
            
            bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            stackElements = e.getStackTrace();
            for(int i = 0; i < stackElements.length; i++)
            {
                bw.write("  ...  ");
                bw.newLine();
                bw.write(stackElements[i] + "  ...  ");
            }
            bw.write("  ...  ");
            bw.newLine();
            bw.write("  ...  ");
            bw.newLine();

            bw.flush();
            bw.close();

            SharedPreferences databasePref = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor databaseEditor = databasePref.edit();
            databaseEditor.putBoolean("crash", true);
            databaseEditor.commit();

            System.exit(1);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
	@Override
	public void startDocument() throws SAXException
	{
		// A fresh buffer per parse, so text from an earlier parse cannot end up in this parse's
		// first entry.
		buf = new StringBuffer();
	}

	@Override
	public void endDocument() throws SAXException
	{
		// Store the text of the last Variable, which no later Variable start stores.
		if(!buf.toString().trim().equals(""))
		{
			// Removes every NewLine token, turns [ into a space and ] into a line break, then
			// trims. For example, "Line one]Line two" becomes "Line one", a line break, then "Line
			// two".
			languageTexts[count] = buf.toString().replaceAll("NewLine", "").replace('[', ' ').replace(']', '\n').trim();
		}
		buf.setLength(0);
	}

	public static void startParseHandler(int languageNo)
	{
		try
		{

			SAXParserFactory pf = SAXParserFactory.newInstance();
			SAXParser parser = pf.newSAXParser();
			InputStream in;
			LanguageTextParseHandler handler = new LanguageTextParseHandler();
			
			// If ById yields null, this switch throws NullPointerException. The empty catch drops
			// it, so nothing is loaded and every slot keeps its earlier value.
			switch(LanguageTextNameList.LanguageNameList.ById(languageNo))
			{
				case pdaSimplifiedChinese:
					
						in = ActLogin.getAppContext().getResources().openRawResource(R.raw.pdasimplifiedchinese);
					parser.parse(in, handler);
					break;
					
				case pdaSimplifiedChineseSpecial:
					in = ActLogin.getAppContext().getResources().openRawResource(R.raw.pdasimplifiedchinesespecial);
					parser.parse(in, handler);
					break;
					
				case pdaSpanish:
					in = ActLogin.getAppContext().getResources().openRawResource(R.raw.pdaspanish);
					parser.parse(in, handler);
					break;

				case pdaTraditionalChinese:
					in = ActLogin.getAppContext().getResources().openRawResource(R.raw.pdatraditionalchinese);
					parser.parse(in, handler);
					break;

				case pdaEnglish:
					in = ActLogin.getAppContext().getResources().openRawResource(R.raw.pdaenglish);
					parser.parse(in, handler);
					break;
					
				case pdaDeutch:
					in = ActLogin.getAppContext().getResources().openRawResource(R.raw.pdadeutsch);
					parser.parse(in, handler);
					break;

				case pdaJapanese:
					in = ActLogin.getAppContext().getResources().openRawResource(R.raw.pdajapanese);
					parser.parse(in, handler);
					break;

				case pdaKorean:
					in = ActLogin.getAppContext().getResources().openRawResource(R.raw.pdakorean);
					parser.parse(in, handler);
					break;
				case pdaPortuguese:
					in = ActLogin.getAppContext().getResources().openRawResource(R.raw.pdaportuguese);
					parser.parse(in, handler);
					break;
				case pdaFrench:
					in = ActLogin.getAppContext().getResources().openRawResource(R.raw.pdafrench);
					parser.parse(in, handler);
					break;
				default:
					// Any other language falls back to Traditional Chinese
					in = ActLogin.getAppContext().getResources().openRawResource(R.raw.pdatraditionalchinese);
					parser.parse(in, handler);
					break;
			}
		}
		catch (Exception e)
		{

		}
	}

	@Override
	public void startElement(String uri, String localname, String qname, Attributes attributes)
	{
		// matches takes a regular expression; with this plain pattern it is true only for the
		// exact name Variable.
		if (qname.matches("Variable"))
		{
			name = attributes.getValue("Name");
			inindex = true;
			// Store the text collected so far, then start collecting for this element
			if(!buf.toString().trim().equals(""))
			{
					languageTexts[count] = buf.toString().replaceAll("NewLine", "").replace('[', ' ').replace(']', '\n').trim();
			}
			buf.setLength(0);
			// Rises even when the text above was blank and not stored, so that slot keeps an
			// earlier load's value or null. Index 0 is never written.
			count++;
		}
		else
		{
			inindex = false;
		}
	}

	public static String getString(int location)
	{
		// No range check: an index below 0 or above 496 throws ArrayIndexOutOfBoundsException, and
		// an unfilled slot returns null.
		return languageTexts[location];
	}

	/**
	 * SAX may split one text run across several calls, so the pieces are joined in buf and stored
	 * only when the next Variable starts or the document ends.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
	{
		if (inindex)
		{
			buf.append(ch, start, length);
		}
	}

	/**
	 * Ending a Variable does not clear inindex, so text after its closing tag is collected until
	 * another element starts; the trim removes any whitespace gathered this way.
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
	{

	}
}
