/*
 * Stateless Function, used through its single INSTANCE, that extracts the total memory size from a
 * SystemInfo.DeviceMemoryInfo; DeviceInfoTask pairs it with the memory_total_size key.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.arch.core.util.Function;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.deviceinfo.SystemInfo;

public final class TotalMemorySizeGetter implements Function {
  public static IMoss changeQuickRedirect;
  static final Function INSTANCE = new TotalMemorySizeGetter();

  private TotalMemorySizeGetter() {
  }

  @Override
  public Object apply(Object memoryInfo) {
    if (MossProxy.iS(new Object[]{memoryInfo}, this, changeQuickRedirect, false, 3970, new Class[]{Object.class},
        Object.class)) {
      return MossProxy.aD(new Object[]{memoryInfo}, this, changeQuickRedirect, false, 3970,
          new Class[]{Object.class}, Object.class);
    }
    // Reached when MossProxy does not take the call; the argument must be a DeviceMemoryInfo or
    // the cast throws ClassCastException.
    return ((SystemInfo.DeviceMemoryInfo) memoryInfo).getTotalSize();
  }
}
