/*
 * Stateless predicate that passes a word list only when SearchBoxWords.isNotEmptyList finds it
 * non-empty. In querySearchBoxText it comes before FirstWordMapper, so get(0) never runs on an
 * empty list.
 */
package com.ss.android.ugc.live.search.v2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

import java.util.List;

public final class NonEmptyListPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new NonEmptyListPredicate();

    private NonEmptyListPredicate() {
    }

    @Override
    public boolean test(Object words) {
        // Applies the same Lists.isEmpty test as NonEmptyListFilter, but through a different
        // SearchBoxWords method.
        return (Boolean) (MossProxy.iS(new Object[]{words}, this, changeQuickRedirect, false, 13146, new Class[]{Object.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{words}, this, changeQuickRedirect, false, 13146, new Class[]{Object.class}, Boolean.TYPE) : SearchBoxWords.isNotEmptyList((List) words));
    }
}
