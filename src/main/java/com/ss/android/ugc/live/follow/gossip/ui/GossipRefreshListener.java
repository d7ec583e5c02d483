/*
 * Connects the feed's pull-to-refresh gesture to GossipFeedFragment.reloadGossipOnPull.
 * bindViewModels installs a new instance each time the fragment's view is created, replacing the
 * listener on the new layout.
 */
package com.ss.android.ugc.live.follow.gossip.ui;

import com.bytedance.ies.uikit.refresh.SwipeRefreshLayout;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class GossipRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public static IMoss changeQuickRedirect;
    private final GossipFeedFragment fragment;

    GossipRefreshListener(GossipFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8784, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8784, new Class[0], Void.TYPE);
        } else {
            // Runs once per completed pull gesture; the fragment then calls refresh on its gossip
            // view model.
            fragment.reloadGossipOnPull();
        }
    }
}
