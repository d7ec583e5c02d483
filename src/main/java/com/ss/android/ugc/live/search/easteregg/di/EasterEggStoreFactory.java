/*
 * Provides EasterEggStore instances for injection by calling EasterEggModule.provideEasterEggStore
 * and rejecting a null result with Preconditions.checkNotNull. get() delegates to
 * getEasterEggStore() and create() wraps the constructor. The static
 * proxyProviderEasterEggMonitor() runs the same step on a module the caller passes in. Every
 * method except the constructor checks MossProxy first and returns MossProxy.aD's value when a
 * redirect applies.
 */
package com.ss.android.ugc.live.search.easteregg.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.easteregg.EasterEggStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EasterEggStoreFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final EasterEggModule module;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12977, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12977, new Class[0], Object.class);
        }
        // With no redirect, two get() calls return two separate stores, each with its own subjects
        // and key.
        return getEasterEggStore();
    }

    public EasterEggStoreFactory(EasterEggModule module) {
        this.module = module;
    }

    public EasterEggStore getEasterEggStore() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12974, new Class[0], EasterEggStore.class)) {
            return (EasterEggStore) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12974, new Class[0], EasterEggStore.class);
        }
        return Preconditions.checkNotNull(this.module.provideEasterEggStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EasterEggStoreFactory create(EasterEggModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 12975, new Class[]{EasterEggModule.class}, EasterEggStoreFactory.class)) {
            return (EasterEggStoreFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 12975, new Class[]{EasterEggModule.class}, EasterEggStoreFactory.class);
        }
        return new EasterEggStoreFactory(module);
    }

    /**
     * Static path that takes the module directly and never uses a factory instance. A null
     * instance throws a NullPointerException before the null check runs.
     */
    public static EasterEggStore proxyProviderEasterEggMonitor(EasterEggModule instance) {
        if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 12976, new Class[]{EasterEggModule.class}, EasterEggStore.class)) {
            return (EasterEggStore) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 12976, new Class[]{EasterEggModule.class}, EasterEggStore.class);
        }
        return Preconditions.checkNotNull(instance.provideEasterEggStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
