/*
 * Step in queryTab's pipeline that replaces each tab list with a new list that has no null or
 * hidden entries.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

import java.util.List;

public final class VisibleTabsMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new VisibleTabsMapper();

    private VisibleTabsMapper() {
    }

    @Override
    public Object apply(Object value) {
        // The order of the remaining tabs is kept, which matters because selectTabById emits list
        // indexes.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9821, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9821, new Class[]{Object.class}, Object.class) : FeedTabViewModel.filterHidden((List) value);
    }
}
