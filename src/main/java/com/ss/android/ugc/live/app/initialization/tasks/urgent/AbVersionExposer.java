/*
 * Callback given to ExperimentValues.init that passes each version string the experiment library
 * exposes to AppLog.setAbSDKVersion. One shared instance serves every call.
 */
package com.ss.android.ugc.live.app.initialization.tasks.urgent;

import com.bytedance.dataplatform.ExposureCallback;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;

public final class AbVersionExposer implements ExposureCallback {

    public static IMoss changeQuickRedirect;

    static final ExposureCallback INSTANCE = new AbVersionExposer();

    private AbVersionExposer() {
    }

    @Override
    public void expose(String version) {
        if (MossProxy.iS(new Object[]{version}, this, changeQuickRedirect, false, 4049, new Class[]{String.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{version}, this, changeQuickRedirect, false, 4049, new Class[]{String.class},
                    Void.TYPE);
        } else {
            AppLog.setAbSDKVersion(version);
        }
    }
}
