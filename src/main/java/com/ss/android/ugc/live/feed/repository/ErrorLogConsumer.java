/*
 * Routes errors from an RxJava stream to the static FeedRepository.logError through one shared,
 * stateless Consumer instance. Before that, MossProxy.iS is checked, and when it returns true the
 * call goes to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ErrorLogConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    static final io.reactivex.functions.Consumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public void accept(Object error) {
        // When iS returns true, aD gets the same arguments and logError is skipped for this error.
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 8550, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 8550, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // The value is cast, not converted, so anything that is not a Throwable throws
            // ClassCastException here.
            FeedRepository.logError((Throwable) error);
        }
    }
}
