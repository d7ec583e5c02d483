/*
 * Provides one shared RxJava Consumer that ignores every value, where a subscription needs a
 * consumer but no handling.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;

public final class NoOpConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * This is the only instance, since the constructor is private.
     */
    static final io.reactivex.functions.Consumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object ignored) {
    }
}
