/*
 * Filter at the head of RecallController's JSON pipeline. test casts its input to String and keeps
 * it only when RecallController.isNotEmpty is true, so null or "" never reaches
 * StringToIdListMapper. The private constructor leaves INSTANCE as the only object.
 */
package com.ss.android.ugc.live.feed.recall;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class NonEmptyStringPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new NonEmptyStringPredicate();

    private NonEmptyStringPredicate() {
    }

    @Override
    public boolean test(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 8498, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 8498, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        return RecallController.isNotEmpty((String) t);
    }
}
