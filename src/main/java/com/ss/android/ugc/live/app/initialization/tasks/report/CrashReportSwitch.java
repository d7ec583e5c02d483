/*
 * Passes a crash-reporting on/off flag to AppLog.setReportCrash. When MossProxy.iS claims the
 * call, MossProxy.aD gets the flag instead, boxed as a byte: 1 for true and 0 for false.
 */
package com.ss.android.ugc.live.app.initialization.tasks.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;

public class CrashReportSwitch {
    public static IMoss changeQuickRedirect;

    static void setCrashReportEnabled(boolean enabled) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(enabled ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4021, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(enabled ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4021, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            AppLog.setReportCrash(enabled);
        }
    }
}
