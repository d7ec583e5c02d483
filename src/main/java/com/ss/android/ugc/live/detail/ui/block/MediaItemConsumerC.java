/*
 * Consumer that feeds each received value, as a MediaItem, to the block's bindItemStats. A
 * MossProxy check before the call may route it to aD instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

import io.reactivex.functions.Consumer;

public final class MediaItemConsumerC implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;

    MediaItemConsumerC(DetailBottomActionBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object e) {
        // The redirect check comes first, so when it fires neither the cast nor bindItemStats
        // runs, and a wrong-typed value does not throw here.
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5769, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5769, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a MediaItem throws ClassCastException before bindItemStats
            // runs.
            this.block.bindItemStats((MediaItem)e);
        }
    }
}
