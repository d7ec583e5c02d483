/*
 * Passes each FeedItem emission to SymphonySdkMediaBlock.bindFeedItem on the block given at
 * construction, after a MossProxy check that can intercept the call.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.functions.Consumer;

public final class SymphonySdkMediaFeedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SymphonySdkMediaBlock block;

    SymphonySdkMediaFeedConsumer(SymphonySdkMediaBlock symphonySdkMediaBlock) {
        this.block = symphonySdkMediaBlock;
    }

    @Override
    public void accept(Object value) {
        // On true from MossProxy.iS, MossProxy.aD receives the value and the block is left
        // untouched.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3492, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3492, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Any other emitted type fails at this cast with ClassCastException.
        this.block.bindFeedItem((FeedItem) value);
    }
}
