/*
 * RxJava consumer that casts each emitted value to String and passes it to setInstallId on the
 * VerifyCodeManager given at construction. When MossProxy.iS returns true, MossProxy.aD receives
 * the call instead and the manager is not called.
 */
package com.ss.android.ugc.live.rx;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class StringConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final VerifyCodeManager handler;

    StringConsumer(VerifyCodeManager handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object o) {
        // A value that is not a String throws ClassCastException at the cast below.
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 12479, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 12479, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.handler.setInstallId((String) o);
        }
    }
}
