/*
 * Delivers each Pair a stream emits to FeedCallback.onResultPair on the callback bound at
 * construction. A MossProxy.iS check comes first and can send the value to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.feed.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ResultPairConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedRepository.FeedCallback repository;

    ResultPairConsumer(FeedRepository.FeedCallback feedCallback) {
        this.repository = feedCallback;
    }

    @Override
    public void accept(Object result) {
        // When iS returns true, aD receives the value and onResultPair is skipped.
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 8566, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 8566, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // A value that is not an android.util.Pair throws ClassCastException.
            this.repository.onResultPair((Pair) result);
        }
    }
}
