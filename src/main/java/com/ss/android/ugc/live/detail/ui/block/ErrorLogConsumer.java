/*
 * Forwards each value from the detail view model's error stream to DetailInfoBlock.handleError.
 * Because the value is cast to Throwable, any other type throws ClassCastException.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    /**
     * The block whose handleError receives every error.
     */
    private final DetailInfoBlock block;

    ErrorLogConsumer(DetailInfoBlock detailInfoBlock) {
        this.block = detailInfoBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6102, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6102, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.block.handleError((Throwable) value);
    }
}
