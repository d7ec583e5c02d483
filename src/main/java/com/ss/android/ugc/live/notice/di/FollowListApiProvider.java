/*
 * A Dagger-style factory that yields the FollowListApi built by FollowListModule from a Retrofit
 * instance. getApi pulls a Retrofit from the provider on each call, passes it to
 * provideFollowListApi and rejects a null result through Preconditions.checkNotNull. The static
 * create wraps a module and a provider in a new instance, and proxyProvideFollowListApi does the
 * same build with a Retrofit passed in directly. Each method first checks MossProxy.iS and, when
 * that is true, returns MossProxy.aD's value instead.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.notice.api.FollowListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowListApiProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final FollowListModule module;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Only stores the references; the Retrofit provider is not queried until getApi runs.
     */
    public FollowListApiProvider(FollowListModule followListModule, Provider<Retrofit> retrofitProvider) {
        this.module = followListModule;
        this.retrofitProvider = retrofitProvider;
    }

    public FollowListApi getApi() {
        // Nothing is cached here: each call fetches Retrofit again and calls the module again. A
        // null from the module throws a NullPointerException with the message below.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10459, new Class[0], FollowListApi.class) ? (FollowListApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10459, new Class[0], FollowListApi.class) : Preconditions.checkNotNull(this.module.provideFollowListApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Untyped entry point of the raw Factory; delegates to the typed getter.
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10462, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10462, new Class[0], Object.class) : getApi();
    }

    /**
     * Only wraps its arguments; it resolves nothing and does no null checks.
     */
    public static FollowListApiProvider create(FollowListModule followListModule, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{followListModule, retrofitProvider}, null, changeQuickRedirect, true, 10460, new Class[]{FollowListModule.class, Provider.class}, FollowListApiProvider.class) ? (FollowListApiProvider) MossProxy.aD(new Object[]{followListModule, retrofitProvider}, null, changeQuickRedirect, true, 10460, new Class[]{FollowListModule.class, Provider.class}, FollowListApiProvider.class) : new FollowListApiProvider(followListModule, retrofitProvider);
    }

    public static FollowListApi proxyProvideFollowListApi(FollowListModule followListModule, Retrofit retrofit) {
        // This static path needs no provider instance and applies the same null check as getApi.
        return MossProxy.iS(new Object[]{followListModule, retrofit}, null, changeQuickRedirect, true, 10461, new Class[]{FollowListModule.class, Retrofit.class}, FollowListApi.class) ? (FollowListApi) MossProxy.aD(new Object[]{followListModule, retrofit}, null, changeQuickRedirect, true, 10461, new Class[]{FollowListModule.class, Retrofit.class}, FollowListApi.class) : Preconditions.checkNotNull(followListModule.provideFollowListApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
