package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Consumer that passes each emitted Boolean to onVisibleHintChanged on the bottom action block. Other
 * value types throw ClassCastException.
 */
public final class BottomVisibilityConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;

    BottomVisibilityConsumer(DetailBottomActionBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5764, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5764, new Class[]{Object.class}, Void.TYPE);
        } else {
            block.onVisibleHintChanged((Boolean) value);
        }
    }
}
