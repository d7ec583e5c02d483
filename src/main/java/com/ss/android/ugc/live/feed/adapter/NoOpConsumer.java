/*
 * Holds NO_OP, a shared Rx Consumer whose accept ignores every value; the private constructor
 * stops outside instantiation.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;

public final class NoOpConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;

    static final io.reactivex.functions.Consumer NO_OP = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object t) {
    }
}
