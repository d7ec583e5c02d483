/*
 * Rx consumer that hands each emitted value, cast to ItemComment, to onPublishSuccess on the view
 * model it was built with.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.functions.Consumer;

public final class CommentInsertSuccessConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final CommentViewModel viewModel;

  CommentInsertSuccessConsumer(CommentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object value) {
    // A true result from MossProxy.iS sends the call to MossProxy.aD and returns early, skipping
    // onPublishSuccess.
    if (MossProxy.iS(new Object[] { value }, this, changeQuickRedirect, false, 5380, new Class[] { Object.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { value }, this, changeQuickRedirect, false, 5380, new Class[] { Object.class }, Void.TYPE);
      return;
    }
    this.viewModel.onPublishSuccess((ItemComment) value);
  }
}
