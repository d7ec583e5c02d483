/*
 * Success callback for the settings fetch in AntiSpamServiceImpl.initAntiSpamSettings. Each fetch
 * creates a new instance bound to the calling service, and it forwards each response that passes
 * the filter to that service's onSettingsResponse on the main thread.
 */
package com.ss.android.ugc.antispam;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Consumer;

public final class SettingsResponseConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The service whose onSettingsResponse receives the data; it is an instance method, so a
     * shared singleton would not work here.
     */
    private final AntiSpamServiceImpl manager;

    SettingsResponseConsumer(AntiSpamServiceImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object apiResponse2) {
        if (!MossProxy.iS(new Object[]{apiResponse2}, this, changeQuickRedirect, false, 42, new Class[]{Object.class}, Void.TYPE)) {
            this.manager.onSettingsResponse((ApiResponse2) apiResponse2);
        } else {
            MossProxy.aD(new Object[]{apiResponse2}, this, changeQuickRedirect, false, 42, new Class[]{Object.class}, Void.TYPE);
        }
    }
}
