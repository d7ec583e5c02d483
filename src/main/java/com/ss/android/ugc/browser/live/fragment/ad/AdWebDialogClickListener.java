/*
 * Forwards a click on a view to the ad web dialog fragment's close handler, unless an installed
 * patch takes the call and runs in its place.
 */
package com.ss.android.ugc.browser.live.fragment.ad;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class AdWebDialogClickListener implements View.OnClickListener {
  public static IMoss changeQuickRedirect;
  private final AdWebDialogFragment fragment;

  AdWebDialogClickListener(AdWebDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // A patch registered under index 426 handles the click instead, and the fragment is then not
    // told.
    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 426, new Class[]{View.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 426, new Class[]{View.class}, Void.TYPE);
    } else {
      this.fragment.onCloseClick(v);
    }
  }
}
