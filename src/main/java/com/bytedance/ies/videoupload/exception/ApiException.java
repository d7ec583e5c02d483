package com.bytedance.ies.videoupload.exception;

/**
 * The upload server answered with an error status or error code.
 */
public class ApiException extends Exception {
    public final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }
}
