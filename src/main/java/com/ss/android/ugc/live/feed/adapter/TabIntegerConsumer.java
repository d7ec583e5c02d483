/*
 * RxJava Consumer that casts each emitted value to Integer and passes it to onAutoRefresh on its
 * fragment. A value of another type makes accept throw ClassCastException.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class TabIntegerConsumer implements Consumer {

   public static IMoss changeQuickRedirect;
   private final BaseTabFeedFragment fragment;

   TabIntegerConsumer(BaseTabFeedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 7865, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 7865, new Class[]{Object.class}, Void.TYPE);
      } else {
         fragment.onAutoRefresh((Integer)value);
      }
   }
}
