/*
 * Singleton consumer that drops every value; the block uses it to handle errors on the
 * FRAGMENT_PRIMARY stream.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer3 implements Consumer {
    public static IMoss changeQuickRedirect;

    static final Consumer INSTANCE = new NoOpConsumer3();

    private NoOpConsumer3() {
    }

    @Override
    public void accept(Object value) {
    }
}
