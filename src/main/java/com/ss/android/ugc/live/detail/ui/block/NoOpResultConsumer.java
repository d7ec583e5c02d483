/*
 * Stateless Consumer with one shared instance; accept does nothing, so any value passed in,
 * including null, is dropped.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpResultConsumer();

    private NoOpResultConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
