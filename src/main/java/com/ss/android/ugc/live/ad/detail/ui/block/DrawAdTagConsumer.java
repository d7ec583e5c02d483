/*
 * A stateless RxJava consumer, shared through INSTANCE, that casts each emitted value to FeedItem
 * and hands it to AdVideoTrackingBlock.tagDrawAd, which tags qualifying SDK ads as draw_ad.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.functions.Consumer;

public final class DrawAdTagConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new DrawAdTagConsumer();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DrawAdTagConsumer() {
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3464, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3464, new Class[]{Object.class}, Void.TYPE);
        } else {
            AdVideoTrackingBlock.tagDrawAd((FeedItem) value);
        }
    }
}
