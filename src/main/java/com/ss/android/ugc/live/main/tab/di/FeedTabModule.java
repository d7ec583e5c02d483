/*
 * Provider methods that assemble the feed tab pieces: a FeedConfig, a list diff, the FeedTabApi
 * client, a remote data source over that client, a cache data source, and a repository that takes
 * one source of each kind. The factories shown call provideFeedConfig, provideFeedTabApi and
 * provideFeedTabLocalDataSource and null-check what they return. Apart from provideFeedTabApi,
 * each body builds a new object per call. MossProxy.iS is consulted first, and when it returns
 * true MossProxy.aD returns the result in place of the body.
 */
package com.ss.android.ugc.live.main.tab.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.main.tab.api.FeedTabApi;
import com.ss.android.ugc.live.main.tab.feed.ApiTabRepository;
import com.ss.android.ugc.live.main.tab.feed.TabCacheRepository;
import com.ss.android.ugc.live.main.tab.feed.TabDataSource;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.feed.TabRepositoryImpl;
import com.ss.android.ugc.live.main.tab.feedconfig.DefaultFeedConfig;
import com.ss.android.ugc.live.main.tab.feedconfig.FeedConfig;
import com.ss.android.ugc.live.main.tab.model.DefaultListDiff;
import com.ss.android.ugc.live.main.tab.model.FeedTabSource;
import com.ss.android.ugc.live.main.tab.model.TabItem;

public class FeedTabModule {
    public static IMoss changeQuickRedirect;

    public FeedConfig provideFeedConfig() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9697, new Class[0], FeedConfig.class) ? (FeedConfig) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9697, new Class[0], FeedConfig.class) : new DefaultFeedConfig();
    }

    public FeedTabSource<TabItem> provideTabListDiff() {
        // Returns a DefaultListDiff typed as the FeedTabSource interface; its type argument is
        // inferred as TabItem from the return type.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9701, new Class[0], FeedTabSource.class) ? (FeedTabSource) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9701, new Class[0], FeedTabSource.class) : new DefaultListDiff<>();
    }

    public FeedTabApi provideFeedTabApi(Retrofit retrofit) {
        // retrofit.create turns the FeedTabApi interface into a client that issues its request
        // through the given Retrofit.
        return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 9696, new Class[]{Retrofit.class}, FeedTabApi.class) ? (FeedTabApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 9696, new Class[]{Retrofit.class}, FeedTabApi.class) : (FeedTabApi) retrofit.create(FeedTabApi.class);
    }

    public TabDataSource provideFeedTabRemoteDataSource(FeedTabApi feedTabApi) {
        // The remote source wraps the API client, while the cache source comes from
        // provideFeedTabLocalDataSource below.
        return MossProxy.iS(new Object[]{feedTabApi}, this, changeQuickRedirect, false, 9699, new Class[]{FeedTabApi.class}, TabDataSource.class) ? (TabDataSource) MossProxy.aD(new Object[]{feedTabApi}, this, changeQuickRedirect, false, 9699, new Class[]{FeedTabApi.class}, TabDataSource.class) : new ApiTabRepository(feedTabApi);
    }

    public TabRepository provideFeedTabRepository(TabDataSource remoteSource, TabDataSource cacheSource) {
        // Both parameters share the TabDataSource type, so argument order alone marks which is
        // remote and which is cache; swapping them at a call site would still compile.
        return MossProxy.iS(new Object[]{remoteSource, cacheSource}, this, changeQuickRedirect, false, 9698, new Class[]{TabDataSource.class, TabDataSource.class}, TabRepository.class) ? (TabRepository) MossProxy.aD(new Object[]{remoteSource, cacheSource}, this, changeQuickRedirect, false, 9698, new Class[]{TabDataSource.class, TabDataSource.class}, TabRepository.class) : new TabRepositoryImpl(remoteSource, cacheSource);
    }

    public TabDataSource provideFeedTabLocalDataSource(FeedConfig feedConfig, Context context, FeedTabSource<TabItem> diff) {
        // The cache repository receives the config, the context and the diff in that order.
        return MossProxy.iS(new Object[]{feedConfig, context, diff}, this, changeQuickRedirect, false, 9700, new Class[]{FeedConfig.class, Context.class, FeedTabSource.class}, TabDataSource.class) ? (TabDataSource) MossProxy.aD(new Object[]{feedConfig, context, diff}, this, changeQuickRedirect, false, 9700, new Class[]{FeedConfig.class, Context.class, FeedTabSource.class}, TabDataSource.class) : new TabCacheRepository(feedConfig, context, diff);
    }
}
