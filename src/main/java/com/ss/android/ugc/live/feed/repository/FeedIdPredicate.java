/*
 * Filters a stream of ids by asking the wrapped FeedRepository's isValidId. A value passes only
 * when that method returns true, or, when MossProxy.iS intercepts, when MossProxy.aD returns true.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedIdPredicate implements io.reactivex.functions.Predicate {
    public static IMoss changeQuickRedirect;
    private final FeedRepository repository;

    FeedIdPredicate(FeedRepository feedRepository) {
        this.repository = feedRepository;
    }

    @Override
    public boolean test(Object id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 8545, new Class[]{Object.class},
                Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 8545,
                    new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // The emitted value must already be a Long; an Integer id throws ClassCastException
        // instead of widening.
        return this.repository.isValidId((Long) id);
    }
}
