/*
 * Error consumer that passes each Throwable from an Rx stream to FeedAdViewHolder.handleAdError on
 * the holder given at construction.
 */
package com.ss.android.ugc.live.ad.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedAdThrowableConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdThrowableConsumer(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object error) {
        // MossProxy.iS is checked before anything else. On true, MossProxy.aD handles the error;
        // on false, the value is cast to Throwable and handleAdError runs.
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 3640, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 3640, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.holder.handleAdError((Throwable) error);
        }
    }
}
