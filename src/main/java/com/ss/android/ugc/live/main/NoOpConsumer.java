/*
 * Supplies one shared Consumer, reached through INSTANCE, that ignores every value it receives.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    /**
     * Does nothing, and performs no MossProxy check.
     */
    @Override
    public void accept(Object t) {
    }
}
