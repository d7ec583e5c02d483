/*
 * RxJava Consumer that hands each AdFeedItem to onFeedItemChanged of the DetailBottomNameBlock
 * given at construction. A null value passes the cast and reaches the block.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.AdFeedItem;

import io.reactivex.functions.Consumer;

public final class NameBlockFeedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomNameBlock nameBlock;

    NameBlockFeedConsumer(DetailBottomNameBlock nameBlock) {
        this.nameBlock = nameBlock;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS returns true, the value goes to MossProxy.aD with the number 5881 and
        // onFeedItemChanged is not called.
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5881, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5881, new Class[] {Object.class}, Void.TYPE);
        } else {
            // Values other than AdFeedItem throw ClassCastException, which fails this subscriber.
            nameBlock.onFeedItemChanged((AdFeedItem) value);}
    }
}
