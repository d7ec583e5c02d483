/*
 * Passes a crash-reporting on/off switch to AppLog.setReportCrash, unless the patch hook claims
 * the call, in which case only the hook's replacement runs.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;

public class AppLogHelper {
    // Patch hook consulted through MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;

    static void setCrashReportEnabled(boolean enabled) {
        // The flag reaches the hook boxed as a Byte, 1 for true and 0 for false, while the Class
        // array still declares boolean.
        if (MossProxy.iS(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4130, new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4130, new Class[]{boolean.class}, void.class);
        } else {
            AppLog.setReportCrash(enabled);
        }
    }
}
