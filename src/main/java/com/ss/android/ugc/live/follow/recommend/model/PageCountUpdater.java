/*
 * Rx consumer attached with doOnNext in RecommendLoader.createObservable. For each mapped page it
 * tells the loader to advance its page index, so the next request moves one page further.
 */
package com.ss.android.ugc.live.follow.recommend.model;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PageCountUpdater implements Consumer {
    public static IMoss changeQuickRedirect;

    private final FollowRecommendRepository.RecommendLoader loader;

    PageCountUpdater(FollowRecommendRepository.RecommendLoader loader) {
        this.loader = loader;
    }

    @Override
    public void accept(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 8948, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 8948, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast matches the Pair that RecommendResponseMapper emits upstream.
            loader.onPageLoaded((Pair) o);
        }
    }
}
