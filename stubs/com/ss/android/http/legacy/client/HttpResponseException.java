// Stand-in for the maker's legacy HTTP library: an HTTP response with a failing status.
package com.ss.android.http.legacy.client;

import java.io.IOException;

public class HttpResponseException extends IOException {
    private final int statusCode;

    public HttpResponseException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
