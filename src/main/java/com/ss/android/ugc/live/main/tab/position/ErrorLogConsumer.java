/*
 * A single shared RxJava error consumer for the tab-list subscription, which hands each error to
 * AbstractPositionStrategy.handleError.
 */
package com.ss.android.ugc.live.main.tab.position;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    static final Consumer INSTANCE = new ErrorLogConsumer();
    public static IMoss changeQuickRedirect;

    private ErrorLogConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 9744, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 9744, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast holds because RxJava passes only Throwables to an error consumer.
            AbstractPositionStrategy.handleError((Throwable) throwable);
        }
    }
}
