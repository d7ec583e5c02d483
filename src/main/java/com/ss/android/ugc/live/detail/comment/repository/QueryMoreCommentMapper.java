/*
 * Stateless singleton Function used by queryMoreComment: each ApiResponse2 becomes a Pair of its
 * data and extra through CommentRepository.toMorePair. The private constructor leaves INSTANCE as
 * the only instance. MossProxy.iS can divert the call.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class QueryMoreCommentMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new QueryMoreCommentMapper();

    private QueryMoreCommentMapper() {
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5328, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5328, new Class[]{Object.class}, Object.class) : CommentRepository.toMorePair((ApiResponse2) value);
    }
}
