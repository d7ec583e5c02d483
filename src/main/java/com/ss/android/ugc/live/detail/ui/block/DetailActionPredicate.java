/*
 * An RxJava filter over untyped items whose verdict comes from the block's isLeftSlideEnabled, so
 * the block decides for each item whether it passes.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class DetailActionPredicate implements Predicate<Object> {
  public static IMoss changeQuickRedirect;

  private final DetailLikeGestureBlock block;

  DetailActionPredicate(DetailLikeGestureBlock block) {
    this.block = block;
  }

  @Override public boolean test(Object value) {
    // A true result from MossProxy.iS makes MossProxy.aD's boolean the answer.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5663, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5663, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
    return block.isLeftSlideEnabled(value);
  }
}
