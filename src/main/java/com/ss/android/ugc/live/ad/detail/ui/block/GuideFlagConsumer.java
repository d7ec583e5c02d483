/*
 * Pushes each emitted value, cast to Boolean, into the held block's setFormCardShowing. When
 * MossProxy.iS returns true for the call, MossProxy.aD receives the same arguments and the block
 * is left untouched.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class GuideFlagConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdActionGuideBlock block;

    GuideFlagConsumer(final AdActionGuideBlock block) {
        this.block = block;
    }

    @Override public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3283, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3283, new Class[]{Object.class}, void.class);
            return;
        }
        // Emitted values must be Boolean; any other type fails this cast with ClassCastException.
        block.setFormCardShowing((Boolean) value);
    }
}
