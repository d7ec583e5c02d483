/*
 * Contract for checking and installing app updates, querying the current InstallState, and
 * registering InstallStateListener callbacks.
 */
package com.ss.android.ugc.live.inappupdate.api;

import android.content.Context;

public interface AppUpdateManager {
    void addListener(InstallStateListener installStateListener);

    void install();

    InstallState queryState();

    void removeListener(InstallStateListener installStateListener);

    boolean startCheckAppUpdateInfo(Context context, boolean force);
}
