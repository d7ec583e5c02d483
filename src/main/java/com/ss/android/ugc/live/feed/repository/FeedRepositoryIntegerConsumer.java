/*
 * Relays an integer emitted by an RxJava stream to the listener's onCount by casting the item to
 * Integer; when MossProxy.iS returns true, the call goes to MossProxy.aD and the listener is not
 * called.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedRepositoryIntegerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedRepository.FeedCallback listener;

    FeedRepositoryIntegerConsumer(FeedRepository.FeedCallback listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object count) {
        if (MossProxy.iS(new Object[]{count}, this, changeQuickRedirect, false, 8570, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{count}, this, changeQuickRedirect, false, 8570, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An item that is not an Integer makes this cast throw ClassCastException.
            this.listener.onCount((Integer) count);
        }
    }
}
