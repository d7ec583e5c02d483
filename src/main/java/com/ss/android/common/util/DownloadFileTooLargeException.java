package com.ss.android.common.util;

/**
 * A download went past the size limit that its caller set.
 */
public class DownloadFileTooLargeException extends Exception {
    public DownloadFileTooLargeException(String message) {
        super(message);
    }
}
