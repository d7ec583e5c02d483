// Stand-in for the maker's video cache HTTP helpers: total length from Content-Range, reason phrase of a status.
package com.bytedance.ies.videocache.util;

public class ContentRangeParser {
    /** The total length in "bytes 0-99/1000" (1000 here), or -1 when the header gives none. */
    public static long getTotalLength(String contentRange) {
        if (contentRange == null) {
            return -1;
        }
        int slash = contentRange.lastIndexOf('/');
        if (slash < 0) {
            return -1;
        }
        try {
            return Long.parseLong(contentRange.substring(slash + 1).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String getResponseMessage(int code) {
        switch (code) {
            case 200:
                return "OK";
            case 206:
                return "Partial Content";
            case 400:
                return "Bad Request";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            case 405:
                return "Method Not Allowed";
            case 416:
                return "Requested Range Not Satisfiable";
            case 500:
                return "Internal Server Error";
            default:
                return "Unknown";
        }
    }
}
