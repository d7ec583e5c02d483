/*
 * Observes a stream of Integer values and hands each one to the search activity's
 * updateFriendRedDot, unless the MossProxy check claims the call first.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class IntegerObserver implements Observer {
   public static IMoss changeQuickRedirect;
   private final SearchActivityV2 activity;

   IntegerObserver(SearchActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13475, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13475, new Class[]{Object.class}, Void.TYPE);
      } else {
         // The observer is untyped, so the value is cast here, and a non-Integer emission throws
         // ClassCastException.
         this.activity.updateFriendRedDot((Integer)value);
      }

   }
}
