// Stand-in for the maker's legacy HTTP library: an HTTP header.
package com.ss.android.http.legacy.message;

public class BasicHeader implements Header {
    private final String name;
    private final String value;

    public BasicHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
