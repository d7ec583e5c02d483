/*
 * Stateless Rx consumer that discards every item; init passes its single shared instance as the
 * feed-end error handler.
 */
package com.ss.android.ugc.live.app.initialization;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {

    public static IMoss changeQuickRedirect;

    static final Consumer noOp = new NoOpConsumer();

    private NoOpConsumer() {

    }

    @Override
    public void accept(Object ignored) {

    }

}
