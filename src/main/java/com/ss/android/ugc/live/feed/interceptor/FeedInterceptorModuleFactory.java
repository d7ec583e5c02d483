/*
 * Adapts a FeedInterceptorModule to Dagger's Factory contract so the graph can obtain its
 * FeedLoadCallback. get() delegates to getFeedDataInterceptor, which asks the held module and
 * passes the result through Preconditions.checkNotNull; that call throws NullPointerException with
 * the given message if the module returned null. The static create wraps a module in a new
 * factory. proxyProvideFeedDataInterceptor applies the same null-checked provision to a module
 * directly, with no factory instance. Each method first calls MossProxy.iS and, when that returns
 * true, returns MossProxy.aD's result in place of its own body.
 */
package com.ss.android.ugc.live.feed.interceptor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.FeedLoadCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedInterceptorModuleFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Held for the factory's lifetime and consulted on every get(). Nothing is cached, so each
     * call returns whatever the module builds at that moment, here a fresh no-op callback.
     */
    private final FeedInterceptorModule module;

    public FeedInterceptorModuleFactory(FeedInterceptorModule feedInterceptorModule) {
        this.module = feedInterceptorModule;
    }

    public static FeedInterceptorModuleFactory create(FeedInterceptorModule feedInterceptorModule) {
        if (MossProxy.iS(new Object[]{feedInterceptorModule}, null, changeQuickRedirect, true, 8446, new Class[]{FeedInterceptorModule.class}, FeedInterceptorModuleFactory.class)) {
            return (FeedInterceptorModuleFactory) MossProxy.aD(new Object[]{feedInterceptorModule}, null, changeQuickRedirect, true, 8446, new Class[]{FeedInterceptorModule.class}, FeedInterceptorModuleFactory.class);
        }
        return new FeedInterceptorModuleFactory(feedInterceptorModule);
    }

    /**
     * Static route for callers that hold only the module. It applies the same null check as
     * getFeedDataInterceptor.
     */
    public static FeedLoadCallback proxyProvideFeedDataInterceptor(FeedInterceptorModule feedInterceptorModule) {
        if (MossProxy.iS(new Object[]{feedInterceptorModule}, null, changeQuickRedirect, true, 8447, new Class[]{FeedInterceptorModule.class}, FeedLoadCallback.class)) {
            return (FeedLoadCallback) MossProxy.aD(new Object[]{feedInterceptorModule}, null, changeQuickRedirect, true, 8447, new Class[]{FeedInterceptorModule.class}, FeedLoadCallback.class);
        }
        return Preconditions.checkNotNull(feedInterceptorModule.provideFeedDataInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FeedLoadCallback getFeedDataInterceptor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8445, new Class[0], FeedLoadCallback.class)) {
            return (FeedLoadCallback) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8445, new Class[0], FeedLoadCallback.class);
        }
        return Preconditions.checkNotNull(this.module.provideFeedDataInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8448, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8448, new Class[0], Object.class);
        }
        return getFeedDataInterceptor();
    }
}
