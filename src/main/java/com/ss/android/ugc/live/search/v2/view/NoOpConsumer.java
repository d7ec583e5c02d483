/*
 * RxJava Consumer whose accept does nothing with its argument; a single instance is built when the
 * class loads, and the private constructor keeps it that way.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Reusable stateless instance for subscriptions that need a Consumer but no reaction.
     */
    static final Consumer instance;

    static {
        instance = new NoOpConsumer();
    }

    private NoOpConsumer() {
        super();
    }

    @Override
    public void accept(Object value) {
    }
}
