/*
 * Dagger factory that produces a RecallService by passing the FeedDataManager from its provider to
 * FeedModule.provideRecallService. get() goes through getRecallService, which calls the module
 * again on every call because nothing is cached here; a null from the module throws
 * NullPointerException with the message shown. create is the static way to build the factory, and
 * proxyProvideRecallService runs the same module method with a manager given directly instead of
 * one from the provider. Each method first runs a MossProxy check and returns MossProxy's result
 * when it is true.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.recall.RecallService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecallServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedModule module;
    private final Provider<FeedDataManager> feedDataManagerProvider;

    public RecallService getRecallService() {
        // The provider is asked for the manager on every call, so the service gets whatever
        // instance that provider supplies at that moment.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8191, new Class[0], RecallService.class) ? (RecallService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8191, new Class[0], RecallService.class) : Preconditions.checkNotNull(this.module.provideRecallService(this.feedDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8194, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8194, new Class[0], Object.class) : this.getRecallService();
    }

    public RecallServiceFactory(FeedModule module, Provider<FeedDataManager> feedDataManagerProvider) {
        this.module = module;
        this.feedDataManagerProvider = feedDataManagerProvider;
    }

    public static RecallServiceFactory create(FeedModule module, Provider<FeedDataManager> feedDataManagerProvider) {
        return MossProxy.iS(new Object[]{module, feedDataManagerProvider}, null, changeQuickRedirect, true, 8192, new Class[]{FeedModule.class, Provider.class}, RecallServiceFactory.class) ? (RecallServiceFactory) MossProxy.aD(new Object[]{module, feedDataManagerProvider}, null, changeQuickRedirect, true, 8192, new Class[]{FeedModule.class, Provider.class}, RecallServiceFactory.class) : new RecallServiceFactory(module, feedDataManagerProvider);
    }

    public static RecallService proxyProvideRecallService(FeedModule instance, FeedDataManager feedDataManager) {
        return MossProxy.iS(new Object[]{instance, feedDataManager}, null, changeQuickRedirect, true, 8193, new Class[]{FeedModule.class, FeedDataManager.class}, RecallService.class) ? (RecallService) MossProxy.aD(new Object[]{instance, feedDataManager}, null, changeQuickRedirect, true, 8193, new Class[]{FeedModule.class, FeedDataManager.class}, RecallService.class) : Preconditions.checkNotNull(instance.provideRecallService(feedDataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
