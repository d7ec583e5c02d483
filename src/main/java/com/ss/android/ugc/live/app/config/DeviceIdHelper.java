package com.ss.android.ugc.live.app.config;

import android.telephony.TelephonyManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.TelephonyInfo;

public class DeviceIdHelper {
    // Patch hook: when a patch applies, MossProxy handles the call instead.
    public static IMoss changeQuickRedirect;

    // Logs a stack trace instead of reading the device id and returns an empty id.
    static String getDeviceId(TelephonyManager manager) {
        if (MossProxy.iS(new Object[]{manager}, null, changeQuickRedirect, true, 3854, new Class[]{TelephonyManager.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{manager}, null, changeQuickRedirect, true, 3854, new Class[]{TelephonyManager.class}, String.class);
        } else {
            // The manager argument is never read, so a null from getSystemService is harmless.
            // Unless patched, the result is always the empty string.
            TelephonyInfo.printStackTrace("getDeviceId");
            return "";
        }
    }
}
