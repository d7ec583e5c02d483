/*
 * Provides a shared RxJava Consumer that does nothing: INSTANCE is the only object because the
 * constructor is private, and accept drops whatever it receives.
 */
package com.ss.android.ugc.live.feed.adapter.banner;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new EmptyConsumer();

    // Ignores the value
    @Override
    public void accept(Object ignored) {
    }

    private EmptyConsumer() {
    }
}
