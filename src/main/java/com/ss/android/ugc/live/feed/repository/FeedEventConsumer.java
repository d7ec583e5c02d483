/*
 * Adapts an event stream to FeedRepository: an RxJava Consumer whose accept casts each value to
 * String and passes it to the repository's onEvent, unless the MossProxy check at the top of
 * accept takes the call.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedRepository repository;

    FeedEventConsumer(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object evt) {
        if (MossProxy.iS(new Object[]{evt}, this, changeQuickRedirect, false, 8540, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{evt}, this, changeQuickRedirect, false, 8540, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a String throws ClassCastException here, while null reaches
            // onEvent as null.
            this.repository.onEvent((String) evt);
        }
    }
}
