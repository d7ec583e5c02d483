/*
 * Runnable singleton that reports the back-to-feed event by calling
 * OldUserEnableDraw.submitBackFeedEvent.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BackFeedEventTask implements Runnable {
   public static IMoss changeQuickRedirect;
   /**
    * OldUserEnableDraw stores this shared instance as its pending event and runs it at most once
    * per instance.
    */
   static final Runnable backFeedEvent = new BackFeedEventTask();

   public void run() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9022, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9022, new Class[0], Void.TYPE);
      } else {
         OldUserEnableDraw.submitBackFeedEvent();
      }
   }

   private BackFeedEventTask() {
   }
}
