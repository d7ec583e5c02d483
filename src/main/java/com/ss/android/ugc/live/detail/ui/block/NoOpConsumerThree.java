/*
 * Shared consumer that discards every value it receives: accept is empty and has no MossProxy
 * check.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumerThree implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Only instance; the private constructor blocks others.
     */
    static final Consumer INSTANCE = new NoOpConsumerThree();

    private NoOpConsumerThree() {
    }

    @Override
    public void accept(Object value) {
    }
}
