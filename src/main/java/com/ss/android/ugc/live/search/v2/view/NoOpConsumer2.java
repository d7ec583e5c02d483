/*
 * Supplies one shared RxJava consumer that discards every value it receives.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer2 implements Consumer {
   public static IMoss changeQuickRedirect;
   /**
    * Only instance; the constructor is private and the consumer holds no state, so one object
    * serves every subscriber.
    */
   static final Consumer instance = new NoOpConsumer2();

   private NoOpConsumer2() {
   }

   // Ignores the value
   @Override
   public void accept(Object value) {
   }
}
