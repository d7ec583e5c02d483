/*
 * Shared RxJava Consumer, reached through INSTANCE, that accepts any value and does nothing with
 * it. Unlike the other consumers here, it makes no MossProxy check.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoopConsumer implements Consumer {

   public static IMoss changeQuickRedirect;
   static final Consumer INSTANCE = new NoopConsumer();

   private NoopConsumer() {
   }

   @Override
   public void accept(Object value) {
   }
}
