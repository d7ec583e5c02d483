/*
 * RxJava Consumer that hands each emitted comment count to
 * AdBottomActionNewBlock.showCommentCount.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class AdBottomActionIntegerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdBottomActionNewBlock block;

    AdBottomActionIntegerConsumer(AdBottomActionNewBlock adBottomActionNewBlock) {
        this.block = adBottomActionNewBlock;
    }

    @Override
    public void accept(Object count) {
        // Unless MossProxy redirects the call, the count is passed as a boxed Integer. It is not
        // unboxed, so a null is passed through unchanged.
        if (MossProxy.iS(new Object[]{count}, this, changeQuickRedirect, false, 3327, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{count}, this, changeQuickRedirect, false, 3327, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.block.showCommentCount((Integer) count);
    }
}
