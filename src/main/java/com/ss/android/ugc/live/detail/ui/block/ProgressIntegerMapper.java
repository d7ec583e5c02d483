/*
 * An RxJava mapping step that turns an Integer into a Float alpha using the held ProgressBlock's
 * getViewAlpha.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class ProgressIntegerMapper implements Function<Integer, Float> {
  public static IMoss changeQuickRedirect;

  private final ProgressBlock progressBlock;

  ProgressIntegerMapper(ProgressBlock progressBlock) {
    this.progressBlock = progressBlock;
  }

  @Override public Float apply(Integer integer) {
    // A true MossProxy.iS returns MossProxy.aD's result cast to Float, bypassing getViewAlpha.
    if (MossProxy.iS(new Object[]{integer}, this, changeQuickRedirect, false, 6451, new Class[]{Object.class}, Object.class)) {
      return (Float) MossProxy.aD(new Object[]{integer}, this, changeQuickRedirect, false, 6451, new Class[]{Object.class}, Object.class);
    }
    return progressBlock.getViewAlpha(integer);
  }
}
