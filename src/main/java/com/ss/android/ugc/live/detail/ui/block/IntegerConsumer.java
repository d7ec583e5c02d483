/*
 * Relays each value it receives, cast to Integer, to the owning block's updateCommentCount. A
 * MossProxy check runs before that call and can take it over.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class IntegerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;

    IntegerConsumer(DetailBottomActionBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object e) {
        // When iS reports a redirect, aD handles the call and the block is not called. The
        // argument array, id and type list passed to both calls are identical.
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5786, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5786, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.updateCommentCount((Integer)e);
        }
    }
}
