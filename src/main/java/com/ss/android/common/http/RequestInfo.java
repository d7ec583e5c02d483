package com.ss.android.common.http;

/**
 * One request header, name and value, handed to the legacy client.
 */
public class RequestInfo {
    public final String name;
    public final String value;

    public RequestInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
