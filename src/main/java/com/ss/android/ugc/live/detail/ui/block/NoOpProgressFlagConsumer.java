/*
 * Consumer whose accept is empty, so each item it gets is ignored and nothing else happens.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpProgressFlagConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The only instance, shared by all callers through this static field.
     */
    static final Consumer INSTANCE = new NoOpProgressFlagConsumer();

    private NoOpProgressFlagConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
