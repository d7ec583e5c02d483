/*
 * Shared RxJava Consumer that ignores every value it receives. INSTANCE is its only instance
 * because the constructor is private.
 */
package com.ss.android.ugc.live.app.initialization;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer2 implements Consumer<Object> {

    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new NoOpConsumer2();

    private NoOpConsumer2() {
    }

    @Override
    public void accept(Object ignored) {
    }
}
