/*
 * Forwards focus changes from a search view to the result activity's onSearchFocusChange, passing
 * the view and its new focus state, unless the MossProxy check claims the call first.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FocusChangeListener implements View.OnFocusChangeListener {
   public static IMoss changeQuickRedirect;
   private final SearchResultActivityV2 activity;

   FocusChangeListener(SearchResultActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{view, new Byte((byte)(hasFocus ? 1 : 0))}, this, changeQuickRedirect, false, 13547, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
         // The boolean is packed as a Byte holding 1 or 0 for the argument array, while the Class
         // array still declares the primitive boolean type.
         MossProxy.aD(new Object[]{view, new Byte((byte)(hasFocus ? 1 : 0))}, this, changeQuickRedirect, false, 13547, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
      } else {
         // Both gaining and losing focus are forwarded, so the activity must handle both values of
         // hasFocus.
         this.activity.onSearchFocusChange(view, hasFocus);
      }

   }
}
