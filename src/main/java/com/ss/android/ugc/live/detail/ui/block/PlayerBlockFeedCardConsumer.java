package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;

import io.reactivex.functions.Consumer;

/**
 * RxJava consumer that binds each emitted FeedCard to the captured player block through
 * onFeedItemChanged.
 */
public final class PlayerBlockFeedCardConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockFeedCardConsumer(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6162, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6162, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of another type throws ClassCastException here. A null value passes the cast
            // and reaches onFeedItemChanged.
            this.block.onFeedItemChanged((FeedCard) value);
        }
    }
}
