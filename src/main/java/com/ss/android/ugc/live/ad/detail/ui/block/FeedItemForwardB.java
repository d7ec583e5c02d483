/*
 * Passes FeedItem values from an RxJava stream into BaseVideoAdActionBlock.bindFeedItem after a
 * cast, so the stream must emit only FeedItem values. If MossProxy.iS reports a redirect,
 * MossProxy.aD runs instead of the forward.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.functions.Consumer;

public final class FeedItemForwardB implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseVideoAdActionBlock block;

    FeedItemForwardB(BaseVideoAdActionBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3431, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3431, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.bindFeedItem((FeedItem) value);
        }
    }
}
