/*
 * Shared, stateless consumer that ignores whatever it receives. PushInitializer's constructor uses
 * it as the configUpdate error handler, so stream errors are dropped.
 */
package com.ss.android.ugc.push;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
   public static IMoss changeQuickRedirect;
   static final Consumer INSTANCE = new NoOpErrorConsumer();

   private NoOpErrorConsumer() {
   }

   @Override
   public void accept(Object value) {
   }
}
