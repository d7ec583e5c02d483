/*
 * Dialog button listener that passes each click, with its dialog and which value unchanged, to
 * onExitConfirmed on the activity it was built with, unless the MossProxy check takes over the
 * call.
 */
package com.ss.android.ugc.live.profile.edit;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener{
   public static IMoss changeQuickRedirect;
   private final EditProfileActivity activity;
   /**
    * Package-private, so only code in this package can create it; the listener holds the activity
    * for as long as the listener itself is reachable.
    */
   ProfileDialogClickListener(final EditProfileActivity activity) {
      this.activity = activity;
   }
   public void onClick(final DialogInterface dialogInterface, final int n) {
      if (MossProxy.iS(new Object[] { dialogInterface,new Integer(n) }, this, ProfileDialogClickListener.changeQuickRedirect, false, 11729, new Class[] { DialogInterface.class,Integer.TYPE }, Void.TYPE)) {
         MossProxy.aD(new Object[] { dialogInterface,new Integer(n) }, this, ProfileDialogClickListener.changeQuickRedirect, false, 11729, new Class[] { DialogInterface.class,Integer.TYPE }, Void.TYPE);
         return;
      }
      this.activity.onExitConfirmed(dialogInterface, n);
   }
}
