// Stand-in for the maker's launch-log SDK: holds the callback and the switch; it records no launches itself.
package com.ss.android.launchlog;

import android.content.Context;

public class LaunchLogManager {
    private static LaunchLogManager sInstance;
    private LaunchLogCallback callback;
    private boolean enabled;

    public static synchronized LaunchLogManager inst(Context context) {
        if (sInstance == null) {
            sInstance = new LaunchLogManager();
        }
        return sInstance;
    }

    public void setLaunchLogConfig(LaunchLogCallback callback) {
        this.callback = callback;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }
}
