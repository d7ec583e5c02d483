/*
 * Singleton RxJava Consumer whose accept discards its argument. UserAwareFragment passes
 * noOpConsumer as its subscription's error callback, so an error ends delivery quietly.
 */
package com.ss.android.ugc.core.injection;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

// Ignores errors from the user state stream.
public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer noOpConsumer = new NoOpConsumer();

    @Override
    public void accept(Object obj) {
    }

    private NoOpConsumer() {
    }
}
