/*
 * An RxJava filter on Float alpha values that defers to the held ProgressBlock's isViewAttached.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class ViewAttachedPredicate implements Predicate<Float> {
  public static IMoss changeQuickRedirect;

  private final ProgressBlock progressBlock;

  ViewAttachedPredicate(ProgressBlock progressBlock) {
    this.progressBlock = progressBlock;
  }

  @Override public boolean test(Float alpha) {
    // If MossProxy.iS returns true, the boolean from MossProxy.aD is used and isViewAttached is
    // not called.
    if (MossProxy.iS(new Object[]{alpha}, this, changeQuickRedirect, false, 6452, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{alpha}, this, changeQuickRedirect, false, 6452, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
    return progressBlock.isViewAttached(alpha);
  }
}
