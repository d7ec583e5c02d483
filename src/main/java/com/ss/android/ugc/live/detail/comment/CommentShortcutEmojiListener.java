/*
 * Adapts a shortcut-emoji click callback so that each clicked item's name is passed to the
 * fragment's insertShortcutEmoji.
 */
package com.ss.android.ugc.live.detail.comment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.listener.OnShortcutEmojiItemClickListener;

public final class CommentShortcutEmojiListener implements OnShortcutEmojiItemClickListener {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentShortcutEmojiListener(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShortcutEmojiItemClick(String name) {
        // If MossProxy.iS reports a replacement, MossProxy.aD runs it with the same name and this
        // body is skipped.
        if (MossProxy.iS(new Object[]{name}, this, changeQuickRedirect, false, 5112, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{name}, this, changeQuickRedirect, false, 5112, new Class[]{String.class}, void.class);
            return;
        }
        // The name is forwarded unchanged, including when it is null or empty.
        fragment.insertShortcutEmoji(name);
    }
}
