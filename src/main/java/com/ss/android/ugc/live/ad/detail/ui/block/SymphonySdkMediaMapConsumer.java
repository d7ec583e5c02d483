/*
 * Delivers each Map emission to SymphonySdkMediaBlock.onPreRegisterViews on the block captured at
 * construction, unless a MossProxy check takes the call.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class SymphonySdkMediaMapConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SymphonySdkMediaBlock block;

    SymphonySdkMediaMapConsumer(SymphonySdkMediaBlock symphonySdkMediaBlock) {
        this.block = symphonySdkMediaBlock;
    }

    @Override
    public void accept(Object value) {
        // MossProxy.iS returning true routes the value to MossProxy.aD and returns early.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3496, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3496, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The raw Map cast checks no key or value types, so a mismatch would surface only inside
        // the block.
        this.block.onPreRegisterViews((Map) value);
    }
}
