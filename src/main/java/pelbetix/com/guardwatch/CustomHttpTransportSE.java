/*
 * Sends a SOAP request over ksoap2 and writes the reply, which is Base64 text inside XML tags, to
 * a database file under NFCsencer.savePath. The call overloads narrow down to one method that sets
 * the headers, posts the envelope and scans the response headers for length, XML type and gzip. It
 * then opens the body, or the error stream, and hands it to readDebug. readDebug closes
 * NFCsencer's shared database handles, strips the tags and decodes the Base64, then renames the
 * file and sets NFCsencer.downloadError and downloadFinished for code that polls them. A handler
 * that the single-URL constructor installs logs crashes to a text file and exits.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.client.HttpResponseException;
import org.kobjects.base64.Base64;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.ServiceConnection;
import org.ksoap2.transport.ServiceConnectionSE;
import org.ksoap2.transport.Transport;
import org.xmlpull.v1.XmlPullParserException;

public class CustomHttpTransportSE extends Transport {

    /**
     * Only this constructor installs a process-wide default handler, so any thread's uncaught
     * exception afterwards reaches handleUncaughtException.
     */
    public CustomHttpTransportSE(String url) {
        super(null, url);
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });

    }
    public CustomHttpTransportSE(Proxy proxy, String url)
    {
        super(proxy, url);
    }

    public CustomHttpTransportSE(String url, int timeout)
    {
        super(url,timeout);
    }

    public CustomHttpTransportSE(Proxy proxy, String url, int timeout)
    {
        super(proxy, url,timeout);
    }

    public CustomHttpTransportSE(String url, int timeout, int contentlength)
    {
        super(url,timeout);
    }

    public CustomHttpTransportSE(Proxy proxy, String url, int timeout, int contentlength)
    {
        super(proxy, url,timeout);
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        call(soapAction, envelope, null);
    }

    /**
     * By default the reply is written to <savePath><opLiveAccount>/<DBid>DD.db, the same name
     * readDebug later checks and renames.
     */
    public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException{
        return call(soapAction,envelope,headers,new File(NFCsencer.savePath + NFCsencer.opLiveAccount + "/" + NFCsencer.DBid + "DD.db"));
    }

    public List call(String soapAction, SoapEnvelope envelope, List headers , File outputFile) throws IOException, XmlPullParserException {
        // A null action is sent as an empty quoted string.
        if (soapAction == null) {
            soapAction = "\"\"";
        }
        // requestDump is kept only when debug is set; responseDump is reset for this call.
        byte[] requestData = createRequestData(envelope, "UTF-8");

        requestDump = debug ? new String(requestData): null;
        responseDump = null;
        ServiceConnection connection = getServiceConnection();
        connection.setRequestProperty("User-Agent", "ksoap2-android/2.6.0+");
        // SOAP 1.2 sends its action inside the content type, so SOAPAction is set only for other
        // versions, each with a matching Content-Type.
        if (envelope.version != SoapEnvelope.VER12) {
            connection.setRequestProperty("SOAPAction", soapAction);
        }
        if (envelope.version == SoapEnvelope.VER12) {
            connection.setRequestProperty("Content-Type",	"application/soap+xml;charset=utf-8");
        }
        else {
            connection.setRequestProperty("Content-Type",	"text/xml;charset=utf-8");
        }
        InputStream is = null;
        List retHeaders = null;
        // 8192 is used when no Content-Length header arrives or it cannot be parsed, and it also
        // sizes the read buffer.
        int contentLength = 8192;// default value
        boolean gZippedContent = false;
        boolean xmlContent = false;
        // gzip is requested, so the Content-Encoding header decides below whether the body is
        // wrapped in a decompressor.
        connection.setRequestProperty("Accept-Encoding", "gzip");
        if (headers != null) {
            for (int i = 0; i < headers.size(); i++) {
                HeaderProperty hp = (HeaderProperty) headers.get(i);
                connection.setRequestProperty(hp.getKey(), hp.getValue());

            }
        }
        connection.setRequestMethod("POST");
        sendData(requestData, connection, envelope);
        try {
            // A first failure to get the response code is printed and retried once; a second
            // failure goes to the catch blocks below.
            try {
                connection.getResponseCode();
            } catch (Exception e) {
                e.printStackTrace();
                connection.getResponseCode();
            }
            retHeaders = connection.getResponseProperties();
            for (int i = 0; i < retHeaders.size(); i++) {
                HeaderProperty retHeader = (HeaderProperty) retHeaders.get(i);
                if (retHeader.getKey() != null) {
                    // Header keys are compared ignoring case; a null key is skipped.
                    if ((retHeader.getKey().equalsIgnoreCase("content-length")) && (retHeader.getValue() != null)) {
                        String cl = retHeader.getValue();
                        try {
                            contentLength = Integer.parseInt(cl);
                        } catch (NumberFormatException nfe) {
                            contentLength = 8192;
                        }
                    }
                    if ((retHeader.getKey().equalsIgnoreCase("Content-Type")) && retHeader.getValue().contains("xml")) {
                        xmlContent = true;
                    }
                    if ((retHeader.getKey().equalsIgnoreCase("Content-Encoding")) && (retHeader.getValue().equalsIgnoreCase("gzip"))) {
                        gZippedContent = true;
                    }
                }
            }
            // A Content-Length of 0 leaves is null, so no body stream is opened.
            if (contentLength > 0) {
                if (gZippedContent) {
                    is = getUnZippedInputStream(new BufferedInputStream(connection.openInputStream(), contentLength));
                } else {
                    is = new BufferedInputStream(connection.openInputStream(), contentLength);
                }
            }
        } catch (IOException e) {
            // On an IOException the error stream is read instead, so a fault body still gets
            // decoded.
            if (contentLength > 0) {
                if (gZippedContent) {
                    is = getUnZippedInputStream(new BufferedInputStream(connection.getErrorStream(), contentLength));
                } else {
                    is = new BufferedInputStream(connection.getErrorStream(), contentLength);
                }
            }
            // Only an HTTP error whose content is not XML is rethrown, after disconnecting; any
            // other IOException falls through and its body is written like a normal reply.
            if ((e instanceof HttpResponseException) && !xmlContent) {
                if (debug && (is != null)) {
                    is = readDebug(is, contentLength, outputFile);
                }
                connection.disconnect();
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decoding runs after every path that does not rethrow, including the one where is stayed
        // null.
        readDebug(is, contentLength, outputFile);
        connection.disconnect();
        // Returns the response headers, or null if the failure came before they were read.
        return retHeaders;
    }

    protected void sendData(byte[] requestData, ServiceConnection connection,	SoapEnvelope envelope) throws IOException {
        // The declared length and fixed-length streaming both use the exact byte count of the
        // encoded envelope.
        connection.setRequestProperty("Content-Length", ""+ requestData.length);
        connection.setFixedLengthStreamingMode(requestData.length);
        OutputStream os = connection.openOutputStream();
        os.write(requestData, 0, requestData.length);
        os.flush();
        os.close();
    }
    /**
     * The returned headers are ignored and only the envelope is parsed.
     */
    protected void parseResponse(SoapEnvelope envelope, InputStream is, List returnedHeaders) throws XmlPullParserException, IOException {
        parseResponse(envelope, is);
    }

    /**
     * Writes the decoded body to outputFile, or to memory when it is null, and returns a stream
     * over what was written.
     */
    private InputStream readDebug(InputStream is, int contentLength,File outputFile) throws IOException {
        byte[] buf = new byte[256];
        try {
            OutputStream bos = null;
            if (outputFile!= null) {
                bos = new FileOutputStream(outputFile);
            }else{
                bos = new ByteArrayOutputStream(contentLength>0?contentLength:512*1024);
            }
            // The shared database handles are closed before the downloaded file is written and
            // renamed.
            NFCsencer.db.close();
            NFCsencer.DHro.close();
            boolean tagStarted = false;
            String remain = "";
            // The response is Base64 text wrapped in XML; strip the tags and decode in 4-character-aligned chunks
            while(true) {
                buf = new byte[512];
                if(is.read(buf, 0, 512) == -1)
                    break;
                String temp = remain + new String(buf);
                // When the previous chunk ended inside an unclosed tag, the text up to its closing
                // > is removed first.
                if (tagStarted && temp.contains(">")) {
                    temp=temp.replace(temp.substring(0,temp.indexOf(">")+1),"");
                    tagStarted=false;
                }
                while (temp.contains("<")) {
                    // A tag with no > in this chunk is cut to the end and flagged, so the next
                    // chunk finishes removing it.
                    if (temp.indexOf(">")<0) {
                        temp=temp.replace(temp.substring(temp.indexOf("<"),temp.length()),"");
                        tagStarted=true;
                    }else {
                        temp=temp.replace(temp.substring(temp.indexOf("<"), temp.indexOf(">") + 1),"");
                    }
                }
                // A chunk left with no Base64 text is skipped and reading goes on.
                if (temp == null || temp.trim().length() < 1)
                    continue;
                temp=temp.trim();
                // Base64 decodes in groups of 4 characters: 10 leftover characters give remainder
                // 2, shorter than 512, so all 10 wait in remain and are put in front of the next
                // read.
                int remainInt = temp.length() % 4;
                if (remainInt>0) {
                    if(temp.length()>=512) {
                        remain = temp.substring(512, temp.length());
                        temp = temp.substring(0, 512);
                    }else {
                        remain = temp;
                        continue;
                    }
                } else {
                    remain = "";
                }
                buf = Base64.decode(temp);
                bos.write(buf, 0, buf.length);
            }
            // In the memory case, buf takes the whole decoded body so that responseDump and the
            // returned stream cover all of it.
            if (bos instanceof ByteArrayOutputStream) {
                buf = ((ByteArrayOutputStream)bos).toByteArray();
            }
            try {
                File obj = new File(NFCsencer.savePath + NFCsencer.opLiveAccount + "/" + NFCsencer.DBid + "DD.db");
                // The download counts as good only if the file exceeds 100000 bytes; it is then
                // renamed from <DBid>DD.db to <DBid>.db and downloadError is cleared.
                if (obj.exists() && obj.length() > 100000) {
                    obj.renameTo(new File(NFCsencer.savePath + NFCsencer.opLiveAccount + "/" + NFCsencer.DBid + ".db"));
                    NFCsencer.downloadError = false;
                } else {
                    NFCsencer.downloadError = true;
                }
            }catch (Exception e){}
            // downloadFinished is set on success and on failure, so waiting code must check
            // downloadError as well.
            NFCsencer.downloadFinished=true;
            responseDump = new String(buf);
            is.close();
        } catch (Exception e){
            e.printStackTrace();
            NFCsencer.downloadError = true;
            NFCsencer.downloadFinished=true;
        }

        // Returns a stream over the written file if it still exists, otherwise over the last
        // contents of buf.
        if (outputFile!= null && outputFile.exists()){
            return new FileInputStream(outputFile);
        }else{
            return new ByteArrayInputStream(buf);
        }
    }

    private InputStream getUnZippedInputStream(InputStream is) throws IOException {
        try
        {
            // A stream that is already a GZIPInputStream is returned as it is; any other stream is
            // wrapped in a new one.
            return (GZIPInputStream) is;
        }
        catch (ClassCastException localClassCastException)
        {
            return new GZIPInputStream(is);
        }
    }

    public ServiceConnection getServiceConnection() throws IOException {
        // A new connection is made on every call, using the inherited proxy, URL and timeout.
        return new ServiceConnectionSE(proxy, url, timeout);

    }
    public void handleUncaughtException (Thread thread, Throwable e)
    {
//region Log the error of the App in txt
        e.printStackTrace();
        try {
            NFCsencer.checkErrorLog();
            final FileWriter fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            final BufferedWriter out = new BufferedWriter(fstream);
            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] arr = e.getStackTrace();
            for (int i=0; i<arr.length; i++)
            {
                out.write("  ...  ");
                out.newLine();
                out.write(arr[i] + "  ...  ") ;
            }
            out.write ("  ...  ");
            out.newLine();
            out.write ("  ...  ");
            out.newLine();
            out.flush();
            out.close();
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("crash", true);
            editor.commit();

        } catch (Exception fe) {
            fe.printStackTrace();
        }
        // Unlike the try block above it, this exit runs even when writing the log or the flag
        // fails.
        System.exit(1); // kill off the crashed app
//endregion
    }
}
