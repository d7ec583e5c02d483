/*
 * Relays mention-character events from a MentionEditText to CommentMoreFragment.onMentionInput,
 * passing the typed key on unchanged.
 */
package com.ss.android.ugc.live.detail.comment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.widget.MentionEditText;

/**
 * 评论@功能回调
 */
public final class CommentMentionListener implements MentionEditText.MentionCharacterListener {

    public static IMoss changeQuickRedirect;
    /**
     * Receives every relayed key and is fixed at construction. The constructor is package-private,
     * so only code in this package can build the listener.
     */
    private final CommentMoreFragment fragment;

    CommentMentionListener(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMentionCharacterInput(CharSequence key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 5123, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 5123, new Class[]{CharSequence.class}, Void.TYPE);
        } else {
            this.fragment.onMentionInput(key);
        }
    }
}
