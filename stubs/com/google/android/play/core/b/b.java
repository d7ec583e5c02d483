// Stand-in for Play Core's obfuscated app update manager (not served): answers from the update set through c, by default that none is available.
package com.google.android.play.core.b;

import android.content.Context;

import com.google.android.play.core.tasks.Task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b {
    private static final int UPDATE_NOT_AVAILABLE = 1;
    private static final int STATUS_UNKNOWN = 0;
    private static final int STATUS_INSTALLED = 4;
    private static final int STATUS_DOWNLOADED = 11;

    private final Context context;
    private final List<com.google.android.play.core.install.b> listeners = new CopyOnWriteArrayList<>();

    b(Context context) {
        this.context = context;
    }

    public void registerListener(com.google.android.play.core.install.b listener) {
        listeners.add(listener);
    }

    public Task<a_2> getAppUpdateInfo() {
        a_2 update = c.availableUpdate();
        if (update == null) {
            update = new a_2(context.getPackageName(), 0, UPDATE_NOT_AVAILABLE, STATUS_UNKNOWN, null);
        }
        return new Task<>(update, null);
    }

    /** Installs a downloaded update; fails when no update has been downloaded. */
    public Task<Void> completeUpdate() {
        a_2 update = c.availableUpdate();
        if (update == null || update.installStatus() != STATUS_DOWNLOADED) {
            return new Task<>(null, new IllegalStateException("No downloaded update to install"));
        }
        com.google.android.play.core.install.a installed = new com.google.android.play.core.install.a(STATUS_INSTALLED, 0);
        for (com.google.android.play.core.install.b listener : listeners) {
            listener.onStateUpdate(installed);
        }
        return new Task<>(null, null);
    }
}
