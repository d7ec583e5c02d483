// Stand-in for the maker's video cache exception: the local proxy answers a request with this HTTP error.
package com.bytedance.ies.videocache.exceptions;

import java.io.IOException;

public class ResponseException extends IOException {
    private final int statusCode;

    public ResponseException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
