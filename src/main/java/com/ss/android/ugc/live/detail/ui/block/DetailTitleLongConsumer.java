/*
 * Rx Consumer that hands each emitted value, cast to Long, to DetailTitleBlock.onDislikeTimer.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class DetailTitleLongConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailTitleBlock block;

    DetailTitleLongConsumer(DetailTitleBlock detailTitleBlock) {
        this.block = detailTitleBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6341, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6341, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Boxed Integer emissions would fail this cast, so the upstream must emit Long values, as
        // Observable.timer and interval do.
        this.block.onDislikeTimer((Long) value);
    }
}
