/*
 * RxJava Consumer that discards every value it is given. The private constructor leaves INSTANCE
 * as the single shared object.
 */
package com.ss.android.ugc.live.app.initialization;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumerAlt implements Consumer<Object> {

    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new NoOpConsumerAlt();

    private NoOpConsumerAlt() {
    }

    @Override
    public void accept(Object ignored) {
    }
}
