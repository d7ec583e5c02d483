package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;

/**
 * Expects CommentItemWrapper values for onCommentShown; another type throws ClassCastException at
 * the cast, and null passes as is.
 */
public final class DetailEventObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  DetailEventObserver(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onChanged(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6030, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6030, new Class[]{Object.class}, void.class);
      return;
    }

    this.block.onCommentShown((CommentItemWrapper) value);
  }
}
