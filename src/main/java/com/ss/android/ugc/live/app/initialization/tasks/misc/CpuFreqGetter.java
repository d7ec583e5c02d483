/*
 * Stateless Function with a single shared INSTANCE that pulls the frequency value out of a
 * SystemInfo.DeviceCpuInfo; DeviceInfoTask uses it for the cpu_freq key.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.arch.core.util.Function;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.deviceinfo.SystemInfo;

public final class CpuFreqGetter implements Function {
  public static IMoss changeQuickRedirect;
  static final Function INSTANCE = new CpuFreqGetter();

  private CpuFreqGetter() {
  }

  @Override
  public Object apply(Object cpuInfo) {
    if (MossProxy.iS(new Object[]{cpuInfo}, this, changeQuickRedirect, false, 3974, new Class[]{Object.class},
        Object.class)) {
      return MossProxy.aD(new Object[]{cpuInfo}, this, changeQuickRedirect, false, 3974,
          new Class[]{Object.class}, Object.class);
    }
    // When MossProxy does not take the call, the argument is cast to DeviceCpuInfo, so only CPU
    // info objects are valid input.
    return ((SystemInfo.DeviceCpuInfo) cpuInfo).getFreq();
  }
}
