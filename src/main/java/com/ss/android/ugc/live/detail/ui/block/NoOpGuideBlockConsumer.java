/*
 * Consumer whose accept ignores every value, for subscriptions that need a consumer but take no
 * action.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpGuideBlockConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Shared instance; the private constructor stops other code from making more.
     */
    static final Consumer INSTANCE = new NoOpGuideBlockConsumer();

    private NoOpGuideBlockConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
