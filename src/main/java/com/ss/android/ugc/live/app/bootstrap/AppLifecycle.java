/*
 * Defines the start-up contract of an application process, plus a provider that picks an
 * implementation for a Context.
 */
package com.ss.android.ugc.live.app.bootstrap;

import android.app.Application;
import android.content.Context;

public interface AppLifecycle {
    void onCreate(Application application);

    void onTrimMemory(int level);

    void tearDown();

    interface LifecycleProvider {
        AppLifecycle provide(Context context);
    }
}
