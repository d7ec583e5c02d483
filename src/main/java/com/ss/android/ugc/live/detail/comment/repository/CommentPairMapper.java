/*
 * Adapts CommentRepositoryImpl.toCommentItems to an RxJava Function so a stream of Pair results
 * can be mapped into comment items. The repository and the isReply flag are captured at
 * construction and passed unchanged on every call.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class CommentPairMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final CommentRepositoryImpl repository;
    private final boolean isReply;

    CommentPairMapper(CommentRepositoryImpl commentRepository, boolean isReplyComment) {
        this.repository = commentRepository;
        this.isReply = isReplyComment;
    }

    @Override
    public Object apply(Object pair) {
        // The input is cast to android.util.Pair, so any other type throws ClassCastException;
        // when MossProxy.iS returns true, MossProxy.aD supplies the result instead.
        return (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 5290, new Class[]{Object.class}, Object.class)) ? (Object) MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 5290, new Class[]{Object.class}, Object.class) : this.repository.toCommentItems(this.isReply, (Pair) pair);
    }
}
