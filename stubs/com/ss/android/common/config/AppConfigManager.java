// Stand-in for the maker's app-config manager; a refresh only records its time.
package com.ss.android.common.config;

import android.content.Context;

public class AppConfigManager {
    private static AppConfigManager sInstance;
    private long lastRefreshTime;

    public static synchronized AppConfigManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppConfigManager();
        }
        return sInstance;
    }

    public void tryRefreshConfig(boolean fromActivity) {
        lastRefreshTime = System.currentTimeMillis();
    }
}
