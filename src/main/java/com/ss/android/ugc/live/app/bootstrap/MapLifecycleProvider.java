/*
 * Adapts the process-keyed map of lifecycle providers to LifecycleProvider, so callers pass only a
 * Context and AppModule.selectProvider chooses the key.
 */
package com.ss.android.ugc.live.app.bootstrap;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Map;

import javax.inject.Provider;

public final class MapLifecycleProvider implements AppLifecycle.LifecycleProvider {
    public static IMoss changeQuickRedirect;
    private final Map<Integer, Provider<AppLifecycle>> providers;

    MapLifecycleProvider(Map<Integer, Provider<AppLifecycle>> providers) {
        this.providers = providers;
    }

    @Override
    public AppLifecycle provide(Context context) {
        // The process is checked again on each call, for the given Context; if the map lacks the
        // chosen key, selectProvider fails with a NullPointerException.
        return MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 4214, new Class[]{Context.class}, AppLifecycle.class) ? (AppLifecycle) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 4214, new Class[]{Context.class}, AppLifecycle.class) : AppModule.selectProvider(this.providers, context);
    }
}
