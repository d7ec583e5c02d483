// Stand-in for the maker's legacy HTTP library: an ordered group of headers.
package com.ss.android.http.legacy.header;

import com.ss.android.http.legacy.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Null headers are dropped; lookups ignore case and prefer the latest.
 */
public class HeaderGroup {
    private final List<Header> headers = new ArrayList<>();

    public void addHeader(Header header) {
        if (header != null) {
            headers.add(header);
        }
    }

    public Header getLastHeader(String name) {
        for (int i = headers.size() - 1; i >= 0; i--) {
            if (headers.get(i).getName().equalsIgnoreCase(name)) {
                return headers.get(i);
            }
        }
        return null;
    }
}
