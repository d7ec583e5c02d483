package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Consumer that forwards each emitted Long to the captured block's onPausePlayAction.
 */
public final class PlayerBlockLongConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockLongConsumer(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6181, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6181, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The Long stays boxed, so a null element reaches onPausePlayAction rather than failing
            // here.
            this.block.onPausePlayAction((Long) value);
        }
    }
}
