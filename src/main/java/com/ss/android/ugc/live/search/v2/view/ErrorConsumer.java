/*
 * RxJava consumer that hands each value it receives, as a Throwable, to the search activity's
 * showNetworkError, unless the MossProxy check claims the call.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
   public static IMoss changeQuickRedirect;
   private final SearchActivityV2 activity;

   ErrorConsumer(SearchActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public void accept(Object value) {
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13480, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13480, new Class[]{Object.class}, Void.TYPE);
      } else {
         // The cast to Throwable means this consumer only fits streams that emit errors; any other
         // type throws ClassCastException.
         this.activity.showNetworkError((Throwable)value);
      }

   }
}
