/*
 * LiveData observer that casts each new value to Throwable and passes it to onError on the
 * UserProfileBlock it holds.
 */
package com.ss.android.ugc.live.profile.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class UserProfileErrorObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final UserProfileBlock block;

  UserProfileErrorObserver(UserProfileBlock block) {
    this.block = block;
  }

  @Override
  public void onChanged(Object value) {
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11527, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11527, new Class[]{Object.class}, Void.TYPE);
    } else {
      // A value that is not a Throwable makes this cast throw ClassCastException.
      this.block.onError((Throwable)value);
    }
  }
}
