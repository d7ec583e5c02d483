/*
 * Shared RxJava Consumer, exposed as the single INSTANCE, that casts each value to Void and passes
 * it to the static MainActivity.onVoidResult. Only null or a Void gets past the cast; anything
 * else throws ClassCastException.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class VoidResultConsumer implements io.reactivex.functions.Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final io.reactivex.functions.Consumer<Object> INSTANCE = new VoidResultConsumer();

    private VoidResultConsumer() {
    }

    public void accept(Object voidResult) {
        if (MossProxy.iS(new Object[]{voidResult}, this, changeQuickRedirect, false, 9468, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{voidResult}, this, changeQuickRedirect, false, 9468, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        MainActivity.onVoidResult((Void) voidResult);
    }
}
