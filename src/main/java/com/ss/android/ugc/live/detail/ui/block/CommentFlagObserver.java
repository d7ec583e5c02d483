/*
 * LiveData observer that casts each value to Boolean and passes it to the block's
 * onImeVisibilityChanged, while the Rx counterpart CommentFlagConsumer calls onKeyboardObserved
 * instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentFlagObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentFlagObserver(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onChanged(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6010, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6010, new Class[]{Object.class}, void.class);
      return;
    }

    // Null passes this cast unchanged, while a value of any other type throws ClassCastException.
    this.block.onImeVisibilityChanged((Boolean) value);
  }
}
