package com.ss.android.ugc.live.app.mainprocess;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Binds a runtime and an Application so that a later config update runs the phase-two start.
 */
public final class ProcessInitConsumer implements Consumer {
    // Patch hook consulted through MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;

    private final MainProcessInitializer runtime;

    private final Application application;

    ProcessInitConsumer(MainProcessInitializer runtime, Application application) {
        this.runtime = runtime;
        this.application = application;
    }

    @Override
    public void accept(Object processInfo) {
        if (MossProxy.iS(new Object[]{processInfo}, this, changeQuickRedirect, false, 4122, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{processInfo}, this, changeQuickRedirect, false, 4122, new Class[]{Object.class}, void.class);
        } else {
            // The emitted value must be an Integer, or the cast throws ClassCastException. A null
            // passes the cast unchanged.
            this.runtime.onConfigUpdate(application, (Integer) processInfo);
        }
    }
}
