/*
 * Hands each Pair emitted by a stream to the FeedCallback given at construction, through its
 * onLoadResult method. The callback is fixed per instance, so one consumer serves exactly one
 * callback.
 */
package com.ss.android.ugc.live.feed.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedEventPairConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedRepository.FeedCallback repository;

    FeedEventPairConsumer(FeedRepository.FeedCallback feedCallback) {
        this.repository = feedCallback;
    }

    @Override
    public void accept(Object pair) {
        // If MossProxy.iS returns true, MossProxy.aD receives the same value and onLoadResult is
        // not called for it.
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 8564, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 8564, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // A cast only: a value other than an android.util.Pair throws ClassCastException.
            this.repository.onLoadResult((Pair) pair);
        }
    }
}
