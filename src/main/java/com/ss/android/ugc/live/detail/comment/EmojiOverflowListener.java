/*
 * Emoji overflow callback that calls the fragment's showCommentLimitToast each time the emoji
 * input reports an overflow.
 */
package com.ss.android.ugc.live.detail.comment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.listener.OnEmojiOverFlowListener;

public final class EmojiOverflowListener implements OnEmojiOverFlowListener {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    EmojiOverflowListener(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmojiOverFlow() {
        // If MossProxy.iS reports a replacement, MossProxy.aD runs it and this body is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5098, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5098, new Class[0], void.class);
            return;
        }
        // Runs on every overflow report, so repeated overflows call it repeatedly.
        fragment.showCommentLimitToast();
    }
}
