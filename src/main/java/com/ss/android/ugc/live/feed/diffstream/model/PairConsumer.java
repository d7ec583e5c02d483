/*
 * Consumer that hands each emitted android.util.Pair to the loader's cacheAuthorsAndLogPb; the
 * value is cast without checking its element types, so the upstream must emit a Pair. When
 * MossProxy.iS answers true, MossProxy.aD gets the call instead.
 */
package com.ss.android.ugc.live.feed.diffstream.model;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PairConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailStreamFeedRepository.FeedPageLoader callback;

    PairConsumer(DetailStreamFeedRepository.FeedPageLoader callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 8439, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 8439, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.callback.cacheAuthorsAndLogPb((Pair) result);
        }
    }
}
