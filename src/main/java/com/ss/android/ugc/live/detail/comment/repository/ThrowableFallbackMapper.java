package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

/**
 * Stateless shared Function that turns a Throwable into the value returned by
 * onQueryReplyError, for places where an error must become a value.
 */
public final class ThrowableFallbackMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new ThrowableFallbackMapper();

    private ThrowableFallbackMapper() {
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5282, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5282, new Class[]{Object.class}, Object.class) : CommentRepositoryImpl.onQueryReplyError((Throwable) value);
    }
}
