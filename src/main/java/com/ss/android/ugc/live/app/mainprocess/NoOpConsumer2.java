/*
 * Provides one shared, stateless Consumer whose accept discards every value it receives without
 * consulting the patch hook.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;

    static final Consumer INSTANCE = new NoOpConsumer2();

    private NoOpConsumer2() {
    }

    @Override
    public void accept(Object t) {
        // do nothing.
    }
}
