/*
 * Stateless singleton Function for likeReply: it casts each value to ApiResponse2 and returns
 * extractLikeReply's result, the response data as CommentDiggInfo. The private constructor leaves
 * INSTANCE as the only instance. MossProxy.iS can divert the call.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class LikeReplyMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new LikeReplyMapper();

    private LikeReplyMapper() {
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5330, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5330, new Class[]{Object.class}, Object.class) : CommentRepository.extractLikeReply((ApiResponse2) value);
    }
}
