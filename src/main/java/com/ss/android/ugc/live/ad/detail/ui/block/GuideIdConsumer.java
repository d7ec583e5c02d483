/*
 * Passes each emitted value, cast to Long, to the held block's showFullScreenGuide. When
 * MossProxy.iS returns true, MossProxy.aD gets the same arguments instead and the block is not
 * called.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class GuideIdConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdActionGuideBlock block;

    GuideIdConsumer(final AdActionGuideBlock block) {
        this.block = block;
    }

    @Override public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3285, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3285, new Class[]{Object.class}, void.class);
            return;
        }
        // The stream must emit Long values; another boxed type such as Integer fails this cast.
        block.showFullScreenGuide((Long) value);
    }
}
