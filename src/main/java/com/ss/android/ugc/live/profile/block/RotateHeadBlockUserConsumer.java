/*
 * RxJava consumer that casts each emitted value to User2 and passes it to bindUser on the
 * UserProfileRotateHeadBlock given at construction.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class RotateHeadBlockUserConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final UserProfileRotateHeadBlock rotateHeadBlock;

  RotateHeadBlockUserConsumer(UserProfileRotateHeadBlock rotateHeadBlock) {
    this.rotateHeadBlock = rotateHeadBlock;
  }

  @Override
  public void accept(Object value) {
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11560, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11560, new Class[]{Object.class}, Void.TYPE);
    } else {
      // Any emitted type other than User2 throws ClassCastException at this cast, so bindUser only
      // ever gets a User2 or null.
      this.rotateHeadBlock.bindUser((User2)value);
    }
  }
}
