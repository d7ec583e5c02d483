/*
 * Stateless emoji-click callback. Each click is forwarded to the static
 * CommentMoreFragment.trackQuickEmojiClick.
 */
package com.ss.android.ugc.live.detail.comment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.callback.OnMocEmojiClickListener;

public final class EmojiClickHandler implements OnMocEmojiClickListener {
    public static IMoss changeQuickRedirect;
    /**
     * The constructor is private, so this shared instance is the only one. It holds no state, so
     * it can serve any number of callers.
     */
    final static OnMocEmojiClickListener INSTANCE = new EmojiClickHandler();

    private EmojiClickHandler() {
    }


    @Override
    public void mocEmoijClick() {
        // If MossProxy.iS reports a replacement, MossProxy.aD runs it and this body is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5099, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5099, new Class[0], void.class);
            return;
        }
        CommentMoreFragment.trackQuickEmojiClick();
    }
}
