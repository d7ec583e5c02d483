/*
 * A stateless RxJava filter on Boolean flags that defers to the static
 * DetailLikeGestureBlock.isNotPrimary.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class DetailFlagPredicate implements Predicate<Boolean> {
  public static IMoss changeQuickRedirect;

  /**
   * A single shared instance; the private constructor prevents other copies, which works because
   * test keeps no state.
   */
  static final Predicate<Boolean> INSTANCE = new DetailFlagPredicate();

  private DetailFlagPredicate() {
  }

  @Override public boolean test(Boolean isPrimary) {
    if (MossProxy.iS(new Object[]{isPrimary}, this, changeQuickRedirect, false, 5665, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{isPrimary}, this, changeQuickRedirect, false, 5665, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
    return DetailLikeGestureBlock.isNotPrimary(isPrimary);
  }
}
