package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.callback.OnMocEmojiClickListener;

/**
 * Singleton holding no block reference; each click only triggers the static mocQuicklyEmojiClick,
 * so it behaves the same for every block.
 */
public final class StaticEmojiClickListener implements OnMocEmojiClickListener {
  public static IMoss changeQuickRedirect;

  static final OnMocEmojiClickListener INSTANCE = new StaticEmojiClickListener();

  private StaticEmojiClickListener() {
  }

  @Override
  public void mocEmoijClick() {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6036, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6036, new Class[0], void.class);
      return;
    }

    DetailCommentViewBlock.mocQuicklyEmojiClick();
  }
}
