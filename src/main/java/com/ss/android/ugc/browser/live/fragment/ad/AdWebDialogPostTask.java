/*
 * Runnable that calls the ad web dialog fragment's window setup when run, so the setup can be
 * queued and run later instead of at once.
 */
package com.ss.android.ugc.browser.live.fragment.ad;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class AdWebDialogPostTask implements Runnable {
  public static IMoss changeQuickRedirect;
  private final AdWebDialogFragment fragment;

  AdWebDialogPostTask(AdWebDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 425, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 425, new Class[0], Void.TYPE);
    } else {
      // Runs only when no patch has claimed index 425.
      this.fragment.setupWindow();
    }
  }
}
