/*
 * Rx consumer bound to one view model and one comment, fixed when the consumer is built. Each
 * emitted value is cast to CommentDiggInfo and passed with that comment to onDiggUpdate.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.CommentDiggInfo;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.functions.Consumer;

public final class CommentActionResultConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final CommentViewModel viewModel;
  private final ItemComment comment;

  CommentActionResultConsumer(CommentViewModel viewModel, ItemComment comment) {
    this.viewModel = viewModel;
    this.comment = comment;
  }

  @Override
  public void accept(Object value) {
    // When MossProxy.iS reports a redirect, MossProxy.aD handles the value and onDiggUpdate is
    // never reached; a value that is not a CommentDiggInfo fails the cast.
    if (MossProxy.iS(new Object[] { value }, this, changeQuickRedirect, false, 5384, new Class[] { Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[] { value }, this, changeQuickRedirect, false, 5384, new Class[] { Object.class}, Void.TYPE);
      return;
    }
    this.viewModel.onDiggUpdate(this.comment, (CommentDiggInfo) value);
  }
}
