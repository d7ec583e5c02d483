/*
 * LiveData observer that casts each new value to User2 and passes it to onUserLoaded on the
 * UserProfileBlock given at construction.
 */
package com.ss.android.ugc.live.profile.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

public final class UserProfileUserObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final UserProfileBlock block;

  UserProfileUserObserver(UserProfileBlock block) {
    this.block = block;
  }

  @Override
  public void onChanged(Object value) {
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11528, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11528, new Class[]{Object.class}, Void.TYPE);
    } else {
      // Any value other than a User2 throws ClassCastException at this cast, so putData only ever
      // receives User2 objects or null.
      this.block.onUserLoaded((User2)value);
    }
  }
}
