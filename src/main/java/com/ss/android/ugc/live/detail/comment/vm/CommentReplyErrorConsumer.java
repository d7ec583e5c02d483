/*
 * Rx error consumer built with a comment and an isReply flag. Each received error is cast to
 * Throwable and reported with both values to onDiggError on the view model.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.functions.Consumer;

public final class CommentReplyErrorConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final CommentViewModel viewModel;
  private final ItemComment comment;
  private final boolean isReply;

  CommentReplyErrorConsumer(CommentViewModel viewModel, ItemComment comment, boolean isReply) {
    this.viewModel = viewModel;
    this.comment = comment;
    this.isReply = isReply;
  }

  @Override
  public void accept(Object value) {
    if (MossProxy.iS(new Object[] { value }, this, changeQuickRedirect, false, 5385, new Class[] { Object.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { value }, this, changeQuickRedirect, false, 5385, new Class[] { Object.class }, Void.TYPE);
      return;
    }
    // isReply is passed through unchanged, so whoever constructs this consumer decides how the
    // view model treats the failed comment.
    this.viewModel.onDiggError(this.comment, isReply, (Throwable) value);
  }
}
