package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Throwable observer for handleActivityError; two sibling observers send errors to onCommentFailure and
 * handleCommentError instead.
 */
public final class CommentErrorObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentErrorObserver(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onChanged(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6017, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6017, new Class[]{Object.class}, void.class);
      return;
    }

    // Non-Throwable values throw ClassCastException; null passes through.
    this.block.handleActivityError((Throwable) value);
  }
}
