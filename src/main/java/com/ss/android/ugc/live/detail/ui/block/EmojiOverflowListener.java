package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.listener.OnEmojiOverFlowListener;

/**
 * The callback carries no payload, so the patch hook gets empty argument and type arrays, and each
 * overflow goes to showCommentLimitToast.
 */
public final class EmojiOverflowListener implements OnEmojiOverFlowListener {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  EmojiOverflowListener(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onEmojiOverFlow() {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6035, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6035, new Class[0], void.class);
      return;
    }

    this.block.showCommentLimitToast();
  }
}
