/*
 * Error consumer for Rx streams that sends each Throwable, together with a Context fixed at
 * construction, to the static FeedAdViewHolder.handleAdException; it holds no holder instance.
 */
package com.ss.android.ugc.live.ad.feed;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedAdContextErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final Context context;

    FeedAdContextErrorConsumer(Context context) {
        this.context = context;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object error) {
        // A true result from MossProxy.iS sends the error to MossProxy.aD instead. Otherwise the
        // value is cast to Throwable, and any other type fails with ClassCastException.
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 3651, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 3651, new Class[]{Object.class}, Void.TYPE);
        } else {
            FeedAdViewHolder.handleAdException(this.context, (Throwable) error);
        }
    }
}
