/*
 * RxJava predicate that lets an item through when DetailLikeGestureBlock.isRightSlideEnabled
 * accepts it, unless the MossProxy check supplies the result instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class DetailObjectFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailLikeGestureBlock checker;

    DetailObjectFilter(DetailLikeGestureBlock checker) {
        this.checker = checker;
    }

    @Override
    public boolean test(Object value) {
        // A true check makes the Boolean from MossProxy.aD the filter result, and the checker is
        // not asked.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5661, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5661, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // The item is passed uncast, so any type, including null, reaches isRightSlideEnabled.
        return this.checker.isRightSlideEnabled(value);
    }
}
