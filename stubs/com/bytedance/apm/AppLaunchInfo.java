// Stand-in for the maker's APM SDK: when the app's launch started.
package com.bytedance.apm;

public class AppLaunchInfo {
    private static volatile long sAppLaunchStartTimestamp;

    public static long getAppLaunchStartTimestamp() {
        return sAppLaunchStartTimestamp;
    }

    public static void setAppLaunchStartTimestamp(long timestamp) {
        sAppLaunchStartTimestamp = timestamp;
    }
}
