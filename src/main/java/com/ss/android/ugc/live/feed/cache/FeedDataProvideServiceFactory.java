/*
 * Exposes the FeedDataManager as a FeedItemStore. FeedModule.provideFeedDataProvideService returns
 * the manager it is given, so the store and the manager are the same object. get() forwards to
 * getFeedDataProvideService, which reads the manager from its provider on every call, and create
 * and proxyProvideFeedDataProvideService are static entry points. Each method except the
 * constructor checks the changeQuickRedirect hook first.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedDataProvideServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedModule module;
    /**
     * Whatever this provider returns is what callers receive as their FeedItemStore, so the
     * provider decides whether callers share one store.
     */
    private final Provider<FeedDataManager> feedDataManagerProvider;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8179, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8179, new Class[0], Object.class) : getFeedDataProvideService();
    }

    public FeedDataProvideServiceFactory(FeedModule feedModule, Provider<FeedDataManager> feedDataManagerProvider) {
        this.module = feedModule;
        this.feedDataManagerProvider = feedDataManagerProvider;
    }

    public FeedItemStore getFeedDataProvideService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8176, new Class[0], FeedItemStore.class)) {
            return (FeedItemStore) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8176, new Class[0], FeedItemStore.class);
        }
        // No wrapper is made: the module passes its argument through, so the null check only
        // catches a null that came from the provider.
        return Preconditions.checkNotNull(this.module.provideFeedDataProvideService(this.feedDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedDataProvideServiceFactory create(FeedModule feedModule, Provider<FeedDataManager> feedDataManagerProvider) {
        return MossProxy.iS(new Object[]{feedModule, feedDataManagerProvider}, null, changeQuickRedirect, true, 8177, new Class[]{FeedModule.class, Provider.class}, FeedDataProvideServiceFactory.class) ? (FeedDataProvideServiceFactory) MossProxy.aD(new Object[]{feedModule, feedDataManagerProvider}, null, changeQuickRedirect, true, 8177, new Class[]{FeedModule.class, Provider.class}, FeedDataProvideServiceFactory.class) : new FeedDataProvideServiceFactory(feedModule, feedDataManagerProvider);
    }

    public static FeedItemStore proxyProvideFeedDataProvideService(FeedModule feedModule, FeedDataManager feedDataManager) {
        // Because the module returns its argument unchanged, passing null as feedDataManager
        // throws NullPointerException on the default path.
        return MossProxy.iS(new Object[]{feedModule, feedDataManager}, null, changeQuickRedirect, true, 8178, new Class[]{FeedModule.class, FeedDataManager.class}, FeedItemStore.class) ? (FeedItemStore) MossProxy.aD(new Object[]{feedModule, feedDataManager}, null, changeQuickRedirect, true, 8178, new Class[]{FeedModule.class, FeedDataManager.class}, FeedItemStore.class) : Preconditions.checkNotNull(feedModule.provideFeedDataProvideService(feedDataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
