/*
 * Calls FollowFeedRepository.notifyFeedEnd each time run is invoked, unless MossProxy.iS returns
 * true, in which case MossProxy.aD runs instead.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FollowFeedRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final FollowFeedRepository repository;

    FollowFeedRunnable(FollowFeedRepository followFeedRepository) {
        this.repository = followFeedRepository;
    }

    @Override
    public void run() {
        // Empty arrays are passed because run has no parameters.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8589, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8589, new Class[0],
                    Void.TYPE);
        } else {
            this.repository.notifyFeedEnd();
        }
    }
}
