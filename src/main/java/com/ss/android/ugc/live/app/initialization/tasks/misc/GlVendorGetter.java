/*
 * Stateless Function, used only through INSTANCE since the constructor is private, that reads the
 * GL vendor value from a SystemInfo.DeviceGpuInfo for DeviceInfoTask's gpu_vendor key.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.arch.core.util.Function;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.deviceinfo.SystemInfo;

public final class GlVendorGetter implements Function {
  public static IMoss changeQuickRedirect;
  static final Function INSTANCE = new GlVendorGetter();

  private GlVendorGetter() {
  }

  @Override
  public Object apply(Object gpuInfo) {
    if (MossProxy.iS(new Object[]{gpuInfo}, this, changeQuickRedirect, false, 3965, new Class[]{Object.class},
        Object.class)) {
      return MossProxy.aD(new Object[]{gpuInfo}, this, changeQuickRedirect, false, 3965,
          new Class[]{Object.class}, Object.class);
    }
    // Runs only when MossProxy does not take the call; any argument other than a DeviceGpuInfo
    // fails the cast with ClassCastException.
    return ((SystemInfo.DeviceGpuInfo) gpuInfo).getGlVendor();
  }
}
