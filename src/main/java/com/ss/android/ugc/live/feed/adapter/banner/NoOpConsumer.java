/*
 * Holds a single RxJava Consumer, INSTANCE, that accepts any item and does nothing with it. The
 * private constructor prevents any further instances.
 */
package com.ss.android.ugc.live.feed.adapter.banner;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new NoOpConsumer();

    // Ignores the value
    @Override
    public void accept(Object ignored) {
    }

    private NoOpConsumer() {
    }
}
