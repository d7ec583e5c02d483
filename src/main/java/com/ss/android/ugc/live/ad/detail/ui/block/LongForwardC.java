/*
 * Relays each value from an RxJava stream to AdTitleBlock.onFeedChanged after a cast to Long, so
 * other types throw ClassCastException. A redirect reported by MossProxy.iS hands the call to
 * MossProxy.aD instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LongForwardC implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdTitleBlock block;

    LongForwardC(AdTitleBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3414, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3414, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.onFeedChanged((Long) value);
        }
    }
}
