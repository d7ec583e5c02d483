/*
 * Declares comment-like logging. One call takes its context from a BlockInjector, and the other
 * takes it from a Bundle for likes on replies.
 */
package com.ss.android.ugc.live.detail.moc.guest;

import android.os.Bundle;

import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public interface CommentMocService extends BaseGuestMocService {
    void mocLikeCommentForVideo(UserStatus status, BlockInjector injector, ItemComment comment);

    void mocLikeCommentForComment(UserStatus status, Bundle bundle, ItemComment subComment, ItemComment comment);
}
