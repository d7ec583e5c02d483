package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Rx consumer that forwards to onKeyboardObserved, not to the onImeVisibilityChanged method the
 * LiveData observer uses.
 */
public final class CommentFlagConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentFlagConsumer(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void accept(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6011, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6011, new Class[]{Object.class}, void.class);
      return;
    }

    // Items must be Boolean; other types throw ClassCastException.
    this.block.onKeyboardObserved((Boolean) value);
  }
}
