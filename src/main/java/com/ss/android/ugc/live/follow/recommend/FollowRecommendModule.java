/*
 * Static providers for the follow-recommend chain, in which each step's result feeds the next:
 * Retrofit builds FollowRecommendApi, the API backs a FollowRecommendRepository exposed as
 * RecommendQuery, and that query backs a FollowRecommendViewModel exposed as a plain ViewModel.
 * Every method creates a new object per call and caches nothing. Each method first asks
 * MossProxy.iS about the call and, when that returns true, returns MossProxy.aD's result instead.
 */
package com.ss.android.ugc.live.follow.recommend;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.follow.recommend.model.FollowRecommendRepository;
import com.ss.android.ugc.live.follow.recommend.model.RecommendQuery;
import com.ss.android.ugc.live.follow.recommend.model.api.FollowRecommendApi;
import com.ss.android.ugc.live.follow.recommend.vm.FollowRecommendViewModel;

public class FollowRecommendModule {
    public static IMoss changeQuickRedirect;

    public FollowRecommendModule() {
    }

    public static FollowRecommendApi provideFollowRecommendApi(Retrofit retrofit) {
        // Retrofit.create returns an implementation of the FollowRecommendApi interface. The
        // explicit cast only narrows the declared type.
        return MossProxy.iS(new Object[]{retrofit}, (Object)null, changeQuickRedirect, true, 8886, new Class[]{Retrofit.class}, FollowRecommendApi.class)?(FollowRecommendApi)MossProxy.aD(new Object[]{retrofit}, (Object)null, changeQuickRedirect, true, 8886, new Class[]{Retrofit.class}, FollowRecommendApi.class):(FollowRecommendApi)retrofit.create(FollowRecommendApi.class);
    }

    public static RecommendQuery provideFollowRecommendRepository(FollowRecommendApi api) {
        // The concrete FollowRecommendRepository is returned as its RecommendQuery type, so
        // consumers depend only on that type.
        return MossProxy.iS(new Object[]{api}, (Object)null, changeQuickRedirect, true, 8887, new Class[]{FollowRecommendApi.class}, RecommendQuery.class)?(RecommendQuery)MossProxy.aD(new Object[]{api}, (Object)null, changeQuickRedirect, true, 8887, new Class[]{FollowRecommendApi.class}, RecommendQuery.class):new FollowRecommendRepository(api);
    }

    public static ViewModel provideFollowRecommendViewModel(RecommendQuery repository) {
        // Returned as a generic ViewModel so it can be supplied wherever a ViewModel is expected;
        // callers cast it back to use view-model-specific methods.
        return MossProxy.iS(new Object[]{repository}, (Object)null, changeQuickRedirect, true, 8888, new Class[]{RecommendQuery.class}, ViewModel.class)?(ViewModel)MossProxy.aD(new Object[]{repository}, (Object)null, changeQuickRedirect, true, 8888, new Class[]{RecommendQuery.class}, ViewModel.class):new FollowRecommendViewModel(repository);
    }
}
