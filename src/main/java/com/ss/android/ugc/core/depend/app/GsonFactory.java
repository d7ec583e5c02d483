/*
 * Dagger factory for the Gson instance returned by DefaultDependencyProvider.gson(). create pairs
 * the factory with a provider, get routes through getGson, and proxyGson serves a provider
 * supplied by the caller. Each method's normal body runs only when MossProxy.iS returns false;
 * otherwise MossProxy.aD's result is returned.
 */
package com.ss.android.ugc.core.depend.app;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory {
    /**
     * One static slot for the whole class, handed to MossProxy in every method.
     */
    public static IMoss changeQuickRedirect;
    private final DefaultDependencyProvider module;

    public GsonFactory(DefaultDependencyProvider module) {
        this.module = module;
    }

    public static GsonFactory create(DefaultDependencyProvider module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 873, new Class[]{DefaultDependencyProvider.class}, GsonFactory.class) ? (GsonFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 873, new Class[]{DefaultDependencyProvider.class}, GsonFactory.class) : new GsonFactory(module);
    }

    public static Gson proxyGson(DefaultDependencyProvider instance) {
        // checkNotNull throws NullPointerException with the given message if gson() returns null.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 874, new Class[]{DefaultDependencyProvider.class}, Gson.class) ? (Gson) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 874, new Class[]{DefaultDependencyProvider.class}, Gson.class) : Preconditions.checkNotNull(instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Gson getGson() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 872, new Class[0], Gson.class) ? (Gson) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 872, new Class[0], Gson.class) : Preconditions.checkNotNull(this.module.gson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Same result as getGson, but typed Object for the raw Factory interface.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 875, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 875, new Class[0], Object.class) : getGson();
    }
}
