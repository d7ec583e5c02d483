/*
 * Adapter that LarkSsoViewModel subscribes to the settings-loaded event on the main thread. It
 * casts each emitted value to JSONObject and passes it to the view model's onSettingsLoaded, which
 * starts SSO.
 */
package com.ss.android.ugc.live.larksso;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public final class SettingsLoadedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final LarkSsoViewModel viewModel;

    SettingsLoadedConsumer(LarkSsoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object settings) {
        if (MossProxy.iS(new Object[]{settings}, this, changeQuickRedirect, false, 9337, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{settings}, this, changeQuickRedirect, false, 9337, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a JSONObject throws ClassCastException here. RxJava then routes
            // the exception to the stream's error consumer.
            this.viewModel.onSettingsLoaded((JSONObject) settings);
        }
    }
}
