/*
 * Stateless RxJava Consumer that ignores its input. Use INSTANCE, because the private constructor
 * allows no other instances.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumer2();

    private NoOpConsumer2() {
    }

    @Override
    public void accept(Object value) {
        // Value is ignored.
    }
}
