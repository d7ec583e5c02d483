package com.ss.android.ugc.live.feed.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Forwards each Pair to postFeedEnd; a value of another type throws ClassCastException.
 */
public final class FollowUpdatePairConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final FollowFeedRepository repository;

    FollowUpdatePairConsumer(FollowFeedRepository followFeedRepository) {
        this.repository = followFeedRepository;
    }

    @Override
    public void accept(Object pair) {
        // A true result here means postFeedEnd is never called for this value.
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 8594, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 8594, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            this.repository.postFeedEnd((Pair) pair);
        }
    }
}
