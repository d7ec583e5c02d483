/*
 * Holds the two static provision methods used by the diff stream factories. One turns a Retrofit
 * into a DetailStreamApi; the other wires eleven collaborators into a new
 * DetailStreamFeedRepository. Neither keeps state, so each call yields a new object unless the
 * call is diverted through MossProxy, in which case MossProxy.aD's return value is used unchanged.
 */
package com.ss.android.ugc.live.feed.diffstream.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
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

public class DetailStreamModule {
    /**
     * Static redirect hook handed to every MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;

    public static DetailStreamApi provideDetailStreamApi(Retrofit retrofit) {
        // Asks the given Retrofit to create a DetailStreamApi on each call; no instance is kept
        // here.
        return MossProxy.iS(new Object[]{retrofit}, null, changeQuickRedirect, true, 8396, new Class[]{Retrofit.class}, DetailStreamApi.class) ? (DetailStreamApi) MossProxy.aD(new Object[]{retrofit}, null, changeQuickRedirect, true, 8396, new Class[]{Retrofit.class}, DetailStreamApi.class) : retrofit.create(DetailStreamApi.class);
    }

    public static DetailStreamFeedRepository provideDetailStreamFeedRepository(FeedDataManager feedDataManager, DetailStreamApi api, MarkUnReadApi markUnReadApi, Cache2<FeedDataKey, CacheExtra> cache, ListCache<FeedDataKey, FeedItem> feedItemCache, MarkReadRepository markReadRepository, Cache2<Long, Integer> countCache, IUserCenter userCenter, FeedVVMonitor feedVVMonitor, DiffStreamController diffStreamController, AdInfoProvider adInfoProvider) {
        // The redirect check comes first; the eleven arguments and their classes are passed in
        // parameter order.
        if (MossProxy.iS(new Object[]{feedDataManager, api, markUnReadApi, cache, feedItemCache, markReadRepository, countCache, userCenter, feedVVMonitor, diffStreamController, adInfoProvider}, null, changeQuickRedirect, true, 8397, new Class[]{FeedDataManager.class, DetailStreamApi.class, MarkUnReadApi.class, Cache2.class, ListCache.class, MarkReadRepository.class, Cache2.class, IUserCenter.class, FeedVVMonitor.class, DiffStreamController.class, AdInfoProvider.class}, DetailStreamFeedRepository.class)) {
            return (DetailStreamFeedRepository) MossProxy.aD(new Object[]{feedDataManager, api, markUnReadApi, cache, feedItemCache, markReadRepository, countCache, userCenter, feedVVMonitor, diffStreamController, adInfoProvider}, null, changeQuickRedirect, true, 8397, new Class[]{FeedDataManager.class, DetailStreamApi.class, MarkUnReadApi.class, Cache2.class, ListCache.class, MarkReadRepository.class, Cache2.class, IUserCenter.class, FeedVVMonitor.class, DiffStreamController.class, AdInfoProvider.class}, DetailStreamFeedRepository.class);
        }
        // The argument order here must match the repository constructor; the two Cache2 arguments
        // have different type arguments, so swapping them would not compile.
        return new DetailStreamFeedRepository(feedDataManager, api, markUnReadApi, cache, feedItemCache, markReadRepository, countCache, userCenter, feedVVMonitor, diffStreamController, adInfoProvider);
    }
}
