/*
 * RxJava predicate that lets an emitted feed id through only when AdActionGuideBlock.canShowWebAd
 * accepts it, after the same MossProxy check that can hand the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class AdActionGuideIdFilter implements Predicate {
  public static IMoss changeQuickRedirect;

  private final AdActionGuideBlock block;

  AdActionGuideIdFilter(AdActionGuideBlock block) {
    this.block = block;
  }

  @Override
  public boolean test(Object feedId) {
    if (MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3286, new Class[]{Object.class}, Boolean.TYPE)) {
      return (boolean) MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3286, new Class[]{Object.class}, Boolean.TYPE);
    }
    // The emitted value must be a Long, or this cast throws ClassCastException.
    return this.block.canShowWebAd((Long) feedId);
  }
}
