/*
 * Dialog list listener that hands the clicked which value, the dialog and the items array it was
 * built with to onGenderSelected on the activity, unless the MossProxy check takes the call.
 */
package com.ss.android.ugc.live.profile.edit;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ProfileItemClickListener implements DialogInterface.OnClickListener{
   public static IMoss changeQuickRedirect;
   private final EditProfileActivity activity;
   private final String[] items;
   ProfileItemClickListener(final EditProfileActivity activity, final String[] items) {
      this.activity = activity;
      // The array is stored as passed, not copied, so any later change the caller makes to it is
      // what onGenderSelected sees.
      this.items = items;
   }
   public void onClick(final DialogInterface dialogInterface, final int n) {
      if (MossProxy.iS(new Object[] { dialogInterface,new Integer(n) }, this, ProfileItemClickListener.changeQuickRedirect, false, 11730, new Class[] { DialogInterface.class,Integer.TYPE }, Void.TYPE)) {
         MossProxy.aD(new Object[] { dialogInterface,new Integer(n) }, this, ProfileItemClickListener.changeQuickRedirect, false, 11730, new Class[] { DialogInterface.class,Integer.TYPE }, Void.TYPE);
         return;
      }
      this.activity.onGenderSelected(this.items, dialogInterface, n);
   }
}
