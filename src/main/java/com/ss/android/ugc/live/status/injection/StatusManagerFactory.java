/*
 * Supplies StatusManager objects to Dagger. create stores a StatusManagerProvider and three
 * Providers, and each get call pulls a Context, ShareService and Gson from them and hands them to
 * provideStatusManager. The result goes through Preconditions.checkNotNull, so a null from
 * provideStatusManager throws NullPointerException with the fixed message instead of being
 * injected. Each method first calls MossProxy.iS with its own integer, and when that returns true
 * it returns MossProxy.aD's value with the same arguments and skips its own body.
 * proxyProvideStatusManager makes the same call from values that are already resolved.
 */
package com.ss.android.ugc.live.status.injection;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.live.status.StatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusManagerFactory implements Factory {
    /**
     * Static, so one value is shared by all factories; every MossProxy call in this class passes
     * it along.
     */
    public static IMoss changeQuickRedirect;
    private final StatusManagerProvider provider;
    private final Provider<Context> contextProvider;
    private final Provider<ShareService> shareServiceProvider;
    private final Provider<Gson> gsonProvider;

    public StatusManagerFactory(StatusManagerProvider provider, Provider<Context> contextProvider, Provider<ShareService> shareServiceProvider, Provider<Gson> gsonProvider) {
        this.provider = provider;
        this.contextProvider = contextProvider;
        this.shareServiceProvider = shareServiceProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * The three dependencies are fetched again on every call and nothing is cached here, so
     * whether callers share one StatusManager depends only on provideStatusManager and the scoping
     * of the three Providers.
     */
    public StatusManager getStatusManager() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13889, new Class[0], StatusManager.class) ? (StatusManager)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13889, new Class[0], StatusManager.class) : Preconditions.checkNotNull(this.provider.provideStatusManager(this.contextProvider.get(), this.shareServiceProvider.get(), this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static methods pass null as the receiver and true as the flag to MossProxy, while instance
     * methods pass this and false.
     */
    public static StatusManagerFactory create(StatusManagerProvider provider, Provider<Context> contextProvider, Provider<ShareService> shareServiceProvider, Provider<Gson> gsonProvider) {
        return MossProxy.iS(new Object[]{provider, contextProvider, shareServiceProvider, gsonProvider}, (Object)null, changeQuickRedirect, true, 13890, new Class[]{StatusManagerProvider.class, Provider.class, Provider.class, Provider.class}, StatusManagerFactory.class) ? (StatusManagerFactory)MossProxy.aD(new Object[]{provider, contextProvider, shareServiceProvider, gsonProvider}, (Object)null, changeQuickRedirect, true, 13890, new Class[]{StatusManagerProvider.class, Provider.class, Provider.class, Provider.class}, StatusManagerFactory.class) : new StatusManagerFactory(provider, contextProvider, shareServiceProvider, gsonProvider);
    }

    /**
     * Takes the Context, ShareService and Gson directly, so a caller that already holds them skips
     * the Provider lookups but still gets the same non-null check.
     */
    public static StatusManager proxyProvideStatusManager(StatusManagerProvider instance, Context context, ShareService shareService, Gson gson) {
        return MossProxy.iS(new Object[]{instance, context, shareService, gson}, (Object)null, changeQuickRedirect, true, 13891, new Class[]{StatusManagerProvider.class, Context.class, ShareService.class, Gson.class}, StatusManager.class) ? (StatusManager)MossProxy.aD(new Object[]{instance, context, shareService, gson}, (Object)null, changeQuickRedirect, true, 13891, new Class[]{StatusManagerProvider.class, Context.class, ShareService.class, Gson.class}, StatusManager.class) : Preconditions.checkNotNull(instance.provideStatusManager(context, shareService, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Factory is used here without a type argument, so get returns Object and only forwards to
     * getStatusManager, whose result already passed the null check.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13892, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13892, new Class[0], Object.class) : this.getStatusManager();
    }
}
