/*
 * Keeps one static launch trace session: startTrace creates and starts it and records the launch
 * start time, span and end calls are forwarded only while a session exists, and cancelTrace
 * discards it.
 */
package com.bytedance.apm.trace;

import com.bytedance.apm.AppLaunchInfo;

public final class LaunchTracer {
    private static boolean traceStarted;
    private static int extraInfoFlag;
    /**
     * Defaults to 30 * 1000 = 30000 ms, the window isNeedNetInfo allows after the recorded launch
     * start.
     */
    private static long extraInfoTimeMs = 30 * 1000;

    private static TraceSession trace;

    public static void cancelTrace() {
        if (trace != null) {
            trace.cancelTrace();
            // Once cleared, span and end calls do nothing until startTrace runs again.
            trace = null;
        }
    }

    public static void startTrace() {
        traceStarted = true;
        // Any earlier session is replaced without being cancelled.
        trace = new TraceSession("start_trace", "launch_stats");
        trace.startTrace();
        AppLaunchInfo.setAppLaunchStartTimestamp(System.currentTimeMillis());
    }

    public static boolean isNeedNetInfo() {
        // True only if the lowest flag bit is set, a nonzero start time exists and the window
        // holds; start 1000, now 20000 gives 19000 <= 30000.
        return (extraInfoFlag & 1) != 0
                && AppLaunchInfo.getAppLaunchStartTimestamp() != 0
                && System.currentTimeMillis() - AppLaunchInfo.getAppLaunchStartTimestamp() <= extraInfoTimeMs;
    }

    public static void setLaunchCollectExtraInfoFlag(int flag) {
        extraInfoFlag = flag;
    }

    public static void setLaunchCollectExtraInfoTimeMs(long timeMs) {
        extraInfoTimeMs = timeMs;
    }

    public static void endSpan(String spanName, String traceId) {
        if (trace != null) {
            trace.endSpan(spanName, traceId);
        }
    }

    public static void startSpan(String spanName, String traceId) {
        if (trace != null) {
            trace.startSpan(spanName, traceId);
        }
    }

    public static void endTrace(int status, String spanName, long duration) {
        if (trace != null) {
            trace.endTrace(status, spanName, duration);
        }
    }

    public static void endTrace(int status, String spanName, long duration, long endTs) {
        if (trace != null) {
            trace.endTrace(status, spanName, duration, endTs);
        }
    }
}
