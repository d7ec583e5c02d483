// Stand-in for Play Core's obfuscated update manager factory (not served): the update service it stands for offers no update unless a test sets one.
package com.google.android.play.core.b;

import android.content.Context;

public class AppUpdateManagerFactory {
    private static volatile AppUpdateInfo availableUpdate;

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** For tests: the update that every manager offers from now on; null offers none again. */
    public static void setAvailableUpdate(AppUpdateInfo update) {
        availableUpdate = update;
    }

    static AppUpdateInfo availableUpdate() {
        return availableUpdate;
    }
}
