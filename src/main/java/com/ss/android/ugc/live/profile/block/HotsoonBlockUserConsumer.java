/*
 * RxJava consumer that casts each emitted value to User2 and passes it to bindVerifyInfo on the
 * UserProfileHotsoonVBlock it holds.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class HotsoonBlockUserConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final UserProfileHotsoonVBlock hotsoonBlock;

  HotsoonBlockUserConsumer(UserProfileHotsoonVBlock hotsoonBlock) {
    this.hotsoonBlock = hotsoonBlock;
  }

  @Override
  public void accept(Object value) {
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11521, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11521, new Class[]{Object.class}, Void.TYPE);
    } else {
      // Only a User2 is accepted here; any other emitted type throws ClassCastException at this
      // cast.
      this.hotsoonBlock.bindVerifyInfo((User2)value);
    }
  }
}
