/*
 * Bridges an RxJava Consumer to FeedAdViewHolder.onAdReady: each emitted value is cast to Boolean
 * and passed to the holder given to the constructor.
 */
package com.ss.android.ugc.live.ad.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedAdBooleanConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdBooleanConsumer(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object ready) {
        // When MossProxy.iS accepts this call for the static changeQuickRedirect hook,
        // MossProxy.aD runs with the same arguments instead, and the holder is never reached.
        if (MossProxy.iS(new Object[]{ready}, this, changeQuickRedirect, false, 3654, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ready}, this, changeQuickRedirect, false, 3654, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.holder.onAdReady((Boolean) ready);
        }
    }
}
