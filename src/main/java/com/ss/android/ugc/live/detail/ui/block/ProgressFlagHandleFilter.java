/*
 * Predicate that asks a ProgressBlock whether a Boolean flag event should be handled, so the
 * stream can drop events the block declines.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class ProgressFlagHandleFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    /**
     * Block whose shouldHandleFlagEvent decides each item; it is fixed at construction.
     */
    private final ProgressBlock progressBlock;

    ProgressFlagHandleFilter(ProgressBlock progressBlock2) {
        this.progressBlock = progressBlock2;
    }

    @Override
    public boolean test(Object obj) {
        // A true check makes the Boolean from MossProxy.aD the result, and the block is not asked.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 6443, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 6443, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Non-Boolean items throw ClassCastException; null goes to shouldHandleFlagEvent as is.
        return this.progressBlock.shouldHandleFlagEvent((Boolean) obj);
    }
}
