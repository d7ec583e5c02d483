/*
 * Bridges the platform list widget's item-click callback to
 * FullScreenMainLoginFragment.onPlatformSelected. It passes the clicked LoginPlatform and its
 * PlatformPriority through in the same order, with no filtering or transformation.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.login.model.LoginPlatform;
import com.ss.android.ugc.login.model.PlatformPriority;
import com.ss.android.ugc.login.ui.widget.PlatformListView;

/**
 * Platform list tap handler. It forwards both the chosen platform and its priority to
 * FullScreenMainLoginFragment.onPlatformSelected, which decides the login path.
 */
public final class PlatformClickListener implements PlatformListView.OnItemClickListener {
    public static IMoss changeQuickRedirect;
  private final FullScreenMainLoginFragment fragment;

  PlatformClickListener(FullScreenMainLoginFragment fullScreenMainLoginFragment) {
    this.fragment = fullScreenMainLoginFragment;
  }

  @Override
  public void onItemClick(LoginPlatform loginPlatform, PlatformPriority platformPriority) {
      // If MossProxy.iS reports a redirect for these two arguments, MossProxy.aD handles the click
      // and onPlatformSelected is not called. Otherwise the fragment gets both values as received,
      // including null if the widget passes null.
      if (MossProxy.iS(new Object[]{loginPlatform, platformPriority}, this, changeQuickRedirect, false, 14730, new Class[]{LoginPlatform.class, PlatformPriority.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{loginPlatform, platformPriority}, this, changeQuickRedirect, false, 14730, new Class[]{LoginPlatform.class, PlatformPriority.class}, Void.TYPE);
      } else {
          this.fragment.onPlatformSelected(loginPlatform, platformPriority);
      }
  }
}
