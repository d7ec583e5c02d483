/*
 * A stateless shared consumer whose accept ignores whatever it receives, including any error
 * value.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoOpErrorConsumer();

    private NoOpErrorConsumer() {
    }

    @Override
    public void accept(Object ignored) throws Exception {
    }
}
