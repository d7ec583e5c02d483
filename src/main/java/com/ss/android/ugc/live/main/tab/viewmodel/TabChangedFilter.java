/*
 * Predicate in queryTab's pipeline that passes a visible-tab list only when the owning view model
 * finds it different from the list it last emitted.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

import java.util.List;

public final class TabChangedFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    private final FeedTabViewModel viewModel;

    TabChangedFilter(FeedTabViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(Object value) {
        // The value here is the output of VisibleTabsMapper, so the comparison uses lists with
        // hidden tabs already removed.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9822, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9822, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : this.viewModel.isTabListChanged((List) value);
    }
}
