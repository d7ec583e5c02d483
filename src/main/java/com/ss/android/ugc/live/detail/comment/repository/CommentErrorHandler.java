package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

/**
 * Stateless singleton. It passes a Throwable to CommentRepositoryImpl.onQueryMoreCommentError. The
 * cast means only Throwables may be given to it.
 */
public final class CommentErrorHandler implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new CommentErrorHandler();

    @Override
    public Object apply(Object value) {
        return (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5292, new Class[]{Object.class}, Object.class)) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5292, new Class[]{Object.class}, Object.class) : CommentRepositoryImpl.onQueryMoreCommentError((Throwable) value);
    }

    private CommentErrorHandler() {
    }
}
