/*
 * Forwards an error item from an RxJava stream to ErrorReporter.handleError. When MossProxy.iS
 * returns true for the call, MossProxy.aD runs instead. One shared instance serves every
 * subscriber.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Object error) {
        // Hand the call to the Moss proxy when it takes over this method
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 7910, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 7910, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException if a value that is not a Throwable reaches this
            // consumer.
            ErrorReporter.handleError((Throwable) error);
        }
    }
}
