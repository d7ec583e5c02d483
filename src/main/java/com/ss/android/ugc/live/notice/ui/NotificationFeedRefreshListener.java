/*
 * Swipe-to-refresh callback: each pull on the SwipeRefreshLayout calls fetchNotifications on the
 * NotificationFeedFragment given at construction. MossProxy.iS is checked first with no arguments;
 * when it returns true, MossProxy.aD runs and no fetch is made.
 */
package com.ss.android.ugc.live.notice.ui;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class NotificationFeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public static IMoss changeQuickRedirect;
    private final NotificationFeedFragment feedFragment;

    NotificationFeedRefreshListener(NotificationFeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void onRefresh() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10788, new Class[0], Void.TYPE)) {
            this.feedFragment.fetchNotifications();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10788, new Class[0], Void.TYPE);
        }
    }
}
