/*
 * Passes each emoji string inserted from the emoji panel to CommentMoreFragment.recordRecentEmoji.
 * When MossProxy.iS on changeQuickRedirect returns true, MossProxy.aD receives the same string
 * instead and the fragment is never reached.
 */
package com.ss.android.ugc.live.detail.comment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.listener.OnEmojiStringInsertListener;

public final class CommentEmojiInsertListener implements OnEmojiStringInsertListener {
    public static IMoss changeQuickRedirect;
    /**
     * The fragment is set once in the constructor and every insert goes to it.
     */
    private final CommentMoreFragment fragment;

    CommentEmojiInsertListener(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmojiStringInsert(String emoji) {
        if (MossProxy.iS(new Object[]{emoji}, this, changeQuickRedirect, false, 5122, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emoji}, this, changeQuickRedirect, false, 5122, new Class[]{String.class}, Void.TYPE);
            return;
        }
        fragment.recordRecentEmoji(emoji);
    }
}
