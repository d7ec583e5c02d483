/*
 * A stateless RxJava error consumer shared through the single INSTANCE: each Throwable it receives
 * is handed to the static HashTagToolbarBlock.ignoreError.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class HashTagToolbarErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The private constructor leaves INSTANCE as the only instance, so every subscriber reuses it.
     */
    static final Consumer INSTANCE = new HashTagToolbarErrorConsumer();

    private HashTagToolbarErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 9188, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 9188, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Because ignoreError is static, this consumer needs no block reference. The cast
            // throws ClassCastException if a non-Throwable arrives.
            HashTagToolbarBlock.ignoreError((Throwable) throwable);
        }
    }
}
