package com.bytedance.ies.videoupload.exception;

/**
 * A chunk size or offset that the upload can't go on with.
 */
public class IllegalChunkSizeException extends RuntimeException {
    public IllegalChunkSizeException(String message) {
        super(message);
    }
}
