/*
 * Single shared Consumer instance that discards whatever it receives, since accept has an empty
 * body and the class holds no state.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpEventConsumer();

    private NoOpEventConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
