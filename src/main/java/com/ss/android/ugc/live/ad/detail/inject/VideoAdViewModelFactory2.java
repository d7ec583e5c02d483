/*
 * Produces a ViewModel through DetailBlockModule.provideVideoAdViewModel, fed by a
 * DislikeRepository taken from dependencyProvider. create builds the factory from a module and
 * that provider. Each get goes to getViewModel, which reads the repository, calls the module and
 * throws if the module returns null. The static proxy method calls the module with a repository
 * the caller passes. Every method is guarded by MossProxy.iS, and when it answers true,
 * MossProxy.aD's result for the same arguments is returned.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoAdViewModelFactory2 implements Factory {
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule module;
    /**
     * Read once per getViewModel call. Whether the repository is shared between ViewModels depends
     * on the provider's scope.
     */
    private final Provider<DislikeRepository> dependencyProvider;

    public ViewModel getViewModel() {
        // A null ViewModel from the module fails here with NullPointerException and the quoted
        // message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3161, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3161, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideVideoAdViewModel(this.dependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Example: when iS is false, get returns getViewModel(), which is
        // module.provideVideoAdViewModel(dependencyProvider.get()).
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3164, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3164, new Class[0], Object.class) : getViewModel();
    }

    public VideoAdViewModelFactory2(DetailBlockModule module, Provider<DislikeRepository> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static VideoAdViewModelFactory2 create(DetailBlockModule module, Provider<DislikeRepository> dependencyProvider) {
        return MossProxy.iS(new Object[]{module, dependencyProvider}, null, changeQuickRedirect, true, 3162, new Class[]{DetailBlockModule.class, Provider.class}, VideoAdViewModelFactory2.class) ? (VideoAdViewModelFactory2) MossProxy.aD(new Object[]{module, dependencyProvider}, null, changeQuickRedirect, true, 3162, new Class[]{DetailBlockModule.class, Provider.class}, VideoAdViewModelFactory2.class) : new VideoAdViewModelFactory2(module, dependencyProvider);
    }

    public static ViewModel proxyProvideVideoAdViewModel(DetailBlockModule instance, DislikeRepository dependency) {
        // Takes the repository directly instead of from a provider. A null result still throws.
        return MossProxy.iS(new Object[]{instance, dependency}, null, changeQuickRedirect, true, 3163, new Class[]{DetailBlockModule.class, DislikeRepository.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{instance, dependency}, null, changeQuickRedirect, true, 3163, new Class[]{DetailBlockModule.class, DislikeRepository.class}, ViewModel.class) : Preconditions.checkNotNull(instance.provideVideoAdViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
