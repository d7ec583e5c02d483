/*
 * Answers an RxJava Predicate test for Long values by asking the held block's canShowFormCard and
 * returning its answer. If MossProxy.iS returns true, the result instead comes from MossProxy.aD,
 * unboxed from Boolean, and the block is not consulted.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class GuideIdPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    private final AdActionGuideBlock block;

    GuideIdPredicate(final AdActionGuideBlock block) {
        this.block = block;
    }

    @Override public boolean test(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3284, new Class[]{Object.class}, boolean.class)) {
            return ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3284,
                    new Class[]{Object.class}, boolean.class)).booleanValue();
        }
        // A value that is not a Long fails this cast with ClassCastException rather than returning
        // false.
        return block.canShowFormCard((Long) value);
    }
}
