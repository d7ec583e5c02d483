/*
 * Stateless filter that passes a word list only when SearchBoxWords.hasWords finds it non-empty.
 * queryFeedSearchBoxText uses it so that an empty result never replaces the list feedSearchBoxWord
 * already holds.
 */
package com.ss.android.ugc.live.search.v2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

import java.util.List;

public final class NonEmptyListFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new NonEmptyListFilter();

    private NonEmptyListFilter() {
    }

    @Override
    public boolean test(Object words) {
        // The Boolean from either branch is unboxed to the primitive result.
        return (Boolean) (MossProxy.iS(new Object[]{words}, this, changeQuickRedirect, false, 13153, new Class[]{Object.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{words}, this, changeQuickRedirect, false, 13153, new Class[]{Object.class}, Boolean.TYPE) : SearchBoxWords.hasWords((List) words));
    }
}
