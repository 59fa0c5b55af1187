/*
 * Converts between byte arrays, lowercase hex strings and text, with hex as the middle step for
 * text.
 */
package com.jalnefen.lib.reader;

import java.io.ByteArrayOutputStream;

public class Decoder {
	private static String HEX_CHARS = "0123456789abcdef";

	protected static String bytesToHex(byte[] bytes)
	{
		StringBuffer stringbuffer = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// The mask turns signed bytes into 0–255, and values below 16 get a leading zero; for
			// example {0x0A, (byte)0xFF} gives "0aff".
			int j = 0xFF & bytes[i];
			if (j < 16) {
				stringbuffer.append("0");
			}
			stringbuffer.append(Long.toString(0xFF & bytes[i], 16));
		}
		return stringbuffer.toString();
	}

	protected static byte[] textToBytes(String text) {
		// Text is turned into bytes with the platform default charset.
		String tag = textToHex(text);
		return hexToBytes(tag);
	}

	protected static String hexToText(String tag) {
		return decodeHexToText(tag);
	}

	protected static byte[] hexToBytes(String tag) {
		// Returns null if any pair is not hex. Short.parseShort also accepts uppercase digits.
		int len = tag.length() / 2;
		byte result[] = new byte[len];
		for (int i = 0, pos = 0; i < len; i++, pos += 2) {
			String val = tag.substring(pos, pos+2);
			try {
				result[i] = (byte) Short.parseShort(val, 16);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				return null;
			}
		}

		return result;
	}
	
	private static String textToHex(String text) {
		byte[] buf = text.getBytes();
		char[] chars = new char[2 * buf.length];
		for (int i = 0; i < buf.length; i++) {
			// The high nibble comes first, so byte 0x4F becomes "4f".
			chars[2 * i] = HEX_CHARS.charAt((buf[i] & 0xF0) >> 4);
			chars[2 * i + 1] = HEX_CHARS.charAt(buf[i] & 0x0F);
		}
		return new String(chars);
	}

	private static String decodeHexToText(String hex) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
		for (int i = 0; i < hex.length(); i += 2) {
			// Each character pair is looked up in HEX_CHARS, which has lowercase digits only, and
			// joined into one byte, high nibble first.
			baos.write((HEX_CHARS.indexOf(hex.charAt(i)) << 4 | HEX_CHARS.indexOf(hex.charAt(i + 1))));
		}
		return new String(baos.toByteArray());
	}
}
