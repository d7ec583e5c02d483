/*
 * Consumer bound to one DetailBottomNameBlock that passes each emitted value to its
 * clearCommentListHidden.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BottomNameHandlerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Held for the consumer's whole life, so the block stays reachable while the consumer is
     * subscribed.
     */
    private final DetailBottomNameBlock bottomNameBlock;

    BottomNameHandlerConsumer(DetailBottomNameBlock detailBottomNameBlock) {
        this.bottomNameBlock = detailBottomNameBlock;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS accepts id 5896, aD receives the value and the early return skips
        // clearCommentListHidden.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5896, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5896, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.bottomNameBlock.clearCommentListHidden(value);
    }
}
