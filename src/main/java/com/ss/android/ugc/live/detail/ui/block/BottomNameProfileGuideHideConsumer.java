/*
 * Consumer bound to one DetailBottomNameBlock that passes each emitted value to its
 * hideProfileGuideEvent.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BottomNameProfileGuideHideConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Held for the consumer's whole life, so the block stays reachable while the consumer is
     * subscribed.
     */
    private final DetailBottomNameBlock bottomNameBlock;

    BottomNameProfileGuideHideConsumer(DetailBottomNameBlock detailBottomNameBlock) {
        this.bottomNameBlock = detailBottomNameBlock;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS accepts id 5898, aD receives the value and the early return skips
        // hideProfileGuideEvent.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5898, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5898, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.bottomNameBlock.hideProfileGuideEvent(value);
    }
}
