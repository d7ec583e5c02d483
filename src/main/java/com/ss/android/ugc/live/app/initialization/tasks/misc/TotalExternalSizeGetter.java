/*
 * Stateless Function, shared as INSTANCE, that reads the total external storage size from a
 * SystemInfo.DeviceStorageInfo; DeviceInfoTask maps it to storage_total_external_size.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.arch.core.util.Function;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.deviceinfo.SystemInfo;

public final class TotalExternalSizeGetter implements Function {
  public static IMoss changeQuickRedirect;
  static final Function INSTANCE = new TotalExternalSizeGetter();

  private TotalExternalSizeGetter() {
  }

  @Override
  public Object apply(Object storageInfo) {
    if (MossProxy.iS(new Object[]{storageInfo}, this, changeQuickRedirect, false, 3976, new Class[]{Object.class},
        Object.class)) {
      return MossProxy.aD(new Object[]{storageInfo}, this, changeQuickRedirect, false, 3976,
          new Class[]{Object.class}, Object.class);
    }
    // Runs only when MossProxy.iS declines the call; the argument must be a DeviceStorageInfo,
    // otherwise the cast throws ClassCastException.
    return ((SystemInfo.DeviceStorageInfo) storageInfo).getTotalExternalSize();
  }
}
