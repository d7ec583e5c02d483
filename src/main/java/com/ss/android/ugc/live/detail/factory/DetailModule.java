/*
 * Builds default implementations for a set of detail-page types, from a list view-model factory
 * down to logging services and a full-screen manager. Every provider method starts the same way.
 * It calls MossProxy.iS with its arguments, this instance, the shared changeQuickRedirect field
 * and its own fixed number. If that returns true, it casts and returns what MossProxy.aD gives for
 * the same values; otherwise it builds a default object from its parameters. Some outputs feed
 * others: provideDetailViewModel takes the types returned by provideNoPagingRepository,
 * provideDetailStrategy and provideBuryStrategy, and provideMocService takes the MocVideoMonitor
 * type that providePlayerMocService returns.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.live.detail.DetailActivity;
import com.ss.android.ugc.live.detail.bury.BuryProvider;
import com.ss.android.ugc.live.detail.bury.BurySupport;
import com.ss.android.ugc.live.detail.dislike.DislikeManager;
import com.ss.android.ugc.live.detail.dislike.DislikeManagerImpl;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.moc.MocVideoDurationReporter;
import com.ss.android.ugc.live.detail.moc.MocVideoFinishReporter;
import com.ss.android.ugc.live.detail.moc.MocVideoMonitor;
import com.ss.android.ugc.live.detail.moc.VideoDetailMocService;
import com.ss.android.ugc.live.detail.moc.VideoFinishService;
import com.ss.android.ugc.live.detail.moc.guest.CommentMocService;
import com.ss.android.ugc.live.detail.moc.guest.CommentMocServiceImpl;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;
import com.ss.android.ugc.live.detail.moc.guest.VideoMocLogger;
import com.ss.android.ugc.live.detail.ui.FullScreenManager;
import com.ss.android.ugc.live.detail.vm.DetailListViewModelFactory;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.detail.vm.model.NoPagingRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.diffstream.model.DetailStreamFeedRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.search.SearchLoadMoreFeedRepository;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import dagger.Lazy;

public class DetailModule {
    /**
     * Every provider method here passes this static field to both MossProxy calls. It stays null
     * until something assigns it, and each factory class keeps its own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Takes twelve collaborators, three of which (NoPagingRepository, DislikeManager,
     * BuryProvider) are types this module also provides, and hands all of them, the DetailActivity
     * included, to a single new DetailListViewModelFactory.
     */
    com.ss.android.ugc.live.detail.vm.DetailListViewModelFactory provideDetailViewModel(
            FeedDataManager dataCenter,
            MediaDetailRepository mediaDetailRepository,
            NoPagingRepository repo,
            DislikeManager detailStrategy,
            BuryProvider strategy,
            IUserCenter userCenter,
            PushMediaIdService pushMediaIdService,
            TabRepository tabRepository,
            DetailStreamFeedRepository diffStreamFeedRepository,
            Lazy<SearchLoadMoreFeedRepository> searchLoadMoreFeedRepositoryLazy,
            DiffStreamController mDiffStreamController,
            DetailActivity activity) {
        // The check and the redirected call pass the same argument array, the same number 5463 and
        // the same parameter-type list. Lazy.class is listed for the Lazy parameter because the
        // class array holds erased types, and editing one call without the other makes the two
        // disagree.
        if (MossProxy.iS(new Object[]{dataCenter, mediaDetailRepository, repo, detailStrategy, strategy, userCenter,
                        pushMediaIdService, tabRepository, diffStreamFeedRepository, searchLoadMoreFeedRepositoryLazy,
                        mDiffStreamController, activity}, this, changeQuickRedirect, false, 5463,
                new Class[]{FeedDataManager.class, MediaDetailRepository.class, NoPagingRepository.class,
                        DislikeManager.class, BuryProvider.class, IUserCenter.class, PushMediaIdService.class,
                        TabRepository.class, DetailStreamFeedRepository.class, Lazy.class,
                        DiffStreamController.class, DetailActivity.class},
                DetailListViewModelFactory.class)) {
            // When the check succeeds the constructor below is never reached, and whatever
            // MossProxy.aD returns is cast to DetailListViewModelFactory, so a value of another
            // type fails here with ClassCastException.
            return (DetailListViewModelFactory) MossProxy.aD(new Object[]{dataCenter, mediaDetailRepository, repo,
                            detailStrategy, strategy, userCenter, pushMediaIdService, tabRepository,
                            diffStreamFeedRepository, searchLoadMoreFeedRepositoryLazy, mDiffStreamController, activity},
                    this, changeQuickRedirect, false, 5463,
                    new Class[]{FeedDataManager.class, MediaDetailRepository.class, NoPagingRepository.class,
                            DislikeManager.class, BuryProvider.class, IUserCenter.class, PushMediaIdService.class,
                            TabRepository.class, DetailStreamFeedRepository.class, Lazy.class,
                            DiffStreamController.class, DetailActivity.class},
                    DetailListViewModelFactory.class);
        }
        // The constructor's argument order differs from this method's parameter order:
        // BuryProvider comes before DislikeManager, and NoPagingRepository comes after both. The
        // Lazy is passed on unresolved, so the search repository is only created when something
        // first calls get on it.
        return new DetailListViewModelFactory(dataCenter,
                mediaDetailRepository, strategy, detailStrategy, repo, userCenter,
                pushMediaIdService, tabRepository, diffStreamFeedRepository, searchLoadMoreFeedRepositoryLazy,
                mDiffStreamController,
                activity);
    }

    /**
     * Like every method here, it returns a new object on each call that takes the default path, so
     * any sharing of the BuryProvider depends on the caller keeping it.
     */
    BuryProvider provideBuryStrategy(TabRepository tabRepository) {
        if (MossProxy.iS(new Object[]{tabRepository}, this, changeQuickRedirect, false, 5465,
                new Class[]{TabRepository.class}, BuryProvider.class)) {
            return (BuryProvider) MossProxy.aD(new Object[]{tabRepository}, this, changeQuickRedirect, false, 5465,
                    new Class[]{TabRepository.class}, BuryProvider.class);
        }
        // BurySupport and DislikeManagerImpl are each built around whatever TabRepository the
        // graph hands to their provider method.
        return new BurySupport(tabRepository);
    }

    /**
     * Same shape as provideBuryStrategy, but with its own number 5466 and DislikeManager as the
     * declared return type in both MossProxy calls.
     */
    DislikeManager provideDetailStrategy(TabRepository tabRepository) {
        if (MossProxy.iS(new Object[]{tabRepository}, this, changeQuickRedirect, false, 5466,
                new Class[]{TabRepository.class}, DislikeManager.class)) {
            return (DislikeManager) MossProxy.aD(new Object[]{tabRepository}, this, changeQuickRedirect, false, 5466,
                    new Class[]{TabRepository.class}, DislikeManager.class);
        }
        return new DislikeManagerImpl(tabRepository);
    }

    /**
     * Takes no arguments, so both MossProxy calls receive empty arrays; the default is a fresh
     * VideoMocLogger returned as IVideoActionMocService.
     */
    IVideoActionMocService provideVideoActionMocService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5471, new Class[0],
                IVideoActionMocService.class)) {
            return (IVideoActionMocService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5471,
                    new Class[0], IVideoActionMocService.class);
        }
        return new VideoMocLogger();
    }

    /**
     * Needs no inputs; unless redirected it returns a new CommentMocServiceImpl, and
     * DetailModule_ProvideCommentActionMocServiceFactory reaches it through getCommentMocService
     * and proxyProvideCommentActionMocService.
     */
    CommentMocService provideCommentActionMocService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5467, new Class[0],
                CommentMocService.class)) {
            return (CommentMocService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5467,
                    new Class[0], CommentMocService.class);
        }
        return new CommentMocServiceImpl();
    }

    /**
     * ListCache appears in the class array without its FeedDataKey and FeedItem type arguments,
     * since only the erased class exists at run time.
     */
    NoPagingRepository provideNoPagingRepository(FeedDataManager dataCenter, ListCache<FeedDataKey, FeedItem> feedCache) {
        if (MossProxy.iS(new Object[]{dataCenter, feedCache}, this, changeQuickRedirect, false, 5464,
                new Class[]{FeedDataManager.class, ListCache.class}, NoPagingRepository.class)) {
            return (NoPagingRepository) MossProxy.aD(new Object[]{dataCenter, feedCache}, this, changeQuickRedirect,
                    false, 5464, new Class[]{FeedDataManager.class, ListCache.class}, NoPagingRepository.class);
        }
        // The key is fixed to FeedDataManager.FeedDataKeys.SINGLE_WITH_ID, so every repository
        // built here gets that same key, whatever data center and cache are passed.
        return new NoPagingRepository(dataCenter, feedCache, FeedDataManager.FeedDataKeys.SINGLE_WITH_ID);
    }

    /**
     * Wraps the FeedVVMonitor it is given in a new VideoDetailMocService and exposes it only as a
     * MocVideoCallback.
     */
    MocVideoCallback provideMocVideoCallback(final FeedVVMonitor monitor) {
        if (MossProxy.iS(new Object[]{monitor}, this, changeQuickRedirect, false, 5468,
                new Class[]{FeedVVMonitor.class}, MocVideoCallback.class)) {
            return (MocVideoCallback) MossProxy.aD(new Object[]{monitor}, this, changeQuickRedirect, false, 5468,
                    new Class[]{FeedVVMonitor.class}, MocVideoCallback.class);
        }
        return new VideoDetailMocService(monitor);
    }

    /**
     * Builds a MocVideoDurationReporter from the player's listener set; its MocVideoMonitor result
     * is the type provideMocService takes as its first parameter.
     */
    MocVideoMonitor providePlayerMocService(PlayerListeners listeners) {
        if (MossProxy.iS(new Object[]{listeners}, this, changeQuickRedirect, false, 5469,
                new Class[]{PlayerListeners.class}, MocVideoMonitor.class)) {
            return (MocVideoMonitor) MossProxy.aD(new Object[]{listeners}, this, changeQuickRedirect, false, 5469,
                    new Class[]{PlayerListeners.class}, MocVideoMonitor.class);
        }
        return new MocVideoDurationReporter(listeners);
    }

    /**
     * Both parameters go to MocVideoFinishReporter. When the graph supplies the same
     * PlayerListeners here as to providePlayerMocService, the finish reporter and the monitor it
     * holds share one listener set.
     */
    VideoFinishService provideMocService(MocVideoMonitor reportModel, PlayerListeners listeners) {
        if (MossProxy.iS(new Object[]{reportModel, listeners}, this, changeQuickRedirect, false, 5470,
                new Class[]{MocVideoMonitor.class, PlayerListeners.class}, VideoFinishService.class)) {
            return (VideoFinishService) MossProxy.aD(new Object[]{reportModel, listeners}, this, changeQuickRedirect,
                    false, 5470, new Class[]{MocVideoMonitor.class, PlayerListeners.class}, VideoFinishService.class);
        }
        return new MocVideoFinishReporter(reportModel, listeners);
    }

    /**
     * The only public provider method in this module; it needs no inputs and, unless redirected,
     * gives a new FullScreenManager per call.
     */
    public FullScreenManager provideDetailFullScreenViewManager() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5472, new Class[0],
                FullScreenManager.class)) {
            return (FullScreenManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5472,
                    new Class[0], FullScreenManager.class);
        }
        return new FullScreenManager();
    }
}
