/*
 * Dagger Factory for AppUpdater, backed by a DefaultDependencyProvider. Instances come from
 * create, and get forwards to getAppUpdater, which reads module.appUpdater(). proxyAppUpdater
 * reads the same accessor on a provider passed in. Every method first calls MossProxy.iS with its
 * arguments, its receiver (null for the static ones) and its own integer. When that returns true,
 * MossProxy.aD's value is returned in place of the normal body.
 */
package com.ss.android.ugc.core.depend.app;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.download.AppUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpdaterFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the constructor. getAppUpdater reads it on each call, so no AppUpdater is cached
     * here.
     */
    private final DefaultDependencyProvider module;

    public AppUpdaterFactory(DefaultDependencyProvider module) {
        this.module = module;
    }

    public static AppUpdaterFactory create(DefaultDependencyProvider module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 857, new Class[]{DefaultDependencyProvider.class}, AppUpdaterFactory.class) ? (AppUpdaterFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 857, new Class[]{DefaultDependencyProvider.class}, AppUpdaterFactory.class) : new AppUpdaterFactory(module);
    }

    public static AppUpdater proxyAppUpdater(DefaultDependencyProvider instance) {
        // Static form that needs no factory instance; it applies the same null rejection to the
        // provider argument.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 858, new Class[]{DefaultDependencyProvider.class}, AppUpdater.class) ? (AppUpdater) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 858, new Class[]{DefaultDependencyProvider.class}, AppUpdater.class) : Preconditions.checkNotNull(instance.appUpdater(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppUpdater getAppUpdater() {
        // A null appUpdater() makes checkNotNull throw with the fixed message instead of returning
        // null.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 856, new Class[0], AppUpdater.class) ? (AppUpdater) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 856, new Class[0], AppUpdater.class) : Preconditions.checkNotNull(this.module.appUpdater(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 859, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 859, new Class[0], Object.class) : getAppUpdater();
    }
}
