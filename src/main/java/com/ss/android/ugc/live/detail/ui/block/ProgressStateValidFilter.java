/*
 * Stateless predicate that passes a state event when the static ProgressBlock.isStateEventValid
 * accepts it.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class ProgressStateValidFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    /**
     * Single shared instance, since the check depends on no instance state.
     */
    static final Predicate INSTANCE = new ProgressStateValidFilter();

    private ProgressStateValidFilter() {
    }

    @Override
    public boolean test(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 6445, new Class[]{Object.class}, Boolean.TYPE)) {
            // A true check makes MossProxy.aD's Boolean the result, and isStateEventValid is
            // skipped.
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 6445, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // A value that is not a Boolean fails with ClassCastException; null is passed to
        // isStateEventValid unchanged.
        return ProgressBlock.isStateEventValid((Boolean) obj);
    }
}
