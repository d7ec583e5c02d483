/*
 * Consumer that discards each value it receives, for subscriptions that must supply a consumer.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpGuidesHideConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The one instance callers share; the constructor is private.
     */
    static final Consumer INSTANCE = new NoOpGuidesHideConsumer();

    private NoOpGuidesHideConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
