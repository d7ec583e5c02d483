/*
 * Builds the common-follow ViewModel for Dagger by passing a repository and a user center, read
 * from two providers, to the module's provideCommonFollowViewModel. The instance path runs create,
 * then get, then getViewModel. The static proxy method takes resolved arguments instead. Each
 * method runs its own body only when MossProxy.iS reports no redirect; otherwise it returns
 * MossProxy.aD's result. A null from the module throws a NullPointerException with the message
 * shown.
 */
package com.ss.android.ugc.live.contacts.commonfollow.factory;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.contacts.commonfollow.repository.CommonFollowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFollowViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final CommonFollowServiceModule module;
    /**
     * Read on every getViewModel call, together with userCenterProvider, to supply the repository
     * the view model wraps.
     */
    private final Provider<CommonFollowRepository> repositoryProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public Object get() {
        // Factory's entry point; without a redirect it only forwards to getViewModel.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4497, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4497, new Class[0], Object.class) : getViewModel();
    }

    public CommonFollowViewModelFactory(CommonFollowServiceModule commonFollowServiceModule, Provider<CommonFollowRepository> repositoryProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = commonFollowServiceModule;
        this.repositoryProvider = repositoryProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public ViewModel getViewModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4494, new Class[0], ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4494, new Class[0], ViewModel.class);
        }
        // The repository provider is read before the user center provider, and both are read anew
        // for each view model built.
        return (ViewModel) Preconditions.checkNotNull(this.module.provideCommonFollowViewModel(this.repositoryProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CommonFollowViewModelFactory create(CommonFollowServiceModule commonFollowServiceModule, Provider<CommonFollowRepository> repositoryProvider, Provider<IUserCenter> userCenterProvider) {
        // Stores the providers rather than their values, so no repository or user center is
        // obtained at creation time.
        return MossProxy.iS(new Object[]{commonFollowServiceModule, repositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 4495, new Class[]{CommonFollowServiceModule.class, Provider.class, Provider.class}, CommonFollowViewModelFactory.class) ? (CommonFollowViewModelFactory) MossProxy.aD(new Object[]{commonFollowServiceModule, repositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 4495, new Class[]{CommonFollowServiceModule.class, Provider.class, Provider.class}, CommonFollowViewModelFactory.class) : new CommonFollowViewModelFactory(commonFollowServiceModule, repositoryProvider, userCenterProvider);
    }

    public static ViewModel proxyProvideCommonFollowViewModel(CommonFollowServiceModule commonFollowServiceModule, CommonFollowRepository commonFollowRepository, IUserCenter iUserCenter) {
        if (MossProxy.iS(new Object[]{commonFollowServiceModule, commonFollowRepository, iUserCenter}, null, changeQuickRedirect, true, 4496, new Class[]{CommonFollowServiceModule.class, CommonFollowRepository.class, IUserCenter.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{commonFollowServiceModule, commonFollowRepository, iUserCenter}, null, changeQuickRedirect, true, 4496, new Class[]{CommonFollowServiceModule.class, CommonFollowRepository.class, IUserCenter.class}, ViewModel.class);
        }
        // Same construction and null check as getViewModel, but from arguments the caller has
        // already resolved.
        return (ViewModel) Preconditions.checkNotNull(commonFollowServiceModule.provideCommonFollowViewModel(commonFollowRepository, iUserCenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
