/*
 * Callback interface receiving two long ids, commentId and replyId.
 */
package com.ss.android.ugc.live.detail.comment;

public interface InsideReplyDeletedListener {
    void onInsideReplyDeleted(long commentId, long replyId);
}
