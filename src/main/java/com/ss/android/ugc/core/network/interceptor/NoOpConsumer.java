/*
 * Singleton consumer that ignores every value; it serves as the logout subscription's error
 * handler, so logout errors are discarded.
 */
package com.ss.android.ugc.core.network.interceptor;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {

    }

    @Override
    public void accept(Object object) {

    }
}
