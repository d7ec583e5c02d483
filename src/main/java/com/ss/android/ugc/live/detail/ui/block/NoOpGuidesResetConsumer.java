/*
 * Consumer with an empty accept, so every value passed in is dropped without any effect.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpGuidesResetConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The single shared instance; the private constructor prevents others.
     */
    static final Consumer INSTANCE = new NoOpGuidesResetConsumer();

    private NoOpGuidesResetConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
