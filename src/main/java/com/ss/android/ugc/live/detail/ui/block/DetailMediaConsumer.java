/*
 * Passes each emitted value, cast to MediaItem, to updateItemStats on the DetailBottomActionBlock
 * given at construction, so a value of another type throws ClassCastException. When MossProxy.iS
 * returns true, MossProxy.aD runs with the same arguments instead and the block is not called.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

import io.reactivex.functions.Consumer;

public final class DetailMediaConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;

    DetailMediaConsumer(DetailBottomActionBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5760, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5760, new Class[]{Object.class}, Void.TYPE);
        } else {
            block.updateItemStats((MediaItem) value);
        }
    }
}
