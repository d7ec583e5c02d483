/*
 * Supplies IFeedRepository by gathering thirteen dependencies from providers and passing them to
 * FeedModule2.provideFeedRepository. get() leads to getFeedRepository(), which resolves eleven
 * providers at once but wraps the FeedApi and MarkUnReadApi providers in DoubleCheck.lazy. Those
 * two are built only when the repository first calls get() on its Lazy handle, and that handle
 * then reuses them. Each call to getFeedRepository queries the providers again and asks the module
 * again. create() builds the factory without resolving anything, and proxyProvideFeedRepository
 * serves callers that already hold every resolved value.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.markread.api.MarkUnReadApi;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.main.push.PushMediaIdService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() yields Object and the IFeedRepository must be cast by
 * the caller.
 */
public final class ProvideFeedRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Several fields are named differently from what they supply. feedConfigProvider yields
     * AdInfoProvider, feedExtraProvider yields FeedLoadCallback, feedDataSourceProvider yields
     * FeedDataManager, mainDependencyProvider yields PushMediaIdService, monitorProvider yields
     * FeedVVMonitor and markReadLocalProvider yields MarkReadRepository. Go by the type when
     * wiring.
     */
    private final Provider<AdInfoProvider> feedConfigProvider;
    private final Provider<FeedLoadCallback> feedExtraProvider;
    private final Provider<FeedApi> feedApiProvider;
    private final Provider<Cache2<FeedDataKey, CacheExtra>> feedDataKeyCacheProvider;
    private final Provider<FeedDataManager> feedDataSourceProvider;
    private final Provider<ListCache<FeedDataKey, FeedItem>> feedItemCacheProvider;
    private final Provider<DiffStreamController> diffStreamProvider;
    private final Provider<PushMediaIdService> mainDependencyProvider;
    /**
     * The module whose provideFeedRepository does the construction; the same instance is used on
     * every call.
     */
    private final FeedModule2 module;
    private final Provider<FeedVVMonitor> monitorProvider;
    private final Provider<MarkReadRepository> markReadLocalProvider;
    private final Provider<MarkUnReadApi> markUnReadApiProvider;
    private final Provider<Cache2<Long, Integer>> unreadCountCacheProvider;
    private final Provider<IUserCenter> userCenterProvider;

    /**
     * Java evaluates arguments left to right, so feedDataSource is queried first. The two Lazy
     * wrappers come next and query nothing yet, followed by the two caches, mark-read, the
     * unread-count cache, user center, monitor, diff stream, push service, ad info and load
     * callback. A provider that throws stops the chain before the module is called. For example,
     * when iS returns false, the module returns a FeedRepository, checkNotNull passes it through,
     * and get() returns it as Object.
     */
    public IFeedRepository getFeedRepository() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8261, new Class[0], IFeedRepository.class) ? (IFeedRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8261, new Class[0], IFeedRepository.class) : Preconditions.checkNotNull(this.module.provideFeedRepository(this.feedDataSourceProvider.get(), DoubleCheck.lazy(this.feedApiProvider), DoubleCheck.lazy(this.markUnReadApiProvider), this.feedDataKeyCacheProvider.get(), this.feedItemCacheProvider.get(), this.markReadLocalProvider.get(), this.unreadCountCacheProvider.get(), this.userCenterProvider.get(), this.monitorProvider.get(), this.diffStreamProvider.get(), this.mainDependencyProvider.get(), this.feedConfigProvider.get(), this.feedExtraProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor only stores the providers, so it cannot fail on a missing dependency value;
     * resolution waits for getFeedRepository. Its parameter order differs from the field
     * declaration order, so match arguments by name and type, not by position among the fields.
     */
    public ProvideFeedRepositoryFactory(FeedModule2 module, Provider<FeedDataManager> feedDataSourceProvider, Provider<FeedApi> feedApiProvider, Provider<MarkUnReadApi> markUnReadApiProvider, Provider<Cache2<FeedDataKey, CacheExtra>> feedDataKeyCacheProvider, Provider<ListCache<FeedDataKey, FeedItem>> feedItemCacheProvider, Provider<MarkReadRepository> markReadLocalProvider, Provider<Cache2<Long, Integer>> unreadCountCacheProvider, Provider<IUserCenter> userCenterProvider, Provider<FeedVVMonitor> monitorProvider, Provider<DiffStreamController> diffStreamProvider, Provider<PushMediaIdService> mainDependencyProvider, Provider<AdInfoProvider> feedConfigProvider, Provider<FeedLoadCallback> feedExtraProvider) {
        this.module = module;
        this.feedDataSourceProvider = feedDataSourceProvider;
        this.feedApiProvider = feedApiProvider;
        this.markUnReadApiProvider = markUnReadApiProvider;
        this.feedDataKeyCacheProvider = feedDataKeyCacheProvider;
        this.feedItemCacheProvider = feedItemCacheProvider;
        this.markReadLocalProvider = markReadLocalProvider;
        this.unreadCountCacheProvider = unreadCountCacheProvider;
        this.userCenterProvider = userCenterProvider;
        this.monitorProvider = monitorProvider;
        this.diffStreamProvider = diffStreamProvider;
        this.mainDependencyProvider = mainDependencyProvider;
        this.feedConfigProvider = feedConfigProvider;
        this.feedExtraProvider = feedExtraProvider;
    }

    /**
     * This is the entry point the dependency graph calls, and it returns what getFeedRepository
     * returns, typed as Object.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8264, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8264, new Class[0], Object.class) : getFeedRepository();
    }

    /**
     * Takes the same fourteen values in the same order as the constructor. The guard's Class[]
     * lists Provider.class thirteen times because generic arguments are erased.
     */
    public static ProvideFeedRepositoryFactory create(FeedModule2 module, Provider<FeedDataManager> feedDataSourceProvider, Provider<FeedApi> feedApiProvider, Provider<MarkUnReadApi> markUnReadApiProvider, Provider<Cache2<FeedDataKey, CacheExtra>> feedDataKeyCacheProvider, Provider<ListCache<FeedDataKey, FeedItem>> feedItemCacheProvider, Provider<MarkReadRepository> markReadLocalProvider, Provider<Cache2<Long, Integer>> unreadCountCacheProvider, Provider<IUserCenter> userCenterProvider, Provider<FeedVVMonitor> monitorProvider, Provider<DiffStreamController> diffStreamProvider, Provider<PushMediaIdService> mainDependencyProvider, Provider<AdInfoProvider> feedConfigProvider, Provider<FeedLoadCallback> feedExtraProvider) {
        if (MossProxy.iS(new Object[]{module, feedDataSourceProvider, feedApiProvider, markUnReadApiProvider, feedDataKeyCacheProvider, feedItemCacheProvider, markReadLocalProvider, unreadCountCacheProvider, userCenterProvider, monitorProvider, diffStreamProvider, mainDependencyProvider, feedConfigProvider, feedExtraProvider}, null, changeQuickRedirect, true, 8262, new Class[]{FeedModule2.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, ProvideFeedRepositoryFactory.class)) {
            return (ProvideFeedRepositoryFactory) MossProxy.aD(new Object[]{module, feedDataSourceProvider, feedApiProvider, markUnReadApiProvider, feedDataKeyCacheProvider, feedItemCacheProvider, markReadLocalProvider, unreadCountCacheProvider, userCenterProvider, monitorProvider, diffStreamProvider, mainDependencyProvider, feedConfigProvider, feedExtraProvider}, null, changeQuickRedirect, true, 8262, new Class[]{FeedModule2.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, ProvideFeedRepositoryFactory.class);
        }
        return new ProvideFeedRepositoryFactory(module, feedDataSourceProvider, feedApiProvider, markUnReadApiProvider, feedDataKeyCacheProvider, feedItemCacheProvider, markReadLocalProvider, unreadCountCacheProvider, userCenterProvider, monitorProvider, diffStreamProvider, mainDependencyProvider, feedConfigProvider, feedExtraProvider);
    }

    /**
     * For callers that already hold resolved values. The two API dependencies must already be Lazy
     * handles, and no provider is consulted. The module instance travels as the first argument, so
     * the guard's arrays start with it.
     */
    public static IFeedRepository proxyProvideFeedRepository(FeedModule2 instance, FeedDataManager feedDataManager, Lazy<FeedApi> feedApiProvider, Lazy<MarkUnReadApi> markUnReadApiProvider, Cache2<FeedDataKey, CacheExtra> feedDataKeyCache, ListCache<FeedDataKey, FeedItem> feedItemCache, MarkReadRepository markReadRepository, Cache2<Long, Integer> unreadCountCache, IUserCenter userCenter, FeedVVMonitor feedVVMonitor, DiffStreamController diffStreamController, PushMediaIdService pushMediaIdService, AdInfoProvider adInfoProvider, FeedLoadCallback feedLoadCallback) {
        if (MossProxy.iS(new Object[]{instance, feedDataManager, feedApiProvider, markUnReadApiProvider, feedDataKeyCache, feedItemCache, markReadRepository, unreadCountCache, userCenter, feedVVMonitor, diffStreamController, pushMediaIdService, adInfoProvider, feedLoadCallback}, null, changeQuickRedirect, true, 8263, new Class[]{FeedModule2.class, FeedDataManager.class, Lazy.class, Lazy.class, Cache2.class, ListCache.class, MarkReadRepository.class, Cache2.class, IUserCenter.class, FeedVVMonitor.class, DiffStreamController.class, PushMediaIdService.class, AdInfoProvider.class, FeedLoadCallback.class}, IFeedRepository.class)) {
            return (IFeedRepository) MossProxy.aD(new Object[]{instance, feedDataManager, feedApiProvider, markUnReadApiProvider, feedDataKeyCache, feedItemCache, markReadRepository, unreadCountCache, userCenter, feedVVMonitor, diffStreamController, pushMediaIdService, adInfoProvider, feedLoadCallback}, null, changeQuickRedirect, true, 8263, new Class[]{FeedModule2.class, FeedDataManager.class, Lazy.class, Lazy.class, Cache2.class, ListCache.class, MarkReadRepository.class, Cache2.class, IUserCenter.class, FeedVVMonitor.class, DiffStreamController.class, PushMediaIdService.class, AdInfoProvider.class, FeedLoadCallback.class}, IFeedRepository.class);
        }
        // Follows the same null rule as getFeedRepository: a null repository from the module
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideFeedRepository(feedDataManager, feedApiProvider, markUnReadApiProvider, feedDataKeyCache, feedItemCache, markReadRepository, unreadCountCache, userCenter, feedVVMonitor, diffStreamController, pushMediaIdService, adInfoProvider, feedLoadCallback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
