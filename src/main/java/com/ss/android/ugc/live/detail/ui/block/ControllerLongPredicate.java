/*
 * Filter bound to a DetailPlayerControllerBlock that lets a Long through only when the block's
 * isContainerVisible returns true for it. A true MossProxy check hands the decision to
 * MossProxy.aD.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class ControllerLongPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerControllerBlock controllerBlock;

    ControllerLongPredicate(DetailPlayerControllerBlock controllerBlock) {
        this.controllerBlock = controllerBlock;
    }

    @Override
    public boolean test(Object t) {
        if (!MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 6224, new Class[]{Object.class}, Boolean.TYPE)) {
            return this.controllerBlock.isContainerVisible((Long) t);
        }
        // Unboxing here means a null result from MossProxy.aD throws NullPointerException.
        return ((Boolean) MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 6224, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
}
