package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Forwards the clicked view to onFollowClicked and keeps a reference to the block while it stays
 * set on a view.
 */
public final class CommentClickListener implements View.OnClickListener {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  CommentClickListener(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onClick(View view) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6032, new Class[]{View.class}, void.class)) {
      MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6032, new Class[]{View.class}, void.class);
      return;
    }

    this.block.onFollowClicked(view);
  }
}
