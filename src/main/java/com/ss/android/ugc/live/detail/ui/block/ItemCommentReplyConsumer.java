/*
 * A ValueAction that casts each value it receives to ItemComment and passes it to the comment
 * block's onCommentFocused, unless the MossProxy check handles the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public final class ItemCommentReplyConsumer implements ValueAction {
    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction, so every focused comment goes to this same block.
     */
    private final DetailCommentViewBlock block;

    ItemCommentReplyConsumer(DetailCommentViewBlock block) {
        this.block = block;
    }

    @Override
    public void call(Object value) {
        // When iS returns true, aD runs with the same value and the block is not told which
        // comment was focused.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6048, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6048, new Class[]{Object.class}, void.class);
        } else {
            // A value that is not an ItemComment throws ClassCastException here.
            block.onCommentFocused((ItemComment) value);
        }
    }
}
