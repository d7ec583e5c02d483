/*
 * Dagger factory that builds a DetailStreamFeedRepository from eleven injected providers. get
 * delegates to getDetailStreamFeedRepository, which calls get on every provider and passes the
 * results to DetailStreamModule.provideDetailStreamFeedRepository in the module's parameter order.
 * The module constructs a new repository on each call, so nothing is cached here. The static proxy
 * method does the same for callers that already hold the eleven values. Each method may first be
 * diverted through MossProxy.iS and MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.diffstream.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.diffstream.model.DetailStreamFeedRepository;
import com.ss.android.ugc.live.feed.diffstream.model.api.DetailStreamApi;
import com.ss.android.ugc.live.feed.markread.api.MarkUnReadApi;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailStreamFeedRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The fields are declared in a different order from the constructor and module parameters,
     * where feedProvider comes first and apiProvider second; only the parameter order matters.
     */
    private final Provider<DetailStreamApi> apiProvider;
    private final Provider<FeedDataManager> feedProvider;
    private final Provider<MarkUnReadApi> markUnReadApiProvider;
    /**
     * The two Cache2 providers differ only by type arguments: this one maps FeedDataKey to
     * CacheExtra, while countCacheProvider maps Long to Integer.
     */
    private final Provider<Cache2<FeedDataKey, CacheExtra>> cacheProvider;
    /**
     * Per-key list cache of FeedItem, passed as the fifth module argument.
     */
    private final Provider<ListCache<FeedDataKey, FeedItem>> feedItemCacheProvider;
    /**
     * Supplies the MarkReadRepository argument, the sixth module parameter.
     */
    private final Provider<MarkReadRepository> markReadCacheProvider;
    /**
     * Count cache keyed by Long with Integer values, passed as the seventh module argument.
     */
    private final Provider<Cache2<Long, Integer>> countCacheProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<FeedVVMonitor> monitorProvider;
    /**
     * Supplies the DiffStreamController argument, the tenth module parameter.
     */
    private final Provider<DiffStreamController> diffStreamProvider;
    /**
     * Supplies the AdInfoProvider, the last module parameter.
     */
    private final Provider<AdInfoProvider> preloaderProvider;

    public static DetailStreamFeedRepository proxyProvideDetailStreamFeedRepository(FeedDataManager feedDataManager, DetailStreamApi api, MarkUnReadApi markUnReadApi, Cache2<FeedDataKey, CacheExtra> cache, ListCache<FeedDataKey, FeedItem> feedItemCache, MarkReadRepository markReadRepository, Cache2<Long, Integer> countCache, IUserCenter userCenter, FeedVVMonitor feedVVMonitor, DiffStreamController diffStreamController, AdInfoProvider adInfoProvider) {
        // The same eleven values appear twice, once for the redirect check and once for the
        // diverted call, each time with a matching class array. A change to the parameter list
        // must update both arrays and the module call together. A null result from the module
        // makes checkNotNull throw.
        return MossProxy.iS(new Object[]{feedDataManager, api, markUnReadApi, cache, feedItemCache, markReadRepository, countCache, userCenter, feedVVMonitor, diffStreamController, adInfoProvider}, null, changeQuickRedirect, true, 8404, new Class[]{FeedDataManager.class, DetailStreamApi.class, MarkUnReadApi.class, Cache2.class, ListCache.class, MarkReadRepository.class, Cache2.class, IUserCenter.class, FeedVVMonitor.class, DiffStreamController.class, AdInfoProvider.class}, DetailStreamFeedRepository.class) ? (DetailStreamFeedRepository) MossProxy.aD(new Object[]{feedDataManager, api, markUnReadApi, cache, feedItemCache, markReadRepository, countCache, userCenter, feedVVMonitor, diffStreamController, adInfoProvider}, null, changeQuickRedirect, true, 8404, new Class[]{FeedDataManager.class, DetailStreamApi.class, MarkUnReadApi.class, Cache2.class, ListCache.class, MarkReadRepository.class, Cache2.class, IUserCenter.class, FeedVVMonitor.class, DiffStreamController.class, AdInfoProvider.class}, DetailStreamFeedRepository.class) : Preconditions.checkNotNull(DetailStreamModule.provideDetailStreamFeedRepository(feedDataManager, api, markUnReadApi, cache, feedItemCache, markReadRepository, countCache, userCenter, feedVVMonitor, diffStreamController, adInfoProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DetailStreamFeedRepository getDetailStreamFeedRepository() {
        // Every provider is resolved on each call, in this order; if a provider throws,
        // construction stops before the module runs.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8402, new Class[0], DetailStreamFeedRepository.class) ? (DetailStreamFeedRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8402, new Class[0], DetailStreamFeedRepository.class) : Preconditions.checkNotNull(DetailStreamModule.provideDetailStreamFeedRepository(this.feedProvider.get(), this.apiProvider.get(), this.markUnReadApiProvider.get(), this.cacheProvider.get(), this.feedItemCacheProvider.get(), this.markReadCacheProvider.get(), this.countCacheProvider.get(), this.userCenterProvider.get(), this.monitorProvider.get(), this.diffStreamProvider.get(), this.preloaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Entry point through the Factory interface; returns the same value as
        // getDetailStreamFeedRepository, so each call builds a fresh repository.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8405, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8405, new Class[0], Object.class) : getDetailStreamFeedRepository();
    }

    /**
     * Providers are only stored; none is invoked here, so no dependency is created when the
     * factory is built.
     */
    public DetailStreamFeedRepositoryFactory(Provider<FeedDataManager> feedProvider, Provider<DetailStreamApi> apiProvider, Provider<MarkUnReadApi> markUnReadApiProvider, Provider<Cache2<FeedDataKey, CacheExtra>> cacheProvider, Provider<ListCache<FeedDataKey, FeedItem>> feedItemCacheProvider, Provider<MarkReadRepository> markReadCacheProvider, Provider<Cache2<Long, Integer>> countCacheProvider, Provider<IUserCenter> userCenterProvider, Provider<FeedVVMonitor> monitorProvider, Provider<DiffStreamController> diffStreamProvider, Provider<AdInfoProvider> preloaderProvider) {
        this.feedProvider = feedProvider;
        this.apiProvider = apiProvider;
        this.markUnReadApiProvider = markUnReadApiProvider;
        this.cacheProvider = cacheProvider;
        this.feedItemCacheProvider = feedItemCacheProvider;
        this.markReadCacheProvider = markReadCacheProvider;
        this.countCacheProvider = countCacheProvider;
        this.userCenterProvider = userCenterProvider;
        this.monitorProvider = monitorProvider;
        this.diffStreamProvider = diffStreamProvider;
        this.preloaderProvider = preloaderProvider;
    }

    public static DetailStreamFeedRepositoryFactory create(Provider<FeedDataManager> feedProvider, Provider<DetailStreamApi> apiProvider, Provider<MarkUnReadApi> markUnReadApiProvider, Provider<Cache2<FeedDataKey, CacheExtra>> cacheProvider, Provider<ListCache<FeedDataKey, FeedItem>> feedItemCacheProvider, Provider<MarkReadRepository> markReadCacheProvider, Provider<Cache2<Long, Integer>> countCacheProvider, Provider<IUserCenter> userCenterProvider, Provider<FeedVVMonitor> monitorProvider, Provider<DiffStreamController> diffStreamProvider, Provider<AdInfoProvider> preloaderProvider) {
        // Static creator; the class array holds eleven Provider entries, one per argument, and
        // must stay in step with the argument array.
        return MossProxy.iS(new Object[]{feedProvider, apiProvider, markUnReadApiProvider, cacheProvider, feedItemCacheProvider, markReadCacheProvider, countCacheProvider, userCenterProvider, monitorProvider, diffStreamProvider, preloaderProvider}, null, changeQuickRedirect, true, 8403, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, DetailStreamFeedRepositoryFactory.class) ? (DetailStreamFeedRepositoryFactory) MossProxy.aD(new Object[]{feedProvider, apiProvider, markUnReadApiProvider, cacheProvider, feedItemCacheProvider, markReadCacheProvider, countCacheProvider, userCenterProvider, monitorProvider, diffStreamProvider, preloaderProvider}, null, changeQuickRedirect, true, 8403, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, DetailStreamFeedRepositoryFactory.class) : new DetailStreamFeedRepositoryFactory(feedProvider, apiProvider, markUnReadApiProvider, cacheProvider, feedItemCacheProvider, markReadCacheProvider, countCacheProvider, userCenterProvider, monitorProvider, diffStreamProvider, preloaderProvider);
    }
}
