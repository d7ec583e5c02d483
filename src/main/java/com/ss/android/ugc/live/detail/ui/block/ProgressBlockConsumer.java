/*
 * An RxJava consumer that hands each emitted item, untyped, to the held DetailLikeGestureBlock's
 * onRightSlide.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ProgressBlockConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;

  private final DetailLikeGestureBlock block;

  ProgressBlockConsumer(DetailLikeGestureBlock block) {
    this.block = block;
  }

  @Override public void accept(Object t) {
    // A true MossProxy.iS routes the item to MossProxy.aD and returns before onRightSlide is
    // called.
    if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 5662, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 5662, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    block.onRightSlide(t);
  }
}
