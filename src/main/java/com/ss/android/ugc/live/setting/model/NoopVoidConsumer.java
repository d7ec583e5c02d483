/*
 * Success handler for the main settings reloads in SettingModelImpl: each emitted Void is handed
 * to onSettingUpdated, whose body is empty, unless the MossProxy hook takes the call.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class NoopVoidConsumer implements Consumer<Void>{
    public static IMoss changeQuickRedirect;
    final static Consumer<Void> instance = new NoopVoidConsumer();

    /**
     * Private constructor, so the static instance is the only one.
     */
    private NoopVoidConsumer() {
    }

    @Override public void accept(Void p1) {
        if (MossProxy.iS(new Object[] {p1}, this, changeQuickRedirect, false, 13773, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {p1}, this, changeQuickRedirect, false, 13773, new Class[] {Object.class}, Void.TYPE);
        } else {
            SettingModelImpl.onSettingUpdated(p1);
        }
    }
}
