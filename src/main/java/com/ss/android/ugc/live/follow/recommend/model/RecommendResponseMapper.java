/*
 * Rx mapping function that turns each raw recommend response into the pair of cells and cache
 * extra. The work is handed to RecommendLoader.toPair on the loader that made the request.
 */
package com.ss.android.ugc.live.follow.recommend.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.follow.recommend.model.entity.RecommendData;

import io.reactivex.functions.Function;

public final class RecommendResponseMapper implements Function {
    public static IMoss changeQuickRedirect;

    private final FollowRecommendRepository.RecommendLoader loader;
    /**
     * Fixed when the request is built, so the response to a refresh request still gets its tip
     * cell however later requests are made.
     */
    private final boolean isRefresh;

    RecommendResponseMapper(FollowRecommendRepository.RecommendLoader loader, boolean isRefresh) {
        this.loader = loader;
        this.isRefresh = isRefresh;
    }

    @Override
    public Object apply(Object o) {
        // The unchecked cast relies on the upstream being the observable returned by
        // getRecommendData.
        return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 8947, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 8947, new Class[]{Object.class}, Object.class) : loader.toPair(isRefresh, (ApiResponse2<RecommendData>) o);
    }
}
