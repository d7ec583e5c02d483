/*
 * RxJava consumer that casts each emitted value to User2 and passes it to onUserLoaded on the
 * UserProfileFollowBlock it holds.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class FollowUserConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final UserProfileFollowBlock followBlock;

  FollowUserConsumer(UserProfileFollowBlock followBlock) {
    this.followBlock = followBlock;
  }

  @Override
  public void accept(Object value) {
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11509, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11509, new Class[]{Object.class}, Void.TYPE);
    } else {
      // A value that is not a User2 makes this cast throw ClassCastException before the block sees
      // it.
      this.followBlock.onUserLoaded((User2)value);
    }
  }
}
