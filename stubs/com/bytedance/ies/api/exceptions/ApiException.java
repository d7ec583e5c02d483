// Stand-in for the maker's ies-api ApiException: an API call's failure with its error code.
package com.bytedance.ies.api.exceptions;

public class ApiException extends Exception {
    private final int errorCode;

    public ApiException(int errorCode) {
        this.errorCode = errorCode;
    }

    public ApiException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
