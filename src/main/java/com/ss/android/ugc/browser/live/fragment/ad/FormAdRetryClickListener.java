/*
 * Click listener for the retry screen that passes the click to the form fragment's retry handler,
 * which shows the spinner and reloads the page, unless a patch takes the call.
 */
package com.ss.android.ugc.browser.live.fragment.ad;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FormAdRetryClickListener implements View.OnClickListener {
  public static IMoss changeQuickRedirect;
  private final FormAdBrowserFragment fragment;

  FormAdRetryClickListener(FormAdBrowserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 447, new Class[]{View.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 447, new Class[]{View.class}, Void.TYPE);
    } else {
      // Runs only when no patch has claimed index 447.
      this.fragment.onRetryClicked(v);
    }
  }
}
