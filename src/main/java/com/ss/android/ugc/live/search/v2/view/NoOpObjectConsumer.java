/*
 * Supplies one shared RxJava consumer whose accept returns at once, discarding whatever it is
 * given.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpObjectConsumer implements Consumer {
   public static IMoss changeQuickRedirect;
   /**
    * Only instance; the private constructor blocks others, and having no state, one object can
    * serve every subscriber.
    */
   static final Consumer instance = new NoOpObjectConsumer();

   private NoOpObjectConsumer() {
   }

   // Ignores the value
   @Override
   public void accept(Object value) {
   }
}
