/*
 * Wraps a sub-comment as a ValueAction. Its call casts the argument to V3Utils.EventBuilder and
 * has CommentMocServiceImpl.putSecondReplyUid write the sub-comment user's id as reply_uid_2.
 */
package com.ss.android.ugc.live.detail.moc.guest;

import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public final class SecondReplyUidPutter implements ValueAction {
    private final ItemComment comment;

    SecondReplyUidPutter(ItemComment comment) {
        this.comment = comment;
    }

    @Override
    public void call(Object value) {
        CommentMocServiceImpl.putSecondReplyUid(comment, (V3Utils.EventBuilder) value);
    }
}
