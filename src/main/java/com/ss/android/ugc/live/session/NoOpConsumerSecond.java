/*
 * Singleton consumer with an empty accept; SessionHelper.onForceToLogin passes it as the error
 * handler, so a failed logout is dropped silently.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

// Ignores the emitted value.
public final class NoOpConsumerSecond implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumerSecond();

    private NoOpConsumerSecond() {
    }

    @Override
    public void accept(Object obj) {
    }
}
