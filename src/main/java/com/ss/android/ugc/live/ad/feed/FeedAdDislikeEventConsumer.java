/*
 * Adapts an RxJava Consumer to the feed ad holder, so a subscription can deliver dislike results
 * through a separate object holding only the holder reference.
 */
package com.ss.android.ugc.live.ad.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;

import io.reactivex.functions.Consumer;

/**
 * Passes each DislikeInfo to onDislikeFeedbackDone on the holder.
 */
public final class FeedAdDislikeEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdDislikeEventConsumer(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object dislikeInfo) {
        // The holder call runs only when MossProxy.iS returns false. On true, MossProxy.aD
        // receives the same one-element argument array and the event is not forwarded.
        if (MossProxy.iS(new Object[]{dislikeInfo}, this, changeQuickRedirect, false, 3639, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dislikeInfo}, this, changeQuickRedirect, false, 3639, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.holder.onDislikeFeedbackDone((DislikeInfo) dislikeInfo);
        }
    }
}
