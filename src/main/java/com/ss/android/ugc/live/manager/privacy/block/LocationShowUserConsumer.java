/*
 * Holds one LocationShowBlock from construction so an RxJava stream can call back into it;
 * MossProxy.iS is consulted first, and on true MossProxy.aD takes the call and the block is not
 * reached.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;
import io.reactivex.functions.Consumer;

/**
 * Hands each User2 to LocationShowBlock.onUserChanged.
 */
public final class LocationShowUserConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final LocationShowBlock block;

  LocationShowUserConsumer(final LocationShowBlock block) {
    this.block = block;
  }

  @Override
  public void accept(final Object param) {
    // A value that is not a User2 raises ClassCastException at this cast, before the block is
    // called.
    if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 10199, new Class[]{Object.class}, Void.TYPE))
      MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 10199, new Class[]{Object.class}, Void.TYPE);
    else
      block.onUserChanged((User2) param);
  }
}
