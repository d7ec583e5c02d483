/*
 * Predicate that asks a ProgressBlock whether a Boolean state event should be handled, filtering
 * out events the block declines.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class ProgressStateHandleFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    /**
     * Block whose shouldHandleStateEvent decides each item.
     */
    private final ProgressBlock progressBlock;

    ProgressStateHandleFilter(ProgressBlock progressBlock2) {
        this.progressBlock = progressBlock2;
    }

    @Override
    public boolean test(Object obj) {
        // When this check is true, the filter returns the Boolean from MossProxy.aD without asking
        // the block.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 6446, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 6446, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Items that are not Booleans throw ClassCastException; null goes through to
        // shouldHandleStateEvent.
        return this.progressBlock.shouldHandleStateEvent((Boolean) obj);
    }
}
