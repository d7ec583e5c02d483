/*
 * Consumer that ignores each value, for subscriptions where only the stream's effects matter.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpVideoRenderedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The one shared instance; the private constructor keeps callers from creating others.
     */
    static final Consumer INSTANCE = new NoOpVideoRenderedConsumer();

    private NoOpVideoRenderedConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
