/*
 * Stateless RxJava Consumer that drops every value it receives. There is one shared instance in
 * INSTANCE, because the constructor is private.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyConsumer();

    private EmptyConsumer() {
    }

    @Override
    public void accept(Object value) {
        // Value is ignored.
    }
}
