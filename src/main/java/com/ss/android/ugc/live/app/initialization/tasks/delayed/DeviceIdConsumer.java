/*
 * Receives the device id that ShareCommandTask.execute subscribes for and hands it back to the
 * task's checkPopupForDeviceId, together with the DeviceInfoProvider captured at construction, so
 * the popup check can read whether the id was updated.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.device.DeviceInfoProvider;

import io.reactivex.functions.Consumer;

public final class DeviceIdConsumer implements Consumer {

    public static IMoss changeQuickRedirect;

    private final ShareCommandTask shareTask;

    private final DeviceInfoProvider deviceIdMonitor;

    DeviceIdConsumer(ShareCommandTask shareTask, DeviceInfoProvider deviceIdMonitor) {
        this.shareTask = shareTask;
        this.deviceIdMonitor = deviceIdMonitor;
    }

    @Override
    public void accept(Object deviceId) {
        if (MossProxy.iS(new Object[]{deviceId}, this, changeQuickRedirect, false, 4008, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceId}, this, changeQuickRedirect, false, 4008, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            shareTask.checkPopupForDeviceId(deviceIdMonitor, (String) deviceId);
        }
    }
}
