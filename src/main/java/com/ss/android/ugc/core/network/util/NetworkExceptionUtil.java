package com.ss.android.ugc.core.network.util;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Sorts a failed request's exception into the status reported to the monitor.
 */
public class NetworkExceptionUtil {
    public static final int STATUS_OK = 0;
    public static final int STATUS_UNKNOWN = 1;
    public static final int STATUS_TIMEOUT = 2;
    public static final int STATUS_UNKNOWN_HOST = 3;
    public static final int STATUS_CONNECT_FAILED = 4;
    public static final int STATUS_IO = 5;

    /**
     * The status for the throwable (0 when there is none). remoteIp, an array of one, is left as
     * it is: the exception carries no address.
     */
    public static int checkHttpRequestException(Throwable throwable, String[] remoteIp) {
        if (throwable == null) {
            return STATUS_OK;
        }
        if (throwable instanceof SocketTimeoutException) {
            return STATUS_TIMEOUT;
        }
        if (throwable instanceof UnknownHostException) {
            return STATUS_UNKNOWN_HOST;
        }
        if (throwable instanceof ConnectException) {
            return STATUS_CONNECT_FAILED;
        }
        if (throwable instanceof IOException) {
            return STATUS_IO;
        }
        return STATUS_UNKNOWN;
    }
}
