package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

/**
 * Forwards inserted ItemComment values to onReplyTargetSet; a wrong type throws
 * ClassCastException, and null reaches the block as is.
 */
public final class CommentInsertObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentInsertObserver(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onChanged(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6027, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6027, new Class[]{Object.class}, void.class);
      return;
    }

    this.block.onReplyTargetSet((ItemComment) value);
  }
}
