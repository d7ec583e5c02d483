// Stand-in for the maker's legacy HTTP library: formats name and value pairs as a URL query.
package com.ss.android.http.legacy.client.util;

import com.ss.android.http.legacy.param.NameValuePair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Joins pairs as name=value with '&'; a null value becomes an empty value.
 */
public final class QueryFormatter {
    private QueryFormatter() {
    }

    public static String format(List<NameValuePair> pairs, String encoding) {
        StringBuilder out = new StringBuilder();
        try {
            for (NameValuePair pair : pairs) {
                if (out.length() > 0) {
                    out.append('&');
                }
                out.append(URLEncoder.encode(pair.getName(), encoding)).append('=')
                        .append(pair.getValue() == null ? "" : URLEncoder.encode(pair.getValue(), encoding));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        return out.toString();
    }
}
