/*
 * Stateless, shared filter that keeps a Long only when the static
 * DetailPlayerControllerBlock.isNonNegative accepts it. When the MossProxy check returns true, the
 * Boolean from MossProxy.aD decides instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class ControllerIdPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new ControllerIdPredicate();

    private ControllerIdPredicate() {
    }

    @Override
    public boolean test(Object t) {
        if (!MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 6221, new Class[]{Object.class}, Boolean.TYPE)) {
            return DetailPlayerControllerBlock.isNonNegative((Long) t);
        }
        // The result is unboxed, so a null from MossProxy.aD would throw NullPointerException.
        return ((Boolean) MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 6221, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
}
