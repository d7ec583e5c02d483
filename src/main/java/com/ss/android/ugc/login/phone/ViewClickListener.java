/*
 * View.OnClickListener bound to one FullScreenMainLoginFragment. On each click it passes the
 * clicked view to openLanguageSetting, unless MossProxy.iS reports a redirect, in which case
 * MossProxy.aD handles the click.
 */
package com.ss.android.ugc.login.phone;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Click listener that forwards the clicked view to FullScreenMainLoginFragment.openLanguageSetting.
 */
public final class ViewClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
  private final FullScreenMainLoginFragment fragment;

  ViewClickListener(FullScreenMainLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14734, new Class[]{View.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14734, new Class[]{View.class}, Void.TYPE);
      } else {
          // The view passed here is the one Android reports as clicked, unchanged.
          this.fragment.openLanguageSetting(view);
      }
  }
}
