// Stand-in for the maker's HTTP client: one HTTP header (name, value).
package com.bytedance.retrofit2.a;

public final class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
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
