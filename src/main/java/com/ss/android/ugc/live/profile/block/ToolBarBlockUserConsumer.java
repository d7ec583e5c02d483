/*
 * RxJava consumer that casts each emitted value to User2 and passes it to bindUserInfo on the
 * UserProfileToolBarBlock it holds.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class ToolBarBlockUserConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final UserProfileToolBarBlock toolBarBlock;

  ToolBarBlockUserConsumer(UserProfileToolBarBlock toolBarBlock) {
    this.toolBarBlock = toolBarBlock;
  }

  @Override
  public void accept(Object value) {
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11592, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11592, new Class[]{Object.class}, Void.TYPE);
    } else {
      // A value that is not a User2 throws ClassCastException at this cast, so bindUserInfo only
      // ever receives User2 objects.
      User2 user = (User2)value;
      this.toolBarBlock.bindUserInfo(user);
    }
  }
}
