package com.ss.android.ugc.live.app.startup;

import com.bytedance.apm.trace.LaunchTracer;

/**
 * Opens the launch trace once the main process has set itself up; its spans and end are reported
 * through LaunchTracer.
 */
public final class StartupMonitor {
    private StartupMonitor() {
    }

    public static void start() {
        LaunchTracer.startTrace();
    }
}
