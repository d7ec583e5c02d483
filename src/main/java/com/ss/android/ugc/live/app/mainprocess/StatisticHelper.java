package com.ss.android.ugc.live.app.mainprocess;

/**
 * Whether the legacy statistics path reports; international builds switch it off at start.
 */
final class StatisticHelper {
    private static volatile boolean enable = true;

    private StatisticHelper() {
    }

    static void setEnable(boolean enable) {
        StatisticHelper.enable = enable;
    }
}
