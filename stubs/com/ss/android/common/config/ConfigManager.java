// Stand-in for the maker's config manager in the push process; a refresh only records its time.
package com.ss.android.common.config;

import android.content.Context;

public class ConfigManager {
    private static ConfigManager sInstance;
    private long lastRefreshTime;

    public static synchronized ConfigManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ConfigManager();
        }
        return sInstance;
    }

    public void tryRefreshConfig() {
        lastRefreshTime = System.currentTimeMillis();
    }
}
