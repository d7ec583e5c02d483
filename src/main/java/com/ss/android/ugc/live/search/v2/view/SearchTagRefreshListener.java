/*
 * Connects a SwipeRefreshLayout pull-to-refresh gesture to SearchTagListFragment.refresh, since
 * SwipeRefreshLayout calls onRefresh when the user pulls down.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SearchTagRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public static IMoss changeQuickRedirect;
    private final SearchTagListFragment fragment;

    SearchTagRefreshListener(SearchTagListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // MossProxy.iS may claim the call, in which case MossProxy.aD runs and refresh is not
        // triggered.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13630, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13630, new Class[0], Void.TYPE);
        }
        else {
            this.fragment.refresh();
        }
    }
}
