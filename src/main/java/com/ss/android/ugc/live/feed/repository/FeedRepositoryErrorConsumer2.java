/*
 * Forwards each error from an RxJava stream, cast to Throwable, to the static onError of
 * FeedRepository.FeedCallback; when MossProxy.iS returns true, the call goes to MossProxy.aD with
 * the same arguments instead.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedRepositoryErrorConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * One shared instance is enough because the consumer keeps no state, and the private
     * constructor leaves this as the only one.
     */
    static final Consumer INSTANCE = new FeedRepositoryErrorConsumer2();

    private FeedRepositoryErrorConsumer2() {
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 8571, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 8571, new Class[]{Object.class}, Void.TYPE);
        } else {
            FeedRepository.FeedCallback.onError((Throwable) throwable);
        }
    }
}
