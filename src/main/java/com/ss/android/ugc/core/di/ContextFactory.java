/*
 * Hands out the Context from AppModule.provideContext as a Dagger Factory. get() goes through
 * getContext(), which calls the module and rejects null; create and proxyProvideContext give the
 * same two paths statically. Before each body runs, MossProxy.iS is consulted with the call's
 * arguments and an integer tag, and a true answer returns MossProxy.aD's result instead.
 */
package com.ss.android.ugc.core.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final AppModule module;

    public Context getContext() {
        // Each call hits the module again, with no caching here. A null Context fails checkNotNull
        // with a NullPointerException carrying the message shown.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 953, new Class[0], Context.class) ? (Context) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 953, new Class[0], Context.class) : Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 956, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 956, new Class[0], Object.class) : getContext();
    }

    public ContextFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ContextFactory create(AppModule appModule) {
        return MossProxy.iS(new Object[]{appModule}, null, changeQuickRedirect, true, 954, new Class[]{AppModule.class}, ContextFactory.class) ? (ContextFactory) MossProxy.aD(new Object[]{appModule}, null, changeQuickRedirect, true, 954, new Class[]{AppModule.class}, ContextFactory.class) : new ContextFactory(appModule);
    }

    public static Context proxyProvideContext(AppModule appModule) {
        // Static form for callers that already hold the module and need no factory instance; the
        // null rule is the same as in getContext().
        return MossProxy.iS(new Object[]{appModule}, null, changeQuickRedirect, true, 955, new Class[]{AppModule.class}, Context.class) ? (Context) MossProxy.aD(new Object[]{appModule}, null, changeQuickRedirect, true, 955, new Class[]{AppModule.class}, Context.class) : Preconditions.checkNotNull(appModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
