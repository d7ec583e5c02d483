/*
 * Builds the feed's network and data layer: Retrofit-backed FeedApi and MarkUnReadApi, a
 * FollowFeedRepository assembled from APIs, caches and monitors, and the two view-model factories.
 * provideFeedApi is the method FeedApiFactory calls, and the repository returned here fits
 * provideViewModelFactory's IFeedRepository parameter. The module stores no state, so each method
 * builds its result from its arguments on every call, unless MossProxy.iS returns true and
 * MossProxy.aD's result is used instead.
 */
package com.ss.android.ugc.live.feed.factory;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.markread.api.MarkUnReadApi;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.FollowFeedRepository;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;

import dagger.Lazy;

public class FeedServiceModule {
    public static IMoss changeQuickRedirect;

    public FeedApi provideFeedApi(Retrofit retrofit) {
        // The FeedApi returned depends on the Retrofit passed in, so that instance's configuration
        // decides how its requests are made.
        return (FeedApi) (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 8281, new Class[]{Retrofit.class}, FeedApi.class) ? MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 8281, new Class[]{Retrofit.class}, FeedApi.class) : retrofit.create(FeedApi.class));
    }

    public MarkUnReadApi provideMarkUnReadApi(Retrofit retrofit) {
        // Built the same way as FeedApi, from the same kind of Retrofit argument.
        return (MarkUnReadApi)(MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 8282, new Class[]{Retrofit.class}, MarkUnReadApi.class) ? MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 8282, new Class[]{Retrofit.class}, MarkUnReadApi.class) : retrofit.create(MarkUnReadApi.class));
    }

    /**
     * FeedApi and MarkUnReadApi arrive as Dagger Lazy values, so building the repository does not
     * force either API to be created. The two Cache2 arguments differ only in their types
     * (FeedDataKey to CacheExtra, Long to Integer), so swapping them fails to compile. The
     * constructor receives diffStreamController before feedVVMonitor, the reverse of this method's
     * parameter order, and that order must keep matching FollowFeedRepository's constructor. The
     * result is typed as IFeedRepository.
     */
    public IFeedRepository provideFeedRepository(FeedDataManager feedContext, Lazy<FeedApi> feedApi, Lazy<MarkUnReadApi> markUnReadApi, Cache2<FeedDataKey, CacheExtra> cache, ListCache<FeedDataKey, FeedItem> itemCache, MarkReadRepository readRepository, Cache2<Long, Integer> idCountCache, FeedVVMonitor feedVVMonitor, DiffStreamController diffStreamController, IUserCenter userCenter, AdInfoProvider adInfoProvider, FeedLoadCallback feedLoadCallback) {
        return (IFeedRepository)(MossProxy.iS(new Object[]{feedContext, feedApi, markUnReadApi, cache, itemCache, readRepository, idCountCache, feedVVMonitor, diffStreamController, userCenter, adInfoProvider, feedLoadCallback}, this, changeQuickRedirect, false, 8283, new Class[]{FeedDataManager.class, Lazy.class, Lazy.class, Cache2.class, ListCache.class, MarkReadRepository.class, Cache2.class, FeedVVMonitor.class, DiffStreamController.class, IUserCenter.class, AdInfoProvider.class, FeedLoadCallback.class}, IFeedRepository.class) ? MossProxy.aD(new Object[]{feedContext, feedApi, markUnReadApi, cache, itemCache, readRepository, idCountCache, feedVVMonitor, diffStreamController, userCenter, adInfoProvider, feedLoadCallback}, this, changeQuickRedirect, false, 8283, new Class[]{FeedDataManager.class, Lazy.class, Lazy.class, Cache2.class, ListCache.class, MarkReadRepository.class, Cache2.class, FeedVVMonitor.class, DiffStreamController.class, IUserCenter.class, AdInfoProvider.class, FeedLoadCallback.class}, IFeedRepository.class) : (IFeedRepository)(new FollowFeedRepository(feedContext, feedApi, markUnReadApi, cache, itemCache, readRepository, idCountCache, diffStreamController, feedVVMonitor, userCenter, adInfoProvider, feedLoadCallback)));
    }

    public FeedViewModelFactory provideViewModelFactory(IFeedRepository repository, TabRepository tabRepository, Context context, IUserCenter userCenter) {
        // Takes the repository as IFeedRepository, so the FollowFeedRepository built above can be
        // passed in without a cast.
        return (FeedViewModelFactory) (MossProxy.iS(new Object[]{repository, tabRepository, context, userCenter}, this, changeQuickRedirect, false, 8284, new Class[]{IFeedRepository.class, TabRepository.class, Context.class, IUserCenter.class}, FeedViewModelFactory.class) ? MossProxy.aD(new Object[]{repository, tabRepository, context, userCenter}, this, changeQuickRedirect, false, 8284, new Class[]{IFeedRepository.class, TabRepository.class, Context.class, IUserCenter.class}, FeedViewModelFactory.class) : new FeedViewModelFactory(repository, tabRepository, context, userCenter));
    }

    public ProfileFeedViewModelFactory profileFeedViewModelFactory(IUserCenter userCenter) {
        // The profile factory needs only the user center and none of the repository or cache
        // values.
        return (ProfileFeedViewModelFactory) (MossProxy.iS(new Object[]{userCenter}, this, changeQuickRedirect, false, 8285, new Class[]{IUserCenter.class}, ProfileFeedViewModelFactory.class) ? MossProxy.aD(new Object[]{userCenter}, this, changeQuickRedirect, false, 8285, new Class[]{IUserCenter.class}, ProfileFeedViewModelFactory.class) : new ProfileFeedViewModelFactory(userCenter));
    }
}
