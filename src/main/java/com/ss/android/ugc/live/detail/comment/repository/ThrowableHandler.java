/*
 * Casts each input to Throwable and returns the result of the static onQueryCommentError, so the
 * caller gets a value where an error arrived; an input of any other type fails the cast. The
 * private constructor leaves INSTANCE as the sole instance. MossProxy.iS may divert the call to
 * MossProxy.aD.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

/**
 * Same shape as ThrowableFallbackMapper, but it maps the Throwable through onQueryCommentError
 * instead.
 */
public final class ThrowableHandler implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new ThrowableHandler();

    private ThrowableHandler() {
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5283, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5283, new Class[]{Object.class}, Object.class) : CommentRepositoryImpl.onQueryCommentError((Throwable) value);
    }
}
