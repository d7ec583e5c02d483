/*
 * Turns a swipe-to-refresh gesture into a call to the activity's loadData, unless MossProxy
 * redirects the call.
 */
package com.ss.android.ugc.live.contacts.commonfollow;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public static IMoss changeQuickRedirect;
  /**
   * The listener keeps a strong reference to the activity for as long as the SwipeRefreshLayout
   * holds this listener.
   */
  private final CommonFollowActivity activity;

  RefreshListener(CommonFollowActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4455, new java.lang.Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4455, new java.lang.Class[0],
          Void.TYPE);
    } else {
      activity.loadData();
    }
  }
}
