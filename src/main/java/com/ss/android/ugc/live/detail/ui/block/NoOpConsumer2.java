/*
 * Shared consumer that ignores every value: accept has an empty body and makes no MossProxy check.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Only instance; the private constructor blocks others.
     */
    static final Consumer INSTANCE = new NoOpConsumer2();

    private NoOpConsumer2() {
    }

    @Override
    public void accept(Object value) {
    }
}
