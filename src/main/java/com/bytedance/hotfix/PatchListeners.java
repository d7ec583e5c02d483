/*
 * Static pass-through that registers and unregisters error listeners on the shared ErrorCollector
 * singleton, so callers never reach the collector directly.
 */
package com.bytedance.hotfix;

import com.bytedance.hotfix.error.ErrorListener;
import com.bytedance.moss.ErrorCollector;

public class PatchListeners {
    public static void addListener(ErrorListener listener) {
        ErrorCollector.getInstance().addListener(listener);
    }

    public static void removeListener(ErrorListener listener) {
        ErrorCollector.getInstance().removeListener(listener);
    }
}
