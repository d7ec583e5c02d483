/*
 * Singleton consumer that ignores its argument; initAntiSpamSettings uses it as the error
 * callback, so failed settings fetches are dropped.
 */
package com.ss.android.ugc.antispam;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object obj) {
    }
}
