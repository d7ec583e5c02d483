/*
 * Receives each item of the block's "show_custom_info" stream and passes it to
 * CustomInfoBlock.onShowEvent as an int.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ShowCustomInfoConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final CustomInfoBlock block;

    ShowCustomInfoConsumer(CustomInfoBlock block) {
        this.block = block;
    }

    public void accept(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 5685, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 5685, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast matches the Integer.class type that onViewCreated requests for this stream,
            // so the item unboxes directly.
            this.block.onShowEvent(((Integer) t).intValue());
        }
    }
}
