/*
 * Receives DislikeInfo values from an Rx stream and passes each one to
 * FeedAdViewHolder.onDislikeEventComplete on the holder given to the constructor.
 */
package com.ss.android.ugc.live.ad.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;

import io.reactivex.functions.Consumer;

public final class FeedAdDislikeCloseConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdDislikeCloseConsumer(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object dislikeInfo) {
        // This check runs before the cast. When MossProxy.iS returns true, MossProxy.aD handles
        // the raw object and no cast happens; otherwise a value of another type throws
        // ClassCastException.
        if (MossProxy.iS(new Object[]{dislikeInfo}, this, changeQuickRedirect, false, 3655, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dislikeInfo}, this, changeQuickRedirect, false, 3655, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.holder.onDislikeEventComplete((DislikeInfo) dislikeInfo);
        }
    }
}
