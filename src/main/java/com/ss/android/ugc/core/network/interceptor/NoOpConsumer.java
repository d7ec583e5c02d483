package com.ss.android.ugc.core.network.interceptor;

import com.bytedance.moss.IMoss;

import io.reactivex.c.g;

/**
 * Single shared consumer that ignores every value; it serves as the logout error handler.
 */
public final class NoOpConsumer implements g {
    public static IMoss changeQuickRedirect;
    static final g INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {

    }

    @Override
    public void accept(Object object) {

    }
}
