/*
 * Observes a stream of lists and hands each one to the search activity's setBanners, unless the
 * MossProxy check claims the call first.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public final class SearchResultsObserver implements Observer {
   public static IMoss changeQuickRedirect;
   private final SearchActivityV2 activity;

   SearchResultsObserver(SearchActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13479, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13479, new Class[]{Object.class}, Void.TYPE);
      } else {
         // Despite the class name, the list is routed to setBanners; a non-List value throws
         // ClassCastException on the cast.
         this.activity.setBanners((List)value);
      }

   }
}
