/*
 * Supplies a FindFriendAppRepository by resolving a FindFriendAppApi from its provider and passing
 * it to FindFriendProviderModule.createRepository. The API type is the one FindFriendApiFactory2
 * yields, and the repository is the one FindFriendManagerFactory consumes. get() calls
 * getRepository(), which resolves the API provider on every call and throws if the module returns
 * null. Every method but the constructor first takes the MossProxy branch when it applies.
 */
package com.ss.android.ugc.live.contacts.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.api.FindFriendAppApi;
import com.ss.android.ugc.live.contacts.repository.FindFriendAppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindFriendRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FindFriendProviderModule module;
    /**
     * Resolved once per getRepository call; whether the same API comes back each time depends on
     * how this provider is bound.
     */
    private final Provider<FindFriendAppApi> apiProvider;

    public FindFriendAppRepository getRepository() {
        // Preconditions.checkNotNull turns a null from createRepository into a
        // NullPointerException with this message instead of handing null on.
        return (FindFriendAppRepository)(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4572, new Class[0], FindFriendAppRepository.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4572, new Class[0], FindFriendAppRepository.class) : Preconditions.checkNotNull(this.module.createRepository(this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // The Factory contract's get(), which returns getRepository's value as an Object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4575, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4575, new Class[0], Object.class) : this.getRepository();
    }

    /**
     * Only stores the module and provider; neither is used until get() runs.
     */
    public FindFriendRepositoryFactory(FindFriendProviderModule module, Provider<FindFriendAppApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static FindFriendRepositoryFactory create(FindFriendProviderModule module, Provider<FindFriendAppApi> apiProvider) {
        // Static builder that, unless the MossProxy check holds, returns a new factory wrapping
        // the same module and provider.
        return MossProxy.iS(new Object[]{module, apiProvider}, null, changeQuickRedirect, true, 4573, new Class[]{FindFriendProviderModule.class, Provider.class}, FindFriendRepositoryFactory.class) ? (FindFriendRepositoryFactory)MossProxy.aD(new Object[]{module, apiProvider}, null, changeQuickRedirect, true, 4573, new Class[]{FindFriendProviderModule.class, Provider.class}, FindFriendRepositoryFactory.class) : new FindFriendRepositoryFactory(module, apiProvider);
    }

    public static FindFriendAppRepository proxyProvideRepository(FindFriendProviderModule module, FindFriendAppApi api) {
        // Takes a ready FindFriendAppApi instead of the provider, but keeps the same non-null
        // rule.
        return (FindFriendAppRepository)(MossProxy.iS(new Object[]{module, api}, null, changeQuickRedirect, true, 4574, new Class[]{FindFriendProviderModule.class, FindFriendAppApi.class}, FindFriendAppRepository.class) ? MossProxy.aD(new Object[]{module, api}, null, changeQuickRedirect, true, 4574, new Class[]{FindFriendProviderModule.class, FindFriendAppApi.class}, FindFriendAppRepository.class) : Preconditions.checkNotNull(module.createRepository(api), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
