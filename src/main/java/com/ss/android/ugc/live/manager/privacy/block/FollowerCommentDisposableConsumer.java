/*
 * Passes each Disposable it receives to addSubscription on the FollowerCommentBlock bound at
 * construction; when MossProxy.iS returns true the call goes to MossProxy.aD and addSubscription
 * is not reached. An argument that is not a Disposable fails the cast.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FollowerCommentDisposableConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final FollowerCommentBlock block;

  FollowerCommentDisposableConsumer(final FollowerCommentBlock block) {
    this.block = block;
  }

  @Override
  public void accept(final Object param) {
    if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 10158, new Class[]{Object.class}, Void.TYPE))
      MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 10158, new Class[]{Object.class}, Void.TYPE);
    else
      block.addSubscription((Disposable) param);
  }
}
