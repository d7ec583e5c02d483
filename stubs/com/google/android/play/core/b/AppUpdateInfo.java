// Stand-in for Play Core's obfuscated app update info (not served): what the update service knows of a newer version.
package com.google.android.play.core.b;

import android.app.PendingIntent;

public class AppUpdateInfo {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;
    private final PendingIntent pendingIntent;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus, PendingIntent pendingIntent) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.pendingIntent = pendingIntent;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    /** 1: no update, 2: an update is available, 3: an update is in progress. */
    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public PendingIntent pendingIntent() {
        return pendingIntent;
    }
}
