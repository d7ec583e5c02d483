/*
 * Holds one DetailTitleBlock and exposes its showSaveSuccessToast as a ValueAction that takes a
 * String.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;

/**
 * Passes each emitted value to the block's showSaveSuccessToast.
 */
public final class DetailTitleTextConsumer implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final DetailTitleBlock block;

    DetailTitleTextConsumer(DetailTitleBlock detailTitleBlock) {
        this.block = detailTitleBlock;
    }

    @Override
    public void call(Object value) {
        // MossProxy.aD takes over when MossProxy.iS returns true, and the toast method is then not
        // called.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6333, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6333, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Only a String or null is accepted; any other value throws ClassCastException before the
        // block is reached.
        this.block.showSaveSuccessToast((String) value);
    }
}
