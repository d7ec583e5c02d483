/*
 * Singleton consumer that ignores every value; its private constructor leaves INSTANCE as the one
 * shared instance.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpGenericConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    static final Consumer INSTANCE = new NoOpGenericConsumer();

    private NoOpGenericConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
