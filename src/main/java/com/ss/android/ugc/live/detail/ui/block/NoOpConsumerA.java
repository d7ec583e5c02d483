/*
 * Stateless Consumer whose accept ignores every value. The private constructor leaves the shared
 * instance as the only one.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumerA implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoOpConsumerA();

    private NoOpConsumerA() {
    }

    @Override
    public void accept(Object t) {
    }
}
