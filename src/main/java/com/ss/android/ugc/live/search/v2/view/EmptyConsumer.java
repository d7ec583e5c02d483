/*
 * RxJava Consumer that discards whatever it receives; one shared instance is created at class
 * load, and the private constructor prevents others from being made.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Shared stateless instance that can be passed wherever a do-nothing Consumer is needed.
     */
    static final Consumer instance;

    static {
        instance = new EmptyConsumer();
    }

    private EmptyConsumer() {
        super();
    }

    @Override
    public void accept(Object value) {
    }
}
