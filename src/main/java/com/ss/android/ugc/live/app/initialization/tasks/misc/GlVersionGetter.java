/*
 * Stateless Function with one shared INSTANCE that extracts the GL version value from a
 * SystemInfo.DeviceGpuInfo; DeviceInfoTask pairs it with the gpu_version key.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.arch.core.util.Function;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.deviceinfo.SystemInfo;

public final class GlVersionGetter implements Function {
  public static IMoss changeQuickRedirect;
  static final Function INSTANCE = new GlVersionGetter();

  private GlVersionGetter() {
  }

  @Override
  public Object apply(Object gpuInfo) {
    if (MossProxy.iS(new Object[]{gpuInfo}, this, changeQuickRedirect, false, 3972, new Class[]{Object.class},
        Object.class)) {
      return MossProxy.aD(new Object[]{gpuInfo}, this, changeQuickRedirect, false, 3972,
          new Class[]{Object.class}, Object.class);
    }
    // If MossProxy.iS declines the call, the argument is cast to DeviceGpuInfo, so other info
    // types throw ClassCastException here.
    return ((SystemInfo.DeviceGpuInfo) gpuInfo).getGlVersion();
  }
}
