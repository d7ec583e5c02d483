/*
 * Supplies the A/B result that NewUserEnableDraw reads; it always returns 0.
 */
package com.ss.android.ugc.live.godetail.abtest;

import com.bytedance.moss.IMoss;

public class ABTestConfig {
   public static IMoss changeQuickRedirect;

   public static int getABResult() {
      return 0;
   }
}
