/*
 * Callback that AppLogTask registers with LaunchLogManager. Each launch event map it receives goes
 * to AppLogTask.reportLaunchLog, which may add a launch_method key to that same map before sending
 * it as a launch_log event.
 */
package com.ss.android.ugc.live.app.initialization.tasks.urgent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.launchlog.LaunchLogCallback;

import java.util.Map;

public final class LaunchLogEventListener implements LaunchLogCallback {

    public static IMoss changeQuickRedirect;

    static final LaunchLogCallback INSTANCE = new LaunchLogEventListener();

    private LaunchLogEventListener() {
    }

    @Override
    public void onEvent(Map event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 4042, new Class[]{Map.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 4042, new Class[]{Map.class},
                    Void.TYPE);
        } else {
            AppLogTask.reportLaunchLog(event);
        }
    }
}
