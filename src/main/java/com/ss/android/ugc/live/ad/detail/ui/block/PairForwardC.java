/*
 * Relays each value from an RxJava stream to BaseVideoAdActionBlock.onConvertClick, cast to
 * android.util.Pair, so other types throw ClassCastException. If MossProxy.iS reports a redirect,
 * MossProxy.aD runs in place of the forward.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PairForwardC implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseVideoAdActionBlock block;

    PairForwardC(BaseVideoAdActionBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3432, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3432, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.onConvertClick((Pair) value);
        }
    }
}
