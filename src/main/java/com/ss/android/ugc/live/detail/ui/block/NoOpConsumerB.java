/*
 * Stateless Consumer whose accept ignores every value. The private constructor leaves the shared
 * instance as the only one.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumerB implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoOpConsumerB();

    private NoOpConsumerB() {
    }

    @Override
    public void accept(Object t) {
    }
}
