/*
 * Holds one DetailTitleBlock for its whole life and exposes that block's onShareItemClick as a
 * ValueAction.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.rxutils.ValueAction;

/**
 * Passes each emitted ShareActionItem to the block's onShareItemClick.
 */
public final class DetailShareEventConsumer implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final DetailTitleBlock block;

    DetailShareEventConsumer(DetailTitleBlock detailTitleBlock) {
        this.block = detailTitleBlock;
    }

    @Override
    public void call(Object value) {
        // If MossProxy.iS returns true, MossProxy.aD handles the value and the block never sees
        // it.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6336, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6336, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A null value passes the cast unchanged. Any type other than ShareActionItem throws
        // ClassCastException.
        this.block.onShareItemClick((ShareActionItem) value);
    }
}
