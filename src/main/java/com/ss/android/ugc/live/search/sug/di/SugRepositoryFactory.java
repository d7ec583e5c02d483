/*
 * Produces the SugRepository for injection. getSugRepository reads a SugApi from its provider and
 * passes it to SugModule.provideSugRepository, which wraps it in a new SugRepository. It sits
 * between SugApiFactory, which can supply the SugApi, and SugModule.provideSugViewModel, which
 * takes the repository. get forwards to getSugRepository, and proxyProvideSugRepository takes a
 * SugApi directly. Each method returns the MossProxy.aD result instead when MossProxy.iS reports a
 * redirect.
 */
package com.ss.android.ugc.live.search.sug.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.sug.model.api.SugApi;
import com.ss.android.ugc.live.search.sug.model.repository.SugRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SugRepositoryFactory implements Factory {
    /**
     * Resolved lazily inside getSugRepository, not at construction.
     */
    private final Provider<SugApi> apiProvider;
    public static IMoss changeQuickRedirect;

    public SugRepositoryFactory(Provider<SugApi> apiProvider2) {
        this.apiProvider = apiProvider2;
    }

    public static SugRepositoryFactory create(Provider<SugApi> apiProvider2) {
        if (MossProxy.iS(new Object[]{apiProvider2}, null, changeQuickRedirect, true, 13108, new Class[]{Provider.class}, SugRepositoryFactory.class)) {
            return (SugRepositoryFactory) MossProxy.aD(new Object[]{apiProvider2}, null, changeQuickRedirect, true, 13108, new Class[]{Provider.class}, SugRepositoryFactory.class);
        }
        return new SugRepositoryFactory(apiProvider2);
    }

    /**
     * Nothing is cached, so every call builds a new repository, and a new SugApi too if
     * apiProvider is a SugApiFactory. A null result throws NullPointerException with the quoted
     * message.
     */
    public SugRepository getSugRepository() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13107, new Class[0], SugRepository.class) ? (SugRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13107, new Class[0], SugRepository.class) : Preconditions.checkNotNull(SugModule.provideSugRepository(this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form for a caller that already holds the SugApi. The same null check applies.
     */
    public static SugRepository proxyProvideSugRepository(SugApi sugApi) {
        if (MossProxy.iS(new Object[]{sugApi}, null, changeQuickRedirect, true, 13109, new Class[]{SugApi.class}, SugRepository.class)) {
            return (SugRepository) MossProxy.aD(new Object[]{sugApi}, null, changeQuickRedirect, true, 13109, new Class[]{SugApi.class}, SugRepository.class);
        }
        return Preconditions.checkNotNull(SugModule.provideSugRepository(sugApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13110, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13110, new Class[0], Object.class) : getSugRepository();
    }
}
