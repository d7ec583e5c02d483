/*
 * Adapts AppBarLayout offset callbacks to the search activity. Each change goes, with its layout
 * and raw offset, to onAppBarOffsetChanged, unless the MossProxy check claims the call first.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.support.design.widget.AppBarLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public static IMoss changeQuickRedirect;
   private final SearchActivityV2 activity;

   AppBarOffsetListener(SearchActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public void onOffsetChanged(AppBarLayout layout, int offset) {
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{layout, new Integer(offset)}, this, changeQuickRedirect, false, 13474, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE)) {
         // The int offset is boxed into an Integer so it fits the Object argument array, while the
         // Class array still declares the primitive int signature.
         MossProxy.aD(new Object[]{layout, new Integer(offset)}, this, changeQuickRedirect, false, 13474, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE);
      } else {
         // The layout and offset reach the activity unchanged, with no filtering or rounding here.
         this.activity.onAppBarOffsetChanged(layout, offset);
      }

   }
}
