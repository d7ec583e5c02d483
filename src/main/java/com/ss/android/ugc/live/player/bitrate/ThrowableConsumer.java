/*
 * Shared error callback for loadFromLocal that hands each Throwable to
 * BitRateManagerImpl.handleError, which is empty, so load failures are dropped.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
   public static IMoss changeQuickRedirect;
   static final Consumer instance = new ThrowableConsumer();

   private ThrowableConsumer() {
   }

   @Override
   public void accept(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11283, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11283, new Class[]{Object.class}, Void.TYPE);
      } else {
         // The cast holds because RxJava passes only Throwables to an error consumer.
         BitRateManagerImpl.handleError((Throwable)value);
      }

   }
}
