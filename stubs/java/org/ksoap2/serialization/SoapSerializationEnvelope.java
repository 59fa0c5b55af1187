// Stand-in for ksoap2's SoapSerializationEnvelope, written for this project from its callers and SOAP 1.1 (not ksoap2 code).
package org.ksoap2.serialization;

import org.kobjects.base64.Base64;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;

/**
 * SOAP-encoded (section 5) request: bodyOut is a SoapObject whose properties become child
 * elements typed xsd:string (byte[] as xsd:base64Binary once MarshalBase64 is registered). The
 * reply wrapper becomes a SoapObject in bodyIn whose values are the children's texts.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    boolean base64;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** The first value of the reply wrapper, or null when it has none. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) throw (SoapFault) bodyIn;
        SoapObject result = (SoapObject) bodyIn;
        return result == null || result.values.isEmpty() ? null : result.values.get(0);
    }

    @Override
    protected void writeBody(StringBuilder xml) {
        SoapObject request = (SoapObject) bodyOut;
        xml.append("<n0:").append(request.name).append(" xmlns:n0=\"").append(escape(request.namespace)).append('"');
        if (encodingStyle != null) xml.append(" v:encodingStyle=\"").append(escape(encodingStyle)).append('"');
        xml.append('>');
        for (int i = 0; i < request.names.size(); i++) {
            String name = request.names.get(i);
            Object value = request.values.get(i);
            if (value == null) {
                xml.append('<').append(name).append(" i:nil=\"true\"/>");
            } else if (base64 && value instanceof byte[]) {
                xml.append('<').append(name).append(" i:type=\"d:base64Binary\">").append(Base64.encode((byte[]) value)).append("</").append(name).append('>');
            } else {
                // Integers and booleans also go out as xsd:string, whereas ksoap2 itself types
                // them xsd:int and xsd:boolean.
                xml.append('<').append(name).append(" i:type=\"d:string\">").append(escape(value.toString())).append("</").append(name).append('>');
            }
        }
        xml.append("</n0:").append(request.name).append('>');
    }

    @Override
    protected Object readBody(Element content) {
        SoapObject result = new SoapObject(content.getNamespaceURI(), content.getLocalName());
        for (Element e = firstElement(content); e != null; e = nextElement(e)) {
            String type = e.getAttributeNS(XSI, "type");
            // Values stay String here, whereas ksoap2 gives SoapPrimitive.
            Object value = e.getTextContent();
            if ("true".equals(e.getAttributeNS(XSI, "nil"))) {
                value = null;
            } else if (base64 && (type.endsWith("base64Binary") || type.endsWith(":base64"))) {
                value = Base64.decode((String) value);
            }
            result.addProperty(e.getLocalName(), value);
        }
        return result;
    }
}
