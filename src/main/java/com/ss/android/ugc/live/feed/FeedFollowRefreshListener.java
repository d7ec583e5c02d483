/*
 * Connects a RefreshLayout's pull-to-refresh callback to FeedFollowFragment.refreshFeed2.
 * onRefresh carries no data, so all the refresh logic sits in that fragment method.
 */
package com.ss.android.ugc.live.feed;

import com.bytedance.ies.uikit.refresh.RefreshLayout;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedFollowRefreshListener implements RefreshLayout.OnRefreshListener {
    public static IMoss changeQuickRedirect;
    private final FeedFollowFragment fragment;

    FeedFollowRefreshListener(FeedFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7756, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7756, new Class[0], Void.TYPE);
            return;
        }
        this.fragment.refreshFeed2();
    }
}
