/*
 * Forwards each change of the gossip view model's emptiness flag to
 * GossipFeedFragment.handleEmptyData. That method shows the recommendation panel on true and takes
 * the with-data path on false.
 */
package com.ss.android.ugc.live.follow.gossip.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class EmptyDataObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final GossipFeedFragment fragment;

    EmptyDataObserver(GossipFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 8782, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 8782, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The raw Observer delivers an Object, so it is cast to Boolean. handleEmptyData
            // unboxes the value, so a null here would throw there.
            fragment.handleEmptyData((Boolean) t);
        }
    }
}
