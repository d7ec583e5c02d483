/*
 * Singleton RxJava consumer that SessionHelper.onForceToLogin uses as the success handler of the
 * logout call. It casts each value to Boolean, so any other type throws ClassCastException, then
 * passes it to SessionHelper.ignoreResult, whose body is empty.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BooleanActionConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new BooleanActionConsumer();

    private BooleanActionConsumer() {
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13689, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13689, new Class[]{Object.class}, Void.TYPE);
        } else {
            SessionHelper.ignoreResult((Boolean) value);
        }
    }
}
