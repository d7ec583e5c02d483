/*
 * A stateless singleton Predicate for DeviceIdProvider.installedId. It casts each value to String
 * and passes it only when DeviceIdProvider.isInstallIdValid finds it non-empty.
 */
package com.ss.android.ugc.live.device;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class InstallIdFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new InstallIdFilter();

    private InstallIdFilter() {
    }

    public boolean test(Object value) {
        // Only Strings arrive here, since installIdProcessor is a String processor; empty seeds
        // are rejected.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6609, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6609, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : DeviceIdProvider.isInstallIdValid((String) value);
    }
}
