/*
 * Turns an IUserCenter.UserState into the value returned by LocationShowBlock.extractUser, serving
 * as an RxJava map step; MossProxy.iS may divert the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import io.reactivex.functions.Function;

public final class LocationShowFunction implements Function {
  public static IMoss changeQuickRedirect;

  /**
   * Single shared instance; the private constructor prevents others, and no state is kept between
   * calls.
   */
  static final Function instance = new LocationShowFunction();

  @Override
  public Object apply(final Object userState) {
    return MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 10198, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 10198, new Class[]{Object.class}, Object.class) : LocationShowBlock.extractUser((IUserCenter.UserState) userState);
  }

  private LocationShowFunction() {
  }
}
