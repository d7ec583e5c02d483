/*
 * A factory for the follow-list repository. getRepository fetches a FollowListApi and an
 * IUserCenter from their providers, hands them to FollowListModule.provideFollowListRepository and
 * throws if the module returns null; get forwards to it. create builds an instance from a module
 * and two providers, and proxyProvideFollowListRepository runs the same module call with arguments
 * already in hand. In each method, a true result from MossProxy.iS makes MossProxy.aD's value the
 * return value instead.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.notice.api.FollowListApi;
import com.ss.android.ugc.live.notice.repository.IFollowListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowListRepositoryProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final Provider<FollowListApi> apiProvider;
    private final FollowListModule module;
    private final Provider<IUserCenter> userCenterProvider;

    /**
     * Parameter order is module, API provider, then user-center provider, and create passes them
     * in that same order.
     */
    public FollowListRepositoryProvider(FollowListModule followListModule, Provider<FollowListApi> apiProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = followListModule;
        this.apiProvider = apiProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public IFollowListRepository getRepository() {
        // Both providers are queried on every call and nothing is cached here, so whether
        // repositories share one API depends on what the API provider returns. Each call otherwise
        // gets a fresh FollowListRepositoryImpl from the module.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10463, new Class[0], IFollowListRepository.class) ? (IFollowListRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10463, new Class[0], IFollowListRepository.class) : Preconditions.checkNotNull(this.module.provideFollowListRepository(this.apiProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Untyped entry point of the raw Factory; delegates to the typed getter.
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10466, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10466, new Class[0], Object.class) : getRepository();
    }

    public static FollowListRepositoryProvider create(FollowListModule followListModule, Provider<FollowListApi> apiProvider, Provider<IUserCenter> userCenterProvider) {
        // Only stores the module and providers; nothing is resolved until get or getRepository
        // runs.
        return MossProxy.iS(new Object[]{followListModule, apiProvider, userCenterProvider}, null, changeQuickRedirect, true, 10464, new Class[]{FollowListModule.class, Provider.class, Provider.class}, FollowListRepositoryProvider.class) ? (FollowListRepositoryProvider) MossProxy.aD(new Object[]{followListModule, apiProvider, userCenterProvider}, null, changeQuickRedirect, true, 10464, new Class[]{FollowListModule.class, Provider.class, Provider.class}, FollowListRepositoryProvider.class) : new FollowListRepositoryProvider(followListModule, apiProvider, userCenterProvider);
    }

    public static IFollowListRepository proxyProvideFollowListRepository(FollowListModule followListModule, FollowListApi followListApi, IUserCenter userCenter) {
        // Lets callers build a repository without providers; a null module argument fails at the
        // module call with a NullPointerException.
        return MossProxy.iS(new Object[]{followListModule, followListApi, userCenter}, null, changeQuickRedirect, true, 10465, new Class[]{FollowListModule.class, FollowListApi.class, IUserCenter.class}, IFollowListRepository.class) ? (IFollowListRepository) MossProxy.aD(new Object[]{followListModule, followListApi, userCenter}, null, changeQuickRedirect, true, 10465, new Class[]{FollowListModule.class, FollowListApi.class, IUserCenter.class}, IFollowListRepository.class) : Preconditions.checkNotNull(followListModule.provideFollowListRepository(followListApi, userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
