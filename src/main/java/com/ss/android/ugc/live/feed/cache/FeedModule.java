/*
 * Declares how the feed's shared objects are built. A ReactiveCache of feed items is placed in a
 * DefaultFeedCache, and a FeedDataManagerImpl is built from a list cache and that detail cache. A
 * DetailNavigator and a RecallController are built on top of the manager, and the manager itself
 * also serves as the FeedItemStore. Other methods build a DiffStreamManager from a TabRepository,
 * as well as the ad-info and image services. The factory classes in this package null-check the
 * results of the methods they call, so a null from those methods ends in NullPointerException.
 * Most methods check the static changeQuickRedirect hook before building their default object.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamManager;
import com.ss.android.ugc.live.feed.recall.RecallController;
import com.ss.android.ugc.live.feed.recall.RecallService;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.image.AdInfoProviderImpl;
import com.ss.android.ugc.live.feed.image.ImageProcessor;
import com.ss.android.ugc.live.feed.image.ImageProcessor2;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

/**
 * Not final and holds no instance state; the item cache and detail center come from static
 * methods, while the other providers need a module object held by each factory.
 */
public class FeedModule {
    // Hotfix hook: when MossProxy.iS reports a patch for a method, the call is dispatched to it through MossProxy.aD.
    public static IMoss changeQuickRedirect;

    /**
     * Like provideFeedDataProvideService, this skips the hook check, so a patch cannot replace the
     * key returned here.
     */
    public FeedDataKey provideSingleWithIdDataKey() {
        return FeedDataManager.FeedDataKeys.SINGLE_WITH_ID;
    }

    /**
     * Static because it uses no module state; FeedItemCacheFactory calls it, and every unpatched
     * call returns a separate new ReactiveCache.
     */
    public static Cache2<String, FeedItem> provideFeedItemCache() {
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 8156, new Class[0], Cache2.class) ? (Cache2) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 8156, new Class[0], Cache2.class) : new ReactiveCache<>();
    }

    /**
     * Passes the given cache to a new DefaultFeedCache; DetailCenterFactory supplies that cache
     * from its provider.
     */
    public static FeedCache provideDetailCenter(Cache2<String, FeedItem> cache) {
        return MossProxy.iS(new Object[]{cache}, null, changeQuickRedirect, true, 8157, new Class[]{Cache2.class}, FeedCache.class) ? (FeedCache) MossProxy.aD(new Object[]{cache}, null, changeQuickRedirect, true, 8157, new Class[]{Cache2.class}, FeedCache.class) : new DefaultFeedCache(cache);
    }

    /**
     * Package-private, reached from SymphonyServiceFactory in the same package; each unpatched
     * call builds a new AdInfoProviderImpl.
     */
    AdInfoProvider provideSymphonyService() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8158, new Class[0], AdInfoProvider.class) ? (AdInfoProvider) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8158, new Class[0], AdInfoProvider.class) : new AdInfoProviderImpl();
    }

    /**
     * Package-private like provideSymphonyService; the default result is a new ImageProcessor2
     * returned as an ImageProcessor.
     */
    ImageProcessor provideSymphonyImageService() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8159, new Class[0], ImageProcessor.class) ? (ImageProcessor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8159, new Class[0], ImageProcessor.class) : new ImageProcessor2();
    }

    /**
     * Returns its argument with no hook check, so the FeedItemStore is the manager object itself;
     * this compiles only because FeedDataManager is assignable to FeedItemStore.
     */
    public FeedItemStore provideFeedDataProvideService(FeedDataManager feedDataManager) {
        return feedDataManager;
    }

    /**
     * Each unpatched call builds a new DiffStreamManager around the given repository.
     */
    public DiffStreamController diffStream(TabRepository tabRepository) {
        return MossProxy.iS(new Object[]{tabRepository}, this, changeQuickRedirect, false, 8155, new Class[]{TabRepository.class}, DiffStreamController.class) ? (DiffStreamController) MossProxy.aD(new Object[]{tabRepository}, this, changeQuickRedirect, false, 8155, new Class[]{TabRepository.class}, DiffStreamController.class) : new DiffStreamManager(tabRepository);
    }

    /**
     * Each unpatched call builds a new RecallController from the given manager.
     */
    public RecallService provideRecallService(FeedDataManager feedDataManager) {
        return MossProxy.iS(new Object[]{feedDataManager}, this, changeQuickRedirect, false, 8153, new Class[]{FeedDataManager.class}, RecallService.class) ? (RecallService) MossProxy.aD(new Object[]{feedDataManager}, this, changeQuickRedirect, false, 8153, new Class[]{FeedDataManager.class}, RecallService.class) : new RecallController(feedDataManager);
    }

    /**
     * The manager comes before the cache in the hook's argument array, in its class array and in
     * the DetailNavigator constructor call.
     */
    public DetailNavigator provideDetailActivityJumper(FeedDataManager feedDataManager, FeedCache feedCache) {
        return MossProxy.iS(new Object[]{feedDataManager, feedCache}, this, changeQuickRedirect, false, 8154, new Class[]{FeedDataManager.class, FeedCache.class}, DetailNavigator.class) ? (DetailNavigator) MossProxy.aD(new Object[]{feedDataManager, feedCache}, this, changeQuickRedirect, false, 8154, new Class[]{FeedDataManager.class, FeedCache.class}, DetailNavigator.class) : new DetailNavigator(feedDataManager, feedCache);
    }

    /**
     * The list cache and the detail cache go straight to FeedDataManagerImpl in that order.
     */
    public FeedDataManager provideFeedDataManager(ListCache<FeedDataKey, FeedItem> listCache, FeedCache detailcenter) {
        // The patched branch receives the same two arguments in an Object array, with their
        // declared classes listed in matching order.
        return MossProxy.iS(new Object[]{listCache, detailcenter}, this, changeQuickRedirect, false, 8152, new Class[]{ListCache.class, FeedCache.class}, FeedDataManager.class) ? (FeedDataManager) MossProxy.aD(new Object[]{listCache, detailcenter}, this, changeQuickRedirect, false, 8152, new Class[]{ListCache.class, FeedCache.class}, FeedDataManager.class) : new FeedDataManagerImpl(listCache, detailcenter);
    }
}
