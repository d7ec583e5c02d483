/*
 * Stateless Consumer whose accept ignores every value. The private constructor leaves the shared
 * instance as the only one.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumerC implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoOpConsumerC();

    private NoOpConsumerC() {
    }

    @Override
    public void accept(Object t) {
    }
}
