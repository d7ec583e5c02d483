/*
 * Filters the query stream built in the SearchViewModel constructor, passing on only text that
 * SearchViewModel.isValidQuery accepts. It holds no state, so a single shared INSTANCE serves
 * every subscription.
 */
package com.ss.android.ugc.live.search.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class NonEmptyQueryPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new NonEmptyQueryPredicate();

    private NonEmptyQueryPredicate() {
    }

    @Override
    public boolean test(Object query) {
        // When the MossProxy.iS check is true, the MossProxy.aD result is returned instead.
        // Otherwise the value is cast to String, so the stream must carry strings. A null query
        // tests false.
        return MossProxy.iS(new Object[]{query}, this, changeQuickRedirect, false, 13677, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{query}, this, changeQuickRedirect, false, 13677, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : SearchViewModel.isValidQuery((String) query);
    }
}
