/*
 * Forwards an on/off crash-report flag to AppLog, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.live.app.bootstrap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;

public class CrashReportSwitch {
    public static IMoss changeQuickRedirect;

    /**
     * AppDelegate.initConfiguration calls this with false on international builds; for MossProxy
     * the flag is boxed as a Byte of 1 or 0, while the type array names Boolean.TYPE.
     */
    static void setCrashReportEnabled(boolean enabled) {
        if (MossProxy.iS(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4206, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4206, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            AppLog.setReportCrash(enabled);
        }
    }
}
