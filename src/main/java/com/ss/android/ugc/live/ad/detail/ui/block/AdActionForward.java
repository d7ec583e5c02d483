/*
 * Adapts an RxJava Consumer callback to AdTitleBlock. Each received value goes to the block's
 * onAdDislike, unless MossProxy.iS reports a redirect for this method, in which case MossProxy.aD
 * handles the call instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.feed.FeedItemWithReasons;

import io.reactivex.functions.Consumer;

public final class AdActionForward implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdTitleBlock block;

    AdActionForward(AdTitleBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3409, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3409, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The raw value is cast first, so anything other than a FeedItemWithReasons or null
            // throws ClassCastException here.
            this.block.onAdDislike((FeedItemWithReasons) value);
        }
    }
}
