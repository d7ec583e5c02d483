/*
 * Provides one shared RxJava Consumer whose accept does nothing with the value, for subscriptions
 * that only need a consumer in place.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;

public final class EmptyLoadConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * This is the only instance, since the constructor is private.
     */
    static final io.reactivex.functions.Consumer INSTANCE = new EmptyLoadConsumer();

    private EmptyLoadConsumer() {
    }

    @Override
    public void accept(Object ignored) {
    }
}
