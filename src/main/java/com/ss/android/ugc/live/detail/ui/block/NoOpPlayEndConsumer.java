/*
 * Consumer that does nothing with each value, for streams subscribed only for their side effects.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpPlayEndConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Shared instance; no other can be built because the constructor is private.
     */
    static final Consumer INSTANCE = new NoOpPlayEndConsumer();

    private NoOpPlayEndConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
