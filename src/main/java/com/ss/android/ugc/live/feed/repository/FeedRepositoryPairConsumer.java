/*
 * Hands each Pair emitted by an RxJava stream to the listener's onPairPage together with the
 * refresh flag captured at construction, so each instance serves one kind of request.
 */
package com.ss.android.ugc.live.feed.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedRepositoryPairConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedRepository.FeedCallback listener;
    private final boolean isRefresh;

    FeedRepositoryPairConsumer(FeedRepository.FeedCallback listener, boolean isRefresh) {
        this.listener = listener;
        this.isRefresh = isRefresh;
    }

    @Override
    public void accept(Object pairPage) {
        if (MossProxy.iS(new Object[]{pairPage}, this, changeQuickRedirect, false, 8573, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pairPage}, this, changeQuickRedirect, false, 8573, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The item is cast to android.util.Pair without a check, so any other type throws
            // ClassCastException.
            this.listener.onPairPage(this.isRefresh, (Pair) pairPage);
        }
    }
}
