/*
 * Stateless RxJava Consumer whose accept does nothing with its argument. The private constructor
 * makes INSTANCE the only instance callers can use.
 */
package com.ss.android.ugc.live.app.initialization;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumerThree implements Consumer<Object> {

    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new NoOpConsumerThree();

    private NoOpConsumerThree() {
    }

    @Override
    public void accept(Object ignored) {
    }
}
