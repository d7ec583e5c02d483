package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Predicate;

/**
 * Shared stateless predicate; items must be IUserCenter.UserState, and isLoginState decides
 * whether they pass.
 */
public final class StaticUserFilter implements Predicate {
  public static IMoss changeQuickRedirect;

  static final Predicate INSTANCE = new StaticUserFilter();

  private StaticUserFilter() {
  }

  @Override
  public boolean test(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6033, new Class[]{Object.class}, Boolean.TYPE)) {
      // The patched result is unboxed, so a null from the patch throws NullPointerException.
      return ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6033, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }

    return DetailCommentViewBlock.isLoginState((IUserCenter.UserState) value);
  }
}
