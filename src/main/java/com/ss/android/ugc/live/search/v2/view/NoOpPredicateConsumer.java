/*
 * Supplies one shared RxJava consumer whose accept returns at once, discarding whatever value it
 * is given.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpPredicateConsumer implements Consumer {
   public static IMoss changeQuickRedirect;
   /**
    * Only instance; the private constructor blocks others, and having no state, one object can
    * serve every subscriber.
    */
   static final Consumer instance = new NoOpPredicateConsumer();

   private NoOpPredicateConsumer() {
   }

   // Ignores the value
   @Override
   public void accept(Object value) {
   }
}
