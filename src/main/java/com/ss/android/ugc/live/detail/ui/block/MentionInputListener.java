/*
 * A listener for a mention edit text that passes each mention character sequence it receives to
 * the comment block's onAtClicked, unless the MossProxy check handles it.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.widget.MentionEditText;

public final class MentionInputListener implements MentionEditText.MentionCharacterListener {
    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction, so input from any edit text this listener is attached to goes to
     * this same block.
     */
    private final DetailCommentViewBlock block;

    MentionInputListener(DetailCommentViewBlock block) {
        this.block = block;
    }

    @Override
    public void onMentionCharacterInput(CharSequence key) {
        // When iS returns true, aD runs with the same sequence and onAtClicked is skipped.
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 6042,
                new Class[]{CharSequence.class}, void.class)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 6042,
                    new Class[]{CharSequence.class}, void.class);
        } else {
            // The key sequence is passed on unchanged, with no check for null or empty.
            block.onAtClicked(key);
        }
    }
}
