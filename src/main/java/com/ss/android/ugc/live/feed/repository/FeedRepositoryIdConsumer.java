/*
 * Passes each Long emitted by a stream to FeedCallback.onIdLoaded. If MossProxy.iS returns true,
 * MossProxy.aD gets the value instead.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedRepositoryIdConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedRepository.FeedCallback repository;

    FeedRepositoryIdConsumer(FeedRepository.FeedCallback feedCallback) {
        this.repository = feedCallback;
    }

    @Override
    public void accept(Object id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 8569, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 8569, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // A cast only: the value must already be a Long, and an Integer throws
            // ClassCastException.
            this.repository.onIdLoaded((Long) id);
        }
    }
}
