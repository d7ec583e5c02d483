/*
 * Passes each throwable to SettingModelImpl.ignoreTtError, which discards it; start() attaches it
 * as the error handler of the activity-status subscription that drives main settings refreshes.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class TTSettingsErrorConsumer implements Consumer<Throwable>{
    public static IMoss changeQuickRedirect;
    final static Consumer<Throwable> instance = new TTSettingsErrorConsumer();

    private TTSettingsErrorConsumer() {
    }

    @Override public void accept(Throwable p1) {
        if (MossProxy.iS(new Object[] {p1}, this, changeQuickRedirect, false, 13782, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {p1}, this, changeQuickRedirect, false, 13782, new Class[] {Object.class}, Void.TYPE);
        } else {
            SettingModelImpl.ignoreTtError(p1);
        }
    }
}
