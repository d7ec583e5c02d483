/*
 * Passes the register's debug messages to android.util.Log at debug level, with or without a
 * Throwable; TAG is the tag its callers pass.
 */
package com.ss.android.deviceregister;

import android.util.Log;

/**
 * Debug log of the device register.
 */
public final class Logger {
    public static final String TAG = "DeviceRegister";

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }
}
