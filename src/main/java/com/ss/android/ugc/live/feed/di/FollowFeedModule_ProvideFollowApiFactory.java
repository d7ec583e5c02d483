/*
 * Resolves the Retrofit instance on each get() and asks FeedServiceModule.provideMarkUnReadApi to
 * build the MarkUnReadApi from it. A null result throws a NullPointerException through
 * Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.feed.factory.FeedServiceModule;
import com.ss.android.ugc.live.feed.markread.api.MarkUnReadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the follow feed's mark-unread API, built by FeedServiceModule from the app's
 * Retrofit on each get().
 */
public final class FollowFeedModule_ProvideFollowApiFactory implements Factory<MarkUnReadApi> {
    private final FeedServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public FollowFeedModule_ProvideFollowApiFactory(FeedServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarkUnReadApi get() {
        // The Retrofit provider is read on every call, and the module builds a new API object each
        // time unless the binding is scoped.
        return Preconditions.checkNotNull(module.provideMarkUnReadApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowFeedModule_ProvideFollowApiFactory create(FeedServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new FollowFeedModule_ProvideFollowApiFactory(module, retrofitProvider);
    }
}
