/*
 * Dagger factory that yields the ViewModel from BlockProvidesModule.provideVideoAdViewModel, fed
 * with a DislikeRepository from the stored provider. get delegates to getVideoAdViewModel, which
 * fetches the repository, calls the module and rejects a null result. proxyProvideVideoAdViewModel
 * does the same for a module and repository passed by the caller. All methods but the constructor
 * begin with the MossProxy.iS check and return MossProxy.aD's result when it is true.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailBlockModule.BlockProvidesModule;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoAdViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The nested AdDetailBlockModule.BlockProvidesModule; DetailBlockModule's own
     * provideVideoAdViewModel is not the one called here.
     */
    private final BlockProvidesModule module;
    private final Provider<DislikeRepository> dislikeManagerProvider;

    public ViewModel getVideoAdViewModel() {
        // Every call reads the repository provider and calls the module again; a null ViewModel
        // makes Preconditions.checkNotNull throw NullPointerException.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3226, new Class[0], ViewModel.class)?(ViewModel)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3226, new Class[0], ViewModel.class):Preconditions.checkNotNull(this.module.provideVideoAdViewModel(this.dislikeManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped Provider entry returning the ViewModel from getVideoAdViewModel.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3229, new Class[0], Object.class)?MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3229, new Class[0], Object.class):getVideoAdViewModel();
    }

    public VideoAdViewModelFactory(BlockProvidesModule module, Provider<DislikeRepository> dislikeManagerProvider) {
        // Keeps the references only; the repository provider is first called in
        // getVideoAdViewModel.
        this.module = module;
        this.dislikeManagerProvider = dislikeManagerProvider;
    }

    public static VideoAdViewModelFactory create(BlockProvidesModule module, Provider<DislikeRepository> dislikeManagerProvider) {
        // Static, so MossProxy receives a null receiver and true; otherwise a new factory is
        // built.
        return MossProxy.iS(new Object[]{module, dislikeManagerProvider}, null, changeQuickRedirect, true, 3227, new Class[]{BlockProvidesModule.class, Provider.class}, VideoAdViewModelFactory.class)?(VideoAdViewModelFactory)MossProxy.aD(new Object[]{module, dislikeManagerProvider}, null, changeQuickRedirect, true, 3227, new Class[]{BlockProvidesModule.class, Provider.class}, VideoAdViewModelFactory.class):new VideoAdViewModelFactory(module, dislikeManagerProvider);
    }

    public static ViewModel proxyProvideVideoAdViewModel(BlockProvidesModule instance, DislikeRepository dislikeManager) {
        // Takes the repository directly instead of from a provider, with the same non-null rule as
        // getVideoAdViewModel.
        return MossProxy.iS(new Object[]{instance, dislikeManager}, null, changeQuickRedirect, true, 3228, new Class[]{BlockProvidesModule.class, DislikeRepository.class}, ViewModel.class)?(ViewModel)MossProxy.aD(new Object[]{instance, dislikeManager}, null, changeQuickRedirect, true, 3228, new Class[]{BlockProvidesModule.class, DislikeRepository.class}, ViewModel.class):Preconditions.checkNotNull(instance.provideVideoAdViewModel(dislikeManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
