// Stand-in for ksoap2's ServiceConnection, written for this project from its callers (not ksoap2 code).
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.ksoap2.HeaderProperty;

/** One HTTP exchange as the transports use it. */
public interface ServiceConnection {
    void setRequestProperty(String key, String value) throws IOException;

    void setRequestMethod(String method) throws IOException;

    void setFixedLengthStreamingMode(int contentLength);

    OutputStream openOutputStream() throws IOException;

    int getResponseCode() throws IOException;

    List<HeaderProperty> getResponseProperties() throws IOException;

    InputStream openInputStream() throws IOException;

    InputStream getErrorStream();

    void disconnect() throws IOException;
}
