/*
 * A stateless singleton Predicate for DeviceIdProvider.deviceId. It casts each value to String and
 * passes it only when DeviceIdProvider.isServerDeviceIdValid finds it non-empty.
 */
package com.ss.android.ugc.live.device;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class ServerDeviceIdFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new ServerDeviceIdFilter();

    private ServerDeviceIdFilter() {
    }

    public boolean test(Object value) {
        // Only Strings arrive here, since serverDeviceIdProcessor is a String processor; the empty
        // initial value is rejected.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6608, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6608, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : DeviceIdProvider.isServerDeviceIdValid((String) value);
    }
}
