/*
 * Relays each NetworkStat from the recommendation view model to
 * GossipFeedFragment.updateRecommendLoading, which only toggles the recommendation spinner. It is
 * registered once, the first time showRecommend runs.
 */
package com.ss.android.ugc.live.follow.gossip.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class RecommendStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final GossipFeedFragment fragment;

    RecommendStatObserver(GossipFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 8785, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 8785, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null stat is accepted and clears the spinner.
            fragment.updateRecommendLoading((NetworkStat) t);
        }
    }
}
