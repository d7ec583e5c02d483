/*
 * Receives each FRAGMENT_PRIMARY value from AdLandingActionBlock's subscription, casts it to
 * Boolean and passes it to that block's onPrimaryChanged.
 */
package com.ss.android.ugc.live.ad.detail.ui.landing.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class AdLandingActionBlockPrimaryConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdLandingActionBlock block;

    AdLandingActionBlockPrimaryConsumer(AdLandingActionBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3564, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3564, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null value fails on unboxing and a non-Boolean fails the cast, so both errors
            // reach the subscription's error consumer.
            block.onPrimaryChanged(((Boolean) value).booleanValue());
        }
    }
}
