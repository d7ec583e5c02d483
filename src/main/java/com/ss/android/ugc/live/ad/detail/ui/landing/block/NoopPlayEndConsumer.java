/*
 * Error consumer for the event_each_play_end subscription; it ignores any value it receives.
 */
package com.ss.android.ugc.live.ad.detail.ui.landing.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoopPlayEndConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Shared singleton that AdPlayEndBlock passes to subscribe.
     */
    static final Consumer INSTANCE = new NoopPlayEndConsumer();

    private NoopPlayEndConsumer() {

    }

    @Override
    public void accept(Object value) {

    }
}
