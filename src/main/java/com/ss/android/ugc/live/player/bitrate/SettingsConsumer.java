/*
 * Delivers the settings loaded by loadFromLocal to BitRateManager.onSettingsReceived. It is
 * subscribed after observeOn on the main thread, so the manager's config is updated there.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SettingsConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BitRateManager manager;

    SettingsConsumer(BitRateManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object rateSettingsResponse) {
        if (MossProxy.iS(new Object[]{rateSettingsResponse}, this, changeQuickRedirect, false, 11332, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{rateSettingsResponse}, this, changeQuickRedirect, false, 11332, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast holds because the upstream Callable is DefaultSettingsLoader, whose result
            // comes from loadSettings.
            RateSettingsResponse data = (RateSettingsResponse) rateSettingsResponse;
            this.manager.onSettingsReceived(data);
        }
    }
}
