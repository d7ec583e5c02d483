/*
 * Draw-enable check for returning users that combines the view-count callback with the
 * OLD_USER_GO_DRAW setting and reports at most one analytics event per instance. realAB decides
 * the answer and schedules the launch event; BaseEnableDraw.enable may then call onBackToFeed,
 * which swaps in the back-feed event, and onEnableResult runs whichever event is pending. Because
 * enable calls onBackToFeed after realAB, a veto replaces the launch event within the same call.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.godetail.disable.DisablePolicy;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.List;

public class OldUserEnableDraw extends BaseEnableDraw {
   public static IMoss changeQuickRedirect;
   /**
    * Persisted flag; once it is set, every later realAB call schedules the launch event without
    * checking the other conditions.
    */
   private PrefValue<Boolean> enteredFlag = new PrefValue("key_enter_client_old_enable_draw", false);
   private EnableDrawCallback vvPolicy;
   private Runnable pendingEvent;
   /**
    * Never reset, so at most one event is submitted for the lifetime of this instance.
    */
   private boolean eventFired;

   private void scheduleEvent() {
      this.pendingEvent = LaunchEventTask.launchEvent;
   }

   public void onBackToFeed() {
      this.pendingEvent = BackFeedEventTask.backFeedEvent;
   }

   static final void submitLaunchEvent() {
      if (MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 9020, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 9020, new Class[0], Void.TYPE);
      } else {
         V3Utils.newEvent().submit("launch_draw_ab");
      }

   }

   static final void submitBackFeedEvent() {
      if (MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 9021, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 9021, new Class[0], Void.TYPE);
      } else {
         // Uses the same event name as the launch event and is told apart by an is_back_feed value
         // of 1.
         V3Utils.newEvent().put("is_back_feed", 1).submit("launch_draw_ab");
      }

   }

   public IEnableDraw.Status enableStatus() {
      // enterDisable is true only when OLD_USER_GO_DRAW equals 2.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9018, new Class[0], IEnableDraw.Status.class) ? (IEnableDraw.Status)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9018, new Class[0], IEnableDraw.Status.class) : IEnableDraw.Status.CLIENT_OLD_USER.setEnterDisable(AppSettingKeys.OLD_USER_GO_DRAW.getValue() == 2);
   }

   public void onEnableResult(boolean enabled) {
      if (MossProxy.iS(new Object[]{new Byte((byte)(enabled ? 1 : 0))}, this, changeQuickRedirect, false, 9019, new Class[]{Boolean.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{new Byte((byte)(enabled ? 1 : 0))}, this, changeQuickRedirect, false, 9019, new Class[]{Boolean.TYPE}, Void.TYPE);
      } else {
         // The scheduled event is reported only once.
         if (this.pendingEvent != null && !this.eventFired) {
            this.pendingEvent.run();
            this.eventFired = true;
         }

      }
   }

   public boolean realAB(int launchMode) {
      if (MossProxy.iS(new Object[]{new Integer(launchMode)}, this, changeQuickRedirect, false, 9017, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
         return (Boolean)MossProxy.aD(new Object[]{new Integer(launchMode)}, this, changeQuickRedirect, false, 9017, new Class[]{Integer.TYPE}, Boolean.TYPE);
      } else {
         boolean vvDraw = this.vvPolicy.vvEnableDraw();
         int settingValue = AppSettingKeys.OLD_USER_GO_DRAW.getValue();
         if (((Boolean)this.enteredFlag.getValue()).booleanValue()) {
            this.scheduleEvent();
         } else if (vvDraw && settingValue != -1 && this.goDetailLaunchMode(launchMode)) {
            this.enteredFlag.setValue(true);
            this.scheduleEvent();
         }

         // The returned answer ignores the launch mode: for example, vvDraw true with setting 2
         // gives true, while setting 0 or 3 gives false.
         if (vvDraw && (settingValue == 1 || settingValue == 2)) {
            return true;
         } else {
            return false;
         }
      }
   }

   public OldUserEnableDraw(List<DisablePolicy> disableRules, EnableDrawCallback vvPolicy, DrawModeStore drawModeStore) {
      super(disableRules, drawModeStore);
      this.vvPolicy = vvPolicy;
   }
}
