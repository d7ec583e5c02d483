/*
 * Predicate at the head of queryTab's pipeline. It drops empty tab lists before hidden tabs are
 * filtered, so an empty result never replaces the tabs already shown.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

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
    public boolean test(Object value) {
        // The emptiness check is done by FeedTabViewModel.isNotEmpty through Lists.isEmpty.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9820, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9820, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : FeedTabViewModel.isNotEmpty((List) value);
    }
}
