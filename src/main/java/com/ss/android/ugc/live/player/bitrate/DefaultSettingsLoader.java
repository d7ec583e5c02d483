/*
 * Adapts BitRateManager.loadSettings to a Callable so loadFromLocal can run it on an io thread;
 * the shared INSTANCE holds no state.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;

public final class DefaultSettingsLoader implements Callable {
    public static IMoss changeQuickRedirect;
    static final Callable INSTANCE = new DefaultSettingsLoader();

    private DefaultSettingsLoader() {
    }

    @Override
    public Object call() {
        // Returns the parsed settings that SettingsConsumer receives.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11331, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11331, new Class[0], Object.class) : BitRateManager.loadSettings();
    }
}
