/*
 * Stateless Function, shared as INSTANCE, that reads the GL renderer value from a
 * SystemInfo.DeviceGpuInfo; DeviceInfoTask maps it to the gpu_renderer key.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.arch.core.util.Function;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.deviceinfo.SystemInfo;

public final class GlRendererGetter implements Function {
  public static IMoss changeQuickRedirect;
  static final Function INSTANCE = new GlRendererGetter();

  private GlRendererGetter() {
  }

  @Override
  public Object apply(Object gpuInfo) {
    if (MossProxy.iS(new Object[]{gpuInfo}, this, changeQuickRedirect, false, 3966, new Class[]{Object.class},
        Object.class)) {
      return MossProxy.aD(new Object[]{gpuInfo}, this, changeQuickRedirect, false, 3966,
          new Class[]{Object.class}, Object.class);
    }
    // Reached when MossProxy.iS returns false; the argument must be a DeviceGpuInfo, otherwise the
    // cast throws ClassCastException.
    return ((SystemInfo.DeviceGpuInfo) gpuInfo).getGlRenderer();
  }
}
