/*
 * Singleton RxJava consumer that casts each emitted value to String and passes it to
 * SessionManager.onRequestLogged. A non-String value throws ClassCastException, while null passes
 * the cast. The MossProxy.iS check runs first and can send the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class StringActionConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new StringActionConsumer();

    private StringActionConsumer() {
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13736, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13736, new Class[]{Object.class}, Void.TYPE);
        } else {
            SessionManager.onRequestLogged((String) value);
        }
    }
}
