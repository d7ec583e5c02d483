package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * No cast here, so an item of any type reaches showCommentList unchanged; the block must
 * handle each type itself.
 */
public final class CommentObjectConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentObjectConsumer(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void accept(Object value) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6012, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6012, new Class[]{Object.class}, void.class);
      return;
    }

    this.block.showCommentList(value);
  }
}
