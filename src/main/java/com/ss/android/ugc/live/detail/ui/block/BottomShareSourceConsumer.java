/*
 * Consumer that passes each emitted media item to bindShareSource on the
 * DetailBottomShareSourceBlock it was built with.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

import io.reactivex.functions.Consumer;

public final class BottomShareSourceConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Block fixed at construction, so every emitted item is bound into this same block.
     */
    private final DetailBottomShareSourceBlock shareSourceBlock;

    BottomShareSourceConsumer(DetailBottomShareSourceBlock detailBottomShareSourceBlock) {
        this.shareSourceBlock = detailBottomShareSourceBlock;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS accepts id 5921, aD gets the value and the early return skips
        // bindShareSource.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5921, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5921, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Values must be MediaItem or null; any other type throws ClassCastException before
        // bindShareSource runs.
        this.shareSourceBlock.bindShareSource((MediaItem) value);
    }
}
