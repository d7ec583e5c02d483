/*
 * Runnable singleton that reports the launch event by calling OldUserEnableDraw.submitLaunchEvent.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class LaunchEventTask implements Runnable {
   public static IMoss changeQuickRedirect;
   /**
    * The private constructor leaves this field as the only instance; OldUserEnableDraw schedules
    * it from realAB.
    */
   static final Runnable launchEvent = new LaunchEventTask();

   public void run() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9023, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9023, new Class[0], Void.TYPE);
      } else {
         OldUserEnableDraw.submitLaunchEvent();
      }
   }

   private LaunchEventTask() {
   }
}
