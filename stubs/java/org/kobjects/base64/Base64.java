// Stand-in for kobjects' Base64, written for this project from its callers and RFC 4648 (not kobjects code).
package org.kobjects.base64;

import java.io.ByteArrayOutputStream;

/** Standard base64 with '=' padding and no line breaks. */
public class Base64 {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    public static String encode(byte[] data) {
        StringBuilder text = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int group = (data[i] & 0xff) << 16 | (i + 1 < data.length ? (data[i + 1] & 0xff) << 8 : 0) | (i + 2 < data.length ? data[i + 2] & 0xff : 0);
            text.append(ALPHABET.charAt(group >> 18 & 63)).append(ALPHABET.charAt(group >> 12 & 63))
                    .append(i + 1 < data.length ? ALPHABET.charAt(group >> 6 & 63) : '=')
                    .append(i + 2 < data.length ? ALPHABET.charAt(group & 63) : '=');
        }
        return text.toString();
    }

    /** Skips whitespace, stops at the first '=', throws RuntimeException on any other non-base64 character. */
    public static byte[] decode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length() * 3 / 4);
        int group = 0;
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '=') break;
            if (c <= ' ') continue;
            int value = ALPHABET.indexOf(c);
            if (value < 0) throw new RuntimeException("Illegal base64 character: " + c);
            group = group << 6 | value;
            if (++count == 4) {
                out.write(group >> 16);
                out.write(group >> 8);
                out.write(group);
                group = 0;
                count = 0;
            }
        }
        if (count == 3) {
            out.write(group >> 10);
            out.write(group >> 2);
        } else if (count == 2) {
            out.write(group >> 4);
        }
        return out.toByteArray();
    }
}
