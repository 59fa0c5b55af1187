// Stand-in for ksoap2's Transport, written for this project from its callers and SOAP 1.1 (not ksoap2 code).
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParserException;

/** Base of the HTTP transports: endpoint, proxy, timeout, and request writing / reply parsing. */
public abstract class Transport {
    protected Proxy proxy;
    protected String url;
    protected int timeout = 20000;
    public boolean debug;
    public String requestDump;
    public String responseDump;

    public Transport(Proxy proxy, String url) {
        this.proxy = proxy;
        this.url = url;
    }

    public Transport(String url, int timeout) {
        this(null, url, timeout);
    }

    public Transport(Proxy proxy, String url, int timeout) {
        this(proxy, url);
        this.timeout = timeout;
    }

    protected byte[] createRequestData(SoapEnvelope envelope, String encoding) throws IOException {
        return envelope.write().getBytes(encoding);
    }

    protected void parseResponse(SoapEnvelope envelope, InputStream is) throws XmlPullParserException, IOException {
        envelope.parse(is);
    }

    /** Posts the envelope; soapAction null is sent as the empty quoted action. */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        call(soapAction, envelope, null);
    }

    /** headers: HeaderProperty list added to the request; returns the reply's headers. */
    public abstract List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException;

    public abstract ServiceConnection getServiceConnection() throws IOException;
}
