/*
 * Supplies the VerifyChecker binding: provideISaveVerifyCode builds a VerifyCodeManager from the
 * app context, activity monitor and device info. If MossProxy.iS claims the call, the result of
 * MossProxy.aD is returned instead.
 */
package com.ss.android.ugc.live.rx;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.verify.VerifyChecker;

public class VerifyCodeModule {
    public static IMoss changeQuickRedirect;

    public static VerifyChecker provideISaveVerifyCode(AppContext appInfo, ActivityMonitor activityMonitor, DeviceInfoProvider deviceInfo) {
        if (MossProxy.iS(new Object[]{appInfo, activityMonitor, deviceInfo}, null, changeQuickRedirect, true, 12466, new Class[]{AppContext.class, ActivityMonitor.class, DeviceInfoProvider.class}, VerifyChecker.class)) {
            return (VerifyChecker) MossProxy.aD(new Object[]{appInfo, activityMonitor, deviceInfo}, null, changeQuickRedirect, true, 12466, new Class[]{AppContext.class, ActivityMonitor.class, DeviceInfoProvider.class}, VerifyChecker.class);
        } else {
            // Each call builds a new manager, and its constructor subscribes again to
            // DeviceInfoProvider's streams.
            return new VerifyCodeManager(appInfo, activityMonitor, deviceInfo);
        }
    }
}
