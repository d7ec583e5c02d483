/*
 * Callback handed to SSOManager.init that records when an SSO happened. It writes the current
 * wall-clock time in milliseconds into LarkSsoNetwork.lastSsoTimestamp, the preference that
 * LarkSsoNetwork.getLastSSOTimestamp returns to the library.
 */
package com.ss.android.ugc.live.larksso;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.sso.lark.SSOCallback;

public class LarkSsoTimestampSaver extends SSOCallback {
    public static IMoss changeQuickRedirect;

    @Override
    public void saveSSOTimestamp(long ssoTime) {
        if (MossProxy.iS(new Object[]{new Long(ssoTime)}, this, changeQuickRedirect, false, 9325, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(ssoTime)}, this, changeQuickRedirect, false, 9325, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        // The current time is stored rather than the passed value
        LarkSsoNetwork.lastSsoTimestamp.setValue(Long.valueOf(System.currentTimeMillis()));
    }
}
