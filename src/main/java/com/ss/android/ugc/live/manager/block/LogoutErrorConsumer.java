/*
 * Passes a failure from an RxJava stream to SetLogoutBlock.onLogoutError, the error-side partner
 * of LogoutConsumer, or lets MossProxy handle it.
 */
package com.ss.android.ugc.live.manager.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LogoutErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SetLogoutBlock block;

    LogoutErrorConsumer(SetLogoutBlock setLogoutBlock) {
        this.block = setLogoutBlock;
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 9950, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 9950, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast expects a Throwable argument, as given to an error consumer; any other type
        // throws ClassCastException.
        this.block.onLogoutError((Throwable) throwable);
    }
}
