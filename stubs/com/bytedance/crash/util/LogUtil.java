// Stand-in for the maker's crash SDK logger: writes to logcat.
package com.bytedance.crash.util;

import android.util.Log;

public class LogUtil {
    public static void i(String message) {
        Log.i("npth", message);
    }
}
