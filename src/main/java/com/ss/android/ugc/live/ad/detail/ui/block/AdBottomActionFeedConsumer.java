/*
 * RxJava Consumer that hands each emitted FeedItem to AdBottomActionNewBlock.updateFeedCounts.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.functions.Consumer;

public final class AdBottomActionFeedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdBottomActionNewBlock block;

    AdBottomActionFeedConsumer(AdBottomActionNewBlock adBottomActionNewBlock) {
        this.block = adBottomActionNewBlock;
    }

    @Override
    public void accept(Object item) {
        // A true MossProxy.iS sends the item to MossProxy.aD and returns. Otherwise the value must
        // be a FeedItem, or the cast throws ClassCastException before the block is reached.
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 3326, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 3326, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.block.updateFeedCounts((FeedItem) item);
    }
}
