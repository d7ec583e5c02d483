package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Passes items uncast to onShowCommentRequested; one instance exists per block, unlike the shared
 * static consumers.
 */
public final class CommentValueConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentValueConsumer(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void accept(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6014, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6014, new Class[]{Object.class}, void.class);
      return;
    }

    this.block.onShowCommentRequested(value);
  }
}
