/*
 * Bridges the coordinator's scroll-position stream to the toolbar block. Each value is cast to
 * Integer and passed to onScrollYChanged, which clamps negatives to zero before updating the bar.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ScrollYConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final HashTagToolbarBlock block;

    ScrollYConsumer(HashTagToolbarBlock block) {
        this.block = block;
    }

    public void accept(Object scrollY) {
        if (MossProxy.iS(new Object[]{scrollY}, this, changeQuickRedirect, false, 9191, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{scrollY}, this, changeQuickRedirect, false, 9191, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any value that is not an Integer fails the cast here.
            this.block.onScrollYChanged((Integer) scrollY);
        }
    }
}
