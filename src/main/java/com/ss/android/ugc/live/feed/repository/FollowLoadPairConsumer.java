/*
 * Sends each Pair a stream emits to FollowFeedRepository.cacheAuthors on the repository given at
 * construction. A MossProxy.iS check comes first and may route the value to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.feed.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FollowLoadPairConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final FollowFeedRepository repository;

    FollowLoadPairConsumer(FollowFeedRepository followFeedRepository) {
        this.repository = followFeedRepository;
    }

    @Override
    public void accept(Object pair) {
        // When iS returns true, aD receives the Pair and cacheAuthors is skipped.
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 8595, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 8595, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // The value is cast, so anything other than an android.util.Pair throws
            // ClassCastException.
            this.repository.cacheAuthors((Pair) pair);
        }
    }
}
