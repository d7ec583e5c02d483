/*
 * A Dagger-style factory that yields the follow-list ViewModel. getViewModel takes an
 * IFollowListRepository and an IUserCenter from its providers, has
 * FollowListModule.provideFollowListViewModel build a FollowListViewModel from them, and throws if
 * null comes back; get forwards to getViewModel. The static create wraps the providers, and
 * proxyProvideFollowListViewModel builds directly from values already in hand. MossProxy.iS is
 * checked first in each method, and a true result returns MossProxy.aD's value instead.
 */
package com.ss.android.ugc.live.notice.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.notice.repository.IFollowListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowListViewModelProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final FollowListModule module;
    private final Provider<IFollowListRepository> repositoryProvider;
    private final Provider<IUserCenter> userCenterProvider;

    /**
     * Stores the module and both providers without checking them; a null module only fails once a
     * getter runs.
     */
    public FollowListViewModelProvider(FollowListModule followListModule, Provider<IFollowListRepository> repositoryProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = followListModule;
        this.repositoryProvider = repositoryProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public ViewModel getViewModel() {
        // The result is typed as ViewModel because that is what the module method returns. Each
        // call builds a new instance, so any reuse across calls has to come from the caller.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10467, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10467, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideFollowListViewModel(this.repositoryProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Untyped entry point of the raw Factory; delegates to the typed getter.
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10470, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10470, new Class[0], Object.class) : getViewModel();
    }

    public static FollowListViewModelProvider create(FollowListModule followListModule, Provider<IFollowListRepository> repositoryProvider, Provider<IUserCenter> userCenterProvider) {
        // Resolves nothing at creation time; the providers are queried only when get or
        // getViewModel is called.
        return MossProxy.iS(new Object[]{followListModule, repositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10468, new Class[]{FollowListModule.class, Provider.class, Provider.class}, FollowListViewModelProvider.class) ? (FollowListViewModelProvider) MossProxy.aD(new Object[]{followListModule, repositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10468, new Class[]{FollowListModule.class, Provider.class, Provider.class}, FollowListViewModelProvider.class) : new FollowListViewModelProvider(followListModule, repositoryProvider, userCenterProvider);
    }

    public static ViewModel proxyProvideFollowListViewModel(FollowListModule followListModule, IFollowListRepository repository, IUserCenter userCenter) {
        // Same build as getViewModel but with no providers involved; the null check still applies.
        return MossProxy.iS(new Object[]{followListModule, repository, userCenter}, null, changeQuickRedirect, true, 10469, new Class[]{FollowListModule.class, IFollowListRepository.class, IUserCenter.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{followListModule, repository, userCenter}, null, changeQuickRedirect, true, 10469, new Class[]{FollowListModule.class, IFollowListRepository.class, IUserCenter.class}, ViewModel.class) : Preconditions.checkNotNull(followListModule.provideFollowListViewModel(repository, userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
