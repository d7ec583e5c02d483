/*
 * Click listener that sends the clicked view to the search activity's onErrorRetry, unless the
 * MossProxy check claims the call first.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SearchActivityClickListener implements View.OnClickListener {
   public static IMoss changeQuickRedirect;
   private final SearchActivityV2 activity;

   /**
    * Keeps a strong reference to the activity for as long as the listener is attached.
    */
   SearchActivityClickListener(SearchActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 13472, new Class[]{View.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 13472, new Class[]{View.class}, Void.TYPE);
      } else {
         // The clicked view is passed through unchanged.
         this.activity.onErrorRetry(view);
      }

   }
}
