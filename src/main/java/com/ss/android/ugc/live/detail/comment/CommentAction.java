/*
 * Adapts the static CommentMoreFragment.putReplyUid to the ValueAction interface, so a callback
 * bound to one comment can be handed to code that only supplies the event.
 */
package com.ss.android.ugc.live.detail.comment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

/**
 * Binds one ItemComment when constructed. Every event builder passed to call goes to
 * putReplyUid together with that same comment.
 */
public final class CommentAction implements ValueAction {
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the constructor, so each instance pairs every event with the same comment.
     */
    private final ItemComment comment;

    CommentAction(ItemComment comment) {
        this.comment = comment;
    }

    @Override
    public void call(Object event) {
        // If MossProxy.iS reports a replacement for this method, MossProxy.aD runs it with the
        // same argument and the body is skipped.
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5116, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5116, new Class[]{Object.class}, void.class);
            return;
        }
        // The event must be a V3Utils.EventBuilder or null; any other type fails this cast with
        // ClassCastException.
        CommentMoreFragment.putReplyUid(comment, (V3Utils.EventBuilder) event);
    }
}
