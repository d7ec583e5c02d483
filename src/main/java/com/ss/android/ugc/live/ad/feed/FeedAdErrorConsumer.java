/*
 * Sends errors from an Rx stream to FeedAdViewHolder.reportDislikeError on the holder passed to
 * the constructor.
 */
package com.ss.android.ugc.live.ad.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedAdErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdErrorConsumer(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object error) {
        // When MossProxy.iS returns true, MossProxy.aD takes the error. Otherwise it is cast to
        // Throwable, so a value that is not a Throwable throws ClassCastException here.
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 3638, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 3638, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.holder.reportDislikeError((Throwable) error);
        }
    }
}
