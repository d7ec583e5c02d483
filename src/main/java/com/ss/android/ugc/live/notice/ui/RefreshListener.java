/*
 * Pull-to-refresh listener that asks its fragment to fetch data again each time the swipe gesture
 * fires.
 */
package com.ss.android.ugc.live.notice.ui;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public static IMoss changeQuickRedirect;
    private final FollowListFragment fragment;

    RefreshListener(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10724, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10724, new Class[0], Void.TYPE);
            return;
        }
        // This listener never stops the spinner itself; it only starts the fetch.
        fragment.fetchData();
    }
}
