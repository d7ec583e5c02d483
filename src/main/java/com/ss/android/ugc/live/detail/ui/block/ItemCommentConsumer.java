/*
 * A ValueAction bound to one comment. When called, it passes that comment and the incoming event
 * builder to the static DetailCommentViewBlock.putReplyUid, unless the MossProxy check handles the
 * call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public final class ItemCommentConsumer implements ValueAction {
    public static IMoss changeQuickRedirect;
    /**
     * Captured at construction and used on every call, so one instance always tags events with the
     * same comment. Another comment needs a new instance.
     */
    private final ItemComment comment;

    ItemCommentConsumer(ItemComment comment) {
        this.comment = comment;
    }

    @Override
    public void call(Object value) {
        // When iS returns true, aD receives only the event value. The captured comment is not in
        // its argument array.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6045, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6045, new Class[]{Object.class}, void.class);
        } else {
            // value must be a V3Utils.EventBuilder or this cast throws ClassCastException. A null
            // passes the cast unchanged.
            DetailCommentViewBlock.putReplyUid(comment, (V3Utils.EventBuilder) value);
        }
    }
}
