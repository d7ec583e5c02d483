/*
 * ValueAction that passes a chosen ShareActionItem to the block's onShareItemSelected, after a
 * MossProxy check that can redirect the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class ShareInfoConsumer implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;

    ShareInfoConsumer(DetailBottomActionBlock block) {
        this.block = block;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5772, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5772, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of another type throws ClassCastException here. A null passes the cast and
            // reaches onShareItemSelected as null.
            this.block.onShareItemSelected((ShareActionItem)e);
        }
    }
}
