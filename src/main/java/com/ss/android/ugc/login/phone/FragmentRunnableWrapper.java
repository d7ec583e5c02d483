/*
 * Runnable that, when run, passes its wrapped task to the static
 * FullScreenLoginFragment.runImmediately instead of calling the task's run itself; the task is
 * captured once at construction.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FragmentRunnableWrapper implements Runnable {
    public static IMoss changeQuickRedirect;
  private final Runnable task;

  FragmentRunnableWrapper(Runnable runnable) {
    this.task = runnable;
  }

  @Override
  public void run() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14696, new Class[0], Void.TYPE)) {
          MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14696, new Class[0], Void.TYPE);
      } else {
          FullScreenLoginFragment.runImmediately(this.task);
      }
  }
}
