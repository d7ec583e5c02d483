package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

/**
 * Shared stateless sink that ignores every value, null included.
 */
public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
