/*
 * Forwards each event from an Rx stream, uncast, to FeedAdViewHolder.onAdStateReleased on the
 * holder captured at construction.
 */
package com.ss.android.ugc.live.ad.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedAdObjectConsumerB implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdObjectConsumerB(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object event) {
        // When MossProxy.iS returns true, MossProxy.aD handles the event and onAdStateReleased is
        // not called; no cast is needed on either path.
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 3653, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 3653, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.holder.onAdStateReleased(event);
        }
    }
}
