/*
 * Shared RxJava Consumer that discards every value; MediaPreloader passes it as the error handler,
 * so query failures are dropped without being reported.
 */
package com.ss.android.ugc.live.preload;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer NO_OP = new NoOpConsumer();
    
    private NoOpConsumer() {
    }

    @Override
    public void accept(Object v) {
    }
}
