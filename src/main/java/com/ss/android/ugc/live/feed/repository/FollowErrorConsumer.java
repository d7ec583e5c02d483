/*
 * Provides one shared Consumer that hands stream errors to the static
 * FollowFeedRepository.ignoreError. It keeps no state, so INSTANCE can be reused across
 * subscriptions.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FollowErrorConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    static final io.reactivex.functions.Consumer INSTANCE = new FollowErrorConsumer();

    private FollowErrorConsumer() {
    }

    @Override
    public void accept(Object error) {
        // With iS true, aD takes the error and ignoreError is skipped.
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 8592, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 8592, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // A value that is not a Throwable throws ClassCastException.
            FollowFeedRepository.ignoreError((Throwable) error);
        }
    }
}
