/*
 * Passes each Pair emitted by an RxJava stream to the listener's onRefresh. It carries no refresh
 * flag, so every item reaches onRefresh unless MossProxy.iS sends the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedRepositoryPairDispatcher implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedRepository.FeedCallback listener;

    FeedRepositoryPairDispatcher(FeedRepository.FeedCallback listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 8574, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 8574, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.listener.onRefresh((Pair) result);
        }
    }
}
