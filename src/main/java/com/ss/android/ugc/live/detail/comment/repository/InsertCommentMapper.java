/*
 * Counterpart for publishComment results: each value is cast to ApiResponse2 and handed to
 * persistComment. That method attaches the current user if none is set and calls insertComment
 * before returning the ItemComment. MossProxy.iS may divert the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class InsertCommentMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final CommentRepository repository;

    InsertCommentMapper(CommentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5325, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5325, new Class[]{Object.class}, Object.class) : repository.persistComment((ApiResponse2) value);
    }
}
