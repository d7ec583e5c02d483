/*
 * Adapts DetailGuideBlock.onRender to RxJava's Consumer interface, so a stream of feed items can
 * be subscribed with this object.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;

import io.reactivex.functions.Consumer;

/**
 * Forwards each FeedCard to the owner's onRender.
 */
public final class DetailFeedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailGuideBlock owner;

    DetailFeedConsumer(DetailGuideBlock owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        // A true result sends the item to MossProxy.aD instead, and onRender is skipped for that
        // item.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6384, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6384, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An item that is not a FeedCard makes accept throw ClassCastException; a null passes
            // the cast and reaches onRender unchanged.
            this.owner.onRender((FeedCard) value);
        }
    }
}
