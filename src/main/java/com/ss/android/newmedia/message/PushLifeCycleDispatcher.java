/*
 * Forwards push service lifecycle events (service create, service start, notify destroy) to
 * listeners held by a lazily created singleton. The list starts with a red-badge listener and an
 * HTTP monitor listener, and callers can add or remove others. Each event goes to the listeners in
 * the order they were added.
 */
package com.ss.android.newmedia.message;

import android.content.Context;
import android.content.Intent;

import com.ss.android.http.HttpMonitorManager;
import com.ss.android.message.IPushLifeCycleListener;
import com.ss.android.newmedia.redbadge.RedBadgeLifeCycle;

import java.util.ArrayList;
import java.util.List;

public class PushLifeCycleDispatcher implements IPushLifeCycleListener {
    private List<IPushLifeCycleListener> listeners = new ArrayList<>();
    private static PushLifeCycleDispatcher instance;

    private PushLifeCycleDispatcher() {
        listeners.add(new RedBadgeLifeCycle());
        listeners.add(new HttpMonitorManager());
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static PushLifeCycleDispatcher getInstance() {
        if (instance == null) {
            instance = new PushLifeCycleDispatcher();
        }
        return instance;
    }

    @Override
    public void onNotifyDestroy() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onNotifyDestroy();
        }
    }

    public void addPushLifeCycleListener(IPushLifeCycleListener listener) {
        // Null listeners are skipped, so the dispatch loops never meet a null. Duplicates are not
        // filtered, so a listener added twice gets each event twice.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removePushLifeCycleListener(IPushLifeCycleListener listener) {
        if (listener != null) {
            // List.remove drops only the first entry that equals the argument.
            listeners.remove(listener);
        }
    }

    @Override
    public void onNotifyServiceCreate(Context context) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onNotifyServiceCreate(context);
        }
    }

    @Override
    public void onNotifyServiceStart(Intent intent) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onNotifyServiceStart(intent);
        }
    }
}
