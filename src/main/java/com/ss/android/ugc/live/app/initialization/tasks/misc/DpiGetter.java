/*
 * Stateless Function whose only instance, INSTANCE, turns a SystemInfo.DeviceScreenInfo into its
 * dpi value; DeviceInfoTask pairs it with screenInfo under the screen_dpi key.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.arch.core.util.Function;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.deviceinfo.SystemInfo;

public final class DpiGetter implements Function {
  public static IMoss changeQuickRedirect;
  static final Function INSTANCE = new DpiGetter();

  private DpiGetter() {
  }

  @Override
  public Object apply(Object screenInfo) {
    if (MossProxy.iS(new Object[]{screenInfo}, this, changeQuickRedirect, false, 3967, new Class[]{Object.class},
        Object.class)) {
      return MossProxy.aD(new Object[]{screenInfo}, this, changeQuickRedirect, false, 3967,
          new Class[]{Object.class}, Object.class);
    }
    // Unless MossProxy.iS diverts the call, the argument is cast to DeviceScreenInfo, so passing
    // another info type throws ClassCastException.
    return ((SystemInfo.DeviceScreenInfo) screenInfo).getDpi();
  }
}
