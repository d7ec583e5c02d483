/*
 * Routes each Throwable an RxJava stream delivers to onError on the FollowerCommentBlock given at
 * construction, unless MossProxy.iS diverts the call to MossProxy.aD. A value of another type
 * fails the cast with ClassCastException.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import io.reactivex.functions.Consumer;

public final class FollowerCommentErrorConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final FollowerCommentBlock block;

  FollowerCommentErrorConsumer(final FollowerCommentBlock block) {
    this.block = block;
  }

  @Override
  public void accept(final Object param) {
    if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 10160, new Class[]{Object.class}, Void.TYPE))
      MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 10160, new Class[]{Object.class}, Void.TYPE);
    else
      block.onError((Throwable)param);
  }
}
