/*
 * Relays each NetworkStat from the gossip view model's refreshStat to
 * GossipFeedFragment.updateGossipLoading. That method drives the feed spinner and hides the
 * recommendation panel once a load succeeds.
 */
package com.ss.android.ugc.live.follow.gossip.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;

public final class NetworkStatObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final GossipFeedFragment fragment;

    NetworkStatObserver(GossipFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 8781, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 8781, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null value is accepted: updateGossipLoading treats null as neither loading nor
            // successful.
            fragment.updateGossipLoading((NetworkStat) t);
        }
    }
}
