/*
 * An RxJava consumer that passes each Boolean primary flag to the block's onPrimaryChanged.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class DetailFlagConsumer implements Consumer<Boolean> {
  public static IMoss changeQuickRedirect;

  private final DetailLikeGestureBlock block;

  DetailFlagConsumer(DetailLikeGestureBlock block) {
    this.block = block;
  }

  @Override public void accept(Boolean isPrimary) {
    // When MossProxy.iS is true, the flag goes to MossProxy.aD instead and onPrimaryChanged never
    // sees it.
    if (MossProxy.iS(new Object[]{isPrimary}, this, changeQuickRedirect, false, 5666, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{isPrimary}, this, changeQuickRedirect, false, 5666, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    block.onPrimaryChanged(isPrimary);
  }
}
