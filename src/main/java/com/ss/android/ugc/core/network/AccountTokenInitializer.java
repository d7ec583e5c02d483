/*
 * Sets up TokenManager once per process with a fixed TokenConfig whose hosts depend on
 * AppConfig2.IS_I18N. It also relays token duration reports from TokenMonitorImpl to
 * MonitorUtils.monitorDuration. initialize may be called from many threads, and only the first
 * call that completes configures TokenManager. Each method first lets MossProxy divert the call.
 */
package com.ss.android.ugc.core.network;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.account.token.TokenManager;
import com.ss.android.account.token.TokenConfig;
import com.ss.android.ugc.core.api.AppConfig2;

import org.json.JSONObject;

public class AccountTokenInitializer {

    private static volatile boolean sInitialized;
    public static IMoss changeQuickRedirect;

    /**
     * No instances are made; every member is static.
     */
    private AccountTokenInitializer() {
    }

    public static void initialize(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1607,
                new Class[]{Context.class}, void.class)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1607,
                    new Class[]{Context.class}, void.class);
            return;
        }
        // Double-checked locking. sInitialized is volatile, so a thread that reads true also sees
        // the finished setup. The flag is set only after TokenManager.initialize returns, so if that call
        // throws, a later call tries again.
        if (!sInitialized) {
            synchronized (AccountTokenInitializer.class) {
                if (!sInitialized) {
                    // 10 * 60 * 1000 evaluates to 600000. Token signing is turned off, and
                    // TokenMonitorImpl.INSTANCE receives the monitor callbacks.
                    TokenConfig config = new TokenConfig()
                            .setUpdateInterval(10 * 60 * 1000)
                            .setTokenSign(false)
                            .setMonitor(TokenMonitorImpl.INSTANCE);
                    // International builds get their own beat host and three added hosts. Other
                    // builds get a different beat host and only video-app.example.
                    if (AppConfig2.IS_I18N) {
                        config.setBeatHost("https://api.intl-app.example")
                                .addHost("global-cloud.example")
                                .addHost("video-app.example")
                                .addHost("app-services.example");
                    } else {
                        config.setBeatHost("https://i.app-services.example")
                                .addHost("video-app.example");
                    }
                    TokenManager.initialize(context, config);
                    sInitialized = true;
                }
            }
        }
    }

    /**
     * Called by TokenMonitorImpl.monitorDuration, so TokenManager's duration reports reach
     * MonitorUtils.monitorDuration with the same key and objects. Being package-private, it can
     * only be called from classes in this package.
     */
    static final void reportDuration(
            String key, JSONObject durations, JSONObject params) {
        if (MossProxy.iS(new Object[]{key, durations, params}, null, changeQuickRedirect, true, 1608,
                new Class[]{String.class, JSONObject.class, JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{key, durations, params}, null, changeQuickRedirect, true, 1608,
                    new Class[]{String.class, JSONObject.class, JSONObject.class}, void.class);
            return;
        }
        com.bytedance.framwork.core.monitor.MonitorUtils.monitorDuration(key, durations, params);
    }
}
