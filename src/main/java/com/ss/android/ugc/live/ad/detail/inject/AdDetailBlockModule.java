/*
 * Groups the Dagger bindings used by the ad detail screen: fifteen pass-through block bindings and
 * one binding that builds the screen's view model from a DislikeRepository. The Provide...Factory
 * classes in this package hold a BlockProvidesModule instance and call its methods from get() and
 * from their static proxy methods. Only provideVideoAdViewModel does work, and only it carries a
 * MossProxy guard, which can return a value in place of constructing the view model.
 */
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
 * Outer holder only: it has no methods of its own, and its nested BlockProvidesModule is the type
 * the factories take as their module.
 */
public abstract class AdDetailBlockModule {

    /**
     * Static guard handle for this outer class; the nested class declares its own field of the
     * same name, so the two are separate values.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Each block method returns the dagger.MembersInjector it receives, unchanged. All of them share the raw
     * return type dagger.MembersInjector. A block's construction therefore stays inside the wrapper Dagger
     * passes in. Each method is called by the generated factory named after it, so a rename must
     * be matched there.
     */
    public static class BlockProvidesModule {

        /**
         * Passed to the MossProxy calls in provideVideoAdViewModel; as a static field it is shared
         * by every BlockProvidesModule instance.
         */
        public static IMoss changeQuickRedirect;

        public dagger.MembersInjector provideDetailPlayerBlock(dagger.MembersInjector<DetailPlayerBlock> blockProvider) {
            return blockProvider;
        }

        /**
         * The binding name and the element type differ here: the method says PlayerPreload but
         * binds DetailVideoPreloadBlock, so search by type when wiring.
         */
        public dagger.MembersInjector provideDetailPlayerPreloadBlock(dagger.MembersInjector<DetailVideoPreloadBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.MembersInjector provideDetailPlayerDataBlock(dagger.MembersInjector<DetailVideoBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.MembersInjector provideDetailCommentViewBlock(dagger.MembersInjector<DetailCommentViewBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.MembersInjector provideDetailPlayerCacheBlock(dagger.MembersInjector<VideoCacheHitBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.MembersInjector provideAdTitleBlock(dagger.MembersInjector<AdTitleBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.MembersInjector provideSymphonySdkMediaBlock(dagger.MembersInjector<SymphonySdkMediaBlock> blockProvider) {
            return blockProvider;
        }

        /**
         * Named for a Symphony author block but typed for AdAuthorBlock; provideSymphonyDescBlock
         * and provideSymphonyHelperBlock below follow the same pattern with AdVideoDescLinkBlock
         * and AdVideoTrackingBlock.
         */
        public dagger.MembersInjector provideSymphonyAuthorBlock(dagger.MembersInjector<AdAuthorBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.MembersInjector provideSymphonyDescBlock(dagger.MembersInjector<AdVideoDescLinkBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.MembersInjector provideSymphonyHelperBlock(dagger.MembersInjector<AdVideoTrackingBlock> blockProvider) {
            return blockProvider;
        }

        /**
         * Binds AdDetailBlock despite the Gesture name; ProvideAdGestureBlockFactory is the
         * factory that calls it.
         */
        public dagger.MembersInjector provideAdGestureBlock(dagger.MembersInjector<AdDetailBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.MembersInjector provideDetailPlayerControllerBlock(dagger.MembersInjector<DetailPlayerControllerBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.MembersInjector provideAdBottomNameBlock(dagger.MembersInjector<AdDetailBottomNameBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.MembersInjector provideAdBottomActionNewBlock(dagger.MembersInjector<AdBottomActionNewBlock> blockProvider) {
            return blockProvider;
        }

        public dagger.MembersInjector provideSymphonyTitleBlock(dagger.MembersInjector<SymphonyTitleBlock> blockProvider) {
            return blockProvider;
        }


        /**
         * Builds a fresh VideoAdFragmentViewModel on every call with no caching, and returns it as
         * the base ViewModel type, so callers see only that type.
         */
        public ViewModel provideVideoAdViewModel(DislikeRepository repository) {
            // When the guard returns true, the value from aD is cast to ViewModel and returned,
            // and no view model is constructed here; the arrays carry the argument and its
            // declared class.
            if (MossProxy.iS(new Object[]{repository}, this, changeQuickRedirect, false, 3165, new Class[]{DislikeRepository.class}, ViewModel.class)) {
                return (ViewModel) MossProxy.aD(new Object[]{repository}, this, changeQuickRedirect, false, 3165, new Class[]{DislikeRepository.class}, ViewModel.class);
            }
            // The repository is passed straight to the constructor without a null check here.
            return new VideoAdFragmentViewModel(repository);
        }

    }

}
