/*
 * Filter bound to a DetailPlayerControllerBlock that passes a Long only when isNotSeeking returns
 * true for it. When the MossProxy check returns true, the Boolean returned by MossProxy.aD decides
 * instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class ControllerTogglePredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerControllerBlock controllerBlock;

    ControllerTogglePredicate(DetailPlayerControllerBlock controllerBlock) {
        this.controllerBlock = controllerBlock;
    }

    @Override
    public boolean test(Object t) {
        if (!MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 6225, new Class[]{Object.class}, Boolean.TYPE)) {
            return this.controllerBlock.isNotSeeking((Long) t);
        }
        // The result is unboxed, so a null from MossProxy.aD would throw NullPointerException.
        return ((Boolean) MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 6225, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
}
