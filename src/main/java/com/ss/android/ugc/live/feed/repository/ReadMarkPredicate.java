/*
 * Provides one shared, stateless Predicate that passes a MarkUnReadResult only when the static
 * FeedRepository.isReadMarkValid returns true. When MossProxy.iS intercepts, the Boolean from
 * MossProxy.aD decides instead.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.markread.model.MarkUnReadResult;

public final class ReadMarkPredicate implements io.reactivex.functions.Predicate {
    public static IMoss changeQuickRedirect;
    static final io.reactivex.functions.Predicate INSTANCE = new ReadMarkPredicate();

    private ReadMarkPredicate() {
    }

    @Override
    public boolean test(Object result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 8548, new Class[]{Object.class},
                Boolean.TYPE)) {
            // The Boolean from aD is unboxed, so a null result would throw NullPointerException.
            return ((Boolean) MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 8548,
                    new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // A value that is not a MarkUnReadResult throws ClassCastException.
        return FeedRepository.isReadMarkValid((MarkUnReadResult) result);
    }
}
