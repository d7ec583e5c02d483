package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem2;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted item to bindDescription as a FeedItem2.
 */
public final class BottomVideoDescConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomVideoDescBlock videoDescBlock;

    BottomVideoDescConsumer(DetailBottomVideoDescBlock detailBottomVideoDescBlock) {
        this.videoDescBlock = detailBottomVideoDescBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5929, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5929, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Any item that is not a FeedItem2 throws ClassCastException here; null passes the cast
        // unchanged.
        this.videoDescBlock.bindDescription((FeedItem2) value);
    }
}
