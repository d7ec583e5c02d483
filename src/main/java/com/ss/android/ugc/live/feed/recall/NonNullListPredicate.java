/*
 * Filter at the head of RecallController's id-list pipeline. test casts its input to List and
 * passes it on whenever it is non-null; an empty list still passes and then recalls nothing.
 * INSTANCE is the sole object, since the constructor is private.
 */
package com.ss.android.ugc.live.feed.recall;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

import java.util.List;

public final class NonNullListPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new NonNullListPredicate();

    private NonNullListPredicate() {
    }

    @Override
    public boolean test(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 8495, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 8495, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        return RecallController.isNotNullList((List) t);
    }
}
