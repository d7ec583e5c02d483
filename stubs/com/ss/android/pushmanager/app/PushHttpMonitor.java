// Stand-in for the maker's push SDK HTTP monitor; no push service runs here, so it keeps what it is given.
package com.ss.android.pushmanager.app;

import android.content.Context;

public class PushHttpMonitor {
    private static Context sContext;
    private static Object sServerWorker;

    public static void register(Context context) {
        sContext = context;
    }

    public static void setHttpMonitorServerWorker(Object worker) {
        sServerWorker = worker;
    }
}
