/*
 * Singleton consumer that drops every value; the block uses it to handle errors on its view
 * model's error stream.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    static final Consumer INSTANCE = new NoOpErrorConsumer();

    private NoOpErrorConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
