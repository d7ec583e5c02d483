/*
 * A Dagger-style factory for FollowListViewModelFactory. getViewModelFactory pulls an
 * IFollowListRepository and an IUserCenter from their providers, passes them to
 * FollowListModule.followListViewModelFactory and throws a NullPointerException if it gets null
 * back; get forwards to that getter. create only wraps a module and two providers in a new
 * instance, and proxyFollowListViewModelFactory makes the module call with arguments already in
 * hand. Each method defers to MossProxy.aD whenever MossProxy.iS returns true for it.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.notice.repository.IFollowListRepository;
import com.ss.android.ugc.live.notice.viewmodel.FollowListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowListViewModelFactoryProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final FollowListModule module;
    private final Provider<IFollowListRepository> repositoryProvider;
    private final Provider<IUserCenter> userCenterProvider;

    /**
     * Keeps the module and providers for the getter and does no null checks on them.
     */
    public FollowListViewModelFactoryProvider(FollowListModule followListModule, Provider<IFollowListRepository> repositoryProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = followListModule;
        this.repositoryProvider = repositoryProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public FollowListViewModelFactory getViewModelFactory() {
        // The repository is fetched before the user center, matching the module method's parameter
        // order. Both are fetched again on each call and nothing is kept, so each call returns a
        // new factory from the module.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10455, new Class[0], FollowListViewModelFactory.class) ? (FollowListViewModelFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10455, new Class[0], FollowListViewModelFactory.class) : Preconditions.checkNotNull(this.module.followListViewModelFactory(this.repositoryProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Untyped entry point of the raw Factory; delegates to the typed getter.
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10458, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10458, new Class[0], Object.class) : getViewModelFactory();
    }

    public static FollowListViewModelFactoryProvider create(FollowListModule followListModule, Provider<IFollowListRepository> repositoryProvider, Provider<IUserCenter> userCenterProvider) {
        // Stores references only and never touches the providers until a getter runs.
        return MossProxy.iS(new Object[]{followListModule, repositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10456, new Class[]{FollowListModule.class, Provider.class, Provider.class}, FollowListViewModelFactoryProvider.class) ? (FollowListViewModelFactoryProvider) MossProxy.aD(new Object[]{followListModule, repositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10456, new Class[]{FollowListModule.class, Provider.class, Provider.class}, FollowListViewModelFactoryProvider.class) : new FollowListViewModelFactoryProvider(followListModule, repositoryProvider, userCenterProvider);
    }

    public static FollowListViewModelFactory proxyFollowListViewModelFactory(FollowListModule followListModule, IFollowListRepository repository, IUserCenter userCenter) {
        // A null repository or user center is passed to the module unchanged; only a null result
        // is rejected.
        return MossProxy.iS(new Object[]{followListModule, repository, userCenter}, null, changeQuickRedirect, true, 10457, new Class[]{FollowListModule.class, IFollowListRepository.class, IUserCenter.class}, FollowListViewModelFactory.class) ? (FollowListViewModelFactory) MossProxy.aD(new Object[]{followListModule, repository, userCenter}, null, changeQuickRedirect, true, 10457, new Class[]{FollowListModule.class, IFollowListRepository.class, IUserCenter.class}, FollowListViewModelFactory.class) : Preconditions.checkNotNull(followListModule.followListViewModelFactory(repository, userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
