/*
 * RxJava Function that forwards each value, without a cast, to adjustCountAfterDelete together
 * with the comment id fixed at construction, and returns that method's result. commentId is a
 * boxed Long, so a null id is passed along as is. When MossProxy.iS reports true, MossProxy.aD's
 * result is used instead.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class DeleteCommentHandler implements Function {
    public static IMoss changeQuickRedirect;
    private final CommentRepositoryImpl callbacks;
    private final Long commentId;

    DeleteCommentHandler(CommentRepositoryImpl callbacks, Long commentId) {
        this.callbacks = callbacks;
        this.commentId = commentId;
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5287, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5287, new Class[]{Object.class}, Object.class) : callbacks.adjustCountAfterDelete(commentId, value);
    }
}
