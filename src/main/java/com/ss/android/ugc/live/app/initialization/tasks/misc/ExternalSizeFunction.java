/*
 * Shared android.arch Function that maps a DeviceStorageInfo to its available external storage
 * size, boxed as a Long. The private constructor leaves INSTANCE as the only object.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.arch.core.util.Function;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.deviceinfo.SystemInfo.DeviceStorageInfo;

public final class ExternalSizeFunction implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new ExternalSizeFunction();

    private ExternalSizeFunction() {
    }

    @Override
    public Object apply(Object storageInfo) {
        // An input that is not a DeviceStorageInfo throws ClassCastException, and a null input
        // throws NullPointerException.
        return MossProxy.iS(new Object[]{storageInfo}, this, changeQuickRedirect, false, 3977, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{storageInfo}, this, changeQuickRedirect, false, 3977, new Class[]{Object.class}, Object.class) : Long.valueOf(((DeviceStorageInfo) storageInfo).getAvailableExternalSize());
    }
}
