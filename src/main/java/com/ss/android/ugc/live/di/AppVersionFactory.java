/*
 * Produces an AppConfig3 from AppModule.provideAppVersion, fed with a Context and an AppContext
 * pulled from two providers at the moment of each request. get() forwards to getAppVersion() after
 * its hook check. create() and proxyProvideAppVersion() are static counterparts: one builds the
 * factory, the other runs the module call with values already in hand. A null from the module
 * makes checkNotNull throw, so the unhooked path never returns null.
 */
package com.ss.android.ugc.live.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.core.api.AppConfig3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppVersionFactory implements Factory {
    // Hotfix hook: when MossProxy.iS accepts a call, MossProxy.aD handles it instead of the method body.
    public static IMoss changeQuickRedirect;
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * Typed to AppContext, the same type AppContextFactory in this package produces from a
     * Context.
     */
    private final Provider<AppContext> appContextProvider;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7489, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7489, new Class[0], Object.class);
        }
        return getAppVersion();
    }

    public AppConfig3 getAppVersion() {
        // Both providers are asked on every call, contextProvider first, then appContextProvider.
        // If either provider throws, the module is not reached.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7486, new Class[0], AppConfig3.class)) ? (AppConfig3) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7486, new Class[0], AppConfig3.class) : Preconditions.checkNotNull(this.module.provideAppVersion(this.contextProvider.get(), this.appContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppVersionFactory(AppModule module, Provider<Context> contextProvider, Provider<AppContext> appContextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appContextProvider = appContextProvider;
    }

    public static AppVersionFactory create(AppModule module, Provider<Context> contextProvider, Provider<AppContext> appContextProvider) {
        return (MossProxy.iS(new Object[]{module, contextProvider, appContextProvider}, null, changeQuickRedirect, true, 7487, new Class[]{AppModule.class, Provider.class, Provider.class}, AppVersionFactory.class)) ? (AppVersionFactory) MossProxy.aD(new Object[]{module, contextProvider, appContextProvider}, null, changeQuickRedirect, true, 7487, new Class[]{AppModule.class, Provider.class, Provider.class}, AppVersionFactory.class) : new AppVersionFactory(module, contextProvider, appContextProvider);
    }

    /**
     * Takes resolved values instead of providers, so the caller decides when the Context and
     * AppContext are obtained.
     */
    public static AppConfig3 proxyProvideAppVersion(AppModule module, Context context, AppContext appContext) {
        return (MossProxy.iS(new Object[]{module, context, appContext}, null, changeQuickRedirect, true, 7488, new Class[]{AppModule.class, Context.class, AppContext.class}, AppConfig3.class)) ? (AppConfig3) MossProxy.aD(new Object[]{module, context, appContext}, null, changeQuickRedirect, true, 7488, new Class[]{AppModule.class, Context.class, AppContext.class}, AppConfig3.class) : Preconditions.checkNotNull(module.provideAppVersion(context, appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
