/*
 * A stateless shared consumer whose accept does nothing, so any item passed to it is dropped.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object ignored) throws Exception {
    }
}
