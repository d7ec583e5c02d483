/*
 * Supplies the Retrofit-backed FollowRecommendApi through Dagger's Factory interface. get()
 * resolves a Retrofit instance, passes it to FollowRecommendModule.provideFollowRecommendApi and
 * throws if the result is null. create() only stores the Retrofit provider. The static proxy
 * method does the module call with a Retrofit the caller already holds. Each method first checks
 * MossProxy.iS and returns MossProxy.aD's result instead when that check is true.
 */
package com.ss.android.ugc.live.follow.recommend;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.follow.recommend.model.api.FollowRecommendApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowRecommendApiProvider implements Factory<FollowRecommendApi> {
    public static IMoss changeQuickRedirect;
    /**
     * Retrofit is requested from this provider on each get() call, not at construction.
     */
    private final Provider<Retrofit> retrofitProvider;

    public FollowRecommendApiProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FollowRecommendApi get() {
        // The module calls retrofit.create, so every get() builds a new API implementation from
        // whatever Retrofit the provider returns at that moment.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8889, new Class[0], FollowRecommendApi.class)?(FollowRecommendApi)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8889, new Class[0], FollowRecommendApi.class):Preconditions.checkNotNull(FollowRecommendModule.provideFollowRecommendApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowRecommendApiProvider create(Provider<Retrofit> retrofitProvider) {
        // Only wraps the provider; nothing is resolved until get().
        return MossProxy.iS(new Object[]{retrofitProvider}, (Object)null, changeQuickRedirect, true, 8890, new Class[]{Provider.class}, FollowRecommendApiProvider.class)?(FollowRecommendApiProvider)MossProxy.aD(new Object[]{retrofitProvider}, (Object)null, changeQuickRedirect, true, 8890, new Class[]{Provider.class}, FollowRecommendApiProvider.class):new FollowRecommendApiProvider(retrofitProvider);
    }

    public static FollowRecommendApi proxyProvideFollowRecommendApi(Retrofit retrofit) {
        // Same module call and null check as get(), without the Provider indirection.
        return MossProxy.iS(new Object[]{retrofit}, (Object)null, changeQuickRedirect, true, 8891, new Class[]{Retrofit.class}, FollowRecommendApi.class)?(FollowRecommendApi)MossProxy.aD(new Object[]{retrofit}, (Object)null, changeQuickRedirect, true, 8891, new Class[]{Retrofit.class}, FollowRecommendApi.class):Preconditions.checkNotNull(FollowRecommendModule.provideFollowRecommendApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
