/*
 * Receives each item of the block's "hide_custom_info" stream and passes it to
 * CustomInfoBlock.onHideEvent as an int.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class HideCustomInfoConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final CustomInfoBlock block;

    HideCustomInfoConsumer(CustomInfoBlock block) {
        this.block = block;
    }

    public void accept(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 5684, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 5684, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast matches the Integer.class type that onViewCreated requests for this stream,
            // so the item unboxes directly.
            this.block.onHideEvent(((Integer) t).intValue());
        }
    }
}
