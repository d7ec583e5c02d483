// Stand-in for the maker's ad download SDK: its logger (to logcat).
package com.ss.android.downloadlib.utils;

import android.util.Log;

public class AdLogger {
    public static boolean debug() {
        return Log.isLoggable("AdDownload", Log.DEBUG);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
