/*
 * Tab-strip click listener that reports the clicked tab index to the search activity's
 * trackTagClick, unless the MossProxy check claims the call first.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.widget.SSPagerSlidingTabStrip;

public final class TabClickListener implements SSPagerSlidingTabStrip.OnTabClickListener {
   public static IMoss changeQuickRedirect;
   private final SearchActivityV2 activity;

   TabClickListener(SearchActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public void onClickTab(int index) {
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 13471, new Class[]{Integer.TYPE}, Void.TYPE)) {
         // The int index is boxed into an Integer for the argument array, while the Class array
         // keeps the primitive int type.
         MossProxy.aD(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 13471, new Class[]{Integer.TYPE}, Void.TYPE);
      } else {
         // The index is forwarded as given, with no range check against the number of tabs.
         this.activity.trackTagClick(index);
      }

   }
}
