/*
 * Creates the feed layer's objects: a FeedApi built by a Retrofit instance, an IFeedRepository
 * backed by a new FeedRepository, a FeedViewModelFactory that wraps a repository, and a
 * ProfileFeedViewModelFactory. The methods hold no instance state and are linked only through
 * their parameters. The view-model factory takes an IFeedRepository, while FeedApi reaches the
 * repository inside a Lazy handle, so it can be resolved after the repository exists. Each
 * Provide...Factory class in this package holds one FeedModule2 and calls one of these methods,
 * and every method opens with the same MossProxy guard before its plain body.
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
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.markread.api.MarkUnReadApi;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.FeedRepository;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;

import dagger.Lazy;

/**
 * Apart from the static hook field this class keeps nothing, so one instance can be shared by
 * every factory that receives it.
 */
public class FeedModule2 {
    // Patch hook: when MossProxy.iS matches, the call is answered by MossProxy.aD instead.
    public static IMoss changeQuickRedirect;

    /**
     * Passes its thirteen arguments to FeedRepository in the same order. A new dependency
     * therefore has to be added to this signature, to the constructor call and to every array in
     * the guard below. The two API dependencies arrive as Lazy handles and are passed on
     * unresolved, which leaves the repository to decide when each one is first built.
     */
    public IFeedRepository provideFeedRepository(FeedDataManager feedDataManager,
                                          Lazy<FeedApi> feedApiProvider,
                                          Lazy<MarkUnReadApi> markUnReadApiProvider,
                                          Cache2<FeedDataKey, CacheExtra> feedDataKeyCache,
                                          ListCache<FeedDataKey, FeedItem> feedItemCache,
                                          MarkReadRepository markReadRepository,
                                          Cache2<Long, Integer> unreadCountCache,
                                          IUserCenter userCenter,
                                          FeedVVMonitor feedVVMonitor,
                                          DiffStreamController diffStreamController,
                                          PushMediaIdService pushMediaIdService,
                                          AdInfoProvider adInfoProvider,
                                          FeedLoadCallback feedLoadCallback) {
        // The Object[] and Class[] list the parameters in declaration order. The Class[] holds
        // erased types, which is why Lazy.class and Cache2.class each appear twice. The aD call
        // repeats exactly the same lists and constant.
        if (MossProxy.iS(new Object[]{feedDataManager, feedApiProvider, markUnReadApiProvider, feedDataKeyCache, feedItemCache, markReadRepository, unreadCountCache, userCenter, feedVVMonitor, diffStreamController, pushMediaIdService, adInfoProvider, feedLoadCallback}, this, changeQuickRedirect, false, 8250, new Class[]{FeedDataManager.class, Lazy.class, Lazy.class, Cache2.class, ListCache.class, MarkReadRepository.class, Cache2.class, IUserCenter.class, FeedVVMonitor.class, DiffStreamController.class, PushMediaIdService.class, AdInfoProvider.class, FeedLoadCallback.class}, IFeedRepository.class)) {
            return (IFeedRepository) MossProxy.aD(new Object[]{feedDataManager, feedApiProvider, markUnReadApiProvider, feedDataKeyCache, feedItemCache, markReadRepository, unreadCountCache, userCenter, feedVVMonitor, diffStreamController, pushMediaIdService, adInfoProvider, feedLoadCallback}, this, changeQuickRedirect, false, 8250, new Class[]{FeedDataManager.class, Lazy.class, Lazy.class, Cache2.class, ListCache.class, MarkReadRepository.class, Cache2.class, IUserCenter.class, FeedVVMonitor.class, DiffStreamController.class, PushMediaIdService.class, AdInfoProvider.class, FeedLoadCallback.class}, IFeedRepository.class);
        }
        // The direct path builds a new FeedRepository on every call, and nothing here caches it.
        return new FeedRepository(feedDataManager,
                feedApiProvider,
                markUnReadApiProvider,
                feedDataKeyCache,
                feedItemCache,
                markReadRepository,
                unreadCountCache,
                userCenter,
                feedVVMonitor,
                diffStreamController,
                pushMediaIdService,
                adInfoProvider,
                feedLoadCallback);
    }

    /**
     * Asks the Retrofit instance to build an implementation of the FeedApi interface. On the
     * direct path a null retrofit fails here with a NullPointerException.
     */
    public FeedApi provideFeedApi(Retrofit retrofit) {
        return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 8249, new Class[]{Retrofit.class}, FeedApi.class) ? (FeedApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 8249, new Class[]{Retrofit.class}, FeedApi.class) : retrofit.create(FeedApi.class);
    }

    /**
     * Nothing is checked or converted here, so a null argument reaches the FeedViewModelFactory
     * constructor as it is.
     */
    public FeedViewModelFactory provideViewModelFactory(IFeedRepository feedRepository,
                                                 TabRepository tabDependency,
                                                 Context context,
                                                 IUserCenter userCenter
    ) {
        if (MossProxy.iS(new Object[]{feedRepository, tabDependency, context, userCenter}, this, changeQuickRedirect, false, 8251, new Class[]{IFeedRepository.class, TabRepository.class, Context.class, IUserCenter.class}, FeedViewModelFactory.class)) {
            return (FeedViewModelFactory) MossProxy.aD(new Object[]{feedRepository, tabDependency, context, userCenter}, this, changeQuickRedirect, false, 8251, new Class[]{IFeedRepository.class, TabRepository.class, Context.class, IUserCenter.class}, FeedViewModelFactory.class);
        }
        return new FeedViewModelFactory(feedRepository, tabDependency, context, userCenter);
    }

    /**
     * Needs only the user center and, like the other methods, returns a new object on each direct
     * call.
     */
    public ProfileFeedViewModelFactory profileFeedViewModelFactory(IUserCenter userCenter) {
        return MossProxy.iS(new Object[]{userCenter}, this, changeQuickRedirect, false, 8252, new Class[]{IUserCenter.class}, ProfileFeedViewModelFactory.class) ? (ProfileFeedViewModelFactory) MossProxy.aD(new Object[]{userCenter}, this, changeQuickRedirect, false, 8252, new Class[]{IUserCenter.class}, ProfileFeedViewModelFactory.class) : new ProfileFeedViewModelFactory(userCenter);
    }
}
