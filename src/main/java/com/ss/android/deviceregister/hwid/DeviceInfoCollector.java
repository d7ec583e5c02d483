/*
 * Starts, once per process, a background read of the device's OAID and stores the result in the
 * register's prefs. instance builds the single collector, whose constructor starts the thread only
 * when HwidHelper reports its service installed.
 */
package com.ss.android.deviceregister.hwid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

/**
 * Collects the ids that the device's vendor services give, off the main thread: the OAID from
 * the Huawei ID service, stored in the register's prefs ("oaid", "oaid_track_limited").
 */
public final class DeviceInfoCollector {
    private static volatile DeviceInfoCollector instance;

    private DeviceInfoCollector(final Context context) {
        if (HwidHelper.isHwidInstalled(context)) {
            new Thread(() -> {
                Pair<String, Boolean> oaid = HwidHelper.fetchOaid(context);
                // Nothing is written for a null or empty id, so a failed read keeps any value
                // stored before.
                if (oaid != null && !TextUtils.isEmpty(oaid.first)) {
                    // A null track-limit flag is stored as false.
                    SpConfig.getApplogStatsSp(context).edit()
                            .putString("oaid", oaid.first)
                            .putBoolean("oaid_track_limited", Boolean.TRUE.equals(oaid.second))
                            .apply();
                }
            }, "DeviceInfoCollector").start();
        }
    }

    public static DeviceInfoCollector instance(Context context) {
        if (instance == null) {
            synchronized (DeviceInfoCollector.class) {
                if (instance == null) {
                    // Holding the application context keeps the singleton from holding an
                    // Activity; the first caller's context is the one used.
                    instance = new DeviceInfoCollector(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // A package that isn't installed makes getPackageInfo throw NameNotFoundException,
            // which reads as false.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
