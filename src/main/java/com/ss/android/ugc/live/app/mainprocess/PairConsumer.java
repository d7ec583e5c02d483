package com.ss.android.ugc.live.app.mainprocess;

import android.app.Application;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Binds a runtime and an Application so that a later emission of a Pair reports the new device ids.
 */
public final class PairConsumer implements Consumer {
    // Patch hook consulted through MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;

    private final MainProcessInitializer runtime;

    private final Application application;

    PairConsumer(MainProcessInitializer runtime, Application application) {
        this.runtime = runtime;
        this.application = application;
    }

    @Override
    public void accept(Object pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 4123, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 4123, new Class[]{Object.class}, void.class);
        } else {
            // The emitted value must be an android.util.Pair, or the cast throws
            // ClassCastException. A null passes through to onDeviceIdChanged.
            this.runtime.onDeviceIdChanged(application, (Pair) pair);
        }
    }
}
