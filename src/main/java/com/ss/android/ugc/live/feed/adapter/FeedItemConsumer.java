/*
 * RxJava Consumer that casts each emitted value to FeedItem and passes it to suppressAttach on its
 * FeedAdapter. A value of any other type makes accept throw ClassCastException.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.functions.Consumer;

public final class FeedItemConsumer implements Consumer {

   public static IMoss changeQuickRedirect;
   private final FeedAdapter owner;

   FeedItemConsumer(FeedAdapter owner) {
      this.owner = owner;
   }

   @Override
   public void accept(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 7833, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 7833, new Class[]{Object.class}, Void.TYPE);
      } else {
         owner.suppressAttach((FeedItem)value);
      }
   }
}
