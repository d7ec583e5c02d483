/*
 * Stateless predicate that lets a flag event through when the static
 * ProgressBlock.isFlagEventValid accepts it.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class ProgressFlagValidFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    /**
     * Shared instance; no per-block state is needed because the check is static.
     */
    static final Predicate INSTANCE = new ProgressFlagValidFilter();

    private ProgressFlagValidFilter() {
    }

    @Override
    public boolean test(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 6442, new Class[]{Object.class}, Boolean.TYPE)) {
            // On a true check, MossProxy.aD supplies the result and isFlagEventValid is not
            // called.
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 6442, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // A value that is not a Boolean fails the cast with ClassCastException; null reaches
        // isFlagEventValid.
        return ProgressBlock.isFlagEventValid((Boolean) obj);
    }
}
