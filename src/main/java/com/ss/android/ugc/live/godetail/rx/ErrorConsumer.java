/*
 * Rx error callback that hands each Throwable to LaunchMonitorImpl.onActivityStatusError; the
 * private constructor keeps INSTANCE as its single object.
 */
package com.ss.android.ugc.live.godetail.rx;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Stateless error handler, shared through INSTANCE, that routes stream errors to the static
 * LaunchMonitorImpl.onActivityStatusError.
 */
public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Object error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 9356, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 9356, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast relies on Rx passing a Throwable to error callbacks, and nothing further
            // happens after the handoff.
            LaunchMonitorImpl.onActivityStatusError((Throwable) error);
        }
    }
}
