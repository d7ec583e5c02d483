/*
 * Produces a HashTagQuery for injection. provideRepository gets a HashTagApi from its provider and
 * passes it to HashTagModule.HashTagProviders.provideHashTagRepository, and get() delegates there.
 * The constructor and create() only store the module and the provider.
 * proxyProvideHashTagRepository skips the provider for callers that already hold an API. Each
 * method except the constructor checks MossProxy.iS first; when it answers true, it returns
 * MossProxy.aD's value without running the local code. No result is kept, so each get() yields
 * whatever the module returns for a newly obtained API.
 */
package com.ss.android.ugc.live.hashtag.union.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hashtag.api.HashTagApi;
import com.ss.android.ugc.live.hashtag.repo.HashTagQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HashTagRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final HashTagModule.HashTagProviders module;
    /**
     * Read on each provideRepository call and never in the constructor, so creating the factory
     * does not create an API.
     */
    private final Provider<HashTagApi> hashTagApiProvider;

    public HashTagQuery provideRepository() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9223, new Class[0], HashTagQuery.class)) {
            return (HashTagQuery) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9223, new Class[0], HashTagQuery.class);
        } else {
            // Preconditions.checkNotNull throws NullPointerException carrying the quoted text if
            // the module returns null.
            return Preconditions.checkNotNull(this.module.provideHashTagRepository(this.hashTagApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9226, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9226, new Class[0], Object.class) : this.provideRepository();
    }

    public HashTagRepositoryFactory(HashTagModule.HashTagProviders module, Provider<HashTagApi> hashTagApiProvider) {
        this.module = module;
        this.hashTagApiProvider = hashTagApiProvider;
    }

    public static HashTagRepositoryFactory create(HashTagModule.HashTagProviders module, Provider<HashTagApi> hashTagApiProvider) {
        return MossProxy.iS(new Object[]{module, hashTagApiProvider}, null, changeQuickRedirect, true, 9224, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagRepositoryFactory.class) ? (HashTagRepositoryFactory) MossProxy.aD(new Object[]{module, hashTagApiProvider}, null, changeQuickRedirect, true, 9224, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagRepositoryFactory.class) : new HashTagRepositoryFactory(module, hashTagApiProvider);
    }

    public static HashTagQuery proxyProvideHashTagRepository(HashTagModule.HashTagProviders instance, HashTagApi hashTagApi) {
        // The caller passes the module and the API directly, so no provider lookup happens, but
        // the null check still applies.
        return MossProxy.iS(new Object[]{instance, hashTagApi}, null, changeQuickRedirect, true, 9225, new Class[]{HashTagModule.HashTagProviders.class, HashTagApi.class}, HashTagQuery.class) ? (HashTagQuery) MossProxy.aD(new Object[]{instance, hashTagApi}, null, changeQuickRedirect, true, 9225, new Class[]{HashTagModule.HashTagProviders.class, HashTagApi.class}, HashTagQuery.class) : Preconditions.checkNotNull(instance.provideHashTagRepository(hashTagApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
