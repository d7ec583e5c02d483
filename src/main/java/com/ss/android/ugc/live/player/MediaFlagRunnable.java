/*
 * Holds a flag and a FeedCard, and when run passes both to PreloadManager.preloadIfNetworkAllowed,
 * so the call can be queued and performed later on whichever thread runs it.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;

public final class MediaFlagRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final PreloadManager preloadManager;
    private final boolean flag;
    private final FeedCard feedCard;

    MediaFlagRunnable(PreloadManager preloadManager, boolean flag, FeedCard feedCard) {
        this.preloadManager = preloadManager;
        this.flag = flag;
        this.feedCard = feedCard;
    }

    @Override
    public void run() {
        // If MossProxy reports a replacement for this run, that runs instead and the preload call
        // is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11135, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11135, new Class[0], Void.TYPE);
        } else {
            this.preloadManager.preloadIfNetworkAllowed(this.flag, this.feedCard);
        }
    }
}
