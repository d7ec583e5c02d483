/*
 * Claims a crash as handled only when a TimeoutException is thrown on a thread whose name contains
 * FinalizerWatchdogDaemon; CrashHandler registers it when that class loads.
 */
package com.ss.android.ugc.live.app.crash;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.TimeoutException;

public class TimeoutInterceptor implements CrashHandler.ExceptionInterceptor {

  public static IMoss changeQuickRedirect;

  @Override public boolean intercept(Thread t, Throwable e) {
    if (MossProxy.iS(new Object[]{t, e}, this, changeQuickRedirect, false, 3862, new Class[]{Thread.class, Throwable.class}, Boolean.TYPE)) {
      return (Boolean) MossProxy.aD(new Object[]{t, e}, this, changeQuickRedirect, false, 3862, new Class[]{Thread.class, Throwable.class}, Boolean.TYPE);
    }
    // Matches timeouts raised on the finalizer watchdog thread.
    if (!TextUtils.isEmpty(t.getName()) && t.getName().contains("FinalizerWatchdogDaemon")
        && e instanceof TimeoutException) {
      // The empty check runs first, so contains is never called on a null name; any other thread
      // or exception type returns false, and the crash falls through to the earlier handler.
      return true;
    } else {
      return false;
    }
  }
}
