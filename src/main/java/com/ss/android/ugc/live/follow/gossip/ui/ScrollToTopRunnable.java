/*
 * Runs the deferred scroll that GossipAdapterObserver posts to the main looper after rows are
 * inserted at the head of a non-empty feed. As a separate message, the scroll happens after the
 * insert notification has returned.
 */
package com.ss.android.ugc.live.follow.gossip.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ScrollToTopRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final GossipFeedFragment.GossipAdapterObserver adapterObserver;

    ScrollToTopRunnable(GossipFeedFragment.GossipAdapterObserver adapterObserver) {
        this.adapterObserver = adapterObserver;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8789, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8789, new Class[0], Void.TYPE);
        } else {
            // Goes back through the observer, whose enclosing fragment owns the list being
            // scrolled to position 0.
            adapterObserver.scrollToTop();
        }
    }
}
