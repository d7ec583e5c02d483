/*
 * Do-nothing RxJava Consumer, reached only through INSTANCE because the constructor is private.
 * Every accepted value is dropped.
 */
package com.ss.android.ugc.live.app.initialization;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumerTwo implements Consumer<Object> {

    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new NoOpConsumerTwo();

    private NoOpConsumerTwo() {
    }

    @Override
    public void accept(Object ignored) {
    }
}
