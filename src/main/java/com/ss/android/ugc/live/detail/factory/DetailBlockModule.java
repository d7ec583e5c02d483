/*
 * Supplies Dagger bindings for the detail screen. Most DetailBlockProviders methods re-expose
 * typed MembersInjector instances for the screen's blocks as raw MembersInjector values. Two
 * methods build real objects: a BlockManager for a DetailFragment preloaded with shared services,
 * and a DetailFragmentViewModel assembled from repositories and caches. Only those two builder
 * methods carry the MossProxy redirect check; the pass-through methods return their argument
 * directly.
 */
package com.ss.android.ugc.live.detail.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockManager;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.live.detail.ui.DetailFragment;
import com.ss.android.ugc.live.detail.ui.block.DetailActionBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomActionBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomNameBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailCommentViewBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailGuideBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailInfoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerControllerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailTitleBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;
import com.ss.android.ugc.live.detail.ui.block.ErrorRetryBlock;
import com.ss.android.ugc.live.detail.ui.block.ProgressBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import com.ss.android.ugc.live.detail.vm.DetailFragmentViewModel;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedCache;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;

import dagger.MembersInjector;

/**
 * Holds only the static redirect field; all binding methods are in the nested
 * DetailBlockProviders.
 */
public abstract class DetailBlockModule {
    public static IMoss changeQuickRedirect;

    /**
     * The methods are instance methods, so a DetailBlockProviders object must exist for generated
     * factories such as AutoGoDetailErrorBlockFactory to call them. None keeps state between
     * calls.
     */
    public static class DetailBlockProviders {
        public static IMoss changeQuickRedirect;

        /**
         * Each provide method from here to provideDetailPlayerBlock returns the injector it
         * receives unchanged, only widening its declared type to raw MembersInjector. A null
         * argument comes back as null, which AutoGoDetailErrorBlockFactory rejects through
         * checkNotNull.
         */
        public MembersInjector provideDetailPlayerCacheBlock(MembersInjector<VideoCacheHitBlock> block) {
            return block;
        }

        public MembersInjector provideDetailCommentViewBlock(MembersInjector<DetailCommentViewBlock> block) {
            return block;
        }

        public MembersInjector provideDetailPlayerPreloadBlock(MembersInjector<DetailVideoPreloadBlock> block) {
            return block;
        }

        /**
         * This is the binding that AutoGoDetailErrorBlockFactory calls for ErrorRetryBlock, both
         * from its instance getter and from its static proxy.
         */
        public MembersInjector provideAutoGoDetailErrorBlock(MembersInjector<ErrorRetryBlock> block) {
            return block;
        }

        public MembersInjector provideDetailPlayerDataBlock(MembersInjector<DetailVideoBlock> block) {
            return block;
        }

        public MembersInjector provideDetailGestureBlock(MembersInjector<DetailActionBlock> block) {
            return block;
        }

        public MembersInjector provideDetailPlayerControllerBlock(MembersInjector<DetailPlayerControllerBlock> block) {
            return block;
        }

        public MembersInjector provideDetailMediaBlock(MembersInjector<DetailInfoBlock> block) {
            return block;
        }

        public MembersInjector provideDetailBottomActionBlock(MembersInjector<DetailBottomActionBlock> block) {
            return block;
        }

        public MembersInjector provideDetailBottomNameBlock(MembersInjector<DetailBottomNameBlock> block) {
            return block;
        }

        public MembersInjector provideDetailTitleBlock(MembersInjector<DetailTitleBlock> block) {
            return block;
        }

        public MembersInjector provideGuideBlock(MembersInjector<DetailGuideBlock> block) {
            return block;
        }

        public MembersInjector provideProgressBlock(MembersInjector<ProgressBlock> block) {
            return block;
        }

        public MembersInjector provideDetailPlayerBlock(MembersInjector<DetailPlayerBlock> block) {
            return block;
        }

        /**
         * Builds a fresh BlockManager around the fragment on each call. The seven remaining
         * arguments are handed to putAll in a single call. The fragment goes only to the
         * constructor, not to putAll.
         */
        public BlockManager provideBlockManager(DetailFragment fragment,
                              ShareDialogFactory shareDialogFactory,
                              IUserCenter userCenter,
                              FollowService followService,
                              ViewModelProvider.Factory viewModelFactory,
                              UpgradeGuidance upgradeGuidance,
                              ActivityMonitor activityMonitor,
                              FeedVVMonitor feedVVMonitor) {
            // When MossProxy.iS reports a redirect for these eight arguments, the BlockManager
            // from MossProxy.aD is returned and no new manager is built.
            if (MossProxy.iS(new Object[]{fragment, shareDialogFactory, userCenter, followService, viewModelFactory, upgradeGuidance, activityMonitor, feedVVMonitor}, this, changeQuickRedirect, false, 5397, new Class[]{DetailFragment.class, ShareDialogFactory.class, IUserCenter.class, FollowService.class, ViewModelProvider.Factory.class, UpgradeGuidance.class, ActivityMonitor.class, FeedVVMonitor.class}, BlockManager.class)) {
                return (BlockManager) MossProxy.aD(new Object[]{fragment, shareDialogFactory, userCenter, followService, viewModelFactory, upgradeGuidance, activityMonitor, feedVVMonitor}, this, changeQuickRedirect, false, 5397, new Class[]{DetailFragment.class, ShareDialogFactory.class, IUserCenter.class, FollowService.class, ViewModelProvider.Factory.class, UpgradeGuidance.class, ActivityMonitor.class, FeedVVMonitor.class}, BlockManager.class);
            }
            // The manager is created from the fragment first because putAll is then called on that
            // same instance.
            BlockManager blockManager = new BlockManager(fragment);
            blockManager.putAll(shareDialogFactory, userCenter, followService, viewModelFactory, upgradeGuidance, activityMonitor, feedVVMonitor);
            return blockManager;
        }

        /**
         * The declared return type is the base ViewModel. Unless the call is redirected, the
         * object built is a DetailFragmentViewModel constructed from the six arguments in the
         * order they are received.
         */
        public ViewModel provideHashTagViewModel(MediaDetailRepository repo,
                                      DislikeRepository dislikeRepository,
                                      IUserCenter userCenter,
                                      FeedDataManager feedDataManager,
                                      FeedCache feedCache,
                                      VerifyChecker verifyChecker) {
            // A redirect returns whatever ViewModel MossProxy.aD yields, so the declared ViewModel
            // type is all a caller can rely on.
            if (MossProxy.iS(new Object[]{repo, dislikeRepository, userCenter, feedDataManager, feedCache, verifyChecker}, this, changeQuickRedirect, false, 5398, new Class[]{MediaDetailRepository.class, DislikeRepository.class, IUserCenter.class, FeedDataManager.class, FeedCache.class, VerifyChecker.class}, ViewModel.class)) {
                return (ViewModel) MossProxy.aD(new Object[]{repo, dislikeRepository, userCenter, feedDataManager, feedCache, verifyChecker}, this, changeQuickRedirect, false, 5398, new Class[]{MediaDetailRepository.class, DislikeRepository.class, IUserCenter.class, FeedDataManager.class, FeedCache.class, VerifyChecker.class}, ViewModel.class);
            }
            // A new view model is created on every call; this method neither caches nor shares
            // instances.
            return new DetailFragmentViewModel(repo, dislikeRepository, userCenter, feedDataManager, feedCache, verifyChecker);
        }
    }
}
