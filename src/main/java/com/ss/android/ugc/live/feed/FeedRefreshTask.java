/*
 * Wraps a FeedFragmentRefresher as a Runnable, so a refresh can be handed to anything that runs
 * Runnables.
 */
package com.ss.android.ugc.live.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedRefreshTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final FeedFragmentRefresher refresher;

    /**
     * Package-private, so only code in this package creates tasks; the same refresher is used on
     * every run.
     */
    FeedRefreshTask(FeedFragmentRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        // If a patch claims run(), the refresh call below is skipped entirely.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7778, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7778, new Class[0], Void.TYPE);
            return;
        }
        this.refresher.refresh();
    }
}
