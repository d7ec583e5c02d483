/*
 * Supplies the RecommendQuery repository through Dagger's Factory interface. get() resolves the
 * FollowRecommendApi provider, passes the API to
 * FollowRecommendModule.provideFollowRecommendRepository and rejects a null result. create() wraps
 * the API provider. The static proxy method performs the same call with an already-built API. Each
 * method first asks MossProxy.iS about the call and, when that returns true, returns
 * MossProxy.aD's result instead.
 */
package com.ss.android.ugc.live.follow.recommend;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.follow.recommend.model.RecommendQuery;
import com.ss.android.ugc.live.follow.recommend.model.api.FollowRecommendApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowRecommendRepositoryProvider implements Factory<RecommendQuery> {
    public static IMoss changeQuickRedirect;
    /**
     * The API is fetched from this provider on every get() call, so a new repository wraps
     * whatever the provider returns at that time.
     */
    private final Provider<FollowRecommendApi> apiProvider;

    public FollowRecommendRepositoryProvider(Provider<FollowRecommendApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RecommendQuery get() {
        // The module builds a new FollowRecommendRepository each time. A null return would make
        // checkNotNull throw a NullPointerException with this message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8893, new Class[0], RecommendQuery.class)?(RecommendQuery)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8893, new Class[0], RecommendQuery.class):Preconditions.checkNotNull(FollowRecommendModule.provideFollowRecommendRepository(this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowRecommendRepositoryProvider create(Provider<FollowRecommendApi> apiProvider) {
        // Construction only; the API provider is not called here.
        return MossProxy.iS(new Object[]{apiProvider}, (Object)null, changeQuickRedirect, true, 8894, new Class[]{Provider.class}, FollowRecommendRepositoryProvider.class)?(FollowRecommendRepositoryProvider)MossProxy.aD(new Object[]{apiProvider}, (Object)null, changeQuickRedirect, true, 8894, new Class[]{Provider.class}, FollowRecommendRepositoryProvider.class):new FollowRecommendRepositoryProvider(apiProvider);
    }

    public static RecommendQuery proxyProvideFollowRecommendRepository(FollowRecommendApi api) {
        // Takes the API directly and applies the same null check as get().
        return MossProxy.iS(new Object[]{api}, (Object)null, changeQuickRedirect, true, 8895, new Class[]{FollowRecommendApi.class}, RecommendQuery.class)?(RecommendQuery)MossProxy.aD(new Object[]{api}, (Object)null, changeQuickRedirect, true, 8895, new Class[]{FollowRecommendApi.class}, RecommendQuery.class):Preconditions.checkNotNull(FollowRecommendModule.provideFollowRecommendRepository(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
