package com.bytedance.ies.videoupload;

/**
 * What an upload ended with: the server's answer and status code, or the error (code -1).
 */
public class UploadResult {
    public final String response;
    public final int code;
    public final Exception error;

    public UploadResult(String response, int code, Exception error) {
        this.response = response;
        this.code = code;
        this.error = error;
    }
}
