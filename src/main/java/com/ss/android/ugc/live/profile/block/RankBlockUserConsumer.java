/*
 * RxJava consumer that casts each emitted value to User2 and passes it to displayUser on the
 * UserProfileRankBlock it holds.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class RankBlockUserConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final UserProfileRankBlock rankBlock;

  RankBlockUserConsumer(UserProfileRankBlock rankBlock) {
    this.rankBlock = rankBlock;
  }

  @Override
  public void accept(Object value) {
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11542, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11542, new Class[]{Object.class}, Void.TYPE);
    } else {
      // A value of another type throws ClassCastException here, so the rank block only ever
      // receives User2 objects.
      this.rankBlock.displayUser((User2)value);
    }
  }
}
