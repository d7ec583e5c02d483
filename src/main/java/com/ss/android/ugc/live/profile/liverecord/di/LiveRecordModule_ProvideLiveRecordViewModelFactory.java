/*
 * Builds the live-record view model through LiveRecordModule. get() asks repositoryProvider for a
 * repository, passes it to provideLiveRecordViewModel and null-checks the result. create only
 * stores the module and provider. proxyProvideLiveRecordViewModel runs the same module call with a
 * repository the caller already has. Results are typed as the ViewModel base class and are never
 * stored here.
 */
package com.ss.android.ugc.live.profile.liverecord.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveRecordModule_ProvideLiveRecordViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final LiveRecordModule module;
    /**
     * Fetched on every get(), never in the constructor, so creating this factory does not build a
     * repository.
     */
    private final Provider<LiveRecordRepository> repositoryProvider;

    @Override
    public ViewModel get() {
        // The repository lookup runs before the module call. A null view model throws
        // NullPointerException with this message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11923, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11923, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideLiveRecordViewModel(this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LiveRecordModule_ProvideLiveRecordViewModelFactory(LiveRecordModule module, Provider<LiveRecordRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static LiveRecordModule_ProvideLiveRecordViewModelFactory create(LiveRecordModule module, Provider<LiveRecordRepository> repositoryProvider) {
        // On the normal path this only stores the module and provider, so no repository or view
        // model exists until get() runs.
        return MossProxy.iS(new Object[]{module, repositoryProvider}, null, changeQuickRedirect, true, 11924, new Class[]{LiveRecordModule.class, Provider.class}, LiveRecordModule_ProvideLiveRecordViewModelFactory.class) ? (LiveRecordModule_ProvideLiveRecordViewModelFactory) MossProxy.aD(new Object[]{module, repositoryProvider}, null, changeQuickRedirect, true, 11924, new Class[]{LiveRecordModule.class, Provider.class}, LiveRecordModule_ProvideLiveRecordViewModelFactory.class) : new LiveRecordModule_ProvideLiveRecordViewModelFactory(module, repositoryProvider);
    }

    public static ViewModel proxyProvideLiveRecordViewModel(LiveRecordModule instance, LiveRecordRepository repository) {
        // Uses the caller's repository instead of the provider but keeps the same null check, so
        // both entry points reject null the same way.
        return MossProxy.iS(new Object[]{instance, repository}, null, changeQuickRedirect, true, 11925, new Class[]{LiveRecordModule.class, LiveRecordRepository.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{instance, repository}, null, changeQuickRedirect, true, 11925, new Class[]{LiveRecordModule.class, LiveRecordRepository.class}, ViewModel.class) : Preconditions.checkNotNull(instance.provideLiveRecordViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
