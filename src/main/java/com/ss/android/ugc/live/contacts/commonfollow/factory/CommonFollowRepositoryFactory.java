/*
 * Builds CommonFollowRepository instances for Dagger by passing an API and a user center, taken
 * from two providers, to the module's provideCommonFollowRepository. The instance path runs
 * create, then get, then getRepository, and getRepository reads both providers on every call. The
 * static proxy method takes already resolved arguments instead of providers. Each method runs its
 * own body only when MossProxy.iS reports no redirect; otherwise it returns MossProxy.aD's result.
 * A null from the module becomes a NullPointerException carrying the message shown.
 */
package com.ss.android.ugc.live.contacts.commonfollow.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.contacts.api.CommonFollowApi;
import com.ss.android.ugc.live.contacts.commonfollow.repository.CommonFollowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFollowRepositoryFactory implements Factory {
    /**
     * Static, so the static create and proxy methods hand MossProxy the same value as the instance
     * methods.
     */
    public static IMoss changeQuickRedirect;
    private final Provider<CommonFollowApi> commonFollowApiProvider;
    private final CommonFollowServiceModule module;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public Object get() {
        // Factory's entry point; without a redirect it only forwards to getRepository, so any
        // change to how the repository is built belongs there.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4493, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4493, new Class[0], Object.class) : getRepository();
    }

    public CommonFollowRepositoryFactory(CommonFollowServiceModule commonFollowServiceModule, Provider<CommonFollowApi> commonFollowApiProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = commonFollowServiceModule;
        this.commonFollowApiProvider = commonFollowApiProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public CommonFollowRepository getRepository() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4490, new Class[0], CommonFollowRepository.class)) {
            return (CommonFollowRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4490, new Class[0], CommonFollowRepository.class);
        }
        // The API provider is read before the user center provider, and both are read again on
        // each call rather than once in the constructor.
        return (CommonFollowRepository) Preconditions.checkNotNull(this.module.provideCommonFollowRepository(this.commonFollowApiProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CommonFollowRepositoryFactory create(CommonFollowServiceModule commonFollowServiceModule, Provider<CommonFollowApi> commonFollowApiProvider, Provider<IUserCenter> userCenterProvider) {
        // Without a redirect it only wraps the three arguments; it keeps the providers themselves,
        // so nothing is resolved until get() runs.
        return MossProxy.iS(new Object[]{commonFollowServiceModule, commonFollowApiProvider, userCenterProvider}, null, changeQuickRedirect, true, 4491, new Class[]{CommonFollowServiceModule.class, Provider.class, Provider.class}, CommonFollowRepositoryFactory.class) ? (CommonFollowRepositoryFactory) MossProxy.aD(new Object[]{commonFollowServiceModule, commonFollowApiProvider, userCenterProvider}, null, changeQuickRedirect, true, 4491, new Class[]{CommonFollowServiceModule.class, Provider.class, Provider.class}, CommonFollowRepositoryFactory.class) : new CommonFollowRepositoryFactory(commonFollowServiceModule, commonFollowApiProvider, userCenterProvider);
    }

    public static CommonFollowRepository proxyProvideCommonFollowRepository(CommonFollowServiceModule commonFollowServiceModule, CommonFollowApi commonFollowApi, IUserCenter iUserCenter) {
        if (MossProxy.iS(new Object[]{commonFollowServiceModule, commonFollowApi, iUserCenter}, null, changeQuickRedirect, true, 4492, new Class[]{CommonFollowServiceModule.class, CommonFollowApi.class, IUserCenter.class}, CommonFollowRepository.class)) {
            return (CommonFollowRepository) MossProxy.aD(new Object[]{commonFollowServiceModule, commonFollowApi, iUserCenter}, null, changeQuickRedirect, true, 4492, new Class[]{CommonFollowServiceModule.class, CommonFollowApi.class, IUserCenter.class}, CommonFollowRepository.class);
        }
        // Same construction and null check as getRepository, but from arguments the caller has
        // already resolved, with no providers involved.
        return (CommonFollowRepository) Preconditions.checkNotNull(commonFollowServiceModule.provideCommonFollowRepository(commonFollowApi, iUserCenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
