// Stand-in for ksoap2's HttpTransportSE, written for this project from its callers and SOAP 1.1 (not ksoap2 code).
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParserException;

/** Posts the envelope over HTTP and parses the reply (200, or 500 carrying a Fault) into it. */
public class HttpTransportSE extends Transport {
    public HttpTransportSE(String url) {
        super(null, url);
    }

    public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException {
        byte[] request = createRequestData(envelope, "UTF-8");
        ServiceConnection connection = getServiceConnection();
        try {
            if (envelope.version != SoapEnvelope.VER12) {
                connection.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : soapAction);
                connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            } else {
                connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8");
            }
            // Only SOAPAction, Content-Type and the caller's headers are sent. ksoap2 also sends
            // its own User-Agent and Accept-Encoding: gzip and unzips a gzip reply, which this
            // stub does not.
            if (headers != null) {
                for (Object header : headers) {
                    connection.setRequestProperty(((HeaderProperty) header).getKey(), ((HeaderProperty) header).getValue());
                }
            }
            connection.setRequestMethod("POST");
            connection.setFixedLengthStreamingMode(request.length);
            OutputStream out = connection.openOutputStream();
            out.write(request);
            out.close();
            int status = connection.getResponseCode();
            List<HeaderProperty> responseHeaders = connection.getResponseProperties();
            InputStream in = status < 400 ? connection.openInputStream() : connection.getErrorStream();
            if (in == null || (status >= 300 && status != 500)) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            parseResponse(envelope, in);
            in.close();
            return responseHeaders;
        } finally {
            connection.disconnect();
        }
    }

    public ServiceConnection getServiceConnection() throws IOException {
        return new ServiceConnectionSE(proxy, url, timeout);
    }
}
