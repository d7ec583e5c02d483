/*
 * Runnable that, when run, calls dismissSafely on the FullScreenLoginFragment it was built with,
 * unless MossProxy redirects the call. It keeps that fragment for as long as the runnable is kept.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class RefreshLoginRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
  private final FullScreenLoginFragment fragment;

  RefreshLoginRunnable(FullScreenLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14694, new Class[0], Void.TYPE)) {
          MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14694, new Class[0], Void.TYPE);
      } else {
          this.fragment.dismissSafely();
      }
  }
}
