/*
 * Wraps an ItemComment as a ValueAction. Its call casts the argument to V3Utils.EventBuilder and
 * has CommentMocServiceImpl.putCommentUid add the comment user's id as reply_uid.
 */
package com.ss.android.ugc.live.detail.moc.guest;

import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public final class CommentUidPutter implements ValueAction {
    private final ItemComment comment;

    CommentUidPutter(ItemComment comment) {
        this.comment = comment;
    }

    @Override
    public void call(Object value) {
        CommentMocServiceImpl.putCommentUid(comment, (V3Utils.EventBuilder) value);
    }
}
