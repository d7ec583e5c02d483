/*
 * RxJava consumer that passes each received Word to the search activity's showTrendingWord, unless
 * the MossProxy check claims the call first, in which case the activity is not called.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.model.Word;

import io.reactivex.functions.Consumer;

public final class WordConsumer implements Consumer {
   public static IMoss changeQuickRedirect;
   private final SearchActivityV2 activity;

   WordConsumer(SearchActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public void accept(Object value) {
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13477, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13477, new Class[]{Object.class}, Void.TYPE);
      } else {
         // The cast to Word throws ClassCastException if the stream emits any other type.
         this.activity.showTrendingWord((Word)value);
      }

   }
}
