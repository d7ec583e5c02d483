package com.ss.android.ugc.live.device;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

/**
 * Shared predicate for deviceId() that passes only non-empty server device ids. The cast relies on
 * the stream carrying String.
 */
public final class ServerDeviceIdFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new ServerDeviceIdFilter();

    private ServerDeviceIdFilter() {
    }

    public boolean test(Object obj) {
        return MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 6608, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 6608, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : DeviceIdProvider.isServerDeviceIdValid((String) obj);
    }
}
