/*
 * ValueAction callback in which a MossProxy redirect check comes before the block is reached.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;

/**
 * Passes the String result to onDownloadSaved on the owning block.
 */
public final class StringConsumerB implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;

    StringConsumerB(DetailBottomActionBlock block) {
        this.block = block;
    }

    @Override
    public void call(Object e) {
        // When iS reports a redirect, aD receives the same argument and the block is not called.
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5785, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5785, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null passes through the cast unchanged. A value that is not a String throws
            // ClassCastException.
            this.block.onDownloadSaved((String)e);
        }
    }
}
