/*
 * RxJava Function applied after CommentApi.deleteComment in CommentRepository. It casts each value
 * to ApiResponse2 and passes it to deleteCommentResult, together with the replyId and commentId
 * captured when the delete was requested. That method clears the matching cache entry and returns
 * the response data.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class DeleteCommentMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final long commentId;
    private final CommentRepository repository;
    /**
     * Nullable; a null value selects the deleteComment cache path in deleteCommentResult.
     */
    private final Long replyId;

    DeleteCommentMapper(CommentRepository repository, Long replyId, long commentId) {
        this.repository = repository;
        this.replyId = replyId;
        this.commentId = commentId;
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5329, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5329, new Class[]{Object.class}, Object.class) : repository.deleteCommentResult(replyId, commentId, (ApiResponse2) value);
    }
}
