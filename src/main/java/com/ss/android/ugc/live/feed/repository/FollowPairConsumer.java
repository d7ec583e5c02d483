/*
 * Forwards each Pair a stream emits to FollowFeedRepository.updateReqFrom on the repository bound
 * at construction. If MossProxy.iS returns true, MossProxy.aD gets the value instead.
 */
package com.ss.android.ugc.live.feed.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FollowPairConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final FollowFeedRepository repository;

    FollowPairConsumer(FollowFeedRepository followFeedRepository) {
        this.repository = followFeedRepository;
    }

    @Override
    public void accept(Object pair) {
        // A true result from iS means updateReqFrom is not called for this value.
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 8590, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 8590, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // A cast only: a value that is not an android.util.Pair throws ClassCastException.
            this.repository.updateReqFrom((Pair) pair);
        }
    }
}
