/*
 * A shared no-op Consumer that discards whatever it is given; the comment-permission view model
 * uses it as its error handler, so failures are swallowed without any signal.
 */
package com.ss.android.ugc.live.manager.privacy.vm;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    /**
     * One instance serves every subscriber, since the private constructor blocks creating more.
     */
    static final Consumer<Object> INSTANCE = new EmptyConsumer();

    private EmptyConsumer() {

    }

    @Override
    public void accept(Object o) {
    }
}
