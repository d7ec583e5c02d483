// Stand-in for the maker's legacy HTTP library: a cookie (name, value).
package com.ss.android.http.legacy;

public class Cookie {
    private final String name;
    private final String value;

    public Cookie(String name, String value) {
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
