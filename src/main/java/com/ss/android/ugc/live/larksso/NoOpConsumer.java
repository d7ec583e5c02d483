/*
 * Shared do-nothing Consumer, used by LarkSsoViewModel as the settings stream's error handler, so
 * those errors are discarded.
 */
package com.ss.android.ugc.live.larksso;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object o) {
    }
}
