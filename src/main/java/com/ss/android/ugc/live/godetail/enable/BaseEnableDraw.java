/*
 * Template for a draw-enable check: enable asks the subclass's realAB, lets any disable rule veto
 * it, may switch the mode store into disable-draw mode, and finally gates the answer on the launch
 * mode. onBackToFeed and onEnableResult are empty hooks that subclasses override to react to a
 * veto and to the final result.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.godetail.disable.DisablePolicy;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;

import java.util.Iterator;
import java.util.List;

public abstract class BaseEnableDraw implements IEnableDraw {
   public static IMoss changeQuickRedirect;
   private List<DisablePolicy> disableRules;
   private DrawModeStore modeController;

   public void onBackToFeed() {
   }

   public void onEnableResult(boolean enabled) {
   }

   // Both launch-mode flags 2 and 1 have to be set.
   public final boolean goDetailLaunchMode(int launchMode) {
      // For example, 3 or 7 passes, while 1 or 2 fails.
      return (launchMode & 2) != 0 && (launchMode & 1) != 0;
   }

   public final boolean enable(int launchMode) {
      if (MossProxy.iS(new Object[]{new Integer(launchMode)}, this, changeQuickRedirect, false, 9014, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
         return (Boolean)MossProxy.aD(new Object[]{new Integer(launchMode)}, this, changeQuickRedirect, false, 9014, new Class[]{Integer.TYPE}, Boolean.TYPE);
      } else {
         boolean abEnabled = this.realAB(launchMode);
         Iterator<DisablePolicy> iterator = this.disableRules.iterator();

         // Every rule's disable() is evaluated, since it is checked before abEnabled, but
         // onBackToFeed runs at most once per call, for the first rule that vetoes.
         while(iterator.hasNext()) {
            DisablePolicy policy = iterator.next();
            if (policy.disable() && abEnabled) {
               this.onBackToFeed();
               abEnabled = false;
            }
         }

         if (abEnabled) {
            IEnableDraw.Status status = this.enableStatus();
            if (status.isEnterDisable()) {
               this.modeController.enterDisableDrawMode(true);
            }
         }

         // realAB and the mode switch above run even when the launch mode fails the check, so
         // their side effects happen on every call.
         boolean enabled = false;
         if (this.goDetailLaunchMode(launchMode)) {
            enabled = abEnabled;
         }

         this.onEnableResult(enabled);
         return enabled;
      }
   }

   public abstract boolean realAB(int launchMode);

   BaseEnableDraw(List<DisablePolicy> disableRules, DrawModeStore drawModeStore) {
      this.disableRules = disableRules;
      this.modeController = drawModeStore;
   }
}
