/*
 * Consumer that accepts any value, null included, and ignores it, for subscriptions needing no
 * reaction.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpProgressStateConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The single reusable instance; the private constructor blocks other instances.
     */
    static final Consumer INSTANCE = new NoOpProgressStateConsumer();

    private NoOpProgressStateConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
