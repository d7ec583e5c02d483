/*
 * Consumer that hands each emitted count to the loader's handleFeedEnd, cast to Integer; when
 * MossProxy.iS answers true for this call, MossProxy.aD receives the same arguments instead and
 * the loader is not called.
 */
package com.ss.android.ugc.live.feed.diffstream.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class CountConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailStreamFeedRepository.FeedPageLoader callback;

    CountConsumer(DetailStreamFeedRepository.FeedPageLoader callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object count) {
        if (MossProxy.iS(new Object[]{count}, this, changeQuickRedirect, false, 8436, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{count}, this, changeQuickRedirect, false, 8436, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not an Integer fails this cast with a ClassCastException.
            this.callback.handleFeedEnd((Integer) count);
        }
    }
}
