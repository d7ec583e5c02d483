/*
 * Singleton Rx predicate that passes only true Booleans; feedEndState uses it to filter the
 * end-of-feed subject.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class TruthyPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new TruthyPredicate();

    private TruthyPredicate() {
    }

    @Override
    public boolean test(Object b) {
        // Casts the value to Boolean and defers to FeedDataManagerImpl.isTrue, so a non-Boolean
        // value throws ClassCastException.
        return MossProxy.iS(new Object[]{b}, this, changeQuickRedirect, false, 8223, new Class[]{Object.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{b}, this, changeQuickRedirect, false, 8223, new Class[]{Object.class}, Boolean.TYPE) : FeedDataManagerImpl.isTrue((Boolean) b);
    }
}
