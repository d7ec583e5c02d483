// Stand-in for the maker's legacy HTTP library: a request parameter.
package com.ss.android.http.legacy.message;

public class RequestParam {
    private final String name;
    private final String value;

    public RequestParam(String name, String value) {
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
