/*
 * A second singleton consumer with an empty accept; whatever it receives, null included, is
 * dropped without effect.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

// Ignores the emitted value.
public final class NoOpConsumerAlt implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumerAlt();

    private NoOpConsumerAlt() {
    }

    @Override
    public void accept(Object obj) {
    }
}
