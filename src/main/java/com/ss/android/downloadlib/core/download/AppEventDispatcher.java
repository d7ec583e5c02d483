package com.ss.android.downloadlib.core.download;

import com.ss.android.downloadlib.addownload.AppEventHandler;

/**
 * Holds the handler of app events (installs) for finished downloads.
 */
public class AppEventDispatcher {
    private static volatile AppEventHandler sAppEventHandler;

    public static void setAppEventHandler(AppEventHandler eventHandler) {
        sAppEventHandler = eventHandler;
    }

    public static AppEventHandler getAppEventHandler() {
        return sAppEventHandler;
    }
}
