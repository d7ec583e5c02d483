package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;

/**
 * Shared no-op RxJava Consumer whose accept ignores every value. The private constructor leaves
 * INSTANCE as the only instance.
 */
public final class NoOpConsumer3 implements io.reactivex.functions.Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final io.reactivex.functions.Consumer<Object> INSTANCE = new NoOpConsumer3();

    private NoOpConsumer3() {
    }

    public void accept(Object input) {
    }
}
