package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Expects an android.support.v4.util.Pair value; another type throws ClassCastException before
 * onCommentLikeClicked runs, and null passes through.
 */
public final class CommentPairObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentPairObserver(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onChanged(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6021, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6021, new Class[]{Object.class}, void.class);
      return;
    }

    this.block.onCommentLikeClicked((android.support.v4.util.Pair) value);
  }
}
