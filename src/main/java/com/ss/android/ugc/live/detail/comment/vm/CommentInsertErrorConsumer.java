/*
 * Rx error consumer that captures a comment id, an item list and a refresh flag at construction.
 * Each received error is cast to Throwable and passed with those three values to
 * onReplyPublishError on the view model.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CommentInsertErrorConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final CommentViewModel viewModel;
  private final String commentId;
  private final List items;
  private final boolean refresh;

  CommentInsertErrorConsumer(CommentViewModel viewModel, String commentId, List items, boolean refresh) {
    this.viewModel = viewModel;
    this.commentId = commentId;
    this.items = items;
    this.refresh = refresh;
  }

  @Override
  public void accept(Object value) {
    if (MossProxy.iS(new Object[] { value }, this, changeQuickRedirect, false, 5381, new Class[] { Object.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { value }, this, changeQuickRedirect, false, 5381, new Class[] { Object.class }, Void.TYPE);
      return;
    }
    // The list handed over is the reference stored at construction. A value that is not a
    // Throwable throws ClassCastException here.
    this.viewModel.onReplyPublishError(this.commentId, this.items, refresh, (Throwable) value);
  }
}
