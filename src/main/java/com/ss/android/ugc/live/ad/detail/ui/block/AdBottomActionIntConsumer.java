/*
 * RxJava Consumer that passes each emitted color to
 * AdBottomActionNewBlock.onBackgroundColorChanged as a primitive int.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class AdBottomActionIntConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdBottomActionNewBlock block;

    AdBottomActionIntConsumer(AdBottomActionNewBlock adBottomActionNewBlock) {
        this.block = adBottomActionNewBlock;
    }

    @Override
    public void accept(Object color) {
        // Unless MossProxy redirects the call, the value is cast to Integer and unboxed. A null
        // value therefore throws NullPointerException before the block is called.
        if (MossProxy.iS(new Object[]{color}, this, changeQuickRedirect, false, 3329, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{color}, this, changeQuickRedirect, false, 3329, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.block.onBackgroundColorChanged(((Integer) color).intValue());
    }
}
