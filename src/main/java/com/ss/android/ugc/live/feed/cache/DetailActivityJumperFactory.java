/*
 * Builds a DetailNavigator for dependency injection by handing a feed data manager and a feed
 * cache, each fetched from its own provider, to FeedModule.provideDetailActivityJumper. The
 * Factory entry point get() forwards to getDetailActivityJumper. The static create and
 * proxyProvideDetailActivityJumper give the same results without a factory instance, the second
 * from arguments the caller already holds. Each method except the constructor first runs the
 * MossProxy check on changeQuickRedirect, and runs its own body only when that check is false.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.DetailNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailActivityJumperFactory implements Factory {
    /**
     * Static, so one hook value governs every instance of this factory, and each MossProxy call in
     * the class receives this same field.
     */
    public static IMoss changeQuickRedirect;
    private final FeedModule module;
    private final Provider<FeedDataManager> feedDataManagerProvider;
    /**
     * Supplies the FeedCache that is passed second to provideDetailActivityJumper, after the data
     * manager.
     */
    private final Provider<FeedCache> detailCenterProvider;

    @Override
    public Object get() {
        // Untyped Factory entry point: when the hook check is false, it returns exactly what
        // getDetailActivityJumper produces.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8167, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8167, new Class[0], Object.class) : getDetailActivityJumper();
    }

    public DetailActivityJumperFactory(FeedModule feedModule, Provider<FeedDataManager> feedDataManagerProvider, Provider<FeedCache> detailCenterProvider) {
        this.module = feedModule;
        this.feedDataManagerProvider = feedDataManagerProvider;
        this.detailCenterProvider = detailCenterProvider;
    }

    public DetailNavigator getDetailActivityJumper() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8164, new Class[0], DetailNavigator.class)) {
            return (DetailNavigator) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8164, new Class[0], DetailNavigator.class);
        }
        // Both providers are read on every call, the data manager before the cache, so whether
        // repeated calls share objects depends on those providers. On the default module path each
        // call builds a new DetailNavigator, and a null result throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(this.module.provideDetailActivityJumper(this.feedDataManagerProvider.get(), this.detailCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DetailActivityJumperFactory create(FeedModule feedModule, Provider<FeedDataManager> feedDataManagerProvider, Provider<FeedCache> detailCenterProvider) {
        // The hook check runs with a null receiver because no factory instance exists yet.
        return MossProxy.iS(new Object[]{feedModule, feedDataManagerProvider, detailCenterProvider}, null, changeQuickRedirect, true, 8165, new Class[]{FeedModule.class, Provider.class, Provider.class}, DetailActivityJumperFactory.class) ? (DetailActivityJumperFactory) MossProxy.aD(new Object[]{feedModule, feedDataManagerProvider, detailCenterProvider}, null, changeQuickRedirect, true, 8165, new Class[]{FeedModule.class, Provider.class, Provider.class}, DetailActivityJumperFactory.class) : new DetailActivityJumperFactory(feedModule, feedDataManagerProvider, detailCenterProvider);
    }

    public static DetailNavigator proxyProvideDetailActivityJumper(FeedModule feedModule, FeedDataManager feedDataManager, FeedCache feedCache) {
        // Makes the same null-checked module call as getDetailActivityJumper, but with instances
        // the caller supplies, so no provider is consulted.
        return MossProxy.iS(new Object[]{feedModule, feedDataManager, feedCache}, null, changeQuickRedirect, true, 8166, new Class[]{FeedModule.class, FeedDataManager.class, FeedCache.class}, DetailNavigator.class) ? (DetailNavigator) MossProxy.aD(new Object[]{feedModule, feedDataManager, feedCache}, null, changeQuickRedirect, true, 8166, new Class[]{FeedModule.class, FeedDataManager.class, FeedCache.class}, DetailNavigator.class) : Preconditions.checkNotNull(feedModule.provideDetailActivityJumper(feedDataManager, feedCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
