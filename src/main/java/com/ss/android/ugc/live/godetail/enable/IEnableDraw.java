/*
 * Contract for a draw-enable check, plus the Status each check reports, which carries a
 * per-constant enterDisable flag.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;

public interface IEnableDraw {
   IEnableDraw.Status enableStatus();

   boolean enable(int launchMode);

   public static enum Status {
      CLIENT_NEW_USER(true),
      CLIENT_OLD_USER(true),
      SERVER(false);

      public static IMoss changeQuickRedirect;
      private boolean enterDisable;

      public boolean isEnterDisable() {
         return this.enterDisable;
      }

      private Status(boolean enterDisable) {
         this.enterDisable = enterDisable;
      }

      /**
       * Mutates the shared enum constant and returns it, so every holder of that constant sees the
       * value set last.
       */
      public IEnableDraw.Status setEnterDisable(boolean enterDisable) {
         this.enterDisable = enterDisable;
         return this;
      }
   }
}
