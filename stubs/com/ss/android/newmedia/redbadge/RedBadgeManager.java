// Stand-in for the maker's red-badge manager; it only follows whether the app is in front.
package com.ss.android.newmedia.redbadge;

import android.content.Context;

public class RedBadgeManager {
    private static RedBadgeManager sInstance;
    private boolean foreground;

    public static synchronized RedBadgeManager inst(Context context) {
        if (sInstance == null) {
            sInstance = new RedBadgeManager();
        }
        return sInstance;
    }

    public void onResume() {
        foreground = true;
    }

    public void onPause() {
        foreground = false;
    }

    public void onLogConfigUpdate() {
    }
}
