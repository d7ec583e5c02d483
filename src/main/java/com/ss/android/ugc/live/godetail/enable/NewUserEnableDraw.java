/*
 * Draw-enable check for new users whose answers come only from ABTestConfig.getABResult. realAB
 * agrees when the result is positive, and enableStatus reports CLIENT_NEW_USER with enterDisable
 * set only when the result is 2. With the getABResult shown, which returns 0, realAB is false and
 * enterDisable is false.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.godetail.abtest.ABTestConfig;
import com.ss.android.ugc.live.godetail.disable.DisablePolicy;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;

import java.util.List;

public class NewUserEnableDraw extends BaseEnableDraw {
   public static IMoss changeQuickRedirect;

   public IEnableDraw.Status enableStatus() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9015, new Class[0], IEnableDraw.Status.class) ? (IEnableDraw.Status)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9015, new Class[0], IEnableDraw.Status.class) : IEnableDraw.Status.CLIENT_NEW_USER.setEnterDisable(ABTestConfig.getABResult() == 2);
   }

   public boolean realAB(int launchMode) {
      if (MossProxy.iS(new Object[]{new Integer(launchMode)}, this, changeQuickRedirect, false, 9016, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
         return (Boolean)MossProxy.aD(new Object[]{new Integer(launchMode)}, this, changeQuickRedirect, false, 9016, new Class[]{Integer.TYPE}, Boolean.TYPE);
      } else {
         int abResult = ABTestConfig.getABResult();
         return abResult > 0;
      }
   }

   /**
    * Both arguments go straight to BaseEnableDraw, which uses them in enable.
    */
   public NewUserEnableDraw(List<DisablePolicy> disableRules, DrawModeStore drawModeStore) {
      super(disableRules, drawModeStore);
   }
}
