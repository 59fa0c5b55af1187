// Stand-in for ksoap2's HeaderProperty, written for this project from its callers (not ksoap2 code).
package org.ksoap2;

/** One HTTP header, key and value. */
public class HeaderProperty {
    private final String key;
    private final String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
