package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

/**
 * Forwards IUserCenter.UserState items to onUserStateChanged; items of other types throw
 * ClassCastException at the cast.
 */
public final class UserEventConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  UserEventConsumer(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void accept(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6034, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6034, new Class[]{Object.class}, void.class);
      return;
    }

    this.block.onUserStateChanged((IUserCenter.UserState) value);
  }
}
