/*
 * An RxJava filter that lets an Integer progress value through only when the held ProgressBlock's
 * isViewReady returns true for it.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class ViewReadyPredicate implements Predicate<Integer> {
  public static IMoss changeQuickRedirect;

  private final ProgressBlock progressBlock;

  ViewReadyPredicate(ProgressBlock progressBlock) {
    this.progressBlock = progressBlock;
  }

  @Override public boolean test(Integer currentProgress) {
    // When MossProxy.iS returns true, MossProxy.aD supplies the verdict and isViewReady is
    // skipped.
    if (MossProxy.iS(new Object[]{currentProgress}, this, changeQuickRedirect, false, 6450, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{currentProgress}, this, changeQuickRedirect, false, 6450, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
    return progressBlock.isViewReady(currentProgress);
  }
}
