/*
 * Builds the follow red-point ViewModel by handing a FollowNewInfoRepository, an IUserCenter and
 * an ActivityMonitor to MainModule.provideFollowRedpointViewModel, and returns it typed only as
 * the base ViewModel. The three inputs come from injected Providers that are read inside get, so
 * nothing is resolved when the factory is constructed. The static proxy method takes
 * already-resolved objects instead and makes the same module call. create, get and the proxy
 * method each consult MossProxy.iS first and, on true, return MossProxy.aD's result cast to the
 * declared type.
 */
package com.ss.android.ugc.live.main.di;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowRedpointViewModelFactory implements Factory<ViewModel> {
    // Hotfix hook: when a patch claims a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    private final Provider<ActivityMonitor> dependProvider;
    private final MainModule module;
    private final Provider<FollowNewInfoRepository> repositoryProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public ViewModel get() {
        // The Providers are read in the order repository, user center, monitor. A Provider that
        // throws stops construction before the module is called, and a null result makes
        // checkNotNull throw NullPointerException.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9545, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9545, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideFollowRedpointViewModel(this.repositoryProvider.get(), this.userCenterProvider.get(), this.dependProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * provider feeds the repository, provider2 the user center and provider3 the ActivityMonitor;
     * create passes them through in that same order.
     */
    public FollowRedpointViewModelFactory(MainModule module, Provider<FollowNewInfoRepository> provider, Provider<IUserCenter> provider2, Provider<ActivityMonitor> provider3) {
        this.module = module;
        this.repositoryProvider = provider;
        this.userCenterProvider = provider2;
        this.dependProvider = provider3;
    }

    public static FollowRedpointViewModelFactory create(MainModule module, Provider<FollowNewInfoRepository> provider, Provider<IUserCenter> provider2, Provider<ActivityMonitor> provider3) {
        return MossProxy.iS(new Object[]{module, provider, provider2, provider3}, null, changeQuickRedirect, true, 9546, new Class[]{MainModule.class, Provider.class, Provider.class, Provider.class}, FollowRedpointViewModelFactory.class) ? (FollowRedpointViewModelFactory) MossProxy.aD(new Object[]{module, provider, provider2, provider3}, null, changeQuickRedirect, true, 9546, new Class[]{MainModule.class, Provider.class, Provider.class, Provider.class}, FollowRedpointViewModelFactory.class) : new FollowRedpointViewModelFactory(module, provider, provider2, provider3);
    }

    public static ViewModel proxyProvideFollowRedpointViewModel(MainModule module, FollowNewInfoRepository repository, IUserCenter userCenterSingleton, ActivityMonitor dependImpl) {
        // Unlike the one-expression methods, this one splits the check into an if, but the
        // behaviour is the same: aD's value when iS is true, otherwise the module's non-null
        // ViewModel.
        if (MossProxy.iS(new Object[]{module, repository, userCenterSingleton, dependImpl}, null, changeQuickRedirect, true, 9547, new Class[]{MainModule.class, FollowNewInfoRepository.class, IUserCenter.class, ActivityMonitor.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{module, repository, userCenterSingleton, dependImpl}, null, changeQuickRedirect, true, 9547, new Class[]{MainModule.class, FollowNewInfoRepository.class, IUserCenter.class, ActivityMonitor.class}, ViewModel.class);
        }
        return Preconditions.checkNotNull(module.provideFollowRedpointViewModel(repository, userCenterSingleton, dependImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
