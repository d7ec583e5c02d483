/*
 * An RxJava mapping step that turns a Float alpha into a Boolean using the held ProgressBlock's
 * isAlphaAtOrBelow.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class ProgressFloatMapper implements Function<Float, Boolean> {
  public static IMoss changeQuickRedirect;

  private final ProgressBlock progressBlock;

  ProgressFloatMapper(ProgressBlock progressBlock) {
    this.progressBlock = progressBlock;
  }

  @Override public Boolean apply(Float alpha) {
    // On a true MossProxy.iS, MossProxy.aD's result is cast to Boolean and returned in place of
    // the ProgressBlock's answer.
    if (MossProxy.iS(new Object[]{alpha}, this, changeQuickRedirect, false, 6453, new Class[]{Object.class}, Object.class)) {
      return (Boolean) MossProxy.aD(new Object[]{alpha}, this, changeQuickRedirect, false, 6453, new Class[]{Object.class}, Object.class);
    }
    return progressBlock.isAlphaAtOrBelow(alpha);
  }
}
