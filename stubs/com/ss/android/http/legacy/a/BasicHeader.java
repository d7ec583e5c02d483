// Stand-in for the maker's legacy HTTP library: a name and value pair of a request.
package com.ss.android.http.legacy.a;

public class BasicHeader {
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
