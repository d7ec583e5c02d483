/*
 * Holds one FullScreenLoginFragment and calls its fadeInRootLayout each time run is called. If
 * MossProxy.iS reports a redirect, MossProxy.aD runs instead.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Deferred task that calls FullScreenLoginFragment.fadeInRootLayout when it runs, not when it is
 * built.
 */
public final class ShowLoginRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
  private final FullScreenLoginFragment fragment;

  ShowLoginRunnable(FullScreenLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14691, new Class[0], Void.TYPE)) {
          MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14691, new Class[0], Void.TYPE);
      } else {
          // Running this more than once calls fadeInRootLayout again each time; nothing here
          // guards against repeats.
          this.fragment.fadeInRootLayout();
      }
  }
}
