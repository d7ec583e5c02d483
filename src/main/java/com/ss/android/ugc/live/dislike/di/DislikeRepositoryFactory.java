/*
 * Dagger factory that yields a DislikeRepository from DislikeModule.createDislikeRepository, fed
 * with the DislikeApi that apiProvider supplies. get, required by Factory, delegates to
 * provideDislikeRepository. create only stores a module and a provider.
 * proxyProvideItemDislikeRepository builds a repository directly from a module and an API. Both
 * building paths pass the result through Preconditions.checkNotNull, which throws
 * NullPointerException if the module returns null, and every method but the constructor checks the
 * MossProxy redirect first.
 */
package com.ss.android.ugc.live.dislike.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.dislike.api.DislikeApi;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DislikeRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Queried on each provideDislikeRepository call, so each repository wraps whatever API
     * instance the provider returns at that moment.
     */
    private final Provider<DislikeApi> apiProvider;
    private final DislikeModule module;

    public DislikeRepository provideDislikeRepository() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7532, new Class[0], DislikeRepository.class)) {
            return (DislikeRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7532, new Class[0], DislikeRepository.class);
        }
        // The provider is resolved first, then the module builds the repository around that API,
        // and only then does the null check run.
        return Preconditions.checkNotNull(this.module.createDislikeRepository(this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DislikeRepositoryFactory(DislikeModule module, Provider<DislikeApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static DislikeRepositoryFactory create(DislikeModule module, Provider<DislikeApi> apiProvider) {
        if (MossProxy.iS(new Object[]{module, apiProvider}, null, changeQuickRedirect, true, 7533, new Class[]{DislikeModule.class, Provider.class}, DislikeRepositoryFactory.class)) {
            return (DislikeRepositoryFactory) MossProxy.aD(new Object[]{module, apiProvider}, null, changeQuickRedirect, true, 7533, new Class[]{DislikeModule.class, Provider.class}, DislikeRepositoryFactory.class);
        }
        return new DislikeRepositoryFactory(module, apiProvider);
    }

    /**
     * Takes the API as an argument instead of from apiProvider; otherwise it matches
     * provideDislikeRepository, null check included.
     */
    public static DislikeRepository proxyProvideItemDislikeRepository(DislikeModule instance, DislikeApi api) {
        if (MossProxy.iS(new Object[]{instance, api}, null, changeQuickRedirect, true, 7534, new Class[]{DislikeModule.class, DislikeApi.class}, DislikeRepository.class)) {
            return (DislikeRepository) MossProxy.aD(new Object[]{instance, api}, null, changeQuickRedirect, true, 7534, new Class[]{DislikeModule.class, DislikeApi.class}, DislikeRepository.class);
        }
        return Preconditions.checkNotNull(instance.createDislikeRepository(api), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7535, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7535, new Class[0], Object.class);
        }
        // Each call builds a fresh repository through provideDislikeRepository, and nothing is
        // memoized here.
        return provideDislikeRepository();
    }
}
