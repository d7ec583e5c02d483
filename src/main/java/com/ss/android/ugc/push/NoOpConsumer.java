/*
 * Shared, stateless consumer that discards every value. onDeviceIdChanged passes it as the error
 * handler of its log-config subscription.
 */
package com.ss.android.ugc.push;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
   public static IMoss changeQuickRedirect;
   static final Consumer INSTANCE = new NoOpConsumer();

   private NoOpConsumer() {
   }

   @Override
   public void accept(Object value) {
   }
}
