/*
 * Keeps only a reference to its view model and holds no per-emission state, so one instance can
 * serve any number of emissions.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.functions.Consumer;

/**
 * Rx callback that passes each emitted comment to onReplyPublishSuccess on the view model.
 */
public final class CommentLoadSuccessConsumer implements Consumer {
  public static IMoss changeQuickRedirect;

  private final CommentViewModel viewModel;

  CommentLoadSuccessConsumer(CommentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object value) {
    // If MossProxy.iS reports a redirect, MossProxy.aD receives the value and
    // onReplyPublishSuccess is skipped. Otherwise, a value that is not an ItemComment fails the
    // cast.
    if (MossProxy.iS(new Object[] { value }, this, changeQuickRedirect, false, 5382, new Class[] { Object.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { value }, this, changeQuickRedirect, false, 5382, new Class[] { Object.class }, Void.TYPE);
      return;
    }
    this.viewModel.onReplyPublishSuccess((ItemComment) value);
  }
}
