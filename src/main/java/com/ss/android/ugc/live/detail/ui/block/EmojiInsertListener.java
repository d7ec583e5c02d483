package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.listener.OnEmojiStringInsertListener;

/**
 * Forwards the inserted emoji string to saveRecentEmoji without any check, so empty or null
 * strings reach the block too.
 */
public final class EmojiInsertListener implements OnEmojiStringInsertListener {
  public static IMoss changeQuickRedirect;
  private final DetailCommentViewBlock block;

  EmojiInsertListener(DetailCommentViewBlock block) {
    this.block = block;
  }

  @Override
  public void onEmojiStringInsert(String emoji) {
    // A hotfix patch may take over this call.
    if (MossProxy.iS(new Object[]{emoji}, this, changeQuickRedirect, false, 6020, new Class[]{String.class}, void.class)) {
      MossProxy.aD(new Object[]{emoji}, this, changeQuickRedirect, false, 6020, new Class[]{String.class}, void.class);
      return;
    }

    this.block.saveRecentEmoji(emoji);
  }
}
