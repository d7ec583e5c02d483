/*
 * RxJava error consumer that passes each received throwable to ErrorReporter.logError. INSTANCE
 * exposes one shared instance, and accept first asks MossProxy.iS whether MossProxy.aD should run
 * in place of its body.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The private constructor means this field holds the only instance.
     */
    static final Consumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public void accept(Object error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 7912, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 7912, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Throwable makes this cast throw ClassCastException.
            ErrorReporter.logError((Throwable) error);
        }
    }
}
