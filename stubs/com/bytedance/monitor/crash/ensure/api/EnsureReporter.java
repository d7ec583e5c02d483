// Stand-in for the maker's "ensure" reporter: logs what should not have happened.
package com.bytedance.monitor.crash.ensure.api;

import android.util.Log;

public class EnsureReporter {
    public static void ensureNotReachHere(Throwable throwable) {
        Log.w("EnsureReporter", "ensureNotReachHere", throwable);
    }
}
