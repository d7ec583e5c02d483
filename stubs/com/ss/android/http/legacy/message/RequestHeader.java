// Stand-in for the maker's legacy HTTP library: a request header.
package com.ss.android.http.legacy.message;

public class RequestHeader implements Header {
    private final String name;
    private final String value;

    public RequestHeader(String name, String value) {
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
