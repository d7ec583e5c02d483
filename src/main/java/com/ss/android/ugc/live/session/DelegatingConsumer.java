/*
 * Adapts an RxJava Consumer so each value it receives is passed to a SessionManager as an Integer
 * status, unless MossProxy redirects the call first.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class DelegatingConsumer implements Consumer {
    private final SessionManager delegate;
    public static IMoss changeQuickRedirect;

    DelegatingConsumer(SessionManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(Object s) {
        if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 13734, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 13734, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException for any value that is not an Integer, so the upstream
        // must emit only Integers.
        this.delegate.onStatusChanged((Integer) s);
    }
}
