/*
 * Shared android.arch Function that reads the available internal storage size from a
 * DeviceStorageInfo and returns it boxed as a Long. The private constructor leaves INSTANCE as the
 * only object.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.arch.core.util.Function;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.deviceinfo.SystemInfo.DeviceStorageInfo;

public final class AvailableInternalSizeFunction implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new AvailableInternalSizeFunction();

    private AvailableInternalSizeFunction() {
    }

    @Override
    public Object apply(Object storageInfo) {
        // The input must be a DeviceStorageInfo, or a ClassCastException is thrown; a null input
        // throws NullPointerException.
        return MossProxy.iS(new Object[]{storageInfo}, this, changeQuickRedirect, false, 3979, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{storageInfo}, this, changeQuickRedirect, false, 3979, new Class[]{Object.class}, Object.class) : Long.valueOf(((DeviceStorageInfo) storageInfo).getAvailableInternalSize());
    }
}
