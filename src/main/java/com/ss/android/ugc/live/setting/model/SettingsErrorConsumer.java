/*
 * Error handler for main settings reloads triggered by resumes and by login or logout; each
 * throwable goes to SettingModelImpl.ignoreError, which discards it, unless the hook takes the
 * call.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SettingsErrorConsumer implements Consumer<Throwable>{
    public static IMoss changeQuickRedirect;
    final static Consumer<Throwable> instance = new SettingsErrorConsumer();

    /**
     * Private constructor, so the static instance is the only one.
     */
    private SettingsErrorConsumer() {
    }

    @Override public void accept(Throwable p1) {
        if (MossProxy.iS(new Object[] {p1}, this, changeQuickRedirect, false, 13774, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {p1}, this, changeQuickRedirect, false, 13774, new Class[] {Object.class}, Void.TYPE);
        } else {
            SettingModelImpl.ignoreError(p1);
        }
    }
}
