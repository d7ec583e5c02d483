/*
 * Handles pull-to-refresh on the recommendation panel. It is installed once, when showRecommend
 * first creates the recommendation view model.
 */
package com.ss.android.ugc.live.follow.gossip.ui;

import com.bytedance.ies.uikit.refresh.SwipeRefreshLayout;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class RecommendRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public static IMoss changeQuickRedirect;
    private final GossipFeedFragment fragment;

    RecommendRefreshListener(GossipFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8786, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8786, new Class[0], Void.TYPE);
        } else {
            // This pull reloads the gossip feed through reloadGossip, not the recommendation list.
            // A successful gossip load then hides the panel in updateGossipLoading.
            fragment.reloadGossip();
        }
    }
}
