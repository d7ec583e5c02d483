// Stand-in for the maker's common-utility StringUtils: string checks, map<->string, and the XOR+hex field encoding.
package com.bytedance.common.utility;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public final class StringUtils {
    /** Key that each byte of an encoded field is XORed with. */
    private static final int XOR_KEY = 5;

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Encodes a field: each UTF-8 byte XORed with the key, written as two lower-case hex digits. */
    public static String encryptWithXor(String text) {
        if (text == null) {
            return null;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02x", (b ^ XOR_KEY) & 0xff));
        }
        return builder.toString();
    }

    /** Reverses {@link #encryptWithXor}; a string that is not such hex comes back unchanged. */
    public static String decryptWithXor(String text) {
        if (text == null || text.length() % 2 != 0) {
            return text;
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(2 * i), 16);
            int low = Character.digit(text.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return text;
            }
            bytes[i] = (byte) (((high << 4) | low) ^ XOR_KEY);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Ad click-track urls are sent as they are. */
    public static String handleAdClickTrackUrl(String url) {
        return url;
    }

    /** Writes a string map as a JSON object. */
    public static String mapToString(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        return new JSONObject(map).toString();
    }

    /** Reads a JSON object written by {@link #mapToString} into the map. */
    public static void stringToMap(String text, Map<String, String> map) {
        if (isEmpty(text) || map == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(text);
            java.util.Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        } catch (Exception ignored) {
        }
    }
}
