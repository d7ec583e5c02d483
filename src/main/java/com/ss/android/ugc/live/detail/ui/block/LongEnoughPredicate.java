/*
 * An RxJava filter that passes an Integer progress value only when the held ProgressBlock's
 * isLongEnough returns true for it.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class LongEnoughPredicate implements Predicate<Integer> {
  public static IMoss changeQuickRedirect;

  private final ProgressBlock progressBlock;

  LongEnoughPredicate(ProgressBlock progressBlock) {
    this.progressBlock = progressBlock;
  }

  @Override public boolean test(Integer byteProgress) {
    // If MossProxy.iS returns true, MossProxy.aD's boolean decides and isLongEnough is not called.
    if (MossProxy.iS(new Object[]{byteProgress}, this, changeQuickRedirect, false, 6449, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{byteProgress}, this, changeQuickRedirect, false, 6449, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
    return progressBlock.isLongEnough(byteProgress);
  }
}
