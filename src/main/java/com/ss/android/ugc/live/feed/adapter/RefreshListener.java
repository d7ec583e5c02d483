/*
 * OnRefreshListener that starts a feed refresh by calling refreshFeed on the fragment it was built
 * with, unless MossProxy.iS redirects method id 7868 to MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.ies.uikit.base.refresh.OnRefreshListener;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class RefreshListener implements OnRefreshListener {

   public static IMoss changeQuickRedirect;
   private final BaseTabFeedFragment fragment;

   RefreshListener(BaseTabFeedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onRefresh() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7868, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7868, new Class[0], Void.TYPE);
      } else {
         fragment.refreshFeed();
      }
   }
}
