/*
 * A stateless singleton Consumer used in bindPhone's doOnSuccess to trigger a user refresh after a
 * successful bind; the emitted value is handed on but ignored.
 */
package com.ss.android.ugc.livemobile.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class RefreshUserConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The private constructor keeps this the only instance, so the chain reuses it on every bind.
     */
    static final Consumer INSTANCE = new RefreshUserConsumer();

    private RefreshUserConsumer() {
    }

    @Override
    public void accept(Object it) {
        if (MossProxy.iS(new Object[]{it}, this, changeQuickRedirect, false, 14515, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{it}, this, changeQuickRedirect, false, 14515, new Class[]{Object.class}, Void.TYPE);
        } else {
            BindAccountViewModel.refreshUser(it);
        }
    }
}
