/*
 * Rx error consumer holding a comment id, an item list and a refresh flag, all fixed at
 * construction. Each received error is cast to Throwable and sent with those three values to
 * onPublishError on the view model.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CommentLoadErrorConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final CommentViewModel viewModel;
  private final String commentId;
  private final List items;
  private final boolean refresh;

  CommentLoadErrorConsumer(CommentViewModel viewModel, String commentId, List items, boolean refresh) {
    this.viewModel = viewModel;
    this.commentId = commentId;
    this.items = items;
    this.refresh = refresh;
  }

  @Override
  public void accept(Object value) {
    if (MossProxy.iS(new Object[] { value }, this, changeQuickRedirect, false, 5383, new Class[] { Object.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { value }, this, changeQuickRedirect, false, 5383, new Class[] { Object.class }, Void.TYPE);
      return;
    }
    // This routes to onPublishError, while the insert error consumer routes to
    // onReplyPublishError. Swapping the two consumers therefore changes which view-model handler
    // sees the failure.
    this.viewModel.onPublishError(this.commentId, this.items, refresh, (Throwable) value);
  }
}
