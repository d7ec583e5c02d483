/*
 * Calls FeedCallback.onComplete on the callback given at construction each time run is invoked. If
 * MossProxy.iS returns true, MossProxy.aD runs instead.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedRepositoryRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final FeedRepository.FeedCallback repository;

    FeedRepositoryRunnable(FeedRepository.FeedCallback feedCallback) {
        this.repository = feedCallback;
    }

    @Override
    public void run() {
        // Both MossProxy calls get empty argument and type arrays because run takes no parameters.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8568, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8568, new Class[0],
                    Void.TYPE);
        } else {
            this.repository.onComplete();
        }
    }
}
