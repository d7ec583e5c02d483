/*
 * On each get(), it asks FeedServiceModule.provideFeedRepository for a repository. It passes the
 * current instance from each provider, except the feed API and mark-unread API, which are wrapped
 * by DoubleCheck.lazy. Those two are built only when the repository first uses them and are then
 * reused. If the module returns null, Preconditions.checkNotNull throws a NullPointerException
 * with the given message. The factory holds no state besides the module and the providers, and
 * create only calls the constructor.
 */
package com.ss.android.ugc.live.feed.di;

import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.factory.FeedServiceModule;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.markread.api.MarkUnReadApi;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the follow feed repository that FeedServiceModule builds. The two APIs are
 * handed on lazily; every other dependency is read when get() runs.
 */
public final class FollowFeedModule_ProvideFeedRepositoryFactory implements Factory<IFeedRepository> {
    /**
     * The module whose provideFeedRepository method builds the repository; this factory only
     * supplies the arguments.
     */
    private final FeedServiceModule module;
    private final Provider<FeedDataManager> feedDataManagerProvider;
    /**
     * This provider and the next are never called directly here. get() wraps each in a Lazy for
     * the repository to resolve later.
     */
    private final Provider<FeedApi> feedApiProvider;
    private final Provider<MarkUnReadApi> markUnReadApiProvider;
    private final Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;
    private final Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
    private final Provider<MarkReadRepository> markReadRepositoryProvider;
    private final Provider<Cache2<Long, Integer>> repeatCacheProvider;
    private final Provider<FeedVVMonitor> feedVVMonitorProvider;
    private final Provider<DiffStreamController> diffStreamProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<AdInfoProvider> adInfoProvider;
    private final Provider<FeedLoadCallback> feedInterceptorProvider;

    /**
     * Only stores the providers. No dependency is resolved until get() runs, so building the
     * factory builds nothing else.
     */
    public FollowFeedModule_ProvideFeedRepositoryFactory(FeedServiceModule module, Provider<FeedDataManager> feedDataManagerProvider, Provider<FeedApi> feedApiProvider, Provider<MarkUnReadApi> markUnReadApiProvider, Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider, Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider, Provider<MarkReadRepository> markReadRepositoryProvider, Provider<Cache2<Long, Integer>> repeatCacheProvider, Provider<FeedVVMonitor> feedVVMonitorProvider, Provider<DiffStreamController> diffStreamProvider, Provider<IUserCenter> userCenterProvider, Provider<AdInfoProvider> adInfoProvider, Provider<FeedLoadCallback> feedInterceptorProvider) {
        this.module = module;
        this.feedDataManagerProvider = feedDataManagerProvider;
        this.feedApiProvider = feedApiProvider;
        this.markUnReadApiProvider = markUnReadApiProvider;
        this.extraCacheProvider = extraCacheProvider;
        this.listCacheProvider = listCacheProvider;
        this.markReadRepositoryProvider = markReadRepositoryProvider;
        this.repeatCacheProvider = repeatCacheProvider;
        this.feedVVMonitorProvider = feedVVMonitorProvider;
        this.diffStreamProvider = diffStreamProvider;
        this.userCenterProvider = userCenterProvider;
        this.adInfoProvider = adInfoProvider;
        this.feedInterceptorProvider = feedInterceptorProvider;
    }

    @Override
    public IFeedRepository get() {
        // The argument order must match provideFeedRepository's parameter order. Each call
        // resolves the non-lazy providers again, so whether repositories share those instances
        // depends on how each provider is scoped. Each call also makes two new Lazy wrappers, so
        // every repository gets its own once-only resolution of the two APIs.
        return Preconditions.checkNotNull(module.provideFeedRepository(feedDataManagerProvider.get(), DoubleCheck.lazy(feedApiProvider), DoubleCheck.lazy(markUnReadApiProvider), extraCacheProvider.get(), listCacheProvider.get(), markReadRepositoryProvider.get(), repeatCacheProvider.get(), feedVVMonitorProvider.get(), diffStreamProvider.get(), userCenterProvider.get(), adInfoProvider.get(), feedInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry that does exactly what the constructor does.
     */
    public static FollowFeedModule_ProvideFeedRepositoryFactory create(FeedServiceModule module, Provider<FeedDataManager> feedDataManagerProvider, Provider<FeedApi> feedApiProvider, Provider<MarkUnReadApi> markUnReadApiProvider, Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider, Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider, Provider<MarkReadRepository> markReadRepositoryProvider, Provider<Cache2<Long, Integer>> repeatCacheProvider, Provider<FeedVVMonitor> feedVVMonitorProvider, Provider<DiffStreamController> diffStreamProvider, Provider<IUserCenter> userCenterProvider, Provider<AdInfoProvider> adInfoProvider, Provider<FeedLoadCallback> feedInterceptorProvider) {
        return new FollowFeedModule_ProvideFeedRepositoryFactory(module, feedDataManagerProvider, feedApiProvider, markUnReadApiProvider, extraCacheProvider, listCacheProvider, markReadRepositoryProvider, repeatCacheProvider, feedVVMonitorProvider, diffStreamProvider, userCenterProvider, adInfoProvider, feedInterceptorProvider);
    }
}
