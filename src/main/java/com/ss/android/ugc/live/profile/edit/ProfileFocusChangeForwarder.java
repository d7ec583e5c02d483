/*
 * Focus listener that forwards each focus change, with the view and the flag, to
 * onSignatureFocusChanged on the stored activity, unless the MossProxy check handles it first.
 */
package com.ss.android.ugc.live.profile.edit;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ProfileFocusChangeForwarder implements View.OnFocusChangeListener{
   public static IMoss changeQuickRedirect;
   private final EditProfileActivity activity;
   ProfileFocusChangeForwarder(final EditProfileActivity activity) {
      this.activity = activity;
   }
   public void onFocusChange(final View view, final boolean b) {
      // The boolean goes into the argument array as a Byte of 1 or 0, while the type list still
      // names Boolean.TYPE.
      if (MossProxy.iS(new Object[] { view,new Byte(b ? (byte) 1 : (byte) 0) }, this, ProfileFocusChangeForwarder.changeQuickRedirect, false, 11727, new Class[] { View.class,Boolean.TYPE }, Void.TYPE)) {
         MossProxy.aD(new Object[] { view,new Byte(b ? (byte) 1 : (byte) 0) }, this, ProfileFocusChangeForwarder.changeQuickRedirect, false, 11727, new Class[] { View.class,Boolean.TYPE }, Void.TYPE);
         return;
      }
      this.activity.onSignatureFocusChanged(view, b);
   }
}
