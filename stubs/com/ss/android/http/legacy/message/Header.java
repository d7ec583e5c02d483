// Stand-in for the maker's legacy HTTP library: an HTTP header.
package com.ss.android.http.legacy.message;

public interface Header {
    String getName();

    String getValue();
}
