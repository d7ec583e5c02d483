package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Consumer that passes each emitted Boolean to the captured block's onResetSurface.
 */
public final class PlayerBlockBoolConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockBoolConsumer(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6168, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6168, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The Boolean stays boxed, so a null element reaches onResetSurface instead of failing
            // here.
            this.block.onResetSurface((Boolean) value);
        }
    }
}
