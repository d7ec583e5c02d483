/*
 * Runnable that, when run, calls hasEmptyView on the FeedAdapter it was built with, unless
 * MossProxy.iS redirects the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedAdapterRunnable implements Runnable {

   public static IMoss changeQuickRedirect;
   private final FeedAdapter owner;

   FeedAdapterRunnable(FeedAdapter owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7832, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7832, new Class[0], Void.TYPE);
      } else {
         owner.hasEmptyView();
      }
   }
}
