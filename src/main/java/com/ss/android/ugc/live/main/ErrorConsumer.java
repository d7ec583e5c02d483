/*
 * Shared RxJava Consumer for error callbacks. Each value is cast to Throwable and handed to
 * MainActivity.ignoreError. When MossProxy.iS returns true, MossProxy.aD is called instead.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Object value) {
        if(!MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9461, new Class[]{Object.class}, Void.TYPE)) {
            // A value that is not a Throwable fails this cast with ClassCastException.
            MainActivity.ignoreError((Throwable)value);
        } else {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9461, new Class[]{Object.class}, Void.TYPE);
        }
    }
}
