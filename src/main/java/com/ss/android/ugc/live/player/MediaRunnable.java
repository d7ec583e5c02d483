/*
 * Captures a PreloadManager and a FeedCard, and when run hands the card to cancelItemPreload,
 * unless MossProxy supplies a replacement body for run.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;

public final class MediaRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final PreloadManager preloadManager;
    private final FeedCard feedCard;

    /**
     * The package-private constructor limits creation to this package. The card reference is
     * stored as given, not copied.
     */
    MediaRunnable(PreloadManager preloadManager, FeedCard feedCard) {
        this.preloadManager = preloadManager;
        this.feedCard = feedCard;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11139, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11139, new Class[0], Void.TYPE);
        } else {
            this.preloadManager.cancelItemPreload(this.feedCard);
        }
    }
}
