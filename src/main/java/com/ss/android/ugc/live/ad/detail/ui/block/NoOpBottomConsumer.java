/*
 * Stateless Consumer that drops every value it receives; the private constructor keeps INSTANCE
 * the only instance.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpBottomConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpBottomConsumer();

    private NoOpBottomConsumer() {
    }

    @Override
    public void accept(Object ignored) {
    }
}
