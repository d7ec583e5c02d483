/*
 * Receives user states that passed LoginStatePredicate and hands each one, with the
 * DeviceInfoProvider captured at construction, to ShareCommandTask.checkPopupForLogin. As a
 * result, a popup check runs on every login event for as long as the subscription lasts.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.device.DeviceInfoProvider;

import io.reactivex.functions.Consumer;

public final class UserStateConsumer implements Consumer {

    public static IMoss changeQuickRedirect;

    private final ShareCommandTask shareTask;

    private final DeviceInfoProvider deviceIdMonitor;

    UserStateConsumer(ShareCommandTask shareTask, DeviceInfoProvider deviceIdMonitor) {
        this.shareTask = shareTask;
        this.deviceIdMonitor = deviceIdMonitor;
    }

    @Override
    public void accept(Object userState) {
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 4010, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 4010, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            shareTask.checkPopupForLogin(deviceIdMonitor, (IUserCenter.UserState) userState);
        }
    }
}
