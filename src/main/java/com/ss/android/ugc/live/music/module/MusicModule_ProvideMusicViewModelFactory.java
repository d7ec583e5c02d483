/*
 * Adapts MusicModule.provideMusicViewModel to Dagger's Factory interface so a view model is
 * produced on demand through get(). It holds the module and a Provider of MusicRepository. Each
 * get() resolves a repository, asks the module for the view model and rejects a null via
 * Preconditions.checkNotNull. The static create and proxyProvideMusicViewModel repeat that wiring
 * for a Provider or a ready repository. Each is guarded by the changeQuickRedirect hook.
 */
package com.ss.android.ugc.live.music.module;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.music.repository.MusicRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MusicModule_ProvideMusicViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final MusicModule module;
    /**
     * Asked on every get(), so each view model can receive its own repository if the Provider does
     * not share one.
     */
    private final Provider<MusicRepository> repositoryProvider;

    public MusicModule_ProvideMusicViewModelFactory(MusicModule module, Provider<MusicRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel get() {
        // Each call yields a new MusicViewModel typed as ViewModel. A null from the module throws
        // NullPointerException carrying the quoted message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10406, new Class[0], ViewModel.class) ? (ViewModel)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10406, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideMusicViewModel(this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MusicModule_ProvideMusicViewModelFactory create(MusicModule module, Provider<MusicRepository> repositoryProvider) {
        // Only records its arguments; nothing is resolved until get().
        return MossProxy.iS(new Object[]{module, repositoryProvider}, (Object)null, changeQuickRedirect, true, 10407, new Class[]{MusicModule.class, Provider.class}, MusicModule_ProvideMusicViewModelFactory.class) ? (MusicModule_ProvideMusicViewModelFactory)MossProxy.aD(new Object[]{module, repositoryProvider}, (Object)null, changeQuickRedirect, true, 10407, new Class[]{MusicModule.class, Provider.class}, MusicModule_ProvideMusicViewModelFactory.class) : new MusicModule_ProvideMusicViewModelFactory(module, repositoryProvider);
    }

    public static ViewModel proxyProvideMusicViewModel(MusicModule instance, MusicRepository repository) {
        // For callers with a repository in hand. A null instance throws at the module call, and a
        // null result throws in checkNotNull.
        return MossProxy.iS(new Object[]{instance, repository}, (Object)null, changeQuickRedirect, true, 10408, new Class[]{MusicModule.class, MusicRepository.class}, ViewModel.class) ? (ViewModel)MossProxy.aD(new Object[]{instance, repository}, (Object)null, changeQuickRedirect, true, 10408, new Class[]{MusicModule.class, MusicRepository.class}, ViewModel.class) : Preconditions.checkNotNull(instance.provideMusicViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
