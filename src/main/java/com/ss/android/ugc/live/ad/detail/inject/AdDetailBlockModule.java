package com.ss.android.ugc.live.ad.detail.inject;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.ui.block.AdAuthorBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdBottomActionNewBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdDetailBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdDetailBottomNameBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdTitleBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdVideoDescLinkBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdVideoTrackingBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonySdkMediaBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyTitleBlock;
import com.ss.android.ugc.live.ad.detail.vm.VideoAdFragmentViewModel;
import com.ss.android.ugc.live.detail.ui.block.DetailCommentViewBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerControllerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;

/**
 * Dagger module for the ad detail screen. The block bindings live in the nested
 * BlockProvidesModule.
 */
public abstract class AdDetailBlockModule {

    /**
     * Hook passed to the proxy checks in this class. The shown code never assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Each block method returns the dagger.b it receives, unchanged. All of them share the raw
     * return type dagger.b. A block's construction therefore stays inside the wrapper Dagger
     * passes in. Each method is called by the generated factory named after it, so a rename must
     * be matched there.
     */
    public static class BlockProvidesModule {

        public static IMoss changeQuickRedirect;

        public dagger.b provideDetailPlayerBlock(dagger.b<DetailPlayerBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideDetailPlayerPreloadBlock(dagger.b<DetailVideoPreloadBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideDetailPlayerDataBlock(dagger.b<DetailVideoBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideDetailCommentViewBlock(dagger.b<DetailCommentViewBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideDetailPlayerCacheBlock(dagger.b<VideoCacheHitBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideAdTitleBlock(dagger.b<AdTitleBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideSymphonySdkMediaBlock(dagger.b<SymphonySdkMediaBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideSymphonyAuthorBlock(dagger.b<AdAuthorBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideSymphonyDescBlock(dagger.b<AdVideoDescLinkBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideSymphonyHelperBlock(dagger.b<AdVideoTrackingBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideAdGestureBlock(dagger.b<AdDetailBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideDetailPlayerControllerBlock(dagger.b<DetailPlayerControllerBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideAdBottomNameBlock(dagger.b<AdDetailBottomNameBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideAdBottomActionNewBlock(dagger.b<AdBottomActionNewBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.b provideSymphonyTitleBlock(dagger.b<SymphonyTitleBlock> blockProvider) {
            return blockProvider;
        }


        /**
         * Builds a new VideoAdFragmentViewModel around the given DislikeRepository on every call.
         * The proxy check below can answer first.
         */
        public ViewModel provideVideoAdViewModel(DislikeRepository repository) {
            // If the check passes, the proxy call's result is returned and nothing is built here.
            // Both calls must carry the same id, argument array and types.
            if (MossProxy.iS(new Object[]{repository}, this, changeQuickRedirect, false, 3165, new Class[]{DislikeRepository.class}, ViewModel.class)) {
                return (ViewModel) MossProxy.aD(new Object[]{repository}, this, changeQuickRedirect, false, 3165, new Class[]{DislikeRepository.class}, ViewModel.class);
            }
            // The repository is handed over without a null check.
            return new VideoAdFragmentViewModel(repository);
        }

    }

}
