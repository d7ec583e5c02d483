/*
 * Runnable that calls onPostedRun on the EditProfileActivity$4 object given to its constructor
 * each time it runs, unless the MossProxy check takes over first.
 */
package com.ss.android.ugc.live.profile.edit;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ProfileEditRunnable implements Runnable{
   public static IMoss changeQuickRedirect;
   private final EditProfileActivity$4 activity;
   ProfileEditRunnable(final EditProfileActivity$4 activity) {
      this.activity = activity;
   }
   public void run() {
      // The empty arrays and Void.TYPE describe a call with no arguments and no return value.
      if (MossProxy.iS(new Object[0], this, ProfileEditRunnable.changeQuickRedirect, false, 11738, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, ProfileEditRunnable.changeQuickRedirect, false, 11738, new Class[0], Void.TYPE);
         return;
      }
      this.activity.onPostedRun();
   }
}
