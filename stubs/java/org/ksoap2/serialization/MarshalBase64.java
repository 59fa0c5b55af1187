// Stand-in for ksoap2's MarshalBase64, written for this project from its callers and SOAP 1.1 (not ksoap2 code).
package org.ksoap2.serialization;

/** Makes an envelope write byte[] values as xsd:base64Binary and read such values back as byte[]. */
public class MarshalBase64 {
    public void register(SoapSerializationEnvelope envelope) {
        envelope.base64 = true;
    }
}
