/*
 * Binding methods for the ad detail screen. Nine methods return the MembersInjector they receive
 * for a given block class, and provideVideoAdViewModel builds a VideoAdFragmentViewModel. Only
 * provideVideoAdViewModel goes through the MossProxy check. The pass-through methods return their
 * argument unchanged, so a null argument comes back as null.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.ui.block.AdVideoTrackingBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonySdkMediaBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyTitleBlock;
import com.ss.android.ugc.live.ad.detail.ui.landing.block.AdLandingActionBlock;
import com.ss.android.ugc.live.ad.detail.vm.VideoAdFragmentViewModel;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerControllerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;

import dagger.MembersInjector;

public class DetailBlockModule {
    public static IMoss changeQuickRedirect;

    /**
     * The parameter is a MembersInjector despite the name daggerLazy, and it comes back as a raw
     * MembersInjector, so callers lose the block type.
     */
    public MembersInjector provideDetailPlayerBlock(MembersInjector<DetailPlayerBlock> daggerLazy) {
        return daggerLazy;
    }

    /**
     * Method name and block type differ here: this returns the injector for AdLandingActionBlock.
     */
    public MembersInjector provideVideoAdSingleActionBlock(MembersInjector<AdLandingActionBlock> daggerLazy) {
        return daggerLazy;
    }

    /**
     * Returns the injector for DetailVideoBlock; likewise the Cache and Preload methods below
     * return VideoCacheHitBlock and DetailVideoPreloadBlock injectors.
     */
    public MembersInjector provideDetailPlayerDataBlock(MembersInjector<DetailVideoBlock> daggerLazy) {
        return daggerLazy;
    }

    public MembersInjector provideDetailPlayerControllerBlock(MembersInjector<DetailPlayerControllerBlock> daggerLazy) {
        return daggerLazy;
    }

    public MembersInjector provideDetailPlayerCacheBlock(MembersInjector<VideoCacheHitBlock> daggerLazy) {
        return daggerLazy;
    }

    public MembersInjector provideDetailPlayerPreloadBlock(MembersInjector<DetailVideoPreloadBlock> daggerLazy) {
        return daggerLazy;
    }

    public MembersInjector provideSymphonyTitleBlock(MembersInjector<SymphonyTitleBlock> daggerLazy) {
        return daggerLazy;
    }

    public MembersInjector provideSymphonySdkMediaBlock(MembersInjector<SymphonySdkMediaBlock> daggerLazy) {
        return daggerLazy;
    }

    /**
     * The block type here is AdVideoTrackingBlock. SymphonyHelperBlockFactory pairs that type with
     * a method of the same name on BlockProvidesModule, not on this module.
     */
    public MembersInjector provideSymphonyHelperBlock(MembersInjector<AdVideoTrackingBlock> daggerLazy) {
        return daggerLazy;
    }

    public ViewModel provideVideoAdViewModel(DislikeRepository dislikeManager) {
        // Each call not diverted by MossProxy builds a new VideoAdFragmentViewModel around the
        // given DislikeRepository and returns it typed only as ViewModel.
        return MossProxy.iS(new Object[]{dislikeManager}, this, changeQuickRedirect, false, 3124, new Class[]{DislikeRepository.class}, ViewModel.class)?(ViewModel)MossProxy.aD(new Object[]{dislikeManager}, this, changeQuickRedirect, false, 3124, new Class[]{DislikeRepository.class}, ViewModel.class):new VideoAdFragmentViewModel(dislikeManager);
    }
}
