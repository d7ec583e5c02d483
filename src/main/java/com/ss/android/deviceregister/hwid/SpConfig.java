package com.ss.android.deviceregister.hwid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Names of the register's preference files; an anonymous register keeps its own set.
 */
public final class SpConfig {
    private static volatile boolean anonymous;

    private SpConfig() {
    }

    public static void setAnonymous(boolean anonymous) {
        SpConfig.anonymous = anonymous;
    }

    /**
     * Holds device_id, install_id, clientudid and openudid once registered.
     */
    public static String getSPName() {
        return anonymous ? "applog_stats_anonymous" : "applog_stats";
    }

    public static String getDeviceParamsSpName() {
        return anonymous ? "device_params_anonymous" : "device_params";
    }

    public static SharedPreferences getApplogStatsSp(Context context) {
        return context.getSharedPreferences(getSPName(), Context.MODE_PRIVATE);
    }
}
