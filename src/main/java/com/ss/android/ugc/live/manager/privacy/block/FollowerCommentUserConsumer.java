/*
 * Binds one FollowerCommentBlock at construction so an RxJava stream can call back into it;
 * MossProxy.iS is checked first, and a true result routes the call to MossProxy.aD without
 * reaching the block.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;
import io.reactivex.functions.Consumer;

/**
 * Passes each loaded User2 to FollowerCommentBlock.onUserChanged.
 */
public final class FollowerCommentUserConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final FollowerCommentBlock block;

  FollowerCommentUserConsumer(final FollowerCommentBlock block) {
    this.block = block;
  }

  @Override
  public void accept(final Object param) {
    // The cast means a value that is not a User2 raises ClassCastException here, before the block
    // sees it.
    if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 10157, new Class[]{Object.class}, Void.TYPE))
      MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 10157, new Class[]{Object.class}, Void.TYPE);
    else
      block.onUserChanged((User2) param);
  }
}
