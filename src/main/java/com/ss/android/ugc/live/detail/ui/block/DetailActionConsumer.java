/*
 * An RxJava consumer that forwards every emitted item, untyped, to the block's onLeftSlide.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class DetailActionConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;

  private final DetailLikeGestureBlock block;

  DetailActionConsumer(DetailLikeGestureBlock block) {
    this.block = block;
  }

  @Override public void accept(Object t) {
    // If MossProxy.iS returns true, MossProxy.aD receives the item instead and onLeftSlide is
    // skipped.
    if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 5664, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 5664, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    block.onLeftSlide(t);
  }
}
