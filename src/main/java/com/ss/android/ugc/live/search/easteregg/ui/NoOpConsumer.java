/*
 * Singleton Consumer whose accept discards its argument; callers reuse INSTANCE because the
 * constructor is private.
 */
package com.ss.android.ugc.live.search.easteregg.ui;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object item) {
    }
}
