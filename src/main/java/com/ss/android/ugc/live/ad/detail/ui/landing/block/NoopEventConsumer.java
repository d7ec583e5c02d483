/*
 * Error consumer for the FRAGMENT_PRIMARY subscription that ignores whatever it receives.
 */
package com.ss.android.ugc.live.ad.detail.ui.landing.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoopEventConsumer implements Consumer {
    /**
     * Single shared instance; the private constructor means no other instance is ever made.
     */
    static final Consumer INSTANCE = new NoopEventConsumer();
    public static IMoss changeQuickRedirect;

    private NoopEventConsumer() {

    }

    @Override
    public void accept(Object value) {
    }
}
