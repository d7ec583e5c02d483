/*
 * LiveData observer that forwards each emitted value, cast to ItemComment, to the block's
 * onCommentDeleted; it holds its block for as long as it stays registered.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public final class CommentDeleteObserver implements Observer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentDeleteObserver(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onChanged(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6028, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6028, new Class[]{Object.class}, void.class);
      return;
    }

    // Another type throws ClassCastException here before the block runs; null passes the cast and
    // reaches onCommentDeleted as is.
    this.block.onCommentDeleted((ItemComment) value);
  }
}
