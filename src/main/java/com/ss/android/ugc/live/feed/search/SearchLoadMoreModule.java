/*
 * Provider methods for the search load-more feed: one builds the Retrofit SearchLoadMoreApi, and
 * the other assembles the repository from its feed data manager, monitor, caches, user center and
 * that API. SearchLoadMoreApiFactory calls provideFeedApi. Each method is static and first checks
 * MossProxy.iS, handing the call to MossProxy.aD when it returns true.
 */
package com.ss.android.ugc.live.feed.search;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;

public class SearchLoadMoreModule {
    public static IMoss changeQuickRedirect;

    public static SearchLoadMoreApi provideFeedApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, null, changeQuickRedirect, true, 8612, new Class[]{Retrofit.class}, SearchLoadMoreApi.class)) {
            return (SearchLoadMoreApi) MossProxy.aD(new Object[]{retrofit}, null, changeQuickRedirect, true, 8612, new Class[]{Retrofit.class}, SearchLoadMoreApi.class);
        }
        // retrofit.create builds the implementation from the annotations on SearchLoadMoreApi; the
        // factory rejects a null result.
        return retrofit.create(SearchLoadMoreApi.class);
    }

    public static SearchLoadMoreFeedRepository provideSearchLoadMoreFeedRepository(FeedDataManager manager, FeedVVMonitor feedVVMonitor, ListCache<FeedDataKey, FeedItem> itemCache, Cache2<FeedDataKey, CacheExtra> extraCache, IUserCenter userCenter, SearchLoadMoreApi searchLoadMoreApi) {
        if (MossProxy.iS(new Object[]{manager, feedVVMonitor, itemCache, extraCache, userCenter, searchLoadMoreApi}, null, changeQuickRedirect, true, 8613, new Class[]{FeedDataManager.class, FeedVVMonitor.class, ListCache.class, Cache2.class, IUserCenter.class, SearchLoadMoreApi.class}, SearchLoadMoreFeedRepository.class)) {
            return (SearchLoadMoreFeedRepository) MossProxy.aD(new Object[]{manager, feedVVMonitor, itemCache, extraCache, userCenter, searchLoadMoreApi}, null, changeQuickRedirect, true, 8613, new Class[]{FeedDataManager.class, FeedVVMonitor.class, ListCache.class, Cache2.class, IUserCenter.class, SearchLoadMoreApi.class}, SearchLoadMoreFeedRepository.class);
        }
        // The parameter order here differs from the constructor's: userCenter comes before the API
        // in this method and after it in the constructor, so the arguments are reordered on the
        // way in.
        return new SearchLoadMoreFeedRepository(manager, feedVVMonitor, itemCache, extraCache, searchLoadMoreApi, userCenter);
    }
}
