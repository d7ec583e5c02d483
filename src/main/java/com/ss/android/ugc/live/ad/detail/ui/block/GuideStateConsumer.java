/*
 * Hands each emitted value, cast to Boolean, to the held block's setShareDialogShowing. When
 * MossProxy.iS returns true, MossProxy.aD handles the call with the same arguments and the block
 * is skipped.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class GuideStateConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdActionGuideBlock block;

    GuideStateConsumer(final AdActionGuideBlock block) {
        this.block = block;
    }

    @Override public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3282, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3282, new Class[]{Object.class}, void.class);
            return;
        }
        // Only Boolean values are accepted here; any other type fails the cast with
        // ClassCastException.
        block.setShareDialogShowing((Boolean) value);
    }
}
