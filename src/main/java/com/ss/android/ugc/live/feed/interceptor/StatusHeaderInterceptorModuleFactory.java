/*
 * Adapts a StatusHeaderInterceptorModule to Dagger's Factory contract so the graph receives the
 * status header callback. get() calls getFeedDataInterceptor, which asks the held module for a
 * callback and passes it through Preconditions.checkNotNull; a null result throws
 * NullPointerException with the given message. create wraps a module in a new factory.
 * proxyProvideFeedDataInterceptor runs the same null-checked provision on a module passed in,
 * without any factory. Every method first calls MossProxy.iS, and when that returns true it
 * returns MossProxy.aD's value instead of running its body.
 */
package com.ss.android.ugc.live.feed.interceptor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.FeedLoadCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusHeaderInterceptorModuleFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Consulted on each get() with no caching. Because the module builds a new interceptor per
     * call, two get() calls yield two distinct StatusHeaderFeedInterceptor objects.
     */
    private final StatusHeaderInterceptorModule module;

    public StatusHeaderInterceptorModuleFactory(StatusHeaderInterceptorModule statusHeaderInterceptorModule) {
        this.module = statusHeaderInterceptorModule;
    }

    public static StatusHeaderInterceptorModuleFactory create(StatusHeaderInterceptorModule statusHeaderInterceptorModule) {
        if (MossProxy.iS(new Object[]{statusHeaderInterceptorModule}, null, changeQuickRedirect, true, 8452, new Class[]{StatusHeaderInterceptorModule.class}, StatusHeaderInterceptorModuleFactory.class)) {
            return (StatusHeaderInterceptorModuleFactory) MossProxy.aD(new Object[]{statusHeaderInterceptorModule}, null, changeQuickRedirect, true, 8452, new Class[]{StatusHeaderInterceptorModule.class}, StatusHeaderInterceptorModuleFactory.class);
        }
        return new StatusHeaderInterceptorModuleFactory(statusHeaderInterceptorModule);
    }

    /**
     * Static route for code that has the module but no factory. It keeps the same non-null
     * guarantee as getFeedDataInterceptor.
     */
    public static FeedLoadCallback proxyProvideFeedDataInterceptor(StatusHeaderInterceptorModule statusHeaderInterceptorModule) {
        if (MossProxy.iS(new Object[]{statusHeaderInterceptorModule}, null, changeQuickRedirect, true, 8453, new Class[]{StatusHeaderInterceptorModule.class}, FeedLoadCallback.class)) {
            return (FeedLoadCallback) MossProxy.aD(new Object[]{statusHeaderInterceptorModule}, null, changeQuickRedirect, true, 8453, new Class[]{StatusHeaderInterceptorModule.class}, FeedLoadCallback.class);
        }
        return Preconditions.checkNotNull(statusHeaderInterceptorModule.provideFeedDataInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FeedLoadCallback getFeedDataInterceptor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8451, new Class[0], FeedLoadCallback.class)) {
            return (FeedLoadCallback) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8451, new Class[0], FeedLoadCallback.class);
        }
        return Preconditions.checkNotNull(this.module.provideFeedDataInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8454, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8454, new Class[0], Object.class);
        }
        return getFeedDataInterceptor();
    }
}
