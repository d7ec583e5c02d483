/*
 * Carries one RateSettingsResponse into a Callable so BitRateConfigHandler can persist it through
 * saveSettings on an io thread; each accepted response gets its own task.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;

public final class SaveSettingsTask implements Callable {
    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction and read when the task runs.
     */
    private final RateSettingsResponse settings;

    SaveSettingsTask(RateSettingsResponse settings) {
        this.settings = settings;
    }

    @Override
    public Object call() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11336, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11336, new Class[0], Object.class) : BitRateConfigHandler.saveSettings(settings);
    }
}
