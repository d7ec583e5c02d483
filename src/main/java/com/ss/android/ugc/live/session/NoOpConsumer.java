/*
 * Singleton RxJava consumer whose accept has an empty body, so any value it is given, including
 * null, has no effect.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

// Ignores the emitted value.
public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object obj) {
    }
}
