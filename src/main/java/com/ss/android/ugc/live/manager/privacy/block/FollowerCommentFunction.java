/*
 * Maps an IUserCenter.UserState to whatever FollowerCommentBlock.getUserFromEvent returns, for use
 * as an RxJava map step; MossProxy.iS may instead route the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import io.reactivex.functions.Function;

public final class FollowerCommentFunction implements Function {
  public static IMoss changeQuickRedirect;

  /**
   * Single shared instance; the private constructor blocks others, and the class keeps no state
   * between calls.
   */
  static final Function instance = new FollowerCommentFunction();

  @Override
  public Object apply(final Object userState) {
    return MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 10156, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 10156, new Class[]{Object.class}, Object.class) : FollowerCommentBlock.getUserFromEvent((IUserCenter.UserState) userState);
  }

  private FollowerCommentFunction() {
  }
}
