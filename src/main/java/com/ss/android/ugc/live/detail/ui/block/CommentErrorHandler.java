package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Third Throwable observer, ending in handleErrorFromActivity; values of other types throw
 * ClassCastException, and null passes through.
 */
public final class CommentErrorHandler implements Observer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentErrorHandler(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onChanged(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6025, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6025, new Class[]{Object.class}, void.class);
      return;
    }

    this.block.handleErrorFromActivity((Throwable) value);
  }
}
