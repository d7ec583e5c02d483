/*
 * Provides one shared RxJava Consumer whose accept discards every value it receives, for streams
 * whose emissions need no handling.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;

public final class EmptyFeedConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The private constructor keeps other classes from creating more instances, so callers share
     * this one.
     */
    static final io.reactivex.functions.Consumer INSTANCE = new EmptyFeedConsumer();

    private EmptyFeedConsumer() {
    }

    @Override
    public void accept(Object ignored) {
    }
}
