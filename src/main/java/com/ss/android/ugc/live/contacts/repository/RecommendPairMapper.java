/*
 * RxJava Function that RecommendPageSource.createObservable creates for each request and passes to
 * map. apply casts each response to ApiResponse2 and returns buildRecommendItems' pair of items
 * and CacheExtra. Because it calls through the page source, every build also replaces the
 * enclosing repository's friendItemList.
 */
package com.ss.android.ugc.live.contacts.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class RecommendPairMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final FindFriendRepository.RecommendPageSource source;

    RecommendPairMapper(FindFriendRepository.RecommendPageSource source) {
        this.source = source;
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4651, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4651, new Class[]{Object.class}, Object.class) : this.source.buildRecommendItems((ApiResponse2) value);
    }
}
