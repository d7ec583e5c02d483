/*
 * Passes each position from the gossip view model's pos() LiveData to
 * GossipFeedFragment.scrollToPosition. This lets the view model move the feed list without holding
 * any view.
 */
package com.ss.android.ugc.live.follow.gossip.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PositionObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final GossipFeedFragment fragment;

    PositionObserver(GossipFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 8783, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 8783, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast value is later unboxed for RecyclerView.scrollToPosition, so a null
            // position would throw.
            fragment.scrollToPosition((Integer) t);
        }
    }
}
