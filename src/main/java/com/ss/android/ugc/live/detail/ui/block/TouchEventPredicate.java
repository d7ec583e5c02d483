/*
 * Predicate over touch events whose answer comes from the gesture block's isDataValid, or from
 * MossProxy.aD when a redirect applies.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class TouchEventPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailLikeGestureBlock filter;

    TouchEventPredicate(DetailLikeGestureBlock filter) {
        this.filter = filter;
    }

    @Override
    public boolean test(Object t) {
        // The redirect's result comes back boxed and is unboxed with booleanValue. Boolean.TYPE
        // tells MossProxy that the expected return type is primitive boolean.
        return MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 5655, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean)MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 5655, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : this.filter.isDataValid((MotionEvent)t);
    }
}
