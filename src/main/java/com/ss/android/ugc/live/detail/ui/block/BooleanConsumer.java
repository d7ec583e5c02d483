/*
 * Relays each value it receives, cast to Boolean, to the owning block's onTurnLayoutToggled. A
 * MossProxy check runs before that call and can take it over.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BooleanConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;

    BooleanConsumer(DetailBottomActionBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object e) {
        // When iS reports a redirect for this call, aD runs in its place and the block is not
        // called. Both calls get the same argument array, id and types.
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5787, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5787, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.onTurnLayoutToggled((Boolean)e);
        }
    }
}
