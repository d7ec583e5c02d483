/*
 * Wraps a reply's parent comment as a ValueAction. Its call casts the argument to
 * V3Utils.EventBuilder and has CommentMocServiceImpl.putReplyUid write the parent's user id as
 * reply_uid.
 */
package com.ss.android.ugc.live.detail.moc.guest;

import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public final class ReplyUidPutter implements ValueAction {
    private final ItemComment reply;

    ReplyUidPutter(ItemComment reply) {
        this.reply = reply;
    }

    @Override
    public void call(Object value) {
        CommentMocServiceImpl.putReplyUid(reply, (V3Utils.EventBuilder) value);
    }
}
