// Stand-in for ksoap2's SoapObject, written for this project from its callers and SOAP 1.1 (not ksoap2 code).
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** An operation element (namespace, name) with its named properties, in order. */
public class SoapObject {
    final String namespace;
    final String name;
    final List<String> names = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }
}
