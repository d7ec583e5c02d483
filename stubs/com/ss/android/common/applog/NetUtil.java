// Stand-in for the maker's applog SDK network helper: common request parameters and error codes.
package com.ss.android.common.applog;

import com.ss.android.common.AppContext;

import java.io.IOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NetUtil {
    private static final Map<String, String> sCustomParams = new LinkedHashMap<>();
    private static volatile AppContext sAppContext;

    public static void setAppContext(AppContext appContext) {
        sAppContext = appContext;
    }

    static AppContext getAppContext() {
        return sAppContext;
    }

    public static void addCustomParams(String key, String value) {
        synchronized (sCustomParams) {
            if (value == null) {
                sCustomParams.remove(key);
            } else {
                sCustomParams.put(key, value);
            }
        }
    }

    /** Puts the device, app and custom parameters into params; with full, the version and channel too. */
    public static void putCommonParams(Map<String, String> params, boolean full) {
        if (params == null) {
            return;
        }
        putIfSet(params, "device_id", AppLog.getServerDeviceId());
        putIfSet(params, "iid", AppLog.getInstallId());
        putIfSet(params, "device_platform", "android");
        AppContext appContext = sAppContext;
        if (appContext != null) {
            putIfSet(params, "aid", String.valueOf(appContext.getAid()));
            putIfSet(params, "app_name", appContext.getAppName());
            if (full) {
                putIfSet(params, "channel", appContext.getChannel());
                putIfSet(params, "version_code", String.valueOf(appContext.getVersionCode()));
                putIfSet(params, "version_name", appContext.getVersion());
                putIfSet(params, "update_version_code", String.valueOf(appContext.getUpdateVersionCode()));
            }
        }
        synchronized (sCustomParams) {
            params.putAll(sCustomParams);
        }
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }

    /** Returns a code for the kind of a request failure (1 when unknown). */
    public static int checkHttpRequestException(Throwable throwable, String[] hostOut) {
        if (throwable == null) {
            return 1;
        }
        if (throwable instanceof SocketTimeoutException) {
            String message = throwable.getMessage();
            return message != null && message.contains("connect timed out") ? 2 : 3;
        }
        if (throwable instanceof BindException) {
            return 7;
        }
        if (throwable instanceof ConnectException) {
            return 8;
        }
        if (throwable instanceof NoRouteToHostException) {
            return 9;
        }
        if (throwable instanceof PortUnreachableException) {
            return 10;
        }
        if (throwable instanceof SocketException) {
            String message = throwable.getMessage();
            return message != null && message.contains("reset by peer") ? 6 : 5;
        }
        if (throwable instanceof UnknownHostException) {
            return 11;
        }
        if (throwable instanceof IOException) {
            return 4;
        }
        return 1;
    }
}
