/*
 * Converts an IUserCenter.UserState into the result of GossipShowBlock.extractUser for use as an
 * RxJava map step, unless MossProxy.iS diverts the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import io.reactivex.functions.Function;

public final class GossipShowFunction implements Function {
  public static IMoss changeQuickRedirect;

  /**
   * Shared instance; with the private constructor no other copies can be made, and no state is
   * held between calls.
   */
  static final Function instance = new GossipShowFunction();

  @Override
  public Object apply(final Object userState) {
    return MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 10177, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 10177, new Class[]{Object.class}, Object.class) : GossipShowBlock.extractUser((IUserCenter.UserState) userState);
  }

  private GossipShowFunction() {
  }
}
