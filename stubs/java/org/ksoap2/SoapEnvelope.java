// Stand-in for ksoap2's SoapEnvelope, written for this project from its callers and SOAP 1.1 (not ksoap2 code).
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Writes the request envelope around bodyOut and reads a reply envelope: a Fault becomes a
 * SoapFault in bodyIn, any other first Body child is handed to readBody.
 */
public abstract class SoapEnvelope {
    public static final int VER11 = 110;
    public static final int VER12 = 120;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public int version;
    public Object bodyOut;
    public Object bodyIn;
    public String encodingStyle;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public String envelopeNamespace() {
        return version == VER12 ? ENV12 : ENV;
    }

    /**
     * Here write returns the whole envelope as a String; ksoap2's SoapEnvelope.write takes an
     * XmlSerializer and writes into it.
     */
    public String write() {
        StringBuilder xml = new StringBuilder();
        xml.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:c=\"").append(ENC).append("\" xmlns:v=\"").append(envelopeNamespace())
                .append("\"><v:Header/><v:Body>");
        writeBody(xml);
        return xml.append("</v:Body></v:Envelope>").toString();
    }

    /**
     * This stub reads the whole reply from an InputStream with a DOM parser; ksoap2's parse takes
     * an XmlPullParser positioned at the envelope.
     */
    public void parse(InputStream in) throws IOException, XmlPullParserException {
        Element body = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
            if (envelopeNamespace().equals(root.getNamespaceURI()) && "Envelope".equals(root.getLocalName())) {
                for (Element e = firstElement(root); e != null; e = nextElement(e)) {
                    if ("Body".equals(e.getLocalName())) body = e;
                }
            }
        } catch (SAXException | ParserConfigurationException e) {
            throw new XmlPullParserException(e.getMessage());
        }
        if (body == null) throw new XmlPullParserException("The reply is not a SOAP envelope");
        Element content = firstElement(body);
        if (content != null && "Fault".equals(content.getLocalName())) {
            // This stub reads faultcode and faultstring for either version, so a SOAP 1.2 fault
            // (Code, Reason) leaves both null. ksoap2 builds a SoapFault12 for version 1.2.
            bodyIn = new SoapFault(childText(content, "faultcode"), childText(content, "faultstring"));
        } else {
            bodyIn = content == null ? null : readBody(content);
        }
    }

    protected abstract void writeBody(StringBuilder xml);

    protected abstract Object readBody(Element content);

    protected static Element firstElement(Node parent) {
        Node n = parent.getFirstChild();
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) n = n.getNextSibling();
        return (Element) n;
    }

    protected static Element nextElement(Node node) {
        Node n = node.getNextSibling();
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) n = n.getNextSibling();
        return (Element) n;
    }

    private static String childText(Element parent, String name) {
        for (Element e = firstElement(parent); e != null; e = nextElement(e)) {
            if (name.equals(e.getLocalName())) return e.getTextContent();
        }
        return null;
    }

    protected static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
