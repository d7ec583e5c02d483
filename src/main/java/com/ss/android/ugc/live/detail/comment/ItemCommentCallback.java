/*
 * ValueAction that pairs one captured ItemComment with the value it receives. It casts that value
 * to V3Utils.EventBuilder and passes both to the static CommentMoreFragment.putReplyUidAgain.
 */
package com.ss.android.ugc.live.detail.comment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public final class ItemCommentCallback implements ValueAction {
    public static IMoss changeQuickRedirect;
    /**
     * Fixed at construction, so every call to call uses the same comment no matter which builder
     * arrives.
     */
    private final ItemComment comment;

    ItemCommentCallback(ItemComment comment) {
        this.comment = comment;
    }

    @Override
    public void call(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5118, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5118, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The value must be an EventBuilder, or the cast throws ClassCastException. The method is
        // static, so no fragment instance is needed.
        CommentMoreFragment.putReplyUidAgain(comment, (V3Utils.EventBuilder) value);
    }
}
