/*
 * ValueAction that hands a String result to the block's onVideoSaved, unless MossProxy redirects
 * the call to aD first.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class StringConsumerA implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;

    StringConsumerA(DetailBottomActionBlock block) {
        this.block = block;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5784, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5784, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A non-String value throws ClassCastException before onVideoSaved runs. A null passes
            // through the cast unchanged.
            this.block.onVideoSaved((String)e);
        }

    }
}
