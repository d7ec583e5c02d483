/*
 * A Dagger factory that builds a SearchLoadMoreFeedRepository by passing six dependencies to
 * SearchLoadMoreModule.provideSearchLoadMoreFeedRepository and rejecting a null result. Providers
 * are stored once at construction and resolved only when get() runs. create() makes the factory,
 * and proxyProvideSearchLoadMoreFeedRepository calls the module directly with instances the caller
 * has already resolved. Each of the three methods first checks MossProxy.iS and, when it is true,
 * returns the MossProxy.aD result with the same arguments instead of running its own body.
 */
package com.ss.android.ugc.live.feed.search;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLoadMoreFeedRepositoryFactory implements Factory<SearchLoadMoreFeedRepository> {

    /**
     * Passed to every MossProxy call in this class. It is public and static and is never assigned
     * here.
     */
    public static IMoss changeQuickRedirect;
    /**
     * These six providers are kept unresolved, so each get() call asks every provider again.
     * Whether that yields a new or shared instance depends on how each provider is bound.
     */
    private final Provider<FeedDataManager> feedDataManagerProvider;
    private final Provider<FeedVVMonitor> feedVVMonitorProvider;
    private final Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
    private final Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<SearchLoadMoreApi> searchLoadMoreApiProvider;

    /**
     * Stores the providers as given, with no null checks, so a null provider only fails later,
     * inside get().
     */
    public SearchLoadMoreFeedRepositoryFactory(Provider<FeedDataManager> feedDataManagerProvider, Provider<FeedVVMonitor> feedVVMonitorProvider, Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider, Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider, Provider<IUserCenter> userCenterProvider, Provider<SearchLoadMoreApi> searchLoadMoreApiProvider) {
        this.feedDataManagerProvider = feedDataManagerProvider;
        this.feedVVMonitorProvider = feedVVMonitorProvider;
        this.listCacheProvider = listCacheProvider;
        this.extraCacheProvider = extraCacheProvider;
        this.userCenterProvider = userCenterProvider;
        this.searchLoadMoreApiProvider = searchLoadMoreApiProvider;
    }

    @Override
    public SearchLoadMoreFeedRepository get() {
        // Java evaluates arguments left to right, so the providers are resolved in declaration
        // order and a provider that throws stops the later ones from being resolved.
        // Preconditions.checkNotNull throws a NullPointerException carrying the message shown if
        // the module method returns null.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8618, new Class[0], SearchLoadMoreFeedRepository.class) ? (SearchLoadMoreFeedRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8618, new Class[0], SearchLoadMoreFeedRepository.class) : Preconditions.checkNotNull(SearchLoadMoreModule.provideSearchLoadMoreFeedRepository(this.feedDataManagerProvider.get(), this.feedVVMonitorProvider.get(), this.listCacheProvider.get(), this.extraCacheProvider.get(), this.userCenterProvider.get(), this.searchLoadMoreApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static, so MossProxy receives null as the receiver. Unless redirected, this is the same as
     * calling the constructor.
     */
    public static SearchLoadMoreFeedRepositoryFactory create(Provider<FeedDataManager> feedDataManagerProvider, Provider<FeedVVMonitor> feedVVMonitorProvider, Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider, Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider, Provider<IUserCenter> userCenterProvider, Provider<SearchLoadMoreApi> searchLoadMoreApiProvider) {
        return MossProxy.iS(new Object[]{feedDataManagerProvider, feedVVMonitorProvider, listCacheProvider, extraCacheProvider, userCenterProvider, searchLoadMoreApiProvider}, null, changeQuickRedirect, true, 8619, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, SearchLoadMoreFeedRepositoryFactory.class) ? (SearchLoadMoreFeedRepositoryFactory) MossProxy.aD(new Object[]{feedDataManagerProvider, feedVVMonitorProvider, listCacheProvider, extraCacheProvider, userCenterProvider, searchLoadMoreApiProvider}, null, changeQuickRedirect, true, 8619, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, SearchLoadMoreFeedRepositoryFactory.class) : new SearchLoadMoreFeedRepositoryFactory(feedDataManagerProvider, feedVVMonitorProvider, listCacheProvider, extraCacheProvider, userCenterProvider, searchLoadMoreApiProvider);
    }

    /**
     * For callers that already hold resolved instances; it applies the same null check as get()
     * without going through providers.
     */
    public static SearchLoadMoreFeedRepository proxyProvideSearchLoadMoreFeedRepository(FeedDataManager feedDataManager, FeedVVMonitor feedVVMonitor, ListCache<FeedDataKey, FeedItem> listCache, Cache2<FeedDataKey, CacheExtra> extraCache, IUserCenter userCenter, SearchLoadMoreApi searchLoadMoreApi) {
        return MossProxy.iS(new Object[]{feedDataManager, feedVVMonitor, listCache, extraCache, userCenter, searchLoadMoreApi}, null, changeQuickRedirect, true, 8620, new Class[]{FeedDataManager.class, FeedVVMonitor.class, ListCache.class, Cache2.class, IUserCenter.class, SearchLoadMoreApi.class}, SearchLoadMoreFeedRepository.class) ? (SearchLoadMoreFeedRepository) MossProxy.aD(new Object[]{feedDataManager, feedVVMonitor, listCache, extraCache, userCenter, searchLoadMoreApi}, null, changeQuickRedirect, true, 8620, new Class[]{FeedDataManager.class, FeedVVMonitor.class, ListCache.class, Cache2.class, IUserCenter.class, SearchLoadMoreApi.class}, SearchLoadMoreFeedRepository.class) : Preconditions.checkNotNull(SearchLoadMoreModule.provideSearchLoadMoreFeedRepository(feedDataManager, feedVVMonitor, listCache, extraCache, userCenter, searchLoadMoreApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
