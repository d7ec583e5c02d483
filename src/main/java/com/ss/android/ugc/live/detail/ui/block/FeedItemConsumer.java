/*
 * Forwards each emitted card to DetailVideoBlock.setFeedItem, which replaces the block's current
 * card; onViewCreated subscribes it to the FeedCard observable. The value is cast to FeedCard, so
 * a value of any other type throws ClassCastException, and a MossProxy redirect replaces the
 * forwarding.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;

import io.reactivex.functions.Consumer;

public final class FeedItemConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailVideoBlock block;

    FeedItemConsumer(DetailVideoBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6267, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6267, new Class[]{Object.class}, void.class);
        } else {
            this.block.setFeedItem((FeedCard) value);
        }
    }
}
