// Stand-in for ksoap2's SoapFault, written for this project from its callers and SOAP 1.1 (not ksoap2 code).
package org.ksoap2;

import java.io.IOException;

/** A SOAP Fault reply (faultcode, faultstring). */
public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultcode + ": " + faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
