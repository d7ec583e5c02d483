package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

/**
 * Stateless singleton. It passes a Throwable to CommentRepositoryImpl.onQueryMoreReplyError. The
 * cast means only Throwables may be given to it.
 */
public final class CommentErrorMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new CommentErrorMapper();

    @Override
    public Object apply(Object value) {
        return (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5291, new Class[]{Object.class}, Object.class)) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5291, new Class[]{Object.class}, Object.class) : CommentRepositoryImpl.onQueryMoreReplyError((Throwable) value);
    }

    private CommentErrorMapper() {
    }
}
