/*
 * Supplies an AppContext to Dagger by calling AppModule.provideAppContext with the Context from
 * contextProvider. A null result is rejected by Preconditions.checkNotNull, which throws with the
 * quoted message. get() is the untyped Factory entry and forwards to getAppContext(). create()
 * builds an instance, and proxyProvideAppContext() runs the same module call with a Context
 * already in hand. Nothing is cached, so every get() asks the provider and the module again.
 */
package com.ss.android.ugc.live.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory is implemented raw, so get() returns Object and callers wanting the typed value use
 * getAppContext().
 */
public final class AppContextFactory implements Factory {
    // Hotfix hook: when MossProxy.iS accepts a call, MossProxy.aD handles it instead of the method body.
    public static IMoss changeQuickRedirect;
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppContext getAppContext() {
        // The Context is fetched from contextProvider only when this runs, not in the constructor,
        // so each call may see a different Context if the provider returns one.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7478, new Class[0], AppContext.class)) ? (AppContext) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7478, new Class[0], AppContext.class) : Preconditions.checkNotNull(this.module.provideAppContext(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7481, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7481, new Class[0], Object.class);
        }
        return getAppContext();
    }

    public AppContextFactory(AppModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    /**
     * Static, so it passes null in place of this to the hook check, and true where the instance
     * methods pass false.
     */
    public static AppContextFactory create(AppModule module, Provider<Context> provider) {
        return (MossProxy.iS(new Object[]{module, provider}, null, changeQuickRedirect, true, 7479, new Class[]{AppModule.class, Provider.class}, AppContextFactory.class)) ? (AppContextFactory) MossProxy.aD(new Object[]{module, provider}, null, changeQuickRedirect, true, 7479, new Class[]{AppModule.class, Provider.class}, AppContextFactory.class) : new AppContextFactory(module, provider);
    }

    public static AppContext proxyProvideAppContext(AppModule module, Context context) {
        return (MossProxy.iS(new Object[]{module, context}, null, changeQuickRedirect, true, 7480, new Class[]{AppModule.class, Context.class}, AppContext.class)) ? (AppContext) MossProxy.aD(new Object[]{module, context}, null, changeQuickRedirect, true, 7480, new Class[]{AppModule.class, Context.class}, AppContext.class) : Preconditions.checkNotNull(module.provideAppContext(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
