/*
 * Supplies a FollowNewInfoRepository to the Dagger graph by calling
 * MainModule.provideFollowNewInfoRepository with a FollowNewInfoApi taken from an injected
 * Provider. Callers either build a factory through create and then call get, or skip the factory
 * object and call the static proxy method with the module and API directly. create, get and the
 * proxy method each ask MossProxy.iS first; when it answers true, MossProxy.aD's value is returned
 * and the module is never touched. A null from the module is rejected by
 * Preconditions.checkNotNull, which throws a NullPointerException carrying the shown message.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.redpoint.api.FollowNewInfoApi;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowNewInfoRepositoryFactory implements Factory<FollowNewInfoRepository> {
    // Hotfix hook: when a patch claims a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    private final Provider<FollowNewInfoApi> followNewInfoApiProvider;
    private final MainModule module;

    @Override
    public FollowNewInfoRepository get() {
        // The API is fetched from the provider on each get call, so whatever scoping that provider
        // applies decides whether repeated calls share one API object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9541, new Class[0], FollowNewInfoRepository.class) ? (FollowNewInfoRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9541, new Class[0], FollowNewInfoRepository.class) : Preconditions.checkNotNull(this.module.provideFollowNewInfoRepository(this.followNewInfoApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FollowNewInfoRepositoryFactory(MainModule module, Provider<FollowNewInfoApi> provider) {
        this.module = module;
        this.followNewInfoApiProvider = provider;
    }

    public static FollowNewInfoRepositoryFactory create(MainModule module, Provider<FollowNewInfoApi> provider) {
        return MossProxy.iS(new Object[]{module, provider}, null, changeQuickRedirect, true, 9542, new Class[]{MainModule.class, Provider.class}, FollowNewInfoRepositoryFactory.class) ? (FollowNewInfoRepositoryFactory) MossProxy.aD(new Object[]{module, provider}, null, changeQuickRedirect, true, 9542, new Class[]{MainModule.class, Provider.class}, FollowNewInfoRepositoryFactory.class) : new FollowNewInfoRepositoryFactory(module, provider);
    }

    public static FollowNewInfoRepository proxyProvideFollowNewInfoRepository(MainModule module, FollowNewInfoApi followNewInfoApi) {
        // Follows the same path as get but uses the caller's module and API. It passes null as the
        // receiver and true, where get passes this and false.
        return MossProxy.iS(new Object[]{module, followNewInfoApi}, null, changeQuickRedirect, true, 9543, new Class[]{MainModule.class, FollowNewInfoApi.class}, FollowNewInfoRepository.class) ? (FollowNewInfoRepository) MossProxy.aD(new Object[]{module, followNewInfoApi}, null, changeQuickRedirect, true, 9543, new Class[]{MainModule.class, FollowNewInfoApi.class}, FollowNewInfoRepository.class) : Preconditions.checkNotNull(module.provideFollowNewInfoRepository(followNewInfoApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
