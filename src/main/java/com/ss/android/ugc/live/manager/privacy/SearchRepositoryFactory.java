/*
 * Builds a PrivacyRepository through PrivacyModule.provideSearchRepository for a Dagger graph,
 * handing the module a Lazy view of apiProvider rather than an API instance. get forwards to
 * createSearchRepository. create and proxyProvideSearchRepository let callers build the factory,
 * or call the module with their own Lazy. When MossProxy.iS returns true, each method other than
 * the constructor returns MossProxy.aD's result for the same arguments in place of its own.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final PrivacyModule module;
    /**
     * This class never calls apiProvider.get itself; it only wraps the provider in
     * DoubleCheck.lazy.
     */
    private final Provider<PrivacyManagerApi> apiProvider;

    public PrivacyRepository createSearchRepository() {
        // Each call wraps apiProvider in a new DoubleCheck Lazy, so repositories from two calls do
        // not share a cached API. Within one Lazy, the provider is called at most once, on the
        // first Lazy.get. A null repository makes checkNotNull throw NullPointerException.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10053, new Class[0], PrivacyRepository.class)
                ? (PrivacyRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10053, new Class[0], PrivacyRepository.class)
                : Preconditions.checkNotNull(this.module.provideSearchRepository(DoubleCheck.lazy(this.apiProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Keeps no repository between calls, so each get builds a new one through the module.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10056, new Class[0], Object.class)
                ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10056, new Class[0], Object.class)
                : this.createSearchRepository();
    }

    public SearchRepositoryFactory(PrivacyModule module, Provider<PrivacyManagerApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static SearchRepositoryFactory create(PrivacyModule module, Provider<PrivacyManagerApi> apiProvider) {
        // A new factory per call, with arguments stored unchecked.
        return MossProxy.iS(new Object[]{module, apiProvider}, null, changeQuickRedirect, true, 10054, new Class[]{PrivacyModule.class, Provider.class}, SearchRepositoryFactory.class)
                ? (SearchRepositoryFactory) MossProxy.aD(new Object[]{module, apiProvider}, null, changeQuickRedirect, true, 10054, new Class[]{PrivacyModule.class, Provider.class}, SearchRepositoryFactory.class)
                : new SearchRepositoryFactory(module, apiProvider);
    }

    public static PrivacyRepository proxyProvideSearchRepository(PrivacyModule instance, Lazy<PrivacyManagerApi> api) {
        // The caller supplies the Lazy, so how the API is cached follows whatever Lazy is passed
        // in.
        return MossProxy.iS(new Object[]{instance, api}, null, changeQuickRedirect, true, 10055, new Class[]{PrivacyModule.class, Lazy.class}, PrivacyRepository.class)
                ? (PrivacyRepository) MossProxy.aD(new Object[]{instance, api}, null, changeQuickRedirect, true, 10055, new Class[]{PrivacyModule.class, Lazy.class}, PrivacyRepository.class)
                : Preconditions.checkNotNull(instance.provideSearchRepository(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
