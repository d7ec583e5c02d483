/*
 * Runnable that has the form fragment prepare its web view when run; onCreateView posts it to the
 * view's queue so the preparation runs after the child fragment is added.
 */
package com.ss.android.ugc.browser.live.fragment.ad;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FormAdBrowserPrepareTask implements Runnable {
  public static IMoss changeQuickRedirect;
  private final FormAdBrowserFragment fragment;

  FormAdBrowserPrepareTask(FormAdBrowserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 448, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 448, new Class[0], Void.TYPE);
    } else {
      // Runs only when no patch has claimed index 448.
      this.fragment.prepareWebView();
    }
  }
}
