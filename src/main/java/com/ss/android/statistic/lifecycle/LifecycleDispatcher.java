/*
 * Fans pause and resume out to a fixed list of listeners in registration order. The constructor
 * registers an AppLogLifecycle, which is the only listener, and nothing else adds to the list.
 */
package com.ss.android.statistic.lifecycle;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LifecycleDispatcher {

    private List<LifecycleListener> lifecycleListeners = new ArrayList<>();

    public LifecycleDispatcher() {
        lifecycleListeners.add(new AppLogLifecycle());
    }

    public void onPause(Context context) {
        for (LifecycleListener listener : lifecycleListeners) {
            listener.onPause(context);
        }
    }

    public void onResume(Context context) {
        for (LifecycleListener listener : lifecycleListeners) {
            listener.onResume(context);
        }
    }
}
