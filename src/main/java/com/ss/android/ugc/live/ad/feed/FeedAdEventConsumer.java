/*
 * Consumer that delivers FeedItemWithReasons values to FeedAdViewHolder.onDislikeFeedback, keeping
 * only a reference to that holder.
 */
package com.ss.android.ugc.live.ad.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.feed.FeedItemWithReasons;

import io.reactivex.functions.Consumer;

public final class FeedAdEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedAdViewHolder holder;

    FeedAdEventConsumer(FeedAdViewHolder feedAdViewHolder) {
        this.holder = feedAdViewHolder;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object feedItemWithReasons) {
        // If MossProxy.iS returns true, MossProxy.aD handles the item and the holder is not
        // called. Otherwise the value is cast to FeedItemWithReasons, which throws for any other
        // type.
        if (MossProxy.iS(new Object[]{feedItemWithReasons}, this, changeQuickRedirect, false, 3637, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItemWithReasons}, this, changeQuickRedirect, false, 3637, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.holder.onDislikeFeedback((FeedItemWithReasons) feedItemWithReasons);
        }
    }
}
