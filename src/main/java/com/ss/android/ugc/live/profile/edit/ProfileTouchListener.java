/*
 * Touch listener that lets onNicknameTouch decide how each touch on its view is handled, unless
 * the MossProxy check answers first.
 */
package com.ss.android.ugc.live.profile.edit;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ProfileTouchListener implements View.OnTouchListener{
   public static IMoss changeQuickRedirect;
   private final EditProfileActivity activity;
   ProfileTouchListener(final EditProfileActivity activity) {
      this.activity = activity;
   }
   public boolean onTouch(final View view, final MotionEvent motionEvent) {
      if (MossProxy.iS(new Object[] { view,motionEvent }, this, ProfileTouchListener.changeQuickRedirect, false, 11728, new Class[] { View.class,MotionEvent.class }, Boolean.TYPE)) {
         // On the MossProxy path, the result of aD is cast to boolean and returned in place of the
         // activity's answer.
         return (boolean)MossProxy.aD(new Object[] { view,motionEvent }, this, ProfileTouchListener.changeQuickRedirect, false, 11728, new Class[] { View.class,MotionEvent.class }, Boolean.TYPE);
      }
      // Android receives this boolean as is: true consumes the event, so the view's own touch
      // handling does not run.
      return this.activity.onNicknameTouch(view, motionEvent);
   }
}
