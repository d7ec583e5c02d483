/*
 * RxJava consumer that passes each received value, as an Integer, to the search activity's
 * resetLoadingStatus, unless the MossProxy check claims the call first.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class IntegerConsumer implements Consumer {
   public static IMoss changeQuickRedirect;
   private final SearchActivityV2 activity;

   IntegerConsumer(SearchActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public void accept(Object value) {
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13473, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13473, new Class[]{Object.class}, Void.TYPE);
      } else {
         // The cast to Integer fails with ClassCastException if the stream emits any other type.
         this.activity.resetLoadingStatus((Integer)value);
      }

   }
}
