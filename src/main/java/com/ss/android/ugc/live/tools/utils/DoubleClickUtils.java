/*
 * Detects repeated clicks by comparing the current time with the time of the previous check,
 * keeping one shared timestamp and one current click type across all callers. Each isDoubleClick
 * call first resets the timestamp when the type changes, then measures the gap and records the new
 * time, so every call counts as a click whether or not it returns true.
 */
package com.ss.android.ugc.live.tools.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DoubleClickUtils {
    // Hot-patch hook: when it claims a call, its result replaces the original body.
    public static IMoss changeQuickRedirect;
    /**
     * The type seen last, starting at -1 with lastClickTime at 0.
     */
    private static int clickType = -1;
    private static long defaultDuration = 500;

    private static long lastClickTime;

    public static void setDefaultDuration(long defaultDurationIn) {
        defaultDuration = defaultDurationIn;
    }

    private static void updateClickType(int type) {
        if (clickType != type) {
            clickType = type;
            // Zeroing the timestamp makes the next gap equal the whole epoch time, so the first
            // click after a type change is not reported as a double click for any realistic
            // interval.
            lastClickTime = 0;
        }
    }

    private static boolean isWithinInterval(long interval) {
        if (MossProxy.iS(new Object[]{new Long(interval)}, null, changeQuickRedirect, true, 14139, new Class[]{Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Long(interval)}, null, changeQuickRedirect, true, 14139, new Class[]{Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example with interval 500: checks at T and T+300 give 300 < 500, true; a third at T+900
        // gives 600, false. An interval of zero or less never yields true while the clock moves
        // forward.
        boolean result = timeD < interval;
        lastClickTime = time;
        return result;
    }

    public static boolean isDoubleClick(int type) {
        if (MossProxy.iS(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 14137, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 14137, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        updateClickType(type);
        return isWithinInterval(defaultDuration);
    }

    public static boolean isDoubleClick(int type, long interval) {
        if (MossProxy.iS(new Object[]{new Integer(type), new Long(interval)}, null, changeQuickRedirect, true, 14138, new Class[]{Integer.TYPE, Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Integer(type), new Long(interval)}, null, changeQuickRedirect, true, 14138, new Class[]{Integer.TYPE, Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        updateClickType(type);
        return isWithinInterval(interval);
    }
}
