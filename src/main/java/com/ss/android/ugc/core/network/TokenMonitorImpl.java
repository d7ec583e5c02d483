/*
 * Bridges TokenManager's monitor interface to the app's monitoring. AccountTokenInitializer passes
 * INSTANCE to TokenConfig.setMonitor. After the MossProxy diversion check, each monitorDuration
 * call forwards its key, durations and params to AccountTokenInitializer.reportDuration, which
 * hands them to MonitorUtils.monitorDuration.
 */
package com.ss.android.ugc.core.network;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.account.token.TokenMonitor;

import org.json.JSONObject;

public final class TokenMonitorImpl implements TokenMonitor {
    public static IMoss changeQuickRedirect;

    /**
     * The only instance; the private constructor keeps other instances from being made outside
     * this class.
     */
    static final TokenMonitor INSTANCE = new TokenMonitorImpl();

    private TokenMonitorImpl() {
    }

    @Override
    public void monitorDuration(String key, JSONObject durations, JSONObject params) {
        if (MossProxy.iS(new Object[]{key, durations, params}, this, changeQuickRedirect, false, 1609,
                new Class[]{String.class, JSONObject.class, JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{key, durations, params}, this, changeQuickRedirect, false, 1609,
                    new Class[]{String.class, JSONObject.class, JSONObject.class}, void.class);
            return;
        }
        AccountTokenInitializer.reportDuration(key, durations, params);
    }
}
