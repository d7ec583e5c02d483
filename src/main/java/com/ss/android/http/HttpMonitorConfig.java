package com.ss.android.http;

import android.content.Context;

import com.ss.android.common.util.MultiProcessSharedProvider;

/**
 * The port of the debug HTTP monitor, kept in the prefs that all the app's processes share; the
 * monitor is on while a port is set.
 */
public class HttpMonitorConfig {
    private static final String KEY_PORT = "http_monitor_port";
    private static volatile HttpMonitorConfig instance;
    private final Context context;

    private HttpMonitorConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HttpMonitorConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpMonitorConfig.class) {
                if (instance == null) {
                    instance = new HttpMonitorConfig(context);
                }
            }
        }
        return instance;
    }

    public int getHttpMonitorPort() {
        return MultiProcessSharedProvider.getMultiprocessShared(context).getInt(KEY_PORT, 0);
    }

    public boolean isHttpMonitorEnable() {
        return getHttpMonitorPort() > 0;
    }

    public void setHttpMonitorPort(int port) {
        MultiProcessSharedProvider.edit(context).putInt(KEY_PORT, port).apply();
    }
}
