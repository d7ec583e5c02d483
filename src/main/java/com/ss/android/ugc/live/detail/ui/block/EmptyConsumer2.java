/*
 * Shared do-nothing Consumer whose accept ignores its value; the private constructor leaves
 * INSTANCE as the single instance.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyConsumer2();

    private EmptyConsumer2() {
    }

    @Override
    public void accept(Object value) {
    }
}
