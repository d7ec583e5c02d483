/*
 * Supplies a single shared RxJava Consumer of Void whose accept passes each received value to
 * SettingModelImpl.onTtSettingUpdated, unless the MossProxy check in front of it diverts the call.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class VoidResultConsumer implements Consumer<Void> {
    public static IMoss changeQuickRedirect;

    private VoidResultConsumer() {
    }

    @Override public void accept(Void value) {
        // When MossProxy.iS returns true, MossProxy.aD runs instead and the settings callback is
        // skipped.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13787, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13787, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        SettingModelImpl.onTtSettingUpdated(value);
    }

    static final Consumer<Void> INSTANCE = new VoidResultConsumer();
}
