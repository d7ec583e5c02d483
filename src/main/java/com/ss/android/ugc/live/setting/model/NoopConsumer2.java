/*
 * Provides a single shared RxJava Consumer, reachable as INSTANCE, whose accept ignores every
 * value it receives.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoopConsumer2 implements Consumer<Object> {
    public static IMoss changeQuickRedirect;

    private NoopConsumer2() {
    }

    @Override public void accept(Object value) {
    }

    static final Consumer<Object> INSTANCE = new NoopConsumer2();
}
