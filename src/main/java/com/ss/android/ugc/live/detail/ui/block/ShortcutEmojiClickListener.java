/*
 * A listener that passes the text of a tapped shortcut emoji to the comment block's
 * onShortcutEmojiClick, unless the MossProxy check handles the tap.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.listener.OnShortcutEmojiItemClickListener;

public final class ShortcutEmojiClickListener implements OnShortcutEmojiItemClickListener {
    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction, so every emoji tap this listener receives goes to this same block.
     */
    private final DetailCommentViewBlock block;

    ShortcutEmojiClickListener(DetailCommentViewBlock block) {
        this.block = block;
    }

    @Override
    public void onShortcutEmojiItemClick(String text) {
        // When iS returns true, aD runs with the same text and onShortcutEmojiClick is skipped.
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 6037, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 6037, new Class[]{String.class}, void.class);
        } else {
            // The text is passed on unchanged, with no check for null or empty.
            block.onShortcutEmojiClick(text);
        }
    }
}
