/*
 * Unboxes each event_each_play_end value from AdPlayEndBlock's subscription and passes it to that
 * block's onPlayEnd.
 */
package com.ss.android.ugc.live.ad.detail.ui.landing.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class AdPlayEndConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdPlayEndBlock block;

    AdPlayEndConsumer(AdPlayEndBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3571, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3571, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null or non-Long value fails here and is sent to the subscription's error
            // consumer.
            this.block.onPlayEnd(((Long) value).longValue());
        }
    }

}
