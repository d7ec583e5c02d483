// Stand-in for Play Core's obfuscated app update manager (not served): answers from the update set through AppUpdateManagerFactory, by default that none is available.
package com.google.android.play.core.b;

import android.content.Context;

import com.google.android.play.core.tasks.Task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppUpdateManager {
    private static final int UPDATE_NOT_AVAILABLE = 1;
    private static final int STATUS_UNKNOWN = 0;
    private static final int STATUS_INSTALLED = 4;
    private static final int STATUS_DOWNLOADED = 11;

    private final Context context;
    private final List<com.google.android.play.core.install.InstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public void registerListener(com.google.android.play.core.install.InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        // Play Core asks the Play Store here; this stub reads only the factory's test value.
        AppUpdateInfo update = AppUpdateManagerFactory.availableUpdate();
        if (update == null) {
            update = new AppUpdateInfo(context.getPackageName(), 0, UPDATE_NOT_AVAILABLE, STATUS_UNKNOWN, null);
        }
        return new Task<>(update, null);
    }

    /** Installs a downloaded update; fails when no update has been downloaded. */
    public Task<Void> completeUpdate() {
        AppUpdateInfo update = AppUpdateManagerFactory.availableUpdate();
        if (update == null || update.installStatus() != STATUS_DOWNLOADED) {
            return new Task<>(null, new IllegalStateException("No downloaded update to install"));
        }
        // Only tells listeners the update is installed; Play Core's completeUpdate restarts the
        // app to install it.
        com.google.android.play.core.install.InstallState installed = new com.google.android.play.core.install.InstallState(STATUS_INSTALLED, 0);
        for (com.google.android.play.core.install.InstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(installed);
        }
        return new Task<>(null, null);
    }
}
