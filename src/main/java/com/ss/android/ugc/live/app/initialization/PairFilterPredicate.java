/*
 * RxJava Predicate, reached through its single INSTANCE, that casts each item to android.util.Pair
 * and lets TaskScheduler.isValidPair decide whether the item passes.
 */
package com.ss.android.ugc.live.app.initialization;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class PairFilterPredicate implements Predicate<Object> {

    public static IMoss changeQuickRedirect;
    static final Predicate<Object> INSTANCE = new PairFilterPredicate();

    private PairFilterPredicate() {
    }

    @Override
    public boolean test(Object pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 3907, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 3907, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // An item that is not a Pair makes this cast throw ClassCastException instead of returning
        // false.
        return TaskScheduler.isValidPair((Pair) pair);
    }
}
