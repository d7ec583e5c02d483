/*
 * RxJava consumer that casts each emitted value to User2 and passes it to displayUser on the
 * UserProfileLocationBlock given at construction.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class LocationBlockUserConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final UserProfileLocationBlock locationBlock;

  LocationBlockUserConsumer(UserProfileLocationBlock locationBlock) {
    this.locationBlock = locationBlock;
  }

  @Override
  public void accept(Object value) {
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11534, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11534, new Class[]{Object.class}, Void.TYPE);
    } else {
      // The cast accepts only User2 values; another type throws ClassCastException and displayUser
      // is never reached.
      this.locationBlock.displayUser((User2)value);
    }
  }
}
