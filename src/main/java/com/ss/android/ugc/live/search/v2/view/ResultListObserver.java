/*
 * Observes a stream of lists and hands each new list to the result activity's onResultListChanged,
 * unless the MossProxy check claims the call first.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public final class ResultListObserver implements Observer {
   public static IMoss changeQuickRedirect;
   private final SearchResultActivityV2 activity;

   ResultListObserver(SearchResultActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13548, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13548, new Class[]{Object.class}, Void.TYPE);
      } else {
         // The value is cast to the raw List type, so element types are not checked here, and a
         // non-List value throws ClassCastException.
         this.activity.onResultListChanged((List)value);
      }

   }
}
