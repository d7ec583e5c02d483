// Stand-in for the maker's "ensure" checks: logs what should not have happened.
package com.bytedance.a.a.a.c;

import android.util.Log;

public class Ensure {
    private static final String TAG = "Ensure";

    public static void ensureNotReachHere(Throwable throwable, String message) {
        Log.w(TAG, message, throwable);
    }

    public static boolean ensureTrue(boolean condition, String message) {
        if (!condition) {
            Log.w(TAG, message);
        }
        return condition;
    }

    public static boolean ensureNotNull(Object object, String message) {
        if (object == null) {
            Log.w(TAG, message);
        }
        return object != null;
    }
}
