/*
 * Error handler for the show_custom_info subscription that drops the error without any action.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpShowConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The consumer holds no state, so one shared instance serves every subscription.
     */
    static final Consumer INSTANCE = new NoOpShowConsumer();

    private NoOpShowConsumer() {
    }

    public void accept(Object t) {
    }
}
