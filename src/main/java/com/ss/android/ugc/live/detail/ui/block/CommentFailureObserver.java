package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Sends Throwable values to handleErrorWithContext, not onCommentError, so register it only where that
 * handler is wanted.
 */
public final class CommentFailureObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentFailureObserver(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onChanged(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6019, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6019, new Class[]{Object.class}, void.class);
      return;
    }

    this.block.handleErrorWithContext((Throwable) value);
  }
}
