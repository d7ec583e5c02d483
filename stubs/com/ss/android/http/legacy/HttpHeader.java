// Stand-in for the maker's legacy HTTP library: a request header.
package com.ss.android.http.legacy;

public class HttpHeader implements Header {
    private final String name;
    private final String value;

    public HttpHeader(String name, String value) {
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
