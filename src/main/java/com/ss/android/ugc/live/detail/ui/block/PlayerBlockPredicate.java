/*
 * Filter bound to a DetailPlayerBlock that keeps a Long only when isPauseTarget returns true for
 * it. A true MossProxy check lets the Boolean from MossProxy.aD decide instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class PlayerBlockPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock playerBlock;

    PlayerBlockPredicate(DetailPlayerBlock playerBlock) {
        this.playerBlock = playerBlock;
    }

    @Override
    public boolean test(Object t) {
        if (!MossProxy.iS(new Object[]{t}, this, PlayerBlockPredicate.changeQuickRedirect, false, 6182, new Class[]{Object.class}, Boolean.TYPE)) {
            return this.playerBlock.isPauseTarget((Long) t);
        }
        // Unboxing the returned Boolean means a null from MossProxy.aD throws
        // NullPointerException.
        return ((Boolean) MossProxy.aD(new Object[]{t}, this, PlayerBlockPredicate.changeQuickRedirect, false, 6182, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
}
