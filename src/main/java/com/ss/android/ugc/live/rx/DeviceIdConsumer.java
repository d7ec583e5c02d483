/*
 * An RxJava Consumer that casts each emitted value to String and passes it to
 * VerifyCodeManager.setDeviceId. That method stores the id and pushes the full parameter set to
 * the check utilities. VerifyCodeManager subscribes it to DeviceInfoProvider.deviceId().
 */
package com.ss.android.ugc.live.rx;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class DeviceIdConsumer implements Consumer {
    private final VerifyCodeManager manager;

    public static IMoss changeQuickRedirect;

    DeviceIdConsumer(VerifyCodeManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 12478, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 12478, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a String fails this cast.
        this.manager.setDeviceId((String) object);
    }
}
