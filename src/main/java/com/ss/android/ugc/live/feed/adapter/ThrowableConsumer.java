/*
 * Shared error Consumer, reached through INSTANCE, that casts each value to Throwable and hands it
 * to the static BaseTabFeedFragment.ignoreError, so it needs no fragment reference.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {

   public static IMoss changeQuickRedirect;
   static final Consumer INSTANCE = new ThrowableConsumer();

   private ThrowableConsumer() {
   }

   @Override
   public void accept(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 7866, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 7866, new Class[]{Object.class}, Void.TYPE);
      } else {
         BaseTabFeedFragment.ignoreError((Throwable)value);
      }
   }
}
