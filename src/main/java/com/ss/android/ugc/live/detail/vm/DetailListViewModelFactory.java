/*
 * Builds DetailListViewModel instances for the Android ViewModelProvider, passing along the
 * repositories, services and controllers injected through the constructor. The feed data key,
 * push-slide flag and push user id are not constructor arguments; they come from the chained
 * setters, which each return this. Those setters must run before the provider calls create,
 * because create reads the fields at that moment. A request for any class that DetailListViewModel
 * cannot be assigned to is rejected with IllegalArgumentException.
 */
package com.ss.android.ugc.live.detail.vm;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.detail.DetailActivity;
import com.ss.android.ugc.live.detail.bury.BuryProvider;
import com.ss.android.ugc.live.detail.dislike.DislikeManager;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.detail.vm.model.NoPagingRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.diffstream.model.DetailStreamFeedRepository;
import com.ss.android.ugc.live.feed.search.SearchLoadMoreFeedRepository;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import dagger.Lazy;

public class DetailListViewModelFactory implements ViewModelProvider.Factory {
    public static IMoss changeQuickRedirect;
    private FeedDataManager feedRepository;
    private DetailStreamFeedRepository streamRepository;
    private NoPagingRepository noPagingRepository;
    private MediaDetailRepository modelRepository;
    private BuryProvider detailConfig;
    private DislikeManager detailCache;
    private DiffStreamController diffStreamRepository;
    private IUserCenter userCenter;
    /**
     * Lazy wrapper passed through unchanged; create never calls get on it, so the search
     * repository is not built by this factory.
     */
    private Lazy<SearchLoadMoreFeedRepository> searchRepositoryProvider;
    private TabRepository tabProvider;
    private PushMediaIdService mainConfig;
    /**
     * Stays 0 unless setPushUserId is called before create.
     */
    private long pushUserId;
    /**
     * Stays false unless setPushSlide is called before create.
     */
    private boolean pushSlide;
    /**
     * Stays null unless setFeedDataKey runs before create, in which case the view model receives
     * null.
     */
    private FeedDataKey feedDataKey;
    private DetailActivity activity;

    /**
     * Returns the factory so calls chain, e.g.
     * factory.setFeedDataKey(key).setPushSlide(true).setPushUserId(id).
     */
    public DetailListViewModelFactory setFeedDataKey(FeedDataKey feedDataKey) {
        this.feedDataKey = feedDataKey;
        return this;
    }

    public DetailListViewModelFactory setPushSlide(boolean pushSlide) {
        this.pushSlide = pushSlide;
        return this;
    }

    public DetailListViewModelFactory setPushUserId(long pushUserId) {
        this.pushUserId = pushUserId;
        return this;
    }

    /**
     * Only stores the references and checks none of them for null.
     */
    public DetailListViewModelFactory(FeedDataManager feedRepository,
                                      MediaDetailRepository modelRepository,
                                      BuryProvider detailConfig,
                                      DislikeManager detailCache,
                                      NoPagingRepository noPagingRepository,
                                      IUserCenter userCenter,
                                      PushMediaIdService mainConfig,
                                      TabRepository tabProvider,
                                      DetailStreamFeedRepository streamRepository,
                                      Lazy<SearchLoadMoreFeedRepository> searchRepositoryProvider,
                                      DiffStreamController diffStreamRepository,
                                      DetailActivity activity) {
        this.feedRepository = feedRepository;
        this.modelRepository = modelRepository;
        this.detailConfig = detailConfig;
        this.noPagingRepository = noPagingRepository;
        this.detailCache = detailCache;
        this.userCenter = userCenter;
        this.mainConfig = mainConfig;
        this.tabProvider = tabProvider;
        this.streamRepository = streamRepository;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.diffStreamRepository = diffStreamRepository;
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // If MossProxy.iS reports a redirect, the object from MossProxy.aD is returned as the view
        // model and normal construction is skipped.
        if (MossProxy.iS(new Object[]{modelClass}, this, changeQuickRedirect, false, 6565, new Class[]{Class.class},
                ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{modelClass}, this, changeQuickRedirect, false, 6565,
                    new Class[]{Class.class}, ViewModel.class);
        }
        // isAssignableFrom is true for DetailListViewModel itself or any supertype, so asking for
        // ViewModel.class also yields a DetailListViewModel.
        if (modelClass.isAssignableFrom(DetailListViewModel.class)) {
            // A new instance per call; the ViewModelProvider's store keeps it for reuse. Arguments
            // follow DetailListViewModel's constructor order, which differs from this factory's
            // own parameter order.
            return (T) new DetailListViewModel(
                    feedRepository,
                    feedDataKey,
                    detailConfig,
                    detailCache,
                    noPagingRepository,
                    userCenter,
                    pushSlide,
                    pushUserId,
                    tabProvider,
                    mainConfig,
                    streamRepository,
                    searchRepositoryProvider,
                    diffStreamRepository
            );
        }
        // Reached for any class unrelated to DetailListViewModel; the message carries the
        // requested class name.
        throw new IllegalArgumentException("unknown model " + modelClass.getName());
    }
}
